/*
 * Keeps one static id-to-name table, filled by addTypes and read by getTypeName; re-adding an id
 * replaces its name.
 */
package com.car.portal.entity;

import java.util.HashMap;
import java.util.Map;

public class GoodsTypes {

	private static Map<String, String> types = new HashMap<>();
	private GoodsTypes() {}
	
	public static void addTypes(MyTypes type){
		types.put(type.getId()+"", type.getName());
	}
	
	public static int getSize(){
		return types.size();
	}
	
	/**
	 * A null id is looked up as id 0; an id never added yields null.
	 */
	public static String getTypeName(Integer id){
		if(id==null){
			id = 0;
		}
		return types.get(id+"");
	}
}
