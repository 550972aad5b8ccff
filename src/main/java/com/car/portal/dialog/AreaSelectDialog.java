/*
 * Bottom-anchored, full-width dialog that lists area names in a RecyclerView; tapping a row
 * reports its position to the AreaListener. The constructor inflates the layout, sizes the window
 * and installs an inline adapter over the list passed in, so reported positions index that same
 * list. The listener is read at tap time, so setAreaListener may be called after construction.
 */
package com.car.portal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.databinding.DialogAreaBinding;
import com.car.portal.entity.AreaVo;

import java.util.List;

/**
 * 线路（区域）选择：底部弹出的列表，点一条把位置交给 AreaListener。
 */
public class AreaSelectDialog extends Dialog {

    public interface AreaListener {
        void onArea(int position);
    }

    private AreaListener areaListener;

    public AreaSelectDialog(Context context, int themeResId, List<AreaVo> areas) {
        super(context, themeResId);
        DialogAreaBinding binding = DialogAreaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Anchors the dialog at the bottom, screen-wide and only as tall as the list.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.rvArea.setLayoutManager(new LinearLayoutManager(context));
        binding.rvArea.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // 14 dp in pixels, truncated: at density 2.0, this gives 28 px on every side.
                int pad = (int) (14 * parent.getResources().getDisplayMetrics().density);
                tv.setPadding(pad, pad, pad, pad);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.parseColor("#333333"));
                // ViewHolder is abstract, so an empty anonymous subclass wraps the TextView.
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(areas.get(position).getName());
                holder.itemView.setOnClickListener(v -> {
                    // Reads the holder's current adapter position at tap time, not the position
                    // captured when the row was bound.
                    if (areaListener != null) areaListener.onArea(holder.getAdapterPosition());
                });
            }

            @Override
            public int getItemCount() {
                // A null list shows no rows, so onBindViewHolder is never called for it.
                return areas == null ? 0 : areas.size();
            }
        });
    }

    public void setAreaListener(AreaListener areaListener) {
        this.areaListener = areaListener;
    }
}
