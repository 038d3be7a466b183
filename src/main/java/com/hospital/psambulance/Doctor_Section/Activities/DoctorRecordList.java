/*
 * A subclass calls showList with its layout, title, URL, array key and field keys, and supplies
 * adapter(). showList sets up the toolbar with a white up arrow, then fetches the URL with Volley
 * through the shared queue. The reply is split into parallel string columns, and adapter() is
 * called once, after all rows are read. Tapping up closes the screen.
 */
package com.hospital.psambulance.Doctor_Section.Activities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.hospital.psambulance.Common_Modules.ApiCall.AppController;
import com.hospital.psambulance.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A doctor's screen that lists one JSON array from the server: each row's fields, named by keys,
 * fill one column each, and the subclass's adapter shows the columns.
 */
abstract class DoctorRecordList extends AppCompatActivity {
    /**
     * Assigned in showList; the layout passed there must contain R.id.doctor_list and
     * R.id.public_toolbar.
     */
    ListView listView;

    /** The adapter for the columns, given in the order of the keys. */
    abstract ListAdapter adapter(List<ArrayList<String>> columns);

    void showList(int layout, String title, String url, final String arrayKey, final String... keys) {
        setContentView(layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        listView = (ListView) findViewById(R.id.doctor_list);

        // One column is made per key, in the same order, before the request runs, so
        // columns.get(k) always holds the values of keys[k].
        final List<ArrayList<String>> columns = new ArrayList<>();
        for (String key : keys) {
            columns.add(new ArrayList<String>());
        }
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            try {
                JSONArray array = new JSONObject(response).getJSONArray(arrayKey);
                // After this toast, an empty array still sets an adapter over empty columns.
                if (array.length() == 0) {
                    Toast.makeText(this, "There Is No Data", Toast.LENGTH_SHORT).show();
                }
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    for (int k = 0; k < keys.length; k++) {
                        // optString gives "" for a missing key, so every column stays as long as
                        // the row count; for example, 3 rows and 6 keys give 6 columns of 3.
                        columns.get(k).add(obj.optString(keys[k]));
                    }
                }
                listView.setAdapter(adapter(columns));
            } catch (JSONException e) {
                // Covers a body that is not JSON or lacks arrayKey; rows read before the error are
                // not shown, because no adapter is set.
                Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, error -> Toast.makeText(this, "" + error.getMessage(), Toast.LENGTH_SHORT).show());
        // Added straight to the queue rather than through addToRequestQueue, so Volley's own tag,
        // cache and retry settings apply.
        AppController.getInstance().getRequestQueue().add(request);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish() closes the screen, but the super call still runs and its result is
            // returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
