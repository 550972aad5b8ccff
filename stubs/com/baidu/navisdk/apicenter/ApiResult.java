// Stand-in for the navigation SDK's API result (apicenter.ApiResult): the answer of a handleApi
// call, a result value plus named values.
package com.baidu.navisdk.apicenter;

import java.util.HashMap;
import java.util.Map;

public class ApiResult {
    private Object result;
    private Object second;
    private final Map<String, Object> values = new HashMap<>();

    public static ApiResult create() {
        return new ApiResult();
    }

    public static ApiResult a() {
        return new ApiResult();
    }

    public ApiResult b(String key, Object value) {
        return put(key, value);
    }

    public static ApiResult builder() {
        return obtain();
    }

    public ApiResult setValue(Object result) {
        return setResult(result);
    }

    public static ApiResult obtain() {
        return new ApiResult();
    }

    public static ApiResult getInstance() {
        return new ApiResult();
    }

    public ApiResult setResult(Object result) {
        this.result = result;
        return this;
    }

    public static ApiResult newBuilder() {
        return new ApiResult();
    }

    public ApiResult build(Object result) {
        return setResult(result);
    }

    public ApiResult setResult(String key, Object value) {
        return put(key, value);
    }

    public ApiResult withResult(Object result) {
        return setResult(result);
    }

    public ApiResult withData(Object result) {
        return setResult(result);
    }

    public ApiResult with(Object result) {
        return setResult(result);
    }

    public ApiResult setData(Object result) {
        return setResult(result);
    }

    public ApiResult put(Object result) {
        return setResult(result);
    }

    public ApiResult putResultA(Object result) {
        return setResult(result);
    }

    public ApiResult setFirst(Object result) {
        return setResult(result);
    }

    public ApiResult setSecond(Object second) {
        this.second = second;
        return this;
    }

    public ApiResult addResult(String key, Object value) {
        return put(key, value);
    }

    public ApiResult put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public Object getResult() {
        return result;
    }

    public Object getValue(String key) {
        return get(key);
    }

    public Object getResult(String key) {
        return get(key);
    }

    public <T> T getResult(String key, T def) {
        return getValue(key, def);
    }

    public Object getSecond() {
        return second;
    }

    public boolean getBoolean(String key) {
        return getValue(key, false);
    }

    public Object get(String key) {
        return values.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(String key, T def) {
        Object v = values.containsKey(key) ? values.get(key) : ("resultA".equals(key) ? result : null);
        return v == null ? def : (T) v;
    }

    public <T> T get(String key, T def) {
        return getValue(key, def);
    }
}
