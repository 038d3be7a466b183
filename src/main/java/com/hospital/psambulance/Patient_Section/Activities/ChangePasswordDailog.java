/*
 * A dialog that checks the new password is non-empty and equals its confirmation. It then POSTs
 * the old, new and confirm values with the stored admin login id through Volley. The server's
 * Message is toasted, and the dialog closes only when Status is 1.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.hospital.psambulance.Common_Modules.ApiCall.AppController;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Changes the logged-in account's password (old, new and confirm); shown from the patient, driver and nurse homes. */
public class ChangePasswordDailog extends Dialog {

    EditText old_password_et, new_password_et, confirm_password_et;
    SharedPreference_main sharedPreference_main;

    public ChangePasswordDailog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password_dialog);
        // This creates its own SharedPreference_main rather than using getInstance; getParams
        // later reads the admin id from it.
        sharedPreference_main = new SharedPreference_main(getContext());
        old_password_et = (EditText) findViewById(R.id.old_password_et);
        new_password_et = (EditText) findViewById(R.id.new_password_et);
        confirm_password_et = (EditText) findViewById(R.id.confirm_password_et);
        findViewById(R.id.change_password_btn).setOnClickListener(v -> {
            // The old password is not checked here, so an empty one is sent and left to the
            // server.
            if (new_password_et.getText().toString().isEmpty()) {
                new_password_et.setError(getContext().getString(R.string.err_msg_password));
            } else if (!new_password_et.getText().toString().equals(confirm_password_et.getText().toString())) {
                Toast.makeText(getContext(), "Password does not match", Toast.LENGTH_SHORT).show();
            } else {
                changePassword();
            }
        });
    }

    private void changePassword() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constraint.Change_Password, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                Toast.makeText(getContext(), "" + jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                // Message is read before Status. If either is missing, the JSONException lands in
                // the catch below, is toasted, and leaves the dialog open.
                if (jsonObject.getInt("Status") == 1) {
                    dismiss();
                }
            } catch (JSONException e) {
                Toast.makeText(getContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, error -> Toast.makeText(getContext(), "" + error, Toast.LENGTH_SHORT).show()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("AdminLogin_Id", String.valueOf(sharedPreference_main.getAdmin_id()));
                params.put("OldPassword", old_password_et.getText().toString());
                params.put("NewPassword", new_password_et.getText().toString());
                params.put("ConfirmPassword", confirm_password_et.getText().toString());
                return params;
            }
        };
        // The request is queued on AppController's shared RequestQueue. No progress is shown, and
        // each valid tap queues another request.
        AppController.getInstance().getRequestQueue().add(stringRequest);
    }
}
