/*
 * Wraps the insurance endpoints. Each method builds a URL from a string resource, usually with the
 * saved user's uid or an order id appended, then sends a parameter map through MyXUtil and reports
 * the reply to the caller's HttpCallBack. Most replies are parsed with Gson into a BaseEntity
 * whose result equals 1 on success. Any other result goes to onFail with the server message, and
 * transport errors go to onError. The three payment methods and goodsInsurancePay copy the same
 * block of fields from a GoodsOrderInsuranceDetailEntity into the map the caller passes in. Every
 * method returns at once and answers only through the callback, so calls need no particular order.
 */
package com.car.portal.service;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.CICCGoodsTypeFirst;
import com.car.portal.entity.ChinaBankOrderInfoEntity;
import com.car.portal.entity.GoodsOrderInsuranceDetailEntity;
import com.car.portal.entity.InsuranceDetailsEntity;
import com.car.portal.entity.InsuranceEntity;
import com.car.portal.entity.InsuranceRecordDetailsEntity;
import com.car.portal.entity.OrderValid;
import com.car.portal.entity.ReAliPayInfo;
import com.car.portal.entity.WxPayInfoData;
import com.car.portal.entity.WxPayResult;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.LogUtils;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on the inherited myHttpUtil to turn string resource ids into endpoint URLs, and on
 * getSavedUser for the uid suffix that several endpoints expect.
 */
public class InsuranceService extends BaseService {
    public InsuranceService(Context context) {
    }

    public void insuranceExplain(Map<String, Object> map, HttpCallBack back) {
    }

