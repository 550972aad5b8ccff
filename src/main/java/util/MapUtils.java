/*
 * Hides the soft keyboard from the focused view and compares map points within a tolerance.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baidu.mapapi.model.LatLng;

/** Small helpers of the map picker screens. */
public class MapUtils {

    public static void hideKeyBoard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Without a focused view there is no window token, so nothing is hidden.
        if (focus == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /** Same point to about a metre (1e-5 degrees). */
    public static boolean isLatlngEqual(LatLng a, LatLng b) {
        // Two nulls count as equal; one null as unequal.
        if (a == null || b == null) return a == b;
        // Each coordinate must differ by under 1e-5 degrees: 23.13 and 23.130009 match, 23.13 and
        // 23.13002 do not.
        return Math.abs(a.latitude - b.latitude) < 1e-5 && Math.abs(a.longitude - b.longitude) < 1e-5;
    }
}
