/*
 * Concrete binding for custom_labbookingpatient: mapBindings walks the inflated hierarchy once and
 * fills a 15-slot array, with the root LinearLayout at slot 0 and the fourteen TextViews with ids
 * at the slots listed in sViewsWithIds. The private constructor hands those views to the base
 * class in its parameter order, tags the root with this binding and marks it dirty. The layout has
 * no variables or observed fields, so a rebind only clears mDirtyFlags, which the three methods
 * that use it access under synchronized(this).
 */
package com.hospital.psambulance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.hospital.psambulance.R;

public class CustomLabbookingpatientBindingImpl extends CustomLabbookingpatientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow this put order, not the base class field order: AvailableTime is
        // registered at 11, so the constructor passes bindings[11] as its first view argument.
        sViewsWithIds.put(R.id.TestName, 1);
        sViewsWithIds.put(R.id.TestNametv, 2);
        sViewsWithIds.put(R.id.IsDelivered, 3);
        sViewsWithIds.put(R.id.LabNametv, 4);
        sViewsWithIds.put(R.id.MobileNumber, 5);
        sViewsWithIds.put(R.id.MobileNumbertv, 6);
        sViewsWithIds.put(R.id.PhoneNumber, 7);
        sViewsWithIds.put(R.id.PhoneNumbertv, 8);
        sViewsWithIds.put(R.id.TestDate, 9);
        sViewsWithIds.put(R.id.TestDatetv, 10);
        sViewsWithIds.put(R.id.AvailableTime, 11);
        sViewsWithIds.put(R.id.AvailableTimetv, 12);
        sViewsWithIds.put(R.id.TestAmount, 13);
        sViewsWithIds.put(R.id.TestAmounttv, 14);
    }

    public CustomLabbookingpatientBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CustomLabbookingpatientBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root's lookup tag is cleared once it has been mapped; setRootTag then records this
        // binding on the root view.
        this.click.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag under the lock makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
