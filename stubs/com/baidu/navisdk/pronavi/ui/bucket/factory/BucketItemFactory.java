// Stand-in for the navigation SDK's bucket item factory (BucketItemFactory).
package com.baidu.navisdk.pronavi.ui.bucket.factory;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig;
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem;

public interface BucketItemFactory {
    BucketItem createItem(UiContext context, BucketItemConfig config, Object component);
}
