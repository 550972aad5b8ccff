/*
 * Holds a list of freight listings decoded from an HTTP response through MyResponseParser, and
 * turns each listing's raw fields into display text. DataEntity carries one listing's numbers,
 * codes and titles, and its derived getters combine them into route text, weight and volume
 * ranges, vehicle requirements and loading-day labels. The route text comes from the start and end
 * stop lists in RoutesEntity. OrderInfo, UserVoEntity, RoutesEntity and StartEndEntity are nested
 * value holders whose equals and hashCode cover every field, so lists of them compare element by
 * element. Nothing is computed at set time: every derived string is rebuilt from the current field
 * values on each call, so a setter's change shows up at the next getter call.
 */
package com.car.portal.entity;

import android.text.TextUtils;

import com.car.portal.application.AppConfig;
import com.car.portal.http.MyResponseParser;
import com.car.portal.util.DateFomateUtil;
import com.car.portal.util.StringUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.util.List;

import org.xutils.http.annotation.HttpResponse;

/**
 * The xUtils HttpResponse annotation names MyResponseParser as the parser that turns a response
 * body into this type. The same annotation sits on DataEntity, which lets a single listing also
 * serve as a response type directly.
 */
@HttpResponse(parser = MyResponseParser.class)
public class GoodsDetailListEntity implements Serializable {
    /**
     * Listings in the order the response supplied them. The field has no initializer, so it stays
     * null until the parser or setData fills it, and callers must check it before iterating.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One listing. Plain getters and setters expose the decoded fields. The derived getters
     * further down build display text from several fields at once and never store their results,
     * so they always reflect whatever was last written.
     */
    @HttpResponse(parser = MyResponseParser.class)
    public static class DataEntity implements Serializable {
        /**
         * No method in this class dereferences it, so a null value is only passed on to callers.
         */
        private UserVoEntity userVo;
        private int viewCount;
        private int goods_normal_id;
        /**
         * Car length text. getCarUseInfo and getContentInfo treat each comma in it as a separator
         * between lengths and add the metre unit to every piece.
         */
        private String carLongValue;
        private String bodyTypeName;
        private String bodyTypeCode;
        private String goodsTypeName;
        private String contact;
        /**
         * In getContentInfo the exact code "0" replaces the whole length list with the no-limit
         * label, whatever carLongValue holds.
         */
        private String carLongCode;
        /**
         * First of the three optional titles that getInvoiceNotes joins with commas, followed by
         * pay_handle_title and other_memo_title.
         */
        private String dock_type_title;
        /**
         * Source of the start and end stops for getStartIntro, getEndIntro and getAddressIntro.
         * Each of those returns an empty string while this field or the list it needs is null.
         */
        private RoutesEntity routes;
        private String other_memo;
        private String p_goodsNo;
        private String invoice_notes;
        private String other_memo_title;
        private String contactImg;
        private String conveyTitle;
        private int expired;
        private int end;
        private int companyId;
        private int goods_id;
        private int convey;
        /**
         * start_volume, end_volume, start_weight and end_weight form the two ranges printed by
         * getHumanityVolumeQuare. There, a value of zero or below counts as not given.
         */
        private double start_volume;
        private int goodsTypeCode;
        private int agentId;
        private int contactUid;
        private double end_weight;
        private int p_goods_id;
        /**
         * Kept as an int flag. isMyCompanyGoods reads only the value 1 as true, while
         * getIsMyCompanyGoods returns the raw number.
         */
        private int isMyCompanyGoods;
        private int dock_type;
        private int isTrueLocation;
        private String memoOut;
        private int pay_handle;
        private String pay_handle_title;
        /**
         * Read by getGoodsDistanceAndMoney, which prints it with the kilometre unit.
         */
        private double distance;
        private double route_key;
        private double start_weight;
        private int invoice;
        private double end_volume;
        private int priceUnit;
        private int bossId;
        private int uid;
        private double money;
        private int calledCount;
        private String priceUnitTitle;
        private int isSaveTo;
        private int isSee;

        private int carArriveNum;
        private int car_number;
        private double freightMoney;

        /**
         * Explicitly false at construction. It is changed only through setCheck, and no derived
         * getter here reads it.
         */
        private boolean isCheck = false;
        /**
         * Java serialization walks every non-transient field, so whatever object is stored here
         * must be serializable too. Otherwise serializing the listing throws
         * NotSerializableException.
         */
        private IndexNoticeInfo popoverNotice;

        /**
         * No getter here reads into it, so a null value reaches callers unchanged.
         */
        private OrderInfo orderInfo;

        public int getApplyCount() {
            return applyCount;
        }

        public void setApplyCount(int applyCount) {
            this.applyCount = applyCount;
        }

