/*
 * Shows a series of notice images in a dialog that cannot be cancelled, one at a time, loading
 * each from host plus the notice's img_url. The constructor shows the first notice. Tapping the
 * image or the close button adds the notice id to the JSON list stored under "popover_read" in the
 * default MMKV store, then calls nextOrBack, which shows the next notice or dismisses after the
 * last one. Tapping the image also opens the notice's android_url.
 */
package com.car.portal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.car.portal.R;
import com.car.portal.activity.WebAty;
import com.car.portal.entity.IndexNoticeInfo;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class IndexNoticeDialog extends Dialog {

    private final String host;
    private final List<IndexNoticeInfo> noticeInfos;
    /**
     * Position of the notice on screen; it starts at 0 and only nextOrBack increases it.
     */
    private int index = 0;

    public IndexNoticeDialog(Context context, String host, List<IndexNoticeInfo> noticeInfos) {
        super(context, R.style.dialog);
        this.noticeInfos = noticeInfos;
        setContentView(R.layout.dialog_index_notice);
        setCanceledOnTouchOutside(false);
        // Back presses and outside touches cannot close the dialog, so the close button and the
        // image tap are the only ways through the list.
        setCancelable(false);
        this.host = host;
        showNext();
    }

    /**
     * With three notices, index 0 and 1 move on to 1 and 2; at index 2 the dialog is dismissed.
     */
    private void nextOrBack() {
        if (index < noticeInfos.size() - 1) {
            index++;
            showNext();
        } else {
            dismiss();
        }
    }

    public void showNext() {
        ImageView image = findViewById(R.id.image);
        if (noticeInfos.size() > index){
            Glide.with(getContext()).load(host + noticeInfos.get(index).img_url).into(image);
            image.setOnClickListener(v -> {
                List<Integer> readList = GsonUtils.fromJson(MMKV.defaultMMKV().getString("popover_read", ""), new TypeToken<List<Integer>>() {
                }.getType());
                // The id is appended only when the stored value parses to a list; otherwise
                // nothing is written.
                if(readList!= null){
                readList.add(noticeInfos.get(index).id);
                MMKV.defaultMMKV().putString("popover_read", GsonUtils.toJson(readList));}
                showNext();
                // Type 0 links starting with appscheme go to an ACTION_VIEW intent, and other type
                // 0 links open in WebAty; any other type uses ACTION_VIEW when it has a link.
                if (noticeInfos.get(index).type == 0) {
                    if (noticeInfos.get(index) != null && noticeInfos.get(index).android_url != null && noticeInfos.get(index).android_url.startsWith("appscheme")) {
                        Intent intent = new Intent().setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(noticeInfos.get(index).android_url));
                        ActivityUtils.startActivity(intent);
                    }else{
                        WebAty.start(getContext(),"公告详情",noticeInfos.get(index).android_url);
                    }
                } else if (noticeInfos.get(index).android_url != null) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(noticeInfos.get(index).android_url));
                    ActivityUtils.startActivity(intent);
                }
                nextOrBack();
            });
        }

        findViewById(R.id.btn_close).setOnClickListener(v -> {
            List<Integer> readList = GsonUtils.fromJson(MMKV.defaultMMKV().getString("popover_read", ""), new TypeToken<List<Integer>>() {
            }.getType());
            if(readList!= null){
                readList.add(noticeInfos.get(index).id);
                MMKV.defaultMMKV().putString("popover_read", GsonUtils.toJson(readList));}
            nextOrBack();
        });
    }
}
