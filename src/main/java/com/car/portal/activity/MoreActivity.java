/*
 * Internal-management menu screen: setClickListeners wires each layout row to a handler that opens
 * another activity. Every handler first ignores the tap when Click.isFastClick() returns true. Two
 * entries check the saved user's power flag before opening their screen. The agent value read from
 * the launching intent is passed on to the commission screen, and it also picks which rule page to
 * show.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityMoreBinding;
import com.car.portal.entity.User;
import com.car.portal.service.UserService;
import com.car.portal.util.Click;
import com.car.portal.util.ToastUtil;

public class MoreActivity extends RetriveBaseactivity {

    /**
     * Read once in onCreate from the "agent" extra, defaulting to 0 when the extra is absent. Only
     * the value 1 is handled specially.
     */
    private int agent;
    private ActivityMoreBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        agent = getIntent().getIntExtra("agent", 0);
        initToolbar();
        setClickListeners();
    }

    private void initToolbar() {
        final Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("内务管理");
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setClickListeners() {
        binding.lineCalculations.setOnClickListener(v -> handleCalculationsClick());
        binding.lineAgreement.setOnClickListener(v -> handleAgreementClick());
        binding.lineStatistics.setOnClickListener(v -> handleStatisticsClick());
        binding.lineAuthor.setOnClickListener(v -> handleAuthorClick());
        binding.lineFreightSettlement.setOnClickListener(v -> handleFreightSettlementClick());
        binding.lineForwardGoods.setOnClickListener(v -> handleForwardGoodsClick());
        binding.lineRecruit.setOnClickListener(v -> handleRecruitClick());
        binding.pushSale.setOnClickListener(v -> handlePushSaleClick());
        binding.lineTakeRest.setOnClickListener(v -> handleTakeRestClick());
        binding.agentRule.setOnClickListener(v -> handleAgentRuleClick());
    }

    private void handleCalculationsClick() {
        if (Click.isFastClick()) return;
        startActivity(new Intent(MoreActivity.this, SettlementActivity.class));
    }

    private void handleAgreementClick() {
        if (Click.isFastClick()) return;
        startActivity(new Intent(MoreActivity.this, AgreementActivity.class));
    }

    private void handleStatisticsClick() {
        if (Click.isFastClick()) return;
        startActivity(new Intent(MoreActivity.this, StatisticsActivity.class));
    }

    private void handleAuthorClick() {
        if (Click.isFastClick()) return;
        final User savedUser = UserService.getUserService().getSavedUser();
        // Only a power value of exactly "Y" opens the screen, and any other value shows the
        // insufficient-permission toast. Putting the constant first means a null power falls to
        // the toast instead of throwing.
        if ("Y".equals(savedUser.getPower())) {
            startActivity(new Intent(MoreActivity.this, AuthorActivity.class));
        } else {
            ToastUtil.show("您用户限权不够，不能够操作");
        }
    }

    private void handleFreightSettlementClick() {
        if (Click.isFastClick()) return;
        final User savedUser = UserService.getUserService().getSavedUser();
        // Unlike the author entry, a missing saved user here also falls to the toast branch
        // instead of reaching getPower.
        if (savedUser != null && "Y".equals(savedUser.getPower())) {
            startActivity(new Intent(MoreActivity.this, FreightSettlementActivity.class));
        } else {
            ToastUtil.show("您用户限权不够，不能够操作");
        }
    }

    private void handleForwardGoodsClick() {
        if (Click.isFastClick()) return;
        startActivity(new Intent(MoreActivity.this, ForwardGoodsActivity.class));
    }

    private void handleRecruitClick() {
        if (Click.isFastClick()) return;
        startActivity(new Intent(MoreActivity.this, RecruitActivity.class));
    }

    private void handlePushSaleClick() {
        if (Click.isFastClick()) return;
        final Intent intent = new Intent(MoreActivity.this, ProcommissActivty.class);
        // The agent flag is forwarded unchanged, so the commission screen gets the same value this
        // screen was started with.
        intent.putExtra("agent", agent);
        startActivity(intent);
    }

    private void handleTakeRestClick() {
        if (Click.isFastClick()) return;
        startActivity(new Intent(MoreActivity.this, TakeRestActivity.class));
    }

    private void handleAgentRuleClick() {
        if (Click.isFastClick()) return;
        final Intent i = new Intent(MoreActivity.this, PrivacyPolicyWebActivity.class);
        // An agent value of 1 opens the agent rule page. The default 0, or any other value, opens
        // the normal sale rule page.
        if (agent == 1) {
            i.putExtra("pageType", "agent_rule");
        } else {
            i.putExtra("pageType", "normal_sale_rule");
        }
        startActivity(i);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the toolbar's up arrow, shown because initToolbar calls setDisplayHomeAsUpEnabled,
        // closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returning true for every item marks all menu selections as handled, including the ones
        // that do nothing here.
        return true;
    }
}
