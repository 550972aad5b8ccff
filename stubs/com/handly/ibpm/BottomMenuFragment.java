/* Stand-in for the vendor's bottom popup menu module (com.handly.ibpm): a dialog at the bottom of
 * the screen listing the menu rows, with a cancel row under them. */
package com.handly.ibpm;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

public class BottomMenuFragment extends DialogFragment {
    private List<MenuItemEntity> menuItemEntities = new ArrayList<>();

    public void setMenuItemEntities(List<MenuItemEntity> menuItemEntities) {
        this.menuItemEntities = menuItemEntities;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (MenuItemEntity entity : menuItemEntities) {
            TextView row = row(entity.getText());
            row.setOnClickListener(entity.getMenuItemOnClickListener());
            list.addView(row);
        }
        TextView cancel = row("取消");
        cancel.setOnClickListener(v -> dismiss());
        list.addView(cancel);
        return list;
    }

    private TextView row(String text) {
        TextView row = new TextView(requireContext());
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER);
        row.setText(text);
        return row;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
