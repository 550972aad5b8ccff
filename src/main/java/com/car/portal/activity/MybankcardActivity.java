/*
 * Shows the user's bound bank cards and lets them add or unbind one, gated by face verification
 * and a payment password. On creation it sets up the view binding, presenter and service, then
 * asks the server for the authorization state through AuthStatusCallback, which sets ispayPassWord
 * or opens a dialog. The presenter fetches the list on every resume and on pull-to-refresh, and
 * the list comes back through showdata. Adding a card, setting a password and unbinding each start
 * another screen for a result; onActivityResult dispatches on the request and result codes to send
 * the MD5-hashed password to the server and carry the flow on.
 */
package com.car.portal.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.BankCardAdapter;
import com.car.portal.databinding.ActivityMybankcardBinding;
import com.car.portal.entity.BankCardEntity;
import com.car.portal.entity.BaseEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyXUtil;
import com.car.portal.permission.PermissionRequester;
import com.car.portal.presenter.BankCardPresenter;
import com.car.portal.service.DriverService;
import com.car.portal.util.Click;
import com.car.portal.util.FaceUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.CommonDialog;
import com.google.android.material.snackbar.Snackbar;
import com.tencent.mmkv.MMKV;

import contract.BankCardView;
import contract.BankCardPresenterContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.xutils.common.util.MD5;

public class MybankcardActivity extends RetriveBaseactivity implements BankCardView{

    /**
     * Passed as the matchType extra to FaceDetectExpActivity.
     */
    private static final String FACE_MATCH_TYPE_TRANSFER = "Transfer";
    /**
     * Request code for FaceDetectExpActivity; AuthStatusCallback uses the literal 120 for the same
     * screen.
     */
    private static final int FACECHECK = 120;
    BankCardAdapter adapter;
    private ActivityMybankcardBinding binding;
    private BankCardPresenterContract mpresenter;
    MaterialDialog vergifyDialog;
    CommonDialog mDefaultDialog;
    MaterialDialog unBindCardDialog;
    MaterialDialog setPayPWDDialog;
    /**
     * Set true once the server reports a payment password or one is created here; it decides
     * whether the add-card button opens card entry or the face screen.
     */
    boolean ispayPassWord = false;
    /**
     * card_Id and posint hold the card picked for unbinding between the long press and the
     * password result, and are reset to -1 after a successful delete.
     */
    int card_Id;
    int posint;
    DriverService driverService;

    /**
     * Casts to the contract type and stores it; any other type throws ClassCastException.
     */
    @Override
    public void setPresenter(Object presenter) {
        setPresenter((BankCardPresenterContract)presenter);
    }

    public void setPresenter(BankCardPresenterContract presenter) {
        this.mpresenter = presenter;
    }

    private void initData() {
        mpresenter.getdata(this);
    }

    /**
     * Uses driverService, so it must run after the service is built in onCreate.
     */
    private void initFace() {
        FaceUtil.ensureInitReady(5000);
        driverService.findCreatePayPswState(new AuthStatusCallback(this));
    }

    private void initToolbar() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("银行卡");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupClickListeners() {
        // One listener is shared by the card view, its icon and its label, so all three start the
        // same flow.
        View.OnClickListener onClickListener = v -> {
            if (Click.isFastClick()) {
                return;
            }

            // With a payment password known, go straight to card entry; otherwise the face screen
            // comes first under FACECHECK, and its result leads on to setting the password.
            if (ispayPassWord) {
                Intent intent = new Intent(MybankcardActivity.this, WriteBankCardinfoActivity.class);
                startActivity(intent);
                return;
            }

            Intent intent = new Intent(MybankcardActivity.this, FaceDetectExpActivity.class);
            intent.putExtra("matchType", FACE_MATCH_TYPE_TRANSFER);
            startActivityForResult(intent, FACECHECK);
        };

        // 使用 ViewBinding 替代 findViewById
        binding.cvAddCard.setOnClickListener(onClickListener);
        binding.ivAddCard.setOnClickListener(onClickListener);
        binding.txtAddCard.setOnClickListener(onClickListener);
    }

    /**
     * Each call builds and shows a new dialog, keeping only the latest in vergifyDialog for
     * onDestroy to dismiss. Both buttons finish this screen; the positive one first opens
     * FaceLivenessExpActivity.
     */
    final void showFaceDialog(String content) {
        vergifyDialog = new MaterialDialog.Builder(MybankcardActivity.this)
                .content(content)
                .positiveText("前往认证")
                .onPositive((dialog1, which) -> {
                    if (Click.isFastClick()) {
                        return;
                    }
                    startActivity(new Intent(MybankcardActivity.this, FaceLivenessExpActivity.class));
                    finish();
                })
                .negativeText("取消")
                .onNegative((dialog12, which) -> {
                    if (Click.isFastClick()) {
                        return;
                    }
                    finish();
                })
                .show();
    }

