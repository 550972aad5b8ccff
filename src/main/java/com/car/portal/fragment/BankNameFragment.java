/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists BankInfoEntity rows as
 * single-choice radio items, and returns the chosen bank name and direct bank code to
 * WriteBankCardinfoActivity. onCreateDialog sets up the window, then getBankNameList picks the
 * data source and initView wires the adapter and the confirm button. The bankName and bankCode
 * fields carry the selection: they are seeded from the arguments or from setData, replaced by the
 * adapter callback on each tap, and read when confirm is pressed. The data has to be ready before
 * the dialog is created.
 */
package com.car.portal.fragment;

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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.car.portal.R;
import com.car.portal.activity.LoginActivity;
import com.car.portal.activity.WriteBankCardinfoActivity;
import com.car.portal.entity.BankInfoEntity;
import com.car.portal.service.UserService;
import com.car.portal.util.Click;

import java.io.Serializable;
import java.util.List;

public class BankNameFragment extends DialogFragment {
    public TextView txtTitle;
    Dialog dialog;
    /**
     * initView passes this list straight to the adapter, which calls size() on it, so it must be
     * non-null at that point.
     */
    private List<BankInfoEntity>bankInfoEntityList;
    private ListViewAdapter bankInfoAdapter;
    public String bankName;
    /**
     * Neither the arguments nor setData supply a code, so this is set when the user taps a row,
     * or looked up from bankName when confirm is pressed.
     */
    public String bankCode;

    /**
     * The list travels through the arguments Bundle via a Serializable cast, which throws
     * ClassCastException for a list type that does not implement it.
     */
    public static BankNameFragment newInstance(String title, String name, List<BankInfoEntity> list) {
        BankNameFragment bankNameFragment = new BankNameFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("title", title);
        args.putSerializable("list", (Serializable) list);
        bankNameFragment.setArguments(args);
        return bankNameFragment;
    }

