// Stand-in for the navigation SDK's bucket item BtnBucketItem.
package com.baidu.navisdk.pronavi.dashboard.bucket.item;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig;
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem;

public class BtnBucketItem extends BucketItem {
    public BtnBucketItem(UiContext context, BucketItemConfig config) {
        super(context, config);
    }
}
