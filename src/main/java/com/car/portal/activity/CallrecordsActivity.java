/*
 * Loads the contact records for the bossId passed in the intent and shows them as a one-column
 * list. The records are fetched once, on creation, as the first page of up to 100 rows. Entries
 * without a phone number are dropped before the adapter is told to refresh.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.CallRecordAdapter;
import com.car.portal.databinding.ActivityCallrecordsBinding;
import com.car.portal.entity.CallrecordEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CallrecordsActivity extends RetriveBaseactivity {

	private ActivityCallrecordsBinding binding;
	/**
	 * The adapter is given this same list, so the load callback fills it in place.
	 */
	private final List<CallrecordEntity> callRecordList = new ArrayList<>();
	private CallRecordAdapter adapter;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityCallrecordsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initToolbar();
		initData();
	}

	private void initToolbar() {
		Toolbar toolbar = binding.includedView.toolbar;
		toolbar.setTitle("联系记录");
		setSupportActionBar(toolbar);
		ActionBar ab = getSupportActionBar();
		if (ab != null) ab.setDisplayHomeAsUpEnabled(true);
	}

	//返回
	@Override public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return true;
	}

	//初始化数据
	private void initData() {
		// A span count of 1 makes the grid a single-column list.
		GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
		binding.recyCallcords.setLayoutManager(layoutManager);
		adapter = new CallRecordAdapter(callRecordList, getApplicationContext());
		binding.recyCallcords.setAdapter(adapter);
		loadCallRecords();
	}

	// 加载联系记录列表
	private void loadCallRecords() {
		Map<String,String> map = new HashMap<>();
		// The bossId comes straight from the intent and is sent as is, even when null.
		map.put("bossId", getIntent().getStringExtra("bossId"));
		map.put("currPage","1");
		map.put("pageRows","100");
		UserService.getUserService().showBossCall(map, new HttpCallBack(this) {
			@Override
			public void onSuccess(Object ...value) {
				if (value != null && value.length > 0) {
					callRecordList.clear();
					List<CallrecordEntity> datas = (List<CallrecordEntity>) value[0];

					for (CallrecordEntity call : datas){
						// Entries whose phone number is null or empty are skipped.
						if (call.getPhone() != null && !"".equals(call.getPhone())){
							callRecordList.add(call);
						}
					}
					// The adapter is refreshed only when at least one record was kept.
					if (!callRecordList.isEmpty()) {
						adapter.notifyDataSetChanged();
					}
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		binding = null;
	}

}
