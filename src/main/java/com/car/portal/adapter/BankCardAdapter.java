/*
 * Shows each card's bank and masked number in the shared row views and reports long presses with
 * the current position and the card id. removeItem takes a card out and tells the list which rows
 * moved.
 */
package com.car.portal.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.entity.BankCardEntity;

import java.util.List;

/** The bound bank cards; a long press hands the card's id to the screen (unbind). */
public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.Holder> {

    public interface LongItemClick {
        void onLongClick(View view, int position, int id);
    }

    /**
     * The caller's list is used directly, so removeItem changes it too.
     */
    private final List<BankCardEntity> list;
    private LongItemClick longItemClick;

    public BankCardAdapter(List<BankCardEntity> list) {
        this.list = list;
    }

    public void setLongItemClick(LongItemClick longItemClick) {
        this.longItemClick = longItemClick;
    }

    public void removeItem(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one shift up and are rebound at their new positions; with 5 cards
        // and position 1 removed, rows 1 to 3 change.
        notifyItemRangeChanged(position, list.size() - position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(Rows.row(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BankCardEntity card = list.get(position);
        holder.bankName.setText(card.getBankName());
        String num = card.getCardNum() == null ? "" : card.getCardNum();
        // only the last four digits are shown
        holder.cardNum.setText(num.length() > 4 ? "**** **** **** " + num.substring(num.length() - 4) : num);
        holder.itemView.setOnLongClickListener(v -> {
            // The position is read when the row is pressed, not when it is bound, so it stays
            // right after earlier removals.
            if (longItemClick != null) longItemClick.onLongClick(v, holder.getAdapterPosition(), card.getId());
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView bankName;
        final TextView cardNum;

        Holder(View itemView) {
            super(itemView);
            bankName = itemView.findViewById(R.id.tv_row_title);
            cardNum = itemView.findViewById(R.id.tv_row_sub);
        }
    }
}
