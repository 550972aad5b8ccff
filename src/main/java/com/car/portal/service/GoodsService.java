/*
 * Client for the goods endpoints: publish, edit, list, search, detail, frequent goods, order
 * payment and validation, dictionaries the goods forms use. Paths and reply routing as in
 * UserService (through ServiceRequest).
 */
package com.car.portal.service;

import com.car.portal.R;
import com.car.portal.entity.ApplyListBean;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.Boss;
import com.car.portal.entity.CarRecommendEntity;
import com.car.portal.entity.Company;
import com.car.portal.entity.DataDicEntity;
import com.car.portal.entity.FindGoodsCarListEntity;
import com.car.portal.entity.GoodsDetailEntity;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.entity.GoodsDetailListEntity.DataEntity;
import com.car.portal.entity.MyJsonReturn;
import com.car.portal.entity.OrderValid;
import com.car.portal.entity.User;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyXUtil;
import com.car.portal.model.ComCity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds goods-related requests and hands each one to ServiceRequest.send. For each request it
 * picks the HTTP form (a plain post, a JSON body or an upload), the type the reply's data is
 * parsed into, and the routing mode that decides what the callback receives. Most methods put
 * their arguments into a fresh HashMap under the server's field names; the others forward a map
 * the caller built. Paths come from ServiceRequest.url, so the saved user's uid is appended.
 * findGoodsById is the exception, since it takes the caller's url unchanged. getGoodsTypes builds
 * its path the same way but posts through MyXUtil directly. The class declares no state of its own
 * besides the shared instance.
 */
public class GoodsService extends BaseService {
    /**
     * The shared instance; it is created lazily by getGoodsService and is never reset in this
     * class.
     */
    private static GoodsService goodsService;

    /**
     * Returns the single instance, creating it on the first call, so every later call gets the
     * same object.
     */
    public static GoodsService getGoodsService() {
        if (goodsService == null) {
            goodsService = new GoodsService();
        }
        return goodsService;
    }

    /**
     * Returns the host for image files, read from BaseService's shared http helper with nothing
     * appended.
     */
    public String getImgServer() {
        return myHttpUtil.getImgHost();
    }

    /**
     * The caller passes the full path (by id or by goods number); the goods come back as data.
     */
    public void findGoodsById(String url, Map<String, Object> params, HttpCallBack callBack) {
        // DATA mode: the callback gets the parsed DataEntity only when result is 1. Any other
        // result goes to onFail with the server's code and message, and an unparsable reply gives
        // onFail(-1, fallback text).
        ServiceRequest.send(ServiceRequest.POST, url, params, GoodsDetailListEntity.DataEntity.class, ServiceRequest.DATA, callBack);
    }

    public void findMyGoodsList(int codeType, int code, int pGoodsUid, String isEnd, int pageIndex, int pageTotal, String date, HttpCallBack callBack) {
        // Sends the same request with no start or end city; the nulls make the full overload leave
        // both keys out.
        findMyGoodsList(codeType, code, pGoodsUid, isEnd, pageIndex, pageTotal, date, null, null, callBack);
    }

