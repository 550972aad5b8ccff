/*
 * Lets the user view, add and remove extra phone numbers on the account. The list is loaded from
 * UserService when the screen is created, and again after every successful add or delete, then fed
 * into PhoneListAdapter. Adding a number takes two steps. The code button runs a picture-code
 * check, and from the second request on it first asks for text or voice delivery through
 * PhoneVoiceCodeDialog. The submit button then sends the phone and the received code. Dialogs are
 * kept in fields so they can be reused and dismissed in onDestroy.
 */
package com.car.portal.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityMoreTelBinding;
import com.car.portal.databinding.ItemMoreTelBinding;
import com.car.portal.dialog.PhoneVoiceCodeDialog;
import com.car.portal.dialog.PicLicenseCodeDialog;
import com.car.portal.entity.BaseEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.Click;
import com.car.portal.util.PicLicenseCodeUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreTelActivity extends RetriveBaseactivity {

    /**
     * Set to null in onDestroy, so asynchronous callbacks must check it before touching views;
     * PicCodeCallback also reads it directly.
     */
    ActivityMoreTelBinding binding;
    private PhoneListAdapter moreTelAdapter;
    //请求图形验证码工具
    PicLicenseCodeUtil picLicenseCodeUtil = new PicLicenseCodeUtil();
    //请求图形验证码弹窗
    private PicLicenseCodeDialog picLicenseCodeDialog;
    //手机号
    String phone;
    //验证码
    String code;

    private List<String> phoneList;

    private PhoneVoiceCodeDialog phoneTextVoiceCodeDialog;

    /**
     * Last delete-confirmation dialog, held so onDestroy can dismiss it.
     */
    private MaterialDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoreTelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        getMoreTel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Open dialogs are dismissed so none outlives the activity window.
        if (picLicenseCodeDialog != null)
            picLicenseCodeDialog.dismiss();
        if (phoneTextVoiceCodeDialog != null)
            phoneTextVoiceCodeDialog.dismiss();
        if (dialog != null)
            dialog.dismiss();

        // Cleared last; callbacks arriving afterwards see null and skip their view updates.
        binding = null;
    }

    private void initView() {

        binding.editNewPhone.addTextChangedListener(textWatcher);
        initClickListeners();
        // The adapter's delete callback only asks for confirmation. The request runs from the
        // positive button, where Click.isFastClick drops rapid repeat taps.
        moreTelAdapter = new PhoneListAdapter(this,phone1 -> {

            dialog = new MaterialDialog.Builder(this)
                    .title("删除")
                    .content("是否删除该号码？")
                    .contentColor(ContextCompat.getColor(this, R.color.title_black))
                    .positiveText("删除")
                    .negativeText("再考虑")
                    .onPositive((dialog, which) -> {
                        if (Click.isFastClick()) {
                            return;
                        }
                        deletePhone(phone1);
                    })
                    .show();

        });
        binding.lvTelList.setAdapter(moreTelAdapter);
    }

    private void initClickListeners() {
        binding.imgFoundReturn.setOnClickListener(v -> {
            finish();
        });
        binding.btnCheckcode.setOnClickListener(v -> {
            onBtnCheckcodeClicked();
        });
        binding.driverInfoSub.setOnClickListener(v -> {
            onDriverInfoSubClicked();
        });
    }

    /**
     * Validates the typed number before any code is requested; an empty or badly formed number
     * stops here with a toast.
     */
    private void onBtnCheckcodeClicked() {
        phone = binding.editNewPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtil.show("请输入新的手机号");
            return;
        }
        if (!BaseUtil.isMobileNO(phone)) {
            ToastUtil.show("手机号格式不正确");
            return;
        }
        initGetCode(phone);
    }

    private void onDriverInfoSubClicked() {
        // The phone is read again rather than reusing the value stored by the code button, so the
        // number submitted is the one currently in the field.
        phone = binding.editNewPhone.getText().toString().trim();
        if (StringUtil.isNullOrEmpty(phone)) {
            ToastUtil.show("手机号不能为空");
            return;
        }
        if (!BaseUtil.isMobileNO(phone)) {
            ToastUtil.show("手机号格式不正确");
            return;
        }
        code = binding.editRegPhonecheck.getText().toString().trim();
        if (code.isEmpty()) {
            ToastUtil.show("请输入验证码");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        // The map keys phone and code form the request; any failure is reported as a wrong code,
        // whatever the server message says.
        UserService.getUserService().UpdateMorePhone(map, new HttpCallBack(this) {
            @Override
            public void onFail(int code, String message, boolean hideMessage) {
                super.onFail(code, message, hideMessage);
                ToastUtil.show("验证码错误!");
            }

            @Override
            public void onSuccess(Object... data) {
                // The response may arrive after onDestroy has cleared binding or while the
                // activity is finishing, so all view work is skipped then.
                if (binding != null && !MoreTelActivity.this.isFinishing() && !MoreTelActivity.this.isDestroyed() && data != null && data.length > 0) {
                    BaseEntity be = (BaseEntity) data[0];
                    if (be == null) {
                        ToastUtil.show("网络异常!");
                    } else {
                        // A result of 1 counts as success: both inputs are cleared and the list is
                        // reloaded to include the new number. Any other result shows the server
                        // message.
                        if (1 == be.getResult()) {
                            ToastUtil.show(be.getMessage());
                            binding.editRegPhonecheck.setText("");
                            binding.editNewPhone.setText("");
                            getMoreTel();
                        } else {
                            ToastUtil.show(be.getMessage() + "");
                        }
                    }

                }
            }

        });

    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Eleven characters count as a complete number: focus jumps to the code field and the
            // code button is enabled, but only while the phone field has focus. Shorter input
            // disables the button; longer input leaves it unchanged.
            if (null != s && s.length() == 11) {
                if (binding.editNewPhone.isFocused()) {
                    binding.editNewPhone.clearFocus();
                    binding.editRegPhonecheck.requestFocus();
                    binding.btnCheckcode.setEnabled(true);
                }
            } else if (null != s && s.length() < 11) {
                binding.btnCheckcode.setEnabled(false);
            }
        }
    };

    /**
     * The first request goes straight to the picture-code step with type 0. Every later one first
     * shows PhoneVoiceCodeDialog and passes on the type the user picks.
     */
    private void initGetCode(final String phone) {
        if (!isFirstCode) {
            getTextVoiceCode(0, phone);
            isFirstCode = true;
        } else {
            if (phoneTextVoiceCodeDialog == null) {
                phoneTextVoiceCodeDialog = new PhoneVoiceCodeDialog(this);
            }
            if (!phoneTextVoiceCodeDialog.isShowing()) {
                phoneTextVoiceCodeDialog.show();
            }
            // The listener is set again on each call so it captures the current phone.
            phoneTextVoiceCodeDialog.setPhoneSMSVoiceListener(v -> getTextVoiceCode(v, phone));
        }
    }

    /**
     * Becomes true after the first code request and is never reset while the activity lives.
     */
    private boolean isFirstCode = false;

    //获取文字/语音验证码
    private void getTextVoiceCode(final int vType, final String phone) {
        // Requests the picture code; the listener registered next receives the entity and shows it
        // in PicLicenseCodeDialog.
        picLicenseCodeUtil.getPicLicenseData(this);
        picLicenseCodeUtil.setPicLicenseCodeListener(entity -> {
            // The dialog is built once and then reused. A showing instance is dismissed, refreshed
            // with the new phone, type and image, and shown again.
            if (null == picLicenseCodeDialog) {
                picLicenseCodeDialog = new PicLicenseCodeDialog(MoreTelActivity.this, entity, 4, vType, phone);
            } else {
                if (picLicenseCodeDialog.isShowing()) {
                    picLicenseCodeDialog.dismiss();
                }
                picLicenseCodeDialog.updatePhone(phone, vType);
                picLicenseCodeDialog.updatePicLicenseCode(entity);
            }
            if (!picLicenseCodeDialog.isShowing()) {
                picLicenseCodeDialog.show();
            }
            // Here this is the activity; the callback starts the button countdown once the picture
            // code passes.
            picLicenseCodeDialog.setPicCodeResultListener(new PicCodeCallback(this));
        });
    }

    private void getMoreTel() {
        // Replaces the whole list with the server data; be.getData() is cast unchecked to a list
        // of strings.
        UserService.getUserService().queryMorePhone(new HttpCallBack(this) {
            @Override
            public void onFail(int code, String message, boolean hideMessage) {
                super.onFail(code, message, hideMessage);
                ToastUtil.show("获取更多手机号码时：" + message);
            }

            @Override
            public void onSuccess(Object... data) {
                if (data != null && data.length > 0) {
                    BaseEntity be = (BaseEntity) data[0];
                    if (moreTelAdapter != null) {
                        moreTelAdapter.update((List<String>) be.getData());
                    }
                }
            }
        });
    }

    /**
     * Shows each phone string in a row with a delete icon. Deletion is handed to the Idel callback
     * rather than done here, so rows change only through update.
     */
    public static class PhoneListAdapter extends BaseAdapter {
        private final Context context;
        private final List<String> list = new ArrayList<>();

        public List<String> getDatas() {
            return list;
        }

        private final Idel idel;

        public PhoneListAdapter(Context context, Idel idel) {
            this.context = context;
            this.idel = idel;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null for an empty list; otherwise an out-of-range position throws, as
            // List.get does.
            return list.isEmpty() ? null : list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemMoreTelBinding bind;
            // Rows are recycled by storing their binding as the view tag.
            if (convertView == null) {
                bind = ItemMoreTelBinding.inflate(LayoutInflater.from(context), parent, false);
                convertView = bind.getRoot();
                convertView.setTag(bind);
            } else {
                bind = (ItemMoreTelBinding) convertView.getTag();
            }

            // The click listener is bound again on every call because a recycled row may now show
            // a different position.
            bind.imageDel.setOnClickListener(v -> {
                if (idel != null) {
                    idel.del(list.get(position));
                }
            });
            bind.txtNameTel.setText(list.get(position));

            return convertView;
        }

        /**
         * A null list is ignored and the current rows stay; otherwise the contents are copied into
         * the adapter's own list and the view is refreshed.
         */
        public void update(List<String> data) {
            if (data == null) return;
            list.clear();
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    private final int mess_time_num = 60;

    private void deletePhone(String phone) {
        UserService.getUserService().deleteMorePhone(phone, new HttpCallBack() {
            @Override
            public void onSuccess(Object... data) {
                if (data != null && data.length > 0) {
                    BaseEntity be = (BaseEntity) data[0];
                    // On result 1 the list is reloaded from the server rather than edited locally.
                    if (be.getResult() == 1) {
                        ToastUtil.show("删除成功");
                        getMoreTel();
                    } else {
                        ToastUtil.show(be.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Callback through which the adapter hands a tapped phone number to the activity.
     */
    public interface Idel {
        void del(String phone);
    }

}
