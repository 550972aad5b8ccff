/*
 * Holds one received order as plain mutable data: top-level fields for addresses, codes, goods,
 * contact and status, plus a nested Vo that carries the detailed listing, its route and its user.
 * Data goes in only through setters and comes out through getters. No method validates, converts
 * or derives anything, so every value reads back exactly as it was stored. Vo points to a Routes
 * object, whose start and end lists hold RoutesStart and RoutesEnd points, and to a UserVo. All
 * nested types are non-static inner classes, so each must be created from an existing
 * OrderReceivingEntity, as entity.new Vo(), and keeps a hidden reference to that outer object.
 */
package com.car.portal.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Until a setter runs, every int field reads 0 and every String or object field reads null, so a
 * caller cannot tell an unset number from a stored zero.
 */
public class OrderReceivingEntity implements Serializable {

    private String address;
    /**
     * Kept as a raw String that nothing here parses or checks, so any ordering or date arithmetic
     * falls to the caller.
     */
    private String createtime;
    private String endAdd;
    /**
     * The int codes sit beside the String addresses (startAdd with startCode, endAdd with
     * endCode), but no code keeps each pair consistent; setting one never updates the other.
     */
    private int endCode;
    private String goodsType;
    private String goods_data;
    private int id;
    /**
     * Stored as an opaque String that this class never parses, and it is not linked to the vo
     * field, so changing one leaves the other as it was.
     */
    private String jsonStr;
    /**
     * A plain int with no range checked here; any value passed to setState is stored unchanged.
     */
    private int state;
    private String startAdd;
    private int startCode;
    private String tel;
    private int uid;
    /**
     * Null until setVo is called, so readers that walk vo.getRoutes() or vo.getUserVo() must check
     * each step for null.
     */
    private Vo vo;

    /**
     * volume and weight hold whole numbers only, and they have no link to Vo's start_weight or
     * end_weight.
     */
    private int volume;
    private int weight;

