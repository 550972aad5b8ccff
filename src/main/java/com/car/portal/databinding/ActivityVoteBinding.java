/*
 * Wraps an inflated activity_vote layout, looking up its toolbar include, two text views, the
 * proposal text and the vote button once in the constructor. setClickListener puts one listener on
 * the clickable pair, so that listener must tell them apart by view id. inflate always inflates
 * without attaching, and adds the root to the parent only when asked.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.car.portal.R;

/**
 * Binding for layout activity_vote: the views found by id in the inflated layout.
 */
public final class ActivityVoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MytoolerBinding mytool;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView txtIda;
    @NonNull
    public final Button doVote;

    private ActivityVoteBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // The include is wrapped in its own binding, so its views are reached through mytool.
        this.mytool = MytoolerBinding.bind(rootView.findViewById(R.id.mytool));
        this.textView1 = rootView.findViewById(R.id.textView1);
        this.textView6 = rootView.findViewById(R.id.textView6);
        this.txtIda = rootView.findViewById(R.id.txt_ida);
        this.doVote = rootView.findViewById(R.id.do_vote);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The layout's click variable: the proposal text and the vote button call it. */
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        txtIda.setOnClickListener(clickListener);
        doVote.setOnClickListener(clickListener);
    }

    @NonNull
    public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityVoteBinding((LinearLayout) root);
    }
}
