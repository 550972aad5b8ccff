/*
 * Shows a bottom dialog for picking a goods type. Before showing it, the caller passes dictionary
 * entries, the current pick's name and value, and a money-unit list through setParameter. When the
 * view is created, the window is pinned to the bottom and initView runs. initView appends the
 * user's stored custom goods names to the entries and hands the list to CarTypeViewHelper, whose
 * callback keeps result and resultV in step with the label. The customize button opens a
 * MaterialDialog text input. An accepted name is stored in a list capped at five, the list is
 * saved, and the display is rebuilt with the new name picked.
 */
package com.car.portal.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.idl.face.platform.utils.DensityUtils;
import com.car.portal.R;
import com.car.portal.databinding.DialogGoodsInfoBinding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.DataDicEntity;
import com.car.portal.util.CarTypeViewHelper;
import com.car.portal.util.SharedPreferenceUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoodsInfoFm extends DialogFragment {


    /**
     * 货物类型
     */
    private List<String> customGoods;

    /**
     * 自定义货物类型使用的编码
     */
    private int GOODSTYPE_CODE = 0;
    /**
     * The caller's entries, kept unchanged so the displayed list can be rebuilt after a custom
     * name is added without repeating earlier custom entries.
     */
    private List<DataDicEntity> dicEntityListOld =new ArrayList<>();
    /**
     * The displayed list: the caller's entries followed by one entry per stored custom name.
     */
    private List<DataDicEntity> dicEntityListNew =new ArrayList<>();
    DialogGoodsInfoBinding infoBinding;

    /**
     * 是否显示
     */
    public boolean isShow;
    /**
     * Requires setParameter to have run first, because it reads result and moneyUnitList without
     * null checks.
     */
    public void initView() {
        customGoods = SharedPreferenceUtil.getIntence().getGoodsTypeInfo(getActivity());
        // Every custom entry gets id and value GOODSTYPE_CODE (0), so custom entries differ from
        // each other only by name.
        if (customGoods != null && !customGoods.isEmpty()) {
            for (int i = 0; i < customGoods.size(); i++) {
                DataDicEntity dataDicEntity = new DataDicEntity();
                dataDicEntity.setId(GOODSTYPE_CODE);
                dataDicEntity.setValue(GOODSTYPE_CODE);
                dataDicEntity.setInvalid(0);
                dataDicEntity.setType(1);
                dataDicEntity.setName(customGoods.get(i));
                dicEntityListNew.add(dataDicEntity);
            }
        }
        // Shows the pick passed in through setParameter before the user touches anything.
        infoBinding.txtPickType.setText(result);
        CarTypeViewHelper carTypeViewHelper = new CarTypeViewHelper(infoBinding.rlvCarLoading, dicEntityListNew, 1, result,false,5);
           // The callback updates the name and the value together, so result and resultV always
           // describe the same entry as the label.
           carTypeViewHelper.setBack((o,name)->{
               result = name;
               resultV = o;
               infoBinding.txtPickType.setText(name);
           });
        infoBinding.tvCancel.setOnClickListener(v -> GoodsInfoFm.this.dismiss());
        infoBinding.btnCustomize.setOnClickListener(v -> {
            new MaterialDialog.Builder(getContext())
                    .title("自定义货物类型")
                    .inputType(InputType.TYPE_CLASS_TEXT)
                    .input("不超过8个字符", null, (dialog, input) -> {
                        // Accepts only non-empty names of at most 8 characters. For example,
                        // "12345678" passes and "123456789" is rejected with a toast.
                        String goodsName = input.toString();
                        if (StringUtil.isNullOrEmpty(goodsName)) {
                            ToastUtil.show("输入不能为空！");
                            return;
                        }
                        if (goodsName.length() > 8) {
                            ToastUtil.show("输入字符太长，长度限制在8个字符以内！");
                            return;
                        }
                        // A repeated name is not added again. A new name goes to the end, and once
                        // the list exceeds five the oldest (index 0) is dropped. For example,
                        // adding a sixth name removes the first, leaving five.
                        if (!customGoods.contains(goodsName)) {
                            customGoods.add(goodsName);
                            if (customGoods.size() > 5) {
                                customGoods.remove(0);
                            }
                        }
                        // Saves even when the name was a duplicate, so the stored list always
                        // matches customGoods.
                        SharedPreferenceUtil.getIntence().saveGoodsTypeInfo(getActivity(), customGoods);
                        carTypeViewHelper.resetPick();
                        // Rebuilds from the caller's entries rather than appending, otherwise the
                        // custom entries already in the list would appear twice.
                        dicEntityListNew.clear();
                        dicEntityListNew.addAll(dicEntityListOld);
                        if (customGoods != null && customGoods.size() > 0) {
                            for (int i = 0; i < customGoods.size(); i++) {
                                DataDicEntity dataDicEntity = new DataDicEntity();
                                dataDicEntity.setId(GOODSTYPE_CODE);
                                dataDicEntity.setValue(GOODSTYPE_CODE);
                                dataDicEntity.setInvalid(0);
                                dataDicEntity.setType(1);
                                dataDicEntity.setName(customGoods.get(i));
                                dicEntityListNew.add(dataDicEntity);
                            }
                        }
                        // The new custom name becomes the pick with value "0", matching the value
                        // 0 given to every custom entry.
                        result = goodsName;
                        resultV = "0";
                        infoBinding.txtPickType.setText(goodsName);
                        // The new list and the picked name are handed over together, so the helper
                        // can mark the new name as selected.
                        carTypeViewHelper.submitList(dicEntityListNew,result);
                    })
                    .positiveText("确定")
                    .negativeText("取消")
                    .onNegative(new DismissButtonCallback(GoodsInfoFm.this))
                    .show();
        });

        // The money-unit names come only from moneyUnitList, which setParameter must have
        // supplied.
        List<String> stringList = new ArrayList<>();

        for (DataDicEntity dataDicEntity : moneyUnitList) {
            stringList.add(dataDicEntity.getName());
        }

        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, stringList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Each unit name gets a RadioButton with no check drawable, centered 15sp black text, 5dp
        // side margins and the unit_radio_bg background.
        for (int i = 0; i < stringList.size(); i++) {
            RadioButton rdbtn = new RadioButton(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            params.leftMargin = DensityUtils.dip2px(getActivity(), 5);
            params.rightMargin = DensityUtils.dip2px(getActivity(), 5);

            rdbtn.setLayoutParams(params);
            rdbtn.setTextSize(15);
            rdbtn.setButtonDrawable(null);
            rdbtn.setGravity(Gravity.CENTER);
            rdbtn.setText(stringList.get(i));
            rdbtn.setTextColor(Color.BLACK);
            rdbtn.setBackgroundResource(R.drawable.unit_radio_bg);
        }

        List<String> list = new ArrayList<>(customGoods);
        Collections.reverse(list);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the dialog is created, so the no-title style and the bottom-dialog theme
        // apply to it.
        setStyle(STYLE_NO_TITLE, R.style.GoogsTypeBottomDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If a binding from an earlier view already exists, it is reused, so the same view tree is
        // returned again.
        if(infoBinding==null){
            infoBinding=DialogGoodsInfoBinding.inflate(inflater,container,false);
        }
        return infoBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ConfirmDialog.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only valid while the fragment is shown as a dialog. It zeroes the decor padding, anchors
        // the window full width at the bottom, keeps the keyboard hidden at first and resizes the
        // window for it.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Runs last, because initView needs both the binding and the configured window.
        initView();
    }

    private List<DataDicEntity>  moneyUnitList;
    /**
     * Entries are appended to whatever both lists already hold. It must be called before show,
     * since initView reads all four values.
     */
    public void setParameter(List<DataDicEntity> dicEntities, String pickResult, String pickResultV, List<DataDicEntity>  moneyUnitLists) {
        dicEntityListOld.addAll(dicEntities);
        dicEntityListNew.addAll(dicEntities);
        moneyUnitList = moneyUnitLists;
        result = pickResult;
        resultV = pickResultV;
    }

    private  String resultV;
    private  String result;
    private  String packageV;
    private String packageStr;

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Silently skips a missing or destroyed manager. executePendingTransactions adds the
        // dialog immediately, and any exception is printed and swallowed.
        if (manager == null || manager.isDestroyed()) {
            return;
        }
        try {
            super.show(manager, tag);
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
