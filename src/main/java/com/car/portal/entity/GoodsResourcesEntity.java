/*
 * Carries one freight listing (cargo, places, route codes, vehicle needs, prices and two sets of
 * coordinates) and lets Android pass it between components as a Parcelable. writeToParcel flattens
 * the fields into a Parcel in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in exactly that order. The two methods form one format and must be changed
 * together. Nullable Integer fields travel behind a presence byte so that null survives the round
 * trip, while primitive doubles and ints always travel as plain values.
 */
package com.car.portal.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * There are two ways to build one: the empty constructor for filling by setters, and the Parcel
 * constructor for rebuilding a copy on the receiving side.
 */
public class GoodsResourcesEntity implements Parcelable {
    /**
     * 主键
     */
    private Integer id;
    /**
     * imgcontact is parcelled as a string and deals as an int; they sit right after id in the
     * stream.
     */
    private String imgcontact;
    /**
     * deals is a primitive, so it is always written and reads back 0 when it was never set.
     */
    private int deals;

    /**
     * 公司id
     */
    private Integer company_id;

    /**
     * 创建时间 -> createtime -> String
     */
    private String createtime;

    /**
     * 详情
     */
    private String detail;

    /**
     * 货源类型 一口价0 议价1 包车2
     */
    private Integer flag;

    /**
     * tel -> tel -> String
     */
    private String tel;

    /**
     * 联系人 -> contact -> String
     */
    private String contact;

    /**
     * 始发地 -> start_address -> String
     */
    private String start_address;
    /**
     * 目的地 -> end_address -> String
     */
    private String end_address;

    /**
     * 有效开始日期 -> valid_date -> String
     */
    private String valid_date;
    /**
     * 装货开始日期 -> loading_date -> String
     */
    private String loading_date;
    /**
     * 发布日期 -> issue_date -> String
     */
    private String issue_date;
    /**
     * 备注
     */
    private String memo;
    /**
     * id
     */
    private Integer goodsId;

    /**
     * 车体类型（0 默认、1 平板、2高栏、3厢式、4保温）
     */
    private Integer body_type;
    /**
     * 车体类型名称
     */
    private String bodyTypeName;
    /**
     * 货物名称
     */
    private String goods_name;
    /**
     * 货物类别名称
     */
    private String goods_type;
    /**
     * 车长 -> car_long -> String
     */
    private String car_long;
    /**
     * 车宽 -> car_width -> String
     */
    private String car_width;
    /**
     * 公司名称 -> company_name -> String
     */
    private String company_name;
    /**
     * 货物金额
     */
    private double money;
    /**
     * 货物险投保金额
     */
    private String infoMoneyYue;
    /**
     * 保险内容
     */
    private String safeMoneyYue;
    /**
     * 车种类
     */
    private String car_type;
    /**
     * 出发区域
     */
    private String outLoc1;
    /**
     * outLoc2 to outLoc4 follow outLoc1 as separate strings and are written and read one after
     * another, so their order in the stream is fixed.
     */
    private String outLoc2;
    private String outLoc3;
    private String outLoc4;
    /**
     * 有效目的地
     */
    private String route1;
    /**
     * route2 to route4 likewise follow route1 as separate strings in a fixed stream order.
     */
    private String route2;
    private String route3;
    private String route4;
    /**
     * 运输距离 -> distance -> double
     */
    private double distance;
    /**
     * 起点纬度
     */
    private double startX;
    /**
     * 起点经度
     */
    private double startY;
    /**
     * 终点纬度
     */
    private double endX;
    /**
     * 终点经度
     */
    private double endY;
    /**
     * 起点经度
     */
    private double startLng;
    /**
     * 起点纬度
     */
    private double startLat;
    /**
     * 终点经度
     */
    private double endLng;
    /**
     * 终点纬度
     */
    private double endLat;
    /**
     * 货物用车类别 0 微面 1小面包 2箱车、3中面包、4厢式
     */
    private Integer userCarType;
    /**
     * 用车车长
     */
    private String car_long_new;
    /**
     * 始发地明细
     */
    private String start_address_details;
    /**
     * 目的地明细
     */
    private String end_address_details;
    /**
     * 装货期字符串
     */
    private String loading_period_str;
    /**
     * 计价单位字符串
     */
    private String moneyUnitStr;
    /**
     * 车型-载重 -> weight -> double
     */
    private double weight;
    /**
     * 车型-载重 -> weight2 -> double
     */
    private double weight2;

