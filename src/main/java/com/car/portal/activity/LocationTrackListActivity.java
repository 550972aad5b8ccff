/*
 * Shows two order lists, location orders and then track orders, as fragments in a ViewPager tied
 * to a TabLayout under a toolbar with an up button. initView builds the fragment list and the
 * title list in matching order and hands both to TabFragmentAdapter. It then installs a tab
 * listener that gives the selected tab a larger black custom label and shows or hides the optional
 * menu item.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityLocationTrackBinding;
import com.car.portal.fragment.LocationFragment;
import com.car.portal.fragment.TrackFragment;
import com.google.android.material.tabs.TabLayout;

import adapter.TabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class LocationTrackListActivity extends RetriveBaseactivity {

    /**
     * View binding inflated in onCreate and cleared in onDestroy, so it must not be used after the
     * activity is destroyed.
     */
    private ActivityLocationTrackBinding binding;
    /**
     * Titles are paired by index with list_fragment: index 0 is the location list and index 1 the
     * track list.
     */
    private List<String> list_title;
    private List<Fragment> list_fragment;
    private TrackFragment trackFragment;
    private LocationFragment locationFragment;
    private String type = "1";
    /**
     * Optional menu item that is shown only while the first tab is selected; every access checks
     * it for null.
     */
    private MenuItem item;
    private TabFragmentAdapter mFindTabAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocationTrackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    private void initView() {
        final Toolbar toolbar = binding.toolbar;
        toolbar.setTitle("定位轨迹订单");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        trackFragment = new TrackFragment();
        locationFragment = new LocationFragment();
        list_fragment =  new ArrayList<>();
        list_fragment.add(locationFragment);
        list_fragment.add(trackFragment);

        list_title = new ArrayList<>();
        list_title.add("定位订单");
        list_title.add("轨迹订单");

        mFindTabAdapter = new TabFragmentAdapter(getSupportFragmentManager(), list_fragment,  list_title);
        binding.detailsFinacialVp.setAdapter(mFindTabAdapter);
        binding.locationTrackTab.setupWithViewPager(binding.detailsFinacialVp);

        binding.locationTrackTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // One TextView is shared by all tabs. It is created on the first selection and
                // moved to whichever tab is selected, which works because onTabUnselected detaches
                // it from the previous tab.
                if (textView == null) {
                    textView = new TextView(LocationTrackListActivity.this);
                }
                textView.setClickable(false);
                float fontSizeSP=19.0f;
                // applyDimension with COMPLEX_UNIT_PX returns the value unchanged, so px stays
                // 19.0 and the label is set to 19sp.
                float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                        fontSizeSP, getResources().getDisplayMetrics());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,px);

                textView.setTextColor(ContextCompat.getColor(LocationTrackListActivity.this,R.color.black));

                textView.setText(tab.getText());
                textView.setGravity(Gravity.CENTER);
                tab.setCustomView(textView);

                // Keeps the pager in step with the tab; position 0 shows the menu item and any
                // other position hides it.
                binding.detailsFinacialVp.setCurrentItem(tab.getPosition());
                if (tab.getPosition() == 0) {
                    if (item != null) {
                        item.setVisible(true);
                    }
                } else {
                    if (item != null) {
                        item.setVisible(false);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view restores the default tab label and frees the shared
                // TextView for the next selected tab.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // setupWithViewPager already selects tab 0, and selecting it again would only reach
        // onTabReselected. Switching to tab 1 and back makes onTabSelected run for tab 0, so it
        // gets the custom label; this needs at least two tabs.
        binding.locationTrackTab.getTabAt(1).select();
        binding.locationTrackTab.getTabAt(0).select();
    }

    private TextView textView;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar up button is handled, by closing the activity; true is returned for
        // every item, so none falls through to default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
