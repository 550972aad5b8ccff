/*
 * A ForegroundColorSpan of its own type, taking the color as an ARGB int.
 */
package span;

import android.text.style.ForegroundColorSpan;

/**
 * 文字颜色
 */
public class ColorSpan extends ForegroundColorSpan {
    public ColorSpan(int color) {
        super(color);
    }
}
