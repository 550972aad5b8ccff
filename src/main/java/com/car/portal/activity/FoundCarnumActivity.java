/*
 * Lets the user enter a plate number and pick a plate colour, then look up the registered driver,
 * ask for the vehicle's current position, or ask for its track from a chosen start day. Each query
 * goes through a service callback. A reply with status 1 carries data and opens the map or track
 * screen. Any other status means a priced order, so the user is sent to the password screen with
 * request code 20 (location) or 30 (track). onActivityResult then signs a pay request with a
 * nonce, a timestamp and the password, and on success opens the same screen. colorType,
 * locationStatus and the two saved order entities are the state that carries across these steps.
 */
package com.car.portal.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityFoundCarnumBinding;
import com.car.portal.dialog.PayChannelDialog;
import com.car.portal.entity.CarLocationInfoEntity;
import com.car.portal.entity.CarLocationOrderEntity;
import com.car.portal.entity.CarTrackInfoEntity;
import com.car.portal.entity.CarTrackOrderEntity;
import com.car.portal.entity.Driver;
import com.car.portal.entity.OrderValid;
import com.car.portal.entity.PayChannels;
import com.car.portal.entity.User;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyXUtil;
import com.car.portal.service.DriverService;
import com.car.portal.service.UserService;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.LoadingDialog;
import com.google.gson.internal.LinkedTreeMap;
import com.beltatix.baidumap.DriverGoodsPortalMapActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Screen for querying a vehicle by plate; every click is handled in myClick, except return and
 * more-location, which initView wires.
 */
public class FoundCarnumActivity extends RetriveBaseactivity {

    /**
     * Inflated in onCreate before anything else touches the views; every handler and callback
     * reads or writes the screen through it.
     */
    private ActivityFoundCarnumBinding binding;

    /**
     * Built again on every tap of linear_resuqemap, so it always holds the picker for the latest
     * query.
     */
    public TimePickerView timePickerView;

    /**
     * Turns the picked day into a string with a four-digit year and two-digit month and day joined
     * by hyphens; this is the track start value sent to carTrackOrder.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(date);
    }

    /**
     * Set to 0 when the plate lookup returns a driver and to 1 when it fails.
     */
    int type = 0;//0:认证  1：非认证

    /**
     * Kept from the last location query so that onActivityResult (request 20) can read its id when
     * paying.
     */
    public CarLocationOrderEntity carLocationOrderEntity;

    /**
     * Kept from the last track query so that onActivityResult (request 30) can read its id when
     * paying.
     */
    public CarTrackOrderEntity carTrackOrderEntity;
    /**
     * Starts false and turns true only when driverLocationOvertime gets an expiry later than now;
     * while false, btn_found does nothing.
     */
    public boolean locationStatus=false;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFoundCarnumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The soft keyboard is kept hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Data binding sends the layout's click events to myClick, where the view id chooses the
        // action.
        binding.setClickListener(this::myClick);

