/*
 * Fills GoodsDetailActivity with the goods detail returned by its detail request, writing straight
 * into the activity's package-private fields. On success it stores the entity and the route lists,
 * then sets texts and visibility based on whether the viewer is the publisher or in its company.
 * It also sets click listeners for the counters, calls and route, and finally either requests the
 * apply list or hides the trading tip. Replies are dropped while the activity is finishing, and
 * error or failure go to the base callback unchanged. Listeners read goodsDetailBean at click
 * time, so they see whatever that field holds then.
 */
package com.car.portal.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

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
import com.car.portal.util.ColorImageUtils;
import com.car.portal.util.FormatCurrentData;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;
import java.util.Locale;

/**
 * 详细信息回调
 */
public class DetailInfoCallBack extends HttpCallBack {
    /**
     * The screen being filled; every view update goes through its binding.
     */
    final GoodsDetailActivity detailActivity;

    public DetailInfoCallBack(GoodsDetailActivity detailActivity, Context context) {
        super(context);
        this.detailActivity = detailActivity;
    }

    @Override
    public void onError(Object... obj) {
        super.onError(obj);
    }

    @Override
    public void onFail(int code, String msg, boolean countFail) {
        super.onFail(code, msg, countFail);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(Object... datas) {
        // Replies that arrive while the activity is finishing are dropped.
        if (!detailActivity.isFinishing()) {
            if (datas != null && datas.length > 0) {
                // datas[0] is stored before the null check, so a null entity still replaces any
                // earlier goodsDetailBean.
                detailActivity.goodsDetailBean = (GoodsDetailListEntity.DataEntity) datas[0];
                if (detailActivity.goodsDetailBean != null) {
                    detailActivity.binding.txtContact.setText(detailActivity.goodsDetailBean.getContact());
                    // These lists are shared with onArriveNum and read below with get(0), which
                    // needs at least one load point and one unload point.
                    detailActivity.startEntityList = detailActivity.goodsDetailBean.getRoutes().getStart();
                    detailActivity.endEntityList = detailActivity.goodsDetailBean.getRoutes().getEnd();

                    // A positive estimate is shown with the yuan suffix; zero or less shows "商议"
                    // in a highlight color.
                    if (detailActivity.goodsDetailBean.getInfoMoneyEstimate() > 0) {
                        detailActivity.binding.textInfoMoney.setText(String.format(Locale.CHINA, "%s元", detailActivity.goodsDetailBean.getInfoMoneyEstimate()));
                    } else {
                        detailActivity.binding.textInfoMoney.setText("商议");
                        detailActivity.binding.textInfoMoney.setTextColor(Color.parseColor("#FFFF9800"));
                    }

                    if (detailActivity.goodsDetailBean.getInfoRefundMoney() > 0) {
                        // The refund value is divided by 100 before display, so 500 shows as 5
                        // yuan; zero or less shows "不可退" in the highlight color.
                        detailActivity.binding.textInfoRefundMoney.setText(String.format(Locale.CHINA, "%s元", detailActivity.goodsDetailBean.getInfoRefundMoney() / 100));
                    } else {
                        detailActivity.binding.textInfoRefundMoney.setText("不可退");
                        detailActivity.binding.textInfoRefundMoney.setTextColor(Color.parseColor("#FFFF9800"));
                    }

                    // The invoice row shows only when invoice equals 1.
                    if (detailActivity.goodsDetailBean.getInvoice() == 1) {
                        detailActivity.binding.llInvoice.setVisibility(View.VISIBLE);
                    } else {
                        detailActivity.binding.llInvoice.setVisibility(View.GONE);
                    }

                    if (detailActivity.goodsDetailBean.getUserVo() != null) {
                        GoodsDetailListEntity.DataEntity.UserVoEntity userVoEntity = detailActivity.goodsDetailBean.getUserVo();
                        // The publisher name is masked by replacing its second character, e.g.
                        // "ABC" becomes "A*C"; a one-character name is shown unchanged.
                        StringBuilder cname = new StringBuilder(detailActivity.goodsDetailBean.getUserVo().getCname());
                        if (cname.length() > 1) {
                            cname.setCharAt(1, '*');
                        }
                        detailActivity.binding.name.setText(cname.toString());
                        // driverService is created lazily here and again further down, by
                        // whichever branch reaches it first.
                        if (detailActivity.driverService == null) {
                            detailActivity.driverService = new DriverService();
                        }
                        // The avatar URL is the image server prefix followed by the stored image
                        // path; the launcher icon shows until it loads.
                        String headUrl = detailActivity.driverService.getImgServer() + userVoEntity.getPersonImage();
                        Glide.with(detailActivity)
                                .load(headUrl)
                                .apply(new RequestOptions().placeholder(R.drawable.ic_launcher))
                                .into(detailActivity.binding.headImg);
                    }

                    // The same owner test (same uid, or own-company goods) drives the arrival
                    // line, the button set and, in GoodsDetailActivity, the assignment options.
                    int uid = UserService.getUserService().getSavedUser().getUid();
                    // The arrival line needs both arriving cars and ownership, and isCanComplaint
                    // records that same condition.
                    if (detailActivity.goodsDetailBean.hasCarArrive() && (uid == detailActivity.goodsDetailBean.getUid() || detailActivity.goodsDetailBean.isMyCompanyGoods())) {
                        detailActivity.isCanComplaint = true;
                        detailActivity.binding.goodsDetailTvCarArriveNum.setVisibility(View.VISIBLE);
                        // For example, 3 arriving cars gives "主动发布求货车辆：3台车配备".
                        detailActivity.binding.goodsDetailTvCarArriveNum.setText(String.format(Locale.CHINA, "主动发布求货车辆：%d台车配备", detailActivity.goodsDetailBean.getCarArriveNum()));
                    } else {
                        detailActivity.isCanComplaint = false;
                        detailActivity.binding.goodsDetailTvCarArriveNum.setVisibility(View.GONE);
                    }

                    // Owners see the viewer counters and the operation button; others see only the
                    // contact button.
                    if (uid == detailActivity.goodsDetailBean.getUid() || detailActivity.goodsDetailBean.isMyCompanyGoods()) {
                        detailActivity.binding.btnConnect.setVisibility(View.GONE);
                        detailActivity.binding.rlLook.setVisibility(View.VISIBLE);
                        detailActivity.binding.btnOperation.setVisibility(View.VISIBLE);
                    } else {
                        detailActivity.binding.btnConnect.setVisibility(View.VISIBLE);
                        detailActivity.binding.btnOperation.setVisibility(View.GONE);
                        detailActivity.binding.rlLook.setVisibility(View.GONE);
                    }

                    // The order block appears only when an order with a positive id exists;
                    // otherwise its views are left untouched.
                    if (detailActivity.goodsDetailBean.getOrderInfo() != null && detailActivity.goodsDetailBean.getOrderInfo().getGoodsOrderId() > 0) {
                        detailActivity.binding.llOrderInfo.setVisibility(View.VISIBLE);
                        detailActivity.binding.txtOrderState.setText(detailActivity.goodsDetailBean.getOrderInfo().getStateStr());
                        detailActivity.binding.txtName.setText(detailActivity.goodsDetailBean.getOrderInfo().getDriverName());
                        detailActivity.binding.txtCarNo.setText(detailActivity.goodsDetailBean.getOrderInfo().getCarId());
                        detailActivity.binding.btnOrderDetail.setOnClickListener(v -> {
                            Intent intent = new Intent(CarApplication.getInstance(), OrderDetailsActivity.class);
                            // The order id is read again from goodsDetailBean at click time.
                            intent.putExtra("orderId", detailActivity.goodsDetailBean.getOrderInfo().getGoodsOrderId());
                            detailActivity.startActivity(intent);
                        });

                        // The driver avatar uses GoodsService's image server, while the publisher
                        // avatar above uses DriverService's.
                        String headUrl = GoodsService.getGoodsService().getImgServer() + detailActivity.goodsDetailBean.getOrderInfo().getPersonImage();
                        Glide.with(detailActivity)
                                .load(headUrl)
                                .apply(new RequestOptions().placeholder(R.drawable.ic_launcher))
                                .into(detailActivity.binding.icAvatar);
                    }

                    detailActivity.binding.time.setText(FormatCurrentData.getTimeRange(detailActivity.goodsDetailBean.getIssueDate()));
                    detailActivity.binding.goodsType.setText(detailActivity.goodsDetailBean.getGoodsTypeName());
                    detailActivity.binding.goodsNo.setText(detailActivity.goodsDetailBean.getP_goodsNo());

                    StringBuilder carLong = new StringBuilder();
                    // carLongValue is split on commas and each part gets "米,", so "9.6,13" builds
                    // "9.6米,13米,". The trailing comma is cut when the weight line is formatted.
                    String[] carLongList = detailActivity.goodsDetailBean.getCarLongValue().split(",");
                    for (String s : carLongList) {
                        carLong.append(s).append("米,");
                    }

                    detailActivity.binding.txtViewedNum.setText(String.format("%s", detailActivity.goodsDetailBean.getViewCount()));
                    detailActivity.binding.txtCalledNum.setText(String.format("%s", detailActivity.goodsDetailBean.getCalledCount()));
                    detailActivity.binding.txtApplyNum.setText(String.format("%s", detailActivity.goodsDetailBean.getApplyCount()));

                    // Each counter first resets its count on the server through delectcounts, then
                    // opens its list. Viewed uses reset type 0 with list type 1; called uses reset
                    // type 1 with list type 0; apply uses reset type 2.
                    detailActivity.binding.txtViewedNum.setOnClickListener(v -> {
                        Intent intent = new Intent(detailActivity, LookTradingActivity.class);
                        intent.putExtra("goodsId", detailActivity.goodsDetailBean.getP_goods_id());
                        intent.putExtra("Routes", detailActivity.goodsDetailBean.getRoutes());
                        intent.putExtra("distance", detailActivity.goodsDetailBean.getDistance());
                        intent.putExtra("type", 1);
                        intent.putExtra("title", "关注列表");
                        detailActivity.delectcounts(detailActivity.goodsDetailBean, 0);
                        detailActivity.startActivity(intent);
                    });
                    detailActivity.binding.txtCalledNum.setOnClickListener(v -> {
                        Intent intent = new Intent(detailActivity, LookTradingActivity.class);
                        intent.putExtra("goodsId", detailActivity.goodsDetailBean.getP_goods_id());
                        intent.putExtra("Routes", detailActivity.goodsDetailBean.getRoutes());
                        intent.putExtra("type", 0);
                        intent.putExtra("distance", detailActivity.goodsDetailBean.getDistance());
                        intent.putExtra("title", "来电列表");
                        detailActivity.delectcounts(detailActivity.goodsDetailBean, 1);
                        detailActivity.startActivity(intent);
                    });
                    detailActivity.binding.txtApplyNum.setOnClickListener(v -> {
                        Intent intent = new Intent(detailActivity, ApplyTradingActivity.class);
                        intent.putExtra("goodsId", detailActivity.goodsDetailBean.getP_goods_id());
                        detailActivity.delectcounts(detailActivity.goodsDetailBean, 2);
                        detailActivity.startActivity(intent);
                    });
                    // Unlike the apply counter, the trading tip passes goods_id rather than
                    // p_goods_id as "goodsId".
                    detailActivity.binding.tipTrading.setOnClickListener(v -> {
                        Intent intent = new Intent(detailActivity, ApplyTradingActivity.class);
                        intent.putExtra("goodsId", detailActivity.goodsDetailBean.getGoods_id());
                        detailActivity.delectcounts(detailActivity.goodsDetailBean, 2);
                        detailActivity.startActivity(intent);
                    });

                    // With no user block nothing happens, and with an empty tel the telMsg is
                    // toasted instead. Comma-separated numbers become separate entries in the call
                    // sheet.
                    detailActivity.binding.call.setOnClickListener(v -> {
                        String number = null;
                        if (detailActivity.goodsDetailBean.getUserVo() != null) {
                            number = detailActivity.goodsDetailBean.getUserVo().getTel();
                            if (TextUtils.isEmpty(detailActivity.goodsDetailBean.getUserVo().getTel())) {
                                ToastUtil.show(detailActivity.goodsDetailBean.getUserVo().getTelMsg());
                                return;
                            }
                        }
                        if (number == null || number.trim().isEmpty()) return;

                        String[] listNumbers = number.split(",");
                        detailActivity.showBottomDialog(Arrays.asList(listNumbers));
                    });

                    detailActivity.binding.btnConnect.setOnClickListener(v -> {
                        if (detailActivity.goodsDetailBean.getUserVo() == null) return;
                        String number = detailActivity.goodsDetailBean.getUserVo().getTel();
                        if (!StringUtil.isNullOrEmpty(number)) {
                            String[] listNumbers = number.split(",");
                            detailActivity.showBottomDialog(Arrays.asList(listNumbers));
                        } else {
                            // When tel is empty, the result code picks the prompt: -4 and -5 offer
                            // a recharge action, -7 a verification action, and other codes show
                            // nothing. Snackbar duration 0 is the library's long duration.
                            int resultCode = detailActivity.goodsDetailBean.getUserVo().getTelResultCode();
                            switch (resultCode) {
                                case -4:
                                case -5:
                                    Snackbar.make(detailActivity.binding.btnConnect,
                                            detailActivity.goodsDetailBean.getUserVo().getTelMsg(), 0)
                                            .setAction("充值", v1 -> {
                                                Intent intent = new Intent(detailActivity, DriverReChangeActivity.class);
                                                detailActivity.startActivity(intent);
                                            }).setActionTextColor(ColorImageUtils.getColor(detailActivity, R.color.green)).show();
                                    break;
                                case -7:
                                    Snackbar.make(detailActivity.binding.btnConnect,
                                            detailActivity.goodsDetailBean.getUserVo().getTelMsg(), 0)
                                            .setAction("认证", v1 -> {
                                                Intent intent = new Intent(detailActivity, CheckInformationActivity.class);
                                                detailActivity.startActivity(intent);
                                            }).setActionTextColor(ColorImageUtils.getColor(detailActivity, R.color.green)).show();
                                    break;
                            }
                        }
                    });


                    // A second load point adds the pathway row with its intro and, if present, its
                    // address. The first point's address row hides when empty.
                    if (detailActivity.startEntityList.size() > 1) {
                        detailActivity.binding.llStartPathway.setVisibility(View.VISIBLE);
                        detailActivity.binding.txtProvincesStartPathway.setText(detailActivity.goodsDetailBean.getStartIntro(1));
                        if (!StringUtil.isNullOrEmpty(detailActivity.startEntityList.get(1).getAddress())) {
                            detailActivity.binding.txtAddressStartPathway.setVisibility(View.VISIBLE);
                            detailActivity.binding.txtAddressStartPathway.setText(detailActivity.startEntityList.get(1).getAddress());
                        } else {
                            detailActivity.binding.txtAddressStartPathway.setVisibility(View.GONE);
                        }
                    } else {
                        detailActivity.binding.llStartPathway.setVisibility(View.GONE);
                    }
                    detailActivity.binding.txtProvincesStart.setText(detailActivity.goodsDetailBean.getStartIntro(0));
                    if (!StringUtil.isNullOrEmpty(detailActivity.startEntityList.get(0).getAddress())) {
                        detailActivity.binding.txtAddressStart.setVisibility(View.VISIBLE);
                        detailActivity.binding.txtAddressStart.setText(detailActivity.startEntityList.get(0).getAddress());
                    } else {
                        detailActivity.binding.txtAddressStart.setVisibility(View.GONE);
                    }

                    // With one unload point only txtProvincesEndPathway is hidden, while the start
                    // side hides the whole llStartPathway row.
                    if (detailActivity.endEntityList.size() > 1) {
                        detailActivity.binding.llEndPathway.setVisibility(View.VISIBLE);
                        detailActivity.binding.txtProvincesEndPathway.setVisibility(View.VISIBLE);
                        detailActivity.binding.txtProvincesEndPathway.setText(detailActivity.goodsDetailBean.getEndIntro(1));
                        if (!StringUtil.isNullOrEmpty(detailActivity.endEntityList.get(1).getAddress())) {
                            detailActivity.binding.txtAddressEndPathway.setVisibility(View.VISIBLE);
                            detailActivity.binding.txtAddressEndPathway.setText(detailActivity.endEntityList.get(1).getAddress());
                        } else {
                            detailActivity.binding.txtAddressEndPathway.setVisibility(View.GONE);
                        }
                    } else {
                        detailActivity.binding.txtProvincesEndPathway.setVisibility(View.GONE);
                    }
                    detailActivity.binding.txtProvincesEnd.setText(detailActivity.goodsDetailBean.getEndIntro(0));
                    if (!StringUtil.isNullOrEmpty(detailActivity.endEntityList.get(0).getAddress())) {
                        detailActivity.binding.txtAddressEnd.setVisibility(View.VISIBLE);
                        detailActivity.binding.txtAddressEnd.setText(detailActivity.endEntityList.get(0).getAddress());
                    } else {
                        detailActivity.binding.txtAddressEnd.setVisibility(View.GONE);
                    }


                    // Builds weight text, then volume text, in the same pattern. A start value
                    // alone gets the unit, both values give a range, and an end value alone stands
                    // by itself. For example, weights 10 and 20 with only an end volume of 30 give
                    // "10 - 20吨 30方".
                    String weight = "";
                    if (detailActivity.goodsDetailBean.getStart_weight() > 0) {
                        weight += detailActivity.goodsDetailBean.getStart_weight();

                        if (detailActivity.goodsDetailBean.getEnd_weight() > 0) {
                            weight += (" - " + detailActivity.goodsDetailBean.getEnd_weight() + "吨" + " ");
                        } else {
                            weight += ("吨" + " ");
                        }
                    } else {
                        if (detailActivity.goodsDetailBean.getEnd_weight() > 0) {
                            weight += detailActivity.goodsDetailBean.getEnd_weight() + "吨" + " ";
                        }
                    }

                    if (detailActivity.goodsDetailBean.getStart_volume() > 0) {
                        weight += detailActivity.goodsDetailBean.getStart_volume();

                        if (detailActivity.goodsDetailBean.getEnd_volume() > 0) {
                            weight += (" - " + detailActivity.goodsDetailBean.getEnd_volume() + "方");
                        } else {
                            weight += ("方");
                        }
                    } else {
                        if (detailActivity.goodsDetailBean.getEnd_volume() > 0) {
                            weight += detailActivity.goodsDetailBean.getEnd_volume() + "方";
                        }
                    }

                    // A non-positive price shows "-"; otherwise the money is followed by its unit
                    // title.
                    if (detailActivity.goodsDetailBean.getMoney() > 0)
                        detailActivity.binding.price.setText(String.format("%s%s", detailActivity.goodsDetailBean.getMoney(), detailActivity.goodsDetailBean.getPriceUnitTitle()));
                    else
                        detailActivity.binding.price.setText("-");

                    // Freight is divided by 100 as a double, so 150000 shows "1500.0".
                    if (detailActivity.goodsDetailBean.getFreightMoney() > 0)
                        detailActivity.binding.txtTotalPrice.setText(String.format("%s", detailActivity.goodsDetailBean.getFreightMoney() / 100));
                    else
                        detailActivity.binding.txtTotalPrice.setText("-");

                    //卸货方式/赔偿方式/其他标签
                    StringBuilder otherText = new StringBuilder();
                    // Present titles are each followed by a comma except the last kind. If only
                    // the first two are present, the text is "X,Y," with a trailing comma.
                    if (!StringUtil.isNullOrEmpty(detailActivity.goodsDetailBean.getDock_type_title())) {
                        otherText.append(detailActivity.goodsDetailBean.getDock_type_title()).append(",");
                    }
                    if (!StringUtil.isNullOrEmpty(detailActivity.goodsDetailBean.getPay_handle_title())) {
                        otherText.append(detailActivity.goodsDetailBean.getPay_handle_title()).append(",");
                    }
                    if (!StringUtil.isNullOrEmpty(detailActivity.goodsDetailBean.getOther_memo_title())) {
                        otherText.append(detailActivity.goodsDetailBean.getOther_memo_title());
                    }

                    // Shows only the first ten characters of the loading date plus the period
                    // title, and only when the date is longer than nine characters. Otherwise
                    // txtTime is not changed.
                    if (!StringUtil.isNullOrEmpty(detailActivity.goodsDetailBean.getLoading_date_start()) && detailActivity.goodsDetailBean.getLoading_date_start().length() > 9) {
                        detailActivity.binding.txtTime.setText(String.format("%s %s",
                                detailActivity.goodsDetailBean.getLoading_date_start().substring(0, 10), detailActivity.goodsDetailBean.getLoading_period_title()));
                    }
                    detailActivity.binding.txtDistance.setText(String.format("%sKm", detailActivity.goodsDetailBean.getDistance()));
                    // Rapid repeated taps are ignored before the route map opens.
                    detailActivity.binding.txtDistance.setOnClickListener(v -> {
                        if (Click.isFastClick()) {
                            return;
                        }
                        detailActivity.showRoute();
                    });
                    // Six space-separated parts: the weight/volume text; [整车] when convey is 2,
                    // otherwise [零担]; the car lengths without the trailing comma; the body type;
                    // the other tags or "-"; and the memo or "-".
                    detailActivity.binding.weight.setText(String.format("%s [%s] %s %s %s %s", weight, detailActivity.goodsDetailBean.getConvey() == 2 ? "整车" : "零担",
                            !StringUtil.isNullOrEmpty(carLong.toString()) ? carLong.toString().endsWith(",") ? carLong.substring(0, carLong.length() - 1) : carLong : "",
                            detailActivity.goodsDetailBean.getBodyTypeName(), !StringUtil.isNullOrEmpty(otherText.toString()) ? otherText.toString() : "-",
                            !StringUtil.isNullOrEmpty(detailActivity.goodsDetailBean.getMemoOut()) ? detailActivity.goodsDetailBean.getMemoOut() : "-"));
                    // 无发布人信息时 driverService 尚未创建
                    if (detailActivity.driverService == null) {
                        detailActivity.driverService = new DriverService();
                    }
                    // The apply list is fetched only when the goods' company id equals the saved
                    // user's; otherwise the trading tip is hidden.
                    if (detailActivity.goodsDetailBean.getCompanyId() == detailActivity.driverService.getSavedUser().getCompanyId()) {
                        detailActivity.getApplyList(detailActivity.goodsDetailBean.getGoods_id());
                    } else {
                        detailActivity.binding.tipTrading.setVisibility(View.GONE);
                    }

                    // The car count is shown followed by "车次".
                    detailActivity.binding.carNumber.setText(String.format("%s车次", detailActivity.goodsDetailBean.getCar_number()));
                }
            }
        }
    }
}
