/*
 * Edits the user's company profile and attaches three photos: contract, legal-person ID card and
 * business card. On create it binds the layout, wires the listeners and loads the current company
 * through UserService. Each photo tile checks camera and storage permissions, then launches
 * CameraActivity writing to uri_filePath, and onActivityResult uploads that file through
 * DriverService. Upload callbacks in this package write the returned image keys and ID data back
 * into package-private fields and views. The save button copies the form and those keys into
 * company and posts it; onDestroy nulls binding, which the callbacks check before touching views.
 */
package com.car.portal.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityAuditContractCardBinding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.City;
import com.car.portal.entity.Company;
import com.car.portal.entity.P_CompanyEditDto;
import com.car.portal.fragment.ProvincesPickerFragment;
import com.car.portal.http.HttpCallBack;
import com.car.portal.permission.PermissionSettings;
import com.car.portal.service.CitysService;
import com.car.portal.service.DriverService;
import com.car.portal.service.UserService;
import com.car.portal.util.PermissionUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.gamerole.orcameralib.CameraActivity;
import com.hjq.permissions.XXPermissions;
import com.squareup.picasso.Picasso;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the picker listener so the province picker opened from the city field reports the
 * chosen city back through onDialogClickStart.
 */
public class ContractOrCardAuditActivity extends RetriveBaseactivity implements ProvincesPickerFragment.OnDialogListener {
    private ProvincesPickerFragment pickerFragment;
    /**
     * Read by the back button, onKeyUp and SaveCompanyCallback; while true, leaving asks for
     * confirmation instead of finishing, and SaveCompanyCallback clears it on error and returns it
     * in the result extras.
     */
    boolean has_sub = false;
    private Dialog alertDialog;
    ConfirmDialog warnDialog;
    /**
     * Output file for the camera screen; every launch path overwrites it and onActivityResult
     * reads it back, so only the latest capture's file is uploaded.
     */
    private Uri uri_filePath;
    /**
     * Single DTO reused for every save; isCanSend overwrites all its fields from the form before
     * each request.
     */
    private final P_CompanyEditDto company = new P_CompanyEditDto();
    private Company companyInfo;
    /**
     * Code of the chosen city; 0 means none is chosen, which blocks saving and leaves the city
     * text empty.
     */
    private int cityCode;
    private String contract_logo;
    private String business_logo;
    private String idcar_logo;
    /**
     * ID number and name, first taken from the loaded company, then replaced by the recognition
     * result of an ID-card upload; both are sent on save.
     */
    String idcar, idcarCname;
    /**
     * Server keys of uploaded images, null until the matching upload callback sets them, and sent
     * as they are on save.
     */
    String legalerImgKey, oldContractImgKey, businessCardImgKey;
    MaterialDialog distinguishDialog;
    /**
     * Shown while an upload runs; the upload callbacks dismiss it, and onDestroy dismisses any
     * still open.
     */
    ProgressDialog progressDialog = null;
    private Picasso picasso;
    /**
     * Taken only from the loaded company and passed back unchanged on save.
     */
    private String license_id;
    ActivityAuditContractCardBinding binding;
    /**
     * Holds only the most recent permission-explanation timer so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the first result, then the second, each with its own toast; an empty results
        // array passes both checks and still opens the camera.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.show("您禁止了访问相机的权限，请前往设置-应用列表-权限中打开！");
            return;
        }
        if (grantResults.length > 1 && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.show("您禁止了使用SD卡的权限，请前往设置-应用列表-权限中打开！");
            return;
        }
        // Creates a fresh output file and keeps its Uri in the field so onActivityResult can find
        // the captured image.
        uri_filePath = getImageCropUri();

        Intent intent = new Intent(ContractOrCardAuditActivity.this, CameraActivity.class);
        intent.putExtra("outputFilePath", uri_filePath.getPath());
        // 银行卡
        if (requestCode == OLD_CONTRACT_CODE) {
            intent.putExtra("contentType", "bankCard");
            startActivityForResult(intent, REQUEST_OLD_CONTRACT);
        }
        //身份证
        else if (requestCode == ID_CARD_CODE) {
            intent.putExtra("contentType", "IDCardFront");
            startActivityForResult(intent, REQUEST_ID_CARD);
        }
        //名片
        else if (requestCode == BUSINESS_CARD_CODE) {
            intent.putExtra("contentType", "cardInfo");
            startActivityForResult(intent, REQUEST_BUSINESS_CARD);
        }
    }

    private void initData() {
        UserService.getUserService().findCompany(new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... objects) {
                // The response can arrive after the screen closed; onDestroy nulls binding, so
                // this guard skips writing to views that are gone.
                if (ContractOrCardAuditActivity.this.binding == null || isFinishing() || isDestroyed()) return;
                if (objects != null && objects.length > 0) {
                    companyInfo = (Company) objects[0];
                    if (!companyInfo.getName().contains("自动生成")) {
                        binding.companyInfoName.setText(companyInfo.getName());
                    }
                    // Valid equal to 1 shows the state icon; any other value leaves it at its
                    // layout default.
                    if (companyInfo.getValid() == 1) {
                        binding.ivState.setVisibility(View.VISIBLE);
                    }
                    binding.companyInfoAlias.setText(companyInfo.getAlias());
                    binding.companyInfoAddress.setText(companyInfo.getAddress());
                    cityCode = companyInfo.getCityCode();
                    // Code 0 means no city is set, so the text is cleared, which also keeps the
                    // save check failing until one is picked.
                    if (cityCode == 0) {
                        binding.companyInfoCity.setText("");
                    } else {
                        binding.companyInfoCity.setText(companyInfo.getCity());
                    }
                    binding.companyInfoOfficetel.setText(companyInfo.getOffice_tel());
                    binding.companyInfoFax.setText(companyInfo.getFax());
                    binding.companyInfoLegaler.setText(companyInfo.getLegaler());
                    binding.companyInfoLegalertel.setText(companyInfo.getTel());
                    binding.companyInfoDecs.setText(companyInfo.getDecs());

                    // Kept in fields, not views, so they reach the save request unless an ID
                    // upload replaces them.
                    idcar = companyInfo.getIdcar();
                    idcarCname = companyInfo.getIdcarCname();
                    license_id = companyInfo.getLicense_id();
                }
            }
        });
    }

    /**
     * Copies every form field, the image keys, the ID data and cityCode into the shared company
     * DTO and reports true; the save button sends the DTO only after this returns.
     */
    private Boolean isCanSend() {
        company.setName(binding.companyInfoName.getText().toString());
        company.setAlias(binding.companyInfoAlias.getText().toString());
        company.setAddress(binding.companyInfoAddress.getText().toString());
        company.setOffice_tel(binding.companyInfoOfficetel.getText().toString());
        company.setFax(binding.companyInfoFax.getText().toString());
        company.setLicense_id(license_id);
        company.setLegaler(binding.companyInfoLegaler.getText().toString());
        company.setTel(binding.companyInfoLegalertel.getText().toString());
        company.setDecs(binding.companyInfoDecs.getText().toString());
        company.setLegalerImgKey(legalerImgKey);
        company.setOldContractImgKey(oldContractImgKey);
        company.setBusinessCardImgKey(businessCardImgKey);
        company.setIdcar(idcar);
        company.setIdcarCname(idcarCname);
        company.setCity(binding.companyInfoCity.getText().toString());
        company.setCityCode(cityCode);
        return true;
    }

