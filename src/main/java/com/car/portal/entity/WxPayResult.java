/*
 * Models a payment result as a message and an integer result, with static helpers that build one
 * result or a list from JSON text through Gson. The HttpResponse annotation makes the xUtils HTTP
 * layer parse responses of this type with MyResponseParser.
 */
package com.car.portal.entity;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.http.MyResponseParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = MyResponseParser.class)
public class WxPayResult {

	private String message;
	private int result;

	public static List<WxPayResult> arrayWxPayResultFromData(String jsonStr) {

		// The anonymous TypeToken subclass keeps the ArrayList<WxPayResult> generic type at
		// runtime, so Gson builds typed elements.
		Type listType = new TypeToken<ArrayList<WxPayResult>>() {
		}.getType();

		return GsonUtils.fromJson(jsonStr, listType);
	}

	public static WxPayResult objectFromData(String jsonStr) {

		return GsonUtils.fromJson(jsonStr, WxPayResult.class);
	}

	public static WxPayResult objectFromData(String str, String key) {

		try {
			JSONObject jsonObject = new JSONObject(str);

			// Reads the value under key as a string and parses that. A missing key throws
			// JSONException, which is caught below and yields null.
			return GsonUtils.fromJson(jsonObject.getString(key), WxPayResult.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	public static List<WxPayResult> arrayWxPayResultFromData(String str, String key) {

		try {
			JSONObject jsonObject = new JSONObject(str);

			Type listType = new TypeToken<ArrayList<WxPayResult>>() {
			}.getType();

			return GsonUtils.fromJson(jsonObject.getString(key), listType);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// On a JSON failure this returns an empty list, not null, unlike the single-object
		// variant.
		return new ArrayList<>(0);
	}

	public String getMessage() {
		return message;
	}

	public int getResult() {
		return result;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
