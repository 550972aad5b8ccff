/*
 * Receives Meizu push SDK callbacks and acts on three of them. A successful registration stores
 * the push id in MMKV under FlymePush_regId and reports it through UserService. A successful alias
 * subscription stores the alias, and an arriving notification is acknowledged to the server with
 * the stored registration id. Every handled callback returns early while CarApplication.hasInit is
 * false, so events that arrive before the application has initialised are dropped rather than
 * queued. The remaining callbacks are empty.
 */
package com.car.portal.activity.reviecer;

import android.content.Context;
import android.util.Log;

import com.car.portal.application.CarApplication;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.car.portal.util.PushMessageUtilNew;
import com.car.portal.util.StringUtil;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public class FlymePushMsgReceiver extends MzPushMessageReceiver {
	private static String TAG = "FlymePushMsgReceiver";

	/**
	 * 推送开关状态回调
	 */
	@Override
	public void onPushStatus(Context context, PushSwitchStatus status) {
	}

	/**
	 * 注册状态回调,成功时保存PUSH_ID并上报
	 *
	 * @param context
	 * @param status  注册状态
	 */
	@Override
	public void onRegisterStatus(Context context, RegisterStatus status) {
		// Only a code of "200" counts as success; any other code, or an empty push id, leaves the
		// stored id untouched and reports nothing.
		if (status.code.equals("200")) {
			if (!CarApplication.hasInit || StringUtil.isNullOrEmpty(status.getPushId())) {
				return;
			}
			// Stored before reporting so that onNotificationArrived can read the same id back as
			// the registration id it sends with each acknowledgement.
			MMKV.defaultMMKV().putString("FlymePush_regId", status.getPushId());
			UserService.getUserService().setCommonAliasRegistrion("FlymePush", "flyme_",  status.getPushId());
		}
	}

	/**
	 * 注销状态回调
	 */
	@Override
	public void onUnRegisterStatus(Context context, UnRegisterStatus status) {
	}

	/**
	 * 别名设置状态回调
	 */
	@Override
	public void onSubAliasStatus(Context context, SubAliasStatus status) {
		if (status.code.equals("200")) {
			if (!CarApplication.hasInit) {
				return;
			}
			MMKV.defaultMMKV().putString("FlymePush_pushId", status.getAlias());
		}
	}

	/**
	 * 标签设置状态回调
	 */
	@Override
	public void onSubTagsStatus(Context context, SubTagsStatus status) {
	}

	/**
	 * 通知栏消息到达回调
	 */
	@Override
	public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
		Log.e(TAG, "onNotificationArrived: " + mzPushMessage.toString());
		if (!CarApplication.hasInit) {
			return;
		}

		try {
			// The content must be JSON carrying pushNotificationId; otherwise the constructor or
			// getString throws JSONException, which is caught below, so no acknowledgement is
			// sent.
			JSONObject json = new JSONObject(mzPushMessage.getContent());
			String registrationId = MMKV.defaultMMKV().getString("FlymePush_regId", "");
			String alias = PushMessageUtilNew.getPushId();

			// The notify id is converted to text for the request, and the alias comes from
			// PushMessageUtilNew rather than from the FlymePush_pushId key written in
			// onSubAliasStatus; the callback only delegates to the base implementation.
			UserService.getUserService().pushCallback(json.getString("pushNotificationId"), "" + mzPushMessage.getNotifyId(), registrationId, alias, "FlymePush", new HttpCallBack() {

				@Override
				public void onSuccess(Object... objs) {
					super.onSuccess(objs);
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 通知栏消息点击回调
	 */
	@Override
	public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {

	}

}
