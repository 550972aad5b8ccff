/*
 * Bottom-sheet dialog that collects a shipment's goods type, weight and volume ranges, freight
 * unit price and unit, total freight and information fee, then returns them in an Intent.
 * setParameter must run before the view is created, because initView and initDefaultData read the
 * fields it fills. The text watchers, the unit radio group and the invoice-amount result keep the
 * total-freight field in step with price times quantity. backWithInfo checks the inputs in a fixed
 * order and hands the Intent either to ContractCreateActivity.result or to the target fragment's
 * onActivityResult. Keyboard state, reported through KeyboardChangeListener and the focus
 * listeners, drives scrolling of the content view.
 */
package com.car.portal.fragment.deliver.v2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.idl.face.platform.utils.DensityUtils;
import com.car.portal.R;
import com.car.portal.activity.ContractCreateActivity;
import com.car.portal.activity.InvoiceAmountActivity;
import com.car.portal.databinding.DialogGoodsTypeNew2Binding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.DataDicEntity;
import com.car.portal.util.CarTypeViewHelper;
import com.car.portal.util.Click;
import com.car.portal.util.KeyboardChangeListener;
import com.car.portal.util.SharedPreferenceUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public class GoodsTypeFm extends DialogFragment {

    /**
     * Inflated once in onCreateView and reused when the view is recreated; every listener and
     * watcher reads the fields through it.
     */
    DialogGoodsTypeNew2Binding binding;
    /**
     * Last keyboard state from KeyboardChangeListener. Focus listeners read it to scroll at once
     * when the keyboard is already up, since no new keyboard event will arrive then.
     */
    public boolean isShow;
    /**
     * Keyboard height in pixels from the same listener, used as the base of the per-field scroll
     * offsets.
     */
    public int keyboardHeight;

    /**
     * Freight units in radio-button order. The preselection indexes this list with money_unit - 1,
     * while a user pick copies getValue() back into money_unit. Positions and values therefore
     * have to line up, with value 1 at index 0.
     */
    private List<DataDicEntity> moneyUnitList;
    /**
     * Read from the arguments only when there is no target fragment. 1 routes the result to
     * ContractCreateActivity; any other value sends it to the target fragment.
     */
    private int GOODS_TYPE_CODE=0;

    private String goodsTypeName;
    /**
     * Empty means no type is picked, which blocks submission; names the user types in get the id
     * "0".
     */
    private String goodsTypeId;
    /**
     * Set once the matching high-price warning has been shown, so the next submit with the same
     * price goes through. The flags last as long as this fragment instance.
     */
    private boolean isMaxMoney;
    private boolean isMaxMoneyVolume;
    /**
     * Field that most recently gained focus. The keyboard listener uses it once to choose a scroll
     * offset and then clears it.
     */
    private EditText isEditText;
    /**
     * Initial range values from setParameter, shown by initDefaultData. backWithInfo overwrites
     * them with the submitted, zero-filled text.
     */
    private String quare;
    private String quare2;
    private String volume;
    private String volume2;
    private String freightMoney;
    private String money;
    /**
     * 1-based freight unit. The code prices 2 per ton and 3 per cubic metre, and treats any other
     * value as a flat total equal to the unit price.
     */
    private int money_unit;
    private String money_unit_name;
    /**
     * Custom goods names read from shared preferences: at most five, oldest first, and the oldest
     * is dropped first.
     */
    private List<String> customGoods;

    /**
     * Information fee and its refundable part as whole numbers; 0 means none.
     */
    private int infoMoneyEstimate;
    private int infoRefundMoney;
    /**
     * Request code for the invoice-amount screen; its answer comes back through onActivityResult
     * below.
     */
    private final int REQUEST_CODE_INVOICE=1001;

    /**
     * Main-thread handler that runs the keyboard wait timeout; its callbacks are cleared in
     * onDestroyView.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * At most one window-focus listener waiting to show the keyboard; it is replaced or removed
     * only through removePendingFocusListener.
     */
    private ViewTreeObserver.OnWindowFocusChangeListener pendingFocusListener;
    /**
     * Milliseconds a pending focus listener may wait before it is dropped without showing the
     * keyboard.
     */
    private static final long KEYBOARD_FOCUS_WAIT_MS = 1500;

    /**
     * Checks the form and returns its values. Every failed check shows a toast and returns with
     * the dialog still open. The order matters: range checks come first, then the invoice
     * requirements, then the one-time price warnings. Blank quantities are zero-filled only after
     * that, so the at-least-one-quantity check still sees the raw text.
     */
    private void backWithInfo(View view) {
        // A tap is ignored when Click.isFastClick reports it as a repeated tap.
        if (!Click.isFastClick()) {
            Intent intent = new Intent();
            // This condition short-circuits. With a target fragment, the arguments are not read
            // and GOODS_TYPE_CODE keeps its current value (0 unless set earlier), so the result
            // goes to that fragment. Without one, getArguments() must be non-null and the code
            // must be 1 to go on.
            if (getTargetFragment() != null || (GOODS_TYPE_CODE = getArguments().getInt("GOODSTYPE_CODE")) == 1) {
                quare = binding.editWeight1.getText().toString();
                quare2 = binding.editWeight2.getText().toString();
                volume = binding.editBulk1.getText().toString();
                volume2 = binding.editBulk2.getText().toString();
                freightMoney=binding.editTotalMoney.getText().toString();
                // Empty fields are allowed here; only filled ones must be positive, so "0" or
                // "0.0" is rejected.
                if (!StringUtil.isNullOrEmpty(quare) && Double.parseDouble(quare) <= 0) {
                    ToastUtil.show("重量不能小于0");
                    return;
                }
                if (!StringUtil.isNullOrEmpty(quare2) && Double.parseDouble(quare2) <= 0) {
                    ToastUtil.show("重量不能为小于0");
                    return;
                }
                // Total freight is capped at 1,000,000; exactly 1000000 still passes.
                if (!StringUtil.isNullOrEmpty(freightMoney) && Double.parseDouble(freightMoney) > 1000000) {
                    ToastUtil.show("总运费不能大与一百万元！");
                    return;
                }
                    // When an invoice is requested (isOpen), at least one weight field and at
                    // least one volume field must hold a number.
                    if (isOpen) {
                        if(!(StringUtil.isNumericDouble(quare) || StringUtil.isNumericDouble(quare2))){
                            ToastUtil.show("开发票时吨位必须填写");
                            return;
                        }
                        if(!(StringUtil.isNumericDouble(volume) || StringUtil.isNumericDouble(volume2))){
                            ToastUtil.show("开发票时体积必须填写");
                            return;
                        }
                    }

                // Without an invoice, any one of the four quantity fields is enough.
                if(!(StringUtil.isNumericDouble(quare) || StringUtil.isNumericDouble(quare2) ||StringUtil.isNumericDouble(volume) || StringUtil.isNumericDouble(volume2))){
                        ToastUtil.show("吨位和体积最少需要有一项填写");
                    return;
                }


                if (!StringUtil.isNullOrEmpty(binding.editMoney.getText().toString())) {
                    double money = Double.parseDouble(binding.editMoney.getText().toString());
                    // Soft warnings: a per-ton price above 1000 or a per-cubic-metre price above
                    // 300 opens a confirm dialog and stops this submit. The dialog's button sets
                    // the flag, so the user submits again to go through. For example, 1200 per ton
                    // warns on the first tap and passes on the second.
                    if (money_unit == 2 && money > 1000 && !isMaxMoney) {
                        final ConfirmDialog dialog = new ConfirmDialog(requireActivity());
                        dialog.updateAndShow("发货提示", String.format("运费是%s元/吨,是否合理，只提示一次",money), "知道了", v -> {
                            dialog.dismiss();
                            isMaxMoney = true;
                        });
                        return;
                    } else if (money_unit == 3 && money > 300 && !isMaxMoneyVolume) {
                        final ConfirmDialog dialog = new ConfirmDialog(requireActivity());
                        dialog.updateAndShow("发货提示", String.format("运费是%s元/立方,是否合理，只提示一次",money), "知道了", v -> {
                            dialog.dismiss();
                            isMaxMoneyVolume = true;
                        });
                        return;
                    }
                }
                // Fields that StringUtil.isNumericDouble rejects become "0", so the receiver
                // always gets four comma-separated numbers.
                if (!StringUtil.isNumericDouble(quare)) quare = "0";
                if (!StringUtil.isNumericDouble(quare2)) quare2 = "0";
                if (!StringUtil.isNumericDouble(volume)) volume = "0";
                if (!StringUtil.isNumericDouble(volume2)) volume2 = "0";
                // Removes one leading zero from whole numbers but keeps "0" and decimals such as
                // "0.5". "05" becomes "5", but "005" only becomes "05".
                if (quare.startsWith("0") && !quare.startsWith("0.")&& !quare.equals("0")) {
                    quare=quare.substring(1);
                }
                if (quare2.startsWith("0") && !quare2.startsWith("0.")&& !quare2.equals("0")) {
                    quare2=quare2.substring(1);
                }
                if (volume.startsWith("0") && !volume.startsWith("0.")&& !volume.equals("0")) {
                    volume=volume.substring(1);
                }
                if (volume2.startsWith("0") && !volume2.startsWith("0.")&& !volume2.equals("0")) {
                    volume2=volume2.substring(1);
                }
                // Joined as weight1,weight2,volume1,volume2, for example "12,15,0,30".
                intent.putExtra("weight_bulk",quare  + "," + quare2  + "," +volume+ "," +volume2 );
                intent.putExtra("money", binding.editMoney.getText().toString() );
                intent.putExtra("freightMoney", binding.editTotalMoney.getText().toString());
                // This check runs after the quantity extras are put, but a failure still returns
                // before anything is delivered.
                if (StringUtil.isNullOrEmpty(goodsTypeId)) {
                    ToastUtil.show("货物类型必选");
                    return;
                }


                // An empty info fee means 0. Values from 1 to 49 are rejected, so a valid fee is 0
                // or at least 50.
                String money= binding.editInfoMoney.getText().toString();
                if (TextUtils.isEmpty(money)){
                    infoMoneyEstimate=0;
                }else {
                    if (Integer.valueOf(money)>0&&Integer.valueOf(money)<50){
                        ToastUtil.show("信息费不能低于50元！");
                        return;
                    }
                    infoMoneyEstimate=Integer.parseInt(money);
                }
                // With the refund box ticked, the refundable amount must be present, non-zero and
                // no larger than the fee parsed just above; a fee of 100 allows 1 to 100. When
                // unticked, 0 is always sent.
                if (binding.cbInfoMoneyRefund.isChecked()){
                    String s= binding.editInfoMoneyRefund.getText().toString();
                    if (TextUtils.isEmpty(s)){
                        ToastUtil.show("请填入可退信息费");
                        return;
                    }else {
                        if (Integer.valueOf(s)==0){
                            ToastUtil.show("可退信息费不能等于0");
                            return;
                        }else if (Integer.valueOf(s)> infoMoneyEstimate){
                            ToastUtil.show("可退信息费不能大于信息费");
                            return;
                        }else {
                            infoRefundMoney= Integer.valueOf(s);
                        }
                    }
                }else {
                    infoRefundMoney=0;
                }

                intent.putExtra("goodsTypeName", goodsTypeName);
                intent.putExtra("goodsTypeId", goodsTypeId);
                intent.putExtra("money_unit", money_unit);
                intent.putExtra("info_money_estimate",infoMoneyEstimate);
                intent.putExtra("info_refund_money",infoRefundMoney);
                // With code 1, the Intent goes straight to ContractCreateActivity.result and the
                // dialog is hidden rather than dismissed, so this fragment and its entered values
                // stay alive. Otherwise the target fragment receives it as request code 3 and the
                // dialog is left as it is.
                if (GOODS_TYPE_CODE==1) {
                    ((ContractCreateActivity)getActivity()).result(GOODS_TYPE_CODE,Activity.RESULT_OK,intent);
                    getDialog().hide();
                }else {
                    getTargetFragment().onActivityResult(3, Activity.RESULT_OK, intent);
                }
            }
        }
    }


    /**
     * Must be called before the dialog is shown, because initView reads these fields when the view
     * is created. The goods list is appended to both internal lists, so a second call on one
     * instance duplicates the entries. dicEntityListOld keeps only these entries; dicEntityListNew
     * also receives the custom names.
     */
    public void setParameter(List<DataDicEntity> datas, String goodsTypeName, String goodsTypeId,
                             List<DataDicEntity> moneyUnitList, String quare, String quare2,
                             String volume, String volume2,
                             String money,String freightMoney, int money_unit,int  infoMoneyEstimate,int  infoRefundMoney,boolean isOpen) {
        dicEntityListOld.addAll(datas);
        dicEntityListNew.addAll(datas);
        this.moneyUnitList = moneyUnitList;
        this.goodsTypeName = goodsTypeName;
        this.goodsTypeId = goodsTypeId;
        this.quare = quare;
        this.quare2 = quare2;
        this.volume = volume;
        this.volume2 = volume2;
        this.freightMoney = freightMoney;
        this.money = money;
        this.money_unit = money_unit;
        this.infoMoneyEstimate=infoMoneyEstimate;
        this.infoRefundMoney=infoRefundMoney;
        this.isOpen=isOpen;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it applies when the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.GoogsTypeBottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An existing binding is kept, so a recreated view gets back the same view tree.
        if (binding == null) {
            binding = DialogGoodsTypeNew2Binding.inflate(inflater, container, false);
        }
        // Returns false, so touches on the root are never consumed here and pass on to normal
        // handling.
        binding.getRoot().setOnTouchListener((v, event) -> {
            return false;
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pins the dialog window to the bottom at full width with no decor padding. ADJUST_RESIZE
        // lets the window shrink for the keyboard, and STATE_HIDDEN keeps the keyboard closed when
        // the dialog opens.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;      //位于底部
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;        //宽度占满全屏
        window.setAttributes(lp);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Runs before the text watchers and the refund-checkbox listener below are attached. The
        // defaults filled by initDefaultData therefore neither recompute the total nor trigger the
        // checkbox logic.
        initView();
        KeyboardChangeListener keyboardChangeListener
                = new KeyboardChangeListener(this);
        // Scrolls the content so the field that opened the keyboard stays visible, with an offset
        // that depends on the field. With an 800 px keyboard and a 100 px field, the offset is 500
        // for volume, 600 for unit price, 400 for weight and 900 for the info fee. Fields without
        // a case are not scrolled, and isEditText is cleared either way, so one focus scrolls
        // once.
        keyboardChangeListener.setKeyBoardListener((isShow, keyboardHeight) -> {
            GoodsTypeFm.this.keyboardHeight = keyboardHeight;
            GoodsTypeFm.this.isShow = isShow;
            if (isShow) {
                if (isEditText!=null){
                    switch (isEditText.getId()){
                        case R.id.edit_bulk_1:
                        case R.id.edit_bulk_2:
                            binding.svContent.scrollTo(0, keyboardHeight-isEditText.getHeight()*3);

                            break;
                        case R.id.edit_money:
                            binding.svContent.scrollTo(0, keyboardHeight-isEditText.getHeight()*2);

                            break;
                        case R.id.edit_weight_1:
                        case R.id.edit_weight_2:
                            binding.svContent.scrollTo(0, keyboardHeight-isEditText.getHeight()*4);
                            break;
                        case R.id.edit_info_money:
                            binding.svContent.scrollTo(0, keyboardHeight+isEditText.getHeight());
                            break;
                    }
                    isEditText=null;
                }
            }
        });
        // Opens the invoice-amount screen with the current unit price. The fragment's own
        // startActivityForResult routes the reply to onActivityResult here.
        binding.txtInvoiceMoney.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), InvoiceAmountActivity.class);
            intent.putExtra("arg_money", binding.editMoney.getText().toString());
            startActivityForResult(intent, REQUEST_CODE_INVOICE);
        });
        //吨位
        binding.editWeight1.setOnFocusChangeListener((view1, hasFocus) -> {
            // Each quantity, price and fee field records itself as the last focused field. If the
            // keyboard is already open, the keyboard listener will not fire again, so the content
            // is scrolled at once to the top of the goods-type button.
            if (hasFocus) {
                isEditText = binding.editWeight1;
                if (isShow){
                    binding.svContent.scrollTo(0, binding.chooseGoodsType.getTop());
                }
            }
        });

        // Weight 1 drives the total only when the unit is 2, weight 1 and price are both positive
        // and weight 2 is empty; 3.5 × 120 gives "420.0". When weight 2 has text, its watcher
        // decides the total.
        binding.editWeight1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("TAG", "beforeTextChanged: "+s );

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("TAG", "onTextChanged: "+s );
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("TAG", "afterTextChanged: "+s );
                if (!StringUtil.isNullOrEmpty(s.toString())&&
                        !StringUtil.isNullOrEmpty(binding.editMoney.getText().toString())&&
                        StringUtil.isNullOrEmpty(binding.editWeight2.getText().toString())) {
                    double money1= Double.parseDouble(s.toString());
                    double money2= Double.parseDouble(binding.editMoney.getText().toString());
                    if (money1>0&&money_unit == 2&&money2>0){
                        binding.editTotalMoney.setText(String.format("%.1f",
                                Double.parseDouble(binding.editWeight1.getText().toString())*Double.parseDouble(binding.editMoney.getText().toString())));
                    }
                }
            }
        });

        binding.editWeight2.setOnFocusChangeListener((view1, hasFocus) -> {
            isEditText =null;
            if (hasFocus) {
                isEditText = binding.editWeight2;
                if (isShow){
                    binding.svContent.scrollTo(0, binding.chooseGoodsType.getTop());
                }
            }
        });

        // This watcher gives weight 2 priority: when it has a value, the total is weight 2 ×
        // price. When it is cleared, the total falls back to weight 1 × price, or is emptied when
        // weight 1 is empty too, whatever the unit. Without a price nothing happens, and a zero
        // quantity or another unit leaves the total unchanged.
        binding.editWeight2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("TAG", "afterTextChanged: "+s );
                if (!StringUtil.isNullOrEmpty(binding.editMoney.getText().toString())) {
                    double money = Double.parseDouble(binding.editMoney.getText().toString());
                    if(StringUtil.isNullOrEmpty(s.toString())){
                        if(StringUtil.isNullOrEmpty(binding.editWeight1.getText().toString())){
                            binding.editTotalMoney.setText("");
                            return;
                        }
                       double money1= Double.parseDouble(binding.editWeight1.getText().toString());
                        if (money1>0&&money_unit == 2&&money>0){
                            binding.editTotalMoney.setText(String.format("%.1f",Double.parseDouble(binding.editWeight1.getText().toString())*money));
                        }
                    }else {
                        double money1= Double.parseDouble(s.toString());
                        if (money1>0&&money_unit == 2&&money>0){
                            binding.editTotalMoney.setText(String.format("%.1f",money1*money));
                        }

                    }
                }
            }
        });

        //体积
        binding.editBulk1.setOnFocusChangeListener((view1, hasFocus) -> {
            isEditText = null;
            if (hasFocus) {
                isEditText = binding.editBulk1;
                if (isShow){
                    binding.svContent.scrollTo(0,binding.chooseGoodsType.getTop());
                }
            }
        });
        // Same rule as weight 1, applied to volume: it applies only with unit 3 and an empty
        // volume 2; 2.5 × 80 gives "200.0".
        binding.editBulk1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("TAG", "afterTextChanged: "+s );
                if (!StringUtil.isNullOrEmpty(s.toString())&&
                        !StringUtil.isNullOrEmpty(binding.editMoney.getText().toString())&&
                        StringUtil.isNullOrEmpty(binding.editBulk2.getText().toString())) {
                    double money1= Double.parseDouble(s.toString());
                    double money2= Double.parseDouble(binding.editMoney.getText().toString());

                    if (money1>0&&money_unit == 3&&money2>0){
                        binding.editTotalMoney.setText(String.format("%.1f",
                                Double.parseDouble(binding.editBulk1.getText().toString())*Double.parseDouble(binding.editMoney.getText().toString())));
                    }
                }
            }
        });

        binding.editBulk2.setOnFocusChangeListener((view1, hasFocus) -> {
            isEditText=null;
            if (hasFocus) {
                isEditText = binding.editBulk2;
                if (isShow){
                    binding.svContent.scrollTo(0, binding.chooseGoodsType.getTop());
                }
            }
        });
        // Mirrors the weight 2 watcher for unit 3: volume 2 wins when filled, volume 1 is the
        // fallback, and with both empty the total is cleared.
        binding.editBulk2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("TAG", "afterTextChanged: "+s );
                if (!StringUtil.isNullOrEmpty(binding.editMoney.getText().toString())) {
                    double money = Double.parseDouble(binding.editMoney.getText().toString());
                    if(StringUtil.isNullOrEmpty(s.toString())){
                        if(StringUtil.isNullOrEmpty(binding.editBulk1.getText().toString())){
                            binding.editTotalMoney.setText("");
                            return;
                        }
                        double money1= Double.parseDouble(binding.editBulk1.getText().toString());
                        if (money1>0&&money_unit == 3&&money>0){
                            binding.editTotalMoney.setText(String.format("%.1f",Double.parseDouble(binding.editBulk1.getText().toString())*money));
                        }
                    }else {
                        double money1= Double.parseDouble(s.toString());
                        if (money1>0&&money_unit == 3&&money>0){
                            binding.editTotalMoney.setText(String.format("%.1f",money1*money));
                        }

                    }
                }
            }
        });
        //单价
        binding.editMoney.setOnFocusChangeListener((view1, hasFocus) -> {
            isEditText = null;
            if (hasFocus) {
                isEditText = binding.editMoney;
                if (isShow){
                    binding.svContent.scrollTo(0, binding.chooseGoodsType.getTop());
                }
            }
        });
        // Recomputes the total from the new price, and an empty price clears it. For unit 2 it
        // uses weight 1, else weight 2; for unit 3 it uses volume 1, else volume 2. Any other unit
        // copies the price text as the total. Text containing characters other than digits and
        // dots is skipped, and with no quantity filled the total is left as it was.
        binding.editMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isNullOrEmpty(s.toString())){
                    binding.editTotalMoney.setText("");

                }else if (".".equals(s.toString())) {
                    // A lone dot becomes "0.", as in the quantity fields, so no reader parses ".".
                    s.insert(0, "0");
                }else {
                    if (Pattern.matches("^(\\d+\\.?\\d*|\\.\\d+)$", s)) {
                        double money = Double.parseDouble(s.toString());
                        if (money_unit == 2) {
                            if(!StringUtil.isNullOrEmpty(binding.editWeight1.getText().toString())){
                            binding.editTotalMoney.setText(String.format("%.1f",money*Double.parseDouble(binding.editWeight1.getText().toString())));
                            }else if (!StringUtil.isNullOrEmpty(binding.editWeight2.getText().toString())){
                                binding.editTotalMoney.setText(String.format("%.1f",money*Double.parseDouble(binding.editWeight2.getText().toString())));
                            }
                        } else if (money_unit == 3) {
                            if(!StringUtil.isNullOrEmpty(binding.editBulk1.getText().toString())){
                                binding.editTotalMoney.setText(String.format("%.1f",money*Double.parseDouble(binding.editBulk1.getText().toString())));
                            }else if (!StringUtil.isNullOrEmpty(binding.editBulk2.getText().toString())){
                                binding.editTotalMoney.setText(String.format("%.1f",money*Double.parseDouble(binding.editBulk2.getText().toString())));
                            }
                        } else {
                            binding.editTotalMoney.setText(s.toString());
                        }
                    }
                }
            }
        });

        //信息费
        binding.editInfoMoney.setOnFocusChangeListener((view1, hasFocus) -> {
            isEditText =null;
            if (hasFocus) {
                isEditText = binding.editInfoMoney;
                if (isShow){
                    binding.svContent.scrollTo(0,binding.chooseGoodsType.getTop());
                }
            }
        });
        // Ticking shows the refund row prefilled with the full information fee. With no fee
        // entered, it shows a toast and unticks the box; that re-enters this listener with false,
        // which hides and clears the row again.
        binding.cbInfoMoneyRefund.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b){
                binding.llInfoMoneyRefund.setVisibility(View.VISIBLE);
                binding.editInfoMoneyRefund.setText(binding.editInfoMoney.getText());
                if (!StringUtil.isNullOrEmpty(binding.editInfoMoney.getText().toString())){
                    binding.editInfoMoneyRefund.setText(binding.editInfoMoney.getText());
                }else {
                    ToastUtil.show("请先输入信息费金额");
                    binding.cbInfoMoneyRefund.setChecked(false);
                }

            }else {
                binding.llInfoMoneyRefund.setVisibility(View.GONE);
                binding.editInfoMoneyRefund.setText("");
            }
        });
    }

    /**
     * Copies the values from setParameter into the fields, but only positive ones, so zero or
     * empty values leave a field blank. The stored total is written as-is. The refund row is shown
     * only for a positive refund, and a zero refund writes "0" into the hidden field.
     */
    private void initDefaultData() {
        if (!TextUtils.isEmpty(volume2) && Double.valueOf(volume2) > 0) {
            binding.editBulk2.setText(volume2);
        }
        if (!TextUtils.isEmpty(volume) && Double.valueOf(volume) > 0) {
            binding.editBulk1.setText(volume);
        }
        if (!TextUtils.isEmpty(quare) && Double.valueOf(quare) > 0) {
            binding.editWeight1.setText(quare);
        }

        if (!TextUtils.isEmpty(quare2) && Double.valueOf(quare2) > 0) {
            binding.editWeight2.setText(quare2);
        }
        if (!TextUtils.isEmpty(money) && Double.valueOf(money) > 0) {
            binding.editMoney.setText(money);
        }
        if (infoMoneyEstimate>0) {
            binding.editInfoMoney.setText(String.valueOf(infoMoneyEstimate));
        }
        if (infoRefundMoney==0) {
            binding.cbInfoMoneyRefund.setChecked(false);
            binding.llInfoMoneyRefund.setVisibility(View.GONE);
            binding.editInfoMoneyRefund.setText("0");
        }else if (infoRefundMoney>0) {
            binding.cbInfoMoneyRefund.setChecked(true);
            binding.llInfoMoneyRefund.setVisibility(View.VISIBLE);
            binding.editInfoMoneyRefund.setText(String.valueOf(infoRefundMoney));
        }
        if (!TextUtils.isEmpty(freightMoney) && Double.parseDouble(freightMoney) > 0) {
            binding.editTotalMoney.setText(freightMoney);
        }
    }

    private boolean unReset;

    /**
     * Builds the dynamic parts of the form from the setParameter data: the goods-type grid of
     * server entries plus cached custom names, the freight-unit radio buttons, the input filters
     * and the button handlers. The defaults are filled last.
     */
    public void initView() {
        //缓存自定义的货物名
        customGoods = SharedPreferenceUtil.getIntence().getGoodsTypeInfo(getActivity());
        // Custom names become type-1 entries with id, value and invalid all set to 0, appended
        // after the server entries.
        if (customGoods != null && customGoods.size() > 0) {
            for (int i = 0; i < customGoods.size(); i++) {
                DataDicEntity dicEntity = new DataDicEntity();
                dicEntity.setId(0);
                dicEntity.setValue(0);
                dicEntity.setInvalid(0);
                dicEntity.setType(1);
                dicEntity.setName(customGoods.get(i));
                dicEntityListNew.add(dicEntity);
            }
        }
        // Without an invoice the total row is INVISIBLE rather than GONE, so it keeps its space in
        // the layout.
        if (!isOpen){
            binding.llTotalMoney.setVisibility(View.INVISIBLE);
        }
        binding.txtPickType.setText(goodsTypeName);
        CarTypeViewHelper helper = new CarTypeViewHelper(binding.rlvCarLoading, dicEntityListNew, 1, goodsTypeName, false, 5);
        // On a pick, the chosen name and id replace the current ones. Focus then moves to weight 1
        // and the keyboard is requested, so entry continues straight into the quantities.
        helper.setBack((valueId, pickText) -> {
            unReset = true;
            this.goodsTypeName = pickText;
            goodsTypeId = valueId;
            binding.txtPickType.setText(goodsTypeName);
            unReset = false;
            binding.editWeight1.requestFocus();
            binding.svContent.scrollTo(0, binding.editWeight1.getScrollY());
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null){
                imm.showSoftInput(binding.editWeight1, 1);
            }

        });
        binding.rlvCarLoading.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Views with no adapter position, such as those being removed, get no spacing.
                if (parent.getChildAdapterPosition(view) == RecyclerView.NO_POSITION) {
                    return;
                }
                // Each side gets half of 4 dp, rounded to pixels, so neighbouring items end up
                // about 4 dp apart. At density 3 this gives (int)12.5 = 12, then 6 px per side.
                int space = (int) (4 * view.getResources().getDisplayMetrics().density + 0.5f) / 2;
                outRect.left = space;
                outRect.right = space;
                outRect.top = space;
                outRect.bottom = space;
            }
        });
        //请选择
        binding.chooseGoodsType.setOnClickListener(this::backWithInfo);
        // The goods-type button and the finish button both submit through backWithInfo.
        binding.tvFinish.setOnClickListener(this::backWithInfo);
        binding.tvCancel.setOnClickListener((v) -> {
            dismiss();
        });
        binding.tvCancel2.setOnClickListener((v) -> {
            dismiss();
        });

