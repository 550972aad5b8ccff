/*
 * Builds a request signature. Key/value pairs are collected with put, then sign joins them into a
 * sorted query-style string and hashes it with MD5. Both the joined string and the hash stay
 * readable afterwards.
 */
package com.car.portal.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.MD5;

public class Sign {
    private String needSign;
    private Map<String, String> argMap = new HashMap<>();
    private String sign;

    public Map<String, String> getArgMap() {
        return argMap;
    }

    public String getNeedSign() {
        return needSign;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Returns this so calls can be chained. A repeated key overwrites the earlier value.
     */
    public Sign put(String key, String value) {
        argMap.put(key, value);
        return this;
    }

    public void setArgMap(Map<String, String> argMap) {
        this.argMap = argMap;
    }

    public void setNeedSign(String needSign) {
        this.needSign = needSign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String sign() {
        List<String> keys = new ArrayList<>(this.argMap.size());
        for (Map.Entry<String, String> entry : this.argMap.entrySet()) {
            // Pairs with a null or empty key or value are left out of both the string and the
            // hash.
            if (StringUtil.isNullOrEmpty(entry.getKey()) || StringUtil.isNullOrEmpty(entry.getValue())) {
                continue;
            }
            String string = entry.getKey() + "=" + entry.getValue();
            keys.add(string);
        }
        // Sorting whole k=v strings orders them by key. For example, {b=2, a=1, c=} gives a=1&b=2
        // once the trailing & is cut below.
        Collections.sort(keys);
        String needSign = "";
        for (String s : keys) {
            needSign += s + "&";
        }
        needSign = needSign.substring(0, needSign.length() - 1);
        this.needSign = needSign;
        this.sign = MD5.md5(needSign);
        // The stored sign keeps the raw MD5.md5 output. Only the returned value is upper-cased.
        return this.sign.toUpperCase();
    }
}