    /**
     * One page of the user's goods; the entity (data: the goods list, counts: the total) is handed
     * over.
     */
    public void findMyGoodsList(int codeType, int code, int pGoodsUid, String isEnd, int pageIndex, int pageTotal, String date,
                                String startCity, String endCity, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("codeType", codeType);
        params.put("code", code);
        params.put("pGoodsUid", pGoodsUid);
        params.put("isEnd", isEnd);
        params.put("pageIndex", pageIndex);
        params.put("pageTotal", pageTotal);
        // date, startCity and endCity are sent only when they are non-null, so a null omits the
        // key rather than sending an empty value; isEnd, by contrast, is put even when it is null.
        if (date != null) params.put("date", date);
        if (startCity != null) params.put("startCity", startCity);
        if (endCity != null) params.put("endCity", endCity);
        // ENTITY mode with a List<DataEntity> data type: on result 1 the whole BaseEntity reaches
        // the callback, with its data already typed as the goods list.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findMyGoodsList), params, new TypeToken<List<GoodsDetailListEntity.DataEntity>>() {
        }.getType(), ServiceRequest.ENTITY, callBack);
    }

    /**
     * Posts through MyXUtil directly with an empty map, so ServiceRequest's parsing, fallback
     * message and result routing do not apply; the given MyCallBack handles the reply itself,
     * including any result check.
     */
    public void getGoodsTypes(MyCallBack<BaseEntity<ArrayList>> callBack) {
        MyXUtil.Post(ServiceRequest.url(this, R.string.url_getGoodsTypes), new HashMap<String, Object>(), callBack);
    }

    public void addGoodsNormal(Map<String, Object> params, HttpCallBack callBack) {
        // MESSAGE mode: on result 1 the callback gets only the server's message string, not the
        // saved goods.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_addGoodsNormal), params, Object.class, ServiceRequest.MESSAGE, callBack);
    }

    public void complain(Map<String, Object> params, HttpCallBack callBack) {
        // Sent through MyXUtil.UpLoadFile in RAW mode, so the callback receives the reply text
        // unparsed and no result check is made here.
        ServiceRequest.send(ServiceRequest.UPLOAD, ServiceRequest.url(this, R.string.url_complain), params, Object.class, ServiceRequest.RAW, callBack);
    }

    public void delGoodsNormal(int goodsId, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        // ENTITY mode: a non-1 result arrives through onFail, so a success callback never sees a
        // failed delete.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_delGoodsNormal), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void delGoodsNormalList(String ids, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // ids is posted as one string in whatever form the caller joined it; nothing here splits
        // or checks it.
        params.put("ids", ids);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_delGoodsNormalList), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void findAllServiceData(HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // RAW mode: the reply string is handed over unparsed, so the callback must decode it
        // itself.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findAllServiceData), params, Object.class, ServiceRequest.RAW, callBack);
    }

    public void findCarArriverList(Map<String, Object> params, HttpCallBack callBack) {
        // ENTITY mode: the envelope is handed over on result 1, with its data typed as a list of
        // FindGoodsCarListEntity.DataEntity.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findCarArriverList), params, new TypeToken<List<FindGoodsCarListEntity.DataEntity>>() {
        }.getType(), ServiceRequest.ENTITY, callBack);
    }

    public void findComCitys(HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // The data is parsed as a single ComCity object rather than a list.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findComCitys), params, ComCity.class, ServiceRequest.DATA, callBack);
    }

    public void findContact(Map<String, String> params, HttpCallBack callBack) {
        // Takes a String-valued map, which send accepts because it takes any value type; the reply
        // comes back RAW.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findContact), params, Object.class, ServiceRequest.RAW, callBack);
    }

    public void findContactPhone(Map<String, Object> params, HttpCallBack callBack) {
        // The data is parsed as MyJsonReturn and handed over only for result 1.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findContactPhone), params, MyJsonReturn.class, ServiceRequest.DATA, callBack);
    }

    public void findGoodsByIdToEdit(Map<String, Object> params, HttpCallBack callBack) {
        // The data is parsed as GoodsDetailEntity, the form the edit screen receives, rather than
        // the list DataEntity.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findGoodsByIdToEdit), params, GoodsDetailEntity.class, ServiceRequest.DATA, callBack);
    }

    public void getAllCompany(HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // The data is a List<Company>; because the TypeToken keeps the element type, Gson builds
        // Company objects instead of maps.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getAllCompany), params, new TypeToken<List<Company>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void getApplyList(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getApplyList), params, ApplyListBean.class, ServiceRequest.DATA, callBack);
    }

    public void getBossInfo(Map<String, Object> params, HttpCallBack callBack) {
        // The data is an ArrayList<Boss>, handed over only on result 1.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getBossInfo), params, new TypeToken<ArrayList<Boss>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void getCarDicByType(int type, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        // The type code is sent as given, and the data is parsed as a List<DataDicEntity>.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getCarDicByType), params, new TypeToken<List<DataDicEntity>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void getCompanyUserList(int companyId, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        // companyId is sent in the body, while the path carries the saved user's uid; the data is
        // an ArrayList<User>.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getCompanyUserList), params, new TypeToken<ArrayList<User>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void getEnd(int bossId, int goodsId, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("bossId", bossId);
        params.put("goodsId", goodsId);
        // RESULT mode: the callback receives the result code itself for any value, so a non-1 code
        // arrives through onSuccess rather than onFail. Only an unparsable reply, or one with no
        // result, gives onFail(-1, ...).
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getEnd), params, Object.class, ServiceRequest.RESULT, callBack);
    }

    public void getGoodsNormalList(String cityIntro, String cityAreaIntro, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityIntro", cityIntro);
        params.put("cityAreaIntro", cityAreaIntro);
        // DATA mode: the callback gets only the goods list, without the envelope and counts that
        // the ENTITY-mode list calls hand over.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getGoodsNormalList), params, new TypeToken<List<GoodsDetailListEntity.DataEntity>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void goodsError(int bossId, int goodsId, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("bossId", bossId);
        params.put("goodsId", goodsId);
        // Routed like getEnd, so the result code comes back through onSuccess whatever its value.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_goodsError), params, Object.class, ServiceRequest.RESULT, callBack);
    }

    public void onKeySend(int goodsNormalId, String startTime, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsNormalId", goodsNormalId);
        params.put("startTime", startTime);
        // startTime is sent in whatever format the caller produced; ENTITY mode.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_onKeySend), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void orderValid(Map<String, Object> params, HttpCallBack callBack) {
        // POST_JSON sends the parameters as a JSON body through MyXUtil.PostJson, and the data is
        // parsed as OrderValid.
        ServiceRequest.send(ServiceRequest.POST_JSON, ServiceRequest.url(this, R.string.url_orderValid), params, OrderValid.class, ServiceRequest.DATA, callBack);
    }

    public void payOrder(Map<String, Object> params, HttpCallBack callBack) {
        // payOrder, payOrderBalance and payOrderWX differ only in endpoint. Each posts the
        // caller's map in ENTITY mode, so onSuccess fires only for result 1.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_payOrder), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void payOrderBalance(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_payOrderBalance), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void payOrderWX(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_payOrderWX), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void rePublishMore(Map<String, String> params, HttpCallBack callBack) {
        // ALL mode with Integer data: the entity is handed over for any result, so the caller must
        // check result before reading the data.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_rePublishMore), params, Integer.class, ServiceRequest.ALL, callBack);
    }

    public void receiveGoods(int orderId, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_receiveGoods), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void recommend(Map<String, Object> params, HttpCallBack callBack) {
        // The data is parsed as a single CarRecommendEntity.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_recommend), params, CarRecommendEntity.class, ServiceRequest.DATA, callBack);
    }

    public void refundInfoMoney(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_refundInfoMoney), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void resendGood(int goodsId, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        // On result 1 the data is parsed into GoodsDetailEntity and handed over without the
        // envelope.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_resendGood), params, GoodsDetailEntity.class, ServiceRequest.DATA, callBack);
    }

    public void resetViewCount(int goodsId, int calls) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("calls", calls);
        // With a null callback, send's answer returns before parsing on success and ignores
        // errors, so the reply is dropped and the caller is never told the outcome.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_resetViewCount), params, Object.class, ServiceRequest.ENTITY, null);
    }

    public void searchGoodsList(Map<String, Object> params, HttpCallBack callBack) {
        // ENTITY mode with a typed goods list, matching findMyGoodsList, so the same list-handling
        // code can read both.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_searchGoodsList), params, new TypeToken<List<GoodsDetailListEntity.DataEntity>>() {
        }.getType(), ServiceRequest.ENTITY, callBack);
    }

    public void sendGoodsCheckFaceByRatio(HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // Object is the data type, so the callback gets Gson's generic form of the data, such as a
        // map for a JSON object.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_sendGoodsCheckFaceByRatio), params, Object.class, ServiceRequest.DATA, callBack);
    }

    public void viewGoodsPhoneRecord(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_viewGoodsPhoneRecord), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void editGoodsNew(DataEntity goods, HttpCallBack callBack) {
        // toMap serializes the entity with Gson and reads it back as a map, so null fields are
        // left out and whole numbers stay Long rather than becoming Double. POST_JSON then sends
        // that map as a JSON body. ALL mode passes the entity on for any result, so the caller
        // checks result.
        ServiceRequest.send(ServiceRequest.POST_JSON, ServiceRequest.url(this, R.string.url_editGoodsNew), ServiceRequest.toMap(goods), Object.class, ServiceRequest.ALL, callBack);
    }

    public void sendAddGoodsNew(DataEntity goods, HttpCallBack callBack) {
        // Uses the same conversion and routing as editGoodsNew, against the add endpoint.
        ServiceRequest.send(ServiceRequest.POST_JSON, ServiceRequest.url(this, R.string.url_sendAddGoodsNew), ServiceRequest.toMap(goods), Object.class, ServiceRequest.ALL, callBack);
    }
}
