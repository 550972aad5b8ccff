/*
 * Attendance screen that only inflates activity_take_rest and sets up its toolbar. initTool finds
 * the toolbar by id, so it must run after setContentView. It sets the title, enables the up arrow
 * and finishes the activity when the navigation icon is tapped.
 */
package com.car.portal.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;

//todo  这里没有使用databinding出勤与休息
public class TakeRestActivity extends RetriveBaseactivity {

    private void initTool() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("出勤管理");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The navigation listener handles the up arrow directly, so no onOptionsItemSelected
        // override is needed.
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_rest);
        initTool();
    }
}
