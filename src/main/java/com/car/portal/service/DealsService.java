/*
 * Sends deal-related HTTP requests through MyXUtil and passes the outcome to the caller's
 * HttpCallBack. Callers reach one shared instance through getDealsService. Each method builds its
 * URL from a base looked up in a string resource through myHttpUtil, then adapts the MyCallBack
 * result. The refund call relays the raw string, while order payment needs a saved user and parses
 * the JSON into BaseEntity<PayData>.
 */
package com.car.portal.service;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.User;
import com.car.portal.entity.order.PayData;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyXUtil;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class DealsService extends BaseService {


    private static DealsService dealsService;

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static DealsService getDealsService() {

        if (dealsService == null) {
            dealsService = new DealsService();
        }
        return dealsService;
    }

    /**
     * 保险退款申请
     *
     * @param orderId  订单ID
     * @param callBack
     */
    public void applyInsuranceRefund(long orderId, HttpCallBack callBack) {

        // The order id is appended right after the resource URL, so id 42 gives the base followed
        // by "42".
        String url = myHttpUtil.getUrl(R.string.url_insurance_refund) + orderId;
        MyXUtil.Get(url, null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                callBack.onSuccess(result);
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex);
            }
        });
    }


    /**
     * 订单支付，回调返回 BaseEntity&lt;PayData&gt;
     *
     * @param map
     * @param callback
     */
    public void unionOrderPay(Map<String, Object> map, HttpCallBack callback) {

        User user = UserService.getUserService().getSavedUser();
        // Without a saved user there is no uid for the URL, so the error is reported at once and
        // no request is sent.
        if (user == null) {
            callback.onError(new Throwable("用户为空"), false);
            return;
        }
        String url = myHttpUtil.getUrl(R.string.union_order_pay) + user.getUid();
        MyXUtil.PostList(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {

                // The anonymous TypeToken keeps the generic PayData type, so Gson can build the
                // nested payload.
                BaseEntity<PayData> baseEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<PayData>>() {
                }.getType());
                callback.onSuccess(baseEntity);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex, isOnCallback);
            }
        });
    }

}
