/*
 * Lays out RecyclerView items left to right as a flow and wraps to a new line when the next item
 * would pass the view's width. Every item is laid out on each pass with no scrolling, and
 * auto-measure lets the RecyclerView size itself to the content.
 */
package com.car.portal.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CitysLayoutManager extends RecyclerView.LayoutManager {

    public CitysLayoutManager() {
        setAutoMeasureEnabled(true);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Both width and height wrap the content.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int line_width = 0;
        int line_height = 0;
        int offsetY = 0;
        //  遍历所有子View
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            View view = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int viewWidth = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            int viewHeight = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            // 当前已占宽度大于需要换行的时候进行换行，记录
            if ((line_width + viewWidth) > getWidth()) {
                // On a wrap, offsetY moves down by the tallest height on the previous line. For
                // example, with width 300 and items 120 wide, the first two fill 240 and the third
                // starts a new line at x 0.
                if (line_height == 0) {
                    line_height = viewHeight;
                }
                offsetY += line_height;
                line_width = viewWidth;
                line_height = viewHeight;
                layoutDecorated(view, params.leftMargin, offsetY + params.topMargin, line_width - params.rightMargin, offsetY + viewHeight - params.bottomMargin);
            } else {
                line_width += viewWidth;
                line_height = Math.max(line_height, viewHeight);
                layoutDecorated(view, params.leftMargin + (line_width - viewWidth), offsetY + params.topMargin, line_width - params.rightMargin, offsetY + viewHeight - params.bottomMargin);
            }
        }
    }
}
