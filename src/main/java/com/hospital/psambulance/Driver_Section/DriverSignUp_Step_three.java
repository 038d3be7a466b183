/*
 * Collects the last part of a driver's sign-up and posts it with the details carried in the Intent
 * extras from the earlier steps. The fields are the licence number, the licence validity date, an
 * Aadhaar or PAN number with photos, and a verification photo. Each photo row click stores which
 * slot it fills in the shared type field and opens a gallery-or-camera dialog. onActivityResult
 * turns the returned image into a small Base64 string and a file name shown in that row. The radio
 * group keeps only one identity document filled, and the submit button sends everything in one
 * Retrofit call, opening Login on success.
 */
package com.hospital.psambulance.Driver_Section;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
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
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.hospital.psambulance.Common_Modules.Activities.Login;
import com.hospital.psambulance.Common_Modules.Beans.ResponseBean;
import com.hospital.psambulance.Common_Modules.ImageUtil;
import com.hospital.psambulance.Common_Modules.Models.LoginPatient.FileBitmapModel;
import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Common_Modules.Utills.BaseActivity;
import com.hospital.psambulance.Common_Modules.Utills.NetworkUtils;
import com.hospital.psambulance.R;

import java.io.File;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class DriverSignUp_Step_three extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request codes for the gallery pickers, matched in onActivityResult to decide which Base64
     * field and label a picked image fills. Camera results come back under code 2 instead, so for
     * them the slot is taken from type.
     */
    private static final int Driver_ADHAAR_IMAGE_REQUEST_FRONT = 21;
    private static final int Driver_ADHAAR_IMAGE_REQUEST_BACK = 23;
    private static final int Driver_ADHAAR_IMAGE_REQUEST_PAN = 24;
    private static final int  Driver_Verification_Image_Name_Request = 22;

    EditText DLNmuber, DriverLocation, DriverAdhaarNumber, DriverPanNumber;
    String DLImage, DriverImage, DriverNameImage, DriverName, DriverMobile, DriverEmail, DriverAddress,
            DriverPassword, DriverCPassword,DLocation, DlNumber;
    /**
     * Base64 data for the verification, Aadhaar back, Aadhaar front and PAN images; each stays
     * null until an image is picked for its slot, and the radio group can reset some of them to
     * "".
     */
    String Base64Image2, Base64ImageAdharBack, Base64ImageAdharFront,PanBase64;
    int Vehical_ids;
    /**
     * These labels show the picked file's name, and their text is sent to the server as the image
     * name for that slot.
     */
    TextView DriverVerificationImage, DriverAdhaarImageFront, DriverAdhaarImageBack,DriverPanImage;
    Button bt_driver_signup_Step_three;

    String validity, adharNum, adharname, adhar2, panNum,panName;
    private DatePickerDialog EndDatePickerDialog;
    private SimpleDateFormat dateFormatter;
    TextView EndDateEtxt;
    private LinearLayout AdharLayout, PanLayout, varificationLayout;
    LinearLayout DriverAdhar, DriverPAN;
    ToggleButton Driver_Verified;
    String EndDAte;
    private FirebaseAuth mAuth;

    Button Driver_SignUp_Three;
    /**
     * flag is sent as the verification flag; it starts as "true" and the toggle sets it to "true"
     * again when switched on.
     */
    String flag = "true", DLImageName, adhar642,DLImageName2,DLImageName3,DLImageName4;
    Bitmap DriverfilephotoFront ,DriverfilephotoPan;
    File photoadharFront,panPhoto;
    Bitmap DriverfilephotoBack;
    File photoadharBack;
    Bitmap DriverVerificationImageName;
    File photo2;
    private Uri resultUri;
    RadioGroup radioGroup;
    RadioButton AdharRadio,PanRadio;
    private DatabaseReference mDriverDatabase;
    private String userID, mName, mPhone, mService, mCar, mProfileImageUrl;
    Bitmap bitmap;
    /**
     * State and city ids from the previous step; they default to 0 when the extra is absent.
     */
    int DriverCity, DriverState;
    String DLImageOne, DLImageTwo, DLImageThree, DLImageFour;
    private String Vehical_Name;
    private String PinCode;
    /**
     * Slot for the next picked image: 1 Aadhaar front, 2 Aadhaar back, 3 PAN, 4 verification. The
     * row listeners set it; the dialog's gallery button and the camera branch of onActivityResult
     * read it.
     */
    private int type;
    private String CityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_sign_up__step_three);
        Toolbar toolbar = findViewById(R.id.public_toolbar);
        toolbar.setTitle("Step Three");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);;
        // The up arrow is tinted white with SRC_ATOP to match the white title; its tap is handled
        // in onOptionsItemSelected.
        Drawable upArrow = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);






        Driver_SignUp_Three = (Button) findViewById(R.id.bt_driver_signup_Step_three);
        DLNmuber = (EditText) findViewById(R.id.DriverDLNumber);
        DriverPanNumber=(EditText)findViewById(R.id.DriverPanNumber);
        DriverLocation = (EditText) findViewById(R.id.DriverLocation);
        DriverAdhaarNumber = (EditText) findViewById(R.id.DriverAdhaarNumber);
        EndDateEtxt = (TextView) findViewById(R.id.picktiming);
        // TYPE_NULL keeps the soft keyboard closed, so the validity date can only be set through
        // the date picker opened in onClick.
        EndDateEtxt.setInputType(InputType.TYPE_NULL);
        DriverAdhaarNumber = (EditText) findViewById(R.id.DriverAdhaarNumber);
        bitmap = BitmapFactory.decodeResource(getResources(), R.id.image);
        DriverAdhaarImageFront = (TextView) findViewById(R.id.DriverAdhaarImage);
        DriverAdhaarImageBack = (TextView) findViewById(R.id.DriverAdhaarImage2);
        DriverPanImage=(TextView)findViewById(R.id.DriverPanImage);
        DriverVerificationImage = (TextView) findViewById(R.id.DriverVerificationImageName);
        Driver_Verified = (ToggleButton) findViewById(R.id.toggle_selector);
        DriverAdhar = (LinearLayout) findViewById(R.id.AdharLayoutD);
        DriverPAN=(LinearLayout)findViewById(R.id.PANLayoutD);
        varificationLayout = (LinearLayout) findViewById(R.id.varificationLayout);


        // Fixed pattern with Locale.US so the date string sent to the server uses ASCII digits
        // whatever the device locale.
        dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        EndDateEtxt.setOnClickListener(this);
        // Today's date, used only as the picker's starting selection.
        Calendar newCalendar = Calendar.getInstance();



        this.bt_driver_signup_Step_three = (Button) findViewById(R.id.bt_driver_signup_Step_three);


        // Values from the earlier sign-up steps; string extras are null when absent and int extras
        // fall back to 0, and all are passed unchanged to the registration call.
        DriverAddress = getIntent().getStringExtra("DriverAddress");
        DriverState = getIntent().getIntExtra("DriverState", 0);
        DriverCity = getIntent().getIntExtra("DriverCity", 0);
        DriverImage = getIntent().getStringExtra("DriverImage");
        DLImageOne = getIntent().getStringExtra("DLImageOne");
        DLImageTwo = getIntent().getStringExtra("DLImageTwo");
        DLImageThree = getIntent().getStringExtra("DLImageThree");
        DLImageFour = getIntent().getStringExtra("DLImageFour");
        DriverNameImage = getIntent().getStringExtra("DriverImageName");
        DLImageName = getIntent().getStringExtra("DLImageName");
        DLImageName2=getIntent().getStringExtra("DLImageName2");
        DLImageName3=getIntent().getStringExtra("DLImageName3");
        DLImageName4=getIntent().getStringExtra("DLImageName4");
        CityName=getIntent().getStringExtra("CityName");
        DriverName = getIntent().getStringExtra("DriverName");
        DriverEmail = getIntent().getStringExtra("DriverEmail");
        DriverPassword = getIntent().getStringExtra("DriverPassword");
        DriverCPassword = getIntent().getStringExtra("DriverCPassword");
        DriverMobile = getIntent().getStringExtra("DriverMobile");
        // Vehicle id chosen in an earlier step, 0 if the extra is missing.
        Vehical_ids = getIntent().getIntExtra("ids", 0);
        PinCode=getIntent().getStringExtra("PinCode");
        radioGroup=(RadioGroup)findViewById(R.id.Group) ;
        AdharRadio=(RadioButton)findViewById(R.id.Adhar_Radio) ;
        PanRadio=(RadioButton)findViewById(R.id.Pan_Radio) ;
        AdharLayout=(LinearLayout)findViewById(R.id.AdharLayoutD) ;
        PanLayout=(LinearLayout)findViewById(R.id.PANLayoutD) ;


        mAuth = FirebaseAuth.getInstance();
        // Calendar.set takes a zero-based month and the formatter prints a one-based two-digit
        // month, so monthOfYear 0 with dayOfMonth 5 gives a string ending in "-01-05".
        EndDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                EndDateEtxt.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));



        // Aadhaar front row. On API 23 and up it requests storage and camera permissions under
        // code 101, then opens the source dialog in the same tap without waiting for the answer.
        DriverAdhaarImageFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT > 22) {
                    String writeStoragePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            readStoragePermission = Manifest.permission.READ_EXTERNAL_STORAGE,
                            cameraPermission = Manifest.permission.CAMERA;
                    String[] permissions = {writeStoragePermission, readStoragePermission, cameraPermission};
                    requestPermissions(permissions, 101);
                    chooseGallery();
                } else {
                    chooseGallery();
                }
                // type is set after chooseGallery returns, which is enough because the dialog
                // reads it only when the user taps one of its options.
                type = 1;
            }
        });


        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Choosing Aadhaar hides the PAN row and clears its label and Base64, so the
                // request carries an empty PAN image name and data. Choosing PAN does the same for
                // both Aadhaar images. The typed numbers are kept either way.
                if (i == R.id.Adhar_Radio) {
                    AdharLayout.setVisibility(View.VISIBLE);
                    PanLayout.setVisibility(View.GONE);
                    DriverPanImage.setText("");
                    PanBase64 =("");


                }

                if (i == R.id.Pan_Radio) {
                    AdharLayout.setVisibility(View.GONE);
                    PanLayout.setVisibility(View.VISIBLE);
                    DriverAdhaarImageBack.setText("");
                    DriverAdhaarImageFront.setText("");
                    Base64ImageAdharFront = ("");;
                    Base64ImageAdharBack = ("");;

                }



            }
        });


        // PAN row; same permission and dialog flow as the Aadhaar front row, filling slot 3.
        DriverPanImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT > 22) {
                    String writeStoragePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            readStoragePermission = Manifest.permission.READ_EXTERNAL_STORAGE,
                            cameraPermission = Manifest.permission.CAMERA;
                    String[] permissions = {writeStoragePermission, readStoragePermission, cameraPermission};
                    requestPermissions(permissions, 101);
                    chooseGallery();
                } else {
                    chooseGallery();
                }
                type = 3;
            }
        });


        // Aadhaar back row; same flow, filling slot 2.
        DriverAdhaarImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT > 22) {
                    String writeStoragePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            readStoragePermission = Manifest.permission.READ_EXTERNAL_STORAGE,
                            cameraPermission = Manifest.permission.CAMERA;
                    String[] permissions = {writeStoragePermission, readStoragePermission, cameraPermission};
                    requestPermissions(permissions, 101);
                    chooseGallery();
                } else {
                    chooseGallery();
                }
                type = 2;
            }
        });

        // Verification photo row; same flow, filling slot 4.
        DriverVerificationImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT > 22) {
                    String writeStoragePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            readStoragePermission = Manifest.permission.READ_EXTERNAL_STORAGE,
                            cameraPermission = Manifest.permission.CAMERA;
                    String[] permissions = {writeStoragePermission, readStoragePermission, cameraPermission};
                    requestPermissions(permissions, 101);
                    chooseGallery();
                } else {
                    chooseGallery();
                }
                type = 4;
            }
        });


        // Switching on shows the verification photo row and enables submit; switching off hides
        // the row and disables submit, so registration can only be sent while the toggle is on.
        Driver_Verified.setOnClickListener(new View.OnClickListener() {  //verification button switch
            @Override
            public void onClick(View v) {
                if (Driver_Verified.isChecked()) {
                    varificationLayout.setVisibility(View.VISIBLE);
                    bt_driver_signup_Step_three.setEnabled(true);
                    flag = "true";
                } else {
                    varificationLayout.setVisibility(View.GONE);
                    bt_driver_signup_Step_three.setEnabled(false);
                }
            }
        });


        DlNumber=DLNmuber.getText().toString();
        validity = DriverVerificationImage.getText().toString();

        panNum = DriverPanNumber.getText().toString();
        panName = DriverPanImage.getText().toString();
        adharname = DriverAdhaarImageFront.getText().toString();
        adharNum = DriverAdhaarNumber.getText().toString();

        adhar2 = DriverAdhaarImageBack.getText().toString();
        DLocation = DriverLocation.getText().toString();
        EndDAte = EndDateEtxt.getText().toString();



        // Any exception thrown while building or queueing the request is only printed, so the user
        // sees no message for it.
        Driver_SignUp_Three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    hitRegistrationApi();
                } catch (Exception e) {
                    e.printStackTrace();
                }



            }
        });
    }





    /**
     * Text inputs are read from the views at click time, not from the fields filled in onCreate:
     * the licence number, validity date, PAN and Aadhaar numbers, and image labels. Earlier-step
     * data comes from the extras fields. Each image's data is its Base64 field, null for a slot
     * never picked or "" after the radio group cleared it. Without a connection only a toast is
     * shown and no request is made.
     */
    private void hitRegistrationApi() throws Exception {

        if (NetworkUtils.isConnected(DriverSignUp_Step_three.this)) {
            // Arguments are positional and mostly Strings, so their order must match the
            // DriverRegistration declaration exactly; a swap would still compile and send values
            // under the wrong names.
            Call<ResponseBean> call = ServicesConnection.getInstance().createService().DriverRegistration(DriverName, DriverMobile, DriverEmail, DriverState, DriverCity,
                    DriverAddress,DLNmuber.getText().toString() ,EndDateEtxt.getText().toString() , DriverPassword, DriverCPassword,DriverImage, DriverNameImage,
                    DLImageName , DLImageName2, DLImageOne, DLImageTwo, DriverPanNumber.getText().toString(), DriverAdhaarNumber.getText().toString()
                    ,DriverPanImage.getText().toString(), PanBase64,Base64Image2, DriverVerificationImage.getText().toString()
                    ,flag,PinCode,CityName,Vehical_ids,DLImageName3,DLImageName4,DLImageThree,DLImageFour
                    ,DriverAdhaarImageFront.getText().toString(),Base64ImageAdharFront,DriverAdhaarImageBack.getText().toString(),Base64ImageAdharBack);



            ServicesConnection.getInstance().enqueueWithoutRetry(call, DriverSignUp_Step_three.this, true, new retrofit2.Callback<ResponseBean>() {
                @Override
                public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                    Log.e("Response",response.toString());
                    // Only a 200 shows the server message, and it opens Login when its Status is 1.
                    // Any other 2xx code shows nothing.
                    if (response.isSuccessful()) {
                        ResponseBean data = response.body();
                        if (response.code() == 200) {
                            // "" + guards the toast: a null message is shown as the text "null"
                            // instead of failing.
                            Toast.makeText(DriverSignUp_Step_three.this, "" + data.getMessage(), Toast.LENGTH_SHORT).show();
                            // Comparing from the literal side keeps a null status from throwing;
                            // any value other than "1" stays on this screen.
                            if ("1".equals(data.getStatus())) {
                                // Login is started on top without finishing this activity, so Back
                                // from Login returns here.
                                Intent intent = new Intent(DriverSignUp_Step_three.this, Login.class);
                                startActivity(intent);
                            }
                        }
                    }
                    else {
                        try {
                            // For a non-2xx reply the error body is parsed as JSON and its
                            // "message" shown. If the body is not JSON or lacks that key, the
                            // exception text is shown instead. The "try" and "catch" prefixes tell
                            // which path produced the toast.
                            JSONObject jsonObj = new JSONObject(response.errorBody().string());

                            Toast.makeText(DriverSignUp_Step_three.this, "try" +jsonObj.getString("message"), Toast.LENGTH_LONG).show();
                        }
                        catch (Exception e){
                            Toast.makeText(DriverSignUp_Step_three.this, "catch"+e.getMessage(), Toast.LENGTH_LONG).show();
                        }

                    }
                }

                @Override
                public void onFailure(Call<ResponseBean> call, Throwable t) {
                    // Maps the failure type to a short message: refused connection, timeout,
                    // unknown host and InternalError each have their own text, and anything else
                    // shows "failure".
                    if (t instanceof ConnectException) {
                        Toast.makeText(DriverSignUp_Step_three.this, "Network Error", Toast.LENGTH_SHORT).show();

                    } else if (t instanceof SocketTimeoutException) {
                        Toast.makeText(DriverSignUp_Step_three.this, "Connection Lost", Toast.LENGTH_SHORT).show();

                    } else if (t instanceof UnknownHostException) {
                        Toast.makeText(DriverSignUp_Step_three.this, "Server Error", Toast.LENGTH_SHORT).show();

                    } else if (t instanceof InternalError) {
                        Toast.makeText(DriverSignUp_Step_three.this, "Server Error", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(DriverSignUp_Step_three.this, "failure", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            Toast.makeText(DriverSignUp_Step_three.this, "Sorry !! You Are Not Connected to Internet..", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Opens a chooser of apps that can pick one image; request code 21 tells onActivityResult the
     * result belongs to the Aadhaar front.
     */
    public void ShowChooserFront() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Image"), Driver_ADHAAR_IMAGE_REQUEST_FRONT);
    }

    /**
     * Same picker with code 23, for the Aadhaar back.
     */
    public void ShowChooserBack() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Image"), Driver_ADHAAR_IMAGE_REQUEST_BACK);
    }

    /**
     * Same picker with code 24, for the PAN image.
     */
    public void ShowChooserPAN() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Image"), Driver_ADHAAR_IMAGE_REQUEST_PAN);
    }

    /**
     * Same picker with code 22, for the verification photo.
     */
    public void ShowChooser1() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Image"), Driver_Verification_Image_Name_Request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Aadhaar front from the gallery. The image is decoded, scaled to 80 by 80 pixels without
        // filtering and Base64-encoded. The MediaStore DATA column then gives its file path, whose
        // name becomes the row label and so the image name sent.
        if (requestCode == Driver_ADHAAR_IMAGE_REQUEST_FRONT && resultCode == RESULT_OK
                && data != null && data.getData() != null) {

            try {
                String[] proj;
                Uri filePath1 = data.getData();
                //Getting the Bitmap from Gallery
                DriverfilephotoFront = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath1);

                InputStream imageStream = getContentResolver().openInputStream(filePath1);
                bitmap = BitmapFactory.decodeStream(imageStream);
                Base64ImageAdharFront = BaseActivity.getEncoded64ImageStringFromBitmap(Bitmap.createScaledBitmap(DriverfilephotoFront, 80, 80,
                        false));
                proj = new String[]{MediaStore.Images.Media.DATA};
                Cursor cursor =
                        getContentResolver().query(filePath1, proj, null, null, null);
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                String result = cursor.getString(column_index);
                // Spaces are escaped so the path parses as a URI, and File(URI) decodes them
                // again, so a path "/sdcard/My Pic.jpg" yields the label "My Pic.jpg".
                photoadharFront = new File(new URI("file:" + "//" + result.replace(" ", "%20")));

                DriverAdhaarImageFront.setText(photoadharFront.getName());
            } catch (Exception e) {
                e.getStackTrace();
            }
        }


        // Aadhaar back from the gallery, same steps as the front but into its own bitmap, Base64
        // field and label.
        if (requestCode == Driver_ADHAAR_IMAGE_REQUEST_BACK && resultCode == RESULT_OK
                && data != null && data.getData() != null) {

            try {
                String[] proj;
                Uri filePath1 = data.getData();
                //Getting the Bitmap from Gallery
                DriverfilephotoBack = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath1);

                InputStream imageStream = getContentResolver().openInputStream(filePath1);
                bitmap = BitmapFactory.decodeStream(imageStream);
                Base64ImageAdharBack = BaseActivity.getEncoded64ImageStringFromBitmap(Bitmap.createScaledBitmap(DriverfilephotoBack, 80, 80,
                        false));
                proj = new String[]{MediaStore.Images.Media.DATA};
                Cursor cursor =
                        getContentResolver().query(filePath1, proj, null, null, null);
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                String result = cursor.getString(column_index);
                photoadharBack = new File(new URI("file:" + "//" + result.replace(" ", "%20")));

                DriverAdhaarImageBack.setText(photoadharBack.getName());
            } catch (Exception e) {
                e.getStackTrace();
            }
        }

        // PAN from the gallery. This if starts an else-if chain, so the verification and camera
        // branches are tested only when the code is not 24. The front and back checks above are
        // separate ifs.
        if(requestCode == Driver_ADHAAR_IMAGE_REQUEST_PAN && resultCode == RESULT_OK
                && data != null && data.getData() != null){

            try {
                String[] proj;
                Uri filePath1 = data.getData();
                //Getting the Bitmap from Gallery
                DriverfilephotoPan = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath1);

                InputStream imageStream = getContentResolver().openInputStream(filePath1);
                bitmap = BitmapFactory.decodeStream(imageStream);
                PanBase64 = BaseActivity.getEncoded64ImageStringFromBitmap(Bitmap.createScaledBitmap(DriverfilephotoPan, 80, 80,
                        false));
                proj = new String[]{MediaStore.Images.Media.DATA};
                Cursor cursor =
                        getContentResolver().query(filePath1, proj, null, null, null);
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                String result = cursor.getString(column_index);
                panPhoto = new File(new URI("file:" + "//" + result.replace(" ", "%20")));

                DriverPanImage.setText(panPhoto.getName());
            } catch (Exception e) {
                e.getStackTrace();
            }

        }


        else if (requestCode == Driver_Verification_Image_Name_Request && resultCode == RESULT_OK
                && data != null && data.getData() != null) {


            // Verification photo from the gallery, same steps, filling Base64Image2 and its label.
            try {
                String[] proj;
                Uri filePath1 = data.getData();
                //Getting the Bitmap from Gallery
                DriverVerificationImageName = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath1);

                InputStream imageStream = getContentResolver().openInputStream(filePath1);
                bitmap = BitmapFactory.decodeStream(imageStream);
                 Base64Image2= BaseActivity.getEncoded64ImageStringFromBitmap(Bitmap.createScaledBitmap(DriverVerificationImageName, 80, 80,
                        false));
                proj = new String[]{MediaStore.Images.Media.DATA};
                Cursor cursor =
                        getContentResolver().query(filePath1, proj, null, null, null);
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                String result = cursor.getString(column_index);
                photo2 = new File(new URI("file:" + "//" + result.replace(" ", "%20")));

                DriverVerificationImage.setText(photo2.getName());
            } catch (Exception e) {
                e.getStackTrace();
            }

        }else if (requestCode == 2) {
            // result of ImageUtil.takePhotoFromCamera
            FileBitmapModel model = ImageUtil.getFileBitmapOfCameraResponse(data, DriverSignUp_Step_three.this);
            // The slot comes from type, since one request code serves every row. The photo is
            // scaled to 50 by 50 pixels, smaller than the 80 by 80 gallery images, and the label
            // takes the camera file's name. If the model or its resized form is null, nothing
            // changes; a type outside 1 to 4 matches no case.
            if (model != null && ImageUtil.getResizedFileBitmapModel(model) != null) {

                Bitmap bitmap = Bitmap.createScaledBitmap(model.getBitmap(), 50, 50, false);

                switch (type) {
                    case 1:

                        Base64ImageAdharFront = BaseActivity.getEncoded64ImageStringFromBitmap(bitmap);
                        DriverAdhaarImageFront.setText(model.getFile().getName());
                        Log.e("adharFront", "" + Base64ImageAdharFront);
                        break;
                    case 2:
                        Base64ImageAdharBack = BaseActivity.getEncoded64ImageStringFromBitmap(bitmap);
                        DriverAdhaarImageBack.setText(model.getFile().getName());
                        Log.e("adharBack", "" + Base64ImageAdharBack);
                        break;
                    case 3:
                        PanBase64 = BaseActivity.getEncoded64ImageStringFromBitmap(bitmap);
                        DriverPanImage.setText(model.getFile().getName());
                        Log.e("pan", "" + PanBase64);
                        break;
                    case 4:
                        Base64Image2 = BaseActivity.getEncoded64ImageStringFromBitmap(bitmap);
                        DriverVerificationImage.setText(model.getFile().getName());
                        Log.e("varificatoin", "" + Base64Image2);
                        break;


                }
            }
        }

    }




    /**
     * Activity-level click handler, registered only on the validity date text, that opens the date
     * picker.
     */
    @Override
    public void onClick(View view) {
        if (view == EndDateEtxt) {
            EndDatePickerDialog.show();

        }
    }


    public void firebaseregistration() {
        mAuth.createUserWithEmailAndPassword(DriverEmail, DriverCPassword).addOnCompleteListener(DriverSignUp_Step_three.this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (!task.isSuccessful()) {
                    Toast.makeText(DriverSignUp_Step_three.this, "sign up error", Toast.LENGTH_SHORT).show();
                } else {
                    String user_id = mAuth.getCurrentUser().getUid();
                    DatabaseReference current_user_db = FirebaseDatabase.getInstance().getReference().child("Users").child("Driver").child(user_id);
                    current_user_db.setValue(true);

                }
            }
        });
    }


    /**
     * Builds a titleless dialog with a transparent background offering gallery or camera. Its
     * minimum width is 90% of the visible display frame, so a 1080-pixel-wide frame gives 972
     * pixels. Both options hide the dialog first.
     */
    void chooseGallery() {
        final Dialog dialog = new Dialog(DriverSignUp_Step_three.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Rect displayRectangle = new Rect();
        Window window = dialog.getWindow();
        (window.getDecorView()).getWindowVisibleDisplayFrame(displayRectangle);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.choose_gallery_dialog, null);
        layout.setMinimumWidth((int) (displayRectangle.width() * 0.9f));
        dialog.setContentView(layout);
        TextView gallery = (TextView) layout.findViewById(R.id.gallery);
        TextView camera = (TextView) layout.findViewById(R.id.camera);
        gallery.setOnClickListener(view -> {
            dialog.hide();
            // this.type is read at tap time, so it reflects the row that opened this dialog.
            switch (this.type){
                case 1:
                    ShowChooserFront();
                    break;
                case 2:
                    ShowChooserBack();
                    break;
                case 3:
                    ShowChooserPAN();
                    break;
                case 4:
                    ShowChooser1();
                    break;


            }
        });
        // The camera result returns under request code 2 and is routed by type in
        // onActivityResult.
        camera.setOnClickListener(view -> {
            dialog.hide();
            ImageUtil.takePhotoFromCamera(this);
        });
        dialog.show();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes this activity, returning to whatever screen started it.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
