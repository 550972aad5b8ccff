/*
 * Contract screen for one goods order, which it reads from the "orderData" JSON extra in onCreate.
 * Clicks on the bound views go to myClick, which starts chains of child screens and UserService or
 * DriverService calls. Signing runs from a confirm dialog to a seal-status check, then the
 * password screen, then SignatureActivity, then a signature upload and signatureContract. The seal
 * button runs from a status check to the password screen and inputPayPassWord, whose
 * PayPasswordCallback calls viewCreateContract on success. Every network callback checks that
 * binding is non-null and the activity is alive before it touches views, because onDestroy nulls
 * binding.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.databinding.ActivityContractBinding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.FileUploadVo;
import com.car.portal.entity.GoodsOrderEntity;
import com.car.portal.entity.company.CompanyProtocolFileVo;
import com.car.portal.entity.file.FileUrlVo;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.DriverService;
import com.car.portal.service.UserService;
import com.car.portal.util.ColorImageUtils;
import com.car.portal.util.GoodsOrderButtonEnum;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.LoadingDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.MD5;

public class ContractActivity extends BaseActivity {
    private static final String TAG = ContractActivity.class.getSimpleName();

    /**
     * Nulled in onDestroy, and the callbacks test it to tell whether the screen is still there.
     */
    ActivityContractBinding binding;
    /**
     * Shared by the signing chain and onDestroy; viewCreateContract uses its own local dialog
     * instead.
     */
    LoadingDialog loadingDialog;

    /**
     * Parsed once in onCreate. Its id becomes orderId or goodsOrderId in requests, launcherCreate
     * overwrites its contractId, and viewCreateContract reads that contractId.
     */
    GoodsOrderEntity goodsOrderEntity;
    /**
     * Passed unchanged to SignatureActivity.
     */
    private String name;

    /**
     * Receives the password from PasswordcheckActivity in the seal flow. It reacts whenever data
     * is present, whatever the result code is.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getData() != null) {
                    Intent data = result.getData();
                    HashMap<String, Object> para = new HashMap<>();
                    String temp = data.getStringExtra("pwd");
                    // An empty or missing password is sent as "". Any other password is sent as
                    // its MD5 digest in uppercase hex, so a 6-digit PIN becomes 32 hex characters.
                    String pwd = TextUtils.isEmpty(temp) ? "" : MD5.md5(temp).toUpperCase();
                    para.put("payPassWord", pwd);
                    para.put("orderId", String.valueOf(goodsOrderEntity.getId()));
                    // On a result of 1, this callback calls viewCreateContract with the B_18
                    // title.
                    DriverService.getDriverService().inputPayPassWord(para, new PayPasswordCallback(ContractActivity.this));
                }
            });

    ActivityResultLauncher<Intent> launcherPick = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getData() != null) {
                    result.getData().getData();
                    Map<String, Object> para = new HashMap<>();
                    para.put("commonSealBase64Str", "");
                    UserService.getUserService().uploadToFileServer(para, new CommonSealUploadCallback(ContractActivity.this));
                }
            });

    /**
     * Takes the contract created in ContractCreateActivity so that viewCreateContract can later
     * request it by id.
     */
    ActivityResultLauncher<Intent> launcherCreate = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getData() != null) {
                    Intent data = result.getData();
                    // A missing extra yields 0, and that 0 still replaces the stored contractId.
                    int contractId = data.getIntExtra("contractId", 0);
                    goodsOrderEntity.setContractId(contractId);
                }
            });

    // Uploads the drawn signature, then signs the contract with the uploaded file
    ActivityResultLauncher<Intent> launcherSigning = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Unlike the other launchers, this one requires RESULT_OK. A cancelled or empty
                // result falls to the else branch, which only closes any dialog left showing.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    HashMap<String, Object> para = new HashMap<>();
                    para.put("base64", result.getData().getStringExtra("signature"));
                    para.put("fileType", "jpg");
                    para.put("bizCode", "55");
                    // Replaces the shared field so that onDestroy dismisses this dialog if the
                    // screen dies mid-upload.
                    loadingDialog = new LoadingDialog(ContractActivity.this);
                    loadingDialog.show();
                    UserService.getUserService().uploadToFileServer(para, new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... args) {
                            // The upload can finish after the user has left the screen, so views
                            // are touched only while the activity is alive.
                            if (binding != null && !isFinishing() && !isDestroyed()) {
                                BaseEntity<FileUploadVo> entity = GsonUtils.fromJson(args[0].toString(),
                                        new TypeToken<BaseEntity<FileUploadVo>>() {
                                        }.getType());
                                // The contract call runs only when the upload returns 1. The
                                // returned FileUploadVo object itself is put into the
                                // Object-valued map as signFile.
                                if (entity.getResult().intValue() == 1) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("goodsOrderId", String.valueOf(goodsOrderEntity.getId()));
                                    map.put("signFile", entity.getData());
                                    UserService.getUserService().signatureContract(map, new HttpCallBack() {
                                        @Override
                                        public void onSuccess(Object... data) {
                                            if (binding != null && !isFinishing() && !isDestroyed()) {
                                                BaseEntity<FileUrlVo> res = GsonUtils.fromJson(data[0].toString(),
                                                        new TypeToken<BaseEntity<FileUrlVo>>() {
                                                        }.getType());
                                                // The server message is shown for every outcome,
                                                // before the result code is examined.
                                                Snackbar.make(binding.btnSignature, res.getMessage(), Snackbar.LENGTH_SHORT).show();
                                                // A result of 1 finishes with RESULT_OK for the
                                                // caller. A result of -102 disables the signature
                                                // button so it cannot be pressed again. Any other
                                                // code shows the message and leaves the screen open.
                                                if (res.getResult().intValue() == 1) {
                                                    ToastUtil.show("合同已签署，等待电子合同生成……");
                                                    setResult(RESULT_OK);
                                                    finish();
                                                } else if (res.getResult().intValue() == -102) {
                                                    binding.btnSignature.setEnabled(false);
                                                    ToastUtil.show(res.getMessage());
                                                } else {
                                                    ToastUtil.show(res.getMessage());
                                                }
                                                // The dialog is closed here only while the screen is
                                                // alive; otherwise onDestroy closes it.
                                                if (loadingDialog != null) {
                                                    loadingDialog.dismiss();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Object... args) {
                                            if (binding != null && !isFinishing() && !isDestroyed()) {
                                                Snackbar.make(binding.btnSignature, args[0].toString(), Snackbar.LENGTH_SHORT).show();
                                                if (loadingDialog != null) {
                                                    loadingDialog.dismiss();
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    // When the upload fails, signatureContract is never called, so
                                    // the dialog must be closed on this branch.
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                    Snackbar.make(binding.btnSignature, entity.getMessage(), Snackbar.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Object... args) {
                            if (binding != null && !isFinishing() && !isDestroyed()) {
                                Snackbar.make(binding.btnSignature, args[0].toString(), Snackbar.LENGTH_SHORT).show();
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                            }
                        }
                    });
                } else if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            });

    /**
     * Runs after the password screen returns data and opens SignatureActivity with the order id
     * and name. The entered password is not read on this path.
     */
    ActivityResultLauncher<Intent> launcherSignPre = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getData() != null) {
                    Intent intent1 = new Intent(ContractActivity.this, SignatureActivity.class);
                    intent1.putExtra("orderId", goodsOrderEntity.getId());
                    intent1.putExtra("name", name);
                    launcherSigning.launch(intent1);
                }
            });

    // Asks for confirmation, then checks the company seal status before asking for the pay password
    private void checkSigning(String title) {
        // Captured so that the anonymous callbacks below can refer to the activity, since `this`
        // inside them is the callback.
        ContractActivity activity = ContractActivity.this;
        final ConfirmDialog n = new ConfirmDialog(activity);
        // "Continue" closes the dialog and then queries the seal status; "cancel" only closes it.
        n.updateAndShow(title, "准备进行签名和盖章，处理完成后生成合同，之后根据您业务需要可选生成担保书、担保+合同", "继续", "取消", v -> {
            n.dismiss();
            UserService.getUserService().findSignatureFile(new HttpCallBack() {
                @Override
                public void onSuccess(Object... args) {
                    if (binding != null && !isFinishing() && !isDestroyed()) {
                        BaseEntity<CompanyProtocolFileVo> entity = GsonUtils.fromJson(args[0].toString(),
                                new TypeToken<BaseEntity<CompanyProtocolFileVo>>() {
                                }.getType());
                        // Signing continues only when the query succeeds and the status is 2.
                        // Otherwise the status description is shown if data exists, or else the
                        // server message. For example, status 1 with data shows that status's
                        // description.
                        if (entity.getResult().intValue() == 1 && entity.getData() != null
                                && entity.getData().getStatus() == 2) {
                            Intent intent = new Intent(activity, PasswordcheckActivity.class);
                            intent.putExtra("title", "确认操作权限");
                            intent.putExtra("title_message", "请输入支付密码");
                            intent.putExtra("type", PasswordcheckActivity.CONFRIM_RIGHT);
                            // Goes through launcherSignPre, which opens the signature pad when the
                            // password screen returns.
                            launcherSignPre.launch(intent);
                        } else {
                            String message = entity.getData() != null ? entity.getData().getDescription() : entity.getMessage();
                            Snackbar.make(binding.btnSignature, message, Snackbar.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onError(Object... args) {
                    // Dismissed even when the screen is gone, since the shared field may still
                    // hold a dialog from an earlier signing attempt.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    if (binding != null && !isFinishing() && !isDestroyed()) {
                        Snackbar.make(binding.btnSignature, args[0].toString(), Snackbar.LENGTH_SHORT).show();
                    }
                }
            });
        }, v -> {
            n.dismiss();
        });
    }

    /**
     * Receives every click bound in onCreate and dispatches on the view id; ids not listed here do
     * nothing.
     */
    private void myClick(View view) {
        if (view.getId() == R.id.close) {
            finish();
        } else if (view.getId() == R.id.btn_signature) {
            // The B_19 button name is used as the confirm dialog's title.
            checkSigning(GoodsOrderButtonEnum.B_19.getName());
        } else if (view.getId() == R.id.btn_common_seal) {
            //查询公章是否通过
            UserService.getUserService().findSignatureFile(new HttpCallBack() {
                @Override
                public void onSuccess(Object... args) {
                    if (binding != null && !isFinishing() && !isDestroyed()) {
                        BaseEntity<CompanyProtocolFileVo> entity = GsonUtils.fromJson(args[0].toString(),
                                new TypeToken<BaseEntity<CompanyProtocolFileVo>>() {
                                }.getType());
                        // Statuses are handled as follows: 0 offers an action that opens
                        // ApplyCommonSealActivity, 1 and 3 only show the message, 2 asks for the
                        // pay password, and any other value shows the status description.
                        if (entity.getResult().intValue() == 1 && entity.getData() != null) {
                            if (entity.getData().getStatus() == 0) {
                                Snackbar.make(binding.btnSignature, entity.getMessage(), Snackbar.LENGTH_LONG)
                                        .setAction("上传协议", view1 -> {
                                            Intent intent1 = new Intent(ContractActivity.this, ApplyCommonSealActivity.class);
                                            startActivity(intent1);
                                        }).setActionTextColor(ColorImageUtils.getColor(ContractActivity.this, R.color.green)).show();
                            } else if (entity.getData().getStatus() == 1 || entity.getData().getStatus() == 3) {
                                Snackbar.make(binding.btnSignature, entity.getMessage(), Snackbar.LENGTH_LONG).show();
                            } else if (entity.getData().getStatus() == 2) {
                                Intent intent = new Intent(ContractActivity.this, PasswordcheckActivity.class);
                                intent.putExtra("title", "确认操作权限");
                                intent.putExtra("title_message", "请输入支付密码");
                                intent.putExtra("type", PasswordcheckActivity.CONFRIM_RIGHT);
                                // Uses launcher rather than launcherSignPre, so the entered
                                // password goes to inputPayPassWord instead of the signing path.
                                launcher.launch(intent);
                            } else {
                                Snackbar.make(binding.btnSignature, entity.getData().getDescription(), Snackbar.LENGTH_SHORT).show();
                            }
                        } else {
                            Snackbar.make(binding.btnSignature, entity.getMessage(), Snackbar.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onError(Object... args) {
                    if (binding != null && !isFinishing() && !isDestroyed()) {
                        // A fixed status-error text is shown here, and the error arguments are not
                        // displayed.
                        Snackbar.make(binding.btnSignature, "状态异常", Snackbar.LENGTH_SHORT).show();
                    }
                }
            });
        } else if (view.getId() == R.id.btnCreateContract) {
            Intent intent = new Intent(ContractActivity.this, ContractCreateActivity.class);
            // The order is passed as JSON, in the same form this activity received it.
            intent.putExtra("orderData", GsonUtils.toJson(goodsOrderEntity));
            launcherCreate.launch(intent);
        }
    }

    /**
     * Package-visible so PayPasswordCallback can call it once the pay password is accepted. The
     * local dialog shadows the field, so onDestroy never dismisses this one.
     */
    final void viewCreateContract(String title) {
        //查看合同
        LoadingDialog loadingDialog = new LoadingDialog(ContractActivity.this);
        loadingDialog.show();
        Map<String, String> para = new HashMap<>();
        // Sends 0 when no contract id was ever set on the order.
        para.put("contractId", String.valueOf(goodsOrderEntity.getContractId()));
        UserService.getUserService().viewCreateContract(para, new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                if (binding != null && !isFinishing() && !isDestroyed()) {
                    BaseEntity<FileUrlVo> resultData = GsonUtils.fromJson(args[0].toString(),
                            new TypeToken<BaseEntity<FileUrlVo>>() {
                            }.getType());
                    // A result of 1 opens the PDF url in ElectronicInsuranceActivity under the
                    // given title. A result of -100 disables the seal button. The message is shown
                    // in every case.
                    if (resultData.getResult().intValue() == 1) {
                        Intent intent = new Intent(ContractActivity.this, ElectronicInsuranceActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("pdf_url", resultData.getData().getUrl());
                        startActivity(intent);
                    } else if (resultData.getResult().intValue() == -100) {
                        binding.btnCommonSeal.setEnabled(false);
                    }
                    Snackbar.make(binding.btnSignature, resultData.getMessage(), Snackbar.LENGTH_SHORT).show();
                    // The success path closes the dialog only while the screen is alive, but
                    // onError closes it unconditionally.
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onError(Object... args) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Sets the toolbar title, installs the toolbar as the action bar and shows the up arrow.
     * onOptionsItemSelected handles the arrow as android.R.id.home.
     */
    public void inittooler(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must supply the order as JSON under "orderData"; every request on this screen
        // reads its id.
        goodsOrderEntity = GsonUtils.fromJson(getIntent().getStringExtra("orderData"), GoodsOrderEntity.class);
        name = getIntent().getStringExtra("name");
        binding = ActivityContractBinding.inflate(getLayoutInflater());
        binding.setClickListener(v -> myClick(v));
        // The layout must be set before inittooler, because findViewById searches the content
        // view.
        setContentView(binding.getRoot());
        inittooler(getResources().getString(R.string.ui_create_contract));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.contract_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so no selection is passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.template) {
            Snackbar.make(binding.btnSignature, "新模板请联系客服制作", Snackbar.LENGTH_SHORT).show();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Nulled first so that any callback arriving later sees the screen as gone and leaves the
        // views alone.
        binding = null;
        //将接受器注销
        launcher.unregister();
        launcherPick.unregister();
        launcherSigning.unregister();
        // Dismisses and clears whichever signing dialog the shared field currently holds.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroy();
    }
}
