// Stand-in for the navigation SDK's bucket item DashBoardBucketItem.
package com.baidu.navisdk.pronavi.dashboard.bucket.item;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig;
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem;

public class DashBoardBucketItem extends BucketItem {
    public DashBoardBucketItem(UiContext context, BucketItemConfig config) {
        super(context, config);
    }
}
