/*
 * Displays the About Us text in a justified text view. onCreate sets up the toolbar, the Volley
 * queue and the progress helper, then startGettingdata shows the progress dialog and checks
 * connectivity. If online, it fetches the AboutUs page content and renders its HTML. Every path
 * through startGettingdata dismisses the dialog: success, parse failure, request error and the
 * offline branch.
 */
package com.hospital.psambulance.Driver_Section;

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

public class Driver_AboutUs extends AppCompatActivity {
    private JustifiedTextView about_us;
    JSONObject obj;
    RequestQueue requestQueue;
    private CShowProgress cShowProgress;
    private int Tag = 200;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver__about_us);
        Toolbar toolbar = (Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle("About Us");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        about_us = (JustifiedTextView) findViewById(R.id.about_us);
        requestQueue = Volley.newRequestQueue(this);
        cShowProgress = CShowProgress.getInstance(this);
        startGettingdata();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void startGettingdata() {
        // The dialog is shown before the connectivity check, which is why the offline branch also
        // has to dismiss it.
        cShowProgress.showProgress(this, getString(R.string.loading));
        if (NetworkUtils.isConnected(this)) {
            // The page name is concatenated into the query, giving a path ending in
            // CommonApi/Content?PageName=AboutUs.
            StringRequest stringrequest = new StringRequest(Request.Method.GET, Constraint.BASE_URL + "CommonApi/Content?PageName="+"AboutUs", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // Dismissed first so the dialog closes whether or not parsing succeeds.
                    cShowProgress.dismiss();
                    try {
                        // A malformed reply, or a missing "content" array or "About" key, is
                        // caught below and dropped silently, leaving the view as it was.
                        JSONObject obj = new JSONObject(response);

                        JSONArray contents = obj.getJSONArray("content");
                        // Each element replaces the text set by the one before, so with several
                        // entries the last About value stays on screen. An empty array leaves the
                        // view unchanged.
                        for (int i = 0; i<contents.length(); i++) {
                            JSONObject content = contents.getJSONObject(i);
                            String aboutdata = content.getString("About");
                            // Html.fromHtml turns the server's markup into styled text, so tags
                            // show as formatting rather than as literal characters.
                            about_us.setText(Html.fromHtml(aboutdata));
                        }

                    } catch (JSONException e) {
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Shows Volley's error message as a short toast before closing the dialog.
                    Toast.makeText(Driver_AboutUs.this.getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    cShowProgress.dismiss();
                }
            }) {
            };
            requestQueue.add(stringrequest);
        }else {
            // When offline, no request is queued and a long toast tells the user.
            cShowProgress.dismiss();
            Toast.makeText(Driver_AboutUs.this, "No internet connection found", Toast.LENGTH_LONG).show();
        }
    }
}
