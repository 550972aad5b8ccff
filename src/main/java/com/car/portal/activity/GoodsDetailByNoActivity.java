/*
 * Shows one goods listing looked up by its goods number. onCreate reads the "goodsId" and
 * "p_goodsNo" extras, and getGoodsDetail sends the number to the find-by-number URL.
 * GoodsDetailCallback then fills goodsDetailBean, startEntityList, endEntityList and the binding
 * views. Those package-visible fields are the state the two classes share; showRoute, onArriveNum,
 * initBottomDialog and delectcounts all read them, so they depend on the response having arrived.
 * The options menu opens a sheet of assign and complaint actions, phone numbers go to a separate
 * bottom dialog, and getResources applies the saved font-size preference on every resource lookup.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.BottomMenuAdapter;
import com.car.portal.databinding.ActivityGoodsDetailBinding;
import com.car.portal.dialog.PayChannelDialog;
import com.car.portal.entity.ApplyListBean;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.entity.OrderValid;
import com.car.portal.entity.PayChannels;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.service.GoodsService;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.HmcMapUtils;
import com.car.portal.util.SharedPreferenceUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.LinearItemDecoration;
import com.beltatix.baidumap.entity.HmcPoint;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 货源看单
 */
public class GoodsDetailByNoActivity extends RetriveBaseactivity {

  /**
   * Inflated first in onCreate; GoodsDetailCallback writes straight into its views, so it must
   * exist before the request is sent.
   */
  ActivityGoodsDetailBinding binding;
  /**
   * 货单数据实体类
   */
  GoodsDetailListEntity.DataEntity goodsDetailBean;
  /**
   * Load and unload points copied from the response routes by the callback; both stay null until
   * then, which onArriveNum checks before use.
   */
  List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> startEntityList;
  List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> endEntityList;
  /**
   * Rebuilt on every getGoodsDetail call from the find-by-number URL resource.
   */
  private String path;
  private MyHttpUtil util;
  /**
   * Stays 0 when the intent carries no "goodsId" extra; the complaint action only opens
   * ComplaintGoodsActivity when this is non-zero.
   */
  private int goodsId = 0;

  /**
   * 货源编号
   */
  private String p_goodsNo = "";

  /**
   * The callback sets this to true only when the goods have car arrivals and the viewer is the
   * publisher or in the same company; otherwise it sets false.
   */
  boolean isCanComplaint = true;//能否投诉

