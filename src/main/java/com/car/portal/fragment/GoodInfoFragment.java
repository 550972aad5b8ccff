/*
 * Shows the signed-in account's published goods in one of two forms: a paged list through
 * GoodsForAddressAdapter, or a grid of loading or unloading areas with goods counts through
 * GoodInfoAdapter. It also handles every per-row action. Filter state lives in fields (route code,
 * staff uid pGoodsUid, date offset, isEnd, codeType), and each list request sends all of them
 * together with pageIndex and pageTotal for paging. Row actions open activities or dialogs and
 * call GoodsService; a successful end or void removes the row and posts HAND_MSG so GoodsHandler
 * redraws the list. onCreateView must run first, because it creates the binding, the handler, util
 * and the adapters that most methods use, and RefreshCallBack and AreaListCallBack reach back into
 * this fragment's fields and methods.
 */
package com.car.portal.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.ApplyTradingActivity;
import com.car.portal.activity.DeliverTabActivity;
import com.car.portal.activity.LookTradingActivity;
import com.car.portal.activity.ShareMultiActivity;
import com.car.portal.adapter.GoodInfoAdapter;
import com.car.portal.adapter.GoodsForAddressAdapter;
import com.car.portal.adapter.LinePopuGridAdapter;
import com.car.portal.application.CarApplication;
import com.car.portal.databinding.GoodInfoFragmentBinding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.dialog.IndexMessageDialog;
import com.car.portal.dialog.PayChannelDialog;
import com.car.portal.dialog.RetryGoodsDialog;
import com.car.portal.dialog.ShareSingleDialog;
import com.car.portal.entity.AreaVo;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.GoodsContactData;
import com.car.portal.entity.GoodsDetailEntity;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.entity.IndexMessage;
import com.car.portal.entity.LoadAreaEntity;
import com.car.portal.entity.OrderValid;
import com.car.portal.entity.PayChannels;
import com.car.portal.entity.User;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.service.GoodsService;
import com.car.portal.service.UserService;
import com.car.portal.util.LinkMapToObjectUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.LoadingDialog;
import com.car.portal.widget.FilterPopupWindow;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import span.ColorSpan;

/**
 * Acts as the click listener for both adapters: the list adapter gets this fragment in its
 * constructor, and the grid adapter gets it through setClickListener in onCreateView.
 */
@SuppressLint("UseSparseArrays")
public class GoodInfoFragment extends MainBaseFragment implements GoodsForAddressAdapter.GoodsListListener, GoodInfoAdapter.GoodInfoClickListener {
    public static final int DEFINED_CODE = 222;
    // 显示数据
    private static final int HAND_MSG = 4404;
    private static final String FACE_MATCH_TYPE_RELEASE = "RELEASEGOODS";
    /**
     * The list adapter slot; onCreateView and onResume build a new adapter only when the slot is
     * null or its referent has been cleared. One per fragment: the rows call back this fragment.
     */
    private WeakReference<GoodsForAddressAdapter> goodForAddressAdapterWeak;
    /**
     * Null until onCreateView; package-visible because AreaListCallBack writes txtLine through it.
     */
    GoodInfoFragmentBinding binding;
    /**
     * Filled by AreaListCallBack with the areas returned for getAreaList; a position from the area
     * dialog indexes straight into it.
     */
    List<AreaVo> areaList;
    /**
     * Route code picked last in the area grid by txtOnClick; the route filter button passes it
     * back to getAreaList.
     */
    private int AreaCode;
    /**
     * Rows for the area grid; when the response has rows, index 0 is a synthetic "全部" entry
     * holding the summed count.
     */
    private List<LoadAreaEntity> areaCountList;
    private LinePopuGridAdapter linePopuGridAdapter1, linePopuGridAdapter2, linePopuGridAdapter3;
    private View rootView;
    private MyHttpUtil util;
    private ArrayList<String> userList;
    private ArrayList<User> companyUsersList;
    private ArrayList<String> str_date;
    private ArrayList<String> statusList;
    /**
     * Holds only the most recently received page, not the whole list on screen.
     */
    private List<GoodsDetailListEntity.DataEntity> foodlist;
    private WeakReference<GoodInfoAdapter> goodInfoAdapter = null;
    private FilterPopupWindow popupWindow1 = null, popupWindow2 = null, popupWindow3 = null;
    private ShareSingleDialog shareSingleDialog;
    private LoadingDialog loadingDialog;
    private Context mCtx;
    private GoodsHandler myhandler;
    /**
     * Positions highlighted in the three filter popups; status_select starts at 1 because
     * statusList index 1 corresponds to the default isEnd of "0".
     */
    private int register_select = 0, date_select = 0, status_select = 1;
    /**
     * Label texts restored by onResume after the view is rebuilt; an empty value means the
     * layout's own label is kept.
     */
    private String route_select_txt = "", register_select_txt = "", date_select_txt = "", status_select_txt = "";
    // 路线筛选
    int code = 0;
    // 筛选的员工id
    private int pGoodsUid = 0;
    // 用车时间
    private String date = "";
    // 是否结束
    private String isEnd = "0";
    /**
     * Page size; load-more asks for the next page only when the last page received had this many
     * rows.
     */
    private final int pageTotal = 15;
    /**
     * 1-based; every filter change and refresh resets it to 1 so that the next response replaces
     * the list instead of appending to it.
     */
    private int pageIndex = 1;
    /**
     * Cleared in onDestroyView so it can take new subscriptions when the view is rebuilt, and
     * disposed only in onDestroy.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Receives lineList clicks; onCreateView subscribes with a one-second throttleFirst before
     * calling exchangeShowType, so rapid taps toggle only once.
     */
    private final PublishSubject<View> clickSubject = PublishSubject.create();
    /**
     * Progress dialog owned by onShow; each onShow(true) replaces this reference with a new
     * dialog.
     */
    private MaterialDialog dialog;
    private MaterialDialog invalidDialog;

    //装货卸货状态
    private int codeType = 1;


    /**
     * Runs GoodsService.resetViewCount on a new thread so the click handler does not wait for it;
     * callers pass 0 for look, 1 for the call list and 2 for applying.
     */
    private void delectcounts(GoodsDetailListEntity.DataEntity goods, int calls) {
        new Thread(() -> GoodsService.getGoodsService().resetViewCount(goods.getP_goods_id(), calls)).start();
    }

