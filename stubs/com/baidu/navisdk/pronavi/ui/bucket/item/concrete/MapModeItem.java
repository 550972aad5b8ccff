// Stand-in for the navigation SDK's map mode bucket item (MapModeItem): the bucket button that
// holds the map mode subview.
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig;
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview;

public class MapModeItem extends BucketItem {
    public MapModeItem(UiContext context, BucketItemConfig config) {
        super(context, config);
    }

    public MapModeSubview getMapModeSubview() {
        return MapModeSubview.getInstance();
    }
}
