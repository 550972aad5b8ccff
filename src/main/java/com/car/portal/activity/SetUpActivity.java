/*
 * Settings screen for font size, two prompt sounds and an in-app location switch, with entries for
 * update checks and for the permission, notification, about and account-removal screens. The
 * prompt and location choices live in the default MMKV store under HMC_prompt, HMC_im_prompt and
 * location_switch, and the font size is kept through SharedPreferenceUtil. initView reads these
 * values once into the views, and each listener writes a change back straight away. onResume
 * refreshes the notification and location permission labels and stores the notification status in
 * NOTIFI_SUSPENSION_START, which the notification row's click handler reads. A font-size change
 * opens a restart dialog whose button relaunches the app's launch intent.
 */
package com.car.portal.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CompoundButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.activity.service.UpdateManager;
import com.car.portal.databinding.ActivitySetUpBinding;
import com.car.portal.dialog.NotificationPermissionDialog;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.MyPermissionUtil;
import com.car.portal.util.PlaySongUtil;
import com.car.portal.util.SharedPreferenceUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.widget.RestartAppDialog;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 设置所有界面
 */
public class SetUpActivity extends RetriveBaseactivity {

  /**
   * Keeps the dialog created in the picker callback referenced while it is shown.
   */
  private RestartAppDialog restartAppDialog;
  /**
   * Last status from updateNotificationStatus: 20 when notifications are off, otherwise the value
   * returned by isisNotificationEnabledSuspensio. It is 0 until the first onResume, which always
   * runs after onCreate and so before any tap.
   */
  private int NOTIFI_SUSPENSION_START;

  private ActivitySetUpBinding binding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivitySetUpBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    initToolbar();
    initView();
    initListener();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    binding = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private void initToolbar() {
    Toolbar toolbar = binding.includedView.toolbar;
    toolbar.setTitle("App设置");
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }

  private void initView() {
    binding.txtVersion.setText(String.format("v%s", "2.8.2"));

    // Both prompt flags default to true when never stored, so on first use the switches appear on.
    boolean isHMCPrompt = MMKV.defaultMMKV().getBoolean("HMC_prompt", true);
    boolean isHMCImHint = MMKV.defaultMMKV().getBoolean("HMC_im_prompt", true);

    binding.switchHint.setChecked(isHMCPrompt);
    binding.switchImHint.setChecked(isHMCImHint);
    // The label names the action a tap performs, so it reads the opposite of the state: a true
    // flag shows the "[关闭]" (close) text.
    binding.txtHmcHint.setText(isHMCPrompt ? "[关闭]货满车提示语" : "[开启]货满车提示语");
    binding.txtHmcImHint.setText(isHMCImHint ? "[关闭]IM信息提示音" : "[开启]IM信息提示音");

    int fontSize = SharedPreferenceUtil.getFontSize(this);
    // Stored sizes 0, 1 and 2 map to small, standard and big; any other value leaves the label as
    // the layout set it.
    switch (fontSize) {
      case 0:
        binding.tvFontSize.setText(R.string.small);
        break;
      case 1:
        binding.tvFontSize.setText(R.string.standard);
        break;
      case 2:
        binding.tvFontSize.setText(R.string.big);
        break;
    }

    // The listener is removed before setChecked, so restoring the stored value does not fire it,
    // which would write the value back and show a toast on every visit.
    binding.btnCloseLocation.setOnCheckedChangeListener(null);
    binding.btnCloseLocation.setChecked(MMKV.defaultMMKV().getBoolean("location_switch", true));
    binding.btnCloseLocation.setOnCheckedChangeListener(closeLocationListener);
  }

  /**
   * Only stores the flag and shows a toast; the system permission is untouched and is shown
   * separately by updateLocationPermissionStatus.
   */
  private final CompoundButton.OnCheckedChangeListener closeLocationListener = (switchButton, isChecked) -> {
    MMKV.defaultMMKV().putBoolean("location_switch", isChecked);
    ToastUtil.show(isChecked ? "打开了定位功能，在App相关定位功能可以执行" : "关闭了定位功能，App所有定位都不会执行");
  };

