/*
 * Collects the third and last part of a doctor's registration and sends it to the server. onCreate
 * reads the values saved by earlier steps from the doctor_preference store and fetches the
 * department list with Retrofit. Choosing a department fetches the specialist list again, and the
 * two spinner selections set DeptId and specialListid. Tapping the licence label opens a gallery
 * or camera dialog, and onActivityResult fills Image and the label text from the result. The
 * submit button calls uploaduserimage, which posts every collected field as a Volley form request
 * and opens Login when the server answers Status 1.
 */
package com.hospital.psambulance.Doctor_Section.Activities;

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
import android.text.TextUtils;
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

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.hospital.psambulance.Common_Modules.Activities.Login;
import com.hospital.psambulance.Common_Modules.Beans.ServicesResponseBean;
import com.hospital.psambulance.Common_Modules.ImageUtil;
import com.hospital.psambulance.Common_Modules.Models.LoginPatient.FileBitmapModel;
import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Common_Modules.Utills.BaseActivity;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Patient_Section.Models.CityModel.Specialist.SpecialList;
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

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUp_thirdStep extends AppCompatActivity {
    Spinner department_Spin,specialization_spin;
    ArrayList specializationList;
    ProgressDialog pd;
    Button btn;
    RequestQueue queue,department_queue,special_queue;
    StringRequest department_request,special_request;
    SharedPreferences doctor_preference;
    private static final int Adhar_REQUEST_CODE = 1;
    /**
     * Request code for the gallery chooser. onActivityResult compares against it to tell a gallery
     * pick apart from a result with request code 2, which it handles as a camera reply.
     */
    private static final int PICK_IMAGE_REQUEST = 99;
    String doctor_Name, doctor_Mobile, doctor_Email, doctor_Password, doctor_ConfirmPassword,alternetNumber,PanNumber;
    String  clinicName, Doctor_Fee, locationName;
    String CityName;
    /**
     * File built from the MediaStore path of a gallery pick. Only its name is used, as the label
     * text.
     */
    File photo ;
    /**
     * Full-size bitmap of the picked gallery image. It is scaled down to 80 by 80 before Base64
     * encoding, so the full image is never sent.
     */
    Bitmap filephoto;
    // "" until a licence image is chosen: Volley refuses a null form value
    String Image="",AdharImageName,AdharNumber,AdharImageBase64;
    int flag;
    /**
     * Loaded from the preference keys "specialid" and "cityid" with default 0, and sent as
     * StateMaster_Id and CityMaster_Id.
     */
    int stateid, cityid;
    EditText LicenceNumber,PinCode;
    TextView LicenceImage;
    String doctor_SlotTime, doctor_TimeFrom, doctor_TimeTo;
    /**
     * Parallel to DepartmentIdArray. A spinner position i maps to the name at i here and the id at
     * i there, and both arrays are rebuilt from department_list on each successful fetch.
     */
    String[] DepartmentNameArray;
    int[] DepartmentIdArray;
    /**
     * Specialist ids, parallel to specialistNameArray. The specialist spinner's selected position
     * indexes into it.
     */
    int[] specialistArray;
    String[] specialistNameArray;
    List<ServicesResponseBean.Department> department_list ;
    List<SpecialList.Specialist> spaeciallist ;
    /**
     * Endpoint of the form-encoded registration POST built in uploaduserimage.
     */
    String url=Constraint.BASE_URL + "SignupApi/DoctorRegistration";
    Bitmap bitmap;
    /**
     * Department id sent as Department_Id. It stays 0 until the department spinner reports a
     * selection.
     */
    int DeptId=0;
    /**
     * specialListid is sent as Specialist_Id and stays 0 until a specialist is selected.
     */
    int departmentId=1,specialListid=0;
    /**
     * Sets up the toolbar and views, loads the earlier steps' values, and wires the listeners
     * before starting the department fetch. Because the listeners are attached first, the
     * spinner's first selection after its adapter is set reaches the listener, which sets DeptId
     * and loads the specialists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_third_step);
        Toolbar toolbar = findViewById(R.id.public_toolbar);
        toolbar.setTitle("Step Third");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The back-arrow drawable is tinted white with SRC_ATOP so it matches the white title
        // text.
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        specializationList = new ArrayList();
        department_Spin = findViewById(R.id.department_doc);
        specialization_spin = findViewById(R.id.speciallsit_doc);
        LicenceNumber = findViewById(R.id.LicenceNumber);
        LicenceImage = findViewById(R.id.LicenceImage);
        PinCode = findViewById(R.id.PinCode);
        btn = findViewById(R.id.signupPatient_btn);
        queue = Volley.newRequestQueue(this);
        bitmap = BitmapFactory.decodeResource(getResources(), R.id.image);
        department_queue= Volley.newRequestQueue(this);
        special_queue= Volley.newRequestQueue(this);
        // Every value from the earlier steps comes from this private store. A missing key yields
        // "" or 0, and that value is later sent to the server as is.
        doctor_preference = getSharedPreferences("doctor_preference", MODE_PRIVATE);
        pd = new ProgressDialog(this, R.style.CustomDialog);
        pd.cancel();
        doctor_Name = doctor_preference.getString("doctor_Name", "");
        doctor_Mobile = doctor_preference.getString("doctor_Mobile", "");
        doctor_Email = doctor_preference.getString("doctor_Email", "");
        doctor_Password = doctor_preference.getString("doctor_Pass", "");
        doctor_ConfirmPassword = doctor_preference.getString("doctor_Cpass", "");
        clinicName = doctor_preference.getString("clinicName", "");
        Doctor_Fee = doctor_preference.getString("DoctorFee", "");
        // The state id is read from the key "specialid"; the matching write happens in an earlier
        // step.
        stateid = doctor_preference.getInt("specialid" , 0);
        cityid = doctor_preference.getInt("cityid" , 0);
        locationName = doctor_preference.getString("locationName" , "");
        alternetNumber = doctor_preference.getString("alternetNumber" , "");
        PanNumber = doctor_preference.getString("PanNumber" , "");
        AdharImageName = doctor_preference.getString("AdharImageName" , "");
        AdharNumber = doctor_preference.getString("AdharNumber" , "");
        AdharImageBase64 = doctor_preference.getString("AdharBase64" , "");
        doctor_SlotTime = doctor_preference.getString("Slot", "");
        doctor_TimeFrom = doctor_preference.getString("TimeFrom", "");
        doctor_TimeTo = doctor_preference.getString("TimeTo", "");
        flag = doctor_preference.getInt("flag", 0);
        CityName = doctor_preference.getString("CityName" , "");
        Listeners();
        try {
            // Fetches departments asynchronously. The callbacks run later, so the department
            // spinner has no adapter until a reply arrives.
            Call<ServicesResponseBean> department_call = ServicesConnection.getInstance().createService().getDrDepartment();
            ServicesConnection.getInstance().enqueueWithoutRetry(department_call, SignUp_thirdStep.this, true, new Callback<ServicesResponseBean>() {
                @Override
                public void onResponse(Call<ServicesResponseBean> call, Response<ServicesResponseBean> response) {
                    if (response.isSuccessful()) {
                        ServicesResponseBean bean = response.body();
                        int status = response.code();
                        // Only a 200 code fills the spinner. Any other success code shows the
                        // "Didn't find any request." toast.
                        if (status == 200) {
                            department_list= bean.getDepartments();
                            // On an empty list the spinner gets no adapter, so no selection fires,
                            // DeptId stays 0 and the specialist list is never requested.
                            if(department_list.size()>0)
                            {
                                DepartmentNameArray = new String[department_list.size()];
                                DepartmentIdArray = new int[department_list.size()];
                                for (int i = 0; i < department_list.size(); i++) {
                                    DepartmentNameArray[i] = department_list.get(i).getDepartmentName();
                                    DepartmentIdArray[i] = department_list.get(i).getId();
                                }
                                department_Spin.setAdapter(new ArrayAdapter(SignUp_thirdStep.this, R.layout.city,R.id.text, DepartmentNameArray));
                            }
                        }else {
                            Toast.makeText( SignUp_thirdStep.this, "Didn't find any request.", Toast.LENGTH_SHORT).show();
                        }
                    } else{
                        try {
                            // A non-success reply is read as a JSON body with a "message" field.
                            // If the body is not JSON or lacks that field, the catch branch shows
                            // the exception message prefixed with "catch".
                            JSONObject response_error = new JSONObject(response.errorBody().string());
                            Toast.makeText( SignUp_thirdStep.this , "try" + response_error.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            Toast.makeText( SignUp_thirdStep.this , "catch" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
                @Override
                public void onFailure(Call<ServicesResponseBean> call, Throwable t) {
                    // Maps the failure type to a toast. A refused connection shows "Network
                    // Error", a timeout shows "Connection Lost", and an unknown host or a
                    // java.lang.InternalError shows "Server Error". Anything else shows "failure".
                    if (t instanceof ConnectException) {
                        Toast.makeText( SignUp_thirdStep.this, "Network Error", Toast.LENGTH_SHORT).show();
                    }  else if (t instanceof SocketTimeoutException) {
                        Toast.makeText( SignUp_thirdStep.this , "Connection Lost", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof UnknownHostException) {
                        Toast.makeText( SignUp_thirdStep.this , "Server Error", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof InternalError) {
                        Toast.makeText( SignUp_thirdStep.this , "Server Error", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText( SignUp_thirdStep.this, "failure", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Listeners() {
        department_Spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every department selection reloads the specialist list. getSpeciallist is called
                // with no department argument, so each selection requests the same list.
                hitSpaecialistApi();
                // The position is used as an index into the parallel id array. For example,
                // picking the third entry gives position 2 and sets DeptId to
                // DepartmentIdArray[2].
                DeptId = DepartmentIdArray[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        specialization_spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same scheme as departments. This listener only fires after hitSpaecialistApi has
                // set an adapter, and by then specialistArray has been filled.
                specialListid = specialistArray[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        LicenceImage.setOnClickListener((v) -> {
            // Above API 22 the storage and camera permissions are requested with code 101.
            // requestPermissions returns at once, so the chooser dialog opens without waiting for
            // the user's answer.
            if (Build.VERSION.SDK_INT > 22) {
                requestPermissions(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                }, 101);
                chooseGallery();
            }
            else
            {
                chooseGallery();
            }
        });

        // Submitting does no work beyond calling uploaduserimage, which validates the licence
        // number and posts the whole form.
        btn.setOnClickListener(v -> uploaduserimage());
    }

    /**
     * Shows a title-less dialog with transparent background and Gallery and Camera options. Its
     * minimum width is 90% of the visible display frame; for a 1080 px frame that is (int)(1080 *
     * 0.9f) = 972 px.
     */
    void chooseGallery() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Rect displayRectangle = new Rect();
        Window window = dialog.getWindow();

        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.choose_gallery_dialog, null);
        layout.setMinimumWidth((int) (displayRectangle.width() * 0.9f));
        dialog.setContentView(layout);
        TextView textViewGallery = layout.findViewById(R.id.gallery);
        TextView textViewCamera = layout.findViewById(R.id.camera);
        SignUp_thirdStep activity = this;
        // Each option hides the dialog before starting the system picker or the camera helper. The
        // activity reference lets the lambdas call its methods directly.
        textViewGallery.setOnClickListener(v -> {
            dialog.hide();
            activity.ShowChooser();
        });

        textViewCamera.setOnClickListener(v -> {
            dialog.hide();
            ImageUtil.takePhotoFromCamera(activity);
        });
        dialog.show();
    }
    /**
     * Mirrors the department fetch for specialists. Each successful non-empty reply replaces
     * specialistNameArray, specialistArray and the spinner's adapter, and setting the adapter
     * resets the selection.
     */
    private void hitSpaecialistApi()
    {
        try {
            Call<SpecialList> special_call = ServicesConnection.getInstance().createService().getSpeciallist();
            ServicesConnection.getInstance().enqueueWithoutRetry(special_call, SignUp_thirdStep.this, true, new Callback<SpecialList>() {
                @Override
                public void onResponse(Call<SpecialList> call, Response<SpecialList> response) {
                    Log.e("Response",""+response.toString());
                    if (response.isSuccessful()) {
                        SpecialList bean = response.body();
                        int status = response.code();
                        if (status == 200) {
                            spaeciallist= bean.getSpecialist();
                            // On an empty list the previous arrays and adapter are kept, so any
                            // earlier specialListid remains.
                            if(spaeciallist.size()>0)
                            {
                                specialistNameArray = new String[spaeciallist.size()];
                                specialistArray = new int[spaeciallist.size()];
                                for (int i = 0; i < spaeciallist.size(); i++) {
                                    specialistNameArray[i] = spaeciallist.get(i).getSpecialistName();
                                    specialistArray[i] = spaeciallist.get(i).getId();
                                }
                                specialization_spin.setAdapter(new ArrayAdapter(SignUp_thirdStep.this, R.layout.city,R.id.text, specialistNameArray));
                            }
                        }else {
                            Toast.makeText( SignUp_thirdStep.this, "Didn't find any request.", Toast.LENGTH_SHORT).show();
                        }
                    } else{
                        try {
                            JSONObject response_error = new JSONObject(response.errorBody().string());
                            Toast.makeText( SignUp_thirdStep.this , "try" + response_error.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            Toast.makeText( SignUp_thirdStep.this , "catch" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
                @Override
                public void onFailure(Call<SpecialList> call, Throwable t) {
                    if (t instanceof ConnectException) {
                        Toast.makeText( SignUp_thirdStep.this, "Network Error", Toast.LENGTH_SHORT).show();
                    }  else if (t instanceof SocketTimeoutException) {
                        Toast.makeText( SignUp_thirdStep.this , "Connection Lost", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof UnknownHostException) {
                        Toast.makeText( SignUp_thirdStep.this , "Server Error", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof InternalError) {
                        Toast.makeText( SignUp_thirdStep.this , "Server Error", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText( SignUp_thirdStep.this, "failure", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Asks for any image through ACTION_PICK wrapped in a system chooser. The result comes back to
     * onActivityResult with PICK_IMAGE_REQUEST.
     */
    public void ShowChooser()
    {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Image"), PICK_IMAGE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery result is handled only when it is RESULT_OK and carries a data Uri. A
        // cancelled pick falls through to the request code 2 check, which does not match 99, so
        // nothing changes.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null)
        {
            try
            {
                Uri uri = data.getData();
                filephoto = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                // Scales to exactly 80 by 80 without filtering, ignoring the aspect ratio, before
                // Base64 encoding. Image therefore always holds a small fixed-size thumbnail.
                Image  = BaseActivity. getEncoded64ImageStringFromBitmap(Bitmap.createScaledBitmap(filephoto,80, 80, false));
                // Queries the MediaStore DATA column to get a file path for the picked Uri; that
                // path is used only for the label text.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                int index = cursor.getColumnIndex(filePathColumn[0]);

                //get the path of the image in the "index"
                cursor.moveToFirst();
                String path = cursor.getString(index);
                cursor.close();
                photo = new File( new URI("file://"+path.replace(" ", "%20")));
                LicenceImage.setText(photo.getName());
            }
            catch (Exception ex)
            {
                // Image is set before the cursor query, so both it and the label are cleared here
                // and another image is asked for.
                ex.getStackTrace();
                Image = "";
                LicenceImage.setText("");
                Toast.makeText(SignUp_thirdStep.this, "Image could not be loaded", Toast.LENGTH_SHORT).show();
            }
        }
        else if(requestCode==2){
            FileBitmapModel model = ImageUtil.getFileBitmapOfCameraResponse(data, this);

            // Both the decoded model and its resized form must be non-null, or Image and the label
            // keep their previous values.
            if (model != null && ImageUtil.getResizedFileBitmapModel(model) != null) {
                // The camera image is scaled to 50 by 50, smaller than the gallery thumbnail. This
                // local bitmap shadows the field of the same name.
                Bitmap bitmap = Bitmap.createScaledBitmap(model.getBitmap(),50,50,false);
                Image = BaseActivity.getEncoded64ImageStringFromBitmap(bitmap);
                LicenceImage.setText(model.getFile().getName());
                Log.e("DriverImage",""+ Image);
            }
        }
    }
    /**
     * Builds and queues the registration POST, unless the licence number is empty. The progress
     * dialog is shown first and is cancelled when the reply or the error arrives.
     */
    public void uploaduserimage() {
        // The progress dialog is shown before validation, so the early-return path must cancel it.
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("Logging in. Please wait.");
        pd.show();
        // Only the licence number is checked. Pin code, licence image and the earlier steps'
        // values can be empty and are sent as "".
        if ((TextUtils.isEmpty(LicenceNumber.getText().toString())))
        {
            LicenceNumber.setError("Please Enter  Licence Number");
            pd.cancel();
            return;
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST,url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pd.cancel();
                try {
                    pd.cancel();
                    JSONObject jsonObject = new JSONObject(response);
                    // Status and Message must both be present. If either is missing, a
                    // JSONException is thrown and shows the "Erorr" toast instead.
                    int status = jsonObject.getInt("Status");
                    String message = jsonObject.getString("Message");
                    // Status 1 means the registration was accepted and opens Login; any other
                    // status shows "Some Thing Missing!!".
                    if (status == 1) {
                        pd.cancel();
                        Intent intent = new Intent(SignUp_thirdStep.this, Login.class);
                        Toast.makeText(SignUp_thirdStep.this, "Successfully Register Please Wait While We Check All Detail!!!", Toast.LENGTH_LONG).show();
                        startActivity(intent);
                    } else {
                        Toast.makeText(SignUp_thirdStep.this, "Some Thing Missing!!", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(SignUp_thirdStep.this, "Erorr"+e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // The raw reply is logged and shown as a toast after every reply, whether it
                // succeeded, failed or did not parse.
                Log.i("Myresponse",""+response);
                Toast.makeText(SignUp_thirdStep.this, "response"+response, Toast.LENGTH_SHORT).show();
            }
        } , new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP errors cancel the dialog and show Volley's message, which can be
                // null and then prints as "null".
                pd.cancel();
                Toast.makeText(SignUp_thirdStep.this, ""+error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Volley calls this when it sends the request, so values are read at send time.
                // LicenceImageName is taken from the label text, which is "" after a failed
                // gallery load because the catch block clears it.
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("DoctorName", doctor_Name);
                stringMap.put("PhoneNumber", alternetNumber);
                stringMap.put("MobileNumber", doctor_Mobile);
                stringMap.put("EmailId", doctor_Email);
                stringMap.put("StateMaster_Id", String.valueOf(stateid));
                stringMap.put("CityMaster_Id", String.valueOf(cityid));
                stringMap.put("Location", locationName);
                stringMap.put("LicenceNumber", LicenceNumber.getText().toString());
                stringMap.put("ClinicName", clinicName);
                stringMap.put("Department_Id", String.valueOf(DeptId));
                stringMap.put("Specialist_Id",  String.valueOf(specialListid));
                stringMap.put("Fee",Doctor_Fee);
                stringMap.put("Password", doctor_Password);
                stringMap.put("ConfirmPassword", doctor_ConfirmPassword);
                stringMap.put("PAN", PanNumber);
                stringMap.put("AadharNumber", AdharNumber);
                stringMap.put("LicenceBase64", Image);
                stringMap.put("LicenceImageName", LicenceImage.getText().toString());
                stringMap.put("AadharBase64", AdharImageBase64);
                stringMap.put("AadharImageName", AdharImageName);
                stringMap.put("SlotTiming", doctor_SlotTime);
                stringMap.put("StartTime",doctor_TimeFrom);
                stringMap.put("EndTime", doctor_TimeTo);
                stringMap.put("PinCode", PinCode.getText().toString());
                return stringMap;
            }
        };
        // The POST is sent on the queue created in onCreate, and its callbacks run on the main
        // thread.
        queue.add(stringRequest);
    }
}
