/*
 * Shows a user-vote page whose clicks arrive through the data-binding click listener and are
 * dispatched by view id. The proposal item shows a "not open" snackbar and the vote button opens a
 * confirm dialog. The toolbar offers up-navigation and fills in a fixed user-count line.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityVoteBinding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.util.Click;
import com.google.android.material.snackbar.Snackbar;

public class VoteActivity extends RetriveBaseactivity  {

    private ActivityVoteBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVoteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Clicks wired in the layout through setClickListener all go to onViewClicked.
        binding.setClickListener(v -> onViewClicked(v));

        initToolbar();
    }

    @Override
    public void onDestroy() {
        // The binding is released before the superclass teardown.
        binding = null;
        super.onDestroy();
    }

    private void initToolbar() {
        Toolbar toolbar = binding.mytool.toolbar;
        toolbar.setTitle("用户投票");

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);

        // Both placeholders are filled from literals, so the line never changes at runtime.
        binding.textView6.setText(String.format("平台用户总数：%s人%s", "115万", "2025-04-21"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Other menu items go on to the superclass instead of being consumed.
        return super.onOptionsItemSelected(item);
    }


    public void onViewClicked(View view) {
        if(Click.isFastClick()) return;

        // Only txt_ida and do_vote react; any other bound view is ignored.
        int id = view.getId();
        if (id == R.id.txt_ida) {
            showProposalSnackbar();
        } else if (id == R.id.do_vote) {
            showVoteDialog();
        }

    }

    private void showProposalSnackbar() {
        Snackbar.make(binding.textView1, "提案：暂不开放", Snackbar.LENGTH_SHORT).show();
    }

    private void showVoteDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        // The positive button only closes the dialog; the nulls leave the other button and its
        // callback unset.
        confirmDialog.updateAndShow("行动起来", "为了早日成功维护行业共同利益，请邀请更多的同行加入，这是团结的根据地", "好的", null, p -> confirmDialog.dismiss(), null);
    }
}
