/*
 * Shows one blacklist record, loaded by the id passed in the intent, and lets the record's owner
 * share it, edit it or delete it. loadDetail fetches the record into entity, and fillView draws
 * it. toggleShare and doDelete send updates that reuse the same entity. ShareStatusCallBack reads
 * and writes this activity's binding and entity, so those fields are package-visible. A loading
 * dialog is shown through a posted, flag-guarded step, so a dismiss that arrives before the post
 * runs cancels the show.
 */
package com.car.portal.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.ImgGridAdapter;
import com.car.portal.databinding.ActivityBlackListDetailBinding;
import com.car.portal.entity.blacklist.BlackListEntity;
import com.car.portal.entity.blacklist.BlackListImgEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.BlackListService;
import com.car.portal.util.Click;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 黑名单详情（含共享 / 编辑 / 删除入口）。 */
public class BlackListDetailActivity extends RetriveBaseactivity {
	/**
	 * Passed to the edit screen; onActivityResult matches it to know the record changed and must
	 * be reloaded.
	 */
	private static final int REQUEST_CODE_EDIT = 2001;

	ActivityBlackListDetailBinding binding;
	/**
	 * Defaults to 0 when the intent has no "id" extra.
	 */
	private long id;
	/**
	 * Stays null until the detail request succeeds, so the edit, delete and share paths check it
	 * first.
	 */
	BlackListEntity entity;
	private ImgGridAdapter imgAdapter;
	/**
	 * The same list instance the adapter holds; fillView refills it in place rather than replacing
	 * it, so the adapter keeps seeing the current images.
	 */
	private final List<BlackListImgEntity> imgs = new ArrayList<>();

