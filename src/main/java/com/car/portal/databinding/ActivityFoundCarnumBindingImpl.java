/*
 * Binds the plate-search layout. Slots 1 to 4 are the views tagged for the click listener (plate
 * colour, search button, location row, track row); 5 to 8 are found by id. setClickListener marks
 * bit 0 dirty, and executeBindings puts the listener on the four tagged views.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityFoundCarnumBindingImpl extends ActivityFoundCarnumBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout includes no other layouts.
    sIncludes = null;
    // Slots 5 to 8 are found by id; slots 0 to 4 come from binding tags in the layout, for nine
    // slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_return, 5);
    sViewsWithIds.put(R.id.text_more_location, 6);
    sViewsWithIds.put(R.id.edit_car_num2, 7);
    sViewsWithIds.put(R.id.text_serach_result, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.Button mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final android.widget.LinearLayout mboundView4;

  public ActivityFoundCarnumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, 0 to 8, matching the highest index the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityFoundCarnumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, since nothing in the layout is observable. The plate-colour text
    // comes from tagged slot 1.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[7]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each tagged view has its binding tag cleared after mapping.
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.Button) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.txtCarIdColor.setTag(null);
    setRootTag(root);
    // Sets bit 1 so that the first executeBindings attaches the listener, which is null until set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; together with 0x1 it makes the 0x3 mask tested in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      // A value of another type throws ClassCastException here.
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Stored before the flag is raised, so the next executeBindings reads the new listener.
    this.mClickListener = ClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the clickListener property before the rebind is queued.
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, nothing can set flags through this path.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so a change that arrives during binding
      // sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;

    // A new listener (bit 0) or a full rebind (bit 1) re-applies it. After setClickListener the
    // flags are 0x1, and 0x1 & 0x3 is nonzero, so all four views get the listener; a null listener
    // clears them.
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView2.setOnClickListener(clickListener);
      this.mboundView3.setOnClickListener(clickListener);
      this.mboundView4.setOnClickListener(clickListener);
      this.txtCarIdColor.setOnClickListener(clickListener);
    }
  }
  /**
   * All ones until the constructor's invalidateAll sets 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
  flag mapping end*/
}
