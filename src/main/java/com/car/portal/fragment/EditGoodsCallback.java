/*
 * Handles the reply to a request for a saved goods item to edit. On result 1, when the fragment
 * manager holds fragments, it switches a hosting DeliverTabActivity to tab 0, calls forSkip and
 * posts an EditGoodsEvent carrying the goods data on EventBus. Result -6 shows the message and
 * logs the user out through CarApplication, and any other result only shows the message.
 */
package com.car.portal.fragment;

import com.car.portal.activity.DeliverTabActivity;
import com.car.portal.application.CarApplication;
import com.car.portal.entity.GoodsDetailEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.util.ToastUtil;

import event.EditGoodsEvent;

import org.greenrobot.eventbus.EventBus;

public class EditGoodsCallback extends HttpCallBack {
    final ItemClickListener itemClickListener;

    public EditGoodsCallback(ItemClickListener parent) {
        this.itemClickListener = parent;
    }

    @Override
    public void onSuccess(Object... objs) {
        // The first argument is assumed to be a GoodsDetailEntity; anything else throws
        // ClassCastException.
        GoodsDetailEntity entity = (GoodsDetailEntity) objs[0];
        if (entity.getResult() == 1) {
            if ((!itemClickListener.fragment.getFragmentManager().getFragments().isEmpty())) {
                // The tab switch and forSkip run only under DeliverTabActivity, but the event is
                // posted either way.
                if (itemClickListener.fragment.requireActivity() instanceof DeliverTabActivity) {
                    ((DeliverTabActivity) itemClickListener.fragment.requireActivity()).setFragment(v -> v.setCurrentItem(0));
                    ((DeliverTabActivity) itemClickListener.fragment.requireActivity()).forSkip();
                }
                EventBus.getDefault().post(new EditGoodsEvent(entity.getData()));
            }
        } else if (entity.getResult() == -6) {
            ToastUtil.show(entity.getMessage());
            CarApplication.getInstance().userLogout(true, itemClickListener.fragment.getContext(), true);
        } else {
            ToastUtil.show(entity.getMessage());
        }
    }

    @Override
    public void onError(Object... objs) {
        // Errors get only the base HttpCallBack handling.
        super.onError(objs);
    }
}
