/*
 * Keeps one blocking progress dialog through a lazily created singleton, so showing a new dialog
 * first closes any current one.
 */
package com.hospital.psambulance.Patient_Section.Utils;

import android.app.ProgressDialog;
import android.content.Context;

public class CShowProgress {

    private static CShowProgress instance;
    private ProgressDialog dialog;

    /**
     * The context argument is ignored here; each dialog is built with the context passed to
     * showProgress.
     */
    public static CShowProgress getInstance(Context context) {
        if (instance == null) {
            instance = new CShowProgress();
        }
        return instance;
    }

    public void showProgress(Context context, String message) {
        // Dismissing first keeps this instance to at most one open dialog.
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setMessage(message);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
