/*
 * Serializable holder for one string-to-string map, stored and read back unchanged through its
 * setter and getter.
 */
package com.car.portal.fragment.deliver;

import java.io.Serializable;
import java.util.Map;

/**
 * 放进 Bundle 传递的备注选项
 */
public class SerializableHashMap implements Serializable {

    /**
     * Serializing the holder works only if the map set here is itself serializable, such as a
     * HashMap.
     */
    private Map<String, String> map;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }
}
