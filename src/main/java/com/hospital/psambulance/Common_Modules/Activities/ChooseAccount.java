package com.hospital.psambulance.Common_Modules.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.hospital.psambulance.R;

public class ChooseAccount extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_account);
    }
}
