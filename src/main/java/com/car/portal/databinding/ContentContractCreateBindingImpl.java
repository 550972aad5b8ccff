/*
 * Concrete binding for the contract-creation layout. It resolves 75 view slots in one pass over
 * the hierarchy, links the included toolbar binding, and sets one click listener on seventeen
 * views. State sits in mDirtyFlags, a bit set guarded by synchronized(this): the setter and the
 * change callback set bits and request a pass, and executeBindings takes and clears the bits under
 * the lock, then does only the work they call for. The toolbar binding keeps its own flags, so
 * invalidation, pending checks, lifecycle owner and execution are all passed on to it.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portal.BR;
import com.car.portal.R;

public class ContentContractCreateBindingImpl extends ContentContractCreateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 75 slots hold the root at 0, the tagged views at 1 to 18, the included toolbar
        // binding at 19 and the views found by id at 20 to 74.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(75);
        // The toolbar layout is included inside slot 1, the head container, and its binding goes
        // into slot 19.
        sIncludes.setIncludes(1, 
            new String[] {"mytooler"},
            new int[] {19},
            new int[] {com.car.portal.R.layout.mytooler});
        // Views that only need a field are found by id and put in slots 20 to 74; the constructor
        // leaves their tags alone, unlike slots 1 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.ll_A, 21);
        sViewsWithIds.put(R.id.txt_license_id, 22);
        sViewsWithIds.put(R.id.txt_factory, 23);
        sViewsWithIds.put(R.id.ll_factory_person, 24);
        sViewsWithIds.put(R.id.edit_factory_ID, 25);
        sViewsWithIds.put(R.id.llAContractName, 26);
        sViewsWithIds.put(R.id.txt_contact_name, 27);
        sViewsWithIds.put(R.id.img_contact, 28);
        sViewsWithIds.put(R.id.edit_logis_company, 29);
        sViewsWithIds.put(R.id.ll_logis_person, 30);
        sViewsWithIds.put(R.id.edit_logis_ID, 31);
        sViewsWithIds.put(R.id.ll_logis_company, 32);
        sViewsWithIds.put(R.id.edit_logis_lincense_id, 33);
        sViewsWithIds.put(R.id.txt_carId, 34);
        sViewsWithIds.put(R.id.txt_carId2, 35);
        sViewsWithIds.put(R.id.txt_driver_name, 36);
        sViewsWithIds.put(R.id.txt_ID, 37);
        sViewsWithIds.put(R.id.txt_engine_id, 38);
        sViewsWithIds.put(R.id.txt_driver_tel, 39);
        sViewsWithIds.put(R.id.sp_goods_name, 40);
        sViewsWithIds.put(R.id.edit_freight, 41);
        sViewsWithIds.put(R.id.edit_prePayMoney, 42);
        sViewsWithIds.put(R.id.txt_means_of_payments, 43);
        sViewsWithIds.put(R.id.txt_goods_value, 44);
        sViewsWithIds.put(R.id.txt_overLoadExes, 45);
        sViewsWithIds.put(R.id.spOverLoadExes, 46);
        sViewsWithIds.put(R.id.txt_amount, 47);
        sViewsWithIds.put(R.id.spSpecification, 48);
        sViewsWithIds.put(R.id.llStartAddress, 49);
        sViewsWithIds.put(R.id.txt_start_address, 50);
        sViewsWithIds.put(R.id.llEndAddress, 51);
        sViewsWithIds.put(R.id.txt_end_address, 52);
        sViewsWithIds.put(R.id.txt_court, 53);
        sViewsWithIds.put(R.id.sp_court, 54);
        sViewsWithIds.put(R.id.txt_sign_city, 55);
        sViewsWithIds.put(R.id.sp_place_of_signing, 56);
        sViewsWithIds.put(R.id.txt_attach, 57);
        sViewsWithIds.put(R.id.txtSpecial, 58);
        sViewsWithIds.put(R.id.swSpecial, 59);
        sViewsWithIds.put(R.id.txt_contact_date, 60);
        sViewsWithIds.put(R.id.ll_sign, 61);
        sViewsWithIds.put(R.id.card_goods, 62);
        sViewsWithIds.put(R.id.view_1, 63);
        sViewsWithIds.put(R.id.txt_info_money, 64);
        sViewsWithIds.put(R.id.view_2, 65);
        sViewsWithIds.put(R.id.txt_other_money, 66);
        sViewsWithIds.put(R.id.llMoneyPayed, 67);
        sViewsWithIds.put(R.id.swPayed, 68);
        sViewsWithIds.put(R.id.llSafe, 69);
        sViewsWithIds.put(R.id.swSafe, 70);
        sViewsWithIds.put(R.id.llCollectPay, 71);
        sViewsWithIds.put(R.id.swCollectPay, 72);
        sViewsWithIds.put(R.id.ll_is_save_to, 73);
        sViewsWithIds.put(R.id.switch_is_frequently, 74);
    }
    /**
     * Root RelativeLayout from slot 0. It is kept here because the parent class exposes no field
     * for it, and the constructor needs it to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ContentContractCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills the 75-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    private ContentContractCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the toolbar binding, tracked as local
        // field 0. Each cast must match the slot set up above; for example, card_goods was put at
        // 62, so cardGoods reads bindings[62].
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[42]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.car.portal.databinding.MytoolerBinding) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.ScrollView) bindings[20]
            , (com.car.portal.view.MySpinner) bindings[54]
            , (com.car.portal.view.MySpinner) bindings[40]
            , (com.car.portal.view.MySpinner) bindings[46]
            , (com.car.portal.view.MySpinner) bindings[56]
            , (com.car.portal.view.MySpinner) bindings[48]
            , (android.widget.Switch) bindings[72]
            , (android.widget.Switch) bindings[68]
            , (android.widget.Switch) bindings[70]
            , (android.widget.Switch) bindings[59]
            , (android.widget.Switch) bindings[74]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[47]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[57]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[35]
            , (android.widget.TextView) bindings[60]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[53]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[39]
            , (android.widget.TextView) bindings[52]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[64]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[66]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[55]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[58]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[65]
            );
        // Once mapped, the eighteen tagged views in slots 1 to 18 have their tags reset to null.
        // The same set, minus head, receives the click listener in executeBindings.
        this.bottom.setTag(null);
        this.btnCancel.setTag(null);
        this.btnCreate.setTag(null);
        this.head.setTag(null);
        this.imgAddUnit.setTag(null);
        this.imgEditMyInfo.setTag(null);
        this.imgGoodsType.setTag(null);
        this.imgMenuA.setTag(null);
        // Registers the toolbar binding as a child of this one, so it is treated as contained
        // rather than as a separate root.
        setContainedBinding(this.includedView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAlloc.setTag(null);
        this.txtArriveDate.setTag(null);
        this.txtFactoryType.setTag(null);
        this.txtGoodsType.setTag(null);
        this.txtLoadingTime.setTag(null);
        this.txtLogisCompany.setTag(null);
        this.txtSignGain.setTag(null);
        this.txtThree.setTag(null);
        this.txtTow.setTag(null);
        this.txtUnitName.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding through that view
        // returns this instance.
        setRootTag(root);
        // Schedules the first full pass; without it, no listener would be set until
        // setClickListener is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) marks a full refresh, and executeBindings tests against 0x6, so this
                // bit alone reapplies the listener: 0x4 & 0x6 = 0x4, which is non-zero.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own flags, so it has to be invalidated separately or its views would
        // stay stale.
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
        // A pass is still owed if either this binding or the toolbar binding has dirty bits.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For any id other than BR.clickListener the method returns false, telling the caller that
        // this layout has no such variable; a value of the wrong type for BR.clickListener throws
        // ClassCastException from the cast.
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
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // OR keeps bits that are already pending; for example, after invalidateAll the flags
            // go from 0x4 to 0x6, and both values pass the 0x6 test.
            mDirtyFlags |= 0x2L;
        }
        // Callbacks registered on this binding hear of the change under BR.clickListener.
        notifyPropertyChanged(BR.clickListener);
        // Requests a pass instead of setting listeners immediately; the views change at the next
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the toolbar binding follows the same lifecycle owner as this one.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id is not tracked and returns false, so
        // no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding includedView, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) on the toolbar sets bit 0; a change to a single
            // property of it falls through and returns false.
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
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter that runs during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are taken, so every view gets the same listener; if
        // setClickListener runs mid-pass, it sets bit 1 again and a later pass picks up the new
        // value.
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x6 covers the listener bit (0x2) and the full-refresh bit (0x4). A pass caused only by
        // a toolbar change skips the listeners, because 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {

            this.bottom.setOnClickListener(clickListener);
            this.btnCancel.setOnClickListener(clickListener);
            this.btnCreate.setOnClickListener(clickListener);
            this.imgAddUnit.setOnClickListener(clickListener);
            this.imgEditMyInfo.setOnClickListener(clickListener);
            this.imgGoodsType.setOnClickListener(clickListener);
            this.imgMenuA.setOnClickListener(clickListener);
            this.txtAlloc.setOnClickListener(clickListener);
            this.txtArriveDate.setOnClickListener(clickListener);
            this.txtFactoryType.setOnClickListener(clickListener);
            this.txtGoodsType.setOnClickListener(clickListener);
            this.txtLoadingTime.setOnClickListener(clickListener);
            this.txtLogisCompany.setOnClickListener(clickListener);
            this.txtSignGain.setOnClickListener(clickListener);
            this.txtThree.setOnClickListener(clickListener);
            this.txtTow.setOnClickListener(clickListener);
            this.txtUnitName.setOnClickListener(clickListener);
        }
        // Runs the child's pending bindings on every pass, because its flags are separate from the
        // ones tested above.
        executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedView
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
