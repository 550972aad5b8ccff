/*
 * Handles the server reply after an application is accepted: if the activity is still alive and a
 * result arrived, it confirms with a toast and, like DeclineCallback, replaces the buttons with
 * the state text.
 */
package com.car.portal.activity;

import android.content.Context;
import android.view.View;

import com.car.portal.http.HttpCallBack;
import com.car.portal.util.ToastUtil;

public class AgreeCallback extends HttpCallBack {
    final private OpenMessageActivity activity;

    public AgreeCallback(OpenMessageActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object... objects) {
        if (activity.binding == null || activity.isFinishing() || activity.isDestroyed() || objects == null) return;

        ToastUtil.show("确认成功！");
        activity.binding.lineBottomBtn.setVisibility(View.GONE);
        activity.binding.textMessageState.setVisibility(View.VISIBLE);
    }
}