    /**
     * 车型-体积 -> volume -> double
     */
    private double volume;

    /**
     * 车型-体积 -> volume2 -> double
     */
    private double volume2;



    /**
     * Leaves every Integer and String field null and every double and int at 0.
     */
    public GoodsResourcesEntity() {

    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. Reading one out of place shifts
     * every later value, so for example a string would be read where an int was written.
     */
    public GoodsResourcesEntity(Parcel in) {
        // Presence byte: 0 means id was null and no int follows, while any other value means an
        // int follows. For example, id = 7 was written as byte 1 then int 7 and reads back as 7.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        // readString returns null for a string that was written as null, so String fields need no
        // presence byte.
        imgcontact = in.readString();
        // deals was written without a presence byte, so it is read straight as an int.
        deals = in.readInt();
        if (in.readByte() == 0) {
            company_id = null;
        } else {
            company_id = in.readInt();
        }
        createtime = in.readString();
        detail = in.readString();
        // flag uses the same byte-then-int scheme as id, so a null listing type stays null instead
        // of becoming 0.
        if (in.readByte() == 0) {
            flag = null;
        } else {
            flag = in.readInt();
        }
        tel = in.readString();
        contact = in.readString();
        start_address = in.readString();
        end_address = in.readString();
        valid_date = in.readString();
        loading_date = in.readString();
        issue_date = in.readString();
        memo = in.readString();
        // goodsId and body_type are two separate presence-byte pairs, read back to back in this
        // order.
        if (in.readByte() == 0) {
            goodsId = null;
        } else {
            goodsId = in.readInt();
        }
        if (in.readByte() == 0) {
            body_type = null;
        } else {
            body_type = in.readInt();
        }
        bodyTypeName = in.readString();
        goods_name = in.readString();
        goods_type = in.readString();
        car_long = in.readString();
        car_width = in.readString();
        company_name = in.readString();
        // money is a primitive double and always fills its slot, reading back 0.0 if it was never
        // set.
        money = in.readDouble();
        infoMoneyYue = in.readString();
        safeMoneyYue = in.readString();
        car_type = in.readString();
        outLoc1 = in.readString();
        outLoc2 = in.readString();
        outLoc3 = in.readString();
        outLoc4 = in.readString();
        route1 = in.readString();
        route2 = in.readString();
        route3 = in.readString();
        route4 = in.readString();
        // Distance and all eight coordinates are read in this fixed order: distance, startX,
        // startY, endX, endY, startLng, startLat, endLng, endLat. The X/Y and Lng/Lat pairs are
        // separate fields, and neither is computed from the other.
        distance = in.readDouble();
        startX = in.readDouble();
        startY = in.readDouble();
        endX = in.readDouble();
        endY = in.readDouble();
        startLng = in.readDouble();
        startLat = in.readDouble();
        endLng = in.readDouble();
        endLat = in.readDouble();
        // userCarType is the last nullable Integer and uses the same presence byte.
        if (in.readByte() == 0) {
            userCarType = null;
        } else {
            userCarType = in.readInt();
        }
        car_long_new = in.readString();
        start_address_details = in.readString();
        end_address_details = in.readString();
        loading_period_str = in.readString();
        moneyUnitStr = in.readString();
        // The weight and volume pairs close the stream; any field added later must go after these
        // reads here and after the matching writes in writeToParcel.
        weight = in.readDouble();
        weight2 = in.readDouble();
        volume = in.readDouble();
        volume2 = in.readDouble();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; without it the
     * class cannot be unparcelled.
     */
    public static final Creator<GoodsResourcesEntity> CREATOR = new Creator<GoodsResourcesEntity>() {
        @Override
        public GoodsResourcesEntity createFromParcel(Parcel in) {
            return new GoodsResourcesEntity(in);
        }

        @Override
        public GoodsResourcesEntity[] newArray(int size) {
            return new GoodsResourcesEntity[size];
        }
    };

    public String getBodyTypeName() {
        return bodyTypeName;
    }

    /**
     * Returns an Integer that may be null. Unboxing it into an int, for example in a switch or an
     * arithmetic comparison, throws NullPointerException when it is unset.
     */
    public Integer getBody_type() {
        return body_type;
    }

    public String getCar_long() {
        return car_long;
    }

    public String getCar_long_new() {
        return car_long_new;
    }

    public String getCar_type() {
        return car_type;
    }

    public String getCar_width() {
        return car_width;
    }

    public Integer getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getContact() {
        return contact;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getDeals() {
        return deals;
    }

    public String getDetail() {
        return detail;
    }

    public double getDistance() {
        return distance;
    }

    public double getEndLat() {
        return endLat;
    }

    public double getEndLng() {
        return endLng;
    }

    public double getEndX() {
        return endX;
    }

    public double getEndY() {
        return endY;
    }

    public String getEnd_address() {
        return end_address;
    }

    public String getEnd_address_details() {
        return end_address_details;
    }

    /**
     * May also be null, since flag is an Integer; its field comment lists 0, 1 and 2.
     */
    public Integer getFlag() {
        return flag;
    }

    /**
     * Distinct from getId; both are nullable Integers and are parcelled as separate entries.
     */
    public Integer getGoodsId() {
        return goodsId;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public Integer getId() {
        return id;
    }

    public String getImgcontact() {
        return imgcontact;
    }

    public String getInfoMoneyYue() {
        return infoMoneyYue;
    }

    public String getIssue_date() {
        return issue_date;
    }

    public String getLoading_date() {
        return loading_date;
    }

    public String getLoading_period_str() {
        return loading_period_str;
    }

    public String getMemo() {
        return memo;
    }

    public double getMoney() {
        return money;
    }

    public String getMoneyUnitStr() {
        return moneyUnitStr;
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

    public String getSafeMoneyYue() {
        return safeMoneyYue;
    }

    public double getStartLat() {
        return startLat;
    }

    public double getStartLng() {
        return startLng;
    }

    public double getStartX() {
        return startX;
    }

    public double getStartY() {
        return startY;
    }

    public String getStart_address() {
        return start_address;
    }

    public String getStart_address_details() {
        return start_address_details;
    }

    public String getTel() {
        return tel;
    }

    public Integer getUserCarType() {
        return userCarType;
    }

    public String getValid_date() {
        return valid_date;
    }

    public double getVolume() {
        return volume;
    }

    public double getVolume2() {
        return volume2;
    }

    /**
     * weight and weight2, like volume and volume2, are independent stored values; nothing here
     * orders or combines them.
     */
    public double getWeight() {
        return weight;
    }

    public double getWeight2() {
        return weight2;
    }

    public void setBodyTypeName(String bodyTypeName) {
        this.bodyTypeName = bodyTypeName;
    }

    public void setBody_type(Integer body_type) {
        this.body_type = body_type;
    }

    public void setCar_long(String car_long) {
        this.car_long = car_long;
    }

    public void setCar_long_new(String car_long_new) {
        this.car_long_new = car_long_new;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public void setCar_width(String car_width) {
        this.car_width = car_width;
    }

    public void setCompany_id(Integer company_id) {
        this.company_id = company_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDeals(int deals) {
        this.deals = deals;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public void setEndLng(double endLng) {
        this.endLng = endLng;
    }

    public void setEndX(double endX) {
        this.endX = endX;
    }

    public void setEndY(double endY) {
        this.endY = endY;
    }

    public void setEnd_address(String end_address) {
        this.end_address = end_address;
    }

    public void setEnd_address_details(String end_address_details) {
        this.end_address_details = end_address_details;
    }

    /**
     * Accepts null, which writeToParcel encodes as presence byte 0 with no int after it.
     */
    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImgcontact(String imgcontact) {
        this.imgcontact = imgcontact;
    }

    public void setInfoMoneyYue(String infoMoneyYue) {
        this.infoMoneyYue = infoMoneyYue;
    }

    public void setIssue_date(String issue_date) {
        this.issue_date = issue_date;
    }

    public void setLoading_date(String loading_date) {
        this.loading_date = loading_date;
    }

    public void setLoading_period_str(String loading_period_str) {
        this.loading_period_str = loading_period_str;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setMoneyUnitStr(String moneyUnitStr) {
        this.moneyUnitStr = moneyUnitStr;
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

    public void setSafeMoneyYue(String safeMoneyYue) {
        this.safeMoneyYue = safeMoneyYue;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    public void setStartX(double startX) {
        this.startX = startX;
    }

    public void setStartY(double startY) {
        this.startY = startY;
    }

    public void setStart_address(String start_address) {
        this.start_address = start_address;
    }

    public void setStart_address_details(String start_address_details) {
        this.start_address_details = start_address_details;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUserCarType(Integer userCarType) {
        this.userCarType = userCarType;
    }

    public void setValid_date(String valid_date) {
        this.valid_date = valid_date;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public void setVolume2(double volume2) {
        this.volume2 = volume2;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setWeight2(double weight2) {
        this.weight2 = weight2;
    }

    /**
     * Returns 0 because no field holds a file descriptor or any other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes byte 0 for null, or byte 1 followed by the int, so the reader knows whether an
        // int is present; calling writeInt directly on a null Integer would throw while unboxing.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // writeString accepts null and marks it, so readString returns null again.
        dest.writeString(imgcontact);
        // Written without a presence byte, matching the plain readInt in the Parcel constructor.
        dest.writeInt(deals);
        if (company_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(company_id);
        }
        dest.writeString(createtime);
        dest.writeString(detail);
        if (flag == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(flag);
        }
        dest.writeString(tel);
        dest.writeString(contact);
        dest.writeString(start_address);
        dest.writeString(end_address);
        dest.writeString(valid_date);
        dest.writeString(loading_date);
        dest.writeString(issue_date);
        dest.writeString(memo);
        if (goodsId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(goodsId);
        }
        if (body_type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(body_type);
        }
        dest.writeString(bodyTypeName);
        dest.writeString(goods_name);
        dest.writeString(goods_type);
        dest.writeString(car_long);
        dest.writeString(car_width);
        dest.writeString(company_name);
        // Primitive doubles are always written, so money that was never set travels as 0.0.
        dest.writeDouble(money);
        dest.writeString(infoMoneyYue);
        dest.writeString(safeMoneyYue);
        dest.writeString(car_type);
        dest.writeString(outLoc1);
        dest.writeString(outLoc2);
        dest.writeString(outLoc3);
        dest.writeString(outLoc4);
        dest.writeString(route1);
        dest.writeString(route2);
        dest.writeString(route3);
        dest.writeString(route4);
        // Same coordinate order as the reader: distance, startX, startY, endX, endY, startLng,
        // startLat, endLng, endLat.
        dest.writeDouble(distance);
        dest.writeDouble(startX);
        dest.writeDouble(startY);
        dest.writeDouble(endX);
        dest.writeDouble(endY);
        dest.writeDouble(startLng);
        dest.writeDouble(startLat);
        dest.writeDouble(endLng);
        dest.writeDouble(endLat);
        // The last presence-byte field; its position must match the read of userCarType in the
        // Parcel constructor.
        if (userCarType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userCarType);
        }
        dest.writeString(car_long_new);
        dest.writeString(start_address_details);
        dest.writeString(end_address_details);
        dest.writeString(loading_period_str);
        dest.writeString(moneyUnitStr);
        // The closing four doubles, matching the last four reads in the Parcel constructor;
        // reordering them would swap weights and volumes on the receiving side.
        dest.writeDouble(weight);
        dest.writeDouble(weight2);
        dest.writeDouble(volume);
        dest.writeDouble(volume2);
    }
}
