package com.car.portal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.car.portal.databinding.DialogScaleItemBinding;
import com.car.portal.entity.order.ScaleVo;

import java.util.ArrayList;
import java.util.List;

/** The profit-split rows of a contract: a worker's share, lowered or raised one point at a time (0 to 4). */
public class ScaleAdapter extends BaseAdapter {

    public interface FinishListener {
        void finishListener(List<ScaleVo> scaleVoList);
    }

    private static final int MAX = 4;
    private final Context context;
    private final FinishListener listener;
    private List<ScaleVo> data = new ArrayList<>();

    public ScaleAdapter(Context context, FinishListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(List<ScaleVo> data) {
        this.data = data;
        notifyDataSetChanged();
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
        DialogScaleItemBinding b = DialogScaleItemBinding.inflate(LayoutInflater.from(context), parent, false);
        ScaleVo vo = data.get(position);
        b.txtName.setText(vo.getCname());
        b.btnValue.setText(String.valueOf(vo.getScale()));
        b.btnReduce.setOnClickListener(v -> change(vo, -1));
        b.btnAdd.setOnClickListener(v -> change(vo, 1));
        return b.getRoot();
    }

    private void change(ScaleVo vo, int step) {
        int scale = vo.getScale() + step;
        if (scale < 0 || scale > MAX) return;
        vo.setScale(scale);
        notifyDataSetChanged();
        listener.finishListener(data);
    }
}
