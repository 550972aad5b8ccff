/*
 * Bottom sheet listing goods with check boxes for batch republishing. Each item's checked state
 * lives on its goods entity. The constructor checks only the entity that was opened and copies the
 * flags into the list view. Each tap and the select-all button write the list view's state back
 * into the entities, so the caller reads the selection from the same list objects when onRePublish
 * fires. Retry does not dismiss the dialog.
 */
package com.car.portal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.car.portal.databinding.DialogRetryBinding;
import com.car.portal.entity.GoodsDetailListEntity;

import java.util.List;

/**
 * 批量重发货源：列出当前货源，勾选后重发；点开的那条默认勾选
 */
public class RetryGoodsDialog extends Dialog {

    public interface RePublishListener {
        void onRePublish();
    }

    private RePublishListener rePublishListener;

    public RetryGoodsDialog(Context context, int themeResId, List<GoodsDetailListEntity.DataEntity> goodsList, GoodsDetailListEntity.DataEntity entity) {
        super(context, themeResId);
        DialogRetryBinding binding = DialogRetryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        for (GoodsDetailListEntity.DataEntity e : goodsList) {
            // Identity comparison: only that very object is checked, an equal copy is not, and a
            // null entity leaves every row unchecked.
            e.setCheck(e == entity);
        }
        ArrayAdapter<GoodsDetailListEntity.DataEntity> adapter = new ArrayAdapter<GoodsDetailListEntity.DataEntity>(context,
                android.R.layout.simple_list_item_multiple_choice, goodsList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The multiple-choice layout yields a CheckedTextView; only its text is replaced,
                // while the check mark follows the list view's choice state.
                CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);
                GoodsDetailListEntity.DataEntity e = goodsList.get(position);
                view.setText(e.getAddressIntro(0, 0) + "  " + e.getGoodsTypeName());
                return view;
            }
        };
        ListView listView = binding.rvPayChannel;
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(adapter);
        // Relies on the multiple choice mode set above, since with no choice mode setItemChecked
        // has no effect.
        for (int i = 0; i < goodsList.size(); i++) {
            listView.setItemChecked(i, goodsList.get(i).isCheck());
        }
        listView.setOnItemClickListener((parent, view, position, id) ->
                goodsList.get(position).setCheck(listView.isItemChecked(position)));
        // Select-all only checks rows; nothing here unchecks them all again.
        binding.ftCbAll.setOnClickListener(v -> {
            for (int i = 0; i < goodsList.size(); i++) {
                goodsList.get(i).setCheck(true);
                listView.setItemChecked(i, true);
            }
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvRetry.setOnClickListener(v -> {
            if (rePublishListener != null) {
                rePublishListener.onRePublish();
            }
        });
    }

    public void setRePublishListener(RePublishListener rePublishListener) {
        this.rePublishListener = rePublishListener;
    }
}