    //银行卡支付
    public void insuranceOrderNumber(Map<String, Object> map, GoodsOrderInsuranceDetailEntity entity, final HttpCallBack httpCallBack) {
        // With no saved user the method returns before sending anything and never calls the
        // callback. A caller waiting on onSuccess or onFail gets neither.
        if (getSavedUser() == null) return;
        // The uid is concatenated straight onto the resolved URL with no separator. getSavedUser
        // is called again here, after the null check above.
        String url = myHttpUtil.getUrl(R.string.url_cbdc_insuranceOrderPay) + getSavedUser().getUid();
        // Writes the order fields into the caller's own map, replacing any entries under the same
        // keys. The caller still sees these keys after the call. A getter that returns null puts a
        // null value under its key.
        map.put("product_code", entity.getProduct_code());
        map.put("product_name", entity.getProduct_name());
        map.put("insured_name", entity.getInsured_name());
        map.put("car_no", entity.getCar_no());
        map.put("freight_no", entity.getFreight_no());
        map.put("goods_name", entity.getGoods_name());
        map.put("goods_amount", entity.getGoods_amount());
        map.put("pack_type", entity.getPack_type());
        map.put("departure", entity.getDeparture());
        map.put("destination", entity.getDestination());
        map.put("transitplace", entity.getTransitplace());
        map.put("start_time", entity.getStart_time());
        map.put("end_time", entity.getEnd_time());
        map.put("insured_person_id", entity.getInsured_person_id());
        map.put("goodsType1", entity.getGoodsType1());
        map.put("goodsType2", entity.getGoodsType2());
        map.put("goods_weight", entity.getGoods_weight());
        map.put("departureCode", entity.getDepartureCode());
        map.put("destinationCode", entity.getDestinationCode());

        // The request goes out with PostList and the reply arrives as a raw string. That string is
        // parsed below rather than converted by the callback type.
        MyXUtil.PostList(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The anonymous TypeToken subclass keeps the full generic type, so data is
                // deserialized as a ChinaBankOrderInfoEntity rather than a generic map.
                BaseEntity<ChinaBankOrderInfoEntity> entity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<ChinaBankOrderInfoEntity>>() {
                }.getType());
                if (entity.getResult() == 1) {
                    // Passes the whole BaseEntity envelope, not just its data. The caller has to
                    // call getData to reach the ChinaBankOrderInfoEntity.
                    httpCallBack.onSuccess(entity);
                } else {
                    // Every failure path in this service passes true as the third argument of
                    // onFail.
                    httpCallBack.onFail(entity.getResult(), entity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Forwards the Throwable object itself. The WeChat and Alipay methods pass
                // ex.toString() instead, so different HttpCallBack.onError overloads run.
                httpCallBack.onError(ex);
            }
        });
    }

    //微信支付
    public void insuranceOrderWeiXin(int orderType, final Map<String, Object> map, final GoodsOrderInsuranceDetailEntity entity, HttpCallBack httpCallBack) {
        // orderType is appended to the WeChat pay URL. Unlike the bank-card path, no saved-user
        // check is made before building the request.
        String url = myHttpUtil.getUrl(R.string.url_weixin_insuranceOrderPay) + orderType;
        map.put("product_code", entity.getProduct_code());
        map.put("product_name", entity.getProduct_name());
        map.put("insured_name", entity.getInsured_name());
        map.put("car_no", entity.getCar_no());
        map.put("freight_no", entity.getFreight_no());
        map.put("goods_name", entity.getGoods_name());
        map.put("goods_amount", entity.getGoods_amount());
        map.put("pack_type", entity.getPack_type());
        map.put("departure", entity.getDeparture());
        map.put("destination", entity.getDestination());
        map.put("transitplace", entity.getTransitplace());
        map.put("insured_person_id", entity.getInsured_person_id());
        map.put("goodsType1", entity.getGoodsType1());
        map.put("goodsType2", entity.getGoodsType2());
        map.put("start_time", entity.getStart_time());
        map.put("end_time", entity.getEnd_time());
        map.put("goods_weight", entity.getGoods_weight());
        map.put("departureCode", entity.getDepartureCode());
        map.put("destinationCode", entity.getDestinationCode());
        // Among the payment methods, only WeChat sends insured_address.
        map.put("insured_address", entity.getInsured_address());
        // The callback is typed WxPayInfoData, so the reply is converted directly into that object
        // rather than parsed from a string here.
        MyXUtil.PostList(url, map, new MyCallBack<WxPayInfoData>() {
            @Override
            public void onSuccess(WxPayInfoData datas) {
                if (datas.getResult() == 1) {
                    // The pay data is wrapped in a one-element Object array. The receiver must
                    // read index 0 to get it.
                    Object[] payData = {datas.getData()};
                    httpCallBack.onSuccess(payData);
                } else {
                    httpCallBack.onFail(datas.getResult(), datas.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex.toString());
            }

            @Override
            public void onFinished() {
                // Only delegates to the default onFinished and adds no cleanup of its own.
                super.onFinished();
            }
        });
    }

    //支付宝支付
    public void insuranceOrderAliPay(int orderId, Map<String, Object> map, GoodsOrderInsuranceDetailEntity entity, final HttpCallBack httpCallBack) {
        // orderId is appended directly to the Alipay pay URL, with no saved-user check.
        String url = myHttpUtil.getUrl(R.string.url_alipay_insuranceOrderPay) + orderId;
        map.put("product_code", entity.getProduct_code());
        map.put("product_name", entity.getProduct_name());
        map.put("insured_name", entity.getInsured_name());
        map.put("car_no", entity.getCar_no());
        map.put("freight_no", entity.getFreight_no());
        map.put("goods_name", entity.getGoods_name());
        map.put("goods_amount", entity.getGoods_amount());
        map.put("pack_type", entity.getPack_type());
        map.put("departure", entity.getDeparture());
        map.put("destination", entity.getDestination());
        map.put("transitplace", entity.getTransitplace());
        map.put("start_time", entity.getStart_time());
        map.put("insured_person_id", entity.getInsured_person_id());
        map.put("end_time", entity.getEnd_time());
        map.put("goods_weight", entity.getGoods_weight());
        map.put("goodsType1", entity.getGoodsType1());
        map.put("goodsType2", entity.getGoodsType2());
        map.put("departureCode", entity.getDepartureCode());
        map.put("destinationCode", entity.getDestinationCode());


        MyXUtil.PostList(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<ReAliPayInfo> reAliPayInfoBaseEntity = (BaseEntity<ReAliPayInfo>) GsonUtils.fromJson(result, new TypeToken<BaseEntity<ReAliPayInfo>>() {
                }.getType());
                // Guards against the parser returning null before result is read.
                if (reAliPayInfoBaseEntity != null) {
                    if (reAliPayInfoBaseEntity.getResult() == 1) {
                        // Unlike the bank-card method, only the ReAliPayInfo payload is handed on,
                        // not the envelope.
                        httpCallBack.onSuccess(reAliPayInfoBaseEntity.getData());
                    } else {
                        httpCallBack.onFail(reAliPayInfoBaseEntity.getResult(), reAliPayInfoBaseEntity.getMessage(), true);
                    }
                } else {
                    httpCallBack.onFail(0, result, true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex.toString());
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    //获取支付后的结果
    public void ObtainPayResult(String obj, final HttpCallBack httpCallBack) {
        // Gets the uid through the UserService singleton rather than the inherited getSavedUser.
        // There is no null check, so a missing saved user fails at this line before any request is
        // sent.
        String url = myHttpUtil.getUrl(R.string.url_wxInsuranceOrderPayDone) + UserService.getUserService().getSavedUser().getUid();
        Map map = new HashMap();
        // The order identifier goes out as a form field named orderId, not as part of the URL.
        map.put("orderId", obj);
        MyXUtil.Post(url, map, new MyCallBack<WxPayResult>() {
            @Override
            public void onSuccess(WxPayResult result) {
                // The WxPayResult is forwarded without looking at any result code, so the caller
                // must decide whether the payment succeeded.
                httpCallBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Forwards both the Throwable and the isOnCallback flag, unlike the other handlers
                // here, which pass a single argument.
                httpCallBack.onError(ex, isOnCallback);
            }
        });
    }

    //获取平台所有保险类型
    public void findAllInsuranceType(Map<String, Object> map, final HttpCallBack httpCallBack) {
        // The caller's map is sent unchanged as the request parameters. The endpoint URL has no
        // uid or id suffix.
        MyXUtil.Post(myHttpUtil.getUrl(R.string.url_findInsurTypeList), map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<List<InsuranceEntity>> entity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<List<InsuranceEntity>>>() {
                }.getType());
                if (entity.getResult() == 1) {
                    // On success the caller receives the List of InsuranceEntity, not the
                    // envelope.
                    httpCallBack.onSuccess(entity.getData());
                } else {
                    httpCallBack.onFail(entity.getResult(), entity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex.toString());
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    //根据保险类型获取保险详情列表
    public void findOneInsuranceByType(int id, Map<String, Object> map, final HttpCallBack httpCallBack) {
        // This is the only id suffix built with an explicit "/" separator. For example, id 5
        // produces the resolved URL followed by "/5".
        MyXUtil.Post(myHttpUtil.getUrl(R.string.url_findOneInsurByType) + "/" + id, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The data is typed as a List of InsuranceDetailsEntity, so each element is built
                // as that class.
                BaseEntity<List<InsuranceDetailsEntity>> entity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<List<InsuranceDetailsEntity>>>() {
                }.getType());
                if (entity.getResult() == 1) {
                    httpCallBack.onSuccess(entity.getData());
                } else {
                    httpCallBack.onFail(entity.getResult(), entity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex.toString());
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    //搜索出平台所有有担保单的人
    public void findAllGuaranteeSlip(Map<String, Object> map, final HttpCallBack httpCallBack) {
        MyXUtil.Post(myHttpUtil.getUrl(R.string.url_findAllGuaranteeSlip), map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Hands the raw JSON string to the caller without parsing it or checking its
                // result code.
                httpCallBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex.toString());
            }
        });
    }

    //获取保险记录详情信息
    public void getInsuranceRecordDetail(Map<String, Object> map, final HttpCallBack callBack) {
        MyXUtil.Post(myHttpUtil.getUrl(R.string.url_myInsuranceDetail), map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Logs the id of the thread the success handler runs on. This shows which thread
                // the callback below will be called from.
                LogUtils.i("", "3当前线程 " + Thread.currentThread().getId());
                // Parsed into an InsuranceRecordDetailsEntity envelope; only the data object
                // reaches the caller on success.
                BaseEntity<InsuranceRecordDetailsEntity> entity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<InsuranceRecordDetailsEntity>>() {
                }.getType());

                if (entity.getResult() == 1) {
                    callBack.onSuccess(entity.getData());
                } else {
                    callBack.onFail(entity.getResult(), entity.getMessage(), true);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex.toString());
            }
        });
    }

    //根据id获取货运险种详情
    public void findNewGoodsInsurance(int id, Map<String, Object> map, final HttpCallBack httpCallBack) {
        // id is appended with no separator, so any separator must already end the resolved
        // resource URL. For example, id 12 adds just "12".
        MyXUtil.Post(myHttpUtil.getUrl(R.string.url_findNewGoodsInsurance) + id, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<GoodsOrderInsuranceDetailEntity> entity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<GoodsOrderInsuranceDetailEntity>>() {
                }.getType());
                if (entity.getResult() == 1) {
                    // Delivers the GoodsOrderInsuranceDetailEntity. That type is also what the
                    // payment methods read their fields from.
                    httpCallBack.onSuccess(entity.getData());
                } else {
                    httpCallBack.onFail(entity.getResult(), entity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex.toString());
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    //货运险支付
    public void goodsInsurancePay(int goodsOrderId,Map<String, Object> map, GoodsOrderInsuranceDetailEntity insuranceDetail, HttpCallBack callBack) {
        // goodsOrderId is appended directly to the pay URL. There is no saved-user check on this
        // path.
        String url = myHttpUtil.getUrl(R.string.url_goodsInsurancePay) + goodsOrderId;

        // The same field set as the other payment methods is written into the caller's map,
        // overwriting existing keys.
        map.put("product_code", insuranceDetail.getProduct_code());
        map.put("product_name", insuranceDetail.getProduct_name());
        map.put("insured_name", insuranceDetail.getInsured_name());
        map.put("car_no", insuranceDetail.getCar_no());
        map.put("freight_no", insuranceDetail.getFreight_no());
        map.put("goods_name", insuranceDetail.getGoods_name());
        map.put("goods_amount", insuranceDetail.getGoods_amount());
        map.put("pack_type", insuranceDetail.getPack_type());
        map.put("departure", insuranceDetail.getDeparture());
        map.put("destination", insuranceDetail.getDestination());
        map.put("transitplace", insuranceDetail.getTransitplace());
        map.put("start_time", insuranceDetail.getStart_time());
        map.put("end_time", insuranceDetail.getEnd_time());
        map.put("insured_person_id", insuranceDetail.getInsured_person_id());
        map.put("goods_weight", insuranceDetail.getGoods_weight());
        map.put("goodsType1", insuranceDetail.getGoodsType1());
        map.put("goodsType2", insuranceDetail.getGoodsType2());
        map.put("departureCode", insuranceDetail.getDepartureCode());
        map.put("destinationCode", insuranceDetail.getDestinationCode());
        // linkName is sent only by this payment method.
        map.put("linkName", insuranceDetail.getLinkName());

        MyXUtil.PostList(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Parsed into the raw BaseEntity class, so Gson has no element type for data. Any
                // payload comes back as Gson's generic maps or lists, not a typed entity.
                BaseEntity entity = GsonUtils.fromJson(result, BaseEntity.class);
                if (entity.getResult() == 1) {
                    // The whole envelope is passed to the caller, as in the bank-card method.
                    callBack.onSuccess(entity);
                } else {
                    callBack.onFail(entity.getResult(), entity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex.toString());
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    //获取所有被保人
    public void getInsuredPersonAll(final HttpCallBack httpCallBack) {
        // Sent as a GET with null parameters, so the uid in the path is the only input. The uid
        // comes from the UserService singleton with no null check. The raw reply string is passed
        // on unparsed.
        MyXUtil.Get(myHttpUtil.getUrl(R.string.url_insuredPersonList) + UserService.getUserService().getSavedUser().getUid(), null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                httpCallBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    //获取货物类型树
    public void getCICCGoodsTypeTree(final HttpCallBack callBack) {
        MyXUtil.Get(myHttpUtil.getUrl(R.string.url_findCICCGoodsTypeTree) + UserService.getUserService().getSavedUser().getUid(), null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The reply is parsed into a list of top-level CICCGoodsTypeFirst nodes; only that
                // list is delivered on success.
                BaseEntity<List<CICCGoodsTypeFirst>> entity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<List<CICCGoodsTypeFirst>>>() {
                }.getType());
                if (entity.getResult() == 1) {
                    callBack.onSuccess(entity.getData());
                } else {
                    callBack.onFail(entity.getResult(), entity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex);
            }
        });
    }


    //删除被保人
    public void insuredPersonDelete(int id, final HttpCallBack httpCallBack) {
        // Reads the uid through the UserService singleton with no null check, then sends the
        // person id as a form field named id.
        String url = myHttpUtil.getUrl(R.string.url_insuredPersonDelete) + UserService.getUserService().getSavedUser().getUid();
        Map map = new HashMap();
        map.put("id", id);
        // The callback type BaseEntity makes the reply arrive already converted, without a generic
        // data type. onSuccess then receives only getData().
        MyXUtil.Post(url, map, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (result.getResult() == 1) {
                    httpCallBack.onSuccess(result.getData());
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    //添加被保人
    public void insuredPersonAdd(Map<String, Object> map, final HttpCallBack httpCallBack) {
        // Returns silently without calling the callback when no user is saved, as in the bank-card
        // method.
        if (getSavedUser() == null) return;
        // The caller's map is posted as-is with PostList to the add endpoint, suffixed by the uid.
        MyXUtil.PostList(myHttpUtil.getUrl(R.string.url_insuredPersonAdd) + getSavedUser().getUid(), map, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (result.getResult() == 1) {
                    // The whole BaseEntity is passed on success, not its data.
                    httpCallBack.onSuccess(result);
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    //修改被保人
    public void insuredPersonModify(Map<String, Object> map, final HttpCallBack httpCallBack) {
        // Same silent return as insuredPersonAdd when no user is saved.
        if (getSavedUser() == null) return;
        // Mirrors insuredPersonAdd; only the endpoint resource differs.
        MyXUtil.PostList(myHttpUtil.getUrl(R.string.url_insuredPersonModify) + getSavedUser().getUid(), map, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (result.getResult() == 1) {
                    httpCallBack.onSuccess(result);
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    //申请退保
    public void surrenderApply(int goodsOrderId, final HttpCallBack httpCallBack) {
        // Returns without any callback when no user is saved.
        if (getSavedUser() == null) return;
        String url = myHttpUtil.getUrl(R.string.url_surrenderApply) + getSavedUser().getUid();
        Map map = new HashMap();
        // The goodsOrderId parameter is sent under the key goodsOInsuranceId, so the value
        // identifies the insurance record named by that key.
        map.put("goodsOInsuranceId", goodsOrderId);
        MyXUtil.Post(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Parsed with an InsuranceRecordDetailsEntity data type, but the full envelope is
                // what the caller receives on success.
                BaseEntity<InsuranceRecordDetailsEntity> entity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<InsuranceRecordDetailsEntity>>() {
                }.getType());
                if (entity.getResult() == 1) {
                    httpCallBack.onSuccess(entity);
                } else {
                    httpCallBack.onFail(entity.getResult(), entity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    //退保前判断是否可以退保

    public void orderValid(int OrderId, Map<String, Object> map, final HttpCallBack httpCallBack) {

        // OrderId is appended directly to the validity URL, and the caller's map is posted
        // unchanged with PostList.
        MyXUtil.PostList(myHttpUtil.getUrl(R.string.url_order_valid) + OrderId, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<OrderValid> obj = GsonUtils.fromJson(result, new TypeToken<BaseEntity<OrderValid>>() {
                }.getType());
                // Checks for a null parse result before reading result.
                if (obj != null) {
                    if (obj.getResult() == 1) {
                        // Only the OrderValid payload reaches the caller on success. A non-1
                        // result goes to onFail with the server message.
                        httpCallBack.onSuccess(obj.getData());
                    } else {
                        httpCallBack.onFail(obj.getResult(), obj.getMessage(), true);
                    }
                } else {
                    httpCallBack.onFail(0, result, true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex.toString());
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

}
