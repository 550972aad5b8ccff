/*
 * Declares the callback that fleet-and-driver tree adapters use to report a successful assignment.
 */
package com.car.portal.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;

/**
 * 可展开的两级列表（车队 - 司机）；指派成功后通知 FleetDriverListener
 */
public abstract class ExpandableNodeAdapter extends BaseNodeAdapter {

    public interface FleetDriverListener {
        void motorcadeAssignSuccess();
    }
}
