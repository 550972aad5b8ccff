/*
 * Shows insured entries in rows built by Rows.row, filling the title, sub and right text views.
 * The adapter works on its own copy of the list: setDate swaps in a new copy, and removeItem drops
 * one row and rebinds those below it. Click and long click both go to one listener with the tapped
 * row's current position and the entry's type.
 */
package com.car.portal.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.entity.InsuredPersonEntity;

import java.util.ArrayList;
import java.util.List;

/** Insured persons or companies: name and certificate number, contact and phone. */
public class InsuredPersonAdapter extends RecyclerView.Adapter<InsuredPersonAdapter.Holder> {

    /** index is the row's position; type is the entry's type (person or company). */
    public interface ItemClickListener {
        void onClick(View view, int index, int type);

        void onLongClick(View view, int index, int type);
    }

    private List<InsuredPersonEntity> list;
    private ItemClickListener itemClick;

    /**
     * The list is copied, so later changes to the caller's list show only after setDate. A null
     * list throws.
     */
    public InsuredPersonAdapter(List<InsuredPersonEntity> list) {
        this.list = new ArrayList<>(list);
    }

    public void setDate(List<InsuredPersonEntity> list) {
        this.list = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /**
     * Removing position 1 of 5 leaves 4 rows, so rows 1 to 3 are rebound and their listeners
     * report the shifted positions. A position outside the list throws.
     */
    public void removeItem(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, list.size() - position);
    }

    public void setItemClick(ItemClickListener itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(Rows.row(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        InsuredPersonEntity e = list.get(position);
        holder.title.setText(e.getName());
        holder.sub.setText(e.getNumber());
        // Contact name and phone are joined with one space. A null part becomes empty, so a null
        // contact name with a phone shows just the phone.
        holder.right.setText((e.getLinkName() == null ? "" : e.getLinkName() + " ") + (e.getTel() == null ? "" : e.getTel()));
        holder.itemView.setOnClickListener(v -> {
            // The index is read at tap time with getAdapterPosition, so it matches the row's place
            // after removals. The type comes from the entity captured at bind time.
            if (itemClick != null) itemClick.onClick(v, holder.getAdapterPosition(), e.getType());
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (itemClick != null) itemClick.onLongClick(v, holder.getAdapterPosition(), e.getType());
            // Returning true consumes the long press, so the click listener does not fire for it
            // as well.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title, sub, right;

        Holder(View v) {
            super(v);
            title = v.findViewById(R.id.tv_row_title);
            sub = v.findViewById(R.id.tv_row_sub);
            right = v.findViewById(R.id.tv_row_right);
        }
    }
}
