/*
 * Lets the user pick a radius either by dragging a SeekBar or by dragging on the Circle view, and
 * returns it to the caller as the string extra "radius" with result code 120. The two inputs
 * mirror each other: dragging the bar resizes the circle, and moving on the circle moves the bar.
 * isSeekBarTouch keeps each from feeding back into the other. Whichever input the user lifts a
 * finger from ends the activity.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.SeekBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.Circle;

public class CircleradiusActivity extends RetriveBaseactivity {

	/**
	 * True only between onStartTrackingTouch and onStopTrackingTouch, so it tells a user's drag
	 * apart from progress set in code.
	 */
	private boolean isSeekBarTouch;

	private void initTooloer() {
		Toolbar toolbar = findViewById(R.id.toolbar);
	    toolbar.setTitle("半径选择");
	    setSupportActionBar(toolbar);
	    ActionBar actionBar = getSupportActionBar();
	    if(actionBar != null){
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_circleradius);
		initTooloer();
		
		Circle circeView = (Circle) findViewById(R.id.circe_view);
		SeekBar seek_bar = (SeekBar) findViewById(R.id.seek_bar);
		
		seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
				// setProgress from onMove also triggers this callback, so the flag makes sure only
				// the user's own bar drag resizes the circle.
				if(isSeekBarTouch){//触摸进度条的时候
					circeView.setDistance(arg1);
				}
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar arg0) {
				isSeekBarTouch = true;
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar bar) {
				isSeekBarTouch = false;
				Intent start = getIntent();
				// The launching intent is reused as the result, so a progress of 35 comes back as
				// the string "35".
				start.putExtra("radius", bar.getProgress()+"");
				setResult(120, start);
				finish();
			}
		});
		circeView.setOnUpListener(new Circle.DistanceListener() {
			
			@Override
			public void onUp(String distance) {
				//当用户手指抬起，距离画布中心最后的那个点和中心的直线的距离是distance
				Intent start = getIntent();
				try {
					if(StringUtil.isNumericDouble(distance)) {
						// A fractional distance is truncated, so "42.8" becomes "42", the same
						// integer form the bar returns.
						start.putExtra("radius", (int)Double.parseDouble(distance)+"");
						setResult(120, start);
						finish();
					} else {
						ToastUtil.show("选择的范围有误，请重新选择");
					}
				} catch (Exception ee) {
					ee.printStackTrace();
				}
				
			}
			
			@Override
			public void onMove(String disatans) {
				//当用户手指移动，移动到画布中心距离是disatans
				if(!isSeekBarTouch){
					seek_bar.setProgress((int)Double.parseDouble(disatans));
				}
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		// Returns true for every item, so no menu selection is passed on to other handlers.
		return true;
	}
}
