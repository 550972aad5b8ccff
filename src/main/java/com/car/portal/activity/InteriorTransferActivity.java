/*
 * Screen for moving balance to another member of the user's company. On creation it reads the
 * available balance from the launching intent, loads the company contact list (the first entry
 * becomes the default recipient) and a transfer token, and asks the server whether the account may
 * pay. The amount is typed on an on-screen keypad. Pressing transfer checks the amount against the
 * balance in hundredths, then launches a password screen; onActivityResult verifies that password
 * on the server before sending the transfer with the chosen recipient, remarks and token.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.ArrayMap;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityInteriorTransferBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.CommissionInfo;
import com.car.portal.entity.CompanyContactsEntity;
import com.car.portal.fragment.ContactsNameFragment;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.DriverService;
import com.car.portal.service.MoneyService;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.CommonDialog;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.xutils.common.util.MD5;

public class InteriorTransferActivity extends RetriveBaseactivity {

    private MoneyService moneyService;
    private CommissionInfo commissionInfo;
    private  DriverService driverService;
    private List<CompanyContactsEntity> entityList;
    private String httpToken;
    /**
     * Set by PayPswStateCallback from the server's minimum value divided by 100, e.g. 500 becomes
     * 5.0.
     */
    double MiniMoney;
    /**
     * Result code expected from the password-setup screen started with request 121; a match leads
     * to creating the pay password.
     */
    public static final int CODE=0x01;
    /**
     * Passed as the password screen's type for a balance payment, and also expected back as its
     * result code for request 20.
     */
    public static final int BALANCEPAY=5;
    /**
     * Request code of the face-detection screen; PayPswStateCallback starts it with the same
     * value, 120, so its result arrives in onActivityResult here.
     */
    private static final int FACECHECK = 120;
    private  static final String FACE_MATCH_TYPE_TRANSFER = "InteriorTrans";
    private ActivityInteriorTransferBinding binding;
    private String contactsName,tel;
    private int uId;
    /**
     * Available balance as a decimal string; initData replaces it with the intent's "money" extra,
     * and addInternalTransfer compares against it in hundredths.
     */
    private String moneySum = "0";
    private CommonDialog mDefaultDialog;
    private boolean ispayPassWord=false;
    /**
     * Accepts a whole part without leading zeros, or a single 0, optionally followed by a dot and
     * up to two digits: "0", "12.", "12.34" match; "012", "1.234" and "." do not.
     */
    private static final Pattern pattern = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$");

    // Caps the amount at four integer digits and trims input beyond two decimal places
    public InputFilter lengthfilter = (source, start, end, dest, dstart, dend) -> {
        System.out.println(source.toString() + "-->" + start + "-->" + end);
        System.out.println(dest.toString() + "-->" + dstart + "-->" + dend);
        if (!source.toString().isEmpty()) {
            if (".".equals(source.toString())) {
                // A dot typed at the very start becomes "0." so the value never begins with a dot;
                // a second dot is dropped.
                if (dstart == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    return "";
                }
            }
            String text = dest.toString();
            String[] parts = text.split("\\.");
            // split drops the empty trailing piece, so "1234." still yields one part; the endsWith
            // check lets digits follow such a dot.
            if (parts.length == 1 && parts[0].length() == 4 && !".".equals(source.toString()) && !text.endsWith(".")) {
                return "";
            }
            if (parts.length > 1) {
                // With dest "1.2" and source "3", excess is 0 and the digit is accepted; with dest
                // "1.23" and source "4", excess is 1 and subSequence(0, 0) returns an empty
                // string, rejecting it.
                int excess = parts[1].length() - 1;
                if (excess > 0) {
                    return source.subSequence(start, end - excess);
                }
            }
        }
        // Returning null tells the text field to keep the typed input unchanged.
        return null;
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before inittooler, which looks up the toolbar inside it.
        binding = ActivityInteriorTransferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        moneyService = new MoneyService(this);
        driverService=new DriverService();
        inittooler();
        // initData runs before initView because the hint shows moneySum, which initData reads from
        // the intent.
        initData();
        initView();
        // Asks the server for account, face and pay-password state; PayPswStateCallback may show a
        // blocking dialog or close the screen.
        getCreatePayPswState();
        initButtonListeners();
    }

    private void initButtonListeners() {
        binding.btnOne.setOnClickListener(v -> editMoney("1","number"));
        binding.btnTwo.setOnClickListener(v -> editMoney("2","number"));
        binding.btnThree.setOnClickListener(v -> editMoney("3","number"));
        binding.btnFour.setOnClickListener(v -> editMoney("4","number"));
        binding.btnFive.setOnClickListener(v -> editMoney("5","number"));
        binding.btnSix.setOnClickListener(v -> editMoney("6","number"));
        binding.btnSeven.setOnClickListener(v -> editMoney("7","number"));
        binding.btnEight.setOnClickListener(v -> editMoney("8","number"));
        binding.btnNine.setOnClickListener(v -> editMoney("9","number"));
        binding.btnDetect.setOnClickListener(v -> editMoney("","del"));
        binding.btnZero.setOnClickListener(v -> editMoney("0","number"));
        binding.btnDot.setOnClickListener(v -> editMoney(".","number"));

        // Only emptiness is checked here; addInternalTransfer rejects zero and amounts above the
        // balance.
        binding.btnTransfer.setOnClickListener(v -> {
            if ( StringUtil.isNullOrEmpty(binding.etTransferMoney.getText().toString().trim())) {
                ToastUtil.show("金额不能为空");
                return;
            }
            addInternalTransfer();
        });

    }

    /**
     * Builds the amount one key at a time, keeping a new character only if the result still
     * matches pattern; "del" removes the last character. Examples: empty plus "0" gives "0.",
     * empty plus "." is refused, "0.5" plus "6" gives "0.56", and adding "7" after that is
     * refused.
     */
    private void editMoney(String number,String sign) {
        String currentMoney = binding.etTransferMoney.getText().toString().trim();
        if(sign.equals("number")) {
            if (currentMoney.isEmpty()) {
                if (number.equals("0")) {
                    currentMoney = "0.";
                } else {
                    if (isNumber(currentMoney + number)) {
                        currentMoney += number;
                    }
                }
            } else {
                if (isNumber(currentMoney + number)) {
                    currentMoney += number;
                }

            }
        }else if(sign.equals("del")){
            if (!currentMoney.isEmpty()) {
                currentMoney = currentMoney.substring(0, currentMoney.length() - 1);
            }
        }
        binding.etTransferMoney.setText(currentMoney);
    }

    private void inittooler() {
        Toolbar toolbar=findViewById(R.id.toolbar);
        toolbar.setTitle("内部转账");
        setSupportActionBar(toolbar);
        ActionBar actionBar=getSupportActionBar();
        if(actionBar!=null){
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
    public static boolean isNumber(String amountStr) {
        return pattern.matcher(amountStr).matches();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem){
        // The toolbar's up arrow, enabled in inittooler, closes the screen; every item is reported
        // as handled.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }



    /**
     * The dialog is built only on the first call, so later calls show it again with the first
     * title and message. Its single button dismisses it and finishes the activity, and it cannot
     * be cancelled any other way.
     */
    final void showMessageDialog(String title, String message) {
        if (mDefaultDialog == null) {
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setTitle(title)
                    .setMessage(message)
                    .setNegativeButton("确认", (dialogInterface, i) -> {
                        mDefaultDialog.dismiss();
                        finish();
                    });
            mDefaultDialog = builder.create();
            mDefaultDialog.setCancelable(false);
        }
        mDefaultDialog.dismiss();
        mDefaultDialog.show();
    }

    public void getCreatePayPswState(){

        driverService.findCreatePayPswState(new PayPswStateCallback(this));
    }
    
    /**
     * Works in hundredths so doubles are never compared: "12.34" becomes 1234 and a balance of
     * "50" becomes 5000. The transfer itself is sent only after the password screen returns to
     * onActivityResult with request 20 and result BALANCEPAY.
     */
    private void addInternalTransfer() {

        ArrayMap<String, Serializable> map = new ArrayMap<>();
        int inputmonet = (int) Math.round(Double.valueOf(binding.etTransferMoney.getText().toString().trim())*100) ;
        int mittotlmeoney=(int)Math.round(Double.valueOf(moneySum)*100);
        // Catches input such as "0." or "0.00", which rounds to 0.
        if (inputmonet <= 0) {
            ToastUtil.show("金额输入有误，请检查重新输入金额！");
            return;
        }

        if (mittotlmeoney < inputmonet) {
            ToastUtil.show("您的余额不足，请先充值...");
            return;
        }

        Intent intent = new Intent(this, PasswordcheckActivity.class);
        intent.putExtra("title", "支付金额：" + binding.etTransferMoney.getText().toString().trim() + "元");
        intent.putExtra("title_message", "请输入支付密码");
        intent.putExtra("type", BALANCEPAY);
        startActivityForResult(intent, 20);
    }



    public void initData() {
        // The balance comes from the caller; the two requests below fill the recipient list and
        // the token used later by the transfer.
        moneySum = getIntent().getStringExtra("money");

        moneyService.findCompanyUserList(null, new HttpCallBack(){
            @Override
            public void onError(Object... parms) {
                super.onError(parms);
                ToastUtil.show(Arrays.toString(parms));
            }

            @Override
            public void onFail(int code, String response, boolean interrupt) {
                super.onFail(code, response, interrupt);
                // A failure with code -5 closes the screen; other failures only run the base
                // handling.
                if(code == -5)
                {
                    finish();
                }
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object... parms) {
                // The first contact becomes the default recipient; an empty or null list means
                // nobody can receive a transfer, so the screen closes.
                entityList = (List<CompanyContactsEntity>) parms[0];
                if(entityList != null && !entityList.isEmpty())
                {
                    binding.txtName.setText(entityList.get(0).getCname());
                    binding.txtTel.setText(entityList.get(0).getTel());
                    uId = entityList.get(0).getUid();
                    contactsName = entityList.get(0).getCname();
                    tel = entityList.get(0).getTel();
                }else {
                    ToastUtil.show("对不起，贵司无其他(她)人员，无法内部转账！");
                    finish();
                    return;
                }

                // The head image is loaded only when one is set, with ic_launcher as the
                // placeholder.
                if (!StringUtil.isNullOrEmpty(entityList.get(0).getPersonImage())) {
                    Glide.with(InteriorTransferActivity.this).load(entityList.get(0).getPersonImage()).apply(new RequestOptions().placeholder(R.drawable.ic_launcher)).into(binding.imUserHead);
                }
            }

        });
        moneyService.jumpToInternalTransfer(null, new HttpCallBack() {
            @Override
            public void onSuccess(Object... parms) {
                commissionInfo = (CommissionInfo) parms[0];
                // The token is sent with the transfer in onActivityResult; it stays null until
                // this call succeeds.
                httpToken = commissionInfo.httpToken;
            }
        });

    }

    public void initView() {
        binding.etTransferMoney.setHint("可用余额："+moneySum+" (元)");
        // TYPE_NULL keeps the soft keyboard from opening, so the amount comes only from the keypad
        // through editMoney.
        binding.etTransferMoney.setInputType(InputType.TYPE_NULL);
        binding.imComoanyAddressList.setOnClickListener(v -> showContactsNameWindow());


    }


    /**
     * Passes the current name, tel and the full list to ContactsNameFragment; with no contacts it
     * only shows the same notice as initData.
     */
    public void showContactsNameWindow() {
        if(entityList != null && !entityList.isEmpty())
        {
            ContactsNameFragment.newInstance(1,contactsName,tel,entityList).show(getSupportFragmentManager(),"InteriorTransferActivity");
        }else
            ToastUtil.show("对不起，贵司无其他(她)人员，无法内部转账！");
    }




    /**
     * Takes a recipient returned with request code 1: stores name, tel and uid (0 if the extra is
     * missing) so the next transfer goes to that person, and updates the labels.
     */
    public void result(int requestCode, int resultCode, Intent data) {
        if(requestCode == 1 && resultCode == RESULT_OK)
        {
            if(data != null)
            {
                contactsName = data.getStringExtra("name");
                tel = data.getStringExtra("tel");
                uId = data.getIntExtra("uid",0);
                binding.txtName.setText(contactsName);
                binding.txtTel.setText(tel);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 120 is the face check started by PayPswStateCallback; a passing result with
        // "isone" true leads to setting a pay password with request 121, and anything else closes
        // the screen.
        if(requestCode == FACECHECK) {
            if(resultCode == FaceDetectExpActivity.WITHDRAWSLCODE) {

                boolean isone=data.getBooleanExtra("isone",false);
                if(isone){
                    Intent intent = new Intent(this, PasswordcheckActivity.class);
                    intent.putExtra("title", "设置支付密码");
                    intent.putExtra("title_message", "请先设置支付密码，完成提现");
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, 121);
                }else{
                    ToastUtil.show("人脸认证失败！");
                    finish();
                }

            } else {
                ToastUtil.show("人脸认证失败！");
                finish();
            }
        }else if (requestCode == 121 && resultCode == CODE) {
            // The password is sent as the upper-cased MD5 of the text; after it is created the
            // screen closes, so the user must reopen it to transfer.
            String payPassWord = data.getStringExtra("pwd");
            Map<String, Object> maps = new HashMap<>();
            maps.put("payPassWord", MD5.md5(payPassWord).toUpperCase());
            driverService.createPayPassword(maps, new HttpCallBack(this) {
                @Override
                public void onSuccess(Object... parms) {
                    ispayPassWord = true;
                    ToastUtil.show(""+parms[0]);
                    finish();
                }
            });
        } else if (requestCode == 20 && resultCode == BALANCEPAY) {
            // Request 20 comes from addInternalTransfer: the password is checked on the server
            // first, and only a result of 1 sends the transfer.
            String payPassWord = data.getStringExtra("pwd");

            Map<String, Object> map = new HashMap<>();
            map.put("payPassWord", MD5.md5(payPassWord).toUpperCase());
            driverService.inputPayPassWord(map, new HttpCallBack(this) {
                @Override
                public void onFail(int code, String response, boolean interrupt) {
                    super.onFail(code, response, interrupt);
                }

                @Override
                public void onSuccess(Object... objects) {
                    BaseEntity baseEntity = (BaseEntity) objects[0];
                    if (baseEntity.getResult() == 1) {

                        Map<String, Object> map = new ArrayMap<>();
                        // The amount is read from the field again and converted to hundredths,
                        // e.g. "8.5" becomes 850.
                        int inputmonet = (int) Math.round(Double.valueOf(binding.etTransferMoney.getText().toString().trim())*100) ;

                        map.put("money", inputmonet);
                        // This is the first contact unless result replaced it with a picked one.
                        map.put("uidTo", uId);
                        map.put("remarks", binding.etRemarks.getText().toString());
                        map.put("httpToken", httpToken);

                        moneyService.addInternalTransfer(map, new HttpCallBack() {
                            @Override
                            public void onError(Object... parms) {
                                super.onError(parms);
                            }

                            @Override
                            public void onSuccess(Object... parms) {
                                BaseEntity baseEntity = (BaseEntity) parms[0];
                                if (baseEntity.getResult() == 1) {
                                    ToastUtil.show(baseEntity.getMessage());
                                    // Result code 1000 is set only on success, so the caller can
                                    // tell the two outcomes apart; a failure shows the server
                                    // message and closes without it.
                                    setResult(1000);
                                    finish();
                                } else {
                                    ToastUtil.show(baseEntity.getMessage());
                                    finish();
                                }

                            }
                        });
                    }else{
                        // A rejected password shows the message and keeps the screen open for
                        // another try.
                        ToastUtil.show(baseEntity.getMessage());
                    }
                }
            });
        }
    }

}
