// Stand-in for the navigation SDK's route-guide bucket item (BucketItem): a button or panel in a
// side bucket of the route-guide page, made from its config by a bucket factory.
package com.baidu.navisdk.pronavi.ui.bucket.item;

import android.view.View;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig;
import com.baidu.navisdk.ui.widget.bucket.BNBucketItem;

public class BucketItem extends BNBucketItem {
    protected final UiContext context;
    protected final BucketItemConfig config;

    public BucketItem(UiContext context, BucketItemConfig config) {
        super(config.getId());
        this.context = context;
        this.config = config;
    }

    /** Makes the item's view; subclasses build their own. */
    public void initItem() {
        if (itemView == null) {
            itemView = new View(context.getContext());
        }
    }

    public void initDefaultDisplay() {
        initItem();
    }

    public void refreshVisible() {
        if (itemView != null) {
            itemView.setVisibility(isAvailable() ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isAvailable() {
        return true;
    }

    public boolean isExpanded() {
        return isAvailable();
    }

    public boolean isRecreateNeeded() {
        return false;
    }

    public boolean shouldRecreate() {
        return isRecreateNeeded();
    }

    public void onOrientationChangePre(int orientation) {
    }

    public void onOrientationModeChanged(boolean landscape) {
    }

    public void onOrientationChanged(boolean portrait) {
    }

    public void onDestroy(boolean recreate) {
        removeFromParent();
        itemView = null;
    }
}
