/*
 * Shows company contacts as a single-choice list in a dialog and reports the picked one back to
 * its host. newInstance puts the request code, the preselected name and the list straight into
 * fields. onCreateView marks the contact whose name matches. Each row click moves the one
 * selection and redraws. The confirm button passes name, tel and uid to
 * InteriorTransferActivity.result under that request code and closes the dialog.
 */
package com.car.portal.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.car.portal.activity.InteriorTransferActivity;
import com.car.portal.databinding.DialogContactsnameBinding;
import com.car.portal.databinding.DialogContactsnameItemBinding;
import com.car.portal.entity.CompanyContactsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择公司同事（内部转账的收款人）：单选列表，确定后把姓名、电话、uid 交回 InteriorTransferActivity.result。
 */
public class ContactsNameFragment extends DialogFragment {
    private int requestCode;
    private String name;
    private List<CompanyContactsEntity> contacts = new ArrayList<>();
    /**
     * -1 means nothing chosen; the confirm button then sends nothing and only closes.
     */
    private int checked = -1;

    /**
     * contacts must not be null, since onCreateView calls size() on it.
     */
    public static ContactsNameFragment newInstance(int requestCode, String name, String tel, List<CompanyContactsEntity> contacts) {
        ContactsNameFragment fragment = new ContactsNameFragment();
        fragment.requestCode = requestCode;
        fragment.name = name;
        fragment.contacts = contacts;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogContactsnameBinding binding = DialogContactsnameBinding.inflate(inflater, container, false);
        // Without a break the last match wins: two contacts of that name at positions 1 and 4
        // preselect 4.
        for (int i = 0; i < contacts.size(); i++) {
            if (contacts.get(i).getCname() != null && contacts.get(i).getCname().equals(name)) checked = i;
        }
        // The layout id 0 is never inflated by the adapter, because getView below builds each row
        // itself.
        binding.contactsNamesList.setAdapter(new ArrayAdapter<CompanyContactsEntity>(requireContext(), 0, contacts) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // Inflates a fresh row every time instead of reusing convertView, so each
                // checkbox's state always comes from checked.
                DialogContactsnameItemBinding item = DialogContactsnameItemBinding.inflate(inflater, parent, false);
                CompanyContactsEntity c = contacts.get(position);
                item.CheckBox.setText(c.getCname() + "  " + c.getTel());
                item.CheckBox.setChecked(position == checked);
                item.CheckBox.setOnClickListener(v -> {
                    // Only one box stays ticked: the redraw sets every row from this single index.
                    checked = position;
                    notifyDataSetChanged();
                });
                return item.getRoot();
            }
        });
        binding.chooseContants.setOnClickListener(v -> {
            // With no choice, or when the host is another activity, nothing is sent, but the
            // dialog still closes.
            if (checked >= 0 && getActivity() instanceof InteriorTransferActivity) {
                CompanyContactsEntity c = contacts.get(checked);
                Intent data = new Intent();
                data.putExtra("name", c.getCname());
                data.putExtra("tel", c.getTel());
                data.putExtra("uid", c.getUid());
                ((InteriorTransferActivity) getActivity()).result(requestCode, Activity.RESULT_OK, data);
            }
            dismiss();
        });
        return binding.getRoot();
    }
}
