package com.hospital.psambulance.Patient_Section.Activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.hospital.psambulance.R;

public class ChangePasswordDailog extends Dialog {

    public ChangePasswordDailog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password_dialog);
    }
}
