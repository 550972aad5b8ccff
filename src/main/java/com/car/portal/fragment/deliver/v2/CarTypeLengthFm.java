/*
 * Bottom-sheet dialog that lets the user pick a use-car type, one or more vehicle lengths or a
 * typed custom length, and a body type, then hands the choice back to the target fragment as
 * Intent extras with request code 1. setParameter must supply the dictionary lists and current
 * selections before show, because onViewCreated runs initView, which builds three
 * CarTypeViewHelper grids whose callbacks write into the shared selection fields. backWithInfo
 * validates those fields and merges the typed length with the grid picks. It also records each new
 * custom length in a ten-entry history, which is kept in SharedPreferences and shown through
 * HistoryAdapter.
 */
package com.car.portal.fragment.deliver.v2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.adapter.DiffBindingAdapter;
import com.car.portal.databinding.DialogCarlengthNewBinding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.DataDicEntity;
import com.car.portal.util.CarTypeViewHelper;
import com.car.portal.util.Click;
import com.car.portal.util.SharedPreferenceUtil;
import com.car.portal.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CarTypeLengthFm extends DialogFragment {
    DialogCarlengthNewBinding binding;
    private List<DataDicEntity> carLengthList; //车辆长度列表

    private List<DataDicEntity> carBodyTypeList;//车辆（车厢）类型列表
    private List<DataDicEntity> transportTypeList;//运输方式列表
    private String useCarType; //用车类型
    private String carLength;//车长
    private String bodyTypeOption;// 车厢类型

    /**
     * Comma-joined names picked in the length grid; backWithInfo falls back to it when the edit
     * box is empty.
     */
    private String lengthForPick;// 选中的车长
    private String lengthForEdit;// 手工编辑的车长

    /**
     * Dictionary values of the picked lengths, set by the grid callback and extended with a custom
     * key when a typed length is submitted; it stays null until one of those happens.
     */
    private String carLengthV; //车长值
    private String bodyTypeOptionV;//车厢类型值
    /**
     * Custom-length history loaded from SharedPreferences in initView, oldest first; backWithInfo
     * appends to it and HistoryAdapter replaces it after a delete.
     */
    List<String> customCarLength; // 历史车长信息
    /**
     * Kept as a field because the text watcher, backWithInfo and HistoryAdapter all read or clear
     * its picks.
     */
    CarTypeViewHelper carLengthViewHelper;

    private DiffBindingAdapter historyAdapter;
    /**
     * Reporting every pair as neither the same item nor the same content makes DiffUtil treat each
     * submitted list as entirely new, so every row is rebound.
     */
    private final DiffUtil.ItemCallback<String> itemCallback = new DiffUtil.ItemCallback<String>() {
        @Override
        public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return false;
        }
    };

    /**
     * 返回信息
     */
    private void backWithInfo(View v) {
        // Drops rapid repeat taps so one tap sends one result.
        if (Click.isFastClick()) {
            return;
        }
        Intent intent = new Intent();

        // 用车类型
        if (TextUtils.isEmpty(useCarType)) {
            // Each missing field shows a toast and returns without dismissing, so the dialog stays
            // open; the checks run use-car type, then length, then body type.
            ConfirmDialog.toast("请选择用车类型");
            return;
        }

        intent.putExtra("usecarType", useCarType);
        String editText = binding.editCarLength.getText().toString();
        // Typed text wins over grid picks: a non-empty edit box becomes the length, otherwise the
        // joined picks are used.
        if (!TextUtils.isEmpty(editText)) {
            carLength = editText;
        } else {
            carLength = lengthForPick;
        }
        // 车长信息
        if (TextUtils.isEmpty(carLength)) {
            ConfirmDialog.toast("请设置所需车长");
            return;
        }

        if (!TextUtils.isEmpty(editText)) {
            List<String> selectedNames = carLengthViewHelper.getPickedName();
            // If the typed value equals one of the picked names, the result is all picked names
            // joined by commas and the history is left untouched.
            if (selectedNames != null && selectedNames.contains(editText)) {
                carLength = TextUtils.join(",", selectedNames);
            } else {
                // A typed value already in the history adds nothing to it; a new one is appended,
                // and once the list holds ten the oldest entry at index 0 is dropped first, so ten
                // stored values plus a new one still leaves ten.
                if (!customCarLength.contains(editText)) {
                    if (customCarLength.size() >= 10) {
                        customCarLength.remove(0);
                    }
                    customCarLength.add(editText);
                    // The whole list is persisted, including the trim above.
                    SharedPreferenceUtil.getIntence().saveCarLength(getActivity(), customCarLength);

                }
                // 输入不是选择值的时候
                String carLengthItem = getCustomLengthKey(editText);
                // The key ('0' when the name is not in the dictionary) is appended after a
                // comma to any values already picked, e.g. picked '12' plus an unknown typed
                // length gives '12,0'.
                if (!TextUtils.isEmpty(carLengthV)) {
                    carLengthV += "," + carLengthItem;
                } else {
                    carLengthV = carLengthItem;
                }

            }
        }
        intent.putExtra("carLength", carLength);
        intent.putExtra("carLenghtV", carLengthV);


        // 车厢类型
        if (TextUtils.isEmpty(bodyTypeOption)) {
            ConfirmDialog.toast("请选择车厢类型");
            return;
        } else {
            intent.putExtra("bodyTypeOption", bodyTypeOption);
            intent.putExtra("bodyTypeOptionV", bodyTypeOptionV);
        }
        // The result goes only to a target fragment, with request code 1 and RESULT_OK; with no
        // target the dialog still dismisses without delivering anything.
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(1, Activity.RESULT_OK, intent);
        }
        dismiss();
    }

    /**
     * 根据选中的名称获取key
     */
    public String getCustomLengthKey(String lengthName) {
        // Linear search by exact name over carLengthList, returning the first match's value as
        // text; a name absent from the dictionary yields '0'.
        String carLengthItem = "0"; // 自定义长度给0
        for (DataDicEntity entity : carLengthList) {
            if (TextUtils.equals(entity.getName(), lengthName)) {
                carLengthItem = String.valueOf(entity.getValue());
                break;
            }
        }
        return carLengthItem;
    }

    @SuppressLint("SetTextI18n")
    public void initView() {
        // Loaded first because the history adapter below and backWithInfo both use
        // customCarLength.
        customCarLength = SharedPreferenceUtil.getIntence().getCarLength(requireContext());

        binding.txtPickType.setText(useCarType);
        // This grid is not kept; its callback alone keeps useCarType and the label in step.
        new CarTypeViewHelper(binding.rlvCarLoading, transportTypeList, 1, this.useCarType)
                .setBack((carLengthValue, val) -> {
                    useCarType = val;
                    binding.txtPickType.setText(val);
                });
        binding.rlvCarLoading.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int margin = 4;
                // Views with no adapter position, such as ones being removed, keep zero offsets.
                if (parent.getChildAdapterPosition(view) == RecyclerView.NO_POSITION) {
                    return;
                }
                // Converts 4 dp to pixels with rounding and gives half to each side so neighbours
                // end up a full gap apart: at density 2.0, 4*2+0.5 truncates to 8 and each side
                // gets 4 px.
                int DENSITY = (int) (view.getResources().getDisplayMetrics().density * margin + 0.5f);
                int s = DENSITY / 2;
                outRect.left = s;
                outRect.right = s;
                outRect.top = s;
                outRect.bottom = s;
            }
        });


        //初始车长
        carLengthViewHelper = new CarTypeViewHelper(binding.rlvCarLength, carLengthList, 3, carLength);
        // Initial picks derived from carLength seed lengthForPick, so submitting without touching
        // the grid still returns the incoming length.
        List<String> selectedNames = carLengthViewHelper.getPickedName();
        lengthForPick = TextUtils.join(",", selectedNames);
        carLengthViewHelper
                .setBack((carLengthValue, val) -> {
                    // Each grid change replaces both names and values; the edit box is not
                    // cleared, so non-empty typed text still wins in backWithInfo.
                    lengthForPick = val;
                    carLengthV = carLengthValue;
                    String editText = binding.editCarLength.getText().toString();
                    if (!TextUtils.isEmpty(editText)) {
                        lengthForEdit = "";
                    }
                });

        // 初始车厢类型
        binding.txtPickBody.setText(bodyTypeOption);
        // The first callback argument is stored as bodyTypeOptionV and the second as the shown
        // name.
        new CarTypeViewHelper(binding.rlvCarBodyType, carBodyTypeList, 3, this.bodyTypeOption)
                .setBack((val, name) -> {
                    bodyTypeOption = name;
                    bodyTypeOptionV = val;
                    binding.txtPickBody.setText(name);
                });
        binding.rlvCarBodyType.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int margin = 4;
                if (parent.getChildAdapterPosition(view) == RecyclerView.NO_POSITION) {
                    return;
                }
                int DENSITY = (int) (view.getResources().getDisplayMetrics().density * margin + 0.5f);
                int s = DENSITY / 2;
                outRect.left = s;
                outRect.right = s;
                outRect.top = s;
                outRect.bottom = s;
            }
        });
        binding.chooseCarType.setOnClickListener(this::backWithInfo);
        binding.tvFinish.setOnClickListener(this::backWithInfo);
        binding.tvCancel.setOnClickListener((View view) -> dismiss());
        // The filter caps the typed length at three integer digits and two decimals, and the key
        // listener admits only digits and a dot.
        binding.editCarLength.setFilters(new InputFilter[]{lengthfilter});
        binding.editCarLength.setKeyListener(DigitsKeyListener.getInstance(".0123456789"));

        // The adapter gets this fragment so row taps can reach the edit box, the length grid and
        // the history list.
        binding.rlvHistory.setAdapter(historyAdapter = new HistoryAdapter(this, R.layout.item_deliver_history, itemCallback, true));
        // Reversed on a copy so the newest entry shows first without reordering the stored list
        // that backWithInfo trims from index 0.
        List<String> source = new ArrayList<>(customCarLength);
        Collections.reverse(source);
        historyAdapter.submitList(source);

        binding.editCarLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text clears every grid pick so typed and picked lengths are not
                // both shown as chosen.
                lengthForEdit = s.toString();
                if (!StringUtil.isNullOrEmpty(s.toString())) {
                    carLengthViewHelper.clearAllPick(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 取第一个未在列表中选中的车长作为输入框的默认值
        List<String> nameList = carLengthViewHelper.getUnPickedDefault(carLength);
        // Runs after the watcher is attached, so filling the box here also clears the grid picks;
        // the length filter applies to this setText as well.
        if (nameList!=null&&nameList.size()>0){
            binding.editCarLength.setText(nameList.get(0));
        }
    }

    /**
     * 输入框手工输入过滤
     */
    public InputFilter lengthfilter = (source, start, end, dest, dstart, dend) -> {
        // Returning null keeps the inserted text, '' rejects it and any other value replaces it;
        // deletions arrive as an empty source and always pass.
        Log.i("CarTypeLengthFm ", source.toString() + "-->" + start + "-->" + end);
        Log.i("CarTypeLengthFm ", dest.toString() + "-->" + dstart + "-->" + dend);

        if (!"".equals(source.toString())) {
            if (".".equals(source.toString())) {
                // A dot typed at the very start becomes '0.', and a second dot anywhere is
                // rejected.
                if (dstart == 0 && !dest.toString().contains(".")) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    return "";
                }
            }
            String depti = dest.toString();
            // split drops a trailing empty part, so '12.' yields one part and is handled like a
            // whole number.
            String[] depStr = depti.split("\\.");
            if (depStr.length == 1) {
                // With no fractional part yet, a fourth integer digit is refused: '123' plus '4'
                // is rejected, while '123.' plus '4' passes because the text ends with a dot.
                if (depStr[0].length() == 3
                        && !".".equals(source.toString())
                        && !depti.endsWith(".")) {
                    return "";
                }
            }

            if (depStr.length > 1) {
                // Once a fraction exists, input is accepted only while it has fewer than two
                // digits: '12.5' plus '6' gives '12.56' and a further digit is rejected. The check
                // reads dest, not the cursor, so it also blocks edits to the integer part.
                if (depStr[1].length() < 2) {
                    return source;
                }
                return "";
            }
            return null;
        }
        return null;
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.GoogsTypeBottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created once and reused if the view is recreated.
        if (binding == null) {
            binding = DialogCarlengthNewBinding.inflate(inflater, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ConfirmDialog.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog() is non-null here because the fragment is shown as a dialog; the window is
        // pinned to the bottom at full width before initView fills it.
        Window window = getDialog().getWindow();
        //可选
        window.getDecorView().setPadding(0, 0, 0, 0);
        //需要设置这个才能设置宽度充满
        WindowManager.LayoutParams lp = window.getAttributes();
        //此处可以设置dialog显示的位置
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        initView();
    }

    /**
     * Must be called before show, since initView reads these lists and values when the view is
     * created; carLengthV is not passed in and starts null.
     */
    public void setParameter(String useCarType, String carLength, String bodyTypeOption, String bodyTypeOptionV,
                             List<DataDicEntity> carLengthList, List<DataDicEntity> carBodyTypeList, List<DataDicEntity> transportTypeList) {
        this.carLengthList = carLengthList;
        this.carBodyTypeList = carBodyTypeList;
        this.transportTypeList = transportTypeList;
        this.bodyTypeOptionV = bodyTypeOptionV;
        this.useCarType = useCarType;//用车类型
        this.carLength = carLength; // 选中的车长
        this.bodyTypeOption = bodyTypeOption;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // A destroyed manager is skipped; executePendingTransactions attaches the dialog at once,
        // and any exception, such as showing after state was saved, is printed instead of thrown.
        if (manager == null || manager.isDestroyed())
            return;
        try {
            super.show(manager, tag);
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
