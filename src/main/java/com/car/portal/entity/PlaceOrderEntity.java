/*
 * Holds a nested tree of plain Serializable data objects. The top-level PlaceOrderEntity owns one
 * AdjustBean, AgentBean, CancelBean and OrderBean, plus a list of RecordListBean entries.
 * AgentBean in turn holds a VoBean, which holds a RoutesBean with start and end point lists and a
 * UserVoBean. Every type has only fields with matching getters and setters: nothing validates,
 * copies, computes or links values, so any rule between fields must be kept by the code that fills
 * them. Java serialization of the whole tree works as long as the list objects placed in it are
 * serializable too.
 */
package com.car.portal.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. A new instance has all five references null until set, so readers must
 * null-check each part before walking into it. Only the default constructor exists, so values
 * arrive solely through the setters.
 */
public class PlaceOrderEntity implements Serializable{

    /**
     * Each of these references is shared with whoever passed it in. The setter stores the object
     * itself, so later changes made through the caller's reference show up here too.
     */
    private AdjustBean adjust;
    private AgentBean agent;
    private CancelBean cancel;
    /**
     * The order part is kept apart from the other parts, and nothing here checks that their ids or
     * agentId values agree with each other.
     */
    private OrderBean order;
    /**
     * Holds the list object exactly as given; it may be null, empty or hold duplicates, since
     * nothing checks. For Java serialization the runtime List class and its elements must be
     * serializable; RecordListBean is, and java.util.ArrayList is.
     */
    private List<RecordListBean> recordList;

    public AdjustBean getAdjust() {
        return adjust;
    }

    public AgentBean getAgent() {
        return agent;
    }

    public CancelBean getCancel() {
        return cancel;
    }

