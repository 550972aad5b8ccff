/*
 * Lets the user create, edit or delete an invoice title (company, tax number, bank, account,
 * phone, address, default flag) and sends it through DriverService. onCreate reads an optional
 * "invoice_data" Parcelable: when present the screen is in edit mode with a nonzero id, otherwise
 * in add mode. The save listener and tax-number setup are deferred by 50 ms. Saving validates the
 * fields in order, then calls update when id > 0 and add otherwise. Add, update and delete all
 * share InvoiceHttpCallBack, which toasts the server reply and on result 1 finishes with result
 * code -1 and the original intent.
 */
package com.car.portal.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityInvoiceTitleAddBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.InvoiceTitleEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.DriverService;
import com.car.portal.util.Click;
import com.car.portal.util.StringUtil;
import com.car.portal.util.TelNumMatch;
import com.car.portal.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class InvoiceTitleAddActivity extends RetriveBaseactivity {
    // 常量提取
    private static final String ADD_MODE = "添加发票抬头";
    private static final String EDIT_MODE = "编辑发票抬头";
    private static final String DEL_TITLE = "删除";
    private static final String DEL_CONTENT = "是否删除此发票抬头信息？";
    private static final String DEL_CONFIRM = "删除";
    private static final String DEL_CANCEL = "再考虑";
    /**
     * Returned by TaxNumberFilter when no typed character passes, which drops the whole insertion.
     */
    private static final String EMPTY_STRING = "";

    // 视图绑定和状态
    private ActivityInvoiceTitleAddBinding binding;
    /**
     * 0 means add mode. It is set from the passed entity and decides update vs add on save,
     * whether the delete menu item shows, and the id sent for deletion.
     */
    private long id = 0;
    /**
     * Copied from the passed entity and written unchanged into the saved entity; stays 0 in add
     * mode.
     */
    private int version;
    /**
     * Checked before starting requests or showing the delete dialog; cleared and nulled in
     * onDestroy.
     */
    private WeakReference<Activity> mActivityRef;

    // 懒加载标记
    private boolean isNonCriticalInitialized = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化Activity引用
        mActivityRef = new WeakReference<>(this);
        binding = ActivityInvoiceTitleAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 只初始化必要的组件
        initBasicComponents();

        // 延迟初始化非关键配置
        binding.getRoot().postDelayed(() -> {
            // Runs 50 ms after onCreate unless the activity is finishing; until then the save
            // button has no listener and the tax field no filters.
            if (mActivityRef != null && mActivityRef.get() != null && !isFinishing()) {
                initNonCriticalResources();
            }
        }, 50);
    }

    /**
     * 初始化基本组件（影响首屏显示）
     */
    private void initBasicComponents() {
        initIntentData();
        initTooler();
    }

    /**
     * 初始化非关键资源（可延迟）
     */
    private void initNonCriticalResources() {
        synchronized (this) {
            // Checking and setting the flag under the lock makes any later call a no-op, so
            // listeners and filters are installed only once even if several paths trigger it.
            if (isNonCriticalInitialized) return;
            isNonCriticalInitialized = true;
        }

        initClickListeners();
        setupTaxNumberInput();
    }

    /**
     * 初始化点击监听
     */
    private void initClickListeners() {
        binding.btnAddressSave.setOnClickListener(view -> {
            onSaveButtonClicked();
        });
    }

    /**
     * 初始化工具栏
     */
    private void initTooler() {
        setSupportActionBar(binding.includedView.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * 从Intent中获取数据
     */
    private void initIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("invoice_data")) {
            // The key's presence alone selects edit mode; the id taken here later routes the save
            // to update instead of add.
            InvoiceTitleEntity entity = bundle.getParcelable("invoice_data");
            id = entity.getId();
            initData(entity);
            binding.includedView.toolbar.setTitle(EDIT_MODE);
        } else {
            binding.includedView.toolbar.setTitle(ADD_MODE);
        }
    }

    /**
     * 初始化数据显示
     */
    private void initData(InvoiceTitleEntity entity) {
        if (entity != null) {
            binding.txtCompanyName.setText(entity.getCompanyName());
            binding.txtTaxNumber.setText(entity.getTaxNumber());
            binding.txtBankName.setText(entity.getBankName());
            binding.txtBankAccount.setText(entity.getBankAccount());
            binding.txtTel.setText(entity.getTel());
            binding.txtAddressDetail.setText(entity.getCompanyAddress());
            // Only isDefault == 1 checks the switch; any other value leaves it unchecked.
            binding.switchSetDef.setChecked(entity.getIsDefault() == 1);
            version = entity.getVersion();
        }
    }

    /**
     * 保存按钮点击处理
     */
    private void onSaveButtonClicked() {
        String companyName = binding.txtCompanyName.getText().toString();
        String taxNumber = binding.txtTaxNumber.getText().toString();
        String bankName = binding.txtBankName.getText().toString();
        String bankAccount = binding.txtBankAccount.getText().toString();
        String tel = binding.txtTel.getPhoneText();
        String address = binding.txtAddressDetail.getText().toString();

        // 验证输入
        if (StringUtil.isNullOrEmpty(companyName)) {
            ToastUtil.show("请输入:发票抬头（公司名称）");
            return;
        }
        if (StringUtil.isNullOrEmpty(taxNumber)) {
            ToastUtil.show("请输入:纳税识别号（统一信用代码）");
            return;
        }
        if (StringUtil.isNullOrEmpty(bankName)) {
            ToastUtil.show("请输入:开户行");
            return;
        }
        if (StringUtil.isNullOrEmpty(bankAccount)) {
            ToastUtil.show("请输入:开户行帐号");
            return;
        }
        // The phone must be non-empty and also pass TelNumMatch.isValidPhoneNumber.
        if (StringUtil.isNullOrEmpty(tel) || !TelNumMatch.isValidPhoneNumber(tel)) {
            ToastUtil.show("请输入正确的手机号码");
            return;
        }
        if (StringUtil.isNullOrEmpty(address)) {
            ToastUtil.show("请输入：详细地址");
            return;
        }

        // 构建实体并提交
        InvoiceTitleEntity invoiceTitleEntity = new InvoiceTitleEntity();
        invoiceTitleEntity.setCompanyName(companyName);
        invoiceTitleEntity.setTaxNumber(taxNumber);
        invoiceTitleEntity.setBankName(bankName);
        invoiceTitleEntity.setBankAccount(bankAccount);
        invoiceTitleEntity.setTel(tel);
        invoiceTitleEntity.setCompanyAddress(address);
        invoiceTitleEntity.setVersion(version);
        // The switch maps back to 1 when checked and 0 otherwise, the same encoding initData
        // reads.
        invoiceTitleEntity.setIsDefault(binding.switchSetDef.isChecked() ? 1 : 0);

        // Only a positive id is sent, and only on update; the add request carries no id.
        if (id > 0) {
            invoiceTitleEntity.setId(id);
            updateInvoiceTitle(invoiceTitleEntity);
        } else {
            addInvoiceTitle(invoiceTitleEntity);
        }
    }

    /**
     * 设置税号输入框
     */
    private void setupTaxNumberInput() {
        // 税号输入框：仅允许大写字母和数字，最多18位
        binding.txtTaxNumber.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // Filters run in array order: AllCaps first, then the 18-character limit, then
        // TaxNumberFilter, so typed "ab-1" becomes "AB-1" and then "AB1".
        binding.txtTaxNumber.setFilters(new InputFilter[]{
                new InputFilter.AllCaps(), // 自动大写
                new InputFilter.LengthFilter(18), // 最大长度
                TaxNumberFilter.getInstance() // 仅允许字母数字
        });

        // 焦点变化监听
        binding.txtTaxNumber.setOnFocusChangeListener((v, hasFocus) -> {
            // Gaining focus re-runs the guarded initialization, which does nothing once the flag
            // is set.
            if (hasFocus) {
                // 获焦时确保其他功能已初始化
                ensureNonCriticalInitialized();
            }
        });
    }

    /**
     * 确保非关键功能已初始化
     */
    private void ensureNonCriticalInitialized() {
        if (!isNonCriticalInitialized) {
            initNonCriticalResources();
        }
    }

    /**
     * 单例过滤器（纳税人识别号）
     */
    public static class TaxNumberFilter implements InputFilter {
        private static TaxNumberFilter instance;

        private TaxNumberFilter() {
        }

        /**
         * Lazily creates one shared instance under the class lock; the filter keeps no state, so
         * every field can use the same object.
         */
        public static synchronized TaxNumberFilter getInstance() {
            if (instance == null) {
                instance = new TaxNumberFilter();
            }
            return instance;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder builder = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if ((c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z')) {
                    builder.append(c);
                }
            }
            return builder.length() == 0 ? EMPTY_STRING : builder.toString();
        }
    }

    /**
     * 添加发票抬头
     */
    private void addInvoiceTitle(InvoiceTitleEntity entity) {
        // If the activity is gone or finishing, the request is silently not sent.
        Activity activity = mActivityRef.get();
        if (activity != null && !activity.isFinishing()) {
            DriverService.getDriverService().addInvoiceTitle(entity,
                    new InvoiceHttpCallBack(activity, "添加新发票抬头", true, "添加失败"));
        }
    }

    /**
     * 更新发票抬头
     */
    private void updateInvoiceTitle(InvoiceTitleEntity entity) {
        Activity activity = mActivityRef.get();
        if (activity != null && !activity.isFinishing()) {
            DriverService.getDriverService().updateInvoiceTitle(entity,
                    new InvoiceHttpCallBack(activity, "更新发票抬头", true, "更新失败"));
        }
    }

    /**
     * 删除发票抬头
     */
    private void deleteInvoiceTitle() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The request body carries an "ids" array holding only the current id.
        hashMap.put("ids", new Long[]{id});

        Activity activity = mActivityRef.get();
        if (activity != null && !activity.isFinishing()) {
            DriverService.getDriverService().delInvoice(hashMap,
                    new InvoiceHttpCallBack(activity, "删除发票抬头", true, "删除失败"));
        }
    }

    /**
     * 发票信息回调处理
     */
    public static class InvoiceHttpCallBack extends HttpCallBack {
        /**
         * Held weakly so a pending request does not keep the activity alive; every callback checks
         * it before touching the UI.
         */
        private final WeakReference<Activity> activityRef;
        private final boolean shouldFinish;
        private final String successMessage;
        private final String errorMessage;

        /**
         * successMessage is used only as a prefix when the result is not 1. errorMessage is shown
         * when the reply cannot be parsed or parses to null.
         */
        public InvoiceHttpCallBack(Activity activity, String successMessage, boolean shouldFinish, String errorMessage) {
            this.activityRef = new WeakReference<>(activity);
            this.successMessage = successMessage;
            this.shouldFinish = shouldFinish;
            this.errorMessage = errorMessage;
        }

        @Override
        public void onError(Object... o) {
            Activity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                // Delegates to HttpCallBack's default handling only while the activity is alive.
                super.onError(o);
            }
        }

        @Override
        public void onFail(int i, String s, boolean b) {
            Activity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                super.onFail(i, s, b);
            }
        }

        @Override
        public void onSuccess(Object... o) {
            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) return;

            // A null or empty reply is ignored without any toast.
            if (o == null || o.length <= 0) return;

            try {
                // The first argument's text is parsed as JSON into BaseEntity; any exception while
                // parsing or handling ends in the errorMessage toast.
                BaseEntity baseEntity = GsonUtils.fromJson(o[0].toString(),
                        new TypeToken<BaseEntity>() {
                        }.getType());

                if (baseEntity == null) {
                    ToastUtil.show(errorMessage);
                    return;
                }

                // Result 1 shows the server message and, because all three callers pass
                // shouldFinish true, closes the screen with RESULT_OK and the original intent.
                if (baseEntity.getResult() == 1) {
                    ToastUtil.show(baseEntity.getMessage());
                    if (shouldFinish) {
                        activity.setResult(Activity.RESULT_OK, activity.getIntent());
                        activity.finish();
                    }
                } else {
                    // Any other result keeps the screen open and shows label plus server message,
                    // e.g. "删除发票抬头:" followed by the message.
                    ToastUtil.show(successMessage + ":" + baseEntity.getMessage());
                }
            } catch (Exception e) {
                ToastUtil.show(errorMessage);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_invoice_address, menu);
        // In add mode the delete item is hidden; handleDeleteAction also checks the id in case it
        // is reached anyway.
        if (id == 0) {
            MenuItem item = menu.findItem(R.id.nav_del);
            if (item != null) {
                item.setVisible(false);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Up navigation closes with the custom result code 5 rather than -1.
            setResult(5);
            finish();
            return true;
        } else if (itemId == R.id.nav_del) {
            handleDeleteAction();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void handleDeleteAction() {
        if (id > 0) {
            Activity activity = mActivityRef.get();
            if (activity != null && !activity.isFinishing()) {
                new MaterialDialog.Builder(activity)
                        .title(DEL_TITLE)
                        .content(DEL_CONTENT)
                        .contentColor(ContextCompat.getColor(activity, R.color.title_black))
                        .positiveText(DEL_CONFIRM)
                        .negativeText(DEL_CANCEL)
                        .onPositive((dialog, which) -> {
                            // Click.isFastClick screens rapid repeated confirmations so a quick
                            // burst sends at most one delete request.
                            if (Click.isFastClick()) return;
                            deleteInvoiceTitle();
                        })
                        .show();
            }
        } else {
            ToastUtil.show("添加状态，不能删除");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清理弱引用
        if (mActivityRef != null) {
            // Only this activity's own reference is cleared; callbacks hold separate weak
            // references and keep checking them.
            mActivityRef.clear();
            mActivityRef = null;
        }
        binding = null;
    }
}
