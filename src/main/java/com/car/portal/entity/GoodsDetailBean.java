/*
 * Holds a parsed HTTP response as plain mutable objects. The top level keeps counts, result,
 * message and token next to one DataBean, and a DataBean can in turn hold a UsersBean and an
 * OrderInfo. The xUtils @HttpResponse annotation names MyResponseParser as the parser that turns a
 * response into this type. The beans only store and return values: nothing validates, copies,
 * converts or derives anything, so each getter returns exactly what the last setter or the parser
 * stored. Fields that are never set keep Java defaults: 0 for int, 0.0 for double, false for
 * boolean and null for String and object references.
 */
package com.car.portal.entity;

import com.car.portal.http.MyResponseParser;

import org.xutils.http.annotation.HttpResponse;

/**
 * xUtils reads this annotation when GoodsDetailBean is the requested result type and hands
 * conversion to MyResponseParser. Changing the parser class changes how every response of this
 * type is filled. Renaming or retyping a field below can also change that mapping, even though no
 * code in this class refers to it.
 */
@HttpResponse(parser = MyResponseParser.class)
public class GoodsDetailBean {


    /**
     * The single nested payload. It stays null until set, so getData().getId() throws
     * NullPointerException when no payload was stored. Callers must null-check getData() before
     * reading anything inside it.
     */
    private DataBean data;
    /**
     * A primitive int, so an absent value and a real 0 both read as 0 and cannot be told apart
     * here.
     */
    private int counts;
    /**
     * Stored as a bare int with no meaning attached in this class. Any interpretation of
     * particular values lives in the calling code, and an unset result reads as 0.
     */
    private int result;
    /**
     * Null when never set. Callers that display or compare it must handle null themselves, because
     * the getter adds no fallback text.
     */
    private String message;
    /**
     * Kept only as a plain String field. Nothing in this class reads, refreshes or checks it, and
     * it is null when absent.
     */
    private String token;

