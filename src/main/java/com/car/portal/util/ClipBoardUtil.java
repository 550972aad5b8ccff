/*
 * Reads the text of the first clipboard item through the application context and returns an empty
 * string when there is no clipboard, clip or text.
 */
package com.car.portal.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.car.portal.application.CarApplication;

public class ClipBoardUtil {
    public static String paste() {
        String result = "";
        ClipboardManager clipboard = ((ClipboardManager) CarApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE));
        if (clipboard != null) {
            ClipData clip = clipboard.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                // String.valueOf turns any CharSequence, such as styled text, into a plain String.
                result = String.valueOf(clip.getItemAt(0).getText());
                if (!StringUtil.isNullOrEmpty(result)) {
                    return result;
                }
            }
        }
        return "";
    }
}
