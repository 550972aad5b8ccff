/*
 * Holds one order record as a mutable Serializable bean that can also be rebuilt from an Android
 * Parcel, with inner types for status groups, flow steps with linked Bottom chains, and
 * common-order detail lines. Equality, hashing and toString cover every field, nested objects
 * included, so two orders are equal only when every stored value and nested list matches element
 * by element. The status checks isEndOfOrder, isPayFreight and isBizStatus read only
 * bizStatusBizVos, and the money helpers on CommonOrderVo read only its detailVos, so those lists
 * must be filled before the helpers return anything meaningful. The nested types are non-static
 * inner classes, so each instance is tied to an enclosing GoodsOrderEntity.
 */
package com.car.portal.entity;

import android.os.Parcel;

import com.car.portal.util.GoodsOrderStatusEnum;

import java.io.Serializable;
import java.util.List;

/**
 * 货源订单
 */
public class GoodsOrderEntity implements Serializable {

    /**
     * Java serialization compares this value when reading a stream, so changing it makes
     * previously serialized instances fail with InvalidClassException; adding fields does not
     * require changing it, since new fields just take their defaults on read.
     */
    private static final long serialVersionUID = -5425034361227301340L;

    private int id;
    private int state;
    private String stateDesc;
    private int p_goodsId;
    private int goodsId;
    private int contractId;
    private int driverId;
    private int p_driverId;
    private int driverUid;
    private String createtime;          //创建时间

    private int contractType;

    //0是未提交合同,1是合同已提交待甲方审批，2是甲方拒绝合同修改,3是货主申请支付，4是已支付未结束,5是已结束，6是开始运输
    //7是结束运输，8是运输异常关闭 9是取消订单
    public static final int STATE_1_NEW = 0;
    public static final int STATE_1_OK = 1;
    public static final int STATE_1_REFUSED = 2;
    public static final int STATE_1_PAY = 3;
    public static final int STATE_1_CONRTACT = 4;
    public static final int STATE_1_FINISH = 5;
    public static final int STATE_2_TRANSPORT_START = 6;
    public static final int STATE_2_TRANSPORT_END = 7;
    public static final int STATE_2_TRANSPORT_CLOSE = 8;
    public static final int STATE_CANCAL = 9;

    private int paySafeId;    //支付押金方式0是线下,1是线上
    private int payType;
    private String payId;
    private int bossUid;
    private int companyId;
    private int cancelUid;
    private int infoMoney;
    private String infoMoneyPayYue;
    private int infoMoneyPay;
    private String safeMoneyYue;
    private int insurance_status;
    private int goodsOInsuranceId;
    private String policy_pdf;
    private String policy_no;
    private String stateChangeDate;
    /**
     * Public as well as reachable through accessors; the three status checks read this field
     * directly, and the Parcel constructor never fills it, so after unparcelling it stays null
     * until set.
     */
    public List<BizStatusBizVos> bizStatusBizVos;
    /**
     * Carries the detail lines scanned by the refund and receive helpers; like the lists, it is
     * not read from a Parcel and stays null unless set.
     */
    public CommonOrderVo commonOrderVo;
    public List<FlowStatus> flowStatus;
    private int freightMoney;
    private int invoice;
    private int payOnline;
    private String receiptId;
    /**
     * Never read by the Parcel constructor; only its setter, equals, hashCode and toString touch
     * it.
     */
    private CancelApplyDto cancelApplyDto;
    private Goods goods;
    private Driver driver;
    private int freight_status;

    /**
     * Also absent from the Parcel reads, so it must be supplied through setButtonMap after
     * unparcelling.
     */
    private GoodsOrderButtonMap buttonMap;

    public GoodsOrderEntity() {
    }

    /**
     * Reads 33 values strictly in sequence, so the writer must emit them in exactly this order and
     * with the same types; one shifted read misassigns every later field. The lists,
     * commonOrderVo, cancelApplyDto and buttonMap are not read here and stay null.
     */
    public GoodsOrderEntity(Parcel in) {
        id = in.readInt();
        state = in.readInt();
        stateDesc = in.readString();
        p_goodsId = in.readInt();
        goodsId = in.readInt();
        contractId = in.readInt();
        driverId = in.readInt();
        p_driverId = in.readInt();
        driverUid = in.readInt();
        createtime = in.readString();
        contractType = in.readInt();
        // payId is read before paySafeId and payType even though it is declared after them; keep
        // this position in step with whatever writes the Parcel.
        payId = in.readString();
        paySafeId = in.readInt();
        payType = in.readInt();
        bossUid = in.readInt();
        companyId = in.readInt();
        cancelUid = in.readInt();
        infoMoney = in.readInt();
        infoMoneyPayYue = in.readString();
        infoMoneyPay = in.readInt();
        safeMoneyYue = in.readString();
        insurance_status = in.readInt();
        goodsOInsuranceId = in.readInt();
        policy_pdf = in.readString();
        policy_no = in.readString();
        stateChangeDate = in.readString();
        freightMoney = in.readInt();
        invoice = in.readInt();
        payOnline = in.readInt();
        receiptId = in.readString();
        // readParcelable with the class's own loader requires Goods and Driver to be Parcelable,
        // and a null written for either comes back as null.
        goods = in.readParcelable(Goods.class.getClassLoader());
        driver = in.readParcelable(Driver.class.getClassLoader());
        freight_status = in.readInt();
    }


    public String getPayId() {
        return payId;
    }

    public int getFreightMoney() {
        return freightMoney;
    }

