/*
 * Node provider that draws second-level goods categories in a row built by Rows.row and reports a
 * tapped one to the listener given at construction. Each node it receives is cast to
 * CICCGoodsTypeSecond, so only those nodes may carry view type 2.
 */
package com.car.portal.adapter;

import android.view.ViewGroup;

import android.view.View;

import com.car.portal.R;
import com.car.portal.entity.CICCGoodsTypeSecond;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Second level of the goods category tree: a tap picks the category. */
public class SecondTypeNodeProvider extends BaseNodeProvider {

    public interface SecondTypeListener {
        void returnSecondType(CICCGoodsTypeSecond second);
    }

    private final SecondTypeListener listener;

    public SecondTypeNodeProvider(SecondTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType() {
        // Must equal the type the node adapter gives second-level nodes, or those rows are not
        // routed here.
        return 2;
    }

    @Override
    public int getLayoutId() {
        // No layout resource, because onCreateViewHolder builds the row in code.
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(Rows.row(parent.getContext()));
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode item) {
        // Four leading spaces indent the name so it reads as a child row.
        holder.setText(R.id.tv_row_title, "    " + ((CICCGoodsTypeSecond) item).getName());
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // The listener is called without a null check, so the constructor must receive one.
        listener.returnSecondType((CICCGoodsTypeSecond) data);
    }
}
