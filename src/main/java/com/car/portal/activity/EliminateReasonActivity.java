/*
 * Collects a cancellation reason and then cancels the user's account. The user picks one reason in
 * a single-choice list and taps next. The camera permission is then checked, and requested through
 * CameraPermissionCallback if missing, before doUnRegis asks for confirmation. If the company
 * status fetched in iniData turns face checking on, FaceDetectExpActivity runs first, and
 * onActivityResult carries on only on its success code with isone true. finishUnRegis sends the
 * reason to the server and, on success, clears the stored user and push binding and restarts at
 * LoginActivity in a cleared task.
 */
package com.car.portal.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityEliminateReasonBinding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.CompanyStatus;
import com.car.portal.http.HttpCallBack;
import com.car.portal.permission.PermissionRequester;
import com.car.portal.service.UserService;
import com.car.portal.util.PushMessageUtilNew;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class EliminateReasonActivity extends RetriveBaseactivity {

    private MyAdapter adapter;
    private ActivityEliminateReasonBinding binding;
    /**
     * Five fixed reasons; the chosen string itself, not its position, is what gets sent to the
     * server.
     */
    private final String [] fruitData ={"转行不做物流行业","需要解绑手机","我是司机，注册错了",
            "我有多个帐号注销这个","其它原因"};

    private static final int FACECHECK  = 120;
    /**
     * Stays false until iniData's response reports faceState 1, so a confirmation given before
     * that response arrives goes straight to finishUnRegis with no face check.
     */
    private boolean faceState= false;
    public static final String FACE_MATCH_TYPE_TRANSFER = "Transfer";
    /**
     * Called from the next button or from CameraPermissionCallback.onGranted. Cancelling the
     * dialog stops the flow. Confirming either cancels the account at once or starts the face
     * check, whose result comes back in onActivityResult under FACECHECK.
     */
    final void doUnRegis(){
        final EliminateReasonActivity activity = this;
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.updateAndShow("帐号注销", "请确认是否注销此账号", "确认", "取消",
                v -> {
                    dialog.dismiss();
                    if(!faceState){finishUnRegis(); return;}

                    Intent intentFace = new Intent(activity, FaceDetectExpActivity.class);
                    intentFace.putExtra("matchType", FACE_MATCH_TYPE_TRANSFER);
                    activity.startActivityForResult(intentFace, FACECHECK);

                }, v -> dialog.dismiss());
    }

    private  void  finishUnRegis(){

        // Sends adapter.reasonText, which the next button has already checked is non-empty. onFail
        // only defers to the base callback, so the user stays on this screen.
        UserService.getUserService().userEliminate( adapter.reasonText,new HttpCallBack() {
            @Override
            public void onFail(int code, @Nullable String message, boolean requesterNull) {
                super.onFail(code, message, requesterNull);
            }

            @Override
            public void onSuccess(Object... values) {
                ToastUtil.show(values[0].toString());
                MMKV mmkv = MMKV.defaultMMKV();
                mmkv.remove("user");  //清除本地User信息
                PushMessageUtilNew.cleanPush(UserService.getUserService().getSavedUser().getUid().toString());
                Intent intent = new Intent(EliminateReasonActivity.this, LoginActivity.class);
                intent.setClass(EliminateReasonActivity.this, LoginActivity.class);  // 指定意图的目标组件类
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
                // back cannot return to logged-in screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);  //已在栈顶时不重复创建
                startActivity(intent);
            }
        });
    }

    private  void iniData(){
        //检查是否需要人脸验证
        UserService.getUserService().queryCompanyStatus(new HttpCallBack() {
            @Override
            public void onSuccess(Object... values) {
                // Only a response with result 1 updates faceState, setting it to true exactly when
                // status.faceState is 1; empty or other responses leave it unchanged.
                if(values != null && values.length > 0) {
                    BaseEntity baseEntity = (BaseEntity) values[0];
                    if (baseEntity.getResult() == 1) {
                        CompanyStatus status = (CompanyStatus) baseEntity.getData();
                        faceState = status.faceState ==1? true : false;
                    }
                }
            }
        }  );
    }
    private void initTooler(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("注销原因");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initView(){
       // Arrays.asList is fixed-size, so the reasons are copied into an ArrayList.
       List<String> list = new ArrayList<>(Arrays.asList(fruitData));
       adapter = new MyAdapter(list, this);
       binding.lvTextView.setAdapter(adapter);
       final EliminateReasonActivity activity = this;
       binding.btnNext.setOnClickListener(v -> {
           // reasonText stays null until a row's radio button is clicked.
           if (StringUtil.isNullOrEmpty(adapter.reasonText)){
               ToastUtil.show("请选择注销原因");
           }else {
               // If the camera is already allowed, the confirmation opens at once. Otherwise an
               // explanation dialog comes first, and the request result goes to
               // CameraPermissionCallback.
               boolean isGranted = XXPermissions.isGranted(EliminateReasonActivity.this, Manifest.permission.CAMERA);
               if (isGranted) {
                   doUnRegis();
               } else {
                   ConfirmDialog dialog = new ConfirmDialog(activity);
                   dialog.updateAndShow("权限申请提示", "注销需要确认身份，请打开相机权限，完成人脸验证，系统权限规则限制，申请只能进行一次，如拒绝后，请到手机设置中打开：手机设置-应用管理-示例应用-权限", "继续注销注销", "取消", v1 -> {
                               dialog.dismiss();
                               XXPermissions.with(activity).permission(Manifest.permission.CAMERA).request(new CameraPermissionCallback(EliminateReasonActivity.this));
                           }
                           , v12 -> dialog.dismiss());
               }
           }
       });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The account is cancelled only for FACECHECK with FaceDetectExpActivity.WITHDRAWSLCODE
        // and an isone extra of true; any other result leaves it in place.
        switch (requestCode){
            case FACECHECK:
                if(resultCode == FaceDetectExpActivity.WITHDRAWSLCODE){
                    boolean isone = data.getBooleanExtra("isone", false);
                    if(isone) finishUnRegis();
                }
                break;
            default:
                break;
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEliminateReasonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTooler();
        initView();
        iniData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Requests only a non-empty permission that is not yet granted. The rationale check's result
     * is discarded, and any exception is printed rather than thrown.
     */
    public void requestPermissions(int requestCode, String permission) {
        if (permission != null && !permission.isEmpty()) {
            try {
                if (PackageManager.PERMISSION_GRANTED != checkSelfPermission(permission)) {
                    shouldShowRequestPermissionRationale(permission);
                    PermissionRequester.request(this, new String[] {permission}, requestCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * A single-choice adapter over the reasons. states maps each row position, as a string, to
     * whether its radio button is selected, and reasonText holds the selected row's text.
     */
    public static class MyAdapter extends BaseAdapter {

        private List<String> listText;
        HashMap<String, Boolean> states = new HashMap<>();
        private Context context;
        public String reasonText;

        public MyAdapter(List<String> list, Context context){
            listText = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return listText.size();
        }

        @Override
        public Object getItem(int i) {
            return listText.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Views are recycled, so the text, click listener and checked state are all set again
            // for the current position i on every call.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_reason, null);
            }
            TextView textView = (TextView) convertView
                    .findViewById(R.id.tv_check_text);

            RadioButton radioButton = convertView.findViewById(R.id.rb_radio_button);
            textView.setText(listText.get(i));  // 设置文本内容
            radioButton.setOnClickListener(v -> {
                // Clears every position recorded so far, then marks this one. Clicking row 2 after
                // row 0 leaves "0" false and "2" true, and notifyDataSetChanged then redraws with
                // only row 2 checked.
                states.replaceAll((k, v1) -> false);
                states.put(String.valueOf(i), Boolean.TRUE);
                reasonText = listText.get(i);
                notifyDataSetChanged();
            });

            // A position not seen before is recorded as false, so the next click's replaceAll
            // covers it too.
            if (states.get(String.valueOf(i)) == null || states.get(String.valueOf(i)) == false) {
                radioButton.setChecked(false);
                states.put(String.valueOf(i), Boolean.FALSE);
            }else{
                radioButton.setChecked(true);
            }

            return convertView;
        }
    }
}