    public void setFreightMoney(int freightMoney) {
        this.freightMoney = freightMoney;
    }

    public int getInvoice() {
        return invoice;
    }

    public void setInvoice(int invoice) {
        this.invoice = invoice;
    }

    public int getPayOnline() {
        return payOnline;
    }

    public void setPayOnline(int payOnline) {
        this.payOnline = payOnline;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setCancelApplyDto(CancelApplyDto cancelApplyDto) {
        this.cancelApplyDto = cancelApplyDto;
    }


    /**
     * Returns the field itself rather than a copy, so a caller that edits the list changes this
     * entity, its equals result and its hash code.
     */
    public List<BizStatusBizVos> getBizStatusBizVos() {
        return bizStatusBizVos;
    }

    public void setBizStatusBizVos(List<BizStatusBizVos> bizStatusBizVos) {
        this.bizStatusBizVos = bizStatusBizVos;
    }

    public CommonOrderVo getCommonOrderVo() {
        return commonOrderVo;
    }

    public void setCommonOrderVo(CommonOrderVo commonOrderVo) {
        this.commonOrderVo = commonOrderVo;
    }


    public List<FlowStatus> getFlowStatus() {
        return flowStatus;
    }

    public void setFlowStatus(List<FlowStatus> flowStatus) {
        this.flowStatus = flowStatus;
    }


    /**
     * Keeps equals symmetric with subclasses: a subclass that overrides this to demand its own
     * type makes comparisons fail in both directions, not just one.
     */
    public boolean canEqual(final Object other) {
        return other instanceof GoodsOrderEntity;
    }

    /**
     * Compares the 22 int fields first as cheap early exits, then every reference field
     * null-safely, where two nulls count as equal. Whenever a field is added, add it here, in
     * hashCode and in toString together, or two equal orders may hash differently.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof GoodsOrderEntity)) return false;
        final GoodsOrderEntity other = (GoodsOrderEntity) o;
        // Asks the other object whether it accepts this one, which rejects a subclass that
        // narrowed canEqual even though it passed the instanceof test above.
        if (!other.canEqual(
                (Object) this)) return false;
        if (this.getId() != other.getId()) return false;
        if (this.getState() != other.getState()) return false;
        if (this.getP_goodsId() != other.getP_goodsId()) return false;
        if (this.getGoodsId() != other.getGoodsId()) return false;
        if (this.getContractId() != other.getContractId()) return false;
        if (this.getDriverId() != other.getDriverId()) return false;
        if (this.getP_driverId() != other.getP_driverId()) return false;
        if (this.getDriverUid() != other.getDriverUid()) return false;
        if (this.getContractType() != other.getContractType()) return false;
        if (this.getPaySafeId() != other.getPaySafeId()) return false;
        if (this.getPayType() != other.getPayType()) return false;
        if (this.getBossUid() != other.getBossUid()) return false;
        if (this.getCompanyId() != other.getCompanyId()) return false;
        if (this.getCancelUid() != other.getCancelUid()) return false;
        if (this.getInfoMoney() != other.getInfoMoney()) return false;
        if (this.getInfoMoneyPay() != other.getInfoMoneyPay()) return false;
        if (this.getInsurance_status() != other.getInsurance_status()) return false;
        if (this.getGoodsOInsuranceId() != other.getGoodsOInsuranceId()) return false;
        if (this.getFreightMoney() != other.getFreightMoney()) return false;
        if (this.getInvoice() != other.getInvoice()) return false;
        if (this.getPayOnline() != other.getPayOnline()) return false;
        if (this.getFreight_status() != other.getFreight_status()) return false;
        final Object this$stateDesc = this.getStateDesc();
        final Object other$stateDesc = other.getStateDesc();
        if (this$stateDesc == null ? other$stateDesc != null : !this$stateDesc.equals(other$stateDesc))
            return false;
        final Object this$createtime = this.getCreatetime();
        final Object other$createtime = other.getCreatetime();
        if (this$createtime == null ? other$createtime != null : !this$createtime.equals(other$createtime))
            return false;
        final Object this$payId = this.getPayId();
        final Object other$payId = other.getPayId();
        if (this$payId == null ? other$payId != null : !this$payId.equals(other$payId)) return false;
        final Object this$infoMoneyPayYue = this.getInfoMoneyPayYue();
        final Object other$infoMoneyPayYue = other.getInfoMoneyPayYue();
        if (this$infoMoneyPayYue == null ? other$infoMoneyPayYue != null : !this$infoMoneyPayYue.equals(other$infoMoneyPayYue))
            return false;
        final Object this$safeMoneyYue = this.getSafeMoneyYue();
        final Object other$safeMoneyYue = other.getSafeMoneyYue();
        if (this$safeMoneyYue == null ? other$safeMoneyYue != null : !this$safeMoneyYue.equals(other$safeMoneyYue))
            return false;
        final Object this$policy_pdf = this.getPolicy_pdf();
        final Object other$policy_pdf = other.getPolicy_pdf();
        if (this$policy_pdf == null ? other$policy_pdf != null : !this$policy_pdf.equals(other$policy_pdf))
            return false;
        final Object this$policy_no = this.getPolicy_no();
        final Object other$policy_no = other.getPolicy_no();
        if (this$policy_no == null ? other$policy_no != null : !this$policy_no.equals(other$policy_no))
            return false;
        final Object this$stateChangeDate = this.getStateChangeDate();
        final Object other$stateChangeDate = other.getStateChangeDate();
        if (this$stateChangeDate == null ? other$stateChangeDate != null : !this$stateChangeDate.equals(other$stateChangeDate))
            return false;
        // List.equals compares size and then elements pairwise in order, so the same status groups
        // listed in another order make two orders unequal; the inner element types supply their
        // own equals.
        final Object this$bizStatusBizVos = this.getBizStatusBizVos();
        final Object other$bizStatusBizVos = other.getBizStatusBizVos();
        if (this$bizStatusBizVos == null ? other$bizStatusBizVos != null : !this$bizStatusBizVos.equals(other$bizStatusBizVos))
            return false;
        final Object this$commonOrderVo = this.getCommonOrderVo();
        final Object other$commonOrderVo = other.getCommonOrderVo();
        if (this$commonOrderVo == null ? other$commonOrderVo != null : !this$commonOrderVo.equals(other$commonOrderVo))
            return false;
        final Object this$flowStatus = this.getFlowStatus();
        final Object other$flowStatus = other.getFlowStatus();
        if (this$flowStatus == null ? other$flowStatus != null : !this$flowStatus.equals(other$flowStatus))
            return false;
        final Object this$receiptId = this.getReceiptId();
        final Object other$receiptId = other.getReceiptId();
        if (this$receiptId == null ? other$receiptId != null : !this$receiptId.equals(other$receiptId))
            return false;
        final Object this$cancelApplyDto = this.getCancelApplyDto();
        final Object other$cancelApplyDto = other.getCancelApplyDto();
        if (this$cancelApplyDto == null ? other$cancelApplyDto != null : !this$cancelApplyDto.equals(other$cancelApplyDto))
            return false;
        final Object this$goods = this.getGoods();
        final Object other$goods = other.getGoods();
        if (this$goods == null ? other$goods != null : !this$goods.equals(other$goods)) return false;
        final Object this$driver = this.getDriver();
        final Object other$driver = other.getDriver();
        if (this$driver == null ? other$driver != null : !this$driver.equals(other$driver)) return false;
        final Object this$buttonMap = this.getButtonMap();
        final Object other$buttonMap = other.getButtonMap();
        if (this$buttonMap == null ? other$buttonMap != null : !this$buttonMap.equals(other$buttonMap))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field into a running total as result * 59 + value, in the same field order as
        // equals, and int overflow simply wraps. Because every field is mutable and included,
        // changing one while the entity is in a HashSet or is a HashMap key leaves it filed under
        // its old hash.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getId();
        result = result * PRIME + this.getState();
        result = result * PRIME + this.getP_goodsId();
        result = result * PRIME + this.getGoodsId();
        result = result * PRIME + this.getContractId();
        result = result * PRIME + this.getDriverId();
        result = result * PRIME + this.getP_driverId();
        result = result * PRIME + this.getDriverUid();
        result = result * PRIME + this.getContractType();
        result = result * PRIME + this.getPaySafeId();
        result = result * PRIME + this.getPayType();
        result = result * PRIME + this.getBossUid();
        result = result * PRIME + this.getCompanyId();
        result = result * PRIME + this.getCancelUid();
        result = result * PRIME + this.getInfoMoney();
        result = result * PRIME + this.getInfoMoneyPay();
        result = result * PRIME + this.getInsurance_status();
        result = result * PRIME + this.getGoodsOInsuranceId();
        result = result * PRIME + this.getFreightMoney();
        result = result * PRIME + this.getInvoice();
        result = result * PRIME + this.getPayOnline();
        result = result * PRIME + this.getFreight_status();
        final Object $stateDesc = this.getStateDesc();
        // 43 is the fixed contribution for a null reference, used the same way for every nullable
        // field below, so a null still shifts the running total.
        result = result * PRIME + ($stateDesc == null ? 43 : $stateDesc.hashCode());
        final Object $createtime = this.getCreatetime();
        result = result * PRIME + ($createtime == null ? 43 : $createtime.hashCode());
        final Object $payId = this.getPayId();
        result = result * PRIME + ($payId == null ? 43 : $payId.hashCode());
        final Object $infoMoneyPayYue = this.getInfoMoneyPayYue();
        result = result * PRIME + ($infoMoneyPayYue == null ? 43 : $infoMoneyPayYue.hashCode());
        final Object $safeMoneyYue = this.getSafeMoneyYue();
        result = result * PRIME + ($safeMoneyYue == null ? 43 : $safeMoneyYue.hashCode());
        final Object $policy_pdf = this.getPolicy_pdf();
        result = result * PRIME + ($policy_pdf == null ? 43 : $policy_pdf.hashCode());
        final Object $policy_no = this.getPolicy_no();
        result = result * PRIME + ($policy_no == null ? 43 : $policy_no.hashCode());
        final Object $stateChangeDate = this.getStateChangeDate();
        result = result * PRIME + ($stateChangeDate == null ? 43 : $stateChangeDate.hashCode());
        final Object $bizStatusBizVos = this.getBizStatusBizVos();
        result = result * PRIME + ($bizStatusBizVos == null ? 43 : $bizStatusBizVos.hashCode());
        final Object $commonOrderVo = this.getCommonOrderVo();
        result = result * PRIME + ($commonOrderVo == null ? 43 : $commonOrderVo.hashCode());
        final Object $flowStatus = this.getFlowStatus();
        result = result * PRIME + ($flowStatus == null ? 43 : $flowStatus.hashCode());
        final Object $receiptId = this.getReceiptId();
        result = result * PRIME + ($receiptId == null ? 43 : $receiptId.hashCode());
        final Object $cancelApplyDto = this.getCancelApplyDto();
        result = result * PRIME + ($cancelApplyDto == null ? 43 : $cancelApplyDto.hashCode());
        final Object $goods = this.getGoods();
        result = result * PRIME + ($goods == null ? 43 : $goods.hashCode());
        final Object $driver = this.getDriver();
        result = result * PRIME + ($driver == null ? 43 : $driver.hashCode());
        final Object $buttonMap = this.getButtonMap();
        result = result * PRIME + ($buttonMap == null ? 43 : $buttonMap.hashCode());
        return result;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public int getId() {
        return this.id;
    }

    public int getState() {
        return this.state;
    }

    public int getP_goodsId() {
        return this.p_goodsId;
    }

    public int getGoodsId() {
        return this.goodsId;
    }

    public int getContractId() {
        return this.contractId;
    }

    public int getDriverId() {
        return this.driverId;
    }

    public int getP_driverId() {
        return this.p_driverId;
    }

    public int getDriverUid() {
        return this.driverUid;
    }

    public String getCreatetime() {
        return this.createtime;
    }

    public int getContractType() {
        return this.contractType;
    }

    public int getPaySafeId() {
        return this.paySafeId;
    }


    public int getPayType() {
        return this.payType;
    }

    public int getBossUid() {
        return this.bossUid;
    }

    public int getCompanyId() {
        return this.companyId;
    }

    public int getCancelUid() {
        return this.cancelUid;
    }

    public int getInfoMoney() {
        return this.infoMoney;
    }

    public String getInfoMoneyPayYue() {
        return this.infoMoneyPayYue;
    }

    public int getInfoMoneyPay() {
        return this.infoMoneyPay;
    }

    public String getSafeMoneyYue() {
        return this.safeMoneyYue;
    }

    public int getInsurance_status() {
        return this.insurance_status;
    }

    public int getGoodsOInsuranceId() {
        return this.goodsOInsuranceId;
    }

    public String getPolicy_pdf() {
        return this.policy_pdf;
    }

    public String getPolicy_no() {
        return this.policy_no;
    }

    public String getStateChangeDate() {
        return this.stateChangeDate;
    }

    public CancelApplyDto getCancelApplyDto() {
        return cancelApplyDto;
    }

    public Goods getGoods() {
        return goods;
    }

    public Driver getDriver() {
        return driver;
    }

    public int getFreight_status() {
        return freight_status;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setState(final int state) {
        this.state = state;
    }

    public void setStateDesc(final String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public void setP_goodsId(final int p_goodsId) {
        this.p_goodsId = p_goodsId;
    }

    public void setGoodsId(final int goodsId) {
        this.goodsId = goodsId;
    }

    public void setContractId(final int contractId) {
        this.contractId = contractId;
    }

    public void setDriverId(final int driverId) {
        this.driverId = driverId;
    }

    public void setP_driverId(final int p_driverId) {
        this.p_driverId = p_driverId;
    }

    public void setDriverUid(final int driverUid) {
        this.driverUid = driverUid;
    }

    public void setCreatetime(final String createtime) {
        this.createtime = createtime;
    }

    public void setContractType(final int contractType) {
        this.contractType = contractType;
    }



    public void setPaySafeId(final int paySafeId) {
        this.paySafeId = paySafeId;
    }


    public void setPayType(final int payType) {
        this.payType = payType;
    }

    public void setBossUid(final int bossUid) {
        this.bossUid = bossUid;
    }

    public void setCompanyId(final int companyId) {
        this.companyId = companyId;
    }

    public void setCancelUid(final int cancelUid) {
        this.cancelUid = cancelUid;
    }

    public void setInfoMoney(final int infoMoney) {
        this.infoMoney = infoMoney;
    }

    public void setInfoMoneyPayYue(final String infoMoneyPayYue) {
        this.infoMoneyPayYue = infoMoneyPayYue;
    }

    public void setInfoMoneyPay(final int infoMoneyPay) {
        this.infoMoneyPay = infoMoneyPay;
    }

    public void setSafeMoneyYue(final String safeMoneyYue) {
        this.safeMoneyYue = safeMoneyYue;
    }

    public void setInsurance_status(final int insurance_status) {
        this.insurance_status = insurance_status;
    }

    public void setGoodsOInsuranceId(final int goodsOInsuranceId) {
        this.goodsOInsuranceId = goodsOInsuranceId;
    }

    public void setPolicy_pdf(final String policy_pdf) {
        this.policy_pdf = policy_pdf;
    }

    public void setPolicy_no(final String policy_no) {
        this.policy_no = policy_no;
    }

    public void setStateChangeDate(final String stateChangeDate) {
        this.stateChangeDate = stateChangeDate;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public void setDriver(Driver driverEntity) {
        this.driver = driverEntity;
    }

    public void setFreight_status(int freight_status) {
        this.freight_status = freight_status;
    }

    /**
     * Prints every field, nested lists and objects through their own toString, so the output grows
     * with each Bottom chain under flowStatus; the field order follows the Parcel reads, with
     * payId right after contractType.
     */
    @Override
    public String toString() {
        return "GoodsOrderEntity(id=" + this.getId() + ", state=" + this.getState() + ", stateDesc=" + this.getStateDesc() + ", p_goodsId=" + this.getP_goodsId() + ", goodsId=" + this.getGoodsId() + ", contractId=" + this.getContractId() + ", driverId=" + this.getDriverId() + ", p_driverId=" + this.getP_driverId() + ", driverUid=" + this.getDriverUid() + ", createtime=" + this.getCreatetime() + ", contractType=" + this.getContractType() + ", payId=" + this.getPayId() + ", paySafeId=" + this.getPaySafeId() + ", payType=" + this.getPayType() + ", bossUid=" + this.getBossUid() + ", companyId=" + this.getCompanyId() + ", cancelUid=" + this.getCancelUid() + ", infoMoney=" + this.getInfoMoney() + ", infoMoneyPayYue=" + this.getInfoMoneyPayYue() + ", infoMoneyPay=" + this.getInfoMoneyPay() + ", safeMoneyYue=" + this.getSafeMoneyYue() + ", insurance_status=" + this.getInsurance_status() + ", goodsOInsuranceId=" + this.getGoodsOInsuranceId() + ", policy_pdf=" + this.getPolicy_pdf() + ", policy_no=" + this.getPolicy_no() + ", stateChangeDate=" + this.getStateChangeDate() + ", bizStatusBizVos=" + this.getBizStatusBizVos() + ", commonOrderVo=" + this.getCommonOrderVo() + ", flowStatus=" + this.getFlowStatus() + ", freightMoney=" + this.getFreightMoney() + ", invoice=" + this.getInvoice() + ", payOnline=" + this.getPayOnline() + ", receiptId=" + this.getReceiptId() + ", cancelApplyDto=" + this.getCancelApplyDto() + ", goods=" + this.getGoods() + ", driver=" + this.getDriver() + ", freight_status=" + this.getFreight_status() + ", buttonMap=" + this.getButtonMap() + ")";
    }


    /**
     * Walks every StatusVos of every group and returns true when st_15 appears anywhere, or when
     * st_41 appears with no st_43. Example: [st_41] gives true, [st_41, st_43] gives false, and
     * [st_41, st_43, st_15] gives true. A null or empty bizStatusBizVos returns false, while a
     * group with null statusVos throws NullPointerException.
     */
    public boolean isEndOfOrder() {
        StatusVos orderCancel = null;
        StatusVos orderEnd = null;
        StatusVos regular = null;
        if (bizStatusBizVos == null) {
            return false;
        }
        for (BizStatusBizVos item : bizStatusBizVos) {
            for (StatusVos status : item.statusVos) {
                // Each status is tested against st_41, then st_43, then st_15 through the enum's
                // equal method, and the else-if chain lets one StatusVos set at most one marker.
                if (GoodsOrderStatusEnum.st_41.equal(status.status)) {
                    orderCancel = status;
                } else if (GoodsOrderStatusEnum.st_43.equal(status.status)) {
                    orderEnd = status;
                } else if (GoodsOrderStatusEnum.st_15.equal(status.status)) {
                    regular = status;
                }
            }
        }
        // Only presence matters, so keeping the last match for each marker rather than the first
        // gives the same answer.
        if ((orderCancel != null && orderEnd == null) || regular != null) {
            return true;
        }
        return false;
    }

    /**
     * Runs the same scan as isEndOfOrder without the st_15 case, returning true only when st_41
     * appears and st_43 does not.
     */
    public boolean isPayFreight() {
        StatusVos orderCancel = null;
        StatusVos orderEnd = null;
        // A null or empty list skips the scan and yields false, but a group whose statusVos is
        // null still throws inside the inner loop.
        if (bizStatusBizVos != null && (!bizStatusBizVos.isEmpty())) {
            for (BizStatusBizVos item : bizStatusBizVos) {
                for (StatusVos status : item.statusVos) {
                    if (GoodsOrderStatusEnum.st_41.equal(status.status)) {
                        orderCancel = status;
                    } else if (GoodsOrderStatusEnum.st_43.equal(status.status)) {
                        orderEnd = status;
                    }
                }
            }
        }
        if ((orderCancel != null && orderEnd == null)) {
            return true;
        }
        return false;
    }

    /**
     * Matches on the raw ints biz 4 and status 15 rather than the enum. A null or empty list, no
     * biz-4 group, or a biz-4 group without status 15 all give false; example: groups [biz 4 with
     * status 7, biz 4 with status 15] return false.
     */
    public boolean isBizStatus() {
        if (bizStatusBizVos != null && (!bizStatusBizVos.isEmpty())) {
            for (BizStatusBizVos item : bizStatusBizVos) {
                // only the first entry with biz 4 is examined
                if (item.biz == 4) {
                    // A null or empty statusVos in that group falls through to the return false
                    // below without scanning any later group.
                    if (item.statusVos != null && !item.statusVos.isEmpty()) {
                        for (StatusVos vos : item.statusVos) {
                            if (vos.status == 15) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            }
        }
        return false;
    }

    public GoodsOrderButtonMap getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(GoodsOrderButtonMap buttonMap) {
        this.buttonMap = buttonMap;
    }


    /**
     * One status group holding a biz code, its text and the statuses the checks above scan. As a
     * non-static inner class it can only be created through an enclosing instance, as outer.new
     * BizStatusBizVos(), and its hidden reference to that outer order is written along with it by
     * Java serialization.
     */
    public class BizStatusBizVos implements Serializable {
        public int biz;
        public String bizDesc;
        public List<StatusVos> statusVos;


        /**
         * Compares biz, then bizDesc and statusVos null-safely; the enclosing order is not part of
         * the comparison.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof BizStatusBizVos)) return false;
            final BizStatusBizVos other = (BizStatusBizVos) o;
            if (!other.canEqual((Object) this)) return false;
            if (this.getBiz() != other.getBiz()) return false;
            final Object this$bizDesc = this.getBizDesc();
            final Object other$bizDesc = other.getBizDesc();
            if (this$bizDesc == null ? other$bizDesc != null : !this$bizDesc.equals(other$bizDesc))
                return false;
            final Object this$statusVos = this.getStatusVos();
            final Object other$statusVos = other.getStatusVos();
            if (this$statusVos == null ? other$statusVos != null : !this$statusVos.equals(other$statusVos))
                return false;
            return true;
        }

        public boolean canEqual(final Object other) {
            return other instanceof BizStatusBizVos;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getBiz();
            final Object $bizDesc = this.getBizDesc();
            result = result * PRIME + ($bizDesc == null ? 43 : $bizDesc.hashCode());
            final Object $statusVos = this.getStatusVos();
            result = result * PRIME + ($statusVos == null ? 43 : $statusVos.hashCode());
            return result;
        }

        public int getBiz() {
            return this.biz;
        }

        public String getBizDesc() {
            return this.bizDesc;
        }

        public List<StatusVos> getStatusVos() {
            return this.statusVos;
        }

        public void setBiz(final int biz) {
            this.biz = biz;
        }

        public void setBizDesc(final String bizDesc) {
            this.bizDesc = bizDesc;
        }

        public void setStatusVos(final List<StatusVos> statusVos) {
            this.statusVos = statusVos;
        }

        @Override
        public String toString() {
            return "GoodsOrderEntity.BizStatusBizVos(biz=" + this.getBiz() + ", bizDesc=" + this.getBizDesc() + ", statusVos=" + this.getStatusVos() + ")";
        }
    }

    /**
     * A node that can point to another Bottom, forming a chain; equals, hashCode and toString all
     * follow that chain recursively, so it must end in null, because a chain that loops back
     * recurses until StackOverflowError.
     */
    public class Bottom implements Serializable {
        private int id;
        private String name;
        private Data data;
        /**
         * Stored, compared and hashed like id; nothing in this class looks up another node by it.
         */
        private int preId;
        private Bottom bottom;


        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof Bottom)) return false;
            final Bottom other = (Bottom) o;
            if (!other.canEqual((Object) this)) return false;
            if (this.getId() != other.getId()) return false;
            if (this.getPreId() != other.getPreId()) return false;
            final Object this$name = this.getName();
            final Object other$name = other.getName();
            if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
            final Object this$data = this.getData();
            final Object other$data = other.getData();
            if (this$data == null ? other$data != null : !this$data.equals(other$data)) return false;
            final Object this$bottom = this.getBottom();
            final Object other$bottom = other.getBottom();
            if (this$bottom == null ? other$bottom != null : !this$bottom.equals(other$bottom)) return false;
            return true;
        }

        public boolean canEqual(final Object other) {
            return other instanceof Bottom;
        }

        /**
         * Combines id, preId, name, data and then the nested Bottom's full recursive hash,
         * covering the same fields equals compares, which keeps the two consistent.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getId();
            int preid = getPreId();
            result = result * PRIME + preid;
            final Object $name = this.getName();
            result = result * PRIME + ($name == null ? 43 : $name.hashCode());
            final Object $data = this.getData();
            result = result * PRIME + ($data == null ? 43 : $data.hashCode());
            final Object $bottom = this.getBottom();
            result = result * PRIME + ($bottom == null ? 43 : $bottom.hashCode());
            return result;
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public Data getData() {
            return this.data;
        }

        public int getPreId() {
            return this.preId;
        }

        public Bottom getBottom() {
            return this.bottom;
        }

        public void setId(final int id) {
            this.id = id;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public void setData(final Data data) {
            this.data = data;
        }

        public void setPreId(final int preId) {
            this.preId = preId;
        }

        public void setBottom(final Bottom bottom) {
            this.bottom = bottom;
        }

        @Override
        public String toString() {
            return "GoodsOrderEntity.Bottom(id=" + this.getId() + ", name=" + this.getName() + ", data=" + this.getData() + ", preId=" + this.getPreId() + ", bottom=" + this.getBottom() + ")";
        }
    }

    /**
     * Wraps one createTime string, and equality and hash depend on it alone: two Data with null
     * createTime are equal and both hash to 1 * 59 + 43 = 102.
     */
    public class Data implements Serializable {
        private String createTime;


        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            // instanceof on an inner class checks only the class, not the enclosing instance, so
            // Data objects from different orders compare by createTime alone.
            if (!(o instanceof GoodsOrderEntity.Data)) return false;
            final GoodsOrderEntity.Data other = (GoodsOrderEntity.Data) o;
            if (!other.canEqual((Object) this)) return false;
            final Object this$createTime = this.getCreateTime();
            final Object other$createTime = other.getCreateTime();
            if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
                return false;
            return true;
        }

        public boolean canEqual(final Object other) {
            return other instanceof GoodsOrderEntity.Data;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $createTime = this.getCreateTime();
            result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
            return result;
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public void setCreateTime(final String createTime) {
            this.createTime = createTime;
        }

        @Override
        public String toString() {
            return "GoodsOrderEntity.Data(createTime=" + this.getCreateTime() + ")";
        }
    }

    /**
     * One flow step with id, name and preId plus an optional Bottom chain; equals and hashCode
     * include that chain, so comparing two flowStatus lists walks every linked Bottom.
     */
    public class FlowStatus implements Serializable {
        private int id;
        private String name;
        private int preId;   //关联的前置节点
        private GoodsOrderEntity.Bottom bottom;


        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof GoodsOrderEntity.FlowStatus)) return false;
            final GoodsOrderEntity.FlowStatus other = (GoodsOrderEntity.FlowStatus) o;
            if (!other.canEqual((Object) this)) return false;
            if (this.getId() != other.getId()) return false;
            if (this.getPreId() != other.getPreId()) return false;
            final Object this$name = this.getName();
            final Object other$name = other.getName();
            if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
            final Object this$bottom = this.getBottom();
            final Object other$bottom = other.getBottom();
            if (this$bottom == null ? other$bottom != null : !this$bottom.equals(other$bottom)) return false;
            return true;
        }

        public boolean canEqual(final Object other) {
            return other instanceof GoodsOrderEntity.FlowStatus;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getId();
            int preid = getPreId();
            result = result * PRIME + preid;
            final Object $name = this.getName();
            result = result * PRIME + ($name == null ? 43 : $name.hashCode());
            final Object $bottom = this.getBottom();
            result = result * PRIME + ($bottom == null ? 43 : $bottom.hashCode());
            return result;
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public int getPreId() {
            return this.preId;
        }

        public GoodsOrderEntity.Bottom getBottom() {
            return this.bottom;
        }

        public void setId(final int id) {
            this.id = id;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public void setPreId(final int preId) {
            this.preId = preId;
        }

        public void setBottom(final GoodsOrderEntity.Bottom bottom) {
            this.bottom = bottom;
        }

        @Override
        public String toString() {
            return "GoodsOrderEntity.FlowStatus(id=" + this.getId() + ", name=" + this.getName() + ", preId=" + this.getPreId() + ", bottom=" + this.getBottom() + ")";
        }
    }

    /**
     * Groups detail lines under one commonOrderId. The four helpers below look only at lines whose
     * goodsType is 3 and treat a null or empty detailVos as no data, returning false or 0.
     */
    public class CommonOrderVo implements Serializable {
        public long commonOrderId;
        public List<DetailVos> detailVos;


        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof CommonOrderVo)) return false;
            final CommonOrderVo other = (CommonOrderVo) o;
            if (!other.canEqual((Object) this)) return false;
            if (this.getCommonOrderId() != other.getCommonOrderId()) return false;
            final Object this$detailVos = this.getDetailVos();
            final Object other$detailVos = other.getDetailVos();
            if (this$detailVos == null ? other$detailVos != null : !this$detailVos.equals(other$detailVos))
                return false;
            return true;
        }

