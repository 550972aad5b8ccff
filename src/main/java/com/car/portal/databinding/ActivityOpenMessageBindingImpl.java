/*
 * Completes the activity_open_message binding: it finds the layout's views once, hands them to the
 * abstract parent, and keeps a dirty-flag word that records whether a rebind is pending. The
 * layout binds no expressions of its own, so a rebind only clears the flags and runs the included
 * mytooler binding. Invalidation, pending checks and the lifecycle owner are all passed on to that
 * nested binding. Changes it reports arrive through onFieldChange and set a dirty bit under this
 * object's lock.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;

public class ActivityOpenMessageBindingImpl extends ActivityOpenMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 16 to match the slot count given to mapBindings; slot 0, the root, contains the
    // mytooler include, whose binding is stored in slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
        new String[] {"mytooler"},
        new int[] {1},
        new int[] {com.car.portal.R.layout.mytooler});
    // Maps each view id to its slot, using 2 to 15 after the root and the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.car.portal.R.id.relat_message, 2);
    sViewsWithIds.put(com.car.portal.R.id.driver_header, 3);
    sViewsWithIds.put(com.car.portal.R.id.text_driver_name, 4);
    sViewsWithIds.put(com.car.portal.R.id.text_driver_phone, 5);
    sViewsWithIds.put(com.car.portal.R.id.img_location, 6);
    sViewsWithIds.put(com.car.portal.R.id.text_driver_address, 7);
    sViewsWithIds.put(com.car.portal.R.id.text_message_title, 8);
    sViewsWithIds.put(com.car.portal.R.id.text_good_address, 9);
    sViewsWithIds.put(com.car.portal.R.id.text_car_situation, 10);
    sViewsWithIds.put(com.car.portal.R.id.text_message_content, 11);
    sViewsWithIds.put(com.car.portal.R.id.line_bottom_btn, 12);
    sViewsWithIds.put(com.car.portal.R.id.btn_message_decline, 13);
    sViewsWithIds.put(com.car.portal.R.id.btn_message_agree, 14);
    sViewsWithIds.put(com.car.portal.R.id.text_message_state, 15);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityOpenMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns a 16-entry array indexed by the slots set up above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityOpenMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the parent's parameter list, e.g. btnMessageAgree takes slot 14
    // and btnMessageDecline slot 13; the 1 is the single observed local field, the included
    // binding, known as field 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[14]
        , (android.widget.Button) bindings[13]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (com.car.portal.databinding.MytoolerBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[8]
        );
    // Registers the nested binding with this one before the first rebind is requested below.
    setContainedBinding(this.includedView);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first bind; the all-ones start value of mDirtyFlags is overwritten here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full invalidation, apart from bit 0x1 set by included-view changes; any
        // nonzero value makes hasPendingBindings return true.
        mDirtyFlags = 0x4L;
    }
    includedView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.clickListener is known; an object there that is not a View.OnClickListener fails the
    // cast with ClassCastException, and any other id returns false and changes nothing.
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    // Stores the listener only: no dirty bit is set, no rebind is requested, and executeBindings
    // never reads it.
    this.mClickListener = ClickListener;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedView(MytoolerBinding IncludedView, int fieldId) {
    switch (fieldId) {
      // BR._all from the nested binding sets bit 0x1 and returns true; any other field id is
      // ignored and returns false.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the nested binding runs, so a change it reports meanwhile sets a
      // fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
