/*
 * Lists invoice titles in two modes fixed at construction. In manage mode each row shows a delete
 * icon and only the last row shows an add icon. In select mode both icons are hidden and the
 * default title is tinted. The row, add and delete views all call one ImageClick with the row's
 * entity, so the listener tells them apart by the view it is given.
 */
package com.car.portal.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.car.portal.databinding.PostAddressListItemBinding;
import com.car.portal.entity.InvoiceTitleEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Invoice titles, drawn with the address row layout: company, tax number, bank and account. Select
 * mode highlights the default title and hides add/delete.
 */
public class InvoiceTitleAdapter extends BaseAdapter {

    /**
     * The view passed in is whichever was tapped: the row, the add icon or the delete icon.
     */
    public interface ImageClick {
        void onClick(View v, InvoiceTitleEntity item);
    }

    private final Context context;
    private final boolean select;
    private List<InvoiceTitleEntity> data = new ArrayList<>();
    private ImageClick imageClick;

    /**
     * This constructor opens the adapter in manage mode (select is false).
     */
    public InvoiceTitleAdapter(Context context) {
        this(context, false);
    }

    public InvoiceTitleAdapter(Context context, boolean select) {
        this.context = context;
        this.select = select;
    }

    /**
     * Null becomes an empty list, and the list is kept by reference. Nothing is redrawn until the
     * caller notifies.
     */
    public void setData(List<InvoiceTitleEntity> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    /**
     * This returns the same list the adapter reads, so changes to it show on the next refresh.
     */
    public List<InvoiceTitleEntity> getData() {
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
        // A new binding is inflated on every call and convertView is never reused.
        PostAddressListItemBinding b = PostAddressListItemBinding.inflate(LayoutInflater.from(context), parent, false);
        InvoiceTitleEntity e = data.get(position);
        b.txtName.setText(e.getCompanyName());
        b.txtPerson.setText(e.getTaxNumber());
        // Bank name and account are joined by one space, with nulls treated as empty. When both
        // are null the line is a single space.
        b.txtAddressDetail.setText(String.format("%s %s", e.getBankName() == null ? "" : e.getBankName(),
                e.getBankAccount() == null ? "" : e.getBankAccount()));
        b.imgDel.setVisibility(select ? View.GONE : View.VISIBLE);
        // With 3 titles, only position 2 shows the add icon in manage mode. An empty list has no
        // rows, so no add icon appears.
        b.imgAdd.setVisibility(!select && position == data.size() - 1 ? View.VISIBLE : View.GONE);
        // Only select mode sets the background: isDefault 1 is light blue and any other value is
        // white.
        if (select) b.llItem.setBackgroundColor(e.getIsDefault() == 1 ? Color.parseColor("#E3F2FD") : Color.WHITE);
        // The entity is captured here, so the listener gets the item this row was bound to.
        View.OnClickListener l = v -> {
            if (imageClick != null) imageClick.onClick(v, e);
        };
        b.llItem.setOnClickListener(l);
        b.imgAdd.setOnClickListener(l);
        b.imgDel.setOnClickListener(l);
        return b.getRoot();
    }
}