//自定义货物类型
        binding.btnCustomize.setOnClickListener(view -> {
            // Names must be 1 to 7 characters; 8 or more is rejected. A new name is appended, the
            // list is trimmed to the five newest and then saved. A name already in the list keeps
            // its place.
            new MaterialDialog.Builder(GoodsTypeFm.this.getContext())
                    .title("自定义货物类型")
                    .inputType(InputType.TYPE_CLASS_TEXT)
                    .input("不超过8个字符", null, (dialog, input) -> {
                        String goods_type_name = input.toString();
                        if (StringUtil.isNullOrEmpty(goods_type_name)) {
                            ToastUtil.show("输入不能为空！");
                            return;
                        } else if (goods_type_name.length() >= 8) {
                            ToastUtil.show("输入字符太长，长度限制在8个字符以内！");
                            return;
                        }
                        if (!customGoods.contains(goods_type_name)) {
                            customGoods.add(goods_type_name);
                            if (customGoods.size() > 5) {
                                customGoods.remove(0);
                            }
                        }
                        SharedPreferenceUtil.getIntence().saveGoodsTypeInfo(getActivity(), customGoods);
                        helper.resetPick();
                        // The grid list is rebuilt from the server entries plus the updated custom
                        // names, so a name pushed out of the five disappears from the grid.
                        dicEntityListNew.clear();
                        dicEntityListNew.addAll(dicEntityListOld);
                        if (customGoods != null && customGoods.size() > 0) {
                            for (int i = 0; i < customGoods.size(); i++) {
                                DataDicEntity dicEntity = new DataDicEntity();
                                dicEntity.setId(0);
                                dicEntity.setValue(0);
                                dicEntity.setInvalid(0);
                                dicEntity.setType(1);
                                dicEntity.setName(customGoods.get(i));
                                dicEntityListNew.add(dicEntity);
                            }
                        }
                        goodsTypeName = goods_type_name;
                        // Custom names carry id "0", which is non-empty and so passes the
                        // goods-type check in backWithInfo.
                        goodsTypeId = "0";
                        binding.txtPickType.setText(goodsTypeName);
                        helper.submitList(dicEntityListNew, goodsTypeName);
                        // Weight 1 is made focusable and focused, but the keyboard waits until
                        // this dialog's window regains focus, since focus may still be with the
                        // closing input dialog.
                        binding.editWeight1.setFocusable(true);
                        binding.editWeight1.setFocusableInTouchMode(true);
                        binding.editWeight1.requestFocus();
                        showKeyboardAfterWindowFocused(binding.editWeight1);
                    })
                    .positiveText("确定")
                    .negativeText("取消")
                    .onNegative(new DismissButtonCallback(this))
                    .show();


        });
        //运费单位
        List<String> list = new ArrayList<>();
        // moneyUnitList must be non-null here; its names become the radio labels in list order.
        for (DataDicEntity entity : moneyUnitList
        ) {
            list.add(entity.getName());

        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, list);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        for (int i = 0; i < list.size(); i++) {
            // Creates one RadioButton per unit, with no button drawable, centred text and a
            // background drawable. RadioGroup gives children without an id a generated one, and
            // the check listener compares against that id.
            RadioButton rb = new RadioButton(requireActivity());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            //添加RadioButton之间的间距
            lp.leftMargin = DensityUtils.dip2px(requireActivity(), 5);
            lp.rightMargin = DensityUtils.dip2px(requireActivity(), 5);
            rb.setLayoutParams(lp);

            rb.setTextSize(15);
            //去除单选按钮
            rb.setButtonDrawable(null);

            //内容居中
            rb.setGravity(Gravity.CENTER);
            rb.setText(list.get(i));
            rb.setTextColor(Color.BLACK);
            rb.setBackgroundResource(R.drawable.unit_radio_bg);
            binding.radioGroup.addView(rb);
        }
        // Preselects position money_unit - 1 before the check listener is attached, so the initial
        // selection does not recompute the total; money_unit 2 selects the second button.
        // money_unit must be at least 1 and within the list.
        int childCount = binding.radioGroup.getChildCount();
        if (childCount>0) {
            ((RadioButton) binding.radioGroup.getChildAt(money_unit-1)).setChecked(true);//初始化默认选中按钮
            //修改TextView的值为RadioButton的文本值
            money_unit_name = moneyUnitList.get(money_unit-1).getName();
            binding.txtTransportMoney.setText(money_unit_name);
        }
        // A new unit copies the entry's value into money_unit and recomputes the total from a
        // positive price. Unit 1 uses the price itself (String.valueOf gives, say, "800.0"). Unit
        // 2 uses weight 1, else weight 2, and unit 3 uses volume 1, else volume 2; either clears
        // the total when no quantity is filled. Other unit values leave the total untouched.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < group.getChildCount(); i++) {
                RadioButton rb = (RadioButton) group.getChildAt(i);
                if (group.getChildAt(i).getId() == checkedId) {
                    money_unit = moneyUnitList.get(i).getValue();
                    money_unit_name = moneyUnitList.get(i).getName();

                    binding.txtTransportMoney.setText(money_unit_name);

                    if (!StringUtil.isNullOrEmpty(binding.editMoney.getText().toString())&&Double.parseDouble(binding.editMoney.getText().toString())>0){
                        double money= Double.parseDouble(binding.editMoney.getText().toString());
                        Double money1=money;
                        switch (money_unit) {
                            case 1:
                                binding.editTotalMoney.setText(String.valueOf(money1));
                                break;
                            case 2:
                                if(!StringUtil.isNullOrEmpty(binding.editWeight1.getText().toString())){
                                    binding.editTotalMoney.setText(String.format("%.1f",money*Double.parseDouble(binding.editWeight1.getText().toString())));
                                }else if (!StringUtil.isNullOrEmpty(binding.editWeight2.getText().toString())) {
                                    binding.editTotalMoney.setText(String.format("%.1f",money*Double.parseDouble(binding.editWeight2.getText().toString())));
                                }else {
                                    binding.editTotalMoney.setText("");
                                }

                                break;
                            case 3:
                                if(!StringUtil.isNullOrEmpty(binding.editBulk1.getText().toString())) {
                                    binding.editTotalMoney.setText(String.format("%.1f",money*Double.parseDouble(binding.editBulk1.getText().toString())));
                                }else if (!StringUtil.isNullOrEmpty(binding.editBulk2.getText().toString())){
                                    binding.editTotalMoney.setText(String.format("%.1f",money*Double.parseDouble(binding.editBulk2.getText().toString())));
                                }else {
                                    binding.editTotalMoney.setText("");
                                }

                                break;
                        }
                    }
                }
            }
        });
        /**
         * 重量 输入框过滤审核
         */
        binding.editWeight1.setFilters(new InputFilter[]{lengthfilter});
        // The key listener lets weight and volume fields take only digits and a dot, while
        // lengthfilter limits the shape of the number.
        binding.editWeight1.setKeyListener(DigitsKeyListener.getInstance(".0123456789"));
        binding.editWeight2.setFilters(new InputFilter[]{lengthfilter});
        binding.editWeight2.setKeyListener(DigitsKeyListener.getInstance(".0123456789"));
        /**
         * 体积 输入框过滤审核
         */
        binding.editBulk1.setFilters(new InputFilter[]{lengthfilter});
        binding.editBulk1.setKeyListener(DigitsKeyListener.getInstance(".0123456789"));
        binding.editBulk2.setFilters(new InputFilter[]{lengthfilter});
        binding.editBulk2.setKeyListener(DigitsKeyListener.getInstance(".0123456789"));

        // setText here still passes through lengthfilter, but the field is empty at that point, so
        // the whole default string is accepted unchanged.
        initDefaultData();
        List<String> reset = new ArrayList<>(customGoods);
        Collections.reverse(reset);

    }

    /**
     * Limits weight and volume entries to at most three integer digits and one decimal digit.
     * Deletions (empty source) pass unless they would leave a lone dot, a dot typed first into a
     * field without one becomes "0.", and a second dot is dropped.
     * With no dot and three digits already present, more digits are refused: "123" plus "4" stays
     * "123". The checks look at the whole field, not the cursor position.
     */
    public InputFilter lengthfilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            System.out.println(source.toString() + "-->" + start + "-->" + end);

            System.out.println(dest.toString() + "-->" + dstart + "-->" + dend);

            if ("".equals(source.toString())) {
                return ".".equals(dest.subSequence(0, dstart) + dest.subSequence(dend, dest.length()).toString()) ? dest.subSequence(dstart, dend) : null;
            }
            if (".".equals(source.toString())) {
                if (dstart == 0 && !dest.toString().contains(".")) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    return "";
                }
            }
            String dvalue = dest.toString();
            String[] splitArray = dvalue.split("\\.");
            // split drops the trailing empty piece, so "123." yields one part; the endsWith check
            // lets a digit follow the dot there.
            if (splitArray.length == 1 && splitArray[0].length() == 3 && !".".equals(source.toString()) && !dvalue.endsWith(".")) {
                return "";
            }
            // Once a fractional digit exists, the inserted text is cut by that many characters
            // from its end. A single digit typed after "12.5" becomes empty, wherever the cursor
            // is.
            if (splitArray.length > 1) {

                int length = splitArray[1].length();
                if (length > 0) {
                    CharSequence temp = source.subSequence(start, Math.max(start, end - length));

                    System.out.println(temp.toString());

                    return temp;
                }
            }

            return null;

        }
    };

    /**
     * Same rules as lengthfilter but with a five-digit integer part: "12345" refuses another
     * digit, while "12345.6" is allowed.
     */
    public InputFilter moneyfilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            System.out.println(source.toString() + "-->" + start + "-->" + end);

            System.out.println(dest.toString() + "-->" + dstart + "-->" + dend);

            if ("".equals(source.toString())) {
                return null;
            }
            if (".".equals(source.toString())) {
                if (dstart == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    return "";
                }
            }
            String dvalue = dest.toString();
            String[] splitArray = dvalue.split("\\.");
            if (splitArray.length == 1 && splitArray[0].length() == 5 && !".".equals(source.toString()) && !dvalue.endsWith(".")) {
                return "";
            }
            if (splitArray.length > 1) {

                int length = splitArray[1].length();
                if (length > 0) {
                    CharSequence temp = source.subSequence(start, end - length);

                    System.out.println(temp.toString());

                    return temp;
                }
            }

            return null;

        }
    };
    /**
     * Holds only the goods types supplied through setParameter; it is the base for rebuilding the
     * grid.
     */
    private final List<DataDicEntity> dicEntityListOld = new ArrayList<>(20);
    /**
     * What the grid shows: the same entries followed by the custom names.
     */
    private final List<DataDicEntity> dicEntityListNew = new ArrayList<>(20);


    /**
     * Refuses inserted text that is exactly one space; anything else passes, including longer text
     * that contains spaces.
     */
    private InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        if (source.equals(" ")) {
            return "";
        }
        return null;
    };


    /**
     * Set by setParameter. When true, a submit requires weight and volume, and the total row stays
     * visible.
     */
    public boolean isOpen=false;

    /**
     * Can be called repeatedly: it unregisters the waiting focus listener while the binding exists
     * and always clears the reference.
     */
    private void removePendingFocusListener() {
        if (pendingFocusListener != null && binding != null) {
            binding.getRoot().getViewTreeObserver().removeOnWindowFocusChangeListener(pendingFocusListener);
        }
        pendingFocusListener = null;
    }

    /**
     * Does nothing once the fragment is detached or there is no binding; otherwise it focuses the
     * target and asks the input method to show the keyboard.
     */
    private void showKeyboard(@NonNull EditText target) {
        if (!isAdded() || binding == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            target.requestFocus();
            imm.showSoftInput(target, 1);
        }
    }

    /** 仅在对话框窗口获得焦点后再唤起键盘；等待超时后放弃监听。 */
    private void showKeyboardAfterWindowFocused(@NonNull EditText target) {
        // If the window already has focus, the keyboard is shown at once. Otherwise a single
        // listener, replacing any earlier one, waits for the first focus gain, removes itself and
        // shows the keyboard. After KEYBOARD_FOCUS_WAIT_MS the timeout removes whatever listener
        // is still pending, so a later focus gain shows nothing.
        View root = binding.getRoot();
        if (root.hasWindowFocus()) {
            showKeyboard(target);
            return;
        }
        removePendingFocusListener();
        pendingFocusListener = new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                if (!hasFocus) {
                    return;
                }
                removePendingFocusListener();
                showKeyboard(target);
            }
        };
        root.getViewTreeObserver().addOnWindowFocusChangeListener(pendingFocusListener);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removePendingFocusListener();
            }
        }, KEYBOARD_FOCUS_WAIT_MS);
    }

    @Override
    public void onDestroyView() {
        // Removes the pending focus listener while the binding's root is still reachable, then
        // cancels queued timeouts so none runs after the view is gone.
        removePendingFocusListener();
        mainHandler.removeCallbacksAndMessages(null);
        ConfirmDialog.clear();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The amount returned by the invoice-amount screen, with the 元 unit character removed,
        // becomes the unit price. That in turn makes the price watcher recompute the total.
        if (requestCode == REQUEST_CODE_INVOICE && resultCode == Activity.RESULT_OK) {
            if(data!=null&&!StringUtil.isNullOrEmpty(data.getStringExtra("amount_invoice"))){
                String money=data.getStringExtra("amount_invoice");
                money = Objects.requireNonNull(money).replace("元", "");
                binding.editMoney.setText(money);
            }

        }
    }
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Ignores a missing or destroyed FragmentManager. executePendingTransactions adds the
        // dialog synchronously, so its view exists when show returns. Any exception from showing
        // is printed and swallowed instead of reaching the caller.
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            return;
        }
        try {
            super.show(fragmentManager, tag);
            // 同步执行挂起的事务
            fragmentManager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
