/*
 * Shows a list of goods entries with the saved user's name and head image and a Base64-decoded
 * mini-program image, then shares a snapshot of that layout as an image through WXShare. The
 * constructor reads "headUrl" and "user" from the default MMKV store, copies the goods into
 * postGoodsList and binds that list to CircleShareAdapter, which draws one row per entry. update
 * swaps in new goods and a new image. Pressing share captures con_layout as a bitmap, dismisses
 * the dialog, sends the bitmap and unregisters the WXShare instance.
 */
package com.car.portal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyboardShortcutGroup;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portal.R;
import com.car.portal.activity.LoginActivity;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.entity.User;
import com.car.portal.util.Base64Util;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.wxapi.WXShare;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class ShareMultiCircleDialog extends Dialog implements DialogInterface.OnCancelListener {
    public Context mContext;
    private WXShare wxShare;
    /**
     * Backing list owned by this dialog. The adapter is built on this same list, so update changes
     * it in place instead of replacing it.
     */
    private List<GoodsDetailListEntity.DataEntity> postGoodsList = new ArrayList<>();
    public CircleShareAdapter shareMultiAdapter;
    private ListView listView;
    private String headUrl;
    private User user;
    private TextView txt_user_name;
    private ImageView img_userr_head;
    private ImageView img_mini_program;

    public ShareMultiCircleDialog(Context context, List<GoodsDetailListEntity.DataEntity> list, String image) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_share_multi_circle);
        setCanceledOnTouchOutside(true);
        setOnCancelListener(this);
        mContext = context;
        img_mini_program = findViewById(R.id.img_mini_program);
        img_userr_head = findViewById(R.id.img_userr_head);
        txt_user_name = findViewById(R.id.txt_user_name);
        headUrl = MMKV.defaultMMKV().getString("headUrl", "");
        // Malformed stored user JSON clears the key, opens LoginActivity and dismisses the dialog,
        // but construction still continues with user left null, so the name is not set.
        try {
            user = GsonUtils.fromJson(MMKV.defaultMMKV().getString("user", ""), new TypeToken<User>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            MMKV.defaultMMKV().remove("user");
            ToastUtil.show("数据异常，请登录");
            Intent intent = new Intent(getContext(), LoginActivity.class);
            getContext().startActivity(intent);
            dismiss();
        }
        postGoodsList.addAll(list);
        if (user != null) {
            txt_user_name.setText(user.getCname());
        }
        // The launcher icon is shown while the head image loads.
        Glide.with(mContext).load(headUrl).apply(new RequestOptions().placeholder(R.drawable.ic_launcher)).into(img_userr_head);
        // image is expected as Base64 text; Base64Util turns it into a Bitmap for Glide, with the
        // mini_program drawable as the placeholder.
        Glide.with(mContext).load(Base64Util.base642Bitmap(image)).apply(new RequestOptions().placeholder(R.mipmap.mini_program)).into(img_mini_program);
        shareMultiAdapter = new CircleShareAdapter(mContext, R.layout.item_multi_share, postGoodsList);
        listView = findViewById(R.id.lv_share);
        listView.setAdapter(shareMultiAdapter);

        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxShare = new WXShare(mContext);
                LinearLayout view = findViewById(R.id.con_layout);
                // The snapshot is taken before dismiss while the layout still holds its current
                // content. A new WXShare is made for each press and unregistered after sending.
                Bitmap bitmap = getViewBitmap(view);
                dismiss();
                wxShare.shareimg(1, mContext, bitmap);
                wxShare.unregister();
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * The dialog registers itself as its own cancel listener in the constructor; cancelling does
     * nothing beyond closing.
     */
    @Override
    public void onCancel(DialogInterface dialog) {

    }

    /**
     * Overridden empty, so this dialog provides no keyboard shortcut groups.
     */
    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {

    }

    /**
     * Binds each goods entry to a row inflated from resourceId, reusing recycled rows through the
     * ViewHolder kept as the view tag.
     */
    public class CircleShareAdapter extends ArrayAdapter {
        public List<GoodsDetailListEntity.DataEntity> list;
        public int resourceId;

        public CircleShareAdapter(Context context,
                                  int resource,
                                  List<GoodsDetailListEntity.DataEntity> objects) {
            super(context, resource, objects);
            resourceId = resource;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GoodsDetailListEntity.DataEntity mData = (GoodsDetailListEntity.DataEntity) getItem(position);
            ViewHolder viewHodler;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(resourceId, parent, false);
                viewHodler = new ViewHolder();
                viewHodler.txt_start_city = convertView.findViewById(R.id.txt_start_city);
                viewHodler.txt_start_distrct = convertView.findViewById(R.id.txt_start_distrct);
                viewHodler.txt_distance = convertView.findViewById(R.id.txt_distance);
                viewHodler.txt_end_city = convertView.findViewById(R.id.txt_end_city);
                viewHodler.txt_end_distrct = convertView.findViewById(R.id.txt_end_distrct);
                viewHodler.txt_share_desc = convertView.findViewById(R.id.txt_share_desc);
                convertView.setTag(viewHodler);
            } else {
                viewHodler = (CircleShareAdapter.ViewHolder) convertView.getTag();
            }
            // Only the first start and first end route entries are shown, so every entry needs
            // non-empty start and end lists.
            List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> start = mData.getRoutes().getStart();
            List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> end = mData.getRoutes().getEnd();
            viewHodler.txt_start_city.setText(start.get(0).getCityName());
            // County text is shown only when present. Otherwise the view is set GONE, so a
            // recycled row does not show an earlier entry's county.
            if (!StringUtil.isNullOrEmpty(start.get(0).getCountyName())) {
                viewHodler.txt_start_distrct.setVisibility(View.VISIBLE);
                viewHodler.txt_start_distrct.setText(start.get(0).getCountyName());
            } else {
                viewHodler.txt_start_distrct.setVisibility(View.GONE);
            }
            viewHodler.txt_distance.setText(mData.getDistance() + "公里");
            viewHodler.txt_end_city.setText(end.get(0).getCityName());
            if (!StringUtil.isNullOrEmpty(end.get(0).getCountyName())) {
                viewHodler.txt_end_distrct.setVisibility(View.VISIBLE);
                viewHodler.txt_end_distrct.setText(end.get(0).getCountyName());
            } else {
                viewHodler.txt_end_distrct.setVisibility(View.GONE);
            }
            // One line of goods type, weight, car length, body type, loading period, convey title
            // and price. The weight shows start~end only when end exceeds start; for example,
            // weights 10 and 15 give 10~15 before 吨, while equal weights show only the start. The
            // price and its unit title appear only when money is above 0.
            viewHodler.txt_share_desc.setText(mData.getGoodsTypeName() + " " + mData.getStart_weight() + (mData.getEnd_weight() > mData.getStart_weight() ? "~" + mData.getEnd_weight() : "") + "吨 " + mData.getCarLongValue() + "米 " + mData.getBodyTypeName() + " " + mData.getLoading_period_title() + " " + mData.getConveyTitle() + " " + (mData.getMoney() > 0 ? (mData.getMoney() + mData.getPriceUnitTitle()) : ""));

            return convertView;
        }

        public class ViewHolder {
            TextView txt_start_city;
            TextView txt_start_distrct;
            TextView txt_distance;
            TextView txt_end_city;
            TextView txt_end_distrct;
            TextView txt_share_desc;
        }
    }

    /**
     * 保存View时图片的宽和高，必须是测量过的
     *
     * @param view 需要被保存为图片的View
     * @return 返回bitmap
     */
    private Bitmap getViewBitmap(View view) {
        // Measures with UNSPECIFIED specs so the view reports its full wanted size, then builds
        // the drawing cache and creates a Bitmap from it.
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.buildDrawingCache();
        return Bitmap.createBitmap(view.getDrawingCache());
    }

    /**
     * Clears and refills the shared list instead of reassigning it, so the adapter sees the new
     * entries when notified; the mini-program image is reloaded as well.
     */
    public void update(List<GoodsDetailListEntity.DataEntity> data, String image) {
        postGoodsList.clear();
        postGoodsList.addAll(data);
        Glide.with(mContext).load(Base64Util.base642Bitmap(image)).apply(new RequestOptions().placeholder(R.mipmap.mini_program)).into(img_mini_program);
        shareMultiAdapter.notifyDataSetChanged();
    }
}
