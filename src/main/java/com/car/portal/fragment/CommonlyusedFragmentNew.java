/*
 * Shows the user's saved goods list with a start/end city search, pull-to-refresh and a
 * multi-select edit mode for batch deletion. Setup is lazy: the first time
 * setUserVisibleHint(true) arrives with a view it builds the presenter and calls initView, and every later
 * visible hint only calls requestData. Requests go through mpresenter, and results come back via
 * setGoodsNormal, deleteGoodsListBack and setOnKeySend. The selection state (datalist flags,
 * index, isSelectAll, mEditMode) is shared with ItemClickListener, which writes these
 * package-visible fields directly. initView reads binding, so it relies on onCreateView having run
 * first.
 */
package com.car.portal.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.car.portal.R;
import com.car.portal.activity.DriverReChangeActivity;
import com.car.portal.application.CarApplication;
import com.car.portal.databinding.ActivityCommonlyUsedNewBinding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.model.CommonlyusedModelNew;
import com.car.portal.presenter.CommonlyusedPresenterImpl;
import com.car.portal.util.Click;
import com.car.portal.util.ToastUtil;
import com.car.portal.util.face.FaceUtil;

import contract.CommonlyusedPresenter;
import contract.CommonlyusedView;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//常用货源
public class CommonlyusedFragmentNew extends Fragment implements CommonlyusedView {
    /**
     * Set in onCreateView and nulled in onDestroyView; the callbacks check it for null so they do
     * nothing once the view is gone.
     */
    ActivityCommonlyUsedNewBinding binding;
    /**
     * Assigned only through setPresenter; this class never keeps the CommonlyusedPresenterImpl it
     * constructs.
     */
    CommonlyusedPresenter mpresenter;
    private static final int MYLIVE_MODE_CHECK = 0;  //可点击状态（直接进入详情）
    private static final int MYLIVE_MODE_EDIT = 1;  //编辑状态
    /**
     * The adapter is built on this same list instance, so the list is always emptied and refilled
     * in place and never replaced.
     */
    final List<GoodsDetailListEntity.DataEntity> datalist = new ArrayList<>(1);
    CommonlyusedModelNew.CommonlyAdapter adapter;

    // 当前列表模式
    int mEditMode = MYLIVE_MODE_CHECK;
    /**
     * Count of selected items, kept in step by btnAll, btnCancel,
     * ItemClickListener.itemSelectClick and deleteGoodsListBack. It drives the delete button
     * state, the shown number and the comma count when the delete id string is built.
     */
    int index = 0;

    /**
     * While true, a one-key resend first asks for confirmation; the first confirmed send clears it
     * for the life of this instance.
     */
    boolean isFirstResend = true;
    boolean isSelectAll;
    /**
     * Holds the position passed to the last confirmed one-key resend.
     */
    int selectId = 0;
    /**
     * Comma-joined ids from the last batch delete request, kept until deleteGoodsListBack so the
     * adapter removes exactly the items that were sent.
     */
    private String delectIdList;
    com.bigkoo.pickerview.view.TimePickerView pvTime;

    /**
     * Guards the one-time presenter creation and initView in setUserVisibleHint.
     */
    private boolean isFirstShow = true;  //是否第一次打开
    /**
     * Both empty means requestData fetches the unfiltered list.
     */
    private String searchStartCity = "";
    private String searchEndCity = "";

    public CommonlyusedFragmentNew() {

    }

    /**
     * Casts and forwards, so any object that is not a CommonlyusedPresenter throws
     * ClassCastException.
     */
    @Override
    public void setPresenter(Object presenter) {
        setPresenter((CommonlyusedPresenter) presenter);
    }

    public void setPresenter(CommonlyusedPresenter presenter) {
        mpresenter = presenter;
    }

    //发货时间
    final String getTime(Date date) {
        // The pattern gives a year-month-day string with a trailing space, used as the send time
        // for one-key resend.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd ");
        return format.format(date);
    }