        initView();
        // Attaches the plate-entry helper to editCarNum2, the field that myClick reads the plate
        // from.
        wang.relish.widget.vehicleedittext.VehicleKeyboardHelper.bind(binding.editCarNum2); // 绑定输入框
        // 获取当前用户的定位标注
        driverLocationOvertime();
    }

    // 车牌颜色：1 蓝牌，2 黄牌
    private int colorType = 2;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 查询当前用户的定位服务是否仍在有效期内
     */
    public void driverLocationOvertime() {
        // With no cached user no request is sent, so locationStatus stays false and the find
        // button stays inert.
        User userCache = UserService.getUserService().getSavedUser();
        if (userCache != null) {
            UserService.getUserService().driverLocationOvertime(userCache.getUid(), null, new HttpCallBack() {
                @Override
                public void onError(Object... result) {
                    super.onError(result);
                    // Any error reply is shown to the user as the raw result array text.
                    ToastUtil.show(Arrays.toString(result));

                }

                @Override
                public void onSuccess(Object... result) {
                    // The reply is read as a Gson map, so a key with a null value and a missing
                    // key both leave the flag unchanged.
                    LinkedTreeMap map = (LinkedTreeMap) result[0];
                    if (map.containsKey("driverLocationOvertime")) {
                        if (map.get("driverLocationOvertime") != null) {
                            // The value comes as a string and is parsed as a double, then cut to a
                            // long; for example "1700000000000.0" becomes 1700000000000, which is
                            // compared as epoch milliseconds.
                            long driverLocationOvertime = (long) Double.parseDouble((String) map.get("driverLocationOvertime"));
                            // Nothing here ever sets the flag back to false, so once set it lasts
                            // for the life of this screen.
                            if (System.currentTimeMillis() < driverLocationOvertime) { // 如果还没有过时
                                locationStatus = true; // 开启定位标识
                            }
                        }
                    }
                }
            });
        }

    }

    /**
     * Reuses the pay-channel bottom dialog as a colour picker; the codes 30 and 31 are local to
     * this dialog and map to colorType 1 and 2.
     */
    public void initBottomDialog() {

        OrderValid orderValid = new OrderValid();


        List<PayChannels> payChannelsList = new ArrayList<>();


        payChannelsList.add(new PayChannels("30", "蓝牌", -1, true));
        payChannelsList.add(new PayChannels("31", "黄牌", -1, true));
        orderValid.setPayChannels(payChannelsList);
        PayChannelDialog payChannelDialog = new PayChannelDialog(this, R.style.dialog_bottom_full,orderValid);
        payChannelDialog.setPayChannelListener((which) -> {


            payChannelDialog.dismiss();

            // which is the tapped row index into the same list, so row 0 gives code "30" (blue)
            // and row 1 gives "31" (yellow).
            PayChannels payChannels = orderValid.getPayChannels().get(which);


            int channel = Integer.parseInt(payChannels.getChannel());

            switch (channel) {

                case 30:
                    binding.txtCarIdColor.setText(payChannels.getChannelName());
                    binding.txtCarIdColor.setTextColor(ContextCompat.getColor(FoundCarnumActivity.this, R.color.txt_blue));
                    // Blue plate; the next location or track request sends 1.
                    colorType = 1;
                    break;
                case 31:
                    binding.txtCarIdColor.setText(payChannels.getChannelName());
                    binding.txtCarIdColor.setTextColor(ContextCompat.getColor(FoundCarnumActivity.this, R.color.color_ff993));
                    // Yellow plate, the same as the starting value of colorType.
                    colorType = 2;
                    break;
                default:
                    break;
            }


        });
        payChannelDialog.show();


    }

    /**
     * 点击监听
     */
    public void myClick(View v) {
        // Read once per click; the callbacks below capture this value, so later edits to the field
        // do not change a request already in flight.
        String carId = binding.editCarNum2.getText().toString();

        switch (v.getId()) {
            case R.id.btn_found:
                // 1、是否注册定位服务
                if(locationStatus){
                    // Success with a non-null first result shows the driver's name; a null first
                    // result leaves the previous text on screen.
                    UserService.getUserService().getDriverByPlateNumber(carId, new HttpCallBack(FoundCarnumActivity.this) {
                        @Override
                        public void onSuccess(Object... result) {
                            Driver driver = null;
                            if (result[0] != null) {
                                UserService.getUserService().getAddress();
                                driver = (Driver) result[0];

                                binding.textSerachResult.setText(String.format("结果: %s", driver.getName()));

                                type = 0;
                            }
                        }

                        @Override
                        public void onError(Object... result) {
                            // Every error from the lookup is shown as "not a registered driver,
                            // location costs money", whatever caused it.
                            binding.textSerachResult.setText("结果: 非“速达通”注册用户司机,定位需要收费");
                            type = 1;
                        }
                    });

                }
                break;
            case R.id.txt_car_id_color:
                initBottomDialog();
                break;
            case R.id.linear_resuqemap:
                // Plates shorter than 7 characters are rejected before the picker opens; a
                // 7-character entry passes.
                if (carId.length() < 7) {
                    ToastUtil.show("请输入有效的车牌号码");
                    return;
                }


                Calendar nowDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                Calendar selectedDate = Calendar.getInstance();

                // Today is both the picker's starting selection and, through setRangDate, the
                // latest day that can be picked.
                selectedDate.set(nowDate.get(Calendar.YEAR)
                        , nowDate.get(Calendar.MONTH)
                        , nowDate.get(Calendar.DAY_OF_MONTH));
                // Calendar months start at zero, so month index 6 here is the seventh month; this
                // is the earliest day that can be picked.
                startDate.set(2020, 6, 1);

                //时间选择器
                timePickerView = new TimePickerBuilder(FoundCarnumActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Uses the colorType in force when the day is picked, not when the button
                        // was tapped.
                        DriverService.getDriverService().carTrackOrder(carId, colorType, getTime(date), new HttpCallBack(FoundCarnumActivity.this) {
                            @Override
                            public void onError(Object... result) {
                                super.onError(result);
                            }

                            @Override
                            public void onFail(int code, String msg, boolean networkError) {
                                super.onFail(code, msg, networkError);
                            }

                            @Override
                            public void onSuccess(Object... result) {


                                carTrackOrderEntity = (CarTrackOrderEntity) result[0];


                                // Status 1 means the track data is already available; any other
                                // status is treated as an order that needs payment.
                                if (carTrackOrderEntity.status == 1) {
                                    List<CarTrackInfoEntity> resultList = carTrackOrderEntity.arr;

                                    // An empty or missing list only shows a toast and does not
                                    // open the track screen.
                                    if (resultList == null || resultList.isEmpty()) {
                                        ToastUtil.show("司机轨迹数据为空");
                                        return;
                                    }
                                    Intent intent = new Intent(FoundCarnumActivity.this, CarTrackActivity.class);
                                    intent.putParcelableArrayListExtra("trackLanLonList", (ArrayList<? extends Parcelable>) resultList);
                                    startActivity(intent);

                                } else {
                                    // 需要支付
                                    Intent intent = new Intent(FoundCarnumActivity.this, PasswordcheckActivity.class);
                                    intent.putExtra("title", "支付金额");
                                    // The amount shown is money divided by 100, so 550 is shown as
                                    // 5.5.
                                    intent.putExtra("title_message", "此次查询需要支付" + (carTrackOrderEntity.money / 100.0) + "元，请输入支付密码！");
                                    intent.putExtra("type", PasswordcheckActivity.BALANCE_PAY);
                                    // Request code 30 marks a track payment for onActivityResult.
                                    FoundCarnumActivity.this.startActivityForResult(intent, 30);
                                }
                            }
                        });

                    }
                }).setDate(selectedDate)
                        .setRangDate(startDate, selectedDate)
                        .setTitleText("轨迹开始时间")
                        .build();
                timePickerView.show();
                break;
            case R.id.linear_location:
                if (carId.length() < 7) {
                    ToastUtil.show("请输入有效的车牌号码");
                    return;
                }
                // The loading dialog is dismissed in each of onError, onFail and onSuccess so that
                // it never stays on screen after a reply.
                LoadingDialog loadingDialog = new LoadingDialog(this);
                loadingDialog.show();

                DriverService.getDriverService().carLocationOrder(carId, colorType, new HttpCallBack(FoundCarnumActivity.this) {
                    @Override
                    public void onError(Object... result) {
                        super.onError(result);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onFail(int code, String msg, boolean networkError) {
                        super.onFail(code, msg, networkError);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Object... result) {

                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                        carLocationOrderEntity = (CarLocationOrderEntity) result[0];

                        if (carLocationOrderEntity.status == 1) {
                            CarLocationInfoEntity carLocationInfo = carLocationOrderEntity.carLocation;


                            // A missing location, or a zero or negative lat or lon, is reported as
                            // a wrong plate number or colour instead of opening the map.
                            if (carLocationInfo == null || carLocationInfo.lat <= 0 || carLocationInfo.lon <= 0) {
                                ToastUtil.show("车牌信息有误，请检测车牌号与车牌颜色");
                            } else {
                                Intent intent = new Intent(FoundCarnumActivity.this, DriverGoodsPortalMapActivity.class);
                                // The raw lat and lon are divided by 600000 to get the doubles the
                                // map screen takes; for example a lat of 13800000 becomes 23.0.
                                intent.putExtra("driverX", carLocationOrderEntity.carLocation.lat / 600000d);
                                intent.putExtra("driverY", carLocationOrderEntity.carLocation.lon / 600000d);
                                startActivity(intent);
                            }


                        } else {
                            // 需要支付
                            Intent intent = new Intent(FoundCarnumActivity.this, PasswordcheckActivity.class);
                            intent.putExtra("title", "支付金额");
                            intent.putExtra("title_message", "此次查询需要支付" + (carLocationOrderEntity.money / 100.0) + "元，请输入支付密码！");
                            intent.putExtra("type", PasswordcheckActivity.BALANCE_PAY);
                            // Request code 20 marks a location payment for onActivityResult.
                            FoundCarnumActivity.this.startActivityForResult(intent, 20);
                        }

                    }
                });

                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only BALANCE_PAY from the location payment is acted on; any other result, such as a
        // cancel, does nothing.
        if (requestCode == 20 && resultCode == PasswordcheckActivity.BALANCE_PAY) {
            String pwd = data.getStringExtra("pwd");


            Map<String, Object> map = new HashMap<>();

            // The nonce is made upper case and the timestamp is in whole seconds; both go into the
            // map and into the signature, so they must stay the same values in both places.
            String randNoncestr = MyXUtil.createNoncestr().toUpperCase();
            String randTimestamp = Long.toString(System.currentTimeMillis() / 1000);

            // Uses the order saved by the last location query, so this branch depends on that
            // query having returned first.
            map.put("orderId", this.carLocationOrderEntity.id);
            map.put("payNoncestr", randNoncestr);
            map.put("payTimestamp", randTimestamp);
            // The signature is added only when a password came back; otherwise the request is sent
            // without paySign.
            if (!StringUtils.isEmpty(pwd)) {
                map.put("paySign", MyXUtil.createWithDrawSign(randNoncestr, pwd, randTimestamp, 0));
            }


            DriverService.getDriverService().carLocationOrderPay(map, new HttpCallBack(this) {
                @Override
                public void onError(Object... result) {
                    super.onError(result);
                }

                @Override
                public void onFail(int code, String msg, boolean networkError) {
                    super.onFail(code, msg, networkError);
                }

                @Override
                public void onSuccess(Object... result) {
                    // After payment the reply is the location itself, and it goes to the map
                    // without the zero-coordinate check used on the free path.
                    CarLocationInfoEntity carLocationInfo = (CarLocationInfoEntity) result[0];

                    Intent intent = new Intent(FoundCarnumActivity.this, DriverGoodsPortalMapActivity.class);
                    // The same divide by 600000 as on the free path, so both paths hand the map
                    // screen the same units.
                    intent.putExtra("driverX", carLocationInfo.lat / 600000d);
                    intent.putExtra("driverY", carLocationInfo.lon / 600000d);
                    startActivity(intent);
                }
            });
        }
        // Track payment: handled the same way as the location branch, but it uses the saved track
        // order.
        if (requestCode == 30 && resultCode == PasswordcheckActivity.BALANCE_PAY) {
            String pwd = data.getStringExtra("pwd");


            Map<String, Object> map = new HashMap<>();

            String randNoncestr = MyXUtil.createNoncestr().toUpperCase();
            String randTimestamp = Long.toString(System.currentTimeMillis() / 1000);

            map.put("orderId", this.carTrackOrderEntity.id);
            map.put("payNoncestr", randNoncestr);
            map.put("payTimestamp", randTimestamp);

            // Unlike the location branch, the signature is always added here, with whatever
            // password string came back.
            map.put("paySign", MyXUtil.createWithDrawSign(randNoncestr, pwd, randTimestamp, 0));

            DriverService.getDriverService().carTrackOrderPay(map, new HttpCallBack(this) {
                @Override
                public void onError(Object... result) {
                    super.onError(result);
                }

                @Override
                public void onFail(int code, String msg, boolean networkError) {
                    super.onFail(code, msg, networkError);
                }

                @Override
                public void onSuccess(Object... result) {
                    // After payment the reply is the track point list, which is passed straight to
                    // the track screen.
                    List<CarTrackInfoEntity> carlocationInfoList = (List<CarTrackInfoEntity>) result[0];

                    Intent intent = new Intent(FoundCarnumActivity.this, CarTrackActivity.class);
                    intent.putParcelableArrayListExtra("trackLanLonList", (ArrayList<? extends Parcelable>) carlocationInfoList);
                    startActivity(intent);

                }
            });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Wires the two controls that are not routed through myClick.
     */
    private void initView() {
        binding.imgReturn.setOnClickListener(v ->
                finish()
        );

        binding.textMoreLocation.setOnClickListener(v ->
                startActivity(new Intent(FoundCarnumActivity.this, LocationTrackListActivity.class))
        );

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes the screen, and every menu item is reported as handled because
        // the method always returns true.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return true;
    }
}
