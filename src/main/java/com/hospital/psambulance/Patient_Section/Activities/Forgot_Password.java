/*
 * Checks that an e-mail was typed, then sends it in a GET on the Volley queue and toasts the
 * server's Message or the error.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.hospital.psambulance.Common_Modules.ApiCall.AppController;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.R;

import org.json.JSONException;
import org.json.JSONObject;

/** Login's "forgot password": the server mails the password of the account with the typed e-mail. */
public class Forgot_Password extends AppCompatActivity {

    EditText forgot_password_email;
    TextInputLayout forgot_password_layout_email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot__password);
        forgot_password_email = (EditText) findViewById(R.id.forgot_password_email);
        forgot_password_layout_email = (TextInputLayout) findViewById(R.id.forgot_password_layout_email);
        findViewById(R.id.forgot_password_btn).setOnClickListener(v -> {
            // The check uses the trimmed text, so an entry of only spaces counts as empty. The
            // error is set on the TextInputLayout and is not cleared by a later valid tap.
            if (forgot_password_email.getText().toString().trim().isEmpty()) {
                forgot_password_layout_email.setError(getString(R.string.err_msg_email));
            } else {
                forgotPassword();
            }
        });
    }

    private void forgotPassword() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Constraint.Forget_Password + Uri.encode(forgot_password_email.getText().toString().trim()), response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Only Message is read, and the screen stays open whatever the result.
                Toast.makeText(Forgot_Password.this, "" + jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                Toast.makeText(Forgot_Password.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, error -> Toast.makeText(Forgot_Password.this, "" + error, Toast.LENGTH_SHORT).show());
        AppController.getInstance().getRequestQueue().add(stringRequest);
    }
}
