/*
 * Displays one insurance product's details. newInstance puts an order id and a serializable
 * InsuranceDetailsEntity into the arguments Bundle. onViewCreated calls initView, which reads the
 * entity back and fills the bound text views. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.car.portal.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.car.portal.R;
import com.car.portal.databinding.FragmentInsuranceDetailBinding;
import com.car.portal.entity.InsuranceDetailsEntity;
import com.car.portal.util.StringUtil;

public class InsuranceDetailFragment extends Fragment {
    private FragmentInsuranceDetailBinding binding;

    private void initView() {
        int goodsOrderId = getArguments().getInt("goodsOrderId");
        // The arguments are set only by newInstance. Creating the fragment any other way leaves
        // getArguments() null.
        insuranceDetailsEntity = (InsuranceDetailsEntity) getArguments().getSerializable("entity");
        binding.txtRouteDesc.setText(insuranceDetailsEntity.getRouteDesc());
        // The rate is shown per ten thousand (万分之), and the coverage bounds in units of 万.
        binding.txtRate.setText("万分之" + insuranceDetailsEntity.getOutsideRate());
        binding.txtScopeCoverage.setText("保额范围：" + insuranceDetailsEntity.getMinInsuranceAmount() + "-" + insuranceDetailsEntity.getMaxInsuranceAmount() + "万");
        // The description is wrapped in parentheses here, so the span below colors exactly the
        // text inside them.
        setTextStyleWithSpan("(" + insuranceDetailsEntity.getSurrenderDesc() + ")");
        binding.txtCoverageRemark.setText(insuranceDetailsEntity.getMaxInsuranceSupplement());
        binding.txtDeductibleDesc.setText(insuranceDetailsEntity.getDeductibleDesc());
        binding.txtStatementDesc.setText(insuranceDetailsEntity.getStatementDesc());
        // When no goods type is given, the whole applicable-goods row is hidden rather than left
        // blank.
        if (StringUtil.isNullOrEmpty(insuranceDetailsEntity.getGoodType())) {
            binding.llApplyGoods.setVisibility(View.GONE);
        } else {
            binding.txtApplyGoods.setText(insuranceDetailsEntity.getGoodType());
        }
    }

    public InsuranceDetailsEntity insuranceDetailsEntity;

    public static InsuranceDetailFragment newInstance(int goodsOrderId, InsuranceDetailsEntity applyInsuranceParamEntity) {
        InsuranceDetailFragment insuranceDetailFragment = new InsuranceDetailFragment();
        Bundle args = new Bundle();
        args.putInt("goodsOrderId", goodsOrderId);
        args.putSerializable("entity", applyInsuranceParamEntity);
        insuranceDetailFragment.setArguments(args);
        return insuranceDetailFragment;
    }

    /**
     * The span runs from index 1 to length-1, skipping the first and last characters. For example,
     * "(abc)" has length 5, so indices 1 to 4 cover "abc". The text needs at least two characters,
     * which the single caller always supplies.
     */
    private void setTextStyleWithSpan(String text) {
        SpannableString spannableString = new SpannableString(text);
        //括号内的文字标为红色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.red));
        spannableString.setSpan(foregroundColorSpan, 1, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.txtSurrenderDesc.setText(spannableString);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInsuranceDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references. initView may only run while a view exists.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
