/*
 * Drives a freight-order form that either publishes a new shipment or refills and resubmits one
 * handed in under the "GOOD" argument. Route points, goods, vehicle, remarks, contact and loading
 * time live in fields, are mirrored into the view binding, and are changed through bottom-sheet
 * fragments that answer in onActivityResult under the *_CODE request codes. Dictionary lists come
 * from getCarAttributeByType, prefetched through a chain of FragmentHandler messages and otherwise
 * fetched when a sheet opens. Saving validates the form, may offer the next day in the evening,
 * then authorize, verifyGoodsInfo and allSendGoods build a fresh DataEntity and either edit the
 * stored order or publish a new one.
 */
package com.car.portal.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.car.portal.R;
import com.car.portal.activity.CheckInformationActivity;
import com.car.portal.activity.DeliverTabActivity;
import com.car.portal.activity.InvoiceAmountActivity;
import com.car.portal.activity.service.MainService;
import com.car.portal.application.CarApplication;
import com.car.portal.databinding.ActivityAddDeliverNew2Binding;
import com.car.portal.databinding.ActivityAddDeliverNew2StubBinding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.Address;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.CarRecommendEntity;
import com.car.portal.entity.CommonlyusedBean;
import com.car.portal.entity.CompanyContactsEntity;
import com.car.portal.entity.DataDicEntity;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.entity.LatestDetailedAddressEntity;
import com.car.portal.entity.LocationInfoDto;
import com.car.portal.entity.PortalDriver;
import com.car.portal.entity.User;
import com.car.portal.fragment.deliver.ContactOrVehicleFragment;
import com.car.portal.fragment.deliver.SearchLocationFragment;
import com.car.portal.fragment.deliver.v2.CarTypeLengthFm;
import com.car.portal.fragment.deliver.v2.GoodsTypeFm;
import com.car.portal.fragment.deliver.v2.RemarksFm;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyCallBack;
import com.car.portal.service.CitysService;
import com.car.portal.service.DriverService;
import com.car.portal.service.GoodsService;
import com.car.portal.service.UserService;
import com.car.portal.util.Click;
import com.car.portal.util.DataDicComparator;
import com.car.portal.util.DateFomateUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.util.face.FaceUtil;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.handly.ppv.entity.LoadingPeriodEntity;
import com.handly.ppv.fragment.TimePickerFragment;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

import event.EditGoodsEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the listener of every SearchLocationFragment it opens, so chosen addresses come
 * back through onSearchClickStart and onSearchClickEnd with a type tag ("start1", "start2",
 * "end1", "end2") that picks which of the four route fields is written. The casts to
 * DeliverTabActivity in onCreate, setActivitydata and requestData mean this fragment can only be
 * hosted by that activity.
 */
@SuppressLint("ValidFragment")
public class DeliverFragmentNew2 extends MainBaseFragment implements SearchLocationFragment.OnDialogListener {
    private static final String TAG = "DeliverFragmentNew2";

    /**
     * Message code that copies date and the period title into the loading-time field;
     * FragmentHandler does this only when date is non-empty and periodEntity is set, so it can be
     * posted before either is ready without blanking the field.
     */
    private static final int WHAT_SHOW_LOAD_TIME = 0x07;

    /**
     * Request code for InvoiceAmountActivity; its branch in onActivityResult runs only when
     * resultCode is RESULT_OK, unlike the sheet branches, which run whatever the result code is.
     */
    private static final int REQUEST_CODE_INVOICE = 333;
    /**
     * Created in onCreateView; the click, touch and handler code set up in onCreate all
     * dereference it, so none of them may run before the view exists.
     */
    ActivityAddDeliverNew2Binding binding;
    /**
     * Binding for the inflated ViewStub section that holds the invoicing, fee and save-as-frequent
     * switches; it is assigned from the stub's inflate listener and read by edit and
     * verifyGoodsInfo, so the stub must be inflated before either runs.
     */
    private ActivityAddDeliverNew2StubBinding bindingStub;
    private ViewStub viewStub;
    /**
     * These codes go to setTargetFragment for the bottom sheets, and onActivityResult branches on
     * them to tell which sheet answered; CONTACTS_CODE and FACECHECK are matched there as well.
     */
    public static final int CARTYPE_CODE = 1;//车型车长
    public static final int REMARKTYPE_CODE = 2;//备注
    public static final int GOODSTYPE_CODE = 3;//货物信息
    public static final int CONTACTS_CODE = 4;//联系人
    public static final int FACECHECK = 0x066;//人脸识别
    public static final int DEFINED_CODE = 0x0de;//选择定位权限后的回调
    public static final int TIME_CODE = 6;
    /**
     * Order passed in through newInstance; when non-null the screen is editing or republishing it,
     * which switches onCreateView, recommend, the location callback, allSendGoods and the contact
     * message to their edit paths.
     */
    private GoodsDetailListEntity.DataEntity goodsEntity;
    /**
     * Built lazily in verifyGoodsInfo and reused on every later save, with its start and end lists
     * replaced each time so no earlier route point survives into the next request.
     */
    private GoodsDetailListEntity.DataEntity.RoutesEntity route;
    /**
     * Kept in a field so the picker's own result callback can dismiss it.
     */
    private TimePickerFragment timePickerFragmtent;
    //始发地
    GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity startEntity;
    //途经地
    private GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity startPathwayEntity;
    //目的地
    private GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity endEntity;
    //途经目的地
    private GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity endPathwayEntity;
    /**
     * Flips on every tap of the add or remove button for the start pathway row, so it has to stay
     * in step with that row's visibility; the add branch changes views only while it is false.
     */
    private boolean isShowStratWay = false;
    private boolean isShowEndWay = false;
    /**
     * Becomes true as soon as checkTime has shown the evening prompt once, after which the save
     * button goes straight to authorize without asking again.
     */
    private boolean hasAnswerAlter;
    /**
     * 查询用户认证状态的回调
     */
    private HttpCallBack getUserAuthBack;
    /**
     * 设置货物信息的实体类
     */
    public CommonlyusedBean commonlyusedbean;
    /**
     * Created in onCreate, before onCreateView posts its first messages; it holds this fragment
     * only weakly, and onDestroy empties its queue.
     */
    private FragmentHandler myhandler;
    private GestureDetector mGestureDetector;
    private View mainView;
    /**
     * Single in-flight guard for getCarAttributeByType: set before a dictionary request starts and
     * cleared in that request's onSuccess or onError.
     */
    public volatile boolean isLoading;
    private CountDownTimer countDownTimer;
    //标记用户是否对货物数据进行了更改修改
    private boolean isChange = false;
    //管理全局的请求
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Registered with DeliverTabActivity in onCreate and unregistered with the same instance in
     * onDestroy, so the reference must not be replaced in between.
     */
    private DeliverTabActivity.MyOnTouchListener myOnTouchListener;
    //作为货物开始时间数据库接受时间使用
    private String date;
    /**
     * Currently chosen loading period: its title is shown after date and its id is sent as
     * loading_period by verifyGoodsInfo; checkTime edits it in place, so it has to be non-null by
     * the time save is pressed.
     */
    private LoadingPeriodEntity periodEntity;
    /**
     * Logged-in user cached from UserService; several paths reload it when null before reading its
     * name, phone and uid.
     */
    private User user;
    MainService mainService;
    /**
     * Makes sure initListenerViewStub wires the optional section only once, whether that is
     * triggered by editing an order or by the first tap on the destination.
     */
    private volatile boolean showViewStub;
    public ConfirmDialog userWarnDialog;

    /**
     * 货物信息的弹出窗
     */
    private GoodsTypeFm goodInfoFragment;
    /**
     * Progress dialog created by onShow(true) and dismissed by onShow(false).
     */
    private MaterialDialog dialog;
    private Address address;
    HttpCallBack getInfoBack;
    /**
     * 车辆车长底部弹出菜单
     */
    private CarTypeLengthFm carlegnthFragment;
    /**
     * Price unit for money; starts at 1, is replaced by the goods sheet result, and is taken from
     * a stored order only when that order's unit is non-zero.
     */
    private int money_unit = 1;
    /**
     * 备注底部弹出菜单
     */
    private RemarksFm remarksFragment;
    /**
     * 联系人和车辆（车型车长）底部弹出菜单
     */
    private ContactOrVehicleFragment otherFragment;

    /**
     * One click handler shared by every clickable view; it dispatches on the view id and each
     * branch returns, so a tap triggers exactly one action.
     */
    private View.OnClickListener listener;
    /**
     * Flags of 0 or 1 mirrored from the optional-section switches for saving as frequent and for
     * invoicing, and sent unchanged by verifyGoodsInfo.
     */
    private int isSaveTo = 0;
    private int isInvoicing = 0;

    private String goodsTypeName;
    /**
     * Held as text from the goods sheet or edit, but verifyGoodsInfo parses it with
     * Integer.parseInt, so it must contain digits by the time the order is sent.
     */
    private String goodsTypeId;
    /**
     * Lower and upper weight bounds as strings; they may arrive in either order and are sorted
     * only when shown or sent.
     */
    private String quare;
    private String quare2;
    /**
     * Volume bounds, handled exactly like the weight bounds.
     */
    private String volume;
    private String volume2 = null;
    private String money;
    /**
     * Freight amount; while invoicing is on, save is refused unless this parses to a value above
     * 0.
     */
    private String freightMoney;
    /**
     * When a flag is 1 and its fee field is non-empty, verifyGoodsInfo appends that fee to the
     * memo text.
     */
    private int isInsideMoney = 0;
    private int isDownGoodsMoney = 0;
    /**
     * Passed unchanged to the contact sheet and copied from a stored order in edit.
     */
    private int expired = 1;
    //派车车数
    private int car_number = 1;
    //联系人信息
    private String contactsName;
    private String tel;
    private int contactUid;
    //车型车长信息
    private String userCarType;
    /**
     * Display text and code for car length and body type; the car sheet, recommend and edit always
     * set them together.
     */
    private String carLenght;
    private String carLenghtV;
    private String bodyTypeOption;
    private String bodyTypeOptionV;
    //货物类型
    private List<DataDicEntity> goodsTypeList;
    //装卸方式
    private List<DataDicEntity> loadAndUnloadTypeList;
    //付款方式
    private List<DataDicEntity> paymentTypeList;
    //事项提醒
    private List<DataDicEntity> gooodsPrecautionsList;
    //车型
    private List<DataDicEntity> transportTypeList;
    //车长
    private List<DataDicEntity> carLengthList;
    //车身类型
    private List<DataDicEntity> carBodyTypeList;
    //货物预计金额单位
    private List<DataDicEntity> moneyUnitList;
    //默认一装一卸
    private int dockType = 1;
    /**
     * Titles are joined into invoice_notes for display while the codes are sent; a code of 0 or an
     * empty otherMemo makes verifyGoodsInfo leave that part out. The defaults pair up: dockType 1
     * with its title, payHandle 4 with its title, otherMemo "1" with its title.
     */
    private String dockType_title = "一装一卸";
    //默认到付
    private int payHandle = 4;
    private String payHandle_title = "到付";
    //默认三不超
    private String otherMemo = "1";
    private String otherMemo_title = "三不超";

    //备注内容拼接
    private String invoice_notes;

    /**
     * Filled by runnable from the server or the MMKV cache; while null or empty, tapping the
     * loading time reloads it instead of opening the picker.
     */
    private List<LoadingPeriodEntity> periodList;

    //货物预计
    private int infoMoneyEstimate;
    /**
     * Kept at 100 times the value the goods sheet returns and divided back when the sheet is
     * reopened: 5 from the sheet is stored as 500 and shown again as 5.
     */
    private int infoRefundMoney;

    //底部车型推荐车辆信息
    private CarRecommendEntity recommendCar;

    /**
     * Company contacts; the first entry becomes the default contact.
     */
    private List<CompanyContactsEntity> contactsEntityList;

    //备注中的压车信息
    private String yaCheV = "不压车";
    /**
     * "1" while the press-car switch is on and "0" while off, always set together with yaCheV and
     * the switch state.
     */
    private String yaCheCode = "0";