    /**
     * Like every accessor in this file, this returns the field directly with no computation, so
     * the value is whatever was last stored.
     */
    public int getCounts() {
        return counts;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public String getToken() {
        return token;
    }

    /**
     * Like every setter in this file, this assigns without checks, so negative or otherwise
     * out-of-range numbers are kept exactly as given.
     */
    public void setCounts(int counts) {
        this.counts = counts;
    }

    /**
     * Stores the reference itself, not a copy. Later changes made through the passed DataBean are
     * visible through getData(), and passing null clears the payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Static nested, so it can be created without an enclosing GoodsDetailBean, for example new
     * GoodsDetailBean.DataBean(). It is a flat record whose fields are independent of one another:
     * setting one never updates a related one.
     */
    public static class DataBean {

        private int applyCount;
        private int arriveId;
        /**
         * Stored as an int code with no mapping in this class. It is not tied to car_type, which
         * is a separate String.
         */
        private int body_type;
        private int bossId;
        private String bossName;
        private int calledCount;
        /**
         * A double kept apart from car_long_new, which holds a String. Setting either one leaves
         * the other unchanged, so the two can disagree.
         */
        private double car_long;
        private String car_long_new;
        private String car_type;
        /**
         * A String here, whereas UsersBean.company is an int, so values under the same name cannot
         * be assigned between the two classes.
         */
        private String company;
        /**
         * Stored separately from company. Nothing checks that the id and the name describe the
         * same entity.
         */
        private int companyId;
        private String contractName;
        private int convey;
        private int convey_count;
        private int convey_cube;
        /**
         * Dates in this class are kept as text with no parsing. Any ordering or arithmetic must
         * parse the string first, because comparing raw Strings compares characters, not times.
         */
        private String createDate;
        /**
         * A plain int used as it stands; this class assigns it no meaning and no range.
         */
        private int date_non;
        private String detail;
        /**
         * A double that defaults to 0.0 when absent. It is not computed from the start and end
         * coordinates; it is only what was stored.
         */
        private double distance;
        private int driverId;
        private String end;
        private String endDate;
        /**
         * endLat and endLng are stored independently and default to 0.0. A missing coordinate
         * therefore reads as 0.0, which cannot be told apart from a stored 0.0.
         */
        private double endLat;
        private double endLng;
        private String end_address_details;
        /**
         * end_volume and end_weight are Strings, while volume and weight further down are doubles.
         * The text and numeric forms are never synchronised.
         */
        private String end_volume;
        private String end_weight;
        private int ender;
        private String fail;
        private String focus;
        private String goods_type;
        /**
         * The record's own int id, separate from orderId, outGoodsId, arriveId and driverId. No
         * relationship among these ids is enforced here.
         */
        private int id;
        private String imgcontact;
        /**
         * infoFee and infoMoneyEstimate are ints while money is a double. Each is stored as given,
         * and none is derived from another.
         */
        private int infoFee;
        private int infoMoneyEstimate;
        private String invoice_notes;
        /**
         * isSee and isShare are ints, not booleans, and their getters return the raw int. A stored
         * value such as 2 is kept as 2 rather than being narrowed to a flag.
         */
        private int isSee;
        private int isShare;
        /**
         * load_type_new is a String kept beside the int loadtype. The two are independent, so one
         * can change while the other stays stale.
         */
        private String load_type_new;
        /**
         * loading_period is an int and loading_period_str its String companion. Neither is
         * generated from the other in this class.
         */
        private int loading_period;
        private String loading_period_str;
        private int loadtype;
        private int locked;
        private String memo;
        private String memoOut;
        /**
         * money is a double, while price is a String and priceUnit an int code with a separate
         * moneyUnitStr text. Updating one of these four never touches the others.
         */
        private double money;
        private String moneyUnitStr;
        private String operator;
        private int orderId;
        /**
         * The type is a non-static inner class of GoodsDetailBean. Creating a value from outside
         * needs an enclosing instance, for example new GoodsDetailBean().new OrderInfo(), unlike
         * the static DataBean and UsersBean.
         */
        private OrderInfo orderInfo;
        private int orders;
        private int outGoodsId;
        /**
         * outLoc, outLoc1 to outLoc4, outLocCode and outLocN are seven separate Strings. Nothing
         * links the numbered slots to the base value or to the code.
         */
        private String outLoc;
        private String outLoc1;
        private String outLoc2;
        private String outLoc3;
        private String outLoc4;
        private String outLocCode;
        private String outLocN;
        private String overTime;
        private String ower;
        /**
         * A plain int used as it stands; this class gives no meaning to its values.
         */
        private int path;
        private int prepareMoney;
        private String price;
        private int priceUnit;
        /**
         * route, route1 to route4, routeCode and routeN follow the same pattern as the outLoc
         * group: independent Strings with no link kept between them.
         */
        private String route;
        private String route1;
        private String route2;
        private String route3;
        private String route4;
        private String routeCode;
        private String routeN;
        private String startDate;
        /**
         * startLat and startLng mirror endLat and endLng, and an absent value reads as 0.0 here
         * too.
         */
        private double startLat;
        private double startLng;
        private String start_address_details;
        private String start_volume;
        private String start_weight;
        /**
         * An int with no date logic attached. It is not computed from startDate or createDate.
         */
        private int today;
        private String type;
        private int viewCount;
        /**
         * volume and weight are doubles that default to 0.0. They are separate from start_volume,
         * start_weight, end_volume and end_weight, which are Strings.
         */
        private double volume;
        private double weight;
        private int boss_owner;
        /**
         * A boolean named with an is prefix while its accessors are isMyGoods() and setMyGoods().
         * JavaBeans introspection therefore sees a property named myGoods, whereas field-based
         * mapping sees isMyGoods, and the two approaches use different keys for the same value.
         */
        private boolean isMyGoods;


        /**
         * A nested user record that stays null until set, so getUsers() must be null-checked
         * before reading any of its fields.
         */
        private UsersBean users;
        /**
         * Declared after users, but its accessors sit among the alphabetical getters and setters
         * above. Field order does not affect behaviour here.
         */
        private int force_add;

        public int getApplyCount() {
            return applyCount;
        }

        public int getArriveId() {
            return arriveId;
        }

        public int getBody_type() {
            return body_type;
        }

        public int getBossId() {
            return bossId;
        }

        public String getBossName() {
            return bossName;
        }

        public int getCalledCount() {
            return calledCount;
        }

        public double getCar_long() {
            return car_long;
        }

        public String getCar_long_new() {
            return car_long_new;
        }

        public String getCar_type() {
            return car_type;
        }

        public String getCompany() {
            return company;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getContractName() {
            return contractName;
        }

        public int getConvey() {
            return convey;
        }

        public int getConvey_count() {
            return convey_count;
        }

        public int getConvey_cube() {
            return convey_cube;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getDate_non() {
            return date_non;
        }

        public String getDetail() {
            return detail;
        }

        public double getDistance() {
            return distance;
        }

        public int getDriverId() {
            return driverId;
        }

        public String getEnd() {
            return end;
        }

        public String getEndDate() {
            return endDate;
        }

        public double getEndLat() {
            return endLat;
        }

        public double getEndLng() {
            return endLng;
        }

        public String getEnd_address_details() {
            return end_address_details;
        }

        public String getEnd_volume() {
            return end_volume;
        }

        public String getEnd_weight() {
            return end_weight;
        }

        public int getEnder() {
            return ender;
        }

        public String getFail() {
            return fail;
        }

        public String getFocus() {
            return focus;
        }

        /**
         * Returns the int as stored; it is 0 when never set.
         */
        public int getForce_add() {
            return force_add;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public int getId() {
            return id;
        }

        public String getImgcontact() {
            return imgcontact;
        }

        public int getInfoFee() {
            return infoFee;
        }

        public int getInfoMoneyEstimate() {
            return infoMoneyEstimate;
        }

        public String getInvoice_notes() {
            return invoice_notes;
        }

        /**
         * Returns the raw int rather than a boolean, so callers decide how to treat values other
         * than 0 and 1.
         */
        public int getIsSee() {
            return isSee;
        }

        public int getIsShare() {
            return isShare;
        }

        public String getLoad_type_new() {
            return load_type_new;
        }

        public int getLoading_period() {
            return loading_period;
        }

        public String getLoading_period_str() {
            return loading_period_str;
        }

        public int getLoadtype() {
            return loadtype;
        }

        public int getLocked() {
            return locked;
        }

        public String getMemo() {
            return memo;
        }

        public String getMemoOut() {
            return memoOut;
        }

        public double getMoney() {
            return money;
        }

        public String getMoneyUnitStr() {
            return moneyUnitStr;
        }

        public String getOperator() {
            return operator;
        }

        public int getOrderId() {
            return orderId;
        }

        /**
         * Returns the stored reference itself, not a copy. Changing the returned OrderInfo changes
         * what this DataBean holds.
         */
        public OrderInfo getOrderInfo() {
            return orderInfo;
        }

        public int getOrders() {
            return orders;
        }

        public int getOutGoodsId() {
            return outGoodsId;
        }

        public String getOutLoc() {
            return outLoc;
        }

        public String getOutLoc1() {
            return outLoc1;
        }

        public String getOutLoc2() {
            return outLoc2;
        }

        public String getOutLoc3() {
            return outLoc3;
        }

        public String getOutLoc4() {
            return outLoc4;
        }

        public String getOutLocCode() {
            return outLocCode;
        }

        public String getOutLocN() {
            return outLocN;
        }

        public String getOverTime() {
            return overTime;
        }

        public String getOwer() {
            return ower;
        }

        public int getPath() {
            return path;
        }

        public int getPrepareMoney() {
            return prepareMoney;
        }

        public String getPrice() {
            return price;
        }

        public int getPriceUnit() {
            return priceUnit;
        }

        public String getRoute() {
            return route;
        }

        public String getRoute1() {
            return route1;
        }

        public String getRoute2() {
            return route2;
        }

        public String getRoute3() {
            return route3;
        }

        public String getRoute4() {
            return route4;
        }

        public String getRouteCode() {
            return routeCode;
        }

        public String getRouteN() {
            return routeN;
        }

        public String getStartDate() {
            return startDate;
        }

        public double getStartLat() {
            return startLat;
        }

        public double getStartLng() {
            return startLng;
        }

        public String getStart_address_details() {
            return start_address_details;
        }

        public String getStart_volume() {
            return start_volume;
        }

        public String getStart_weight() {
            return start_weight;
        }

        public int getToday() {
            return today;
        }

        public String getType() {
            return type;
        }

        public int getViewCount() {
            return viewCount;
        }

        public double getVolume() {
            return volume;
        }

        public double getWeight() {
            return weight;
        }


        public void setApplyCount(int applyCount) {
            this.applyCount = applyCount;
        }

        public void setArriveId(int arriveId) {
            this.arriveId = arriveId;
        }

        public void setBody_type(int body_type) {
            this.body_type = body_type;
        }

        public void setBossId(int bossId) {
            this.bossId = bossId;
        }

        public void setBossName(String bossName) {
            this.bossName = bossName;
        }

        public void setCalledCount(int calledCount) {
            this.calledCount = calledCount;
        }

        /**
         * Only car_long is updated; car_long_new keeps its previous value.
         */
        public void setCar_long(double car_long) {
            this.car_long = car_long;
        }

        public void setCar_long_new(String car_long_new) {
            this.car_long_new = car_long_new;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public void setConvey(int convey) {
            this.convey = convey;
        }

        public void setConvey_count(int convey_count) {
            this.convey_count = convey_count;
        }

        public void setConvey_cube(int convey_cube) {
            this.convey_cube = convey_cube;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDate_non(int date_non) {
            this.date_non = date_non;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setDriverId(int driverId) {
            this.driverId = driverId;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setEndLat(double endLat) {
            this.endLat = endLat;
        }

        public void setEndLng(double endLng) {
            this.endLng = endLng;
        }

        public void setEnd_address_details(String end_address_details) {
            this.end_address_details = end_address_details;
        }

        public void setEnd_volume(String end_volume) {
            this.end_volume = end_volume;
        }

        public void setEnd_weight(String end_weight) {
            this.end_weight = end_weight;
        }

        public void setEnder(int ender) {
            this.ender = ender;
        }

        public void setFail(String fail) {
            this.fail = fail;
        }

        public void setFocus(String focus) {
            this.focus = focus;
        }

        public void setForce_add(int force_add) {
            this.force_add = force_add;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgcontact(String imgcontact) {
            this.imgcontact = imgcontact;
        }

        public void setInfoFee(int infoFee) {
            this.infoFee = infoFee;
        }

        public void setInfoMoneyEstimate(int infoMoneyEstimate) {
            this.infoMoneyEstimate = infoMoneyEstimate;
        }

        public void setInvoice_notes(String invoice_notes) {
            this.invoice_notes = invoice_notes;
        }

        public void setIsSee(int isSee) {
            this.isSee = isSee;
        }

        public void setIsShare(int isShare) {
            this.isShare = isShare;
        }

        public void setLoad_type_new(String load_type_new) {
            this.load_type_new = load_type_new;
        }

        public void setLoading_period(int loading_period) {
            this.loading_period = loading_period;
        }

        public void setLoading_period_str(String loading_period_str) {
            this.loading_period_str = loading_period_str;
        }

        public void setLoadtype(int loadtype) {
            this.loadtype = loadtype;
        }

        public void setLocked(int locked) {
            this.locked = locked;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setMemoOut(String memoOut) {
            this.memoOut = memoOut;
        }

        /**
         * Only money changes; price, priceUnit and moneyUnitStr are left as they were.
         */
        public void setMoney(double money) {
            this.money = money;
        }

        public void setMoneyUnitStr(String moneyUnitStr) {
            this.moneyUnitStr = moneyUnitStr;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        /**
         * Stores the given reference. Passing null clears it, and any later mutation of the passed
         * object shows through getOrderInfo().
         */
        public void setOrderInfo(OrderInfo orderInfo) {
            this.orderInfo = orderInfo;
        }

        public void setOrders(int orders) {
            this.orders = orders;
        }

        public void setOutGoodsId(int outGoodsId) {
            this.outGoodsId = outGoodsId;
        }

        public void setOutLoc(String outLoc) {
            this.outLoc = outLoc;
        }

        public void setOutLoc1(String outLoc1) {
            this.outLoc1 = outLoc1;
        }

        public void setOutLoc2(String outLoc2) {
            this.outLoc2 = outLoc2;
        }

        public void setOutLoc3(String outLoc3) {
            this.outLoc3 = outLoc3;
        }

        public void setOutLoc4(String outLoc4) {
            this.outLoc4 = outLoc4;
        }

        public void setOutLocCode(String outLocCode) {
            this.outLocCode = outLocCode;
        }

        public void setOutLocN(String outLocN) {
            this.outLocN = outLocN;
        }

        public void setOverTime(String overTime) {
            this.overTime = overTime;
        }

        public void setOwer(String ower) {
            this.ower = ower;
        }

        public void setPath(int path) {
            this.path = path;
        }

        public void setPrepareMoney(int prepareMoney) {
            this.prepareMoney = prepareMoney;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPriceUnit(int priceUnit) {
            this.priceUnit = priceUnit;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public void setRoute1(String route1) {
            this.route1 = route1;
        }

        public void setRoute2(String route2) {
            this.route2 = route2;
        }

        public void setRoute3(String route3) {
            this.route3 = route3;
        }

        public void setRoute4(String route4) {
            this.route4 = route4;
        }

        public void setRouteCode(String routeCode) {
            this.routeCode = routeCode;
        }

        public void setRouteN(String routeN) {
            this.routeN = routeN;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStartLat(double startLat) {
            this.startLat = startLat;
        }

        public void setStartLng(double startLng) {
            this.startLng = startLng;
        }

        public void setStart_address_details(String start_address_details) {
            this.start_address_details = start_address_details;
        }

        public void setStart_volume(String start_volume) {
            this.start_volume = start_volume;
        }

        public void setStart_weight(String start_weight) {
            this.start_weight = start_weight;
        }

        public void setToday(int today) {
            this.today = today;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }


        public int getBoss_owner() {
            return boss_owner;
        }

        /**
         * The getter is named after the field, so the field's own name and the bean-property name
         * differ, as noted on the field.
         */
        public boolean isMyGoods() {
            return isMyGoods;
        }

        public void setBoss_owner(int boss_owner) {
            this.boss_owner = boss_owner;
        }

        /**
         * The parameter is named differently from the field, so the assignment needs no this
         * prefix. It simply overwrites the stored flag.
         */
        public void setMyGoods(boolean myGoods) {
            isMyGoods = myGoods;
        }


        /**
         * Returns the stored reference itself, so edits made through the returned UsersBean are
         * visible in this DataBean.
         */
        public UsersBean getUsers() {
            return users;
        }

        /**
         * Stores the reference as given; null clears the nested user.
         */
        public void setUsers(UsersBean users) {
            this.users = users;
        }

        /**
         * Static nested inside DataBean, so from outside it is written
         * GoodsDetailBean.DataBean.UsersBean and needs no enclosing instance. Like its parent, it
         * only stores values.
         */
        public static class UsersBean {

            /**
             * A plain int; no meaning is assigned to its values here.
             */
            private int auth;
            private String cname;
            /**
             * An int here but a String in DataBean.company. The shared name does not imply a
             * shared type or value.
             */
            private int company;
            private int companyId;
            private String createTime;
            /**
             * Separate from DataBean.driverId and from p_driverId. Nothing keeps any of these ids
             * consistent with each other.
             */
            private int driverId;
            /**
             * Kept as text under this name; the accessors use the same spelling, so renaming the
             * field alone would break the link with them.
             */
            private String fistDate;
            private int handle_comId;
            private String idcard;
            private String idcard_photo;
            private int invalid;
            private String invtier;
            private int isClient;
            private String loc_address;
            private String loc_dt;
            private int login_num;
            /**
             * Has the same name and type as DataBean.overTime, but it is a separate field on a
             * separate object.
             */
            private String overTime;
            private int p_driverId;
            private String password;
            private int percent;
            private String personImage;
            private String phoneType;
            private String power;
            private String pushId;
            /**
             * rate and rate2 are independent doubles that default to 0.0. Neither is derived from
             * the other.
             */
            private double rate;
            private double rate2;
            private int rest;
            private int source;
            /**
             * sumOfMoney and sumOfRechange are Strings, so any numeric use requires parsing at the
             * caller.
             */
            private String sumOfMoney;
            private String sumOfRechange;
            private String tel;
            /**
             * types and userType are two separate ints. Setting one leaves the other unchanged.
             */
            private int types;
            private int uid;
            private int userType;
            private String username;
            private int verify_num;
            private String verify_time;
            /**
             * An int stored as given; this class does not compare or increment it.
             */
            private int version;

            public int getAuth() {
                return auth;
            }

            public void setAuth(int auth) {
                this.auth = auth;
            }

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public int getCompany() {
                return company;
            }

            public void setCompany(int company) {
                this.company = company;
            }

            public int getCompanyId() {
                return companyId;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getDriverId() {
                return driverId;
            }

            public void setDriverId(int driverId) {
                this.driverId = driverId;
            }

            public String getFistDate() {
                return fistDate;
            }

            public void setFistDate(String fistDate) {
                this.fistDate = fistDate;
            }

            public int getHandle_comId() {
                return handle_comId;
            }

            public void setHandle_comId(int handle_comId) {
                this.handle_comId = handle_comId;
            }

            public String getIdcard() {
                return idcard;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }

            public String getIdcard_photo() {
                return idcard_photo;
            }

            public void setIdcard_photo(String idcard_photo) {
                this.idcard_photo = idcard_photo;
            }

            public int getInvalid() {
                return invalid;
            }

            public void setInvalid(int invalid) {
                this.invalid = invalid;
            }

            public String getInvtier() {
                return invtier;
            }

            public void setInvtier(String invtier) {
                this.invtier = invtier;
            }

            public int getIsClient() {
                return isClient;
            }

            public void setIsClient(int isClient) {
                this.isClient = isClient;
            }

            public String getLoc_address() {
                return loc_address;
            }

            public void setLoc_address(String loc_address) {
                this.loc_address = loc_address;
            }

            public String getLoc_dt() {
                return loc_dt;
            }

            public void setLoc_dt(String loc_dt) {
                this.loc_dt = loc_dt;
            }

            public int getLogin_num() {
                return login_num;
            }

            public void setLogin_num(int login_num) {
                this.login_num = login_num;
            }

            public String getOverTime() {
                return overTime;
            }

            public void setOverTime(String overTime) {
                this.overTime = overTime;
            }

            public int getP_driverId() {
                return p_driverId;
            }

            public void setP_driverId(int p_driverId) {
                this.p_driverId = p_driverId;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public int getPercent() {
                return percent;
            }

            public void setPercent(int percent) {
                this.percent = percent;
            }

            public String getPersonImage() {
                return personImage;
            }

            public void setPersonImage(String personImage) {
                this.personImage = personImage;
            }

            public String getPhoneType() {
                return phoneType;
            }

            public void setPhoneType(String phoneType) {
                this.phoneType = phoneType;
            }

            public String getPower() {
                return power;
            }

            public void setPower(String power) {
                this.power = power;
            }

            public String getPushId() {
                return pushId;
            }

            public void setPushId(String pushId) {
                this.pushId = pushId;
            }

            public double getRate() {
                return rate;
            }

            public void setRate(double rate) {
                this.rate = rate;
            }

            public double getRate2() {
                return rate2;
            }

            public void setRate2(double rate2) {
                this.rate2 = rate2;
            }

            public int getRest() {
                return rest;
            }

            public void setRest(int rest) {
                this.rest = rest;
            }

            public int getSource() {
                return source;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public String getSumOfMoney() {
                return sumOfMoney;
            }

            public void setSumOfMoney(String sumOfMoney) {
                this.sumOfMoney = sumOfMoney;
            }

            public String getSumOfRechange() {
                return sumOfRechange;
            }

            public void setSumOfRechange(String sumOfRechange) {
                this.sumOfRechange = sumOfRechange;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public int getTypes() {
                return types;
            }

            public void setTypes(int types) {
                this.types = types;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public int getVerify_num() {
                return verify_num;
            }

            public void setVerify_num(int verify_num) {
                this.verify_num = verify_num;
            }

            public String getVerify_time() {
                return verify_time;
            }

            public void setVerify_time(String verify_time) {
                this.verify_time = verify_time;
            }

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }
        }
    }

    /**
     * Declared in the outer class, not in DataBean, and not static, so each instance carries a
     * hidden reference to an enclosing GoodsDetailBean. Its fields are independent of DataBean's.
     */
    public class OrderInfo {
        private String carId;
        private String driverName;
        /**
         * goodsOrderId is separate from DataBean.orderId. Nothing here keeps the two equal.
         */
        private int goodsOrderId;
        /**
         * Has the same name as UsersBean.personImage but is stored separately, so the two can
         * differ.
         */
        private String personImage;
        /**
         * state is an int and stateStr its String form. They are stored independently, so the text
         * is not produced from the number.
         */
        private int state;
        private String stateStr;

        public String getCarId() {
            return carId;
        }

        public String getDriverName() {
            return driverName;
        }

        public int getGoodsOrderId() {
            return goodsOrderId;
        }

        public String getPersonImage() {
            return personImage;
        }

        public int getState() {
            return state;
        }

        public String getStateStr() {
            return stateStr;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setGoodsOrderId(int goodsOrderId) {
            this.goodsOrderId = goodsOrderId;
        }

        public void setPersonImage(String personImage) {
            this.personImage = personImage;
        }

        /**
         * Changes only state; stateStr keeps its old text until it is set separately.
         */
        public void setState(int state) {
            this.state = state;
        }

        public void setStateStr(String stateStr) {
            this.stateStr = stateStr;
        }
    }
}
