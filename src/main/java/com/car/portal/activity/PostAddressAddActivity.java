/*
 * Fills in and submits one receiving address, either a new one or an existing one passed in by the
 * list screen. onCreate reads an AddressEntity under "address_data" and, when present, copies its
 * id, area codes and town into fields and the form; a non-zero id turns save into an update and
 * enables delete. The area and town come from two picker dialogs: ProvincesPickerFragment reports
 * a county through onDialogClickStart, which sets cityCode and countyCode, and TownPickerFragment,
 * fed with towns for countyCode, reports through onTownDialogClick into cityTown. Saving validates
 * the form in order, builds an AddressEntity from the fields and these shared values, and on
 * success returns RESULT_OK so the caller reloads.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityPostAddressAddBinding;
import com.car.portal.entity.AddressEntity;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.City;
import com.car.portal.entity.CityTown;
import com.car.portal.fragment.ProvincesPickerFragment;
import com.car.portal.fragment.TownPickerFragment;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.CitysService;
import com.car.portal.service.DriverService;
import com.car.portal.util.Click;
import com.car.portal.util.MyDBUtil;
import com.car.portal.util.SharedPreferenceUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.TelNumMatch;
import com.car.portal.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * Implements both picker listener interfaces so the dialogs can call back into this activity
 * directly.
 */
