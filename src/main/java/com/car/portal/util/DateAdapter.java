/*
 * Gson adapter that reads and writes Date values as text in the yyyy-MM-dd HH:mm:ss pattern, using
 * the device's default time zone.
 */
package com.car.portal.util;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 将date 和 string 互换
 */
public class DateAdapter implements JsonSerializer<Date>,   
        JsonDeserializer<Date> {  

	/** 
	* 由json字符串转化来
	*/
	@Override  
	public Date deserialize(JsonElement json, Type typeOfT,   
			JsonDeserializationContext context) throws JsonParseException {  
		
		// A new SimpleDateFormat is built on each call because instances are not thread-safe, so
		// none is shared.
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
		try {   
			return dateFormat.parse(json.getAsJsonPrimitive().getAsString());  
		} catch (ParseException e) {  
			Log.e("DateAdapter",e.getLocalizedMessage());
		}  
		// Text that does not match the pattern is logged and deserialized as null rather than
		// failing the whole parse.
		return null;   
	}  
	   
	@Override  
	public JsonElement serialize(Date src, Type typeOfSrc,   
			JsonSerializationContext context) { 
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
		return new JsonPrimitive(dateFormat.format(src));   
	}   
}
