/*
 * Holds one cargo-insurance order line as a plain mutable bean. It carries ids linking it to a
 * goods order and an insurance option, plus the insured party, the shipment and its route, and the
 * vehicle. A nested InsuranceDetails object holds the terms of the chosen option and is attached
 * through setInsuranceDetails. Nothing is validated or derived: every getter returns exactly what
 * its setter last stored, and unset fields keep Java defaults (0 for numbers, null for strings and
 * for the nested object).
 */
package com.car.portal.entity;

/**
 * 货物险--可保投保项
 */
public class GoodsOrderInsuranceDetailEntity {
    /**
     * The two ids are primitive ints, so an entity that was never given them reads 0 rather than
     * null, and callers cannot tell an unset id from an id of 0.
     */
    private int goodsOrderId;//订单ID
    private int insuranceDetailsId;//投保险种详情ID
    /**
     * Product, order and freight numbers are free strings with no format check here; whatever is
     * set is returned unchanged.
     */
    private String product_code; // 产品编码
    private String product_name; // 产品名称
    private String out_order_no; // 系统订单号
    private String freight_no;   // 物流单号
    private int insured_person_id;//被保人ID
    private String insured_name;  // 被保人名称
    private String insured_address; // 被保人地址
    private String insured_tel;     // 被保人电话
    private String insured_number;  // 被保人证件号
    /**
     * Only the values 1 and 2 are described in its comment, but any int is accepted and stored; an
     * unset entity returns 0, which matches neither.
     */
    private int insured_type;       // 被保人证件类型  1身份证、2营业执照
    private String goods_name;      // 货运名称
    /**
     * Weight and amount are kept as strings, so any arithmetic on them needs parsing by the
     * caller, and that parsing fails for empty or non-numeric text.
     */
    private String goods_weight;    // 货物重量，单位吨
    private String goods_amount;    // 货运金额，单位元
    /**
     * Start and end dates are plain strings; no ordering between them is enforced.
     */
    private String start_time;      // 起运日期
    private String end_time;        // 终运日期
    private String departure;       // 起运地名称
    /**
     * Each place is kept twice, as a name and as an int code; the two are set independently and
     * nothing keeps them consistent.
     */
    private int departureCode;      // 起运地编码
    private String destination;     // 目的地名称
    private int destinationCode;    // 目的地编码
    /**
     * Stored as a float, unlike the double amounts in InsuranceDetails, so moving values between
     * them can change the trailing digits.
     */
    private float coverage;         // 保障范围
    private String pack_type;       // 包装类型
    private String car_no;          // 运输车牌号
    private String linkName;        // 联系人
    private String transitplace;    // 运输路线
    private String insuranceCompany;//保险公司

    /**
     * Category codes and their display names come in separate pairs; setting a code does not
     * update its name.
     */
    private String goodsType1;      // 货运类别1
    private String goodsType1Name;  // 货运类别名称1
    private String goodsType2;      // 货运类别2
    private String goodsType2Name;  // 货运类别名称2

    /**
     * Stays null until setInsuranceDetails is called, so callers must check it before reading the
     * terms through getInsuranceDetails.
     */
    private InsuranceDetails insuranceDetails;//投保条件实体类

    public String getCar_no() {
        return car_no;
    }

    public float getCoverage() {
        return coverage;
    }

    public String getDeparture() {
        return departure;
    }

    public int getDepartureCode() {
        return departureCode;
    }

    public String getDestination() {
        return destination;
    }