    public void getBankNameList() {
        // When no user is saved, the login screen is launched and initView never runs, so the
        // dialog shows an empty, unwired list.
        if (UserService.getUserService().getSavedUser() == null) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            return;
        }
        // Without a target fragment the data comes from the arguments; otherwise setData supplied it
        if (getTargetFragment() == null) {
            Bundle args = getArguments();
            bankInfoEntityList = (List<BankInfoEntity>) args.getSerializable("list");
            bankName = args.getString("name");
            // A code kept from a row tapped at an earlier showing need not match this name.
            bankCode = null;
        }
        initView();
    }

    public void initView() {
        ListView lv = dialog.findViewById(R.id.contactsNamesList);
        // Each tap copies the row's name and code into the fragment fields, which the confirm
        // button later sends.
        bankInfoAdapter = new ListViewAdapter(getActivity(), bankInfoEntityList, bankName, (bankName, bankCode) -> {
            BankNameFragment.this.bankName = bankName;
            BankNameFragment.this.bankCode = bankCode;
        });
        lv.setAdapter(bankInfoAdapter);
        // Must come after setAdapter, because the measuring routine fetches the adapter from the
        // ListView.
        setListViewHeightBasedOnChildren(lv);
        Button ensure = dialog.findViewById(R.id.choose_contants);
        ensure.setOnClickListener(v -> {
            // A tap that Click.isFastClick reports as too fast is ignored, so the result is not
            // sent twice.
            if (Click.isFastClick()) {
                return;
            }
            if (bankCode == null && bankName != null) {
                for (BankInfoEntity entity : bankInfoEntityList) {
                    if (bankName.equals(entity.getBankName())) {
                        bankCode = entity.getDirectBankCode();
                        break;
                    }
                }
            }
            // The result goes to the host through a cast that requires WriteBankCardinfoActivity.
            Intent intent = new Intent();
            intent.putExtra("bankName", bankName);
            intent.putExtra("bankCode", bankCode);
            ((WriteBankCardinfoActivity) getActivity()).result(WriteBankCardinfoActivity.BANK_CODE, Activity.RESULT_OK, intent);
            dialog.dismiss();
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.setContentView(R.layout.dialog_bank_name);
        dialog.setCanceledOnTouchOutside(true);

        // Pins the window to the bottom edge at full screen width.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        txtTitle = dialog.findViewById(R.id.txt_top_title);
        Bundle bundle = getArguments();
        txtTitle.setText(bundle.getString("title"));
        // initView searches this dialog's content, so this call must follow setContentView.
        getBankNameList();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Only read when a target fragment exists. Call it before the dialog is created, because
     * onCreateDialog consumes these fields immediately.
     */
    public void setData(String bankName, List<BankInfoEntity> bankInfoEntityList) {
        this.bankName = bankName;
        this.bankInfoEntityList = bankInfoEntityList;
    }

    /**
     * Gives the ListView the full height of its content: the sum of every row's natural height,
     * measured with (0, 0), plus one divider per gap. For example, four 100px rows with a 1px
     * divider give 400 + 1 × 3 = 403px.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return; // 处理Adapter为空的情况
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 2, 10, 2);
        // The cast above only works when the parent provides margin-capable layout params. The
        // margins are in pixels.
        listView.setLayoutParams(params);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing is skipped when the manager is missing or already destroyed.
        if (manager == null || manager.isDestroyed()) {
            return;
        }
        try {
            super.show(manager, tag);
            // Forces the transaction through immediately. Any exception raised while showing is
            // printed instead of propagated.
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Binds one radio button per bank and keeps a single choice, either the tapped index or,
     * before any tap, every row whose text matches the initial name.
     */
    public static class ListViewAdapter extends BaseAdapter {
        private Context context;
        private String[] contactNameTel;
        private List<BankInfoEntity> contactList;
        private String name;
        private ClickListener clickListener;
        int choiceId = -1;

        public ListViewAdapter(Context context, List<BankInfoEntity> list, String name, ClickListener clickListener) {
            this.context = context;
            this.name = name;
            this.clickListener = clickListener;
            contactList = list;
            // getCount and getItem use this array of names, built once in list order, so later
            // edits to the list are not seen.
            contactNameTel = new String[list.size()];
            for (int i = 0; list.size() > i; i++) {
                contactNameTel[i] = list.get(i).getBankName();
            }
        }

        public interface ClickListener {
            void onGBClick(String bankName, String bankCode);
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
        public View getView(final int i, View view, ViewGroup parent) {
            LayoutInflater mLayoutInflater = LayoutInflater.from(context);
            BankNameViewHolder holder = null;
            if (view == null) {
                view = mLayoutInflater.inflate(R.layout.dialog_contactsname_item, null);
                holder = new BankNameViewHolder();
                holder.checkBox = view.findViewById(R.id.CheckBox);
                view.setTag(holder);
            } else {
                holder = (BankNameViewHolder) view.getTag();
            }
            holder.checkBox.setText(contactNameTel[i]);
            // A tapped index is checked first. Otherwise the row text is compared with name, so
            // duplicate bank names are checked together.
            if (choiceId == i) {
                holder.checkBox.setChecked(true);
            } else {
                if (name != null && !name.equals("")) {
                    if (name.equals(contactNameTel[i])) {
                        holder.checkBox.setChecked(true);
                    } else {
                        holder.checkBox.setChecked(false);
                    }
                } else {
                    holder.checkBox.setChecked(false);
                }
            }

            // The listener is set on each bind because recycled rows change position. A tap
            // records the index and name, and the refresh unchecks the previously checked row.
            holder.checkBox.setOnClickListener(v -> {
                choiceId = i;
                name = contactNameTel[i];
                notifyDataSetChanged();
                // The bank code is taken from the entity at the same index as the displayed name.
                clickListener.onGBClick(contactList.get(i).getBankName(), contactList.get(i).getDirectBankCode());
            });
            return view;
        }

        public class BankNameViewHolder {
            RadioButton checkBox;
        }
    }
}
