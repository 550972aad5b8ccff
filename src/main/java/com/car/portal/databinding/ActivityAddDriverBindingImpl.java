/*
 * Fills the abstract driver-form binding from a real view tree. The static table gives each view
 * id a slot, ViewDataBinding.mapBindings walks the root and fills a 14-entry array, and the
 * private constructor hands the slots to the parent's fields. The layout binds no expressions, so
 * the dirty flags only track whether a rebind is pending, and executeBindings just clears them.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityAddDriverBindingImpl extends ActivityAddDriverBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 13 come from this table and slot 0 is the root, which is why the array size given
   * to mapBindings is 14.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.base_title_view, 1);
    sViewsWithIds.put(R.id.line_name, 2);
    sViewsWithIds.put(R.id.edit_name, 3);
    sViewsWithIds.put(R.id.line_id, 4);
    sViewsWithIds.put(R.id.edit_id, 5);
    sViewsWithIds.put(R.id.edit_start_point, 6);
    sViewsWithIds.put(R.id.edit_target_point, 7);
    sViewsWithIds.put(R.id.edit_mobile_phone, 8);
    sViewsWithIds.put(R.id.txt_provice, 9);
    sViewsWithIds.put(R.id.txt_view, 10);
    sViewsWithIds.put(R.id.txt_city, 11);
    sViewsWithIds.put(R.id.edit_memo, 12);
    sViewsWithIds.put(R.id.btn_center, 13);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityAddDriverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array is built before the private constructor runs so that super can take views from it;
    // for example, the view with id edit_name is stored in slot 3 and becomes editName.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityAddDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
        , (com.car.portal.view.BaseTitleView) bindings[1]
        , (android.widget.Button) bindings[13]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, so hasPendingBindings reports true until executeBindings resets the
        // flags to 0.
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
    // Any id other than BR.clickListener returns false so the caller learns the variable is not
    // part of this layout; a non-listener object passed with BR.clickListener fails the cast with
    // ClassCastException.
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
    // Only stores the listener; no flag is set and no rebind is requested.
    this.mClickListener = ClickListener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
