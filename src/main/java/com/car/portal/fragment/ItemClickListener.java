/*
 * Receives item events from the common-goods adapter and acts on the owning
 * CommonlyusedFragmentNew by writing its package-visible fields: the selection count, the
 * select-all flag, the edit mode and the first-resend flag. Checking items updates the count and
 * buttons, deleting one item removes it locally and asks the presenter to delete it, tapping an
 * item loads it for editing through GoodsService and EditGoodsCallback, and the send action calls
 * onKeySendGoods with the current date.
 */
package com.car.portal.fragment;

import android.view.View;

import com.car.portal.application.CarApplication;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.model.CommonlyusedModelNew;
import com.car.portal.service.GoodsService;
import com.car.portal.util.Click;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ItemClickListener implements CommonlyusedModelNew.CommonlyAdapter.OnItemOnClickListener {
    final CommonlyusedFragmentNew fragment;

    public ItemClickListener(CommonlyusedFragmentNew parent) {
        this.fragment = parent;
    }

    // item点击了
    @Override
    public void itemSelectClick(int position, boolean isChecked) {
        // Each check raises the count, and reaching the list size sets select-all, so with 3 items
        // the third check gives index 3 and the "取消全选" label.
        if (isChecked) {
            // 选中：index++
            fragment.index++;
            if (fragment.index == fragment.datalist.size()) {
                // 全部选中-恢复
                fragment.isSelectAll = true;
                fragment.binding.btnAll.setText("取消全选");
            }
        } else {
            // Any uncheck drops select-all, since at least one item is now unselected.
            fragment.index--;
            fragment.isSelectAll = false;
            fragment.binding.btnAll.setText("全选");
        }
        fragment.setBtnBackground(fragment.index);// 全0背景置灰
        fragment.binding.tvSelectNum.setText(String.valueOf(fragment.index));
        fragment.adapter.notifyDataSetChanged();
    }


    @Override
    public void onDelItemClick(View v, int id, int position) {
        ConfirmDialog dialog = new ConfirmDialog(CarApplication.getCurrentActivity());
        dialog.updateAndShow("删除提示", "是否删除该条常用货源？该操作不可逆，删除后无法恢复", "删除", "取消", view -> {
            dialog.dismiss();
            if (Click.isFastClick()) return;
            //删除、刷新代码
            fragment.adapter.removeItem(position);
            fragment.mpresenter.deleteGoodsNormal(fragment.getContext(), id);//id
        }, view -> dialog.dismiss());
    }

    @Override
    public void onItemOnClick(View v, GoodsDetailListEntity.DataEntity dataEntity) {
        if (dataEntity == null) return;
        Map<String, Object> map = new HashMap<>();
        // The request carries the goods id and operation 3; EditGoodsCallback keeps this listener
        // to reach the fragment.
        map.put("goodsId", dataEntity.getGoods_normal_id());
        map.put("operation", 3);
        GoodsService.getGoodsService().findGoodsByIdToEdit(map, new EditGoodsCallback(this));

    }


    //设置长点击事件
    @Override
    public void onLongClick(int mEditMode) {
        // 切换编辑模式并更新底部栏
        fragment.mEditMode = mEditMode;
        fragment.updateBottomDialogVisibility();
    }


    //一键发货点击事件
    @Override
    public void onSendItemClick(View v, int position) {
        // Only the first send in a fragment's life asks for confirmation; once confirmed, later
        // sends skip the dialog.
        if (fragment.isFirstResend) {
            ConfirmDialog dialog = new ConfirmDialog(CarApplication.getCurrentActivity());
            dialog.updateAndShow("一键发货提示", "确认一键重新发货？\n（每次操作只提示一次）", "发货", "取消", view -> {
                dialog.dismiss();
                if (Click.isFastClick()) return;
                fragment.isFirstResend = false;//记录第一次及有提示
                fragment.selectId = position;
                // The item position is passed as the goods argument, with today's date string from
                // getTime.
                fragment.mpresenter.onKeySendGoods(fragment.requireActivity(), position, fragment.getTime(new Date()));
            }, view -> dialog.dismiss());
        } else {
            // Without the dialog, the fast-click check alone drops rapid repeat sends.
            if (Click.isFastClick()) return;
            fragment.mpresenter.onKeySendGoods(fragment.requireActivity(), position, fragment.getTime(new Date()));
        }
    }

   
}
