/*
 * Picks an alert sound from a push payload's ALERT_TYPE, or for subscribed goods posts EventBus
 * events instead. handleMessage reads three string fields first. A missing ALERT_TYPE aborts the
 * whole method silently, because the catch block is empty.
 */
package com.car.portal.service;

import com.car.portal.entity.event.EventSubscribeMessage;
import com.car.portal.entity.event.EventSubscribeRoute;
import com.car.portal.util.PlaySongUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 根据推送消息类型播放提示音的类
 */

public class HmcNotifManager {

    /**
     * 获取json里的信息，根据消息类型决定要播放的声音
     */
    public static void handleMessage(JSONObject jsonObject) {
        try {
            // extra and bizType are optional and default to an empty string when absent.
            String type = jsonObject.getString("ALERT_TYPE");
            String extra = jsonObject.optString("extra");
            String bizType = jsonObject.optString("bizType");


            switch (type) {
                case "GOODS": {
                    // isSubscribe is optional and defaults to 0. Only an explicit 1 takes the
                    // subscription path, which posts a message event and then a route event
                    // carrying extra, and plays no sound.
                    int isSubScribe = jsonObject.optInt("isSubscribe", 0);
                    if (isSubScribe == 1) {
                        EventBus.getDefault().post(new EventSubscribeMessage(1, 3));
                        EventBus.getDefault().post(new EventSubscribeRoute(extra));
                    } else
                        PlaySongUtil.playSound("GOODS");
                }
                break;

                case "SendMesToUs": {
                    // The comparison is exact; any other bizType, including an empty one, plays
                    // the SYS sound.
                    if (bizType.equals("contact")) {
                        PlaySongUtil.playSound("contact");
                    } else {
                        PlaySongUtil.playSound("SYS");
                    }
                }
                break;

                // Cancellation, refusal and approval all share the ORDER_OTHER sound.
                case "CANCAL_ORDER": {
                    PlaySongUtil.playSound("ORDER_OTHER");
                }
                break;

                case "APPLY_REFUSE":
                    PlaySongUtil.playSound("ORDER_OTHER");
                    break;

                case "APPLY_OK":
                    PlaySongUtil.playSound("ORDER_OTHER");
                    break;

                // These three types fall through to one shared ORDER sound.
                case "ORDER":
                case "HOTUPDATE":
                case "MOTORCADE":
                    PlaySongUtil.playSound("ORDER");
                    break;

                case "insurance": {
                    PlaySongUtil.playSound("insurance");
                }
                break;

                case "goods_assign": {
                    PlaySongUtil.playSound("goods_assign");
                }
                break;

                // Any unrecognised type, including a known name in a different letter case, falls
                // back to the SYS sound.
                default: {
                    PlaySongUtil.playSound("SYS");
                }
                break;
            }


        } catch (JSONException e) {

        }

    }



}
