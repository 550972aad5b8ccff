// Stand-in for the navigation SDK's base bucket component (RGBaseBucketComponent): a priority
// bucket of buttons found in the module content view of the given id; its items are kept by id,
// added to the bucket when the view is attached and removed on release.
package com.baidu.navisdk.pronavi.ui.bucket;

import android.util.SparseArray;
import android.view.View;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem;
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket;

public abstract class RGBaseBucketComponent extends RGUiComponent<UiContext> {
    protected final int moduleContentViewId;
    protected final boolean isPortrait;
    protected BNViewPriorityBucket viewPriorityBucket;
    protected final SparseArray<BucketItem> mItemArray = new SparseArray<>();
    protected View parentView;
    protected int orientation;

    public RGBaseBucketComponent(UiContext context, int moduleContentViewId, boolean isPortrait) {
        super(context);
        this.moduleContentViewId = moduleContentViewId;
        this.isPortrait = isPortrait;
    }

    /** API requests routed to the bucket go to execute. */
    @Override
    public ApiResult handleApi(ApiRequest api) {
        return execute(api);
    }

    @Override
    public void attach(View parent) {
        parentView = parent;
        orientation = getCurrentOrientation();
        super.attach(parent);
    }

    public View getBucketView() {
        return viewPriorityBucket;
    }

    public <T extends BucketItem> T getItem(int id, Class<T> cls) {
        BucketItem item = mItemArray.get(id);
        return cls.isInstance(item) ? cls.cast(item) : null;
    }

    /** Finds the bucket again in the parent view. */
    public void initView() {
        onContentViewCreate(moduleContentViewId, parentView);
    }

    /** Adds the items to the bucket, unless the orientation is not one the bucket shows in. */
    public void attachView() {
        if (viewPriorityBucket == null || isNotLandscapeType(orientation)) {
            return;
        }
        for (int i = 0; i < mItemArray.size(); i++) {
            BucketItem item = mItemArray.valueAt(i);
            item.initItem();
            viewPriorityBucket.addItem(item, orientation);
        }
        onAttach();
    }

    public void refreshAllVisible() {
        for (int i = 0; i < mItemArray.size(); i++) {
            mItemArray.valueAt(i).refreshVisible();
        }
    }

    public boolean isNotLandscapeType(int type) {
        return false;
    }

    @Override
    public void onRelease() {
        if (viewPriorityBucket != null) {
            for (int i = 0; i < mItemArray.size(); i++) {
                viewPriorityBucket.removeItem(mItemArray.valueAt(i), true);
            }
        }
        super.onRelease();
    }
}