        private int applyCount;
        private String issueDate;
        private String loading_date_start;
        /**
         * Loading date text for getHumanityLoadingDate. That method passes it to
         * DateFomateUtil.IsToday and otherwise cuts six characters from index 5 when the text is
         * longer than ten characters.
         */
        private String loading_date;
        private String loading_period_title;
        /**
         * Key into AppConfig.LOADING_PERIODS. getHumanityLoadingDate appends the text found there
         * to the day label, or nothing when the lookup yields empty text.
         */
        private int loading_period;
        private int loading_period_time_point;
        private int unReadCount;
        private int infoRefundMoney;
        private int infoMoneyEstimate;

        /**
         * Defaults to false like isCheck, and only its own accessors touch it.
         */
        private boolean isSelect;

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public int getGoods_normal_id() {
            return goods_normal_id;
        }

        public void setGoods_normal_id(int goods_normal_id) {
            this.goods_normal_id = goods_normal_id;
        }

        /**
         * Only the exact value 1 counts as true; 0, 2 or any negative value all give false.
         */
        public boolean isMyCompanyGoods() {
            return isMyCompanyGoods == 1;
        }

        public int getIsMyCompanyGoods() {
            return isMyCompanyGoods;
        }

        public int getInfoRefundMoney() {
            return infoRefundMoney;
        }

        public void setInfoRefundMoney(int infoRefundMoney) {
            this.infoRefundMoney = infoRefundMoney;
        }

        public int getInfoMoneyEstimate() {
            return infoMoneyEstimate;
        }

        public void setInfoMoneyEstimate(int infoMoneyEstimate) {
            this.infoMoneyEstimate = infoMoneyEstimate;
        }

        public void setIsMyCompanyGoods(int isMyCompanyGoods) {
            this.isMyCompanyGoods = isMyCompanyGoods;
        }

        public int getIsSaveTo() {
            return isSaveTo;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setIsSaveTo(int isSaveTo) {
            this.isSaveTo = isSaveTo;
        }

        public void setIsSee(int isSee) {
            this.isSee = isSee;
        }

        public OrderInfo getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfo orderInfo) {
            this.orderInfo = orderInfo;
        }

        public IndexNoticeInfo getPopoverNotice() {
            return popoverNotice;
        }

        public void setPopoverNotice(IndexNoticeInfo popoverNotice) {
            this.popoverNotice = popoverNotice;
        }

        public int getCarArriveNum() {
            return carArriveNum;
        }

        public void setCarArriveNum(int carArriveNum) {
            this.carArriveNum = carArriveNum;
        }

        /**
         * True for any positive count; a count of zero or below gives false.
         */
        public boolean hasCarArrive() {
            return carArriveNum > 0;
        }

        public int getCar_number() {
            return car_number;
        }

        public void setCar_number(int car_number) {
            this.car_number = car_number;
        }

        /**
         * Only the distance is printed, as the double's default text plus the kilometre unit. A
         * distance of 12.5 gives "12.5公里" and 3 gives "3.0公里".
         */
        public String getGoodsDistanceAndMoney() {
            return getDistance() + "公里";
        }

        public double getRoute_key() {
            return route_key;
        }

