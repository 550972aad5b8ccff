/*
 * Shows a garage menu screen whose entries each open a driver or fleet management activity.
 * onCreate inflates the view binding, sets it as the content view, and then wires the toolbar and
 * every menu entry. All entries share one click listener, which maps the clicked view id to a
 * target activity class, adds any extras it needs, and starts it. The up arrow finishes the
 * screen, and the binding is released in onDestroy.
 */
package com.car.portal.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.car.portal.R;
import com.car.portal.activity.AddDriverActivity;
import com.car.portal.activity.BlackListActivity;
import com.car.portal.activity.CarTeamAddActivity;
import com.car.portal.activity.DriverArriveActivity;
import com.car.portal.activity.DriverDeletedActivity;
import com.car.portal.activity.DriverNewActivity;
import com.car.portal.activity.DriverParkActivity;
import com.car.portal.activity.DriverPauseActivity;
import com.car.portal.activity.DriverSearchActivity;
import com.car.portal.activity.FoundCarnumActivity;
import com.car.portal.activity.MapDriverActivity;
import com.car.portal.activity.MapDriverListActivity;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.DriverInfoFragmentBinding;
import com.car.portal.util.Click;

public class DriverInfoActivity extends RetriveBaseactivity {

    /**
     * Set in onCreate and cleared in onDestroy, so it is valid only between those two callbacks.
     */
    private DriverInfoFragmentBinding binding;

    /**
     * A null activity is ignored without error, so callers need not check it first.
     */
    public static void start(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, DriverInfoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DriverInfoFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView reads the binding, so it must run after inflation and setContentView.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    private void initView() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("车库");
        // The toolbar is made the action bar first so that getSupportActionBar returns it and the
        // up arrow can be enabled.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // All thirteen entries share one listener that branches on the view id.
        binding.onlineDriver.setOnClickListener(listener);
        binding.infoArrive.setOnClickListener(listener);
        binding.infoDriver.setOnClickListener(listener);
        binding.infoPark.setOnClickListener(listener);
        binding.infoNew.setOnClickListener(listener);
        binding.infoPause.setOnClickListener(listener);
        binding.infoDelete.setOnClickListener(listener);
        binding.infoAdd.setOnClickListener(listener);
        binding.lineDriverFound.setOnClickListener(listener);
        binding.lineBlackList.setOnClickListener(listener);
        binding.infoPublicDriver.setOnClickListener(listener);
        binding.carTeamAdd.setOnClickListener(listener);
        binding.lineMap.setOnClickListener(listener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity. True is returned for every item, so any other menu
        // item is consumed without action.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }


    /**
     * This is a field initialised with a lambda, so this refers to the activity when the intents
     * are built.
     */
    private final View.OnClickListener listener = v -> {

        // When Click.isFastClick reports true the tap is dropped and no screen opens.
        if (!Click.isFastClick()) {
            Intent intent = null;

            int id = v.getId();
            if (id == R.id.line_map) {
                intent = new Intent(this, MapDriverActivity.class);
            } else if (id == R.id.car_team_add) {
                intent = new Intent(this, CarTeamAddActivity.class);
            } else if (id == R.id.online_driver) {
                intent = new Intent(this, MapDriverListActivity.class);
                // The online driver list opens with zero lengths, type id 0, and empty target and
                // search coordinates.
                intent.putExtra("length", 0.0);
                intent.putExtra("length2", 0.0);
                intent.putExtra("typeId", 0);
                intent.putExtra("target", "");
                intent.putExtra("searchX", "");
                intent.putExtra("searchY", "");
            } else if (id == R.id.info_arrive) {
                intent = new Intent(this, DriverArriveActivity.class);
            } else if (id == R.id.info_driver) {
                intent = new Intent(this, DriverSearchActivity.class);
                // Both entries open the same search screen; public_driver is "0" here and "1" for
                // the public driver entry.
                intent.putExtra("public_driver", "0");
            } else if (id == R.id.info_public_driver) {
                intent = new Intent(this, DriverSearchActivity.class);
                intent.putExtra("public_driver", "1");
            } else if (id == R.id.info_park) {
                intent = new Intent(this, DriverParkActivity.class);
            } else if (id == R.id.info_new) {
                intent = new Intent(this, DriverNewActivity.class);
            } else if (id == R.id.info_pause) {
                intent = new Intent(this, DriverPauseActivity.class);
            } else if (id == R.id.info_delete) {
                intent = new Intent(this, DriverDeletedActivity.class);
            } else if (id == R.id.info_add) {
                intent = new Intent(this, AddDriverActivity.class);
            } else if (id == R.id.line_driver_found) {
                intent = new Intent(this, FoundCarnumActivity.class);
            } else if (id == R.id.line_black_list) {
                intent = new Intent(this, BlackListActivity.class);
            }
            // An id with no matching branch leaves intent null, so nothing starts.
            if (intent != null) startActivity(intent);
        }
    };

}
