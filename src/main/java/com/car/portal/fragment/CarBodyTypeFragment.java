/*
 * Shows a bottom dialog for choosing a vehicle body type and a body length. The initial value and
 * name of each come from arguments. Two GoodsService dictionary requests, types 4 and 3, fill the
 * option lists; each list gets a leading "不限" entry with value 0 and is then handed to
 * CarTypeViewHelper. The helper's callback overwrites the matching value and name fields. Save
 * checks both selections, dismisses the dialog and then reports them through OnDialogListener.
 * binding is valid only between onCreateView and onDestroyView.
 */
package com.car.portal.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.car.portal.R;
import com.car.portal.databinding.FragmentDialogCarBodyTypeBinding;
import com.car.portal.entity.DataDicEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.GoodsService;
import com.car.portal.util.CarTypeViewHelper;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型选择弹窗
 */
public class CarBodyTypeFragment extends DialogFragment {

    private List<DataDicEntity> carBodyTypeList = new ArrayList<>();
    private List<DataDicEntity> carLengthList = new ArrayList<>();

    private OnDialogListener mlistener;

    private FragmentDialogCarBodyTypeBinding binding;

    private String bodyTypeOptionV;
    private String bodyTypeOption;
    private String carLengthOptionV;
    private String carLengthOption;

    public CarBodyTypeFragment() {
    }

    /**
     * Values are stored as ints but read back as strings in onViewCreated, so callers receive them
     * as strings.
     */
    public static CarBodyTypeFragment newInstance(int bodyTypeOptionV, String bodyTypeOption, int carLengthOptionV, String carLengthOption) {
        Bundle args = new Bundle();
        args.putInt("carType", bodyTypeOptionV);
        args.putString("carTypeName", bodyTypeOption);
        args.putInt("carLength", carLengthOptionV);
        args.putString("carLengthValue", carLengthOption);
        CarBodyTypeFragment fragment = new CarBodyTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setViewData() {
        if (binding == null) {
            return;
        }
        // The current name is passed in, and every pick in the helper replaces both the value and
        // the name together.
        new CarTypeViewHelper(binding.fragmentDialogCarBodyTypeRecyclerView, carBodyTypeList, 1, bodyTypeOption)
                .setBack((typeValue, typeName) -> {
                    bodyTypeOption = typeName;
                    bodyTypeOptionV = typeValue;
                });
    }


    private void setViewDataCarLength() {
        if (binding == null) {
            return;
        }
        new CarTypeViewHelper(binding.fragmentDialogCarLengthTypeRecyclerView, carLengthList, 1, carLengthOption)
                .setBack((typeValue, typeName) -> {
                    carLengthOption = typeName;
                    carLengthOptionV = typeValue;
                });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style must be set in onCreate, before the dialog is built, for the no-title bottom style
        // to apply.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.GoogsTypeBottomDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDialogCarBodyTypeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 清除无用的内存
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //dialog界面显示在底部，宽度占满屏幕

        Window window = getDialog().getWindow();

        // Bottom gravity with full width and wrap-content height makes the dialog a full-width
        // sheet sized to its content.
        if (window != null) {
            // 去除dialog 内部View的padding
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }


        if (getArguments() != null) {
            // A missing int defaults to 0, and String.valueOf never yields an empty string, so the
            // value fields are non-null whenever arguments exist.
            bodyTypeOptionV = String.valueOf(getArguments().getInt("carType", 0));
            bodyTypeOption = getArguments().getString("carTypeName");

            carLengthOptionV = String.valueOf(getArguments().getInt("carLength", 0));
            carLengthOption = getArguments().getString("carLengthValue");
        }

        binding.fragmentDialogCarBodyTypeCancel.setOnClickListener(v -> dismiss());
        binding.fragmentDialogCarBodyTypeSave.setOnClickListener(v -> {

            // The prompt only appears when both value and name are empty, so a selection carrying
            // either part passes.
            if (StringUtil.isNullOrEmpty(bodyTypeOptionV)
                    && StringUtil.isNullOrEmpty(bodyTypeOption)) {
                ToastUtil.show("未选择车型");
                return;
            }

            if (StringUtil.isNullOrEmpty(carLengthOptionV)
                    && StringUtil.isNullOrEmpty(carLengthOption)) {
                ToastUtil.show("未选择车身长度");
                return;
            }

            // Dismisses before notifying, so the listener runs after the dialog has begun closing.
            dismiss();
            if (mlistener != null) {
                mlistener.onSelect(bodyTypeOptionV, bodyTypeOption, carLengthOptionV, carLengthOption);
            }
        });


        // Requests the type-4 dictionary. On success, params[0] is taken as the list and the "不限"
        // entry is inserted at index 0, so it becomes the first option and matches the 0 default.
        // Errors only reach the base callback, leaving the list empty.
        GoodsService.getGoodsService().getCarDicByType(4, new HttpCallBack() {
            @Override
            public void onError(Object... params) {
                super.onError(params);
            }

            @Override
            public void onSuccess(Object... params) {
                super.onSuccess(params);
                carBodyTypeList = (List<DataDicEntity>) params[0];

                DataDicEntity dic = new DataDicEntity();
                dic.setValue(0);
                dic.setType(4);
                dic.setName("不限");
                carBodyTypeList.add(0, dic);

                setViewData();
            }
        });


        // Requests the type-3 dictionary for body lengths in the same way, with its own "不限" entry
        // of value 0 placed first.
        GoodsService.getGoodsService().getCarDicByType(3, new HttpCallBack() {
            @Override
            public void onError(Object... params) {
                super.onError(params);
            }

            @Override
            public void onSuccess(Object... params) {
                super.onSuccess(params);
                carLengthList = (List<DataDicEntity>) params[0];

                DataDicEntity dic = new DataDicEntity();
                dic.setValue(0);
                dic.setType(3);
                dic.setName("不限");
                carLengthList.add(0, dic);
                setViewDataCarLength();
            }
        });
    }

    /**
     * Without a listener, save still validates and dismisses, but the selection is not reported.
     */
    public void setDialogListener(OnDialogListener listener) {
        mlistener = listener;
    }

    public interface OnDialogListener {
        void onSelect(String bodyTypeValue, String bodyTypeName, String carLengthValue, String carLengthName);
    }
}
