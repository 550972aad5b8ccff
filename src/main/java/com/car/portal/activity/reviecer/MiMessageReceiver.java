/*
 * Handles MiPush SDK callbacks: registration results, alias command results, arriving and clicked
 * notifications, and pass-through messages. A successful registration stores the regId in MMKV
 * under mipush_regId and, when a saved user with a positive uid exists, binds the Push_Alias_
 * account and alias and reports them through UserService. onCommandResult then confirms or clears
 * mipush_pushId. Arriving notifications are parsed from JSON embedded in the intent_uri extra,
 * handed to HmcNotifManager and acknowledged to the server with the stored regId, while clicks
 * either relaunch the app at LoginActivity or open the screen chosen by the ALERT_TYPE extra.
 */
package com.car.portal.activity.reviecer;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;

import com.car.portal.activity.GoodsDetailActivity;
import com.car.portal.activity.HotUpdateActivity;
import com.car.portal.activity.LoginActivity;
import com.car.portal.activity.MainActivity;
import com.car.portal.application.CarApplication;
import com.car.portal.entity.MessageEntity;
import com.car.portal.entity.User;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.HmcNotifManager;
import com.car.portal.service.UserService;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.tencent.mmkv.MMKV;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MiMessageReceiver extends PushMessageReceiver {

	private static String TAG = "MiPush";
	/**
	 * Set only by a successful register result; the same value is persisted under mipush_regId,
	 * and the other callbacks read it from MMKV instead of this field.
	 */
	private String mRegId;

	private static void deleteNoNumberNotification(NotificationManager notificationManager, String currentId) {
		List<NotificationChannel> channels = notificationManager.getNotificationChannels();
		if (channels == null && channels.size() >= 5) {
			for (NotificationChannel channel : channels) {
				if (channel.getId() != null && !channel.getId().equals(currentId)) {
					int notifyNumbers = getNotificationNumbers(notificationManager, channel.getId());

					Log.i(TAG, "notificationNumbers: " + notifyNumbers + " channelId:" + channel.getId());
					if (notifyNumbers == 0) {
						Log.i(TAG, "deleteNoNumberNotification: " + channel.getId());
						notificationManager.deleteNotificationChannel(channel.getId());
					}
				}
			}
		}
	}

	private static int getNotificationNumbers(NotificationManager notificationManager, String channelId) {
		int number = -1;
		if (notificationManager != null && !TextUtils.isEmpty(channelId)) {
			StatusBarNotification[] statusBarNotifications = notificationManager.getActiveNotifications();
			number = 0;
			for (StatusBarNotification statusBarNotification : statusBarNotifications) {
				Notification notification = statusBarNotification.getNotification();
				if (notification != null && channelId.equals(notification.getChannelId())) {
					number++;
				}
			}
		}
		return number;
	}

	@SuppressLint("SimpleDateFormat")
	private static String getSimpleDate() {
		SimpleDateFormat df = new SimpleDateFormat("MM-dd hh:mm:ss");
		return df.format(new Date());
	}

	private boolean isAppRun(Context context) {
		boolean isRun = false;
		ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> appProcesses = mActivityManager.getRunningAppProcesses();
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			if ("com.car.portal".equals(appProcess.processName)) {
				isRun = true;
			}
		}
		return isRun;
	}

	/**
	 * 消息到messageEntity
	 */
	private MessageEntity messageToEntity(MiPushMessage message, String msgId) {
		// The entity takes its content and title from the message, its time from
		// BaseUtil.getNowTime and its msgId from the caller.
		MessageEntity entity = new MessageEntity();

		entity.setMeaageacontent(message.getContent());
		String string1 = BaseUtil.getNowTime();
		entity.setMsgtime(string1);
		entity.setMsgId(msgId);
		entity.setMessageTitle(message.getTitle());
		String string = message.getExtra().toString();
		string = string.replaceAll("/", "");
		string = string.replaceAll(":", "");
		if (!string.isEmpty()) {
			try {
				JSONObject object = new JSONObject(string);
				Iterator<String> keys = object.keys();
				while (keys.hasNext()) {
					String next = keys.next();
					if ("type".equals(next)) {
						int type = object.getInt("type");
					} else if ("id".equals(next)) {
						int id = object.getInt("id");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	@Override
	public void onCommandResult(Context context, MiPushCommandMessage message) {
		Log.e(TAG, "onCommandResult is called. " + message.toString());
		if (!CarApplication.hasInit) {
			return;
		}
		String command = message.getCommand();
		List<String> arguments = message.getCommandArguments();
		// The first command argument, or null when the command carries none.
		String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);

		// Only a successful set-alias whose argument starts with Push_Alias_ is persisted,
		// matching the alias format built in onReceiveRegisterResult; a successful unset-alias
		// removes the key, and failed commands change nothing.
		if (message.getResultCode() == 0L && command.equals("set-alias")) {
			if (cmdArg1.startsWith("Push_Alias_")) {
				MMKV.defaultMMKV().putString("mipush_pushId", cmdArg1);
			}
		} else if (message.getResultCode() == 0L && command.equals("unset-alias")) {
			//取消PushId
			MMKV.defaultMMKV().remove("mipush_pushId");
		}
	}

	@Override
	public void onNotificationMessageArrived(Context context, MiPushMessage message) {
		Log.e(TAG, "onNotificationMessageArrived is called. " + message.toString());
		if (!CarApplication.hasInit) {
			return;
		}

		Map<String, String> extra = message.getExtra();
		// The payload rides in the intent_uri extra as JSON between the first '?' and the first
		// '#'; for example "x?{"a":1}#y" yields {"a":1}.
		String url = extra.get("intent_uri");
		int index = url == null ? -1 : url.indexOf("?");
		// A uri without a query part carries no payload, so nothing is handled or acknowledged.
		if (index == -1) {
			return;
		}
		int endwidth = url.indexOf("#");
		String text = url.substring(index + 1, endwidth);
		try {
			JSONObject json = new JSONObject(text);
			// Handling runs before pushNotificationId is read, so a payload lacking that key is
			// still handled but not acknowledged, because the resulting JSONException is caught
			// below.
			HmcNotifManager.handleMessage(json);
			String registrationId = MMKV.defaultMMKV().getString("mipush_regId", "");
			Log.i("数据 ","json.getString(\"pushNotificationId\")="+json.getString("pushNotificationId")+"message.getMessageId()="+message.getMessageId().toString()+"registrationId="+registrationId+" message.getAlias()="+message.getAlias()+"AppConfig.CHANNEL_TYPE_STRING_MI="+"mipush"+"message.getAlias()="+message.getAlias());
			// Acknowledges delivery with the server's notification id, the MiPush message id, the
			// stored regId and the message alias; the callback only delegates to the base
			// implementation.
			UserService.getUserService().pushCallback(json.getString("pushNotificationId"), message.getMessageId(), registrationId, message.getAlias(), "mipush", new HttpCallBack() {
				@Override
				public void onSuccess(Object... objs) {
					super.onSuccess(objs);
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onNotificationMessageClicked(Context context, MiPushMessage message) {
		Log.e(TAG, "onNotificationMessageClicked " + message.toString());
		Map<String, String> extra = message.getExtra();
		//将获取的到的信息封装成 entity
		MessageEntity messageEntity = messageToEntity(message, extra.get("messageId"));
		// When isAppRun reports false, the app is started with the entity attached and the
		// ALERT_TYPE routing below is skipped.
		if (!isAppRun(context)) {
			PackageManager pm = CarApplication.getInstance().getPackageManager();
			Intent launchIntent = pm.getLaunchIntentForPackage("com.car.portal");
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// setComponent overrides the launcher activity, so the relaunch always opens
			// LoginActivity, which receives the entity.
			launchIntent.setComponent(new ComponentName("com.car.portal", "com.car.portal.activity.LoginActivity"));
			launchIntent.putExtra("message_entity", messageEntity);
			CarApplication.getInstance().startActivity(launchIntent);
			return;
		}

		// GOODS opens GoodsDetailActivity; goodsId is added only when the extra is all digits,
		// e.g. "42" gives goodsId 42, while a digit string too large for an int is logged and the
		// screen opens without it.
		if ("GOODS".equals((extra.get("ALERT_TYPE")))) {
			Intent intent = new Intent(CarApplication.getInstance(), GoodsDetailActivity.class);
			// Needed because the activity is started from the application context rather than from
			// an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			String extraStr = extra.get("extra");
			if (extraStr != null && TextUtils.isDigitsOnly(extraStr)) {
				try {
					intent.putExtra("goodsId", Integer.valueOf(extraStr));
				} catch (NumberFormatException e) {
					Log.e(TAG, "goodsId 非法, extra=" + extraStr, e);
				}
			}
			CarApplication.getInstance().startActivity(intent);
		} else if ("ORDER".equals((extra.get("ALERT_TYPE")))) {
			String str = extra.get("id");
			Intent intent = new Intent(CarApplication.getInstance(), MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// ORDER replaces the msgId taken from the messageId extra with the id extra before
			// MainActivity receives the entity.
			messageEntity.setMsgId(str);
			intent.putExtra("message_entity", messageEntity);
			CarApplication.getInstance().startActivity(intent);
		} else if ("SendMesToUs".equals((extra.get("ALERT_TYPE")))) {
			Intent intent = new Intent(CarApplication.getInstance(), MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// SendMesToUs replaces the entity content with the message extra; any other ALERT_TYPE
			// value opens nothing.
			messageEntity.setMeaageacontent(extra.get("message"));
			intent.putExtra("message_entity", messageEntity);
			CarApplication.getInstance().startActivity(intent);
		}
	}

	@Override
	public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
		Log.e(TAG, "onReceivePassThroughMessage is called. " + message.toString());

		Map<String, String> extra = message.getExtra();
		// Only HOTUPDATE is acted on, by opening HotUpdateActivity; unlike the other handled
		// callbacks this one does not wait for CarApplication.hasInit.
		String ALERT_TYPE = extra.get("ALERT_TYPE");
		if ("HOTUPDATE".equals(ALERT_TYPE)) {
			Intent intent = new Intent(CarApplication.getInstance(), HotUpdateActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			CarApplication.getInstance().startActivity(intent);
		}
	}

	@Override
	public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
		if (!CarApplication.hasInit) {
			return;
		}
		String command = message.getCommand();
		List<String> arguments = message.getCommandArguments();
		String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
		String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
		if ("register".equals(command)) {
			//注册结果
			if (message.getResultCode() == 0L) {
				mRegId = cmdArg1;
				// Read from the mipush key before the new regId is saved; it is only reported when
				// no logged-in user can be bound.
				String lastPushId = MMKV.defaultMMKV().getString("mipush", "");
				MMKV.defaultMMKV().putString("mipush_regId", mRegId);
				User user = UserService.getUserService().getSavedUser();
				// With a saved user of positive uid and a non-empty regId, account and alias are
				// both set to Push_Alias_ plus the uid, e.g. uid 15 gives Push_Alias_15;
				// mipush_pushId is written immediately instead of waiting for onCommandResult to
				// confirm it.
				if (user != null && user.getUid() > 0 && !StringUtil.isNullOrEmpty(mRegId)) {
					MiPushClient.setUserAccount(CarApplication.getInstance(), "Push_Alias_" + user.getUid(), null);
					MiPushClient.setAlias(CarApplication.getInstance(), "Push_Alias_" + user.getUid(), null);
					MMKV.defaultMMKV().putString("mipush_pushId", "Push_Alias_" + user.getUid());
					UserService.getUserService().setCommonAliasRegistrion("mipush", "Push_Alias_", mRegId);
				} else {
					// Without such a user, the server is told about the earlier id only if one was
					// stored.
					if (!StringUtil.isNullOrEmpty(lastPushId)) {//上次有id
						UserService.getUserService().setCommonAliasRegistrion("mipush", "Push_Alias_", lastPushId);
					}
				}
			} else {
				// Any nonzero result code is treated as failure: the user is shown a message and
				// sent to LoginActivity.
				ToastUtil.show("启动小米服务失败，请您重新登录");
				Log.e(TAG, "启动小米服务失败，请您重新登录");
				//登录
				Intent intent = new Intent(CarApplication.getInstance(), LoginActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				CarApplication.getInstance().startActivity(intent);
			}
		}
	}
}
