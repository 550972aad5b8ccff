/*
 * Shows a bottom dialog for choosing up to three vehicle lengths and up to three body types, each
 * group with an "all" choice of value 0. onCreateDialog builds the Dialog and finds both groups
 * and the save button. It then requests the length (type 3) and body (type 4) dictionaries from
 * CitysService and fills each group with checkboxes when its reply arrives. lengthCBList and
 * bodyCBList track the checked boxes in click order and are the only source for the result. Save
 * converts them to DataDicEntity lists for OnDialogListener. setData must run before showing to
 * preselect values.
 */
package com.car.portal.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.car.portal.R;
import com.car.portal.application.CarApplication;
import com.car.portal.entity.DataDicEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.CitysService;
import com.car.portal.util.DataDicComparator;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.MyRadioGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @description: 车身长度 车厢类型
 */
public class LengthTypeMultipleFragment extends DialogFragment {
    private OnDialogListener onDialogListener;
    private MyRadioGroup myLenhtRadioGroup, myTypeRadioGroup;
    private Button saveButton;
    /**
     * 车长字典
     */
    private List<DataDicEntity> lengthDic, lengthDicList;
    /**
     * 车型字典
     */
    private List<DataDicEntity> typeDic, typeDicList;

    /**
     * The checked boxes of each group; addview and its click handler add and remove them. The 20
     * is only an initial capacity.
     */
    private final List<CheckBox> lengthCBList = new ArrayList<>(20);
    private final List<CheckBox> bodyCBList = new ArrayList<>(20);
    Dialog dialog;
    /**
     * 车身长度
     */
    private String carLengthV = "0";
    /**
     * 车厢类型
     */
    private String carTypeV = "0";


    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 5dp at density 1.5
     * gives 7.5 + 0.5 = 8.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * defaultId is a comma-separated list of dictionary values whose boxes start checked. A type
     * of 3 means the length group, and any other value means the body group.
     */
    public void addview(Context context, RadioGroup content, List<DataDicEntity> listData, String defaultId, int type) {
        // When the value ends with the meter string, its last character is removed, so a value
        // with one trailing unit character still parses as numbers.
        if (!StringUtil.isNullOrEmpty(defaultId) && defaultId.endsWith(getString(R.string.txt_ui_meter))) {
            defaultId = defaultId.substring(0, defaultId.length() - 1);
        }
        for (DataDicEntity dataDicEntity : listData) {

            // The view is inflated without a parent and then added, so that addView assigns
            // RadioGroup layout params. The cast on the next line depends on this order.
            CheckBox checkBox = (CheckBox) LayoutInflater.from(context).inflate(R.layout.my_checkbox, null);
            content.addView(checkBox);
            RadioGroup.LayoutParams layoutParams = (RadioGroup.LayoutParams) checkBox.getLayoutParams();
            layoutParams.weight = 1;
            layoutParams.width = RadioGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.setMargins(dip2px(context,8),dip2px(context,5),dip2px(context,8),dip2px(context,5));
            checkBox.setPadding(dip2px(context,10),dip2px(context,3),dip2px(context,10),dip2px(context,5));
            checkBox.setLayoutParams(layoutParams);
            checkBox.setGravity(Gravity.CENTER);
            // The view id equals the dictionary value, so the "all" box has id 0 and
            // findViewById(0) finds it later. Save also reads the value back from this id.
            checkBox.setId(dataDicEntity.getValue());
            checkBox.setText(dataDicEntity.getName());
            checkBox.setTextColor(ContextCompat.getColor(CarApplication.getCurrentActivity(), R.color.black));
            checkBox.setButtonDrawable(null);
            checkBox.setHint(String.format("%s", dataDicEntity.getValue()));
            if (!TextUtils.isEmpty(defaultId)) {
                // Every non-empty piece must be numeric, or parseInt throws. With the default "0",
                // only the "all" box starts checked.
                for (String id : defaultId.split(",")) {
                    if (!TextUtils.isEmpty(id) && dataDicEntity.getValue() == Integer.parseInt(id)) {
                        checkBox.setChecked(true);
                         if(type == 3){
                            lengthCBList.add(checkBox);
                        }else {
                            bodyCBList.add(checkBox);
                        }
                    }
                }
            }
            // Unchecking removes the box. Checking "all" unchecks and removes every other box in
            // the group. Checking any other box is refused with a toast once three are tracked;
            // otherwise the box is added and "all" is cleared. For example, with "all" checked,
            // choosing one length leaves just that length in the list.
            checkBox.setOnClickListener(v -> {
                if (type == 3) {
                    if (!checkBox.isChecked()) {
                        lengthCBList.remove(checkBox);
                        return;
                    }
                    if (dataDicEntity.getValue() == 0) {
                        if (!lengthCBList.isEmpty()) {
                            while (lengthCBList.size() > 0) {
                                lengthCBList.get(0).setChecked(false);
                                lengthCBList.remove(0);
                            }
                        }
                        lengthCBList.add(checkBox);
                        return;
                    }
                    // The count includes "all" only when it is the sole entry, since choosing any
                    // other box removes it.
                    if (lengthCBList.size() >= 3) {
                        ToastUtil.show(getString(R.string.txt_msg_33));
                        checkBox.setChecked(false);
                    } else {
                        lengthCBList.add(checkBox);
                    }

                    CheckBox checkAll = myLenhtRadioGroup.findViewById(0);
                    if (checkAll != null && checkAll.isChecked()) {
                        checkAll.setChecked(false);
                        lengthCBList.remove(checkAll);
                    }
                } else {
                    if (!checkBox.isChecked()) {
                        bodyCBList.remove(checkBox);
                        return;
                    }
                    if (dataDicEntity.getValue() == 0) {
                        if (!bodyCBList.isEmpty()) {
                            while (bodyCBList.size() > 0) {
                                bodyCBList.get(0).setChecked(false);
                                bodyCBList.remove(0);
                            }
                        }
                        bodyCBList.add(checkBox);
                        return;
                    }
                    if (bodyCBList.size() >= 3) {
                        ToastUtil.show(getString(R.string.txt_msg_34));
                        checkBox.setChecked(false);
                    } else {
                        bodyCBList.add(checkBox);
                    }

                    CheckBox checkAll = myTypeRadioGroup.findViewById(0);
                    if (checkAll != null && checkAll.isChecked()) {
                        checkAll.setChecked(false);
                        bodyCBList.remove(checkAll);
                    }
                }
            });
        }
    }

