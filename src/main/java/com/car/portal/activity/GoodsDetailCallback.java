/*
 * Handles the reply to the find-by-number request for GoodsDetailByNoActivity. onSuccess takes the
 * first data element as the goods entity, stores it and its route lists on the activity, and then
 * fills every view in the activity's binding. The click listeners it attaches read goodsDetailBean
 * when tapped, not when attached, so they always see the stored entity. Several blocks are shown
 * or hidden by comparing the saved user's id and company with the goods owner. Errors and failures
 * go only to the base HttpCallBack.
 */
package com.car.portal.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portal.R;
import com.car.portal.application.CarApplication;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.DriverService;
import com.car.portal.service.GoodsService;
import com.car.portal.service.UserService;
import com.car.portal.util.Click;
import com.car.portal.util.FormatCurrentData;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;

import java.util.Arrays;
import java.util.Locale;

/**
 * 获取货源详情
 */
public class GoodsDetailCallback extends HttpCallBack {

  /**
   * Every write in onSuccess goes straight into this activity's fields and binding.
   */
  final GoodsDetailByNoActivity goodsActivity;

  public GoodsDetailCallback(GoodsDetailByNoActivity activity, Context context) {
    super(context);
    goodsActivity = activity;
  }

  @Override
  public void onError(Object... data) {
    super.onError(data);
  }

  @Override
  public void onFail(int errorCode, String msg, boolean success) {
    super.onFail(errorCode, msg, success);
  }

