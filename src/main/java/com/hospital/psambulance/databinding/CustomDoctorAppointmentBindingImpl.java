/*
 * Concrete binding for custom_doctor_appointment: it locates the layout's views once, hands them
 * to the base constructor and tracks whether a rebind is pending. sViewsWithIds maps each view id
 * to a slot in the array that mapBindings fills, with slot 0 kept for the root. The layout binds
 * no variables and observes no fields, so a rebind only clears the dirty flag, and mDirtyFlags is
 * the one mutable field here.
 */
package com.hospital.psambulance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.hospital.psambulance.R;

public class CustomDoctorAppointmentBindingImpl extends CustomDoctorAppointmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 12 follow this put order and the constructor reads each view back by these
        // numbers; for example, R.id.ClinicName goes to slot 7 and is passed as bindings[7] to the
        // ClinicName parameter.
        sViewsWithIds.put(R.id.DoctorName, 1);
        sViewsWithIds.put(R.id.doctorname, 2);
        sViewsWithIds.put(R.id.Specialist, 3);
        sViewsWithIds.put(R.id.specialist, 4);
        sViewsWithIds.put(R.id.MobileNumber, 5);
        sViewsWithIds.put(R.id.mobileno, 6);
        sViewsWithIds.put(R.id.ClinicName, 7);
        sViewsWithIds.put(R.id.clinicname, 8);
        sViewsWithIds.put(R.id.Location, 9);
        sViewsWithIds.put(R.id.location, 10);
        sViewsWithIds.put(R.id.book, 11);
        sViewsWithIds.put(R.id.fees, 12);
    }

    public CustomDoctorAppointmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root at slot 0 plus the twelve ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CustomDoctorAppointmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag mapBindings used to find the root LinearLayout; setRootTag then stores
        // this binding on the root, so a later bind of the same view can return it.
        this.click.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting value with 0x1
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
