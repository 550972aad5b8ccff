/*
 * Shows the collected-info list layout under a toolbar whose navigation button closes the
 * activity, and sets up nothing else.
 */
package com.car.portal.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;

public class CollectInfoListActivity extends RetriveBaseactivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_info_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.cil_title));
        setSupportActionBar(toolbar);
        // The navigation listener finishes the activity directly, so the up arrow needs no
        // onOptionsItemSelected handling.
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}
