/*
 * Lets the driver create or edit one dedicated line, made of a station city chosen in
 * ProvincesPickerFragment plus two unit prices. When opened with a "specialInfo" extra, the form
 * is pre-filled and the record's id is kept; otherwise id stays 0. The save button checks that a
 * city and both prices are set, converts the prices to integer hundredths and calls
 * DriverService.specialSaveRecord. SaveCallback closes the screen on success. InputNumLengthFilter
 * limits both price fields to six integer digits and two decimals.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityLineAddEditedBinding;
import com.car.portal.entity.City;
import com.car.portal.entity.SpecialInfoEntity;
import com.car.portal.fragment.ProvincesPickerFragment;
import com.car.portal.service.DriverService;
import com.car.portal.util.Click;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;

import java.util.List;

public class LogisticsLineAddOrEditedActivity extends RetriveBaseactivity implements ProvincesPickerFragment.OnDialogListener {

    private DriverService driverService;
    private ProvincesPickerFragment pickerFragment;

    private ActivityLineAddEditedBinding binding;
    /**
     * Record id sent with the save. It is 0 unless an existing record was passed in.
     */
    private int id = 0;
    /**
     * City code sent with the save. It must be above 0 before saving and comes from the incoming
     * record or from the picker.
     */
    private int parentId = 0;
    private String city;
    /**
     * Parsed prices in whole units. They are parsed again on every press of the save button.
     */
    private double moneyTon = 0;
    private double moneyCube = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLineAddEditedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Uses its own DriverService instance instead of DriverService.getDriverService() as the
        // list screen does.
        driverService = new DriverService();
        initTitle();
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pickerFragment != null) {
            pickerFragment = null;
        }
        if (driverService != null)
            driverService = null;

        // 释放 ViewBinding
        binding = null;
    }

    private void initData() {
        if (getIntent().hasExtra("specialInfo")) {
            // The cast assumes the extra holds a SpecialInfoEntity.
            SpecialInfoEntity specialInfoEntity = (SpecialInfoEntity) getIntent().getSerializableExtra("specialInfo");
            id = specialInfoEntity.getId();
            parentId = specialInfoEntity.getAddCode();
            city = specialInfoEntity.getAddName();
            binding.txtCity.setText(city);
            // Stored prices are in hundredths, so a stored 1250 displays as 12.5.
            binding.txtUnitTon.setText(String.format("%s", specialInfoEntity.getWeight_price() / 100.0));
            binding.txtUnitCube.setText(String.format("%s", specialInfoEntity.getVolume_price() / 100.0));
        }
    }

    public void initTitle() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("新增/编辑");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so all menu items are consumed; only home has an effect.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    private void initView() {
        binding.txtCity.setOnClickListener(view -> {
            // The picker reports the choice through onDialogClickStart, because this activity is
            // registered as its listener on the next line.
            pickerFragment = ProvincesPickerFragment.newInstance("站点城市",
                    2, "start", true, false, null, false);
            pickerFragment.setDialogListener(this);
            pickerFragment.show(getSupportFragmentManager(), "SearchLocationFragment");
        });

        binding.btnAddOrEdit.setOnClickListener(view -> {
            if (Click.isFastClick())
                return;

            // parentId stays 0 until a city is chosen or an existing record is loaded.
            if (parentId <= 0) {
                ToastUtil.show("站点城市必选！");
                return;
            }

            // An empty or unparsable field gives 0, which then fails the checks below.
            moneyTon = parsePrice(binding.txtUnitTon.getText().toString());
            moneyCube = parsePrice(binding.txtUnitCube.getText().toString());

            if (moneyTon <= 0) {
                ToastUtil.show("单价：元/吨 为必填！");
                return;
            }
            if (moneyCube <= 0) {
                ToastUtil.show("单价：元/立方 为必填！");
                return;
            }

            // Prices are sent as integer hundredths, rounded to the nearest one; for example, 12.5
            // becomes 1250. The cube price is passed before the ton price.
            driverService.specialSaveRecord(id, parentId, city,
                    (int) Math.round(moneyCube * 100), (int) Math.round(moneyTon * 100), new SaveCallback(this));
        });

        // Both fields get the same limit of at most 6 integer digits and 2 decimals.
        binding.txtUnitTon.setFilters(new InputFilter[]{new InputNumLengthFilter(2, 6)});
        binding.txtUnitCube.setFilters(new InputFilter[]{new InputNumLengthFilter(2, 6)});
    }

    @Override
    public void onDialogClickStart(List<City> addresses) {
        // Only the first returned city is used. For a level above 2, the entry's parent code is
        // stored instead of its own code, while the displayed name still comes from the picked
        // entry.
        if (addresses != null) {
            if (!addresses.isEmpty()) {
                if (addresses.get(0).getNewLevel() > 2) {
                    parentId = addresses.get(0).getParentId();
                } else {
                    parentId = addresses.get(0).getCode();
                }
                city = addresses.get(0).getCity();
                binding.txtCity.setText(city);
            }
        }
    }

    @Override
    public void onDialogClickEnd(List<City> addresses) {
    }

    private static double parsePrice(String text) {
        if (StringUtil.isNullOrEmpty(text))
            return 0;
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Blocks keystrokes that would give more than maxInteger integer digits or more than maxPoint
     * decimals. Returning null keeps the typed text, and returning "" drops it.
     */
    public static class InputNumLengthFilter implements InputFilter {
        private final int maxPoint, maxInteger;

        public InputNumLengthFilter(int maxPoint, int maxInteger) {
            this.maxPoint = maxPoint;
            this.maxInteger = maxInteger;
        }

        private boolean nullFilter(CharSequence source) {
            return source.toString().isEmpty();
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Longest allowed text: the integer digits, a dot and the decimals. With the (2, 6)
            // used here, that is 9 characters.
            int pointLengh = maxInteger + maxPoint + 1;
            // An empty source is a deletion, which is always accepted.
            if (nullFilter(source))
                return null;

            String result = dest.toString();
            // split drops trailing empty strings, so "123." yields one part, not two.
            String[] splitIntegerAndPart = result.split("\\.");

            if (splitIntegerAndPart.length > 0) {
                String integer = splitIntegerAndPart[0];
                int dotPosition = result.indexOf(".");
                if (dotPosition == -1) dotPosition = result.length();
                int integerLength = integer.length();
                // When the integer part is full and the cursor is at or before the dot, only a dot
                // may be typed. With (2, 6): for dest "123456", typing "7" at position 6 returns
                // "", while typing "." returns null and gives "123456.".
                if (integerLength >= maxInteger && dstart <= dotPosition) {
                    if (".".equals(source.toString()))
                        return null;

                    return "";
                }
            }
            // Typing after the dot: dotCount is the number of decimals after this keystroke, less
            // any selected decimals it replaces. Example: dest "1.12" plus "3" gives dotCount 3 and
            // dif 1, so end drops to 0 and an empty sequence is returned.
            if (splitIntegerAndPart.length > 1 && dstart > result.indexOf(".")) {
                int dotCount = splitIntegerAndPart[1].length() - (dend - dstart) + (end - start);
                int dif = dotCount - maxPoint;
                if (dif > 0) {
                    end = end - dif;
                    try {
                        source = source.subSequence(start, end);
                    } catch (IndexOutOfBoundsException e) {
                        return "";
                    }
                    return source;
                }
            }

            // Example: dest "1234.5" (length 6) with "." typed at the end passes the checks above
            // and is rejected here.
            if (dest.length() == maxInteger && ".".equals(source.toString())) {
                return "";
            }

            // Final length cap: once 9 characters are present, nothing more is accepted.
            if (dest.length() >= pointLengh) {
                return "";
            }

            return null;
        }
    }
}
