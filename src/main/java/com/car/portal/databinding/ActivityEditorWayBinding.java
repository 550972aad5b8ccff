/*
 * Abstract handle to the activity_editor_way layout, offering static factories that inflate it or
 * bind an existing root, twenty final references set once in the constructor, and a stored click
 * listener. Nineteen references are views; includedView is a MytoolerBinding for an included
 * layout. Because of that, any subclass must forward invalidation, pending checks and the
 * lifecycle owner to it. The short factory overloads pass a null component into deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with R.layout.activity_editor_way.
 * The subclass supplies setClickListener.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ActivityEditorWayBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static ActivityEditorWayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // root and attachToRoot go through unchanged to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    @androidx.annotation.NonNull
    public static ActivityEditorWayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates without a parent and without attaching; the caller adds the returned root.
        return inflate(inflater, null);
    }
    @androidx.annotation.NonNull
    public static ActivityEditorWayBinding bind(@androidx.annotation.NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // The view must be the root of an activity_editor_way layout for the cast in the
        // two-argument bind to hold.
        return bind(view, null);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityEditorWayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal gets the layout id, the parent, the attach choice and the component, and
        // the result is cast to this type.
        return (ActivityEditorWayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_editor_way, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityEditorWayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ActivityEditorWayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_editor_way, null, false, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityEditorWayBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // bind looks up the binding for view against this layout id, and the result is cast to
        // this type.
        return (ActivityEditorWayBinding)bind(component, view, R.layout.activity_editor_way);
    }
    // fields
    @androidx.annotation.NonNull
    public final android.widget.Button btPreservation;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView carView;
    /**
     * A child binding for the included mytooler layout; its views are reached through its own
     * fields rather than as a single view here.
     */
    @androidx.annotation.NonNull
    public final MytoolerBinding includedView;
    @androidx.annotation.NonNull
    public final LinearLayout llAddEnd;
    @androidx.annotation.NonNull
    public final LinearLayout llAddEndPathway;
    @androidx.annotation.NonNull
    public final LinearLayout llReceiptPoint1;
    @androidx.annotation.NonNull
    public final LinearLayout llStart;
    @androidx.annotation.NonNull
    public final LinearLayout llStartPathway;
    @androidx.annotation.NonNull
    public final LinearLayout llStartingPoint1;
    /**
     * The start, start-pathway, end-pathway and end groups each keep a provinces TextView and an
     * address TextView as separate fields, each with its own LinearLayout.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView txtAddressEnd;
    @androidx.annotation.NonNull
    public final android.widget.TextView txtAddressEndPathway;
    @androidx.annotation.NonNull
    public final android.widget.TextView txtAddressStart;
    @androidx.annotation.NonNull
    public final android.widget.TextView txtAddressStartPathway;
    @androidx.annotation.NonNull
    public final android.widget.TextView txtDesc1;
    @androidx.annotation.NonNull
    public final android.widget.TextView txtProvincesEnd;
    @androidx.annotation.NonNull
    public final android.widget.TextView txtProvincesEndPathway;
    @androidx.annotation.NonNull
    public final android.widget.TextView txtProvincesStart;
    @androidx.annotation.NonNull
    public final android.widget.TextView txtProvincesStartPathway;
    @androidx.annotation.NonNull
    public final View viewEnd;
    @androidx.annotation.NonNull
    public final View viewStart;
    // variables
    @androidx.annotation.Nullable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * Parameters are in field-name order, and the subclass casts mapped slots to match. For
     * example, bindings[20] is passed first for btPreservation and bindings[6] last for viewStart.
     */
    public ActivityEditorWayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btPreservation
        , androidx.cardview.widget.CardView carView
        , MytoolerBinding includedView
        , LinearLayout llAddEnd
        , LinearLayout llAddEndPathway
        , LinearLayout llReceiptPoint1
        , LinearLayout llStart
        , LinearLayout llStartPathway
        , LinearLayout llStartingPoint1
        , android.widget.TextView txtAddressEnd
        , android.widget.TextView txtAddressEndPathway
        , android.widget.TextView txtAddressStart
        , android.widget.TextView txtAddressStartPathway
        , android.widget.TextView txtDesc1
        , android.widget.TextView txtProvincesEnd
        , android.widget.TextView txtProvincesEndPathway
        , android.widget.TextView txtProvincesStart
        , android.widget.TextView txtProvincesStartPathway
        , View viewEnd
        , View viewStart
    ) {
        // The superclass is constructed first; the assignments below then fill each final field
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btPreservation = btPreservation;
        this.carView = carView;
        this.includedView = includedView;
        this.llAddEnd = llAddEnd;
        this.llAddEndPathway = llAddEndPathway;
        this.llReceiptPoint1 = llReceiptPoint1;
        this.llStart = llStart;
        this.llStartPathway = llStartPathway;
        this.llStartingPoint1 = llStartingPoint1;
        this.txtAddressEnd = txtAddressEnd;
        this.txtAddressEndPathway = txtAddressEndPathway;
        this.txtAddressStart = txtAddressStart;
        this.txtAddressStartPathway = txtAddressStartPathway;
        this.txtDesc1 = txtDesc1;
        this.txtProvincesEnd = txtProvincesEnd;
        this.txtProvincesEndPathway = txtProvincesEndPathway;
        this.txtProvincesStart = txtProvincesStart;
        this.txtProvincesStartPathway = txtProvincesStartPathway;
        this.viewEnd = viewEnd;
        this.viewStart = viewStart;
    }
    /**
     * Whether setting the listener triggers a rebind is left to the implementation.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener);
    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getClickListener() {
        // Returns null until a listener is set through setClickListener, or through setVariable
        // with BR.clickListener.
        return mClickListener;
    }
}
