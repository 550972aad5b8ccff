/*
 * Collects a withdrawal amount in yuan and a remark, then posts a commission application. setData
 * must run before the dialog is used: it supplies the token and the balance entity that the max
 * button and submit read. submit turns the typed amount into an integer count of hundredths and
 * checks it against getCommissionMoney, which is in that same unit. lengthfilter and the digits
 * key listener together limit the input to at most eight integer digits and two decimals.
 */
package com.car.portal.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.car.portal.R;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.UsersMoneyEnitiy;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 提成提现申请窗口
 */
public class MoneyApplyDialog extends Dialog implements DialogInterface.OnCancelListener {
    private EditText editNum;
    private EditText editMemo;
    private String key;
    private UsersMoneyEnitiy money;

    public MoneyApplyDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.layout_money_apply);
        setCanceledOnTouchOutside(false);
        setOnCancelListener(this);
        util = new MyHttpUtil();
        editNum = (EditText)findViewById(R.id.edit_num);
        editMemo = (EditText)findViewById(R.id.edit_memo);
        editNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        editNum.setFilters(new InputFilter[]{lengthfilter});
        // The key listener admits only digits and a point. lengthfilter then enforces the
        // structure of the number.
        editNum.setKeyListener(DigitsKeyListener.getInstance(".0123456789"));//输入格式限制

        /**
         * 填入全部可提金额
         */
        findViewById(R.id.btn_max).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is filled only when a positive balance exists, using the entity's
                // string form of that balance.
                if(money != null && money.getCommissionMoney() > 0){
                    editNum.setText(money.getCommissionMoneyStr()+"");
                }
            }
        });

        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public MyHttpUtil util;

    private void submit(){
        String num = editNum.getText().toString();
        if(TextUtils.isEmpty(num) || ".".equals(num)){
            ToastUtil.show("请输入金额（元）");
            return;
        }
        // The amount is scaled to hundredths and rounded. "12.34" gives 1234, and "0.001" gives
        // 0, which the zero check below rejects.
        int tempNum =(int)Math.round(Double.valueOf(num)*100.0);
        // money is read without a null check, so setData must have been called before submit.
        if(tempNum > money.getCommissionMoney()){
            ToastUtil.show("请输入金额大于总提成余额");
            return;
        }
        if(tempNum == 0){
            ToastUtil.show("请输入金额大于0");
            return;
        }
        String memo = editMemo.getText().toString();

        String url = util.getUrl(R.string.addCommissionApply);
        Map<String,Object> params = new HashMap<String, Object>();
        // money is sent as the integer in hundredths and httpToken carries the key passed to
        // setData.
        params.put("money",tempNum);
        params.put("httpToken",key);
        params.put("remark",memo);
        MyXUtil.Post(url, params, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                ToastUtil.show(result.getMessage());
                // A result of 1 clears both fields and closes the dialog. Any other result leaves
                // the dialog open, showing only the server's message.
                if(result.getResult().intValue() == 1){
                    editNum.setText("");
                    editMemo.setText("");
                    dismiss();

                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show(ex.getMessage());
            }
        });

    }

    /**
     * This is registered as the cancel listener in the constructor but does nothing.
     */
    @Override
    public void onCancel(DialogInterface dialog) {

    }

    /**
     * This stores the token and balance and shows the balance text. money must be non-null here
     * because its string is read at once.
     */
    public void setData(String key, UsersMoneyEnitiy money) {
        this.key = key;
        this.money = money;
        TextView txt_can_apply_num = (TextView)findViewById(R.id.txt_can_apply_num);
        txt_can_apply_num.setText(this.money.getCommissionMoneyStr());
    }
    /**
     * Returning null accepts the typed text, returning "" rejects it, and any other value replaces
     * it.
     */
    public InputFilter lengthfilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            System.out.println(source.toString()+"-->"+start+"-->"+end);
            System.out.println(dest.toString()+"-->"+dstart+"-->"+dend);

            // An empty source means characters are being deleted, which is always allowed.
            if ("".equals(source.toString())) {// 删除等特殊字符，直接返回
                return null;
            }

            if (".".equals(source.toString())) {

                // A point typed at the very start of a field without one is turned into "0.".
                if (dstart == 0 && !dest.toString().contains(".")) {
                    return "0." ;
                }

                // A second point is rejected.
                if (dest.toString().contains(".")) {// 已经存在小数点的情况下，只能输入数字
                    return "" ;
                }
            }

            String dValue = dest.toString();
            String[] splitArray = dValue.split("\\.");
            // "123." splits into just ["123"], so the endsWith check stops a decimal digit from
            // being refused. With dest "12345678", a ninth digit is rejected but a point is still
            // accepted.
            if (splitArray.length == 1 && splitArray[0].length() == 8 && !".".equals(source.toString()) && !dValue.endsWith(".")) {// 整数位数限制
                return "" ;
            }
            if (splitArray.length > 1) {
                // sl is the number of decimals beyond one. With dest "12.34" and a typed "5", sl =
                // 1 and subSequence(0, 0) is "", so the key is rejected. With dest "12.3", sl = 0
                // and the key is accepted. The check ignores the cursor position, so once two
                // decimals exist, integer digits are refused too.
                int sl = splitArray[1].length() - 1;
                if (sl > 0) {
                    CharSequence cs = source.subSequence(start, end - sl);
                    System.out.println(cs.toString());
                    return cs;
                }
            }
            return null;
        }
    };
}
