/*
 * Builds a bottom-anchored dialog where the user picks a date, a time slot, a vehicle count and a
 * contact, then hands those picks back to the target fragment. Callers create it through
 * newInstance, which packs the current values into the arguments bundle. onCreateDialog unpacks
 * them into fields, then builds the views, wires the listeners and prepares the flip animation, in
 * that order, because each step uses what the previous one set up. Listeners update shared fields
 * (calendar, dicEntity, number, contact name, phone, uid), and the confirm buttons send those
 * fields through onActivityResult with request code 4.
 */
package com.car.portal.fragment.deliver;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.car.portal.R;
import com.car.portal.entity.CompanyContactsEntity;
import com.car.portal.entity.DataDicEntity;
import com.car.portal.util.DateFomateUtil;
import com.car.portal.util.RotateAnimation;
import com.car.portal.util.StringUtil;
import com.car.portal.widget.RadioGroupHelper;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 选择时间段、日期、车辆数和联系人
 */
@SuppressLint("ValidFragment")
public class TimeOrContactOrVehicleFragment extends DialogFragment implements RotateAnimation.InterpolatedTimeListener {
    private Dialog dialog;
    private RadioGroup timezoneGroup, vehicleGroup;
    /**
     * Default slot label, replaced by the "time" argument in onCreateDialog.
     */
    private String timeZone = "全天";
    /**
     * Uses the same pattern that initView parses with, so a date produced here can be passed back
     * in and restored.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * Slot entries from the arguments; the checked radio button's label is matched against their
     * names.
     */
    private List<DataDicEntity> list = new ArrayList<>();

    private TextView txt_year, txt_month, txt_day;
    private RelativeLayout rl_year_add, rl_year_subtract;
    private RelativeLayout rl_day_add, rl_day_subtract;
    private RelativeLayout rl_month_add, rl_month_subtract;
    private int day, month, year, type = 0;
    private ImageView im_year_subrtact, im_year_add;
    private ImageView im_day_add, im_day_subrtact;
    private ImageView im_month_add, im_month_subrtact;
    private Calendar calendar;
    /**
     * Fixed vehicle-count choices, 1 to 4, handed to RadioGroupHelper.
     */
    private List<String> stringList = Arrays.asList("1", "2", "3", "4");
    private int number = 1;
    /**
     * Pending date text; the click handlers write it before starting the animation, and
     * interpolatedTime later copies it into txt_year.
     */
    private String year_month_day;
    private DataDicEntity dicEntity;
    private RotateAnimation rotateAnim;
    private boolean enableRefresh; //动画过半时允许刷新日期文字
    private float cX, cY;
    public String tels;
    public String contactName;
    private ListView contactsNamelistView;
    private Button choose_contants;
    private TextView tv_cancel, tv_finish;
    private ListViewAdapter contactsNameAdapter;
    private int uid;
    private List<CompanyContactsEntity> contactsEntityList;
    /**
     * A value of 1 lets the user change the contact; any other value disables the contact list and
     * every row in it.
     */
    public int expired = 1;

    /**
     * Runs after initView so txt_year exists. The pivot computed here is provisional, since the
     * view's size can still be zero before layout; the click handlers recompute it from the size
     * at click time.
     */
    private void initAnimation() {
        if (txt_year != null) {
            cX = txt_year.getWidth() / 2.0f;
            cY = txt_year.getHeight() / 2.0f;
            rotateAnim = new RotateAnimation(cX, cY, true);
            rotateAnim.setInterpolatedTimeListener(this);
            rotateAnim.setFillAfter(true);
        }
    }

