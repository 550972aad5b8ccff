/*
 * Prompt dialog whose setImgBackground turns the inherited tempView into a 200 dp tall image (for
 * example, 600 px at density 3) by setting its height, background and visibility.
 */
package com.car.portal.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * 带图片的确认对话框：图片在内容上方
 */
public class ImageConfirmDialog extends PromptDialog {

    public ImageConfirmDialog(Context context) {
        super(context);
    }

    public void setImgBackground(Drawable drawable) {
        ViewGroup.LayoutParams params = binding.tempView.getLayoutParams();
        params.height = (int) (200 * getContext().getResources().getDisplayMetrics().density);
        // Reassigning the params makes the view lay out again with the new height.
        binding.tempView.setLayoutParams(params);
        binding.tempView.setBackground(drawable);
        binding.tempView.setVisibility(View.VISIBLE);
    }
}