  private void initListener() {
    binding.llFontSize.setOnClickListener(v -> showFontSizePicker());

    binding.bossCheckUpdate.setOnClickListener(view ->
        UpdateManager.getInstance().checkUpdateApp(true));

    binding.llSetting.setOnClickListener(view -> MyPermissionUtil.gotoPermission(this));

    /* 通知权限设置 */
    binding.llNotification.setOnClickListener(v -> {
      // 41 is the status for which updateNotificationStatus shows the allowed label, so only a
      // toast appears. Otherwise the dialog opens with 31 when notifications are enabled, or with
      // 20 when they are off.
      if (NOTIFI_SUSPENSION_START == 41) {
        ToastUtil.show("权限已开启！");
      } else {
        if (BaseUtil.isNotificationEnabled(this)) {
          new NotificationPermissionDialog(this, 31).show();
        } else {
          new NotificationPermissionDialog(this, 20).show();
        }
      }
    });

    binding.driverAboutUs.setOnClickListener(view -> startActivity(new Intent(this, AboutActivity.class)));
    binding.llUserEliminate.setOnClickListener(view -> startActivity(new Intent(this, UserEliminateActivity.class)));

    // Turning a switch on plays a sample of that sound; turning it off is silent and only stores
    // the flag and updates the label.
    binding.switchHint.setOnCheckedChangeListener((buttonView, isChecked) -> {
      MMKV.defaultMMKV().putBoolean("HMC_prompt", isChecked);
      if (isChecked) {
        PlaySongUtil.playSound("bosscsecurity");
      }
      binding.txtHmcHint.setText(isChecked ? "[关闭]货满车提示语" : "[开启]货满车提示语");
    });

    binding.switchImHint.setOnCheckedChangeListener((buttonView, isChecked) -> {
      MMKV.defaultMMKV().putBoolean("HMC_im_prompt", isChecked);
      if (isChecked) {
        PlaySongUtil.playSound("contact");
      }
      binding.txtHmcImHint.setText(isChecked ? "[关闭]IM信息提示音" : "[开启]IM信息提示音");
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, not only once in onCreate, so changes made in system settings appear
    // when the user comes back.
    updateNotificationStatus();
    updateLocationPermissionStatus();
  }

  /* 更新通知相关状态 */
  private void updateNotificationStatus() {
    // 判断通知权限是否开启
    if (BaseUtil.isNotificationEnabled(this)) {
      // 通知权限开启了
      binding.txtNotificationSuspensio.setText("通知横幅");
      // 检测通知悬浮权限是否开启了
      int status = BaseUtil.isisNotificationEnabledSuspensio(this);
      NOTIFI_SUSPENSION_START = status;
      if (status == 41) {
        binding.txtNotificationState.setText("已允许");
      } else if (status == 31) {
        binding.txtNotificationState.setText("不允许");
      } else {
        binding.txtNotificationState.setText("进入查看");
      }
    } else {
      // 如果通知权限没开启
      binding.txtNotificationSuspensio.setText("通知允许");
      binding.txtNotificationState.setText("已关闭");
      NOTIFI_SUSPENSION_START = 20;
    }
  }

  /* 更新定位权限状态 */
  private void updateLocationPermissionStatus() {
    // Either coarse or fine location counts as granted; the label shows 开 (on) if one of them is
    // held.
    boolean locationPermission = XXPermissions.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        || XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION);
    binding.txtLocationRight.setText(String.format("系统定位权限【%s】点击去打开设置", locationPermission ? "开" : "关"));
  }

  /**
   * 字体大小选择器
   */
  private void showFontSizePicker() {
    SetUpActivity mContext = this;

    List<String> mNumberList = new ArrayList<>();
    mNumberList.add(getResources().getString(R.string.small));
    mNumberList.add(getResources().getString(R.string.standard));
    mNumberList.add(getResources().getString(R.string.big));

    // 条件选择器初始化
    OptionsPickerView<String> pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (option1, option2, option3, view) -> {
      binding.tvFontSize.setText(mNumberList.get(option1));

      SharedPreferenceUtil.saveFontSize(option1, mContext);
      // 弹出重启窗口
      restartAppDialog = new RestartAppDialog(mContext);
      restartAppDialog.setCanceledOnTouchOutside(false);
      restartAppDialog.setOnOperationClickListener(() -> reStartAPP());
      restartAppDialog.show();
    })
        .setContentTextSize(20)
        .setLineSpacingMultiplier(2.5f)
        .setTitleText(getResources().getString(R.string.choice_font_size))
        .setCancelColor(getResources().getColor(R.color.gray))
        .build();

    // Only the first list is filled, so the picker shows a single column of the three sizes.
    pickerView.setNPicker(mNumberList, null, null);
    pickerView.show();
  }

  public void reStartAPP() {
    // When the package has no launch intent, nothing is started and the method returns without
    // effect.
    Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
    if (intent != null) {
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(intent);
    }
  }
}
