/*
 * Screen where a user fills in and submits company certification details. On creation it loads the
 * stored company into the form, then wires listeners: the logo and legal-person images go through
 * permission-checking click listeners into a camera screen, and its result is uploaded for
 * recognition by LicenseImageCallback or LegalerImageCallback. Those callbacks write recognised
 * text and image keys back into this activity's package-private fields, which the helper classes
 * read and write directly. Saving copies the form and those keys into one reused DTO and hands it
 * to SaveCompanyCallback. Every async callback checks binding, which onDestroy sets to null,
 * before touching views.
 */
package com.car.portal.activity;

import android.app.AlertDialog;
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
import com.car.portal.databinding.ActivityCompanyInfoNewBinding;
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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CompanyInfoNewActvivty extends RetriveBaseactivity implements ProvincesPickerFragment.OnDialogListener {
    /**
     * Single DTO reused for every save attempt; isCanSend overwrites each of its fields from the
     * form and stored values before it is sent.
     */
    private final P_CompanyEditDto company = new P_CompanyEditDto();
    private ProvincesPickerFragment pickerFragment;
    private Company companyInfo;
    private DriverService driverService;
    ActivityCompanyInfoNewBinding binding;
    /**
     * Set once a save is attempted; while true, the return button and the back key ask for
     * confirmation before leaving. SaveCompanyCallback resets it only on a network error.
     */
    boolean hasSub = false;
    MaterialDialog distinguishDialog;
    MaterialDialog nameDialog;
    ConfirmDialog warnDialog;
    /**
     * idcar and idcarCname start from the loaded company; the two image keys are set only by the
     * upload callbacks, so they stay null until a picture is uploaded, and isCanSend sends all
     * four as they stand.
     */
    String idcar, idcarCname, licenseImgKey, legalerImgKey;
    /**
     * Zero means no city chosen; the save check rejects zero, so a city must be loaded or picked
     * before submitting.
     */
    private int cityCode;
    /**
     * These defaults hold only until findCompany or a license upload overwrites them from the
     * server; LicenseImageCallback compares the count against the max to show the limit message.
     */
    int licenseIdentify = 0, licenseIdentifyCount = 0, licenseIdentifyMaxCount = 5;
    /**
     * Kept as a field, unlike the license upload's local dialog, so onDestroy and
     * LegalerImageCallback can dismiss it.
     */
    ProgressDialog progressDialog = null;
    /**
     * True while the legal person's name is treated as machine-recognised; cleared when the user
     * confirms a manual edit in openEdit, and sent with the save.
     */
    boolean automaticAuditBl = true;
    private final int RESULT_CODE = 5001;

    /**
     * onActivityResult uses these request codes to decide which upload runs for a camera result.
     */
    private final int REQUEST_CODE_BUSINESS = 256;  //营业执照
    private final int REQUEST_CODE_FRONT = 257;   //法人身份证正面识别
    /**
     * Holds whichever permission-explanation countdown started last, so onDestroy can cancel it.
     */
    CountDownTimer countDownTimer;
    /**
     * Target file for the camera output, replaced on each launch; a result that arrives while this
     * is null is ignored.
     */
    private Uri uriFilePath;

    /**
     * The fresh crop URI must be stored before launch because onActivityResult takes the photo
     * path from this field, not from the result intent.
     */
    final void gainImageIdCArdFront() {
        uriFilePath = getImageCropUri();
        Intent intent = new Intent(CompanyInfoNewActvivty.this, CameraActivity.class);
        intent.putExtra("outputFilePath", uriFilePath.getPath());
        intent.putExtra("contentType", "IDCardFront");
        startActivityForResult(intent, REQUEST_CODE_FRONT);
    }

    /**
     * Same flow for the business license, tagged as bankCard and answered under
     * REQUEST_CODE_BUSINESS.
     */
    final void gainImageTypeBankCard() {
        uriFilePath = getImageCropUri();
        Intent intent = new Intent(CompanyInfoNewActvivty.this, CameraActivity.class);
        intent.putExtra("outputFilePath", uriFilePath.getPath());
        intent.putExtra("contentType", "bankCard");
        startActivityForResult(intent, REQUEST_CODE_BUSINESS);
    }

    private final View.OnClickListener imgClickListener = new ImageClickListener(CompanyInfoNewActvivty.this);

    /**
     * Tapping the permission hint hides it and opens system settings for the same permission group
     * the image listeners request.
     */
    private final View.OnClickListener stateClick = v -> {
        binding.txtState.setVisibility(View.GONE);
        PermissionSettings.toSettings(CompanyInfoNewActvivty.this, PermissionUtil.permissionTeamCS());
    };

    /**
     * Copies every form field plus the stored image keys, ID values and city code into the shared
     * DTO and returns true; it performs no checks, as required fields are validated by the save
     * listener first.
     */
    private Boolean isCanSend() {
        company.setName(binding.companyInfoName.getText().toString());
        company.setAlias(binding.companyInfoAlias.getText().toString());
        company.setAddress(binding.companyInfoAddress.getText().toString());
        company.setOffice_tel(binding.companyInfoOfficetel.getText().toString());
        company.setFax(binding.companyInfoFax.getText().toString());
        company.setLegaler(binding.companyInfoLegaler.getText().toString());
        company.setTel(binding.companyInfoLegalertel.getText().toString());
        company.setDecs(binding.companyInfoDecs.getText().toString());
        company.setLicense_id(binding.companyInfoOrgid.getText().toString());
        company.setLegalerImgKey(legalerImgKey);
        company.setLicenseImgKey(licenseImgKey);

        company.setIdcar(idcar);
        company.setIdcarCname(idcarCname);

        company.setCity(binding.companyInfoCity.getText().toString());
        company.setCityCode(cityCode);
        return true;
    }

    /**
     * 编辑监听，监听是否是自动识别的法人名字被编辑
     */
    private void openEdit() {
        // The prompt fires on each focus gain while automaticAuditBl is true; declining keeps the
        // flag and disables the field, which stops further prompts until a successful license
        // recognition re-enables it.
        binding.companyInfoLegaler.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (automaticAuditBl) {
                    nameDialog = new MaterialDialog.Builder(this)
                            .content("确认法人名字是否识别有误，确定手动编辑法人名字？")
                            .positiveText("确定")
                            .onPositive((dialog, which) -> {
                                // Manual edit confirmed: later focus gains no longer prompt, and
                                // the save sends false for the flag.
                                automaticAuditBl = false;
                                dialog.dismiss();
                            })
                            .negativeText("取消")
                            .canceledOnTouchOutside(false)
                            .onNegative((dialog, which) -> {
                                automaticAuditBl = true;
                                binding.companyInfoLegaler.setEnabled(false);
                            })
                            .show();
                }
            }
        });
    }

    /**
     * Returns today's date as four-digit year, two-digit month and two-digit day joined by
     * hyphens, using a new formatter on each call.
     */
    public String formatDate() {
        String str = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(str, Locale.CHINA);
        Date date = new Date(System.currentTimeMillis());
        return format.format(date);
    }

    public void getListCity(String type, String name) {
        // The type only decides the picker title; this screen passes "start", so choices come back
        // through onDialogClickStart.
        if (type.equals("end")) {
            pickerFragment = ProvincesPickerFragment.newInstance("选择目的地", 2, type, true, false, null, false);
            pickerFragment.setDialogListener(this);
        } else {
            pickerFragment = ProvincesPickerFragment.newInstance("选择出发地", 2, type, true, false, null, false);
            pickerFragment.setDialogListener(this);
        }
        pickerFragment.show(getSupportFragmentManager(), "CompanyInfoNewActvivty");
    }

    public void initListener() {
        openEdit();
        binding.companyInfoLogo.setOnClickListener(imgClickListener);
        binding.imLegalPerson.setOnClickListener(legalClickListener);
        binding.txtState.setOnClickListener(stateClick);
        //保存认证
        binding.companyInfoUpdate.setOnClickListener(view -> {
            // These six text fields and a non-zero city code are required; alias, office phone,
            // fax and description may be left empty.
            if (binding.companyInfoName.getText().toString().isEmpty() ||
                    binding.companyInfoOrgid.getText().toString().isEmpty() ||
                    binding.companyInfoCity.getText().toString().isEmpty() ||
                    binding.companyInfoAddress.getText().toString().isEmpty() ||
                    binding.companyInfoLegaler.getText().toString().isEmpty() ||
                    binding.companyInfoLegalertel.getText().toString().isEmpty() ||
                    cityCode == 0) {
                ToastUtil.show("红色为必填项，请完善信息！");
                return;
            }
            // Marked before the request so leaving while the save is pending also asks for
            // confirmation.
            hasSub = true;
            if (isCanSend()) {
                company.setAutomaticAuditBl(automaticAuditBl);
                UserService.getUserService().saveCompanyInfoNew(1, company, new SaveCompanyCallback(this, this));
            } else {
                ToastUtil.show("请先完善您的信息");
                hasSub = false;
            }
        });
        binding.companyInfoCity.setOnClickListener(view -> getListCity("start", ""));
    }

    public void initTextView() {
        // Leaves directly unless a save was attempted, in which case showDialog lets the user
        // stay.
        binding.imgFoundReturn.setOnClickListener(view -> {
            if (hasSub) {
                showDialog();
            } else {
                finish();
            }
        });
        //  初始化页面数据
        UserService.getUserService().findCompany(new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... objs) {
                // The response may arrive after the screen closed; onDestroy nulls binding, so
                // this check keeps the callback off released views.
                if (binding == null || isFinishing() || isDestroyed()) {
                    return;
                }
                if (objs != null && objs.length > 0) {
                    companyInfo = (Company) objs[0];

                    // Server counters replace the defaults so the limit check in
                    // LicenseImageCallback works from stored values.
                    licenseIdentify = companyInfo.getIsIdentify();
                    licenseIdentifyCount = companyInfo.getLicenseIdentifyCount();
                    licenseIdentifyMaxCount = companyInfo.getLicense_identify_max_count();

                    // A name containing that marker text is not shown, leaving the field empty for
                    // the user to fill.
                    if (!companyInfo.getName().contains("自动生成")) {
                        binding.companyInfoName.setText(companyInfo.getName());
                    }
                    if (companyInfo.getValid() == 1) {
                        binding.ivState.setVisibility(View.VISIBLE);
                    }
                    binding.companyInfoAlias.setText(companyInfo.getAlias());
                    binding.companyInfoAddress.setText(companyInfo.getAddress());
                    // A stored code of zero means no city; the text is blanked so the field
                    // matches the zero code and validation asks for a pick.
                    cityCode = companyInfo.getCityCode();
                    if (cityCode == 0) {
                        binding.companyInfoCity.setText("");
                    } else {
                        binding.companyInfoCity.setText(companyInfo.getCity());
                    }
                    binding.companyInfoOfficetel.setText(companyInfo.getOffice_tel());
                    binding.companyInfoFax.setText(companyInfo.getFax());
                    binding.companyInfoOrgid.setText(companyInfo.getLicense_id());
                    binding.companyInfoLegaler.setText(companyInfo.getLegaler());
                    binding.companyInfoLegalertel.setText(companyInfo.getTel());
                    binding.companyInfoDecs.setText(companyInfo.getDecs());
                    // ID values are kept in fields rather than shown; they are sent back unchanged
                    // unless a new ID photo is uploaded.
                    idcar = companyInfo.getIdcar();
                    idcarCname = companyInfo.getIdcarCname();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful camera result carrying a contentType extra and a known output file
        // leads to an upload; cancelled results do nothing.
        if (requestCode == REQUEST_CODE_BUSINESS && resultCode == RESULT_OK) {
            String saveType = data.getStringExtra("contentType");
            if (StringUtil.isNullOrEmpty(saveType) || uriFilePath == null) {
                return;
            }
            String path = uriFilePath.getPath();
            Map<String, Object> param = new HashMap<>();
            param.put("licenseImg", new File(path));
            // This dialog is local and owned by LicenseImageCallback, which dismisses it on error,
            // failure or a normal success.
            ProgressDialog dialog = ProgressDialog.show(this, "请稍等...", "营业执照识别中...", true);
            driverService.uploadLicenseImg(param, new LicenseImageCallback(this, this, dialog));
        } else if (requestCode == REQUEST_CODE_FRONT && resultCode == RESULT_OK) {
            String saveType = data.getStringExtra("contentType");
            if (saveType == null || saveType.isEmpty() || uriFilePath == null) {
                return;
            }
            String path = uriFilePath.getPath();
            Map<String, Object> param = new HashMap<>();
            param.put("legalerImg", new File(path));
            progressDialog = ProgressDialog.show(this, "请稍等...", "身份证识别中...", true);
            driverService.uploadLegalerImg(param, this, new LegalerImageCallback(this, this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created first because both init methods dereference it; the service and
        // warning dialog exist before any upload can be triggered.
        binding = ActivityCompanyInfoNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        driverService = new DriverService();
        warnDialog = new ConfirmDialog(this);
        initTextView();
        initListener();
    }

    @Override
    public void onDestroy() {
        // Dialogs are dismissed and the timer cancelled so nothing updates a window of a destroyed
        // activity; binding is nulled last, which makes late callbacks return early.
        super.onDestroy();
        if (distinguishDialog != null) {
            distinguishDialog.dismiss();
        }
        if (warnDialog != null) {
            warnDialog.dismiss();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (nameDialog != null) {
            nameDialog.dismiss();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding = null;
    }

    @Override
    public void onDialogClickStart(List<City> cities) {
        // Only the first selected city is used, and its code is what validation and saving rely
        // on; a cid of zero skips the frequency update.
        binding.companyInfoCity.setText(cities.get(0).getAreaName());
        cityCode = cities.get(0).getCode();
        if (cities.get(0).getCid() != 0) {
            CitysService.getCitysService().updateCityFrequency(cities.get(0));
        }
    }

    @Override
    public void onDialogClickEnd(List<City> ends) {
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // After a save attempt the back key shows the confirmation dialog without calling super,
        // so the default key-up handling does not run.
        if (hasSub && keyCode == KeyEvent.KEYCODE_BACK) {
            showDialog();
            return false;  //拦截
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Index 0 is treated as the camera result and index 1 as storage; any denial stops here.
        // With an empty result array neither check matches and the camera still launches.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.show("您禁止了访问相机的权限，请前往设置-应用列表-权限中打开！");
            return;
        } else if (grantResults.length > 1 && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.show("您禁止了使用SD卡的权限，请前往设置-应用列表-权限中打开！");
            return;
        }
        uriFilePath = getImageCropUri();
        Intent intent = new Intent(CompanyInfoNewActvivty.this, CameraActivity.class);
        intent.putExtra("outputFilePath", uriFilePath.getPath());
        // 258 opens the license capture and 259 the ID-front capture; any other code builds the
        // intent but starts nothing.
        if (requestCode == 258) {
            intent.putExtra("contentType", "bankCard");
            startActivityForResult(intent, REQUEST_CODE_BUSINESS);
        } else if (requestCode == 259) {
            intent.putExtra("contentType", "IDCardFront");
            startActivityForResult(intent, REQUEST_CODE_FRONT);
        }
    }

    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("保存提示");
        builder.setMessage("本页面的内容发生了变化,是否保存再退出");
        // Staying only closes the dialog so the user can save again; exiting finishes without
        // saving.
        builder.setPositiveButton("返回保存", (dialog, which) -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        }).setNegativeButton("退出", (dialog, which) -> finish());
        builder.show();
    }

    private final View.OnClickListener legalClickListener = new LegalClickListener(this);

}
