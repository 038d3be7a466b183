/*
 * Collects the second step of driver sign-up (address, pin code, state and city, a driver photo
 * and up to four DL images) and forwards it, with the values from step one, to
 * DriverSignUp_Step_three. onCreate reads the earlier values from the incoming intent, wires the
 * views and starts the state request. Choosing a state starts the city request, and choosing a
 * city sets cityid. Each image tile sets type and opens a gallery-or-camera dialog: the gallery
 * path uses one request code per tile, while the camera path uses type to pick the slot. Results
 * land in shared fields that the submit button reads when it is tapped.
 */
package com.hospital.psambulance.Driver_Section;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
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
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fields are written by network callbacks, picker results and click listeners, and are read
 * together only when the submit button is tapped.
 */
public class DriverSignUp_Step_two extends AppCompatActivity {
    Button bt_step_signup_two;
    Spinner stateSpinner,citySpinner;
    EditText DriverAddress,PinCode;
    /**
     * Values from step one, read once in onCreate and passed on unchanged to step three.
     */
    String DriverName,DriverMobile,DriverEmail,DriverPassword,DriverCPassword;
    /**
     * Replaced by each successful state or city response.
     */
    List<Statemodel.State> stateList;
    List<SignupCityModel.City> citylist;
    /**
     * stateIdArray and stateNameArray are parallel: spinner position i shows stateNameArray[i] and
     * maps to stateIdArray[i]. Both stay null until a state response with at least one entry
     * arrives.
     */
    int[] stateIdArray ;
    String stateNameArray[];
    /**
     * Same parallel layout for cities, rebuilt on each city response that has entries.
     */
    int[] cityIdArray ;
    String cityNameArray[];
    /**
     * stateid stays 0 until the state spinner selects an item. Vehical_ids comes from the "ids"
     * extra, defaulting to 0.
     */
    int stateid = 0,Vehical_ids = 0;
    Bitmap bitmap;
    TextView DriverImage,DLImage1,DLImage2,DLImage3,DLImage4,AddMore;
    Bitmap Driverfilephoto;
    Bitmap DLfilephoto1,DLfilephoto2,DLfilephoto3,DLfilephoto4;
    /**
     * Encoded image strings, one per slot, null until an image is picked for that slot.
     */
    String Base64Image1, Base64Image2,DlBase64One,DlBase64Two,DlBase64Three,DlBase64Four;
    LinearLayout DlImageMore;
    /**
     * One request code per image slot (21 to 25), so onActivityResult can tell which tile started
     * a gallery pick.
     */
    private static final int DRIVER_IMAGE_REQUEST = 21;
    private static final int DL_IMAGE_REQUEST_One = 22;
    private static final int DL_IMAGE_REQUEST_Two = 23;
    private static final int DL_IMAGE_REQUEST_Three = 24;
    private static final int DL_IMAGE_REQUEST_Four = 25;
    public int cityid = 0;
    /**
     * 1 is the driver image and 2 to 5 are DL images 1 to 4. It is set by the last tile tapped and
     * read by the dialog's gallery button and by the camera result branch.
     */
    private int type;
    CheckBox mchkCityNameAdd;
    EditText etCityName;
    /**
     * 1 while the city checkbox is ticked, so the typed city name is sent instead of cityid.
     */
    int flag = 0;
    String Vehical_Name, Slot;
    /**
     * photo1 is the driver image and photo2 to photo5 are the DL images. They are used only to get
     * the file name shown on each tile.
     */
    File photo1,photo2,photo3,photo4,photo5 ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_sign_up__step_two);
        Toolbar toolbar =(Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle("Step Two");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        bt_step_signup_two = findViewById(R.id.bt_driver_signup_btn_two);
        PinCode = findViewById(R.id.PinCode);
        // These keys must match what the previous screen writes. The password is read under
        // "DriverPasswrod" and forwarded as "DriverPassword".
        DriverName =getIntent().getStringExtra("DriverName");
        DriverEmail =getIntent().getStringExtra("DriverEmail");
        DriverPassword =getIntent().getStringExtra("DriverPasswrod");
        DriverCPassword =getIntent().getStringExtra("DriverCPassword");
        DriverMobile =getIntent().getStringExtra("DriverMobile");
        // 0 when the previous screen sent no "ids" extra.
        Vehical_ids = getIntent().getIntExtra("ids",0);
        etCityName = (EditText) findViewById(R.id.signupPatientCityNme);
        stateList = new ArrayList<>();
        citylist = new ArrayList<>();
        DriverAddress =(EditText)findViewById(R.id.DriverAddress);
        stateSpinner = findViewById(R.id.secondFragmentStateSpinner);
        citySpinner = findViewById(R.id.secondFragmentCitySpinner);
        bitmap = BitmapFactory.decodeResource(getResources(), R.id.image);
        DriverImage = (TextView)findViewById(R.id.DriverImage);
        DLImage1 = (TextView)findViewById(R.id.DlImage1);
        DLImage2 = (TextView)findViewById(R.id.DlImage2);
        DLImage3 = (TextView)findViewById(R.id.DlImage3);
        DLImage4 = (TextView)findViewById(R.id.DlImage4);
        AddMore = (TextView) findViewById(R.id.addmore);
        DlImageMore = (LinearLayout) findViewById(R.id.AddmoreLayout);

        // Reveals the extra row of DL tiles and hides the link. Nothing in this screen hides the
        // row again.
        AddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DlImageMore.setVisibility(View.VISIBLE);
                AddMore.setVisibility(View.GONE);

            }
        });
        // The state request starts here, and listener() attaches the spinner listeners right
        // after. The adapter set later in the response handler then drives the state listener.
        hitStateApi();
        listener();
        // Forwards whatever is set at tap time. Image strings never picked go out as null, and
        // state and city go out as 0 if no list ever loaded. A typed city goes out as CityName,
        // with city 0.
        bt_step_signup_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DriverSignUp_Step_two.this,DriverSignUp_Step_three.class);
                intent.putExtra("DriverAddress",DriverAddress.getText().toString());
                intent.putExtra("DriverState", stateid);
                intent.putExtra("DriverCity", flag == 1 ? 0 : cityid);
                intent.putExtra("CityName", flag == 1 ? etCityName.getText().toString() : null);
                intent.putExtra("DriverImage", Base64Image1);
                intent.putExtra("DLImageOne",DlBase64One);
                intent.putExtra("DLImageTwo",DlBase64Two);
                intent.putExtra("DLImageThree",DlBase64Three);
                intent.putExtra("DLImageFour",DlBase64Four);
                intent.putExtra("DriverImageName",DriverImage.getText().toString());
                intent.putExtra("DLImageName",DLImage1.getText().toString());
                intent.putExtra("DLImageName2",DLImage2.getText().toString());
                intent.putExtra("DLImageName3",DLImage3.getText().toString());
                intent.putExtra("DLImageName4",DLImage4.getText().toString());
                intent.putExtra("DriverName",DriverName);
                intent.putExtra("DriverEmail",DriverEmail);
                intent.putExtra("DriverPassword",DriverPassword);
                intent.putExtra("DriverCPassword",DriverCPassword);
                intent.putExtra("DriverMobile",DriverMobile);
                intent.putExtra("ids",Vehical_ids);
                intent.putExtra("PinCode",PinCode.getText().toString());


                startActivity(intent);
            }
        });
        DriverImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // SDK 23 and up ask for permissions at runtime. The request and the dialog start
                // together, so the dialog does not wait for the user's answer.
                if (Build.VERSION.SDK_INT > 22) {

                    // Marshmallow+
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 101);


                    chooseGallery();

                } else {
                    chooseGallery(); // Pre-Marshmallow
                }
                // type is set after chooseGallery returns. That still comes before any tap inside
                // the dialog, because chooseGallery only shows the dialog.
                type=1;

            }
        });
        DLImage1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (Build.VERSION.SDK_INT > 22) {

                    // Marshmallow+
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 101);


                    chooseGallery();

                } else {
                    chooseGallery(); // Pre-Marshmallow
                }
                // Same flow as the driver tile. Type 2 routes the gallery button to ShowChooser1
                // and fills the DL1 slot.
                type=2;

            }
        });
        DLImage2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (Build.VERSION.SDK_INT > 22) {

                    // Marshmallow+
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 101);


                    chooseGallery();

                } else {
                    chooseGallery(); // Pre-Marshmallow
                }
                // Type 3 routes to ShowChooser2 and the DL2 slot.
                type=3;

            }
        });
        DLImage3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (Build.VERSION.SDK_INT > 22) {

                    // Marshmallow+
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 101);


                    chooseGallery();

                } else {
                    chooseGallery(); // Pre-Marshmallow
                }
                // Type 4 routes to ShowChooser3 and the DL3 slot.
                type=4;

            }
        });
        DLImage4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (Build.VERSION.SDK_INT > 22) {

                    // Marshmallow+
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 101);


                    chooseGallery();

                } else {
                    chooseGallery(); // Pre-Marshmallow
                }
                // Type 5 routes to ShowChooser4 and the DL4 slot.
                type=5;

            }
        });

        mchkCityNameAdd=(CheckBox)findViewById(R.id.check1);
        // Switches between a typed city and the spinner. cityid keeps its last spinner value while
        // hidden, and the submit listener ignores it while flag is 1.
        mchkCityNameAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mchkCityNameAdd.isChecked()) {
                    etCityName.setVisibility(View.VISIBLE);
                    citySpinner.setVisibility(View.GONE);
                    flag =1;
                }else{
                    etCityName.setVisibility(View.GONE);
                    citySpinner.setVisibility(View.VISIBLE);
                    flag =0;
                }
            }
        });
    }
    /**
     * A Spinner reports position 0 as selected once an adapter with items is set, so each state or
     * city load selects its first entry without a user tap.
     */
    private void listener() {
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Example: with stateIdArray {4, 9, 12}, picking position 1 sets stateid to 9 and
                // requests the cities of state 9. Each state change sends a new city request.
                stateid = stateIdArray[i];
                hitCistyAPI();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // cityIdArray is replaced on each city load. When a state returns no cities, the
                // spinner is emptied and cityid goes back to 0.
                cityid = cityIdArray[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads states into stateSpinner. stateNameArray holds the labels and stateIdArray the
     * ids at the same indexes.
     */
    private void hitStateApi() {
        Call<Statemodel> call;
        try{
            // If building or enqueuing the call throws, the exception is only printed and the
            // state spinner stays empty.
            call = ServicesConnection.getInstance().createService()
                    .getSattes();
            ServicesConnection.getInstance().enqueueWithoutRetry(call, DriverSignUp_Step_two.this,true, new Callback<Statemodel>() {
                @Override
                public void onResponse(Call<Statemodel> call, Response<Statemodel> response) {
                    Log.e("Response",response.toString());
                    // isSuccessful accepts any 2xx code, but only 200 fills the spinner. A 204,
                    // for example, shows the toast below.
                    if(response.isSuccessful()){
                        Statemodel stateModelList = response.body();
                        int code = response.code();
                        if(code == 200){
                            // The body is used without a null check on a 200 response.
                            stateList = stateModelList.getStates();
                            // An empty list sets no adapter, so no selection fires, stateid
                            // stays 0 and no city request is made.
                            if(stateList.size() > 0){
                                stateNameArray = new String[stateList.size()];
                                stateIdArray = new int[stateList.size()];
                                for(int index = 0;index < stateList.size(); index++){
                                    stateNameArray[index] = stateList.get(index).getStateName();
                                    stateIdArray[index] = stateList.get(index).getId();
                                }
                                // Each row uses the R.layout.city layout, with the name placed in
                                // its R.id.text view.
                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(DriverSignUp_Step_two.this, R.layout.city, R.id.text, stateNameArray);
                                stateSpinner.setAdapter(adapter);

                            }
                        }else{
                            Toast.makeText(DriverSignUp_Step_two.this, "Didn't find any request.", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        try {
                            // The error body is read as JSON, and its "message" value is shown
                            // with the prefix "try". If the body is not JSON or has no "message",
                            // the catch shows "catch" plus the exception text.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            Toast.makeText(DriverSignUp_Step_two.this, "try"+jObjError.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            Toast.makeText(DriverSignUp_Step_two.this, "catch"+e.getMessage(), Toast.LENGTH_LONG).show();

                        }
                    }
                }

                @Override
                public void onFailure(Call<Statemodel> call, Throwable t) {
                    // ConnectException shows "Network Error" and a timeout shows "Connection
                    // Lost". Unknown host and InternalError both show "Server Error", and anything
                    // else shows "failure".
                    if (t instanceof ConnectException)
                        Toast.makeText(DriverSignUp_Step_two.this, "Network Error", Toast.LENGTH_SHORT).show();
                    else if (t instanceof SocketTimeoutException)
                        Toast.makeText(DriverSignUp_Step_two.this, "Connection Lost", Toast.LENGTH_SHORT).show();
                    else if (t instanceof UnknownHostException)
                        Toast.makeText(DriverSignUp_Step_two.this, "Server Error", Toast.LENGTH_SHORT).show();
                    else if (t instanceof InternalError)
                        Toast.makeText(DriverSignUp_Step_two.this, "Server Error", Toast.LENGTH_SHORT).show();
                    else {
                        Toast.makeText(DriverSignUp_Step_two.this, "failure", Toast.LENGTH_SHORT).show();
                    }
                }
            });      }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Loads cities for the current stateid. It is called from the state listener, so it runs
     * once per state selection.
     */
    private void hitCistyAPI() {
        Call<SignupCityModel> call;
        try{
            // Uses stateid as it stands when called, so the cities always belong to the state
            // selected most recently.
            call = ServicesConnection.getInstance().createService()
                    .getCitySignup(stateid);
            ServicesConnection.getInstance().enqueueWithoutRetry(call, DriverSignUp_Step_two.this,true, new Callback<SignupCityModel>() {
                @Override
                public void onResponse(Call<SignupCityModel> call, Response<SignupCityModel> response) {
                    Log.e("Response",response.toString());
                    if(response.isSuccessful()){
                        SignupCityModel cityModelList = response.body();
                        int code = response.code();
                        if(code == 200){
                            citylist = cityModelList.getCities();
                            // The arrays and adapter are replaced only when the new list has
                            // entries. The else branch clears the spinner instead.
                            if(citylist.size() > 0){
                                cityNameArray = new String[citylist.size()];
                                cityIdArray = new int[citylist.size()];
                                for(int index = 0;index < citylist.size(); index++){
                                    cityNameArray[index] = citylist.get(index).getCityName();
                                    cityIdArray[index] = citylist.get(index).getId();
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(DriverSignUp_Step_two.this, R.layout.city, R.id.text, cityNameArray);
                                citySpinner.setAdapter(adapter);
                            } else {
                                citySpinner.setAdapter(null);
                                cityid = 0;
                            }
                        }else{
                            // Same 2xx-but-not-200 handling as the state request.
                            Toast.makeText(DriverSignUp_Step_two.this, "Didn't find any request.", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        try {
                            // Same error-body parsing and toasts as the state request.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            Toast.makeText(DriverSignUp_Step_two.this, "try"+jObjError.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            Toast.makeText(DriverSignUp_Step_two.this, "catch"+e.getMessage(), Toast.LENGTH_LONG).show();

                        }
                    }
                }

                @Override
                public void onFailure(Call<SignupCityModel> call, Throwable t) {
                    // Same mapping of failure types to messages as the state request.
                    if (t instanceof ConnectException)
                        Toast.makeText(DriverSignUp_Step_two.this, "Network Error", Toast.LENGTH_SHORT).show();
                    else if (t instanceof SocketTimeoutException)
                        Toast.makeText(DriverSignUp_Step_two.this, "Connection Lost", Toast.LENGTH_SHORT).show();
                    else if (t instanceof UnknownHostException)
                        Toast.makeText(DriverSignUp_Step_two.this, "Server Error", Toast.LENGTH_SHORT).show();
                    else if (t instanceof InternalError)
                        Toast.makeText(DriverSignUp_Step_two.this, "Server Error", Toast.LENGTH_SHORT).show();
                    else {
                        Toast.makeText(DriverSignUp_Step_two.this, "failure", Toast.LENGTH_SHORT).show();
                    }
                }
            });      }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Opens the system image picker behind a chooser titled "Select Image", with request code 21.
     * ShowChooser1 to ShowChooser4 differ only in their codes, 22 to 25.
     */
    public void ShowChooser()
    {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Image"), DRIVER_IMAGE_REQUEST);
    }

    public void ShowChooser1()
    {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Image"), DL_IMAGE_REQUEST_One);
    }
    public void ShowChooser2()
    {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Image"), DL_IMAGE_REQUEST_Two);
    }
    public void ShowChooser3()
    {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Image"), DL_IMAGE_REQUEST_Three);
    }
    public void ShowChooser4()
    {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Image"), DL_IMAGE_REQUEST_Four);
    }

    /**
     * Each gallery branch needs its request code, RESULT_OK and a non-null data URI. A cancelled
     * pick leaves that slot as it was. The code 2 branch does not check resultCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == DRIVER_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null)
        {
            Uri uri = data.getData();
            try
            {
                Uri filepath = data.getData();
                // The full image is loaded from the picked content URI. The encoded string below
                // is built from this bitmap.
                Driverfilephoto = MediaStore.Images.Media.getBitmap(getContentResolver(), filepath);

                InputStream inputStream = getContentResolver().openInputStream(filepath);
                // The bitmap field gets a second decode of the same image, separate from the one
                // that is encoded.
                bitmap = BitmapFactory.decodeStream(inputStream);
                // Scaled to exactly 80 by 80 with no regard to aspect ratio, so a 4000x3000 photo
                // becomes 80x80.
                Bitmap sbitmap = Bitmap.createScaledBitmap(Driverfilephoto, 80, 80, false);
                Base64Image1=  BaseActivity.getEncoded64ImageStringFromBitmap(sbitmap);

                String[] projection = {MediaStore.Images.Media.DATA};
                // Asks the content provider for the DATA column, which holds a file path, so the
                // tile can show a file name.
                Cursor cursor = getContentResolver().query(filepath, projection, null, null, null);
                int columnIndex = cursor.getColumnIndex(projection[0]);
                cursor.moveToFirst();

                String filePath = cursor.getString(columnIndex);
                photo1 =  new File(new URI("file://"+filePath.replace(" ", "%20")));


                // The submit button sends this label text as DriverImageName.
                DriverImage.setText(photo1.getName());
            }
            catch (Exception ex)
            {
                // An exception here can come after the encoded string is already stored, so a slot
                // can hold image data while its label keeps its old text.
                ex.getStackTrace();
            }
        }else if(requestCode == DL_IMAGE_REQUEST_One && resultCode == RESULT_OK && data != null && data.getData() != null)
        {
            Uri uri = data.getData();
            try
            {
                Uri filepath = data.getData();
                // Same steps as the driver branch, filling DLfilephoto1, DlBase64One, photo2 and
                // the DLImage1 label.
                DLfilephoto1 = MediaStore.Images.Media.getBitmap(getContentResolver(), filepath);

                InputStream inputStream = getContentResolver().openInputStream(filepath);
                bitmap = BitmapFactory.decodeStream(inputStream);
                Bitmap sbitmap = Bitmap.createScaledBitmap(DLfilephoto1, 80, 80, false);
                DlBase64One=  BaseActivity.getEncoded64ImageStringFromBitmap(sbitmap);

                String[] projection = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(filepath, projection, null, null, null);
                int columnIndex = cursor.getColumnIndex(projection[0]);
                cursor.moveToFirst();

                String filePath = cursor.getString(columnIndex);
                photo2 =  new File(new URI("file://"+filePath.replace(" ", "%20")));


                DLImage1.setText(photo2.getName());
            }
            catch (Exception ex)
            {
                ex.getStackTrace();
            }
        }else if(requestCode == DL_IMAGE_REQUEST_Two && resultCode == RESULT_OK && data != null && data.getData() != null)
        {
            Uri uri = data.getData();
            try
            {
                Uri filepath = data.getData();
                // Same steps, filling the DL2 slot, photo3 and the DLImage2 label.
                DLfilephoto2 = MediaStore.Images.Media.getBitmap(getContentResolver(), filepath);

                InputStream inputStream = getContentResolver().openInputStream(filepath);
                bitmap = BitmapFactory.decodeStream(inputStream);
                Bitmap sbitmap = Bitmap.createScaledBitmap(DLfilephoto2, 80, 80, false);
                DlBase64Two=  BaseActivity.getEncoded64ImageStringFromBitmap(sbitmap);

                String[] projection = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(filepath, projection, null, null, null);
                int columnIndex = cursor.getColumnIndex(projection[0]);
                cursor.moveToFirst();

                String filePath = cursor.getString(columnIndex);
                photo3 =  new File(new URI("file://"+filePath.replace(" ", "%20")));
                DLImage2.setText(photo3.getName());
            }
            catch (Exception ex)
            {
                ex.getStackTrace();
            }
        }else if(requestCode == DL_IMAGE_REQUEST_Three && resultCode == RESULT_OK && data != null && data.getData() != null)
        {
            Uri uri = data.getData();
            try
            {
                Uri filepath = data.getData();
                // Same steps, filling the DL3 slot, photo4 and the DLImage3 label.
                DLfilephoto3 = MediaStore.Images.Media.getBitmap(getContentResolver(), filepath);

                InputStream inputStream = getContentResolver().openInputStream(filepath);
                bitmap = BitmapFactory.decodeStream(inputStream);
                Bitmap sbitmap = Bitmap.createScaledBitmap(DLfilephoto3, 80, 80, false);
                DlBase64Three=  BaseActivity.getEncoded64ImageStringFromBitmap(sbitmap);

                String[] projection = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(filepath, projection, null, null, null);
                int columnIndex = cursor.getColumnIndex(projection[0]);
                cursor.moveToFirst();

                String filePath = cursor.getString(columnIndex);
                photo4 =  new File(new URI("file://"+filePath.replace(" ", "%20")));
                DLImage3.setText(photo4.getName());
            }
            catch (Exception ex)
            {
                ex.getStackTrace();
            }
        }else if(requestCode == DL_IMAGE_REQUEST_Four && resultCode == RESULT_OK && data != null && data.getData() != null)
        {
            Uri uri = data.getData();
            try
            {
                Uri filepath = data.getData();
                // Same steps, filling the DL4 slot, photo5 and the DLImage4 label.
                DLfilephoto4 = MediaStore.Images.Media.getBitmap(getContentResolver(), filepath);

                InputStream inputStream = getContentResolver().openInputStream(filepath);
                bitmap = BitmapFactory.decodeStream(inputStream);
                Bitmap sbitmap = Bitmap.createScaledBitmap(DLfilephoto4, 80, 80, false);
                DlBase64Four=  BaseActivity.getEncoded64ImageStringFromBitmap(sbitmap);

                String[] projection = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(filepath, projection, null, null, null);
                int columnIndex = cursor.getColumnIndex(projection[0]);
                cursor.moveToFirst();

                String filePath = cursor.getString(columnIndex);
                photo5 =  new File(new URI("file://"+filePath.replace(" ", "%20")));
                DLImage4.setText(photo5.getName());
            }
            catch (Exception ex)
            {
                ex.getStackTrace();
            }
        }else if(requestCode == 2){
            // Photo taken with the camera
            FileBitmapModel fileBitmapModel =ImageUtil.getFileBitmapOfCameraResponse(data, this);
            // A null model from ImageUtil ends the branch with no field changed.
            if (fileBitmapModel != null) {
                FileBitmapModel compressedModel = ImageUtil.getResizedFileBitmapModel(fileBitmapModel);
                if (compressedModel != null) {

                    // The camera image is scaled to 50 by 50, smaller than the 80 by 80 gallery
                    // images. It comes from the original fileBitmapModel, and compressedModel only
                    // decides whether this step runs.
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(fileBitmapModel.getBitmap(), 50, 50, false);
                    // type picks the slot. A value outside 1 to 5, such as 0 when no tile was
                    // tapped, fills nothing.
                    switch (type){
                        case 1:

                            Base64Image1 = BaseActivity.getEncoded64ImageStringFromBitmap(scaledBitmap);
                            DriverImage.setText(fileBitmapModel.getFile().getName());
                            Log.e("DriverImage",Base64Image1+"");
                            break;
                        case 2:
                            DlBase64One = BaseActivity.getEncoded64ImageStringFromBitmap(scaledBitmap);
                            DLImage1.setText(fileBitmapModel.getFile().getName());
                            Log.e("DLImage1",DlBase64One+"");
                            break;
                        case 3:
                            DlBase64Two = BaseActivity.getEncoded64ImageStringFromBitmap(scaledBitmap);
                            DLImage2.setText(fileBitmapModel.getFile().getName());
                            Log.e("DLImage2",DlBase64Two+"");
                            break;
                        case 4:
                            DlBase64Three = BaseActivity.getEncoded64ImageStringFromBitmap(scaledBitmap);
                            DLImage3.setText(fileBitmapModel.getFile().getName());
                            Log.e("DLImage3",DlBase64Three+"");
                            break;
                        case 5:
                            DlBase64Four = BaseActivity.getEncoded64ImageStringFromBitmap(scaledBitmap);
                            DLImage4.setText(fileBitmapModel.getFile().getName());
                            Log.e("DLImage4",DlBase64Four+"");
                            break;
                    }



                }

            }

        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes this screen and returns to the previous one without passing back anything
        // entered here.
        switch(item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Builds a new dialog on every tile tap and offers gallery or camera for the slot chosen by
     * type.
     */
    void chooseGallery(){

        final Dialog dialog = new Dialog(DriverSignUp_Step_two.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Rect displayRectangle = new Rect();
        Window window = dialog.getWindow();
        // The width of the visible display area sets the dialog's minimum width below.
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.choose_gallery_dialog,null);
        // 90% of that width, for example 972 px on a 1080 px wide frame.
        layout.setMinimumWidth((int) (displayRectangle.width() * 0.9f));
        dialog.setContentView(layout);
        TextView gallerytv = (TextView) layout.findViewById(R.id.gallery);
        TextView cameratv = (TextView) layout.findViewById(R.id.camera);

        // Hides the dialog, then starts the picker whose request code matches type, so
        // onActivityResult knows which slot to fill.
        gallerytv.setOnClickListener(v -> {
            dialog.hide();
            switch (type){
                case 1:
                    ShowChooser();
                    break;
                case 2:
                    ShowChooser1();
                    break;
                case 3:
                    ShowChooser2();
                    break;
                case 4:
                    ShowChooser3();
                    break;
                case 5:
                    ShowChooser4();
                    break;
            }
        });
        // The camera route sends no slot with it. The camera branch of onActivityResult is the
        // only place that reads type to choose where the photo goes.
        cameratv.setOnClickListener(v -> {
            dialog.hide();
            ImageUtil.takePhotoFromCamera(this);
        });
        dialog.show();
    }
}
