/*
 * Collects the last step of nurse sign-up: fee, location, PAN and Aadhaar numbers, identity images
 * and a police-verification image. It posts them, together with the details carried in the
 * launching Intent's extras, to the nurse registration endpoint. onCreate copies the extras into
 * fields and wires the views. Each picker label starts a gallery chooser with its own request
 * code, and onActivityResult turns the chosen image into a Base64 string and a file-name label
 * kept in fields. The submit button checks the text fields and calls uploadNurseDetail, whose
 * getParams reads those fields and labels, so images must be picked before submitting to be sent.
 */
package com.hospital.psambulance.Nurse_Section.Activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.hospital.psambulance.Common_Modules.Activities.Login;
import com.hospital.psambulance.Common_Modules.ImageUtil;
import com.hospital.psambulance.Common_Modules.Models.LoginPatient.FileBitmapModel;
import com.hospital.psambulance.Common_Modules.Utills.BaseActivity;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Nurse_SignUp_StepThree extends AppCompatActivity {

    Bitmap NurseVerificationImage;
    int NurseCity;
    int NurseState;
    ToggleButton Nurse_Verified;
    EditText Location;
    EditText NurseAdhaarNumber;
    TextView NurseAdhaarImageFront;
    TextView NurseAdhaarImageBack;
    TextView NursePanImage;
    EditText NursePanNumber;
    Bitmap NursefilephotoFront;
    Bitmap NusrefilephotoBack;
    Bitmap NursefilephotoPan;
    TextView NurseVerificationImageName;
    String NurseEmail;
    String NursePassword;
    String NurseCPassword;
    String NurseMobile;
    // "" until an image is picked: Volley refuses a form holding a null value
    String PanBase64 = "";
    String Base64ImageAdharFront = "";
    String Base64ImageAdharBack = "";
    /**
     * These request codes only need to differ from one another. onActivityResult compares the
     * returned code against them to decide which image's bitmap, Base64 string and label to fill.
     */
    private static final int NURSE_VERIFICATION_IMAGE_REQUEST = 22;
    private static final int NURSE_ADHAAR_IMAGE_REQUEST_FRONT = 21;
    private static final int NURSE_ADHAAR_IMAGE_REQUEST_BACK = 23;
    private static final int NURSE_PAN_IMAGE_REQUEST = 24;
    Button bt_Nurse_signup_Step_three;
    EditText NurseFee;
    /**
     * Holds the Base64 text handed over by the earlier step. It is posted as
     * CertificateBase64Image, while CertificateImageName is posted under the key CertificateImage.
     */
    String CertificateImage;
    String CertificateImageName;
    String CertificateNumber;
    String VerificationBase64 = "";
    String NurseName;
    int Nurse_ids;
    /**
     * Posted as IsVerifiedByPolice. It starts as "true" and the toggle handler only ever assigns
     * "true"; unchecking the toggle disables the submit button instead of changing this value.
     */
    String verifiedByPolice = "true";
    int cityFlag = 0;
    String NurseAddress;
    String CityName;
    private String PinCode;
    RadioButton AdharRadio, PanRadio;
    RadioGroup radioGroup;
    LinearLayout AdharLayout, PanLayout;
    /**
     * These File objects are built only from a display name and are used just for getName() to
     * fill the labels; nothing is read from or written to them.
     */
    File photoadharFront, photoadharBack, verificationPhoto, panPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nurse__sign_up__step_three);
        bt_Nurse_signup_Step_three = findViewById(R.id.bt_Nurse_signup_Step_three);
        NurseFee = findViewById(R.id.FeePerDay);
        NursePanNumber = findViewById(R.id.PanNumber);
        Location = findViewById(R.id.Location);
        NurseAdhaarNumber = findViewById(R.id.NurseAdhaarNumber);
        NurseAdhaarImageFront = findViewById(R.id.NurseAdharImageFront);
        NurseAdhaarImageBack = findViewById(R.id.NurseAdharImageBack);

        NursePanImage = findViewById(R.id.NursePanImaeg);
        radioGroup = findViewById(R.id.NurseRAdoiGroup);
        AdharRadio = findViewById(R.id.NurseAdharCardRadio);
        PanRadio = findViewById(R.id.NursePanCardRadio);
        AdharLayout = findViewById(R.id.NurseAdharLayout);
        PanLayout = findViewById(R.id.NursePanLayout);
        NurseAdhaarImageFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowChooserFront();
            }
        });
        NurseAdhaarImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowChooserBack();
            }
        });
        NursePanImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowChooserPAN();
            }
        });
        NurseVerificationImageName = findViewById(R.id.NurseVerificationimage);
        Nurse_Verified = findViewById(R.id.toggle_selector);


        // A string extra missing from the Intent leaves its field null, and getParams later puts
        // that null into the form unchanged.
        NurseAddress = getIntent().getStringExtra("NurseAddress");
        // The "NurseState" and "NurseCity" extras are posted as StateMaster_Id and CityMaster_Id.
        NurseState = getIntent().getIntExtra("NurseState", 0);
        NurseCity = getIntent().getIntExtra("NurseCity", 0);
        CertificateImage = getIntent().getStringExtra("CertificateImage");
        CertificateImageName = getIntent().getStringExtra("CertificateImageName");
        NurseName = getIntent().getStringExtra("NurseName");
        NurseEmail = getIntent().getStringExtra("NurseEmail");
        NursePassword = getIntent().getStringExtra("NursePassword");
        NurseCPassword = getIntent().getStringExtra("NurseCPassword"); NurseMobile = getIntent().getStringExtra("NurseMobile");
        // The "ids" extra becomes NurseType_Id in the form; it is 0 when the extra is absent.
        Nurse_ids = getIntent().getIntExtra("ids", 0);
        PinCode = getIntent().getStringExtra("PinCode");
        CertificateNumber = getIntent().getStringExtra("CertificateNumber");
        cityFlag = getIntent().getIntExtra("flag", 0);
        CityName = getIntent().getStringExtra("cityname");

        // Switching document type hides the other layout and blanks its label and Base64 string,
        // so only the chosen document's images reach the form. Switching back does not restore a
        // cleared image; it must be picked again.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.NurseAdharCardRadio) {
                    AdharLayout.setVisibility(View.VISIBLE);
                    PanLayout.setVisibility(View.GONE);
                    NursePanImage.setText("");
                    PanBase64 = "";
                }

                if (checkedId == R.id.NursePanCardRadio) {
                    AdharLayout.setVisibility(View.GONE);
                    PanLayout.setVisibility(View.VISIBLE);
                    NurseAdhaarImageFront.setText("");
                    NurseAdhaarImageBack.setText("");
                    Base64ImageAdharFront = "";
                    Base64ImageAdharBack = "";
                }

            }
        });
        NurseVerificationImageName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowChooserVerification();
            }
        });
        // The submit button can be pressed only while the toggle is checked. Unchecking hides the
        // verification-image label and disables the button; checking shows the label and enables
        // it again.
        Nurse_Verified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Nurse_Verified.isChecked()) {
                    NurseVerificationImageName.setVisibility(View.VISIBLE);
                    bt_Nurse_signup_Step_three.setEnabled(true);
                    verifiedByPolice = "true";
                } else {
                    NurseVerificationImageName.setVisibility(View.GONE);
                    bt_Nurse_signup_Step_three.setEnabled(false);
                }
            }
        });
        bt_Nurse_signup_Step_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in order, and only the first empty one gets an error. For
                // example, with both fee and location empty, only the fee field is marked, and
                // location is checked on the next press. The PAN and Aadhaar numbers are both
                // required whichever radio button is selected. Images are not checked here.
                if (TextUtils.isEmpty(NurseFee.getText().toString())) {
                    NurseFee.setError("Please Enter Fee!!");
                } else if (TextUtils.isEmpty(Location.getText().toString())) {
                    Location.setError("Please Enter your Location !! ");
                }else if (TextUtils.isEmpty(NursePanNumber.getText().toString())) {
                    NursePanNumber.setError("Please Select PAN Number");
                }  else if (TextUtils.isEmpty(NurseAdhaarNumber.getText().toString())) {
                    NurseAdhaarNumber.setError("Plaese Enter Adhar Number");
                } else {
                    uploadNurseDetail();
                }


            }


        });


    }

    public void ShowChooserFront() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Image"), NURSE_ADHAAR_IMAGE_REQUEST_FRONT);
    }

    /**
     * Same chooser as ShowChooserFront, but the result is routed to the back-of-Aadhaar branch.
     */
    public void ShowChooserBack() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Image"), NURSE_ADHAAR_IMAGE_REQUEST_BACK);
    }

    /**
     * Same chooser, routed to the PAN branch.
     */
    public void ShowChooserPAN() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Image"), NURSE_PAN_IMAGE_REQUEST);
    }

    /**
     * Same chooser, routed to the verification-image branch.
     */
    public void ShowChooserVerification() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Image"), NURSE_VERIFICATION_IMAGE_REQUEST);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A branch runs only for RESULT_OK with a non-null data URI. If the picker is cancelled,
        // the previous bitmap, Base64 string and label stay as they were.
        if (requestCode == NURSE_ADHAAR_IMAGE_REQUEST_FRONT && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            try {
                Uri imagePath = data.getData();
                NursefilephotoFront = MediaStore.Images.Media.getBitmap(getContentResolver(), imagePath);
                // Each image is scaled down, keeping its aspect ratio, so its longer side is at
                // most 800 pixels before encoding: the document stays readable, the upload small.
                Bitmap scaled = ImageUtil.getResizedFileBitmapModel(new FileBitmapModel(NursefilephotoFront, null)).getBitmap();
                // The Base64 string is stored before the name lookup below. If the lookup then
                // throws, the new image is still posted while the label keeps its earlier text,
                // and that label text is what gets sent as AadharImageName.
                Base64ImageAdharFront = BaseActivity.getEncoded64ImageStringFromBitmap(scaled);
                // The DISPLAY_NAME column gives the file name shown in the label, also for images
                // that have no file path.
                String[] filePathColumn = {MediaStore.Images.Media.DISPLAY_NAME};

                // Get the cursor
                Cursor cursor = getContentResolver().query(imagePath,
                        filePathColumn, null, null, null);
                // Move to first row
                cursor.moveToFirst();

                // If the provider has no DISPLAY_NAME column, getColumnIndex returns -1 and
                // getString throws. The catch below handles this, leaving the label unchanged.
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String imgDecodableString = cursor.getString(columnIndex);
                cursor.close();
                // A File built from a bare display name gives back that same name from getName().
                // If the name contains a slash, only the last segment is shown.
                photoadharFront = new File(imgDecodableString);

                NurseAdhaarImageFront.setText(photoadharFront.getName());
            } catch (Exception ex) {
                // getStackTrace() only returns the trace array, so a failed decode or query is
                // silent. Nothing is logged or shown, and the user sees only that the label did
                // not change.
                ex.getStackTrace();
            }
        }  else if (requestCode == NURSE_ADHAAR_IMAGE_REQUEST_BACK && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            try {
                Uri imagePath = data.getData();
                NusrefilephotoBack = MediaStore.Images.Media.getBitmap(getContentResolver(), imagePath);
                Bitmap scaled = ImageUtil.getResizedFileBitmapModel(new FileBitmapModel(NusrefilephotoBack, null)).getBitmap();
                // The back-of-Aadhaar branch works like the front one. Its Base64 string goes to
                // AadharBase64Image2 and its label to AadharImageName2.
                Base64ImageAdharBack = BaseActivity.getEncoded64ImageStringFromBitmap(scaled);
                String[] filePathColumn = {MediaStore.Images.Media.DISPLAY_NAME};

                // Get the cursor
                Cursor cursor = getContentResolver().query(imagePath,
                        filePathColumn, null, null, null);
                // Move to first row
                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String imgDecodableString = cursor.getString(columnIndex);
                cursor.close();
                photoadharBack = new File(imgDecodableString);
                NurseAdhaarImageBack.setText(photoadharBack.getName());
            } catch (Exception ex) {
                ex.getStackTrace();
            }
        } else if (requestCode == NURSE_PAN_IMAGE_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            try {
                Uri imagePath = data.getData();
                NursefilephotoPan = MediaStore.Images.Media.getBitmap(getContentResolver(), imagePath);
                Bitmap scaled = ImageUtil.getResizedFileBitmapModel(new FileBitmapModel(NursefilephotoPan, null)).getBitmap();
                // The PAN image is encoded the same way. This string is blanked again if the
                // Aadhaar radio button is selected afterwards.
                PanBase64 = BaseActivity.getEncoded64ImageStringFromBitmap(scaled);
                String[] filePathColumn = {MediaStore.Images.Media.DISPLAY_NAME};

                // Get the cursor
                Cursor cursor = getContentResolver().query(imagePath,
                        filePathColumn, null, null, null);
                // Move to first row
                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String imgDecodableString = cursor.getString(columnIndex);
                cursor.close();
                panPhoto = new File(imgDecodableString);
                NursePanImage.setText(panPhoto.getName());
            } catch (Exception ex) {
                ex.getStackTrace();
            }
        } else if (requestCode == NURSE_VERIFICATION_IMAGE_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            try {
                Uri imagePath = data.getData();
                NurseVerificationImage = MediaStore.Images.Media.getBitmap(getContentResolver(), imagePath);
                Bitmap scaled = ImageUtil.getResizedFileBitmapModel(new FileBitmapModel(NurseVerificationImage, null)).getBitmap();
                // The verification image does not depend on the radio choice. It is cleared by
                // nothing in this class once picked.
                VerificationBase64 = BaseActivity.getEncoded64ImageStringFromBitmap(scaled);
                String[] filePathColumn = {MediaStore.Images.Media.DISPLAY_NAME};

                // Get the cursor
                Cursor cursor = getContentResolver().query(imagePath,
                        filePathColumn, null, null, null);
                // Move to first row
                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String imgDecodableString = cursor.getString(columnIndex);
                cursor.close();
                verificationPhoto = new File(imgDecodableString);
                NurseVerificationImageName.setText(verificationPhoto.getName());
            } catch (Exception ex) {
                ex.getStackTrace();
            }
        }
    }

    /**
     * Builds a new request queue on each call and posts the form. The server's reply is shown as a
     * toast; on success Login opens.
     */
    public void uploadNurseDetail() {

        // Volley.newRequestQueue starts its own dispatcher threads. A new queue is created on
        // every submit, so repeated taps send separate requests through separate queues.
        final RequestQueue requestQueue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constraint.BASE_URL + "SignupApi/NurseRegistration",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            JSONObject object = new JSONObject(response);
                            // Only a JSON reply whose Status is 1 counts as success. A reply
                            // without Status, or one that is not JSON, throws JSONException and
                            // goes to the catch below.
                            if (object.getInt("Status") == 1) {


                                Toast.makeText(Nurse_SignUp_StepThree.this, "Successfully Register Please Wait While We Check All Detail!!!", Toast.LENGTH_LONG).show();
                                // Login is started without finishing this activity, so pressing
                                // Back returns to this filled-in form.
                                startActivity(new Intent(Nurse_SignUp_StepThree.this, Login.class));


                            } else {

                                // On any other Status, the raw response text is shown as it is,
                                // which lets the server's own message reach the user.
                                Toast.makeText(Nurse_SignUp_StepThree.this, "" + response, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();

                            // This toast shows the parser's message, not the server's reply.
                            Toast.makeText(Nurse_SignUp_StepThree.this, "Erorr" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Volley errors such as timeouts often carry no message. String
                        // concatenation then shows the text "null" in the toast.
                        Toast.makeText(Nurse_SignUp_StepThree.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls getParams when it builds the POST body, not when the request is
                // created. The EditText and label values are therefore those present at send time.
                // Volley form-encodes this map as application/x-www-form-urlencoded.
                Map<String, String> params = new HashMap<>();
                params.put("NurseName", NurseName);
                params.put("MobileNumber", NurseMobile);
                params.put("Fee", NurseFee.getText().toString());
                params.put("EmailId", NurseEmail);
                params.put("StateMaster_Id", String.valueOf(NurseState));
                params.put("CityMaster_Id", String.valueOf(NurseCity));
                params.put("Location", Location.getText().toString());
                params.put("Password", NursePassword);
                params.put("ConfirmPassword", NurseCPassword);
                params.put("PAN", NursePanNumber.getText().toString());
                params.put("AadharNumber", NurseAdhaarNumber.getText().toString());
                // This key always carries the four-character text "null"; the Aadhaar images
                // themselves go in the Base64 keys below.
                params.put("AadharImage", "null");
                // Image names are read from the labels. A label is empty when nothing was picked
                // or when the radio switch cleared it, so the name and its Base64 string stay
                // blank together.
                params.put("AadharImageName", NurseAdhaarImageFront.getText().toString());
                params.put("AadharBase64Image", Base64ImageAdharFront);
                params.put("AadharImageName2", NurseAdhaarImageBack.getText().toString());
                params.put("AadharBase64Image2", Base64ImageAdharBack);
                params.put("PanImageName", NursePanImage.getText().toString());
                params.put("PanBase64Image", PanBase64);
                params.put("VerificationBase64Image", VerificationBase64);
                params.put("VerificationImageName", NurseVerificationImageName.getText().toString());
                params.put("CertificateBase64Image", CertificateImage);
                params.put("CertificateNumber", CertificateNumber);
                params.put("CertificateImage", CertificateImageName);
                params.put("NurseType_Id", String.valueOf(Nurse_ids));
                params.put("IsVerifiedByPolice", verifiedByPolice);
                params.put("PinCode", PinCode);

                return params;
            }
        };

        // Volley's DefaultRetryPolicy takes the initial timeout, the retry count and the backoff
        // multiplier. With the defaults of one retry and multiplier 1, the first attempt waits 60
        // seconds and the single retry waits 60000 + 60000 × 1 = 120000 ms. The body can be large
        // because it holds several Base64 images.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);


    }
}
