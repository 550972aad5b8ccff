/*
 * Builds the two-level goods category tree by registering providers for first- and second-level
 * nodes. getItemType maps each node to the view type of its provider.
 */
package com.car.portal.adapter;

import com.car.portal.entity.CICCGoodsTypeFirst;
import com.car.portal.entity.CICCGoodsTypeSecond;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/** The two-level insured goods category tree. */
public class GoodsTypeTreeAdapter extends BaseNodeAdapter {

    public GoodsTypeTreeAdapter(FirstTypeNodeProvider.FirstTypeListener first, SecondTypeNodeProvider.SecondTypeListener second) {
        super();
        // Each listener goes to the provider of its own level, which passes taps on that level's
        // rows to it.
        addNodeProvider(new FirstTypeNodeProvider(first));
        addNodeProvider(new SecondTypeNodeProvider(second));
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        // 1 must match FirstTypeNodeProvider.getItemViewType.
        if (node instanceof CICCGoodsTypeFirst) return 1;
        if (node instanceof CICCGoodsTypeSecond) return 2;
        // Nodes of any other class get -1, for which no provider is added here.
        return -1;
    }
}
