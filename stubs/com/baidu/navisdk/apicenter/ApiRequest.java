// Stand-in for the navigation SDK's API request (apicenter.ApiRequest): an id, a target name and
// named parameters, passed to a frame's, module's or service's handleApi.
package com.baidu.navisdk.apicenter;

import java.util.HashMap;
import java.util.Map;

public class ApiRequest {
    private int id;
    private String target;
    private final Map<String, Object> params = new HashMap<>();

    public ApiRequest() {
    }

    public ApiRequest(int id) {
        this.id = id;
    }

    public ApiRequest(ApiRequest api) {
        id = api.id;
        target = api.target;
        params.putAll(api.params);
    }

    public static ApiRequest obtain() {
        return new ApiRequest();
    }

    public ApiRequest find(int id) {
        this.id = id;
        return this;
    }

    public ApiRequest to(String target) {
        this.target = target;
        return this;
    }

    public ApiRequest put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public ApiRequest setA(Object value) {
        return put("paramA", value);
    }

    public ApiRequest setB(Object value) {
        return put("paramB", value);
    }

    public int getCommand() {
        return id;
    }

    public int apiId() {
        return id;
    }

    public int eventId() {
        return id;
    }

    public int intParam(String key) {
        Object value = params.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public int getApiType() {
        return id;
    }

    public int getApi() {
        return id;
    }

    public int getApiId() {
        return id;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return id;
    }

    public int getAction() {
        return id;
    }

    public int getActionId() {
        return id;
    }

    public int command() {
        return getApiId();
    }

    public int getCode() {
        return id;
    }

    public int g() {
        return id;
    }

    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T def) {
        return params.containsKey(key) ? (T) params.get(key) : def;
    }

    public String getTarget() {
        return target;
    }

    @SuppressWarnings("unchecked")
    public <T> T getParam(String key) {
        return (T) params.get(key);
    }

    public Object get(String key) {
        return params.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T getOrDefault(String key, T def) {
        return params.containsKey(key) ? (T) params.get(key) : def;
    }

    public int getInt(String key) {
        Object v = params.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public long getLong(String key, long def) {
        Object v = params.get(key);
        return v instanceof Number ? ((Number) v).longValue() : def;
    }

    public int getIntParam(String key) {
        return getInt(key);
    }

    public boolean getBoolean(String key, boolean def) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : def;
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(params.get(key));
    }

    public Object getObject(String key) {
        return params.get(key);
    }

    public String getString(String key) {
        Object v = params.get(key);
        return v == null ? null : v.toString();
    }

    public String getStringParam(String key) {
        return getString(key);
    }

    public String getString(String key, String def) {
        Object v = params.get(key);
        return v == null ? def : v.toString();
    }

    public Object getParamOrDefault(String key, Object def) {
        return getParam(key, def);
    }

    @Override
    public String toString() {
        return "ApiRequest{" + id + ", " + target + ", " + params + "}";
    }
}
