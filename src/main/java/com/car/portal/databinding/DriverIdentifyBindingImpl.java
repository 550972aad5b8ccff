/*
 * Builds DriverIdentifyBinding from a 17-slot bindings array. Slot 0 is the root LinearLayout,
 * slots 1 to 5 are the tagged clickable views (the return icon and the four image hint texts), and
 * slots 6 to 16 come from the view-id table. After casting the views and passing them to the
 * superclass, it clears the binding tags and requests a first full pass. setClickListener sets
 * dirty flag 0 and schedules a rebind, and executeBindings puts the same listener on all five
 * clickable views, so that one listener has to tell them apart by view.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.BR;
import com.car.portal.R;

public class DriverIdentifyBindingImpl extends DriverIdentifyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists only the views without binding expressions. For example, R.id.driver_ident_comfirm maps
   * to slot 16 and is passed as driverIdentComfirm, so the confirm button never receives the
   * listener here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.focus_com_title, 6);
    sViewsWithIds.put(R.id.auth_text, 7);
    sViewsWithIds.put(R.id.txt_state, 8);
    sViewsWithIds.put(R.id.line_idcard, 9);
    sViewsWithIds.put(R.id.driver_ident_img, 10);
    sViewsWithIds.put(R.id.driver_person_img, 11);
    sViewsWithIds.put(R.id.line_bussiness, 12);
    sViewsWithIds.put(R.id.driver_driving_img, 13);
    sViewsWithIds.put(R.id.driver_drive_img, 14);
    sViewsWithIds.put(R.id.iv_state, 15);
    sViewsWithIds.put(R.id.driver_ident_comfirm, 16);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DriverIdentifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the root, plus the five tagged views, plus the eleven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private DriverIdentifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 14 comes first among
    // the images as driverDriveImg, while slot 1 is passed as imgIdentifyReturn.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.Button) bindings[16]
        , (android.widget.ImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the binding tags of the five tagged views and the root after mapping.
    this.imgIdentifyReturn.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textDriveImgHint.setTag(null);
    this.textDrivingImgHint.setTag(null);
    this.textIdentImgHint.setTag(null);
    this.textPersonImgHint.setTag(null);
    setRootTag(root);
    // Flag 0x2 makes the first executeBindings apply the listener, which is null if none has been
    // set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the all-ones start value is replaced by the single
        // full-rebind bit.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.clickListener is accepted; other ids return false and leave the
    // binding unchanged.
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // ORing keeps a pending full-rebind bit, so the flags may read 0x3 at this point.
      mDirtyFlags |= 0x1L;
    }
    // Notifies BR.clickListener before scheduling the rebind that will apply the listener.
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and zeroes the flags under the lock; a listener change after this point sets bit
        // 0 again and is picked up on the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // This is true for flags 0x1, 0x2 or 0x3; when nothing is dirty, the five views keep their
    // current listeners.
    if ((dirtyFlags & 0x3L) != 0) {
      this.imgIdentifyReturn.setOnClickListener(clickListener);
      this.textDriveImgHint.setOnClickListener(clickListener);
      this.textDrivingImgHint.setOnClickListener(clickListener);
      this.textIdentImgHint.setOnClickListener(clickListener);
      this.textPersonImgHint.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
      flag mapping end*/
}
