/*
 * Creates a vehicle team from a name and a description by calling motorcade_saveMotorcade; both
 * fields are required after trimming. On success it shows the first value the callback returns,
 * sets result code 300 for the caller and closes. On error it shows that value or a generic
 * message and keeps the form open for another try.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityAddCarTeamBinding;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;

public class AddCarTeamActivity extends RetriveBaseactivity implements View.OnClickListener {

    private ActivityAddCarTeamBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddCarTeamBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();
        setupListeners();

    }

    private void initToolbar() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("创建车队");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupListeners() {
        binding.btnRegister.setOnClickListener(this);
    }

    private void handleRegister() {
        // Both fields are trimmed, so input of only spaces counts as empty and stops before any
        // request is sent.
        String carTeamName = binding.editCarTeamName.getText().toString().trim();
        String carTeamDescription = binding.editCarTeamDescribe.getText().toString().trim();

        if (StringUtil.isNullOrEmpty(carTeamName)) {
            ToastUtil.show("车队名称不能为空");
            return;
        }

        if (StringUtil.isNullOrEmpty(carTeamDescription)) {
            ToastUtil.show("车队描述不能为空");
            return;
        }
        UserService.getUserService().motorcade_saveMotorcade(carTeamName, carTeamDescription, new HttpCallBack(this) {
            @Override
            public void onError(Object... objects) {
                // super.onError is not called here; the first returned value is shown when
                // present, otherwise a generic retry message.
                if (objects != null && objects.length > 0) {
                    ToastUtil.show(objects[0].toString());
                } else {
                    ToastUtil.show("操作失败，请重试");
                }
            }

            @Override
            public void onSuccess(Object... objects) {
                // The screen closes only when the success callback carries at least one value;
                // with none, the user stays on the form and sees nothing.
                if (objects != null && objects.length > 0) {
                    ToastUtil.show(objects[0].toString());
                    // Result code 300 is what a caller that started this screen for a result
                    // receives after a team is saved.
                    setResult(300);
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_register) {
            handleRegister();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy so this field no longer holds the view tree.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initToolbar closes the screen without saving.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
