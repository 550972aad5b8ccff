/*
 * Collects the details for binding a bank card (holder name, card number, phone, card type,
 * account type, bank, branch and branch location) and submits them after a payment-password check.
 * Choices cascade through one shared filter map: picking a bank or a location updates its keys,
 * then a branch query sends the whole map and the first branch returned becomes the default. A
 * card photo can fill the card number, type and bank through a recognition call. Text watchers
 * enable the submit button only when five validity flags are all true. The binding request is sent
 * from onActivityResult once the password screen returns its success code.
 */
package com.car.portal.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityWriteBankCardinfoBinding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.dialog.PayChannelDialog;
import com.car.portal.entity.Address;
import com.car.portal.entity.BankInfoEntity;
import com.car.portal.entity.BranchInfoEntity;
import com.car.portal.entity.City;
import com.car.portal.entity.Company;
import com.car.portal.entity.OrderValid;
import com.car.portal.entity.PayChannels;
import com.car.portal.fragment.BankAccountFragment;
import com.car.portal.fragment.BankNameFragment;
import com.car.portal.fragment.ProvincesPickerFragment;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyXUtil;
import com.car.portal.service.DriverService;
import com.car.portal.service.UserService;
import com.car.portal.util.Base64Util;
import com.car.portal.util.Click;
import com.car.portal.util.PermissionUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.gamerole.orcameralib.CameraActivity;
import com.google.android.material.snackbar.Snackbar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.xutils.common.util.MD5;

/**
 * Also serves as the location picker's listener, receiving the chosen area through
 * onDialogClickStart.
 */
public class WriteBankCardinfoActivity extends RetriveBaseactivity implements ProvincesPickerFragment.OnDialogListener {
    /**
     * Current bank and branch names chosen on screen; bankName and branchName are sent in the
     * binding request.
     */
    String cardUser, cardType, cardnum, bankName, branchName;
    /**
     * Comes from the saved user address or from the picker, and fills cityNum in the filter map
     * and cityCode in the binding request.
     */
    private int cityCode;
    private int districtsCode;
    /**
     * Id of the selected branch, taken from the first entry of a fresh branch list or from
     * resultAccount; 0 when resultAccount's intent carries no id.
     */
    public int branchId;
    /**
     * Request code that result and resultAccount check before they act.
     */
    public static final int BANK_CODE = 4;
    /**
     * Request code for the camera screen; onActivityResult reads the photo from imageUri when this
     * code comes back with RESULT_OK.
     */
    private final int REQUEST_OLD_CONTRACT = 261;
    private ListPopupWindow listPopupWindow;
    private ActivityWriteBankCardinfoBinding binding;
    private Company companyInfo;
    /**
     * Progress dialog shown by onshow(true) and dismissed by onshow(false).
     */
    MaterialDialog dialog;
    /**
     * Output location handed to the camera screen; it must still hold the same path when the photo
     * result arrives.
     */
    Uri imageUri;
    /**
     * Each flag is true when its part of the form is acceptable: name of at least two characters,
     * card number longer than 15, phone of exactly 11, branch loaded. Together with isAddressNull
     * they gate the submit button.
     */
    private boolean isCardNumNull, isPhoneNull, isAccountNull, isCardNameNull;
    /**
     * Shared filter for branch queries. pageSize is fixed at 300, directBankCode follows the
     * chosen bank, and cityNum and countryNum follow the chosen location. Every getBankInfoList
     * call sends all keys present at that moment.
     */
    private final Map<String, String> map = new HashMap<>();
    /**
     * Branch list from the latest successful query; its first entry becomes the default branch.
     */
    private List<BranchInfoEntity> branchInfoEntityList;
    private List<BankInfoEntity> bankInfoEntityList;
    private BankNameFragment bankNameFragment;
    private BankAccountFragment bankAccountFragment;
    /**
     * Direct bank code of the selected bank, used to filter branches and to match a recognised
     * card to a bank name.
     */
    private String bankCode;
    private boolean isSearch = false;
    /**
     * 1 for a personal account and 2 for a corporate one, set by the account-type menu and sent as
     * accountType.
     */
    private int accountType = 1;

