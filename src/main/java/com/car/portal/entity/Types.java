/*
 * Keeps a fixed table of message type codes and their display labels, built once when the class
 * loads. getMsgType looks up a label and never returns null.
 */
package com.car.portal.entity;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

/**
 * 业务中使用到的常量
 */
@SuppressLint("UseSparseArrays")
public class Types {
	static private Map<Integer, String> msgTypes;
	
	static {
		msgTypes = new HashMap<>();
		msgTypes.put(10, "财务");
		msgTypes.put(20, "配对");
		msgTypes.put(30, "关注");
		msgTypes.put(40, "货源");
		msgTypes.put(50, "安全");
		msgTypes.put(60, "其他");
	}
	
	static public String getMsgType(int type) {
		String typeName = msgTypes.get(type);
		// An unknown code, for example 15, gives an empty string instead of null.
		typeName = typeName == null ? "" : typeName;
		return typeName;
	}
	
	/**
	 * Hands out the shared map itself, so changes by a caller alter every later lookup.
	 */
	static public Map<Integer, String> getMsgTypes() {
		return msgTypes;
	}
	
	private Types(){}
}
