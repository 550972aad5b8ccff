/*
 * Shows one agent-placed order, fetched by id, and lets the user act on it. onCreate reads the id
 * and title from the Intent, and each onResume calls initData, which fetches the order, stores it
 * in placeOrderEntity and fills every view, including which action buttons and the cancel card are
 * visible. The click handlers wired once in initView read that stored entity at click time, send a
 * change through DriverService and call initData again on success, so the screen always ends up
 * showing what the server now holds. InputNumLengthFilter limits what can be typed into the
 * total-amount dialog.
 */
package com.car.portal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityPlaceOrderDetailsBinding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.entity.PlaceOrderEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.ContractService;
import com.car.portal.service.DriverService;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

/**
 * 代发订单详情
 *
 */
public class PlaceOrderDetailsActivity extends RetriveBaseactivity {

    /**
     * Set to null in onDestroy; the load callback checks it so a response that arrives after the
     * screen is gone touches no views.
     */
    private ActivityPlaceOrderDetailsBinding binding;

    /**
     * Status of the last loaded order; it decides the state label and which buttons are shown.
     */
    public int state;

    public int id;
    public String title;
    private DriverService driverService;

    /**
     * Only title and id go into the Intent; onCreate reads them back, with id falling back to 0
     * when it is absent.
     */
    public static void start(Context context, String title, int id,int state) {
        Intent intent = new Intent(context, PlaceOrderDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initTitle and initView run, since both reach their views
        // through it.
        binding = ActivityPlaceOrderDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        id = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");
        initTitle();
        initView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    public void initTitle() {
        // The toolbar comes from the included layout and becomes the action bar; its home arrow is
        // handled in onOptionsItemSelected.
        final Toolbar toolBar = binding.includedView.toolbar;

        toolBar.setTitle(title);

        setSupportActionBar(toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }


    /**
     * Both are filled by initData; baseEntity is built only when the loaded state is 0.
     */
    private PlaceOrderEntity placeOrderEntity;
    private GoodsDetailListEntity.DataEntity baseEntity;
    private ConfirmDialog userWarnDialog;

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    public void initData() {
        ContractService.getContractService().placeOrderDetail(id, new HttpCallBack() {
            @Override
            public void onSuccess(Object... results) {
                // The request is asynchronous, so the activity may be finishing or destroyed by
                // the time it answers.
                if (binding == null  || isFinishing() || isDestroyed()) {
                    return;
                }
                placeOrderEntity = (PlaceOrderEntity) results[0];
                // Only the first start and end entries of the route are shown, so both lists are
                // expected to be non-empty.
                PlaceOrderEntity.AgentBean.VoBean.RoutesBean.StartBean start = placeOrderEntity.getAgent().getVo().getRoutes().getStart().get(0);
                PlaceOrderEntity.AgentBean.VoBean.RoutesBean.EndBean end = placeOrderEntity.getAgent().getVo().getRoutes().getEnd().get(0);
                // The county is replaced by an empty string when missing, which leaves a trailing
                // space, e.g. "A B ".
                binding.txtProvincesStart.setText(String.format("%s %s %s", start.getProvinceName(), start.getCityName(),
                        !StringUtil.isNullOrEmpty(start.getCountyName()) ? start.getCountyName() : ""));
                binding.txtProvincesEnd.setText(String.format("%s %s %s", end.getProvinceName(), end.getCityName(), !StringUtil.isNullOrEmpty(end.getCountyName()) ? end.getCountyName() : ""));

                state = placeOrderEntity.getAdjust().getState();
                // btnSure appears only for state 0, the same case in which baseEntity is built
                // below for its click handler.
                binding.btnSure.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
                if (state == 5 || state < 8) {
                    binding.btnTotalMoney.setVisibility(View.VISIBLE);
                    binding.btnCancel.setVisibility(View.VISIBLE);
                } else {
                    binding.btnTotalMoney.setVisibility(View.GONE);
                    binding.btnCancel.setVisibility(View.GONE);
                }

                // States without a case keep whatever label text the view already had.
                switch (state) {
                    case 0:
                        binding.txtState.setText("申请中");
                        // Round-tripping the order's vo through JSON converts it into a
                        // GoodsDetailListEntity.DataEntity, the form that btnSure passes on as
                        // "goods".
                        baseEntity = GsonUtils.fromJson(GsonUtils.toJson(placeOrderEntity.getAgent().getVo()), new TypeToken<GoodsDetailListEntity.DataEntity>() {
                        }.getType());
                        break;

                    case 1:
                        binding.txtState.setText("已代发");
                        break;
                    case 3:
                        binding.txtState.setText("已派车");
                        break;
                    case 5:
                        binding.txtState.setText("已评价");
                        break;
                }
                binding.txtGoodsType.setText(placeOrderEntity.getAgent().getGoodsType());
                binding.txtDescribe.setText(placeOrderEntity.getAgent().getGoods_data());
                binding.txtTime.setText(placeOrderEntity.getAgent().getDateStr());
                // Amounts arrive in hundredths and are divided by 100 for display: 1250 shows as
                // "¥12.5".
                binding.txtTotalMoney.setText(String.format("¥%s", placeOrderEntity.getAgent().getMoneys() / 100f));

                if(placeOrderEntity.getAgent().getInfoMoney() > 0) {
                    binding.txtInfoMoney.setText(String.format("¥%s", placeOrderEntity.getAgent().getInfoMoney() / 100.0f));
                    binding.llInfoMoney.setVisibility(View.VISIBLE);
                }else {
                    binding.llInfoMoney.setVisibility(View.GONE);
                }

                binding.txtVolumePrice.setText(String.format("¥%s", placeOrderEntity.getAgent().getVolume_price() / 100f));
                binding.txtWeightPrice.setText(String.format("¥%s", placeOrderEntity.getAgent().getWeight_price() / 100f));
                // When an address is empty its text is cleared as well as hidden, so nothing from
                // an earlier load stays behind.
                if (!StringUtil.isNullOrEmpty(start.getAddress())) {
                    binding.txtAddressStart.setText(start.getAddress());
                    binding.txtAddressStart.setVisibility(View.VISIBLE);
                } else {
                    binding.txtAddressStart.setText("");
                    binding.txtAddressStart.setVisibility(View.GONE);
                }
                if (!StringUtil.isNullOrEmpty(end.getAddress())) {
                    binding.txtAddressEnd.setText(end.getAddress());
                    binding.txtAddressEnd.setVisibility(View.VISIBLE);
                } else {
                    binding.txtAddressEnd.setText("");
                    binding.txtAddressEnd.setVisibility(View.GONE);
                }

                // The cancel card shows only when there is a cancel record with a positive id,
                // which is the id btnYes and btnNo send.
                if (placeOrderEntity.getCancel().getId() > 0) {
                    binding.cvCancel.setVisibility(View.VISIBLE);
                } else {
                    binding.cvCancel.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int code, String error, boolean showToast) {
                super.onFail(code, error, showToast);
            }

            @Override
            public void onError(Object... results) {
                super.onError(results);
            }
        });
    }

    // 能解析为大于0的数字时返回true
    private static boolean isPositiveNumber(String text) {
        // Double.parseDouble also accepts surrounding whitespace; "0" and "-3" give false, and
        // "abc" gives false through the caught exception.
        try {
            return Double.parseDouble(text) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void initView() {
        // Runs once from onCreate; the handlers read placeOrderEntity only when clicked, so they
        // always use the latest load.
        driverService = new DriverService();
        binding.btnSure.setOnClickListener(v -> {
            Intent intent = new Intent(PlaceOrderDetailsActivity.this, DeliverTabActivity.class);
            // The agent id is attached to the goods, and isPlace is set true, before opening the
            // delivery screen.
            baseEntity.setAgentId(id);
            intent.putExtra("goods", baseEntity);
            intent.putExtra("isPlace", true);
            startActivity(intent);
        });

        binding.btnTotalMoney.setOnClickListener(v -> {
            final EditText editText = new EditText(PlaceOrderDetailsActivity.this);
            editText.setMaxLines(1);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // Allows at most 2 decimals and 6 integer digits; see InputNumLengthFilter for the
            // argument order.
            InputFilter[] filters = {new InputNumLengthFilter(2,6)}; //设置输入过滤器
            editText.setFilters(filters);
            new AlertDialog.Builder(PlaceOrderDetailsActivity.this).setTitle("请输入总金额").setView(editText)
                    .setPositiveButton("确定", (dialog, which) -> {
                        String content = editText.getText().toString().trim(); //输入的文本转成字符串输出
                        // Empty, unparsable and non-positive input all end in the toast instead of
                        // a request.
                        if (!StringUtil.isNullOrEmpty(content) && isPositiveNumber(content)) {
                            // The amount is sent in hundredths, multiplied by 100 and rounded to
                            // int: "12.5" becomes 1250.
                            driverService.specialUpdatePrice(placeOrderEntity.getAgent().getId(), (int) Math.round(Double.parseDouble(content) * 100), new HttpCallBack() {
                                @Override
                                public void onSuccess(Object... results) {
                                    ToastUtil.show(((BaseEntity) results[0]).getMessage());
                                    initData();
                                }

                                @Override
                                public void onFail(int code, String error, boolean showToast) {
                                    super.onFail(code, error, showToast);
                                }

                                @Override
                                public void onError(Object... results) {
                                    super.onError(results);
                                }
                            });
                        } else {
                            ToastUtil.show("总金额必填,并大于0！");
                        }
                    }).setNegativeButton("取消", null).show();
        });

        // Cancels using the agent id; on success the message is toasted and the order reloaded.
        binding.btnCancel.setOnClickListener(v -> driverService.specialComCancel(placeOrderEntity.getAgent().getId(), new HttpCallBack() {
            @Override
            public void onSuccess(Object... results) {
                ToastUtil.show(((BaseEntity) results[0]).getMessage());
                initData();
            }

            @Override
            public void onFail(int code, String error, boolean showToast) {
                super.onFail(code, error, showToast);
            }

            @Override
            public void onError(Object... results) {
                super.onError(results);
            }
        }));

        // btnNo and btnYes send the same cancel record id, with 2 and 1 respectively, and both
        // reload the order on success.
        binding.btnNo.setOnClickListener(v -> driverService.specialExcuteCancel(placeOrderEntity.getCancel().getId(), 2, new HttpCallBack() {
            @Override
            public void onSuccess(Object... results) {
                ToastUtil.show(((BaseEntity) results[0]).getMessage());
                initData();
            }

            @Override
            public void onFail(int code, String error, boolean showToast) {
                super.onFail(code, error, showToast);
            }

            @Override
            public void onError(Object... results) {
                super.onError(results);
            }
        }));
        binding.btnYes.setOnClickListener(v -> driverService.specialExcuteCancel(placeOrderEntity.getCancel().getId(), 1, new HttpCallBack() {
            @Override
            public void onSuccess(Object... results) {
                ToastUtil.show(((BaseEntity) results[0]).getMessage());
                initData();
            }

            @Override
            public void onFail(int code, String error, boolean showToast) {
                super.onFail(code, error, showToast);
            }

            @Override
            public void onError(Object... results) {
                super.onError(results);
            }
        }));


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the screen; true is returned for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    /**
     * InputFilter that keeps a numeric entry within a set number of integer digits and decimal
     * places, judged from the text already present and the insert position.
     */
    public static class InputNumLengthFilter implements InputFilter {
        private final int maxPoint; //小数点位数
        private final int maxInteger; //整数位数

        /**
         * maxPoint comes first: (2, 6) means 2 decimal places and 6 integer digits, so at most 9
         * characters including the dot.
         */
        public InputNumLengthFilter(int maxPoint, int maxInteger) {
            this.maxPoint = maxPoint;
            this.maxInteger = maxInteger;
        }

        //判空过滤
        private boolean nullFilter(CharSequence source) {
            // An empty source means a deletion; returning null keeps the change as typed, per the
            // InputFilter contract.
            if (source.toString().isEmpty()) {
                return true;
            }
            return false;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            //计算输入的最大长度
            int maxLength = maxInteger + maxPoint + 1;
            if (nullFilter(source)) {
                return null;
            }
            String destText = dest.toString(); //已经输入的内容
            // "123.4" splits to ["123", "4"], and "" splits to [""], so texts[0] always exists.
            String[] texts = destText.split("\\.");
            if (texts.length > 0) {
                //实现整数限制
                String integerText = texts[0];
                int endIndex = destText.indexOf(".");
                if (endIndex == -1) {
                    endIndex = destText.length();
                }
                //重点： 整数部分最多只能到maxInteger位，后面输入的字符（在dstart<=endIndex的情况下）都要过滤掉
                if (integerText.length() >= maxInteger && dstart <= endIndex) {
                    // A dot is still let through so the user can move on to decimals once the
                    // integer part is full: with dest "123456", "." is kept but a further "7" is
                    // dropped.
                    if (".".equals(source.toString())) {
                        return null;
                    }
                    return "";
                }
            }
            //实现小数点限制
            if (texts.length > 1 && dstart > destText.indexOf(".")) {
                //如果已经输入过小数点
                int numDecimal = texts[1].length() - (dend - dstart) + (end - start) - maxPoint; //超出的位数
                // With dest "12.34" and "5" typed at the end, excess is 2+1-2 = 1, newEnd is end-1
                // and the character is cut away; with "12.3" excess is 0, so the input falls
                // through and is kept. Digits of a selection that the input replaces are not
                // counted, so "12.34" with "34" selected takes "5".
                if (numDecimal > 0) {
                    int newEnd = Math.max(start, end - numDecimal);
                    try {
                        source = source.subSequence(start, newEnd);
                    } catch (IndexOutOfBoundsException e) {
                    }
                    return source;
                }
            }
            // A dot is refused when the existing text is exactly maxInteger characters long.
            if (dest.length() == maxInteger && ".".equals(source.toString())) {
                return "";
            }
            // A hard cap on total length: for (2, 6) nothing more is accepted once 9 characters
            // are present.
            if (dest.length() >= maxLength) {
                return "";
            }
            return null;
        }

    }
}
