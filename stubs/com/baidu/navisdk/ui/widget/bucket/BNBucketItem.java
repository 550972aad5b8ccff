// Stand-in for the navigation SDK's bucket item (BNBucketItem): one view in a priority bucket,
// with its id and whether it is shown.
package com.baidu.navisdk.ui.widget.bucket;

import android.view.View;
import android.view.ViewGroup;

public class BNBucketItem {
    private final int id;
    protected View itemView;
    private boolean goneByPriority;

    public BNBucketItem(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public View getItemView() {
        return itemView;
    }

    public boolean isShowing() {
        return itemView != null && itemView.getVisibility() == View.VISIBLE && !goneByPriority;
    }

    public void setGoneByPriority(boolean gone) {
        goneByPriority = gone;
    }

    public void removeFromParent() {
        if (itemView != null && itemView.getParent() instanceof ViewGroup) {
            ((ViewGroup) itemView.getParent()).removeView(itemView);
        }
    }
}
