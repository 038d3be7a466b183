/*
 * Wraps one ProgressDialog that cannot be cancelled and starts with the app's loading text. The
 * show methods may replace that text, and hide does nothing when the dialog is not showing.
 */
package com.hospital.psambulance.Common_Modules.Retrofit;

import android.app.ProgressDialog;
import android.content.Context;

import com.hospital.psambulance.R;

public class ServiceProgressDialog {

    private ProgressDialog dialog;

    public ServiceProgressDialog(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setMessage(context.getString(R.string.loading));
    }

    public void showCustomProgressDialog() {
        dialog.show();
    }

    /**
     * The new message stays set, so a later showCustomProgressDialog shows it instead of the
     * loading text.
     */
    public void showProgressDialog(String message) {
        dialog.setMessage(message);
        dialog.show();
    }

    public void hideProgressDialog() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