public class PostAddressAddActivity extends RetriveBaseactivity implements ProvincesPickerFragment.OnDialogListener,
        TownPickerFragment.OnTownDialogListener {
    private static final String TAG = "PostAddressAddActivity";

    @Override
    public void onTownDialogClick(CityTown cityTown) {
        // Keeps the whole CityTown, not just its name, because save copies both its code and name
        // into the address.
        binding.txtAddressTown.setText(cityTown.getAreaName());
        this.cityTown=cityTown;
    }


    //region Override

    @Override
    public void onDialogClickStart(List<City> levelList) {
        // Only the first entry of levelList is read; its code becomes countyCode and its parent
        // code cityCode, so a later town lookup uses this county.
        City provice = levelList.get(0);
        binding.txtAddressCity.setText(ObtainContent(provice,true));
        // The same text shown in txtAddressCity is also stored under "depart" through
        // SharedPreferenceUtil.
        SharedPreferenceUtil.SaveCity("depart",ObtainContent(levelList.get(0),true));
        cityCode=provice.getParentCode();
        countyCode=provice.getCode();
        // The town label is cleared because the town list depends on the county just chosen.
        binding.txtAddressTown.setText("");
        cityTown = null;
    }

    /**
     * Joins province, city and area name with single spaces, e.g. "A", "B", "C" gives "A B C";
     * with showProvice false only the area name "C" is returned.
     */
    public String ObtainContent(City levelProvice, boolean showProvice) {
        String cp = levelProvice.getProvice() + " " + levelProvice.getCity() + " " + levelProvice.getAreaName();
        if (showProvice) return cp;
        return levelProvice.getAreaName();
    }

    /**
     * Nothing happens here; only the start callback updates the form.
     */
    @Override
    public void onDialogClickEnd(List<City> levelList) {

    }

    /**
     * Base on : 设置标题
     */
    private void inittooler() {
        // Looks the toolbar up by id rather than through binding; setSupportActionBar makes its
        // home arrow arrive at onOptionsItemSelected as android.R.id.home.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("添加地址");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Queries the local database through MyDBUtil for CityTown rows whose parentCode equals
     * areaCode and passes the list as the callback's only argument.
     */
    public void findTownList(int areaCode, HttpCallBack httpCallBack) throws DbException {
        MyDBUtil.getManager(manager -> {
            try {

                WhereBuilder b1 = WhereBuilder.b("parentCode", "=", areaCode);
                List<CityTown> list = manager.selector(CityTown.class).where(b1).findAll();
                // The callback is run through MyDBUtil.postMain rather than directly inside the
                // database callback.
                MyDBUtil.postMain(() -> {
                    httpCallBack.onSuccess(list);
                });
            } catch (DbException e) {
                // A DbException is only logged, so in that case httpCallBack is never called.
                LogUtils.e(TAG, e.getMessage());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPostAddressAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        inittooler();
        // The layout's click variable routes every bound click to myClick, which dispatches on the
        // view id.
        binding.setClickListener(this::myClick);
        // Edit valid
        Bundle bundle = getIntent().getExtras();
        // Edit mode is entered only when the extras hold a non-null address under "address_data";
        // otherwise id stays 0 and the form starts empty as an add.
        if (bundle != null && bundle.containsKey("address_data")) {
            AddressEntity addressEntity = bundle.getParcelable("address_data");
            if (addressEntity != null) {
                // A positive id is what myClick uses to choose update over add and to allow
                // delete.
                id = addressEntity.getId();
                countyCode = addressEntity.getCountyCode();
                cityCode = addressEntity.getCityCode();
                initData(addressEntity);
            }
        }
    }

    /**
     * Null until a town is picked or an address is loaded, and again after a new area is picked;
     * when it is null, save leaves the town fields unset.
     */
    private CityTown cityTown;

    private void initData(AddressEntity addressEntity) {
        if (addressEntity != null) {
            binding.txtAddressPerson.setText(addressEntity.getReceiverName());
            binding.txtAddressDetail.setText(addressEntity.getDetail());
            binding.textAddressPhone.setText(addressEntity.getReceiverPhone());
            binding.txtAddressCity.setText(String.format("%s %s %s",
                    addressEntity.getProvinceName(), addressEntity.getCityName(), addressEntity.getCountyName()));
            cityCode = addressEntity.getCityCode();
            countyCode = addressEntity.getCountyCode();
            binding.txtAddressTown.setText(addressEntity.getTownName());
            // Rebuilding a CityTown from the stored town code and name means that saving without
            // opening the town picker keeps the existing town.
            cityTown = new CityTown();
            cityTown.setCode(addressEntity.getTownCode());
            cityTown.setAreaName(addressEntity.getTownName());
            // Only a stored value of 1 turns the default switch on; any other value leaves it off.
            binding.switchSetDef.setChecked(addressEntity.getDefaultReceiver() == 1);
        }
    }

    /**
     * Opens the area picker with the given level string; the chosen county arrives later in
     * onDialogClickStart.
     */
    public void getListCity(String leval, String areaCode) {
        ProvincesPickerFragment listCityFragment = ProvincesPickerFragment.newInstance("地址选择",
                1, leval, true, false,null, false);
        listCityFragment.setDialogListener(this);
        listCityFragment.show(getSupportFragmentManager(), "DeliverFragment");
        //选择地址
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns result code 5 and closes; every item returns true, so none reaches the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                setResult(5);
                finish();
                break;
        }
        return true;
    }

    //endregion

    private int cityCode;

    /**
     * Stays 0 until the area picker or a loaded address sets it, and serves as the parent code for
     * the town lookup.
     */
    private int countyCode;

    /***
     * Base on : 点击事件
     *
     * @param view 控件视图
     */
    public void myClick(View view) {
        int id2 = view.getId();
        if (id2 == R.id.txt_address_city) {
            //选择地址
            getListCity("start", "");
        } else if (id2 == R.id.txt_address_town) {
            // Town choices are loaded for the current countyCode, so choosing an area first limits
            // them to that county.
            showTownPicker(countyCode);
        } else if (id2 == R.id.btn_address_del) {
            //删除
            new MaterialDialog.Builder(this).title("删除")
                    .content("是否删除此收货地址？")
                    .contentColor(ContextCompat.getColor(this,R.color.title_black)).positiveText("删除").negativeText("再考虑")

                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog,
                                            DialogAction which) {
                            // Returns without deleting when Click.isFastClick() reports true.
                            if (Click.isFastClick())
                                return;
                            // A new address has id 0, so confirming delete on it sends no request.
                            if (id > 0) {
                                // exist
                                HashMap<String, Object> paramers = new HashMap<>();
                                paramers.put("id", "" + id);
                                DriverService.getDriverService().
                                        delPostAddress(paramers, new HttpCallBack() {

                                    @Override
                                    public void onError(Object... paramers) {
                                        super.onError(paramers);
                                    }

                                    @Override
                                    public void onFail(int state, String message, boolean isNetError) {
                                        super.onFail(state, message, isNetError);
                                    }

                                    @Override
                                    public void onSuccess(Object... paramers) {
                                        if (paramers != null) {
                                            BaseEntity baseEntity = GsonUtils.fromJson(paramers[0].toString(),
                                                    new TypeToken<BaseEntity>() {
                                                    }.getType());
                                            if (baseEntity != null && baseEntity.getResult() != null
                                                    && baseEntity.getResult() == 1 && !isFinishing()) {
                                                // 成功
                                                ToastUtil.show(baseEntity.getMessage());
                                                // A result of exactly 1 means the server accepted
                                                // the delete; its message is shown and the screen
                                                // closes.
                                                setResult(RESULT_OK, getIntent());
                                                PostAddressAddActivity.this.finish();
                                            } else if (baseEntity != null && !isFinishing()){
                                                ToastUtil.show(baseEntity.getMessage());
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }).show();
        } else if (id2 == R.id.btn_address_save) {
            // 保存地址
            if (StringUtil.isNullOrEmpty(binding.txtAddressPerson.getText().toString())) {
                ToastUtil.show("请输入:收货人");
                return;
            }
            // getPhoneText() is read here for validation and again when the entity is built.
            String phone = binding.textAddressPhone.getPhoneText();
            if (StringUtil.isNullOrEmpty(phone)) {
                ToastUtil.show("请输入正确的手机号码");
                return;
            }
            // An empty phone and one rejected by TelNumMatch.isValidPhoneNumber show the same
            // message.
            if (!TelNumMatch.isValidPhoneNumber(phone)) {
                ToastUtil.show("请输入正确的手机号码");
                return;
            }
            // In this class the text is set only by onDialogClickStart and initData, the same
            // places that set cityCode and countyCode.
            if (StringUtil.isNullOrEmpty(binding.txtAddressCity.getText().toString())) {
                ToastUtil.show("请输入：所在地区");
                return;
            }
            if (StringUtil.isNullOrEmpty(binding.txtAddressDetail.getText().toString())) {
                ToastUtil.show("请输入：详细地址");
                return;
            }
            // Fields are read at save time, so edits made after loading an existing address are
            // what gets sent.
            AddressEntity addressEntity = new AddressEntity();
            addressEntity.setCityCode(cityCode);
            addressEntity.setCountyCode(countyCode);
            addressEntity.setReceiverName(binding.txtAddressPerson.getText().toString());
            addressEntity.setReceiverPhone(binding.textAddressPhone.getPhoneText());
            addressEntity.setDetail(binding.txtAddressDetail.getText().toString());
            // The owner unit is the company id of the user that DriverService has saved.
            addressEntity.setOwnerUnitId(DriverService.getDriverService().getSavedUser().getCompanyId());
            // setDefaultReceiver is called only when the switch is on; otherwise the entity keeps
            // whatever default AddressEntity gives it.
            if (binding.switchSetDef.isChecked()) {
                addressEntity.setDefaultReceiver(1);
            }
            if (cityTown != null) {
                addressEntity.setTownCode(cityTown.getCode());
                addressEntity.setTownName(cityTown.getAreaName());
            }
            // id > 0 picks updatePostAddress with the id set on the entity; otherwise
            // addPostAddress creates a new address.
            if (id > 0) {
                addressEntity.setId(id);
                DriverService.getDriverService().updatePostAddress(addressEntity, new HttpCallBack() {

                    @Override
                    public void onError(Object... paramers) {
                        super.onError(paramers);
                        ToastUtil.show("异常，保存不成功");
                    }

                    // Failures show the server message after a context prefix, while onError shows
                    // a fixed message.
                    @Override
                    public void onFail(int state, String message, boolean isNetError) {
                        super.onFail(state, message, isNetError);
                        ToastUtil.show("更新地址时：" + message);
                    }

                    @Override
                    public void onSuccess(Object... paramers) {

                        // The reply is read as a BaseEntity and only a result of exactly 1 counts
                        // as success; other parsed replies show the server message and keep the
                        // form open.
                        BaseEntity baseEntity = GsonUtils.fromJson(paramers[0].toString(),
                                new TypeToken<BaseEntity<Object>>() {
                                }.getType());
                        if (baseEntity != null && baseEntity.getResult() != null
                                && baseEntity.getResult() == 1 && !isFinishing()) {
                            ToastUtil.show(baseEntity.getMessage());
                            Intent intent = getIntent();
                            // RESULT_OK (-1) is what the list screen checks in onActivityResult
                            // before reloading; the intent that started this screen is returned as
                            // the data.
                            setResult(RESULT_OK, intent);
                            PostAddressAddActivity.this.finish();
                        } else if ((baseEntity != null) && !isFinishing()){
                            ToastUtil.show(baseEntity.getMessage());
                        }
                    }
                });
            } else {
                DriverService.getDriverService().addPostAddress(addressEntity, new HttpCallBack() {

                    @Override
                    public void onError(Object... paramers) {
                        super.onError(paramers);
                        ToastUtil.show("异常，保存不成功");
                    }

                    @Override
                    public void onFail(int state, String message, boolean isNetError) {
                        super.onFail(state, message, isNetError);
                        ToastUtil.show("增加新地址时："+message);
                    }

                    @Override
                    public void onSuccess(Object... paramers) {

                        // Same success rule as the update reply: result 1 shows the message,
                        // returns RESULT_OK and closes.
                        BaseEntity baseEntity = GsonUtils.fromJson(paramers[0].toString(),
                                new TypeToken<BaseEntity>() {
                                }.getType());
                        if (baseEntity != null && baseEntity.getResult() != null
                                && baseEntity.getResult() == 1 && !isFinishing()) {
                            ToastUtil.show(baseEntity.getMessage());
                            Intent intent = getIntent();
                            setResult(RESULT_OK, intent);
                            PostAddressAddActivity.this.finish();
                        } else if(baseEntity != null){
                            ToastUtil.show(baseEntity.getMessage());
                        }
                    }
                });
            }
        }
    }

    /**
     * Asks CitysService for towns under countyCode and, on success, shows TownPickerFragment with
     * that list and this activity as its listener.
     */
    public void showTownPicker(int countyCode) {
        int areaId = countyCode;
        CitysService.getCitysService().findTownList(areaId, new HttpCallBack(){
            @Override
            public void onSuccess(Object... paramer) {
                // paramer[0] holds the town list; areaId is passed to the picker along with it.
                List<CityTown> towns = (List<CityTown>) paramer[0];
                TownPickerFragment listCityFragment = TownPickerFragment.newInstance("街道/镇", areaId,towns);
                listCityFragment.setTownDialogListener(PostAddressAddActivity.this);
                listCityFragment.show(getSupportFragmentManager(), "TownPickerFragment");
            }
        });

    }

    /**
     * 0 means adding; onCreate sets it from a passed address, and it decides between update and
     * add and whether delete does anything.
     */
    private long id = 0L;

    /**
     * Assigned in onCreate before any view access; all form fields are read and written through
     * it.
     */
    private ActivityPostAddressAddBinding binding;
}
