/*
 * Collects a doctor's identity documents, fee, working hours and slot length in one sign-up
 * screen, then stores them in the "doctor_preference" SharedPreferences file. Earlier details are
 * read from that same file in onCreate and written back with the new values. A radio group chooses
 * between Aadhaar (front and back images) and PAN (one image). Tapping an image label records
 * which of the three slots it is in type, opens a gallery-or-camera dialog, and onActivityResult
 * turns the returned image into a small Base64 string and a file-name label for that slot. The
 * Next button saves everything, checks three text fields and opens SignUp_thirdStep.
 */
package com.hospital.psambulance.Doctor_Section.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.hospital.psambulance.Common_Modules.ImageUtil;
import com.hospital.psambulance.Common_Modules.Models.LoginPatient.FileBitmapModel;
import com.hospital.psambulance.Common_Modules.Utills.BaseActivity;
import com.hospital.psambulance.R;

import java.io.File;
import java.net.URI;
import java.util.Calendar;

/**
 * Each image slot is kept in three parallel forms: a Base64 string that gets saved, a TextView
 * label showing the file name, and a File or Bitmap field. Request codes 97, 98 and 99 tie each
 * gallery result to its slot. Camera results arrive under request code 2 and rely on type instead.
 */
public class SignUp_stepForth extends AppCompatActivity{

   Button btn;

    EditText PanNumber, AdhaarNumber, AdhaarImageName, doctorFee;

    /**
     * AdhaarImage, AdhaarImageOne and PanImage are tapped to pick images and then show the picked
     * file name. TimeFrom and TimeTo are tapped to open time pickers and show the chosen time.
     */
    TextView AdhaarImage,
            AdhaarImageOne,
            PanImage,
            TimeFrom,
            TimeTo;

    /**
     * These stay null until an image is chosen or the radio group or a failed pick clears them
     * to "".
     */
    String PanBase64Image, AdharImageBase64front, AdharImageBase64Back;

    //Radio Operation
    RadioGroup radioGroup;
    RadioButton AdharRadio, PanRadio;
    LinearLayout AdharLayout, PanLayout;

    ProgressDialog pd;

    //Image
    private static final int PICK_IMAGE_REQUEST_PAN = 97, PICK_IMAGE_REQUEST_BACK = 98, PICK_IMAGE_REQUEST_ADHAR_FRONT = 99, Adhar_REQUEST_CODE = 1;

    /**
     * These are set only after a gallery pick whose path lookup succeeds. They are used only to
     * produce the label text.
     */
    File photoAdharFront, photoAdharBack, PanPhoto;
    String selectedImagePath;
    Bitmap filephotoAdharBack, filephotoAdharFront, filephotoPAN, bitmap;

    /**
     * Most of these are loaded from doctor_preference in onCreate and written back unchanged. Slot
     * is filled by the spinner listener instead.
     */
    String doctor_Name, doctor_Email, doctor_Mobile, doctor_Password, doctor_ConfirmPassword, clinicName, locationName,
            alternetNumber, CityName,
            Slot;

    int cityid, stateid, flag;

    SharedPreferences doctor_preference;

    /**
     * These are the slot-length choices shown in SlotTime. The selected string is stored as-is
     * under "Slot".
     */
    String[] slot = {"5","10","15","20"};

    Spinner SlotTime;
    /**
     * The slot a pick is for: 1 is Aadhaar front, 2 is Aadhaar back, 3 is PAN. It is read when the
     * dialog's gallery option is tapped and when a camera result arrives, so it must already be
     * set by then.
     */
    private int type;

