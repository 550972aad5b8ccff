/*
 * Builds and submits a transport contract for one goods order. The order arrives as JSON in the
 * launching intent. The form is prefilled from it, then from customer and driver lookups, and 200
 * ms later through the handler from an existing contract or from new-contract defaults. The user
 * then switches party types, the two- or three-party layout, price unit, addresses, dates and the
 * profit split. On submit, checkValid gates collectionData, which copies the form into the shared
 * contractDTO before it is posted. On success, recently used court, signing place, loading spec
 * and goods name values are deduplicated into MMKV to seed the dropdowns next time, and the new
 * contract id is returned to the caller.
 */
package com.car.portal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson2.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ContentContractCreateBinding;
import com.car.portal.dialog.PayChannelDialog;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.Boss;
import com.car.portal.entity.Boss_ContactBean;
import com.car.portal.entity.ContractDTO;
import com.car.portal.entity.DataDicEntity;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.entity.GoodsOrderEntity;
import com.car.portal.entity.LatestDetailedAddressEntity;
import com.car.portal.entity.OrderValid;
import com.car.portal.entity.PayChannels;
import com.car.portal.entity.User;
import com.car.portal.entity.order.ContractDriverInfoVo;
import com.car.portal.entity.order.ScaleVo;
import com.car.portal.fragment.contract.ScaleFragment;
import com.car.portal.fragment.deliver.SearchLocationFragment;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.ContractService;
import com.car.portal.service.DriverService;
import com.car.portal.service.GoodsService;
import com.car.portal.service.UserService;
import com.car.portal.util.ColorImageUtils;
import com.car.portal.util.DateFomateUtil;
import com.car.portal.util.KeyBoardUtils;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.util.ViewUtil;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import wang.relish.widget.vehicleedittext.VehicleKeyboardHelper;

//合同创建
public class ContractCreateActivity extends RetriveBaseactivity implements SearchLocationFragment.OnDialogListener, ScaleFragment.ListenerCallBack {
    /**
     * Set to null in onDestroy; every asynchronous callback checks it, together with isFinishing
     * and isDestroyed, before touching a view.
     */
    ContentContractCreateBinding binding;
    /**
     * Used both as the dictionary type passed to getCarDicByType when loading goods types and as
     * the request code that result() accepts.
     */
    private static final int GOODSTYPE_CODE = 1;
    /**
     * Empty until a customer is picked, found by the order's customer lookup or a contract is
     * loaded. The contact picker refuses to open while it is empty, and collectionData sends it as
     * 0 then.
     */
    private String bossId = "";
    /**
     * Customer identity cached from the customer picker or from a loaded contract;
     * switchPersonOrCompany_company copies these back into the shipper fields whenever the shipper
     * type is switched.
     */
    private String licenseId, bossName, companyName, idCard;
    /**
     * 0 means no owner came with the customer; both the picker callback and collectionData replace
     * 0 with the saved user's uid.
     */
    private int bossOwner;
    private ContractDTO contractDTO;
    /**
     * While true, the four history spinners and the toll spinner ignore selections. Setting an
     * adapter fires an initial onItemSelected for position 0, which would otherwise overwrite the
     * text fields. It is cleared when a customer is picked or a contract has been loaded into the
     * form.
     */
    private boolean isFirst = true;
    //合同ID
    private int id;
    /**
     * Last chosen row of option() pickers opened with type 1 and type 2 respectively;
     * selectOptions reads them back so the picker reopens on that row.
     */
    private int options, optinons_registrat;
    /**
     * showUnitMenu stores the chosen row's dictionary value here; fillForm takes it from the loaded
     * contract, and collectionData sends it unchanged.
     */
    private int priceUnit;  //价格单位
    /**
     * 1 selects the three-party layout, with the party A block shown, and 0 the two-party layout.
     * checkValid validates the shipper fields only when this is 1.
     */
    private int isTowOrThree = 1;
    /**
     * One of the loadExes labels, or null until the toll spinner is used or a contract is loaded;
     * collectionData sends it as overLoadExes.
     */
    private String mOverLoadExes;
    /**
     * The two lists are read in parallel by option(): entry i of the names belongs with entry i of
     * the phone numbers, so both need the same length.
     */
    List<String> contactNameList, contactTelList;
    List<Boss_ContactBean> contact;
    /**
     * Fixed labels for the party that pays tolls; findIndex maps a stored label back to its
     * spinner position.
     */
    private static final String[] loadExes = new String[]{"甲", "乙", "丙"};
    /**
     * Created in onCreate before initData runs, because initData immediately queues message 4 on
     * it.
     */
    private ActivityStepHandler myHandler;
    private GoodsOrderEntity goodsOrderEntity;
    /**
     * Last start location chosen in the search dialog, replaced on each onSearchClickStart and
     * passed back into the dialog so it reopens at that place.
     */
    private GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity startEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
    private GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity endEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
    private SearchLocationFragment searchLocationFragment;
    /**
     * Dictionary value of the chosen goods type, or -1 when the name was taken from the history
     * spinner; collectionData sends it as a string in goodType.
     */
    private int goodsTypeId;
    /**
     * collectionData maps true to 2 and false to 1 in company_is_person, and fillForm reads 2 back
     * as person.
     */
    private boolean isPerson;   //是否是个人
    /**
     * Sent as logis_is_person with the same mapping, 2 for person and 1 for company.
     */
    private boolean isPersionLogis;// 本方是否是个人
    private InputMethodManager imm;

    /**
     * The four history lists back the spinners built in initDataSP. contractCallBack appends to
     * them after a successful submit and writes them back to MMKV.
     */
    private List<String> courtList;
    private List<String> placeOfSigningList;
    private List<String> specificationList;
    private List<String> goodsNameList;
    /**
     * Filled asynchronously by findDataDic(8) and stays empty until that request succeeds;
     * showUnitMenu and priceUnitsLoop iterate it.
     */
    private List<DataDicEntity> priceUnits = new ArrayList<>();

    /**
     * Runs delayed UI steps on the main looper. Code 1 scrolls to and focuses the licence field, 2
     * the logistics company field, 3 only scrolls, and 4 loads the price-unit dictionary and then
     * the contract for the order. The activity is held through a WeakReference, so a pending
     * message never keeps a closed screen alive.
     */
    public static class ActivityStepHandler extends Handler {
        WeakReference<ContractCreateActivity> weakReference;

        public ActivityStepHandler(ContractCreateActivity contractCreateActivity, Looper mainLooper) {
            super(mainLooper);
            weakReference = new WeakReference<>(contractCreateActivity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ContractCreateActivity activity = weakReference.get();
            // The activity has been collected; the step is dropped.
            if (activity == null) return;
            if (1 == msg.what) {
                ViewUtil.scrollToView(activity.binding.scrollView, activity.binding.txtLicenseId);
                activity.binding.txtLicenseId.requestFocus();
            } else if (2 == msg.what) {
                ViewUtil.scrollToView(activity.binding.scrollView, activity.binding.editLogisCompany);
                activity.binding.editLogisCompany.requestFocus();
            } else if (3 == msg.what) {
                ViewUtil.scrollToView(activity.binding.scrollView, activity.binding.editLogisCompany);
            } else if (4 == msg.what) {
                // Starts the price-unit request first and then either fetches the existing
                // contract or fills new-contract defaults. Both requests are asynchronous, so
                // neither waits for the other.
                activity.findDataDic(8);
                activity.findContractByOrder(activity.goodsOrderEntity.getContractId());
            }
        }
    }