    /**
     * Toggles between the goods list and the area grid; whether the list is currently visible
     * decides the direction.
     */
    private void exchangeShowType(View v) {
        // Going to the grid reloads the area counts and turns off load-more, since the grid has no
        // paging; going back to the list turns load-more on again.
        if (binding.listviewGoodsinfo.getVisibility() == View.VISIBLE) {
            binding.gridviewGoodsinfo.setVisibility(View.VISIBLE);
            binding.listviewGoodsinfo.setVisibility(View.GONE);
            getLoadUnLoad(codeType);
            binding.llChoiceArea.setVisibility(View.VISIBLE);

            binding.refreshLayout.setEnableLoadMore(false);
            binding.imgLineList.setImageResource(R.drawable.gotoaddress);
        } else {
            binding.gridviewGoodsinfo.setVisibility(View.GONE);
            binding.listviewGoodsinfo.setVisibility(View.VISIBLE);
            binding.llChoiceArea.setVisibility(View.GONE);

            binding.refreshLayout.setEnableLoadMore(true);
            binding.imgLineList.setImageResource(R.drawable.mail_list_black);

        }

        // The route filter button stays hidden while the route label reads "全部", whichever mode
        // was just chosen.
        if ("全部".equals(binding.txtLine.getText().toString())) {
            binding.lineLine.setVisibility(View.GONE);
        } else {
            binding.lineLine.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 获取区域列表
     */
    private void getAreaList(int code) {
        // With no saved user, nothing is requested and no area dialog opens.
        User user = UserService.getUserService().getSavedUser();
        if (user == null) {
            return;
        }
        // AreaListCallBack keeps this fragment so that, on success, it can store the areas and
        // open the selection dialog.
        HttpCallBack httpCallBack = new SoftReference<>(new AreaListCallBack(this)).get();
        UserService.getUserService().getAreaList(user.getUid(), code, codeType, httpCallBack);
    }

    /**
     * Loads per-area goods counts for the grid; ct is the load or unload type, and the date, staff
     * and end filters are the same ones the list uses.
     */
    private void getLoadUnLoad(int ct) {
        User user = UserService.getUserService().getSavedUser();
        if (user == null) {
            return;
        }
        HttpCallBack httpCallBack = new SoftReference<>(new HttpCallBack() {
            @Override
            public void onError(Object... objects) {
                super.onError(objects);
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFail(int result, String message, boolean show_err_msg) {
                super.onFail(result, message, show_err_msg);

            }

            @Override
            public void onSuccess(Object... obj) {
                // Both indicators are closed because this runs after either a pull-to-refresh or a
                // load-more in grid mode.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                LoadAreaEntity entity;
                if (obj.length > 0) {
                    areaCountList = (List<LoadAreaEntity>) obj[0];
                    if (areaCountList == null) {
                        areaCountList = new ArrayList<>();
                    }
                    // Worked case: rows with counts 3 and 5 gain a leading "全部" row of 8, giving
                    // three cells. An empty response gets no total row, so the grid stays empty
                    // and shows hind_text.
                    if (!areaCountList.isEmpty()) {
                        entity = new LoadAreaEntity();
                        entity.setCode(0);
                        entity.setCity("全部");
                        for (int i = 0; i < areaCountList.size(); i++) {
                            int total = entity.getNum() + areaCountList.get(i).getNum();
                            entity.setNum(total);
                        }
                        areaCountList.add(0, entity);
                    }
                    // The grid adapter is weakly held; if it has been cleared, the counts stay in
                    // areaCountList but are not shown.
                    if (goodInfoAdapter != null) {
                        if (goodInfoAdapter.get() != null) {
                            goodInfoAdapter.get().setList(areaCountList);
                            goodInfoAdapter.get().notifyDataSetChanged();
                        }

                    }

                }
            }

        }).get();
        UserService.getUserService().getLoadUnLoadArea(user.getUid(), date, pGoodsUid, isEnd, ct, httpCallBack);
    }

    /**
     * Builds the bottom-sheet menu for a row: void, end, edit (only when getEnd() is 0) and
     * frequent goods. Each option carries its channel code as a string, and the listener parses it
     * back to pick the action, so these codes must match the switch cases.
     */
    private void initMoreMenu2(final GoodsDetailListEntity.DataEntity entity) {
        if (null != entity && null != CarApplication.getCurrentActivity()) {
            final OrderValid orderValid = new OrderValid();
            List<PayChannels> listPay = new ArrayList<>();
            listPay.add(new PayChannels("10", "货物作废", -1, true));
            listPay.add(new PayChannels("11", "货物结束", -1, true));
            if (entity.getEnd() == 0) {
                listPay.add(new PayChannels("12", "编辑更新", -1, true));
            }
            listPay.add(new PayChannels("13", "常发货源", -1, true));
            orderValid.setPayChannels(listPay);
            final PayChannelDialog payChannelDialog = new PayChannelDialog(CarApplication.getCurrentActivity(), R.style.dialog_bottom_full,
                    orderValid);
            payChannelDialog.setPayChannelListener(i -> {
                payChannelDialog.dismiss();
                // i is the tapped position in the channel list, and that position shifts when the
                // edit option is left out; switching on the channel code instead of i keeps every
                // action on the right option.
                switch (Integer.parseInt(orderValid.getPayChannels().get(i).getChannel())) {
                    case 10:
                        final ConfirmDialog confirmDialog = new ConfirmDialog(CarApplication.getCurrentActivity());
                        confirmDialog.updateAndShow("货物作废", "是否将货物作废？\n该记录将无效，不会进入统计数据。\n平台发货没有数据限制", "作废", "取消(不作废)",
                                view -> {
                                    // Voiding happens only after the confirm button; the cancel
                                    // button just closes the dialog.
                                    confirmDialog.dismiss();
                                    goodsError(entity);
                                }, view -> confirmDialog.dismiss());
                        break;
                    case 11:
                        final ConfirmDialog confirmDialog2 = new ConfirmDialog(CarApplication.getCurrentActivity());
                        confirmDialog2.updateAndShow("结束货物", "结束货物？计入统计数据，作为经营统计分析", "结束", "取消", view -> {
                            getEnd(entity);
                            confirmDialog2.dismiss();
                        }, view -> confirmDialog2.dismiss());
                        break;
                    case 12:
                        editorGoodsDetail(entity);
                        break;
                    case 13:
                        setFrequentlyGoods(entity);
                        break;
                    default:
                        break;
                }

            });
            payChannelDialog.show();
        }
        // Only logs; the menu above is built on the current activity, not on mCtx.
        if (mCtx == null) {
            Log.i("GoodsInfoFragment ", "GoodsInfoFragment 的上下文双空了，烦人 ");
        }
    }

    /**
     * Share menu for a row; it is shown only while the fragment is attached and a context is
     * available.
     */
    private void initShareWeChatMenu2(final GoodsDetailListEntity.DataEntity entity) {
        if (isAdded() && null != entity && null != getmCtx()) {
            final OrderValid orderValid = new OrderValid();
            List<PayChannels> listPay = new ArrayList<>();
            listPay.add(new PayChannels("9", "分享好友", -1, true));
            listPay.add(new PayChannels("5", "批量分享", -1, true));
            listPay.add(new PayChannels("4", "朋友圈", -1, true));

            orderValid.setPayChannels(listPay);
            final PayChannelDialog payChannelDialog = new PayChannelDialog(getmCtx(), R.style.dialog_bottom_full,
                    orderValid);
            payChannelDialog.setPayChannelListener(i -> {
                payChannelDialog.dismiss();
                switch (Integer.parseInt(orderValid.getPayChannels().get(i).getChannel())) {
                    // Both multi-share paths open ShareMultiActivity with the goods id; only the
                    // moments path adds type 2.
                    case 4:
                        Intent intentFriends = new Intent(getmCtx(), ShareMultiActivity.class);
                        intentFriends.putExtra("goodsId", entity.getGoods_id());
                        intentFriends.putExtra("type", 2);
                        startActivity(intentFriends);
                        break;
                    case 5:
                        Intent intentMulti = new Intent(getmCtx(), ShareMultiActivity.class);
                        intentMulti.putExtra("goodsId", entity.getGoods_id());
                        startActivity(intentMulti);
                        break;
                    case 9:
                        // Expired goods stop here with a toast, so the single-share dialog never
                        // shows them.
                        if (entity.getExpired() == 1) {
                            ToastUtil.show("货物已经过期不能分享了");
                            return;
                        }
                        // One single-share dialog is reused for every row and refilled with the
                        // chosen entity each time.
                        if (shareSingleDialog == null) {
                            shareSingleDialog = new ShareSingleDialog(getmCtx());
                        }
                        shareSingleDialog.update(entity);
                        if (!shareSingleDialog.isShowing()) {
                            shareSingleDialog.show();
                        }
                        break;
                    default:
                        break;
                }

            });
            payChannelDialog.show();
        }
        // When mCtx has been lost, the application context becomes the fallback for later getmCtx
        // calls.
        if (mCtx == null) {
            if (getActivity() != null) {
                mCtx = getActivity().getApplicationContext();
            }
            Log.i("GoodsInfoFragment ", "GoodsInfoFragment 的上下文又空了，烦人 ");
        }
    }

    /**
     * true opens a new indeterminate progress dialog; false dismisses the last one, if any.
     */
    private void onShow(boolean flag) {
        if (flag) {
            dialog = new MaterialDialog.Builder(getmCtx()).title("加载数据中").content("请稍后...").progress(true, 0).show();
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    private void showIndexMessage(IndexMessage message) {
        IndexMessageDialog dialog = new IndexMessageDialog(getContext());
        StringBuilder builder = new StringBuilder();
        List<String> titles = new ArrayList<>();
        for (IndexMessage.MessageInfo info : message.data) {
            builder.append(info.title);
            builder.append("　");
            builder.append(info.count);
            builder.append("　条\n");
            String ustr = info.title + "　";
            titles.add(ustr);
        }
        SpannableString str = new SpannableString(builder.toString());
        for (int i = 0; i < titles.size(); i++) {
            String url = titles.get(i);
            int urlStart = builder.indexOf(url) + url.length();
            int urlEnd = 0;
            if (titles.size() > (i + 1)) {
                String nU = titles.get((i + 1));
                urlEnd = builder.indexOf(nU);
            } else {
                urlEnd = builder.length();
            }
            ColorSpan urlSpan = new ColorSpan(0xFFFF0000);
            str.setSpan(urlSpan, urlStart, urlEnd - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        dialog.update("未处理订单消息", str, message.queryFlag, message.types);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Fetches unhandled order message counts. A result of 1 with a non-empty list opens the
     * dialog, any other result toasts the server message, and network errors are ignored.
     */
    private void showMessageDialog() {
        MyCallBack<String> callBack = new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<IndexMessage> orderMessage = (BaseEntity<IndexMessage>) GsonUtils.fromJson(result, new TypeToken<BaseEntity<IndexMessage>>() {
                }.getType());
                if (orderMessage.getResult() == 1) {
                    if (orderMessage.getData() != null) {
                        if (orderMessage.getData().data != null && !orderMessage.getData().data.isEmpty()) {
                            showIndexMessage(orderMessage.getData());
                        }
                    }
                } else {
                    ToastUtil.show(orderMessage.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        };
        // No parameters are posted; the request consists of url_getIndexMessageCount alone.
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_getIndexMessageCount), null, callBack);
    }

    /**
     * 申请交易
     */
    @Override
    public void applyForListener(int position, GoodsDetailListEntity.DataEntity entity) {
        // Skipped when the fragment is detached, since startActivity needs an attached fragment.
        if (isAdded()) {
            Intent intent_applyfor = new Intent(CarApplication.getCurrentActivity(), ApplyTradingActivity.class);
            // Passes getGoods_id, while the look and call screens are given getP_goods_id.
            intent_applyfor.putExtra("goodsId", entity.getGoods_id());
            delectcounts(entity, 2);
            startActivity(intent_applyfor);
        }
    }

    @Override
    public void callListener(int position, final GoodsDetailListEntity.DataEntity entity) {
        if (isAdded()) {
            // Call list screen with type 0 and a fixed title; lookListener opens the same activity
            // with type 1.
            Intent intent_call = new Intent(CarApplication.getCurrentActivity(), LookTradingActivity.class);
            intent_call.putExtra("goodsId", entity.getP_goods_id());
            intent_call.putExtra("Routes", entity.getRoutes());
            intent_call.putExtra("distance", entity.getDistance());
            intent_call.putExtra("type", 0);
            intent_call.putExtra("title", "来电列表");
            delectcounts(entity, 1);
            startActivity(intent_call);
        }
    }

    @Override
    public void onWindowFoucusChanged(boolean is) {
    }

    /**
     * 检查是否需要显示筛选用户按钮
     * 公司员工多于1个人时才显示筛选按钮。
     */
    public void checkCompanyUsers() {
        // Without a saved user, nothing is requested and the staff filter keeps its current
        // visibility.
        if (UserService.getUserService().getSavedUser() == null) {
            return;
        }
        HttpCallBack callBack = new SoftReference<>(new HttpCallBack(getmCtx()) {
            @SuppressWarnings("unchecked")
            @Override
            public void onError(Object... objs) {
                super.onError(objs);
                ((Exception) objs[0]).printStackTrace();
            }

            @Override
            public void onFail(int result, String message, boolean show_err_msg) {
                super.onFail(result, message, show_err_msg);
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object... objs) {
                // An empty callback leaves the button unchanged; a list holding one user, the main
                // account only, hides it.
                if (null != objs && objs.length > 0) {
                    ArrayList<User> companyUsers = (ArrayList<User>) objs[0];
                    // 除去主账号，还有其他员工时，显示筛选按钮
                    if (null != companyUsers && companyUsers.size() > 1) {
                        // 显示筛选员工按钮
                        binding.lineRegister.setVisibility(View.VISIBLE);
                    } else {
                        binding.lineRegister.setVisibility(View.GONE);
                    }
                }
            }

        }).get();

        User currentLoginUser = UserService.getUserService().getSavedUser();
        GoodsService.getGoodsService().getCompanyUserList(currentLoginUser.getCompanyId(), callBack);
    }

    /**
     * Loads the full goods record for editing with operation "2". On result 1 it opens
     * DeliverTabActivity with that record; result -6 logs the user out; any other result toasts
     * the message.
     */
    public void editorGoodsDetail(GoodsDetailListEntity.DataEntity entity) {

        if (entity == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", entity.getGoods_id());
        params.put("operation", "2");
        GoodsService.getGoodsService().findGoodsByIdToEdit(params, new HttpCallBack(getmCtx()) {

            @Override
            public void onError(Object... objects) {
                super.onError(objects);
            }

            @Override
            public void onSuccess(Object... obj) {
                GoodsDetailEntity detailEntity = (GoodsDetailEntity) obj[0];
                if (detailEntity.getResult() == 1) {
                    Intent intent = new Intent(getmCtx(), DeliverTabActivity.class);
                    intent.putExtra("goods", detailEntity.getData());
                    getmCtx().startActivity(intent);
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                } else if (detailEntity.getResult() == -6) {
                    ToastUtil.show(detailEntity.getMessage());
                    CarApplication.getInstance();
                    CarApplication.userLogout(true, GoodInfoFragment.this.getContext(), true);
                } else {
                    ToastUtil.show(detailEntity.getMessage());
                }
            }

        });
    }

    @Override
    public void finishListener(GoodsDetailListEntity.DataEntity entity) {
        // A null row means the list is stale, so the user is asked to refresh instead of being
        // shown a confirm dialog.
        if (entity == null) {
            ToastUtil.show("请重新刷新数据");
            return;
        }
        final ConfirmDialog confirmDialog = new ConfirmDialog(CarApplication.getCurrentActivity());
        confirmDialog.updateAndShow("结束货物", "结束货物？计入统计数据，作为经营统计分析", "结束", "取消", view -> {
            confirmDialog.dismiss();
            getEnd(entity);
        }, view -> confirmDialog.dismiss());

    }

    /**
     * 查询出调用者所属企业的所有员工。
     */
    public void getCompanyUsers() {
        // userList doubles as a cache: once it holds names, the popup is refilled from it without
        // a request. It is allocated empty before the fetch, so after a failed fetch it stays
        // empty and the next call tries again.
        if (null == userList || userList.isEmpty()) {
            // 初始化
            this.userList = new ArrayList<>(1);
        } else {
            //防止重复获取
            linePopuGridAdapter1.setSelectId(register_select);
            linePopuGridAdapter1.setList(userList);
            linePopuGridAdapter1.notifyDataSetChanged();
            return;
        }
        User currentLoginUser = UserService.getUserService().getSavedUser();
        HttpCallBack callBack = new HttpCallBack(getmCtx()) {
            @SuppressWarnings("unchecked")
            @Override
            public void onError(Object... objs) {
                super.onError(objs);
                ToastUtil.show("获取公司成员信息失败" + ((Exception) objs[0]).getMessage());
            }

            @Override
            public void onFail(int result, String message, boolean show_err_msg) {
                super.onFail(result, message, show_err_msg);
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object... objs) {
                if (null != objs && objs.length > 0) {
                    // The response list is kept in companyUsersList so that popup positions map
                    // back to user ids.
                    companyUsersList = (ArrayList<User>) objs[0];
                    User userTmp = new User();

                    // 设置id为0，不做筛选
                    userTmp.setUid(0);
                    userTmp.setCname("全部");
                    userTmp.setAlias("全部");
                    userTmp.setCompanyId(1);
                    // Inserted at index 0 so that grid position 0 is "全部" with uid 0, and
                    // positions in userList and companyUsersList stay aligned.
                    companyUsersList.add(0, userTmp);
                    String cName;
                    for (int i = 0; i < companyUsersList.size(); i++) {
                        cName = companyUsersList.get(i).getCname();
                        // Grid labels are cut to six characters, so an eight-character name keeps
                        // its first six; null or empty names are added as they are.
                        if (!StringUtil.isNullOrEmpty(cName) && cName.length() > 6) {
                            cName = cName.substring(0, 6);
                        }
                        userList.add(cName);
                    }
                    linePopuGridAdapter1.setSelectId(register_select);
                    linePopuGridAdapter1.setList(userList);
                    linePopuGridAdapter1.notifyDataSetChanged();
                }
            }

        };
        // Without a saved user, the list is requested for company id 0.
        if (null == currentLoginUser) {
            GoodsService.getGoodsService().getCompanyUserList(0, callBack);
        } else {
            // 获取公司所以员工
            GoodsService.getGoodsService().getCompanyUserList(currentLoginUser.getCompanyId(), callBack);
        }

    }

    /**
     * 查询货物的联系信息
     */
    public void getContact(Map<String, Object> paramsMap, HttpCallBack httpCallBack) {
        // Converts each map in the response into a GoodsContactData.DataBean with
        // LinkMapToObjectUtil and hands the list to httpCallBack; a null data list gives an empty
        // list. util is created in onCreateView, so this must not run before that.
        MyCallBack<BaseEntity<ArrayList<LinkedTreeMap<String, Object>>>> myCallBack
                = new MyCallBack<BaseEntity<ArrayList<LinkedTreeMap<String, Object>>>>() {
            @Override
            public void onSuccess(BaseEntity<ArrayList<LinkedTreeMap<String, Object>>> result) {

                if (result.getResult() == 1) {
                    List<LinkedTreeMap<String, Object>> list = result.getData();
                    List<GoodsContactData.DataBean> dataBeanList = new ArrayList<>();
                    if (list != null) {
                        for (LinkedTreeMap<String, Object> data : list) {
                            GoodsContactData.DataBean bean = new GoodsContactData.DataBean();
                            LinkMapToObjectUtil.getObject(data, bean);
                            dataBeanList.add(bean);
                        }
                    }
                    httpCallBack.onSuccess(dataBeanList);

                } else {
                    // Server failures go to onFail with show_err_msg set to false; transport
                    // errors pass straight through to onError.
                    httpCallBack.onFail(result.getResult(), result.getMessage(), false);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex, isOnCallback);
            }
        };
        MyXUtil.Post(util.getUrl(R.string.findFocusForGoods), paramsMap, myCallBack);
    }

    /**
     * Ends a goods record by its boss id and goods id. The callback reads an Integer: above 0
     * removes the row and posts HAND_MSG, -15 means the record was already ended, and anything
     * else, or null, is reported as a failure. An empty result does nothing.
     */
    public void getEnd(GoodsDetailListEntity.DataEntity entity) {
        if (entity != null) {
            HttpCallBack httpCallBack = new SoftReference<>(new HttpCallBack(getContext()) {

                @Override
                public void onSuccess(Object... object) {

                    if (null != object && object.length > 0) {
                        Integer end = (Integer) object[0];
                        if (end != null) {
                            if (end > 0) {
                                ToastUtil.show("货物已经成功结束");
                                // The row is removed from the adapter's data here; the redraw
                                // comes afterwards through GoodsHandler on the main looper.
                                goodForAddressAdapterWeak.get().removeValue(entity);
                                myhandler.sendEmptyMessage(HAND_MSG);
                            } else if (end == -15) {
                                ToastUtil.show("货物已结束，不能再次结束。");
                            } else {
                                ToastUtil.show("操作失败");
                            }

                        } else {
                            ToastUtil.show("操作失败");
                        }

                    }

                }

            }).get();
            GoodsService.getGoodsService().getEnd(entity.getBossId(), entity.getGoods_id(), httpCallBack);

        }
    }

    /**
     * 检索属于本账户的货物列表
     */
    public void getGoodsAllList() {
        // Requests one page using every current filter. When pageIndex is 1 or less, the page
        // replaces the list and the view scrolls to the top; otherwise the page is appended.
        HttpCallBack callBack = new SoftReference<HttpCallBack>(new HttpCallBack(getmCtx()) {
            @Override
            public void onError(Object... objects) {
                super.onError(objects);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (pageIndex > 1) pageIndex--;
            }

            @Override
            public void onFail(int result, String message, boolean show_err_msg) {
                super.onFail(result, message, show_err_msg);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (pageIndex > 1) pageIndex--;
            }

            @Override
            public void onSuccess(Object... objs) {
                super.onSuccess(objs);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (objs.length > 0) {
                    BaseEntity<List<GoodsDetailListEntity.DataEntity>> myMsgEntities = (BaseEntity<List<GoodsDetailListEntity.DataEntity>>) objs[0];
                    foodlist = myMsgEntities.getData();
                    // With no adapter slot at all, the page is stored in foodlist but not shown.
                    if (goodForAddressAdapterWeak != null) {
                        GoodsForAddressAdapter adapter = goodForAddressAdapterWeak.get();
                        // A cleared adapter is rebuilt and attached to the list view before the
                        // data is set.
                        if (adapter == null) {
                            adapter = new GoodsForAddressAdapter(getmCtx(), GoodInfoFragment.this);
                            goodForAddressAdapterWeak = new WeakReference<GoodsForAddressAdapter>(adapter);
                            binding.listviewGoodsinfo.setAdapter(adapter);

                        }
                        if (pageIndex <= 1) {
                            adapter.setData(foodlist);
                        } else {
                            adapter.addData(foodlist);
                        }

                        adapter.notifyDataSetChanged();
                        if (pageIndex == 1) {
                            binding.listviewGoodsinfo.setSelection(0);
                        }
                    }
                }
            }

        }).get();
        // 条件筛选
        GoodsService.getGoodsService().findMyGoodsList(codeType, code, pGoodsUid, isEnd, pageIndex, pageTotal, date, callBack);

    }

    /**
     * 带显示等待的加载
     */
    public void getGoodsAllListByLoading() {
        // Sends the same request as getGoodsAllList and is used after a popup filter change. It
        // shows a progress dialog instead of the pull indicators and does not rebuild a cleared
        // adapter.
        onShow(true);
        HttpCallBack callBack = new SoftReference<HttpCallBack>(new HttpCallBack(getmCtx()) {
            @Override
            public void onError(Object... objects) {
                super.onError(objects);
                onShow(false);
            }

            @Override
            public void onSuccess(Object... objs) {
                onShow(false);
                super.onSuccess(objs);
                if (objs.length > 0) {
                    BaseEntity<List<GoodsDetailListEntity.DataEntity>> myMsgEntities = (BaseEntity<List<GoodsDetailListEntity.DataEntity>>) objs[0];
                    foodlist = myMsgEntities.getData();
                    if (goodForAddressAdapterWeak != null) {
                        if (pageIndex <= 1) {
                            goodForAddressAdapterWeak.get().setData(foodlist);
                        } else {
                            goodForAddressAdapterWeak.get().addData(foodlist);
                        }
                        goodForAddressAdapterWeak.get().notifyDataSetChanged();
                    }
                }
            }

        }).get();
        // 条件筛选
        GoodsService.getGoodsService().findMyGoodsList(codeType, code, pGoodsUid, isEnd, pageIndex, pageTotal, date, callBack);

    }

    // get activity
    public Context getmCtx() {
        // Falls back to the current activity while mCtx is null, for example before onAttach or
        // after onDetach.
        return mCtx == null ? CarApplication.getCurrentActivity() : mCtx;
    }

    /**
     * Voids a goods record. The callback follows the same pattern as getEnd: above 0 removes the
     * row and posts HAND_MSG, -15 means the record was already voided, and anything else is a
     * failure.
     */
    public void goodsError(GoodsDetailListEntity.DataEntity detailEntity) {
        if (detailEntity != null) {
            HttpCallBack httpCallBack = new HttpCallBack(getmCtx()) {

                @Override
                public void onSuccess(Object... object) {

                    if (null != object && object.length > 0) {
                        Integer end = (Integer) object[0];
                        if (end != null) {
                            if (end > 0) {
                                ToastUtil.show("货物已经成功作废");
                                goodForAddressAdapterWeak.get().removeValue(detailEntity);
                                myhandler.sendEmptyMessage(HAND_MSG);
                            } else if (end == -15) {
                                ToastUtil.show("货物已作废，不能重新作废。");
                            } else {
                                ToastUtil.show("操作失败");
                            }

                        } else {
                            ToastUtil.show("操作失败");
                        }
                    }

                }

            };
            GoodsService.getGoodsService().goodsError(detailEntity.getBossId(), detailEntity.getGoods_id(), httpCallBack);

        }
    }

    @Override
    public void imgOnClick(String url, int pos) {

    }

    // 时间
    public void initDate() {
        // Needs linePopuGridAdapter2, so it is called from initPopuWindow2 once that adapter
        // exists.
        linePopuGridAdapter2.setSelectId(date_select);
        linePopuGridAdapter2.setList(str_date);
        linePopuGridAdapter2.notifyDataSetChanged();
    }

    /**
     * Wires up the pull-to-refresh, load-more, filter buttons, view-mode toggle and empty-view
     * tap; onCreateView calls it after the binding exists.
     */
    public void initListen() {
        /**
         * 刷新列表
         */
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getmCtx()));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The header is closed after two seconds whatever the request does; the success and
            // error callbacks may close it earlier.
            binding.refreshLayout.finishRefresh(2000);
            pageIndex = 1;
            // In grid mode a refresh only reloads the area counts; in list mode it reloads page 1
            // and turns load-more back on.
            if(binding.gridviewGoodsinfo.getVisibility() == View.VISIBLE){
                getLoadUnLoad(codeType);
            }else{
                getGoodsAllList();
                binding.refreshLayout.setEnableLoadMore(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Closed after one second regardless; grid mode has no paging, so it reloads the
            // counts instead.
            binding.refreshLayout.finishLoadMore(1000);
            if(binding.gridviewGoodsinfo.getVisibility() == View.VISIBLE){
                getLoadUnLoad(codeType);
                pageIndex = 1;
            }else{
                if(goodForAddressAdapterWeak.get()!=null) {
                    // More pages are requested only when the last page received was full. With
                    // pageTotal 15, a last page of 15 rows moves to the next page; 12 rows means the
                    // end was reached, so nothing is requested.
                    if (foodlist != null && foodlist.size() == pageTotal) {
                        pageIndex++;
                        getGoodsAllList();
                    } else {
                        binding.refreshLayout.finishRefresh();
                    }
                }
            }

        });
        // 筛选路线
        binding.lineLine.setOnClickListener(v -> {
            // Every filter button first returns from the grid to the list, since the filters act
            // on the list.
            if (binding.gridviewGoodsinfo.getVisibility() == View.VISIBLE) {
                binding.gridviewGoodsinfo.setVisibility(View.GONE);
                binding.listviewGoodsinfo.setVisibility(View.VISIBLE);
                binding.llChoiceArea.setVisibility(View.GONE);
            }
            if (binding.txtLine.getText().equals("全部")) {
                return;
            }
            // Opens the area dialog for the route code picked last in the grid.
            getAreaList(AreaCode);


        });

        // 筛选员工
        binding.lineRegister.setOnClickListener(v -> {
            if (binding.gridviewGoodsinfo.getVisibility() == View.VISIBLE) {
                binding.gridviewGoodsinfo.setVisibility(View.GONE);
                binding.listviewGoodsinfo.setVisibility(View.VISIBLE);
                binding.llChoiceArea.setVisibility(View.GONE);
            }
            showPupoWindow1();
        });
        // 筛选时间
        binding.lineDate.setOnClickListener(v -> {
            if (binding.gridviewGoodsinfo.getVisibility() == View.VISIBLE) {
                binding.gridviewGoodsinfo.setVisibility(View.GONE);
                binding.listviewGoodsinfo.setVisibility(View.VISIBLE);
                binding.llChoiceArea.setVisibility(View.GONE);
            }
            showPupoWindow2();
        });
        // 状态筛选
        binding.lineGoodsStatus.setOnClickListener(v -> {
            if (binding.gridviewGoodsinfo.getVisibility() == View.VISIBLE) {
                binding.gridviewGoodsinfo.setVisibility(View.GONE);
                binding.listviewGoodsinfo.setVisibility(View.VISIBLE);
                binding.llChoiceArea.setVisibility(View.GONE);
            }
            showPupoWindow3();
        });
        // 列表方式变换
        binding.lineList.setOnClickListener(clickSubject::onNext);

        // 空列表提示点击后去发布货物
        compositeDisposable.add(RxView.clicks(binding.hindText).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            // The empty-view hint opens the publish screen, at most once every two seconds.
            Intent intent = new Intent(getActivity(), DeliverTabActivity.class);
            startActivity(intent);
        }));

    }

    /**
     * Builds the full-screen staff filter popup. The adapter is reused across builds and cleared
     * first, and getCompanyUsers then fills it from the cache or from the server.
     */
    public void initPopuWindow1() {
        if (isAdded() && getmCtx() != null) {
            View contentView = LayoutInflater.from(getmCtx()).inflate(R.layout.popu_show_line, null);
            LinearLayout bgLine = contentView.findViewById(R.id.grid_bgLine_line);
            GridView gridView = contentView.findViewById(R.id.grid_popu);
            popupWindow1 = new FilterPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            //设置背景透明度
            bgLine.getBackground().setAlpha(100);
            if (linePopuGridAdapter1 == null) {
                linePopuGridAdapter1 = new LinePopuGridAdapter(getmCtx());
            } else {
                linePopuGridAdapter1.setList(null);
            }
            gridView.setAdapter(linePopuGridAdapter1);
            getCompanyUsers();
            gridView.setOnItemClickListener((parent, view, position1, id) -> {
                binding.listviewGoodsinfo.smoothScrollToPosition(0);
                pageIndex = 1;
                // Picks are checked against companyUsersList, which may still be loading. A valid
                // pick sets pGoodsUid, reloads page 1 and closes the popup.
                if (null != companyUsersList && companyUsersList.size() > 0 && position1 <= companyUsersList.size() - 1) {
                    register_select = position1;
                    pGoodsUid = companyUsersList.get(position1).getUid();
                    getGoodsAllListByLoading();
                    String cName = companyUsersList.get(position1).getCname();
                    // The button label is cut to four characters, while the full name is saved for
                    // onResume.
                    if (!StringUtil.isNullOrEmpty(cName) && cName.length() > 4) {
                        cName = cName.substring(0, 4);
                    }
                    binding.txtRegister.setText(cName);
                    register_select_txt = companyUsersList.get(position1).getCname();
                    popupWindow1.dismiss();
                    binding.imgRegister.setBackgroundResource(R.drawable.arrow_up);
                } else {
                    ToastUtil.show("数据有误，请稍后再试！");
                }

            });

        } else {
            // When the fragment is not attached or has no context, no popup is built and only mCtx
            // is restored.
            if (mCtx == null) {
                if (getActivity() != null) {
                    mCtx = getActivity().getApplicationContext();
                }
                Log.i("GoodsInfoFragment ", "GoodsInfoFragment 的上下文又空了，烦人 ");
            }
        }
    }

    /**
     * Date filter popup, built the same way as the staff popup, with str_date as its items.
     */
    public void initPopuWindow2() {
        if (isAdded() && getmCtx() != null) {
            View contentView = LayoutInflater.from(getmCtx()).inflate(R.layout.popu_show_line, null);
            LinearLayout bgLine = contentView.findViewById(R.id.grid_bgLine_line);
            GridView gridView = contentView.findViewById(R.id.grid_popu);
            popupWindow2 = new FilterPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            //设置背景透明度
            bgLine.getBackground().setAlpha(100);

            if (linePopuGridAdapter2 == null) {
                linePopuGridAdapter2 = new LinePopuGridAdapter(getmCtx());
            } else {
                linePopuGridAdapter2.setList(null);
            }
            gridView.setAdapter(linePopuGridAdapter2);
            initDate();
            gridView.setOnItemClickListener((parent, view, position, id) -> {
                binding.listviewGoodsinfo.smoothScrollToPosition(0);
                pageIndex = 1;
                date_select = position;
                // Positions follow str_date: 0 clears the filter, and 1 to 6 map to the day
                // offsets "-2" to "3". Picking position 3 ("今天") sends "0".
                switch (position) {
                    case 0:
                        date = "";
                        break;
                    case 1:
                        date = "-2";
                        break;
                    case 2:
                        date = "-1";
                        break;
                    case 3:
                        date = "0";
                        break;
                    case 4:
                        date = "1";
                        break;
                    case 5:
                        date = "2";
                        break;
                    case 6:
                        date = "3";
                        break;
                    default:
                        break;
                }

                getGoodsAllListByLoading();
                binding.txtDate.setText(str_date.get(position));
                date_select_txt = str_date.get(position);
                popupWindow2.dismiss();
                binding.imgDate.setBackgroundResource(R.drawable.arrow_up);

            });
        } else {
            if (mCtx == null) {
                if (getActivity() != null) {
                    mCtx = getActivity().getApplicationContext();
                }
                Log.i("GoodsInfoFragment ", "GoodsInfoFragment 的上下文又空了，烦人 ");
            }
        }
    }

    /**
     * Status filter popup, built the same way as the others, with statusList as its items.
     */
    public void initPopuWindow3() {
        if (isAdded() && getmCtx() != null) {
            View contentView = LayoutInflater.from(getmCtx()).inflate(R.layout.popu_show_line, null);
            LinearLayout bgLine = contentView.findViewById(R.id.grid_bgLine_line);
            GridView gridView = contentView.findViewById(R.id.grid_popu);
            popupWindow3 = new FilterPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            //设置背景透明度
            bgLine.getBackground().setAlpha(100);
            if (linePopuGridAdapter3 == null) {
                linePopuGridAdapter3 = new LinePopuGridAdapter(getmCtx());
            } else {
                linePopuGridAdapter3.setList(null);
            }
            gridView.setAdapter(linePopuGridAdapter3);
            initStatus();
            gridView.setOnItemClickListener((parent, view, position, id) -> {
                binding.listviewGoodsinfo.smoothScrollToPosition(0);
                pageIndex = 1;
                status_select = position;
                // Position 0 ("历史发布") sets isEnd to "1", and position 1 ("发布中") sets it to "0".
                switch (position) {
                    case 0:
                        isEnd = "1";
                        break;
                    case 1:
                        isEnd = "0";
                        break;
                    default:
                        break;
                }

                getGoodsAllListByLoading();
                binding.txtStatus.setText(statusList.get(position));
                status_select_txt = statusList.get(position);
                popupWindow3.dismiss();
                binding.imgStatus.setBackgroundResource(R.drawable.arrow_up);

            });
        } else {
            if (mCtx == null) {
                if (getActivity() != null) {
                    mCtx = getActivity().getApplicationContext();
                }
                Log.i("GoodsInfoFragment ", "GoodsInfoFragment 的上下文又空了，烦人 ");
            }
        }
    }

    /**
     * Needs linePopuGridAdapter3, so it is called from initPopuWindow3 once that adapter exists.
     */
    public void initStatus() {
        linePopuGridAdapter3.setSelectId(status_select);
        linePopuGridAdapter3.setList(statusList);
        linePopuGridAdapter3.notifyDataSetChanged();
    }

    /**
     * 查看货物列表
     */
    @Override
    public void lookListener(final int position, final GoodsDetailListEntity.DataEntity entity) {
        // Opens the look screen with type 1 and fires view-count kind 0.
        if (isAdded()) {
            Intent intent_look = new Intent(CarApplication.getCurrentActivity(), LookTradingActivity.class);
            intent_look.putExtra("goodsId", entity.getP_goods_id());
            intent_look.putExtra("Routes", entity.getRoutes());
            intent_look.putExtra("distance", entity.getDistance());
            intent_look.putExtra("type", 1);
            intent_look.putExtra("title", getString(R.string.txt_ui_6));
            delectcounts(entity, 0);
            startActivity(intent_look);
        }


    }


    /**
     * 显示更多功能：作废、结束、编辑、常发货源
     */
    @Override
    public void moreListener(int mPosition, GoodsDetailListEntity.DataEntity entity) {
        // A null row gets a toast asking for a refresh instead of a menu.
        if (entity == null) {
            ToastUtil.show("请重新刷新数据重试");
            return;
        }
        initMoreMenu2(entity);

    }

    @Override
    public void multiShareListener(int position, GoodsDetailListEntity.DataEntity entity) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept as the fragment's context until onDetach clears it; getmCtx falls back to the
        // current activity while it is null.
        this.mCtx = context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != savedInstanceState) {
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = GoodInfoFragmentBinding.inflate(inflater,container,false);
        // The root is kept so the empty views below can be looked up by id.
        rootView = binding.getRoot();
        // The handler is created on the main thread, so HAND_MSG redraws run there.
        myhandler = new GoodsHandler(this);
        // observeOn(main) keeps the toggle on the UI thread after the one-second throttle.
        Disposable disposable = clickSubject.throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    exchangeShowType(v);
                });
        compositeDisposable.add(disposable);
        // Adapters still held by the weak references are reused; new ones are created only when
        // those references are empty.
        GoodsForAddressAdapter addressAdapter = null == goodForAddressAdapterWeak ? null : goodForAddressAdapterWeak.get();
        if (null == addressAdapter) {
            addressAdapter = new GoodsForAddressAdapter(getmCtx(), this);
            goodForAddressAdapterWeak = new WeakReference<>(addressAdapter);
        }
        GoodInfoAdapter infoAdapter = null == goodInfoAdapter ? null : goodInfoAdapter.get();
        if (null == infoAdapter) {
            infoAdapter = new GoodInfoAdapter(getmCtx());
            goodInfoAdapter = new WeakReference<>(infoAdapter);
        }
        infoAdapter.setClickListener(this);
        // 日期筛选
        this.str_date = new ArrayList<>(7);
        // Order matters: initPopuWindow2 maps these positions to date offsets.
        str_date.add("全部");
        str_date.add("前天");
        str_date.add("昨天");
        str_date.add("今天");
        str_date.add("明天");
        str_date.add("后天");
        str_date.add("大后天");
        // 状态筛选
        this.statusList = new ArrayList<>(2);
        // The index order must match the isEnd switch in initPopuWindow3 and the default
        // status_select of 1.
        statusList.add("历史发布");
        statusList.add("发布中");
        // getContact uses this to build its url.
        util = new MyHttpUtil();

        // 初始化动作
        initListen();
        // Both views share hind_text as their empty view, so the publish hint shows in whichever
        // mode is empty.
        binding.gridviewGoodsinfo.setEmptyView(rootView.findViewById(R.id.hind_text));
        binding.gridviewGoodsinfo.setAdapter(infoAdapter);

        binding.listviewGoodsinfo.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        binding.listviewGoodsinfo.setEmptyView(rootView.findViewById(R.id.hind_text));
        binding.listviewGoodsinfo.setAdapter(addressAdapter);
        // Starts in list mode, with the area picker hidden.
        binding.listviewGoodsinfo.setVisibility(View.VISIBLE);
        binding.gridviewGoodsinfo.setVisibility(View.GONE);
        binding.llChoiceArea.setVisibility(View.GONE);

        // Switching between load and unload sets codeType and reloads the grid counts at once; the
        // list uses the new type on its next request.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_load) {
                //获取装货信息
                codeType = 1;
            } else if (checkedId == R.id.radio_unload) {
                //获取卸货信息
                codeType = 2;
            }
            getLoadUnLoad(codeType);
        });

        // Paired with unregister in onDestroyView; onEvent receives the face-check refresh action.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != invalidDialog) {
            invalidDialog.dismiss();
            invalidDialog = null;
        }
        // Drops pending HAND_MSG posts so the handler does not touch the adapter after
        // destruction.
        if (null != myhandler) {
            myhandler.removeMessages(1);
            myhandler.removeCallbacksAndMessages(null);
        }
        // dispose, unlike the clear in onDestroyView, stops the container from accepting later
        // subscriptions.
        compositeDisposable.dispose();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear keeps the container usable, so a rebuilt view can add subscriptions again.
        compositeDisposable.clear();
        EventBus.getDefault().unregister(this);
        rootView = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // From here on, getmCtx uses the current activity.
        this.mCtx = null;
    }

    @Subscribe
    public void onEvent(String action) {
        // The same action string that RefreshCallBack passes to FaceUtil after result -125; it
        // reloads page 1.
        if ("refresh_all_data_with_face".equals(action)) {
            pageIndex = 1;
            getGoodsAllList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores a context lost on detach; requireActivity throws if the fragment has no
        // activity.
        if (null == this.mCtx) {
            this.mCtx = this.requireActivity();
        }
        // Rebuilds and reattaches adapters whose weak references were cleared while the fragment
        // was away.
        if (null == goodForAddressAdapterWeak || goodForAddressAdapterWeak.get() == null) {
            GoodsForAddressAdapter addressAdapter = new GoodsForAddressAdapter(getmCtx(), this);
            goodForAddressAdapterWeak = new WeakReference<>(addressAdapter);
            binding.listviewGoodsinfo.setAdapter(addressAdapter);
        }
        if (null == goodInfoAdapter || goodInfoAdapter.get() == null) {
            GoodInfoAdapter infoAdapter = new GoodInfoAdapter(getmCtx());
            goodInfoAdapter = new WeakReference<>(infoAdapter);
            binding.gridviewGoodsinfo.setAdapter(infoAdapter);
        }
        // Puts back the labels chosen before the view was rebuilt.
        if (!StringUtil.isNullOrEmpty(route_select_txt)) {
            binding.txtLine.setText(route_select_txt);
        }
        if (!StringUtil.isNullOrEmpty(register_select_txt)) {
            binding.txtRegister.setText(register_select_txt);
        }
        if (!StringUtil.isNullOrEmpty(date_select_txt)) {
            binding.txtDate.setText(date_select_txt);
        }
        if (!StringUtil.isNullOrEmpty(status_select_txt)) {
            binding.txtStatus.setText(status_select_txt);
        }
        // Each resume returns to list mode before reloading page 1 and rechecking the staff
        // filter.
        if (binding.gridviewGoodsinfo.getVisibility() == View.VISIBLE) {
            binding.gridviewGoodsinfo.setVisibility(View.GONE);
            binding.listviewGoodsinfo.setVisibility(View.VISIBLE);
            binding.llChoiceArea.setVisibility(View.GONE);
        }

        pageIndex = 1;
        getGoodsAllList();
        // 公司员工多于1个人时才显示筛选按钮
        checkCompanyUsers();
    }

    public void resendGood(final int position, final GoodsDetailListEntity.DataEntity entity) {
        // On success, the row at position is replaced with the returned record through the
        // adapter's setRefresh, and the server message is toasted.
        HttpCallBack httpCallBack = new HttpCallBack(getContext()) {

            @Override
            public void onError(Object... objects) {
                super.onError(objects);
                ToastUtil.show("操作失败！");
            }

            @Override
            public void onFail(int result, String message, boolean show_err_msg) {
                super.onFail(result, message, show_err_msg);
            }

            @Override
            public void onSuccess(Object... objs) {
                super.onSuccess(objs);
                GoodsDetailEntity detailEntity = (GoodsDetailEntity) objs[0];
                GoodsDetailListEntity.DataEntity List_DetailEntity = detailEntity.getData();
                goodForAddressAdapterWeak.get().setRefresh(position, List_DetailEntity, binding.listviewGoodsinfo);
                binding.refreshLayout.finishRefresh();
                ToastUtil.show(detailEntity.getMessage());
            }

        };
        GoodsService.getGoodsService().resendGood(entity.getGoods_id(), httpCallBack);

    }

    /**
     * 重新上架：已结束的货物进入编辑，否则批量刷新选中的货物
     */
    @Override
    public void retryListener(final int position, final GoodsDetailListEntity.DataEntity entity) {
        // Ended goods go to editing; live goods open a dialog over the current rows, where several
        // can be checked for republishing.
        if (null == entity) {
            ToastUtil.show("请重新刷新数据");
            return;
        }

        if (entity.getEnd() == 1) {
            editorGoodsDetail(entity);
        } else {
            List<GoodsDetailListEntity.DataEntity> goodsForAddressList = goodForAddressAdapterWeak.get().getGoodsForAddressList();
            if (null != CarApplication.getCurrentActivity()) {
                final RetryGoodsDialog retryGoodsDialog = new RetryGoodsDialog(CarApplication.getCurrentActivity(),
                        R.style.dialog_bottom_full, goodsForAddressList, entity);
                retryGoodsDialog.show();
                // Checked rows are joined by commas and the trailing comma is cut off, so ids 12
                // and 15 give "12,15". If nothing is checked, a toast appears and no request is
                // sent.
                retryGoodsDialog.setRePublishListener(() -> {
                    StringBuilder builder = new StringBuilder();
                    for (GoodsDetailListEntity.DataEntity e : goodsForAddressList) {
                        if (e.isCheck()) {
                            builder.append(e.getGoods_id()).append(",");
                        }

                    }
                    if (builder.length() > 0) {
                        int len = builder.lastIndexOf(",");
                        String ids = builder.substring(0, len);
                        builder = new StringBuilder(ids);
                        if (builder.length() > 0) {
                            Map<String, String> goodsIDParam = new HashMap<>();
                            goodsIDParam.put("goodsIds", builder.toString());
                            // RefreshCallBack reloads the list on success or starts a face check
                            // on result -125.
                            GoodsService.getGoodsService().rePublishMore(goodsIDParam, new RefreshCallBack(GoodInfoFragment.this));
                        }
                    } else {
                        ToastUtil.show("没有选择货源，不执行刷新");
                    }
                    retryGoodsDialog.dismiss();
                });
            }

        }
    }

    /**
     * 搜索
     */
    @Override
    public void search(String search) {
        // The search text is not used; this only reloads the grid's area counts for the current
        // type.
        getLoadUnLoad(codeType);
    }

    public void setFrequentlyGoods(GoodsDetailListEntity.DataEntity entity) {
        if (entity == null) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", entity.getGoods_id());

        // onSuccess toasts whatever the service returns as its first value.
        GoodsService.getGoodsService().addGoodsNormal(params, new HttpCallBack() {

            @Override
            public void onError(Object... objects) {
                super.onError(objects);
                ToastUtil.show("操作失败！");
            }

            @Override
            public void onFail(int result, String message, boolean show_err_msg) {
                ToastUtil.show("设置为常发货源：" + message);
                // Result -6 also logs the user out after the message toast.
                if (result == -6) {
                    CarApplication.userLogout(true, GoodInfoFragment.this.getContext(), true);
                }
            }

            @Override
            public void onSuccess(Object... objects) {
                ToastUtil.show(objects[0].toString());
            }

        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // binding is null before onCreateView, so a visibility hint that arrives that early does
        // nothing.
        if (isVisibleToUser) { // 在最前端显示 相当于调用了onResume();
            if (binding != null) {
                // 显示消息
                showMessageDialog();
                // autoRefresh plays the header animation and runs the refresh listener set in
                // initListen.
                binding.refreshLayout.autoRefresh();
            }

        }
    }

    public void setmCtx(Context mCtx) {
        this.mCtx = mCtx;
    }

    /**
     * 分享好友、批量分享或朋友圈
     */
    @Override
    public void shareListener(int position, GoodsDetailListEntity.DataEntity entity) {
        initShareWeChatMenu2(entity);
    }

    public void showPupoWindow1() {
        // Built lazily on first use and reused afterwards; all three filter popups anchor below
        // lineLine.
        if (popupWindow1 == null) {
            initPopuWindow1();
            popupWindow1.setTouchable(true);
            popupWindow1.showAsDropDown(binding.lineLine);
        } else {
            popupWindow1.setTouchable(true);
            popupWindow1.showAsDropDown(binding.lineLine);
        }
    }

    public void showPupoWindow2() {
        if (popupWindow2 == null) {
            initPopuWindow2();
            popupWindow2.setTouchable(true);
            popupWindow2.showAsDropDown(binding.lineLine);
        } else {
            popupWindow2.setTouchable(true);
            popupWindow2.showAsDropDown(binding.lineLine);
        }
    }

    public void showPupoWindow3() {
        if (popupWindow3 == null) {
            initPopuWindow3();
            popupWindow3.setTouchable(true);
            popupWindow3.showAsDropDown(binding.lineLine);
        } else {
            popupWindow3.setTouchable(true);
            popupWindow3.showAsDropDown(binding.lineLine);
        }
    }

    /**
     * 处理刷新货物列表的消息
     */
    public static class GoodsHandler extends Handler {
        /**
         * Weak, so a queued message cannot keep a destroyed fragment alive.
         */
        WeakReference<GoodInfoFragment> weakReference;

        public GoodsHandler(GoodInfoFragment f) {
            weakReference = new WeakReference<>(f);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The fragment is only checked for presence; the redraw goes to its list adapter.
            GoodInfoFragment f = weakReference.get();
            if (null == f) {
                return;
            }
            switch (msg.what) {
                case HAND_MSG:
                    f.goodForAddressAdapterWeak.get().notifyDataSetChanged();
                    break;
            }
        }
    }

    //筛选货物
    @Override
    public void txtOnClick(String txt, int code) {
        // Called when an area cell is tapped: the cell's code becomes the route filter and is
        // remembered for the area dialog, and the label is saved for onResume.
        this.code = code;
        this.route_select_txt = txt;
        binding.txtLine.setText(txt);
        AreaCode = code;
        // The arrow icon shows whether the chosen area came from the load grid or the unload grid.
        if (codeType == 1) {
            binding.imgLine.setBackgroundResource(R.drawable.ic_bg_down);
        } else {
            binding.imgLine.setBackgroundResource(R.drawable.ic_bg_up);
        }

        if ("全部".equals(txt)) {
            binding.lineLine.setVisibility(View.GONE);
        } else {
            binding.lineLine.setVisibility(View.VISIBLE);
        }
        // Returns to list mode on page 1 with load-more on, matching the list branch of
        // exchangeShowType.
        pageIndex = 1;
        getGoodsAllList();
        binding.gridviewGoodsinfo.setVisibility(View.GONE);
        binding.listviewGoodsinfo.setVisibility(View.VISIBLE);
        binding.llChoiceArea.setVisibility(View.GONE);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.imgLineList.setImageResource(R.drawable.mail_list_black);
    }
}
