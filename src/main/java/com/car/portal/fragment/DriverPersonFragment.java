/*
 * Fourth tab of MainActivity ("my" page): shows the logged-in account's name and phone and opens
 * the personal screens from its rows (verification centre, wallet, orders, agent orders, logistics lines, service
 * phones, vote, more, settings) and binds or shows the Alipay account. The logout button asks for confirmation through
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

import com.car.portal.activity.CheckInformationActivity;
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
import com.car.portal.entity.AliBindInfo;
import com.car.portal.entity.User;
import com.car.portal.service.AuthManger;
import com.car.portal.service.UserService;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.ToastUtil;

public class DriverPersonFragment extends MainBaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks that can arrive after the view
     * is gone check it for null.
     */
    private DriverUserBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DriverUserBinding.inflate(inflater, container, false);
        // The label is the app version with a V in front.
        binding.txtVersion.setText("V" + BaseUtil.getAppVersion());
        open(binding.driverCheck, CheckInformationActivity.class);
        open(binding.driverMymoney, SumMoneyActivity.class);
        open(binding.lineMyOrder, PairedListActivity.class);
        open(binding.driverPlaceOrder, PlaceOrderListActivity.class);
        open(binding.driverLogisticsGreen, LogisticsLineActivity.class);
        open(binding.llServiceTel, ServiceTelActivity.class);
        open(binding.vote, VoteActivity.class);
        open(binding.driverMore, MoreActivity.class);
        open(binding.appSetUp, SetUpActivity.class);
        // The arguments go to CarApplication.userLogout unchanged; the confirmation is handled
        // there.
        binding.driverLoginout.setOnClickListener(v -> CarApplication.userLogout(false, requireActivity(), true));
        // 支付宝绑定：已绑定时显示绑定的账户，否则去支付宝授权绑定
        binding.aliBinding.setOnClickListener(v -> AuthManger.getInstance().getAliBindInfo(new AuthManger.AuthResultBack() {
            // Already bound: the bind info is shown as it came back.
            @Override
            public void authSuccess(Object info) {
                showAli(info);
            }

            // Fetching the bind info failed, which this handler treats as not bound. It starts
            // Alipay authorisation, which needs the fragment still attached, because
            // requireActivity throws otherwise.
            @Override
            public void authError(String errorInfo) {
                // On success the newly bound account is shown; on failure the error text is only
                // toasted.
                AuthManger.getInstance().hmcAliAuth(requireActivity(), new AuthManger.AuthResultBack() {
                    @Override
                    public void authSuccess(Object info) {
                        showAli(info);
                    }

                    @Override
                    public void authError(String errorInfo) {
                        ToastUtil.show(errorInfo);
                    }
                });
            }
        }));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes name and phone each time the tab comes back, so changes made in other screens
        // show up.
        showUser();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the view tree is not held after destruction; showUser and showAli
        // then do nothing.
        binding = null;
    }

    private void showAli(Object info) {
        // An AliBindInfo shows its nickname; any other value is shown through String.valueOf, so a
        // null info shows the text null.
        if (binding != null) binding.txtAliBinding.setText(info instanceof AliBindInfo ? ((AliBindInfo) info).getNickName() : String.valueOf(info));
    }

    /**
     * Each row starts its screen with a plain Intent carrying no extras.
     */
    private void open(View row, Class<?> screen) {
        row.setOnClickListener(v -> startActivity(new Intent(requireContext(), screen)));
    }

    private void showUser() {
        // Reads the locally saved account; when none is saved, the labels keep whatever they
        // showed before.
        User user = UserService.getUserService().getSavedUser();
        if (binding == null || user == null) return;
        binding.driverUsername.setText(user.getCname());
        binding.driverTel.setText(user.getPhone());
    }

    @Override
    public void onWindowFoucusChanged(boolean hasFocus) {
        // Also refreshes when the host window regains focus, not only in onResume.
        if (hasFocus) showUser();
    }

    /**
     * Keyword search does nothing on this tab.
     */
    @Override
    public void search(String keyword) {
    }
}
