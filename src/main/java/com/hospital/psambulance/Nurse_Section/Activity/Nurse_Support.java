/*
 * Shows the support page text. onCreate styles the toolbar with a white back arrow, then sends a
 * Volley GET for the "Support" content page and renders each entry's "About" field as HTML in the
 * justified text view. A progress indicator is shown before the request and dismissed on each
 * outcome: success, Volley error, or no connection. The request queue belongs to this activity and
 * is stopped in onDestroy.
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

import com.android.volley.Request;
import com.android.volley.RequestQueue;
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

public class Nurse_Support extends AppCompatActivity {
    private CShowProgress cShowProgress;
    private JustifiedTextView support;
    RequestQueue requestQueue;
    private int Tag=200;
    JSONObject obj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nurse__support);

        Toolbar toolbar = (Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle("Support");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable drawable=ContextCompat.getDrawable(Nurse_Support.this,R.mipmap.arrowkey);
        // SRC_ATOP tints the arrow's opaque pixels with the white colour resource so it matches
        // the white title.
        drawable.setColorFilter(this.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);

        cShowProgress =CShowProgress.getInstance(this);
        support = (JustifiedTextView) findViewById(R.id.Support);
        // Created per activity and stopped in onDestroy, so pending requests do not keep
        // delivering callbacks after the screen is gone.
        requestQueue = Volley.newRequestQueue(this);
        startGettingdata();
    }

    @Override
    protected void onDestroy() {
        requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar's up arrow closes this screen; there is no break, so control falls
            // through to return the superclass result.
            case android.R.id.home: {
                finish();
            }
        }
        return (super.onOptionsItemSelected(item));
    }

    private void startGettingdata() {
        // The indicator is shown before the connectivity check, so each branch below has to
        // dismiss it.
        cShowProgress.showProgress(this, getString(R.string.loading));
        if (NetworkUtils.isConnected(this)) {
            // The page name is appended as a query parameter to the shared base URL, giving the
            // path CommonApi/Content?PageName=Support.
            StringRequest getrequest = new StringRequest(Request.Method.GET, Constraint.BASE_URL + "CommonApi/Content?PageName=" + "Support", new com.android.volley.Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    cShowProgress.dismiss();
                    try {
                        // Expects a body shaped like {"content":[{"About":"..."}]}; a missing key
                        // or a non-JSON body throws JSONException, and its message is shown as a
                        // toast.
                        JSONArray jsonArray = new JSONObject(response).getJSONArray("content");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject entry = jsonArray.getJSONObject(i);
                            String about = entry.getString("About");
                            // Html.fromHtml turns the HTML markup in the server text into styled
                            // text before it is shown.
                            support.setText(Html.fromHtml(about));
                        }
                    } catch (JSONException e) {
                        Toast.makeText(Nurse_Support.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    cShowProgress.dismiss();
                    Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }) {
            };


            requestQueue.add(getrequest);
        } else {

            // With no connection, the request is never queued, so the indicator is dismissed here
            // instead.
            cShowProgress.dismiss();
            Toast.makeText(Nurse_Support.this, "No internet connection found", Toast.LENGTH_LONG).show();
        }
    }
}
