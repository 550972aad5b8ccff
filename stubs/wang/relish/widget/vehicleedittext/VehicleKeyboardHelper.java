/* Stand-in for VehicleEditText (wang.relish.widget.vehicleedittext): binds a plate keyboard to an
 * EditText in place of the system one: provinces for the first character, then letters and digits,
 * a delete and a done key; the popup is kept in the field's tag under the id named "keyboard". */
package wang.relish.widget.vehicleedittext;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.PopupWindow;

public final class VehicleKeyboardHelper {
    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领";
    private static final String LETTERS = "1234567890QWERTYUPASDFGHJKLZXCVBNM港澳学警挂";
    private static final int MAX_LENGTH = 8;

    private VehicleKeyboardHelper() {
    }

    public static void bind(EditText editText) {
        Context context = editText.getContext();
        editText.setShowSoftInputOnFocus(false);
        GridLayout keys = new GridLayout(context);
        keys.setColumnCount(10);
        keys.setBackgroundColor(Color.LTGRAY);
        PopupWindow popup = new PopupWindow(keys, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int id = context.getResources().getIdentifier("keyboard", "id", context.getPackageName());
        if (id != 0) {
            editText.setTag(id, popup);
        }
        fillKeys(keys, editText, popup);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                show(editText, keys, popup);
            } else {
                popup.dismiss();
            }
        });
        editText.setOnClickListener(v -> show(editText, keys, popup));
    }

    private static void show(EditText editText, GridLayout keys, PopupWindow popup) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        fillKeys(keys, editText, popup);
        if (!popup.isShowing() && editText.getWindowToken() != null) {
            popup.showAtLocation(editText.getRootView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /** Provinces while the cursor is at the start, letters and digits after it. */
    private static void fillKeys(GridLayout keys, EditText editText, PopupWindow popup) {
        keys.removeAllViews();
        String chars = editText.getSelectionStart() <= 0 ? PROVINCES : LETTERS;
        for (int i = 0; i < chars.length(); i++) {
            String key = String.valueOf(chars.charAt(i));
            keys.addView(key(editText.getContext(), key, v -> {
                Editable text = editText.getText();
                if (text.length() < MAX_LENGTH) {
                    int start = Math.max(0, editText.getSelectionStart());
                    text.insert(start, key);
                }
                fillKeys(keys, editText, popup);
            }));
        }
        keys.addView(key(editText.getContext(), "删除", v -> {
            Editable text = editText.getText();
            int start = editText.getSelectionStart();
            if (start > 0) {
                text.delete(start - 1, start);
            }
            fillKeys(keys, editText, popup);
        }));
        keys.addView(key(editText.getContext(), "完成", v -> {
            popup.dismiss();
            editText.clearFocus();
        }));
    }

    private static Button key(Context context, String label, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(label);
        button.setAllCaps(false);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setOnClickListener(listener);
        return button;
    }
}
