/*
 * Lists commission entries fetched through ContractService and opens AgreementItemActivity for the
 * contract of the tapped entry. onCreate only builds the view binding and an empty
 * CommissionAdapter. The fetch starts from onWindowFocusChanged whenever the window gains focus
 * while the adapter is empty, so coming back to an empty list tries again. The asynchronous
 * callback either fills the adapter or shows the empty-state warning. It first checks for a
 * cleared binding or a closing activity, because onDestroy nulls the binding while a request may
 * still be outstanding.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity2;
import com.car.portal.adapter.CommissionAdapter;
import com.car.portal.databinding.ActivityCommissionListBinding;
import com.car.portal.entity.CommissionList;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.ContractService;

import java.util.List;

public class CommissionActivity extends RetriveBaseactivity2 implements AdapterView.OnItemClickListener {
    private CommissionAdapter commistionAdapter = null;
    private ActivityCommissionListBinding binding;

    public void getData() {
        ContractService.getContractService().getCommentList(new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... objs) {
                if (binding == null) {
                    return;
                }
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Any payload, even an empty list, hides the warning. Only a callback with no
                // arguments shows it.
                if (objs != null && objs.length > 0) {
                    List<CommissionList> list = (List<CommissionList>) objs[0];
                    commistionAdapter.setList(list);
                    commistionAdapter.notifyDataSetChanged();
                    binding.txtNoOneWarn.setVisibility(View.GONE);
                } else {
                    binding.txtNoOneWarn.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCommissionListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.baseTitleView.setTitle(getResources().getString(R.string.title_commission));
        commistionAdapter = new CommissionAdapter(this);
        binding.commissionList.setAdapter(commistionAdapter);
        binding.commissionList.setOnItemClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, AgreementItemActivity.class);
        // The contract id is passed under the extra "id".
        intent.putExtra("id", ((CommissionList) commistionAdapter.getItem(position)).getContractId());
        startActivity(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus && commistionAdapter.getCount() <= 0){
            getData();
        }
    }
}
