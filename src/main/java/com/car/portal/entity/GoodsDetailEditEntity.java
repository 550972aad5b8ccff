/*
 * Models a server reply whose payload is one GoodsBean record plus a list of CompanyContactsEntity
 * contacts, wrapped in an envelope of counts, message, result, right and token. The @HttpResponse
 * annotation registers MyResponseParser as the xUtils parser that builds this type from an HTTP
 * reply, and the object is then filled through its setters. All three classes are plain mutable
 * holders with no validation, derived values or synchronization. Each implements Serializable so
 * the whole tree can be written out as one object graph.
 */
package com.car.portal.entity;

import com.car.portal.http.MyResponseParser;

import java.io.Serializable;
import java.util.List;

import org.xutils.http.annotation.HttpResponse;

/**
 * @desc 货源编辑-货源详情实体类
 */
@HttpResponse(parser = MyResponseParser.class)
public class GoodsDetailEditEntity implements Serializable{
    /**
     * Envelope values are primitives or strings with no validation; an unset primitive reads 0, so
     * a missing count and a real zero look the same to callers.
     */
    private int counts;
    /**
     * Payload holder that stays null until set; nothing here substitutes an empty DataBean, so
     * callers reaching getData().getGoods() must check both levels for null.
     */
    private DataBean data;
    private String message;
    /**
     * Plain int; no values are defined or checked here, and 0 is also the unset default.
     */
    private int result;
    /**
     * Declared as a String here, while GoodsDetailEntity declares its right field as an int, so
     * code reading right cannot treat the two envelope types alike.
     */
    private String right;
    private String token;

    public int getCounts() {
        return counts;
    }

    /**
     * Returns the stored reference, not a copy, so edits made through the returned DataBean change
     * this response object as well.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public String getRight() {
        return right;
    }

    public String getToken() {
        return token;
    }

    /**
     * Envelope setters assign directly, with no checks, and may be called in any order.
     */
    public void setCounts(int counts) {
        this.counts = counts;
    }

    /**
     * Replaces the payload wholesale, including with null; the previous DataBean is dropped and
     * none of its fields are merged into the new one.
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

    public void setRight(String right) {
        this.right = right;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Static nested, so it holds no reference to an enclosing response and can be built, passed or
     * serialized on its own; it pairs one goods record with a contact list.
     */
    public static class DataBean implements Serializable{
        /**
         * Exactly one GoodsBean per DataBean; null until set, so getGoods may return null.
         */
        private GoodsBean goods;
        /**
         * The list implementation is whatever the setter receives; serializing a DataBean with a
         * non-null list also needs that list and every contact element to be serializable,
         * otherwise writing it throws NotSerializableException.
         */
        private List<CompanyContactsEntity> contacts;

