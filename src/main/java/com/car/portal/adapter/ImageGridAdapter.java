/*
 * Backs an editable photo grid over a caller-owned list of ImageItem, plus one extra add cell at
 * the end. Items load from their local uri when one is set and from their url otherwise. The
 * delete and add taps only report to listeners, so the screen changes the list and notifies the
 * adapter itself.
 */
package com.car.portal.adapter;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.car.portal.R;

import java.util.List;

/** Editable photo grid: the picked or stored images, each removable, and a last cell to add one. */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.Holder> {

    /** One image: a local pick being uploaded, or a stored file with its id and url. */
    public static class ImageItem {
        /**
         * Set for a stored file and null for a local pick made through the Uri constructor.
         */
        public Long fileId;
        public String url;
        public Uri localUri;
        /**
         * Not read by this adapter.
         */
        public boolean uploading;

        public ImageItem(Long fileId, String url) {
            this.fileId = fileId;
            this.url = url;
        }

        public ImageItem(Uri localUri) {
            this.localUri = localUri;
        }
    }

    public interface OnAddClickListener {
        void onAdd();
    }

    public interface OnDeleteClickListener {
        void onDelete(int position);
    }

    /**
     * Held by reference, so the caller's edits show after it notifies.
     */
    private final List<ImageItem> items;
    private OnAddClickListener onAddClickListener;
    private OnDeleteClickListener onDeleteClickListener;

    public ImageGridAdapter(List<ImageItem> items) {
        this.items = items;
    }

    public void setOnAddClickListener(OnAddClickListener l) {
        this.onAddClickListener = l;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener l) {
        this.onDeleteClickListener = l;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(Rows.imageCell(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The position just past the last item is the add cell, for example with 3 items position
        // 3.
        if (position == items.size()) {
            holder.img.setImageResource(android.R.drawable.ic_input_add);
            // Also hides a delete icon the recycled cell may still show from an image.
            holder.delete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (onAddClickListener != null) onAddClickListener.onAdd();
            });
            return;
        }
        ImageItem item = items.get(position);
        // A local pick takes priority over the url. For an item made with the Uri constructor, the
        // url is null.
        Glide.with(holder.img).load(item.localUri != null ? item.localUri : item.url).into(holder.img);
        holder.delete.setVisibility(View.VISIBLE);
        // Clears the add action that a recycled add cell may still carry.
        holder.itemView.setOnClickListener(null);
        holder.delete.setOnClickListener(v -> {
            // Reads the position at tap time so it stays right after earlier removals. It can be
            // -1 if the row is being removed.
            if (onDeleteClickListener != null) onDeleteClickListener.onDelete(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // One more than the items, for the add cell. An empty list still shows the add cell.
        return items.size() + 1;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView img;
        final ImageView delete;

        Holder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.iv_grid_img);
            delete = itemView.findViewById(R.id.iv_grid_delete);
        }
    }
}
