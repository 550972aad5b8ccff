/*
 * Phone number field that shows the digits grouped 3-4-4 with spaces while the user types. After
 * every edit a watcher rebuilds the text from its bare digits and writes it back, and getPhoneText
 * strips the spaces again, so callers read the plain number. The length filter of 13 fits eleven
 * digits plus the two spaces the watcher inserts.
 */
package com.car.portal.util;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 手机号输入框：按 3-4-4 位加空格显示（138 0000 0001），getPhoneText 取不带空格的号码
 */
public class ZpPhoneEditText extends AppCompatEditText {

    public ZpPhoneEditText(Context context) {
        this(context, null);
    }

    public ZpPhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_PHONE);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String digits = s.toString().replace(" ", "");
                StringBuilder formatted = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // A space goes in before the 4th and the 8th digit, so "13800000001" becomes
                    // "138 0000 0001" and "1380" becomes "138 0".
                    if (i == 3 || i == 7) {
                        formatted.append(' ');
                    }
                    formatted.append(digits.charAt(i));
                }
                // Writing back only when the text differs, with the watcher detached during the
                // replace, keeps s.replace from calling afterTextChanged again in an endless loop.
                if (!formatted.toString().equals(s.toString())) {
                    removeTextChangedListener(this);
                    s.replace(0, s.length(), formatted);
                    addTextChangedListener(this);
                }
            }
        });
    }

    public String getPhoneText() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}
