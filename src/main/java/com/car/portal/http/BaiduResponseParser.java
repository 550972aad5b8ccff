/*
 * Serves as the xUtils response parser: it turns the raw response string into an object of the
 * requested class with Gson. Parse failures are logged and rethrown. The request and response
 * hooks are left empty.
 */
package com.car.portal.http;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.LongSerializationPolicy;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

public class BaiduResponseParser implements ResponseParser {

    @Override
    public void checkResponse(UriRequest request) throws Throwable {
        // 可选：校验响应头或状态码
    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        // 处理null值
        if (result == null) {
            // Gson returns null for empty input, so a null body becomes a null result rather than
            // an exception.
            result = "";
        }
        
        // A new Gson instance is built on every call. JsonSyntaxException is a subclass of
        // JsonParseException, so it must be caught first to get its own log message.
        try {
            // 直接使用Gson解析
            return new GsonBuilder()
                    .setLongSerializationPolicy(LongSerializationPolicy.STRING)
                    .serializeNulls() // 允许序列化null值
                    .create().fromJson(result, resultType);
        } catch (JsonSyntaxException e) {
            // 捕获JSON语法异常
            Log.e("MyResponseParser", "JSON语法错误: " + e.getMessage() + ", 响应内容: " + result);
            throw new RuntimeException("无效的JSON格式", e);
        } catch (JsonParseException e) {
            // 捕获其他JSON解析异常
            Log.e("MyResponseParser", "JSON解析错误: " + e.getMessage() + ", 目标类: " + resultClass.getName());
            throw new RuntimeException("JSON解析失败", e);
        } catch (Exception e) {
            // 捕获其他异常
            Log.e("MyResponseParser", "解析过程中发生错误: " + e.getMessage());
            // Exceptions that are not Gson parse errors are rethrown unchanged after logging.
            throw e;
        }
    }

    public void beforeRequest(UriRequest request) throws Throwable {

    }

    public void afterRequest(UriRequest request) throws Throwable {

    }
}
