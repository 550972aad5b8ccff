/*
 * Plays a notification sound chosen by a message type string, using a Ringtone built from an app
 * resource URI. The last URI and Ringtone are kept in static fields, so the next call can tell
 * whether the previous sound is still playing.
 */
package com.car.portal.util;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.car.portal.application.CarApplication;

public class PlaySongUtil {
    private static Uri ringUri;
    private static Ringtone ringtone;

    /**
     * 播放提示音
     *
     * @param type
     */
    public static void playSound(String type) {
        String uri = "android.resource://" + CarApplication.getInstance().getPackageName() + "/";
        if (type.equals("APPLY")) {
            uri = uri + "2131755040";
        } else if (type.equals("ORDER_IN")) {
            uri = uri + "2131755037";
        } else if (type.equals("ORDER")) {
            uri = uri + "2131755014";
        } else if (type.endsWith("CALL")) {
            uri = uri + "2131755039";
        } else if (type.equals("ORDER_OTHER")) {
            uri = uri + "2131755014";
        } else if (type.equals("SYS")) {
            uri = uri + "2131755038";
        } else if (type.equals("Guaranty")) {
            uri = uri + "2131755038";
        } else if (type.equals("bosscsecurity")) {
            uri = uri + "2131755011";
        } else if (type.equals("goods_assign")) {
            uri = uri + "2131755014";
        } else if (type.equals("contact")) {
            uri = uri + "2131755018";
        } else if (type.equals("insurance")) {
            uri = uri + "2131755023";
        }
        ringUri = Uri.parse(uri);

        // A sound that is still playing is not cut off. The new request is dropped, although
        // ringUri has already been updated.
        if (ringtone != null && ringtone.isPlaying()) {
            return;
        }
        ringtone = RingtoneManager.getRingtone(CarApplication.getInstance(), ringUri);
        ringtone.play();
    }
}
