/*
 * Insertion-ordered map from each GoodsOrderButtonEnum code to the GoodsOrderButton made by
 * fromEnum, filled through chained add calls.
 */
package com.car.portal.entity;

import com.car.portal.util.GoodsOrderButton;
import com.car.portal.util.GoodsOrderButtonEnum;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * @desc 货单状态栏
 */
public class GoodsOrderButtonMap extends LinkedHashMap<String,GoodsOrderButton> implements Serializable {

    public GoodsOrderButtonMap() {
        super(10);
    }

    public GoodsOrderButtonMap(int init) {
        super(init);
    }

    /**
     * 添加按钮
     */
    public GoodsOrderButtonMap add(GoodsOrderButtonEnum gobe) {
        // Re-adding a code replaces its button but keeps its first position in LinkedHashMap
        // insertion order: add(A), add(B), add(A) iterates A, B.
        put(gobe.getCode(), GoodsOrderButton.fromEnum(gobe));
        return this;
    }

}
