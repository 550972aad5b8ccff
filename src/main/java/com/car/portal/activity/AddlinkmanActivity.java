/*
 * Shows a form for creating or editing a customer (boss) record with its contact people, goods
 * type, registering user and company, responsible users and start and arrival cities, then posts
 * it through UserService.addOrUpdateBoss. onCreate starts several requests: getTypes
 * fills the goods type list, initView loads the company, the user list and all companies, and
 * findInfo, run once the goods types have answered and only when a bossId extra is present, loads
 * the existing record and writes it into the form through setResultDate. The option picker, the multi-choice dialog and the
 * ProvincesPickerFragment callbacks store chosen indexes, ids and city codes in fields. The save
 * branch of myClick then reads those fields back, validates them and builds the request map.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityAddlinkmanBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.Boss_ContactBean;
import com.car.portal.entity.Boss_findCustomer;
import com.car.portal.entity.City;
import com.car.portal.entity.Company;
import com.car.portal.entity.MyTypes;
import com.car.portal.entity.User;
import com.car.portal.fragment.ProvincesPickerFragment;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyCallBack;
import com.car.portal.service.CitysService;
import com.car.portal.service.GoodsService;
import com.car.portal.service.UserService;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.LinkMapToObjectUtil;
import com.car.portal.util.SharedPreferenceUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

/**
 * Implements ProvincesPickerFragment.OnDialogListener so the city picker reports its choice
 * through onDialogClickStart and onDialogClickEnd.
 */
public class AddlinkmanActivity extends RetriveBaseactivity implements ProvincesPickerFragment.OnDialogListener {
    private MaterialDialog personChargeDialog;//负责人设置对话框
    /**
     * Comma-joined ids of the contacts loaded for an existing boss, for example ids 5 and 7 give
     * "5,7". It is sent as userIdString only when saving with a bossId.
     */
    StringBuffer userIdString = new StringBuffer();
    private String bossId;
    private Boss_findCustomer loadedCustomer;
    /**
     * Result code this activity sets before finishing after a successful save.
     */
    public static int SAVESUCCESS = 201;
    public static int UPDATESUCCESS = 202;
    private ActivityAddlinkmanBinding binding;
    /**
     * Location state filled by the city callbacks or by setResultDate and sent unchanged on save.
     * The start side holds a code, a cid (outLocN) and display text (outLoc); the arrival side
     * holds comma-joined codes, comma-joined cids (intLocN) and display text (intLoc).
     */
    private String startCode, endCode,outLoc,intLoc,outLocN,intLocN;
    /**
     * Selected picker indexes, one per option() code: 1 goods type, 2 registering user, 3 unused
     * by myClick, 4 company. optinons_registrat counts the leading "未选" row, so 0 means no user.
     */
    private int options, optinons_registrat, optinons_company, optinons_functionary;
    /**
     * 货物类别
     */
    private ArrayList<MyTypes> typelist = new ArrayList<>();
    /**
     * Goods type names in the same order as typelist, so a picker index can be used directly on
     * typelist.
     */
    List<String> goodstypelist = new ArrayList<>();
    /**
     * Display names parallel to userList; both the picker and the multi-choice dialog rely on the
     * two lists having the same order.
     */
    List<String> userListString = new ArrayList<>();
    List<String> companyListString = new ArrayList<>();
    List<User> userList = new ArrayList<>();
    List<Company> companyList = new ArrayList<>();
    /**
     * Uids of the responsible users. initView defaults it to the first user, the dialog in myClick
     * replaces it, and setResultDate rebuilds it from the stored value. Save refuses an empty
     * list.
     */
    private final List<Integer> functionaryIds = new ArrayList<>();
    /**
     * Rebuilt from the contact rows by printData on every save attempt and sent as JSON.
     */
    private final List<Boss_ContactBean> boss_contactlist = new ArrayList<>();
    private OptionsPickerView pvNoLinkOptions;
    private ProvincesPickerFragment pickerFragment;
    /**
     * Arrival cities: filled from the loaded record, replaced by the picker's end callback, and
     * handed back to the picker when it is reopened for arrivals.
     */
    private List<City> arriveList = new ArrayList<>();
    private InputMethodManager imm;

