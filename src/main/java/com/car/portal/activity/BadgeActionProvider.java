/*
 * Action provider of the main menu's conversation item: the item's icon with a red dot that
 * MainActivity shows while there are unread messages, and a click listener tagged with a "what"
 * value.
 */
package com.car.portal.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.ActionProvider;

import com.car.portal.R;

/**
 * Builds the action view in code: a 24dp chat icon centred in a padded frame, with an 8dp red dot
 * at the top end. The dot state and the click listener may be set before or after the view exists.
 */
public class BadgeActionProvider extends ActionProvider {

    private ImageView icon;
    private View point;
    /**
     * Remembers the dot state so that a view created later starts with it.
     */
    private boolean pointVisible;
    private View.OnClickListener listener;
    /**
     * Tag put on the clicked view so a shared listener can tell which item fired.
     */
    private int what;

    public BadgeActionProvider(Context context) {
        super(context);
    }

    @Override
    public View onCreateActionView() {
        Context context = getContext();
        // Pixels per dp, truncated to an int. At density 2.75 this gives 2, so the 24dp icon
        // becomes 48px instead of 66px.
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        FrameLayout root = new FrameLayout(context);
        root.setId(R.id.conversation_list);
        icon = new ImageView(context);
        icon.setImageResource(R.drawable.chat);
        root.addView(icon, new FrameLayout.LayoutParams(24 * dp, 24 * dp, Gravity.CENTER));
        point = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        point.setBackground(dot);
        point.setVisibility(pointVisible ? View.VISIBLE : View.GONE);
        root.addView(point, new FrameLayout.LayoutParams(8 * dp, 8 * dp, Gravity.TOP | Gravity.END));
        root.setPadding(8 * dp, 8 * dp, 8 * dp, 8 * dp);
        // The listener is looked up at click time, so one set after the view was built still
        // applies.
        root.setOnClickListener(v -> {
            v.setTag(what);
            if (listener != null) listener.onClick(v);
        });
        return root;
    }

    public void setOnClickListener(int what, View.OnClickListener listener) {
        this.what = what;
        this.listener = listener;
    }

    public void setPointVisible(boolean visible) {
        pointVisible = visible;
        // point is null until onCreateActionView runs; until then only the flag is stored.
        if (point != null) point.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
