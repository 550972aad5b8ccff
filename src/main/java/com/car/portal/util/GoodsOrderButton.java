/*
 * Serializable code/name pair for an order action button, built from a GoodsOrderButtonEnum
 * constant. putMap collects such buttons in a map keyed by code.
 */
package com.car.portal.util;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class GoodsOrderButton implements Serializable {

    private String code;

    private String name;

    /**
     * Copies the constant's code and display name into a new, independent object.
     */
    public static GoodsOrderButton fromEnum(  GoodsOrderButtonEnum buttonEnum){
        GoodsOrderButton GoodsOrderButton=new GoodsOrderButton();
        GoodsOrderButton.setCode(buttonEnum.getCode());
        GoodsOrderButton.setName(buttonEnum.getName());
        return GoodsOrderButton;
    }
    /**
     * A null map is replaced with a new HashMap, so callers must keep the returned map. A code
     * already present is overwritten rather than duplicated.
     */
    public static   Map<String,GoodsOrderButton>  putMap(Map<String,GoodsOrderButton>  orderButtonMap,   GoodsOrderButtonEnum buttonEnum){
        if(orderButtonMap==null){
            orderButtonMap =new HashMap <>() ;
        }
        orderButtonMap.put(buttonEnum.getCode(), fromEnum(buttonEnum));
        return orderButtonMap;
    }
    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
