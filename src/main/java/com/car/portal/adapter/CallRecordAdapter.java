/*
 * Binds each call record to the shared row views: the phone as title, date and note below, and
 * minutes on the right.
 */
package com.car.portal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.entity.CallrecordEntity;

import java.util.List;

/** A customer's call records: phone and note, date and minutes. */
public class CallRecordAdapter extends RecyclerView.Adapter<CallRecordAdapter.Holder> {
    private final List<CallrecordEntity> list;
    private final Context context;

    public CallRecordAdapter(List<CallrecordEntity> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built from the context passed to the constructor, not from the parent's.
        return new Holder(Rows.row(context));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CallrecordEntity e = list.get(position);
        holder.title.setText(e.getPhone());
        // A null note leaves just the date, without the two-space gap.
        holder.sub.setText(e.getRecordDate() + (e.getDescr() == null ? "" : "  " + e.getDescr()));
        // For example, 3 shows as 3分钟.
        holder.right.setText(e.getMinute() + "分钟");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the three text views of the shared row, found once per row view so that binding needs
     * no lookups.
     */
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
