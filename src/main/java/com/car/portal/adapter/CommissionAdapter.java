/*
 * Inflates commission_list_item for each row and fills in boss, contact, target address, date,
 * amount and commission from the entry. setList only replaces the list; the caller refreshes the
 * view.
 */
package com.car.portal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.car.portal.databinding.CommissionListItemBinding;
import com.car.portal.entity.CommissionList;

import java.util.ArrayList;
import java.util.List;

/** Commission entries (commission_list_item); an invalid entry shows the invalid mark. */
public class CommissionAdapter extends BaseAdapter {
    private final Context context;
    private List<CommissionList> list = new ArrayList<>();

    public CommissionAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<CommissionList> list) {
        // A null list is kept as empty, so getCount returns 0.
        this.list = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new binding is inflated for every row; convertView is not reused.
        CommissionListItemBinding b = CommissionListItemBinding.inflate(LayoutInflater.from(context), parent, false);
        CommissionList e = list.get(position);
        b.txtBossName.setText(e.getBossName());
        b.txtContactsName.setText(e.getContactsName());
        b.txtTargetPoint.setText(e.getTargetAddress());
        b.txtDate.setText(e.getContractDate());
        b.txtJine.setText(e.getAmount());
        b.txtMoney.setText(e.getCommission());
        // isValid 0 shows the invalid mark; any other value hides it.
        b.imgIsinvaild.setVisibility(e.getIsValid() == 0 ? View.VISIBLE : View.GONE);
        return b.getRoot();
    }
}
