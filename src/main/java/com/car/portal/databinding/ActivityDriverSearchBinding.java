/*
 * Declares the typed handle to the activity_driver_search layout. It offers static factories that
 * inflate the layout or bind an already inflated view, eleven final view references filled once by
 * the constructor, and a click-listener variable. The short inflate and bind overloads call
 * DataBindingUtil.getDefaultComponent() and then forward a null component to the deprecated overloads. Those
 * overloads do the actual work through ViewDataBinding.inflateInternal or bind, passing the layout
 * id. A subclass supplies setClickListener and hands the views to the constructor in its parameter
 * order.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.car.portal.view.QueryTitleView;

public abstract class ActivityDriverSearchBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static ActivityDriverSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // root and attachToRoot pass unchanged to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    @androidx.annotation.NonNull
    public static ActivityDriverSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with no parent and attachToRoot false, so the caller must place the returned
        // root view itself.
        return inflate(inflater, null);
    }
    @androidx.annotation.NonNull
    public static ActivityDriverSearchBinding bind(@androidx.annotation.NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // The cast in the two-argument bind holds only for a view inflated from
        // activity_driver_search.
        return bind(view, null);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityDriverSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal receives the layout id, the parent, the attach choice and the component;
        // its result is cast to this type.
        return (ActivityDriverSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_driver_search, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityDriverSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ActivityDriverSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_driver_search, null, false, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityDriverSearchBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ActivityDriverSearchBinding)bind(component, view, R.layout.activity_driver_search);
    }
    // fields
    @androidx.annotation.NonNull
    public final ListView driverListListView;
    @androidx.annotation.NonNull
    public final QueryTitleView driverListTitle;
    @androidx.annotation.NonNull
    public final RelativeLayout driverSltDay;
    @androidx.annotation.NonNull
    public final EditText driverSltLength;
    @androidx.annotation.NonNull
    public final EditText driverSltLength2;
    @androidx.annotation.NonNull
    public final EditText driverSltWidth;
    @androidx.annotation.NonNull
    public final ImageView imgDay;
    @androidx.annotation.NonNull
    public final LinearLayout lineTitle;
    @androidx.annotation.NonNull
    public final TextView txtDay;
    @androidx.annotation.NonNull
    public final TextView txtNoOneWarn;
    @androidx.annotation.NonNull
    public final View viewSplit;
    // variables
    @androidx.annotation.Nullable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * The view arguments arrive in field-name order, not layout order, so a subclass must cast
     * each mapped slot to match this list one for one. _localFieldCount tells the superclass how
     * many observable fields to track.
     */
    public ActivityDriverSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView driverListListView
        , QueryTitleView driverListTitle
        , RelativeLayout driverSltDay
        , EditText driverSltLength
        , EditText driverSltLength2
        , EditText driverSltWidth
        , ImageView imgDay
        , LinearLayout lineTitle
        , TextView txtDay
        , TextView txtNoOneWarn
        , View viewSplit
    ) {
        // The superclass is built first, so the final view fields are still unset during that
        // call; each is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.driverListListView = driverListListView;
        this.driverListTitle = driverListTitle;
        this.driverSltDay = driverSltDay;
        this.driverSltLength = driverSltLength;
        this.driverSltLength2 = driverSltLength2;
        this.driverSltWidth = driverSltWidth;
        this.imgDay = imgDay;
        this.lineTitle = lineTitle;
        this.txtDay = txtDay;
        this.txtNoOneWarn = txtNoOneWarn;
        this.viewSplit = viewSplit;
    }
    /**
     * Whether storing the listener triggers a rebind is left to the implementation.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener);
    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getClickListener() {
        // Returns null until setClickListener, or setVariable with BR.clickListener in the
        // implementation, has run.
        return mClickListener;
    }
}