    /**
     * Opens the camera in bank-card mode; the result returns under REQUEST_OLD_CONTRACT and is
     * uploaded as the contract image. Called only once the permission group is granted.
     */
    public void gainImageBankCard() {
        uri_filePath = getImageCropUri();
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath", uri_filePath.getPath());
        // 银行卡
        intent.putExtra("contentType", "bankCard");
        startActivityForResult(intent, REQUEST_OLD_CONTRACT);
    }

    /**
     * Opens the camera in ID-card front mode; the result is uploaded as the legal-person image and
     * its recognition result fills idcar and idcarCname.
     */
    final void gainImageBankCardFront() {
        uri_filePath = getImageCropUri();
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath", uri_filePath.getPath());
        intent.putExtra("contentType", "IDCardFront");
        startActivityForResult(intent, REQUEST_ID_CARD);
    }

    /**
     * Opens the camera in business mode; the result is uploaded as the business-card image.
     */
    final void gainImageBusinessCard() {
        uri_filePath = getImageCropUri();
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath", uri_filePath.getPath());
        intent.putExtra("contentType", "business");
        startActivityForResult(intent, REQUEST_BUSINESS_CARD);
    }

    /**
     * Shows the province picker; "end" gives the destination title and any other value the
     * departure title, and this activity is registered to receive the choice.
     */
    public void getListCity(String start_, String startCityCode) {
        if (start_.equals("end")) {
            pickerFragment = ProvincesPickerFragment.newInstance("选择目的地", 3, start_, true, false, null, false);
            pickerFragment.setDialogListener(this);
        } else {
            pickerFragment = ProvincesPickerFragment.newInstance("选择出发地", 3, start_, true, false, null, false);
            pickerFragment.setDialogListener(this);
        }
        pickerFragment.show(getSupportFragmentManager(), "ContractOrCardAuditActivity");
    }

