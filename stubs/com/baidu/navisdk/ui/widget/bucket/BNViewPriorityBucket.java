// Stand-in for the navigation SDK's priority bucket (BNViewPriorityBucket): a column of bucket
// item views that tells its listener when an item is removed or changes visibility.
package com.baidu.navisdk.ui.widget.bucket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BNViewPriorityBucket extends LinearLayout {
    public abstract static class OnStatueChangeListener {
        public void onRemoveView(BNBucketItem item, boolean isOrientationChange) {
        }

        public void onVisibleChange(BNBucketItem item) {
        }
    }

    private final List<BNBucketItem> items = new ArrayList<>();
    private OnStatueChangeListener listener;

    public BNViewPriorityBucket(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean addItem(BNBucketItem item, int orientation) {
        if (item == null || item.getItemView() == null) {
            return false;
        }
        item.removeFromParent();
        addView(item.getItemView());
        items.add(item);
        return true;
    }

    public void removeItem(BNBucketItem item, boolean isOrientationChange) {
        if (items.remove(item)) {
            item.removeFromParent();
            if (listener != null) listener.onRemoveView(item, isOrientationChange);
        }
    }

    public void setStatusChangeListener(OnStatueChangeListener listener) {
        this.listener = listener;
    }

    public void removeBucketLayoutChangeListener() {
        listener = null;
    }

    public void refreshAllViewStyle() {
        requestLayout();
    }

    public void refreshAllViewVisibility() {
        for (BNBucketItem item : items) {
            View v = item.getItemView();
            int visibility = item.isShowing() ? VISIBLE : GONE;
            if (v != null && v.getVisibility() != visibility) {
                v.setVisibility(visibility);
                if (listener != null) listener.onVisibleChange(item);
            }
        }
    }

    public void destroy() {
        for (BNBucketItem item : new ArrayList<>(items)) {
            removeItem(item, false);
        }
    }
}
