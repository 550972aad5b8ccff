/*
 * Fourth tab of MainActivity ("my" page): shows the logged-in account's name and phone and opens
 * the personal screens from its rows (wallet, orders, agent orders, logistics lines, service
 * phones, vote, more, settings). The logout button asks for confirmation through
 * CarApplication.userLogout.
 */
package com.car.portal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portal.activity.LogisticsLineActivity;
import com.car.portal.activity.MoreActivity;
import com.car.portal.activity.PairedListActivity;
import com.car.portal.activity.PlaceOrderListActivity;
import com.car.portal.activity.ServiceTelActivity;
import com.car.portal.activity.SetUpActivity;
import com.car.portal.activity.SumMoneyActivity;
import com.car.portal.activity.VoteActivity;
import com.car.portal.application.CarApplication;
import com.car.portal.databinding.DriverUserBinding;
import com.car.portal.entity.User;
import com.car.portal.service.UserService;
import com.car.portal.util.BaseUtil;

public class DriverPersonFragment extends MainBaseFragment {

    private DriverUserBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DriverUserBinding.inflate(inflater, container, false);
        binding.txtVersion.setText("V" + BaseUtil.getAppVersion());
        open(binding.driverMymoney, SumMoneyActivity.class);
        open(binding.lineMyOrder, PairedListActivity.class);
        open(binding.driverPlaceOrder, PlaceOrderListActivity.class);
        open(binding.driverLogisticsGreen, LogisticsLineActivity.class);
        open(binding.llServiceTel, ServiceTelActivity.class);
        open(binding.vote, VoteActivity.class);
        open(binding.driverMore, MoreActivity.class);
        open(binding.appSetUp, SetUpActivity.class);
        binding.driverLoginout.setOnClickListener(v -> CarApplication.userLogout(false, requireActivity(), true));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void open(View row, Class<?> screen) {
        row.setOnClickListener(v -> startActivity(new Intent(requireContext(), screen)));
    }

    private void showUser() {
        User user = UserService.getUserService().getSavedUser();
        if (binding == null || user == null) return;
        binding.driverUsername.setText(user.getCname());
        binding.driverTel.setText(user.getPhone());
    }

    @Override
    public void onWindowFoucusChanged(boolean hasFocus) {
        if (hasFocus) showUser();
    }

    @Override
    public void search(String keyword) {
    }
}
