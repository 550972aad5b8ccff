/*
 * Dialog with a title and a message text, whose close and next buttons both just dismiss it.
 * update writes the title and content to the views and stores queryFlag and types in fields;
 * content is a CharSequence, so styled text keeps its spans.
 */
package com.car.portal.dialog;

import android.app.Dialog;
import android.content.Context;

import com.car.portal.R;
import com.car.portal.databinding.DialogMessageBinding;

/**
 * 首页未处理消息条数
 */
public class IndexMessageDialog extends Dialog {

    private final DialogMessageBinding binding;
    private int queryFlag;
    private String types;

    public IndexMessageDialog(Context context) {
        super(context, R.style.dialog);
        binding = DialogMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btnNext.setOnClickListener(v -> dismiss());
    }

    public void update(String title, CharSequence content, int queryFlag, String types) {
        this.queryFlag = queryFlag;
        this.types = types;
        binding.txtTitle.setText(title);
        binding.txtContent.setText(content);
    }
}