  @Override
  public void onSuccess(Object... data) {

    // An empty reply or a null first element changes nothing, and the views keep their layout
    // defaults.
    if (data != null && data.length > 0) {
      goodsActivity.goodsDetailBean = (GoodsDetailListEntity.DataEntity) data[0];
      if (goodsActivity.goodsDetailBean != null) {
        // Later code calls get(0) on both lists without checking size, so the reply must carry at
        // least one load and one unload point.
        goodsActivity.startEntityList = goodsActivity.goodsDetailBean.getRoutes().getStart();//装货地集合
        goodsActivity.endEntityList = goodsActivity.goodsDetailBean.getRoutes().getEnd();//卸货地集合
        // Non-positive amounts show "-" instead of a number.
        if (goodsActivity.goodsDetailBean.getInfoMoneyEstimate() > 0) {
          goodsActivity.binding.textInfoMoney.setText(String
              .format("%s元", goodsActivity.goodsDetailBean.getInfoMoneyEstimate()));
        } else {
          goodsActivity.binding.textInfoMoney.setText("-");
        }

        if (goodsActivity.goodsDetailBean.getInfoRefundMoney() > 0) {
          // The stored value is divided by 100 before display, so a stored 1500 is shown as 15.
          goodsActivity.binding.textInfoRefundMoney.setText(String
              .format("%s元",
                  goodsActivity.goodsDetailBean.getInfoRefundMoney() / 100));
        } else {
          goodsActivity.binding.textInfoRefundMoney.setText("-");
        }
        if (goodsActivity.goodsDetailBean.getUserVo() != null) {//用户信息
          GoodsDetailListEntity.DataEntity.UserVoEntity user =
              goodsActivity.goodsDetailBean.getUserVo();
          StringBuilder name = new StringBuilder(goodsActivity.goodsDetailBean.getUserVo().getCname());
          // 隐藏姓名第二个字
          if (name.length() > 1) {
            // Masks the second character, so "ABC" shows as "A*C"; a one-character name is shown
            // unchanged.
            name.setCharAt(1, '*');
          }
          goodsActivity.binding.name.setText(name.toString());

          // The avatar URL is the image server prefix plus the relative path from the user record;
          // the launcher icon is shown while it loads.
          String personImage = DriverService.getDriverService().getImgServer() + user.getPersonImage();

          Glide.with(goodsActivity).load(personImage)
              .apply(new RequestOptions().placeholder(R.drawable.ic_launcher))
              .into(goodsActivity.binding.headImg);
        }

        // Assumes a saved user exists; its uid decides the owner-only views below.
        int userId = UserService.getUserService().getSavedUser().getUid();

        // The car-arrive count is shown only when the goods have arrivals and the viewer is the
        // publisher or belongs to the publishing company.
        if (goodsActivity.goodsDetailBean.hasCarArrive() && ((userId == goodsActivity.goodsDetailBean.getUid() || goodsActivity.goodsDetailBean
            .isMyCompanyGoods()))) {
          goodsActivity.isCanComplaint = true;
          goodsActivity.binding.goodsDetailTvCarArriveNum.setVisibility(View.VISIBLE);
          goodsActivity.binding.goodsDetailTvCarArriveNum
              .setText(String.format(Locale.CHINA, "主动发布求货车辆：%d台车配备", goodsActivity.goodsDetailBean.getCarArriveNum()));
        } else {
          goodsActivity.isCanComplaint = false;
          goodsActivity.binding.goodsDetailTvCarArriveNum.setVisibility(View.GONE);
        }

        // The view, call and quote counters (rlLook) are hidden from anyone who is neither the
        // publisher nor in the same company.
        if (userId != goodsActivity.goodsDetailBean.getUid() && !goodsActivity.goodsDetailBean
            .isMyCompanyGoods()) {
          goodsActivity.binding.rlLook.setVisibility(View.GONE);
        } else {
          goodsActivity.binding.rlLook.setVisibility(View.VISIBLE);
        }

        // 如果订单信息不为空, 并且订单ID大于0
        if (goodsActivity.goodsDetailBean.getOrderInfo() != null
            && goodsActivity.goodsDetailBean.getOrderInfo().getGoodsOrderId() > 0) {
          //显示订单信息
          goodsActivity.binding.llOrderInfo.setVisibility(View.VISIBLE);

          // Reached only when goodsOrderId is above 0; otherwise llOrderInfo keeps its layout
          // visibility.
          goodsActivity.binding.txtOrderState
              .setText(goodsActivity.goodsDetailBean.getOrderInfo().getStateStr());
          goodsActivity.binding.txtName.setText(goodsActivity.goodsDetailBean.getOrderInfo().getDriverName());
          goodsActivity.binding.txtCarNo.setText(goodsActivity.goodsDetailBean.getOrderInfo().getCarId());
          goodsActivity.binding.btnOrderDetail.setOnClickListener((View v) -> {
            // The intent is built with the application context but started from the activity, so
            // no new-task flag is needed.
            Intent intent = new Intent(CarApplication.getInstance(), OrderDetailsActivity.class);
            intent.putExtra("orderId", goodsActivity.goodsDetailBean.getOrderInfo().getGoodsOrderId());
            goodsActivity.startActivity(intent);
          });

          Glide.with(goodsActivity)
              .load(GoodsService.getGoodsService()
                  .getImgServer() + goodsActivity.goodsDetailBean.getOrderInfo().getPersonImage())
              .into(goodsActivity.binding.icAvatar);
        }

        goodsActivity.binding.time.setText(FormatCurrentData
            .getTimeRange((goodsActivity.goodsDetailBean.getIssueDate())));
        goodsActivity.binding.goodsType.setText(goodsActivity.goodsDetailBean.getGoodsTypeName());//货物品名
        goodsActivity.binding.goodsNo.setText(goodsActivity.goodsDetailBean.getP_goodsNo());//货源编号
        // Each comma-separated length gets a metre suffix and a trailing comma: "4.2,6.8" becomes
        // "4.2米,6.8米,", which is trimmed further down.
        String[] carLength = goodsActivity.goodsDetailBean.getCarLongValue().split(",");

        String lengthText = "";
        for (String s : carLength) {
          lengthText = lengthText.concat(s + "米,");
        }
        goodsActivity.binding.txtViewedNum.setText(String.format("%s",
            goodsActivity.goodsDetailBean.getViewCount()));//浏览次数
        goodsActivity.binding.txtCalledNum.setText(String.format("%s",
            goodsActivity.goodsDetailBean.getCalledCount()));//来电次数
        goodsActivity.binding.txtApplyNum.setText(String.format("%s",
            goodsActivity.goodsDetailBean.getApplyCount()));//报价次数
        // 浏览次数列表监听
        goodsActivity.binding.txtViewedNum.setOnClickListener(view -> {
          // LookTradingActivity uses type 1 for the view list, while delectcounts uses its own
          // code 0 for views; the two schemes are separate.
          Intent intent = new Intent(goodsActivity, LookTradingActivity.class);
          intent.putExtra("goodsId", goodsActivity.goodsDetailBean.getP_goods_id());
          intent.putExtra("Routes", goodsActivity.goodsDetailBean.getRoutes());
          intent.putExtra("distance", goodsActivity.goodsDetailBean.getDistance());
          intent.putExtra("type", 1); // 浏览数量
          intent.putExtra("title", "关注列表");
          // The counter reset starts before the list opens and is not awaited.
          goodsActivity.delectcounts(goodsActivity.goodsDetailBean, 0);//更新当前被浏览的数量
          goodsActivity.startActivity(intent);
        });
        // 来电量列表监听
        goodsActivity.binding.txtCalledNum.setOnClickListener(view -> {
          // Here the call list is type 0 and the counter type is 1.
          Intent intent = new Intent(goodsActivity, LookTradingActivity.class);
          intent.putExtra("goodsId", goodsActivity.goodsDetailBean.getP_goods_id());
          intent.putExtra("Routes", goodsActivity.goodsDetailBean.getRoutes());
          intent.putExtra("type", 0); // 来电数量
          intent.putExtra("distance", goodsActivity.goodsDetailBean.getDistance());
          intent.putExtra("title", "来电列表");
          goodsActivity.delectcounts(goodsActivity.goodsDetailBean, 1);
          goodsActivity.startActivity(intent);
        });
        // 报价量列表监听
        goodsActivity.binding.txtApplyNum.setOnClickListener(view -> {
          // The quote list is opened by p_goods_id.
          Intent intent = new Intent(goodsActivity, ApplyTradingActivity.class);
          intent.putExtra("goodsId", goodsActivity.goodsDetailBean.getP_goods_id());
          goodsActivity.delectcounts(goodsActivity.goodsDetailBean, 2);
          goodsActivity.startActivity(intent);
        });
        // 竞价追踪,跳转竞价追踪列表
        goodsActivity.binding.tipTrading.setOnClickListener(view -> {
          // This entry point passes goods_id, the same id getApplyList uses to decide whether the
          // tip is shown.
          Intent intent = new Intent(goodsActivity, ApplyTradingActivity.class);
          intent.putExtra("goodsId", goodsActivity.goodsDetailBean.getGoods_id());
          goodsActivity.delectcounts(goodsActivity.goodsDetailBean, 2);
          goodsActivity.startActivity(intent);
        });

        // 联系电话监听
        goodsActivity.binding.call.setOnClickListener(v -> {
          // If the user record has an empty tel, its telMsg is shown and nothing is dialled; with
          // no user record, tel stays null and the tap does nothing.
          String tel = null;//联系电话
          if (goodsActivity.goodsDetailBean.getUserVo() != null) {
            tel = goodsActivity.goodsDetailBean.getUserVo().getTel();
            if (TextUtils.isEmpty(goodsActivity.goodsDetailBean.getUserVo().getTel())) {//保密电话
              ToastUtil.show(goodsActivity.goodsDetailBean.getUserVo().getTelMsg());// 保密电话
              return;
            }
          }
          if (tel != null && !tel.trim().isEmpty()) {
            // Several numbers come in one comma-separated field, and each becomes one dialog
            // entry.
            String[] a = tel.split(",");
            goodsActivity.showBottomDialog(Arrays.asList(a));
          }
        });

        // 底部联系电话监听
        goodsActivity.binding.btnConnect.setOnClickListener(v -> {
          // Like the top call button, a tap does nothing when there is no user record.
          if (goodsActivity.goodsDetailBean.getUserVo() == null) {
            return;
          }
          String tel = goodsActivity.goodsDetailBean.getUserVo().getTel();
          if (!StringUtil.isNullOrEmpty(tel)) {
            String[] a = tel.split(",");
            goodsActivity.showBottomDialog
                (Arrays.asList(a));
          } else {
            Toast.makeText(goodsActivity,
                goodsActivity.goodsDetailBean.getUserVo().getTelMsg(), Toast.LENGTH_SHORT)
                .show();
          }
        });


        // Only a second load point gets its own row; any further points are not shown.
        if (goodsActivity.startEntityList.size() > 1) {//多起点情况下
          goodsActivity.binding.llStartPathway.setVisibility(View.VISIBLE);
          goodsActivity.binding.txtProvincesStartPathway
              .setText(goodsActivity.goodsDetailBean.getStartIntro(1));
          if (!StringUtil.isNullOrEmpty(goodsActivity.startEntityList.get(1).getAddress())) {
            goodsActivity.binding.txtAddressStartPathway.setVisibility(View.VISIBLE);
            goodsActivity.binding.txtAddressStartPathway
                .setText((goodsActivity.startEntityList.get(1).getAddress()));
          } else {
            goodsActivity.binding.txtAddressStartPathway.setVisibility(View.GONE);
          }
        } else {
          goodsActivity.binding.llStartPathway.setVisibility(View.GONE);
        }

        goodsActivity.binding.txtProvincesStart
            .setText(goodsActivity.goodsDetailBean.getStartIntro(0));
        // The first load point's address line is hidden when it is empty.
        if (!StringUtil.isNullOrEmpty(goodsActivity.startEntityList.get(0).getAddress())) {
          goodsActivity.binding.txtAddressStart.setVisibility(View.VISIBLE);
          goodsActivity.binding.txtAddressStart
              .setText(goodsActivity.startEntityList.get(0).getAddress());
        } else {
          goodsActivity.binding.txtAddressStart.setVisibility(View.GONE);
        }

        // The first unload point is set in both branches; this branch also shows the second one.
        if (goodsActivity.endEntityList.size() > 1) {
          goodsActivity.binding.llEndPathway.setVisibility(View.VISIBLE);//多终点 整体显示
          goodsActivity.binding.txtProvincesEndPathway.setVisibility(View.VISIBLE);
          goodsActivity.binding.txtProvincesEndPathway
              .setText(goodsActivity.goodsDetailBean.getEndIntro(1));
          if (!StringUtil.isNullOrEmpty(goodsActivity.endEntityList.get(1).getAddress())) {//第二终点地址
            goodsActivity.binding.txtAddressEndPathway.setVisibility(View.VISIBLE);
            goodsActivity.binding.txtAddressEndPathway
                .setText(goodsActivity.endEntityList.get(1).getAddress());
          } else {
            goodsActivity.binding.txtAddressEndPathway.setVisibility(View.GONE);
          }
          // 首个终点
          goodsActivity.binding.txtProvincesEnd
              .setText(goodsActivity.goodsDetailBean.getEndIntro(0));
          if (!StringUtil.isNullOrEmpty(goodsActivity.endEntityList.get(0).getAddress())) {
            goodsActivity.binding.txtAddressEnd.setVisibility(View.VISIBLE);
            goodsActivity.binding.txtAddressEnd
                .setText(goodsActivity.endEntityList.get(0).getAddress());
          } else {
            goodsActivity.binding.txtAddressEnd.setVisibility(View.GONE);
          }

        } else {
          goodsActivity.binding.txtProvincesEndPathway.setVisibility(View.GONE);
          goodsActivity.binding.txtProvincesEnd
              .setText(goodsActivity.goodsDetailBean.getEndIntro(0));
          if (!StringUtil.isNullOrEmpty(goodsActivity.endEntityList.get(0).getAddress())) {
            goodsActivity.binding.txtAddressEnd.setVisibility(View.VISIBLE);
            goodsActivity.binding.txtAddressEnd
                .setText(goodsActivity.endEntityList.get(0).getAddress());
          } else {
            goodsActivity.binding.txtAddressEnd.setVisibility(View.GONE);
          }
        }

        // Weight, then volume, each as a range or a single bound: start 10 and end 20 gives "10 -
        // 20吨 ", and only end 20 gives "20吨 ".
        String weightAndVolume = "";// 重量和体积
        if (goodsActivity.goodsDetailBean.getStart_weight() > 0) {
          weightAndVolume += goodsActivity.goodsDetailBean.getStart_weight();
          if (goodsActivity.goodsDetailBean.getEnd_weight() > 0) {
            weightAndVolume +=
                " - " + goodsActivity.goodsDetailBean.getEnd_weight() + "吨 ";
          } else {
            weightAndVolume += "吨 ";
          }
        } else if (goodsActivity.goodsDetailBean.getEnd_weight() > 0) {
          weightAndVolume += goodsActivity.goodsDetailBean.getEnd_weight() + "吨 ";
        }
        if (goodsActivity.goodsDetailBean.getStart_volume() > 0) {
          weightAndVolume += goodsActivity.goodsDetailBean.getStart_volume();
          if (goodsActivity.goodsDetailBean.getEnd_volume() > 0) {
            weightAndVolume +=
                " - " + goodsActivity.goodsDetailBean.getEnd_volume() + "方";
          } else {
            weightAndVolume += "方";
          }
        } else if (goodsActivity.goodsDetailBean.getEnd_volume() > 0) {
          weightAndVolume += goodsActivity.goodsDetailBean.getEnd_volume() + "方";
        }
        // The price is followed by its unit title from the entity.
        if (goodsActivity.goodsDetailBean.getMoney() > 0) {
          goodsActivity.binding.price.setText(String.format("%s%s", goodsActivity.goodsDetailBean.getMoney(),
              goodsActivity.goodsDetailBean.getPriceUnitTitle()));
        } else {
          goodsActivity.binding.price.setText("-");
        }
        if (goodsActivity.goodsDetailBean.getFreightMoney() > 0) {
          // Freight is divided by 100.0, so 250000 displays as "2500.0".
          goodsActivity.binding.txtTotalPrice.setText(String.format("%s", goodsActivity.goodsDetailBean.getFreightMoney() / 100.0));
        } else {
          goodsActivity.binding.txtTotalPrice.setText("-");
        }

        // Each available title is appended with a comma after the first two, so dock and pay
        // titles alone give "A,B,".
        String payments = "";// 付款方式
        if (!StringUtil.isNullOrEmpty(goodsActivity.goodsDetailBean.getDock_type_title())) {
          payments += goodsActivity.goodsDetailBean.getDock_type_title() + ",";
        }
        if (!StringUtil.isNullOrEmpty(goodsActivity.goodsDetailBean.getPay_handle_title())) {
          payments += goodsActivity.goodsDetailBean.getPay_handle_title() + ",";
        }
        if (!StringUtil.isNullOrEmpty(goodsActivity.goodsDetailBean.getOther_memo_title())) {
          payments += goodsActivity.goodsDetailBean.getOther_memo_title();
        }

        //装货时间开始，显示年月日，不显示时间点
        if (!StringUtil.isNullOrEmpty(goodsActivity.goodsDetailBean.getLoading_date_start())) {
          // The length check keeps substring(0, 10) in range; strings of 9 characters or fewer
          // leave txtTime unchanged.
          if (goodsActivity.goodsDetailBean.getLoading_date_start().length() > 9) {
            goodsActivity.binding.txtTime.setText(String.format("%s %s",
                goodsActivity.goodsDetailBean.getLoading_date_start().substring(0, 10), goodsActivity.goodsDetailBean.getLoading_period_title()));
          }
        }

        goodsActivity.binding.txtDistance.setText(String.format("%sKm", goodsActivity.goodsDetailBean.getDistance()));//运距
        //显示路线
        goodsActivity.binding.txtDistance.setOnClickListener((View v) -> {
          // Rapid repeat taps are dropped so the map opens only once.
          if (Click.isFastClick()) {
            return;
          }
          goodsActivity.showRoute();
        });

        //货源公司ID与当前用户公司ID比较
        if ((goodsActivity.goodsDetailBean.getCompanyId()) == (DriverService.getDriverService().getSavedUser()
            .getCompanyId())) {
          // Shown at once for company-owned goods; getApplyList may then hide it depending on the
          // apply list it gets back.
          goodsActivity.binding.tipTrading.setVisibility(View.VISIBLE);
          //获取报价列表
          goodsActivity.getApplyList(goodsActivity.goodsDetailBean.getGoods_id());
        } else {
          goodsActivity.binding.tipTrading.setVisibility(View.GONE);
        }

        TextView weight = goodsActivity.binding.weight;
        String carType = "";
        // A convey value of 2 picks the first label; any other value picks the second.
        if (goodsActivity.goodsDetailBean.getConvey() == 2) {
          carType = "整车";
        } else {
          carType = "零拼";
        }
        String carLengthS = "";
        // Drops the last trailing comma from the built lengths, turning "4.2米,6.8米," into
        // "4.2米,6.8米".
        if (!StringUtil.isNullOrEmpty(lengthText.toString())) {
          if (lengthText.toString().endsWith(",")) {
            carLengthS = lengthText.substring(0, lengthText.length() - 1);
          } else {
            carLengthS = lengthText;
          }
        }
        // The summary line joins weight and volume, load type, lengths, body type, payment titles
        // and the memo, with "-" standing in for empty payments or memo.
        weight.setText(String.format("%s [%s] %s %s %s %s", weightAndVolume,
            carType, carLengthS,
            goodsActivity.goodsDetailBean.getBodyTypeName(), StringUtil.isNullOrEmpty(payments) ? "-" : payments,
            StringUtil.isNullOrEmpty(goodsActivity.goodsDetailBean.getMemoOut()) ? "-" : goodsActivity.goodsDetailBean.getMemoOut()
        ));
      }

    }
  }
}
