/*
 * Shows a paged list of blacklist records fetched through BlackListService, filtered by the search
 * text and the only-mine checkbox. Every trigger that changes the query resets page to 1 and calls
 * loadData(true), which replaces dataList. These triggers are the search button, the keyboard
 * search action, the checkbox, pull-to-refresh and a RESULT_OK from the add, edit or detail
 * screens. Load-more instead increments page and appends. dataList is shared with the adapter, so
 * in-place changes followed by notifyDataSetChanged update the view. Long-pressing a record marked
 * as mine opens an edit/delete dialog, and a delete reports back through DeleteCallback, which
 * reloads the first page.
 */
package com.car.portal.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.BlackListAdapter;
import com.car.portal.databinding.ActivityBlackListBinding;
import com.car.portal.entity.blacklist.BlackListEntity;
import com.car.portal.entity.blacklist.BlackListPageEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.BlackListService;
import com.car.portal.util.Click;
import com.car.portal.util.ToastUtil;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单 list with search, paging and management of own records.
 */
public class BlackListActivity extends RetriveBaseactivity {

    /**
     * Single request code used for the detail, add and edit screens, so onActivityResult reloads
     * page one whenever any of them returns RESULT_OK.
     */
    public static final int REQUEST_CODE_EDIT = 1001;

    private ActivityBlackListBinding binding;
    private BlackListAdapter adapter;
    /**
     * Passed by reference to the adapter, so loadData clears and appends in place and the list
     * must never be reassigned.
     */
    private final List<BlackListEntity> dataList = new ArrayList<>();
    private final int pageSize = 10;
    /**
     * One-based page number sent with each request; it is package-private because DeleteCallback
     * resets it before reloading.
     */
    int page = 1;

    public static void start(Activity context) {
        // A null caller is silently ignored instead of throwing.
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, BlackListActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBlackListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        initView();
        // autoRefresh fires the refresh listener registered in initView, so the first page loads
        // only because initView has already run.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that HTTP callbacks arriving after destruction see a null binding and skip
        // all UI work.
        binding = null;
    }

    private void initToolbar() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("黑名单");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initView() {
        binding.btnSearch.setOnClickListener(v -> doSearch());
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
                return true;
            }
            return false;
        });
        // Any toggle restarts from page one so results filtered differently are never mixed in one
        // list.
        binding.cbOnlyMine.setOnCheckedChangeListener((btn, checked) -> {
            page = 1;
            loadData(true);
        });

        adapter = new BlackListAdapter(dataList);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(lm);
        binding.recyclerView.setAdapter(adapter);
        View emptyView = View.inflate(this, R.layout.view_adapter_empty, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions outside dataList are ignored, for example a tap landing on the empty view
            // or after a reload shrank the list.
            if (position < 0 || position >= dataList.size()) {
                return;
            }
            BlackListDetailActivity.start(BlackListActivity.this, dataList.get(position).getId(), REQUEST_CODE_EDIT);
        });
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (position < 0 || position >= dataList.size()) {
                return false;
            }
            BlackListEntity d = dataList.get(position);
            // getMine is a Boolean that may be null, and null counts as not mine; valid long
            // presses are always consumed, even when only the toast is shown.
            if (d.getMine() != null && d.getMine()) {
                showManageDialog(d);
                return true;
            }
            ToastUtil.show("只能管理自己添加的黑名单记录");
            return true;
        });

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadData(true);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, so loadData sends the next page number.
            page++;
            loadData(false);
        });
    }

    private void doSearch() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.editSearch.getWindowToken(), 0);
        }
        page = 1;
        loadData(true);
    }

    final void loadData(final boolean isFirstPage) {
        // Keyword and checkbox are read at call time, so a load-more uses whatever filters are
        // showing when the user scrolls.
        String kw = binding.editSearch.getText().toString();
        boolean onlyMine = binding.cbOnlyMine.isChecked();
        BlackListService.getBlackListService().list(kw, onlyMine, page, pageSize, new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... object) {
                // Skips the response when the screen is gone, because binding would be null or the
                // views detached.
                if (binding == null || isFinishing() || isDestroyed()) {
                    return;
                }
                BlackListPageEntity pageEntity = (BlackListPageEntity) object[0];
                if (isFirstPage) {
                    // Clearing happens only once the response arrives, so the old rows stay
                    // visible while a refresh is in flight.
                    dataList.clear();
                }
                if (pageEntity != null && pageEntity.getList() != null) {
                    dataList.addAll(pageEntity.getList());
                    // A full page suggests more may follow. For example, 10 items keeps load-more
                    // on, while 7 items disables it and marks the footer as having no more data.
                    // If the last page holds exactly 10 items, the next request returns 0 and then
                    // stops paging.
                    boolean hasMore = pageEntity.getList().size() >= pageSize;
                    binding.refreshLayout.setEnableLoadMore(hasMore);
                    if (!hasMore) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // A null page or list adds nothing and turns load-more off; on a first page
                    // the list has already been cleared, so the empty view shows.
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
                // Both indicators are finished whichever gesture started the load, so neither
                // spinner is left running.
                binding.refreshLayout.finishRefresh(true);
                binding.refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onFail(int statusCode, String message, boolean networkUnavailable) {
                if (binding == null || isFinishing() || isDestroyed()) {
                    return;
                }
                super.onFail(statusCode, message, networkUnavailable);
                if (!isFirstPage) {
                    page--;
                }
                // The server message is toasted only when it is non-empty.
                if (message != null && message.length() > 0) {
                    ToastUtil.show(message);
                }
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onError(Object... object) {
                if (binding == null || isFinishing() || isDestroyed()) {
                    return;
                }
                super.onError(object);
                if (!isFirstPage) {
                    page--;
                }
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    private void showManageDialog(BlackListEntity item) {
        String[] items = new String[]{"编辑", "删除"};
        new AlertDialog.Builder(this)
                .setTitle(item.getCarNum() == null ? item.getTel() : item.getCarNum())
                .setItems(items, (dialog, which) -> {
                    // which is the index into items, so 0 is edit and 1 is delete; the two must
                    // stay in the same order.
                    if (which == 0) {
                        BlackListAddActivity.startEdit(BlackListActivity.this, item.getId(), REQUEST_CODE_EDIT);
                    } else if (which == 1) {
                        confirmDelete(item);
                    }
                })
                .show();
    }

    private void confirmDelete(BlackListEntity item) {
        new AlertDialog.Builder(this)
                .setTitle("删除黑名单")
                .setMessage("确定删除该黑名单记录吗？删除后其他货主将看不到该记录。")
                .setPositiveButton("删除", (d, w) ->
                        BlackListService.getBlackListService().delete(item.getId(), new DeleteCallback(this, this)))
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_black_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.menu_black_add) {
            // The add screen opens only when Click.isFastClick reports false.
            if (!Click.isFastClick()) {
                BlackListAddActivity.startAdd(BlackListActivity.this, REQUEST_CODE_EDIT);
            }
        }
        // Every menu selection is reported as handled, including ids not matched above.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave the current list and page untouched.
        if (requestCode == REQUEST_CODE_EDIT && resultCode == RESULT_OK) {
            page = 1;
            loadData(true);
        }
    }
}
