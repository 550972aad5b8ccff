// Stand-in for the navigation SDK's lane drawable helper (LaneDrawableUtils): a horizontally
// mirrored copy of a lane icon.
package com.baidu.navisdk.ui.routeguide.subview.util;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public class LaneDrawableUtils {
    public static Drawable mirror(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        return new DrawableWrapper(drawable) {
            @Override
            public void draw(Canvas canvas) {
                int save = canvas.save();
                canvas.scale(-1, 1, getBounds().exactCenterX(), getBounds().exactCenterY());
                super.draw(canvas);
                canvas.restoreToCount(save);
            }
        };
    }
}
