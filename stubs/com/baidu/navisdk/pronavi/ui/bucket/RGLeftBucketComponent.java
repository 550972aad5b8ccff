// Stand-in for the navigation SDK's left button bucket of the route-guide page
// (RGLeftBucketComponent): subclasses set the bucket config and item factory in their init hook;
// on create it finds its bucket in the page and adds the configured items.
package com.baidu.navisdk.pronavi.ui.bucket;

import android.view.View;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketConfig;
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig;
import com.baidu.navisdk.pronavi.ui.bucket.factory.BucketItemFactory;
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem;
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket;

import java.util.List;

public class RGLeftBucketComponent<C extends UiContext> extends RGUiComponent<C> {
    protected BucketConfig bucketConfig;
    protected BucketConfig mConfig;
    protected BucketItemFactory bucketFactory;
    protected BucketItemFactory mFactory;
    private final int bucketType;

    public RGLeftBucketComponent(C context) {
        this(context, 0);
    }

    RGLeftBucketComponent(C context, int bucketType) {
        super(context);
        this.bucketType = bucketType;
        initDefaults();
        initComponents();
        initBucketConfig();
    }

    public void initDefaults() {
    }

    public void initComponents() {
    }

    public void initBucketConfig() {
    }

    @Override
    public View onContentViewCreate(int orientation, View parent) {
        int id = bucketType == 0 ? R.id.nsdk_rg_left_bucket : R.id.nsdk_rg_right_bucket;
        mPriorityBucket = parent == null ? null : parent.findViewById(id);
        return mPriorityBucket;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BucketConfig config = bucketConfig != null ? bucketConfig : mConfig;
        BucketItemFactory factory = bucketFactory != null ? bucketFactory : mFactory;
        BNViewPriorityBucket bucket = mPriorityBucket;
        if (config == null || factory == null || bucket == null) {
            return;
        }
        List<BucketItemConfig> items = bucketType == 0 ? config.getLeftBucketItems() : config.getRightBucketItems();
        for (BucketItemConfig c : items) {
            c.setBucketType(bucketType);
            BucketItem item = factory.createItem(mContext, c, this);
            if (item != null) {
                item.initItem();
                bucket.addItem(item, getCurrentOrientation());
            }
        }
    }
}