    public void initListener() {
//合同
        binding.imContractLogo.setOnClickListener(oldContractClick);
        //法人证
        binding.imLegalPerson.setOnClickListener(idCarClick);
        //名片
        binding.imBusinessCard.setOnClickListener(businessCardClick);
        //未获取权限
        binding.txtState.setOnClickListener(stateClick);
//返回
        binding.imgFoundReturn.setOnClickListener(view -> {
            // With pending changes flagged, asks before leaving; otherwise closes directly.
            if (has_sub) {
                this.showDialog();
            } else {
                finish();
            }
        });
//保存
        binding.companyInfoUpdate.setOnClickListener(view -> {
            // Name, city, address, legal person and their phone must be non-empty and cityCode
            // non-zero; e.g. a loaded company with cityCode 0 fails here with the required-fields
            // toast until a city is picked.
            if (!binding.companyInfoName.getText().toString().isEmpty() && !binding.companyInfoCity.getText().toString().isEmpty() &&
                    !binding.companyInfoAddress.getText().toString().isEmpty() && !binding.companyInfoLegaler.getText().toString().isEmpty() &&
                    !binding.companyInfoLegalertel.getText().toString().isEmpty() && cityCode != 0) {

                if (isCanSend()) {
                    // SaveCompanyCallback finishes this screen with result 5001 on success.
                    UserService.getUserService().saveCompanyInfoNew(2, company, new SaveCompanyCallback(this, ContractOrCardAuditActivity.this));
                } else {
                    ToastUtil.show("请先完善您的信息");
                    has_sub = false;
                }

            } else {
                ToastUtil.show("红色为必填项，请完善信息！");
            }
        });
        // Opens the picker in start mode, so the choice arrives in onDialogClickStart.
        binding.companyInfoCity.setOnClickListener(v -> getListCity("start", ""));

    }

    /**
     * Permission request codes, one per photo type, matched in onRequestPermissionsResult.
     */
    private final int OLD_CONTRACT_CODE = 0x00000102;
    private final int BUSINESS_CARD_CODE = 0x00000103;
    private final int ID_CARD_CODE = 0x00000104;
    /**
     * Activity request codes passed to startActivityForResult and matched in onActivityResult;
     * they differ from the permission codes.
     */
    private final int REQUEST_OLD_CONTRACT = 0x00000105;
    private final int REQUEST_BUSINESS_CARD = 0x00000106;
    private final int REQUEST_ID_CARD = 0x00000107;
    /**
     * Same value SaveCompanyCallback passes to setResult.
     */
    private final int RESULT_CODE = 5001;

    /**
     * Hides the hint and opens the system settings for the camera and storage permission group.
     */
    private final View.OnClickListener stateClick = (view) -> {
        binding.txtState.setVisibility(View.GONE);
        PermissionSettings.toSettings(this, PermissionUtil.permissionTeamCS());
    };