    /**
     * A null argument appends one empty contact row for the add button. A list appends one filled
     * row per contact, stores each contact id as the tag of its name field for printData, and
     * records the ids in userIdString.
     */
    private void addViewItem(List<Boss_ContactBean> boss_contact) {
        if (boss_contact == null) {
            View addLinkItem = View.inflate(this, R.layout.item_linkman, null);
            binding.lineAddlink.addView(addLinkItem);
            deleteViewItem(addLinkItem);
        } else {
            for (int i = 0; i < boss_contact.size(); i++) {
                final View addLinkItem = View.inflate(this, R.layout.item_linkman, null);
                EditText edit_linkname = addLinkItem.findViewById(R.id.edit_linkname);
                EditText edit_linkphone = addLinkItem.findViewById(R.id.edit_linkphone);
                EditText edit_linkremark = addLinkItem.findViewById(R.id.edit_linkremark);
                edit_linkname.setText(boss_contact.get(i).getName());
                edit_linkphone.setText(boss_contact.get(i).getTel());
                edit_linkremark.setText(boss_contact.get(i).getRemarks());
                edit_linkname.setTag(boss_contact.get(i).getId());
                // The last id gets no trailing comma, so three contacts give "a,b,c".
                if (i == boss_contact.size() - 1)
                    userIdString.append(boss_contact.get(i).getId());
                else
                    userIdString.append(boss_contact.get(i).getId()).append(",");
                binding.lineAddlink.addView(addLinkItem);
                deleteViewItem(addLinkItem);
            }

        }

    }

    /**
     * Each pass replaces the close button's listener, so only the listener from the last pass
     * remains. Callers add the row before calling, so in that pass childAt is the new row itself,
     * and tapping its close icon removes that row.
     */
    private void deleteViewItem(View addLinkItem) {
        for (int i = 0; i < binding.lineAddlink.getChildCount(); i++) {
            View childAt = binding.lineAddlink.getChildAt(i);
            ImageView imageView = addLinkItem.findViewById(R.id.img_close);
            imageView.setOnClickListener(v -> {
                binding.lineAddlink.removeView(childAt);
            });
        }
    }

    /**
     * Runs only in edit mode. It relabels the save button, requests the record by bossId, and
     * turns the untyped Gson maps for contacts, citys and boss into beans.
     */
    private void findInfo() {
        if (binding == null || isFinishing() || isDestroyed()) return;
        if ((!StringUtil.isNullOrEmpty(bossId))) {
            binding.textSave.setText("修改");
            Map<String, Object> params = new HashMap<>();
            params.put("bossId", bossId);
            UserService.getUserService().findCustomerByBossId(params, new HttpCallBack(this) {
                @Override
                public void onSuccess(Object... objs) {
                    if (objs == null || binding == null || isFinishing() || isDestroyed()) return;
                    try {
                        Map map = (Map) objs[0];
                        Boss_findCustomer customer = new Boss_findCustomer();
                        List<Boss_ContactBean> boss_contacts = new ArrayList<>();
                        ArrayList<LinkedTreeMap> contact = (ArrayList<LinkedTreeMap>) map.get("contacts");
                        // Each LinkedTreeMap is a generic Gson map. LinkMapToObjectUtil copies its
                        // entries into the bean.
                        for (LinkedTreeMap c : contact) {
                            Boss_ContactBean contactBean = new Boss_ContactBean();
                            LinkMapToObjectUtil.getObject(c, contactBean);
                            boss_contacts.add(contactBean);
                        }
                        //到达地
                        ArrayList<LinkedTreeMap> endServices = (ArrayList<LinkedTreeMap>) map.get("citys");
                        for (LinkedTreeMap linkedTreeMap : endServices) {
                            City city = new City();
                            LinkMapToObjectUtil.getObject(linkedTreeMap, city);
                            // Appends to arriveList, so the arrival picker opens with the stored
                            // cities already present.
                            arriveList.add(city);
                        }

                        LinkedTreeMap boss = (LinkedTreeMap) map.get("boss");
                        LinkMapToObjectUtil.getObject(boss, customer);
                        loadedCustomer = customer;
                        setResultDate(customer, boss_contacts);
                    } catch (Throwable e) {
                        Log.d("test", e.toString());
                        ToastUtil.show("客户信息加载失败");
                        finish();
                    }
                }
            });

        }
    }