    /**
     * The dialog is built on the first call only, so later calls dismiss and reshow that same
     * dialog with the first title and message. Its only button closes the dialog and this screen.
     */
    final void showMessageDialog(String title, String content) {
        if (mDefaultDialog == null) {
            CommonDialog.Builder builder = new CommonDialog.Builder(MybankcardActivity.this);
            builder.setTitle(title).setMessage(content).setNegativeButton("确认", (dialog, i) -> {
                if (Click.isFastClick()) {
                    return;
                }
                mDefaultDialog.dismiss();
                finish();
            });

            mDefaultDialog = builder.create();
            mDefaultDialog.setCancelable(false);
        }
        mDefaultDialog.dismiss();
        mDefaultDialog.show();
    }

    public void initView() {
        // 设置下拉刷新颜色
        binding.swipLayoutMybank.setColorSchemeResources(R.color.blue2);
        // Refreshing reloads through the presenter and clears the spinner at once, without waiting
        // for the reply.
        binding.swipLayoutMybank.setOnRefreshListener(() -> {
            mpresenter.getdata(MybankcardActivity.this);
            binding.swipLayoutMybank.setRefreshing(false);
        });

        // A one-column grid lays the cards out as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.recyclerMybank.addItemDecoration(new DividerItemDecoration(MybankcardActivity.this, DividerItemDecoration.VERTICAL));
        binding.recyclerMybank.setLayoutManager(gridLayoutManager);
        setupClickListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 20 is PasswordcheckActivity; the result code tells which action the
        // password was for: adding a card, setting a password (1) or deleting a card.
        if (requestCode == 20 && resultCode == PasswordcheckActivity.ADDBANKCARD) {
            // 绑定银行卡，密码验证后的跳转页面
            String mpwd = data.getStringExtra("pwd");
            if (!StringUtil.isNullOrEmpty(mpwd)) {
                Map<String, Object> params = new HashMap<>();
                // The password is sent as the upper-cased MD5 of the entered text; every branch
                // below hashes it the same way.
                params.put("payPassWord", MD5.md5(mpwd).toUpperCase());
                driverService.inputPayPassWord(params, new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... object) {
                        BaseEntity entity = (BaseEntity) object[0];
                        // Result 1 means the password was accepted; card entry then reports back
                        // under request code 30.
                        if (entity.getResult() == 1) {
                            Intent intent = new Intent(MybankcardActivity.this, WriteBankCardinfoActivity.class);
                            startActivityForResult(intent, 30);
                        } else {
                            ToastUtil.show(entity.getMessage());
                        }
                    }
                });
            } else {
                Snackbar.make(binding.cvAddCard, "请输入密码", Snackbar.LENGTH_SHORT).show();
            }
        }
        else if (requestCode == FACECHECK &&
                resultCode == FaceDetectExpActivity.WITHDRAWSLCODE) {
            // The toast in the else branch reports a failed face check, so isone true is the
            // passing case; the password screen then reports under request code 121.
            if (data.getBooleanExtra("isone", false)) {
                // 设置支付密码
                Intent intent = new Intent(this, PasswordcheckActivity.class);
                intent.putExtra("title", "设置支付密码");
                intent.putExtra("title_message", "请先设置支付密码，完成提现");
                intent.putExtra("type", 1);
                startActivityForResult(intent, 121);
            } else {
                //人脸识别失败
                ToastUtil.show("人脸认证失败!");
            }
        }
        //设置支付密码
        else if (requestCode == 20 && resultCode == 1) {
            String mpwd = data.getStringExtra("pwd");
            Map<String, Object> map = new HashMap<>();
            map.put("payPassWord", MD5.md5(mpwd).toUpperCase());
            // On success the flag is set, the first reply value is shown as a toast and this
            // screen closes.
            driverService.createPayPassword(map, new HttpCallBack(this) {
                @Override
                public void onSuccess(Object... object) {
                    ispayPassWord = true;
                    ToastUtil.show(object[0] + "");
                    finish();
                }
            });
        }
        //设置支付密码
        else if (requestCode == 121 && resultCode == 1) {
            String mpwd = data.getStringExtra("pwd");
            Map<String, Object> map = new HashMap<>();
            map.put("payPassWord", MD5.md5(mpwd).toUpperCase());
            driverService.createPayPassword(map, new HttpCallBack() {
                @Override
                public void onSuccess(Object... object) {
                    ispayPassWord = true;
                    ToastUtil.show(object[0] + "");
                    finish();
                }
            });
        }else if(requestCode == 20 && resultCode == PasswordcheckActivity.DELBANKCARD){
            // 验证支付密码后删除银行卡
            final String pwd = data.getStringExtra("pwd");
            // Deleting takes two server calls in order: verify the password, then delete with a
            // signature.
            Map<String,Object> param=new HashMap<>();
            param.put("payPassWord",MD5.md5(pwd).toUpperCase());
            driverService.inputPayPassWord(param, new HttpCallBack() {
                @Override
                public void onSuccess(Object... object) {
                    final BaseEntity base= (BaseEntity)object[0];
                    if (base.getResult()==1){
                        Map<String,Object> param=new HashMap<>();
                        param.put("bankCardId",card_Id);


                        // TreeMap keeps keys sorted, so the signed map has a fixed key order; it
                        // includes the hashed password, while the request itself sends only
                        // bankCardId and sign.
                        TreeMap<String,Object>map=new TreeMap<>();
                        map.put("payPassword",MD5.md5(pwd).toUpperCase());
                        map.put("bankCardId",card_Id);
                        String sign= MyXUtil.signMD5Map(map);
                        param.put("sign",sign);

                        driverService.deleteBankCard(param, new HttpCallBack() {
                            @Override

                            public void onSuccess(Object... object) {
                                if (object!=null){
                                    // Removes the row at the position saved on long press, then
                                    // clears both saved values to -1.
                                    adapter.removeItem(posint);
                                    card_Id=-1;
                                    posint=-1;
                                }
                            }
                        });

                    }else {
                        ToastUtil.show(base.getMessage());
                    }
                }
            });
        }
        //重新绑卡
        else if (requestCode == 30 && resultCode == 0) {
            // Returning from card entry with result 0 reloads the list; onResume reloads it as
            // well.
            mpresenter.getdata(getApplicationContext());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding must exist before the toolbar and view setup, and the presenter and service
        // before initFace and the first onResume.
        super.onCreate(savedInstanceState);
        // 初始化 ViewBinding
        binding = ActivityMybankcardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mpresenter = new BankCardPresenter(this);
        driverService = new DriverService();
        initToolbar();
        initView();
        initFace();
        // Request code 99 is passed to the camera permission prompt.
        requestPermissions(99, Manifest.permission.CAMERA);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still held so none outlives this screen, then drops the binding.
        if (vergifyDialog != null) {
            vergifyDialog.dismiss();
        }
        if (mDefaultDialog != null) {
            mDefaultDialog.dismiss();
        }
        if (unBindCardDialog != null) {
            unBindCardDialog.dismiss();
        }
        if (setPayPWDDialog != null) {
            setPayPWDDialog.dismiss();
        }
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Every item reports as handled; only the home button acts, closing the screen.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the card list each time the screen comes back, including after the add, face and
        // password screens.
        initData();
    }

    public void requestPermissions(int requestCode, String permission) {
        if (permission == null || permission.length() <= 0) {
            return;
        }
        // Asks at most once: the count stored in MMKV under CAMERA_NUMBER_MBCA starts at 0, so the
        // first launch without the permission requests it and stores 1, and every later launch
        // reads 1 and skips. Any exception is printed and ignored.
        try {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                MMKV mmkv = MMKV.defaultMMKV();
                int number = mmkv.getInt("CAMERA_NUMBER_MBCA", 0);
                if (number < 1) {
                    PermissionRequester.request(this, new String[]{permission}, requestCode);
                    mmkv.putInt("CAMERA_NUMBER_MBCA", number + 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //展示获取到的银行卡列表
    @Override
    public void showdata(List<BankCardEntity> cardlist) {
        // A null or empty list leaves the current adapter and rows as they are.
        if (cardlist != null && cardlist.size() > 0) {
            adapter = new BankCardAdapter(cardlist);
            binding.recyclerMybank.setAdapter(adapter);
            // A long press offers one action, unbind; choosing it opens PasswordcheckActivity with
            // type DELBANKCARD under request code 20 and saves the card id and row for the delete
            // branch of onActivityResult.
            adapter.setLongItemClick((view, position, id) -> {
                List<String> listitem = new ArrayList<>();
                listitem.add("解除绑定");
                unBindCardDialog = new MaterialDialog.Builder(MybankcardActivity.this)
                        .contentColor(ContextCompat.getColor(MybankcardActivity.this, R.color.title_black))
                        .items(listitem)
                        .itemsCallback((dialog, itemView, i, text) -> {
                            if (Click.isFastClick()) {
                                return;
                            }
                            if (i == 0) {
                                Intent intent = new Intent(MybankcardActivity.this, PasswordcheckActivity.class);
                                intent.putExtra("title", "解除银行卡");
                                intent.putExtra("title_message", "请先验证支付密码，完成解绑");
                                intent.putExtra("type", PasswordcheckActivity.DELBANKCARD);
                                startActivityForResult(intent, 20);
                                card_Id = id;
                                posint = position;
                            }
                        })
                        .show();
            });
        }
    }

}