	private LoadingDialog loadingDialog;
	/**
	 * Set by showLoading and cleared by dismissLoading; the posted tryShowLoading reads it to skip
	 * showing a dialog that is no longer wanted.
	 */
	private boolean wantLoading;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityBlackListDetailBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// The binding must be inflated before initToolbar and initView use it, and loadDetail
		// comes last because its callback fills those views.
		id = getIntent().getLongExtra("id", 0);
		initToolbar();
		initView();
		loadDetail();
	}

	private void initToolbar() {
		Toolbar toolbar = binding.includedView.toolbar;
		toolbar.setTitle("黑名单详情");
		setSupportActionBar(toolbar);
		ActionBar ab = getSupportActionBar();
		if (ab != null) ab.setDisplayHomeAsUpEnabled(true);
	}

	private void initView() {
		imgAdapter = new ImgGridAdapter(imgs);
		imgAdapter.setOnImgClickListener(index -> {
			// Negative indexes and indexes past the list are ignored, as are images without a URL.
			if (index >= 0) {//预览图片
				if (index < imgs.size()) {
					String url = imgs.get(index).getUrl();
					if (!TextUtils.isEmpty(url)) {
						Intent pre = new Intent(this, ShowImgOpenActivity.class);
						pre.putExtra("type", 2);
						pre.putExtra("url", url);
						startActivity(pre);
					}
				}
				return;
			}
		});
		// Four thumbnails per row.
		binding.recyclerImgs.setLayoutManager(new GridLayoutManager(this, 4));
		binding.recyclerImgs.setAdapter(imgAdapter);

		binding.switchShare.setOnCheckedChangeListener((b, checked) -> toggleShare(checked));

		binding.btnEdit.setOnClickListener(bt -> {
			if (Click.isFastClick()) return;
			if (entity != null) BlackListAddActivity.startEdit(this, entity.getId(), REQUEST_CODE_EDIT);
		});
		binding.btnDelete.setOnClickListener(bt -> {
			if (Click.isFastClick()) return;
			if (entity == null) return;
			confirmDelete();
		});
	}

	private void loadDetail() {
		showLoading();
		// Any error or refusal, or a success carrying a null record, closes the screen, since
		// nothing else works without entity.
		BlackListService.getBlackListService().detail(id, new HttpCallBack(this) {
			@Override public void onError(Object... value) {
				super.onError(value);
				dismissLoading();
				finish();
			}
			@Override public void onFail(int statusCode, String errMsg, boolean requestSuccess) {
				super.onFail(statusCode, errMsg, requestSuccess);
				dismissLoading();
				finish();
			}
			@Override public void onSuccess(Object... value) {
				dismissLoading();
				entity = (BlackListEntity) value[0];
				if (entity == null) {
					finish();
					return;
				}
				if (binding == null) return;
				fillView();
			}
		});
	}

	private void fillView() {
		// A null mine flag counts as not owned.
		boolean mine = entity.getMine() != null && entity.getMine();
		// Falls back to the phone number when the record has no plate number.
		String carNum = !TextUtils.isEmpty(entity.getCarNum()) ? entity.getCarNum() : entity.getTel();
		binding.tvCarNum.setText(carNum);
		binding.tvDriverName.setText("司机姓名：" + (TextUtils.isEmpty(entity.getDriverName()) ? "未知" : entity.getDriverName()));
		binding.tvTel.setText("手机号：" + (TextUtils.isEmpty(entity.getTel()) ? "未填写" : entity.getTel()));

		int score = entity.getScore() == null ? 0 : entity.getScore();
		binding.ratingBarDetail.setRating(score);
		// The score text is shown only for a score of at least 1; a null score is drawn as 0
		// stars.
		binding.tvScoreDesc.setText(score >= 1 ? entity.getScoreDesc() : "");

		if (entity.getTags() != null && !entity.getTags().isEmpty()) {
			binding.tvTags.setText("行为标签：" + TextUtils.join("、", entity.getTags()));
		} else {
			binding.tvTags.setText("行为标签：无");
		}
		binding.tvDescription.setText(TextUtils.isEmpty(entity.getDescription()) ? "无" : entity.getDescription());

		imgs.clear();
		if (entity.getImgs() != null) {
			imgs.addAll(entity.getImgs());
		}
		imgAdapter.notifyDataSetChanged();
		// Prefers the server's image count and falls back to the loaded list size. For example,
		// imgCount 3 with mine false hides the grid and titles the section "凭证图片（3张）仅记录添加者可见". For
		// the owner the section is hidden when no images loaded.
		int imgCount = entity.getImgCount() == null ? imgs.size() : entity.getImgCount();
		boolean hideForNonMine = !mine && imgCount > 0;
		if (hideForNonMine) {
			binding.layoutImgs.setVisibility(View.VISIBLE);
			binding.recyclerImgs.setVisibility(View.GONE);
			binding.tvImgTitle.setText("凭证图片（" + imgCount + "张）仅记录添加者可见");
		} else {
			binding.recyclerImgs.setVisibility(View.VISIBLE);
			binding.layoutImgs.setVisibility(imgs.isEmpty() ? View.GONE : View.VISIBLE);
			binding.tvImgTitle.setText("凭证图片（" + imgs.size() + "张）");
		}

		binding.tvAddName.setText("添加人：" + (TextUtils.isEmpty(entity.getAddName()) ? "未知货主" : entity.getAddName()));
		binding.tvCreatetime.setText("添加时间：" + (TextUtils.isEmpty(entity.getCreatetime()) ? "" : entity.getCreatetime()));

		// Only shareStatus 1 means shared; null or any other value means not shared.
		boolean isShared = entity.getShareStatus() != null && entity.getShareStatus() == 1;
		if (mine) {
			binding.tvShareStatus.setText(isShared ? "共享状态：已共享给所有货主" : "共享状态：仅自己可见");
		} else {
			binding.tvShareStatus.setText("共享状态：已共享");
		}

		if (mine) {
			binding.layoutMineOps.setVisibility(View.VISIBLE);
			// The listener is detached while the switch is set from data, so this setChecked does
			// not fire toggleShare and send an update; it is then reattached.
			binding.switchShare.setOnCheckedChangeListener(null);
			binding.switchShare.setChecked(isShared);
			binding.switchShare.setOnCheckedChangeListener((b, c) -> toggleShare(c));
		} else {
			binding.layoutMineOps.setVisibility(View.GONE);
		}
	}

	/**
	 * Sends the whole record back with only shareStatus changed. Null tags go as an empty list,
	 * and fileIds gathers the non-null file ids so the existing images stay attached.
	 * ShareStatusCallBack applies the result.
	 */
	final void toggleShare(boolean target) {
		if (entity == null) return;
		Map<String, Object> params = new HashMap<>();
		params.put("id", entity.getId());
		params.put("carNum", entity.getCarNum());
		params.put("tel", entity.getTel());
		params.put("driverName", entity.getDriverName());
		params.put("score", entity.getScore());
		params.put("tags", entity.getTags() != null ? entity.getTags() : new ArrayList<>());
		params.put("description", entity.getDescription());
		List<Object> fileIds = new ArrayList<>();
		if (entity.getImgs() != null) {
			for (BlackListImgEntity img : entity.getImgs()) {
				if (img.getFileId() != null) fileIds.add(img.getFileId());
			}
		}
		params.put("fileIds", fileIds);
		params.put("shareStatus", target ? 1 : 0);
		showLoading();
		BlackListService.getBlackListService().update(params, new ShareStatusCallBack(this, this, target));
	}

	private void confirmDelete() {
		new AlertDialog.Builder(this)
				.setTitle("删除黑名单")
				.setMessage("确定删除该黑名单记录吗？删除后其他货主将看不到该记录。")
				.setPositiveButton("删除", (d, w) -> doDelete())
				.setNegativeButton("取消", null)
				.show();
	}

	private void doDelete() {
		showLoading();
		// After a successful delete, RESULT_OK tells the caller its list changed; on error the
		// screen stays open.
		BlackListService.getBlackListService().delete(entity.getId(), new HttpCallBack(this) {
			@Override public void onError(Object... value) {
				super.onError(value);
				dismissLoading();
			}
			@Override public void onSuccess(Object... value) {
				dismissLoading();
				ToastUtil.show("删除成功");
				setResult(RESULT_OK);
				finish();
			}
		});
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_EDIT && resultCode == RESULT_OK) {
			// Passes the edit on to this screen's caller as well, then reloads so the page shows
			// the edited record.
			setResult(RESULT_OK);
			loadDetail();
		}
	}


	private void showLoading() {
		wantLoading = true;
		if (loadingDialog != null && loadingDialog.isShowing()) return;
		// Showing is posted to the decor view instead of done at once; a dismissLoading before the
		// post runs clears wantLoading and the show is dropped.
		getWindow().getDecorView().post(this::tryShowLoading);
	}

	private void tryShowLoading() {
		// Skips the dialog when it is no longer wanted or the activity is closing.
		if (!wantLoading || isFinishing() || isDestroyed()) return;
		if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
		if (!loadingDialog.isShowing()) loadingDialog.show();
	}

	final void dismissLoading() {
		wantLoading = false;
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		// Reports every menu item as handled.
		return true;
	}

	@Override public void onDestroy() {
		super.onDestroy();
		// Cleared here so ShareStatusCallBack can tell that the views are gone.
		binding = null;
	}

	public static void start(Activity parent, long id, int requestCode) {
		// A null parent makes this a no-op; the detail screen is opened for a result so the parent
		// learns of edits and deletes.
		if (parent == null) return;
		Intent it = new Intent(parent, BlackListDetailActivity.class);
		it.putExtra("id", id);
		parent.startActivityForResult(it, requestCode);
	}
}
