/*
 * Answer of the own-company lookup on the contract form: the company name and licence number fill
 * the logistics (own) party.
 */
package com.car.portal.activity;

import android.content.Context;

import com.car.portal.entity.Company;
import com.car.portal.http.HttpCallBack;

public class CompanyCallback extends HttpCallBack {
    private final ContractCreateActivity activity;

    public CompanyCallback(ContractCreateActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object... objs) {
        if (objs == null || objs.length == 0 || !(objs[0] instanceof Company) || activity.binding == null) return;
        Company company = (Company) objs[0];
        activity.binding.editLogisCompany.setText(company.getName());
        activity.binding.editLogisID.setText(company.getLicense_id());
    }
}
