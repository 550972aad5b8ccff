/*
 * Card preview for sharing one goods listing to WeChat as a mini-program card. update must run
 * before the share button is tapped, because it stores the entity the button reads and fills the
 * card. The button then captures the card as the cover bitmap, builds the path parameter,
 * dismisses and shares.
 */
package com.car.portal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;

import com.car.portal.R;
import com.car.portal.databinding.DialogShareScreenshotBinding;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.entity.User;
import com.car.portal.service.UserService;
import com.car.portal.util.WXMiniBitmapUtils;
import com.car.portal.wxapi.WXShare;

/**
 * 单条货源分享：把货源卡片截图作为小程序卡片分享到微信
 */
public class ShareSingleDialog extends Dialog {

    private final DialogShareScreenshotBinding binding;
    private GoodsDetailListEntity.DataEntity entity;

    public ShareSingleDialog(Context context) {
        super(context, R.style.dialog);
        binding = DialogShareScreenshotBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnShare.setOnClickListener(v -> {
            // Captured before dismiss, while the card layout is still showing.
            Bitmap bitmap = WXMiniBitmapUtils.getCacheBitmapFromView(binding.conLayout);
            User user = UserService.getUserService().getSavedUser();
            // The goods id, a comma, then a bar and the uid when a user is saved: id 88 with uid 7
            // gives "88,|7", and with no user it gives "88,".
            String param = entity.getGoods_id() + "," + (user == null ? "" : "|" + user.getUid());
            dismiss();
            WXShare wxShare = new WXShare(getContext());
            wxShare.shareMiniProgram(0, getContext(), "https://www.portal.example/portalWeb/open/share.html", "货源分享", "", param, bitmap);
            wxShare.unregister();
        });
    }

    public void update(GoodsDetailListEntity.DataEntity entity) {
        this.entity = entity;
        binding.txtStartCity.setText(entity.getStartIntro(0));
        binding.txtEndCity.setText(entity.getEndIntro(0));
        binding.txtContent.setText(entity.getContentInfo());
        binding.txtTime.setText(entity.getHumanityLoadingDate());
        binding.txtDistance.setText(entity.getGoodsDistanceAndMoney());
        binding.txtName.setText(entity.getContact());
    }
}