        /**
         * May return null when no list was set, so callers iterating it should check first; adding
         * to the returned list alters this DataBean's list directly.
         */
        public List<CompanyContactsEntity> getContacts() {
            return contacts;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here too.
         */
        public void setContacts(List<CompanyContactsEntity> contacts) {
            this.contacts = contacts;
        }

        /**
         * Stores the reference, so later edits to that GoodsBean through any other holder are
         * visible here.
         */
        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        /**
         * Flat record of one goods entry with no behaviour beyond accessors; because it defines no
         * serialVersionUID, Java derives one from the class shape, so adding, removing or retyping
         * a field changes it and older serialized copies then fail to deserialize with
         * InvalidClassException.
         */
        public static class GoodsBean implements Serializable{

            /**
             * Identifier fields such as this, id, orderId, outGoodsId, companyId, bossId and
             * driverId are ints that read 0 until set, so 0 cannot be told apart from an absent
             * value.
             */
            private int arriveId;
            private String end;
            private String fail;
            private String memo;
            private String startDate;
            private String car_type;
            /**
             * Independent of bossId and bossName; setting one of these never updates the others.
             */
            private int boss_owner;//货主
            private String contact;//联系人
            private String tel;//联系电话
            /**
             * outLoc through outLoc4 and route through route4 are five separate slots each rather
             * than an array, so code that fills or reads them must name every slot, and a slot
             * never set stays null; outLocCode, outLocN, routeCode and routeN are further
             * independent strings.
             */
            private String outLoc;
            private String outLoc1;
            private String outLoc2;
            private String outLoc3;
            private String outLoc4;
            private String route;
            private String route1;
            private String route2;
            private String route3;
            private String route4;
            private String invoice_notes;
            /**
             * Kept as an int; no unit conversion or range check is applied.
             */
            private int loading_period;//装货时效
            /**
             * Held as an int, not a boolean, so the setter accepts any value and nothing here
             * restricts it to two states.
             */
            private int date_non;//预计到货时间是否可选
            /**
             * Weight and volume exist twice: start_ and end_ weight and volume as Strings, and
             * weight and volume as doubles below; nothing converts between them, and the string
             * forms may be null or non-numeric, so parse them defensively.
             */
            private String end_weight;//卸货重量
            private String end_volume;//卸货体积
            private String end_address_details;//卸货详细地址
            private String detail;//详情
            /**
             * Double with no unit enforced; 0.0 until set, like the four coordinate fields that
             * follow.
             */
            private double distance;//路径长度
            /**
             * Separate from the convey and convey_cube ints declared later; nothing ties their
             * values together.
             */
            private int convey_count;//输送次数
            private String start_weight;//装货重量
            private String start_volume;//装货体积
            private String start_address_details;//装货详细地址
            /**
             * Coordinates are stored as doubles here and, separately, as int startX, startY, endX
             * and endY below; the two sets are never synchronized, so updating one pair leaves the
             * other unchanged.
             */
            private double longitudeStart;
            private double latitudeStart;
            private double longitudeEnd;
            private double latitudeEnd;
            /**
             * isSee, isShare, locked, force_add and today are ints, so any int value is accepted
             * and each reads 0 until set.
             */
            private int isSee;
            private int isShare;
            private String goods_type;//货物类型
            private int body_type;//车身类型
            private int car_long;//车长要求
            /**
             * Counters are plain snapshots: there are no increment methods, so they change only
             * when the setter replaces the value.
             */
            private int viewCount;
            private int applyCount;
            private int bossId;
            private String bossName;
            private int calledCount;
            /**
             * Separate from the int car_long; the String form can carry text the int cannot, and
             * neither is derived from the other.
             */
            private String car_long_new;
            private String company;
            private int companyId;
            private String contractName;
            private int convey;
            private int convey_cube;
            /**
             * Dates and times (startDate, createDate, endDate, endTime, overTime) are kept as raw
             * Strings; no format is checked or parsed here, so any comparison or formatting
             * happens in calling code.
             */
            private String createDate;
            private int driverId;
            private String endDate;
            private String endTime;
            /**
             * Ints, so any fractional position must be truncated or rounded before storing;
             * unrelated to latitudeEnd and longitudeEnd.
             */
            private int endX;
            private int endY;
            private int ender;
            private int force_add;
            private int id;
            private int infoFee;
            private int infoMoneyEstimate;
            private int loadtype;
            private int locked;
            private String memoOut;
            /**
             * Money-related fields (money, infoFee, infoMoneyEstimate, prepareMoney) are ints and
             * cannot hold fractions, so a value with a fractional part must be rounded or scaled
             * before it is stored.
             */
            private int money;
            /**
             * moneyUnit and priceUnit are ints separate from the amounts; no amount is converted
             * using them here.
             */
            private int moneyUnit;
            private String operator;
            private int orderId;
            private int orders;
            private int outGoodsId;
            private String outLocCode;
            private String outLocN;
            private String overTime;
            private String ower;
            private int path;
            private int prepareMoney;
            private int priceUnit;
            private String routeCode;
            private String routeN;
            private int startX;
            private int startY;
            private int today;
            private String type;
            private int unReadCount;
            private double volume;
            private double weight;

            /**
             * Getters return fields as stored, with no defaulting or formatting; String getters
             * may return null and numeric ones return 0 or 0.0 when nothing was set.
             */
            public int getArriveId() {
                return arriveId;
            }

            public double getDistance() {
                return distance;
            }

            public double getLatitudeEnd() {
                return latitudeEnd;
            }

            public double getLatitudeStart() {
                return latitudeStart;
            }

            public double getLongitudeEnd() {
                return longitudeEnd;
            }

            public double getLongitudeStart() {
                return longitudeStart;
            }

            public String getCar_type() {
                return car_type;
            }

            public int getBoss_owner() {
                return boss_owner;
            }

            public int getBody_type() {
                return body_type;
            }

            public int getCar_long() {
                return car_long;
            }

            public String getContact() {
                return contact;
            }

            public int getDate_non() {
                return date_non;
            }

            public String getDetail() {
                return detail;
            }

            public String getEnd() {
                return end;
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

            public String getFail() {
                return fail;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public int getConvey_count() {
                return convey_count;
            }

            public String getInvoice_notes() {
                return invoice_notes;
            }

            public int getLoading_period() {
                return loading_period;
            }

            public String getMemo() {
                return memo;
            }

            public String getOutLoc() {
                return outLoc;
            }

            public String getOutLoc1() {
                return outLoc1;
            }

            public String getRoute1() {
                return route1;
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

            public String getRoute() {
                return route;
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

            public String getStart_address_details() {
                return start_address_details;
            }

            public String getStart_volume() {
                return start_volume;
            }

            public String getStart_weight() {
                return start_weight;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getTel() {
                return tel;
            }

            public int getIsSee() {
                return isSee;
            }

            public int getIsShare() {
                return isShare;
            }

            public int getViewCount() {
                return viewCount;
            }

            public int getApplyCount() {
                return applyCount;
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

            public String getCar_long_new() {
                return car_long_new;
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

            public int getConvey_cube() {
                return convey_cube;
            }

            public String getCreateDate() {
                return createDate;
            }

            public int getDriverId() {
                return driverId;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getEndX() {
                return endX;
            }

            public int getEndY() {
                return endY;
            }

            public int getEnder() {
                return ender;
            }

            public int getForce_add() {
                return force_add;
            }

            public int getId() {
                return id;
            }

            public int getInfoFee() {
                return infoFee;
            }

            public int getInfoMoneyEstimate() {
                return infoMoneyEstimate;
            }

            public int getLoadtype() {
                return loadtype;
            }

            public int getLocked() {
                return locked;
            }

            public String getMemoOut() {
                return memoOut;
            }

            public int getMoney() {
                return money;
            }

            public int getMoneyUnit() {
                return moneyUnit;
            }

            public String getOperator() {
                return operator;
            }

            public int getOrderId() {
                return orderId;
            }

            public int getOrders() {
                return orders;
            }

            public int getOutGoodsId() {
                return outGoodsId;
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

            public int getPriceUnit() {
                return priceUnit;
            }

            public String getRouteCode() {
                return routeCode;
            }

            public String getRouteN() {
                return routeN;
            }

            public int getStartX() {
                return startX;
            }

            public int getStartY() {
                return startY;
            }

            public int getToday() {
                return today;
            }

            public String getType() {
                return type;
            }

            public int getUnReadCount() {
                return unReadCount;
            }

            public double getVolume() {
                return volume;
            }

            public double getWeight() {
                return weight;
            }

            /**
             * Setters assign without validation, range checks or side effects, so negative,
             * duplicate or null values are accepted and overwrite what was there.
             */
            public void setArriveId(int arriveId) {
                this.arriveId = arriveId;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            /**
             * Stores any double, including NaN or infinity; the int endX and endY pair is not
             * touched.
             */
            public void setLatitudeEnd(double latitudeEnd) {
                this.latitudeEnd = latitudeEnd;
            }

            public void setLatitudeStart(double latitudeStart) {
                this.latitudeStart = latitudeStart;
            }

            public void setLongitudeEnd(double longitudeEnd) {
                this.longitudeEnd = longitudeEnd;
            }

            public void setLongitudeStart(double longitudeStart) {
                this.longitudeStart = longitudeStart;
            }

            public void setBoss_owner(int boss_owner) {
                this.boss_owner = boss_owner;
            }

            public void setCar_type(String car_type) {
                this.car_type = car_type;
            }

            public void setBody_type(int body_type) {
                this.body_type = body_type;
            }

            public void setCar_long(int car_long) {
                this.car_long = car_long;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public void setDate_non(int date_non) {
                this.date_non = date_non;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public void setEnd(String end) {
                this.end = end;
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

            public void setFail(String fail) {
                this.fail = fail;
            }

            public void setGoods_type(String goods_type) {
                this.goods_type = goods_type;
            }

            public void setConvey_count(int convey_count) {
                this.convey_count = convey_count;
            }

            public void setInvoice_notes(String invoice_notes) {
                this.invoice_notes = invoice_notes;
            }

            public void setLoading_period(int loading_period) {
                this.loading_period = loading_period;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            /**
             * Writing this slot leaves outLoc1 to outLoc4 and outLocCode and outLocN unchanged;
             * clear those separately when replacing a location.
             */
            public void setOutLoc(String outLoc) {
                this.outLoc = outLoc;
            }

            public void setOutLoc1(String outLoc1) {
                this.outLoc1 = outLoc1;
            }

            public void setRoute1(String route1) {
                this.route1 = route1;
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

            public void setRoute(String route) {
                this.route = route;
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

            public void setStart_address_details(String start_address_details) {
                this.start_address_details = start_address_details;
            }

            public void setStart_volume(String start_volume) {
                this.start_volume = start_volume;
            }

            public void setStart_weight(String start_weight) {
                this.start_weight = start_weight;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public void setIsSee(int isSee) {
                this.isSee = isSee;
            }

            public void setIsShare(int isShare) {
                this.isShare = isShare;
            }

            public void setViewCount(int viewCount) {
                this.viewCount = viewCount;
            }

            public void setApplyCount(int applyCount) {
                this.applyCount = applyCount;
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

            public void setCar_long_new(String car_long_new) {
                this.car_long_new = car_long_new;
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

            public void setConvey_cube(int convey_cube) {
                this.convey_cube = convey_cube;
            }

            /**
             * Accepts any text; no date format is enforced.
             */
            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setDriverId(int driverId) {
                this.driverId = driverId;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setEndX(int endX) {
                this.endX = endX;
            }

            public void setEndY(int endY) {
                this.endY = endY;
            }

            public void setEnder(int ender) {
                this.ender = ender;
            }

            public void setForce_add(int force_add) {
                this.force_add = force_add;
            }

            /**
             * Overwrites the identifier; nothing here checks it against orderId, outGoodsId or any
             * other id field.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setInfoFee(int infoFee) {
                this.infoFee = infoFee;
            }

            public void setInfoMoneyEstimate(int infoMoneyEstimate) {
                this.infoMoneyEstimate = infoMoneyEstimate;
            }

            public void setLoadtype(int loadtype) {
                this.loadtype = loadtype;
            }

            public void setLocked(int locked) {
                this.locked = locked;
            }

            public void setMemoOut(String memoOut) {
                this.memoOut = memoOut;
            }

            /**
             * Takes whole numbers only; moneyUnit is neither consulted nor changed.
             */
            public void setMoney(int money) {
                this.money = money;
            }

            public void setMoneyUnit(int moneyUnit) {
                this.moneyUnit = moneyUnit;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public void setOrders(int orders) {
                this.orders = orders;
            }

            public void setOutGoodsId(int outGoodsId) {
                this.outGoodsId = outGoodsId;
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

            public void setPriceUnit(int priceUnit) {
                this.priceUnit = priceUnit;
            }

            public void setRouteCode(String routeCode) {
                this.routeCode = routeCode;
            }

            public void setRouteN(String routeN) {
                this.routeN = routeN;
            }

            /**
             * Leaves longitudeStart and latitudeStart unchanged.
             */
            public void setStartX(int startX) {
                this.startX = startX;
            }

            public void setStartY(int startY) {
                this.startY = startY;
            }

            public void setToday(int today) {
                this.today = today;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUnReadCount(int unReadCount) {
                this.unReadCount = unReadCount;
            }

            /**
             * Updates only this double; start_volume and end_volume keep their earlier text.
             */
            public void setVolume(double volume) {
                this.volume = volume;
            }

            /**
             * Likewise start_weight and end_weight are not recomputed from this value.
             */
            public void setWeight(double weight) {
                this.weight = weight;
            }
        }
    }
}
