/*
 * Bottom-sheet dialog for loading method, payment method, cargo remarks and a yes/no switch,
 * returning the choices to the target fragment with request code 2. setParameter stores the
 * dictionaries and a comma-separated string of earlier choices, then splits that string into
 * per-category defaults through initDefaultValue. initView builds one CarTypeViewHelper grid per
 * category from those defaults. The grid callbacks and the switch listener overwrite the same
 * fields that backWithInfo finally copies into Intent extras.
 */
package com.car.portal.fragment.deliver.v2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.databinding.DialogRemarksNewBinding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.DataDicEntity;
import com.car.portal.util.CarTypeViewHelper;
import com.car.portal.util.Click;
import com.car.portal.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemarksFm extends DialogFragment {
    DialogRemarksNewBinding binding;

    /**
     * 返回信息
     */
    private void backWithInfo(View v) {
        // Ignores rapid repeat taps.
        if (Click.isFastClick()) {
            return;
        }
        Intent intent = new Intent();
        // Without a target fragment nothing is sent and the dialog stays open.
        if (getTargetFragment() != null) {
            Map<String, String> map = new HashMap<>();
            // Only non-empty selections become extras, each paired with its key, so the receiver
            // gets no entry for a category left unset.
            if (loadTypeDefault != null && !"".equals(loadTypeDefault)) {
                intent.putExtra("loadType", loadTypeDefault);
                intent.putExtra("loadTypeV", loadTypeDefaultKey);
            }
            if (payTypeDefault != null && !"".equals(payTypeDefault)) {
                intent.putExtra("payType", payTypeDefault);
                intent.putExtra("payTypeV", payTypeDefaultKey);
            }
            if (remakesDefault != null && !"".equals(remakesDefault)) {
                intent.putExtra("remakes", remakesDefault);
                intent.putExtra("remakesV", remakesDefaultKey);
            }
            if (yaCheDefault != null && !"".equals(yaCheDefault)) {
                intent.putExtra("yaCheDefault", yaCheDefault);
                intent.putExtra("yaCheDefaultCode", yaCheDefaultCode);
            }
            getTargetFragment().onActivityResult(2, Activity.RESULT_OK, intent);
            dismiss();
        }
    }

    private void initDefaultValue() {
        // A null or empty input leaves every default unset.
        if (loadPayRemakes == null || loadPayRemakes.equals("") || TextUtils.isEmpty(loadPayRemakes)) {
            return;
        }
        // Each token is matched against load types first, then payment types, then cargo remarks,
        // and counts only for the first list that has it.
        String[] loadPayRemakesArr = loadPayRemakes.split(",");
        List<String> filter = new ArrayList<>();
        for (int i = 0; goodsPrecautionsList.size() > i; i++) {
            filter.add(goodsPrecautionsList.get(i).getName());
        }
        for (String str : loadPayRemakesArr) {
            boolean findItem = false;
            // 装卸类型查询
            for (DataDicEntity data : loadAndUnloadTypeList) {
                // A later load-type token overwrites an earlier one, so only the last survives;
                // payment types behave the same way.
                if (str.equals(data.getName())) {
                    loadTypeDefault = data.getName();
                    loadTypeDefaultKey = data.getValue();
                    findItem = true;
                    break;
                }
            }
            // 付款方式
            if (!findItem) {
                for (DataDicEntity data : paymentTypeList) {
                    if (str.equals(data.getName())) {
                        payTypeDefault = data.getName();
                        payTypeDefaultKey = data.getValue();
                        findItem = true;
                        break;
                    }
                }
            }
            // 货物描述
            if (!findItem) {
                for (DataDicEntity data : goodsPrecautionsList) {
                    if (str.equals(data.getName())) {
                        // Remark names and keys accumulate comma-joined in token order: for 'A,B,C'
                        // with A a load type and B and C remarks, remakesDefault is 'B,C' and
                        // remakesDefaultKey joins B's and C's values.
                        if (remakesDefault == null) {
                            remakesDefault = data.getName();
                            remakesDefaultKey = data.getValue() + "";
                        } else {
                            remakesDefault = remakesDefault + "," + data.getName();
                            remakesDefaultKey = remakesDefaultKey + "," + data.getValue();
                        }
                        break;
                    }
                }
            }
        }

    }


    public void initView() {
        // 装卸类型
        new CarTypeViewHelper(binding.rlvLoadingType, loadAndUnloadTypeList, 1, loadTypeDefault, false, 3)
                .setBack((loadTypeValue, loadTypeName) -> {
                    loadTypeDefault = loadTypeName;
                    // An empty value maps to key 0; a non-numeric value makes parseInt throw
                    // NumberFormatException.
                    if (!StringUtil.isNullOrEmpty(loadTypeValue)) {
                        loadTypeDefaultKey = Integer.parseInt(loadTypeValue);
                    } else {
                        loadTypeDefaultKey = 0;
                    }
                });
        binding.rlvLoadingType.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int margin = 4;
                if (parent.getChildAdapterPosition(view) == RecyclerView.NO_POSITION) {
                    return;
                }
                // 4 dp converted to pixels with rounding and halved per side so neighbours sit a
                // full gap apart, e.g. density 3.0 gives 12 px, 6 px per side.
                int DENSITY = (int) (view.getResources().getDisplayMetrics().density * margin + 0.5f);
                int s = DENSITY / 2;
                outRect.left = s;
                outRect.right = s;
                outRect.top = s;
                outRect.bottom = s;
            }
        });
        // 付款方式
        new CarTypeViewHelper(binding.rlvPayType, paymentTypeList, 1, payTypeDefault, false, 3)
                .setBack((loadTypeValue, loadTypeName) -> {
                    payTypeDefault = loadTypeName;
                    if (!StringUtil.isNullOrEmpty(loadTypeValue)) {
                        payTypeDefaultKey = Integer.parseInt(loadTypeValue);
                    } else {
                        payTypeDefaultKey = 0;
                    }
                });
        binding.rlvPayType.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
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
        // 是否压车
        if (yaCheDefault.equals("不压车")) {
            // yaCheDefault must be non-null here since equals is called on it; any value other
            // than the exact label that unchecks the switch turns it on. This runs before the
            // listener is attached, so it does not rewrite yaCheDefaultCode.
            binding.swSaveCar.setChecked(false);
            binding.txtSaveCarType.setText("否");
        } else {
            binding.swSaveCar.setChecked(true);
            binding.txtSaveCarType.setText("是");
        }
        // 货物备注
        new CarTypeViewHelper(binding.rlvPickRemarks, goodsPrecautionsList, 3, remakesDefault, false, 2)
                .setBack((remarkValue, name) -> {
                    // Replaces both fields with what the grid reports, discarding the combined
                    // defaults built by initDefaultValue.
                    remakesDefault = name;
                    remakesDefaultKey = remarkValue;
                });
        // 填充间隔
        binding.rlvPickRemarks.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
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
        // Keeps the label, yaCheDefault and yaCheDefaultCode in step: checked maps to code '1',
        // unchecked to '0'.
        binding.swSaveCar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.txtSaveCarType.setText("是");
                    yaCheDefault = "压车";
                    yaCheDefaultCode = "1";
                } else {
                    binding.txtSaveCarType.setText("否");
                    yaCheDefault = "不压车";
                    yaCheDefaultCode = "0";
                }
            }
        });
    }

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
            binding = DialogRemarksNewBinding.inflate(inflater, container, false);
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
     * Call before show; it runs initDefaultValue at once, so whenever loadPayRemakes is non-empty
     * the three dictionaries are iterated here and must already be non-null.
     */
    public void setParameter( List<DataDicEntity> loadAndUnloadTypeList,  List<DataDicEntity> paymentTypeList,  List<DataDicEntity> goodsPrecautionsList,

            String loadPayRemakes,String yaCheDefault,String yaCheDefaultCode) {
        this.loadAndUnloadTypeList = loadAndUnloadTypeList;
        this.paymentTypeList = paymentTypeList;
        this.goodsPrecautionsList = goodsPrecautionsList;
        this.loadPayRemakes = loadPayRemakes;
        this.yaCheDefault = yaCheDefault;
        this.yaCheDefaultCode = yaCheDefaultCode;
        initDefaultValue();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // A destroyed manager is skipped, and any exception from show is printed rather than
        // thrown.
        if (manager.isDestroyed())
            return;
        try {
            super.show(manager, tag);
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Display names of the current selections; null until a default or a grid pick sets them.
     */
    private String loadTypeDefault;
    private String payTypeDefault;
    private String remakesDefault;
    /**
     * Int keys default to 0, the same value an empty grid value maps to.
     */
    private int loadTypeDefaultKey;
    private int payTypeDefaultKey;
    private String remakesDefaultKey;

    private List<DataDicEntity> loadAndUnloadTypeList;//装卸方式列表
    private List<DataDicEntity> paymentTypeList;//付款方式列表
    private List<DataDicEntity> goodsPrecautionsList;//货物注意事项列表

    /**
     * Comma-separated earlier selections, parsed only by initDefaultValue.
     */
    private String loadPayRemakes;
    /**
     * Switch label and its code; initView reads the label to set the switch, and the listener sets
     * both once toggled.
     */
    private String yaCheDefault;
    private String yaCheDefaultCode;
}