        public void setRoute_key(double route_key) {
            this.route_key = route_key;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getLoading_period_time_point() {
            return loading_period_time_point;
        }

        public void setLoading_period_time_point(int loading_period_time_point) {
            this.loading_period_time_point = loading_period_time_point;
        }

        public int getUnReadCount() {
            return unReadCount;
        }

        public void setUnReadCount(int unReadCount) {
            this.unReadCount = unReadCount;
        }

        public double getFreightMoney() {
            return freightMoney;
        }

        public void setFreightMoney(double freightMoney) {
            this.freightMoney = freightMoney;
        }

        public int getLoading_period() {
            return loading_period;
        }

        public void setLoading_period(int loading_period) {
            this.loading_period = loading_period;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getLoading_date_start() {
            return loading_date_start;
        }

        public void setLoading_date_start(String loading_date_start) {
            this.loading_date_start = loading_date_start;
        }

        public String getLoading_date() {
            return loading_date;
        }

        public void setLoading_date(String loading_date) {
            this.loading_date = loading_date;
        }

        public String getLoading_period_title() {
            return loading_period_title;
        }

        public void setLoading_period_title(String loading_period_title) {
            this.loading_period_title = loading_period_title;
        }

        public int getCalledCount() {
            return calledCount;
        }

        public void setCalledCount(int calledCount) {
            this.calledCount = calledCount;
        }

        public UserVoEntity getUserVo() {
            return userVo;
        }

        public void setUserVo(UserVoEntity userVo) {
            this.userVo = userVo;
        }

        /**
         * Never returns null, because a missing value becomes an empty string. The length
         * formatting in getCarUseInfo and getContentInfo calls replace on this result and relies
         * on that.
         */
        public String getCarLongValue() {
            return carLongValue == null ? "" : carLongValue;
        }

        public void setCarLongValue(String carLongValue) {
            this.carLongValue = carLongValue;
        }

        /**
         * Only the exact title "不限" is rewritten, with "车型" put in front to give "车型不限". Any other
         * value, null included, is returned unchanged.
         */
        public String getBodyTypeName() {
            if ("不限".equals(bodyTypeName)) {
                return "车型" + bodyTypeName;
            }
            return bodyTypeName;
        }

        public void setBodyTypeName(String bodyTypeName) {
            this.bodyTypeName = bodyTypeName;
        }

        public String getBodyTypeCode() {
            return bodyTypeCode;
        }

        public void setBodyTypeCode(String bodyTypeCode) {
            this.bodyTypeCode = bodyTypeCode;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public void setGoodsTypeName(String goodsTypeName) {
            this.goodsTypeName = goodsTypeName;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getCarLongCode() {
            return carLongCode;
        }

        public void setCarLongCode(String carLongCode) {
            this.carLongCode = carLongCode;
        }

        public String getDock_type_title() {
            return dock_type_title;
        }

        public void setDock_type_title(String dock_type_title) {
            this.dock_type_title = dock_type_title;
        }

        public RoutesEntity getRoutes() {
            return routes;
        }

        public void setRoutes(RoutesEntity routes) {
            this.routes = routes;
        }

        public String getOther_memo() {
            return other_memo;
        }

        public void setOther_memo(String other_memo) {
            this.other_memo = other_memo;
        }

        public String getP_goodsNo() {
            return p_goodsNo;
        }

        public void setP_goodsNo(String p_goodsNo) {
            this.p_goodsNo = p_goodsNo;
        }

        public String getInvoice_notes() {
            return invoice_notes;
        }

        public void setInvoice_notes(String invoice_notes) {
            this.invoice_notes = invoice_notes;
        }

        /**
         * 对接方式, 付款方式, 其他备注, 以逗号连接
         */
        public String getInvoiceNotes() {
            // Each title is added only when StringUtil.isNullOrEmpty rejects it. The first two
            // carry a trailing comma and the third does not, so titles A, B and C give "A,B,C". A
            // and B alone give "A,B,", and no titles at all give an empty string.
            String notes = "";
            if (!StringUtil.isNullOrEmpty(getDock_type_title())) {
                notes = getDock_type_title() + ",";
            }
            if (!StringUtil.isNullOrEmpty(getPay_handle_title())) {
                notes = notes + getPay_handle_title() + ",";
            }
            if (!StringUtil.isNullOrEmpty(getOther_memo_title())) {
                notes = notes + getOther_memo_title();
            }
            return notes;
        }

        public String getOther_memo_title() {
            return other_memo_title;
        }

        public void setOther_memo_title(String other_memo_title) {
            this.other_memo_title = other_memo_title;
        }

        public String getContactImg() {
            return contactImg;
        }

        public void setContactImg(String contactImg) {
            this.contactImg = contactImg;
        }

        public String getConveyTitle() {
            return conveyTitle;
        }

        public void setConveyTitle(String conveyTitle) {
            this.conveyTitle = conveyTitle;
        }

        public int getExpired() {
            return expired;
        }

        public void setExpired(int expired) {
            this.expired = expired;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getConvey() {
            return convey;
        }

        public void setConvey(int convey) {
            this.convey = convey;
        }

        public double getStart_volume() {
            return start_volume;
        }

        public void setStart_volume(double start_volume) {
            this.start_volume = start_volume;
        }

        public int getGoodsTypeCode() {
            return goodsTypeCode;
        }

        public void setGoodsTypeCode(int goodsTypeCode) {
            this.goodsTypeCode = goodsTypeCode;
        }

        public int getAgentId() {
            return agentId;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public int getContactUid() {
            return contactUid;
        }

        public void setContactUid(int contactUid) {
            this.contactUid = contactUid;
        }

        public double getEnd_weight() {
            return end_weight;
        }

        public void setEnd_weight(double end_weight) {
            this.end_weight = end_weight;
        }

        public int getP_goods_id() {
            return p_goods_id;
        }

        public void setP_goods_id(int p_goods_id) {
            this.p_goods_id = p_goods_id;
        }

        public int getDock_type() {
            return dock_type;
        }

        public void setDock_type(int dock_type) {
            this.dock_type = dock_type;
        }

        public int getIsTrueLocation() {
            return isTrueLocation;
        }

        public void setIsTrueLocation(int isTrueLocation) {
            this.isTrueLocation = isTrueLocation;
        }

        public String getMemoOut() {
            return memoOut;
        }

        public void setMemoOut(String memoOut) {
            this.memoOut = memoOut;
        }

        public int getPay_handle() {
            return pay_handle;
        }

        public void setPay_handle(int pay_handle) {
            this.pay_handle = pay_handle;
        }

        public String getPay_handle_title() {
            return pay_handle_title;
        }

        public void setPay_handle_title(String pay_handle_title) {
            this.pay_handle_title = pay_handle_title;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public double getStart_weight() {
            return start_weight;
        }

        public void setStart_weight(double start_weight) {
            this.start_weight = start_weight;
        }

        public int getInvoice() {
            return invoice;
        }

        public void setInvoice(int invoice) {
            this.invoice = invoice;
        }

        public double getEnd_volume() {
            return end_volume;
        }

        public void setEnd_volume(double end_volume) {
            this.end_volume = end_volume;
        }

        public int getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(int priceUnit) {
            this.priceUnit = priceUnit;
        }

        public int getBossId() {
            return bossId;
        }

        public void setBossId(int bossId) {
            this.bossId = bossId;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public int getIsSee() {
            return isSee;
        }

        public String getPriceUnitTitle() {
            return priceUnitTitle;
        }

        public void setPriceUnitTitle(String priceUnitTitle) {
            this.priceUnitTitle = priceUnitTitle;
        }

        /**
         * Formats the end stop at the given index as its city name, followed by a space and the
         * county name when that is not empty. An index below zero or at or past the list size
         * gives an empty string, and so does a missing route or end list.
         */
        public String getEndIntro(int index) {
            if (getRoutes() != null
                    && getRoutes().getEnd() != null) {
                if (index >= 0 && index < getRoutes().getEnd().size()) {
                    return new StringBuilder().append(getRoutes().getEnd().get(index).getCityName()).append(TextUtils.isEmpty(getRoutes().getEnd().get(index).getCountyName()) ? "" : (" " + getRoutes().getEnd().get(index).getCountyName())).toString();
                }
            }
            return "";
        }

        public String getStartIntro(int index) {
            // The four guards sit in one condition. Because && short-circuits, size() is only
            // called once the route and the start list are known to be non-null; otherwise the
            // formatting is the same as getEndIntro.
            if (getRoutes() != null && getRoutes().getStart() != null && index >= 0 && index < getRoutes().getStart().size()) {
                return new StringBuilder().append(getRoutes().getStart().get(index).getCityName()).append(TextUtils.isEmpty(getRoutes().getStart().get(index).getCountyName()) ? "" : (" " + getRoutes().getStart().get(index).getCountyName())).toString();
            }

            return "";
        }

        /**
         * Joins one start stop and one end stop with " → ", each written as its city plus an
         * optional space and county. A start with city A and county B and an end with city C and
         * no county give "A B → C". Both lists must be present, and an index at or past its list's
         * size gives an empty string.
         */
        public String getAddressIntro(int startIndex, int endIndex) {
            if (getRoutes() != null
                    && getRoutes().getStart() != null && getRoutes().getEnd() != null) {
                if (startIndex < getRoutes().getStart().size() && endIndex < getRoutes().getEnd().size()) {
                    return new StringBuilder().append(getRoutes().getStart().get(startIndex).getCityName())
                            .append(TextUtils.isEmpty(getRoutes().getStart().get(startIndex).getCountyName()) ? "" : (" " + getRoutes().getStart().get(startIndex).getCountyName())).toString() + " → " +
                            new StringBuilder().append(getRoutes().getEnd().get(endIndex).getCityName()).append(TextUtils.isEmpty(getRoutes().getEnd().get(endIndex).getCountyName()) ? "" : (" " + getRoutes().getEnd().get(endIndex).getCountyName())).toString();
                }
            }

            return "";
        }


        /**
         * Builds the weight part first and the volume part second, each on its own terms. A range
         * prints as start - end only when both values are positive and differ. Equal ends or a
         * non-positive end show the start alone, and a non-positive start falls back to the end
         * alone. Weights 10 and 20 with volumes 0 and 30 give "10.0 - 20.0吨 30.0方", while all four
         * at zero give an empty string.
         */
        public String getHumanityVolumeQuare() {
            String humanity_volume_quare = "";
            if (getStart_weight() > 0) {
                humanity_volume_quare = humanity_volume_quare + getStart_weight();
                // The inequality test is exact on doubles, so 10.0 and 10.0 collapse to one value
                // but 10.0 and 10.000001 still print as a range.
                if (getEnd_weight() > 0 && getEnd_weight() != getStart_weight()) {
                    humanity_volume_quare = humanity_volume_quare + " - " + getEnd_weight() + "吨 ";
                } else {
                    humanity_volume_quare = humanity_volume_quare + "吨 ";
                }
            } else {
                if (getEnd_weight() > 0) {
                    humanity_volume_quare = humanity_volume_quare + getEnd_weight() + "吨 ";
                }
            }
            // The volume part starts right after the weight part's trailing space and adds no
            // space of its own after its unit, so the result can end in a space only when there is
            // no volume.
            if (getStart_volume() > 0) {
                humanity_volume_quare = humanity_volume_quare + getStart_volume();
                if (getEnd_volume() > 0 && getEnd_volume() != getStart_volume()) {
                    humanity_volume_quare = humanity_volume_quare + " - " + getEnd_volume() + "方";
                } else {
                    humanity_volume_quare = humanity_volume_quare + "方";
                }
            } else {
                if (getEnd_volume() > 0) {
                    humanity_volume_quare = humanity_volume_quare + getEnd_volume() + "方";
                }
            }
            return humanity_volume_quare;
        }

        /**
         * 货物类型 / 车型 / 车长
         */
        public String getCarUseInfo() {
            // Every comma in the car length becomes the metre unit followed by a comma, and one
            // unit is added at the end. So "9.6,13" gives "9.6米,13米", and an empty carLongValue
            // still yields "米".
            String carLength = getCarLongValue().replace(",", "米,") + "米";
            // The parts run goods type, body type, length, separated by " / ". The body type
            // passes through getBodyTypeName, so its "不限" rewrite applies here as well.
            return getGoodsTypeName() + " / " + getBodyTypeName() + " / " + carLength;
        }

        /**
         * 车型 车长 | 货物类型 | 重量体积
         */
        public String getContentInfo() {
            // A car length code of exactly "0" goes straight to "车长不限" without reading
            // carLongValue. Any other code formats the length list the same way getCarUseInfo
            // does.
            String carLength = "0".equals(getCarLongCode()) ? "车长不限" : (getCarLongValue().replace(",", "米,") + "米");
            // A space separates body type from length, and " | " separates the other sections. The
            // last section comes from getHumanityVolumeQuare, which may end in a space or be
            // empty.
            return getBodyTypeName() + " " + carLength + " | " + getGoodsTypeName() + " | " + getHumanityVolumeQuare();
        }

        /**
         * Builds a loading label from two inputs: the period text looked up by loading_period, and
         * the value DateFomateUtil.IsToday returns for loading_date. A return of 0 gives "今天 " and
         * 1 gives "明天 ", each followed by the period text when there is any. Any other return
         * falls back to the date string itself.
         */
        public String getHumanityLoadingDate() {
            // Looked up before the try so the ParseException branch can still append it. Empty or
            // absent text selects the branches that add no period text.
            String time = AppConfig.LOADING_PERIODS.get(getLoading_period());
            try {
                // May throw ParseException, which the catch below answers by falling back to the
                // date string.
                int date = DateFomateUtil.IsToday(getLoading_date());
                if (TextUtils.isEmpty(time)) {
                    if (date == 0) {
                        return "今天 ";
                    } else if (date == 1) {
                        return "明天 ";
                    } else {
                        // A date string longer than ten characters is cut to the six characters at
                        // indexes 5 through 10. Shorter strings, empty ones and null are returned
                        // whole, and no period text is added in this branch.
                        String result = getLoading_date();
                        if (!StringUtil.isNullOrEmpty(result) && result.length() > 10) {
                            return getLoading_date().substring(5, 11);
                        }
                        return result;
                    }
                } else {
                    if (date == 0) {
                        return "今天 " + time;
                    } else if (date == 1) {
                        return "明天 " + time;
                    } else {
                        String result = getLoading_date();
                        if (!StringUtil.isNullOrEmpty(result) && result.length() > 10) {
                            // The period text is appended straight after the six characters with
                            // no space. A date of ten characters or fewer is returned without the
                            // period text even though one exists.
                            return getLoading_date().substring(5, 11) + time;
                        }
                        return result;
                    }
                }
            } catch (ParseException e) {
                // The stack trace is only printed. The method still returns a label built the same
                // way as the date fallback in the try block.
                e.printStackTrace();
                String result = getLoading_date();
                if (!StringUtil.isNullOrEmpty(result) && result.length() > 10) {
                    return getLoading_date().substring(5, 11) + (TextUtils.isEmpty(time) ? "" : time);
                }
                return result;
            }
        }

        /**
         * Order attached to a listing. equals, canEqual and hashCode cover all six fields, so
         * instances with the same values behave as one in sets and as map keys. Changing a field
         * after inserting an instance into a hash-based collection changes its hash.
         */
        public static class OrderInfo implements Serializable {
            private int goodsOrderId;
            private String driverName;
            private String personImage;
            private String carId; //车牌号

            private int state;
            private String stateStr;

            public int getGoodsOrderId() {
                return goodsOrderId;
            }

            public void setGoodsOrderId(int goodsOrderId) {
                this.goodsOrderId = goodsOrderId;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public String getPersonImage() {
                return personImage;
            }

            public void setPersonImage(String personImage) {
                this.personImage = personImage;
            }

            public String getCarId() {
                return carId;
            }

            public void setCarId(String carId) {
                this.carId = carId;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getStateStr() {
                return stateStr;
            }

            public void setStateStr(String stateStr) {
                this.stateStr = stateStr;
            }

            /**
             * Compares the two ints first, then each string, where null is equal only to null.
             * canEqual is called on the other object, so a subclass that overrides canEqual to
             * reject this type keeps equality symmetric.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) return true;
                if (!(o instanceof DataEntity.OrderInfo)) return false;
                final DataEntity.OrderInfo other = (DataEntity.OrderInfo) o;
                if (!other.canEqual(this)) return false;
                if (this.getGoodsOrderId() != other.getGoodsOrderId()) return false;
                if (this.getState() != other.getState()) return false;
                final Object this$driverName = this.getDriverName();
                final Object other$driverName = other.getDriverName();
                if (this$driverName == null ? other$driverName != null : !this$driverName.equals(other$driverName))
                    return false;
                final Object this$personImage = this.getPersonImage();
                final Object other$personImage = other.getPersonImage();
                if (this$personImage == null ? other$personImage != null : !this$personImage.equals(other$personImage))
                    return false;
                final Object this$carId = this.getCarId();
                final Object other$carId = other.getCarId();
                if (this$carId == null ? other$carId != null : !this$carId.equals(other$carId)) return false;
                final Object this$stateStr = this.getStateStr();
                final Object other$stateStr = other.getStateStr();
                if (this$stateStr == null ? other$stateStr != null : !this$stateStr.equals(other$stateStr))
                    return false;
                return true;
            }

            /**
             * Part of the equals contract: a subclass that adds fields can override it to refuse
             * equality with plain OrderInfo instances.
             */
            public boolean canEqual(final Object other) {
                return other instanceof DataEntity.OrderInfo;
            }

            /**
             * Folds the fields in the same order equals checks them, multiplying by 59 at each
             * step and using 43 for a null string. Objects that are equal therefore always hash
             * alike, and int overflow simply wraps around.
             */
            @Override
            public int hashCode() {
                final int PRIME = 59;
                int result = 1;
                result = result * PRIME + this.getGoodsOrderId();
                result = result * PRIME + this.getState();
                final Object $driverName = this.getDriverName();
                result = result * PRIME + ($driverName == null ? 43 : $driverName.hashCode());
                final Object $personImage = this.getPersonImage();
                result = result * PRIME + ($personImage == null ? 43 : $personImage.hashCode());
                final Object $carId = this.getCarId();
                result = result * PRIME + ($carId == null ? 43 : $carId.hashCode());
                final Object $stateStr = this.getStateStr();
                result = result * PRIME + ($stateStr == null ? 43 : $stateStr.hashCode());
                return result;
            }

            /**
             * Prints every field through its getter, with null strings shown as null.
             */
            @Override
            public String toString() {
                return "GoodsDetailListEntity.DataEntity.OrderInfo(goodsOrderId=" + this.getGoodsOrderId() + ", driverName=" + this.getDriverName() + ", personImage=" + this.getPersonImage() + ", carId=" + this.getCarId() + ", state=" + this.getState() + ", stateStr=" + this.getStateStr() + ")";
            }
        }

        /**
         * User details carried with a listing: name, avatar, phone text and two integer codes.
         * Like OrderInfo, its equality and hash cover every field.
         */
        public static class UserVoEntity implements Serializable {
            private String cname;
            private String personImage;
            private String tel;
            private String telMsg;
            private int uid;
            private int telResultCode;

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public String getPersonImage() {
                return personImage;
            }

            public void setPersonImage(String personImage) {
                this.personImage = personImage;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getTelMsg() {
                return telMsg;
            }

            public void setTelMsg(String telMsg) {
                this.telMsg = telMsg;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public int getTelResultCode() {
                return telResultCode;
            }

            public void setTelResultCode(int telResultCode) {
                this.telResultCode = telResultCode;
            }

            /**
             * Follows the OrderInfo.equals pattern. uid and telResultCode are compared as ints,
             * then cname, personImage, tel and telMsg with null-aware checks.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) return true;
                if (!(o instanceof DataEntity.UserVoEntity)) return false;
                final DataEntity.UserVoEntity other = (DataEntity.UserVoEntity) o;
                if (!other.canEqual(this)) return false;
                if (this.getUid() != other.getUid()) return false;
                if (this.getTelResultCode() != other.getTelResultCode()) return false;
                final Object this$cname = this.getCname();
                final Object other$cname = other.getCname();
                if (this$cname == null ? other$cname != null : !this$cname.equals(other$cname))
                    return false;
                final Object this$personImage = this.getPersonImage();
                final Object other$personImage = other.getPersonImage();
                if (this$personImage == null ? other$personImage != null : !this$personImage.equals(other$personImage))
                    return false;
                final Object this$tel = this.getTel();
                final Object other$tel = other.getTel();
                if (this$tel == null ? other$tel != null : !this$tel.equals(other$tel)) return false;
                final Object this$telMsg = this.getTelMsg();
                final Object other$telMsg = other.getTelMsg();
                if (this$telMsg == null ? other$telMsg != null : !this$telMsg.equals(other$telMsg))
                    return false;
                return true;
            }

            /**
             * Same role as OrderInfo.canEqual: an overriding subclass can refuse equality with a
             * plain UserVoEntity.
             */
            public boolean canEqual(final Object other) {
                return other instanceof DataEntity.UserVoEntity;
            }

            /**
             * Mixes uid and telResultCode first, then the four strings, with 59 as the multiplier
             * and 43 for null. This matches the order equals uses.
             */
            @Override
            public int hashCode() {
                final int PRIME = 59;
                int result = 1;
                result = result * PRIME + this.getUid();
                result = result * PRIME + this.getTelResultCode();
                final Object $cname = this.getCname();
                result = result * PRIME + ($cname == null ? 43 : $cname.hashCode());
                final Object $personImage = this.getPersonImage();
                result = result * PRIME + ($personImage == null ? 43 : $personImage.hashCode());
                final Object $tel = this.getTel();
                result = result * PRIME + ($tel == null ? 43 : $tel.hashCode());
                final Object $telMsg = this.getTelMsg();
                result = result * PRIME + ($telMsg == null ? 43 : $telMsg.hashCode());
                return result;
            }

            @Override
            public String toString() {
                // Prints all six fields, tel and telMsg included, in the order cname, personImage,
                // tel, telMsg, uid, telResultCode.
                return "GoodsDetailListEntity.DataEntity.UserVoEntity(cname=" + this.getCname() +
                        ", personImage=" + this.getPersonImage() + ", tel=" + this.getTel() +
                        ", telMsg=" + this.getTelMsg() + ", uid=" + this.getUid() +
                        ", telResultCode=" + this.getTelResultCode() + ")";
            }
        }

        /**
         * Ordered start and end stops of one listing. A position in these lists is what
         * getStartIntro, getEndIntro and getAddressIntro take as their index argument.
         */
        public static class RoutesEntity implements Serializable {
            private List<StartEndEntity> end;
            private List<StartEndEntity> start;

            public List<StartEndEntity> getEnd() {
                return end;
            }

            public void setEnd(List<StartEndEntity> end) {
                this.end = end;
            }

            public List<StartEndEntity> getStart() {
                return start;
            }

            public void setStart(List<StartEndEntity> start) {
                this.start = start;
            }

            /**
             * Delegates to List.equals, which compares sizes and then each pair of elements in
             * order using StartEndEntity.equals. The same stops in a different order are therefore
             * not equal.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) return true;
                if (!(o instanceof DataEntity.RoutesEntity)) return false;
                final DataEntity.RoutesEntity other = (DataEntity.RoutesEntity) o;
                if (!other.canEqual(this)) return false;
                final Object this$end = this.getEnd();
                final Object other$end = other.getEnd();
                if (this$end == null ? other$end != null : !this$end.equals(other$end)) return false;
                final Object this$start = this.getStart();
                final Object other$start = other.getStart();
                if (this$start == null ? other$start != null : !this$start.equals(other$start))
                    return false;
                return true;
            }

            /**
             * Lets a subclass refuse equality with a plain RoutesEntity, as in the other nested
             * types.
             */
            public boolean canEqual(final Object other) {
                return other instanceof DataEntity.RoutesEntity;
            }

            /**
             * Uses List.hashCode, which is built from each StartEndEntity.hashCode in order, so it
             * stays consistent with equals; a null list contributes 43.
             */
            @Override
            public int hashCode() {
                final int PRIME = 59;
                int result = 1;
                final Object $end = this.getEnd();
                result = result * PRIME + ($end == null ? 43 : $end.hashCode());
                final Object $start = this.getStart();
                result = result * PRIME + ($start == null ? 43 : $start.hashCode());
                return result;
            }

            @Override
            public String toString() {
                // List.toString prints each stop through StartEndEntity.toString, so the output
                // nests every stop's fields.
                return "GoodsDetailListEntity.DataEntity.RoutesEntity(end=" + this.getEnd() + ", start=" + this.getStart() + ")";
            }

            /**
             * One stop on a route: names and numeric codes for province, city and county,
             * coordinates, an address, and integers for ordering and type. getIntro formats it the
             * same way DataEntity's route getters do.
             */
            public static class StartEndEntity implements Serializable {
                private String provinceName;
                private int code;
                private double latitude;
                private double longitude;
                private String cityName;
                private String address;
                private String countyName;
                private int locationType;

                private int sort;
                private int city;
                private int province;
                private int county;

                public String getProvinceName() {
                    return provinceName;
                }

                public void setProvinceName(String provinceName) {
                    this.provinceName = provinceName;
                }

                public int getCode() {
                    return code;
                }

                public void setCode(int code) {
                    this.code = code;
                }

                public double getLatitude() {
                    return latitude;
                }

                public void setLatitude(double latitude) {
                    this.latitude = latitude;
                }

                public double getLongitude() {
                    return longitude;
                }

                public void setLongitude(double longitude) {
                    this.longitude = longitude;
                }

                public String getCityName() {
                    return cityName;
                }

                public void setCityName(String cityName) {
                    this.cityName = cityName;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getCountyName() {
                    return countyName;
                }

                public void setCountyName(String countyName) {
                    this.countyName = countyName;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public int getCity() {
                    return city;
                }

                public void setCity(int city) {
                    this.city = city;
                }

                public int getCounty() {
                    return county;
                }

                public void setCounty(int county) {
                    this.county = county;
                }

                public int getProvince() {
                    return province;
                }

                public void setProvince(int province) {
                    this.province = province;
                }

                public int getLocationType() {
                    return locationType;
                }

                public void setLocationType(int locationType) {
                    this.locationType = locationType;
                }

                /**
                 * City name, then a space and the county name only when TextUtils.isEmpty reports
                 * the county as non-empty. City A with county B gives "A B", and with no county
                 * just "A".
                 */
                public String getIntro() {
                    String str = "";
                    str += getCityName() +
                            (TextUtils.isEmpty(getCountyName()) ? "" : (" " + getCountyName()));
                    return str;
                }

                /**
                 * Compares the eight numeric fields before the four strings, so a mismatch in a
                 * cheap field ends the check early.
                 */
                @Override
                public boolean equals(Object o) {
                    if (o == this) return true;
                    if (!(o instanceof DataEntity.RoutesEntity.StartEndEntity)) return false;
                    final DataEntity.RoutesEntity.StartEndEntity other = (DataEntity.RoutesEntity.StartEndEntity) o;
                    if (!other.canEqual(this)) return false;
                    if (this.getCity() != other.getCity()) return false;
                    if (this.getCounty() != other.getCounty()) return false;
                    // Double.compare, unlike ==, treats NaN as equal to itself and 0.0 as
                    // different from -0.0. This matches the bit-based hashing of the same fields
                    // in hashCode.
                    if (Double.compare(this.getLatitude(), other.getLatitude()) != 0) return false;
                    if (Double.compare(this.getLongitude(), other.getLongitude()) != 0) return false;
                    if (this.getProvince() != other.getProvince()) return false;
                    if (this.getSort() != other.getSort()) return false;
                    if (this.getCode() != other.getCode()) return false;
                    if (this.getLocationType() != other.getLocationType()) return false;
                    final Object this$address = this.getAddress();
                    final Object other$address = other.getAddress();
                    if (this$address == null ? other$address != null : !this$address.equals(other$address))
                        return false;
                    final Object this$cityName = this.getCityName();
                    final Object other$cityName = other.getCityName();
                    if (this$cityName == null ? other$cityName != null : !this$cityName.equals(other$cityName))
                        return false;
                    final Object this$countyName = this.getCountyName();
                    final Object other$countyName = other.getCountyName();
                    if (this$countyName == null ? other$countyName != null : !this$countyName.equals(other$countyName))
                        return false;
                    final Object this$provinceName = this.getProvinceName();
                    final Object other$provinceName = other.getProvinceName();
                    if (this$provinceName == null ? other$provinceName != null : !this$provinceName.equals(other$provinceName))
                        return false;
                    return true;
                }

                /**
                 * Lets a subclass refuse equality with a plain StartEndEntity, keeping equals
                 * symmetric.
                 */
                public boolean canEqual(final Object other) {
                    return other instanceof DataEntity.RoutesEntity.StartEndEntity;
                }

                /**
                 * Mixes the fields in the same order equals compares them, starting from 1 and
                 * multiplying by 59 at each step, with 43 standing in for any null string.
                 */
                @Override
                public int hashCode() {
                    final int PRIME = 59;
                    int result = 1;
                    result = result * PRIME + this.getCity();
                    result = result * PRIME + this.getCounty();
                    // Folds the 64 bits of the double into an int by XOR of the high and low
                    // halves, which is the same value Double.hashCode gives.
                    final long $latitude = Double.doubleToLongBits(this.getLatitude());
                    result = result * PRIME + (int) ($latitude >>> 32 ^ $latitude);
                    final long $longitude = Double.doubleToLongBits(this.getLongitude());
                    result = result * PRIME + (int) ($longitude >>> 32 ^ $longitude);
                    result = result * PRIME + this.getProvince();
                    result = result * PRIME + this.getSort();
                    result = result * PRIME + this.getCode();
                    result = result * PRIME + this.getLocationType();
                    final Object $address = this.getAddress();
                    result = result * PRIME + ($address == null ? 43 : $address.hashCode());
                    final Object $cityName = this.getCityName();
                    result = result * PRIME + ($cityName == null ? 43 : $cityName.hashCode());
                    final Object $countyName = this.getCountyName();
                    result = result * PRIME + ($countyName == null ? 43 : $countyName.hashCode());
                    final Object $provinceName = this.getProvinceName();
                    result = result * PRIME + ($provinceName == null ? 43 : $provinceName.hashCode());
                    return result;
                }

                @Override
                public String toString() {
                    // Unlike equals and hashCode, lists the fields mostly in alphabetical order,
                    // with code and locationType at the end.
                    return "GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity(" +
                            "address=" + this.getAddress() + ", city=" + this.getCity() +
                            ", cityName=" + this.getCityName() + ", county=" + this.getCounty() +
                            ", countyName=" + this.getCountyName() + ", latitude=" + this.getLatitude() +
                            ", longitude=" + this.getLongitude() + ", province=" + this.getProvince() +
                            ", provinceName=" + this.getProvinceName() + ", sort=" + this.getSort() +
                            ", code=" + this.getCode() + ", locationType=" + this.getLocationType() + ")";
                }
            }
        }
    }
}
