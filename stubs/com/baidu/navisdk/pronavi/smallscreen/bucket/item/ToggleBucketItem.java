// Stand-in for the navigation SDK's bucket item ToggleBucketItem.
package com.baidu.navisdk.pronavi.smallscreen.bucket.item;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig;
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem;

public class ToggleBucketItem extends BucketItem {
    public ToggleBucketItem(UiContext context, BucketItemConfig config) {
        super(context, config);
    }
}
