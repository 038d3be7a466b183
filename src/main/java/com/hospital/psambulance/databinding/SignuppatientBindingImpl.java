/*
 * Looks up the five sign-up fields by id with mapBindings and passes them to SignuppatientBinding,
 * which stores them.
 */
package com.hospital.psambulance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.hospital.psambulance.R;

public class SignuppatientBindingImpl extends SignuppatientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 in layout order; slot 0 is left for the root.
        sViewsWithIds.put(R.id.signupPatientName, 1);
        sViewsWithIds.put(R.id.signupPatientEmail, 2);
        sViewsWithIds.put(R.id.signupPatientMobile, 3);
        sViewsWithIds.put(R.id.signupPatientPassword, 4);
        sViewsWithIds.put(R.id.signupPatientLConfirmPassword, 5);
    }

    public SignuppatientBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SignuppatientBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, so slot 2 (email) goes first and slot 1
        // (name) fourth; the root tag is set by EmptyBinding, not here.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            );
    }
}
