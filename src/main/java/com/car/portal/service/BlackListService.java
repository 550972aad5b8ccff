/*
 * Client for the server's blacklist endpoints: add, update, delete, paged list and detail, each
 * with the saved user's uid appended to the URL. Every method reads the user through
 * BaseService.getSavedUser and returns without any callback when none is saved. Responses are
 * parsed as BaseEntity and routed to HttpCallBack the same way. A null parse gives onFail with
 * code -1 and a local message, a result other than 1 gives onFail with the server's code and
 * message, and result 1 gives onSuccess. Transport errors pass straight to onError.
 */
package com.car.portal.service;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.User;
import com.car.portal.entity.blacklist.BlackListEntity;
import com.car.portal.entity.blacklist.BlackListPageEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyXUtil;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class BlackListService extends BaseService {
    private static BlackListService blackListService;

    /**
     * Lazily creates one shared instance, whose construction also initialises BaseService's static
     * fields.
     */
    public static BlackListService getBlackListService() {
        if (blackListService == null) {
            blackListService = new BlackListService();
        }
        return blackListService;
    }

    /**
     * Sends the caller's map as a JSON body; on success the callback receives the server message,
     * not an entity.
     */
    public void add(Map<String, Object> params, HttpCallBack callBack) {
        User savedUser = getSavedUser();
        if (savedUser == null) {
            return;
        }
        // The second getSavedUser call returns the static user cached by the first, so it cannot
        // be null here.
        MyXUtil.PostJson(myHttpUtil.getUrl(R.string.url_blacklist_add) + getSavedUser().getUid(), params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<Object> baseEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<Object>>() {
                }.getType());
                if (baseEntity == null || baseEntity.getResult() != 1) {
                    // The trailing true is passed on every failure in this file.
                    callBack.onFail(baseEntity == null ? -1 : baseEntity.getResult(), baseEntity == null ? "添加失败" : baseEntity.getMessage(), true);
                } else {
                    callBack.onSuccess(baseEntity.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                callBack.onError(throwable, b);
            }
        });
    }

    /**
     * Same request and response handling as add, against the update URL with a different fallback
     * message.
     */
    public void update(Map<String, Object> params, HttpCallBack callBack) {
        User savedUser = getSavedUser();
        if (savedUser == null) {
            return;
        }
        MyXUtil.PostJson(myHttpUtil.getUrl(R.string.url_blacklist_update) + getSavedUser().getUid(), params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<Object> baseEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<Object>>() {
                }.getType());
                if (baseEntity == null || baseEntity.getResult() != 1) {
                    callBack.onFail(baseEntity == null ? -1 : baseEntity.getResult(), baseEntity == null ? "更新失败" : baseEntity.getMessage(), true);
                } else {
                    callBack.onSuccess(baseEntity.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                callBack.onError(throwable, b);
            }
        });
    }

    /**
     * Wraps the id in a one-entry JSON body, e.g. id 7 is sent as {"id":7}.
     */
    public void delete(long id, HttpCallBack callBack) {
        User savedUser = getSavedUser();
        if (savedUser == null) {
            return;
        }
        String url = myHttpUtil.getUrl(R.string.url_blacklist_delete) + getSavedUser().getUid();
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        MyXUtil.PostJson(url, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<Object> baseEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<Object>>() {
                }.getType());
                if (baseEntity == null || baseEntity.getResult() != 1) {
                    callBack.onFail(baseEntity == null ? -1 : baseEntity.getResult(), baseEntity == null ? "删除失败" : baseEntity.getMessage(), true);
                } else {
                    callBack.onSuccess(baseEntity.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                callBack.onError(throwable, b);
            }
        });
    }

    /**
     * Posts form parameters, so all values are strings. For example, onlyMine true, page 2 and
     * pageSize 20 become "true", "2" and "20".
     */
    public void list(String keyword, boolean onlyMine, int page, int pageSize, HttpCallBack callBack) {
        User savedUser = getSavedUser();
        if (savedUser == null) {
            return;
        }
        String url = myHttpUtil.getUrl(R.string.url_blacklist_list) + getSavedUser().getUid();
        Map<String, String> params = new HashMap<>();
        // A null or blank keyword is left out entirely instead of being sent empty; otherwise it
        // is sent trimmed.
        if (keyword != null && keyword.trim().length() > 0) {
            params.put("keyword", keyword.trim());
        }
        params.put("onlyMine", onlyMine + "");
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");
        MyXUtil.Post(url, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<BlackListPageEntity> baseEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<BlackListPageEntity>>() {
                }.getType());
                if (baseEntity == null || baseEntity.getResult() != 1) {
                    callBack.onFail(baseEntity == null ? -1 : baseEntity.getResult(), baseEntity == null ? "查询失败" : baseEntity.getMessage(), true);
                } else {
                    // Passes the BlackListPageEntity page object, which the caller must cast.
                    callBack.onSuccess(baseEntity.getData());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                callBack.onError(throwable, b);
            }
        });
    }

    /**
     * Fetches one entry by id through GetJson, with the id sent as a string parameter; on success
     * the callback receives a BlackListEntity.
     */
    public void detail(long id, HttpCallBack callBack) {
        User savedUser = getSavedUser();
        if (savedUser == null) {
            return;
        }
        String url = myHttpUtil.getUrl(R.string.url_blacklist_detail) + getSavedUser().getUid();
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        MyXUtil.GetJson(url, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<BlackListEntity> baseEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<BlackListEntity>>() {
                }.getType());
                if (baseEntity == null || baseEntity.getResult() != 1) {
                    callBack.onFail(baseEntity == null ? -1 : baseEntity.getResult(), baseEntity == null ? "查询失败" : baseEntity.getMessage(), true);
                } else {
                    callBack.onSuccess(baseEntity.getData());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                callBack.onError(throwable, b);
            }
        });
    }
}
