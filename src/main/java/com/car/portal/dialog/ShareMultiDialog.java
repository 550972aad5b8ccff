/*
 * Lists goods entries in a dialog and shares them through WXShare as a mini-program share whose
 * image is a bitmap of the dialog's con_layout. The constructor copies the goods and their ids
 * into lists owned by the dialog and binds the goods to ShareAdapter; update replaces both lists
 * in place. Pressing share builds a parameter string from the ids and the stored user's uid,
 * dismisses the dialog, sends the parameter with the snapshot and unregisters the WXShare
 * instance.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.LoginActivity;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.entity.User;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.util.WXMiniBitmapUtils;
import com.car.portal.wxapi.WXShare;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class ShareMultiDialog extends Dialog implements DialogInterface.OnCancelListener {
    public Context mContext;
    private WXShare wxShare;
    private List<GoodsDetailListEntity.DataEntity> postGoodsList = new ArrayList<>();
    /**
     * Ids sent in the share parameter. They are kept apart from the goods list, so the constructor
     * and update take both lists together.
     */
    private List<String> goodsIdList = new ArrayList<>();
    public ShareAdapter shareMultiAdapter;
    private ListView listView;

    public ShareMultiDialog(Context context, List<GoodsDetailListEntity.DataEntity> list, List<String> goodIdList) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_share_multi);
        setCanceledOnTouchOutside(true);
        setOnCancelListener(this);
        mContext = context;
        postGoodsList.addAll(list);
        goodsIdList.addAll(goodIdList);
        // The adapter wraps postGoodsList itself, which is why update clears and refills it
        // instead of assigning a new list.
        shareMultiAdapter = new ShareAdapter(mContext, R.layout.item_multi_share, postGoodsList);
        listView = findViewById(R.id.lv_share);
        listView.setAdapter(shareMultiAdapter);

        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxShare = new WXShare(mContext);
                LinearLayout view = findViewById(R.id.con_layout);
                // The snapshot is taken while the dialog is still showing, before the dismiss
                // below.
                Bitmap bitmap = WXMiniBitmapUtils.getCacheBitmapFromView(view);
                String goodsIds = "";
                // Every id gets a trailing comma: ids 12 and 34 give "12,34,", and an empty id
                // list gives an empty string.
                for (String goodId : goodsIdList) {
                    goodsIds = goodsIds.concat(goodId + ",");
                }
                User user = null;
                // The stored user is read at share time, not at construction. Malformed JSON
                // clears the key and opens LoginActivity, yet the share still goes ahead with user
                // null.
                try {
                    user = GsonUtils.fromJson(MMKV.defaultMMKV().getString("user", ""), new TypeToken<User>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    MMKV.defaultMMKV().remove("user");
                    ToastUtil.show("数据异常，请重新登录");
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    getContext().startActivity(intent);
                }
                // With a user, the parameter becomes the ids, a pipe and the uid; for example,
                // "12,34,|7" for uid 7. Without a user it is the id string alone.
                String param = goodsIds;
                if (user != null)
                    param = goodsIds + "|" + user.getUid();
                dismiss();
                // A new WXShare is made for each press and unregistered right after the share
                // call.
                wxShare.shareMiniProgram(0, mContext, "https://www.portal.example/portalWeb/open/share.html", "货源分享", "", param, bitmap);

                wxShare.unregister();
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Both lists are cleared and refilled before notifying, so the rows and the shared ids match
     * the new data.
     */
    public void update(List<GoodsDetailListEntity.DataEntity> data, List<String> goodsId) {
        goodsIdList.clear();
        goodsIdList.addAll(goodsId);
        postGoodsList.clear();
        postGoodsList.addAll(data);
        shareMultiAdapter.notifyDataSetChanged();
    }


    /**
     * Registered as the cancel listener in the constructor; cancelling only closes the dialog.
     */
    @Override
    public void onCancel(DialogInterface dialog) {

    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {

    }


    /**
     * Binds each goods entry to a recycled or newly inflated row with no description line. Only
     * the first start and end route entries are read, so those lists must be non-empty.
     */
    public class ShareAdapter extends ArrayAdapter {
        public List<GoodsDetailListEntity.DataEntity> list;
        public int resourceId;

        public ShareAdapter(Context context, int resource, List<GoodsDetailListEntity.DataEntity> objects) {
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
                convertView.setTag(viewHodler);
            } else {
                viewHodler = (ShareAdapter.ViewHolder) convertView.getTag();
            }
            List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> start = mData.getRoutes().getStart();
            List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> end = mData.getRoutes().getEnd();
            viewHodler.txt_start_city.setText(start.get(0).getCityName());
            // A missing county sets the view GONE, which also hides a value left over from a
            // recycled row.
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

            return convertView;
        }

        public class ViewHolder {
            TextView txt_start_city;
            TextView txt_start_distrct;
            TextView txt_distance;
            TextView txt_end_city;
            TextView txt_end_distrct;
        }
    }
}
