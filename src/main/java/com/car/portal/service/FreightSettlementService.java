/*
 * Sends the saved user's freight-settlement requests to the server and passes the parsed outcome
 * to a caller-supplied HttpCallBack. The list call sends a GET for the settlement list. Four
 * action methods share one private routine that POSTs a contractId to a per-action URL. Both paths
 * count a response as successful only when its result field equals 1; otherwise they report that
 * code, or -1, with a message. If no user is saved, every request returns at once and the callback
 * is never invoked.
 */
package com.car.portal.service;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.settlement.FreightSettlementEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyXUtil;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FreightSettlementService extends BaseService {
    /**
     * Single shared instance, created on the first call to the getter and reused afterwards.
     */
    private static FreightSettlementService freightSettlementService;

    public static FreightSettlementService getFreightSettlementService() {
        if (freightSettlementService == null)
            freightSettlementService = new FreightSettlementService();
        return freightSettlementService;
    }

    public void list(final HttpCallBack callBack) {
        if (getSavedUser() == null) return;
        // The uid is appended directly to the configured URL, so the resource string must end
        // exactly where the id belongs.
        String url = myHttpUtil.getUrl(R.string.url_freight_settlement_list) + getSavedUser().getUid();
        MyXUtil.GetJson(url, null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<List<FreightSettlementEntity>> baseEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<List<FreightSettlementEntity>>>() {
                }.getType());
                // The null check on result comes before the comparison with 1 so that a missing
                // Integer is not unboxed.
                if (baseEntity != null && baseEntity.getResult() != null && baseEntity.getResult() == 1) {
                    callBack.onSuccess(baseEntity.getData());
                } else {
                    // A body that parses to null yields code -1 with the fixed query-failure text.
                    // If the entity exists but has no result, the code is still -1, but the
                    // server's message is passed through even when it is null.
                    callBack.onFail(baseEntity != null && baseEntity.getResult() != null ? baseEntity.getResult() : -1, baseEntity == null ? "查询失败" : baseEntity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Transport errors are forwarded to the caller unchanged, with no parsing
                // attempted.
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    public void settleDriver(int contractId, HttpCallBack callBack) {
        // The four public actions differ only in endpoint and fallback message; all delegate to
        // settle with the same contract id handling.
        settle(myHttpUtil.getUrl(R.string.url_freight_settlement_driver), contractId, "结算失败", callBack);
    }

    public void settleBoss(int contractId, HttpCallBack callBack) {
        settle(myHttpUtil.getUrl(R.string.url_freight_settlement_boss), contractId, "结算失败", callBack);
    }

    public void collectPaid(int contractId, HttpCallBack callBack) {
        settle(myHttpUtil.getUrl(R.string.url_freight_settlement_collect_paid), contractId, "操作失败", callBack);
    }

    public void collectReceived(int contractId, HttpCallBack callBack) {
        settle(myHttpUtil.getUrl(R.string.url_freight_settlement_collect_received), contractId, "操作失败", callBack);
    }

    /**
     * Shared POST routine for the settlement actions; failMsg is used only when the server
     * supplies no message.
     */
    private void settle(String apiUrl, int contractId, final String failMsg, final HttpCallBack callBack) {
        if (getSavedUser() == null) return;
        String url = apiUrl + getSavedUser().getUid();
        Map<String, String> params = new HashMap<>();
        params.put("contractId", String.valueOf(contractId));
        MyXUtil.Post(url, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<Object> baseEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<Object>>() {
                }.getType());
                if (baseEntity != null && baseEntity.getResult() != null && baseEntity.getResult() == 1) {
                    // On success the caller receives the server's message string, not the data
                    // payload.
                    callBack.onSuccess(baseEntity.getMessage());
                } else {
                    // Unlike list, a null server message here is replaced by failMsg, so the
                    // caller always gets non-null text.
                    callBack.onFail(baseEntity != null && baseEntity.getResult() != null ? baseEntity.getResult() : -1, baseEntity != null && baseEntity.getMessage() != null ? baseEntity.getMessage() : failMsg, true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }
}
