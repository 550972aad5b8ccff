/*
 * Finds drivers by phone number or name and assigns the current goods to the one picked. Each
 * change in the search box either starts a DriverService lookup or clears the results. The results
 * are kept in userList and shown by SearchDriverAdapter. Tapping a row asks for confirmation in a
 * ConfirmDialog, then calls goodsSearchAssign with the goods id and that driver's uid.
 * AssignResultCallback closes this screen when the assignment succeeds. userList must stay the
 * same list the adapter shows, because row positions index into it.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityAssignOrderSearchBinding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.UserDetail;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.DriverService;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AssignOrderSearchActivity extends RetriveBaseactivity {
    private ActivityAssignOrderSearchBinding binding;

    private SearchDriverAdapter searchDriverAdapter;

    private List<UserDetail> userList;

    /**
     * Read from the "p_goodsId" intent extra; it is 0 when the extra is absent.
     */
    private int pGoodsId; //货物id

    private DriverService driverService;

    /**
     * Created on the first tap and reused for every later confirmation.
     */
    private ConfirmDialog userWarnDialog;

    private void initTitle() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("查询司机");
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        binding.rvList.setLayoutManager(layoutManager);
        searchDriverAdapter = new SearchDriverAdapter(this);
        binding.rvList.setAdapter(searchDriverAdapter);

        binding.searchViewDriver.requestFocus();
        binding.searchViewDriver.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // search on an 11-digit phone number or on a name of at least two characters
                if ((!StringUtil.isNullOrEmpty(newText) && StringUtil.isNumeric(newText) && newText.length() == 11)
                        || (!StringUtil.isNullOrEmpty(newText) && !StringUtil.isNumeric(newText) && newText.length() > 1)) {
                    searchData(newText);
                } else {
                    // The list is cleared in place, or created the first time, so the adapter and
                    // later taps see an empty list.
                    if (userList != null) {
                        userList.clear();
                    } else {
                        userList = new ArrayList<>();
                    }
                    searchDriverAdapter.setList(userList);
                }
                return false;
            }
        });

        searchDriverAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps are ignored while there are no results, including after a null reply has set
            // userList to null.
            if (userList != null && !userList.isEmpty()) {
                if (userWarnDialog == null)
                    userWarnDialog = new ConfirmDialog(AssignOrderSearchActivity.this);
                // position indexes userList, which is the list last handed to the adapter, so the
                // name shown matches the tapped row.
                userWarnDialog.updateAndShow(getString(R.string.txt_msg_41), "请确认是否把此货物指派给'" + userList.get(position).getCname() + "'", "确认", "取消", v -> {
                    userWarnDialog.dismiss();
                    // Only the confirm button sends the assignment; cancel just closes the dialog.
                    driverService.goodsSearchAssign(pGoodsId, userList.get(position).getUid(), new AssignResultCallback(AssignOrderSearchActivity.this));
                }, v -> {
                    userWarnDialog.dismiss();
                });
            }
        });
    }

    private void searchData(String KeyWord) {
        driverService.assignOrderFindDriver(KeyWord, new HttpCallBack() {
            @Override
            public void onSuccess(Object... values) {
                // A reply for text that is no longer in the search box is ignored.
                if (binding == null || !KeyWord.equals(binding.searchViewDriver.getQuery().toString()))
                    return;
                // The reply replaces userList even when it is null, but the adapter keeps its old
                // rows in that case.
                userList = (List<UserDetail>) values[0];
                if (userList != null) {
                    searchDriverAdapter.setList(userList);
                }
            }

            @Override
            public void onError(Object... values) {
                super.onError(values);
                ToastUtil.show("网络异常");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAssignOrderSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        driverService = new DriverService();
        // Each lookup sends its own request; searchData keeps only the reply for the text still
        // in the search box.
        pGoodsId = getIntent().getIntExtra("p_goodsId", 0);
        initTitle();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            // Only the home arrow is handled here; other items go to the superclass.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