        public boolean canEqual(final Object other) {
            return other instanceof CommonOrderVo;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final long $commonOrderId = this.getCommonOrderId();
            // Folds the 64-bit id into 32 bits by XORing its upper half onto its lower half, as
            // Long.hashCode does. Example: 4294967301, which is 2^32 + 5, gives 1 ^ 4294967301,
            // whose low 32 bits are 4, so result is 59 + 4 = 63, and a null detailVos then makes
            // it 63 * 59 + 43 = 3760.
            result = result * PRIME + (int) ($commonOrderId >>> 32 ^ $commonOrderId);
            final Object $detailVos = this.getDetailVos();
            result = result * PRIME + ($detailVos == null ? 43 : $detailVos.hashCode());
            return result;
        }

        public long getCommonOrderId() {
            return this.commonOrderId;
        }

        public List<DetailVos> getDetailVos() {
            return this.detailVos;
        }

        public void setCommonOrderId(final long commonOrderId) {
            this.commonOrderId = commonOrderId;
        }

        public void setDetailVos(final List<DetailVos> detailVos) {
            this.detailVos = detailVos;
        }

        @Override
        public String toString() {
            return "GoodsOrderEntity.CommonOrderVo(commonOrderId=" + this.getCommonOrderId() + ", detailVos=" + this.getDetailVos() + ")";
        }

