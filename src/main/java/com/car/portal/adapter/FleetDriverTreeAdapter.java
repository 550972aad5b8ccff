/*
 * Shows fleets as expandable rows with their drivers as child rows, using one node provider for
 * each level. Tapping a fleet opens or closes it. Tapping a driver sends a request assigning the
 * goods item goodsId to that driver. The server's message is always toasted, and the listener is
 * told only when the result is 1.
 */
package com.car.portal.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.car.portal.R;
import com.car.portal.entity.AssignOrderDriverEntity;
import com.car.portal.entity.AssignOrderFleetEntity;
import com.car.portal.entity.BaseEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.DriverService;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.car.portal.util.ToastUtil;

import java.util.List;

/**
 * 车队树：点车队展开/收起其司机，点司机把货源指派给他
 */
public class FleetDriverTreeAdapter extends ExpandableNodeAdapter {

    public FleetDriverTreeAdapter(Activity activity, int goodsId, FleetDriverListener listener) {
        // Fleet rows, view type 0, matching the type getItemType returns for
        // AssignOrderFleetEntity.
        addNodeProvider(new BaseNodeProvider() {
            @Override
            public int getItemViewType() {
                return 0;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_fleet_tree_fleet;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
                AssignOrderFleetEntity fleet = (AssignOrderFleetEntity) item;
                // Shows the name with its driver count, for example a fleet "A" with 3 drivers
                // becomes "A（3人）". A null driver list counts as 0.
                helper.setText(R.id.fleet_tree_name, fleet.getName() + "（" + (fleet.getDriverList() == null ? 0 : fleet.getDriverList().size()) + "人）");
            }

            @Override
            public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
                // Calls the enclosing adapter's expandOrCollapse, toggling the tapped fleet's
                // drivers in or out of the list.
                expandOrCollapse(position);
            }
        });
        // Driver rows, view type 1, used for every node that is not a fleet.
        addNodeProvider(new BaseNodeProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_fleet_tree_driver;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
                helper.setText(R.id.fleet_tree_driver, ((AssignOrderDriverEntity) item).getCname());
            }

            @Override
            public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
                AssignOrderDriverEntity driver = (AssignOrderDriverEntity) data;
                // goodsId and the activity come from the constructor. Each tap sends a new
                // request, so repeated taps assign repeatedly.
                DriverService.getDriverService().goodsSearchAssign(goodsId, driver.getP_driverId(), new HttpCallBack(activity) {
                    @Override
                    public void onSuccess(Object... objects) {
                        // The first callback argument is read as a BaseEntity carrying a message
                        // and a result code.
                        BaseEntity entity = (BaseEntity) objects[0];
                        ToastUtil.show(entity.getMessage());
                        // Checking for null first avoids unboxing a missing result. Any result
                        // other than 1 only shows the message.
                        if (entity.getResult() != null && entity.getResult() == 1) {
                            listener.motorcadeAssignSuccess();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        // Every node that is not a fleet is treated as a driver row.
        return data.get(position) instanceof AssignOrderFleetEntity ? 0 : 1;
    }
}