    /**
     * Starts two independent asynchronous requests, and the groups fill in whatever order the
     * replies arrive. Each reply puts an "all" entry at index 0 before building views.
     */
    public void initData() {
        //车身长度
        CitysService.getCitysService().findDicListToType(3, new HttpCallBack() {
            @Override
            public void onSuccess(Object... objects) {
                if (!isAdded()) return;
                lengthDicList = (List<DataDicEntity>) objects[0];
                // Sorting happens before "all" is inserted, so "all" always stays first.
                lengthDicList.sort(new DataDicComparator(3));
                DataDicEntity all = new DataDicEntity();
                all.setValue(0);
                all.setName(getString(R.string.txt_msg_30));
                lengthDicList.add(0, all);
                addview(getActivity(), myLenhtRadioGroup, lengthDicList, carLengthV, 3);
            }
        });

        //车厢类型
        CitysService.getCitysService().findDicListToType(4, new HttpCallBack() {
            @Override
            public void onSuccess(Object... objects) {
                if (!isAdded()) return;
                typeDicList = (List<DataDicEntity>) objects[0];
                DataDicEntity all = new DataDicEntity();
                all.setValue(0);
                all.setName(getString(R.string.txt_msg_31));
                typeDicList.add(0, all);
                addview(getActivity(), myTypeRadioGroup, typeDicList, carTypeV, 4);
            }
        });

    }

    /**
     * With no listener, Save dismisses without checking anything. Otherwise it needs at least one
     * box checked in each group; if not, it shows a toast and the dialog stays open.
     */
    public void initListener() {
        saveButton.setOnClickListener((v) -> {
            if (null != onDialogListener) {
                if (lengthCBList.size() <= 0||bodyCBList.size()<=0) {
                    ToastUtil.show(getString(R.string.txt_msg_32));
                    return;
                }
                if (null == lengthDic) {
                    lengthDic = new ArrayList<>();

                } else {
                    // The same list objects are cleared and refilled, so a listener that kept an
                    // earlier result sees it change on the next save.
                    lengthDic.clear();
                }
                for (CheckBox rb : lengthCBList) {
                    DataDicEntity dataDicEntity = new DataDicEntity();
                    dataDicEntity.setName(rb.getText().toString());
                    // The box id holds the dictionary value, so the entity gets the original value
                    // back.
                    dataDicEntity.setValue(rb.getId());
                    lengthDic.add(dataDicEntity);
                }
                if (null == typeDic) {
                    typeDic = new ArrayList<>();
                } else {
                    typeDic.clear();
                }
                for (CheckBox rb : bodyCBList) {
                    DataDicEntity dataDicEntity = new DataDicEntity();
                    dataDicEntity.setName(rb.getText().toString());
                    dataDicEntity.setValue(rb.getId());
                    typeDic.add(dataDicEntity);
                }
                onDialogListener.onDialogClick(lengthDic,typeDic);
            }
            // Reached after a successful delivery, or when no listener is set.
            dialog.dismiss();
        });
}

    /**
     * Looks the views up in the dialog's content, so it must run after setContentView.
     */
    public void initView() {
        myLenhtRadioGroup = dialog.findViewById(R.id.rg_car_length);
        myTypeRadioGroup = dialog.findViewById(R.id.rg_car_type);
        saveButton = dialog.findViewById(R.id.btn_center);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws if the fragment is not attached to an activity.
        Context context = Objects.requireNonNull(getActivity());
        dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(R.layout.dialog_select_car_len);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // The views must be found before initData, whose callbacks add to the groups, and before
        // initListener, which uses saveButton.
        initView();
        initData();
        initListener();
        return dialog;
    }

    /**
     * Both values are comma-separated lists of dictionary values, read when the dictionary replies
     * arrive. The default "0" preselects "all".
     */
    public  void setData(String carLengthV,String carTypeV){
        this.carLengthV = carLengthV;
        this.carTypeV = carTypeV;
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.onDialogListener = listener;
    }

    /**
     * 覆写 dialog 回调
     */
    public interface OnDialogListener {
        /**
         * 按钮点击事件
         *
         * @param length 选中的车长
         * @param type   选中的车厢类型
         */
        void onDialogClick(List<DataDicEntity> length, List<DataDicEntity> type);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // A destroyed manager is skipped, and any exception from showing is ignored.
        // executePendingTransactions adds the dialog immediately.
        if (!manager.isDestroyed()) {
            try {
                super.show(manager, tag);
                manager.executePendingTransactions();
            } catch (Exception ignored) {

            }
        }
    }
}
