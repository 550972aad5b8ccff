/*
 * Obtains a single device location fix from the Baidu location SDK, then saves it locally and
 * uploads it to the server, at most once per interval. myLocation builds a shared single-shot
 * LocationClientOption and starts the client. LocationReceiver.onReceiveLocation turns a network
 * or GPS fix into a new Address, stops the client and calls uploadLocation. uploadLocation is
 * throttled through the MMKV timestamp alerm_service_time; it requests the street address through
 * getAddrDetail and sends the coordinates through UserService, merging the server's reply into the
 * address before saving it. Apart from the upload failure paths, every round ends in
 * LocationBack.onBack when a callback is set.
 */
package com.car.portal.activity.service;

import android.annotation.SuppressLint;
import android.location.LocationListener;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.application.CarApplication;
import com.car.portal.entity.Address;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.LocationInfoDto;
import com.car.portal.entity.User;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.service.UserService;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.LogUtils;
import com.car.portal.util.StringUtil;
import com.tencent.mmkv.MMKV;

/**
 * 定位服务，用于保存定位信息
 *
 */
public class MainService {
    public static final int NOTIFICAT_ID = 100;
    /**
     * Because it is static, the first myLocation call builds it and every instance shares it, so
     * the isHight choice made by later calls has no effect.
     */
    private static LocationClientOption locationOption;
    /**
     * Created lazily by startLocation and set back to null by stopLocation, so each fix uses a new
     * client.
     */
    private LocationClient locationClient;
    private static final String TAG = "MainService";
    protected MyHttpUtil util;
    @SuppressLint("SimpleDateFormat")
    private Address address;
    private LocationReceiver myLocationListener;
    protected LocationListener listener;
    private LocationBack back;

    /**
     * The receiver is created here, but stopLocation sets it to null, which is why startLocation
     * creates it again when needed.
     */
    public MainService() {
        if (myLocationListener == null) {
            myLocationListener = new LocationReceiver();
        }
    }

    /**
     * 开始定位
     *
     * @throws Exception 异常
     */
    private void startLocation() throws Exception {

        // The client and its listener are built only when none exists; otherwise the existing
        // client is simply started again. The option must already be set, which myLocation ensures
        // by building it first.
        if (locationClient == null) {
            if (myLocationListener == null) {
                myLocationListener = new LocationReceiver();
            }
            // Privacy consent is set before the client is constructed.
            LocationClient.setAgreePrivacy(true);
            locationClient = new LocationClient(CarApplication.getInstance());
            locationClient.setLocOption(locationOption);
            locationOption.setIgnoreKillProcess(false);

            locationClient.registerLocationListener(myLocationListener);

        }
        locationClient.start();
    }

    /**
     * 停止服务，备用，暂时取消
     */
    private void stopBySelf() {
    }

    /**
     * Unregisters the listener before stopping, then clears both references so the next
     * startLocation starts from scratch.
     */
    private void stopLocation() {
        if (locationClient != null) {
            if (myLocationListener != null) {
                locationClient.unRegisterLocationListener(myLocationListener);
            }
            myLocationListener = null;
            locationClient.stop();
            locationClient = null;
        }
    }