    /**
     * Puts the order in the argument bundle under "GOOD"; onCreateView reads it back, and a null
     * order leads to the new-order path.
     */
    public static DeliverFragmentNew2 newInstance(GoodsDetailListEntity.DataEntity goodsEntity) {
        DeliverFragmentNew2 deliverFragmentNew2 = new DeliverFragmentNew2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("GOOD", goodsEntity);
        deliverFragmentNew2.setArguments(bundle);
        return deliverFragmentNew2;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Sets up what must exist before onCreateView: the EventBus registration that onDestroy
     * undoes, the handler that onCreateView posts to, the gesture detector, the activity touch
     * hook and the shared click listener.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
        // Cached once here; later paths reload it only when it is still null.
        user = UserService.getUserService().getSavedUser();
        myhandler = new FragmentHandler(this);
        SVCGestureListener gestureListener = new SVCGestureListener();
        // Long press is enabled and the same listener also receives double taps, but it consumes
        // only confirmed single taps, so the detector mostly reports the event as unhandled.
        mGestureDetector = new GestureDetector(requireActivity(), gestureListener);
        mGestureDetector.setIsLongpressEnabled(true);
        mGestureDetector.setOnDoubleTapListener(gestureListener);
        // Touch hook that DeliverTabActivity calls for every event. A touch strictly inside the
        // memo box, measured against its window position, is handled separately; everything else
        // goes through handlerOtherTypeDispatchTouchEvent, which may hide the keyboard.
        myOnTouchListener = ev -> {
            //点击在备注输入框上面时直接分发事件
            int[] location = {0, 0};
            binding.editMemoOut.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + binding.editMemoOut.getHeight();
            int right = left + binding.editMemoOut.getWidth();
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            if (x > left && x < right && y > top && y < bottom) {
                // The window gets the event first so the memo box keeps behaving as a normal text
                // field; the detector only sees events the window did not consume.
                if (requireActivity().getWindow().superDispatchTouchEvent(ev)) {
                    return true;
                }
                return mGestureDetector.onTouchEvent(ev);
            }
            return handlerOtherTypeDispatchTouchEvent(ev);
        };
        ((DeliverTabActivity) requireActivity()).registerMyOnTouchListener(myOnTouchListener);

        // Stores the user's authentication level on the cached user. The data is parsed only when
        // its string form is numeric, so "2" sets auth 2 while null or non-numeric data sets 0; an
        // empty response leaves the user unchanged.
        getUserAuthBack = new HttpCallBack(requireActivity()) {
            @Override
            public void onSuccess(Object... objects) {
                int userAuth = 0;
                if (objects != null && objects.length > 0) {
                    BaseEntity baseEntity = (BaseEntity) objects[0];
                    if (baseEntity.getData() != null && StringUtil.isNumeric(baseEntity.getData().toString())) {
                        userAuth = Integer.parseInt((String) baseEntity.getData());
                    }
                    if (user != null) {
                        user.setAuth(userAuth);
                    }
                }
            }
        };

        // Click.isFastClick drops a quickly repeated tap, so a double press cannot open two
        // dialogs or submit twice.
        listener = v -> {
            if (Click.isFastClick()) {
                return;
            }
            int v_id = v.getId();

            // Start point: reopens the search dialog prefilled with the current start, tagged
            // "start1" so the answer lands in startEntity.
            if (v_id == R.id.txt_provinces_start || v_id == R.id.txt_address_start) {
                hideInput();
                if (startEntity != null) {
                    // Passes the most specific non-zero area code: county, then city, then code;
                    // with county 0 and city 5 the dialog receives 5.
                    int code = startEntity.getCounty() > 0 ? startEntity.getCounty() :
                            (startEntity.getCity() > 0 ? startEntity.getCity() : startEntity.getCode());
                    SearchLocationFragment searchLocation =
                            SearchLocationFragment.newInstance(startEntity.getProvinceName(), startEntity.getCityName(),
                                    !StringUtil.isNullOrEmpty(startEntity.getCountyName()) ? startEntity.getCountyName() : "",
                                    startEntity.getAddress(), startEntity.getLatitude(), startEntity.getLongitude(),
                                    "start1", code, startEntity.getLocationType(), false, "出发地地址");
                    // The dialog answers through onSearchClickStart or onSearchClickEnd, where the
                    // tag chooses the field.
                    searchLocation.setDialogListener(DeliverFragmentNew2.this);
                    searchLocation.show(requireActivity().getSupportFragmentManager(), TAG);
                } else {
                    // Nothing chosen yet, so the dialog opens with empty names, zero coordinates
                    // and code 0.
                    SearchLocationFragment searchLocation =
                            SearchLocationFragment.newInstance("", "", "", "", 0d, 0d, "start1",
                                    0, 0, false, "出发地地址");
                    searchLocation.setDialogListener(DeliverFragmentNew2.this);
                    searchLocation.show(requireActivity().getSupportFragmentManager(), TAG);
                }
                return;
            }

            // Start pathway, tagged "start2" so the answer fills startPathwayEntity.
            if (v_id == R.id.txt_address_start_pathway || v_id == R.id.txt_provinces_start_pathway) {
                hideInput();
                if (startPathwayEntity != null) {
                    int code = startPathwayEntity.getCounty() > 0 ? startPathwayEntity.getCounty() :
                            (startPathwayEntity.getCity() > 0 ? startPathwayEntity.getCity() : startPathwayEntity.getCode());
                    SearchLocationFragment searchLocation =
                            SearchLocationFragment.newInstance(startPathwayEntity.getProvinceName(),
                                    startPathwayEntity.getCityName(),
                                    !StringUtil.isNullOrEmpty(startPathwayEntity.getCountyName()) ? startPathwayEntity.getCountyName() : "",
                                    startPathwayEntity.getAddress(), startPathwayEntity.getLatitude(),
                                    startPathwayEntity.getLongitude(),
                                    "start2", code, startPathwayEntity.getLocationType(), false, "途经地址");
                    searchLocation.setDialogListener(DeliverFragmentNew2.this);
                    searchLocation.show(requireActivity().getSupportFragmentManager(), TAG);
                } else {
                    SearchLocationFragment searchLocation =
                            SearchLocationFragment.newInstance("", "", "", "", 0d, 0d, "start2", 0,
                                    0, false, "途经地址");
                    searchLocation.setDialogListener(DeliverFragmentNew2.this);
                    searchLocation.show(requireActivity().getSupportFragmentManager(), TAG);
                }
                return;
            }

            // Destination, tagged "end1".
            if (v_id == R.id.txt_provinces_end || v_id == R.id.txt_address_end) {
                hideInput();
                if (endEntity != null) {
                    int code = endEntity.getCounty() > 0 ? endEntity.getCounty() :
                            (endEntity.getCity() > 0 ? endEntity.getCity() : endEntity.getCode());
                    SearchLocationFragment searchLocation =
                            SearchLocationFragment.newInstance(endEntity.getProvinceName(), endEntity.getCityName(),
                                    !StringUtil.isNullOrEmpty(endEntity.getCountyName()) ? endEntity.getCountyName() : "",
                                    endEntity.getAddress(), endEntity.getLatitude(), endEntity.getLongitude(), "end1",
                                    code, endEntity.getLocationType(), false, "目的地地址");
                    searchLocation.setDialogListener(DeliverFragmentNew2.this);
                    searchLocation.show(requireActivity().getSupportFragmentManager(), TAG);
                } else {
                    SearchLocationFragment searchLocation =
                            SearchLocationFragment.newInstance("", "", "", "", 0d, 0d, "end1",
                                    0, 0, false, "目的地地址");
                    searchLocation.setDialogListener(DeliverFragmentNew2.this);
                    searchLocation.show(requireActivity().getSupportFragmentManager(), TAG);
                }
                // The first tap on the destination also wires the optional section, since a new
                // order has no other path that calls initListenerViewStub.
                if (!showViewStub) {
                    showViewStub = true;
                    initListenerViewStub(mainView);
                }
                return;
            }

            // Destination pathway, tagged "end2".
            if (v_id == R.id.txt_address_end_pathway || v_id == R.id.txt_provinces_end_pathway) {
                hideInput();
                if (endPathwayEntity != null) {
                    int code = endPathwayEntity.getCounty() > 0 ? endPathwayEntity.getCounty() :
                            (endPathwayEntity.getCity() > 0 ? endPathwayEntity.getCity() : endPathwayEntity.getCode());
                    SearchLocationFragment searchLocation =
                            SearchLocationFragment.newInstance(endPathwayEntity.getProvinceName(),
                                    endPathwayEntity.getCityName(),
                                    !StringUtil.isNullOrEmpty(endPathwayEntity.getCountyName()) ? endPathwayEntity.getCountyName() : "",
                                    endPathwayEntity.getAddress(), endPathwayEntity.getLatitude(), endPathwayEntity.getLongitude(),
                                    "end2",
                                    code, endPathwayEntity.getLocationType(), false, getString(R.string.txt_ui_4));
                    searchLocation.setDialogListener(DeliverFragmentNew2.this);
                    searchLocation.show(requireActivity().getSupportFragmentManager(), TAG);
                } else {
                    SearchLocationFragment searchLocation =
                            SearchLocationFragment.newInstance("", "", "", "", 0d, 0d, "end2",
                                    0, 0, false, getString(R.string.txt_ui_4));
                    searchLocation.setDialogListener(DeliverFragmentNew2.this);
                    searchLocation.show(requireActivity().getSupportFragmentManager(), TAG);
                }
                return;
            }


            if (v_id == R.id.ll_edit_loading_time) {
                Log.i(TAG, "------点击执行------");
                hideInput();
                // Without loaded periods the tap only restarts initLoadingPeriod and no picker
                // opens; the user has to tap again once the list has arrived.
                if (periodList == null || periodList.isEmpty()) {
                    initLoadingPeriod();
                } else {
                    // date is in yyyy-MM-dd form here, so substring(5, 10) keeps the MM-dd part
                    // the picker expects; a shorter string opens nothing.
                    if (date.length() >= 10) {
                        String periodDate = date.substring(5, 10).intern();
                        timePickerFragmtent = TimePickerFragment.newInstance(getContext(), getString(R.string.txt_msg_7), getString(R.string.txt_msg_8),
                                periodList, periodDate, periodEntity);
                        // The lambda's date and periodEntity parameters shadow the fields, hence
                        // the explicit DeliverFragmentNew2.this qualifiers.
                        timePickerFragmtent.setDialogListener((date, periodEntity) -> {
                            timePickerFragmtent.dismiss();
                            DeliverFragmentNew2.this.date = date;
                            DeliverFragmentNew2.this.periodEntity = periodEntity;
                            binding.editLoadingTime.setText(String.format("%s %s", date, periodEntity.getTitle()));
                        });
                        timePickerFragmtent.show(requireActivity().getSupportFragmentManager(), TAG);
                    }
                }
                // Marks the form changed even when the picker is later closed without a choice.
                setActivitydata();
                return;
            }
            // Required fields are checked in a fixed order and only the first missing one is
            // reported.
            if (v_id == R.id.btn_save) {
                if (startEntity == null) {
                    ToastUtil.show(getString(R.string.txt_msg_1));
                    return;
                } else if (endEntity == null) {
                    ToastUtil.show(getString(R.string.txt_msg_2));
                    return;
                } else if (StringUtil.isNullOrEmpty(binding.editLoadingTime.getText().toString())) {
                    ToastUtil.show(getString(R.string.txt_msg_3));
                    return;
                } else if (StringUtil.isNullOrEmpty(binding.txtContactsName.getText().toString())) {
                    ToastUtil.show(getString(R.string.txt_msg_4));
                    return;
                } else if (StringUtil.isNullOrEmpty(binding.editGoodType.getText().toString())) {
                    ToastUtil.show(getString(R.string.txt_msg_5));
                    return;
                } else if (StringUtil.isNullOrEmpty(binding.editCarLength.getText().toString())) {
                    ToastUtil.show(getString(R.string.txt_msg_6));
                    return;
                } else if (isInvoicing == 1 && (StringUtil.isNullOrEmpty(freightMoney) || Double.parseDouble(freightMoney) <= 0)) {
                    ConfirmDialog dialog = new ConfirmDialog(CarApplication.getCurrentActivity());
                    dialog.updateAndShow(getString(R.string.txt_ui_1), getString(R.string.txt_ui_2),
                            getString(R.string.txt_ui_3), "", v12 -> {
                                dialog.dismiss();
                                showGoodTypeWindow();
                                setActivitydata();
                            }, null);
                    return;
                }
                // The first save may show the evening prompt; once it has been shown, later saves
                // call authorize directly.
                if (!hasAnswerAlter) {
                    // checkTime always ends in the callback's onSuccess(true), either at once or
                    // after either dialog button.
                    checkTime(new AuthorizeCallBack(this));
                } else {
                    authorize();
                }
                return;
            }

            if (v_id == R.id.ll_car_length) {
                showCarLengthWindow();
                setActivitydata();
                return;
            }

            if (v_id == R.id.ll_edit_remark) {
                showRemarksWindow();
                setActivitydata();
                return;
            }

            if (v_id == R.id.ll_goodType) {
                showGoodTypeWindow();
                setActivitydata();
                return;
            }

            if (v_id == R.id.line_ViewAdd) {
                hideInput();
                // If contacts are not loaded yet, the tap only starts loading them and the sheet
                // opens on a later tap.
                if (contactsEntityList == null || contactsEntityList.isEmpty()) {
                    getFindByCompany();
                } else {
                    otherFragment = ContactOrVehicleFragment.newInstance(contactsName, tel, contactUid, contactsEntityList,
                            0, car_number, expired);
                    otherFragment.setTargetFragment(DeliverFragmentNew2.this, 6);
                    otherFragment.show(getFragmentManager(), "DeliverFragment");
                }
                setActivitydata();
                return;
            }

            // Asks for confirmation only after setActivitydata has marked the form changed;
            // otherwise the activity closes straight away.
            if (v_id == R.id.btn_cancel) {
                if (isChange) {
                    final ConfirmDialog confirmDialog = new ConfirmDialog(CarApplication.getCurrentActivity());
                    confirmDialog.updateAndShow(getString(R.string.txt_ui_1), getString(R.string.txt_msg_9),
                            getString(R.string.txt_ui_ok), getString(R.string.txt_ui_cancel), v1 -> {
                                confirmDialog.dismiss();
                                // Confirming discards the form by closing the whole activity.
                                requireActivity().finish();
                            }, v1 -> confirmDialog.dismiss());
                } else {
                    requireActivity().finish();
                }
                return;
            }


            // Reveals the start pathway row with its remove button; the flag flips either way.
            if (v_id == R.id.start_add_subtract) {
                if (!isShowStratWay) {
                    binding.startAddSubtract.setVisibility(View.GONE);
                    binding.viewStart.setVisibility(View.VISIBLE);
                    binding.llStartPathway.setVisibility(View.VISIBLE);
                    binding.startSubtract.setVisibility(View.VISIBLE);
                    binding.imgBlue.setVisibility(View.VISIBLE);
                }
                isShowStratWay = !isShowStratWay;
                return;
            }

            // Hides the start pathway row and clears startPathwayEntity so verifyGoodsInfo sends
            // only the main start point.
            if (v_id == R.id.start_subtract) {
                binding.startSubtract.setVisibility(View.GONE);
                binding.viewStart.setVisibility(View.GONE);
                binding.llStartPathway.setVisibility(View.GONE);
                binding.imgBlue.setVisibility(View.GONE);
                // The detail line is hidden too, so adding the row again starts empty.
                binding.txtAddressStartPathway.setVisibility(View.GONE);
                startPathwayEntity = null;
                binding.txtProvincesStartPathway.setText("");
                binding.txtAddressStartPathway.setText("");

                binding.startAddSubtract.setVisibility(View.VISIBLE);
                isShowStratWay = !isShowStratWay;
                return;
            }

            // Same reveal as for the start pathway, for the destination pathway row.
            if (v_id == R.id.end_add_subtract) {
                if (!isShowEndWay) {
                    binding.endAddSubtract.setVisibility(View.GONE);
                    binding.endSubtract.setVisibility(View.VISIBLE);
                    binding.viewEnd.setVisibility(View.VISIBLE);
                    binding.imgRed.setVisibility(View.VISIBLE);
                    binding.endSubtract.setVisibility(View.VISIBLE);
                    binding.llAddEndPathway.setVisibility(View.VISIBLE);
                }
                isShowEndWay = !isShowEndWay;
                return;
            }
            // Clears endPathwayEntity so the end list sent later holds only the destination.
            if (v_id == R.id.end_subtract) {
                binding.endAddSubtract.setVisibility(View.VISIBLE);
                binding.viewEnd.setVisibility(View.GONE);
                binding.imgRed.setVisibility(View.GONE);
                binding.llAddEndPathway.setVisibility(View.GONE);
                binding.endSubtract.setVisibility(View.GONE);
                endPathwayEntity = null;
                binding.txtProvincesEndPathway.setText("");
                binding.txtAddressEndPathway.setText("");

                isShowEndWay = !isShowEndWay;
                return;
            }
            // Opens the invoice calculator; its answer returns under REQUEST_CODE_INVOICE.
            if (v.getId() == R.id.txt_invoice_amount) {
                Intent intent = new Intent(requireActivity(), InvoiceAmountActivity.class);
                // Started from the fragment, so the result is delivered to this fragment's
                // onActivityResult.
                startActivityForResult(intent, REQUEST_CODE_INVOICE);
            }
        };


        // On success opens CheckInformationActivity with the driver serialised to JSON under
        // "driver_json".
        getInfoBack = new HttpCallBack(requireActivity()) {
            @Override
            public void onError(Object... objects) {
                super.onError(objects);
            }

            @Override
            public void onSuccess(Object... objects) {
                // Does nothing once the view is gone or when the response is empty.
                if (getView() == null || objects == null || objects.length <= 0) {
                    return;
                }
                PortalDriver driver = (PortalDriver) objects[0];
                Intent intent2 = new Intent(requireActivity(), CheckInformationActivity.class);
                intent2.putExtra("driver_json", GsonUtils.toJson(driver));
                startActivity(intent2);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        // Inflated with the fragment's own layout inflater rather than the one passed in; the root
        // is returned at the end.
        binding = ActivityAddDeliverNew2Binding.inflate(getLayoutInflater());

        // The stub is inflated at once, and its listener assigns bindingStub before inflate
        // returns, so bindingStub is ready for edit further down.
        viewStub = binding.viewStub1.getViewStub();
        if (viewStub != null) {
            viewStub.setOnInflateListener((viewStub, view) -> bindingStub = ActivityAddDeliverNew2StubBinding.bind(view));
            viewStub.inflate();
        }

        myhandler.sendEmptyMessage(0x03);
        // initData runs before the argument is read, so on a fresh creation it always sees
        // goodsEntity as null and may fill startEntity from the located address; initGone then
        // hides both pathway rows, which edit can show again.
        initData();
        initGone();

        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("GOOD")) {
            goodsEntity = (GoodsDetailListEntity.DataEntity) bundle.getSerializable("GOOD");
        }
        // Refreshes the user's authentication level in the background through getUserAuthBack.
        DriverService.getDriverService().checkUserAuthentication(getUserAuthBack);
        // Message 0x04 starts the handler chain that attaches the click listeners and prefetches
        // the dictionary lists.
        Message message = Message.obtain();
        message.what = 0x04;
        myhandler.sendMessageAtTime(message, 500L);
        // Resets date and starts loading the periods; for an edited order, edit then replaces date
        // with the stored one.
        initLoadingPeriod();
        //编辑已有货源时显示出隐藏的功能
        if (goodsEntity != null) {
            if (!showViewStub) {
                showViewStub = true;
                initListenerViewStub(mainView);
            }
            // Editing hides the save-as-frequent switch.
            bindingStub.llIsSaveTo.setVisibility(View.GONE);
            // A stored id with getEnd() equal to 1 is zeroed, so allSendGoods publishes a new
            // order instead of editing; any other positive id is edited in place, and a record
            // without a positive id is published as new.
            if (goodsEntity.getGoods_id() > 0) {
                if (goodsEntity.getEnd() == 1) {
                    binding.btnSave.setText(getString(R.string.txt_msg_15));
                    goodsEntity.setGoods_id(0);
                } else {
                    binding.btnSave.setText(getString(R.string.txt_msg_16));
                }
            } else {
                binding.btnSave.setText(getString(R.string.txt_msg_17));
            }
            edit(goodsEntity);
        } else {
            // New order: reuses the start point saved under "LastStartEntity" after the last
            // successful publish in the face-check branch of onActivityResult.
            startEntity = GsonUtils.fromJson(MMKV.defaultMMKV().getString("LastStartEntity", null),
                    new TypeToken<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity>() {
                    }.getType());
            // No saved start point: take the located address, preferring the district code over
            // the city code; without a usable address, message 9 runs initLocation.
            if (startEntity == null) {
                address = UserService.getUserService().getAddress();
                if (address != null) {
                    if (startEntity == null) {
                        startEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
                    }
                    // A located start carries only area names, coordinates and one area code,
                    // never a detail address.
                    startEntity.setAddress("");
                    startEntity.setProvinceName(address.getProvice());
                    startEntity.setCityName(address.getCity());
                    // Coordinates are held as strings on Address and parsed here, so both must be
                    // numeric.
                    startEntity.setLatitude(Double.parseDouble(address.getLatitude()));
                    startEntity.setLongitude(Double.parseDouble(address.getLongitude()));
                    if (!StringUtil.isNullOrEmpty(address.getDistrictsCode()) && !StringUtil.isNullOrEmpty(address.getDistricts())) {
                        binding.txtProvincesStart.setText(String.format("%s%s%s", address.getProvice(),
                                address.getCity(), address.getDistricts()));
                        startEntity.setCountyName(address.getDistricts());
                        startEntity.setCode(Integer.parseInt(address.getDistrictsCode()));
                    } else if (!StringUtil.isNullOrEmpty(address.getCityCode())) {
                        binding.txtProvincesStart.setText(String.format("%s%s", address.getProvice(), address.getCity()));
                        startEntity.setCountyName("");
                        startEntity.setCode(Integer.parseInt(address.getCityCode()));
                    } else {
                        Message message1 = Message.obtain();
                        message1.what = 9;
                        myhandler.sendMessageAtTime(message1, 500L);
                    }

                } else {
                    Message message1 = Message.obtain();
                    message1.what = 9;
                    myhandler.sendMessageAtTime(message1, 500L);
                }
            } else {
                // The area line is province, city and county when a county exists, otherwise
                // province and city; the detail line is hidden when empty.
                if (!StringUtil.isNullOrEmpty(startEntity.getCountyName())) {
                    binding.txtProvincesStart.setText(String.format("%s%s%s", startEntity.getProvinceName(),
                            startEntity.getCityName(), startEntity.getCountyName()));
                } else {
                    binding.txtProvincesStart.setText(String.format("%s%s", startEntity.getProvinceName(),
                            startEntity.getCityName()));
                }
                if (!StringUtil.isNullOrEmpty(startEntity.getAddress())) {
                    binding.txtAddressStart.setText(startEntity.getAddress());
                    binding.txtAddressStart.setVisibility(View.VISIBLE);
                } else {
                    binding.txtAddressStart.setText("");
                    binding.txtAddressStart.setVisibility(View.GONE);
                }
            }
            // Loads the default contact; it is shown through handler message 0x01 once a list is
            // available.
            getFindByCompany();
            userCarType = getString(R.string.txt_msg_18).intern();
            // A new order starts with the default remarks text and codes that match the field
            // defaults.
            if (StringUtil.isNullOrEmpty(invoice_notes)) {
                invoice_notes = getString(R.string.txt_msg_19);
                dockType = 1;
                payHandle = 4;
                otherMemo = "1";
            }
            // The remarks box shows the default text for a new order.
            binding.editRemark.setText(invoice_notes);
        }
        return binding.getRoot();

    }

    /**
     * Evening check before saving: from hour 19 on (HOUR_OF_DAY above 18, so 18:59 does not
     * prompt) it offers loading on the following day. Confirming sets date to the next calendar
     * day in yyyy-MM-dd form, then rewrites periodEntity's title and sets id 100 before refreshing
     * the field; declining keeps both. Either button then calls
     * myCallBack.onSuccess(true), and before hour 19 the callback runs at once.
     */
    private void checkTime(MyCallBack<Boolean> myCallBack) {
        final Calendar calendar = Calendar.getInstance();
        //如果当前系统时间大于18点，提示用户选择发布明日
        if (calendar.get(Calendar.HOUR_OF_DAY) > 18) {
            final ConfirmDialog alterDialog = new ConfirmDialog(requireActivity());
            alterDialog.updateAndShow(getString(R.string.txt_msg_10), getString(R.string.txt_msg_11),
                    getString(R.string.txt_msg_12), getString(R.string.txt_msg_13),
                    v -> {
                        alterDialog.dismiss();
                        calendar.add(Calendar.DATE, 1);
                        date = DateFomateUtil.dateToString(calendar.getTime(), getString(R.string.txt_msg_date_format));
                        periodEntity.setTitle(getString(R.string.txt_msg_14));
                        periodEntity.setId(100);
                        binding.editLoadingTime.setText(String.format("%s %s", date, periodEntity.getTitle()));
                        myCallBack.onSuccess(true);
                    }, v -> {
                        alterDialog.dismiss();
                        myCallBack.onSuccess(true);
                    });
            // Set while the dialog is still open, so even an unanswered prompt is not shown a
            // second time.
            hasAnswerAlter = true;
        } else {
            myCallBack.onSuccess(true);
        }
    }

    /**
     * Hands the save to checkSendGoodsAuth with a GoodsVerifyCallBack that holds this fragment.
     */
    final void authorize() {
        UserService.getUserService().checkSendGoodsAuth(null, new GoodsVerifyCallBack(this));
    }

    /**
     * 页面数据初始化
     */
    private void initData() {
        // Creates mainService, which initLocation and the permission result use later. When an
        // address is already known, startEntity is filled from it; otherwise, if the
        // "location_switch" setting (default true) is on, a callback is registered that hides the
        // progress dialog and fills the start point once a location arrives. This method does not
        // ask for a location itself; initLocation does.
        mainService = new MainService();
        //初始化地理位置
        address = UserService.getUserService().getAddress();
        if (address != null && goodsEntity == null) {
            if (startEntity == null) {
                startEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
            }
            startEntity.setAddress("");
            startEntity.setProvinceName(address.getProvice());
            startEntity.setCityName(address.getCity());
            startEntity.setLatitude(Double.parseDouble(address.getLatitude()));
            startEntity.setLongitude(Double.parseDouble(address.getLongitude()));
            if (!StringUtil.isNullOrEmpty(address.getDistrictsCode()) && !StringUtil.isNullOrEmpty(address.getDistricts())) {
                binding.txtProvincesStart.setText(String.format("%s%s%s", address.getProvice(),
                        address.getCity(), address.getDistricts()));
                startEntity.setCountyName(address.getDistricts());
                startEntity.setCode(Integer.parseInt(address.getDistrictsCode()));
            } else if (!StringUtil.isNullOrEmpty(address.getCityCode())) {
                binding.txtProvincesStart.setText(String.format("%s%s", address.getProvice(), address.getCity()));
                startEntity.setCountyName("");
                startEntity.setCode(Integer.parseInt(address.getCityCode()));
            } else {
                ToastUtil.show("定位有误，请手动选择地址。");
            }

        } else {
            // The callback fills the start point only for a new order, checked again at the moment
            // it fires.
            if (MMKV.defaultMMKV().getBoolean("location_switch", true)) {
                mainService.setLocationBack(() -> {
                    onShow(false);
                    address = UserService.getUserService().getAddress();
                    if (address != null && goodsEntity == null) {
                        if (startEntity == null) {
                            startEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
                        }
                        startEntity.setAddress("");
                        startEntity.setProvinceName(address.getProvice());
                        startEntity.setCityName(address.getCity());
                        startEntity.setLatitude(Double.parseDouble(address.getLatitude()));
                        startEntity.setLongitude(Double.parseDouble(address.getLongitude()));
                        if (!StringUtil.isNullOrEmpty(address.getDistrictsCode()) && !StringUtil.isNullOrEmpty(address.getDistricts())) {
                            binding.txtProvincesStart.setText(String.format("%s%s%s", address.getProvice(),
                                    address.getCity(), address.getDistricts()));
                            startEntity.setCountyName(address.getDistricts());
                            startEntity.setCode(Integer.parseInt(address.getDistrictsCode()));
                        } else if (!StringUtil.isNullOrEmpty(address.getCityCode())) {
                            binding.txtProvincesStart.setText(String.format("%s%s", address.getProvice(), address.getCity()));
                            startEntity.setCountyName("");
                            startEntity.setCode(Integer.parseInt(address.getCityCode()));
                        } else {
                            ToastUtil.show(getString(R.string.txt_msg_20));
                        }
                    }
                });
            }
        }
    }

    /**
     * Pathway rows and their markers start hidden; the add buttons and edit reveal them.
     */
    private void initGone() {
        binding.imgBlue.setVisibility(View.GONE);
        binding.llStartPathway.setVisibility(View.GONE);
        binding.startSubtract.setVisibility(View.GONE);
        binding.viewStart.setVisibility(View.GONE);
        binding.imgRed.setVisibility(View.GONE);
        binding.llAddEndPathway.setVisibility(View.GONE);
        binding.endSubtract.setVisibility(View.GONE);
        binding.viewEnd.setVisibility(View.GONE);
    }

    /**
     * Wires the optional section: each switch maps to a 0 or 1 flag, and the two fee switches also
     * show or hide their amount fields.
     */
    private void initListenerViewStub(View mainView) {
        bindingStub.txtInvoiceAmount.setOnClickListener(listener);
        bindingStub.switchIsFrequently.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isSaveTo = 1;
            } else {
                isSaveTo = 0;
            }
        });
        bindingStub.switchIsInsideMoney.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isInsideMoney = 1;
                bindingStub.editInsideMoney.setVisibility(View.VISIBLE);
            } else {
                isInsideMoney = 0;
                bindingStub.editInsideMoney.setVisibility(View.GONE);
            }
        });
        bindingStub.switchIsInvoicing.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isInvoicing = 1;
            } else {
                isInvoicing = 0;
            }
        });

        bindingStub.switchIsDownGoodsMoney.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isDownGoodsMoney = 1;
                bindingStub.editDownGoodsMoney.setVisibility(View.VISIBLE);
            } else {
                isDownGoodsMoney = 0;
                bindingStub.editDownGoodsMoney.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 对发货的内容进行编辑
     *
     * @param datas 货源的信息实体类
     */
    private void edit(GoodsDetailListEntity.DataEntity datas) {
        // Refills fields and views from a stored order, used for the argument order and for
        // EditGoodsEvent. Two start or end entries mean main point plus pathway, one means only
        // the main point; isTrueLocation 1 forces locationType 1 on every point set here.
        List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> begins = datas.getRoutes().getStart();
        List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> ends = datas.getRoutes().getEnd();
        //始发地和途经地目的地和其他中转点
        if (begins != null && !begins.isEmpty()) {
            if (begins.size() == 2) {
                // Index 0 is the main start and index 1 the pathway, the same layout
                // verifyGoodsInfo builds when sending.
                startEntity = begins.get(0);
                startPathwayEntity = begins.get(1);
                if (datas.getIsTrueLocation() == 1) {
                    startEntity.setLocationType(1);
                    startPathwayEntity.setLocationType(1);
                }
                binding.startAddSubtract.setVisibility(View.GONE);
                binding.viewStart.setVisibility(View.VISIBLE);
                binding.llStartPathway.setVisibility(View.VISIBLE);
                binding.startAddSubtract.setVisibility(View.VISIBLE);
                binding.txtProvincesStartPathway.setText(String.format("%s %s %s", startPathwayEntity.getProvinceName(),
                        startPathwayEntity.getCityName(), !StringUtil.isNullOrEmpty(startPathwayEntity.getCountyName())
                                ? startPathwayEntity.getCountyName() : ""));
                if (!StringUtil.isNullOrEmpty(startPathwayEntity.getAddress())) {
                    binding.txtAddressStartPathway.setText(startPathwayEntity.getAddress());
                    binding.txtAddressStartPathway.setVisibility(View.VISIBLE);
                } else {
                    binding.txtAddressStartPathway.setText("");
                    binding.txtAddressStartPathway.setVisibility(View.GONE);
                }
            } else if (begins.size() == 1) {
                binding.startAddSubtract.setVisibility(View.VISIBLE);
                startEntity = begins.get(0);
                if (datas.getIsTrueLocation() == 1) {
                    startEntity.setLocationType(1);
                }
            }

            // Relies on startEntity having been set, by this block or earlier.
            if (!StringUtil.isNullOrEmpty(startEntity.getAddress())) {
                binding.txtAddressStart.setText(startEntity.getAddress());
                binding.txtAddressStart.setVisibility(View.VISIBLE);
            } else {
                binding.txtAddressStart.setText("");
                binding.txtAddressStart.setVisibility(View.GONE);
            }
            binding.txtProvincesStart.setText(String.format("%s %s %s", startEntity.getProvinceName(),
                    startEntity.getCityName(), !StringUtil.isNullOrEmpty(startEntity.getCountyName())
                            ? startEntity.getCountyName() : ""));
            // Runs whenever startPathwayEntity is non-null, including a pathway kept from before
            // this call.
            if (startPathwayEntity != null) {
                if (!StringUtil.isNullOrEmpty(startPathwayEntity.getAddress())) {
                    binding.txtAddressStartPathway.setText(startPathwayEntity.getAddress());
                    binding.txtAddressStartPathway.setVisibility(View.VISIBLE);
                } else {
                    binding.txtAddressStartPathway.setText("");
                    binding.txtAddressStartPathway.setVisibility(View.GONE);
                }
                binding.txtProvincesStartPathway.setText(String.format("%s %s %s",
                        startPathwayEntity.getProvinceName(), startPathwayEntity.getCityName(),
                        !StringUtil.isNullOrEmpty(startPathwayEntity.getCountyName()) ? startPathwayEntity.getCountyName() : ""));
            }
        }
        if (ends != null && !ends.isEmpty()) {
            if (ends.size() == 2) {
                endEntity = ends.get(0);
                endPathwayEntity = ends.get(1);
                if (datas.getIsTrueLocation() == 1) {
                    endEntity.setLocationType(1);
                    endPathwayEntity.setLocationType(1);
                }

                binding.endAddSubtract.setVisibility(View.GONE);
                binding.viewEnd.setVisibility(View.VISIBLE);
                binding.llAddEndPathway.setVisibility(View.VISIBLE);
                binding.imgRed.setVisibility(View.VISIBLE);
                binding.endSubtract.setVisibility(View.VISIBLE);
                isShowEndWay = true;
                binding.txtProvincesEndPathway.setText(String.format("%s %s %s",
                        endPathwayEntity.getProvinceName(), endPathwayEntity.getCityName(),
                        !StringUtil.isNullOrEmpty(endPathwayEntity.getCountyName()) ? endPathwayEntity.getCountyName() : ""));
                if (!StringUtil.isNullOrEmpty(endPathwayEntity.getAddress())) {
                    binding.txtAddressEndPathway.setText(endPathwayEntity.getAddress());
                    binding.txtAddressEndPathway.setVisibility(View.VISIBLE);
                } else {
                    binding.txtAddressEndPathway.setText("");
                    binding.txtAddressEndPathway.setVisibility(View.GONE);
                }
            } else if (ends.size() == 1) {
                binding.endAddSubtract.setVisibility(View.VISIBLE);
                endEntity = ends.get(0);
                if (datas.getIsTrueLocation() == 1) {
                    endEntity.setLocationType(1);
                }
            }

            if (!StringUtil.isNullOrEmpty(endEntity.getAddress())) {
                binding.txtAddressEnd.setText(endEntity.getAddress());
                binding.txtAddressEnd.setVisibility(View.VISIBLE);
            } else {
                binding.txtAddressEnd.setText("");
                binding.txtAddressEnd.setVisibility(View.GONE);
            }
            binding.txtProvincesEnd.setText(String.format("%s %s %s", endEntity.getProvinceName(),
                    endEntity.getCityName(), !StringUtil.isNullOrEmpty(endEntity.getCountyName())
                            ? endEntity.getCountyName() : ""));
            if (endPathwayEntity != null) {
                if (!StringUtil.isNullOrEmpty(endPathwayEntity.getAddress())) {
                    binding.txtAddressEndPathway.setText(endPathwayEntity.getAddress());
                    binding.txtAddressEndPathway.setVisibility(View.VISIBLE);
                } else {
                    binding.txtAddressEndPathway.setText("");
                    binding.txtAddressEndPathway.setVisibility(View.GONE);
                }
                binding.txtProvincesEndPathway.setText(String.format("%s %s %s", endPathwayEntity.getProvinceName(),
                        endPathwayEntity.getCityName(), !StringUtil.isNullOrEmpty(endPathwayEntity.getCountyName())
                                ? endPathwayEntity.getCountyName() : ""));
            }
        }

        //货物信息
        money = String.valueOf(datas.getMoney());
        // String.valueOf on the stored doubles yields text such as "0.0" for zero; display and
        // save parse it back and treat values of 0 or less as absent.
        freightMoney = String.valueOf(datas.getFreightMoney());

        // A unit of 0 keeps the current money_unit.
        if (datas.getPriceUnit() != 0) {
            money_unit = datas.getPriceUnit();
        }

        //货物预估
        infoMoneyEstimate = datas.getInfoMoneyEstimate();
        infoRefundMoney = datas.getInfoRefundMoney();

        // Bounds are kept as text for the goods sheet; a zero bound becomes "0.0", which
        // setGoodsTypeName and verifyGoodsInfo ignore.
        quare = String.valueOf(datas.getStart_weight());
        quare2 = String.valueOf(datas.getEnd_weight());
        volume = String.valueOf(datas.getStart_volume());
        volume2 = String.valueOf(datas.getEnd_volume());

        goodsTypeName = datas.getGoodsTypeName();
        goodsTypeId = String.valueOf(datas.getGoodsTypeCode());
        // The summary is the type name, then money, weight and volume, each followed by its unit
        // string and a comma; zero parts are skipped and a single non-zero bound is shown alone,
        // so weights 10 and 0 show only the first bound with the ton unit.
        StringBuilder goodStringBuilder = new StringBuilder();
        goodStringBuilder.append(goodsTypeName).append(",");
        if (StringUtil.isNumericDouble(money) && Double.parseDouble(money) > 0) {
            goodStringBuilder.append(money).append(String.format("%s,", getString(R.string.txt_msg_yuan)));
        }
        if (datas.getStart_weight() > 0 && datas.getEnd_weight() > 0) {
            goodStringBuilder.append(quare).append(getString(R.string.txt_msg_minus)).append(quare2).append(String.format("%s,", getString(R.string.txt_msg_ton)));
        } else if (datas.getStart_weight() > 0) {
            goodStringBuilder.append(quare).append(String.format("%s,", getString(R.string.txt_msg_ton)));
        } else if (datas.getEnd_weight() > 0) {
            goodStringBuilder.append(quare2).append(String.format("%s,", getString(R.string.txt_msg_ton)));
        }
        if (datas.getStart_volume() > 0 && datas.getEnd_volume() > 0) {
            goodStringBuilder.append(volume).append(getString(R.string.txt_msg_minus)).append(volume2).append(String.format("%s,", getString(R.string.txt_msg_cube)));
        } else if (datas.getStart_volume() > 0) {
            goodStringBuilder.append(volume).append(String.format("%s,", getString(R.string.txt_msg_cube)));
        } else if (datas.getEnd_volume() > 0) {
            goodStringBuilder.append(volume2).append(String.format("%s,", getString(R.string.txt_msg_cube)));
        }
        binding.editGoodType.setText(goodStringBuilder.toString());

        //车型车长信息
        StringBuilder stringBuilder = new StringBuilder();
        // A missing convey title falls back to the default car-type string, and a missing body
        // type name to an empty string.
        userCarType = !StringUtil.isNullOrEmpty(datas.getConveyTitle()) ? datas.getConveyTitle() : getString(R.string.txt_msg_18);
        stringBuilder.append(userCarType).append(",");
        carLenghtV = datas.getCarLongCode();
        carLenght = datas.getCarLongValue();
        stringBuilder.append(carLenght).append("米,");
        bodyTypeOption = !StringUtil.isNullOrEmpty(datas.getBodyTypeName()) ? datas.getBodyTypeName() : "".intern();
        bodyTypeOptionV = datas.getBodyTypeCode();
        stringBuilder.append(bodyTypeOption);
        binding.editCarLength.setText(stringBuilder.toString());
        //联系人信息
        if (datas.getUserVo() == null || StringUtil.isNullOrEmpty(datas.getUserVo().getTel()) ||
                StringUtil.isNullOrEmpty(datas.getUserVo().getCname())) {
            // When the order has no usable contact, the logged-in user becomes the contact and is
            // written into goodsEntity's userVo, when there is one, which handler message 0x01
            // reads later.
            if (user == null) {
                user = UserService.getUserService().getSavedUser();
            }
            //联系人
            binding.txtContactsName.setText(user.getCname());
            //电话号码
            tel = user.getPhone();
            //联系人姓名
            contactsName = user.getCname();
            //联系人uid
            contactUid = user.getUid();

            GoodsDetailListEntity.DataEntity.UserVoEntity contact = new GoodsDetailListEntity.DataEntity.UserVoEntity();
            //设置联系人名字
            contact.setCname(contactsName);
            contact.setTel(tel);
            contact.setUid(contactUid);
            // Written into the field goodsEntity rather than datas, so FragmentHandler finds a
            // contact there; a new-order screen has no goodsEntity, and message 0x01 reads the
            // company contacts instead.
            if (goodsEntity != null) {
                goodsEntity.setUserVo(contact);
            }
        } else {
            //联系人
            binding.txtContactsName.setText(datas.getUserVo().getCname());
            tel = datas.getUserVo().getTel();
            contactsName = datas.getUserVo().getCname();
            contactUid = datas.getUserVo().getUid();
        }

        //初始化装货时间
        if (!StringUtil.isNullOrEmpty(datas.getLoading_date_start())) {
            // The first ten characters are the date; a stored date later than
            // DateFomateUtil.getDateLong() is kept, otherwise it is replaced by
            // DateFomateUtil.getDateStr with the same format.
            if (DateFomateUtil.timeStamp13(datas.getLoading_date_start().substring(0, 10), getString(R.string.txt_msg_date_format)) > DateFomateUtil.getDateLong()) {
                date = datas.getLoading_date_start().substring(0, 10);
            } else {
                date = DateFomateUtil.getDateStr(getString(R.string.txt_msg_date_format));
            }
        } else {
            // Same rule, using loading_date when loading_date_start is empty.
            if (DateFomateUtil.timeStamp13(datas.getLoading_date().substring(0, 10), getString(R.string.txt_msg_date_format)) > DateFomateUtil.getDateLong()) {
                date = datas.getLoading_date().substring(0, 10);
            } else {
                date = DateFomateUtil.getDateStr(getString(R.string.txt_msg_date_format));
            }
        }

        periodEntity = new LoadingPeriodEntity();
        // A record without a loading_period and without a loaded period list gets an all-day entry
        // with id 0; otherwise four fixed loading_period codes map to fixed entries and any other
        // code copies title, id and time point from the record.
        if ((periodList == null || periodList.isEmpty()) && datas.getLoading_period() == 0) {
            periodEntity.setTitle("全天");
            periodEntity.setId(0);
            periodEntity.setTime_point(0);
        } else {
            if (datas.getLoading_period() == 23) {
                periodEntity.setTitle("全天");
                periodEntity.setId(50);
                periodEntity.setTime_point(0);
            } else if (datas.getLoading_period() == 10) {
                periodEntity.setTitle("上午6:00-12:00");
                periodEntity.setId(51);
                periodEntity.setTime_point(12);
            } else if (datas.getLoading_period() == 15) {
                periodEntity.setTitle("下午12:00-18:00");
                periodEntity.setId(52);
                periodEntity.setTime_point(18);
            } else if (datas.getLoading_period() == 18) {
                periodEntity.setTitle("晚上18:00-24:00");
                periodEntity.setId(53);
                periodEntity.setTime_point(24);
            } else {
                periodEntity.setTitle(datas.getLoading_period_title());
                periodEntity.setId(datas.getLoading_period());
                periodEntity.setTime_point(datas.getLoading_period_time_point());
            }
        }

        binding.editLoadingTime.setText(String.format("%s %s", date, periodEntity.getTitle()));
        //派车车数
        car_number = datas.getCar_number();
        // A stored count of 0 is shown and sent as 1.
        car_number = car_number == 0 ? 1 : car_number;
        binding.textCarNumber.setText(String.format("需%s台车", car_number));
        expired = datas.getExpired();
        //三类备注字段分隔
        String tab = ",";
        // Rebuilt from the three stored titles with a comma after the first two only, so all three
        // give "一装一卸,到付,三不超"; a missing title clears its code to 0 or "".
        invoice_notes = "";
        if (!StringUtil.isNullOrEmpty(datas.getDock_type_title())) {
            dockType_title = datas.getDock_type_title();
            invoice_notes += dockType_title + tab;
            dockType = datas.getDock_type();
        } else {
            dockType_title = "";
            dockType = 0;
        }
        if (!StringUtil.isNullOrEmpty(datas.getPay_handle_title())) {
            payHandle_title = datas.getPay_handle_title();
            invoice_notes += payHandle_title + tab;
            payHandle = datas.getPay_handle();
        } else {
            payHandle_title = "";
            payHandle = 0;
        }
        if (!StringUtil.isNullOrEmpty(datas.getOther_memo_title())) {
            otherMemo_title = datas.getOther_memo_title();
            invoice_notes += otherMemo_title;
            otherMemo = datas.getOther_memo();
        } else {
            otherMemo_title = "";
            otherMemo = "";
        }
        binding.editRemark.setText(invoice_notes);
        //典型备注
        if (!StringUtil.isNullOrEmpty(datas.getMemoOut())) {
            String memoOut = datas.getMemoOut();
            String memoText = "";
            // "不压车" must be tested first because it contains "压车"; memo "不压车易碎" gives yaCheV "不压车"
            // and memo text "易碎". A memo with neither word empties the memo box.
            if (memoOut.contains("不压车")) {
                yaCheV = "不压车";
                yaCheCode = "0";
                memoText = memoOut.replace("不压车", "");
                binding.swSaveCar.setChecked(false);
            } else if (memoOut.contains("压车")) {
                yaCheV = "压车";
                yaCheCode = "1";
                memoText = memoOut.replace("压车", "");
                binding.swSaveCar.setChecked(true);
            }
            binding.tvYaChe.setText(yaCheV);
            // The box holds the memo without the press-car word; verifyGoodsInfo puts yaCheV back
            // in front when sending.
            binding.editMemoOut.setText(memoText);
        }
        // Needs bindingStub, which onCreateView has already inflated.
        isInvoicing = datas.getInvoice();
        bindingStub.switchIsInvoicing.setChecked(isInvoicing == 1);
    }

    private void placeOrder(int code) {
    }

    /**
     * 车辆预估
     *
     * @param goodTypeName 货物类型
     * @param quare        货物的重量和体积
     */
    private void recommend(String goodTypeName, String[] quare) {
        // Asks for a recommendation only while no car is chosen and the order is new; the four
        // bounds go out in the order they were split from the goods sheet.
        if (TextUtils.isEmpty(binding.editCarLength.getText().toString()) && goodsEntity == null) {
            Map<String, Object> map = new HashMap<>();
            map.put("goodsType", goodTypeName);
            map.put("quare", quare[0]);
            map.put("quare2", quare[1]);
            map.put("volume", quare[2]);
            map.put("volume2", quare[3]);
            GoodsService.getGoodsService().recommend(map, new HttpCallBack() {
                @Override
                public void onSuccess(Object... object) {
                    if (object != null && object.length > 0) {
                        recommendCar = (CarRecommendEntity) object[0];
                        // Applied only when all four fields are present and recommendType is
                        // non-zero; convey 1 and 2 set the car type text and any other value keeps
                        // the current one.
                        if (!StringUtil.isNullOrEmpty(recommendCar.carLenghtV) &&
                                !StringUtil.isNullOrEmpty(recommendCar.bodyTypeOptionV) &&
                                !StringUtil.isNullOrEmpty(recommendCar.carLenght) &&
                                !StringUtil.isNullOrEmpty(recommendCar.bodyTypeOption)) {
                            if (recommendCar.recommendType != 0) {
                                switch (recommendCar.convey) {
                                    case 1:
                                        userCarType = "整车";
                                        break;
                                    case 2:
                                        userCarType = "零担";
                                        break;
                                }
                                carLenghtV = recommendCar.carLenghtV;
                                bodyTypeOptionV = recommendCar.bodyTypeOptionV;
                                carLenght = recommendCar.carLenght;
                                bodyTypeOption = recommendCar.bodyTypeOption;
                                binding.editCarLength.setText(String.format("%s %s %s",
                                        userCarType, carLenght, bodyTypeOption));
                            }
                        }

                    }
                }
            });
        }
    }

    /**
     * 发货前按比例检查是否需要人脸识别
     */
    private void releaseGoods(GoodsDetailListEntity.DataEntity dataEntity) {
        // Asks the server whether this send needs a face check. When checkFace is true, each send
        // while the stored counter is below 6 starts FaceUtil with "face_success" and returns
        // without sending, the first one stamping the start time. After that the order goes
        // straight to allSendGoods, and once more than 30 days have passed since the stamp the
        // counter resets so later sends are checked again.
        GoodsService.getGoodsService().sendGoodsCheckFaceByRatio(new HttpCallBack() {
            @Override
            public void onError(Object... objects) {
                super.onError(objects);
            }

            @Override
            public void onFail(int errorCode, String message, boolean isCallErrorMethod) {
                if (isCallErrorMethod) {
                    ToastUtil.show("发货时：" + message);
                }
            }

            @Override
            public void onSuccess(Object... object) {
                // object[0] is the Gson LinkedTreeMap of the response, with checkFace read as a
                // Boolean.
                if ((Boolean) ((LinkedTreeMap) object[0]).get("checkFace")) {
                    int count = MMKV.defaultMMKV().getInt("checkFace_count", 0);
                    // Counts 0 to 5 trigger a check; at count 5 the check runs and 6 is stored,
                    // after which checks stop until the reset.
                    if (count < 6) {
                        new FaceUtil(requireActivity()).doFaceCheck("face_success", dataEntity);
                        if (count == 0) {
                            MMKV.defaultMMKV().putLong("last_check_time_mmkv", System.currentTimeMillis());
                        }
                        MMKV.defaultMMKV().putInt("checkFace_count", count + 1);
                        return;
                    }
                    // 2,592,000,000 ms is 30 × 24 × 3,600,000; the reset also moves the stamp to
                    // now.
                    long currentTimeMillis = System.currentTimeMillis();
                    //超过30天重置人脸识别次数
                    if (currentTimeMillis - MMKV.defaultMMKV().getLong("last_check_time_mmkv", 0L) > 2592000000L) {
                        MMKV.defaultMMKV().putInt("checkFace_count", 0);
                        MMKV.defaultMMKV().putLong("last_check_time_mmkv", currentTimeMillis);
                    }
                    // Sent without a face check.
                    allSendGoods(dataEntity);
                    return;
                }
                // The server asked for no check, so the order is sent directly.
                allSendGoods(dataEntity);
            }
        });
    }

    /**
     * Runs only when "location_switch" is on (default true). With location permission it asks
     * mainService for a location and hides the progress dialog if that throws. Without permission
     * the rationale dialog appears only while the "ACCESS_FINE_NUMBER_DFN" counter is below 1;
     * later calls just show a toast.
     */
    private void initLocation() {
        if (MMKV.defaultMMKV().getBoolean("location_switch", true)) {
            if (XXPermissions.isGranted(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {
                try {
                    mainService.myLocation(false);
                } catch (Exception e) {
                    onShow(false);
                }
            } else {
                // The counter is raised only when the user confirms, so dismissing the dialog lets
                // it appear again next time.
                int count = MMKV.defaultMMKV().getInt("ACCESS_FINE_NUMBER_DFN", 0);
                //只提示一次定位权限申请
                if (count < 1) {
                    final ConfirmDialog userWarnDialog = new ConfirmDialog(requireActivity());
                    userWarnDialog.updateAndShow(getString(R.string.txt_msg_21), getString(R.string.txt_msg_22),
                            getString(R.string.txt_msg_23), getString(R.string.txt_msg_24),
                            v -> {
                                userWarnDialog.dismiss();
                                // The permission result goes to a LocationPermissionCallBack that
                                // holds this fragment.
                                XXPermissions.with(requireActivity()).permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                                        .request(new LocationPermissionCallBack(this));
                                MMKV.defaultMMKV().putInt("ACCESS_FINE_NUMBER_DFN", count + 1);
                            },
                            v -> userWarnDialog.dismiss());
                    userWarnDialog.setCancelEnable(false);
                    // Cancel is disabled for five seconds while its label shows the seconds left;
                    // l / 1000 truncates, so 3,400 ms shows 3. On finish the plain label returns
                    // and cancel is enabled.
                    countDownTimer = new CountDownTimer(5000, 1000) {
                        @Override
                        public void onTick(long l) {
                            userWarnDialog.setBtnCancelText(String.format("%s(%s)", getString(R.string.txt_msg_24), l / 1000));
                        }

                        @Override
                        public void onFinish() {
                            userWarnDialog.setBtnCancelText(getString(R.string.txt_msg_24));
                            userWarnDialog.setCancelEnable(true);
                        }
                    };
                    countDownTimer.start();
                } else {
                    ToastUtil.show("没有定位授权\n默认使用前一次的发货出发地址");
                }
            }
        }
    }

    /**
     * 根据重量和体积设置货物信息的显示
     */
    private void setGoodsTypeName(String[] quare) {
        // Writes the goods summary. A non-null array first replaces the four bounds, so null
        // reuses the stored ones. Each pair is shown low to high: weights "8" and "5" give "5-8",
        // equal weights give one value, and a single positive bound is shown alone; values that
        // are missing, non-numeric or not above 0 are dropped. Weight is followed by "吨," and
        // volume by "方"; a positive money is inserted after the type name.
        StringBuilder quarestringBuilder = new StringBuilder();
        StringBuilder volumestringBuilder = new StringBuilder();
        boolean hasQuare = false;
        boolean hasVolume = false;
        if (quare != null) {
            // Array order matches "weight_bulk": low weight, high weight, low volume, high volume.
            this.quare = quare[0];
            this.quare2 = quare[1];

            this.volume = quare[2];
            this.volume2 = quare[3];
        }
        if (StringUtil.isNumericDouble(this.quare) && Double.parseDouble(this.quare) > 0) {
            quarestringBuilder.append(this.quare);
            hasQuare = true;
        }

        if (StringUtil.isNumericDouble(this.quare2) && Double.parseDouble(this.quare2) > 0) {
            if (hasQuare) {
                if (Double.parseDouble(this.quare) < Double.parseDouble(this.quare2)) {
                    quarestringBuilder.append("-").append(this.quare2);
                } else if (Double.parseDouble(this.quare) == Double.parseDouble(this.quare2)) {
                    quarestringBuilder = new StringBuilder();
                    quarestringBuilder.append(this.quare2);
                } else if (Double.parseDouble(this.quare) > Double.parseDouble(this.quare2)) {
                    quarestringBuilder = new StringBuilder();
                    quarestringBuilder.append(this.quare2).append("-").append(this.quare);
                }
            } else {
                quarestringBuilder = new StringBuilder();
                quarestringBuilder.append(this.quare2);
            }
        }

        if (StringUtil.isNumericDouble(volume) && Double.parseDouble(volume) > 0) {
            volumestringBuilder.append(volume);
            hasVolume = true;
        }

        if (StringUtil.isNumericDouble(volume2) && Double.parseDouble(volume2) > 0) {
            if (hasVolume) {
                if (Double.parseDouble(volume) < Double.parseDouble(volume2)) {
                    volumestringBuilder.append("-").append(volume2);
                } else if (Double.parseDouble(volume) == Double.parseDouble(volume2)) {
                    volumestringBuilder.append(volume2);
                } else if (Double.parseDouble(volume) > Double.parseDouble(volume2)) {
                    volumestringBuilder = new StringBuilder();
                    volumestringBuilder.append(volume2).append("-").append(volume);
                }
            } else {
                volumestringBuilder.append(volume2);
            }
        }

        StringBuilder quatity = new StringBuilder();
        if (!TextUtils.isEmpty(quarestringBuilder)) {
            quatity.append(quarestringBuilder).append("吨,");
        }
        StringBuilder quatity2 = new StringBuilder();
        if (!TextUtils.isEmpty(volumestringBuilder.toString())) {
            quatity2.append(volumestringBuilder).append("方");
        }

        StringBuilder stringBuilder = new StringBuilder();
        if (StringUtil.isNumericDouble(money) && Double.parseDouble(money) > 0) {
            stringBuilder.append(String.format("%s,%s元，%s%s", goodsTypeName, money, quatity, quatity2));
        } else {
            stringBuilder.append(String.format("%s,%s%s", goodsTypeName, quatity, quatity2));
        }
        binding.editGoodType.setText(stringBuilder.toString());
    }

    /**
     * Runs this fragment's deferred steps on the thread that created it, the main thread here,
     * through a WeakReference so queued messages do nothing once the fragment is collected.
     * Messages 0x04, 0x05, 0x06 and 0x08 form a chain: attach the listeners, then prefetch
     * dictionary types 1 and 8, then 2 to 4, then 5 to 7. 0x09 runs initLocation, 0x07 shows the
     * loading time and 0x01 fills in the default contact.
     */
    public static class FragmentHandler extends Handler {
        WeakReference<DeliverFragmentNew2> weakReference;

        public FragmentHandler(DeliverFragmentNew2 deliverFragment) {
            weakReference = new WeakReference<>(deliverFragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Null once the fragment has been collected, in which case the message is dropped.
            final DeliverFragmentNew2 df = weakReference.get();
            if (df != null) {
                int what = msg.what;
                switch (what) {
                    // Click listeners are attached here rather than in onCreateView, so taps
                    // before this message does nothing.
                    case 0x04:
                        df.initListener();
                        Message message = Message.obtain();
                        message.what = 0x05;
                        sendMessageAtTime(message, 300);
                        break;
                    case 0x05:
                        // Prefetches goods types and money units; the sheets fetch whatever is
                        // still missing when they open.
                        df.getCarAttributeByType(1, false);
                        df.getCarAttributeByType(8, false);
                        Message message1 = Message.obtain();
                        message1.what = 0x06;
                        sendMessageAtTime(message1, 2000);
                        break;
                    case 0x06:
                        // Car types, car lengths and body types for the car sheet.
                        df.getCarAttributeByType(2, false);
                        df.getCarAttributeByType(3, false);
                        df.getCarAttributeByType(4, false);
                        Message message2 = Message.obtain();
                        message2.what = 0x08;
                        sendMessageAtTime(message2, 2000);
                        break;
                    case 0x08:
                        // Loading methods, payments and precautions for the remarks sheet.
                        df.getCarAttributeByType(5, false);
                        df.getCarAttributeByType(6, false);
                        df.getCarAttributeByType(7, false);
                        break;
                    // Posted from onCreateView as what 9 when no start point could be built.
                    case 0x09:
                        df.initLocation();
                        break;
                    case WHAT_SHOW_LOAD_TIME:

                        // Overwrites the field only when both parts are known.
                        if (!StringUtil.isNullOrEmpty(df.date) && df.periodEntity != null) {

                            df.binding.editLoadingTime.setText(String.format("%s %s", df.date, df.periodEntity.getTitle()));
                        }
                        break;


                    case 0x01:
                        // New order: the first company contact, or the logged-in user when that
                        // contact has no name. getFindByCompany posts this message only after the
                        // list is non-empty.
                        if (df.goodsEntity == null) {
                            if (StringUtil.isNullOrEmpty(df.contactsEntityList.get(0).getCname())) {
                                final User user = UserService.getUserService().getSavedUser();
                                //联系人
                                df.binding.txtContactsName.setText(user.getCname());
                                //电话号码
                                df.tel = user.getPhone();
                                //联系人姓名
                                df.contactsName = user.getCname();
                                //联系人uid
                                df.contactUid = user.getUid();
                            } else {
                                //联系人
                                df.binding.txtContactsName.setText(df.contactsEntityList.get(0).getCname());
                                //电话号码
                                df.tel = df.contactsEntityList.get(0).getTel();
                                //联系人姓名
                                df.contactsName = df.contactsEntityList.get(0).getCname();
                                //联系人uid
                                df.contactUid = df.contactsEntityList.get(0).getUid();
                            }
                        } else {
                            // Editing: the order's userVo, which edit fills with the logged-in
                            // user when the order had none, with the same fallback for an empty
                            // name.
                            if (StringUtil.isNullOrEmpty(df.goodsEntity.getUserVo().getCname())) {
                                final User user = UserService.getUserService().getSavedUser();
                                //联系人
                                df.binding.txtContactsName.setText(user.getCname());
                                //电话号码
                                df.tel = user.getPhone();
                                //联系人姓名
                                df.contactsName = user.getCname();
                                //联系人uid
                                df.contactUid = user.getUid();
                            } else {
                                //联系人
                                df.binding.txtContactsName.setText(df.goodsEntity.getUserVo().getCname());
                                //电话号码
                                df.tel = df.goodsEntity.getUserVo().getTel();
                                //联系人姓名
                                df.contactsName = df.goodsEntity.getUserVo().getCname();
                                //联系人uid
                                df.contactUid = df.goodsEntity.getUserVo().getUid();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 弹出备注对话框
     */
    public void showRemarksWindow() {
        // Checks the loading-method, payment and precaution lists in that order; the first missing
        // one is fetched with show true, whose success calls this method again, so the sheet opens
        // once all three are loaded.
        if (loadAndUnloadTypeList != null && loadAndUnloadTypeList.size() > 0) {
            if (paymentTypeList != null && paymentTypeList.size() > 0) {
                if (gooodsPrecautionsList != null && gooodsPrecautionsList.size() > 0) {
                    // getFragmentManager can be null when detached, so the sheet is shown only
                    // when a manager is present.
                    FragmentManager fragmentManager = getFragmentManager();
                    remarksFragment = new RemarksFm();
                    remarksFragment.setTargetFragment(this, REMARKTYPE_CODE);
                    remarksFragment.setParameter(loadAndUnloadTypeList, paymentTypeList, gooodsPrecautionsList,
                            invoice_notes, yaCheV, yaCheCode);
                    if (fragmentManager != null) {
                        remarksFragment.show(fragmentManager, "fragment_bottom_dialog");
                    }
                } else {
                    getCarAttributeByType(7, true);
                }
            } else {
                getCarAttributeByType(6, true);
            }
        } else {
            getCarAttributeByType(5, true);
        }
    }

    /**
     * Undoes onCreate's setup: empties the handler queue, including a pending period load, so
     * nothing touches the view afterwards; unregisters from EventBus, cancels the permission
     * countdown, unregisters the touch hook while still attached to DeliverTabActivity and
     * disposes pending Rx timers.
     */
    @Override
    public void onDestroy() {

        mainView = null;
        if (dialog != null) {
            dialog = null;
        }

        if (myhandler != null) {
            myhandler.removeCallbacks(runnable);
            myhandler.removeMessages(1);
            // removeCallbacksAndMessages(null) removes every pending message and runnable,
            // covering both removals above.
            myhandler.removeCallbacksAndMessages(null);
        }

        // Any error from unregister is swallowed.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mainView != null) {
            mainView = null;
        }

        if (getActivity() instanceof DeliverTabActivity) {
            ((DeliverTabActivity) getActivity()).unregisterMyOnTouchListener(myOnTouchListener);
        }

        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Collects the answers of the bottom sheets, the face check and the invoice calculator. The
     * sheet branches read data without a null check and run whatever resultCode is, so those
     * sheets have to return an Intent every time.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CARTYPE_CODE) {
            // Car result: all five values replace the current ones and the field shows type,
            // length with "米" and body type.
            userCarType = data.getStringExtra("usecarType");
            carLenght = data.getStringExtra("carLength");
            carLenghtV = data.getStringExtra("carLenghtV");
            bodyTypeOption = data.getStringExtra("bodyTypeOption");
            bodyTypeOptionV = data.getStringExtra("bodyTypeOptionV");
            binding.editCarLength.setText(String.format("%s %s米 %s", userCarType, carLenght, bodyTypeOption));
            if (carlegnthFragment != null) {
                carlegnthFragment.dismiss();
            }
            //如果选择完车型车长没有填写备注时候直接弹出备注
            if (binding.editRemark.getText().toString().isEmpty()) {
                showRemarksWindow();
                setActivitydata();
            }
        } else if (requestCode == REMARKTYPE_CODE) {
            // Rebuilds the remarks: each part present in data adds its title, with a comma after
            // the first two, and its code; a missing part resets title and code to empty or 0,
            // which verifyGoodsInfo then omits.
            invoice_notes = "";
            String tab = ",";
            if (data.hasExtra("loadType") && data.hasExtra("loadTypeV")) {
                dockType_title = data.getStringExtra("loadType");
                invoice_notes += dockType_title + tab;
                dockType = data.getIntExtra("loadTypeV", 0);
            } else {
                dockType_title = "";
                dockType = 0;
            }

            if (data.hasExtra("payType") && data.hasExtra("payTypeV")) {
                payHandle_title = data.getStringExtra("payType");
                invoice_notes += payHandle_title + tab;
                payHandle = data.getIntExtra("payTypeV", 0);
            } else {
                payHandle_title = "";
                payHandle = 0;
            }
            if (data.hasExtra("remakes") && data.hasExtra("remakesV")) {
                otherMemo_title = data.getStringExtra("remakes");
                invoice_notes += otherMemo_title;
                otherMemo = data.getStringExtra("remakesV");
            } else {
                otherMemo_title = "";
                otherMemo = "";
            }
            // Press-car state changes only when the sheet sends it; setChecked also fires the
            // switch listener from initListener, which writes the same values.
            if (data.hasExtra("yaCheDefault")) {
                yaCheV = data.getStringExtra("yaCheDefault");
                yaCheCode = data.getStringExtra("yaCheDefaultCode");
                binding.tvYaChe.setText(yaCheV);
                binding.swSaveCar.setChecked("1".equals(yaCheCode));
            }
            binding.editRemark.setText(invoice_notes);
            if (remarksFragment != null) {
                remarksFragment.dismiss();
            }
        } else if (requestCode == GOODSTYPE_CODE) {
            // Goods result: everything from the sheet replaces the current goods fields;
            // money_unit defaults to 1 and both estimates to 0 when absent.
            this.goodsTypeName = data.getStringExtra("goodsTypeName");
            this.goodsTypeId = data.getStringExtra("goodsTypeId");
            String quare_msg = data.getStringExtra("weight_bulk");
            this.money = data.getStringExtra("money");
            freightMoney = data.getStringExtra("freightMoney");
            money_unit = data.getIntExtra("money_unit", 1);
            infoMoneyEstimate = data.getIntExtra("info_money_estimate", 0);
            // Stored at 100 times the sheet value; showGoodTypeWindow divides it back.
            infoRefundMoney = data.getIntExtra("info_refund_money", 0) * 100;

            // "weight_bulk" holds four comma-separated values: low weight, high weight, low
            // volume, high volume; "1,2,0,0" gives weights 1 to 2 and no volume. Any other count
            // only shows a toast and leaves the summary unchanged.
            if (quare_msg != null) {
                String[] quare = quare_msg.split(",");
                //显示货物数量信息并推荐车型
                if (quare.length == 4) {
                    setGoodsTypeName(quare);
                    recommend(goodsTypeName, quare);
                } else {
                    ToastUtil.show("参数错误");
                }
            }
            //收回弹出菜单
            if (goodInfoFragment != null) {
                goodInfoFragment.dismiss();
            }
            // With no car chosen yet the car sheet opens 500 ms later; the timer lives in
            // compositeDisposable so onDestroy cancels it.
            if (StringUtil.isNullOrEmpty(binding.editCarLength.getText().toString().trim())) {
                compositeDisposable.add(Observable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribe(aLong -> showCarLengthWindow(),
                                throwable -> LogUtils.e(throwable.getMessage())));
                setActivitydata();
            }
        } else if (requestCode == CONTACTS_CODE) {
            //接收联系人信息和派车车数
            contactsName = data.getStringExtra("contactsName");
            tel = data.getStringExtra("tels");
            contactUid = data.getIntExtra("contactUid", 0);
            car_number = data.getIntExtra("number", 1);
            // An empty contact name falls back to the logged-in user's name, phone and uid; the
            // car count defaults to 1 when absent.
            if (StringUtil.isNullOrEmpty(contactsName)) {
                if (user == null) {
                    user = UserService.getUserService().getSavedUser();
                }
                //联系人
                binding.txtContactsName.setText(user.getCname());
                //电话号码
                tel = user.getPhone();
                //联系人姓名
                contactsName = user.getCname();
                //联系人uid
                contactUid = user.getUid();
            } else {
                binding.txtContactsName.setText(contactsName);
            }
            binding.textCarNumber.setText(String.format("需%s台车", car_number));
            if (otherFragment != null) {
                otherFragment.dismiss();
            }
        } else if (requestCode == 100) {
            DriverService.getDriverService().checkUserAuthentication(getUserAuthBack);
        } else if (requestCode == FACECHECK) {
            if (data != null) {
                boolean isone = data.getBooleanExtra("isone", false);
                if (isone) {
                    GoodsService.getGoodsService().sendAddGoodsNew((GoodsDetailListEntity.DataEntity) Objects.requireNonNull
                            (data.getSerializableExtra("goods")), new HttpCallBack(requireActivity()) {
                        @Override
                        public void onSuccess(Object... object) {
                            binding.btnSave.setEnabled(true);
                            if (object != null) {
                                BaseEntity baseEntity = (BaseEntity) object[0];
                                if (baseEntity.getResult() == 1) {
                                    // Saved as JSON so onCreateView can rebuild it for the next
                                    // new order.
                                    MMKV.defaultMMKV().putString("LastStartEntity", GsonUtils.toJson(startEntity));
                                    ToastUtil.show(baseEntity.getMessage());
                                    requireActivity().finish();
                                } else {
                                    ToastUtil.show(baseEntity.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(Object... object) {
                            super.onError(object);
                            binding.btnSave.setEnabled(true);
                        }

                        @Override
                        public void onFail(int errorCode, String message, boolean isCallErrorMethod) {
                            super.onFail(errorCode, message, isCallErrorMethod);
                            binding.btnSave.setEnabled(true);
                        }
                    });

                } else {
                    binding.btnSave.setEnabled(true);
                    ToastUtil.show("人脸认证失败！");
                }
            } else {
                binding.btnSave.setEnabled(true);
                ToastUtil.show("人脸认证失败！");
            }
        } else if (requestCode == REQUEST_CODE_INVOICE && resultCode == Activity.RESULT_OK) {
            String invoiceAmount = data.getStringExtra("amount_invoice");
            if (!StringUtil.isNullOrEmpty(invoiceAmount)) {
                ConfirmDialog amountDialog = new ConfirmDialog(requireActivity());
                amountDialog.updateAndShow("运费设置", "请根据发票试算结果自行填写运费金额", "知道了", null, v -> amountDialog.dismiss(), null);
            }
        }
    }

    /**
     * 弹出车型车长的对话框
     */
    public void showCarLengthWindow() {
        // Checks body types, car lengths and car types in that order, fetching the first missing
        // one (type 4, 3, then 2) with show true so its success calls this method again. A null
        // carLenght is passed as an empty string.
        if (carBodyTypeList != null && !carBodyTypeList.isEmpty()) {
            if (carLengthList != null && !carLengthList.isEmpty()) {
                if (transportTypeList != null && !transportTypeList.isEmpty()) {
                    FragmentManager fragmentManager = getFragmentManager();
                    carlegnthFragment = new CarTypeLengthFm();
                    carlegnthFragment.setTargetFragment(this, CARTYPE_CODE);
                    carlegnthFragment.setParameter(userCarType, carLenght == null ? "" : carLenght,
                            bodyTypeOption, bodyTypeOptionV, carLengthList, carBodyTypeList, transportTypeList);
                    carlegnthFragment.show(fragmentManager, "fragment_bottom_dialog");
                } else {
                    getCarAttributeByType(2, true);
                }
            } else {
                getCarAttributeByType(3, true);
            }
        } else {
            getCarAttributeByType(4, true);
        }
    }

    /**
     * Opens the goods sheet once goods types (type 1) and money units (type 8) are loaded,
     * fetching a missing list first with show true. The refund is divided by 100 to undo the
     * scaling in onActivityResult, and invoicing is passed as a boolean.
     */
    public void showGoodTypeWindow() {
        FragmentManager fragmentManager;
        if (goodsTypeList != null && !goodsTypeList.isEmpty()) {
            if (moneyUnitList != null && !moneyUnitList.isEmpty()) {
                fragmentManager = getFragmentManager();
                goodInfoFragment = new GoodsTypeFm();
                goodInfoFragment.setTargetFragment(this, GOODSTYPE_CODE);
                goodInfoFragment.setParameter(goodsTypeList, goodsTypeName, goodsTypeId, moneyUnitList,
                        quare, quare2, volume, volume2, money, freightMoney, money_unit,
                        infoMoneyEstimate, infoRefundMoney == 0 ? 0 : infoRefundMoney / 100, isInvoicing > 0);
                goodInfoFragment.show(fragmentManager, "fragment_bottom_dialog");
            } else {
                getCarAttributeByType(8, true);
            }
        } else {
            getCarAttributeByType(1, true);
        }
    }

    /**
     * Runs on the main thread for every EditGoodsEvent, relabels save and refills the form with
     * edit; goodsEntity itself is not replaced, so allSendGoods still decides between edit and new
     * from the original argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editEvent(EditGoodsEvent event) {
        if (event != null) {
            binding.btnSave.setText("重 发");
            edit(event.goods);
        }
    }

    /**
     * 已有货源时编辑货源，否则新发货
     */
    private void allSendGoods(GoodsDetailListEntity.DataEntity goodsEntity) {
        // For a stored order with a positive id, copies its id, bossId and agentId onto the new
        // entity and sends an edit. Otherwise the order is published as new, still carrying the
        // argument order's agentId when one was passed.
        if (this.goodsEntity != null && this.goodsEntity.getGoods_id() > 0) {
            goodsEntity.setGoods_id(this.goodsEntity.getGoods_id());
            goodsEntity.setBossId(this.goodsEntity.getBossId());
            goodsEntity.setAgentId(this.goodsEntity.getAgentId());
            GoodsService.getGoodsService().editGoodsNew(goodsEntity,
                    new DeliverSaveCallBack(this, requireActivity(), goodsEntity));
        } else {
            if (this.goodsEntity != null) {
                goodsEntity.setAgentId(this.goodsEntity.getAgentId());
            }
            sendGoods(goodsEntity);
        }
    }

    /**
     * 发货
     *
     * @param goodsEntity 货物信息的实体类
     */
    private void sendGoods(GoodsDetailListEntity.DataEntity goodsEntity) {
        // Publishes through sendAddGoodsNew with a DeliverNewCallBack holding this fragment, the
        // activity and the entity.
        GoodsService.getGoodsService().sendAddGoodsNew(goodsEntity, new DeliverNewCallBack(this, requireActivity(), goodsEntity));
    }

    /**
     * Builds the entity to send from the form state. The save button is disabled first and
     * re-enabled by the result handlers. Convey is 1 for "整车" and 2 for any other text, and the
     * memo is yaCheV followed by the memo box text.
     */
    public void verifyGoodsInfo() {

        GoodsDetailListEntity.DataEntity verifyEntity = new GoodsDetailListEntity.DataEntity();
        binding.btnSave.setEnabled(false);
        verifyEntity.setConvey(userCarType.equals("整车") ? 1 : 2);
        verifyEntity.setCarLongValue(carLenght);
        verifyEntity.setBodyTypeCode(bodyTypeOptionV);
        verifyEntity.setBodyTypeName(bodyTypeOption);
        verifyEntity.setGoodsTypeName(goodsTypeName);
        verifyEntity.setGoodsTypeCode(Integer.parseInt(goodsTypeId));
        if (!StringUtil.isNullOrEmpty(money)) {
            verifyEntity.setMoney(Double.parseDouble(money));
        }
        if (!StringUtil.isNullOrEmpty(freightMoney)) {
            verifyEntity.setFreightMoney(Double.parseDouble(freightMoney));
        }
        verifyEntity.setPriceUnit(money_unit);
        verifyEntity.setLoading_date(String.format("%s 00:00:00", date));
        verifyEntity.setLoading_period(periodEntity.getId());
        verifyEntity.setMemoOut(String.format("%s%s", yaCheV, binding.editMemoOut.getText().toString()));
        verifyEntity.setInvoice_notes(invoice_notes);

        GoodsDetailListEntity.DataEntity.UserVoEntity contact = new GoodsDetailListEntity.DataEntity.UserVoEntity();
        contact.setCname(contactsName);
        contact.setTel(tel);
        contact.setUid(contactUid);
        verifyEntity.setUserVo(contact);

        //重量区间，较小值为起始重量
        if (!StringUtil.isNullOrEmpty(quare) && Double.parseDouble(quare) > 0
                && !StringUtil.isNullOrEmpty(quare2) && Double.parseDouble(quare2) > 0) {
            // Both weights positive: the smaller is the start, so quare 10 and quare2 5 send 5 to
            // 10. Only one positive: both ends get it. Neither: the weights stay unset.
            if (Double.parseDouble(quare) > Double.parseDouble(quare2)) {
                verifyEntity.setStart_weight(Double.parseDouble(quare2));
                verifyEntity.setEnd_weight(Double.parseDouble(quare));
            } else {
                verifyEntity.setStart_weight(Double.parseDouble(quare));
                verifyEntity.setEnd_weight(Double.parseDouble(quare2));
            }
        } else if (!StringUtil.isNullOrEmpty(quare) && Double.parseDouble(quare) > 0) {
            verifyEntity.setStart_weight(Double.parseDouble(quare));
            verifyEntity.setEnd_weight(Double.parseDouble(quare));
        } else if (!StringUtil.isNullOrEmpty(quare2) && Double.parseDouble(quare2) > 0) {
            verifyEntity.setStart_weight(Double.parseDouble(quare2));
            verifyEntity.setEnd_weight(Double.parseDouble(quare2));
        }

        // Volumes follow the same rule as weights.
        if (!StringUtil.isNullOrEmpty(volume) && Double.parseDouble(volume) > 0
                && !StringUtil.isNullOrEmpty(volume2) && Double.parseDouble(volume2) > 0) {
            if (Double.parseDouble(volume) > Double.parseDouble(volume2)) {
                verifyEntity.setStart_volume(Double.parseDouble(volume2));
                verifyEntity.setEnd_volume(Double.parseDouble(volume));
            } else {
                verifyEntity.setStart_volume(Double.parseDouble(volume));
                verifyEntity.setEnd_volume(Double.parseDouble(volume2));
            }
        } else if (!StringUtil.isNullOrEmpty(volume) && Double.parseDouble(volume) > 0) {
            verifyEntity.setStart_volume(Double.parseDouble(volume));
            verifyEntity.setEnd_volume(Double.parseDouble(volume));
        } else if (!StringUtil.isNullOrEmpty(volume2) && Double.parseDouble(volume2) > 0) {
            verifyEntity.setStart_volume(Double.parseDouble(volume2));
            verifyEntity.setEnd_volume(Double.parseDouble(volume2));
        }

        verifyEntity.setIsSaveTo(isSaveTo);
        verifyEntity.setInvoice(isInvoicing);
        verifyEntity.setCar_number(car_number);
        // Zero codes and an empty otherMemo leave their fields unset.
        if (dockType != 0) {
            verifyEntity.setDock_type(dockType);
        }
        if (payHandle != 0) {
            verifyEntity.setPay_handle(payHandle);
        }
        if (!StringUtil.isNullOrEmpty(otherMemo)) {
            verifyEntity.setOther_memo(otherMemo);
            verifyEntity.setOther_memo_title(otherMemo_title);
        }
        //货物预估
        verifyEntity.setInfoMoneyEstimate(infoMoneyEstimate);
        verifyEntity.setInfoRefundMoney(infoRefundMoney);

        // The start list is main point then pathway and the end list destination then pathway;
        // points that are null are skipped.
        List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> start = new ArrayList<>();
        if (startEntity != null) {
            start.add(startEntity);
        }
        if (startPathwayEntity != null) {
            start.add(startPathwayEntity);
        }
        List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> end = new ArrayList<>();
        if (endEntity != null) {
            end.add(0, endEntity);
        }
        if (endPathwayEntity != null) {
            end.add(endPathwayEntity);
        }

        if (route == null) {
            route = new GoodsDetailListEntity.DataEntity.RoutesEntity();
        }
        route.setStart(start);
        route.setEnd(end);
        verifyEntity.setRoutes(route);

        //去掉已有的卸货费和进场费，再按开关重新拼接
        if (!StringUtil.isNullOrEmpty(verifyEntity.getMemoOut())) {
            // Any earlier fee fragment of the form 缷货费:<digits>元 or 进场费:<digits>元 is removed
            // first, then fees are appended again from the switches; a memo holding 缷货费:50元 loses
            // that part and, with the switch on and 80 entered, gets 缷货费:80元 appended.
            Pattern pattern = Pattern.compile("(缷货费:\\d+元)|(进场费:\\d+元)");
            Matcher matcher = pattern.matcher(verifyEntity.getMemoOut());
            while (matcher.find()) {
                verifyEntity.setMemoOut(verifyEntity.getMemoOut().replace(matcher.group(), ""));
            }
        }

        if (isDownGoodsMoney == 1 && !StringUtil.isNullOrEmpty(bindingStub.editDownGoodsMoney.getText().toString())) {
            verifyEntity.setMemoOut(String.format("%s 缷货费:%s元 ", verifyEntity.getMemoOut(),
                    bindingStub.editDownGoodsMoney.getText().toString()));
        }
        if (isInsideMoney == 1 && !StringUtil.isNullOrEmpty(bindingStub.editInsideMoney.getText().toString())) {
            verifyEntity.setMemoOut(String.format("%s 进场费:%s元 ", verifyEntity.getMemoOut(),
                    bindingStub.editInsideMoney.getText().toString()));
        }

        allSendGoods(verifyEntity);
    }

    /**
     * Marks the form changed and passes the flag to DeliverTabActivity through isFinish; the
     * cancel button then asks before closing.
     */
    private void setActivitydata() {
        isChange = true;
        ((DeliverTabActivity) requireActivity()).isFinish(isChange);
    }

    /**
     * 隐藏键盘
     */
    public void hideInput() {
        // Uses the decor view's window token, so the keyboard is hidden whichever view holds
        // focus; nothing happens before the decor view exists.
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = requireActivity().getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Called from handler message 0x04, not from onCreateView.
     */
    public void initListener() {
        binding.txtProvincesStart.setOnClickListener(listener);
        binding.txtProvincesStartPathway.setOnClickListener(listener);
        binding.txtAddressStart.setOnClickListener(listener);
        binding.txtAddressStartPathway.setOnClickListener(listener);
        binding.llEditLoadingTime.setOnClickListener(listener);
        binding.txtProvincesEnd.setOnClickListener(listener);
        binding.txtProvincesEndPathway.setOnClickListener(listener);
        binding.txtAddressEnd.setOnClickListener(listener);
        binding.txtAddressEndPathway.setOnClickListener(listener);
        binding.btnSave.setOnClickListener(listener);
        binding.llCarLength.setOnClickListener(listener);
        binding.llEditRemark.setOnClickListener(listener);
        binding.llGoodType.setOnClickListener(listener);
        binding.btnCancel.setOnClickListener(listener);
        binding.startAddSubtract.setOnClickListener(listener);
        binding.startSubtract.setOnClickListener(listener);
        binding.endAddSubtract.setOnClickListener(listener);
        binding.endSubtract.setOnClickListener(listener);
        binding.swSaveCar.setOnClickListener(listener);
        binding.lineViewAdd.setOnClickListener(listener);
        // Keeps yaCheV, yaCheCode and the label in step whether the switch is toggled by hand, by
        // edit or by the remarks result.
        binding.swSaveCar.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                yaCheV = "压车";
                yaCheCode = "1";
                binding.tvYaChe.setText("压车");
            } else {
                yaCheV = "不压车";
                yaCheCode = "0";
                binding.tvYaChe.setText("不压车");
            }
        });
    }

    /**
     * 按类型获取车辆和货物的字典数据
     */
    public void getCarAttributeByType(int type, boolean show) {
        // Loads one dictionary list by type: 1 goods types, 2 car types, 3 car lengths, 4 body
        // types, 5 loading methods, 6 payments, 7 precautions, 8 money units. A call made while
        // another request is pending returns at once, so one request runs at a time; with show
        // true, success reopens the sheet that needed the list.
        if (isLoading) {
            return;
        }
        isLoading = true;
        GoodsService.getGoodsService().getCarDicByType(type, new HttpCallBack(requireActivity()) {
            @Override
            public void onError(Object... objects) {
                super.onError(objects);
                isLoading = false;
            }

            @Override
            public void onSuccess(Object... object) {
                isLoading = false;
                switch (type) {
                    case 1:
                        goodsTypeList = (List<DataDicEntity>) object[0];
                        if (show) {
                            showGoodTypeWindow();
                        }
                        break;
                    case 2:
                        transportTypeList = (List<DataDicEntity>) object[0];
                        if (show) {
                            showCarLengthWindow();
                        }
                        break;
                    case 3:
                        carLengthList = (List<DataDicEntity>) object[0];
                        // Car lengths are sorted with DataDicComparator(3) before any sheet sees
                        // them.
                        carLengthList.sort(new DataDicComparator(3));
                        if (show) {
                            showCarLengthWindow();
                        }
                        break;
                    case 4:
                        carBodyTypeList = (List<DataDicEntity>) object[0];
                        if (show) {
                            showCarLengthWindow();
                        }
                        break;
                    case 5:
                        loadAndUnloadTypeList = (List<DataDicEntity>) object[0];
                        if (show) {
                            showRemarksWindow();
                        }
                        break;
                    case 6:
                        paymentTypeList = (List<DataDicEntity>) object[0];
                        if (show) {
                            showRemarksWindow();
                        }
                        break;
                    case 7:
                        gooodsPrecautionsList = (List<DataDicEntity>) object[0];
                        if (show) {
                            showRemarksWindow();
                        }
                        break;
                    case 8:
                        moneyUnitList = (List<DataDicEntity>) object[0];
                        if (show) {
                            showGoodTypeWindow();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Picks the default contact from, in order, the list in memory, the per-user cache
     * "contactList" plus uid, and the server. Each hit sets the first contact and posts message
     * 0x01 to show it.
     */
    public void getFindByCompany() {
        if (user == null) {
            user = UserService.getUserService().getSavedUser();
        }
        //企业联系人
        if (user != null) {
            if (contactsEntityList != null && !contactsEntityList.isEmpty()) {
                contactsName = contactsEntityList.get(0).getCname();
                tel = contactsEntityList.get(0).getTel();

                contactUid = contactsEntityList.get(0).getUid();

                MMKV.defaultMMKV().putString("contactList", GsonUtils.toJson(contactsEntityList));
                Message message = Message.obtain();
                message.what = 0x01;
                myhandler.sendMessage(message);
            } else {
                contactsEntityList = GsonUtils.fromJson(MMKV.defaultMMKV().
                        getString("contactList" + user.getUid(), null), new TypeToken<List<CompanyContactsEntity>>() {
                }.getType());
                if (contactsEntityList != null && !contactsEntityList.isEmpty()) {
                    contactsName = contactsEntityList.get(0).getCname();
                    tel = contactsEntityList.get(0).getTel();

                    contactUid = contactsEntityList.get(0).getUid();

                    MMKV.defaultMMKV().putString("contactList" + user.getUid(),
                            GsonUtils.toJson(contactsEntityList));
                    Message message = Message.obtain();
                    message.what = 0x01;
                    myhandler.sendMessage(message);
                }
                final long time = MMKV.defaultMMKV().getLong("contactList_time_" + user.getUid(), 0);
                final long systemTime = System.currentTimeMillis();
                // The server is asked when the last successful fetch, stored under
                // "contactList_time_" plus uid, is more than 3,600,000 ms (one hour) old, even if
                // the cache already supplied a contact.
                if (systemTime - time > 3600000) {
                    UserService.getUserService().findByCompanyWorkerWithPhone(null, new HttpCallBack(requireActivity()) {
                        @Override
                        public void onError(Object... objects) {
                            super.onError(objects);
                        }

                        @Override
                        public void onSuccess(Object... object) {
                            contactsEntityList = (List<CompanyContactsEntity>) object[0];
                            if (contactsEntityList != null && !contactsEntityList.isEmpty()) {
                                //记录响应时间，并且执行相应的更新方法
                                MMKV.defaultMMKV().putLong("contactList_time_" + user.getUid(), systemTime);
                                contactsName = contactsEntityList.get(0).getCname();
                                tel = contactsEntityList.get(0).getTel();
                                contactUid = contactsEntityList.get(0).getUid();

                                MMKV.defaultMMKV().putString("contactList" + user.getUid(),
                                        GsonUtils.toJson(contactsEntityList));
                                Message message = Message.obtain();
                                message.what = 0x01;
                                myhandler.sendMessage(message);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Incomplete picks are resolved through findLocationInfo first. A tag ending in "1" fills
     * startEntity and anything else startPathwayEntity. When the province and city names are equal
     * only the city is shown, so the name is not repeated.
     */
    @Override
    public void onSearchClickStart(LatestDetailedAddressEntity latestDetailedAddressEntity, boolean isComplete, String type) {
        //地址信息不完整时，根据经纬度解析地址
        if (!isComplete) {
            findLocationInfo(latestDetailedAddressEntity, type);
            return;
        }

        String provinceName;
        if (latestDetailedAddressEntity.getProvice().equals(latestDetailedAddressEntity.getCity())) {
            provinceName = latestDetailedAddressEntity.getCity();
        } else {
            provinceName = latestDetailedAddressEntity.getProvice() + " " + latestDetailedAddressEntity.getCity();
        }

        // "start1" ends with "1"; "start2" goes to the pathway branch.
        if (type.endsWith("1")) {
            binding.txtProvincesStart.setText(String.format("%s %s", provinceName,
                    StringUtil.isNullOrEmpty(latestDetailedAddressEntity.getCoun()) ? "" : latestDetailedAddressEntity.getCoun()));
            if (startEntity == null) {
                startEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
            }
            startEntity.setAddress(latestDetailedAddressEntity.getAddress_details());
            startEntity.setProvinceName(latestDetailedAddressEntity.getProvice());
            startEntity.setCityName(latestDetailedAddressEntity.getCity());
            startEntity.setCountyName(latestDetailedAddressEntity.getCoun());
            startEntity.setCode(latestDetailedAddressEntity.getCode());
            startEntity.setLatitude(latestDetailedAddressEntity.getLat());
            startEntity.setLongitude(latestDetailedAddressEntity.getLng());
            startEntity.setLocationType(latestDetailedAddressEntity.getIsTrueLocation());
            if (!StringUtil.isNullOrEmpty(latestDetailedAddressEntity.getAddress_details())) {
                binding.txtAddressStart.setVisibility(View.VISIBLE);
                binding.txtAddressStart.setText(latestDetailedAddressEntity.getAddress_details());
            } else {
                binding.txtAddressStart.setText("");
                binding.txtAddressStart.setVisibility(View.GONE);
            }
        } else {
            binding.txtProvincesStartPathway.setText(String.format("%s %s", provinceName,
                    StringUtil.isNullOrEmpty(latestDetailedAddressEntity.getCoun()) ? "" : latestDetailedAddressEntity.getCoun()));
            if (startPathwayEntity == null) {
                startPathwayEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
            }
            startPathwayEntity.setAddress(latestDetailedAddressEntity.getAddress_details());
            startPathwayEntity.setProvinceName(latestDetailedAddressEntity.getProvice());
            startPathwayEntity.setCityName(latestDetailedAddressEntity.getCity());
            startPathwayEntity.setCountyName(latestDetailedAddressEntity.getCoun());
            startPathwayEntity.setCode(latestDetailedAddressEntity.getCode());
            startPathwayEntity.setLatitude(latestDetailedAddressEntity.getLat());
            startPathwayEntity.setLongitude(latestDetailedAddressEntity.getLng());
            startPathwayEntity.setLocationType(latestDetailedAddressEntity.getIsTrueLocation());
            if (!StringUtil.isNullOrEmpty(latestDetailedAddressEntity.getAddress_details())) {
                binding.txtAddressStartPathway.setVisibility(View.VISIBLE);
                binding.txtAddressStartPathway.setText(latestDetailedAddressEntity.getAddress_details());
            } else {
                binding.txtAddressStartPathway.setText("");
                binding.txtAddressStartPathway.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Mirror of onSearchClickStart for the destination: a tag ending in "1" fills endEntity,
     * anything else endPathwayEntity, with the same province and city rule.
     */
    @Override
    public void onSearchClickEnd(LatestDetailedAddressEntity latestDetailedAddressEntity, boolean isComplete, String type) {
        //地址信息不完整时，根据经纬度解析地址
        if (!isComplete) {
            findLocationInfo(latestDetailedAddressEntity, type);
            return;
        }
        String provinceName;
        if (latestDetailedAddressEntity.getProvice().equals(latestDetailedAddressEntity.getCity())) {
            provinceName = latestDetailedAddressEntity.getCity();
        } else {
            provinceName = latestDetailedAddressEntity.getProvice() + " " + latestDetailedAddressEntity.getCity();
        }

        if (type.endsWith("1")) {
            binding.txtProvincesEnd.setText(String.format("%s %s", provinceName,
                    StringUtil.isNullOrEmpty(latestDetailedAddressEntity.getCoun()) ? "" : latestDetailedAddressEntity.getCoun()));
            if (endEntity == null) {
                endEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
            }
            endEntity.setAddress(latestDetailedAddressEntity.getAddress_details());
            endEntity.setProvinceName(latestDetailedAddressEntity.getProvice());
            endEntity.setCityName(latestDetailedAddressEntity.getCity());
            endEntity.setCountyName(latestDetailedAddressEntity.getCoun());
            endEntity.setCode(latestDetailedAddressEntity.getCode());
            endEntity.setLatitude(latestDetailedAddressEntity.getLat());
            endEntity.setLongitude(latestDetailedAddressEntity.getLng());
            endEntity.setLocationType(latestDetailedAddressEntity.getIsTrueLocation());
            if (!StringUtil.isNullOrEmpty(latestDetailedAddressEntity.getAddress_details())) {
                binding.txtAddressEnd.setVisibility(View.VISIBLE);
                binding.txtAddressEnd.setText(latestDetailedAddressEntity.getAddress_details());
            } else {
                binding.txtAddressEnd.setText("");
                binding.txtAddressEnd.setVisibility(View.GONE);
            }
        } else {
            binding.txtProvincesEndPathway.setText(String.format("%s %s", provinceName,
                    StringUtil.isNullOrEmpty(latestDetailedAddressEntity.getCoun()) ? "" : latestDetailedAddressEntity.getCoun()));
            if (endPathwayEntity == null) {
                endPathwayEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
            }
            endPathwayEntity.setAddress(latestDetailedAddressEntity.getAddress_details());
            endPathwayEntity.setProvinceName(latestDetailedAddressEntity.getProvice());
            endPathwayEntity.setCityName(latestDetailedAddressEntity.getCity());
            endPathwayEntity.setCountyName(latestDetailedAddressEntity.getCoun());
            endPathwayEntity.setCode(latestDetailedAddressEntity.getCode());
            endPathwayEntity.setLatitude(latestDetailedAddressEntity.getLat());
            endPathwayEntity.setLongitude(latestDetailedAddressEntity.getLng());
            endPathwayEntity.setLocationType(latestDetailedAddressEntity.getIsTrueLocation());
            if (!StringUtil.isNullOrEmpty(latestDetailedAddressEntity.getAddress_details())) {
                binding.txtAddressEndPathway.setVisibility(View.VISIBLE);
                binding.txtAddressEndPathway.setText(latestDetailedAddressEntity.getAddress_details());
            } else {
                binding.txtAddressEndPathway.setText("");
                binding.txtAddressEndPathway.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resets date in yyyy-MM-dd form, dropping any earlier choice. Without periods, runnable loads
     * them after 200 ms; with periods, a new order with no period yet takes the first one and
     * message 7 refreshes the field.
     */
    public void initLoadingPeriod() {
        date = DateFomateUtil.getDateStr("yyyy-MM-dd");
        if (periodList == null || periodList.isEmpty()) {
            myhandler.postDelayed(runnable, 200L);
        } else {
            if (goodsEntity == null && periodEntity == null) {
                periodEntity = periodList.get(0);
            }
            Message message = Message.obtain();
            message.what = WHAT_SHOW_LOAD_TIME;
            myhandler.sendMessageAtTime(message, 200L);
        }
    }

    /**
     * Loads the loading periods, from the server when the last fetch is older than one hour (30
     * seconds in debug builds) and from the MMKV cache otherwise. Every path ends by posting
     * message 7.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            final long time = MMKV.defaultMMKV().getLong("loadingPeriod_time", 0);
            final long systemTime = System.currentTimeMillis();
            long t = 60 * 60 * 1000L;
            if (CarApplication.isDebug()) {
                t = 30 * 1000;
            }
            // Example: a fetch stored 20 minutes ago is younger than 3,600,000 ms, so a release
            // build reads the cache while a debug build, with its 30,000 ms limit, asks the
            // server.
            if (systemTime - time > t) {
                CitysService.getCitysService().findLoadingPeriodAll(
                        new HttpCallBack(getContext()) {
                            @Override
                            public void onError(Object... objects) {
                                super.onError(objects);
                                // A server error falls back to an all-day entry with id 0.
                                periodEntity = new LoadingPeriodEntity();
                                periodEntity.setTitle("全天");
                                periodEntity.setId(0);
                                periodEntity.setTime_point(0);
                                Message message = Message.obtain();
                                message.what = WHAT_SHOW_LOAD_TIME;
                                myhandler.sendMessage(message);
                            }

                            @Override
                            public void onFail(int errorCode, String message, boolean isCallErrorMethod) {
                                super.onFail(errorCode, message, isCallErrorMethod);
                            }

                            @Override
                            public void onSuccess(Object... object) {
                                //记录响应时间，并且执行相应的更新方法
                                MMKV.defaultMMKV().putLong("loadingPeriod_time", systemTime);
                                BaseEntity baseEntity = (BaseEntity) object[0];
                                periodList = (List<LoadingPeriodEntity>) baseEntity.getData();
                                // The fetch time is stored on every success, but the list is
                                // cached only when it also supplies the first entry for a new
                                // order with no period.
                                if (goodsEntity == null && periodEntity == null && !periodList.isEmpty()) {
                                    periodEntity = periodList.get(0);
                                    MMKV.defaultMMKV().putString("loadingPeriod_entity", GsonUtils.toJson(periodList));
                                }
                                Message message = Message.obtain();
                                message.what = WHAT_SHOW_LOAD_TIME;
                                myhandler.sendMessage(message);
                            }
                        });
            } else {
                periodList = GsonUtils.fromJson(MMKV.defaultMMKV().getString("loadingPeriod_entity", ""),
                        new TypeToken<List<LoadingPeriodEntity>>() {
                        }.getType());
                // Like the server path, the cache path keeps the period of an edited order or one
                // already set; a new order with no period takes the first cached entry, or the
                // all-day entry with id 0 when the cache is empty.
                if ((periodList == null || periodList.isEmpty()) && goodsEntity == null && periodEntity == null) {
                    periodEntity = new LoadingPeriodEntity();
                    periodEntity.setTitle("全天");
                    periodEntity.setId(0);
                    periodEntity.setTime_point(0);
                } else if (goodsEntity == null && periodEntity == null) {
                    periodEntity = periodList.get(0);
                }
                Message message = Message.obtain();
                message.what = WHAT_SHOW_LOAD_TIME;
                myhandler.sendMessage(message);
            }
        }
    };

    /**
     * Handles touches outside the memo box. On ACTION_DOWN it hides the keyboard when
     * isShouldHideInput reports a touch outside the focused EditText and returns the detector's
     * result without passing the down to the window. Other actions go to the window first and
     * reach the detector only when the window does not consume them.
     */
    private boolean handlerOtherTypeDispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = requireActivity().getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return mGestureDetector.onTouchEvent(ev);
        }
        if (requireActivity().getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return mGestureDetector.onTouchEvent(ev);
    }

    /**
     * Consumes nothing except a confirmed single tap, so the detector reports true only for that
     * gesture.
     */
    public static class SVCGestureListener implements GestureDetector.OnGestureListener,
            GestureDetector.OnDoubleTapListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return true;
        }
    }

    /**
     * True only when v is an EditText and the touch lies strictly outside its window bounds, in
     * which case the field also loses focus; setFocusableInTouchMode(true) makes it focusable
     * again so the next tap can refocus it.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {

        if ((v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                v.setFocusable(false);
                v.setFocusableInTouchMode(true);
                return true;
            }
        }
        return false;
    }

    /**
     * Code 200 starts a location request only when every requested permission was granted, and an
     * empty result array does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 200:
                if (grantResults.length > 0) {
                    boolean granted = true;
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            granted = false;
                            break;
                        }
                    }
                    if (!granted) {
                        ToastUtil.show(getString(R.string.txt_msg_25));
                    } else {
                        try {
                            mainService.myLocation(false);
                        } catch (Exception e) {
                            onShow(false);
                        }
                    }
                }
                break;
            // Re-enables the save button before checking the results, then only reports whether
            // every permission was granted.
            case DEFINED_CODE:
                binding.btnSave.setEnabled(true);
                if (grantResults.length > 0) {
                    boolean granted = true;
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            granted = false;
                            break;
                        }
                    }
                    if (!granted) {
                        ToastUtil.show(getString(R.string.txt_msg_26));
                    } else {
                        ToastUtil.show(getString(R.string.txt_msg_27));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * With the default EventBus thread mode this runs on the posting thread; "face_success" is the
     * same tag releaseGoods passes to FaceUtil, and it only asks the user to press send again.
     */
    @Subscribe
    public void onEvent(String msg) {

        if ("face_success".equals(msg)) {
            ToastUtil.show("请重新点击发货");
        }
    }

    /**
     * true shows an indeterminate progress dialog; false dismisses the last one created, and the
     * field is not cleared.
     */
    final void onShow(boolean show) {
        if (show) {
            dialog = new MaterialDialog
                    .Builder(requireContext())
                    .title(getString(R.string.txt_msg_28))
                    .content(getString(R.string.txt_msg_29))
                    .progress(true, 0).show();
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 根据经纬度查询地址信息
     *
     * @param loadingAddress 选择的地址
     * @param type           地址类型
     */
    public void findLocationInfo(LatestDetailedAddressEntity loadingAddress, String type) {
        // Rejects a pick whose latitude or longitude is 0 or less. Otherwise asks the server to
        // resolve the coordinates and writes names, code and coordinates into the field named by
        // type, keeping the picked detail address; an unknown type changes nothing.
        if (loadingAddress == null || loadingAddress.getLat() <= 0 || loadingAddress.getLng() <= 0) {
            ToastUtil.show("详细地址选择错误，请重新选择");
            return;
        }
        UserService.getUserService().findLocationInfo(loadingAddress.getLat(), loadingAddress.getLng(),
                new HttpCallBack() {
                    @Override
                    public void onError(Object... objects) {
                        super.onError(objects);
                        ToastUtil.show(StringUtil.arrayToString(objects));
                    }

                    @Override
                    public void onSuccess(Object... object) {
                        LocationInfoDto dto = (LocationInfoDto) object[0];
                        String provinceName;
                        // Same province and city naming rule as onSearchClickStart.
                        if (dto.getProvinceName().equals(dto.getCityName())) {
                            provinceName = dto.getCityName();
                        } else {
                            provinceName = dto.getProvinceName() + " " + dto.getCityName();
                        }
                        switch (type) {
                            case "start1":
                                binding.txtProvincesStart.setText(String.format("%s %s", provinceName, dto.getCounName()));
                                if (startEntity == null) {
                                    startEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
                                }
                                if (!StringUtil.isNullOrEmpty(loadingAddress.getAddress_details())) {
                                    binding.txtAddressStart.setText(loadingAddress.getAddress_details());
                                    startEntity.setAddress(loadingAddress.getAddress_details());
                                    binding.txtAddressStart.setVisibility(View.VISIBLE);
                                } else {
                                    binding.txtAddressStart.setText("");
                                    startEntity.setAddress("");
                                    binding.txtAddressStart.setVisibility(View.GONE);
                                }
                                startEntity.setProvinceName(dto.getProvinceName());
                                startEntity.setCityName(dto.getCityName());
                                startEntity.setCountyName(dto.getCounName());
                                // The county code is used when non-zero, otherwise the city code.
                                if (dto.getCounCode() != 0) {
                                    startEntity.setCode(dto.getCounCode());
                                } else {
                                    startEntity.setCode(dto.getCityCode());
                                }

                                startEntity.setLatitude(loadingAddress.getLat());
                                startEntity.setLongitude(loadingAddress.getLng());
                                startEntity.setLocationType(loadingAddress.getIsTrueLocation());
                                break;
                            case "start2":
                                binding.txtProvincesStartPathway.setText(String.format("%s %s", provinceName, dto.getCounName()));
                                if (startPathwayEntity == null) {
                                    startPathwayEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
                                }
                                if (!StringUtil.isNullOrEmpty(loadingAddress.getAddress_details())) {
                                    binding.txtAddressStartPathway.setText(loadingAddress.getAddress_details());
                                    startPathwayEntity.setAddress(loadingAddress.getAddress_details());
                                    binding.txtAddressStartPathway.setVisibility(View.VISIBLE);
                                } else {
                                    binding.txtAddressStartPathway.setText("");
                                    startPathwayEntity.setAddress("");
                                    binding.txtAddressStartPathway.setVisibility(View.GONE);
                                }
                                startPathwayEntity.setProvinceName(dto.getProvinceName());
                                startPathwayEntity.setCityName(dto.getCityName());
                                startPathwayEntity.setCountyName(dto.getCounName());
                                if (dto.getCounCode() != 0) {
                                    startPathwayEntity.setCode(dto.getCounCode());
                                } else {
                                    startPathwayEntity.setCode(dto.getCityCode());
                                }
                                startPathwayEntity.setLatitude(loadingAddress.getLat());
                                startPathwayEntity.setLongitude(loadingAddress.getLng());
                                startPathwayEntity.setLocationType(loadingAddress.getIsTrueLocation());
                                break;
                            case "end1":
                                binding.txtProvincesEnd.setText(String.format("%s %s", provinceName, dto.getCounName()));
                                if (endEntity == null) {
                                    endEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
                                }
                                if (!StringUtil.isNullOrEmpty(loadingAddress.getAddress_details())) {
                                    binding.txtAddressEnd.setText(loadingAddress.getAddress_details());
                                    endEntity.setAddress(loadingAddress.getAddress_details());
                                    binding.txtAddressEnd.setVisibility(View.VISIBLE);
                                } else {
                                    binding.txtAddressEnd.setText("");
                                    endEntity.setAddress("");
                                    binding.txtAddressEnd.setVisibility(View.GONE);
                                }
                                endEntity.setProvinceName(dto.getProvinceName());
                                endEntity.setCityName(dto.getCityName());
                                endEntity.setCountyName(dto.getCounName());
                                if (dto.getCounCode() != 0) {
                                    endEntity.setCode(dto.getCounCode());
                                } else {
                                    endEntity.setCode(dto.getCityCode());
                                }
                                endEntity.setLatitude(loadingAddress.getLat());
                                endEntity.setLongitude(loadingAddress.getLng());
                                endEntity.setLocationType(loadingAddress.getIsTrueLocation());
                                break;
                            case "end2":
                                binding.txtProvincesEndPathway.setText(String.format("%s %s", provinceName, dto.getCounName()));
                                if (endPathwayEntity == null) {
                                    endPathwayEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
                                }
                                if (!StringUtil.isNullOrEmpty(loadingAddress.getAddress_details())) {
                                    binding.txtAddressEndPathway.setText(loadingAddress.getAddress_details());
                                    endPathwayEntity.setAddress(loadingAddress.getAddress_details());
                                    binding.txtAddressEndPathway.setVisibility(View.VISIBLE);
                                } else {
                                    binding.txtAddressEndPathway.setText("");
                                    endPathwayEntity.setAddress("");
                                    binding.txtAddressEndPathway.setVisibility(View.GONE);
                                }
                                endPathwayEntity.setProvinceName(dto.getProvinceName());
                                endPathwayEntity.setCityName(dto.getCityName());
                                endPathwayEntity.setCountyName(dto.getCounName());
                                if (dto.getCounCode() != 0) {
                                    endPathwayEntity.setCode(dto.getCounCode());
                                } else {
                                    endPathwayEntity.setCode(dto.getCityCode());
                                }
                                endPathwayEntity.setLatitude(loadingAddress.getLat());
                                endPathwayEntity.setLongitude(loadingAddress.getLng());
                                endPathwayEntity.setLocationType(loadingAddress.getIsTrueLocation());
                                break;
                            default:
                                break;
                        }
                    }
                });
    }


    @Override
    public void onWindowFoucusChanged(boolean hasFocus) {

    }

    /**
     * Takes the bean kept by DeliverTabActivity and posts it to the handler only when present.
     */
    public void requestData() {
        commonlyusedbean = ((DeliverTabActivity) requireActivity()).getDataex();
        if (commonlyusedbean != null) {
            Message message1 = Message.obtain();
            message1.what = 0x02;
            message1.obj = commonlyusedbean;
            myhandler.sendMessage(message1);
        }
    }

    @Override
    public void search(String word) {

    }
}
