/*
 * Lists insurance records in rows built in code, with four action buttons whose labels are set
 * once per holder. Each bind fills the number and state, shows refund only when the state is below
 * 10 and refundStatus is 0, and wires every tap to the listener with the row's record.
 * setEntityList appends pages to the list and redraws.
 */
package com.car.portal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.entity.InsuranceRecordEntity;

import java.util.List;

/**
 * The user's insurance records: policy number and state, with refund, customer service, claim and
 * insure-again buttons. Refund shows while the policy is not issued (state below 10) and no refund
 * has been asked for.
 */
public class InsuranceRecordAdapter extends RecyclerView.Adapter<InsuranceRecordAdapter.Holder> {

    public interface InsuranceRecordClickListener {
        void onItemClick(InsuranceRecordEntity entity);

        void onBtnAgainClick(InsuranceRecordEntity entity);

        void onBtnContactClick(InsuranceRecordEntity entity);

        void onBtnReportClick(InsuranceRecordEntity entity);

        void onBtnRefund(InsuranceRecordEntity entity, int position);
    }

    private final Context context;
    /**
     * May be null when passed in. getItemCount then reports 0, and setEntityList creates a list.
     */
    private List<InsuranceRecordEntity> list;
    private InsuranceRecordClickListener listener;

    public InsuranceRecordAdapter(Context context, List<InsuranceRecordEntity> list) {
        this.context = context;
        this.list = list;
    }

    /** Adds one page of records (the list screen loads them page by page). */
    public void setEntityList(List<InsuranceRecordEntity> list) {
        // The first page after a null list starts a new list.
        if (this.list == null) this.list = new java.util.ArrayList<>();
        // Appends rather than replaces. A null page only triggers a redraw.
        if (list != null) this.list.addAll(list);
        notifyDataSetChanged();
    }

    public InsuranceRecordEntity getListItem(int position) {
        // Throws for a position outside the loaded records.
        return list.get(position);
    }

    public void setOnClick(InsuranceRecordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The four ids give the row its buttons, and Holder looks them up by the same ids.
        return new Holder(Rows.row(context, R.id.btn_record_refund, R.id.btn_record_contact, R.id.btn_record_report, R.id.btn_record_again));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        InsuranceRecordEntity e = list.get(position);
        // A null policy number reads as pending issue.
        holder.num.setText(e.getPolicy_no() == null ? "保单号：待出单" : "保单号：" + e.getPolicy_no());
        holder.state.setText(e.getStateChar());
        // For example state 5 with refundStatus 0 shows refund. State 10, or refundStatus 1, hides
        // it.
        holder.refund.setVisibility(e.getState() < 10 && e.getRefundStatus() == 0 ? View.VISIBLE : View.GONE);
        // Set on each bind, capturing this row's record, so recycled rows report the right one. A
        // null listener ignores taps.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(e);
        });
        holder.again.setOnClickListener(v -> {
            if (listener != null) listener.onBtnAgainClick(e);
        });
        holder.contact.setOnClickListener(v -> {
            if (listener != null) listener.onBtnContactClick(e);
        });
        holder.report.setOnClickListener(v -> {
            if (listener != null) listener.onBtnReportClick(e);
        });
        holder.refund.setOnClickListener(v -> {
            // The refund callback also gets the position, read at tap time, so the screen can
            // update that row.
            if (listener != null) listener.onBtnRefund(e, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView num, state;
        final View refund, contact, report, again;

        Holder(View v) {
            super(v);
            // The generic title and sub views hold the policy number and the state text.
            num = v.findViewById(R.id.tv_row_title);
            state = v.findViewById(R.id.tv_row_sub);
            refund = v.findViewById(R.id.btn_record_refund);
            contact = v.findViewById(R.id.btn_record_contact);
            report = v.findViewById(R.id.btn_record_report);
            // Labels are set once here, since they are the same for every row.
            again = v.findViewById(R.id.btn_record_again);
            ((TextView) refund).setText("退款");
            ((TextView) contact).setText("客服");
            ((TextView) report).setText("报案");
            ((TextView) again).setText("再次投保");
        }
    }
}
