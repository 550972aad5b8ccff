/*
 * Supplies the first-level rows of a two-level category tree, each showing a name and a +/- sign
 * for its state. A tap hands the category to the screen's listener, then expands or collapses it.
 */
package com.car.portal.adapter;

import android.view.ViewGroup;

import com.car.portal.R;
import com.car.portal.entity.CICCGoodsTypeFirst;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import android.view.View;

/** First level of the goods category tree: a tap reports the category and opens or closes it. */
public class FirstTypeNodeProvider extends BaseNodeProvider {

    public interface FirstTypeListener {
        void returnFirstType(CICCGoodsTypeFirst first);
    }

    private final FirstTypeListener listener;

    public FirstTypeNodeProvider(FirstTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType() {
        // Must equal the type GoodsTypeTreeAdapter.getItemType returns for CICCGoodsTypeFirst,
        // which is 1.
        return 1;
    }

    @Override
    public int getLayoutId() {
        // Not used for inflation, because onCreateViewHolder below builds the row in code.
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(Rows.row(parent.getContext()));
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode item) {
        CICCGoodsTypeFirst first = (CICCGoodsTypeFirst) item;
        holder.setText(R.id.tv_row_title, first.getName());
        // Full-width "－" when the node is expanded and "＋" when it is collapsed. The sign is
        // refreshed on each bind.
        holder.setText(R.id.tv_row_right, first.isExpanded() ? "－" : "＋");
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // The listener runs before the tree changes, so it gets the tapped category while its
        // children are still in their old state.
        listener.returnFirstType((CICCGoodsTypeFirst) data);
        getAdapter().expandOrCollapse(position);
    }
}
