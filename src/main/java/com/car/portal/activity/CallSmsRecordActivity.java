/*
 * Shows two tabs, call records and SMS records, each a fragment built for the userUid from the
 * intent (0 if the extra is missing). The tab bar is linked to a ViewPager, so tapping a tab and
 * swiping a page stay in step. A single white, centred TextView is reused as the custom view of
 * whichever tab is selected.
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
import com.car.portal.databinding.ActivityProcommissBinding;
import com.car.portal.fragment.CallRecordFragment;
import com.car.portal.fragment.SmsRecordFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import adapter.TabFragmentAdapter;

public class CallSmsRecordActivity extends RetriveBaseactivity {

	private ActivityProcommissBinding binding;
	private List<Fragment> list_fragment;
	private List<String> list_title;
	private TabFragmentAdapter mFindTabAdapter;
	private CallRecordFragment callRecordFragment;
	private SmsRecordFragment smsRecordFragment;
	/**
	 * Passed to both fragments; 0 when the intent has no "userUid" extra.
	 */
	private int userUid;
	/**
	 * One shared view that moves to the selected tab; the old tab drops it in onTabUnselected.
	 */
	private TextView textView;
	private MenuItem item;
	private String type="1";

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityProcommissBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		userUid = getIntent().getIntExtra("userUid",0);
		initView();
	}

	private void initView() {

		Toolbar toolbar = binding.toolbar;
		toolbar.setTitle("记录");
		setSupportActionBar(toolbar);
		ActionBar ab = getSupportActionBar();
		if (ab != null) ab.setDisplayHomeAsUpEnabled(true);

		callRecordFragment = new CallRecordFragment(userUid);
		smsRecordFragment = new SmsRecordFragment(userUid);

		list_fragment = new ArrayList<>();
		list_fragment.add(callRecordFragment);
		list_fragment.add(smsRecordFragment);

		list_title = new ArrayList<>();
		list_title.add("通话记录");
		list_title.add("短信记录");

		binding.procommissTab.addTab(binding.procommissTab.newTab().setText(list_title.get(0)));
		binding.procommissTab.addTab(binding.procommissTab.newTab().setText(list_title.get(1)));

		mFindTabAdapter = new TabFragmentAdapter(getSupportFragmentManager(),list_fragment,list_title);
		binding.detailsFinacialVp.setAdapter(mFindTabAdapter);
		binding.procommissTab.setupWithViewPager(binding.detailsFinacialVp);
		binding.procommissTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Created only once and reused for every later selection.
				if (textView == null) {
					textView = new TextView(CallSmsRecordActivity.this);
				}
				textView.setClickable(false);
				float pxSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 19,
						getResources().getDisplayMetrics());
				textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, pxSize);
				textView.setTextColor(ContextCompat.getColor(CallSmsRecordActivity.this, R.color.white));
				textView.setText(tab.getText());
				textView.setGravity(Gravity.CENTER);
				tab.setCustomView(textView);
				// Keeps the pager on the same page when a tab is picked.
				binding.detailsFinacialVp.setCurrentItem(tab.getPosition());
				// The menu item is shown only on the first tab, and only if it has been set.
				if (tab.getPosition() == 0){
					if (item != null){
						item.setVisible(true);
					}
				}else {
					if (item != null) {
						item.setVisible(false);
					}
				}
			}
			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				// Clearing the custom view detaches the shared TextView from the old tab, so it
				// can be placed on the newly selected one.
				tab.setCustomView(null);
			}
			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});
		// Tab 0 is already selected, so selecting it directly would only count as a reselect.
		// Selecting tab 1 first makes the selection of tab 0 run onTabSelected and give it the
		// custom view.
		binding.procommissTab.getTabAt(1).select();
		binding.procommissTab.getTabAt(0).select();
	}

	//返回
	@Override public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return true;
	}

	@Override public void onDestroy() {
		super.onDestroy();
		binding = null;
	}
}
