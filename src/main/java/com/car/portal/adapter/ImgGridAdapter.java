/*
 * Shows a blacklist entry's images in a read-only grid, using the same cell as the editable grid
 * with its delete icon hidden. A tap passes the image's current index to the screen's listener.
 */
package com.car.portal.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.car.portal.R;
import com.car.portal.entity.blacklist.BlackListImgEntity;

import java.util.List;

/** Read-only photo grid of a blacklist entry; a tap hands the index to the screen. */
public class ImgGridAdapter extends RecyclerView.Adapter<ImgGridAdapter.Holder> {

    public interface OnImgClickListener {
        void onClick(int index);
    }

    /**
     * Held by reference from the caller.
     */
    private final List<BlackListImgEntity> imgs;
    private OnImgClickListener onImgClickListener;

    public ImgGridAdapter(List<BlackListImgEntity> imgs) {
        this.imgs = imgs;
    }

    public void setOnImgClickListener(OnImgClickListener l) {
        this.onImgClickListener = l;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(Rows.imageCell(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Glide.with(holder.img).load(imgs.get(position).getUrl()).into(holder.img);
        // The cell carries a delete icon, which is hidden here because this grid cannot be edited.
        holder.itemView.findViewById(R.id.iv_grid_delete).setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The index is read at tap time, and may be -1 while the row is being removed.
            if (onImgClickListener != null) onImgClickListener.onClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // Images only, with no add cell.
        return imgs.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView img;

        Holder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.iv_grid_img);
        }
    }
}
