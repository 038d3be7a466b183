/*
 * Finds the 19 views of its layout once, in mapBindings, and hands them typed to
 * CustomMedicineLabBinding's constructor. The table maps each id to a slot of the bindings array.
 * With no variables or expressions, the dirty flag only records that a pass is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.hospital.psambulance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.hospital.psambulance.R;

public class CustomMedicineLabBindingImpl extends CustomMedicineLabBinding {

    /**
     * No included layouts, so mapBindings looks up only the ids in the table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root click; the 18 ids take slots 1 through 18.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.MedicineName, 1);
        sViewsWithIds.put(R.id.MedicineNametv, 2);
        sViewsWithIds.put(R.id.BrandName, 3);
        sViewsWithIds.put(R.id.BrandNametv, 4);
        sViewsWithIds.put(R.id.MedicineTypeName, 5);
        sViewsWithIds.put(R.id.MedicineTypeNametv, 6);
        sViewsWithIds.put(R.id.MedicineDescription, 7);
        sViewsWithIds.put(R.id.MedicineDescriptiontv, 8);
        sViewsWithIds.put(R.id.MRP, 9);
        sViewsWithIds.put(R.id.MRPtv, 10);
        sViewsWithIds.put(R.id.custom_add_cart_re1, 11);
        sViewsWithIds.put(R.id.custom_sub_category_add_qnt_relative, 12);
        sViewsWithIds.put(R.id.custome_sub_category_Add_tv, 13);
        sViewsWithIds.put(R.id.custome_sub_category_Add_Cart_tv, 14);
        sViewsWithIds.put(R.id.custom_sub_category_SUM_SUB__increment_relative, 15);
        sViewsWithIds.put(R.id.sub, 16);
        sViewsWithIds.put(R.id.qnt, 17);
        sViewsWithIds.put(R.id.sum, 18);
    }

    public CustomMedicineLabBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, the root at 0 plus the 18 ids; the size must cover the highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CustomMedicineLabBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order: BrandName from slot 3
        // comes first and the root LinearLayout from slot 0 eleventh; the 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            );
        // Clears the root view's tag, then setRootTag records this binding on the root.
        this.click.setTag(null);
        setRootTag(root);
        // Marks the first pass as pending; executeBindings later runs it and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the one flag bit, meaning a full rebind is wanted; hasPendingBindings reports
            // true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Same lock as invalidateAll and hasPendingBindings; resetting to 0 is all a pass does, as
        // no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
