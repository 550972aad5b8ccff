package com.car.portal.adapter;

import android.content.Context;

import com.car.portal.entity.ParnerShip;

import java.util.List;

/** Rows of partner orders: the same row as my orders (OrderListAdapter). */
public class PairedListAdapter extends OrderListAdapter<ParnerShip> {

    public PairedListAdapter(Context context, List<ParnerShip> data) {
        super(context, data);
    }
}
