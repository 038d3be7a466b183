/*
 * Runs the second sign-up step for a hospital. It reads the name, email, passwords and mobile
 * number saved in the "hospital_data" preferences, then fills three dependent spinners: states
 * through Retrofit, the chosen state's cities through Retrofit, and the chosen city's locations
 * through Volley. Each spinner's selection listener starts the next request. An authorization
 * image picked from the gallery or camera is squashed, Base64-encoded into img, and its file name
 * is shown. The sign-up button checks the phone number and image name, then posts everything as
 * form fields, reading the selected ids, location name and img held in fields.
 */
package com.hospital.psambulance.Hospital.Activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.hospital.psambulance.Common_Modules.ImageUtil;
import com.hospital.psambulance.Common_Modules.Models.LoginPatient.FileBitmapModel;
import com.hospital.psambulance.Common_Modules.Retrofit.ServiceProgressDialog;
import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Common_Modules.Utills.BaseActivity;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Patient_Section.Models.CityModel.SignupCityModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.stateModel.Statemodel;
import com.hospital.psambulance.R;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class Hospital_Step_Two extends AppCompatActivity {

    EditText hospital_PinCode, hospitalPhone_et;
    Spinner hospital_StateSpin, hospital_CitySpin, hospital_LocationSpin;
    TextView hospital_authImage_et;
    Button SignUpbtn;
    private static final int PERMISSION_REQUEST_CODE = 1;
    String hospitalName, hospitalEmail, hospitalPassword, hospitalConfirmPassword;
    SharedPreferences hospitalSharedPreference;
    String hospitalPhone, hospitalMobile;
    /**
     * Parallel arrays: index i of a name array and of the matching id array describe the same
     * server record, and a spinner position indexes both.
     */
    String[] stateNameArray, cityNameArray;
    int[] stateIdArray, cityIdArray;
    ServiceProgressDialog progressDialog;
    int stateId = 2;
    int cityId = 1;
    String imgString;
    RequestQueue requestQueue;
    StringRequest stringRequest;
    String Location = "Noida";
    String imageData;
    int Status;
    String message;
    List<Statemodel.State> stateList;
    List<SignupCityModel.City> citylist;
    RequestQueue requestQu;
    StringRequest rqst;
    String[] locationNameArray;
    int locationId;
    /**
     * Raw list of location names that backs the location spinner's adapter; hitLocationApi appends
     * to it and each city selection replaces it.
     */
    ArrayList locationList;
    String LocationName;
    /**
     * City id used in the location query and sent as CityMaster_Id; it is 0 until a city is
     * selected.
     */
    public int cityid = 0;
    String ress;
    Bitmap bitmap, filephoto;
    /**
     * Base64 of the scaled authorization image, sent as AuthorizationLetterBase64; it is null
     * until an image has been loaded.
     */
    String img;

    /**
     * Location ids kept at the same indexes as the names in locationList, so a location spinner
     * position maps straight to its id.
     */
    int[] locationarray;
    int locId = 1;
    File photo;
    String selectedImagePath;
    /**
     * State id used in the city query and sent as StateMaster_Id; it is 0 until a state is
     * selected.
     */
    int selectedStateId = 0;
    Uri uri = null;
    /**
     * Request code given to the gallery chooser and matched in onActivityResult.
     */
    private static final int PICK_IMAGE_REQUEST = 99;
    int StateMaster_Id = 2;
    int CityMaster_Id = 1;
    String temp;
    ProgressDialog pd;
    Uri Selected_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital__step__two);

        Toolbar toolbar = findViewById(R.id.public_toolbar);
        toolbar.setTitle("Step two");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        hospitalPhone_et = findViewById(R.id.Hospital_Phone);
        hospital_StateSpin = findViewById(R.id.Hospital_StateSpin);
        hospital_CitySpin = findViewById(R.id.Hospital_CitySpin);
        hospital_LocationSpin = findViewById(R.id.Hospital_LocationSpin);
        hospital_authImage_et = findViewById(R.id.Hospital_authImage);
        hospital_PinCode = findViewById(R.id.Hospital_PinCode);
        SignUpbtn = findViewById(R.id.Hospital_signUp);
        locationList = new ArrayList();

        // Each value is read once here; a missing key becomes an empty string and is sent as is at
        // sign-up.
        hospitalSharedPreference = getSharedPreferences("hospital_data", MODE_PRIVATE);
        hospitalName = hospitalSharedPreference.getString("hospital_name", "");
        hospitalEmail = hospitalSharedPreference.getString("hospital_email", "");
        hospitalPassword = hospitalSharedPreference.getString("hospital_pass", "");
        hospitalConfirmPassword = hospitalSharedPreference.getString("hospital_confirm_pass", "");
        hospitalMobile = hospitalSharedPreference.getString("hospital_mobile", "");

        requestQueue = Volley.newRequestQueue(Hospital_Step_Two.this);
        progressDialog = new ServiceProgressDialog(Hospital_Step_Two.this);

        // Loading states starts the chain state → city → location, and each later request is
        // started from a listener that listener() installs.
        hitStateApi();
        listener();

        hospital_authImage_et.setOnClickListener(v -> {

            // On API 23 and above the storage and camera permissions are requested with code 101,
            // but the chooser dialog opens at once in both branches, without waiting for the
            // user's answer.
            if (Build.VERSION.SDK_INT > 22) {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                requestPermissions(permissions, 101);
                chooseGallery();
            } else {
                chooseGallery();
            }
        });
    }

    /**
     * Shows a title-less dialog with a transparent background offering gallery or camera; either
     * choice hides the dialog before starting that image source.
     */
    private void chooseGallery() {
        final Dialog dialog = new Dialog(Hospital_Step_Two.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Rect displayRectangle = new Rect();
        Window window = dialog.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View inflate = layoutInflater.inflate(R.layout.choose_gallery_dialog, null);
        // The minimum width is 90% of the visible display frame; for example, a frame 1080 pixels
        // wide gives 972.
        inflate.setMinimumWidth((int) (displayRectangle.width() * 0.9f));
        dialog.setContentView(inflate);
        TextView gallery = inflate.findViewById(R.id.gallery);
        TextView camera = inflate.findViewById(R.id.camera);
        gallery.setOnClickListener(v -> {
            dialog.hide();
            showFileChooser();
        });
        camera.setOnClickListener(v -> {
            dialog.hide();
            ImageUtil.takePhotoFromCamera(Hospital_Step_Two.this);
        });
        dialog.show();
    }

    private void listener() {
        hospital_StateSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // stateIdArray is filled in the same order as the names shown, so the spinner
                // position indexes the matching state id. It is null until the state response has
                // been handled.
                selectedStateId = stateIdArray[arg2];
                // Each state choice ends with a new city adapter once the response arrives, and
                // that city selection then starts a new location request.
                hitCistyAPI();
            }

            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        hospital_CitySpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // cityIdArray is parallel to cityNameArray. locationList must be replaced here
                // because hitLocationApi only appends, so the previous city's locations would
                // otherwise stay in the list; clearing it would empty the shown adapter's list.
                cityid = cityIdArray[position];
                locationList = new ArrayList();
                hitLocationApi();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        hospital_LocationSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The shown text is sent as "Location" and its id as "Location_Id".
                LocationName = String.valueOf(parent.getItemAtPosition(position));
                // This index is valid only because locationList is rebuilt for each city while
                // locationarray is rebuilt for each response, so both hold the same city's items
                // in the same order.
                locationId = locationarray[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        SignUpbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("hospitalName", "" + hospitalName);
                Log.e("hospitalEmail", "" + hospitalEmail);
                Log.e("state", "" + selectedStateId);
                Log.e("city", "" + cityid);
                Log.e("locationId", "" + locationId);
                Log.e("lcoationname", "" + LocationName);
                Log.e("imagename", "" + hospital_authImage_et.getText().toString());
                Log.e("encodeimage", "" + img);
                Log.e("hospitalPhone_et", "" + hospitalPhone_et.getText().toString());

                Drawable drawable = getResources().getDrawable(R.drawable.vali_error);
                // Only the phone and the image name are checked, in that order. Each failing
                // branch puts the error icon and message on its own field and clears them from the
                // other field. The pin code is sent unchecked.
                if (hospitalPhone_et.getText().length() == 0) {
                    hospitalPhone_et.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    hospitalPhone_et.setError("Please enter phone number");
                    hospital_authImage_et.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    hospital_authImage_et.setError(null);

                } else if (hospital_authImage_et.getText().length() == 0) {
                    hospital_authImage_et.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    hospital_authImage_et.setError("Please select an image");
                    hospitalPhone_et.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    hospitalPhone_et.setError(null);
                } else {
                    hitSignupApi();
                }
            }
        });
    }

    /**
     * Fetches all states. On HTTP 200 with a non-empty list it fills the parallel name and id
     * arrays and installs the spinner adapter. An empty list leaves the spinner as it was and
     * shows no message.
     */
    private void hitStateApi() {
        try {
            final Call sattes = ServicesConnection.getInstance().createService().getSattes();
            ServicesConnection.getInstance().enqueueWithoutRetry(sattes, this, true, new retrofit2.Callback<Statemodel>() {
                @Override
                public void onResponse(Call<Statemodel> call, Response<Statemodel> response) {
                    Log.e("Response", response.toString());
                    if (response.isSuccessful()) {
                        // isSuccessful() accepts any 2xx code, so another success code such as 204
                        // reaches this else branch and shows "Didn't find any request.".
                        if (response.code() == 200) {
                            Statemodel statemodel = response.body();
                            stateList = statemodel.getStates();
                            if (stateList.size() > 0) {
                                stateNameArray = new String[stateList.size()];
                                stateIdArray = new int[stateList.size()];

                                for (int i = 0; i < stateList.size(); i++) {
                                    stateNameArray[i] = stateList.get(i).getStateName();
                                    stateIdArray[i] = stateList.get(i).getId();

                                }

                                ArrayAdapter arrayAdapter = new ArrayAdapter(Hospital_Step_Two.this, R.layout.city, R.id.text, stateNameArray);
                                hospital_StateSpin.setAdapter(arrayAdapter);
                            }
                        } else {
                            Toast.makeText(Hospital_Step_Two.this, "Didn't find any request.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // For a non-2xx reply the error body is parsed as JSON and its "message"
                        // field is shown. A missing body, invalid JSON or a missing key falls into
                        // the catch, which shows the exception text instead.
                        try {
                            JSONObject json = new JSONObject(response.errorBody().string());
                            Toast.makeText(Hospital_Step_Two.this, "try" + json.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            Toast.makeText(Hospital_Step_Two.this, "catch" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                }

                @Override
                public void onFailure(Call<Statemodel> call, Throwable t) {
                    // Maps transport failures to short messages: refused connection → "Network
                    // Error", timeout → "Connection Lost", unresolved host or
                    // java.lang.InternalError → "Server Error", anything else → "failure".
                    if (t instanceof ConnectException) {
                        Toast.makeText(Hospital_Step_Two.this, "Network Error", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof SocketTimeoutException) {
                        Toast.makeText(Hospital_Step_Two.this, "Connection Lost", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof UnknownHostException) {
                        Toast.makeText(Hospital_Step_Two.this, "Server Error", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof InternalError) {
                        Toast.makeText(Hospital_Step_Two.this, "Server Error", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Hospital_Step_Two.this, "failure", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            // Catches only exceptions thrown while building or enqueueing the call; the callbacks
            // run later and are not covered here.
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as hitStateApi, for the cities of selectedStateId. A non-empty reply
     * replaces the previous state's city adapter and arrays. An empty reply keeps the old cities
     * and cityIdArray, so the city spinner still shows the earlier state's cities.
     */
    private void hitCistyAPI() {
        try {
            final Call citySignup = ServicesConnection.getInstance().createService().getCitySignup(selectedStateId);
            ServicesConnection.getInstance().enqueueWithoutRetry(citySignup, this, true, new retrofit2.Callback<SignupCityModel>() {
                @Override
                public void onResponse(Call<SignupCityModel> call, Response<SignupCityModel> response) {
                    Log.e("Response", response.toString());
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            SignupCityModel cityModel = response.body();
                            citylist = cityModel.getCities();
                            if (citylist.size() > 0) {
                                cityNameArray = new String[citylist.size()];
                                cityIdArray = new int[citylist.size()];
                                for (int i = 0; i < citylist.size(); i++) {
                                    cityNameArray[i] = citylist.get(i).getCityName();
                                    cityIdArray[i] = citylist.get(i).getId();
                                }

                                ArrayAdapter arrayAdapter = new ArrayAdapter(Hospital_Step_Two.this, R.layout.city, R.id.text, cityNameArray);
                                hospital_CitySpin.setAdapter(arrayAdapter);
                            }
                        } else {
                            Toast.makeText(Hospital_Step_Two.this, "Didn't find any request.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        try {
                            JSONObject json = new JSONObject(response.errorBody().string());
                            Toast.makeText(Hospital_Step_Two.this, "try" + json.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            Toast.makeText(Hospital_Step_Two.this, "catch" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<SignupCityModel> call, Throwable t) {
                    if (t instanceof ConnectException) {
                        Toast.makeText(Hospital_Step_Two.this, "Network Error", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof SocketTimeoutException) {
                        Toast.makeText(Hospital_Step_Two.this, "Connection Lost", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof UnknownHostException) {
                        Toast.makeText(Hospital_Step_Two.this, "Server Error", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof InternalError) {
                        Toast.makeText(Hospital_Step_Two.this, "Server Error", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Hospital_Step_Two.this, "failure", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Issues a Volley GET with cityid as the cityId query parameter. It expects a JSON object
     * whose "Locations" array holds objects with "Id" and "LocationName". A new request queue is
     * created on every call.
     */
    public void hitLocationApi() {

        requestQu = Volley.newRequestQueue(Hospital_Step_Two.this);
        // Every outcome hides this dialog: parsing the outer object, the empty-array branch, a
        // JSONException (including a missing "Locations" key), and a Volley error.
        progressDialog.showProgressDialog("Please Wait..");
        rqst = new StringRequest(Request.Method.GET, Constraint.BASE_URL + "CommonApi/GetLocationByCity?cityId=" + cityid,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        try {
                            Log.e("", s + "");
                            JSONObject jsonObject = new JSONObject(s);
                            progressDialog.hideProgressDialog();
                            JSONArray jsonArray = jsonObject.getJSONArray("Locations");

                            if (jsonArray.length() > 0) {
                                // The id array is recreated for each response, while the names are
                                // appended to locationList, which the city listener has already
                                // replaced for this city.
                                locationarray = new int[jsonArray.length()];
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject childObject = jsonArray.getJSONObject(i);
                                    locationarray[i] = childObject.getInt("Id");

                                    locationList.add(childObject.getString("LocationName"));

                                    // locationList always holds at least the name just added, so
                                    // this branch runs on every pass. The adapter is rebuilt each
                                    // time, and the last one holds the full list.
                                    if (locationList.size() > 0) {
                                        ArrayAdapter aa = new ArrayAdapter(Hospital_Step_Two.this, R.layout.city, R.id.text, locationList);
                                        //Setting the ArrayAdapter data on the Spinner
                                        hospital_LocationSpin.setAdapter(aa);
                                    } else {
                                        progressDialog.hideProgressDialog();
                                        Toast.makeText(Hospital_Step_Two.this, "There Is No Data", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            } else {
                                // When the city has no locations, the previous adapter stays on
                                // the spinner and only a toast is shown.
                                progressDialog.hideProgressDialog();
                                Toast.makeText(Hospital_Step_Two.this, "There Is No Data", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            progressDialog.hideProgressDialog();
                            Toast.makeText(Hospital_Step_Two.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();

                            e.printStackTrace();
                        }

                    }
                }, new com.android.volley.Response.ErrorListener() {
            // Network errors are only logged, so the user gets no message beyond the dialog
            // closing.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                progressDialog.hideProgressDialog();
                Log.e("", volleyError + "");
            }
        });

        requestQu.add(rqst);
    }


    public void showFileChooser() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Image"), PICK_IMAGE_REQUEST);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery path requires the matching code, RESULT_OK and a non-null data URI, so a
        // cancelled pick changes nothing.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {

            try {
                Uri path = data.getData();

                // This full-size bitmap is the one scaled and encoded below.
                filephoto = MediaStore.Images.Media.getBitmap(Hospital_Step_Two.this.getContentResolver(), path);

                bitmap = BitmapFactory.decodeStream(Hospital_Step_Two.this.getContentResolver().openInputStream(path));

                // The image is squashed to exactly 80x80 without keeping the aspect ratio, e.g.
                // 4000x3000 becomes 80x80. img is set before the file name is resolved. If the
                // path lookup below throws, the catch clears img and the field, and validation
                // blocks sign-up until another image is chosen.
                img = BaseActivity.getEncoded64ImageStringFromBitmap(Bitmap.createScaledBitmap(filephoto, 80, 80, false));

                // Resolve the picked image's file path to show its file name
                String[] projection = {MediaStore.Images.Media.DATA};
                // Looks up the DATA column to get a file path. A null cursor, an empty cursor or a
                // null path throws, and the catch then resets the image state.
                Cursor cursor = getContentResolver().query(path,
                        projection, null, null, null);
                int column_index = cursor
                        .getColumnIndex(projection[0]);
                cursor.moveToFirst();
                String imagePath = cursor.getString(column_index);
                cursor.close();
                photo = new File(new URI("file://" + imagePath.replace(" ", "%20")));
                hospital_authImage_et.setText(photo.getName());
            } catch (Exception ex) {
                ex.getStackTrace();
                img = null;
                hospital_authImage_et.setText("");
                Toast.makeText(Hospital_Step_Two.this, "Image could not be loaded", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 2) {
            // Request code 2 is handled whatever the resultCode is, so a cancelled result relies
            // on ImageUtil returning null to stop here.
            FileBitmapModel fileBitmapOfCameraResponse = ImageUtil.getFileBitmapOfCameraResponse(data, this);
            if (fileBitmapOfCameraResponse == null) {
                return;
            }
            FileBitmapModel resizedFileBitmapModel = ImageUtil.getResizedFileBitmapModel(fileBitmapOfCameraResponse);
            if (resizedFileBitmapModel == null) {
                return;
            }
            // The resized model only serves as a null check here. The image that gets sent is the
            // original camera bitmap squashed to 50x50, whereas gallery images become 80x80.
            img = BaseActivity.getEncoded64ImageStringFromBitmap(Bitmap.createScaledBitmap(fileBitmapOfCameraResponse.getBitmap(), 50, 50, false));
            hospital_authImage_et.setText(fileBitmapOfCameraResponse.getFile().getName());
        }

    }


    /**
     * Posts the registration as form fields, then hides the progress dialog and shows the
     * server's "Message".
     */
    public void hitSignupApi() {
        // A new request queue is created for each sign-up attempt.
        RequestQueue queue = Volley.newRequestQueue(Hospital_Step_Two.this);//this is the Activity
        progressDialog.showProgressDialog("Please wait...");

        // A reply that is not JSON, or that has no "Message" key, hides the dialog without telling
        // the user anything.
        StringRequest jsObjRequest = new StringRequest(Request.Method.POST, Constraint.BASE_URL + "SignupApi/HospitalRegistration", new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.e("response", "" + response);
                    progressDialog.hideProgressDialog();
                    Toast.makeText(Hospital_Step_Two.this, "" + jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    progressDialog.hideProgressDialog();
                    e.printStackTrace();
                }


            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError err) {
                progressDialog.hideProgressDialog();
                // VolleyError.getMessage() can be null, which is shown as the text "null".
                Toast.makeText(Hospital_Step_Two.this, "" + err.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                final Map<String, String> params = new HashMap<>();
                params.put("HospitalName", hospitalName);
                params.put("StateMaster_Id", String.valueOf(selectedStateId));
                params.put("CityMaster_Id", String.valueOf(cityid));
                params.put("Location", LocationName);
                // This field is sent empty; the image itself travels in AuthorizationLetterBase64
                // and its file name in AuthorizationLetterImageName.
                params.put("AuthorizationLetterImage", "");
                params.put("Password", hospitalPassword);
                params.put("ConfirmPassword", hospitalConfirmPassword);
                params.put("PhoneNumber", hospitalPhone_et.getText().toString());
                params.put("EmailId", hospitalEmail);
                params.put("MobileNumber", hospitalMobile);
                params.put("AuthorizationLetterImageName", hospital_authImage_et.getText().toString());
                params.put("AuthorizationLetterBase64", img);
                // locationId is set with LocationName when a location is selected.
                params.put("Location_Id", String.valueOf(locationId));
                params.put("PinCode", hospital_PinCode.getText().toString());

                return params;
            }
        };

        queue.add(jsObjRequest);
        //json POST request ends here
        int socketTimeout = 500000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsObjRequest.setRetryPolicy(policy);
    }

}
