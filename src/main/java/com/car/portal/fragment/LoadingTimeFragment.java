/*
 * Shows a bottom dialog for picking a loading date and a time slot, and hands both back to the
 * target fragment. newInstance packs the slot list, the preselected slot label, the selected entry
 * and the date text into arguments. onCreateDialog unpacks them, then runs initView, initListener
 * and initAnimation in that order, since each step uses fields the one before set. Plus and minus
 * clicks move the shared Calendar by one day, format it into year_month_day and start a flip
 * animation whose callback writes the new text once the rotation passes its midpoint. The minus
 * button is disabled once the date is no longer later than the current moment.
 */
package com.car.portal.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.car.portal.R;
import com.car.portal.entity.DataDicEntity;
import com.car.portal.util.DateFomateUtil;
import com.car.portal.util.RotateAnimation;
import com.car.portal.util.StringUtil;
import com.car.portal.widget.RadioGroupHelper;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LoadingTimeFragment extends DialogFragment implements RotateAnimation.InterpolatedTimeListener{

    private int year;
    private int month;
    private int day;
    private RadioGroup timezoneGroup;
    private Dialog dialog;
    private TextView tv_cancel, tv_finish;
    private ImageView im_year_subrtact, im_year_add, im_month_subrtact, im_month_add, im_day_subrtact, im_day_add;
    private TextView txt_year, txt_month, txt_day;
    private RelativeLayout rl_year_add, rl_year_subtract, rl_month_add, rl_month_subtract, rl_day_add, rl_day_subtract;
    /**
     * Label of the selected time slot; replaced by the "time" argument in onCreateDialog before
     * any view reads it.
     */
    private String timeZone = "全天";
    /**
     * Slot entries from the arguments; the radio listener matches a checked button's label against
     * their names.
     */
    private List<DataDicEntity> list = new ArrayList<>();
    /**
     * Date text in the yyyy年MM月dd日 pattern; it is both what the dialog shows and what the finish
     * button returns.
     */
    private String year_month_day;
    private Calendar calendar;
    private SimpleDateFormat dateFormat;
    /**
     * Entry sent back under "dic"; it starts as the "dic" argument and changes only when a checked
     * radio label matches an entry name.
     */
    private DataDicEntity dicEntity;
    private RotateAnimation rotateAnim;
    private float centerX, centerY;    //设置动画的旋转中心
    /**
     * Set just before an animation starts and cleared by interpolatedTime, so the text is replaced
     * once per flip rather than on every frame past the midpoint.
     */
    private boolean enableRefresh;


    public LoadingTimeFragment(){
        // Same pattern that initView uses to parse, so formatted dates read back unchanged.
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    }


    /**
     * Builds one reusable rotation around txt_year's centre, and fillAfter keeps its end state.
     * The centre read here can be zero because the dialog is not laid out yet, which is why the
     * click handlers read it again before each start.
     */
    private void initAnimation() {
        if (txt_year != null) {
            centerX = txt_year.getWidth()/2f;
            centerY = txt_year.getHeight()/2f;
            rotateAnim = new RotateAnimation(centerX, centerY, true);
            rotateAnim.setInterpolatedTimeListener(this);
            rotateAnim.setFillAfter(true);
        }
    }

    /**
     * The list is cast to Serializable, so it must be a serializable implementation such as
     * ArrayList or the cast throws. The title parameter is stored under "time" and becomes the
     * preselected slot label.
     */
    public static LoadingTimeFragment newInstance(List<DataDicEntity> list, String title, DataDicEntity entity,String year) {
        LoadingTimeFragment fragment = new LoadingTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) list);
        bundle.putString("time", title);
        bundle.putString("year", year);
        bundle.putSerializable("dic",entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void initListener() {
        //取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //确定
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Without a target fragment the click returns nothing.
                if (getTargetFragment() == null) {
                    return;
                }
                intent.putExtra("year",txt_year.getText().toString());
                intent.putExtra("dic",dicEntity);
                // Delivers the shown date text and the selected entry with request code 6 by
                // calling the target fragment directly.
                getTargetFragment().onActivityResult(6, Activity.RESULT_OK, intent);
            }
        });
        //时区
        timezoneGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
                // Finds the checked button by id in the dialog's view tree to read its label.
                RadioButton radio = dialog.findViewById(radioButtonId);
                timeZone = radio.getText().toString();
                // When several entries share the label the last one wins; when none matches,
                // dicEntity keeps its earlier value.
                for (DataDicEntity entity : list){
                    if (entity.getName().equals(timeZone)){
                        dicEntity = entity;
                    }
                }
            }
        });
        rl_year_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding one day rolls over month and year ends, so the last day of a month
                // becomes the first day of the next.
                calendar.add(Calendar.DATE,1);
                year_month_day = dateFormat.format(calendar.getTime());
                // The centre is read again now that the view has a measured size; the flag passed
                // to setXY is true for plus and false for minus.
                centerX = txt_year.getWidth()/2f;
                centerY = txt_year.getHeight()/2f;
                if (rotateAnim != null){
                    rotateAnim.setXY(centerX,centerY,true);
                    // The text is not set here; interpolatedTime swaps it halfway through the
                    // rotation.
                    enableRefresh = true;
                    txt_year.startAnimation(rotateAnim);
                }
                // Any forward step leaves a later date to step back from, so minus is enabled
                // again with its blue icon.
                rl_year_subtract.setEnabled(true);
                im_year_subrtact.setBackground(getResources().getDrawable(R.mipmap.icon_subtract_blue,null));
            }
        });
        rl_year_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar now = Calendar.getInstance();
                // A step back is allowed only while the date is after the current moment; the
                // inner check greys the button once the date reaches that limit.
                if (calendar.compareTo(now) > 0){
                    calendar.add(Calendar.DATE,-1);
                    year_month_day = dateFormat.format(calendar.getTime());
                    centerX = txt_year.getWidth()/2f;
                    centerY = txt_year.getHeight()/2f;
                    if (rotateAnim != null){
                        rotateAnim.setXY(centerX,centerY,false);
                        enableRefresh = true;
                        txt_year.startAnimation(rotateAnim);
                    }
                    if (calendar.compareTo(now) <= 0){
                        rl_year_subtract.setEnabled(false);
                        im_year_subrtact.setBackground(getResources().getDrawable(R.mipmap.icon_subtract_grey,null));
                    }
                }
            }
        });
    }

    public void initView() {
        timezoneGroup = dialog.findViewById(R.id.rg_timezone);
        RadioGroupHelper.addview(getActivity(), timezoneGroup, list, timeZone);
        tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_finish = dialog.findViewById(R.id.tv_finish);
        txt_year = dialog.findViewById(R.id.txt_year);
        rl_year_add = dialog.findViewById(R.id.rl_year_add);
        rl_year_subtract = dialog.findViewById(R.id.rl_year_subtract);
        im_year_subrtact = dialog.findViewById(R.id.im_year_subrtact);
        im_year_add = dialog.findViewById(R.id.im_year_add);
        // Starts at the current moment. With empty date text the minus check below is skipped.
        // After a parse error the calendar keeps this instant, which compares at or before the
        // later now, so minus is disabled.
        calendar = Calendar.getInstance();
        if (!StringUtil.isNullOrEmpty(year_month_day)){
            try {
                calendar.setTime(DateFomateUtil.stringToDate(year_month_day,"yyyy年MM月dd日"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar now = Calendar.getInstance();
            // Parsed dates fall at midnight, so a date equal to today already counts as not later
            // than now and minus starts disabled.
            if (calendar.compareTo(now) <= 0){
                rl_year_subtract.setEnabled(false);
                im_year_subrtact.setBackground(getResources().getDrawable(R.mipmap.icon_subtract_grey,null));
            }
        }
        txt_year.setText(year_month_day);
    }


    @Override
    public void interpolatedTime(float interpolatedTime) {
        // Acts only once the interpolated time passes 0.5, halfway through the rotation, and only
        // once per started animation.
        if (enableRefresh && interpolatedTime>0.5f) {
            txt_year.setText(year_month_day);
            enableRefresh = false;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The window sits at the bottom at full width, and a tap outside cancels it.
        dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.setContentView(R.layout.dialog_loading_time);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        // Arguments are unpacked before initView because it reads list, timeZone and
        // year_month_day; listeners come next because they attach to the views initView found.
        list = (List<DataDicEntity>) getArguments().getSerializable("list");
        year_month_day = getArguments().getString("year");
        dicEntity = (DataDicEntity) getArguments().getSerializable("dic");
        timeZone = getArguments().getString("time");
        initView();
        initListener();
        initAnimation();
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A null or destroyed manager cannot host the dialog, so the call is dropped.
        if (manager == null || manager.isDestroyed()) return;
        try {
            super.show(manager, tag);
            // Runs the show transaction at once so the dialog exists when show returns. Failures,
            // such as a commit after state was saved, are printed instead of thrown.
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
