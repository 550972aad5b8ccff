/*
 * Shows one goods listing, fetched by the id passed in the launching intent. From this screen the
 * user can copy its number, call the publisher, view the route on a map, share it, complain about
 * it, or assign it to a fleet or driver. onCreate sends the detail request, and DetailInfoCallBack
 * then writes the reply into goodsDetailBean, startEntityList and endEntityList and fills the
 * binding. The option dialog, route view and call sheet all read those fields later, so they stop
 * early until the detail has arrived. Background work is held in compositeDisposable; onDestroy
 * disposes it and then nulls the binding, which the apply-list callback checks before touching
 * views.
 */
package com.car.portal.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.BottomMenuAdapter;
import com.car.portal.databinding.ActivityGoodsDetailBinding;
import com.car.portal.dialog.ShareMultiCircleDialog;
import com.car.portal.dialog.ShareSingleDialog;
import com.car.portal.dialog.PayChannelDialog;
import com.car.portal.entity.ApplyListBean;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.entity.OrderValid;
import com.car.portal.entity.PayChannels;
import com.car.portal.entity.User;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.service.DriverService;
import com.car.portal.service.GoodsService;
import com.car.portal.service.UserService;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.HmcMapUtils;
import com.car.portal.util.SharedPreferenceUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.LinearItemDecoration;
import com.beltatix.baidumap.entity.HmcPoint;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class GoodsDetailActivity extends RetriveBaseactivity {
    /**
     * Set in onCreate and nulled in onDestroy, so callbacks that arrive later must check it before
     * use.
     */
    ActivityGoodsDetailBinding binding;
    DriverService driverService;
    /**
     * Stays 0 when the intent has no "goodsId" extra. It is then sent as-is in the detail request
     * and the phone record, and the complaint page is only opened when it is non-zero.
     */
    private int goodsId = 0;

    /**
     * Null until DetailInfoCallBack stores the server reply; showRoute and initBottomDialog return
     * early while it is null.
     */
    GoodsDetailListEntity.DataEntity goodsDetailBean;

    /**
     * Load and unload points copied from goodsDetailBean's routes by DetailInfoCallBack;
     * onArriveNum refuses to continue while either list is null.
     */
    List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> startEntityList;
    List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> endEntityList;

    /**
     * Held weakly, so every use re-checks get() for null and builds a new dialog when it has been
     * collected.
     */
    private WeakReference<ShareMultiCircleDialog> circleDialog;
    private WeakReference<ShareSingleDialog> shareSingleDialog;
    /**
     * Rebuilt on every showBottomDialog call; the item click and the footer act on whichever
     * instance is current.
     */
    private Dialog bottomDialog;

    private MyHttpUtil util;
    /**
     * Collects the tip-hide timer and the view-count resets so that onDestroy can dispose them
     * together.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoodsDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        initToolbar();

        Intent intent = getIntent();
        if (intent.hasExtra("goodsId")) {
            goodsId = intent.getIntExtra("goodsId", 0);
        }

        // The request goes out before the copy listener and the timer are set up, and its callback
        // fills the views asynchronously.
        getGoodsDetail();
        binding.ivCopyText.setOnClickListener(v -> {
            // The copied text is "NO." followed by whatever goodsNo shows at click time, e.g. a
            // shown "A1" becomes "NO.A1".
            ClipboardManager cm = (ClipboardManager) this.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
            ClipData mClipData = ClipData.newPlainText("NO", "NO." + binding.goodsNo.getText().toString());
            cm.setPrimaryClip(mClipData);
            ToastUtil.show("复制成功");
        });

        compositeDisposable = new CompositeDisposable();

        // The end action reaches the tip view only through this weak reference.
        WeakReference<View> txtTipTrading = new WeakReference<>(binding.txtTipTrading);
        // Two seconds after creation the trading tip shrinks to zero scale and fades out over 800
        // ms, then becomes GONE. Disposing before the timer fires skips this, and onDestroy also
        // cancels an animation still running, so its end action does not run.
        compositeDisposable.add(Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> binding.txtTipTrading
                        .animate()
                        .scaleX(0.0f)
                        .scaleY(0.0f)
                        .alpha(0)
                        .setDuration(800)
                        .withEndAction(() -> txtTipTrading.get().setVisibility(View.GONE))
                        .start()));
    }

    /**
     * 删除计数
     *
     * @param dataEntity 数据实体
     * @param types      类型
     */
    final void delectcounts(GoodsDetailListEntity.DataEntity dataEntity, int types) {
        // Calls resetViewCount on an io thread with the activity's current goodsDetailBean id.
        // DetailInfoCallBack passes types 0, 1 and 2 from the viewed, called and apply counters
        // just before opening their lists.
        compositeDisposable.add(Observable.just(1).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(aBoolean -> {
                    GoodsService.getGoodsService().resetViewCount(goodsDetailBean.getP_goods_id(), types);
                }));
    }

    /**
     * 获取操作选项对话框
     *
     * @param orderValid 选项信息
     * @return 选项对话框
     */
    private PayChannelDialog getPayDialog(OrderValid orderValid) {
        // The dialog is built from orderValid's channel list, so the clicked position indexes that
        // same list. For a non-owner the list starts with the complaint entry, so position 0
        // yields channel "26".
        PayChannelDialog payChannelDialog = new PayChannelDialog(this, R.style.dialog_bottom_full, orderValid);
        payChannelDialog.setPayChannelListener(position -> {
            payChannelDialog.dismiss();
            String channel = orderValid.getPayChannels().get(position).getChannel();
            // The codes are the ones set in initBottomDialog: 24 and 25 assign to a fleet or a
            // driver, 26 complains, and 9 and 4 share. Any other code does nothing.
            switch (Integer.parseInt(channel)) {
                case 24:
                    Intent intent = new Intent(this, AssignOrderFleetActivity.class);
                    intent.putExtra("goodsId", goodsDetailBean.getP_goods_id());
                    // Request code 100 is matched in onActivityResult, which finishes this screen
                    // on any return from the fleet page.
                    startActivityForResult(intent, 100);
                    break;
                case 25:
                    Intent intent1 = new Intent(GoodsDetailActivity.this, AssignOrderSearchActivity.class);
                    intent1.putExtra("p_goodsId", goodsDetailBean.getP_goods_id());
                    // Request code 200 finishes this screen only when the driver page returns
                    // result code 200.
                    startActivityForResult(intent1, 200);
                    break;
                case 26:
                    // Goods of the user's own company can't be complained about, and this check
                    // runs before the complaint intent is built.
                    if (goodsDetailBean.isMyCompanyGoods()) {
                        ToastUtil.show("不可投诉自己的货源哦！");
                        return;
                    }
                    Intent intent2 = new Intent(GoodsDetailActivity.this, ComplaintGoodsActivity.class);
                    // The complaint page gets the id from the launching intent, not the one in
                    // goodsDetailBean, so nothing opens when that id was 0.
                    if (goodsId != 0) {
                        intent2.putExtra("goodsId", goodsId);
                        startActivity(intent2);
                    }
                    break;
                case 4:
                    // A goods_id of zero or below is treated as an invalid listing, so sharing
                    // stops with a toast.
                    if (goodsDetailBean.getGoods_id() <= 0) {
                        ToastUtil.show("货源信息失效！");
                        return;
                    }

                    // The single-share dialog is reused while its weak reference still holds it;
                    // otherwise a new one is built. It is then refreshed with the current goods
                    // and shown if not already visible.
                    ShareSingleDialog singleDialog = shareSingleDialog == null ? null : shareSingleDialog.get();
                    if (singleDialog == null) {
                        singleDialog = new ShareSingleDialog(this);
                        shareSingleDialog = new WeakReference<>(singleDialog);
                    }
                    singleDialog.update(goodsDetailBean);
                    if (!singleDialog.isShowing()) {
                        singleDialog.show();
                    }
                    break;
                case 9:
                    if (goodsDetailBean.getGoods_id() <= 0) {
                        ToastUtil.show("货源信息失效！");
                        return;
                    }

                    // Asks the server for a mini-program image. The param is goods_id and the
                    // saved user's uid joined by "|", e.g. goods 88 and uid 7 give "88|7", and it
                    // is left out when no user is saved. The reply is handled by
                    // friendImgCallBack.
                    Map<String, String> map = new HashMap<>();
                    map.put("page", "pages/share/goodslist/goodslist");
                    User user = UserService.getUserService().getSavedUser();
                    if (user != null) {
                        map.put("param", goodsDetailBean.getGoods_id() + "|" + user.getUid());
                    }
                    UserService.getUserService().getMiniProgramImg(map, friendImgCallBack);
                    break;
            }
        });
        return payChannelDialog;
    }

    /**
     * 初始化底部对话框
     */
    private void initBottomDialog() {
        // Does nothing until the detail has loaded.
        if (goodsDetailBean != null) {
            OrderValid orderValid = new OrderValid();

            List<PayChannels> payChannels = new ArrayList<>();
            // The publisher, or a member of the same company, gets the two assignment entries
            // first. Everyone then gets the complaint entry and the two share entries, in that
            // order.
            User savedUser = UserService.getUserService().getSavedUser();
            if ((savedUser != null && savedUser.getUid() == goodsDetailBean.getUid()) || goodsDetailBean.isMyCompanyGoods()) {
                payChannels.add(new PayChannels("24", "指派订单(车队)", -1, true));
                payChannels.add(new PayChannels("25", "指派订单(司机)", -1, true));
            }
            payChannels.add(new PayChannels("26", getString(R.string.goods_complaint), -1, true));
            payChannels.add(new PayChannels("9", "分享-朋友圈", -1, true));
            payChannels.add(new PayChannels("4", "分享-小程序", -1, true));
            orderValid.setPayChannels(payChannels);

            PayChannelDialog payChannelDialog = getPayDialog(orderValid);
            payChannelDialog.show();
        }
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("货源详情");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Up navigation is handled in onOptionsItemSelected by finishing.
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);

        // Opens the same option dialog as the complaint menu item; DetailInfoCallBack shows this
        // button only to the publisher or its company.
        binding.btnOperation.setOnClickListener(v -> {
            initBottomDialog();
        });
    }

    /**
     * 底部弹窗
     *
     * @param listNumberss 电话列表数字
     */
    final void showBottomDialog(List<String> listNumberss) {
        // A new dialog is built on every call; each entry of listNumberss is one phone number
        // split from the publisher's tel field.
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        bottomDialog.setCanceledOnTouchOutside(true);

        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_menu, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);

        BottomMenuAdapter bottomMenuAdapter = new BottomMenuAdapter(R.layout.item_bottom_dialog_menu, listNumberss, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        View headerInfo = LayoutInflater.from(this).inflate(R.layout.dialog_dis_button, null);
        bottomMenuAdapter.setFooterView(headerInfo);
        recyclerView.addItemDecoration(new LinearItemDecoration(this, linearLayoutManager));
        bottomMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping any entry dials it and closes the sheet. Only the first entry is also
            // reported as a phone view record, with business set to goodsId and types 0.
            BaseUtil.diallPhone(getApplicationContext(), listNumberss.get(position));
            if (bottomDialog != null)
                bottomDialog.dismiss();
            if (position == 0) {
                Map<String, Object> map = new HashMap<>();
                map.put("business", goodsId);
                map.put("types", 0);
                GoodsService.getGoodsService().viewGoodsPhoneRecord(map, new PhoneRecordCallBack(this));
            }
        });
        recyclerView.setAdapter(bottomMenuAdapter);
        // The inflated footer works as a cancel button.
        headerInfo.setOnClickListener(v -> bottomDialog.cancel());

        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The sheet is stretched to the full screen width in pixels, pinned to the bottom and
        // given its own window animation.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Objects.requireNonNull(bottomDialog.getWindow()).setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

    }

    /**
     * 显示路线
     */
    final void showRoute() {
        if (goodsDetailBean == null) {
            return;
        }

        List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> startList = goodsDetailBean.getRoutes().getStart();
        List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> endList = goodsDetailBean.getRoutes().getEnd();
        // Needs at least one load point and one unload point; with fewer, only a toast is shown.
        if (startList == null || startList.isEmpty() || endList == null || endList.isEmpty()) {
            ToastUtil.show("装卸地地址有误，暂无法查看装卸路线！");
            return;
        }

        // Points are added in the order first load, second load, first unload, second unload. A
        // third point in either list is ignored, so the map gets two to four markers.
        ArrayList<HmcPoint> pointList = new ArrayList<>();
        LatLng startPoint = new LatLng(startList.get(0).getLatitude(), startList.get(0).getLongitude());
        HmcPoint hmcStartPoint = new HmcPoint(startPoint, "装货地", R.layout.item_goods_marker, true, "", "");
        pointList.add(hmcStartPoint);
        if (startList.size() > 1) {
            LatLng startPoint2 = new LatLng(startList.get(1).getLatitude(), startList.get(1).getLongitude());
            HmcPoint hmcStartPoint2 = new HmcPoint(startPoint2, "装货地2", R.layout.item_goods_marker, true, "", "");
            pointList.add(hmcStartPoint2);
        }

        LatLng endPoint = new LatLng(endList.get(0).getLatitude(), endList.get(0).getLongitude());
        HmcPoint hmcEndPoint = new HmcPoint(endPoint, "卸货地", R.layout.item_end_marker, true, "", "");
        pointList.add(hmcEndPoint);

        if (endList.size() > 1) {
            LatLng endPoint2 = new LatLng(endList.get(1).getLatitude(), endList.get(1).getLongitude());
            HmcPoint hmcEndPoint2 = new HmcPoint(endPoint2, "卸货地2", R.layout.item_end_marker, true, "", "");
            pointList.add(hmcEndPoint2);
        }

        HmcMapUtils.OpenMultipleMapAty(this, "货满车地图", false, true, 0, pointList);
    }

    /**
     * 是否可投诉
     */
    boolean isCanComplaint = true;

    /**
     * 获取申请列表
     *
     * @param goodsId 货物id
     */
    public void getApplyList(int goodsId) {
        // Called by DetailInfoCallBack only for goods that belong to the saved user's company.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        GoodsService.getGoodsService().getApplyList(map, new HttpCallBack() {

            @Override
            public void onError(Object... obj) {
                super.onError(obj);
            }

            @Override
            public void onFail(int code, String msg, boolean countFail) {
                // Both callbacks skip all work once the activity is finishing or destroyed, or
                // once onDestroy has nulled the binding.
                if (binding != null && !isFinishing() && !isDestroyed()) {
                    super.onFail(code, msg, countFail);
                    binding.tipTrading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(Object... datas) {
                if (binding != null && !isFinishing() && !isDestroyed()) {
                    if (datas != null && datas.length > 0) {
                        ApplyListBean applyListBean = (ApplyListBean) datas[0];
                        // The trading tip becomes visible only for a non-empty apply list; an
                        // empty reply leaves its visibility unchanged.
                        if (applyListBean != null && applyListBean.getData() != null && !applyListBean.getData().isEmpty()) {
                            binding.tipTrading.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    public void getGoodsDetail() {
        Map<String, Object> map = new HashMap<>();
        // The HTTP helper is created on first use and kept for later calls.
        if (util == null)
            util = new MyHttpUtil();
        map.put("goodsId", goodsId);

        String url = util.getUrl(R.string.url_findGoodsById);
        // DetailInfoCallBack gets this activity both as the screen it fills and as the callback
        // context.
        GoodsService.getGoodsService().findGoodsById(url, map, new DetailInfoCallBack(this, this));
    }

    @Override
    public Resources getResources() {
        // Every call rewrites the application resources' configuration. A stored font size of 2
        // scales the current configuration's fonts by 1.3; any other value resets to a default
        // configuration. The app-wide font scale therefore follows the last call.
        Resources resources = getApplicationContext().getResources();
        Configuration configuration;
        int fontSize = SharedPreferenceUtil.getFontSize(this);

        if (fontSize == 2) {
            configuration = resources.getConfiguration();
            configuration.fontScale = 1.3f;
        } else {
            configuration = new Configuration();
            configuration.setToDefaults();
        }

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 finishes regardless of resultCode; request 200 finishes only for result code
        // 200; other requests fall through.
        if (requestCode == 100) {
            this.finish();
        } else if (requestCode == 200) {
            if (resultCode == 200) {
                this.finish();
            }
        }
    }

    public void onArriveNum(View view) {
        if (startEntityList == null || endEntityList == null) {
            ToastUtil.show("数据有误，请稍后再试！");
            return;
        }

        // An empty list is passed on as null instead of failing on get(0).
        GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity startEntity = startEntityList.isEmpty() ? null : startEntityList.get(0);
        GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity endEntity = endEntityList.isEmpty() ? null : endEntityList.get(0);
        FindGoodsCarActivity.start(this, startEntity, endEntity);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_goods_complain, menu);
        return true;
    }

    /**
     * 显示图标
     */
    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        if (menu != null) {
            // Icons are turned on by calling MenuBuilder's non-public setOptionalIconsVisible
            // through reflection. If that class or method is not found, the exception is swallowed
            // and the menu opens unchanged.
            if (menu.getClass().getSimpleName().equalsIgnoreCase("MenuBuilder")) {
                try {
                    Method method = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
                    method.setAccessible(true);
                    method.invoke(menu, true);
                } catch (Exception e) {
                    //ignore
                }
            }
        }
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                break;
            case R.id.complaint:
                initBottomDialog();
                break;
        }
        // Reports every item as handled, including ones not matched above.
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dropping the reference makes the next mini-program share build a fresh circle dialog.
        circleDialog = null;
    }

    @Override
    public void onDestroy() {
        // Disposing first stops the pending timer and io work, then the animation is cancelled.
        // The binding is nulled last, so late callbacks that check it see null.
        compositeDisposable.dispose();
        binding.txtTipTrading.animate().cancel();
        binding = null;
        super.onDestroy();
    }


    /**
     * 好友圈图片回调
     */
    private final HttpCallBack friendImgCallBack = new HttpCallBack() {
        @Override
        public void onFail(int code, String msg, boolean countFail) {
            super.onFail(code, msg, countFail);
        }

        @Override
        public void onSuccess(Object... datas) {
            // datas[0] is cast to BaseEntity, and its data is used as the image string for the
            // dialog.
            BaseEntity baseEntity = (BaseEntity) datas[0];

            // Wraps the current goods in a one-element list, the form the circle dialog takes.
            List<GoodsDetailListEntity.DataEntity> dataList = new ArrayList<>();
            dataList.add(goodsDetailBean);
            // Reuses the live dialog through update, otherwise builds a new one; it is shown only
            // if not already showing.
            ShareMultiCircleDialog dialog = circleDialog == null ? null : circleDialog.get();
            if (dialog == null) {
                dialog = new ShareMultiCircleDialog(GoodsDetailActivity.this,
                        dataList, (String) baseEntity.getData());
                circleDialog = new WeakReference<>(dialog);
            } else {
                dialog.update(dataList, (String) baseEntity.getData());
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    };
}