    /**
     * With the permission group granted it opens the camera at once; otherwise it shows an
     * explanation dialog at most once per 48 hours, timed by one MMKV key shared by all three
     * photo listeners.
     */
    private final View.OnClickListener oldContractClick = (view) -> {
        if (XXPermissions.isGranted(this, PermissionUtil.permissionTeamCS())) {
            this.gainImageBankCard();
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        MMKV defaultMMKV = MMKV.defaultMMKV();
        long lastTimeMillis = defaultMMKV.getLong("store_right_apply_time", 0);
        // 48 * 60 * 60 * 1000 = 172,800,000 ms. A stored 0 (never asked) always passes; a request
        // made 10 hours ago fails and falls through to the settings hint.
        if (currentTimeMillis - lastTimeMillis > 48 * 60 * 60 * 1000) {
            // Stored before the dialog shows, so a refusal still starts the 48-hour wait.
            defaultMMKV.putLong("store_right_apply_time", currentTimeMillis);
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.updateAndShow("限权申请说明", "获取:【摄像头】权限用于拍照完成人脸采集，拍照时需要【存储权】限保存相片，请在下一步提示权限申请时【允许】，否则无法进行下一步操作。",
                    "继续", "拒绝", _view -> {
                        dialog.dismiss();
                        // Continue asks the system for the permissions; BankCardPermissionCallback
                        // opens the camera on grant or shows the hint on denial.
                        XXPermissions.with(this)
                                .permission(PermissionUtil.permissionTeamCS())
                                .request(new BankCardPermissionCallback(this));

                    }, _view -> {
                        dialog.dismiss();
                        // Refusing reveals the hint, whose click opens the settings through
                        // stateClick.
                        binding.txtState.setVisibility(View.VISIBLE);
                        ToastUtil.show("请按照界面提示操作");
                        binding.txtState.setText("由于您多次拒绝权限申请，获取摄像头或相册存储权限，以完成拍照或上传，点这里跳转设置手动开启");
                    });
            // The refuse button starts disabled; the timer re-enables it after 5 seconds, ticking
            // once a second.
            dialog.setCancelEnable(false);
            // Only the newest timer is kept in the field for onDestroy to cancel.
            countDownTimer = new BankCardCountDownTimer(this, 5000, 1000, dialog).start();
        } else {
            // Within 48 hours of the last explanation only the settings hint is shown and no
            // permission request is made.
            binding.txtState.setVisibility(View.VISIBLE);
            ToastUtil.show("请按照界面提示操作");
            binding.txtState.setText("由于您多次拒绝权限申请，获取摄像头或相册存储权限，以完成拍照或上传，点这里跳转设置手动开启");
        }
    };

    /**
     * Same flow as oldContractClick, but a grant leads to ID-card capture; because the MMKV time
     * is shared, an explanation shown for any tile suppresses this one too.
     */
    private final View.OnClickListener idCarClick = (view) -> {
        if (XXPermissions.isGranted(this, PermissionUtil.permissionTeamCS())) {
            this.gainImageBankCardFront();
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        MMKV defaultMMKV = MMKV.defaultMMKV();
        long lastTimeMillis = defaultMMKV.getLong("store_right_apply_time", 0);
        if (currentTimeMillis - lastTimeMillis > 48 * 60 * 60 * 1000) {
            defaultMMKV.putLong("store_right_apply_time", currentTimeMillis);
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.updateAndShow("限权申请说明", "获取:【摄像头】权限用于拍照完成人脸采集，拍照时需要【存储权】限保存相片，请在下一步提示权限申请时【允许】，否则无法进行下一步操作。",
                    "继续", "拒绝", _view -> {
                        dialog.dismiss();
                        XXPermissions.with(this)
                                .permission(PermissionUtil.permissionTeamCS())
                                .request(new IdCardPermissionCallback(this));

                    }, _view -> {
                        dialog.dismiss();
                        binding.txtState.setVisibility(View.VISIBLE);
                        ToastUtil.show("请按照界面提示操作");
                        binding.txtState.setText("由于您多次拒绝权限申请，获取摄像头或相册存储权限，以完成拍照或上传，点这里跳转设置手动开启");
                    });
            dialog.setCancelEnable(false);
            countDownTimer = new IdCardCountDownTimer(this, 5000, 1000, dialog).start();
        } else {
            binding.txtState.setVisibility(View.VISIBLE);
            ToastUtil.show("请按照界面提示操作");
            binding.txtState.setText("由于您多次拒绝权限申请，获取摄像头或相册存储权限，以完成拍照或上传，点这里跳转设置手动开启");
        }
    };

    /**
     * Same flow for the business card, using BusinessCardPermissionCallback and
     * BusinessCardCountDownTimer.
     */
    private final View.OnClickListener businessCardClick = (view) -> {
        if (XXPermissions.isGranted(this, PermissionUtil.permissionTeamCS())) {
            this.gainImageBusinessCard();
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        MMKV defaultMMKV = MMKV.defaultMMKV();
        long lastTimeMillis = defaultMMKV.getLong("store_right_apply_time", 0);
        if (currentTimeMillis - lastTimeMillis > 48 * 60 * 60 * 1000) {
            defaultMMKV.putLong("store_right_apply_time", currentTimeMillis);
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.updateAndShow("限权申请说明", "获取:【摄像头】权限用于拍照完成人脸采集，拍照时需要【存储权】限保存相片，请在下一步提示权限申请时【允许】，否则无法进行下一步操作。",
                    "继续", "拒绝", _view -> {
                        dialog.dismiss();
                        XXPermissions.with(this)
                                .permission(PermissionUtil.permissionTeamCS())
                                .request(new BusinessCardPermissionCallback(this));

                    }, _view -> {
                        dialog.dismiss();
                        binding.txtState.setVisibility(View.VISIBLE);
                        ToastUtil.show("请按照界面提示操作");
                        binding.txtState.setText("由于您多次拒绝权限申请，获取摄像头或相册存储权限，以完成拍照或上传，点这里跳转设置手动开启");
                    });
            dialog.setCancelEnable(false);
            countDownTimer = new BusinessCardCountDownTimer(this, 5000, 1000, dialog).start();
        } else {
            binding.txtState.setVisibility(View.VISIBLE);
            ToastUtil.show("请按照界面提示操作");
            binding.txtState.setText("由于您多次拒绝权限申请，获取摄像头或相册存储权限，以完成拍照或上传，点这里跳转设置手动开启");
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BUSINESS_CARD) {
            //名片
            if (resultCode == RESULT_OK) {
                // A missing or empty contentType extra from the camera screen ends handling
                // without an upload.
                String type = data.getStringExtra("contentType");
                if (StringUtil.isNullOrEmpty(type)) {
                    return;
                }
                String filePath = "";
                // Without a recorded output file there is nothing to upload, so handling stops.
                if (uri_filePath != null) {
                    filePath = uri_filePath.getPath();
                } else {
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                File compressImg = new File(filePath);
                // Each branch sends its file under its own map key: businessCardImg, legalerImg or
                // oldContractImg.
                map.put("businessCardImg", compressImg);
                // Indeterminate progress dialog kept in the field so the upload callback can
                // dismiss it.
                progressDialog = ProgressDialog.show(this, "请稍等...", "名片上传中...", true);
                DriverService.getDriverService().uploadBusinessCardImg(map, ContractOrCardAuditActivity.this, new BusinessCardUploadCallback(this, this));
            }
        } else if (requestCode == REQUEST_ID_CARD) {
            //身份证
            if (resultCode == RESULT_OK) {
                String type = data.getStringExtra("contentType");

                // Only a non-null, non-empty contentType proceeds to the upload.
                if (type != null && !"".equals(type)) {
                    String filePath = "";
                    if (uri_filePath != null) {
                        filePath = uri_filePath.getPath();
                    } else {
                        return;
                    }
                    Map<String, Object> map = new HashMap<>();
                    File compressImg = new File(filePath);
                    map.put("legalerImg", compressImg);
                    progressDialog = ProgressDialog.show(this, "请稍等...", "身份证识别中...", true);
                    // LegalerImgUploadCallback fills legalerImgKey, idcar and idcarCname from the
                    // recognition result.
                    DriverService.getDriverService().uploadLegalerImg(map, ContractOrCardAuditActivity.this,
                            new LegalerImgUploadCallback(this, this));
                }
            }
        } else if (requestCode == REQUEST_OLD_CONTRACT) {
            if (resultCode == RESULT_OK) {
                String type = data.getStringExtra("contentType");
                if (StringUtil.isNullOrEmpty(type)) {
                    return;
                }
                String filePath = "";
                if (uri_filePath != null) {
                    filePath = uri_filePath.getPath();
                } else {
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                File compressImg = new File(filePath);
                map.put("oldContractImg", compressImg);
                progressDialog = ProgressDialog.show(this, "请稍等...", "合同上传中...", true);
                // OldContractUploadCallback stores oldContractImgKey and toggles the contract
                // state icon.
                DriverService.getDriverService().uploadOldContractImg(map, new OldContractUploadCallback(this, this));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned before initListener and initData because both read it.
        binding = ActivityAuditContractCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Created once here and reused by every upload callback for its success and failure
        // messages.
        warnDialog = new ConfirmDialog(this);
        picasso = Picasso.get();
        initListener();
        // Runs last, so the asynchronous company load fills views that already have their
        // listeners.
        initData();

    }

    @Override
    public void onDialogClickEnd(List<City> list) {

    }

    @Override
    public void onDialogClickStart(final List<City> citys) {
        // Takes the first city; an empty list throws IndexOutOfBoundsException at get(0).
        binding.companyInfoCity.setText(citys.get(0).getAreaName());
        cityCode = citys.get(0).getCode();
        // Only cities with a non-zero cid have their usage frequency updated.
        if (citys.get(0).getCid() != 0) {
            CitysService.getCitysService().updateCityFrequency(citys.get(0));
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // While changes are pending, back shows the save prompt and super is not called, so the
        // default back handling in onKeyUp does not run.
        if (has_sub && keyCode == KeyEvent.KEYCODE_BACK) {
            this.showDialog();
            return false;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }


    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("保存提示");
        builder.setMessage("本页面的内容发生了变化,是否保存再退出");
        //设置正面按钮
        builder.setPositiveButton("返回保存", (dialogInterface, i) -> {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
        });

        builder.setNegativeButton("退出", (dialogInterface, i) -> finish());
        // Kept so onDestroy can dismiss it if the activity ends while it is showing.
        alertDialog = builder.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (distinguishDialog != null) {
            distinguishDialog.dismiss();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (warnDialog != null) {
            warnDialog.dismiss();
        }

        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Nulling binding is the signal the upload and load callbacks check before touching views.
        this.binding = null;
    }
}
