/*
 * Handles the server reply after an application is refused: if the screen is still alive and a
 * result arrived, it swaps the agree and decline buttons for the state text.
 */
package com.car.portal.activity;

import android.content.Context;
import android.view.View;

import com.car.portal.http.HttpCallBack;

public class DeclineCallback extends HttpCallBack {
    final private OpenMessageActivity activity;

    public DeclineCallback(OpenMessageActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object... objects) {
        // Skips all updates once the activity is closing or its binding is gone.
        if (activity.binding == null || activity.isFinishing() || activity.isDestroyed() || objects == null) return;

        activity.binding.lineBottomBtn.setVisibility(View.GONE);
        activity.binding.textMessageState.setVisibility(View.VISIBLE);
    }
}
