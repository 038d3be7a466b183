/*
 * Fetches the tests of one health check-up package and shows them in a ListView. onCreate sets up
 * a toolbar with a white-tinted back arrow, then calls hitapi with the intent's id. hitapi checks
 * connectivity and sends a Volley GET to Constraint.view_more_book_detail with the id appended. It
 * parses the reply as a JSON array and hands four parallel lists to BookList_Adapter_View_More.
 * Parse errors and request errors both end as toasts.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.hospital.psambulance.Common_Modules.ApiCall.AppController;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Common_Modules.Utills.NetworkUtils;
import com.hospital.psambulance.Patient_Section.Adapters.BookList_Adapter_View_More;
import com.hospital.psambulance.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tests a health check-up package holds (extra "id"); each row's book opens
 * Book_Complete_Health_Chekup, which reads the package from the prefs HId and HFee.
 */
public class View_Detail_Book_Complete_Activity extends AppCompatActivity {
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view__detail__book__complete);
        Toolbar toolbar = (Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle("Health CheckUp Detail");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        listView = (ListView) findViewById(R.id.view_more_list);
        // A missing id extra falls back to 0, and that 0 is still appended to the URL and
        // requested.
        hitapi(getIntent().getIntExtra("id", 0));
    }

    public void hitapi(int id) {
        if (NetworkUtils.isConnected(this)) {
            // The id is concatenated straight onto the URL string, so id 7 requests
            // Constraint.view_more_book_detail followed by 7.
            StringRequest stringRequest = new StringRequest(Request.Method.GET, Constraint.view_more_book_detail + id,
                    response -> {
                        // The four lists are filled in step, so index i in each describes the same
                        // test. The adapter receives them in this order.
                        ArrayList<String> name = new ArrayList<>(), desc = new ArrayList<>(), amount = new ArrayList<>(), lab = new ArrayList<>();
                        try {
                            JSONArray array = new JSONArray(response);
                            // Any object that lacks one of the four keys throws JSONException and
                            // aborts the whole loop, so no adapter is set, even for rows parsed
                            // before it.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject o = array.getJSONObject(i);
                                name.add(o.getString("TestName"));
                                desc.add(o.getString("TestDesc"));
                                amount.add(o.getString("TestAmount"));
                                lab.add(o.getString("LabName"));
                            }
                            listView.setAdapter(new BookList_Adapter_View_More(this, name, desc, amount, lab));
                        } catch (JSONException e) {
                            // Prefixing "" makes the argument a String even when the message is
                            // null.
                            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    },
                    error -> Toast.makeText(this, "" + error, Toast.LENGTH_SHORT).show());
            // The request goes on the shared AppController queue, and its callbacks run later,
            // after onCreate has returned.
            AppController.getInstance().getRequestQueue().add(stringRequest);
        } else {
            Toast.makeText(this, "!! Oops you are not connected to network", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow finishes the activity. super is still called, so the return
        // value comes from the superclass.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
