/*
 * One-pixel grey divider between the rows of a list, across or down depending on the
 * LinearLayoutManager's orientation.
 */
package com.car.portal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    /**
     * Orientation is read on every call, so changing the manager's orientation later moves the
     * divider to the matching side.
     */
    private final LinearLayoutManager layoutManager;
    private final int size;

    public LinearItemDecoration(Context context, LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // The cast applies to density before the division: density 3 gives 3/2 = 1, density 4
        // gives 2, and density 1.5 gives 1/2 = 0, which max lifts back to 1.
        this.size = Math.max(1, (int) context.getResources().getDisplayMetrics().density / 2);
        paint.setColor(Color.parseColor("#E5E5E5"));
    }

    /**
     * Reserves a strip after every item, including the last: below it in vertical lists, right of
     * it in horizontal ones.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    /**
     * Paints each attached child's reserved strip; without the offsets from getItemOffsets the
     * strip would overlap the next child and be painted over.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
                // Vertical list: a full-width bar of size pixels just under the child.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            } else {
                // Horizontal list: a full-height bar of size pixels just right of the child.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
