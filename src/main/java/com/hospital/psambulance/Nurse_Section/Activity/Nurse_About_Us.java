/*
 * Shows the app's About Us text. onCreate sets up the toolbar and a Volley queue, then immediately
 * requests the page content from the common content API. A progress dialog is shown while the
 * request runs, and every outcome dismisses it: success, a parse failure, a network error, or no
 * connection. The reply's HTML is rendered into a justified text view, and errors are reported
 * only as toasts.
 */
package com.hospital.psambulance.Nurse_Section.Activity;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Common_Modules.Utills.NetworkUtils;
import com.hospital.psambulance.Patient_Section.Utils.CShowProgress;
import com.hospital.psambulance.R;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Nurse_About_Us extends AppCompatActivity {

    private JustifiedTextView about_us;
    private int Tag = 200;
    RequestQueue requestQueue;
    private CShowProgress cShowProgress;
    JSONObject obj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nurse__about__us);
        Toolbar toolbar = (Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle("About Us");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable arrowKey = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        arrowKey.setColorFilter(this.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(arrowKey);

        about_us = (JustifiedTextView) findViewById(R.id.about_us);
        // Each instance of this screen gets its own queue, which is stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(this);
        cShowProgress = CShowProgress.getInstance(this);
        startGettingdata();
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatch threads, so requests still waiting are not sent
        // once the screen is being destroyed.
        requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow simply finishes this screen, returning to whatever is beneath it
        // on the back stack.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Loads the About Us page content
    private void startGettingdata() {
        // The dialog is shown before the connectivity check, so the offline branch below has to
        // dismiss it as well.
        cShowProgress.showProgress(this, getString(R.string.loading));
        if (NetworkUtils.isConnected(this)) {
            // The page is chosen by the PageName query parameter appended to BASE_URL.
            StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, Constraint.BASE_URL + "CommonApi/Content?PageName=" +
                    "AboutUs",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The dialog is dismissed before parsing, so a malformed reply still
                            // clears it.
                            cShowProgress.dismiss();
                            try {
                                JSONObject obj = new JSONObject(response);
                                JSONArray contentarray = obj.getJSONArray("content");
                                // Each element's About string overwrites the text. With several
                                // elements the last one is shown, and with an empty array the view
                                // keeps its layout text.
                                for (int i = 0; i < contentarray.length(); i++) {
                                    JSONObject contentObject = contentarray.getJSONObject(i);
                                    String aboutUs = contentObject.getString("About");
                                    // The About value is parsed as HTML, so its tags become
                                    // formatting instead of visible markup.
                                    about_us.setText(Html.fromHtml(aboutUs));
                                }

                            } catch (JSONException e) {
                                // A missing content array, a missing About key, or a reply that is
                                // not JSON lands here and is shown as the exception message.
                                Toast.makeText(Nurse_About_Us.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                            cShowProgress.dismiss();
                        }
                    }) {
            };
            requestQueue.add(stringRequest);
        } else {
            cShowProgress.dismiss();
            Toast.makeText(Nurse_About_Us.this, "No internet connection found", Toast.LENGTH_LONG).show();
        }
    }

}
