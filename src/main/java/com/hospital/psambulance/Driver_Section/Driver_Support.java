/*
 * Loads the support page text from the server and shows it as HTML in a justified text view.
 * onCreate sets up the toolbar, the progress dialog and a Volley queue. Then startGettingdata
 * sends a GET for the content page named Support, if a connection exists. The reply's content
 * array is walked and each About value is rendered, so the last entry is the one left on screen.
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

public class Driver_Support extends AppCompatActivity {

    private JustifiedTextView support;
    private CShowProgress cShowProgress;
    RequestQueue requestQueue;
    JSONObject obj ;
    private int Tag = 200;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver__support);

        Toolbar toolbar = findViewById(R.id.public_toolbar);
        toolbar.setTitle("Support");
        toolbar.setTitleTextColor(Color.WHITE);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);

        cShowProgress =  CShowProgress.getInstance(this);

        support= (JustifiedTextView) findViewById(R.id.Support);

        requestQueue =Volley.newRequestQueue(this);
        startGettingdata();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the progress dialog first. Each outcome dismisses it: no connection, the error
     * listener, and the success listener before it parses the reply.
     */
    private void startGettingdata() {
        cShowProgress.showProgress(this,getString(R.string.loading));
        if (NetworkUtils.isConnected(this)) {

            // The page name is fixed, so this screen always asks for the Support content.
            final String Url = Constraint.BASE_URL + "CommonApi/Content?PageName=" + "Support";
            StringRequest stringRequest = new StringRequest(Request.Method.GET, Url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    cShowProgress.dismiss();
                    try {

                        // If the reply is not JSON or lacks content or About, the exception is
                        // swallowed and the view keeps its previous text.
                        JSONObject jsonObject = new JSONObject(response);

                        JSONArray jsonArray = jsonObject.getJSONArray("content");
                        // Each element overwrites the text, so only the last About stays visible.
                        // An empty array leaves the view as the layout set it.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            String content = jsonObject1.getString("About");
                            support.setText(Html.fromHtml(content));
                        }
                    } catch (JSONException e) {

                    }
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    cShowProgress.dismiss();
                    // Network failures and error status codes end here, with Volley's message
                    // shown as a toast.
                    Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }) {
            };

            requestQueue.add(stringRequest);


        }else {
            cShowProgress.dismiss();
            Toast.makeText(this, "No internet connection found", Toast.LENGTH_LONG).show();
        }
    }
}