  /**
   * Replaced on each showBottomDialog call; the item and footer listeners act on whichever
   * instance is current.
   */
  private Dialog bottomDialog;//拨打电话窗口

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The content view must be set before initToolbar, which finds the toolbar through
    // findViewById.
    binding = ActivityGoodsDetailBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    initToolbar();
    Intent intent = getIntent();
    if (intent.hasExtra("goodsId")) {
      goodsId = intent.getIntExtra("goodsId", 0);
    }
    if (intent.hasExtra("p_goodsNo")) {// 获取货源号参数
      p_goodsNo = intent.getStringExtra("p_goodsNo");
    }
    // Called after both extras are read, because the request body uses p_goodsNo.
    getGoodsDetail();
    //复制按钮监听
    binding.ivCopyText.setOnClickListener(v -> {
      ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
      // The copied text adds a "NO." prefix to the displayed number, so 123 becomes NO.123.
      ClipData clipData = ClipData.newPlainText("NO", "NO." + binding.goodsNo.getText().toString());
      clipboardManager.setPrimaryClip(clipData);//将ClipData内容放到系统剪贴板里。
      ToastUtil.show("复制成功");
    });
  }

  /**
   * 更新被查看的数量
   *
   * @param goods_id 货单数据（未使用，取当前货单）
   * @param type     0:浏览量 1:来电量 2:竞价报价量
   */
  final void delectcounts(GoodsDetailListEntity.DataEntity goods_id, int type) {
    // The reset runs on a new thread and nothing waits for it or reads a result; the id always
    // comes from goodsDetailBean, so the details must already be loaded.
    new Thread(new Runnable() {
      @Override
      public void run() {
        GoodsService.getGoodsService().resetViewCount(goodsDetailBean.getP_goods_id(), type);
      }
    }).start();
  }

  /**
   * Does nothing until details are loaded. The three entries carry channel codes 24, 25 and 26,
   * which the listener parses back to ints to choose the action.
   */
  private void initBottomDialog() {
    if (goodsDetailBean != null) {
      OrderValid orderValid = new OrderValid();
      List<PayChannels> list = new ArrayList<>();
      list.add(new PayChannels("24", "指派订单(车队)", -1, true));
      list.add(new PayChannels("25", "指派订单(搜索)", -1, true));
      list.add(new PayChannels("26", getString(R.string.goods_complaint), -1, true));
      orderValid.setPayChannels(list);
      final PayChannelDialog payDialog = new PayChannelDialog(GoodsDetailByNoActivity.this,
          R.style.dialog_bottom_full, orderValid);
      payDialog.setPayChannelListener(position -> {
        payDialog.dismiss();
        // The action is chosen by the entry's channel code, not its position, so reordering the
        // list keeps each action tied to its entry.
        int index = Integer.parseInt(orderValid.getPayChannels().get(position).getChannel());
        switch (index) {
          case 24://指派车队
            Intent intent = new Intent(this, AssignOrderFleetActivity.class);
            intent.putExtra("goodsId", goodsDetailBean.getP_goods_id());
            // Request code 100 makes onActivityResult close this screen when fleet assignment
            // returns; code 200 below gets no handling there.
            startActivityForResult(intent, 100);
            break;
          case 25://指派搜索
            Intent intent1 = new Intent(this, AssignOrderSearchActivity.class);
            intent1.putExtra("p_goodsId", goodsDetailBean.getP_goods_id());
            startActivityForResult(intent1, 200);
            break;
          case 26://我要投诉
            if (goodsDetailBean.isMyCompanyGoods()) {
              ToastUtil.show("不可投诉自己的货源哦！");
            } else {
              Intent intent2 = new Intent(this, ComplaintGoodsActivity.class);
              // A complaint needs the id from the launching intent; with goodsId 0 the tap only
              // closes the dialog.
              if (goodsId != 0) {
                intent2.putExtra("goodsId", goodsId);
                startActivity(intent2);
              }
            }
            break;
        }
      });
      payDialog.show();
    }
  }

  private void initToolbar() {
    Toolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setTitle("货源详情");
    setSupportActionBar(toolbar);
    final ActionBar ab = getSupportActionBar();
    if (ab != null) {
      ab.setDisplayHomeAsUpEnabled(true);
    }
  }

  /**
   * Each string in menuList is one phone number; tapping an item dials it through the application
   * context and dismisses the dialog, while the footer view cancels it.
   */
  final void showBottomDialog(List<String> menuList) {
    final BottomMenuAdapter adapter;
    bottomDialog = new Dialog(this, R.style.BottomDialog);
    bottomDialog.setCanceledOnTouchOutside(true);
    View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_menu, null);
    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
    adapter = new BottomMenuAdapter(R.layout.item_bottom_dialog_menu, menuList, this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(linearLayoutManager);
    View footer = LayoutInflater.from(this).inflate(R.layout.dialog_dis_button, null);
    adapter.setFooterView(footer);
    recyclerView
        .addItemDecoration(new LinearItemDecoration(this, linearLayoutManager));
    adapter.setOnItemClickListener((adapter1, view, position) -> {
      BaseUtil.diallPhone(GoodsDetailByNoActivity.this.getApplicationContext(), menuList.get(position));
      if (bottomDialog != null) {
        bottomDialog.dismiss();
      }
    });
    recyclerView.setAdapter(adapter);
    footer.setOnClickListener(v -> bottomDialog.cancel());
    bottomDialog.setContentView(contentView);
    // Params are read only after setContentView has added the view to the dialog window; the width
    // is then forced to the full screen width.
    ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
    contentView.setLayoutParams(layoutParams);
    bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
    bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    bottomDialog.show();
  }

  /**
   * Builds at most four map points in this order: first load, optional second load, first unload,
   * optional second unload; a third or later point is ignored. At least one load and one unload
   * point are required, otherwise a toast is shown.
   */
  final void showRoute() {
    if (goodsDetailBean == null)
      return;
    List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> starts = goodsDetailBean
        .getRoutes().getStart();
    List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> ends = goodsDetailBean
        .getRoutes().getEnd();
    if (starts != null && starts.size() > 0 && ends != null && ends.size() > 0) {
      ArrayList<HmcPoint> points = new ArrayList<>();
      com.baidu.mapapi.model.LatLng latLng = new LatLng(starts.get(0).getLatitude(),
          starts.get(0).getLongitude());
      points.add(new HmcPoint(latLng, "装货地", R.layout.item_goods_marker, true, "",
          ""));
      if (starts.size() > 1) {
        com.baidu.mapapi.model.LatLng latLng_ = new LatLng(starts.get(1).getLatitude(),
            starts.get(1).getLongitude());
        points.add(new HmcPoint(latLng_, "装货地2", R.layout.item_goods_marker, true,
            "", ""));
      }
      com.baidu.mapapi.model.LatLng latLng2 = new LatLng(ends.get(0).getLatitude(),
          ends.get(0).getLongitude());
      points.add(new HmcPoint(latLng2, "卸货地", R.layout.item_end_marker, true, "",
          ""));
      if (ends.size() > 1) {
        com.baidu.mapapi.model.LatLng latLng3 = new LatLng(ends.get(1).getLatitude(),
            ends.get(1).getLongitude());
        points.add(new HmcPoint(latLng3, "卸货地2", R.layout.item_end_marker, true,
            "", ""));
      }
      HmcMapUtils.OpenMultipleMapAty(this, "货满车地图", false, true, 0, points
      );
    } else {
      ToastUtil.show("装卸地地址有误，暂无法查看装卸路线！");
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    final MenuInflater mi = getMenuInflater();
    mi.inflate(R.menu.menu_goods_complain, menu);
    return true;
  }

  @Override
  public boolean onMenuOpened(int featureId, Menu menu) {
    if (menu != null) {
      // Through reflection, calls setOptionalIconsVisible(true) on a MenuBuilder so that overflow
      // items show their icons; any exception is swallowed and the menu opens with default icons.
      if (menu.getClass().getSimpleName().equalsIgnoreCase("MenuBuilder")) {
        try {
          Method m = menu.getClass().getDeclaredMethod(
              "setOptionalIconsVisible", boolean.class);
          m.setAccessible(true);
          m.invoke(menu, true);
        } catch (Exception e) {
        }
      }
    }
    return super.onMenuOpened(featureId, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    //noinspection SimplifiableIfStatement
    if (id == android.R.id.home) {
      finish();
    } else if (id == R.id.complaint) {
      initBottomDialog();
    }

    // Returns true for every item, so ids not handled above are consumed too.
    return true;
  }

  public void getGoodsDetail() {
    Map<String, Object> parameters = new HashMap<>();
    // Created lazily on the first request and reused afterwards.
    if (this.util == null) {
      this.util = new MyHttpUtil();
    }
    // The server takes the bare number, so a prefix "HMC." is stripped first: "HMC.1001" is sent
    // as "1001".
    parameters.put("p_goodsNo", p_goodsNo.replace("HMC.", ""));
    path = this.util.getUrl(R.string.url_findGoodsByNo);
    GoodsService.getGoodsService().findGoodsById(path, parameters,
        new GoodsDetailCallback(this, this));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  public void onArriveNum(View v) {
    // Passes the first load and first unload point; an empty list passes null for that end instead
    // of failing.
    if (startEntityList != null && endEntityList != null) {// 起终点不能为空
      FindGoodsCarActivity.start(this,
          (startEntityList.size() > 0) ? startEntityList.get(0) : null,//起点
          (endEntityList.size() > 0) ? endEntityList.get(0) : null);//终点
    } else {
      ToastUtil.show("数据有误，请稍后再试！");
    }
  }

  /**
   * 根据货源ID获取投标数量，判断是否显示交易跟踪提醒
   *
   * @param goodsId
   */
  public void getApplyList(int goodsId) {
    Map<String, Object> parameters = new HashMap<>();
    parameters.put("goodsId", goodsId);
    // The callback has already made tipTrading visible before calling this; a non-empty apply list
    // keeps it, an empty one or onFail hides it, and onError leaves it as it was.
    GoodsService.getGoodsService().getApplyList(parameters, new HttpCallBack() {
      @Override
      public void onSuccess(Object... data) {
        // With no data the visibility is left unchanged.
        if (data != null && data.length > 0) {
          ApplyListBean applyListBean = (ApplyListBean) data[0];
          if (applyListBean != null && applyListBean.getData() != null && !applyListBean.getData().isEmpty()) {
            binding.tipTrading.setVisibility(View.VISIBLE);
          } else {
            binding.tipTrading.setVisibility(View.GONE);
          }
        }
      }

      @Override
      public void onError(Object... data) {
        super.onError(data);
      }

      @Override
      public void onFail(int errorCode, String msg, boolean success) {
        super.onFail(errorCode, msg, success);
        binding.tipTrading.setVisibility(View.GONE);
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only fleet assignment (request 100) closes the screen; other results are ignored.
    if (requestCode == 100) {//指派车队
      finish();
    }
  }

  @Override
  public Resources getResources() {
    // Works on the application's Resources, so the change applies app-wide and is redone on every
    // lookup made through this activity.
    Resources resources = getApplicationContext().getResources();
    final int size = SharedPreferenceUtil.getFontSize(this);
    if (size == 2) {// 大
      Configuration configuration = resources.getConfiguration();
      // Preference value 2 scales fonts to 1.3; any other value falls to the else branch.
      configuration.fontScale = 1.3f;
      resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    } else {
      // setToDefaults resets the whole configuration, not only fontScale.
      Configuration configuration = new Configuration();
      configuration.setToDefaults();
      resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
    return resources;
  }
}
