/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists BranchInfoEntity rows
 * as single-choice radio items, and hands the chosen branch name and id back to
 * WriteBankCardinfoActivity. onCreateDialog builds the window, then getBankNameList loads the data
 * and initView binds the adapter and the confirm button. The fields branchName and branchId are
 * shared state: they start from the arguments or from setData, the adapter's click callback
 * overwrites them, and the confirm button reads them. The data must be in place before
 * onCreateDialog runs, because it is read only once there.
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
import com.car.portal.entity.BranchInfoEntity;
import com.car.portal.service.UserService;
import com.car.portal.util.Click;

import java.io.Serializable;
import java.util.List;

public class BankAccountFragment extends DialogFragment {
    public TextView txtTitle;
    Dialog dialog;
    /**
     * Must be non-null by the time initView runs, because the adapter constructor calls size() on
     * it.
     */
    private List<BranchInfoEntity>branchInfoEntityList;
    private ListViewAdapter bankInfoAdapter;
    public String branchName;
    public int branchId;

    /**
     * Stores the values in the arguments Bundle so they survive fragment re-creation. The list is
     * cast to Serializable, so a list type that is not serializable fails here with
     * ClassCastException.
     */
    public static BankAccountFragment newInstance(String title, String name, int branchId, List<BranchInfoEntity> list) {
        BankAccountFragment bankAccountFragment = new BankAccountFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putInt("branchId", branchId);
        args.putString("title", title);
        args.putSerializable("list", (Serializable) list);
        bankAccountFragment.setArguments(args);
        return bankAccountFragment;
    }

    public void getBankNameList() {
        // Without a saved user the login screen opens and initView is skipped. The dialog still
        // appears, but with no adapter and no listener on the confirm button.
        if (UserService.getUserService().getSavedUser() == null) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            return;
        }
        // Without a target fragment the data comes from the arguments; otherwise setData supplied it
        if (getTargetFragment() == null) {
            Bundle args = getArguments();
            branchInfoEntityList = (List<BranchInfoEntity>) args.getSerializable("list");
            branchName = args.getString("name");
            branchId = args.getInt("branchId");
        }
        initView();
    }

    public void initView() {
        ListView lv = dialog.findViewById(R.id.contactsNamesList);
        // The callback keeps the fragment fields in step with the tapped row. If no row is tapped,
        // confirm sends the values that came from the arguments or from setData, unchanged.
        bankInfoAdapter = new ListViewAdapter(getActivity(), branchInfoEntityList, branchName, new ListViewAdapter.ClickListener() {
            @Override
            public void onBankAccountClick(String bankName, int branchId) {
                BankAccountFragment.this.branchName = bankName;
                BankAccountFragment.this.branchId = branchId;
            }
        });
        lv.setAdapter(bankInfoAdapter);
        // Must run after setAdapter, because the height calculation reads the adapter back from
        // the ListView.
        setListViewHeightBasedOnChildren(lv);
        Button ensure = dialog.findViewById(R.id.choose_contants);
        ensure.setOnClickListener(v -> {
            // A tap that Click.isFastClick reports as too fast is dropped, so one choice is not
            // delivered twice.
            if (Click.isFastClick()) {
                return;
            }
            // The host activity must be a WriteBankCardinfoActivity or the cast below throws.
            Intent intent = new Intent();
            intent.putExtra("branchName", branchName);
            intent.putExtra("branchId", branchId);
            ((WriteBankCardinfoActivity) getActivity()).resultAccount(WriteBankCardinfoActivity.BANK_CODE, Activity.RESULT_OK, intent);
            dialog.dismiss();
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.setContentView(R.layout.dialog_bank_name);
        dialog.setCanceledOnTouchOutside(true);

        // Anchors the window at the bottom of the screen and stretches it to full width; any other
        // styling comes from R.style.BottomDialog.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        txtTitle = dialog.findViewById(R.id.txt_top_title);
        Bundle bundle = getArguments();
        txtTitle.setText(bundle.getString("title"));
        // Must follow setContentView, because initView looks up the ListView and the button inside
        // this dialog.
        getBankNameList();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Used when a target fragment is set. It must be called before the dialog is created, because
     * getBankNameList then skips the arguments and initView reads these fields directly.
     */
    public void setData(String branchName, int branchId, List<BranchInfoEntity> branchInfoEntityList) {
        this.branchName = branchName;
        this.branchId = branchId;
        this.branchInfoEntityList = branchInfoEntityList;
    }

    /**
     * Sizes the ListView so every row shows at once. Each row is inflated and measured with
     * unspecified specs (0, 0), the heights are summed, and one divider is added between each pair
     * of rows. For example, three 120px rows with a 2px divider give 360 + 2 × 2 = 364px.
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
        // The MarginLayoutParams cast above requires the ListView's parent to supply
        // margin-capable layout params. The margins are in pixels.
        listView.setLayoutParams(params);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Nothing is shown when there is no manager or the manager has already been destroyed.
        if (manager == null || manager.isDestroyed()) {
            return;
        }
        try {
            super.show(manager, tag);
            // Runs the commit at once so the dialog is attached before show returns. Any exception
            // from showing is printed and swallowed rather than passed to the caller.
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Renders one radio button per branch and tracks a single selection: the tapped position, or
     * before any tap, every row whose text equals the preselected name.
     */
    public static class ListViewAdapter extends BaseAdapter {
        private Context context;
        private String[] contactNameTel;
        private List<BranchInfoEntity> contactList;
        private String name;
        private ClickListener clickListener;
        int choiceId = -1;

        public ListViewAdapter(Context context, List<BranchInfoEntity> list, String name, ClickListener clickListener) {
            this.context = context;
            this.name = name;
            this.clickListener = clickListener;
            contactList = list;
            // Bank names are copied once into a parallel array. getCount and getItem read this
            // array, so later changes to the list do not show up.
            contactNameTel = new String[list.size()];
            for (int i = 0; list.size() > i; i++) {
                contactNameTel[i] = list.get(i).getBankName();
            }
        }

        public interface ClickListener {
            void onBankAccountClick(String bankName, int branchId);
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
            BankAccountViewHolder holder = null;
            if (view == null) {
                view = mLayoutInflater.inflate(R.layout.dialog_contactsname_item, null);
                holder = new BankAccountViewHolder();
                holder.checkBox = view.findViewById(R.id.CheckBox);
                view.setTag(holder);
            } else {
                holder = (BankAccountViewHolder) view.getTag();
            }
            holder.checkBox.setText(contactNameTel[i]);
            // The tapped position takes priority. Otherwise a row is checked when its text equals
            // name, so rows that share a bank name are checked together.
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

            // The listener is reattached on every bind because rows are recycled and the lambda
            // captures this position. For example, if the name preselects row 2, tapping row 0
            // sets choiceId to 0 and name to row 0's text, and the refresh unchecks row 2.
            holder.checkBox.setOnClickListener(v -> {
                choiceId = i;
                name = contactNameTel[i];
                notifyDataSetChanged();
                // The id is read from the entity at the same position, which lines up with the
                // array because both were filled in list order.
                clickListener.onBankAccountClick(contactList.get(i).getBankName(), contactList.get(i).getId());
            });
            return view;
        }

        public class BankAccountViewHolder {
            RadioButton checkBox;
        }
    }
}