    /**
     * Order matters: the binding must exist before initData writes to it, the handler before
     * initData posts message 4, and initData before initUi, which reads goodsOrderEntity.
     * contractDTO is created last; this is safe because initData only queues the contract load.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContentContractCreateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("运输合同");
        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        myHandler = new ActivityStepHandler(this, Looper.getMainLooper());
        initData();
        initUi();
        binding.setClickListener(this::myClick);
        // Starts empty. fillForm replaces it when an existing contract is loaded, and
        // finishListener adds the scale fields to whichever object is current.
        contractDTO = new ContractDTO();
    }

    /**
     * Builds the four history spinners (court, signing place, goods name, loading spec) plus the
     * toll-payer spinner. Each history list is a JSON string array in MMKV under its own key. A
     * missing or empty key yields a one-element list holding "-", so no spinner is ever built
     * empty. A selection copies the item into the matching text field and focuses it, but only
     * once isFirst has been cleared.
     */
    private void initDataSP() {

        // 法院
        String courtTmp = MMKV.defaultMMKV().getString("contract_court", "");
        if (StringUtil.isNullOrEmpty(courtTmp)) {
            courtList = new ArrayList<>(1);
            courtList.add("-");
        } else {
            // The stored value is the JSON array that contractCallBack wrote with
            // GsonUtils.toJson, read back as an ArrayList of strings.
            courtList = GsonUtils.fromJson(courtTmp, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        binding.spCourt.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, courtList.toArray()));
        binding.spCourt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isFirst)
                    return;
                // position indexes courtList directly, which holds because the adapter was built
                // from the same list.
                binding.txtCourt.setText(courtList.get(position));
                binding.txtCourt.requestFocus();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // 签约地点
        courtTmp = MMKV.defaultMMKV().getString("contract_place_of_signing", "");
        if (StringUtil.isNullOrEmpty(courtTmp)) {
            placeOfSigningList = new ArrayList<>(1);
            placeOfSigningList.add("-");
        } else {
            placeOfSigningList = GsonUtils.fromJson(courtTmp, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        binding.spPlaceOfSigning.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, placeOfSigningList.toArray()));
        binding.spPlaceOfSigning.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isFirst)
                    return;
                binding.txtSignCity.setText(placeOfSigningList.get(position));
                binding.txtSignCity.requestFocus();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        courtTmp = MMKV.defaultMMKV().getString("contract_goods_name", "");
        if (StringUtil.isNullOrEmpty(courtTmp)) {
            goodsNameList = new ArrayList<>(1);
            goodsNameList.add("-");
        } else {
            goodsNameList = GsonUtils.fromJson(courtTmp, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        binding.spGoodsName.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, goodsNameList.toArray()));
        binding.spGoodsName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isFirst)
                    return;
                binding.txtGoodsType.setText(goodsNameList.get(position));
                // A name taken from history has no dictionary entry, so the type id is reset to
                // -1; fillForm later treats "-1" as a free-text goods name.
                goodsTypeId = -1;
                binding.txtGoodsType.requestFocus();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        courtTmp = MMKV.defaultMMKV().getString("contract_specification", "");
        if (StringUtil.isNullOrEmpty(courtTmp)) {
            specificationList = new ArrayList<>(1);
            specificationList.add("-");
        } else {
            specificationList = GsonUtils.fromJson(courtTmp, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        binding.spSpecification.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, specificationList.toArray()));
        binding.spSpecification.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isFirst)
                    return;
                binding.txtAmount.setText(specificationList.get(position));
                binding.txtAmount.requestFocus();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Arrays.asList gives a fixed-size view of loadExes; the spinner positions therefore match
        // the indexes that findIndex returns.
        List<String> exes = Arrays.asList(loadExes);
        binding.spOverLoadExes.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, exes));
        binding.spOverLoadExes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isFirst)
                    return;
                // The label shows the chosen party, and mOverLoadExes keeps the bare label that
                // collectionData sends.
                binding.txtOverLoadExes.setText(String.format("过路支付方(%s)", exes.get(position)));
                mOverLoadExes = exes.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Reads the order from the "orderData" string extra. If parsing yields null or the order has
     * no goods, the screen shows a toast and finishes, and none of the listeners, lookups or
     * history spinners are set up.
     */
    private void initData() {
        String extra = getIntent().getStringExtra("orderData");
        goodsOrderEntity = GsonUtils.fromJson(extra, GoodsOrderEntity.class);
        if (goodsOrderEntity != null && goodsOrderEntity.getGoods() != null) {
            Message message = new Message();
            message.what = 4;
            // The contract or default values are filled 200 ms later through handler code 4
            // instead of inline.
            myHandler.sendMessageDelayed(message, 200);
            binding.txtStartAddress.setText(goodsOrderEntity.getGoods().getStartAddressAll());
            binding.txtEndAddress.setText(goodsOrderEntity.getGoods().getEndAddressAll());
            // The customer lookup runs only for a positive bossId whose contact name is not the
            // generic customer label "通用客户".
            if (goodsOrderEntity.getGoods().getBossId() > 0 && !"通用客户".equals(goodsOrderEntity.getGoods().getContactName())) {
                Map<String, Object> map = new HashMap<>();
                map.put("bossId", goodsOrderEntity.getGoods().getBossId());
                GoodsService.getGoodsService().getBossInfo(map, new HttpCallBack(this) {
                    @Override
                    public void onSuccess(Object... args) {
                        // Besides the lifecycle checks, an empty or missing result array ends the
                        // callback without changing the form.
                        if (binding == null || isFinishing() || isDestroyed() || args == null || args.length <= 0) {
                            return;
                        }
                        // Only the first returned customer is used, and its id is the contract's
                        // customer. When it has a licence id, its company name and licence fill
                        // the shipper; otherwise its id card and name do, and a missing id card
                        // raises a Snackbar instead.
                        List<Boss> bossList = (ArrayList<Boss>) args[0];
                        if (!bossList.isEmpty()) {
                            Boss boss = bossList.get(0);
                            bossId = String.valueOf(boss.getId());
                            if (!TextUtils.isEmpty(boss.getLicense_id())) {
                                if (TextUtils.isEmpty(boss.getLicense_id())) {
                                    Snackbar.make(binding.txtLicenseId, "客户营业执行照统一信息代码：空", Snackbar.LENGTH_LONG).show();
                                } else {
                                    binding.txtFactory.setText(boss.getCompany());
                                    binding.txtLicenseId.setText(boss.getLicense_id());
                                }
                            } else {
                                if (TextUtils.isEmpty(boss.getId_card())) {
                                    Snackbar.make(binding.txtLicenseId, "客户身份证为空", Snackbar.LENGTH_LONG).show();
                                } else {
                                    binding.txtLicenseId.setText(boss.getId_card());
                                    binding.txtFactory.setText(boss.getBossName());
                                }
                            }
                        }
                    }
                });
            }
            Map<String, Object> params = new HashMap<>();
            params.put("orderId", "" + goodsOrderEntity.getId());
            // Looks up the driver and vehicle for this order id. On success it overwrites the
            // driver name and ID card that initUi copied from the order, and adds the engine
            // number and phone.
            DriverService.getDriverService().findDriverInfo(params, new HttpCallBack() {
                @Override
                public void onSuccess(Object... args) {
                    if (binding == null || isFinishing() || isDestroyed()) {
                        return;
                    }
                    // args[0] is read without a length check, and a null result leaves the driver
                    // fields as they were.
                    ContractDriverInfoVo voo = (ContractDriverInfoVo) args[0];
                    if (voo != null) {
                        binding.txtID.setText(voo.getDriverIdCard());
                        binding.txtDriverName.setText(voo.getDriverCname());
                        binding.txtEngineId.setText(voo.getCarEnginNo());//发动机号
                        binding.txtDriverTel.setText(voo.getDriverPhone());
                    }
                }
            });

            // Runs only for a valid order, so the history spinners exist only on this branch.
            initDataSP();

            // Each address row hides the keyboard, opens the location dialog with the current
            // selection and scrolls the form to the start address field.
            binding.llStartAddress.setOnClickListener((v) -> {
                hideInput();
                showSearchLocationStart();
                scrollTo();
            });
            binding.llEndAddress.setOnClickListener(v -> {
                hideInput();
                showSearchLocationEnd();
                scrollTo();
            });
            // Needs a chosen customer, checked through bossId, and a non-empty contact list;
            // option type 0 does not remember the chosen row.
            binding.imgContact.setOnClickListener(v -> {
                if (TextUtils.isEmpty(bossId)) {
                    Snackbar.make(binding.imgContact, "请选择客户资料", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                if (contact != null && !contact.isEmpty()) {
                    option(contactNameList, contactTelList, binding.txtContactName, 0);
                }
            });
            // Default goods name from the order; fillForm or a picker may replace it later.
            binding.txtGoodsType.setText(goodsOrderEntity.getGoods().getGoods_name());
        } else {
            ToastUtil.show("订单数据异常");
            finish();
        }

    }

    /**
     * Caches the input method service for the pickers, copies the order's plates, driver name and
     * ID card into the form, and shows the signature row only when MMKV holds an "img_sign" key.
     * It also wires the two plate fields so that focus moves on once a plate is complete.
     */
    private void initUi() {

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        //车牌
        if (goodsOrderEntity != null && goodsOrderEntity.getDriver() != null) {
            binding.txtCarId.setText(goodsOrderEntity.getDriver().getCarId());
            binding.txtCarId2.setText(goodsOrderEntity.getDriver().getCarId2());
            binding.txtDriverName.setText(goodsOrderEntity.getDriver().getName());
            binding.txtID.setText(goodsOrderEntity.getDriver().getIdentityCard());
        }
        binding.llSign.setVisibility(MMKV.defaultMMKV().contains("img_sign") ? View.VISIBLE : View.GONE);

        // Attaches the plate keyboard to the second plate field; dispatchTouchEvent hides it again
        // through ViewUtil.hideCustomInput.
        VehicleKeyboardHelper.bind(binding.txtCarId2);
        binding.txtCarId2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Focus jumps to the driver name only when the text reaches 6 characters and the
                // edit did not start at position 0. For example, typing a sixth character gives
                // length 6 and start 5, so focus moves; otherwise focus stays here.
                if (s.length() == 6 && start > 0) {
                    ViewUtil.scrollToView(binding.scrollView, binding.txtDriverName);
                    binding.txtDriverName.requestFocus();
                } else {
                    ViewUtil.scrollToView(binding.scrollView, binding.editLogisCompany);
                    binding.txtCarId2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.txtCarId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule for the first plate field at 7 characters; a complete first plate
                // moves focus on to the second plate field.
                if (s.length() == 7 && start > 0) {
                    ViewUtil.scrollToView(binding.scrollView, binding.txtCarId2);
                    binding.txtCarId2.requestFocus();
                } else {
                    ViewUtil.scrollToView(binding.scrollView, binding.editLogisCompany);
                    binding.txtCarId.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Opens a two-column picker of names and matching values, then writes "name value" into the
     * target field. For example, names ["X"] and values ["Y"] give "X Y". type 1 and 2 also
     * remember the chosen row, while type 0 always opens on row 0.
     */
    private void option(List<String> options1Items, List<String> subItem, EditText view, int type) {
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // Only options1 is used: the second column is read at the same index as the first, so
            // the two columns always stay paired.
            final String tx = String.format("%s %s", options1Items.get(options1), subItem.get(options1));
            view.setText(tx);
            if (type == 1) {
                options = options1;
            } else if (type == 2) {
                optinons_registrat = options1;
            }
        }).setContentTextSize(20).setLineSpacingMultiplier(2.5f)
                .setSelectOptions(selectOptions(type)).build();
        pvOptions.setNPicker(options1Items, subItem, null);
        pvOptions.show();


    }

    /**
     * Single-column picker over goods-type names; the chosen index also selects the matching
     * dictionary value from the parallel type list into goodsTypeId.
     */
    private void optionGoodsType(List<String> options1Items, List<Integer> type, EditText view) {
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            final String tx = options1Items.get(options1);
            view.setText(tx);
            goodsTypeId = type.get(options1);
        }).setContentTextSize(20).setLineSpacingMultiplier(2.5f)
                .build();
        pvOptions.setNPicker(options1Items, null, null);
        pvOptions.show();
    }

    /**
     * Returns the remembered row for picker types 1 and 2 and 0 for anything else, so unknown
     * types open on the first row.
     */
    private int selectOptions(int type) {
        int optionCount = 0;
        if (type == 1) {
            optionCount = options;
        } else if (type == 2) {
            optionCount = optinons_registrat;
        }
        return optionCount;
    }

    /**
     * Nothing is sent unless every check passes. The DTO is turned into a fastjson2 JSONObject
     * through its bean properties, and the reply is handled by contractCallBack.
     */
    private void createContract() {
        if (checkValid()) {
            JSONObject condition = JSONObject.from(collectionData());
            ContractService.getContractService().createContract(condition, contractCallBack);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure. That failure shows a toast,
     * scrolls to the field, focuses a field and, for typed fields, raises the keyboard. The order
     * therefore decides which problem the user sees first, and all later checks are skipped.
     */
    private boolean checkValid() {
        // Shipper details are required only in the three-party layout; in the two-party layout
        // this whole block is skipped.
        if (isTowOrThree == 1) {// 托运方是个人或公司
            if (isPerson) {   //甲方个人
                if (StringUtil.isNullOrEmpty(binding.editFactoryID.getText().toString())) {
                    ToastUtil.show("甲方为个人，请输入身份证号码");
                    ViewUtil.scrollToView(binding.scrollView, binding.editFactoryID);
                    binding.txtLicenseId.requestFocus();
                    showInputKeyboard(binding.txtLicenseId);
                    return false;
                }
                // Exactly 18 characters are required, so a 17- or 19-character entry fails; the
                // content itself is not checked.
                if (binding.editFactoryID.getText().toString().length() != 18) {
                    ToastUtil.show("甲方为个人，请输入身份证号码");
                    ViewUtil.scrollToView(binding.scrollView, binding.editFactoryID);
                    binding.txtLicenseId.requestFocus();
                    showInputKeyboard(binding.txtLicenseId);
                    return false;
                }
            } else {
                if (TextUtils.isEmpty(binding.txtLicenseId.getText().toString())) {
                    ToastUtil.show("甲方为企业，请输入统一信息代码");
                    ViewUtil.scrollToView(binding.scrollView, binding.txtLicenseId);
                    binding.txtLicenseId.requestFocus();
                    showInputKeyboard(binding.txtLicenseId);
                    return false;
                }
                // Same length rule for the company code; for example, 18 characters pass and 20
                // fail.
                if (binding.txtLicenseId.getText().toString().length() != 18) {
                    ToastUtil.show("请输入统一信息代码长度应为18，请检查");
                    ViewUtil.scrollToView(binding.scrollView, binding.txtLicenseId);
                    binding.txtLicenseId.requestFocus();
                    showInputKeyboard(binding.txtLicenseId);
                    return false;
                }
                if (StringUtil.isNullOrEmpty(binding.txtFactory.getText().toString())) {
                    ToastUtil.show("请输入甲方资料");
                    ViewUtil.scrollToView(binding.scrollView, binding.txtTow);
                    binding.txtFactory.requestFocus();
                    showInputKeyboard(binding.txtFactory);
                    return false;
                }
            }
        }
        // The logistics side is always validated, in whichever mode isPersionLogis selects: person
        // mode needs a name and an 18-character ID, company mode a name and an 18-character code.
        if (isPersionLogis) { //物流方是个人
            if (StringUtil.isNullOrEmpty(binding.editLogisCompany.getText().toString())) {
                ToastUtil.show("请输入丙方：姓名");
                ViewUtil.scrollToView(binding.scrollView, binding.editLogisCompany);
                binding.editLogisCompany.requestFocus();
                showInputKeyboard(binding.editLogisCompany);
                return false;
            }
            if (StringUtil.isNullOrEmpty(binding.editLogisID.getText().toString())) {
                ToastUtil.show("请输入丙方：身份证号码");
                ViewUtil.scrollToView(binding.scrollView, binding.editLogisID);
                binding.editLogisID.requestFocus();
                showInputKeyboard(binding.editLogisID);
                return false;
            }
            if (binding.editLogisID.getText().toString().length() != 18) {
                ToastUtil.show("丙方身份证号码长号应为18位");
                ViewUtil.scrollToView(binding.scrollView, binding.editLogisID);
                binding.editLogisID.requestFocus();
                showInputKeyboard(binding.editLogisID);
                return false;
            }
        } else {
            if (StringUtil.isNullOrEmpty(binding.editLogisCompany.getText().toString())) {
                ToastUtil.show("请输入丙方：公司名称");
                ViewUtil.scrollToView(binding.scrollView, binding.editLogisCompany);
                binding.editLogisCompany.requestFocus();
                showInputKeyboard(binding.editLogisCompany);
                return false;
            }
            if (StringUtil.isNullOrEmpty(binding.editLogisLincenseId.getText().toString())) {
                ToastUtil.show("请输入丙方：统一信息代码");
                ViewUtil.scrollToView(binding.scrollView, binding.editLogisLincenseId);
                binding.editLogisLincenseId.requestFocus();
                showInputKeyboard(binding.editLogisLincenseId);
                return false;
            }
            if (binding.editLogisLincenseId.getText().toString().length() != 18) {
                ToastUtil.show("丙方身份证号码长号应为18位");
                ViewUtil.scrollToView(binding.scrollView, binding.editLogisLincenseId);
                binding.editLogisLincenseId.requestFocus();
                showInputKeyboard(binding.editLogisLincenseId);
                return false;
            }
        }

        if (TextUtils.isEmpty(binding.txtGoodsType.getText().toString())) {
            ToastUtil.show("请输入货物名称");
            ViewUtil.scrollToView(binding.scrollView, binding.txtGoodsType);
            binding.txtGoodsType.requestFocus();
            showInputKeyboard(binding.txtGoodsType);
            return false;
        }
        if (TextUtils.isEmpty(binding.editFreight.getText().toString())) {
            ToastUtil.show("请输入：运费");
            ViewUtil.scrollToView(binding.scrollView, binding.editFreight);
            binding.editFreight.requestFocus();
            showInputKeyboard(binding.editFreight);
            return false;
        }
        // "计费方式" is the placeholder text of the unit label, so seeing it means no price unit has
        // been chosen yet.
        if ("计费方式".equals(binding.txtUnitName.getText().toString())) {
            ToastUtil.show("请选择一运费单位");
            ViewUtil.scrollToView(binding.scrollView, binding.txtUnitName);
            binding.editFreight.requestFocus();
            showInputKeyboard(binding.editFreight);
            return false;
        }
        if (TextUtils.isEmpty(binding.txtGoodsValue.getText().toString())) {
            ToastUtil.show("请输入：货物价值");
            ViewUtil.scrollToView(binding.scrollView, binding.txtGoodsValue);
            binding.txtGoodsValue.requestFocus();
            showInputKeyboard(binding.txtGoodsValue);
            return false;
        }

        if (TextUtils.isEmpty(binding.txtAmount.getText().toString())) {
            ToastUtil.show("请输入：装车规格");
            ViewUtil.scrollToView(binding.scrollView, binding.txtAmount);
            binding.txtAmount.requestFocus();
            showInputKeyboard(binding.txtAmount);
            return false;
        }
        // Addresses come from the location dialog rather than typing, so these two checks do not
        // raise the keyboard.
        if (TextUtils.isEmpty(binding.txtStartAddress.getText().toString())) {
            ToastUtil.show("请输入：出发地址");
            ViewUtil.scrollToView(binding.scrollView, binding.txtStartAddress);
            binding.txtStartAddress.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(binding.txtEndAddress.getText().toString())) {
            ToastUtil.show("请输入：目的地址");
            ViewUtil.scrollToView(binding.scrollView, binding.txtEndAddress);
            binding.txtEndAddress.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(binding.txtCourt.getText().toString())) {
            ToastUtil.show("请输入：约定法院");
            ViewUtil.scrollToView(binding.scrollView, binding.txtCourt);
            binding.txtCourt.requestFocus();
            showInputKeyboard(binding.txtCourt);
            return false;
        }
        if (TextUtils.isEmpty(binding.txtSignCity.getText().toString())) {
            ToastUtil.show("请输入：签约地点");
            ViewUtil.scrollToView(binding.scrollView, binding.txtSignCity);
            binding.txtSignCity.requestFocus();
            showInputKeyboard(binding.txtSignCity);
            return false;
        }
        // scales is filled only by finishListener from the scale dialog or by a loaded contract;
        // an empty value means the split was never set.
        if (TextUtils.isEmpty(contractDTO.getScales())) {
            ToastUtil.show("请修改分配比例");
            ViewUtil.scrollToView(binding.scrollView, binding.txtAlloc);
            binding.txtAlloc.requestFocus();
            showInputKeyboard(binding.txtAlloc);
            return false;
        }
        return true;
    }

    /**
     * Requests the keyboard with SHOW_IMPLICIT for the given view; nothing happens if the service
     * is unavailable.
     */
    private void showInputKeyboard(View textView) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(textView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Writes the form into the shared contractDTO rather than a new object. Scales and business
     * set by finishListener, and any loaded fields not overwritten here, therefore go to the
     * server as well. Numeric text is parsed with Integer.parseInt, so non-numeric text in the
     * money fields throws NumberFormatException.
     */
    private ContractDTO collectionData() {
        contractDTO.setId(id);
        // The two plate parts are joined with one space, for example "X1" and "Y2" give "X1 Y2";
        // fillForm splits on that space to restore them.
        contractDTO.setCarID(binding.txtCarId.getText().toString() + " " + binding.txtCarId2.getText().toString());
        contractDTO.setGoodsOrderId(goodsOrderEntity.getId());
        // The empty default from before any customer is chosen is sent as 0, no customer.
        contractDTO.setBossId(TextUtils.isEmpty(bossId) ? 0 : Integer.parseInt(bossId));
        contractDTO.setDriverID(goodsOrderEntity.getDriverId());
        contractDTO.setGoodsId(goodsOrderEntity.getGoodsId());
        contractDTO.setCarpool(binding.switchIsFrequently.isChecked() ? 1 : 0);
        contractDTO.setDriver_temp(0);
        contractDTO.setTow_or_three(isTowOrThree);// 合同类型
        // 2 marks a person shipper and 1 a company shipper.
        contractDTO.setCompany_is_person(isPerson ? 2 : 1); //托运方是是否是个人
        contractDTO.setCompany_licenseId(binding.txtLicenseId.getText().toString());    //托运方资料Id
        // 物流资料

        contractDTO.setLogis_is_person(isPersionLogis ? 2 : 1);
        contractDTO.setIs_policy(binding.swSafe.isChecked() ? 1 : 0);
        contractDTO.setCompany_licenseId(binding.txtLicenseId.getText().toString());

        if (!TextUtils.isEmpty(binding.txtOtherMoney.getText().toString())) {
            // Left unset when the field is empty, so a value loaded by fillForm is kept.
            contractDTO.setOtherAmount(Integer.parseInt(binding.txtOtherMoney.getText().toString()));
        }
        if (!TextUtils.isEmpty(binding.txtInfoMoney.getText().toString())) {
            contractDTO.setInforAmount(Integer.parseInt(binding.txtInfoMoney.getText().toString()));
        }
        contractDTO.setPriceUnit(priceUnit);
        contractDTO.setBossMobile(binding.txtContactName.getText().toString());
        // With no owner from the customer picker, the saved user's uid is sent.
        contractDTO.setBoss_owner(bossOwner == 0 ? UserService.getUserService().getSavedUser().getUid() : bossOwner);
        contractDTO.setBforShortName(binding.txtCarId.getText().toString() + " " + binding.txtCarId2.getText().toString());
        contractDTO.setAttachDesc(binding.txtAttach.getText().toString());
        contractDTO.setCompany(binding.txtFactory.getText().toString());
        // The final company_licenseId depends on the shipper type: the person ID field in person
        // mode, the licence field in company mode. This overrides the two earlier assignments.
        if (isPerson) {
            contractDTO.setCompany_licenseId(binding.editFactoryID.getText().toString());
        } else {
            contractDTO.setCompany_licenseId(binding.txtLicenseId.getText().toString());    //托运方资料Id
        }
        contractDTO.setDriverName(binding.txtDriverName.getText().toString());
        contractDTO.setDriverLicense(binding.txtID.getText().toString());
        contractDTO.setDriverMobile(binding.txtDriverTel.getText().toString());


        contractDTO.setBossName(binding.editLogisID.getText().toString());
        contractDTO.setGoodType(String.valueOf(goodsTypeId));
        contractDTO.setGoodName(binding.txtGoodsType.getText().toString());
        contractDTO.setBossMobile(binding.txtContactName.getText().toString());
        String totalExes = binding.editFreight.getText().toString();
        // The total carries the unit label as text, while the N and CN variants hold only the
        // number. For example, "500" with unit label "U" becomes "500U".
        contractDTO.setTotalExes(String.format("%s%s", totalExes, binding.txtUnitName.getText().toString()));
        contractDTO.setTotalExesN(totalExes);
        contractDTO.setTotalExesCN(totalExes);

        contractDTO.setPrepaidExes(binding.editPrePayMoney.getText().toString());
        contractDTO.setPrepaidExesN(binding.editPrePayMoney.getText().toString());
        contractDTO.setPrepaidExes2(binding.editPrePayMoney.getText().toString());   //预付运费

        contractDTO.setOverLoadExes(mOverLoadExes);

        String totalValue = binding.txtGoodsValue.getText().toString();
        if (!TextUtils.isEmpty(totalValue)) {
            // Goods value is typed in units of ten thousand: "3" is sent as "30000" in totalValue
            // and totalValueN and as "3" in totalValue2, and fillForm divides by 10000 to show it
            // again. Inputs above 214748 exceed the int range when multiplied.
            String tmp = Integer.toString(Integer.parseInt(totalValue) * 10000);
            contractDTO.setTotalValue(tmp);
            contractDTO.setTotalValueN(tmp);
            contractDTO.setTotalValue2(totalValue);
        }

        // The payment method text goes into both odd-expense fields.
        contractDTO.setOddExes(binding.txtMeansOfPayments.getText().toString()); // 支付方式
        contractDTO.setOddExesN(binding.txtMeansOfPayments.getText().toString());

        contractDTO.setAmount(binding.txtAmount.getText().toString());
        // 始发
        contractDTO.setStartAddress(binding.txtStartAddress.getText().toString());
        contractDTO.setTargetAddress(binding.txtEndAddress.getText().toString());

        contractDTO.setCourtCity(binding.txtSignCity.getText().toString());
        contractDTO.setCourt(binding.txtCourt.getText().toString());

        // Dates are sent as the displayed text, which newContractInitData and the time pickers
        // fill in yyyy-MM-dd form.
        contractDTO.setStartDate(binding.txtLoadingTime.getText().toString());
        contractDTO.setExpiryDatetime(binding.txtArriveDate.getText().toString());
        contractDTO.setContractDate(binding.txtContactDate.getText().toString());
        contractDTO.setEngineID(binding.txtEngineId.getText().toString());
        // 保险
        contractDTO.setSafe(binding.swSafe.isChecked() ? 1 : 0);
        //托运类型
        contractDTO.setTow_or_three(isTowOrThree);
        //补充协议
        contractDTO.setSupp_agreem(binding.txtAttach.getText().toString());
        // swPayed maps to isCount and swCollectPay to is_freight_collect_pay, both as 1 or 0.
        contractDTO.setIsCount(binding.swPayed.isChecked() ? 1 : 0);
        contractDTO.setIs_freight_collect_pay(binding.swCollectPay.isChecked() ? 1 : 0);
        return contractDTO;
    }

    // 客户选择结果
    private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Receives the customer chosen in QuerybynameActivity; a result without data, such
                // as a cancelled pick, changes nothing. The launcher is registered as a field
                // initializer because the AndroidX result API requires registration before the
                // activity is started.
                if (result.getData() != null) {
                    Intent intent = result.getData();
                    companyName = intent.getStringExtra("company");
                    bossName = intent.getStringExtra("boss_name");
                    bossId = intent.getStringExtra("boss_id");
                    licenseId = intent.getStringExtra("license_id");
                    idCard = intent.getStringExtra("id_card");
                    // An owner of 0 from the picker is replaced at once with the saved user's uid.
                    bossOwner = intent.getIntExtra("boss_owner", 0);
                    if (bossOwner == 0) {
                        bossOwner = UserService.getUserService().getSavedUser().getUid();
                    }
                    // With neither licence nor company name, the person fields (id card and name)
                    // fill the form if either exists; otherwise the licence and company name are
                    // used.
                    if (TextUtils.isEmpty(licenseId) && TextUtils.isEmpty(companyName)) {
                        if (!TextUtils.isEmpty(bossName) || !TextUtils.isEmpty(idCard)) {
                            binding.txtLicenseId.setText(idCard);
                            binding.txtFactory.setText(bossName);
                        }
                    } else {
                        binding.txtLicenseId.setText(licenseId);
                        binding.txtFactory.setText(companyName);
                    }
                    // Shows a "维护" action that opens AddlinkmanActivity for this bossId, depending
                    // on which identity fields are empty for the current shipper mode.
                    if ((TextUtils.isEmpty(licenseId) || TextUtils.isEmpty(companyName)) && isPerson) {
                        Snackbar.make(binding.imgMenuA, "选择的客户资料不完善，请维护", BaseTransientBottomBar.LENGTH_LONG)
                                .setAction("维护", v -> {
                                    Intent intent1 = new Intent(ContractCreateActivity.this, AddlinkmanActivity.class);
                                    intent1.putExtra("bossId", bossId);
                                    startActivity(intent1);
                                })
                                .setActionTextColor(ColorImageUtils.getColor(ContractCreateActivity.this, R.color.color_F8830D)).show();
                    } else if ((TextUtils.isEmpty(bossName) || TextUtils.isEmpty(idCard)) && !isPerson) {
                        Snackbar.make(binding.imgMenuA, "选择的客户资料不完善，请维护", BaseTransientBottomBar.LENGTH_LONG)
                                .setAction("维护", v -> {
                                    Intent intent1 = new Intent(ContractCreateActivity.this, AddlinkmanActivity.class);
                                    intent1.putExtra("bossId", bossId);
                                    startActivity(intent1);
                                })
                                .setActionTextColor(ColorImageUtils.getColor(ContractCreateActivity.this, R.color.color_F8830D)).show();
                    }
                    // From here on, spinner selections write into their fields.
                    isFirst = false;
                    Map<String, Object> parameter = new HashMap<>();
                    parameter.put("bossId", bossId);
                    // Loads the contacts of the chosen customer through ContactsCallback, which
                    // also receives this activity.
                    UserService.getUserService().findCustomerByBossId(parameter, new ContactsCallback(this, this));
                }
            });

    /**
     * Switches the shipper between person and company. In person mode the licence field is reused
     * for the name (hint "姓名") with bossName, and editFactoryID holds idCard. In company mode the
     * licence field holds licenseId and txtFactory the company name. Missing values raise a
     * Snackbar whose action reopens the customer picker, and the new mode is stored last in
     * isPerson.
     */
    private void switchPersonOrCompany_company(boolean isPerson) {
        if (isPerson) {
            binding.llFactoryPerson.setVisibility(View.VISIBLE);
            binding.txtFactory.setVisibility(View.GONE);
            binding.txtFactoryType.setText("委托(丙方)\n- -个人");
            binding.txtLicenseId.setHint("姓名");

            if (TextUtils.isEmpty(bossName) || TextUtils.isEmpty(idCard)) {
                Snackbar.make(binding.llFactoryPerson, "客户姓名或身份号码为空,重新选择或维护", BaseTransientBottomBar.LENGTH_LONG)
                        .setAction("维护", v -> {
                            showBossSelect();
                        })
                        .setActionTextColor(ColorImageUtils.getColor(ContractCreateActivity.this, R.color.green)).show();
            }
            // The cached values are written even when the Snackbar above was shown, so empty
            // values clear the fields.
            binding.txtLicenseId.setText(bossName);
            binding.editFactoryID.setText(idCard);
        } else {
            binding.llFactoryPerson.setVisibility(View.GONE);
            binding.txtFactory.setVisibility(View.VISIBLE);
            binding.txtFactoryType.setText("委托(丙方)\n- -企业");
            binding.txtLicenseId.setHint("统一信息代码");
            binding.txtLicenseId.setText(licenseId);
            binding.txtFactory.setText(companyName);
            if (TextUtils.isEmpty(licenseId) || TextUtils.isEmpty(companyName)) {
                Snackbar.make(binding.llFactoryPerson, "客户姓名或身份号码为空,重新选择或维护", BaseTransientBottomBar.LENGTH_LONG)
                        .setAction("维护", v -> {
                            showBossSelect();
                        })
                        .setActionTextColor(ColorImageUtils.getColor(ContractCreateActivity.this, R.color.green)).show();
            }
        }
        this.isPerson = isPerson;
    }

    /**
     * Switches the logistics side between person and company rows. Person mode fills the name and
     * ID card from the saved user, while company mode leaves the company fields untouched. The
     * mode is stored last in isPersionLogis.
     */
    private void switchPersonOrCompany_logis(boolean isPerson) {
        if (isPerson) {
            binding.llLogisPerson.setVisibility(View.VISIBLE);
            binding.llLogisCompany.setVisibility(View.GONE);
            binding.txtLogisCompany.setText("物流(甲方)\n- -个人");

            User user = UserService.getUserService().getSavedUser();
            binding.editLogisCompany.setText(user.getCname());
            binding.editLogisID.setText(user.getIdcard());

        } else {
            binding.llLogisPerson.setVisibility(View.GONE);
            binding.llLogisCompany.setVisibility(View.VISIBLE);
            binding.txtLogisCompany.setText("物流(甲方)\n- -公司");
        }
        this.isPersionLogis = isPerson;
    }

    /**
     * runType 1 is passed to the customer search screen, and the result arrives in the addLauncher
     * callback.
     */
    private void showBossSelect() {
        Intent intent = new Intent(this, QuerybynameActivity.class);
        intent.putExtra("runType", 1);
        addLauncher.launch(intent);
    }

    /**
     * Routes every click bound through the binding by view id; ids that match no branch are
     * ignored.
     */
    public void myClick(View v) {
        int id = v.getId();
        if (id == R.id.txt_loading_time) {
            // The picker opens on today and is limited by two fixed calendars as start and end;
            // the chosen day is written with StringUtil.getTimeYMD.
            Calendar selectedDate_StartTime = Calendar.getInstance();
            Calendar startDate_energy = Calendar.getInstance();
            startDate_energy.set(2024, 10, 20);
            Calendar endDate_energy = Calendar.getInstance();
            endDate_energy.set(2050, 12, 29);
            TimePickerView pickerView = new TimePickerBuilder(this, (Date date, View v2) -> binding.txtLoadingTime.setText(StringUtil.getTimeYMD(date))).setDate(selectedDate_StartTime).setRangDate(startDate_energy, endDate_energy).build();
            pickerView.show(); //弹出时间选择器
        } else if (id == R.id.txt_arrive_date) {
            // Same picker for the arrival date, writing into txtArriveDate.
            Calendar selectedDate_StartTime = Calendar.getInstance();
            Calendar startDate_energy = Calendar.getInstance();
            startDate_energy.set(2024, 10, 20);
            Calendar endDate_energy = Calendar.getInstance();
            endDate_energy.set(2050, 12, 29);
            TimePickerView pickerView = new TimePickerBuilder(this, (Date date, View v2) -> binding.txtArriveDate.setText(StringUtil.getTimeYMD(date))).setDate(selectedDate_StartTime).setRangDate(startDate_energy, endDate_energy).build();
            pickerView.show(); //弹出时间选择器
        } else if (id == R.id.btn_cancel) {
            finish();
        } else if (id == R.id.btn_create) {
            createContract();
        } else if (id == R.id.txt_factory_type) {
            showMenuFactoryPerson();
        } else if (id == R.id.txt_unit_name || id == R.id.img_add_unit) {//计价单位
            showUnitMenu();
        } else if (id == R.id.txt_logis_company) {//物流方
            selectLogisType();
        } else if (id == R.id.txt_alloc) {
            showScaleWindow();
        } else if (id == R.id.img_menu_a) {
            showBossSelect();
        } else if (id == R.id.imgEditMyInfo) {
            // The Snackbar action fetches the user's info through DriverInfoCallback so the user
            // can complete the company details.
            Snackbar.make(binding.imgEditMyInfo, "公司资料不全时请完善", BaseTransientBottomBar.LENGTH_LONG)
                    .setAction("维护", view -> {
                        DriverService.getDriverService().getUserInfo(new DriverInfoCallback(this, getApplicationContext()));
                    })
                    .setActionTextColor(ColorImageUtils.getColor(ContractCreateActivity.this, R.color.green)).show();
        } else if (id == R.id.txtTow) {
            // The two-party tab sets isTowOrThree to 0 and the three-party tab sets it to 1.
            towOrThree(0);
        } else if (id == R.id.txtThree) {
            towOrThree(1);
        } else if (id == R.id.imgGoodsType) {
            // The goods-type dictionary is fetched again on every tap; an error with a message is
            // shown as a toast.
            GoodsService.getGoodsService().getCarDicByType(GOODSTYPE_CODE, new HttpCallBack(this) {
                public void onError(Throwable ex, boolean isOnCallback) {
                    if (ex != null)
                        ToastUtil.show(Objects.requireNonNull(ex.getMessage()));
                }

                @Override
                public void onSuccess(Object... args) {
                    if (binding == null || isFinishing() || isDestroyed()) {
                        return;
                    }
                    List<DataDicEntity> datas = (List<DataDicEntity>) args[0];
                    List<String> names = new ArrayList<>(datas.size());
                    List<Integer> type = new ArrayList<>(datas.size());
                    // Builds parallel name and value lists so the picker row index maps straight
                    // to the dictionary value.
                    for (DataDicEntity data : datas) {
                        names.add(data.getName());
                        type.add(data.getValue());
                    }
                    optionGoodsType(names, type, binding.txtGoodsType);
                }
            });
        }
    }

    /**
     * Reuses PayChannelDialog as a two-row bottom list for the shipper type. The channel strings
     * are parsed as numbers: 19 selects the company branch and 25 the person branch, and any other
     * value changes nothing.
     */
    private void showMenuFactoryPerson() {
        OrderValid orderValid = new OrderValid();
        List<PayChannels> data = new ArrayList<>();
        data.add(new PayChannels("19", "企业", -1, true));
        data.add(new PayChannels("25", "个人", -1, true));
        orderValid.setPayChannels(data);

        PayChannelDialog payChannelDialog = new PayChannelDialog(this, R.style.dialog_bottom_full, orderValid);
        payChannelDialog.setPayChannelListener(index -> {
            payChannelDialog.dismiss();
            switch (Integer.parseInt(orderValid.getPayChannels().get(index).getChannel())) {
                case 19: //企业
                    switchPersonOrCompany_company(false);
                    isPerson = false;
                    break;
                case 25:    //个人
                    switchPersonOrCompany_company(true);
                    isPerson = true;
                    break;
                default:
                    break;
            }

        });
        payChannelDialog.show();
    }

    /**
     * Sets the layout: 1 highlights the three-party tab, shows the party A rows and labels
     * logistics as "丙方"; anything else does the reverse. The focus step goes through the handler
     * after 100 ms, so the scroll runs after the visibility changes above have been laid out.
     * Message 1 targets the licence field and message 2 the logistics company field.
     */
    private void towOrThree(int item) {
        if (item == 1) {
            binding.txtThree.setBackground(ColorImageUtils.getDrawable(this, R.color.color_ffffde));
            binding.txtTow.setBackground(ColorImageUtils.getDrawable(this, R.color.white));
            binding.txtThree.setTextColor(ColorImageUtils.getColor(this, R.color.black));
            binding.txtTow.setTextColor(ColorImageUtils.getColor(this, R.color.blue));
            binding.txtFactory.setVisibility(View.VISIBLE);
            binding.llA.setVisibility(View.VISIBLE);
            binding.llAContractName.setVisibility(View.VISIBLE);
            binding.txtLogisCompany.setText("物流(丙方)");
            Message message = new Message();
            message.what = 1;
            myHandler.sendMessageDelayed(message, 100);
        } else {
            binding.txtThree.setBackground(ColorImageUtils.getDrawable(this, R.color.white));
            binding.txtTow.setBackground(ColorImageUtils.getDrawable(this, R.color.color_ffffde));
            binding.txtThree.setTextColor(ColorImageUtils.getColor(this, R.color.blue));
            binding.txtTow.setTextColor(ColorImageUtils.getColor(this, R.color.black));
            binding.txtFactory.setVisibility(View.GONE);
            binding.llA.setVisibility(View.GONE);
            binding.llAContractName.setVisibility(View.GONE);
            binding.txtLogisCompany.setText("物流(甲方)");
            Message message = new Message();
            message.what = 2;
            myHandler.sendMessageDelayed(message, 100);
        }
        // Stored after the views change, so checkValid and collectionData see the layout that is
        // on screen.
        this.isTowOrThree = item;
    }

    /**
     * Handles the create reply, parsed from args[0] as BaseEntity<ContractDTO>; a result of 1
     * means success. On success, each history list is appended with the submitted value and
     * deduplicated through a LinkedHashSet, which keeps first-seen order. At most the first 10
     * entries are then written back to MMKV.
     */
    final HttpCallBack contractCallBack = new HttpCallBack() {
        @Override
        public void onSuccess(Object... args) {
            if (binding == null || isFinishing() || isDestroyed())
                return;
            if (args != null && args.length > 0) {
                Type type = new TypeToken<BaseEntity<ContractDTO>>() {
                }.getType();
                BaseEntity<ContractDTO> entity = GsonUtils.fromJson(args[0].toString(), type);
                if (entity.getResult() == 1) {
                    ToastUtil.show(entity.getMessage());
                    {
                        // The court just submitted is appended before deduplication, so for
                        // example ["A","B"] plus "A" stays ["A","B"].
                        courtList.add(contractDTO.getCourt()); // 法庭

                        LinkedHashSet<String> hashSet = new LinkedHashSet<>(courtList);
                        courtList.clear();
                        courtList.addAll(hashSet);
                        if (courtList.size() > 10) {
                            MMKV.defaultMMKV().putString("contract_court", GsonUtils.toJson(courtList.subList(0, 10)));
                        } else {
                            MMKV.defaultMMKV().putString("contract_court", GsonUtils.toJson(courtList));
                        }
                        hashSet.clear();
                        // 签约地点
                        placeOfSigningList.add(contractDTO.getCourtCity());
                        // The same append, deduplicate and cap-at-10 step for the signing place.
                        hashSet = new LinkedHashSet<>(placeOfSigningList);
                        placeOfSigningList.clear();
                        placeOfSigningList.addAll(hashSet);
                        if (placeOfSigningList.size() > 10) {
                            MMKV.defaultMMKV().putString("contract_place_of_signing", GsonUtils.toJson(placeOfSigningList.subList(0, 10)));
                        } else {
                            MMKV.defaultMMKV().putString("contract_place_of_signing", GsonUtils.toJson(placeOfSigningList));
                        }
                        hashSet.clear();
                        // 装车规格
                        specificationList.add(contractDTO.getAmount());
                        // The same step for the loading specification; the shared LinkedHashSet is
                        // rebuilt for each list.
                        hashSet = new LinkedHashSet<>(specificationList);
                        specificationList.clear();
                        specificationList.addAll(hashSet);
                        if (specificationList.size() > 10) {
                            MMKV.defaultMMKV().putString("contract_specification", GsonUtils.toJson(specificationList.subList(0, 10)));
                        } else {
                            MMKV.defaultMMKV().putString("contract_specification", GsonUtils.toJson(specificationList));
                        }

                        // 货物名称
                        if (!TextUtils.isEmpty(goodsOrderEntity.getGoods().getGoods_name()) &&
                                !binding.txtGoodsType.getText().toString().equals(goodsOrderEntity.getGoods().getGoods_name())) {
                            // Goods names are recorded only when the order had a goods name and
                            // the submitted one differs from it, so the order's own name is never
                            // added to the history.
                            hashSet.clear();
                            goodsNameList.add(contractDTO.getGoodName());
                            hashSet = new LinkedHashSet<>(goodsNameList);
                            goodsNameList.clear();
                            goodsNameList.addAll(hashSet);
                            if (goodsNameList.size() > 10) {
                                MMKV.defaultMMKV().putString("contract_goods_name", GsonUtils.toJson(goodsNameList.subList(0, 10)));
                            } else {
                                MMKV.defaultMMKV().putString("contract_goods_name", GsonUtils.toJson(goodsNameList));
                            }
                        }
                    }
                    // The created contract's id goes back to the caller with RESULT_OK.
                    Intent intent = new Intent();
                    intent.putExtra("contractId", entity.getData().getId());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // On a non-1 result the form stays open and the server message is shown.
                    Snackbar.make(binding.btnCreate, entity.getMessage(), Snackbar.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Two-row list for the logistics type, parsed the same way: 19 selects company and 25 person.
     * Company mode then loads the company details through CompanyCallback. Person mode refills the
     * name and ID card from the saved user, so this path fills the fields even though the switch
     * method also does.
     */
    private void selectLogisType() {
        OrderValid orderValid = new OrderValid();
        List<PayChannels> data = new ArrayList<>();
        data.add(new PayChannels("19", "公司", -1, true));
        data.add(new PayChannels("25", "个人", -1, true));
        orderValid.setPayChannels(data);

        PayChannelDialog payChannelDialog = new PayChannelDialog(this, R.style.dialog_bottom_full, orderValid);
        payChannelDialog.setPayChannelListener(index -> {
            payChannelDialog.dismiss();
            switch (Integer.parseInt(orderValid.getPayChannels().get(index).getChannel())) {
                case 19: //公司
                    switchPersonOrCompany_logis(false);
                    isPersionLogis = false;
                    break;
                case 25:    //个人
                    switchPersonOrCompany_logis(true);
                    isPersionLogis = true;
                    break;
                default:
                    break;
            }
            if (!isPersionLogis)
                UserService.getUserService().findCompany(new CompanyCallback(this, getApplicationContext()));
            else {
                User user = UserService.getUserService().getSavedUser();
                binding.editLogisCompany.setText(user.getCname());
                // The ID card is shown upper-cased with Locale.CHINA, and an empty one leaves the
                // field as it was.
                if (!TextUtils.isEmpty(user.getIdcard()))
                    binding.editLogisID.setText(user.getIdcard().toUpperCase(Locale.CHINA));
            }
        });
        payChannelDialog.show();
    }

    /**
     * Lists the price-unit names from priceUnits, so it depends on findDataDic having succeeded.
     * Every row gets channel "0", so the choice is identified by its index, whose dictionary
     * value becomes priceUnit.
     */
    private void showUnitMenu() {
        OrderValid orderValid = new OrderValid();
        List<PayChannels> data = new ArrayList<>();
        for (DataDicEntity hp : priceUnits) {
            data.add(new PayChannels(Integer.toString(0), hp.getName(), -1, true));
        }
        orderValid.setPayChannels(data);

        PayChannelDialog payChannelDialog = new PayChannelDialog(this, R.style.dialog_bottom_full, orderValid);
        payChannelDialog.setPayChannelListener(index -> {
            payChannelDialog.dismiss();
            binding.txtUnitName.setText(orderValid.getPayChannels().get(index).getChannelName());
            priceUnit = priceUnits.get(index).getValue(); //价格单位
        });
        payChannelDialog.show();
    }

    // 历史记录：按最近使用时间保存，最多保留8条
    private Map<String, Long> getHistoryA(String key) {
        // History is a JSON map from value to the time it was last used, in milliseconds; a
        // missing key or unparsable content gives an empty map.
        Map<String, Long> history = GsonUtils.fromJson(MMKV.defaultMMKV().decodeString(key, ""), new TypeToken<HashMap<String, Long>>() {
        }.getType());
        return history == null ? new HashMap<>() : history;
    }

    /**
     * Removing and re-putting refreshes an entry's timestamp. When the map grows past 8 entries,
     * one entry with the smallest timestamp is removed; for example, 9 entries go back to 8. The
     * map is then written back under the same key.
     */
    private void saveHistoryA(String value, String key) {
        Map<String, Long> history = getHistoryA(key);
        history.remove(value);
        history.put(value, System.currentTimeMillis());
        if (history.size() > 8) {
            // 移除最早的一条
            Long oldest = Collections.min(new HashSet<>(history.values()));
            // Exactly one entry is removed even if several share the oldest time, and the loop
            // breaks at once after the removal.
            for (Map.Entry<String, Long> entry : history.entrySet()) {
                if (Objects.equals(entry.getValue(), oldest)) {
                    history.remove(entry.getKey());
                    break;
                }
            }
        }
        MMKV.defaultMMKV().encode(key, GsonUtils.toJson(history));
    }

    /**
     * Rows follow the iteration order of the map, which a HashMap does not fix; each row's channel
     * and label are both the stored value, and the chosen one fills txtFactory.
     */
    private void showHistoryContactMenu(Map<String, Long> history) {
        OrderValid orderValid = new OrderValid();
        List<PayChannels> data = new ArrayList<>();
        for (Map.Entry<String, Long> entry : history.entrySet()) {
            String name = entry.getKey();
            data.add(new PayChannels(name, name, -1, true));
        }
        orderValid.setPayChannels(data);

        PayChannelDialog payChannelDialog = new PayChannelDialog(this, R.style.dialog_bottom_full, orderValid);
        payChannelDialog.setPayChannelListener(index -> {
            payChannelDialog.dismiss();
            binding.txtFactory.setText(orderValid.getPayChannels().get(index).getChannel());
        });
        payChannelDialog.show();
    }

    /**
     * A positive id loads that contract and fills the form; otherwise new-contract defaults are
     * used. The loaded object replaces contractDTO, so it keeps its server fields and
     * collectionData edits it in place.
     */
    private void findContractByOrder(int contractId) {
        if (contractId > 0) {
            Map<String, String> map = new HashMap<>();
            map.put("contractId", String.valueOf(contractId));
            GoodsService.getGoodsService().findContact(map, new HttpCallBack() {
                @Override
                public void onSuccess(Object... args) {
                    if (binding == null || isFinishing() || isDestroyed()) {
                        return;
                    }
                    Type type = new TypeToken<BaseEntity<ContractDTO>>() {
                    }.getType();
                    // args[0] is parsed without a length or result check; the data object is then
                    // passed to fillForm as it is.
                    BaseEntity<ContractDTO> entity = GsonUtils.fromJson(args[0].toString(), type);
                    contractDTO = entity.getData();
                    fillForm(contractDTO);
                }
            });
        } else {   //新建合同
            newContractInitData();
        }
    }

    /**
     * Loads one data-dictionary type into priceUnits; until the request succeeds, priceUnits keeps
     * its previous value, which is null at start.
     */
    private void findDataDic(int type) {
        GoodsService.getGoodsService().getCarDicByType(type, new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... args) {
                priceUnits = (List<DataDicEntity>) args[0];
            }
        });
    }

    /**
     * Returns the name of the first entry whose value equals code, or the label's placeholder
     * "计费方式" when none matches (also while the dictionary has not arrived), so the submit still
     * asks for a unit. For example, code 2 against entries with values 1 and 2 returns the second
     * name.
     */
    private String priceUnitsLoop(int code, List<DataDicEntity> loop) {
        String value = "计费方式";
        for (DataDicEntity item : loop) {
            if (item.getValue() == code) {
                value = item.getName();
                break;
            }
        }
        return value;
    }

    /**
     * Defaults for a new contract: today in all three date fields, the three-party layout (which
     * also queues focus step 1), a company shipper and a person logistics side filled from the
     * saved user.
     */
    private void newContractInitData() {
        String time = DateFomateUtil.getDateStr("yyyy-MM-dd");
        binding.txtLoadingTime.setText(time);
        binding.txtArriveDate.setText(time);
        binding.txtContactDate.setText(time);
        towOrThree(1);

        switchPersonOrCompany_company(false);
        switchPersonOrCompany_logis(true);
        // With money unit 1 the order's freight amount in fen is shown in yuan, cents kept;
        // otherwise the goods' own money value is shown as it is. In both cases the unit label
        // comes from the dictionary.
        if (goodsOrderEntity.getGoods().getMoneyUnit() == 1) {
            binding.editFreight.setText(StringUtil.fenToYuan(goodsOrderEntity.getFreightMoney()));
            binding.txtUnitName.setText(priceUnitsLoop(goodsOrderEntity.getGoods().getMoneyUnit(), priceUnits));    //数据字典表
        } else {
            binding.editFreight.setText(String.format(Locale.CHINA, "%s", goodsOrderEntity.getGoods().getMoney()));
            binding.txtUnitName.setText(priceUnitsLoop(goodsOrderEntity.getGoods().getMoneyUnit(), priceUnits));    //数据字典表
        }
        // The info fee is also divided by 100 for display.
        binding.txtInfoMoney.setText(String.format(Locale.CHINA, "%s", goodsOrderEntity.getInfoMoney() / 100));
    }

    /**
     * Copies a loaded contract into the form. id is stored first so collectionData resubmits the
     * same id, and bossId is restored so the submit can parse it. The cached customer identity is
     * set before each party switch, because switchPersonOrCompany_company reads bossName, idCard,
     * companyName and licenseId.
     */
    private void fillForm(ContractDTO contractDTO) {
        this.id = contractDTO.getId();
        towOrThree(contractDTO.getTow_or_three());
        bossId = String.valueOf(contractDTO.getBossId());
        binding.switchIsFrequently.setChecked(contractDTO.getCarpool() == 1);
        binding.swSafe.setChecked(contractDTO.getIs_policy() == 1);
        binding.swCollectPay.setChecked(contractDTO.getIs_freight_collect_pay() == 1);
        binding.txtOtherMoney.setText(String.format("%s", contractDTO.getOtherAmount()));    //其他运费
        binding.txtInfoMoney.setText(String.format("%s", contractDTO.getInforAmount())); // 信息费
        priceUnit = contractDTO.getPriceUnit(); // 运费计价方式
        binding.txtUnitName.setText(priceUnitsLoop(priceUnit, priceUnits));    //数据字典表
        binding.txtContactName.setText(contractDTO.getBossMobile());   //联系人  托运方资料
        binding.txtFactory.setText(contractDTO.getCompany());
        if (!TextUtils.isEmpty(contractDTO.getCarID())) {
            // Reverses the space join from collectionData; with a single part, only the first
            // plate field is filled.
            String[] car = contractDTO.getCarID().split(" ");
            binding.txtCarId.setText(car[0]);
            if (car.length > 1) {
                binding.txtCarId2.setText(car[1]);
            }
        }
        binding.txtAttach.setText(contractDTO.getAttachDesc()); //补充协议
        binding.txtDriverName.setText(contractDTO.getDriverName());
        binding.txtID.setText(contractDTO.getDriverLicense());
        binding.txtDriverTel.setText(contractDTO.getDriverMobile());
        //物流方
        binding.editLogisCompany.setText(contractDTO.getLogis_company());   //物流方资料
        // 2 means a person shipper, whose name and ID are cached before switching; any other value
        // is treated as a company.
        if (contractDTO.getCompany_is_person() == 2) {
            bossName = contractDTO.getCompany();
            idCard = contractDTO.getCompany_licenseId();
            switchPersonOrCompany_company(true);
        } else {
            companyName = contractDTO.getCompany();
            licenseId = contractDTO.getCompany_licenseId();
            switchPersonOrCompany_company(false);
        }

        if (contractDTO.getLogis_is_person() == 2) {
            binding.editLogisID.setText(contractDTO.getLogis_license_id());  //身份证
            binding.editLogisCompany.setText(contractDTO.getLogis_company());
            switchPersonOrCompany_logis(true);
        } else {
            binding.editLogisLincenseId.setText(contractDTO.getLogis_license_id());  //社会统一信息代码
            binding.editLogisCompany.setText(contractDTO.getLogis_company());
            switchPersonOrCompany_logis(false);
        }
        // A numeric goodType of "-1" means the name was entered freely. Any other number is looked
        // up in the goods dictionary to show its name, and a non-numeric goodType is shown
        // directly as the name.
        if (StringUtil.isNumeric(contractDTO.getGoodType())) {
            if ("-1".equals(contractDTO.getGoodType())) {
                binding.txtGoodsType.setText(contractDTO.getGoodName());  //货物名称
                goodsTypeId = -1;
            } else {
                GoodsService.getGoodsService().getCarDicByType(GOODSTYPE_CODE, new HttpCallBack(this) {
                    public void onError(Throwable ex, boolean isOnCallback) {
                        if (ex != null)
                            ToastUtil.show(Objects.requireNonNull(ex.getMessage()));
                    }

                    @Override
                    public void onSuccess(Object... args) {
                        if (binding == null || isFinishing() || isDestroyed()) {
                            return;
                        }
                        List<DataDicEntity> datas = (List<DataDicEntity>) args[0];
                        for (DataDicEntity data : datas) {
                            // The stored type is parsed again for each entry; the first matching
                            // dictionary value sets both the name and goodsTypeId.
                            if (data.getValue() == Integer.parseInt(contractDTO.getGoodType())) {
                                binding.txtGoodsType.setText(data.getName());  //货物名称
                                goodsTypeId = data.getValue();
                                break;
                            }
                        }
                    }
                });
            }

        } else {
            binding.txtGoodsType.setText(contractDTO.getGoodType());  //货物名称
        }

        binding.txtInfoMoney.setText(String.format(Locale.CHINA, "%s", contractDTO.getInforAmount()));

        binding.editFreight.setText(contractDTO.getTotalExesN());    //运费
        binding.editPrePayMoney.setText(contractDTO.getPrepaidExesN()); //预付运费

        binding.txtMeansOfPayments.setText(contractDTO.getOddExesN());  //付运费支付方式

        binding.txtArriveDate.setText(contractDTO.getExpiryDatetime()); //到货日期
        binding.txtContactDate.setText(contractDTO.getContractDate());   // 签约日期
        binding.txtLoadingTime.setText(contractDTO.getStartDate());   //装车日期

        // 过路费由谁支付
        binding.txtOverLoadExes.setText(String.format("过路费由%s支付", contractDTO.getOverLoadExes()));
        // Restores the toll payer and moves the spinner to its label; an unknown or null label
        // selects position 0.
        mOverLoadExes = contractDTO.getOverLoadExes();
        binding.spOverLoadExes.setSelection(findIndex(mOverLoadExes));
        // Reverses the ten-thousand scaling from collectionData: "30000" is shown as "3".
        if (!TextUtils.isEmpty(contractDTO.getTotalValueN()))
            binding.txtGoodsValue.setText(Integer.toString(Integer.parseInt(contractDTO.getTotalValueN()) / 10000));  //货物价值
        // 货物规格 货量
        binding.txtAmount.setText(contractDTO.getAmount());
        // 始发地
        binding.txtStartAddress.setText(contractDTO.getStartAddress());
        binding.txtEndAddress.setText(contractDTO.getTargetAddress());

        binding.txtSignCity.setText(contractDTO.getCourtCity());
        binding.txtCourt.setText(contractDTO.getCourt());

        binding.txtEngineId.setText(contractDTO.getEngineID());
        binding.swSafe.setChecked(contractDTO.getSafe() == 1); //保险
        // Cleared here so spinner picks made after loading write into their fields.
        isFirst = false;
        binding.txtAttach.setText(contractDTO.getSupp_agreem());
        binding.swPayed.setChecked(contractDTO.getIsCount() == 1);
    }

    /**
     * Returns the position of target in loadExes, or 0 when it is absent or null.
     */
    private int findIndex(String target) {
        int index = 0;
        for (String item : loadExes) {
            if (item.equals(target)) {
                return index;
            }
            index++;
        }
        return 0;
    }

    /**
     * peekDecorView returns null when the window has no decor view yet, in which case there is
     * nothing to hide.
     */
    public void hideInput() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(),
                    0);
        }
    }

    /**
     * On every touch-down, the system keyboard is hidden through KeyBoardUtils and the plate
     * keyboard on the second plate field through ViewUtil. The event is always passed on, so the
     * touch still reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            KeyBoardUtils.hideKeyboard(ev, view, this);
            ViewUtil.hideCustomInput(binding.txtCarId2);
        } // 点击edittext之外的区域可隐藏键盘
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar up arrow acts, by finishing; true is returned for every item, so no
        // other menu handling runs.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Scrolls the form so the start address field's window y position becomes the scroll offset.
     */
    private void scrollTo() {
        final int[] location = new int[2];
        binding.txtStartAddress.getLocationInWindow(location);
        int y = location[1];
        binding.scrollView.smoothScrollTo(0, y);
    }

    /**
     * Reopens the location dialog with the previous start selection. The "start" argument tells
     * the dialog to report back through onSearchClickStart.
     */
    public void showSearchLocationStart() {
        if (startEntity == null) {
            searchLocationFragment = SearchLocationFragment.newInstance("", "", "", "", 0, 0, "start", 0, 0, false, "出发地选择");
            searchLocationFragment.setDialogListener(this);
            searchLocationFragment.show(getSupportFragmentManager(), "ContractCreateActivity");
        } else {
            searchLocationFragment = SearchLocationFragment.newInstance(startEntity.getProvinceName(), startEntity.getCityName(), startEntity.getCountyName(), startEntity.getAddress(), startEntity.getLatitude(), startEntity.getLongitude(), "start", startEntity.getCode(), startEntity.getLocationType(), false, "出发地选择");
            searchLocationFragment.setDialogListener(this);
            searchLocationFragment.show(getSupportFragmentManager(), "ContractCreateActivity");
        }
    }

    /**
     * The same for the destination, reporting through onSearchClickEnd.
     */
    private void showSearchLocationEnd() {
        if (endEntity == null) {
            searchLocationFragment = SearchLocationFragment.newInstance("", "", "", "", 0, 0, "end", 0, 0, false, "目的地选择");
            searchLocationFragment.setDialogListener(this);
            searchLocationFragment.show(getSupportFragmentManager(), "ContractCreateActivity");
        } else {
            searchLocationFragment = SearchLocationFragment.newInstance(endEntity.getProvinceName(), endEntity.getCityName(), endEntity.getCountyName(), endEntity.getAddress(), endEntity.getLatitude(), endEntity.getLongitude(), "end", endEntity.getCode(), endEntity.getLocationType(), false, "目的地选择");
            searchLocationFragment.setDialogListener(this);
            searchLocationFragment.show(getSupportFragmentManager(), "ContractCreateActivity");
        }
    }

    /**
     * Closes the dialog and rebuilds the start entity from the chosen location. The address text
     * leaves out the province when it equals the city. For example, province P, city C, county D
     * and detail E give "P C D -E", and with province equal to city C the result is "C D -E".
     */
    @Override
    public void onSearchClickStart(LatestDetailedAddressEntity locationEntity, boolean aBoolean, String search) {
        if (searchLocationFragment != null) {
            searchLocationFragment.dismiss();
            searchLocationFragment = null;
        }
        startEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
        startEntity.setAddress(locationEntity.getAddress_details());
        startEntity.setProvinceName(locationEntity.getProvice());
        startEntity.setCityName(locationEntity.getCity());
        startEntity.setCountyName(locationEntity.getCoun());
        startEntity.setCode(locationEntity.getCode());
        String startAddress;
        if (startEntity.getProvinceName().equals(startEntity.getCityName())) {
            startAddress = startEntity.getCityName() + " ";
        } else {
            startAddress = startEntity.getProvinceName() + " " + startEntity.getCityName() + " ";
        }
        if (!StringUtil.isNullOrEmpty(startEntity.getCountyName())) {
            startAddress += startEntity.getCountyName() + " ";
        }
        if (!StringUtil.isNullOrEmpty(startEntity.getAddress())) {
            startAddress += "-" + startEntity.getAddress();
        }
        binding.txtStartAddress.setText(startAddress);
    }

    /**
     * Same construction for the destination; the stored entity is replaced each time, so reopening
     * the dialog starts from the latest choice.
     */
    @Override
    public void onSearchClickEnd(LatestDetailedAddressEntity locationEntity, boolean aBoolean, String search) {
        if (searchLocationFragment != null) {
            searchLocationFragment.dismiss();
            searchLocationFragment = null;
        }
        endEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
        endEntity.setAddress(locationEntity.getAddress_details());
        endEntity.setProvinceName(locationEntity.getProvice());
        endEntity.setCityName(locationEntity.getCity());
        endEntity.setCountyName(locationEntity.getCoun());
        endEntity.setCode(locationEntity.getCode());
        String endAddress;
        if (endEntity.getProvinceName().equals(endEntity.getCityName())) {
            endAddress = endEntity.getCityName() + " ";
        } else {
            endAddress = endEntity.getProvinceName() + " " + endEntity.getCityName() + " ";
        }
        if (!StringUtil.isNullOrEmpty(endEntity.getCountyName())) {
            endAddress += endEntity.getCountyName() + " ";
        }
        if (!StringUtil.isNullOrEmpty(endEntity.getAddress())) {
            endAddress += "-" + endEntity.getAddress();
        }

        binding.txtEndAddress.setText(endAddress);
    }

    /**
     * Accepts only the goods-type request code together with RESULT_OK, and copies the
     * "result" extra into the goods name.
     */
    public void result(int requestCode, int resultCode, Intent intent) {
        if (requestCode == GOODSTYPE_CODE && resultCode == RESULT_OK) {
            if (null != intent) {
                String result = intent.getStringExtra("result");
                binding.txtGoodsType.setText(result);
            }
        }
    }

    /**
     * Only delegates; results from addLauncher arrive through its own callback instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The binding is cleared first so pending network callbacks return early. All handler messages
     * are then dropped, so a delayed step 1 to 4 never runs after the screen is gone.
     */
    @Override
    public void onDestroy() {
        binding = null;
        if (myHandler != null) {
            myHandler.removeMessages(0);
            myHandler.removeCallbacksAndMessages(null);

        }
        super.onDestroy();
    }

    /**
     * Keeps only entries with a positive scale and joins the scales and uids with commas, dropping
     * the trailing comma. For example, scales 60, 0, 40 with uids 7, 8, 9 give "60,40" and "7,9".
     * An empty or null list stores "", which checkValid then rejects.
     */
    @Override
    public void finishListener(List<? extends ScaleVo> scaleVoList) {
        StringBuilder scales = new StringBuilder(), bossIds = new StringBuilder();
        if (scaleVoList != null && !scaleVoList.isEmpty()) {
            for (ScaleVo scaleVo : scaleVoList) {
                if (scaleVo.getScale() > 0) {
                    scales.append(scaleVo.getScale()).append(",");
                    bossIds.append(scaleVo.getUid()).append(",");
                }
            }
        }
        contractDTO.setScales(scales.length() > 0 ? scales.substring(0, scales.length() - 1) : "");
        contractDTO.setBusiness(bossIds.length() > 0 ? bossIds.substring(0, bossIds.length() - 1) : "");
        // The split button changes colour to show that a split has been set.
        binding.txtAlloc.setBackground(ColorImageUtils.getDrawable(this, R.color.uncheck_green));
    }

    /**
     * The dialog receives the shared contractDTO, so a loaded contract's current split is
     * available to it; the result comes back through finishListener.
     */
    public void showScaleWindow() {
        ScaleFragment scaleFragment = new ScaleFragment(this);
        scaleFragment.setParameter(contractDTO);
        scaleFragment.show(getSupportFragmentManager(), "scale_dialog");
    }
}
