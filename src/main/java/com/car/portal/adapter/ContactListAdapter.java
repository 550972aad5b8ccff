/*
 * Shows each entry as a single TextView with its description and phone, reusing the recycled view
 * when it is one. When tapped, it passes both values to the listener's txtOnClick.
 */
package com.car.portal.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.car.portal.entity.ContactDescriptionSimpleVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服电话列表：点说明或电话拨打
 */
public class ContactListAdapter extends BaseAdapter {

    public interface ContactClickListener {
        void imgOnClick(String value, String tel);

        void txtOnClick(String descri, String tel);
    }

    private final Context context;
    private List<ContactDescriptionSimpleVo> data = new ArrayList<>();
    private ContactClickListener clickListener;

    public ContactListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ContactDescriptionSimpleVo> data) {
        // The list is stored as given, with no refresh; the caller notifies the adapter.
        this.data = data;
    }

    public void setClickListener(ContactClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setGravity(Gravity.CENTER_VERTICAL);
        // Padding is 24 raw pixels, so it looks smaller on denser screens.
        view.setPadding(24, 24, 24, 24);
        ContactDescriptionSimpleVo vo = data.get(position);
        view.setText(vo.getDescription() + "  " + vo.getTel());
        // A new listener is set on each bind, so a reused view always reports the entry it now
        // shows.
        view.setOnClickListener(v -> {
            // Taps before setClickListener is called are ignored.
            if (clickListener != null) {
                clickListener.txtOnClick(vo.getDescription(), vo.getTel());
            }
        });
        return view;
    }
}