    /**
     * The setup order matters. The view binding must be set as content before initTooler, and
     * initData runs before initListener, so its prefilled name does not pass through the name
     * watcher.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWriteBankCardinfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar is looked up with findViewById, so this call must follow setContentView.
        initTooler();
        initData();
        initListener();
        // Every tappable view in the layout routes through myClick.
        binding.setClickListener(this::myClick);
    }

    /**
     * True once a location is known, from the saved address or the picker; it is the fifth flag
     * the submit button needs.
     */
    private boolean isAddressNull = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the fragment references when the screen is destroyed; the fragments themselves are
        // not dismissed here.
        if (bankAccountFragment != null) {
            bankAccountFragment = null;
        }
        if (bankNameFragment != null) {
            bankNameFragment = null;
        }
    }

    /**
     * Sets defaults, then chains two requests: first the bank list, then the branch list for the
     * first bank in the saved location. The branch request runs only when the bank list is
     * non-empty and the user has a saved address. Without a saved address no branch is preloaded,
     * and isAddressNull stays false until the user picks a location.
     */
    private void initData() {
        // The card-type label starts at the first type; recognition or the card-type menu can
        // change it later.
        binding.textCardType.setText("储蓄卡");
        // A saved real name becomes the holder name and the field is locked. Watchers are not
        // attached yet, so the flag is set directly here.
        if (UserService.getUserService().getSavedUser() != null && !StringUtil.isNullOrEmpty(UserService.getUserService().getSavedUser().getCname())) {
            binding.editCardName.setText(UserService.getUserService().getSavedUser().getCname());
            isCardNameNull = true;
            binding.editCardName.setEnabled(false);
        }
        // Page size sent with every branch query, so one list can hold up to 300 branches.
        map.put("pageSize", "300");

        UserService.getUserService().getBankNameList(null, new HttpCallBack() {
            @Override
            public void onError(Object... errMsg) {
                super.onError(errMsg);
            }

            @Override
            public void onFail(int code, String msg, boolean showAlert) {
                super.onFail(code, msg, showAlert);
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object... data) {
                // data[0] is cast unchecked to the bank list; a null or empty list leaves the bank
                // defaults unset and skips the branch query.
                bankInfoEntityList = (List<BankInfoEntity>) data[0];
                if (bankInfoEntityList != null && !bankInfoEntityList.isEmpty()) {
                    // The first bank becomes the default choice, and its code becomes the branch
                    // filter.
                    bankName = bankInfoEntityList.get(0).getBankName();
                    bankCode = bankInfoEntityList.get(0).getDirectBankCode();
                    map.put("directBankCode", bankCode + "");
                    binding.textBankName.setText(bankName);
                    bankNameFragment = BankNameFragment.newInstance("选择开户行", bankName, bankInfoEntityList);
                    Address address = UserService.getUserService().getAddress();
                    if (address != null) {
                        // Empty codes become 0; a non-empty code is parsed as an int.
                        cityCode = StringUtil.isNullOrEmpty(address.getCityCode()) ? 0 : Integer.parseInt(address.getCityCode());
                        districtsCode = StringUtil.isNullOrEmpty(address.getDistrictsCode()) ? 0 : Integer.parseInt(address.getDistrictsCode());
                        // A saved address counts as a chosen location even before any branches
                        // load.
                        isAddressNull = true;
                        binding.textAccountBankAddress.setText(String.format("%s - %s - %s", address.getProvice(), address.getCity(), address.getDistricts()));
                        // Codes are stored as strings; for example, cityCode 0 becomes "0".
                        map.put("cityNum", cityCode + "");
                        map.put("countryNum", districtsCode + "");
                        UserService.getUserService().getBankInfoList(map, new HttpCallBack() {
                            @Override
                            public void onError(Object... errMsg) {
                                super.onError(errMsg);
                            }

                            @Override
                            public void onFail(int code, String msg, boolean showAlert) {
                                super.onFail(code, msg, showAlert);
                            }

                            @SuppressWarnings("unchecked")
                            @Override
                            public void onSuccess(Object... data) {
                                branchInfoEntityList = (List<BranchInfoEntity>) data[0];
                                if (branchInfoEntityList != null && !branchInfoEntityList.isEmpty()) {
                                    // The branch entity's bank-name field supplies the branch name
                                    // that is shown and submitted.
                                    branchName = branchInfoEntityList.get(0).getBankName();
                                    branchId = branchInfoEntityList.get(0).getId();
                                    isSearch = false;
                                    binding.textAccountBankName.setText(branchName);
                                    isAccountNull = true;
                                    // The picker is prebuilt with the default branch, so
                                    // showBankAccountWindow can open it without another request.
                                    bankAccountFragment = BankAccountFragment.newInstance("选择开户支行", branchName, branchId, branchInfoEntityList);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        binding.editCardName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shorter than two characters after trimming, for example " A ",
                // disables the button. Two or more characters mark the name valid, and the button
                // is enabled only if the other four flags are already true.
                if (!StringUtil.isNullOrEmpty(s.toString())) {
                    if (s.toString().trim().length() < 2) {
                        isCardNameNull = false;
                        binding.buttonNext.setEnabled(false);
                    } else {
                        isCardNameNull = true;
                        // Each watcher knows only its own field, so it re-checks the other four
                        // flags before enabling.
                        if (isCardNumNull && isAccountNull && isPhoneNull && isAddressNull) {
                            binding.buttonNext.setEnabled(true);
                        }
                    }
                } else {
                    isCardNameNull = false;
                    binding.buttonNext.setEnabled(false);
                }
            }
        });

        binding.editCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtil.isNullOrEmpty(s.toString())) {
                    // Up to 15 trimmed characters counts as too short, so 16 is the shortest
                    // length that can enable the button; the exact 16-or-19 check happens on
                    // submit.
                    if (s.toString().trim().length() <= 15) {
                        isCardNumNull = false;
                        binding.buttonNext.setEnabled(false);
                    } else {
                        isCardNumNull = true;
                        if (isCardNameNull && isAccountNull && isPhoneNull && isAddressNull) {
                            binding.buttonNext.setEnabled(true);
                        }
                    }
                }
            }
        });

        binding.editCardPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtil.isNullOrEmpty(s.toString())) {
                    // Only an entry of exactly 11 trimmed characters counts as a valid phone; 10
                    // or 12 characters disable the button.
                    if (s.toString().trim().length() != 11) {
                        isPhoneNull = false;
                        binding.buttonNext.setEnabled(false);
                    } else {
                        isPhoneNull = true;
                        if (isCardNameNull && isCardNumNull && isAccountNull && isAddressNull) {
                            binding.buttonNext.setEnabled(true);
                        }
                    }
                } else {
                    isPhoneNull = false;
                    binding.buttonNext.setEnabled(false);
                }
            }
        });
    }


    /**
     * Builds the bank picker on first use with the current bank preselected, then reuses it.
     * Callers load bankInfoEntityList before calling.
     */
    public void showBankNameWindow() {
        if (bankNameFragment == null) {
            bankNameFragment = BankNameFragment.newInstance("选择开户行", bankName, bankInfoEntityList);
        }
        bankNameFragment.show(getSupportFragmentManager(), "WriteBankCardinfoActivity");
    }

    /**
     * Opens the cached branch picker when a branch list exists. Otherwise it queries branches with
     * the current filter map, selects the first result and opens a fresh picker; if that query
     * returns nothing, no picker appears.
     */
    public void showBankAccountWindow() {
        if (branchInfoEntityList != null && !branchInfoEntityList.isEmpty()) {
            if (bankAccountFragment == null) {
                bankAccountFragment = BankAccountFragment.newInstance("选择开户支行", branchName, branchId, branchInfoEntityList);
            }
            bankAccountFragment.show(getSupportFragmentManager(), "WriteBankCardinfoActivity");
        } else {
            UserService.getUserService().getBankInfoList(map, new HttpCallBack() {
                @Override
                public void onError(Object... errMsg) {
                    super.onError(errMsg);
                }

                @Override
                public void onFail(int code, String msg, boolean showAlert) {
                    super.onFail(code, msg, showAlert);
                }

                @SuppressWarnings("unchecked")
                @Override
                public void onSuccess(Object... data) {
                    branchInfoEntityList = (List<BranchInfoEntity>) data[0];
                    if (branchInfoEntityList != null && !branchInfoEntityList.isEmpty()) {
                        branchName = branchInfoEntityList.get(0).getBankName();
                        branchId = branchInfoEntityList.get(0).getId();
                        isSearch = false;
                        binding.textAccountBankName.setText(branchName);
                        bankAccountFragment = BankAccountFragment.newInstance("选择开户支行", branchName, branchId, branchInfoEntityList);
                        bankAccountFragment.show(getSupportFragmentManager(), "WriteBankCardinfoActivity");
                    }
                }
            });
        }
    }

    /**
     * Sets the title and shows the up arrow, which onOptionsItemSelected handles by finishing.
     */
    private void initTooler() {
        Toolbar toolbar =  findViewById(R.id.toolbar);
        toolbar.setTitle("填写银行卡信息");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Uses only the first City in the list: its parent id becomes the city code and its own code
     * the district code. Branches are then reloaded for that area with whatever bank code the map
     * already holds.
     */
    @Override
    public void onDialogClickStart(List<City> data) {
        if (data != null && !data.isEmpty()) {
            City city = data.get(0);
            cityCode = city.getParentId();
            districtsCode = city.getCode();
            map.put("cityNum", cityCode + "");
            map.put("countryNum", districtsCode + "");
            isAddressNull = true;
            binding.textAccountBankAddress.setText(String.format("%s - %s - %s", city.getProvice(), city.getCity(), city.getAreaName()));
            UserService.getUserService().getBankInfoList(map, new HttpCallBack() {
                @Override
                public void onError(Object... errMsg) {
                    super.onError(errMsg);
                }

                @Override
                public void onFail(int code, String msg, boolean showAlert) {
                    super.onFail(code, msg, showAlert);
                }

                @SuppressWarnings("unchecked")
                @Override
                public void onSuccess(Object... data) {
                    branchInfoEntityList = (List<BranchInfoEntity>) data[0];
                    if (branchInfoEntityList != null && !branchInfoEntityList.isEmpty()) {
                        branchName = branchInfoEntityList.get(0).getBankName();
                        branchId = branchInfoEntityList.get(0).getId();
                        isSearch = false;
                        binding.textAccountBankName.setText(branchName);
                        isAccountNull = true;
                        bankAccountFragment = BankAccountFragment.newInstance("选择开户支行", branchName, branchId, branchInfoEntityList);
                    }
                }
            });
        }
    }

    @Override
    public void onDialogClickEnd(List<City> data) {

    }

    /**
     * Permission result handler for the camera request. Being an inner class, it reaches the
     * activity both through the stored reference and directly.
     */
    class PermissionGrantCallback implements OnPermissionCallback {
        final WriteBankCardinfoActivity activity;

        public PermissionGrantCallback(WriteBankCardinfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGranted(List<String> permissions, boolean allGranted) {
            // On grant, launches the camera the same way as the already-granted path in myClick,
            // with the photo path and the "bank" content type.
            activity.imageUri = getImageCropUri();
            Intent intent = new Intent(WriteBankCardinfoActivity.this, CameraActivity.class);
            intent.putExtra("outputFilePath", activity.imageUri.getPath());
            intent.putExtra("contentType", "bank");
            activity.startActivityForResult(intent, REQUEST_OLD_CONTRACT);
        }

        @Override
        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
            // A denial only shows a toast; no further request is made.
            ToastUtil.show("获取权限失败，请自行打开，再次操作");
        }
    }

    /**
     * Dispatches taps by view id after Click.isFastClick filters rapid repeats, so a double tap
     * runs the action once.
     */
    public void myClick(View view) {
        if (!Click.isFastClick()) {
            if (view.getId() == R.id.img_camera) {
                // If the permissions are already held, the camera opens at once. Otherwise a
                // stored timestamp decides between explaining and requesting, or sending the user
                // to system settings.
                if (XXPermissions.isGranted(WriteBankCardinfoActivity.this, PermissionUtil.permissionTeamCS())) {
                    imageUri = getImageCropUri();
                    Intent intent = new Intent(WriteBankCardinfoActivity.this, CameraActivity.class);
                    intent.putExtra("outputFilePath", imageUri.getPath());
                    intent.putExtra("contentType", "bank");
                    startActivityForResult(intent, REQUEST_OLD_CONTRACT);
                } else {
                    String key = "camera_right_apply_time";
                    long curr = System.currentTimeMillis();
                    // A missing key reads as 0, so the first tap without permission always takes
                    // the explain-and-request branch.
                    long last = MMKV.defaultMMKV().getLong(key, 0);
                    // ask again at most once every two days
                    if ((curr - last) > 1000 * 3600 * 24 * 2) {
                        // The time is stored before the user answers, so even a cancelled
                        // explanation starts a new window. The window is 1000*3600*24*2 =
                        // 172,800,000 ms, which fits in an int.
                        MMKV.defaultMMKV().putLong(key, curr);
                        ConfirmDialog confirmDialog = new ConfirmDialog(WriteBankCardinfoActivity.this);
                        confirmDialog.updateAndShow("限权申请说明",
                                "拍照需要【摄像头】权限，读取相片需要读取相册权限，请在下一步提示权限申请时【允许】，否则无法进行下一步操作。", "继续", "取消", (v) -> {
                                    confirmDialog.dismiss();
                                    XXPermissions.with(WriteBankCardinfoActivity.this).permission(PermissionUtil.permissionTeamCSR())
                                            .request(new PermissionGrantCallback(WriteBankCardinfoActivity.this));
                                }, (v) -> {
                                    confirmDialog.dismiss();
                                });
                    } else {
                        ConfirmDialog confirmDialog = new ConfirmDialog(WriteBankCardinfoActivity.this);
                        confirmDialog.updateAndShow("操作说明",
                                "由于用户上一次操作拒绝了权限申请，APP不能再次申请，你可以跳转到系统设置中打开『摄像头』或『存储读取』权限", "去设置", "取消", (v) -> {
                                    confirmDialog.dismiss();
                                    XXPermissions.startPermissionActivity(WriteBankCardinfoActivity.this, PermissionUtil.permissionTeamCS());
                                }, (v) -> {
                                    confirmDialog.dismiss();
                                });
                    }
                }
            } else if (view.getId() == R.id.text_bank_name) {
                // Uses the cached bank list when present; otherwise it fetches the list first and
                // opens the picker from the callback.
                if (bankInfoEntityList != null && !bankInfoEntityList.isEmpty()) {
                    showBankNameWindow();
                } else {
                    UserService.getUserService().getBankNameList(null, new HttpCallBack() {
                        @Override
                        public void onError(Object... errMsg) {
                            super.onError(errMsg);
                        }

                        @Override
                        public void onFail(int code, String msg, boolean showAlert) {
                            super.onFail(code, msg, showAlert);
                        }

                        @SuppressWarnings("unchecked")
                        @Override
                        public void onSuccess(Object... data) {
                            bankInfoEntityList = (List<BankInfoEntity>) data[0];
                            showBankNameWindow();
                        }
                    });
                }
            } else if (view.getId() == R.id.text_card_type) {
                showCardTypeMenu();
            } else if (view.getId() == R.id.text_account_type) {
                showAccountTypeMenu();
            } else if (view.getId() == R.id.text_account_bank_address) {
                // Registers this activity as listener so the chosen area comes back through
                // onDialogClickStart.
                ProvincesPickerFragment provincesPickerFragment = ProvincesPickerFragment
                        .newInstance("开户行所在地(市级)", 3, "start", true, false, null, false);
                provincesPickerFragment.setDialogListener(this);
                provincesPickerFragment.show(getSupportFragmentManager(), "WriteBankCardinfoActivity");
            } else if (view.getId() == R.id.button_next) {
                // An empty number does nothing. Otherwise the trimmed text must be exactly 16 or
                // 19 characters; 18, for example, shows a snackbar. Internal spaces count toward
                // this length, though they are stripped before submission.
                String cardNum = binding.editCardNum.getText().toString().trim();
                if (!cardNum.isEmpty()) {
                    if (cardNum.length() != 16 && cardNum.length() != 19) {
                        Snackbar.make(binding.editCardNum, "请输入正确的银行卡号", Snackbar.LENGTH_SHORT).show();
                    } else {
                        // Binding waits for the password screen; request code 20 and the
                        // ADDBANKCARD result code route its outcome to onActivityResult.
                        Intent intent = new Intent(WriteBankCardinfoActivity.this, PasswordcheckActivity.class);
                        intent.putExtra("title", "添加银行卡");
                        intent.putExtra("title_message", "请先验证支付密码，完成绑卡");
                        intent.putExtra("type", PasswordcheckActivity.ADDBANKCARD);
                        startActivityForResult(intent, 20);
                    }
                }
            } else if (view.getId() == R.id.text_account_bank_name) {
                showBankAccountWindow();
            }
        }
    }

    /**
     * Handles three returns: a finished card photo, a verified password for binding, and any
     * result code 1 for any request, which sets a new pay password instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_OLD_CONTRACT == requestCode && resultCode == RESULT_OK) {
            // imageUri must be unchanged since the camera launched, because its path is where the
            // photo was written.
            addBase64(imageUri.getPath());
        } else if (requestCode == 20 && resultCode == PasswordcheckActivity.ADDBANKCARD) {
            // This local map shadows the filter-map field and holds the full binding request.
            Map<String, Object> map = new HashMap<>();
            map.put("bankName", bankName);
            map.put("branchId", branchId);
            map.put("accountType", accountType);
            map.put("branchName", branchName);
            map.put("cardNum", binding.editCardNum.getText().toString().replaceAll(" ", ""));
            map.put("cityCode", cityCode);
            map.put("name", binding.editCardName.getText().toString());
            map.put("phone", binding.editCardPhone.getText().toString());
            map.put("provinceCode", districtsCode);
            // A TreeMap, so the signed keys iterate in name order: bankName, cardNum, name,
            // payPassword when present, then phone. Only this subset is signed, not the whole
            // request.
            TreeMap<String, Object> signMap = new TreeMap<>();
            signMap.put("bankName", bankName);
            // Spaces are removed in both maps, so the signed card number matches the one sent.
            signMap.put("cardNum", binding.editCardNum.getText().toString().replaceAll(" ", ""));
            signMap.put("name", binding.editCardName.getText().toString());
            signMap.put("phone", binding.editCardPhone.getText().toString());
            if (data != null && data.getStringExtra("pwd") != null) {
                String payPwd = data.getStringExtra("pwd");
                // The password travels only as an uppercase MD5 hex digest, and the same value is
                // signed. With no pwd extra, neither map gets a password.
                map.put("payPassword", MD5.md5(payPwd).toUpperCase());
                signMap.put("payPassword", map.get("payPassword"));
            }
            // The signature goes in only after both maps are complete.
            map.put("sign", MyXUtil.signMD5Map(signMap));
            UserService.getUserService().bindingBankCard(map, new HttpCallBack(this) {
                @Override
                public void onSuccess(Object... data) {
                    if (data == null) return;
                    // Shows the server's first value as a message; the screen closes only on
                    // success.
                    ToastUtil.show("" + data[0]);
                    finish();
                }

                @Override
                public void onError(Object... t) {
                    ToastUtil.show("" + t[0]);
                }
            });
        } else if (resultCode == 1) {
            // Sets a new pay password under the key payPassWord, also as an uppercase MD5 digest,
            // then finishes on success.
            Map<String, Object> map = new HashMap<>();
            if (data != null && data.getStringExtra("pwd") != null) {
                String payPwd = data.getStringExtra("pwd");
                map.put("payPassWord", MD5.md5(payPwd).toUpperCase());
            }
            DriverService.getDriverService().createPayPassword(map, new HttpCallBack(this) {
                @Override
                public void onSuccess(Object... data) {
                    ToastUtil.show("" + data[0]);
                    finish();
                }
            });
        }
    }


    /**
     * Shows a progress dialog and sends the photo as Base64 for recognition. On success it fills
     * the card type, number and bank, then reloads branches for the recognised bank. Every
     * callback path dismisses the dialog.
     */
    private void addBase64(String imagePath) {
        onshow(true);
        // The whole image is encoded into one Base64 string, sent under bankCard.
        String ImageUrl = Base64Util.imgToBase64String(imagePath);
        Map<String, Object> map = new HashMap<>();
        map.put("bankCard", ImageUrl);
        UserService.getUserService().checkbankCardMatch(map, new HttpCallBack(WriteBankCardinfoActivity.this) {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object... data) {
                onshow(false);
                if (data == null) return;
                if (data[0] instanceof Map) {
                    Map<String, Object> resultInfo = (Map<String, Object>) data[0];
                    // bankCardType must be a numeric string: "1" selects the first card-type
                    // label, "2" the second, and any other number keeps the previous cardType. A
                    // missing or non-numeric value shows the retry toast.
                    String cardT = (String) resultInfo.get("bankCardType");
                    if (cardT != null && StringUtil.isNumeric(cardT)) {
                        int cardT1 = Integer.parseInt(cardT);
                        if (cardT1 == 1) {
                            cardType = "储蓄卡";
                        } else if (cardT1 == 2) {
                            cardType = "信用卡";
                        }
                        binding.textCardType.setText(cardType);
                        bankCode = (String) resultInfo.get("directBankCode");
                        binding.editCardNum.setText(String.valueOf(resultInfo.get("bankCardNumber")));
                        if (bankInfoEntityList != null && !bankInfoEntityList.isEmpty()) {
                            // Every entry is compared, so if several share the code the last match
                            // wins; a code absent from the list leaves the bank name unchanged.
                            for (BankInfoEntity entity : bankInfoEntityList) {
                                if (entity.getDirectBankCode().equals(bankCode)) {
                                    bankName = entity.getBankName();
                                    binding.textBankName.setText(entity.getBankName());
                                }
                            }
                        }
                        // Qualified with the class name because addBase64's local map shadows the
                        // filter-map field.
                        WriteBankCardinfoActivity.this.map.put("directBankCode", bankCode);
                        UserService.getUserService().getBankInfoList(WriteBankCardinfoActivity.this.map, new HttpCallBack() {
                            @SuppressWarnings("unchecked")
                            @Override
                            public void onSuccess(Object... data) {
                                // Same defaulting as the other branch loads: the first branch
                                // becomes selected and marks the branch as valid.
                                branchInfoEntityList = (List<BranchInfoEntity>) data[0];
                                if (branchInfoEntityList != null && !branchInfoEntityList.isEmpty()) {
                                    branchName = branchInfoEntityList.get(0).getBankName();
                                    branchId = branchInfoEntityList.get(0).getId();
                                    isAccountNull = true;
                                    isSearch = false;
                                    binding.textAccountBankName.setText(branchName);
                                    bankAccountFragment = BankAccountFragment.newInstance("选择开户支行", branchName, branchId, branchInfoEntityList);
                                }
                            }
                        });
                    } else {
                        ToastUtil.show("识别失败，请重新上传");
                    }
                }
            }

            @Override
            public void onError(Object... t) {
                super.onError(t);
                onshow(false);
                ToastUtil.show("识别失败");
            }

            @Override
            public void onFail(int code, String msg, boolean showAlert) {
                super.onFail(code, msg, showAlert);
                onshow(false);
            }
        });
    }

    /**
     * true builds and shows a new indeterminate progress dialog on each call; false dismisses the
     * last one built, if any.
     */
    private void onshow(boolean flag) {
        if (flag) {
            dialog = new MaterialDialog.Builder(WriteBankCardinfoActivity.this)
                    .title("识别中")
                    .content("请稍后...")
                    .progress(true, 0)
                    .show();
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * peekDecorView returns null before the window has a decor view, in which case nothing is
     * hidden.
     */
    public void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = WriteBankCardinfoActivity.this.getWindow().peekDecorView();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Up finishes the screen; every item is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Treats the first grant result as the camera permission and the second as storage, stopping
     * with a toast at the first denial. The camera starts only for request code 258, with the
     * "bankCard" content type, though imageUri is reset for any code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show("您禁止了访问相机的权限，请前往设置-应用列表-权限中打开！");
                return;
            }
        }
        if (grantResults.length > 1) {
            if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show("您禁止了使用SD卡的权限，请前往设置-应用列表-权限中打开！");
                return;
            }
        }
        imageUri = getImageCropUri();
        Intent intent = new Intent(WriteBankCardinfoActivity.this, CameraActivity.class);
        intent.putExtra("outputFilePath", imageUri.getPath());
        if (requestCode == 258) {
            intent.putExtra("contentType", "bankCard");
            startActivityForResult(intent, REQUEST_OLD_CONTRACT);
        }
    }

    /*
     *选择银行
     */
    public void result(int requestCode, int resultCode, Intent data) {
        // Has the onActivityResult signature but is a plain public method. It acts only for
        // BANK_CODE with RESULT_OK and data, taking the bank name and code from the intent and
        // reloading branches for that bank.
        if (requestCode == BANK_CODE && resultCode == RESULT_OK && data != null) {
            bankName = data.getStringExtra("bankName");
            bankCode = data.getStringExtra("bankCode");
            binding.textBankName.setText(bankName);
            map.put("directBankCode", bankCode + "");
            UserService.getUserService().getBankInfoList(map, new HttpCallBack() {
                @Override
                public void onError(Object... errMsg) {
                    super.onError(errMsg);
                }

                @Override
                public void onFail(int code, String msg, boolean showAlert) {
                    super.onFail(code, msg, showAlert);
                }

                @SuppressWarnings("unchecked")
                @Override
                public void onSuccess(Object... data) {
                    branchInfoEntityList = (List<BranchInfoEntity>) data[0];
                    if (branchInfoEntityList != null && !branchInfoEntityList.isEmpty()) {
                        branchName = branchInfoEntityList.get(0).getBankName();
                        branchId = branchInfoEntityList.get(0).getId();
                        isSearch = false;
                        binding.textAccountBankName.setText(branchName);
                        isAccountNull = true;
                        bankAccountFragment = BankAccountFragment.newInstance("选择开户支行", branchName, branchId, branchInfoEntityList);
                    }
                }
            });
        }
    }

    /*
     * 选择开户支行
     */
    public void resultAccount(int requestCode, int resultCode, Intent data) {
        // Same guard as result. Applies the chosen branch from the intent and pushes it into the
        // existing branch picker, so bankAccountFragment must already exist.
        if (requestCode == BANK_CODE && resultCode == RESULT_OK && data != null) {
            branchName = data.getStringExtra("branchName");
            branchId = data.getIntExtra("branchId", 0);
            isSearch = false;
            binding.textAccountBankName.setText(branchName);
            bankAccountFragment.setData(branchName, branchId, branchInfoEntityList);
        }

    }

    /**
     * Offers two card types; channel codes 21 and 22 only identify the picked option and are
     * handled in getPayDialog.
     */
    private void showCardTypeMenu() {
        OrderValid payChannelBean = new OrderValid();
        List<PayChannels> channelsList = new ArrayList<>();
        channelsList.add(new PayChannels("21", "信用卡", -1, true));
        channelsList.add(new PayChannels("22", "储蓄卡", -1, true));

        payChannelBean.setPayChannels(channelsList);
        PayChannelDialog payChannelDialog = getPayDialog(payChannelBean);
        payChannelDialog.show();
    }

    /**
     * Offers personal (999) and corporate (19) accounts; getDialog maps these codes to
     * accountType.
     */
    private void showAccountTypeMenu() {
        OrderValid payChannelBean = new OrderValid();
        List<PayChannels> channelsList = new ArrayList<>();
        channelsList.add(new PayChannels("999", "个人账户", -1, true));
        channelsList.add(new PayChannels("19", "对公账户", -1, true));

        payChannelBean.setPayChannels(channelsList);
        PayChannelDialog payChannelDialog = getDialog(payChannelBean);
        payChannelDialog.show();
    }


    /**
     * The listener reads the picked option by position from the same bean the dialog was built
     * with, and parses its channel code as an int.
     */
    private PayChannelDialog getDialog(OrderValid payTypeBean) {
        PayChannelDialog payChannelDialog = new PayChannelDialog(WriteBankCardinfoActivity.this, R.style.dialog_bottom_full, payTypeBean);
        payChannelDialog.setPayChannelListener(position -> {
            payChannelDialog.dismiss();
            PayChannels body = payTypeBean.getPayChannels().get(position);
            switch (Integer.parseInt(body.getChannel())) {
                case 999:
                    // Personal account: restores and locks the saved real name, or clears and
                    // unlocks the field when none is saved, resetting the name flag to match.
                    accountType = 1;
                    binding.textAccountType.setText(body.getChannelName());
                    if (UserService.getUserService().getSavedUser() != null && !StringUtil.isNullOrEmpty(UserService.getUserService().getSavedUser().getCname())) {
                        binding.editCardName.setText(UserService.getUserService().getSavedUser().getCname());
                        isCardNameNull = true;
                        binding.editCardName.setEnabled(false);
                    } else {
                        binding.editCardName.setText("");
                        isCardNameNull = false;
                        binding.editCardName.setEnabled(true);
                    }
                    break;
                case 19:
                    accountType = 2;
                    binding.textAccountType.setText(body.getChannelName());
                    if (companyInfo != null) {
                        binding.editCardName.setText(companyInfo.getName().contains("自动生成") ? UserService.getUserService().getSavedUser().getCname() : companyInfo.getName());
                    } else {
                        getCompanyInfo();
                    }
                    break;
                default:
                    break;
            }

        });
        return payChannelDialog;
    }

    /**
     * Loads the company, caches it for later corporate selections, and fills the holder name with
     * the same rule as getDialog.
     */
    public void getCompanyInfo() {
        UserService.getUserService().findCompany(new HttpCallBack(WriteBankCardinfoActivity.this) {
            @Override
            public void onSuccess(Object... data) {
                if (data != null && data.length > 0) {
                    companyInfo = (Company) data[0];
                    if (companyInfo != null) {
                        binding.editCardName.setText(companyInfo.getName().contains("自动生成") ? UserService.getUserService().getSavedUser().getCname() : companyInfo.getName());
                    }
                }
            }
        });
    }


    /**
     * Both options only change the card-type label shown; accountType and the binding request are
     * unaffected.
     */
    private PayChannelDialog getPayDialog(OrderValid payTypeBean) {
        PayChannelDialog payChannelDialog = new PayChannelDialog(WriteBankCardinfoActivity.this, R.style.dialog_bottom_full, payTypeBean);
        payChannelDialog.setPayChannelListener(position -> {
            payChannelDialog.dismiss();
            PayChannels body = payTypeBean.getPayChannels().get(position);
            switch (Integer.parseInt(body.getChannel())) {
                case 21:
                    binding.textCardType.setText(body.getChannelName());
                    break;
                case 22:
                    binding.textCardType.setText(body.getChannelName());
                    break;
                default:
                    break;
            }

        });
        return payChannelDialog;
    }

}
