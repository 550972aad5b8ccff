/*
 * Immutable leaf node for the node adapter library's tree. Code and name are fixed at
 * construction, and getChildNode returns null, so the node has no children to expand.
 */
package com.car.portal.entity;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/** Second level of the insured goods category tree (a leaf). */
public class CICCGoodsTypeSecond extends BaseNode {
    private final String code;
    private final String name;

    public CICCGoodsTypeSecond(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
