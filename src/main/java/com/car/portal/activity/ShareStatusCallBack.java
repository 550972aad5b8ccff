/*
 * Handles the server's answer to a share-switch change made on BlackListDetailActivity. On error
 * or failure it dismisses the loading dialog and puts the switch back to the share status stored
 * in the entity. On success it stores the new status, updates the status text and marks the
 * screen's result RESULT_OK. Every callback first returns without action when the activity's
 * binding is cleared or the activity is finishing, which also skips the base error handling.
 */
package com.car.portal.activity;

import android.content.Context;

import com.car.portal.http.HttpCallBack;
import com.car.portal.util.ToastUtil;

public class ShareStatusCallBack extends HttpCallBack {
	final BlackListDetailActivity activity;
	/**
	 * The share state that was requested: true means shared with everyone, false means visible
	 * only to the owner.
	 */
	final boolean target;

	public ShareStatusCallBack(BlackListDetailActivity activity, Context context, boolean target) {
		super(context);
		this.activity = activity;
		this.target = target;
	}

	@Override public void onError(Object... value) {
		if (activity.binding == null || activity.isFinishing() || activity.isDestroyed()) return;
		super.onError(value);
		activity.dismissLoading();
		// The listener is detached while the switch is reset, so restoring the old value does not
		// start another update.
		activity.binding.switchShare.setOnCheckedChangeListener(null);
		activity.binding.switchShare.setChecked(activity.entity.getShareStatus() != null && activity.entity.getShareStatus() == 1);
		activity.binding.switchShare.setOnCheckedChangeListener((b, c) -> activity.toggleShare(c));
	}

	@Override public void onFail(int status, String errorMsg, boolean canService) {
		if (activity.binding == null || activity.isFinishing() || activity.isDestroyed()) return;
		super.onFail(status, errorMsg, canService);
		activity.dismissLoading();
		activity.binding.switchShare.setOnCheckedChangeListener(null);
		activity.binding.switchShare.setChecked(activity.entity.getShareStatus() != null && activity.entity.getShareStatus() == 1);
		activity.binding.switchShare.setOnCheckedChangeListener((b, c) -> activity.toggleShare(c));
	}

	@Override public void onSuccess(Object... value) {
		if (activity.binding == null || activity.isFinishing() || activity.isDestroyed()) return;
		activity.dismissLoading();
		// The entity must hold the new status, because a later failure resets the switch from this
		// value.
		activity.entity.setShareStatus(target ? 1 : 0);
		activity.binding.tvShareStatus.setText(target ? "共享状态：已共享给所有货主" : "共享状态：仅自己可见");
		ToastUtil.show(target ? "已共享给所有货主" : "已取消共享，仅自己可见");
		activity.setResult(BlackListDetailActivity.RESULT_OK);
	}
}
