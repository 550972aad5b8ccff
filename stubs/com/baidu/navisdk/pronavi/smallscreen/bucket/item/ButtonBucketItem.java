// Stand-in for the navigation SDK's bucket item ButtonBucketItem.
package com.baidu.navisdk.pronavi.smallscreen.bucket.item;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig;
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem;

public class ButtonBucketItem extends BucketItem {
    public ButtonBucketItem(UiContext context, BucketItemConfig config) {
        super(context, config);
    }
}