    /**
     * 获取详细地址
     */
    public void getAddrDetail() {
        // Reverse-geocodes the current coordinates through the server. On success the address,
        // city, province and city code are copied into address and saved. The coordinates are
        // stored as strings, so a non-numeric value makes parseDouble throw NumberFormatException.
        UserService userService = UserService.getUserService();
        userService.findLocationInfo(Double.parseDouble(address.getLatitude()),
                Double.parseDouble(address.getLongitude()),
                new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... data) {
                        // Assumes that the first result is a LocationInfoDto.
                        LocationInfoDto locationInfoDto = (LocationInfoDto) data[0];
                        address.setAddress(locationInfoDto.getAddress());
                        address.setCity(locationInfoDto.getCityName());
                        address.setProvice(locationInfoDto.getProvinceName());
                        address.setCityCode(String.valueOf(locationInfoDto.getCityCode()));
                        UserService.getUserService().saveAddress(address);
                        stopBySelf();
                    }

                    @Override
                    public void onError(Object... e) {

                        BaseUtil.writeFile(TAG, "\t\t百度数据访问出错");
                        stopBySelf();
                    }

                    @Override
                    public void onFail(int status, String message, boolean rep) {
                        stopBySelf();

                    }
                });
    }

    /**
     * 启动定位服务
     *
     * @param isHight 是否使用高精度
     * @throws Exception 异常
     */
    public void myLocation(boolean isHight) throws Exception {

        // Options are configured only once. A scan span of 0 with notify off requests a single fix
        // rather than periodic updates.
        if (locationOption == null) {
            locationOption = new LocationClientOption();
            if (isHight) {
                locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
                locationOption.setOpenGps(true);
            } else {
                locationOption.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
                locationOption.setOpenGps(false);
            }
            //设置定位参数
            locationOption.setCoorType("bd09ll");//返回国测局经纬度坐标系：gcj020 百度墨卡托坐标系：bd09 百度经纬度坐标系：bd09ll(表示为GPS采用的经纬度坐标)
            // 定位只定一次 不定时监听
            locationOption.setLocationNotify(false);
            locationOption.setScanSpan(0);
        }
        startLocation();
    }

    public void setLocationBack(LocationBack back) {
        this.back = back;

    }

    /**
     * 上传地址
     *
     * @param callBack 回调
     */
    public void uploadLocation(HttpCallBack callBack) {

        long lastUploadTime = MMKV.defaultMMKV().getLong("alerm_service_time", 0);
        long now = System.currentTimeMillis();
        // Example: with a stored stamp of 1,000,000 ms and a current time of 1,180,000 ms, dur is
        // 180,000, which does not exceed 300,000, so the call reports success without uploading.
        long dur = now - lastUploadTime;
        // 距上次上传超过间隔才再次上传
        if (dur > (CarApplication.isDebug() ? 30000 : 60 * 1000 * 5)) {
            // The stamp is written before the upload result is known, so even a failed upload
            // holds off the next one for the full interval.
            MMKV.defaultMMKV().putLong("alerm_service_time", now);
        } else {
            // Inside the interval the caller is told success with an empty value, so its callback
            // runs just as if the location had been sent.
            callBack.onSuccess("");
            return;
        }

        User user = UserService.getUserService().getSavedUser();
        // The reverse geocode runs whether or not a user is logged in, even when the coordinates
        // are not sent.
        getAddrDetail();
        // Without a logged-in user (null, or uid ≤ 0) the fix is only saved locally, marked as not
        // submitted.
        if (user == null || user.getUid() <= 0) {
            address.setHasSubmit(false);
            UserService.getUserService().saveAddress(address);
            callBack.onSuccess("");
            return;
        }


        UserService.getUserService().sendLocation(address.getLongitude(),
                address.getLatitude(), new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... data) {
                        if (data != null && data.length > 0) {
                            BaseEntity result = (BaseEntity) data[0];
                            // Only a result of 1 reaches callBack. Replies with result 0 are
                            // logged, and any other reply is ignored.
                            if (result.getResult() == 1) {
                                Log.e("定位成功", "定位信息上传成功" + address.getLongitude() + "，" + address.getLatitude());
                                address.setHasSubmit(true);
                                String resultStr = (String) result.getData();
                                if (StringUtil.isNullOrEmpty(resultStr)) {

                                } else {
                                    // The reply data is a comma-separated string read by position:
                                    // city, province, address, city code, cid, districts and
                                    // districts code. Fewer than seven fields throws
                                    // ArrayIndexOutOfBoundsException, and a non-numeric fifth
                                    // field throws NumberFormatException.
                                    String[] datas = resultStr.split(",");
                                    address.setCity(datas[0]);
                                    address.setProvice(datas[1]);
                                    address.setAddress(datas[2]);
                                    address.setCityCode(datas[3]);
                                    address.setCid(Integer.parseInt(datas[4]));
                                    address.setDistricts(datas[5]);
                                    address.setDistrictsCode(datas[6]);
                                }
                                // A counts value of 1000000 marks the saved user as authenticated:
                                // auth becomes 1 and the user JSON in MMKV is rewritten.
                                if (result.getCounts() == 1000000) {
                                    User user = UserService.getUserService().getSavedUser();
                                    user.setAuth(1);
                                    MMKV.defaultMMKV().putString("user", GsonUtils.toJson(user));
                                }
                                UserService.getUserService().saveAddress(address);
                                callBack.onSuccess(data);
                                return;
                            } else if (result.getResult() == 0) {
                                String msg = result.getMessage();
                                LogUtils.i(TAG, "\t\t定位信息保存失败," + msg);
                            }
                        }

                    }

                    @Override
                    public void onError(Object... e) {

                        LogUtils.e(TAG, e != null && e.length > 0 ? e[0].toString() : "定位出现异常");
                        stopBySelf();
                    }

                    @Override
                    public void onFail(int status, String message, boolean rep) {
                        LogUtils.e(TAG, "\t\t定位信息保存失败," + message);
                        stopBySelf();
                    }
                });


    }


    public interface LocationBack {
        /**
         * 定位结束回调接口
         */
        void onBack();
    }


    /**
     * 百度定位接收器
     */
    public class LocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
            super.onConnectHotSpotMessage(s, i);
        }

        @Override
        public void onLocDiagnosticMessage(int i, int i1, String s) {
            super.onLocDiagnosticMessage(i, i1, s);
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only network or GPS fixes are accepted. A null location or any other type stops the
            // client and ends the round through onBack without saving an address.
            if (location != null && (location.getLocType() == BDLocation.TypeNetWorkLocation || location.getLocType() == BDLocation.TypeGpsLocation)) {
                String longitude = String.valueOf(location.getLongitude());
                String latitude = String.valueOf(location.getLatitude());
                // Each accepted fix gets a new Address, marked as not submitted until the server
                // accepts it.
                address = new Address();
                address.setLatitude(latitude);
                address.setLongitude(longitude);
                address.setDate(System.currentTimeMillis());
                address.setHasSubmit(false);
                // The client is stopped before the upload, so this single fix is the only one
                // delivered.
                stopLocation();
                MainService.this.uploadLocation(new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... data) {
                        if (back != null) {
                            back.onBack();
                        }
                    }

                    @Override
                    public void onError(Object... e) {
                        back.onBack();
                    }

                    @Override
                    public void onFail(int status, String message, boolean rep) {
                        back.onBack();
                    }
                });
            } else {
                stopLocation();
                if (back != null) {
                    back.onBack();
                }
            }
        }

        @Override
        public void onReceiveVdrLocation(BDLocation bdLocation) {
            super.onReceiveVdrLocation(bdLocation);
        }
    }
}
