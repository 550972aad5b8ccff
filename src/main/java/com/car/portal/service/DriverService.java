/*
 * Client for the driver-side and money endpoints the shipper screens use: pay password, bank
 * cards, invoices and postal addresses, located and tracked cars, dedicated lines, order assigning
 * and company document uploads. Paths and reply routing as in UserService (through ServiceRequest).
 */
package com.car.portal.service;

import android.content.Context;

import com.car.portal.R;
import com.car.portal.entity.AddressEntity;
import com.car.portal.entity.CarLocationInfoEntity;
import com.car.portal.entity.CarLocationOrderEntity;
import com.car.portal.entity.CarTrackInfoEntity;
import com.car.portal.entity.CarTrackOrderEntity;
import com.car.portal.entity.GoodsDetailInfoEntity;
import com.car.portal.entity.GoodsRouteRlanningEntity;
import com.car.portal.entity.InvoiceTitleEntity;
import com.car.portal.entity.OrderReceivingEntity;
import com.car.portal.entity.P_CompanyEditDto;
import com.car.portal.entity.PortalDriver;
import com.car.portal.entity.SpecialInfoEntity;
import com.car.portal.entity.UserDetail;
import com.car.portal.entity.order.ContractDriverInfoVo;
import com.car.portal.http.HttpCallBack;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DriverService extends BaseService {
    /**
     * Shared instance, made on the first call to getDriverService and reused afterwards.
     */
    private static DriverService driverService;

    public static DriverService getDriverService() {
        if (driverService == null) {
            driverService = new DriverService();
        }
        return driverService;
    }

    /**
     * Returns the image host known to myHttpUtil; no request is made.
     */
    public String getImgServer() {
        return myHttpUtil.getImgHost();
    }

    /**
     * Searches by keyWord; the reply is parsed into a list of UserDetail that the caller can
     * assign an order to.
     */
    public void assignOrderFindDriver(String keyWord, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyWord", keyWord);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_assignOrderFindDriver), params, new TypeToken<List<UserDetail>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    /**
     * carId and colorType together identify the car; the reply is one CarLocationOrderEntity.
     */
    public void carLocationOrder(String carId, int colorType, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("carId", carId);
        params.put("colorType", colorType);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_carLocationOrder), params, CarLocationOrderEntity.class, ServiceRequest.DATA, callBack);
    }

    /**
     * Takes caller-built params; the reply is one CarLocationInfoEntity, whereas the track
     * counterpart, carTrackOrderPay, parses a list of CarTrackInfoEntity.
     */
    public void carLocationOrderPay(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_carLocationOrderPay), params, CarLocationInfoEntity.class, ServiceRequest.DATA, callBack);
    }

    /**
     * Same car key as carLocationOrder plus a time string, sent as given with no format check
     * here.
     */
    public void carTrackOrder(String carId, int colorType, String time, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("carId", carId);
        params.put("colorType", colorType);
        params.put("time", time);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_carTrackOrder), params, CarTrackOrderEntity.class, ServiceRequest.DATA, callBack);
    }

    public void carTrackOrderPay(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_carTrackOrderPay), params, new TypeToken<List<CarTrackInfoEntity>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    /**
     * Empty request. ALL reply handling is shared only with createPayPassword, findOldAccount and
     * inputPayPassWord.
     */
    public void checkUserAuthentication(HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_checkUserAuthentication), params, Object.class, ServiceRequest.ALL, callBack);
    }

    public void createPayPassword(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_createPayPassword), params, Object.class, ServiceRequest.ALL, callBack);
    }

    /**
     * Invoice and postal address deletes use RAW handling, while deleteBankCard below uses ENTITY,
     * so their callbacks receive differently shaped results.
     */
    public void delInvoice(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_delInvoice), params, Object.class, ServiceRequest.RAW, callBack);
    }

    public void delPostAddress(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_delPostAddress), params, Object.class, ServiceRequest.RAW, callBack);
    }

    public void deleteBankCard(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_deleteBankCard), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    /**
     * Caller-built params; the reply is handed over under RAW handling instead of being parsed
     * into an entity list.
     */
    public void findAddressList(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findAddressList), params, Object.class, ServiceRequest.RAW, callBack);
    }

    /**
     * Empty request; the DATA part is parsed into a plain Object, so no entity type is imposed.
     */
    public void findCreatePayPswState(HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findCreatePayPswState), params, Object.class, ServiceRequest.DATA, callBack);
    }

    public void findDriverInfo(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findDriverInfo), params, ContractDriverInfoVo.class, ServiceRequest.DATA, callBack);
    }

    public void findInvoiceTitleList(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findInvoiceTitleList), params, Object.class, ServiceRequest.RAW, callBack);
    }

    /**
     * This is the only method here that takes a Map<String, String>; it goes to send the same way
     * as the others.
     */
    public void findOldAccount(Map<String, String> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findOldAccount), params, Object.class, ServiceRequest.ALL, callBack);
    }

    /**
     * Pages by page and pageSize, unlike the currentPage naming used by the car lists; the reply
     * is one GoodsDetailInfoEntity rather than a list.
     */
    public void getCallRecord(int goodType, int goodStatus, int page, int pageSize, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodType", goodType);
        params.put("goodStatus", goodStatus);
        params.put("page", page);
        params.put("pageSize", pageSize);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getCallRecord), params, GoodsDetailInfoEntity.class, ServiceRequest.DATA, callBack);
    }

    /**
     * Paged by currentPage and pageSize and filtered by state; the TypeToken subclass keeps
     * ArrayList<CarLocationOrderEntity> for parsing. getCarTrackList has the same shape.
     */
    public void getCarLocationList(int currentPage, int pageSize, int state, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        params.put("state", state);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getCarLocationList), params, new TypeToken<ArrayList<CarLocationOrderEntity>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    /**
     * One location order by id, parsed into a single CarLocationOrderEntity.
     */
    public void getCarLocationOrder(int id, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getCarLocationOrder), params, CarLocationOrderEntity.class, ServiceRequest.DATA, callBack);
    }

    public void getCarTrackList(int currentPage, int pageSize, int state, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        params.put("state", state);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getCarTrackList), params, new TypeToken<ArrayList<CarTrackOrderEntity>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    /**
     * Caller-built params; the reply is parsed into a list of OrderReceivingEntity.
     */
    public void getGoodsAgent(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getGoodsAgent), params, new TypeToken<List<OrderReceivingEntity>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    /**
     * The route data for one goodsId comes back as a single GoodsRouteRlanningEntity.
     */
    public void getRoutePlanning(int goodsId, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getRoutePlanning), params, GoodsRouteRlanningEntity.class, ServiceRequest.DATA, callBack);
    }

    /**
     * No parameters are sent; the reply is parsed into one PortalDriver.
     */
    public void getUserInfo(HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getUserInfo), params, PortalDriver.class, ServiceRequest.DATA, callBack);
    }

    public void goodsAgentTake(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_goodsAgentTake), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void inputPayPassWord(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_inputPayPassWord), params, Object.class, ServiceRequest.ALL, callBack);
    }

    /**
     * money is an int, so amounts with a fraction cannot be passed; the reply uses RAW handling.
     */
    public void invoiceAccount(int status, int money, int pageSize, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);
        params.put("money", money);
        params.put("pageSize", pageSize);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_invoiceAccount), params, Object.class, ServiceRequest.RAW, callBack);
    }

    /**
     * Uses the UPLOAD mode, as every file-sending method here does; the params map is passed
     * through as given.
     */
    public void saveInvoiceBackReceipt(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.UPLOAD, ServiceRequest.url(this, R.string.url_saveInvoiceBackReceipt), params, Object.class, ServiceRequest.RAW, callBack);
    }

    /**
     * The special* calls each identify the record by its int id, and all of them use ENTITY
     * handling except specialList.
     */
    public void specialComCancel(int id, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_specialComCancel), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void specialDelRecord(int id, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_specialDelRecord), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    /**
     * status travels with the id, so one endpoint covers more than one outcome of the cancel.
     */
    public void specialExcuteCancel(int id, int status, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("status", status);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_specialExcuteCancel), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void specialList(HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_specialList), params, new TypeToken<List<SpecialInfoEntity>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    /**
     * moneyCube and moneyTon are ints, so both prices must be whole numbers; parentId and city go
     * alongside the record id.
     */
    public void specialSaveRecord(int id, int parentId, String city, int moneyCube, int moneyTon, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("parentId", parentId);
        params.put("city", city);
        params.put("moneyCube", moneyCube);
        params.put("moneyTon", moneyTon);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_specialSaveRecord), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    /**
     * The price is an int, like the other price fields in this class.
     */
    public void specialUpdatePrice(int id, int price, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("price", price);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_specialUpdatePrice), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    /**
     * Upload with RAW handling, like saveInvoiceBackReceipt.
     */
    public void updateComplaintAttach(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.UPLOAD, ServiceRequest.url(this, R.string.url_updateComplaintAttach), params, Object.class, ServiceRequest.RAW, callBack);
    }

    /**
     * Three of the four image uploads parse the reply into P_CompanyEditDto; uploadLicenseImg
     * instead takes its reply as an untyped ENTITY.
     */
    public void uploadBusinessCardImg(Map<String, Object> params, Context context, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.UPLOAD, ServiceRequest.url(this, R.string.url_uploadBusinessCardImg), params, P_CompanyEditDto.class, ServiceRequest.DATA, callBack);
    }

    public void uploadLegalerImg(Map<String, Object> params, Context context, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.UPLOAD, ServiceRequest.url(this, R.string.url_uploadLegalerImg), params, P_CompanyEditDto.class, ServiceRequest.DATA, callBack);
    }

    public void uploadLicenseImg(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.UPLOAD, ServiceRequest.url(this, R.string.url_uploadLicenseImg), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void uploadOldContractImg(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.UPLOAD, ServiceRequest.url(this, R.string.url_uploadOldContractImg), params, P_CompanyEditDto.class, ServiceRequest.DATA, callBack);
    }

    /**
     * ServiceRequest.toMap turns the entity into the parameter map, which is then sent as a JSON
     * body. Add and update for invoice titles and postal addresses differ only in their path.
     */
    public void addInvoiceTitle(InvoiceTitleEntity entity, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST_JSON, ServiceRequest.url(this, R.string.url_addInvoiceTitle), ServiceRequest.toMap(entity), Object.class, ServiceRequest.RAW, callBack);
    }

    public void updateInvoiceTitle(InvoiceTitleEntity entity, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST_JSON, ServiceRequest.url(this, R.string.url_updateInvoiceTitle), ServiceRequest.toMap(entity), Object.class, ServiceRequest.RAW, callBack);
    }

    public void addPostAddress(AddressEntity entity, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST_JSON, ServiceRequest.url(this, R.string.url_addPostAddress), ServiceRequest.toMap(entity), Object.class, ServiceRequest.RAW, callBack);
    }

    public void updatePostAddress(AddressEntity entity, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST_JSON, ServiceRequest.url(this, R.string.url_updatePostAddress), ServiceRequest.toMap(entity), Object.class, ServiceRequest.RAW, callBack);
    }

    /**
     * By id, like getCarLocationOrder, but here the reply is parsed into a list of
     * CarTrackInfoEntity instead of a single object.
     */
    public void getCarTrackOrder(int id, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getCarTrackOrder), params, new TypeToken<ArrayList<CarTrackInfoEntity>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    /**
     * Pairs a goods record with a user by goodsId and uid; the reply uses ENTITY handling with an
     * untyped result.
     */
    public void goodsSearchAssign(int goodsId, int uid, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("uid", uid);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_goodsSearchAssign), params, Object.class, ServiceRequest.ENTITY, callBack);
    }
}
