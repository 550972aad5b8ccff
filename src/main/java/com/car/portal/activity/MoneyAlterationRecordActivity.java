/*
 * Shows a paged list of money change records. onResume and pull-to-refresh load page 1, and
 * load-more asks for the next page. Each success callback either replaces or extends the shared
 * recordEntityList that MoneyRecordAdapter displays. The currPage field tracks the last requested
 * page. Replies that arrive after onDestroy has nulled the binding are dropped.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.MoneyRecordAdapter;
import com.car.portal.databinding.ActivityMoneyRecordBinding;
import com.car.portal.entity.MoneyRecordEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.MoneyService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MoneyAlterationRecordActivity extends RetriveBaseactivity {

    private ActivityMoneyRecordBinding binding;
    private MoneyService moneyService;
    private MoneyRecordAdapter recordAdapter;
    private int currPage = 1;
    /**
     * The one list instance shared with the adapter. It is cleared and refilled in place, never
     * replaced, so the adapter keeps pointing at the same list.
     */
    private final List<MoneyRecordEntity> recordEntityList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoneyRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        moneyService = new MoneyService(this);
        initToolbar();
        initView();
        initListener();
    }

    private void initToolbar() {
        final Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("变更记录");
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void initListener() {
        binding.swipRecord.setOnRefreshListener(refreshlayout -> {
            // Resetting to page 1 makes the reply replace the list, since onSuccess clears it when
            // the requested page is 1.
            currPage = 1;
            getRecordList(currPage);
            // The 5000 ms delay closes the indicator even if no reply comes. A successful reply
            // closes it sooner.
            refreshlayout.finishRefresh(5000);
        });

        binding.swipRecord.setOnLoadMoreListener(refreshlayout -> {
            // The field advances before the request, so after pages 1 and 2 have loaded, a
            // load-more asks for page 3.
            currPage++;
            getRecordList(currPage);
            refreshlayout.finishLoadMore(5000);
        });
    }

    public void initView() {
        recordAdapter = new MoneyRecordAdapter(this, recordEntityList);
        binding.lvRecord.setAdapter(recordAdapter);
    }

    private void getRecordList(int currPage) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("currPage", currPage);
        map.put("size", 10);
        moneyService.getUsersMoneyRRList(map, new HttpCallBack() {
            @Override
            public void onError(Object... result) {
                super.onError(result);
                // A failed later page is stepped back so that the next load-more asks for it again.
                if (currPage > 1) MoneyAlterationRecordActivity.this.currPage = currPage - 1;
            }

            @Override
            public void onSuccess(Object... result) {
                // Ignore results that arrive after the activity is gone
                if (binding == null || isFinishing() || isDestroyed()) {
                    return;
                }
                // currPage here is the method parameter captured when the request was made, not
                // the field. A page-1 reply therefore still ends the refresh even if a load-more
                // has since bumped the field.
                if (currPage == 1) {
                    binding.swipRecord.finishRefresh();
                } else {
                    binding.swipRecord.finishLoadMore();
                }
                if (result != null) {
                    List<MoneyRecordEntity> tempList = (List<MoneyRecordEntity>) result[0];
                    if (currPage == 1) {
                        recordEntityList.clear();
                    }
                    // A null or empty page turns load-more off until a later non-empty page turns
                    // it back on. For example, with 25 records and a size of 10, page 3 returns 5
                    // rows and page 4 returns none.
                    if (tempList == null || tempList.isEmpty()) {
                        binding.swipRecord.setEnableLoadMore(false);
                    } else {
                        binding.swipRecord.setEnableLoadMore(true);
                        recordEntityList.addAll(tempList);
                    }
                    recordAdapter.setData(recordEntityList);
                    recordAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 1. This is also the first load after
        // onCreate, so onCreate makes no request itself.
        currPage = 1;
        getRecordList(currPage);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard in onSuccess checks for this null to skip replies that arrive late.
        binding = null;
    }
}
