/*
 * Receives the mini program image response for ShareMultiActivity and opens or refreshes that
 * activity's circle share dialog. The dialog previews at most the first three entities of the
 * static selectList. The dialog is kept in the activity's circleDialog field so later presses
 * reuse it.
 */
package com.car.portal.activity;

import com.car.portal.dialog.ShareMultiCircleDialog;
import com.car.portal.entity.BaseEntity;
import com.car.portal.http.HttpCallBack;

/**
 * des 用于处理获取到的图片并显示圆形分享对话框
 */
public class ShareMultiCircleCallback extends HttpCallBack {
    final ShareMultiActivity activity;

    public ShareMultiCircleCallback(ShareMultiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(int statu, String msg, boolean isNetCanUse) {
        super.onFail(statu, msg, isNetCanUse);
    }

    @Override
    public void onSuccess(Object... Object) {
        // Assumes at least one value whose BaseEntity data is a String; any other shape throws
        // here.
        BaseEntity entity = (BaseEntity) Object[0];
        if (activity.circleDialog == null) {
            activity.circleDialog = new ShareMultiCircleDialog(activity, ShareMultiActivity.selectList.size() > 3 ? ShareMultiActivity.selectList.subList(0, 3) : ShareMultiActivity.selectList, (String) entity.getData());
        } else {
            activity.circleDialog.update(ShareMultiActivity.selectList.size() > 3 ? ShareMultiActivity.selectList.subList(0, 3) : ShareMultiActivity.selectList, (String) entity.getData());
        }
        if (!activity.circleDialog.isShowing())
            activity.circleDialog.show();
    }
}
