/*
 * Shows a bottom dialog that lets the user either dial a phone number or send one of several
 * preset message texts to it. newInstance packs the number, a user id and the texts into
 * arguments, and onCreateDialog reads them back before initView wires the buttons and the
 * radio-button list. The list adapter reports each tap into contact, which defaults to the first
 * text. The SMS button posts the user id and the chosen text through UserService. SendSmsCallback
 * reads this fragment's dialog, phone, contact and listener fields to finish the flow once the
 * post succeeds.
 */
package com.car.portal.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.car.portal.R;
import com.car.portal.service.UserService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
电话/短信
 */
public class CallSMSFragment extends DialogFragment {
    OnClickListener onClickListener;
    Dialog dialog;
    String phone;
    public String contact;
    private TextView mbtn_call;
    private TextView mbtn_sms;
    private TextView txtClose;
    private ListView listView;
    private ListViewAdapter listAdapter;
    private List<String> stringList;
    private int userUid;

    public static CallSMSFragment newInstance(int userUid, String phone, List<String> stringList) {
        CallSMSFragment fragment = new CallSMSFragment();
        Bundle args = new Bundle();
        args.putString("phone", phone);
        args.putInt("userUid", userUid);
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        args.putStringArrayList("stringList", (ArrayList<String>) stringList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Relies on dialog, phone, userUid and stringList already being set, so it is only called at
     * the end of onCreateDialog.
     */
    public void initView() {
        mbtn_call = dialog.findViewById(R.id.mbtn_call);
        mbtn_sms = dialog.findViewById(R.id.mbtn_sms);
        txtClose = dialog.findViewById(R.id.txt_close);
        listView = dialog.findViewById(R.id.lv_sms_list);
        txtClose.setOnClickListener(view -> dialog.dismiss());
        mbtn_call.setOnClickListener(view -> {
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            dialog.dismiss();
        });

        // The dialog stays open here; it is dismissed and the SMS app opened only in
        // SendSmsCallback.onSuccess, so a failed post leaves it showing. contact is read at tap
        // time, so the most recently tapped text is sent.
        mbtn_sms.setOnClickListener(view -> {
            Map<String, Object> map = new HashMap<>();
            map.put("userUid", userUid);
            map.put("smsContent", contact);
            UserService.getUserService().postContactSMS(map, new SendSmsCallback(CallSMSFragment.this));
        });

        // Each radio tap overwrites contact with that row's text, keeping it in step with the
        // adapter's checked row.
        listAdapter = new ListViewAdapter(getContext(), stringList, new ListViewAdapter.ClickListener() {
            @Override
            public void onGBClick(String result) {
                contact = result;
            }
        });
        listView.setAdapter(listAdapter);
        // Gives the ListView the full height of all rows so every text shows at once.
        setListViewHeightBasedOnChildren(listView);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.CallSmsDialog);
        dialog.setContentView(R.layout.dialog_sms_call);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        //宽度填满屏幕
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        //高度为屏幕高度的60%
        dialog.getWindow().setLayout(metrics.widthPixels, (int) (metrics.heightPixels * 0.60));

        window.setAttributes(layoutParams);
        // Arguments are read here rather than in onCreate, and must come before initView, whose
        // listeners and adapter use these fields.
        phone = getArguments().getString("phone");
        userUid = getArguments().getInt("userUid");
        stringList = getArguments().getStringArrayList("stringList");
        // Preselects the first text to match the adapter's initial choiceId of 0; an empty list
        // throws IndexOutOfBoundsException here.
        contact = stringList.get(0);
        initView();
        return dialog;
    }

    /**
     * Sums the unconstrained measured height of every row plus one divider between each pair of
     * rows, then applies that as the ListView height with small pixel margins. For example, three
     * 100-pixel rows with a 2-pixel divider give 300 + 2 × 2 = 304.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {

        Adapter listAdapter = listView.getAdapter();

        if (listAdapter == null) {

            return;

        }

        int totalHeight = 0;

        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {

            // Passing null as convertView makes the adapter inflate a fresh row for each
            // measurement.
            View listItem = listAdapter.getView(i, null, listView);

            listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            totalHeight += listItem.getMeasuredHeight();

        }


        ViewGroup.LayoutParams params = listView.getLayoutParams();

        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        //外边距设置
        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 2, 10, 2);
        // The MarginLayoutParams cast above requires the ListView's parent to supply
        // margin-capable layout params.
        listView.setLayoutParams(params);
    }

    /**
     * The listener is called by SendSmsCallback after a successful post, before the SMS app opens.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public interface OnClickListener {
        public void smsListener();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Skips showing when there is no usable manager. executePendingTransactions commits the
        // show at once, and any exception from either call is printed and swallowed.
        if (manager == null || manager.isDestroyed()) {
            return;
        }
        try {
            super.show(manager, tag);
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders each text as a single-choice radio button. choiceId holds the checked row's position
     * and starts at 0.
     */
    public static class ListViewAdapter extends BaseAdapter {

        private Context context;
        private ClickListener clickListener;
        private List<String> contactList;
        // 单选框id
        int choiceId = 0;

        public ListViewAdapter(Context context, List<String> contactList, ClickListener clickListener) {
            this.context = context;
            this.clickListener = clickListener;
            this.contactList = contactList;
        }

        @Override
        public int getCount() {
            return contactList.size();
        }

        @Override
        public Object getItem(int position) {
            return contactList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            ViewHolder viewHolder;
            // A fresh row is inflated and its RadioButton cached in the tag; recycled rows reuse
            // the cached holder.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.dialog_contactsname_item, null);
                viewHolder = new ViewHolder();
                viewHolder.checkBox = (RadioButton) convertView.findViewById(R.id.CheckBox);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            TextView textView;
            // RadioButton is a TextView, so the text is set on the radio itself.
            textView = viewHolder.checkBox;

            textView.setText(contactList.get(position));
            if (choiceId == position) {
                viewHolder.checkBox.setChecked(true);
            } else {
                viewHolder.checkBox.setChecked(false);
            }

            // Each bind attaches a new listener capturing this row's position.
            // notifyDataSetChanged rebinds every row so only the new choiceId stays checked, then
            // the text is reported.
            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choiceId = position;
                    //刷新所有Item，才会更新单选框位置
                    notifyDataSetChanged();
                    clickListener.onGBClick(contactList.get(position));
                }
            });

            return convertView;
        }

        public class ViewHolder {
            RadioButton checkBox;
        }

        public interface ClickListener {
            public void onGBClick(String result);
        }
    }

}