    private void initSearchBar() {
        // Reads both fields trimmed at click time and stores them, so later refreshes reuse the
        // same filter.
        binding.tvSearch.setOnClickListener(v -> {
            searchStartCity = binding.etSearchStartCity.getText().toString().trim();
            searchEndCity = binding.etSearchEndCity.getText().toString().trim();
            requestData();
        });
        // Clears both the inputs and the stored filter, then fetches the unfiltered list.
        binding.tvSearchReset.setOnClickListener(v -> {
            binding.etSearchStartCity.setText("");
            binding.etSearchEndCity.setText("");
            searchStartCity = "";
            searchEndCity = "";
            requestData();
        });
        // Sends the keyboard search action through tvSearch.performClick so keyboard and button
        // share one path; returning true consumes only that action.
        TextView.OnEditorActionListener onEditorActionListener = (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.tvSearch.performClick();
                return true;
            }
            return false;
        };
        binding.etSearchStartCity.setOnEditorActionListener(onEditorActionListener);
        binding.etSearchEndCity.setOnEditorActionListener(onEditorActionListener);
    }


    private void initView() {
        binding.refreshCommonly.setColorSchemeResources(R.color.view_blue, R.color.colorAccent);
        binding.refreshCommonly.setOnRefreshListener(this::requestData);
        initSearchBar();
        // A grid with a span count of 1 lays the items out as a single column.
        GridLayoutManager layoutmanage = new GridLayoutManager(getContext(), 1);
        binding.recyCommonlyUsed.setLayoutManager(layoutmanage);
        adapter = new CommonlyusedModelNew.CommonlyAdapter(datalist, getContext());
        binding.recyCommonlyUsed.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener(this));
        // Starts in check mode, so the bottom edit bar begins hidden.
        updateBottomDialogVisibility();
        // Leaves edit mode, hides the bar and resets every select flag and the count to zero.
        binding.btnCancel.setOnClickListener(v -> {
            // 恢复原始模式
            mEditMode = MYLIVE_MODE_CHECK;
            adapter.setEditMode(mEditMode);
            updateBottomDialogVisibility();
            index = 0;
            for (GoodsDetailListEntity.DataEntity dataEntity : datalist) {
                dataEntity.setSelect(false);
            }
        });


        binding.btnAll.setOnClickListener(v -> {
            // Does nothing if the adapter is missing or the list is empty.
            if (adapter == null || datalist.size() <= 0) {
                return;
            }
            if (!isSelectAll) {
                for (int i = 0; i < datalist.size(); i++) {
                    datalist.get(i).setSelect(true);
                }
                // With 5 items every one is flagged and the count becomes 5.
                index = datalist.size();
                binding.btnDelete.setEnabled(true);
                binding.btnAll.setText("取消全选");
                isSelectAll = true;
            } else {
                for (int i = 0; i < datalist.size(); i++) {
                    datalist.get(i).setSelect(false);
                }
                index = 0;
                binding.btnDelete.setEnabled(false);
                binding.btnAll.setText("全选");
                isSelectAll = false;
            }
            adapter.notifyDataSetChanged();
            setBtnBackground(index);
            binding.tvSelectNum.setText(String.valueOf(index));
        });

        // Confirms first, then sends the selected ids to deleteGoodsNormalAll as one
        // comma-separated string.
        binding.btnDelete.setOnClickListener(view -> {
            ConfirmDialog dialog = new ConfirmDialog(CarApplication.getCurrentActivity());
            dialog.updateAndShow("删除提示", "是否删除该" + index + "条货源？该操作不可逆，删除后无法恢复", "删除", "取消", v -> {
                dialog.dismiss();
                // The dialog is dismissed before the fast-click check, so a rapid repeat tap
                // closes it without sending.
                if (Click.isFastClick()) return;
                if (index > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    int count = 0;
                    // In select-all mode a comma is added while count is below the list size, so
                    // ids 4, 7 and 9 give "4,7,9".
                    if (isSelectAll) {
                        for (GoodsDetailListEntity.DataEntity one : datalist) {
                            int id = one.getGoods_normal_id();
                            stringBuilder.append(String.valueOf(id));
                            count++;
                            if (count < datalist.size()) {
                                stringBuilder.append(",");
                            }
                        }
                    } else {
                        for (GoodsDetailListEntity.DataEntity one : datalist) {
                            if (one.isSelect()) {
                                int id = one.getGoods_normal_id();
                                stringBuilder.append(String.valueOf(id));
                                count++;
                                // Here commas follow the selected count, so with index 2 and
                                // selected ids 7 and 9 the string is "7,9".
                                if (count < index) {
                                    stringBuilder.append(",");
                                }
                            }
                        }
                    }
                    delectIdList = stringBuilder.toString();
                    // The outcome comes back through deleteGoodsListBack, which reuses
                    // delectIdList.
                    mpresenter.deleteGoodsNormalAll(getContext(), delectIdList);
                }
            }, v -> dialog.dismiss());
        });

    }

    /**
     * Any nonzero count enables the delete button with white text; zero disables it with black
     * text.
     */
    final void setBtnBackground(int i) {
        if (i != 0) {
            binding.btnDelete.setBackgroundResource(R.drawable.bg_check_goods_button3);
            binding.btnDelete.setEnabled(true);
            binding.btnDelete.setTextColor(Color.WHITE);
        } else {
            binding.btnDelete.setBackgroundResource(R.drawable.bg_check_goods_button2);
            binding.btnDelete.setEnabled(false);
            binding.btnDelete.setTextColor(Color.BLACK);
        }
    }


    final void updateBottomDialogVisibility() {
        // The bottom bar is shown only in edit mode and removed from layout otherwise.
        binding.llMycollectionBottomDialog.setVisibility(mEditMode == MYLIVE_MODE_EDIT ? View.VISIBLE : View.GONE);
    }

    @Override
    public void deleteGoodsListBack(String msg) {
        if (binding == null) return;
        // 删除所有并刷新
        adapter.removeItemList(delectIdList);
        delectIdList = "";
        index = 0;
        binding.tvSelectNum.setText(String.valueOf(0));
        binding.btnDelete.setEnabled(false);
        setBtnBackground(index);
        ToastUtil.show(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned root itself.
        binding = ActivityCommonlyUsedNewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated view gets its own setup; a visible hint that came before the view is replayed.
        if (!isFirstShow) {
            initView();
        }
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Clearing the binding makes pending callbacks and the delayed request return early.
        binding = null;
    }

    public void requestData() {
        if (binding == null) return;

        // The request runs 200 ms later, so binding is checked again inside in case the view was
        // destroyed during the delay.
        binding.refreshCommonly.postDelayed(() -> {
            if (binding == null) return;
            binding.refreshCommonly.setRefreshing(true);
            // If either city is set, both values are passed, even when one of them is empty.
            if (searchStartCity.isEmpty() && searchEndCity.isEmpty()) {
                mpresenter.getGoodsNormal(getContext());
            } else {
                mpresenter.getGoodsNormal(getContext(), searchStartCity, searchEndCity);
            }
        }, 200);
    }


    @Override
    public void setGoodsNormal(List<GoodsDetailListEntity.DataEntity> entity) {
        if (binding == null) return;

        // Replaces the contents in place so the adapter, which holds this list, sees the new data.
        datalist.clear();
        datalist.addAll(entity);
        adapter.notifyDataSetChanged();

        // Stops the spinner that requestData turned on.
        binding.refreshCommonly.setRefreshing(false);
    }


    @Override
    public void setDeleteNormal(String msg) {
    }



    @Override
    public void setOnKeySend(BaseEntity<ArrayList> widgetResponse) {
        // Result 1 shows the message, -125 starts FaceUtil.doFaceCheck, and any other value shows
        // a dialog that can open DriverReChangeActivity.
        if (widgetResponse.getResult() == 1) {
            ToastUtil.show(widgetResponse.getMessage());
        } else if (widgetResponse.getResult() == -125) {
            new FaceUtil(requireActivity()).doFaceCheck("normal_send_face_success", null);
        } else {
            ConfirmDialog dialog = new ConfirmDialog(CarApplication.getCurrentActivity());
            dialog.updateAndShow("会员提示", "做好一个良心平台，需要您的一份贡献，物流人人人有责，请支持平台的良性发展\n" + widgetResponse.getMessage(), "好，去充值", "以后再说", v -> {
                dialog.dismiss();

                startActivity(new Intent(requireActivity(), DriverReChangeActivity.class));
            }, v -> dialog.dismiss());

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every time the fragment becomes visible the list is refetched; the first time it is also
        // set up.
        if (isVisibleToUser) {
            if (binding == null) return;
            if (isFirstShow) {
                // The new presenter is given this view and the instance is not kept here.
                new CommonlyusedPresenterImpl(this, getContext());
                initView();
                isFirstShow = false;
            }
            requestData();
        }
    }
}