    /**
     * Sets up the toolbar and binds the views. It loads the earlier values, then attaches every
     * listener. No work happens until the user taps something.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_step_forth);
        Toolbar toolbar = findViewById(R.id.public_toolbar);
        toolbar.setTitle("Step Fourth");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Drawable upArrow = ContextCompat.getDrawable(this,R.mipmap.arrowkey);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        PanNumber = findViewById(R.id.PanNumber);
        AdhaarImage = findViewById(R.id.DoctorAdharImageFront);
        AdhaarImageOne = findViewById(R.id.DoctorAdharImageBack);
        PanImage = findViewById(R.id.DoctorPanImaeg);
        radioGroup = findViewById(R.id.DoctorRAdoiGroup);
        AdharRadio = findViewById(R.id.AdharCardRadio);
        PanRadio = findViewById(R.id.PanCardRadio);
        AdharLayout = findViewById(R.id.DoctorAdharLayout);
        PanLayout = findViewById(R.id.DoctorPanLayout);
        AdhaarNumber = findViewById(R.id.AdhaarNumber);
        AdhaarImageName = findViewById(R.id.AdhaarImageName);
        doctorFee = findViewById(R.id.DoctorFee);
        SlotTime = findViewById(R.id.SlotTimingSignUpdoctor);

        TimeFrom = findViewById(R.id.TimingFrom);
        TimeTo = findViewById(R.id.TimingTo);

        btn = findViewById(R.id.NextThird);

        // The dialog is created once here and reused by the Next button. The cancel call does
        // nothing visible, because the dialog has not been shown yet.
        pd = new ProgressDialog(SignUp_stepForth.this, R.style.CustomDialog);
        pd.cancel();


        //Shared Preference
        doctor_preference = getSharedPreferences("doctor_preference", Context.MODE_PRIVATE);
        // Missing keys give "" for strings and 0 for ints. Every value read here is written back
        // by the Next button except the passwords, email, name, mobile, clinic, ids, location and
        // alternate number.
        doctor_Name= doctor_preference.getString("doctor_Name","");
        doctor_Mobile = doctor_preference.getString("doctor_Mobile","");
        doctor_Email = doctor_preference.getString("doctor_Email","");
        doctor_Password = doctor_preference.getString("doctor_Pass","");
        doctor_ConfirmPassword = doctor_preference.getString("doctor_Cpass","");
        clinicName = doctor_preference.getString("clinicName","");
        // The value is read from the key "specialid" into stateid, exactly as spelled.
        stateid =  doctor_preference.getInt("specialid", 0);
        cityid = doctor_preference.getInt("cityid", 0);
        locationName = doctor_preference.getString("locationName", "");
        alternetNumber = doctor_preference.getString("alternetNumber", "");
        flag = doctor_preference.getInt("flag",0);
        CityName = doctor_preference.getString("CityName", "");

        // Android normally calls onItemSelected for position 0 when the spinner is first laid out.
        // So Slot usually holds "5" before the user touches it, rather than staying null.
        ArrayAdapter adapter = new ArrayAdapter<>(SignUp_stepForth.this,R.layout.city,R.id.text,slot);
        SlotTime.setAdapter(adapter);
        SlotTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Slot = String.valueOf(parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        TimeFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the current hour and minute in 24-hour mode.
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(SignUp_stepForth.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        // Minutes are not zero-padded. Picking 9:05 shows and saves "9:5", and
                        // 14:30 gives "14:30".
                        TimeFrom.setText(selectedHour + ":" + selectedMinute);
                    }
                }, hour, minute, true);//Yes 24 hour time
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();

            }
        });

        TimeTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(SignUp_stepForth.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        TimeTo.setText(selectedHour + ":" + selectedMinute);
                    }
                }, hour, minute, true);//Yes 24 hour time
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            }
        });

        // Switching documents clears the other document's labels and Base64 strings to "". This
        // way only the chosen document's images are saved. The chosen document's own values are
        // kept, so switching back and forth loses the other side each time.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.AdharCardRadio) {
                    AdharLayout.setVisibility(View.VISIBLE);
                    PanLayout.setVisibility(View.GONE);
                    PanImage.setText("");
                    PanBase64Image = "";
                }
                if (checkedId == R.id.PanCardRadio) {
                    AdharLayout.setVisibility(View.GONE);
                    PanLayout.setVisibility(View.VISIBLE);
                    AdhaarImage.setText("");
                    AdhaarImageOne.setText("");
                    AdharImageBase64front = "";
                    AdharImageBase64Back = "";
                }
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The spinner dialog is shown and then cancelled within the same click handler,
                // after the save.
                pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pd.setMessage("Logging in. Please wait.");
                pd.show();

                // Every field is saved before validation runs. So a click that fails the checks
                // below still overwrites the stored values. Null strings, such as an unpicked
                // image or a null Slot, are written as null.
                SharedPreferences.Editor ed = doctor_preference.edit();
                ed.putString("AdharBase64", AdharImageBase64front);
                ed.putString("AadharBase641", AdharImageBase64Back);
                ed.putString("PanBase641", PanBase64Image);
                ed.putString("AdharImageName", AdhaarImage.getText().toString());
                ed.putString("AadharImageName1", AdhaarImageOne.getText().toString());
                ed.putString("PanImageName", PanImage.getText().toString());
                ed.putString("AdharNumber", AdhaarNumber.getText().toString());
                ed.putString("PanNumber", PanNumber.getText().toString());
                ed.putString("DoctorFee",doctorFee.getText().toString());
                ed.putString("TimeFrom",TimeFrom.getText().toString());
                ed.putString("TimeTo",TimeTo.getText().toString());
                ed.putString("Slot",Slot);
                ed.putInt("flag",flag);
                ed.putString("CityName",CityName);
                // commit() writes synchronously. The values are therefore in the file before
                // SignUp_thirdStep starts below.
                ed.commit();
                pd.cancel();

                // Only emptiness is checked, in the order PAN, Aadhaar, fee. The first empty field
                // gets an error and the screen stays put. The images, times and slot are not
                // checked at all.
                if (TextUtils.isEmpty(PanNumber.getText().toString())) {
                    PanNumber.setError("Please Enter 10 Digit PanNumber!!");
                } else if (TextUtils.isEmpty(AdhaarNumber.getText().toString())) {
                    AdhaarNumber.setError("Please Enter 12 Digit AdhaarNumber!!");
                } else if (TextUtils.isEmpty(doctorFee.getText().toString())){
                    doctorFee.setError("Please Enter Doctor Fee!!");
                }else {
                    Intent intent = new Intent(SignUp_stepForth.this, SignUp_thirdStep.class);
                    startActivity(intent);
                }
            }
        });

        AdhaarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On API 23 and above, the permission request is asynchronous. The dialog is shown
                // right away, without waiting for the user's answer.
                if (Build.VERSION.SDK_INT > 22) {

                    String[] PERMISSIONS_STORAGE = {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA};
                    //ask for permission
                    requestPermissions(PERMISSIONS_STORAGE, 101);
                    chooseGallery();
                } else  {
                    chooseGallery();
                }
                // type is set after chooseGallery returns. That is still in time, because the
                // dialog only reacts to a later tap.
                type = 1;

            }
        });

        AdhaarImageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT > 22) {

                    String[] PERMISSIONS_STORAGE = {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA};
                    //ask for permission
                    requestPermissions(PERMISSIONS_STORAGE, 101);
                    chooseGallery();
                } else  {
                    chooseGallery();
                }
                type = 2;
            }
        });

        PanImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT > 22) {

                    String[] PERMISSIONS_STORAGE = {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA};
                    //ask for permission
                    requestPermissions(PERMISSIONS_STORAGE, 101);
                    chooseGallery();
                } else  {
                    chooseGallery();
                }
                type = 3;
            }
        });

    }

    /**
     * Builds a borderless chooser dialog with gallery and camera options. Gallery dispatches on
     * type to one of the three ShowChooser methods, each with its own request code. Camera hands
     * off to ImageUtil, whose result comes back under request code 2.
     */
    private void chooseGallery() {
        final SignUp_stepForth activity = this;
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Rect displayRectangle = new Rect();
        Window window = dialog.getWindow();
        // The visible frame of the new dialog window is measured so the content can be sized
        // relative to it.
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.choose_gallery_dialog, null);
        // The layout is at least 90% of that width. A 1080-pixel-wide frame gives a minimum of 972
        // pixels.
        layout.setMinimumWidth((int) (displayRectangle.width() * 0.9f));
        dialog.setContentView(layout);
        TextView gallery = layout.findViewById(R.id.gallery);
        TextView camera = layout.findViewById(R.id.camera);
        gallery.setOnClickListener(v -> {
            dialog.hide();
            // If type is not 1, 2 or 3, nothing opens.
            switch (type){
                case 1: activity.ShowChooserAdharFront();
                    break;
                case 2: activity.ShowChooserAdharBack();
                    break;
                case 3: activity.ShowChooserPan();
                    break;

            }

        });
        camera.setOnClickListener(v -> {
            dialog.hide();
            // The camera path does not look at type here. onActivityResult reads it when the photo
            // returns.
            ImageUtil.takePhotoFromCamera(activity);
        });
        dialog.show();
    }

    /**
     * Asks for any image through a system chooser. The request code tells onActivityResult to fill
     * the Aadhaar front slot. The two methods below differ only in their request code.
     */
    public void ShowChooserAdharFront() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Image"), PICK_IMAGE_REQUEST_ADHAR_FRONT);
    }

    public void ShowChooserAdharBack() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Image"), PICK_IMAGE_REQUEST_BACK);
    }

    public void ShowChooserPan() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Image"), PICK_IMAGE_REQUEST_PAN);
    }

    /**
     * Gallery branches run only for RESULT_OK with a non-null data URI. Otherwise nothing changes.
     * Each branch decodes the full image, scales a copy to 80x80 and Base64-encodes it into the
     * slot's string. It then resolves the file path only to build the label. The three gallery
     * branches differ only in the fields they write.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PICK_IMAGE_REQUEST_ADHAR_FRONT && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri returnUri = data.getData();

            try {
                Uri selectedImage = data.getData();
                // This decodes the whole image at full size. A large photo may run out of memory,
                // which the catch turns into the "could not be loaded" path.
                filephotoAdharFront = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(selectedImage));
                // The image is stretched to exactly 80x80 without filtering, so the aspect ratio
                // is lost. A 4000x3000 photo becomes 80x80.
                Bitmap resizedBitmap = Bitmap.createScaledBitmap(filephotoAdharFront, 80, 80, false);
                AdharImageBase64front = BaseActivity.getEncoded64ImageStringFromBitmap(resizedBitmap);

                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                // If decoding fails or the query returns no row or a null path, the catch below
                // clears both the Base64 string and the label and asks for another image.
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                int column_index = cursor.getColumnIndex(filePathColumn[0]);
                cursor.moveToFirst();
                String picturePath = cursor.getString(column_index);
                cursor.close();

                photoAdharFront = new File(new URI("file://" + picturePath.replace(" ", "%20")));

                AdhaarImage.setText(photoAdharFront.getName());
            } catch (Exception e) {
                // The Base64 string may already have been set before the failing step. It is reset
                // here so the label and the string stay consistent.
                e.getStackTrace();
                AdharImageBase64front = "";
                AdhaarImage.setText("");
                Toast.makeText(SignUp_stepForth.this, "Image could not be loaded", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PICK_IMAGE_REQUEST_BACK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri returnUri = data.getData();

            try {
                Uri selectedImage = data.getData();
                // This branch is the same steps as the front branch, writing the back-side fields
                // and the AdhaarImageOne label. A failure clears only those.
                filephotoAdharBack = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(selectedImage));
                Bitmap resizedBitmap = Bitmap.createScaledBitmap(filephotoAdharBack, 80, 80, false);
                AdharImageBase64Back = BaseActivity.getEncoded64ImageStringFromBitmap(resizedBitmap);

                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                int column_index = cursor.getColumnIndex(filePathColumn[0]);
                cursor.moveToFirst();
                String picturePath = cursor.getString(column_index);
                cursor.close();

                photoAdharBack = new File(new URI("file://" + picturePath.replace(" ", "%20")));

                AdhaarImageOne.setText(photoAdharBack.getName());
            } catch (Exception e) {
                e.getStackTrace();
                AdharImageBase64Back = "";
                AdhaarImageOne.setText("");
                Toast.makeText(SignUp_stepForth.this, "Image could not be loaded", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PICK_IMAGE_REQUEST_PAN && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri returnUri = data.getData();

            try {
                Uri selectedImage = data.getData();
                // This branch is the same steps again, for the PAN fields and the PanImage label.
                filephotoPAN = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(selectedImage));
                Bitmap resizedBitmap = Bitmap.createScaledBitmap(filephotoPAN, 80, 80, false);
                PanBase64Image = BaseActivity.getEncoded64ImageStringFromBitmap(resizedBitmap);

                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                int column_index = cursor.getColumnIndex(filePathColumn[0]);
                cursor.moveToFirst();
                String picturePath = cursor.getString(column_index);
                cursor.close();

                PanPhoto = new File(new URI("file://" + picturePath.replace(" ", "%20")));

                PanImage.setText(PanPhoto.getName());
            } catch (Exception e) {
                e.getStackTrace();
                PanBase64Image = "";
                PanImage.setText("");
                Toast.makeText(SignUp_stepForth.this, "Image could not be loaded", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 2) {
            // Result of the camera capture started by ImageUtil.takePhotoFromCamera
            FileBitmapModel model = ImageUtil.getFileBitmapOfCameraResponse(data, this);
            // The model from ImageUtil must be non-null, and its resized form must be non-null.
            // Otherwise the photo is ignored and the current labels stay.
            if (model != null && ImageUtil.getResizedFileBitmapModel(model) != null) {
                // Camera images are scaled to 50x50, unlike 80x80 for gallery picks. The scaling
                // uses model.getBitmap(), not the resized model checked above.
                Bitmap resizedBitmap = Bitmap.createScaledBitmap(model.getBitmap(), 50, 50, false);
                // type is whatever the last tapped label set. An unexpected value leaves every
                // slot unchanged.
                switch (type){
                    case 1: AdharImageBase64front = BaseActivity.getEncoded64ImageStringFromBitmap(resizedBitmap);
                                    AdhaarImage.setText(model.getFile().getName());
                                    Log.e("DriverImage",""+AdharImageBase64front);
                                    break;
                    case 2: AdharImageBase64Back = BaseActivity.getEncoded64ImageStringFromBitmap(resizedBitmap);
                                    AdhaarImageOne.setText( model.getFile().getName());
                                    Log.e("DLImage1",""+AdharImageBase64Back);
                                    break;
                    case 3: PanBase64Image = BaseActivity.getEncoded64ImageStringFromBitmap(resizedBitmap);
                                    PanImage.setText(model.getFile().getName());
                                    Log.e("DLImage2",""+PanBase64Image);
                                    break;
                }
            }
        }
    }

}
