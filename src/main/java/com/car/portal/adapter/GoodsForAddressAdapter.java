/*
 * Backs the goods list with its own copy of the entries and builds each row from the inflated
 * layout. Every row button forwards the row's position and entity to GoodsListListener, and a long
 * press on share asks for multi-share. The history flag, fixed at construction, decides whether
 * the finish button always shows and reads "重新发布". setData and addData do not notify, while
 * removeValue and setRefresh redraw the list themselves.
 */
package com.car.portal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.car.portal.R;
import com.car.portal.entity.GoodsDetailListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的货源列表：线路、货物、时间和查看/来电/申请数，行内按钮交给 GoodsListListener 处理；
 * 历史货源（history）里结束按钮换成“重新发布”
 */
public class GoodsForAddressAdapter extends BaseAdapter {

    public interface GoodsListListener {
        void applyForListener(int position, GoodsDetailListEntity.DataEntity entity);

        void callListener(int position, GoodsDetailListEntity.DataEntity entity);

        void finishListener(GoodsDetailListEntity.DataEntity entity);

        void lookListener(int position, GoodsDetailListEntity.DataEntity entity);

        void moreListener(int position, GoodsDetailListEntity.DataEntity entity);

        void multiShareListener(int position, GoodsDetailListEntity.DataEntity entity);

        void retryListener(int position, GoodsDetailListEntity.DataEntity entity);

        void shareListener(int position, GoodsDetailListEntity.DataEntity entity);
    }

    private final Context context;
    private final GoodsListListener listener;
    private final boolean history;
    /**
     * The adapter's own list. setData copies into it, so later changes to the caller's list do not
     * show.
     */
    private final List<GoodsDetailListEntity.DataEntity> goodsForAddressList = new ArrayList<>();

    public GoodsForAddressAdapter(Context context, GoodsListListener listener) {
        // A plain goods list that is not the history list.
        this(context, listener, false);
    }

    public GoodsForAddressAdapter(Context context, GoodsListListener listener, boolean history) {
        this.context = context;
        this.listener = listener;
        this.history = history;
    }

    public void setData(List<GoodsDetailListEntity.DataEntity> list) {
        goodsForAddressList.clear();
        // Replaces the contents. The caller must notify the list view for the change to show.
        goodsForAddressList.addAll(list);
    }

    public void addData(List<GoodsDetailListEntity.DataEntity> list) {
        // Appends a further page without notifying.
        goodsForAddressList.addAll(list);
    }

    public void removeValue(GoodsDetailListEntity.DataEntity entity) {
        // Removes by equals, at most one matching entry. An entity that is not in the list changes
        // nothing, though the list still redraws.
        goodsForAddressList.remove(entity);
        notifyDataSetChanged();
    }

    /** 重发后用服务端返回的货源替换这一行 */
    public void setRefresh(int position, GoodsDetailListEntity.DataEntity entity, ListView listView) {
        // An out-of-range position or a null entity is ignored without a redraw.
        if (position >= 0 && position < goodsForAddressList.size() && entity != null) {
            goodsForAddressList.set(position, entity);
            notifyDataSetChanged();
            // Scrolls so the replaced row is visible.
            listView.setSelection(position);
        }
    }

    public List<GoodsDetailListEntity.DataEntity> getGoodsForAddressList() {
        // Returns the live list, so changes made through it change the adapter's data.
        return goodsForAddressList;
    }

    @Override
    public int getCount() {
        return goodsForAddressList.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsForAddressList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // No holder pattern is used, so every bind looks up the row's views again with
        // findViewById.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_goods_for_address, parent, false);
        GoodsDetailListEntity.DataEntity entity = goodsForAddressList.get(position);
        ((TextView) view.findViewById(R.id.goods_item_route)).setText(entity.getAddressIntro(0, 0));
        ((TextView) view.findViewById(R.id.goods_item_content)).setText(entity.getContentInfo());
        ((TextView) view.findViewById(R.id.goods_item_date)).setText(entity.getIssueDate());
        TextView look = view.findViewById(R.id.goods_item_look);
        TextView call = view.findViewById(R.id.goods_item_call);
        TextView apply = view.findViewById(R.id.goods_item_apply);
        look.setText("查看 " + entity.getViewCount());
        call.setText("来电 " + entity.getCalledCount());
        apply.setText("申请 " + entity.getApplyCount());
        // Every listener is set again on each bind, capturing this position and entity, so a
        // recycled view reports the row it now shows.
        look.setOnClickListener(v -> listener.lookListener(position, entity));
        call.setOnClickListener(v -> listener.callListener(position, entity));
        apply.setOnClickListener(v -> listener.applyForListener(position, entity));
        view.findViewById(R.id.goods_item_retry).setOnClickListener(v -> listener.retryListener(position, entity));
        View finish = view.findViewById(R.id.goods_item_finish);
        // In history every row shows the button. Otherwise it shows only when getEnd is 0, for
        // example end 1 hides it.
        finish.setVisibility(history || entity.getEnd() == 0 ? View.VISIBLE : View.GONE);
        // history is fixed for the adapter, so a recycled button never needs its text reset.
        if (history) ((TextView) finish).setText("重新发布");
        // finishListener gets no position, only the entity.
        finish.setOnClickListener(v -> listener.finishListener(entity));
        view.findViewById(R.id.goods_item_share).setOnClickListener(v -> listener.shareListener(position, entity));
        view.findViewById(R.id.goods_item_share).setOnLongClickListener(v -> {
            listener.multiShareListener(position, entity);
            // Returning true consumes the long press, so the ordinary click does not also fire.
            return true;
        });
        view.findViewById(R.id.goods_item_more).setOnClickListener(v -> listener.moreListener(position, entity));
        return view;
    }
}