    public String getAddress() {
        return address;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getEndAdd() {
        return endAdd;
    }

    public int getEndCode() {
        return endCode;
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

    public String getJsonStr() {
        return jsonStr;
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

    public int getUid() {
        return uid;
    }

    /**
     * Returns the same Vo reference that was set, not a copy, so changes made through the returned
     * object show up in this entity.
     */
    public Vo getVo() {
        return vo;
    }

    public int getVolume() {
        return volume;
    }

    public int getWeight() {
        return weight;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setEndAdd(String endAdd) {
        this.endAdd = endAdd;
    }

    public void setEndCode(int endCode) {
        this.endCode = endCode;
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

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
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

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVo(Vo vo) {
        this.vo = vo;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }



    /**
     * Per-order detail block. As a non-static inner class it is built as outerEntity.new Vo() and
     * holds a reference to that entity.
     */
    public class Vo implements Serializable {
        private int agentId;
        private int applyCount;

        private String bodyTypeCode;
        private String bodyTypeName;
        private int calledCount;
        private int carArriveNum;

        private String carLongCode;
        private String carLongValue;
        /**
         * car_number, applyCount, calledCount and carArriveNum are independent counters; no method
         * compares them or keeps one within another.
         */
        private int car_number;
        private int convey;
        private int dock_type;
        /**
         * dock_type_title and pay_handle_title sit beside the int fields dock_type and pay_handle,
         * but each is set on its own, so a code and its title can disagree.
         */
        private String dock_type_title;
        /**
         * start_weight and end_weight are stored separately, and nothing checks that start_weight
         * is at most end_weight, so a reversed pair is kept as given.
         */
        private int end_weight;
        /**
         * freightMoney and money are separate int fields, and neither is derived from the other or
         * from priceUnit, so updating one leaves the others unchanged.
         */
        private int freightMoney;

        private int goodsTypeCode;
        private String goodsTypeName;
        private int invoice;
        private int isMyCompanyGoods;
        private int isTrueLocation;
        /**
         * loading_date_start and loading_date are unparsed Strings; no code checks that the start
         * comes first or that either one is a valid date.
         */
        private String loading_date;
        private String loading_date_start;
        /**
         * loading_period and loading_period_time_point are stored as plain ints with no range
         * check.
         */
        private int loading_period;
        private int loading_period_time_point;
        private String memoOut;
        private int money;
        private String other_memo;
        private String other_memo_title;
        private int p_goodsNo;
        private int pay_handle;
        private String pay_handle_title;
        private int priceUnit;

        /**
         * Null until setRoutes is called; the start and end point lists live inside it.
         */
        private Routes routes;
        private int start_weight;

        /**
         * Null until setUserVo is called. Its tel and uid are separate from the outer entity's tel
         * and uid.
         */
        private UserVo userVo;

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

        public int getP_goodsNo() {
            return p_goodsNo;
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

        /**
         * Returns the stored Routes reference itself, so edits to its lists through this result
         * change this Vo's route.
         */
        public Routes getRoutes() {
            return routes;
        }

        public int getStart_weight() {
            return start_weight;
        }

        public UserVo getUserVo() {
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

        public void setP_goodsNo(int p_goodsNo) {
            this.p_goodsNo = p_goodsNo;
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

        /**
         * Stores the given Routes without copying it; passing null clears the route.
         */
        public void setRoutes(Routes routes) {
            this.routes = routes;
        }

        public void setStart_weight(int start_weight) {
            this.start_weight = start_weight;
        }

        public void setUserVo(UserVo userVo) {
            this.userVo = userVo;
        }



    }

    /**
     * Contact block for the order's user, reached through Vo.getUserVo(). Like Vo, it is a
     * non-static inner class and needs an outer OrderReceivingEntity to construct.
     */
    public class UserVo implements Serializable {
        private String cname;
        /**
         * tel and uid here are not kept in step with the outer entity's tel and uid fields; each
         * copy changes only through its own setter.
         */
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



    /**
     * Groups the route into start and end point lists. Both lists are null until set, and nothing
     * requires either one to be non-empty.
     */
    public class Routes implements Serializable {
        /**
         * The list passed in is stored as is, so a caller that keeps that list and later modifies
         * it changes this route too.
         */
        private List<RoutesEnd> end;
        private List<RoutesStart> start;

        /**
         * Returns the live list, or null if setEnd was never called, so iterate only after a null
         * check.
         */
        public List<RoutesEnd> getEnd() {
            return end;
        }

        public List<RoutesStart> getStart() {
            return start;
        }

        public void setEnd(List<RoutesEnd> end) {
            this.end = end;
        }

        public void setStart(List<RoutesStart> start) {
            this.start = start;
        }
    }

    /**
     * One point on the start side of a route. Its fields match RoutesEnd exactly, but the two are
     * separate types, so a RoutesStart cannot go into the end list without copying its values.
     */
    public class RoutesStart implements Serializable {

        private String address;
        /**
         * province, city and county are int codes, and provinceName and cityName are String
         * counterparts; each is set on its own, so a code and its name can disagree.
         */
        private int city;
        private String cityName;
        private int county;
        private int isTrueLocation;
        /**
         * latitude and longitude default to 0.0 when never set, so an unset point cannot be told
         * apart from one stored at 0.0, 0.0.
         */
        private double latitude;
        private double longitude;
        private int province;
        private String provinceName;
        /**
         * Only stored; the class never sorts the start list by this value, so list order is
         * whatever the caller set.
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
     * One point on the end side of a route, with the same field layout as RoutesStart and the same
     * lack of checks.
     */
    public class RoutesEnd implements Serializable {

        private String address;
        private int city;
        private String cityName;
        private int county;
        private int isTrueLocation;
        private double latitude;
        private double longitude;
        private int province;
        private String provinceName;
        /**
         * As with RoutesStart, sort is only carried along; the end list keeps the order in which
         * it was set.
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

        public int getIsTrueLocation() {
            return isTrueLocation;
        }

        /**
         * Returns the stored double unchanged; the result is also 0.0 when no latitude was ever
         * set.
         */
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
