/*
 * Shows a read-only detail page for a Company that the launching intent passes as the Parcelable
 * extra "company". onCreate inflates the binding and wires up the back button and title. It then
 * fills the text fields through init, or finishes at once when the extra is missing.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.view.View;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity2;
import com.car.portal.databinding.CompanyDetailBinding;
import com.car.portal.entity.Company;

public class CompanyDetailActivity extends RetriveBaseactivity2 {
    private CompanyDetailBinding binding;

    private Company company;

    private final View.OnClickListener backListener = view -> {
        finish();
    };

    /**
     * Needs company to be non-null, and onCreate only calls it after the extra has been read.
     */
    private void init() {
        binding.comDetailName.setText(company.getName());
        binding.comDetailLegal.setText(company.getLegaler());
        binding.comDetailPhone.setText(company.getTel());
        binding.comDetailTel.setText(company.getOffice_tel());
        binding.comDetailFax.setText(company.getFax());
        binding.comDetailAddr.setText(company.getAddress());
        binding.comDetailIntro.setText(company.getDecs());
        binding.comDetailGoods.setOnClickListener(view -> {
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CompanyDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.comDetailBack.setOnClickListener(backListener);
        binding.comDetailTitle.setTitle(getResources().getString(R.string.title_activity_company_detail));

        if ((company = getIntent().getParcelableExtra("company")) != null) {
            init();
        } else {
            finish();
            // Returning after finish stops onCreate from doing any more setup for an activity with
            // nothing to show.
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases its references to the view tree once the activity is
        // destroyed.
        binding = null;
    }
}