    /**
     * Starts three independent requests whose replies fill the shared lists and defaults. Their
     * order of arrival is not fixed: setResultDate reads userList and companyList as they stand at
     * that moment, and a user or company list that arrives after the record shows its stored
     * choices.
     */
    private void initView() {
        imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
        UserService.getUserService().findCompany(new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... objs) {
                // The binding is cleared in onDestroy, so replies that come after the screen is
                // gone do nothing.
                if (binding == null || isFinishing() || isDestroyed()) return;
                if (objs[0] != null) {
                    Company company = (Company) objs[0];
                    binding.textRegistrationCompany.setText(company.getAlias());
                }
            }
        });
        UserService.getUserService().getUserList(new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... objs) {
                if (binding == null || isFinishing() || isDestroyed()) return;
                if (objs == null) return;
                // Replaces userList with the reply's list, but adds names to userListString, which
                // was not cleared beforehand.
                userList = (List<User>) objs[0];
                for (User user : userList) {
                    userListString.add(user.getCname());
                }
                if (loadedCustomer != null) {
                    applyStoredUsers(loadedCustomer);
                } else if (!userList.isEmpty()) {
                    binding.textResponsibilityUser.setText(userList.get(0).getCname());
                    binding.textRegistrationUser.setText(userList.get(0).getCname());
                    // Index 1 means the first user, because index 0 of the registration picker is
                    // "未选". This matches the name just shown.
                    optinons_registrat = 1;
                    functionaryIds.add(userList.get(0).getUid());
                }
            }
        });
        // Company names are collected in the same order as companyList, so picker index 4 maps
        // straight to companyList.
        GoodsService.getGoodsService().getAllCompany(new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... objs) {
                if (objs == null) return;
                companyList = (List<Company>) objs[0];
                for (Company company : companyList) {
                    companyListString.add(company.getAlias());
                }
                if (loadedCustomer != null && binding != null) {
                    for (int i = 0; i < companyList.size(); i++) {
                        if (companyList.get(i).getId() == loadedCustomer.getCompanyId()) {
                            optinons_company = i;
                            binding.textRegistrationCompany.setText(companyList.get(i).getAlias());
                        }
                    }
                }
            }
        });


    }

    /**
     * Hides the keyboard, then shows a single-column picker over goodslist, preselected with the
     * index previously stored for code. On confirm it shows the chosen text and stores the index
     * in the field that belongs to code. For example, code 2 with row 3 chosen sets
     * optinons_registrat to 3, which save reads as userList index 2.
     */
    private void option(final List<String> goodslist, final TextView textView, final int code) {

        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        pvNoLinkOptions = new OptionsPickerBuilder(AddlinkmanActivity.this, (options1, option2, option3, v) -> {
            textView.setText("");
            textView.setText(goodslist.get(options1));
            switch (code) {
                case 1:
                    options = options1;
                    break;
                case 2:
                    optinons_registrat = options1;
                    break;
                case 3:
                    optinons_functionary = options1;
                    break;
                case 4:
                    optinons_company = options1;
                    break;
            }
        }).setContentTextSize(20).setLineSpacingMultiplier(2.5f).setSelectOptions(selectOptions(code)).build();
        pvNoLinkOptions.setNPicker(goodslist, null, null);
        pvNoLinkOptions.show();
    }

    /**
     * Returns the stored index for code, so the picker reopens on the last choice. Unknown codes
     * start at row 0.
     */
    private int selectOptions(int code) {
        switch (code) {
            case 1:
                return options;
            case 2:
                return optinons_registrat;
            case 3:
                return optinons_functionary;
            case 4:
                return optinons_company;
        }
        return 0;
    }

    /**
     * Rebuilds boss_contactlist from every contact row currently shown. It returns false on the
     * first row whose name or phone is empty, leaving the list partly filled, and true otherwise,
     * including when there are no rows.
     */
    private boolean printData() {
        boss_contactlist.clear();
        for (int i = 0; i < binding.lineAddlink.getChildCount(); i++) {
            View linkManLayout = binding.lineAddlink.getChildAt(i);
            EditText edit_linkname = linkManLayout.findViewById(R.id.edit_linkname);
            EditText edit_linkphone = linkManLayout.findViewById(R.id.edit_linkphone);
            EditText edit_linkremark = linkManLayout.findViewById(R.id.edit_linkremark);
            if (edit_linkname.getText().toString().isEmpty() || edit_linkphone.getText().toString().isEmpty()) {
                return false;
            }
            Boss_ContactBean contactBean = new Boss_ContactBean();
            contactBean.setName(edit_linkname.getText().toString());
            contactBean.setTel(edit_linkphone.getText().toString());
            contactBean.setRemarks(edit_linkremark.getText().toString());
            // The tag holds the id that addViewItem set for loaded contacts. Rows added with the
            // button never get a tag.
            contactBean.setId((Integer) edit_linkname.getTag());
            boss_contactlist.add(contactBean);

        }
        return true;
    }

    private void inittooler() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("客户管理");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

        }
    }

    /**
     * With do_ true, returns province, city, area, code, cid and level joined by spaces, the form
     * saved in preferences. With do_ false, returns only the area name shown in the form.
     */
    public String ObtainContent(City city, boolean do_) {
        String str = city.getProvice() + " " +
                city.getCity() + " " +
                city.getAreaName() + " " +
                city.getCode() + " " +
                city.getCid() + " " +
                city.getNewLevel();
        if (do_) {
            return str;
        } else {
            String str1 = city.getAreaName();
            Log.e("SHAN", "address = " + str1);
            return str1;
        }
    }

    /**
     * "end" opens the arrival picker with mode 3 and the current arriveList. Any other tag opens
     * the departure picker with mode 1 and no list. Both report back to this activity and share
     * the "DeliverFragment" tag. The value argument is not read.
     */
    public void getListCity(String tag, String value) {
        if (tag.equals("end")) {
            pickerFragment = ProvincesPickerFragment.newInstance("到达城市", 3, tag, true, true, arriveList, false);
            pickerFragment.setDialogListener(this);
        } else {
            pickerFragment = ProvincesPickerFragment.newInstance("出发城市", 1, tag, true, false, null, false);
            pickerFragment.setDialogListener(this);
        }
        pickerFragment.show(getSupportFragmentManager(), "DeliverFragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddlinkmanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setClickListener(this::myClick);
        // bossId must be read before findInfo, which decides between add and edit mode by it.
        bossId = getIntent().getStringExtra("bossId");
        getTypes();
        inittooler();
        initView();
    }

    /**
     * Fills typelist and goodstypelist from the goods type reply, but only when result is 1. A
     * null data list leaves typelist empty. Errors are written to a file under "GoodsRegester" and
     * not shown.
     */
    public void getTypes() {
        GoodsService.getGoodsService().getGoodsTypes(new MyCallBack<BaseEntity<ArrayList>>() {
            @Override
            public void onSuccess(BaseEntity<ArrayList> entity) {
                if (entity.getResult() == 1) {
                    ArrayList array = entity.getData();
                    ArrayList<MyTypes> types = new ArrayList<>();
                    if (array != null) {
                        for (int i = 0; i < array.size(); i++) {
                            MyTypes type = new MyTypes();
                            LinkedTreeMap linkedTreeMap = (LinkedTreeMap) array.get(i);
                            LinkMapToObjectUtil.getObject(linkedTreeMap, type);
                            types.add(type);
                            goodstypelist.add(type.getName());
                        }
                    }
                    // typelist is replaced as a whole, while goodstypelist is appended to, so both
                    // line up only after the first load.
                    typelist = types;
                }
                findInfo();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                BaseUtil.writeFile("GoodsRegester", ex);
                findInfo();
            }
        });
    }

    /**
     * Single click handler bound through the data binding. It dispatches on the view id to the
     * pickers, the responsible-user dialog, save, or adding a contact row.
     */
    public void myClick(View view) {
        int id = view.getId();
        if (id == R.id.text_good_type) {
            option(goodstypelist, binding.textGoodType, 1);
        } else if (id == R.id.text_start_city) {
            getListCity("start", "");

        } else if (id == R.id.text_end_city) {
            getListCity("end", "");
        } else if (id == R.id.text_registration_user) {
            List<String> userRegistrationList = new ArrayList<>();
            // The registration list gets a leading "未选" entry, so picker index 0 means no user and
            // index n means userList index n-1.
            userRegistrationList.add("未选");
            userRegistrationList.addAll(userListString);
            option(userRegistrationList, binding.textRegistrationUser, 2);
        } else if (id == R.id.text_registration_company) {
            // With no companies there is nothing to choose, and a toast is shown instead.
            if (!companyList.isEmpty()) {
                option(companyListString, binding.textRegistrationCompany, 4);
            } else {
                ToastUtil.show("您还未有公司");
            }
        } else if (id == R.id.text_responsibility_user) {
            if (!userListString.isEmpty()) {
                personChargeDialog = new MaterialDialog.Builder(this)
                        .title("请选择负责人")
                        .positiveText("确认")
                        .items(userListString)
                        .itemsCallbackMultiChoice(null, (dialog, which, text) -> {
                            StringBuilder stringBuilder = new StringBuilder();
                            functionaryIds.clear();
                            for (int i = 0; i < which.length; i++) {
                                functionaryIds.add(userList.get(which[i]).getUid());
                                if (i == which.length - 1)
                                    stringBuilder.append(text[i]);
                                else {
                                    stringBuilder.append(text[i]);
                                    stringBuilder.append(" ");
                                }
                            }
                            binding.textResponsibilityUser.setText(stringBuilder.toString());
                            return true;
                        }).show();
            } else {
                ToastUtil.show("负责人为空");
            }
        } else if (id == R.id.text_save) {
            // Checks stop at the first failure: company name, boss name, goods type, a license id
            // that is either empty or exactly 18 characters, then complete contact rows. printData
            // also refreshes boss_contactlist here.
            if (TextUtils.isEmpty(binding.editCompanyName.getText().toString())) {
                Snackbar.make(binding.editCompanyName, "输入：单位名称", Snackbar.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(binding.editBoss.getText().toString())) {
                Snackbar.make(binding.editBoss, "输入：老板名称", Snackbar.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(binding.textGoodType.getText().toString())) {
                Snackbar.make(binding.textGoodType, "选择：类别", Snackbar.LENGTH_SHORT).show();
            } else if (!TextUtils.isEmpty(binding.editBossLicenseId.getText().toString()) && binding.editBossLicenseId.getText().toString().length() != 18) {
                ToastUtil.show("信用代码长度为18");
            } else if (!printData()) {
                ToastUtil.show("请填写完整联系人信息");
            } else {
                String companyName = binding.editCompanyName.getText().toString();
                String bossName = binding.editBoss.getText().toString();
                // Turns the stored indexes into ids. No registering user gives -1, and a company
                // index beyond the list gives 0. For example, with two companies and
                // optinons_company 0, the first company's id is used.
                int type = typelist.get(options).getId();
                int userId = optinons_registrat == 0 ? -1 : userList.get(optinons_registrat - 1).getUid();
                int companyId = companyList.size() > optinons_company ? companyList.get(optinons_company).getId() : 0;
                String remark = binding.editRemark.getText().toString();
                // Second gate on the resolved values. -1 for no registering user passes, while a 0
                // type or company id, or no responsible user, blocks the request.
                if (companyName.isEmpty() || bossName.isEmpty() || type == 0 || userId == 0 || companyId == 0 || functionaryIds.isEmpty()) {
                    ToastUtil.show("请填写完整信息");
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("companyName", companyName);
                    params.put("bossname", bossName);
                    params.put("goodtype", type);
                    params.put("registrationuser", userId);
                    params.put("companyId", companyId);
                    params.put("remark", remark);
                    params.put("outLocN", outLocN);
                    params.put("outLoc", outLoc);
                    params.put("intLocN", intLocN);
                    // Locale.ROOT keeps case conversion independent of the device language, so the
                    // id card is sent lower-case and the license id upper-case on every device.
                    params.put("id_card",binding.editBossIdCard.getText().toString().toLowerCase(Locale.ROOT));
                    params.put("license_id",binding.editBossLicenseId.getText().toString().toUpperCase(Locale.ROOT));
                    // Edit mode sends the real bossId with the loaded contact ids. New records
                    // send bossId "0".
                    if (bossId != null && !bossId.isEmpty()) {
                        params.put("bossId", bossId);
                        params.put("userIdString", userIdString);
                    } else {
                        params.put("bossId", "0");
                    }
                    params.put("inLoc", intLoc);
                    params.put("startCode", startCode);
                    params.put("endCode", endCode);
                    // Both lists go as JSON strings inside the form map.
                    params.put("functionaryIds", GsonUtils.toJson(functionaryIds));
                    params.put("boss_contactlist", GsonUtils.toJson(boss_contactlist));
                    UserService.getUserService().addOrUpdateBoss(params, new HttpCallBack(this) {
                        @Override
                        public void onError(Object... objs) {
                            ToastUtil.show(objs[0] + "");
                        }

                        @Override
                        public void onSuccess(Object... objs) {
                            // Shows the server message, returns SAVESUCCESS to the caller in both
                            // add and edit mode, and closes the screen.
                            ToastUtil.show(objs[0].toString());
                            setResult(SAVESUCCESS);
                            finish();
                        }
                    });
                }
            }
        } else if (id == R.id.btn_addlink) {
            addViewItem(null);

        }

    }

    /**
     * Dismisses the open dialog so it is not left attached to a destroyed window. Clearing binding
     * makes later initView replies return early.
     */
    @Override
    public void onDestroy() {
        if (personChargeDialog != null) personChargeDialog.dismiss();
        binding = null;
        super.onDestroy();
    }

    /**
     * Uses only the first picked city. The area name is shown, the full space-joined form is saved
     * under "depart", and code, cid and display text are stored for save. A cid of 0 skips the
     * frequency update.
     */
    @Override
    public void onDialogClickStart(List<City> cities) {
        binding.textStartCity.setText(ObtainContent(cities.get(0), false));
        SharedPreferenceUtil.SaveCity("depart", ObtainContent(cities.get(0), true));
        //出发城市
        startCode = "" + cities.get(0).getCode();
        outLocN = "" + cities.get(0).getCid();
        outLoc = binding.textStartCity.getText().toString();
        //更新
        if (cities.get(0).getCid() != 0)
            CitysService.getCitysService().updateCityFrequency(cities.get(0));

    }

    /**
     * Stores the picked list, then builds comma-joined area names, codes and cids. Two cities with
     * codes 11 and 12 give endCode "11,12". An empty or null list leaves the earlier values.
     */
    @Override
    public void onDialogClickEnd(List<City> lists) {
        arriveList = lists;
        if (null != arriveList && !arriveList.isEmpty()) {
            //地址
            StringBuilder builder1 = new StringBuilder();
            //区县id
            StringBuilder builder2 = new StringBuilder();
            //cid
            StringBuilder builder3 = new StringBuilder();
            for (City n : arriveList) {
                builder1.append(n.getAreaName()).append(",");
                builder2.append(n.getCode()).append(",");
                builder3.append(n.getCid()).append(",");
                //更新
                if (n.getCid() != 0)
                    CitysService.getCitysService().updateCityFrequency(n);
            }
            // Each loop step adds a trailing comma, and at least one city exists here, so removing
            // the last character is always possible.
            builder1.deleteCharAt(builder1.length() - 1);
            endCode = builder2.deleteCharAt(builder2.length() - 1).toString();
            intLocN = builder3.deleteCharAt(builder3.length() - 1).toString();
            //到达城市拼接
            if (builder1.length() > 13) {
                binding.textEndCity.setText(String.format("%s…", builder1.subSequence(0, 12)));
            } else {
                binding.textEndCity.setText(builder1.toString());
            }
            intLoc = binding.textEndCity.getText().toString();
        }
    }

    /**
     * Writes the loaded record into the form fields and the state that save reads. The stored
     * types value is a goods type id, found in typelist, start and arrival values are copied as they
     * are, and the stored functionary string is split on commas into functionaryIds.
     */
    private void setResultDate(Boss_findCustomer customer, List<Boss_ContactBean> boss_contacts) {
        binding.editCompanyName.setText(customer.getCompany());
        binding.editBoss.setText(customer.getBossName());
        for (int i = 0; i < typelist.size(); i++) if (typelist.get(i).getId() == customer.getTypes()) options = i;
        binding.textGoodType.setText(typelist.get(options).getName());
        outLocN = String.valueOf(customer.getCity());
        outLoc = customer.getCityName();
        binding.textStartCity.setText(customer.getCityName());
        startCode = String.valueOf(customer.getCityCode());
        endCode = customer.getRouteCode();
        intLocN = customer.getRouteN();
        intLoc = customer.getRoute();
        binding.textEndCity.setText(customer.getRoute());
        binding.editRemark.setText(customer.getOtherInfo());
        binding.editBossIdCard.setText(customer.getId_card());
        binding.editBossLicenseId.setText(customer.getLicense_id());
        functionaryIds.clear();
        StringBuilder responsibilityStr = new StringBuilder();
        String[] split = customer.getFunctionary().split(",");
        //负责人
        for (int i = 0; i < split.length; i++) {
            functionaryIds.add(Integer.valueOf(split[i]));
            for (User user : userList) {
                if (split[i].equals(user.getUid().toString())) {
                    if (i == split.length - 1) {
                        responsibilityStr.append(user.getCname());
                    } else {
                        responsibilityStr.append(user.getCname());
                        responsibilityStr.append(" ");
                    }
                }
            }
        }
        binding.textResponsibilityUser.setText(responsibilityStr.toString());
        //登记公司/用户
        for (int i = 0; i < companyList.size(); i++) {
            if (companyList.get(i).getId() == customer.getCompanyId()) {
                optinons_company = i;
                binding.textRegistrationCompany.setText(companyList.get(optinons_company).getAlias());
            }
        }
        for (int i = 0; i < userList.size(); i++) {
            if (userList.get(i).getUid() == customer.getOwen()) {
                // the registration picker list starts with a "未选" entry, so user indices are shifted by one
                optinons_registrat = i + 1;
                binding.textRegistrationUser.setText(userList.get(i).getCname());
            }
        }
        // Contact rows are added last, after the scalar fields, and each carries its id for the
        // next save.
        addViewItem(boss_contacts);
    }

    private void applyStoredUsers(Boss_findCustomer customer) {
        StringBuilder names = new StringBuilder();
        for (Integer uid : functionaryIds) {
            for (User user : userList) {
                if (uid.equals(user.getUid())) {
                    if (names.length() > 0) names.append(" ");
                    names.append(user.getCname());
                }
            }
        }
        binding.textResponsibilityUser.setText(names.toString());
        for (int i = 0; i < userList.size(); i++) {
            if (userList.get(i).getUid() == customer.getOwen()) {
                optinons_registrat = i + 1;
                binding.textRegistrationUser.setText(userList.get(i).getCname());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen. Every item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
