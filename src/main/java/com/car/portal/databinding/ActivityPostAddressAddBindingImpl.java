/*
 * Binds the post-address add form. mapBindings fills a 16-slot array: slots 0 to 4 come from views
 * tagged in the layout, which the constructor then untags, and slots 5 to 15 come from the id map.
 * setClickListener stores the listener, sets bit 0, notifies BR.clickListener and requests a
 * rebind. executeBindings snapshots and clears the flags under a lock, and if bit 0 or bit 1 is
 * set, assigns the listener to the delete, save, city and town views.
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

public class ActivityPostAddressAddBindingImpl extends ActivityPostAddressAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 5 to 15; together with the five tagged slots 0 to 4 that makes 16, the size
    // given to mapBindings.
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.txt_address_person, 6);
    sViewsWithIds.put(R.id.text_address_phone, 7);
    sViewsWithIds.put(R.id.line_phone, 8);
    sViewsWithIds.put(R.id.line_town, 9);
    sViewsWithIds.put(R.id.txt_address_detail, 10);
    sViewsWithIds.put(R.id.ll_hmc_prompt, 11);
    sViewsWithIds.put(R.id.img_flag, 12);
    sViewsWithIds.put(R.id.txt_name, 13);
    sViewsWithIds.put(R.id.switch_setDef, 14);
    sViewsWithIds.put(R.id.line_addlink, 15);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPostAddressAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityPostAddressAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.Button) bindings[4]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.RelativeLayout) bindings[11]
      , (android.widget.Switch) bindings[14]
      , (com.car.portal.util.ZpPhoneEditText) bindings[7]
      , (androidx.appcompat.widget.Toolbar) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.EditText) bindings[10]
      , (android.widget.EditText) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[13]
      );
    // The four clickable views and the root carry layout tags used by mapBindings; clearing them
    // leaves the tags free once mapping is done.
    this.btnAddressDel.setTag(null);
    this.btnAddressSave.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtAddressCity.setTag(null);
    this.txtAddressTown.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is bit 1, the full-rebind bit, and it lies inside executeBindings' 0x3 mask, so the
        // first pass attaches the current listener even when none was set.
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
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    // Bit 0 must be set before the rebind is requested, or executeBindings' mask test would skip
    // the views.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
      // Copying and clearing under the lock means a setter call during the rebind sets bits for
      // the next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // Example: after only setClickListener the flags are 0x1, 0x1 & 0x3 is 1, so all four views
    // get the listener; at flags 0 nothing is touched. A null listener is passed on as is,
    // removing their click listeners.
    if ((dirtyFlags & 0x3L) != 0) {
        this.btnAddressDel.setOnClickListener(clickListener);
        this.btnAddressSave.setOnClickListener(clickListener);
        this.txtAddressCity.setOnClickListener(clickListener);
        this.txtAddressTown.setOnClickListener(clickListener);
    }
  }
  // bit 0: clickListener changed, bit 1: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
