/*
 * The request/answer routine the services share: sends the parameters through MyXUtil, parses
 * the reply as BaseEntity (data read as the given type) and routes it to the HttpCallBack. A
 * reply that does not parse gives onFail(-1, fallback message); otherwise the mode decides:
 * ENTITY/DATA/MESSAGE hand over the entity, its data or its message when result is 1 and give
 * onFail(result, server message) for any other result; ALL hands over the entity and RESULT the
 * result code whatever it is; RAW hands over the reply text untouched. Transport errors pass
 * straight to onError.
 */
package com.car.portal.service;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.User;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyXUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

final class ServiceRequest {
    static final int POST = 0, POST_JSON = 1, UPLOAD = 2;
    static final int ENTITY = 0, ALL = 1, DATA = 2, MESSAGE = 3, RAW = 4, RESULT = 5;

    private ServiceRequest() {
    }

    /**
     * The path of the url resource with the saved user's uid after it, e.g. ".../user/findCompany/7";
     * without a saved user the path alone.
     */
    static String url(BaseService service, int urlRes) {
        User user = service.getSavedUser();
        return BaseService.myHttpUtil.getUrl(urlRes) + (user == null || user.getUid() == null ? "" : String.valueOf(user.getUid()));
    }

    /**
     * An entity's fields as request parameters (its JSON object as a map; whole numbers stay
     * whole).
     */
    static Map<String, Object> toMap(Object entity) {
        Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
        Map<String, Object> map = gson.fromJson(gson.toJson(entity), new TypeToken<Map<String, Object>>() {
        }.getType());
        return map == null ? new HashMap<>() : map;
    }

    @SuppressWarnings("unchecked")
    static void send(int verb, String url, Map<String, ?> params, Type dataType, int mode, HttpCallBack callBack) {
        Map<String, Object> map = params == null ? new HashMap<>() : (Map<String, Object>) params;
        MyCallBack<String> answer = new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                if (callBack == null) {
                    return;
                }
                if (mode == RAW) {
                    callBack.onSuccess(result);
                    return;
                }
                BaseEntity<Object> entity;
                try {
                    entity = GsonUtils.fromJson(result, TypeToken.getParameterized(BaseEntity.class, dataType).getType());
                } catch (JsonSyntaxException e) {
                    entity = null;
                }
                if (entity == null || entity.getResult() == null) {
                    callBack.onFail(-1, "数据解析失败", true);
                } else if (mode == ALL) {
                    callBack.onSuccess(entity);
                } else if (mode == RESULT) {
                    callBack.onSuccess(entity.getResult());
                } else if (entity.getResult() != 1) {
                    callBack.onFail(entity.getResult(), entity.getMessage(), true);
                } else if (mode == DATA) {
                    callBack.onSuccess(entity.getData());
                } else if (mode == MESSAGE) {
                    callBack.onSuccess(entity.getMessage());
                } else {
                    callBack.onSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                if (callBack != null) {
                    callBack.onError(throwable, b);
                }
            }
        };
        if (verb == POST_JSON) {
            MyXUtil.PostJson(url, map, answer);
        } else if (verb == UPLOAD) {
            MyXUtil.UpLoadFile(url, map, answer);
        } else {
            MyXUtil.Post(url, map, answer);
        }
    }
}