    public int getDestinationCode() {
        return destinationCode;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getFreight_no() {
        return freight_no;
    }

    public int getGoodsOrderId() {
        return goodsOrderId;
    }

    public String getGoodsType1() {
        return goodsType1;
    }

    public String getGoodsType1Name() {
        return goodsType1Name;
    }

    public String getGoodsType2() {
        return goodsType2;
    }

    public String getGoodsType2Name() {
        return goodsType2Name;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_weight() {
        return goods_weight;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    /**
     * Returns the held object itself, so changes made through it are seen by this entity.
     */
    public InsuranceDetails getInsuranceDetails() {
        return insuranceDetails;
    }

    public int getInsuranceDetailsId() {
        return insuranceDetailsId;
    }

    public String getInsured_address() {
        return insured_address;
    }

    public String getInsured_name() {
        return insured_name;
    }

    public String getInsured_number() {
        return insured_number;
    }

    public int getInsured_person_id() {
        return insured_person_id;
    }

    public String getInsured_tel() {
        return insured_tel;
    }

    public int getInsured_type() {
        return insured_type;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getOut_order_no() {
        return out_order_no;
    }

    public String getPack_type() {
        return pack_type;
    }

    public String getProduct_code() {
        return product_code;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTransitplace() {
        return transitplace;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    public void setCoverage(float coverage) {
        this.coverage = coverage;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public void setDepartureCode(int departureCode) {
        this.departureCode = departureCode;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDestinationCode(int destinationCode) {
        this.destinationCode = destinationCode;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFreight_no(String freight_no) {
        this.freight_no = freight_no;
    }

    public void setGoodsOrderId(int goodsOrderId) {
        this.goodsOrderId = goodsOrderId;
    }

    public void setGoodsType1(String goodsType1) {
        this.goodsType1 = goodsType1;
    }

    public void setGoodsType1Name(String goodsType1Name) {
        this.goodsType1Name = goodsType1Name;
    }

    public void setGoodsType2(String goodsType2) {
        this.goodsType2 = goodsType2;
    }

    public void setGoodsType2Name(String goodsType2Name) {
        this.goodsType2Name = goodsType2Name;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_weight(String goods_weight) {
        this.goods_weight = goods_weight;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    /**
     * Stores the given reference without copying it; passing null detaches the terms.
     */
    public void setInsuranceDetails(InsuranceDetails insuranceDetails) {
        this.insuranceDetails = insuranceDetails;
    }

    public void setInsuranceDetailsId(int insuranceDetailsId) {
        this.insuranceDetailsId = insuranceDetailsId;
    }

    public void setInsured_address(String insured_address) {
        this.insured_address = insured_address;
    }

    public void setInsured_name(String insured_name) {
        this.insured_name = insured_name;
    }

    public void setInsured_number(String insured_number) {
        this.insured_number = insured_number;
    }

    public void setInsured_person_id(int insured_person_id) {
        this.insured_person_id = insured_person_id;
    }

    public void setInsured_tel(String insured_tel) {
        this.insured_tel = insured_tel;
    }

    public void setInsured_type(int insured_type) {
        this.insured_type = insured_type;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setOut_order_no(String out_order_no) {
        this.out_order_no = out_order_no;
    }

    public void setPack_type(String pack_type) {
        this.pack_type = pack_type;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTransitplace(String transitplace) {
        this.transitplace = transitplace;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing
     * GoodsOrderInsuranceDetailEntity and must be created through one, for example entity.new
     * InsuranceDetails(). Creating it this way does not attach it; setInsuranceDetails must still
     * be called.
     */
    public class InsuranceDetails{//投保条件实体类
        private int agent_type;         // 代理、非代理
        private String com_code;        // PICC\PINGAN\HEYI
        private int id;                 // id
        private int insuranceTypeId;    // 保险类型id
        /**
         * The internal rate is an int while the outside rate is a double, so the two cannot be
         * swapped without conversion.
         */
        private int internalRate;       // 内部扣点
        private int invalid;            // 是否有效（1是）
        /**
         * The maximum and minimum premiums are ints, the supplement is a string and minAmount is a
         * double; no check keeps the minimum below the maximum.
         */
        private int maxInsuranceAmount; // 最大保费
        private String maxInsuranceSupplement;  // 最大补充保费
        private double minAmount;       // 投保最小金额
        private int minInsuranceAmount; // 最小保费
        private double outsideRate;     // 外部扣点
        /**
         * A plain stored count with no link to any collection in this class.
         */
        private int totalCount;         // 总条数

        public int getAgent_type() {
            return agent_type;
        }

        public String getCom_code() {
            return com_code;
        }

        public int getId() {
            return id;
        }

        public int getInsuranceTypeId() {
            return insuranceTypeId;
        }

        public int getInternalRate() {
            return internalRate;
        }

        /**
         * Returns the raw int; per its field comment, 1 is the only value given a meaning.
         */
        public int getInvalid() {
            return invalid;
        }

        public int getMaxInsuranceAmount() {
            return maxInsuranceAmount;
        }

        public String getMaxInsuranceSupplement() {
            return maxInsuranceSupplement;
        }

        public double getMinAmount() {
            return minAmount;
        }

        public int getMinInsuranceAmount() {
            return minInsuranceAmount;
        }

        public double getOutsideRate() {
            return outsideRate;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setAgent_type(int agent_type) {
            this.agent_type = agent_type;
        }

        public void setCom_code(String com_code) {
            this.com_code = com_code;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInsuranceTypeId(int insuranceTypeId) {
            this.insuranceTypeId = insuranceTypeId;
        }

        public void setInternalRate(int internalRate) {
            this.internalRate = internalRate;
        }

        public void setInvalid(int invalid) {
            this.invalid = invalid;
        }

        public void setMaxInsuranceAmount(int maxInsuranceAmount) {
            this.maxInsuranceAmount = maxInsuranceAmount;
        }

        public void setMaxInsuranceSupplement(String maxInsuranceSupplement) {
            this.maxInsuranceSupplement = maxInsuranceSupplement;
        }

        public void setMinAmount(double minAmount) {
            this.minAmount = minAmount;
        }

        public void setMinInsuranceAmount(int minInsuranceAmount) {
            this.minInsuranceAmount = minInsuranceAmount;
        }

        public void setOutsideRate(double outsideRate) {
            this.outsideRate = outsideRate;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
