// Stand-in for the navigation SDK's nearby POI (module.nearbysearch.model.NearbyPoint): a route node
// found by a search around the route, with its category.
package com.baidu.navisdk.module.nearbysearch.model;

import com.baidu.navisdk.api.common.data.RoutePlanNode;

public class NearbyPoint extends RoutePlanNode {
    private String category;

    public void setCategory(String category) {
        this.category = category;
    }
}
