/*
 * Binds UserDetail rows into the search-driver item layout. The name and phone are shown with the
 * text after a fixed prefix highlighted, and Glide loads the head image from the image server with
 * a launcher-icon placeholder. The row's userList view takes the driver's uid as its view id.
 */
package com.car.portal.activity;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portal.R;
import com.car.portal.entity.UserDetail;
import com.car.portal.service.UserService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchDriverAdapter extends BaseQuickAdapter<UserDetail, BaseViewHolder> {
    private static final RequestOptions HEAD_OPTIONS = new RequestOptions().placeholder(R.drawable.ic_launcher);
    private Activity activity;

    @Override
    public void convert(BaseViewHolder helper, UserDetail item) {
        /**
         * 下边设置关键字字体大小
         */
        TextView textViewName = helper.getView(R.id.txt_name);
        setSP(textViewName, "司机：" + item.getCname());
        textViewName = helper.getView(R.id.txt_phone);
        setSP(textViewName, "Tel:" + item.getTel());
        Glide.with(getContext()).load(UserService.getUserService().getImgServer() + item.getPersonImage()).apply(HEAD_OPTIONS).into((ImageView) helper.getView(R.id.driver_header));
        // Replaces the view id with the uid, so a click handler can read which driver a row
        // belongs to.
        helper.getView(R.id.userList).setId(item.getUid());
    }

    public SearchDriverAdapter(Activity activity) {
        super(R.layout.item_search_driver);
        this.activity = activity;
    }

    /**
     * Both spans always start at index 3, whatever the prefix. For "司机：X" they cover just the
     * name, but for "Tel:123" they cover ":123", colon included. The size 50 is in pixels.
     */
    public void setSP(TextView textView, String msg) {
        SpannableString spanString = new SpannableString(msg);
        // 从下标3起到末尾设置颜色和字号
        ForegroundColorSpan span = new ForegroundColorSpan(getContext().getColor(R.color.red));
        spanString.setSpan(span, 3, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(50);
        spanString.setSpan(span2, 3, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanString);
    }
}