    /**
     * Bundle keys must match those read in onCreateDialog. The Serializable casts need the lists
     * to be a Serializable implementation such as ArrayList, otherwise they throw
     * ClassCastException.
     */
    public static TimeOrContactOrVehicleFragment newInstance(List<DataDicEntity> dicides, String time, DataDicEntity dic,
                                                             String year, String name, String tels, int contactUid, List<CompanyContactsEntity> contactsEntityList,
                                                             int type, int number, int expired) {
        TimeOrContactOrVehicleFragment fragment = new TimeOrContactOrVehicleFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) dicides);
        bundle.putString("time", time);
        bundle.putString("year", year);
        bundle.putSerializable("dic", dic);
        bundle.putString("name", name);
        bundle.putString("tels", tels);
        bundle.putInt("contactUid", contactUid);
        bundle.putInt("type", type);
        bundle.putInt("expired", expired);
        bundle.putInt("number", number);
        bundle.putSerializable("contacts_list", (Serializable) contactsEntityList);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void initListener() {
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        //获取RadioGroup的id和Choice信息
        timezoneGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup arg0, int arg1) {
                //找到用户选择的单选按钮ID，通过RadioGroup的Id找到相应的单选按钮的ID，
                // 然后在通过单选按钮的ID找到用户选择的单选按钮的信息
                int radioButtonId = arg0.getCheckedRadioButtonId();
                // Looked up through the dialog because the radio buttons live in the dialog's
                // content view.
                RadioButton rb = dialog.findViewById(radioButtonId);
                timeZone = rb.getText().toString();
                // Scans every entry, so with duplicate names the last match wins; with no match
                // dicEntity keeps its earlier value.
                for (DataDicEntity entity : list) {
                    if (entity.getName().equals(timeZone)) {
                        dicEntity = entity;
                    }
                }
            }
        });

        vehicleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup arg0, int arg1) {
                //找到用户选择的单选按钮ID，通过RadioGroup的Id找到相应的单选按钮的ID，
                // 然后在通过单选按钮的ID找到用户选择的单选按钮的信息
                int radioButtonId = arg0.getCheckedRadioButtonId();
                RadioButton rb = dialog.findViewById(radioButtonId);
                number = radioButtonId;
            }
        });
        // No upper bound. Each tap moves one day forward, keeps the time of day and re-enables the
        // minus button.
        rl_year_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //后一天
                calendar.add(Calendar.DATE, 1);//把日期往后增加一天.整数往后推,负数往前移动
                year_month_day = sf.format(calendar.getTime());//这个时间就是日期往后推一天的结果
                cX = txt_year.getWidth() / 2.0f;
                cY = txt_year.getHeight() / 2.0f;
                // The label is not set here: enableRefresh lets interpolatedTime swap the text
                // midway through the rotation.
                if (rotateAnim != null) {
                    rotateAnim.setXY(cX, cY, true);
                    enableRefresh = true;
                    txt_year.startAnimation(rotateAnim);
                }
                rl_year_subtract.setEnabled(true);
                im_year_subrtact.setBackground(getResources().getDrawable(R.mipmap.icon_subtract_blue, null));
            }
        });
        rl_year_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //前一天
                Calendar c2 = Calendar.getInstance();
                if (calendar.compareTo(c2) > 0) {
                    calendar.add(Calendar.DATE, -1);
                    year_month_day = sf.format(calendar.getTime());//这个时间就是日期往前推一天的结果
                    cX = txt_year.getWidth() / 2.0f;
                    cY = txt_year.getHeight() / 2.0f;
                    if (rotateAnim != null) {
                        rotateAnim.setXY(cX, cY, false);
                        enableRefresh = true;
                        txt_year.startAnimation(rotateAnim);
                    }
                    if (calendar.compareTo(c2) <= 0) {
                        rl_year_subtract.setEnabled(false);
                        im_year_subrtact.setBackground(getResources().getDrawable(R.mipmap.icon_subtract_grey, null));
                    }
                }
            }
        });
        // Preselects the row whose text equals contactName + ":" + tels, the same "name:tel" form
        // the rows use; a null name or phone becomes "null" in the concatenation. The callback
        // stores the tapped contact in the fields that saveListener sends.
        contactsNameAdapter = new ListViewAdapter(getActivity(), contactsEntityList, contactName + ":" + tels, expired, new ListViewAdapter.ClickListener() {
            @Override
            public void onGBClick(String contactName, String tels, int uid) {
                TimeOrContactOrVehicleFragment.this.contactName = contactName;
                TimeOrContactOrVehicleFragment.this.tels = tels;
                TimeOrContactOrVehicleFragment.this.uid = uid;
            }
        });
        if (expired != 1) {
            contactsNamelistView.setEnabled(false);
        }
        contactsNamelistView.setAdapter(contactsNameAdapter);
        // Must run after setAdapter, because it measures rows through the list's adapter.
        setListViewHeightBasedOnChildren(contactsNamelistView);
        // Both buttons share the same listener, so either one sends the current selection.
        choose_contants.setOnClickListener(saveListener);
        tv_finish.setOnClickListener(saveListener);

    }

    /**
     * Needs the dialog's content view to be set already, since every lookup goes through
     * dialog.findViewById.
     */
    public void initView() {
        timezoneGroup = dialog.findViewById(R.id.rg_timezone);
        vehicleGroup = dialog.findViewById(R.id.rg_number);
        // Fills the groups from the slot entries and the vehicle choices, passing the current slot
        // label and count as strings.
        RadioGroupHelper.addview(getActivity(), timezoneGroup, list, timeZone);
        RadioGroupHelper.addVehicleView(getActivity(), vehicleGroup, stringList, number + "", null, null);
        contactsNamelistView = dialog.findViewById(R.id.contactsNamesList);
        choose_contants = dialog.findViewById(R.id.choose_contants);
        tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_finish = dialog.findViewById(R.id.tv_finish);
        txt_year = dialog.findViewById(R.id.txt_year);
        rl_year_add = dialog.findViewById(R.id.rl_year_add);
        rl_year_subtract = dialog.findViewById(R.id.rl_year_subtract);
        im_year_subrtact = dialog.findViewById(R.id.im_year_subrtact);
        im_year_add = dialog.findViewById(R.id.im_year_add);

        // Starts at the current instant. When a date argument is present it is parsed into the
        // calendar; on ParseException the calendar stays at now and the stack trace is printed.
        calendar = Calendar.getInstance();
        if (!StringUtil.isNullOrEmpty(year_month_day)) {
            try {
                calendar.setTime(DateFomateUtil.stringToDate(year_month_day, "yyyy年MM月dd日"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            //不晚于当前时间时禁用减一天
            Calendar c2 = Calendar.getInstance();
            // Runs only when a date was supplied. With no date the button stays enabled, but its
            // handler does nothing, because a calendar created before its c2 is never after it.
            if (calendar.compareTo(c2) <= 0) {
                rl_year_subtract.setEnabled(false);
                im_year_subrtact.setBackground(getResources().getDrawable(R.mipmap.icon_subtract_grey, null));
            }
        }
        // Leaves the label empty when no date argument was given.
        txt_year.setText(year_month_day);

    }

    //确定按钮
    private View.OnClickListener saveListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            // Without a target fragment nothing is sent. This listener never dismisses the dialog.
            Fragment targetFragment = getTargetFragment();
            if (targetFragment == null) {
                return;
            }
            // Read from the label, so it reflects the last animation that passed its midpoint
            // rather than year_month_day directly.
            intent.putExtra("year", txt_year.getText().toString());
            intent.putExtra("dic", dicEntity);
            intent.putExtra("contactsName", contactName);
            intent.putExtra("tels", tels);
            intent.putExtra("contactUid", uid);
            intent.putExtra("number", number);
            // Called directly on the target with request code 4, which the target must check to
            // recognise this result.
            targetFragment.onActivityResult(4, Activity.RESULT_OK, intent);
        }
    };


    @Override
    public void interpolatedTime(float interpolatedTime) {
        // The flag makes the swap happen once per run, at the first frame past the halfway point.
        if (enableRefresh && interpolatedTime > 0.5f) {
            txt_year.setText(year_month_day);
            enableRefresh = false;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Bottom-anchored, full-width dialog that closes when the user touches outside it.
        dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.setContentView(R.layout.dialog_time_contact_vehicle);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽高可设置具体大小
        window.setAttributes(lp);

        // getArguments is assumed non-null, so the fragment must be created through newInstance.
        list = (List<DataDicEntity>) getArguments().getSerializable("list");
        year_month_day = getArguments().getString("year");
        dicEntity = (DataDicEntity) getArguments().getSerializable("dic");
        timeZone = getArguments().getString("time");
        contactName = getArguments().getString("name");
        tels = getArguments().getString("tels");
        uid = getArguments().getInt("contactUid");
        type = getArguments().getInt("type");
        expired = getArguments().getInt("expired");
        number = getArguments().getInt("number");
        contactsEntityList = (List<CompanyContactsEntity>) getArguments().getSerializable("contacts_list");
        initView();
        initListener();
        initAnimation();
        return dialog;
    }

    public static class ListViewAdapter extends BaseAdapter {
        private Context context;
        private String[] contactNameTel;
        private String nameTel;
        /**
         * -1 means no row has been tapped yet, so the initial check comes from nameTel alone.
         */
        int choiceId = -1;
        private ClickListener clickListener;
        private List<CompanyContactsEntity> contactList;
        private int expired;

        /**
         * contactList must be non-null. Row labels are built once here as "name:tel", so later
         * changes to the list do not show up in the rows.
         */
        public ListViewAdapter(Context context, List<CompanyContactsEntity> contactList, String nameTel, int expired, ClickListener clickListener) {
            this.context = context;
            this.nameTel = nameTel;
            this.clickListener = clickListener;
            this.contactList = contactList;
            this.expired = expired;
            contactNameTel = new String[contactList.size()];
            for (int j = 0; contactList.size() > j; j++) {
                contactNameTel[j] = contactList.get(j).getCname() + ":" + contactList.get(j).getTel();
            }
        }

        public interface ClickListener {
            void onGBClick(String name, String tel, int uid);
        }

        @Override
        public int getCount() {
            return contactNameTel.length;
        }

        @Override
        public Object getItem(int i) {
            return contactNameTel[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {

            LayoutInflater inflater = LayoutInflater.from(context);
            ViewHolder viewHolder;
            // Reuses a recycled row's holder instead of inflating and looking up the radio button
            // again.
            if (view == null) {
                view = inflater.inflate(R.layout.dialog_contactsname_item, null);
                viewHolder = new ViewHolder();
                viewHolder.checkBox = view.findViewById(R.id.CheckBox);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.checkBox.setText(contactNameTel[position]);
            // After a tap, nameTel equals the tapped label, so a preselected row with a different
            // label unchecks. Rows with identical labels are all checked together.
            if (choiceId == position) {
                viewHolder.checkBox.setChecked(true);
            } else if (nameTel != null && !nameTel.equals("")&&nameTel.equals(contactNameTel[position])) {
                viewHolder.checkBox.setChecked(true);
            }else{
                viewHolder.checkBox.setChecked(false);
            }
            // Reassigned on every bind, because a recycled row would otherwise report the position
            // it showed before.
            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    choiceId = position;
                    nameTel = contactNameTel[position];
                    notifyDataSetChanged();

                    // Reads the contact from contactList at the same index, which holds because
                    // the labels were built in list order.
                    clickListener.onGBClick(contactList.get(position).getCname(),
                            contactList.get(position).getTel(), contactList.get(position).getUid());
                }
            });
            // Rows are never re-enabled; expired is fixed for the adapter's lifetime, so every row
            // gets the same state.
            if (expired != 1) {
                viewHolder.checkBox.setEnabled(false);
            }
            return view;
        }


        public class ViewHolder {
            RadioButton checkBox;
        }
    }


    /**
     * Sets an explicit height equal to all rows plus the dividers between them. Example: 3 rows of
     * 40 px with a 1 px divider give 120 + 1 × 2 = 122 px.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View children = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
            children.measure(0, 0);
            totalHeight += children.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // The cast requires the parent to supply margin-type layout params, otherwise it throws
        // ClassCastException. The margins are in pixels.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) params;
        layoutParams.setMargins(10, 2, 10, 2);
        listView.setLayoutParams(params);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Skips showing when the manager is null or already destroyed.
        if (manager == null) {
            return;
        }
        if (!manager.isDestroyed()) {
            try {
                super.show(manager, tag);
                // Runs the add transaction immediately, so the dialog is attached when show
                // returns. Exceptions, such as a commit after state is saved, are printed instead
                // of thrown.
                manager.executePendingTransactions();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