    public OrderBean getOrder() {
        return order;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing elements through
     * the result changes this entity.
     */
    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    /**
     * Accepts null, which clears the part. No setter in this tree rejects or adjusts any value.
     */
    public void setAdjust(AdjustBean adjust) {
        this.adjust = adjust;
    }

    public void setAgent(AgentBean agent) {
        this.agent = agent;
    }

    public void setCancel(CancelBean cancel) {
        this.cancel = cancel;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public void setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
    }

    /**
     * Small value type with two money-named ints and a state code. beforeMoneys and moneys are
     * independent: nothing here computes one from the other or keeps them consistent. A caller
     * that changes one must set the other itself if they are meant to agree.
     */
    public static class AdjustBean implements Serializable{

        private int agentId;
        private int beforeMoneys;
        private int id;
        private int moneys;
        /**
         * Primitive int, so an unset state reads as 0 and cannot be told apart from an explicit 0.
         * The same holds for every int field in this tree.
         */
        private int state;

        public int getAgentId() {
            return agentId;
        }

        public int getBeforeMoneys() {
            return beforeMoneys;
        }

        public int getId() {
            return id;
        }

        public int getMoneys() {
            return moneys;
        }

        public int getState() {
            return state;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public void setBeforeMoneys(int beforeMoneys) {
            this.beforeMoneys = beforeMoneys;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMoneys(int moneys) {
            this.moneys = moneys;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    /**
     * Largest node: flat ints and Strings plus one nested VoBean. Several fields repeat values
     * that also appear elsewhere (orderId, moneys, state, uid), and no code here keeps those
     * copies in step with OrderBean or UserVoBean.
     */
    public static class AgentBean implements Serializable{

        private String address;
        private int comId;
        /**
         * Time values are raw Strings with no parsing, so their format is whatever the producer
         * supplied. Comparing two of them as Strings only orders them correctly if both share one
         * fixed-width format.
         */
        private String createtime;
        private String dateStr;
        private String endAdd;
        private int endCode;
        private String executetime;
        private String goodsType;
        /**
         * The field keeps its underscore, and so do its accessors getGoods_data and setGoods_data.
         * Renaming the field alone leaves the method names unchanged, and renaming the methods
         * breaks every caller that uses them.
         */
        private String goods_data;
        private int id;
        private int infoMoney;
        private int moneys;
        private int orderId;
        private int partners;
        private int pgoodsId;
        private int specialId;
        private String startAdd;
        private int startCode;
        private int state;
        private String tel;
        private int type;
        private int uid;
        /**
         * Null until setVo is called; getVo then returns that same instance, not a copy.
         */
        private VoBean vo;
        private int volume;
        /**
         * Price values are ints, so they carry whole numbers only. A fractional value has to be
         * rounded or scaled before it is stored, and a value past the 32-bit int range cannot be
         * held.
         */
        private int volume_price;
        private int waitPay;
        private int weight;
        private int weight_price;

        public String getAddress() {
            return address;
        }

        public int getComId() {
            return comId;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDateStr() {
            return dateStr;
        }

        public String getEndAdd() {
            return endAdd;
        }

        public int getEndCode() {
            return endCode;
        }

        public String getExecutetime() {
            return executetime;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getGoods_data() {
            return goods_data;
        }

        public int getId() {
            return id;
        }

        public int getInfoMoney() {
            return infoMoney;
        }

        public int getMoneys() {
            return moneys;
        }

        public int getOrderId() {
            return orderId;
        }

        public int getPartners() {
            return partners;
        }

        public int getPgoodsId() {
            return pgoodsId;
        }

        public int getSpecialId() {
            return specialId;
        }

        public String getStartAdd() {
            return startAdd;
        }

        public int getStartCode() {
            return startCode;
        }

        public int getState() {
            return state;
        }

        public String getTel() {
            return tel;
        }

        public int getType() {
            return type;
        }

        public int getUid() {
            return uid;
        }

        /**
         * Callers walking to routes or userVo go through this getter first, so a null here must be
         * handled before calling anything on the result.
         */
        public VoBean getVo() {
            return vo;
        }

        public int getVolume() {
            return volume;
        }

        public int getVolume_price() {
            return volume_price;
        }

        public int getWaitPay() {
            return waitPay;
        }

        public int getWeight() {
            return weight;
        }

        public int getWeight_price() {
            return weight_price;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setComId(int comId) {
            this.comId = comId;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setEndAdd(String endAdd) {
            this.endAdd = endAdd;
        }

        public void setEndCode(int endCode) {
            this.endCode = endCode;
        }

        public void setExecutetime(String executetime) {
            this.executetime = executetime;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setGoods_data(String goods_data) {
            this.goods_data = goods_data;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInfoMoney(int infoMoney) {
            this.infoMoney = infoMoney;
        }

        public void setMoneys(int moneys) {
            this.moneys = moneys;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setPartners(int partners) {
            this.partners = partners;
        }

        public void setPgoodsId(int pgoodsId) {
            this.pgoodsId = pgoodsId;
        }

        public void setSpecialId(int specialId) {
            this.specialId = specialId;
        }

        public void setStartAdd(String startAdd) {
            this.startAdd = startAdd;
        }

        public void setStartCode(int startCode) {
            this.startCode = startCode;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setVo(VoBean vo) {
            this.vo = vo;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }

        public void setVolume_price(int volume_price) {
            this.volume_price = volume_price;
        }

        public void setWaitPay(int waitPay) {
            this.waitPay = waitPay;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public void setWeight_price(int weight_price) {
            this.weight_price = weight_price;
        }

        /**
         * Detail node under AgentBean that pairs codes with display titles: dock_type with
         * dock_type_title, pay_handle with pay_handle_title, bodyTypeCode with bodyTypeName. Each
         * pair is two independent fields, so setting a code never updates its title, and both must
         * be set together to stay matched.
         */
        public static class VoBean implements Serializable{

            /**
             * Another copy of an agent id; nothing checks that it matches the enclosing AgentBean.
             */
            private int agentId;
            private int applyCount;
            private String bodyTypeCode;
            private String bodyTypeName;
            private int calledCount;
            private int carArriveNum;
            private String carLongCode;
            private String carLongValue;
            private int car_number;
            private int convey;
            private int dock_type;
            private String dock_type_title;
            /**
             * start_weight and end_weight are set separately. No rule here keeps start_weight at
             * or below end_weight, so a reader that treats them as a range must check the order
             * itself.
             */
            private int end_weight;
            private int freightMoney;
            private int goodsTypeCode;
            private String goodsTypeName;
            private int invoice;
            /**
             * Flags named like booleans are ints, so any value can be stored and read back
             * unchanged, not just 0 and 1.
             */
            private int isMyCompanyGoods;
            private int isTrueLocation;
            /**
             * loading_date and loading_date_start are unparsed Strings with no check that one
             * comes before the other.
             */
            private String loading_date;
            private String loading_date_start;
            private int loading_period;
            private int loading_period_time_point;
            private String memoOut;
            /**
             * money and freightMoney are independent ints; neither is computed from the other or
             * from priceUnit.
             */
            private int money;
            private String other_memo;
            private String other_memo_title;
            private int pay_handle;
            private String pay_handle_title;
            private int priceUnit;
            /**
             * Null until setRoutes; even when set, its start and end lists may themselves still be
             * null.
             */
            private RoutesBean routes;
            private int start_weight;
            /**
             * A separate object from AgentBean, so its uid and tel can differ from AgentBean's uid
             * and tel without any error.
             */
            private UserVoBean userVo;

            public int getAgentId() {
                return agentId;
            }

            public int getApplyCount() {
                return applyCount;
            }

            public String getBodyTypeCode() {
                return bodyTypeCode;
            }

            public String getBodyTypeName() {
                return bodyTypeName;
            }

            public int getCalledCount() {
                return calledCount;
            }

            public int getCarArriveNum() {
                return carArriveNum;
            }

            public String getCarLongCode() {
                return carLongCode;
            }

            public String getCarLongValue() {
                return carLongValue;
            }

            public int getCar_number() {
                return car_number;
            }

            public int getConvey() {
                return convey;
            }

            public int getDock_type() {
                return dock_type;
            }

            public String getDock_type_title() {
                return dock_type_title;
            }

            public int getEnd_weight() {
                return end_weight;
            }

            public int getFreightMoney() {
                return freightMoney;
            }

            public int getGoodsTypeCode() {
                return goodsTypeCode;
            }

            public String getGoodsTypeName() {
                return goodsTypeName;
            }

            public int getInvoice() {
                return invoice;
            }

            public int getIsMyCompanyGoods() {
                return isMyCompanyGoods;
            }

            public int getIsTrueLocation() {
                return isTrueLocation;
            }

            public String getLoading_date() {
                return loading_date;
            }

            public String getLoading_date_start() {
                return loading_date_start;
            }

            public int getLoading_period() {
                return loading_period;
            }

            public int getLoading_period_time_point() {
                return loading_period_time_point;
            }

            public String getMemoOut() {
                return memoOut;
            }

            public int getMoney() {
                return money;
            }

            public String getOther_memo() {
                return other_memo;
            }

            public String getOther_memo_title() {
                return other_memo_title;
            }

            public int getPay_handle() {
                return pay_handle;
            }

            public String getPay_handle_title() {
                return pay_handle_title;
            }

            public int getPriceUnit() {
                return priceUnit;
            }

            public RoutesBean getRoutes() {
                return routes;
            }

            public int getStart_weight() {
                return start_weight;
            }

            public UserVoBean getUserVo() {
                return userVo;
            }

            public void setAgentId(int agentId) {
                this.agentId = agentId;
            }

            public void setApplyCount(int applyCount) {
                this.applyCount = applyCount;
            }

            public void setBodyTypeCode(String bodyTypeCode) {
                this.bodyTypeCode = bodyTypeCode;
            }

            public void setBodyTypeName(String bodyTypeName) {
                this.bodyTypeName = bodyTypeName;
            }

            public void setCalledCount(int calledCount) {
                this.calledCount = calledCount;
            }

            public void setCarArriveNum(int carArriveNum) {
                this.carArriveNum = carArriveNum;
            }

            public void setCarLongCode(String carLongCode) {
                this.carLongCode = carLongCode;
            }

            public void setCarLongValue(String carLongValue) {
                this.carLongValue = carLongValue;
            }

            public void setCar_number(int car_number) {
                this.car_number = car_number;
            }

            public void setConvey(int convey) {
                this.convey = convey;
            }

            public void setDock_type(int dock_type) {
                this.dock_type = dock_type;
            }

            public void setDock_type_title(String dock_type_title) {
                this.dock_type_title = dock_type_title;
            }

            public void setEnd_weight(int end_weight) {
                this.end_weight = end_weight;
            }

            public void setFreightMoney(int freightMoney) {
                this.freightMoney = freightMoney;
            }

            public void setGoodsTypeCode(int goodsTypeCode) {
                this.goodsTypeCode = goodsTypeCode;
            }

            public void setGoodsTypeName(String goodsTypeName) {
                this.goodsTypeName = goodsTypeName;
            }

            public void setInvoice(int invoice) {
                this.invoice = invoice;
            }

            public void setIsMyCompanyGoods(int isMyCompanyGoods) {
                this.isMyCompanyGoods = isMyCompanyGoods;
            }

            public void setIsTrueLocation(int isTrueLocation) {
                this.isTrueLocation = isTrueLocation;
            }

            public void setLoading_date(String loading_date) {
                this.loading_date = loading_date;
            }

            public void setLoading_date_start(String loading_date_start) {
                this.loading_date_start = loading_date_start;
            }

            public void setLoading_period(int loading_period) {
                this.loading_period = loading_period;
            }

            public void setLoading_period_time_point(int loading_period_time_point) {
                this.loading_period_time_point = loading_period_time_point;
            }

            public void setMemoOut(String memoOut) {
                this.memoOut = memoOut;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public void setOther_memo(String other_memo) {
                this.other_memo = other_memo;
            }

            public void setOther_memo_title(String other_memo_title) {
                this.other_memo_title = other_memo_title;
            }

            public void setPay_handle(int pay_handle) {
                this.pay_handle = pay_handle;
            }

            public void setPay_handle_title(String pay_handle_title) {
                this.pay_handle_title = pay_handle_title;
            }

            public void setPriceUnit(int priceUnit) {
                this.priceUnit = priceUnit;
            }

            public void setRoutes(RoutesBean routes) {
                this.routes = routes;
            }

            public void setStart_weight(int start_weight) {
                this.start_weight = start_weight;
            }

            public void setUserVo(UserVoBean userVo) {
                this.userVo = userVo;
            }

            /**
             * Holds two separate lists of points. Nothing here sorts either list by the points'
             * sort field, so list order is exactly the order the setter received and may differ
             * from the sort values.
             */
            public static class RoutesBean implements Serializable{
                private List<EndBean> end;
                private List<StartBean> start;

                /**
                 * Both getters return the live list, so edits through the result change this
                 * RoutesBean.
                 */
                public List<EndBean> getEnd() {
                    return end;
                }

                public List<StartBean> getStart() {
                    return start;
                }

                public void setEnd(List<EndBean> end) {
                    this.end = end;
                }

                public void setStart(List<StartBean> start) {
                    this.start = start;
                }

                /**
                 * StartBean and EndBean declare the same eleven fields but are unrelated types, so
                 * one cannot be stored in the other's list. Moving a point between lists means
                 * copying each field into a new object, and a field added to one class must be
                 * added to the other by hand.
                 */
                public static class StartBean implements Serializable{

                    private String address;
                    /**
                     * Each region level has a numeric code and a name in separate fields, such as
                     * city and cityName. Changing the code does not change the name, so both must
                     * be set together.
                     */
                    private int city;
                    private String cityName;
                    private int county;
                    private String countyName;
                    private int isTrueLocation;
                    /**
                     * Coordinates are doubles defaulting to 0.0, so a point whose coordinates were
                     * never set reads as 0.0, 0.0 rather than as missing. isTrueLocation is a
                     * separate int and is not derived from these values.
                     */
                    private double latitude;
                    private double longitude;
                    private int province;
                    private String provinceName;
                    /**
                     * Stored only; its value does not affect where the point sits in its list.
                     */
                    private int sort;

                    public String getAddress() {
                        return address;
                    }

                    public int getCity() {
                        return city;
                    }

                    public String getCityName() {
                        return cityName;
                    }

                    public int getCounty() {
                        return county;
                    }

                    public String getCountyName() {
                        return countyName;
                    }

                    public int getIsTrueLocation() {
                        return isTrueLocation;
                    }

                    public double getLatitude() {
                        return latitude;
                    }

                    public double getLongitude() {
                        return longitude;
                    }

                    public int getProvince() {
                        return province;
                    }

                    public String getProvinceName() {
                        return provinceName;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setAddress(String address) {
                        this.address = address;
                    }

                    public void setCity(int city) {
                        this.city = city;
                    }

                    public void setCityName(String cityName) {
                        this.cityName = cityName;
                    }

                    public void setCounty(int county) {
                        this.county = county;
                    }

                    public void setCountyName(String countyName) {
                        this.countyName = countyName;
                    }

                    public void setIsTrueLocation(int isTrueLocation) {
                        this.isTrueLocation = isTrueLocation;
                    }

                    public void setLatitude(double latitude) {
                        this.latitude = latitude;
                    }

                    public void setLongitude(double longitude) {
                        this.longitude = longitude;
                    }

                    public void setProvince(int province) {
                        this.province = province;
                    }

                    public void setProvinceName(String provinceName) {
                        this.provinceName = provinceName;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }
                }

                /**
                 * Same shape as StartBean and used as the element type of the end list. The same
                 * defaults apply: 0.0 coordinates when unset and unlinked code/name pairs.
                 */
                public static class EndBean implements Serializable{

                    private String address;
                    private int city;
                    private String cityName;
                    private int county;
                    private String countyName;
                    private int isTrueLocation;
                    private double latitude;
                    private double longitude;
                    private int province;
                    private String provinceName;
                    private int sort;

                    public String getAddress() {
                        return address;
                    }

                    public int getCity() {
                        return city;
                    }

                    public String getCityName() {
                        return cityName;
                    }

                    public int getCounty() {
                        return county;
                    }

                    public String getCountyName() {
                        return countyName;
                    }

                    public int getIsTrueLocation() {
                        return isTrueLocation;
                    }

                    public double getLatitude() {
                        return latitude;
                    }

                    public double getLongitude() {
                        return longitude;
                    }

                    public int getProvince() {
                        return province;
                    }

                    public String getProvinceName() {
                        return provinceName;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setAddress(String address) {
                        this.address = address;
                    }

                    public void setCity(int city) {
                        this.city = city;
                    }

                    public void setCityName(String cityName) {
                        this.cityName = cityName;
                    }

                    public void setCounty(int county) {
                        this.county = county;
                    }

                    public void setCountyName(String countyName) {
                        this.countyName = countyName;
                    }

                    public void setIsTrueLocation(int isTrueLocation) {
                        this.isTrueLocation = isTrueLocation;
                    }

                    public void setLatitude(double latitude) {
                        this.latitude = latitude;
                    }

                    public void setLongitude(double longitude) {
                        this.longitude = longitude;
                    }

                    public void setProvince(int province) {
                        this.province = province;
                    }

                    public void setProvinceName(String provinceName) {
                        this.provinceName = provinceName;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }
                }
            }

            /**
             * Three fields only: cname, tel and uid. Strings are null until set, and uid reads as
             * 0 until set.
             */
            public static class UserVoBean implements Serializable{

                private String cname;
                private String tel;
                private int uid;

                public String getCname() {
                    return cname;
                }

                public String getTel() {
                    return tel;
                }

                public int getUid() {
                    return uid;
                }

                public void setCname(String cname) {
                    this.cname = cname;
                }

                public void setTel(String tel) {
                    this.tel = tel;
                }

                public void setUid(int uid) {
                    this.uid = uid;
                }
            }
        }
    }

    /**
     * Holds an id, an agentId and a state. Nothing here links this state to OrderBean's
     * cancelStatus, so the two can disagree unless the caller sets both.
     */
    public static class CancelBean implements Serializable{

        private int agentId;
        private int id;
        private int state;

        public int getAgentId() {
            return agentId;
        }

        public int getId() {
            return id;
        }

        public int getState() {
            return state;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    /**
     * Holds three money-named ints (moneys, needMoneys and payMoneys) plus payStatus and
     * cancelStatus. None of these is derived from another; for example, setting payMoneys does not
     * change needMoneys or payStatus. A caller that updates one must update the related fields
     * itself.
     */
    public static class OrderBean implements Serializable{

        private int agentId;
        private int cancelStatus;
        private String createtime;
        private int id;
        /**
         * As ints these hold whole numbers within the 32-bit int range; arithmetic on them
         * elsewhere can overflow silently, since nothing here widens them.
         */
        private int moneys;
        private int needMoneys;
        private int payMoneys;
        private int payStatus;

        public int getAgentId() {
            return agentId;
        }

        public int getCancelStatus() {
            return cancelStatus;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getId() {
            return id;
        }

        public int getMoneys() {
            return moneys;
        }

        public int getNeedMoneys() {
            return needMoneys;
        }

        public int getPayMoneys() {
            return payMoneys;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public void setCancelStatus(int cancelStatus) {
            this.cancelStatus = cancelStatus;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMoneys(int moneys) {
            this.moneys = moneys;
        }

        public void setNeedMoneys(int needMoneys) {
            this.needMoneys = needMoneys;
        }

        public void setPayMoneys(int payMoneys) {
            this.payMoneys = payMoneys;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }
    }

    /**
     * One element of the root's record list. Entries are not sorted by createtime or id here, so
     * the list order is whatever order the list was built in.
     */
    public static class RecordListBean implements Serializable{

        /**
         * beforeState and afterState are two plain ints with no check that they differ or follow
         * any order.
         */
        private int afterState;
        private int agentId;
        private int beforeState;
        private String createtime;
        private int id;
        /**
         * Free-text Strings, null when unset; nothing trims them or limits their length.
         */
        private String info;
        private String remark;
        /**
         * Independent of every other uid in the tree; no check ties it to UserVoBean or AgentBean.
         */
        private int uid;

        public int getAfterState() {
            return afterState;
        }

        public int getAgentId() {
            return agentId;
        }

        public int getBeforeState() {
            return beforeState;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getId() {
            return id;
        }

        public String getInfo() {
            return info;
        }

        public String getRemark() {
            return remark;
        }

        public int getUid() {
            return uid;
        }

        public void setAfterState(int afterState) {
            this.afterState = afterState;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public void setBeforeState(int beforeState) {
            this.beforeState = beforeState;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
