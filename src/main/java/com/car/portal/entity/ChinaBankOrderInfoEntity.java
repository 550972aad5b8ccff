/*
 * Holds one bank payment order as plain public fields with matching getters and setters, plus an
 * optional nested model for an app-launch order. Nothing is validated or converted: each setter
 * stores its argument as given and each getter returns the stored value, so nulls and zeros pass
 * through unchanged. Because the fields are public, reading or writing them directly has the same
 * effect as going through the accessors.
 */
package com.car.portal.entity;

public class ChinaBankOrderInfoEntity {


    public String orderNo;//订单号
    public String merchantNo; //商户编号
    public String openUrl;
    public String tranType;
    public String tranCode;
    public String acqCustName;
    /**
     * Kept as an int, while the nested model's orderAmount is a String; this class does no
     * conversion between them, so keeping the two consistent is up to the caller.
     */
    public int amount; //付款金额
    public String cbdcH5Url;
    /**
     * Stored as a plain int; no value has a meaning here, and it stays 0 until set.
     */
    public int bindCbdc;
    /**
     * Stays 0 when never set.
     */
    public long commonOrderId;

    /**
     * Null until setChinaAppModel is called; the getter returns the same instance, so changes made
     * through it are seen by this entity.
     */
    public OpenChinaAppModel chinaAppModel;


    public String getAcqCustName() {
        return acqCustName;
    }

    public int getAmount() {
        return amount;
    }

    public int getBindCbdc() {
        return bindCbdc;
    }

    public String getCbdcH5Url() {
        return cbdcH5Url;
    }

    public OpenChinaAppModel getChinaAppModel() {
        return chinaAppModel;
    }

    public long getCommonOrderId() {
        return commonOrderId;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTranCode() {
        return tranCode;
    }

    public String getTranType() {
        return tranType;
    }

    public void setAcqCustName(String acqCustName) {
        this.acqCustName = acqCustName;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBindCbdc(int bindCbdc) {
        this.bindCbdc = bindCbdc;
    }

    public void setCbdcH5Url(String cbdcH5Url) {
        this.cbdcH5Url = cbdcH5Url;
    }

    public void setChinaAppModel(OpenChinaAppModel chinaAppModel) {
        this.chinaAppModel = chinaAppModel;
    }

    public void setCommonOrderId(long commonOrderId) {
        this.commonOrderId = commonOrderId;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTranCode(String tranCode) {
        this.tranCode = tranCode;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing ChinaBankOrderInfoEntity
     * and must be created through one, as in entity.new OpenChinaAppModel(). Like the outer class,
     * it stores its fields without checks.
     */
    public class OpenChinaAppModel {

        public String  orderNo;
        public String curCode; //支付货币代码
        /**
         * A long, unlike the string fields around it; no unit is set here.
         */
        public long orderTime; //订单日期
        public String orderAmount; //商户订单总金额
        public String orderNote; //订单备注
        /**
         * Stored and returned unchanged; nothing in this class builds or checks the signature.
         */
        public String signData; //数字签名
        public String merchantNo;
        public String orderUrl;
        public int payType;

        public String getCurCode() {
            return curCode;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderNote() {
            return orderNote;
        }

        public long getOrderTime() {
            return orderTime;
        }

        public String getOrderUrl() {
            return orderUrl;
        }

        public int getPayType() {
            return payType;
        }

        public String getSignData() {
            return signData;
        }

        public void setCurCode(String curCode) {
            this.curCode = curCode;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderNote(String orderNote) {
            this.orderNote = orderNote;
        }

        public void setOrderTime(long orderTime) {
            this.orderTime = orderTime;
        }

        public void setOrderUrl(String orderUrl) {
            this.orderUrl = orderUrl;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setSignData(String signData) {
            this.signData = signData;
        }
    }
}
