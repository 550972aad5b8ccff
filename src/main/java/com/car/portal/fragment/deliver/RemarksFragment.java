/*
 * Shows a bottom-sheet dialog of toggle chips for three dictionary lists: loading type and payment
 * type, each allowing one choice, and goods precautions, allowing up to three. setParameter must
 * supply the lists and an earlier comma-separated selection before the dialog is created; without
 * the loading list the dialog dismisses itself. initListener splits that earlier selection,
 * matches each token against the three lists to preset the chips, then builds the chip rows and
 * the save and cancel handlers. On save the choices are put into a map inside a
 * SerializableHashMap and delivered to the target fragment with request code 2.
 */
package com.car.portal.fragment.deliver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.car.portal.R;
import com.car.portal.entity.DataDicEntity;
import com.car.portal.util.Click;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.MyRadioGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemarksFragment extends DialogFragment {
    private TextView tv_cancel;
    private TextView tv_finish;
    Dialog dialog;

    private List<DataDicEntity> loadAndUnloadTypeList;
    private List<DataDicEntity> paymentTypeList;

    /**
     * Text of the checked loading chip, or "" after it is unchecked; null if nothing was ever
     * chosen.
     */
    private String loadType;
    private String payType;
    /**
     * Used two ways: while initListener runs it gathers preset precaution names ending with a
     * comma, and on save it is rebuilt from gooodsPrecautionsCBList.
     */
    private String remakes = "";
    /**
     * Precaution chips currently checked, in the order they were checked, and never more than
     * three.
     */
    private List<CheckBox> gooodsPrecautionsCBList = new ArrayList<CheckBox>();
    private List<DataDicEntity> gooodsPrecautionsList;
    /**
     * Earlier selection as comma-separated display names, such as "A,B,C".
     */
    private String loadPayRemakes;//初始化默认勾选
    private CheckBox payCheckBox;
    private CheckBox loadCheckBox;
    private CheckBox remakesCheckBox;
    /**
     * Set to 1 or 0 by the save-car switch and starts at 0.
     */
    private int isSaveCar = 0; //1.保存0.不保存
    private TextView txt_save_car_type;
    private Switch aSwitch;


    /**
     * Rounds to the nearest pixel by adding 0.5 before truncation: at density 2.0, 8dp gives 16.0
     * + 0.5 = 16.5, which becomes 16.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;// 当前屏幕的密度
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Sets up one precaution chip and its listener: the dictionary value becomes the view id and
     * the hint, and removing the button drawable leaves only the text.
     */
    private void setRaidBtnAttribute(final CheckBox checkBox, String labName,
                                int id) {
        if (checkBox == null) {
            return;
        }
        checkBox.setId(id);
        checkBox.setText(labName);
        checkBox.setButtonDrawable(null);
        checkBox.setHint("" + id);
        checkBox.setGravity(Gravity.CENTER);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Cleared on every change because saveListener rebuilds the precaution text from
                // the checked list instead.
                remakes = "";
                if (isChecked) {
                    // A fourth check is undone at once; the nested setChecked(false) re-enters
                    // this listener, and removing a chip that is not in the list changes nothing.
                    if (gooodsPrecautionsCBList.size() >= 3) {
                        ToastUtil.show("最多允许选择三项");
                        checkBox.setChecked(false);
                    } else {
                        gooodsPrecautionsCBList.add(checkBox);
                    }
                } else {
                    gooodsPrecautionsCBList.remove(checkBox);
                }

            }
        });
    }

    /**
     * 装卸要求、付款方式
     */
    public void addViewCheckBox(Context context, RadioGroup parentView, List<DataDicEntity> list, String name, int type) {
        int width = context.getResources().getDisplayMetrics().widthPixels;// 获得当前屏幕宽度

        // Every chip's id is its dictionary value, and the single-choice check below compares ids,
        // so two entries with the same value count as the same chip.
        for (DataDicEntity dataDicEntity : list) {
            CheckBox view = (CheckBox) LayoutInflater.from(context).inflate(R.layout.my_checkbox, null);
            view.setId(dataDicEntity.getValue());
            view.setText(dataDicEntity.getName());
            view.setButtonDrawable(null);
            view.setHint("" + dataDicEntity.getValue());
            view.setGravity(Gravity.CENTER);//文字居中
            parentView.addView(view);
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Within each case, a different chip being checked unchecks the remembered
                    // one, whose own listener sets the type to ""; the current chip then writes
                    // its own text and becomes the remembered chip. Example: with A remembered,
                    // checking B ends with loadType equal to B's text and loadCheckBox equal to B.
                    view.setChecked(isChecked);
                    switch (type) {
                        case 1:
                            if (loadCheckBox != null && loadCheckBox.getId() != view.getId()) {
                                loadCheckBox.setChecked(false);
                                loadCheckBox = null;
                            }
                            if (isChecked) {
                                loadType = view.getText().toString();
                                loadCheckBox = view;
                            } else {
                                loadType = "";
                            }
                            break;
                        case 2:
                            if (payCheckBox != null && payCheckBox.getId() != view.getId()) {
                                payCheckBox.setChecked(false);
                                payCheckBox = null;
                            }
                            if (isChecked) {
                                payType = view.getText().toString();
                                payCheckBox = view;
                            } else {
                                payType = "";
                            }
                            break;
                        case 3:
                            if (remakesCheckBox != null && remakesCheckBox.getId() != view.getId()) {
                                remakesCheckBox.setChecked(false);
                                remakesCheckBox = null;
                            }
                            if (isChecked) {
                                remakes = view.getText().toString();
                                remakesCheckBox = view;
                            } else {
                                remakes = "";
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            // Read after addView because the parent RadioGroup only creates default
            // RadioGroup.LayoutParams when the child is added; before that, getLayoutParams
            // returns null for this inflated view.
            RadioGroup.LayoutParams layoutParams = (RadioGroup.LayoutParams) view
                    .getLayoutParams();
            layoutParams.weight = 1;
            layoutParams.topMargin = 5;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.setMargins(dip2px(context, 8), dip2px(context, 5), dip2px(context, 8), dip2px(context, 5));
            view.setLayoutParams(layoutParams);
            view.setPadding(dip2px(context, 15), dip2px(context, 3), dip2px(context, 15), dip2px(context, 5));
            //编辑时设默认值
            if (StringUtil.isNullOrEmpty(name)) continue;
            // Presets by display name. setChecked fires the listener above, which already sets the
            // type text and the remembered chip; the switch repeats that assignment.
            if (dataDicEntity.getName().equals(name)) {
                view.setChecked(true);
                switch (type) {
                    case 1:
                        loadCheckBox = view;
                        break;
                    case 2:
                        payCheckBox = view;
                        break;
                    case 3:
                        remakesCheckBox = view;
                        break;
                    default:
                        break;

                }
            }

        }

    }


    /**
     * 货物注意事项
     */
    public void addview(RadioGroup parentView, String name) {
        int width = getResources().getDisplayMetrics().widthPixels;// 获得当前屏幕宽度
        for (DataDicEntity dataDicEntity : gooodsPrecautionsList) {
            CheckBox view = (CheckBox) LayoutInflater.from(getActivity()).inflate(R.layout.my_checkbox, null);
            setRaidBtnAttribute(view, dataDicEntity.getName(), dataDicEntity.getValue());
            parentView.addView(view);
            RadioGroup.LayoutParams layoutParams = (RadioGroup.LayoutParams) view
                    .getLayoutParams();
            layoutParams.weight = 1;
            layoutParams.topMargin = 5;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.setMargins(dip2px(getContext(), 8), dip2px(getContext(), 5), dip2px(getContext(), 8), dip2px(getContext(), 5));
            view.setLayoutParams(layoutParams);
            view.setPadding(dip2px(getContext(), 15), dip2px(getContext(), 3), dip2px(getContext(), 15), dip2px(getContext(), 5));
            if (name == null || name.equals("")) continue;
            // Each checked chip passes through setRaidBtnAttribute's listener, so presets join
            // gooodsPrecautionsCBList and are still capped at three.
            String[] strArray = name.split(",");
            for (int i = 0; i < strArray.length; i++) {
                if (dataDicEntity.getName().equals(strArray[i]))
                    view.setChecked(true);
            }
        }

    }

    /**
     * Presets the selections, builds all three chip rows and binds the buttons and the switch. It
     * must run inside onCreateDialog, after the content view is set.
     */
    public void initListener() {
        // setParameter was never called, so there is nothing to show.
        if (loadAndUnloadTypeList == null) {
            RemarksFragment.this.dismiss();
            return;
        }
        tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        if (loadPayRemakes != null && !loadPayRemakes.equals("") && !TextUtils.isEmpty(loadPayRemakes)) {//跳回来的时候设默认值
            String[] strArray = loadPayRemakes.split(",");
            List<String> list = new ArrayList<>();
            for (int i = 0; gooodsPrecautionsList.size() > i; i++) {
                list.add(gooodsPrecautionsList.get(i).getName());
            }

            // Each token goes to the first list that contains it, checked in the order loading,
            // payment, precautions. Example: "L1,Cash,Fragile,Dry" gives loadType "L1", payType
            // "Cash" and remakes "Fragile,Dry,". A later loading match overwrites an earlier one.
            for (int i = 0; i < strArray.length; i++) {
                boolean isContains = false;
                for (DataDicEntity d : loadAndUnloadTypeList) {
                    if (strArray[i].equals(d.getName())) {
                        loadType = d.getName();
                        isContains = true;
                        break;
                    }
                }
                if (!isContains) {
                    for (DataDicEntity d : paymentTypeList) {
                        if (strArray[i].equals(d.getName())) {
                            payType = d.getName();
                            isContains = true;
                            break;
                        }
                    }
                }
                if (!isContains) {
                    for (DataDicEntity d : gooodsPrecautionsList) {
                        if (strArray[i].equals(d.getName())) {
                            remakes = remakes + d.getName() + ",";
                            break;
                        }
                    }
                }

            }
        }

        MyRadioGroup parentLayout = (MyRadioGroup) dialog.findViewById(R.id.loadingType);
        addViewCheckBox(getActivity(), parentLayout, loadAndUnloadTypeList, loadType, 1);
        parentLayout = (MyRadioGroup) dialog.findViewById(R.id.payType);
        addViewCheckBox(getActivity(), parentLayout, paymentTypeList, payType, 2);

        RadioGroup parentRemakeType = (RadioGroup) dialog.findViewById(R.id.remarkType);
        // The trimmed copy is taken before addview, because checking the preset chips fires
        // listeners that reset remakes to "".
        String savePayRemake = "";
        if (remakes.endsWith(",")) {
            savePayRemake = remakes.substring(0, remakes.length() - 1);
        } else {
            savePayRemake = remakes;
        }

        addview(parentRemakeType, savePayRemake);

        tv_finish = (TextView) dialog.findViewById(R.id.tv_finish);
        ((Button) dialog.findViewById(R.id.choose_remark)).setOnClickListener(saveListener);
        tv_finish.setOnClickListener(saveListener);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RemarksFragment.this.dismiss();
            }

        });

        txt_save_car_type = (TextView) dialog.findViewById(R.id.txt_save_car_type);
        aSwitch = (Switch) dialog.findViewById(R.id.sw_save_car);
        // Only isSaveCar and the yes/no label change here.
        aSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Log.e("---------onCheckedChnaged", "-------------run----------:" + isChecked);
            if (isChecked) {
                isSaveCar = 1;
                txt_save_car_type.setText("是");
            } else {
                isSaveCar = 0;
                txt_save_car_type.setText("否");
            }
        });

    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Creates the bottom-anchored, full-width dialog, then calls initListener, which finds
        // every view inside it.
        dialog = new android.app.Dialog(getActivity(), R.style.GoogsTypeBottomDialog);
        dialog.setContentView(R.layout.dialog_remarks);
        dialog.setCanceledOnTouchOutside(true);// 外部点击取消

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);

        initListener();
        return dialog;
    }

    /**
     * Ignores rapid repeat taps and does nothing without a target fragment. It does not dismiss
     * the dialog.
     */
    private View.OnClickListener saveListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (Click.isFastClick()) return;
            Intent itd = new Intent();
            if (getTargetFragment() == null) {
                return;
            }

            Map<String, String> map = new HashMap<String, String>();
            // A key is put in the map only when its value is non-empty, so the receiver must
            // handle absent keys; isSaveCar, 1 or 0, is always put.
            if (loadType != null && !loadType.equals("")) {
                map.put("loadType", loadType);
            }

            if (payType != null && !payType.toString().equals("")) {
                map.put("payType", payType.toString());
            }
            // Rebuilt from the checked chips in the order they were checked: chips "A" then "B"
            // give "A,B,", and the trailing comma is stripped below.
            remakes = "";
            if (gooodsPrecautionsCBList.size() > 0) {
                for (CheckBox checkBox : gooodsPrecautionsCBList) {
                    remakes += checkBox.getText().toString() + ",";
                }
            }
            if (!StringUtil.isNullOrEmpty(remakes) && !remakes.toString().equals("")) {
                if (remakes.endsWith(",")) {
                    map.put("remakes", remakes.toString().substring(0, remakes.length() - 1));
                } else {
                    map.put("remakes", remakes.toString());
                }
            }
            map.put("isSaveCar", String.valueOf(isSaveCar));
            SerializableHashMap myMap = new SerializableHashMap();
            myMap.setMap(map);
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", myMap);
            itd.putExtras(bundle);
            getTargetFragment().onActivityResult(2, Activity.RESULT_OK, itd);
        }
    };

    /**
     * Must be called before the dialog is created; the lists are kept by reference and read in
     * initListener.
     */
    public void setParameter(List<DataDicEntity> loadAndUnloadTypeList, List<DataDicEntity> paymentTypeList, List<DataDicEntity> gooodsPrecautionsList, String loadPayRemakes) {
        this.loadAndUnloadTypeList = loadAndUnloadTypeList;
        this.paymentTypeList = paymentTypeList;
        this.gooodsPrecautionsList = gooodsPrecautionsList;
        this.loadPayRemakes = loadPayRemakes;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Returns silently when the manager is already destroyed, runs the show transaction at
        // once, and logs rather than rethrows any exception.
        if (manager == null || manager.isDestroyed()) {
            return;
        }
        try {
            super.show(manager, tag);
            manager.executePendingTransactions();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
