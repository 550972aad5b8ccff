/*
 * Builds each row fresh from the list given to setData and joins the address parts into one line.
 * Every tap goes through the one ImageClick with the row's entity, so the screen tells add, delete
 * and row taps apart by the clicked view. setData only swaps the list; callers refresh the list
 * view themselves.
 */
package com.car.portal.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.car.portal.databinding.PostAddressListItemBinding;
import com.car.portal.entity.AddressEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Postal addresses (post_address_list_item). In select mode the default one is highlighted and
 * add/delete are hidden; otherwise the last row offers add. Taps on the row, add and delete go to
 * the one ImageClick with the row's address.
 */
public class AddressListAdapter extends BaseAdapter {

    public interface ImageClick {
        void onClick(View v, AddressEntity item);
    }

    private final Context context;
    /**
     * Chosen at construction and fixed: true for picking an address, false for managing them.
     */
    private final boolean select;
    private List<AddressEntity> data = new ArrayList<>();
    private ImageClick imageClick;

    public AddressListAdapter(Context context) {
        this(context, false);
    }

    public AddressListAdapter(Context context, boolean select) {
        this.context = context;
        this.select = select;
    }

    public void setData(List<AddressEntity> data) {
        // A null list becomes empty, so getCount returns 0 instead of failing.
        this.data = data == null ? new ArrayList<>() : data;
    }

    public List<AddressEntity> getData() {
        return data;
    }

    public void setImageClick(ImageClick imageClick) {
        this.imageClick = imageClick;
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
        // A new binding is inflated for every row; convertView is not reused.
        PostAddressListItemBinding b = PostAddressListItemBinding.inflate(LayoutInflater.from(context), parent, false);
        AddressEntity e = data.get(position);
        b.txtName.setText(e.getReceiverName());
        b.txtPerson.setText(e.getReceiverPhone());
        // Null parts become empty text, so a missing town simply drops out of the joined address.
        b.txtAddressDetail.setText(String.format("%s%s%s%s%s", n(e.getProvinceName()), n(e.getCityName()),
                n(e.getCountyName()), n(e.getTownName()), n(e.getDetail())));
        b.imgDel.setVisibility(select ? View.GONE : View.VISIBLE);
        // Add shows only on the last row and only outside select mode; with three addresses it
        // appears on row 2.
        b.imgAdd.setVisibility(!select && position == data.size() - 1 ? View.VISIBLE : View.GONE);
        // Only select mode sets a background, and the default address (defaultReceiver 1) gets the
        // light blue.
        if (select) b.llItem.setBackgroundColor(e.getDefaultReceiver() == 1 ? Color.parseColor("#E3F2FD") : Color.WHITE);
        View.OnClickListener l = v -> {
            if (imageClick != null) imageClick.onClick(v, e);
        };
        b.llItem.setOnClickListener(l);
        b.imgAdd.setOnClickListener(l);
        b.imgDel.setOnClickListener(l);
        return b.getRoot();
    }

    private static String n(String s) {
        return s == null ? "" : s;
    }
}