        /**
         * True as soon as any goodsType-3 line has a refundMoney above 0, which matches
         * refundMoney() returning a positive value; lines with zero or negative refunds are
         * ignored.
         */
        public boolean isRefund() {
            if (detailVos != null && !detailVos.isEmpty()) {
                for (DetailVos detailVosItem : detailVos) {
                    if (detailVosItem.goodsType == 3 && detailVosItem.refundMoney > 0) {
                        return true;
                    }
                }
            }
            return false;
        }
        /**
         * Returns the refund of the first goodsType-3 line whose refund is positive, passing over
         * goodsType-3 lines with 0. Example: lines [type 3 refund 0, type 1 refund 800, type 3
         * refund 500] return 500; with no qualifying line it returns 0.
         */
        public int refundMoney() {
            if (detailVos != null && !detailVos.isEmpty()) {
                for (DetailVos detailVosItem : detailVos) {
                    if (detailVosItem.goodsType == 3) {
                        if (detailVosItem.refundMoney > 0) {
                            return detailVosItem.refundMoney;
                        }
                    }
                }
            }
            return 0;
        }

        /**
         * Takes the first goodsType-3 line whatever its amounts and divides its int receiveMoney
         * by 100, so 12345 becomes 123.45 and 5 becomes 0.05; with no such line the int 0 widens
         * to 0.0.
         */
        public double receiveMoney() {
            if (detailVos != null && !detailVos.isEmpty()) {
                for (DetailVos detailVosItem : detailVos) {
                    if (detailVosItem.goodsType == 3) {
                        // Converting to Double first makes the division floating-point; plain int
                        // division would turn 12345 into 123.
                        return (new Double(detailVosItem.receiveMoney))/100;
                    }
                }
            }
            return 0;
        }
        /**
         * Returns the id of the first goodsType-3 line even when its refund is 0. With the three
         * lines in the refundMoney example it returns the first line's id, while refundMoney()
         * takes 500 from the third line.
         */
        public long refundCommonOrderDetailId() {
            if (detailVos != null && !detailVos.isEmpty()) {
                for (DetailVos detailVosItem : detailVos) {
                    if (detailVosItem.goodsType == 3) {
                        return detailVosItem.commonOrderDetailId;
                    }
                }
            }
            return 0;
        }

    }

    /**
     * One status code with its text; the int status is the value isEndOfOrder, isPayFreight and
     * isBizStatus match on.
     */
    public class StatusVos implements Serializable {
        public int status;
        public String statusDesc;


        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof StatusVos)) return false;
            final StatusVos other = (StatusVos) o;
            if (!other.canEqual((Object) this)) return false;
            if (this.getStatus() != other.getStatus()) return false;
            final Object this$statusDesc = this.getStatusDesc();
            final Object other$statusDesc = other.getStatusDesc();
            if (this$statusDesc == null ? other$statusDesc != null : !this$statusDesc.equals(other$statusDesc))
                return false;
            return true;
        }

        public boolean canEqual(final Object other) {
            return other instanceof StatusVos;
        }

        @Override
        public int hashCode() {
            // Example: status 15 with a null statusDesc gives 1 * 59 + 15 = 74, then 74 * 59 + 43
            // = 4409.
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getStatus();
            final Object $statusDesc = this.getStatusDesc();
            result = result * PRIME + ($statusDesc == null ? 43 : $statusDesc.hashCode());
            return result;
        }

        public int getStatus() {
            return this.status;
        }

        public String getStatusDesc() {
            return this.statusDesc;
        }

        public void setStatus(final int status) {
            this.status = status;
        }

        public void setStatusDesc(final String statusDesc) {
            this.statusDesc = statusDesc;
        }

        @Override
        public String toString() {
            return "GoodsOrderEntity.StatusVos(status=" + this.getStatus() + ", statusDesc=" + this.getStatusDesc() + ")";
        }
    }

    /**
     * One detail line; goodsType decides which lines the CommonOrderVo helpers read, and the
     * refund and receive amounts are ints that receiveMoney() scales by 1/100.
     */
    public class DetailVos implements Serializable {
        public long commonOrderDetailId;
        public String description;
        public int goodsType;
        public int refundMoney;
        public int receiveMoney;

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof DetailVos)) return false;
            final DetailVos other = (DetailVos) o;
            if (!other.canEqual((Object) this)) return false;
            if (this.getCommonOrderDetailId() != other.getCommonOrderDetailId()) return false;
            if (this.getGoodsType() != other.getGoodsType()) return false;
            if (this.getRefundMoney() != other.getRefundMoney()) return false;
            if (this.getReceiveMoney() != other.getReceiveMoney()) return false;
            final Object this$description = this.getDescription();
            final Object other$description = other.getDescription();
            if (this$description == null ? other$description != null : !this$description.equals(other$description))
                return false;
            return true;
        }

        public boolean canEqual(final Object other) {
            return other instanceof DetailVos;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final long $commonOrderDetailId = this.getCommonOrderDetailId();
            // Uses the same 64-bit fold as CommonOrderVo, then adds goodsType, refundMoney,
            // receiveMoney and description, the same fields equals compares.
            result = result * PRIME + (int) ($commonOrderDetailId >>> 32 ^ $commonOrderDetailId);
            result = result * PRIME + this.getGoodsType();
            result = result * PRIME + this.getRefundMoney();
            result = result * PRIME + this.getReceiveMoney();
            final Object $description = this.getDescription();
            result = result * PRIME + ($description == null ? 43 : $description.hashCode());
            return result;
        }

        public long getCommonOrderDetailId() {
            return this.commonOrderDetailId;
        }

        public String getDescription() {
            return this.description;
        }

        public int getGoodsType() {
            return this.goodsType;
        }

        public int getReceiveMoney() {
            return this.receiveMoney;
        }

        public void setCommonOrderDetailId(final long commonOrderDetailId) {
            this.commonOrderDetailId = commonOrderDetailId;
        }

        public void setDescription(final String description) {
            this.description = description;
        }

        public void setGoodsType(final int goodsType) {
            this.goodsType = goodsType;
        }

        public void setReceiveMoney(int receiveMoney) {
            this.receiveMoney = receiveMoney;
        }

        public int getRefundMoney() {
            return refundMoney;
        }

        public void setRefundMoney(int refundMoney) {
            this.refundMoney = refundMoney;
        }

        @Override
        public String toString() {
            return "GoodsOrderEntity.DetailVos(commonOrderDetailId=" + this.getCommonOrderDetailId() + ", description=" + this.getDescription() + ", goodsType=" + this.getGoodsType() + ", refundMoney=" + this.getRefundMoney() + ", receiveMoney=" + this.getReceiveMoney() + ")";
        }
    }

    /**
     * These and the state codes above are compile-time constants that Java inlines into calling
     * classes, so changing a value means recompiling every class that uses it.
     */
    public static final int PAY_TYPE_ONLINE = 1;
    public static final int PAY_TYPE_OFFLINE = 0;

}
