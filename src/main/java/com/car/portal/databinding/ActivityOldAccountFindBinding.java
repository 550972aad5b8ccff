/*
 * Wraps one inflated activity_old_account_find layout, whose root is a LinearLayout, and looks up
 * its views once, at construction: the toolbar include, the txt_name and txt_id_card texts, two
 * images, the phone field and the submit button. Both inflate overloads end in the private
 * constructor, so every binding a caller gets has fields filled from its own root.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.car.portal.R;

/**
 * Binding for layout activity_old_account_find: the views found by id in the inflated layout.
 */
public final class ActivityOldAccountFindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MytoolerBinding includedView;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtIdCard;
    @NonNull
    public final ImageView imgIdcard;
    @NonNull
    public final ImageView imgFace;
    @NonNull
    public final EditText editPhone;
    @NonNull
    public final Button btnSubmit;

    /**
     * Each lookup searches the whole tree under rootView and takes the first view with that id, so
     * ids must be unique within this layout for a field to hold the intended view.
     */
    private ActivityOldAccountFindBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // The include's root is found by its include id and passed to MytoolerBinding.bind, and
        // the result is kept as the toolbar binding.
        this.includedView = MytoolerBinding.bind(rootView.findViewById(R.id.included_view));
        this.txtName = rootView.findViewById(R.id.txt_name);
        this.txtIdCard = rootView.findViewById(R.id.txt_id_card);
        this.imgIdcard = rootView.findViewById(R.id.img_idcard);
        this.imgFace = rootView.findViewById(R.id.img_face);
        this.editPhone = rootView.findViewById(R.id.edit_phone);
        this.btnSubmit = rootView.findViewById(R.id.btn_submit);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOldAccountFindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOldAccountFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params while the root stays
        // detached; attaching happens below, so the returned root is the layout's own root and not
        // parent.
        View root = inflater.inflate(R.layout.activity_old_account_find, parent, false);
        // When attachToParent is true, parent must be non-null, because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityOldAccountFindBinding((LinearLayout) root);
    }
}
