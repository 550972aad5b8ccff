/*
 * Runs after the request it is given to succeeds. It then asks the server to transfer fleet
 * leadership to the user at pos in the activity's usersList, and hands the reply to the activity's
 * motorcadeCallback. On error it shows a toast with the first error value.
 */
package com.car.portal.activity;

import android.content.Context;

import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.car.portal.util.ToastUtil;

public class TransferLeaderCallback extends HttpCallBack {

    final DriverListActivity activity;
    final int pos;

    public TransferLeaderCallback(DriverListActivity activity, Context context, int pos) {
        super(context);
        this.activity = activity;
        this.pos = pos;
    }

    @Override
    public void onError(Object... errorMsg) {
        ToastUtil.show("" + errorMsg[0]);
    }

    @Override
    public void onSuccess(Object... data) {
        UserService.getUserService().motorcadeTransferLeader(activity.motorcadeInfoEntity.getId(),
                activity.usersList.get(pos).getUid(), activity.motorcadeCallback);
    }
}
