// Stand-in for the navigation SDK's bucket factory (BucketFactory): makes a bucket item for a
// config.
package com.baidu.navisdk.pronavi.ui.bucket.factory;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig;
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem;

public class BucketFactory implements BucketItemFactory {
    @Override
    public BucketItem createItem(UiContext context, BucketItemConfig config, Object component) {
        return new BucketItem(context, config);
    }
}
