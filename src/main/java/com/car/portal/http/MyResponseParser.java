/*
 * Deserializes xUtils response bodies into the requested class with one shared Gson instance. The
 * request hooks do nothing, so parse is the only step that acts on a response. Only resultClass
 * drives the conversion, and resultType is not consulted.
 */
package com.car.portal.http;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.LongSerializationPolicy;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

public class MyResponseParser implements ResponseParser {
    // 配置 Gson 实例（避免每次解析都新建实例，提升性能）
    private static final Gson GSON = new GsonBuilder()
            .setLongSerializationPolicy(LongSerializationPolicy.STRING)
            .serializeNulls() // 序列化 null 字段
            .create();
    // 请求前准备
    public void beforeRequest(UriRequest request) throws Throwable {
    }
    // 请求后处理
    public void afterRequest(UriRequest request) throws Throwable {
    }

    // 检查响应（可选：若需要根据响应头判断请求是否成功，可在此处理）
    @Override
    public void checkResponse(UriRequest request) throws Throwable {
    }

    // 解析响应数据为目标对象（核心方法）
    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        // 处理空响应（避免 Gson 解析崩溃）
        if (result == null) {
            result = ""; // 置为空字符串，后续返回 null 而非崩溃
        }

        // JsonSyntaxException is a subclass of JsonParseException, so it must be caught first;
        // putting the clauses the other way round would not compile.
        try {
            // 直接将 JSON 字符串解析为目标类的对象
            return GSON.fromJson(result, resultClass);
        } catch (JsonSyntaxException e) {
            // JSON 语法错误（如格式不正确）
            Log.e("MyResponseParser", "JSON语法错误: " + e.getMessage() + ", 响应内容: " + result);
            // Both JSON failures are logged with context and rethrown wrapped, keeping the Gson
            // exception as the cause.
            throw new RuntimeException("无效的JSON格式", e);
        } catch (JsonParseException e) {
            // JSON 解析错误（如字段类型不匹配）
            Log.e("MyResponseParser", "JSON解析错误: " + e.getMessage() + ", 目标类: " + resultClass.getName());
            throw new RuntimeException("JSON解析失败", e);
        } catch (Exception e) {
            // 其他未知异常
            Log.e("MyResponseParser", "解析过程中发生错误: " + e.getMessage());
            // Any other exception is rethrown unchanged after only its message is logged.
            throw e;
        }
    }
}
