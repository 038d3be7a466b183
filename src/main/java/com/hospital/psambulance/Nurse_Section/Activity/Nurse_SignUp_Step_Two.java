/*
 * Second nurse signup step. It collects an address, a state and city (picked from server lists or
 * typed in), a pin code, a certificate number and a certificate image, then forwards them with the
 * values received from the previous step to Nurse_SignUp_StepThree. The state list is requested in
 * onCreate. Choosing a state sets stateid and requests that state's cities, and choosing a city
 * sets cityid. ShowChooser and onActivityResult handle the certificate image: they store a Base64
 * copy and show the file name in CertificateImage. A checkbox switches between the city spinner
 * and a typed city name and records which one is in use in flag.
 */
package com.hospital.psambulance.Nurse_Section.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.hospital.psambulance.Common_Modules.ImageUtil;
import com.hospital.psambulance.Common_Modules.Models.LoginPatient.FileBitmapModel;
import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Common_Modules.Utills.BaseActivity;
import com.hospital.psambulance.Patient_Section.Models.CityModel.SignupCityModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.stateModel.Statemodel;
import com.hospital.psambulance.R;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Nurse_SignUp_Step_Two extends AppCompatActivity {

    EditText PinCode, CertificateNumber, NurseAddress;
    CheckBox mchkCityNameAdd;
    Spinner stateSpinner,citySpinner;
    File certificatePhoto;
    TextView CertificateImage;
    Bitmap bitmap,Certificatefilephoto;
    /**
     * The last five fields hold the values received from the previous step; CertificateBase64Image
     * stays null until onActivityResult has read an image.
     */
    String CertificateBase64Image,NurseName,NurseEmail,NursePassword,NurseCPassword,NurseMobile;
    List<SignupCityModel.City> citylist;
    public int cityid=0;
    /**
     * 1 while the typed city name field is in use and 0 while the city spinner is; it is forwarded
     * as "flag" so the next step can tell which of NurseCity and cityname reflects the user's
     * choice.
     */
    int flag=0;
    Button bt_step_signup_two;
    /**
     * Request code sent with the image chooser; onActivityResult acts only on results carrying
     * this value, 21.
     */
    private static final int Certificate_IMAGE_REQUEST = 21;
    EditText etCityName;
    /**
     * cityNameArray and cityIdArray are rebuilt together on each city response, so index i in both
     * always describes the same city.
     */
    String[] cityNameArray;
    int[] cityIdArray;
    List<Statemodel.State> stateList;
    /**
     * Parallel arrays for states, built the same way as the city arrays in hitStateApi.
     */
    String[] stateNameArray;
    int[] stateIdArray;
    /**
     * stateid stays 0 until the state spinner reports a selection; Nurse_ids takes the "ids"
     * extra, defaulting to 0 when it is absent.
     */
    int  stateid=0, Nurse_ids=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nurse__sign_up__step__two);

        stateList = new ArrayList<>();
        citylist = new ArrayList<>();
        stateSpinner = (Spinner) findViewById(R.id.secondFragmentStateSpinner);
        citySpinner=(Spinner)findViewById(R.id.secondFragmentCitySpinner);

        // The state request is asynchronous, so listener() is registered before any response can
        // fill the spinner; once an adapter is set, the spinner's initial selection reaches the
        // listener, which then loads cities for the first state.
        hitStateApi();
        listener();

        bt_step_signup_two =(Button)findViewById(R.id.bt_Nurse_signup_btn_two);

        PinCode =(EditText)findViewById(R.id.PinCode);
        NurseName = getIntent().getStringExtra("NurseName");
        NurseEmail = getIntent().getStringExtra("NurseEmail");
        // Extra keys must match, character for character, the keys the sending activity used; a
        // mismatch yields null here without any error.
        NursePassword = getIntent().getStringExtra("NursePasswrod");
        NurseCPassword = getIntent().getStringExtra("NurseCPassword");
        NurseMobile = getIntent().getStringExtra("NurseMobile");
        // getIntExtra returns the default 0 when the caller did not supply "ids".
        Nurse_ids = getIntent().getIntExtra("ids",0);

        NurseAddress =(EditText)findViewById(R.id.NurseAddress);
        stateSpinner = (Spinner) findViewById(R.id.secondFragmentStateSpinner);
        citySpinner=(Spinner)findViewById(R.id.secondFragmentCitySpinner);
        bitmap = BitmapFactory.decodeResource(getResources(), R.id.image);

        CertificateImage =(TextView)findViewById(R.id.CertificateImage);
        CertificateNumber =(EditText)findViewById(R.id.CertificateNumber);
        etCityName = (EditText)findViewById(R.id.signupPatientCityNme);

        // Tapping the certificate label opens the image picker; the name written into this label
        // later is also what the submit check reads.
        CertificateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowChooser();
            }
        });


        bt_step_signup_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order and stop at the first empty field, so with both address and
                // certificate number blank only the address shows an error. State, city and the
                // typed city name are not checked here.
                if (TextUtils.isEmpty(NurseAddress.getText().toString())) {
                    NurseAddress.setError("Please Enter Address!!");
                } else if (TextUtils.isEmpty(CertificateNumber.getText().toString())) {
                    CertificateNumber.setError("Please Enter your Certificate Number!! ");
                } else if (TextUtils.isEmpty(CertificateImage.getText().toString())) {
                    CertificateImage.setError("Please Select Certificate Image");
                } else if (TextUtils.isEmpty(PinCode.getText().toString())) {
                    PinCode.setError("Plaese Enter Pincode");
                } else {

                    Intent intent = new Intent(Nurse_SignUp_Step_Two.this,Nurse_SignUp_StepThree.class);
                    intent.putExtra("NurseAddress",NurseAddress.getText().toString());
                    // stateid is the state id chosen in the spinner. cityid stays 0 until a city
                    // is selected.
                    intent.putExtra("NurseState", stateid);
                    intent.putExtra("NurseCity", cityid);
                    // Carries the Base64 text built in onActivityResult from the scaled image; the
                    // label's file name travels separately as CertificateImageName.
                    intent.putExtra("CertificateImage",CertificateBase64Image);
                    intent.putExtra("CertificateImageName", CertificateImage.getText().toString());
                    intent.putExtra("NurseName", NurseName);
                    intent.putExtra("NurseEmail",NurseEmail);
                    intent.putExtra("NursePassword",NursePassword);
                    intent.putExtra("NurseCPassword",NurseCPassword);
                    intent.putExtra("NurseMobile",NurseMobile);
                    intent.putExtra("ids",Nurse_ids);
                    intent.putExtra("PinCode",PinCode.getText().toString());
                    intent.putExtra("CertificateNumber",CertificateNumber.getText().toString());
                    // flag, the spinner's cityid and the typed cityname are all sent on every
                    // submit, whichever mode is active.
                    intent.putExtra("flag",flag);
                    intent.putExtra("cityname",etCityName.getText().toString());
                    startActivity(intent);
                }
            }
        });

      mchkCityNameAdd = (CheckBox) findViewById(R.id.check1);
        mchkCityNameAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checked shows the text field and hides the spinner. cityid keeps the last
                // spinner value, and the next step has to tell the two apart using flag.
                if(mchkCityNameAdd.isChecked()){

                    etCityName.setVisibility(View.VISIBLE);
                    citySpinner.setVisibility(View.GONE);
                    flag=1;
                }else{

                    etCityName.setVisibility(View.GONE);
                    citySpinner.setVisibility(View.VISIBLE);
                    flag=0;

                }

            }
        });

    }

    private void listener() {
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // stateIdArray is filled index-for-index with the names shown, so a spinner
                // position maps directly to a state id.
                stateid= stateIdArray[position];
                // Every state selection starts a fresh city request for the new stateid; the city
                // arrays and city adapter are replaced only when that response arrives.
                hitCistyAPI();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes cityIdArray from the most recent city response, matching the
                // adapter built from cityNameArray.
                cityid = cityIdArray[position];

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    public void ShowChooser() {
        Intent i = new Intent();
        i.setType("image/*");
        i.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(i, "Select Image"), Certificate_IMAGE_REQUEST);
    }

    private void hitStateApi() {
        try {

            Call<Statemodel> call = ServicesConnection.getInstance().createService().getSattes();
            // The callback runs after the request completes, so the arrays and spinner below are
            // filled only then.
            ServicesConnection.getInstance().enqueueWithoutRetry(call, this, true, new Callback<Statemodel>() {
                @Override
                public void onResponse(Call<Statemodel> call, Response<Statemodel> response) {
                    Log.e("Response", response.toString());
                    if (response.isSuccessful()) {
                        Statemodel stateModel = response.body();
                        // isSuccessful accepts any 2xx code, but only 200 fills the spinner;
                        // another 2xx such as 204 shows the toast instead.
                        if (response.code() == 200) {
                            stateList = stateModel.getStates();
                            // With an empty list, nothing is rebuilt and the spinner keeps any
                            // adapter it already had.
                            if (stateList.size() > 0) {
                                stateNameArray = new String[stateList.size()];
                                stateIdArray = new int[stateList.size()];

                                for (int i = 0; i < stateList.size(); i++) {
                                    stateNameArray[i] = stateList.get(i).getStateName();
                                    stateIdArray[i] = stateList.get(i).getId();
                                }
                                ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(Nurse_SignUp_Step_Two.this, R.layout.city, R.id.text, stateNameArray);
                                stateSpinner.setAdapter(mAdapter);
                            }
                        } else {
                            Toast.makeText(Nurse_SignUp_Step_Two.this, "Didn't find any request.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        try {
                            // Reads the error body as JSON and shows its "message"; a body that is
                            // not JSON or lacks that key lands in the catch, which shows the
                            // exception text instead.
                            JSONObject obj = new JSONObject(response.errorBody().string());
                            Toast.makeText(Nurse_SignUp_Step_Two.this, "try" + obj.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            Toast.makeText(Nurse_SignUp_Step_Two.this, "catch" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Statemodel> call, Throwable t) {

                    // Maps the failure type to a short toast: connection refused, timeout,
                    // unresolved host and InternalError each have their own text, and anything
                    // else shows "failure".
                    if (t instanceof ConnectException) {
                        Toast.makeText(Nurse_SignUp_Step_Two.this, "Network Error", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof SocketTimeoutException) {
                        Toast.makeText(Nurse_SignUp_Step_Two.this, "Connection Lost", Toast.LENGTH_SHORT).show();

                    } else if (t instanceof UnknownHostException) {
                        Toast.makeText(Nurse_SignUp_Step_Two.this, "Server Error", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof InternalError) {
                        Toast.makeText(Nurse_SignUp_Step_Two.this, "Server Error", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Nurse_SignUp_Step_Two.this, "failure", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hitCistyAPI() {
        try {


            // stateid is read when the call is built, so it requests cities for the state chosen
            // just before this call.
            Call<SignupCityModel> call = ServicesConnection.getInstance().createService().getCitySignup(stateid);
            ServicesConnection.getInstance().enqueueWithoutRetry(call, this, true, new Callback<SignupCityModel>() {
                @Override
                public void onResponse(Call<SignupCityModel> call, Response<SignupCityModel> response) {
                    Log.e("Response", response.toString());
                    if (response.isSuccessful()) {
                        SignupCityModel cityModel = response.body();
                        if (response.code() == 200) {
                            citylist = cityModel.getCities();
                            // An empty list leaves cityIdArray and the city adapter as the
                            // previous state left them.
                            if (citylist.size() > 0) {
                                cityNameArray = new String[citylist.size()];
                                cityIdArray = new int[citylist.size()];
                                for (int i = 0; i < citylist.size(); i++) {

                                    cityNameArray[i] = citylist.get(i).getCityName();
                                    cityIdArray[i] = citylist.get(i).getId();
                                }
                                ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(Nurse_SignUp_Step_Two.this, R.layout.city, R.id.text, cityNameArray);
                                citySpinner.setAdapter(mAdapter);

                            }
                        } else {
                            Toast.makeText(Nurse_SignUp_Step_Two.this, "Didn't find any request.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        try {
                            JSONObject obj = new JSONObject(response.errorBody().string());
                            Toast.makeText(Nurse_SignUp_Step_Two.this, "try" + obj.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            Toast.makeText(Nurse_SignUp_Step_Two.this, "catch" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<SignupCityModel> call, Throwable t) {

                    if (t instanceof ConnectException) {
                        Toast.makeText(Nurse_SignUp_Step_Two.this, "Network Error", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof SocketTimeoutException) {
                        Toast.makeText(Nurse_SignUp_Step_Two.this, "Connection Lost", Toast.LENGTH_SHORT).show();

                    } else if (t instanceof UnknownHostException) {
                        Toast.makeText(Nurse_SignUp_Step_Two.this, "Server Error", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof InternalError) {
                        Toast.makeText(Nurse_SignUp_Step_Two.this, "Server Error", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Nurse_SignUp_Step_Two.this, "failure", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } catch (Exception e) {

            e.printStackTrace();
        }
    }





    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one that returns no data or URI, skips everything below, leaving
        // the label and Base64 text unchanged.
        if (requestCode == Certificate_IMAGE_REQUEST && resultCode == RESULT_OK
                && data != null && data.getData() != null) {
            try {

                Uri imageUri = data.getData();
                // Loads the full-size picked image; the scaled copy made next is the one that gets
                // encoded.
                Certificatefilephoto = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    // The image is scaled down, keeping its aspect ratio, so its longer side is at
                    // most 800 pixels before Base64 encoding: a 1600x1200 photo becomes 800x600.
                    Bitmap scaled_img = ImageUtil.getResizedFileBitmapModel(new FileBitmapModel(Certificatefilephoto, null)).getBitmap();
                // The Base64 text of the scaled bitmap is what gets forwarded to the next step as
                // "CertificateImage".
                CertificateBase64Image = BaseActivity.getEncoded64ImageStringFromBitmap(scaled_img);

                // The DISPLAY_NAME column gives the file name, also for images that have no
                // file-system path.
                String[] projection = { MediaStore.Images.Media.DISPLAY_NAME };
                Cursor cursor = getContentResolver().query(imageUri, projection, null, null, null);
                int column_index = cursor.getColumnIndex(projection[0]);
                // Only the first row is read; a single image URI yields one row.
                cursor.moveToFirst();

                String imgDecodableString = cursor.getString(column_index);
                cursor.close();

                 // The File is built only so getName can take the last path segment of the display
                 // name; nothing is read from disk.
                 certificatePhoto = new File(imgDecodableString);

                CertificateImage.setText(certificatePhoto.getName());


            } catch (Exception e) {
                // Steps before a failure keep their effect: if the bitmap was encoded but the name
                // query failed, CertificateBase64Image is set while the label stays unchanged.
                e.getStackTrace();
            }
        }
    }
}
