/*
 * Shows a bottom-sheet dialog where the user picks one company contact and a vehicle count, then
 * sends both back to the target fragment. newInstance stores the starting values in the arguments.
 * onCreateDialog reads them, builds the views in initView and wires listeners in initListener, in
 * that order. The count comes from either a radio group or a seek bar; number is 0 when the seek
 * bar was used last, and the save listener then reads the count from txt_num. Contact rows are
 * radio buttons in ListViewAdapter, which reports each pick through a callback that updates
 * contactName, tels and uid.
 */
package com.car.portal.fragment.deliver;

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
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.car.portal.R;
import com.car.portal.entity.CompanyContactsEntity;
import com.car.portal.util.RotateAnimation;
import com.car.portal.widget.RadioGroupHelper;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ContactOrVehicleFragment extends DialogFragment {

    private int type = 0;
    public String contactName;
    public String tels;
    private int uid;
    private Button choose_contants;
    private TextView tv_cancel;
    private TextView tv_finish;

    private final List<String> stringList = Arrays.asList("1", "2", "3", "4");
    private List<CompanyContactsEntity> contactsEntityList;

    private Dialog dialog;
    private RotateAnimation rotateAnim;
    private RadioGroup vehicleGroup;
    /**
     * Holds whatever the last radio-group change stored, or 0 once the seek bar has moved, which
     * tells saveListener to read txt_num instead.
     */
    private int number = 1;//车辆数量
    /**
     * Only the value 1 leaves contact selection enabled; any other value disables both the list
     * and every row button.
     */
    public int expired = 1;
    private TextView txt_num;
    private SeekBar seekBar;
    private ListView  contactsNamelistView;
    private ListViewAdapter contactsNameAdapter;
    private boolean enableRefresh;


    /**
     * Packs all starting values into the arguments bundle, which onCreateDialog reads back under
     * the same keys.
     */
    public static ContactOrVehicleFragment newInstance(String name, String tels, int contactUid, List<CompanyContactsEntity> contactsEntities, int type, int number, int expired) {
        ContactOrVehicleFragment fragment = new ContactOrVehicleFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("tels", tels);
        args.putInt("contactUid", contactUid);
        args.putInt("type", type);
        args.putInt("expired", expired);
        args.putInt("number", number);
        // The cast throws ClassCastException unless the list's class implements Serializable, as
        // ArrayList does.
        args.putSerializable("contacts_list", (Serializable) contactsEntities);
        fragment.setArguments(args);
        return fragment;
    }

    public void initListener() {
        tv_cancel.setOnClickListener(v -> {
            ContactOrVehicleFragment.this.dismiss();
        });

        //车辆数量点击事件
        vehicleGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Stores the checked button's id; when seekBar's listener calls clearCheck this
            // briefly becomes -1 and is then overwritten with 0.
            number = group.getCheckedRadioButtonId();
        });

        // The preselection key is built the same way as the adapter's own "name:tel" strings, so
        // the current contact's row starts checked when both parts match exactly.
        contactsNameAdapter = new ListViewAdapter(getActivity(), contactsEntityList, contactName + ":" + tels, expired, (cName, cTels, cUid) -> {
            contactName = cName;
            tels = cTels;
            uid = cUid;
        });
        if (expired != 1) {
            contactsNamelistView.setEnabled(false);
        }
        contactsNamelistView.setAdapter(contactsNameAdapter);
        // Must run after setAdapter, because the height calculation reads the adapter from the
        // ListView and returns early without one.
        setListViewHeightBasedOnChildren(contactsNamelistView);
        choose_contants.setOnClickListener(saveListener);
        tv_finish .setOnClickListener(saveListener);

    }

    /**
     * Shared by choose_contants and tv_finish. It posts the result to the target fragment with
     * request code 4 and does not dismiss the dialog; with no target fragment nothing happens.
     */
    private final View.OnClickListener saveListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent itd = new Intent();
            if (getTargetFragment() == null) {
                return;
            }
            // For example, if the seek bar was dragged to 7, number is 0 and txt_num shows "7", so
            // 7 is sent.
            if (number == 0) {
                number = Integer.parseInt(txt_num.getText().toString());
            }
            itd.putExtra("contactsName", contactName);
            itd.putExtra("tels", tels);
            itd.putExtra("contactUid", uid);
            itd.putExtra("number", number);
            getTargetFragment().onActivityResult(4, Activity.RESULT_OK, itd);
        }
    };

    public void initView() {
        vehicleGroup = (RadioGroup) dialog.findViewById(R.id.rg_number);
        txt_num = (TextView) dialog.findViewById(R.id.txt_num);
        seekBar = (SeekBar) dialog.findViewById(R.id.seekBar);
        // Receives the four choices, the current number as text, and txt_num and seekBar, so
        // number must already hold its argument value here.
        RadioGroupHelper.addVehicleView(Objects.requireNonNull(getActivity()), vehicleGroup, stringList, "" + number, txt_num, seekBar);
        contactsNamelistView = (ListView) dialog.findViewById(R.id.contactsNamesList);
        choose_contants = (Button) dialog.findViewById(R.id.choose_contants);
        tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        tv_finish = (TextView) dialog.findViewById(R.id.tv_finish);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                txt_num.setText(String.valueOf(progress));
                vehicleGroup.clearCheck();
                // Set after clearCheck so the -1 written by the radio listener during clearCheck
                // does not survive.
                number = 0;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builds and styles the window first, because initView looks up every child view in this
        // dialog's content.
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.BottomDialog);
        dialog.setContentView(R.layout.dialog_contact_vehicle);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);

        // Fields are filled from the arguments before initView and initListener, which both read
        // number, expired and the contact fields.
        contactName = getArguments().getString("name");
        tels = getArguments().getString("tels");
        uid = getArguments().getInt("contactUid");
        type = getArguments().getInt("type");
        expired = getArguments().getInt("expired");
        number = getArguments().getInt("number");
        contactsEntityList = (List<CompanyContactsEntity>) getArguments().getSerializable("contacts_list");
        initView();
        initListener();
        return dialog;
    }

    /**
     * Gives the ListView a fixed height equal to the sum of its rows, so every contact shows
     * without the list scrolling.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // 如果没有设置数据适配器，则ListView没有子项，返回。
            return;
        }
        int totalHeight = 0;
        for (int index = 0; index < listAdapter.getCount(); index++) {
            View listItem = listAdapter.getView(index, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 计算所有子项的高度
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows, so there are count minus one of them: three 40px rows
        // with a 1px divider give 120 + 2 = 122.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 2, 10, 2);//通过这种方式来定义ListView的左、上、右、下的间距
        listView.setLayoutParams(params);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Returns silently when the manager is already destroyed, and logs rather than rethrows
        // any exception from showing.
        if (manager == null || manager.isDestroyed()) {
            return;
        }
        try {
            super.show(manager, tag);
            // Runs the pending show transaction at once, so the fragment is attached when show
            // returns.
            manager.executePendingTransactions();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Turns each contact into one "name:tel" radio row. Only one row is checked at a time, because
     * every row compares itself with the single shared selection.
     */
    public static class ListViewAdapter extends BaseAdapter {
        private final Context context;
        private final String[] contactNameTel;
        /**
         * Index of the row clicked in this adapter; -1 until the first click, so the preselection
         * falls back to matching nameTel.
         */
        int choiceId = -1;
        private String nameTel;
        private final ClickListener clickListener;
        private final List<CompanyContactsEntity> contactList;
        private final int expired;


        public interface ClickListener {
            void onGBClick(String name, String tel, int uid);
        }

        public ListViewAdapter(Context context, List<CompanyContactsEntity> contactList, String nameTel, int expired, ClickListener clickListener) {
            this.context = context;
            this.nameTel = nameTel;
            this.clickListener = clickListener;
            this.contactList = contactList;
            this.expired = expired;
            // Built once in the constructor; later changes to contactList are not reflected in the
            // count or labels.
            contactNameTel = new String[contactList.size()];
            for (int i = 0; contactList.size() > i; i++) {
                contactNameTel[i] = contactList.get(i).getCname() + ":" + contactList.get(i).getTel();
            }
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

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            ViewHolder viewHolder = null;
            if (view == null) {
                view = layoutInflater.inflate(R.layout.dialog_contactsname_item, null);
                viewHolder = new ViewHolder();
                viewHolder.radioButton = (RadioButton) view.findViewById(R.id.CheckBox);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.radioButton.setText(contactNameTel[i]);
            if (choiceId == i) {
                viewHolder.radioButton.setChecked(true);
            } else {
                // Two contacts with identical name and phone both match here and both show as
                // checked.
                viewHolder.radioButton.setChecked(nameTel != null && !nameTel.isEmpty() && nameTel.equals(contactNameTel[i]));
            }

            // Rebound on every getView because recycled row views would otherwise keep the
            // previous position's listener.
            viewHolder.radioButton.setOnClickListener(v -> {
                choiceId = i;
                nameTel = contactNameTel[i];
                // Redraws all rows so the previously checked row now fails the nameTel match and
                // unchecks.
                notifyDataSetChanged();
                clickListener.onGBClick(contactList.get(i).getCname(), contactList.get(i).getTel(), contactList.get(i).getUid());
            });
            // Buttons are disabled at each bind, so rows follow the expired value given at
            // construction.
            if (expired != 1) {
                viewHolder.radioButton.setEnabled(false);
            }
            return view;
        }

        public static class ViewHolder {
            RadioButton radioButton;
        }

    }

}
