/*
 * Books an ambulance ride in three steps that must run in order. On start, the last network
 * location becomes the pick-up point and is turned into an address. The vehicle categories are
 * also requested, and choosing a category loads its vehicles into a second spinner. showFare
 * geocodes the drop text, works out the distance in whole kilometres, and gets the fare from
 * APIs.calculate. requestDriver asks for a driver near the pick-up point. completeRide sends the
 * ride and payment details. Fields written by the earlier steps are read by the later ones, and
 * drop and driverId act as the gates between them.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.ExtensionFunctionKt;
import com.hospital.psambulance.Patient_Section.Models.GetDriverDetailModel;
import com.hospital.psambulance.Patient_Section.Models.PaymentHalfModel;
import com.hospital.psambulance.Patient_Section.Models.Vehicle;
import com.hospital.psambulance.Patient_Section.Models.VehicleDetail;
import com.hospital.psambulance.Patient_Section.Models.VehicleModel;
import com.hospital.psambulance.Patient_Section.Models.VehicleSubDetailModel;
import com.hospital.psambulance.Patient_Section.Utils.BaseActivityKotlin;
import com.hospital.psambulance.Patient_Section.Utils.EnumUtils;
import com.hospital.psambulance.Patient_Section.apis.APIs;
import com.hospital.psambulance.R;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Books an ambulance: pick-up at the device location, drop at the place the patient gives.
public class PatientOnMapActivity extends BaseActivityKotlin implements APIs.VehicleInterface,
        APIs.VehicleSubInterface, APIs.PaymentHalfInterface {

    TextView pickupPlace, fareText, driverDetail;
    EditText dropPlace;
    Spinner vehicleCategorySpinner, vehicleSpinner;
    SharedPreference_main sharedPreference_main;
    /**
     * pickUp stays null if no last location was found, and showFare then refuses to run. drop is
     * set only by a successful showFare, and fareShown uses it as proof that a fare was shown.
     */
    LatLng pickUp, drop;
    String pickUpName = "";
    VehicleModel vehicleModel;
    VehicleSubDetailModel vehicleSubDetailModel;
    /**
     * vehicleId, distance and amount are written by showFare. driverId is written by
     * requestDriver. completeRide reads all four, and a driverId of 0 means no driver has been
     * assigned yet.
     */
    int vehicleId, distance, amount, driverId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_on_map);
        sharedPreference_main = SharedPreference_main.getInstance(this);
        pickupPlace = findViewById(R.id.pickupPlace);
        fareText = findViewById(R.id.fareText);
        driverDetail = findViewById(R.id.driverDetail);
        dropPlace = findViewById(R.id.dropPlace);
        vehicleCategorySpinner = findViewById(R.id.vehicleCategorySpinner);
        vehicleSpinner = findViewById(R.id.vehicleSpinner);

        try {
            // getLastKnownLocation may return null, or throw if the location permission is
            // missing. Either case is caught below, so the screen opens without a pick-up point.
            Location location = ((LocationManager) getSystemService(LOCATION_SERVICE)).getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            pickUp = new LatLng(location.getLatitude(), location.getLongitude());
            pickUpName = ExtensionFunctionKt.address(this, pickUp.latitude, pickUp.longitude);
            pickupPlace.setText(pickUpName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This constructor starts the category request. Its result comes back to this activity
        // through onVehicleSuccess or onVehicleError.
        new APIs(this, EnumUtils.VehicleApiType.vehicleCategoryApi.getValue(), this);

        vehicleCategorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes vehicleModel's list, which has the same order as the names
                // put into the spinner in onVehicleSuccess.
                new APIs(PatientOnMapActivity.this, EnumUtils.VehicleApiType.VehicleNameApi.getValue(),
                        String.valueOf(vehicleModel.getVehicle().get(i).getId()), PatientOnMapActivity.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        findViewById(R.id.fareBtn).setOnClickListener(v -> showFare());
        findViewById(R.id.requestDriverBtn).setOnClickListener(v -> requestDriver());
        findViewById(R.id.completeRideBtn).setOnClickListener(v -> completeRide());
    }

    /**
     * This both checks and warns: it shows the toast and returns false when no fare has been
     * calculated yet.
     */
    boolean fareShown() {
        if (drop == null) Toast.makeText(this, "Please get the fare first", Toast.LENGTH_SHORT).show();
        return drop != null;
    }

    void completeRide() {
        if (!fareShown()) return;
        if (driverId == 0) {
            Toast.makeText(this, "Please request a driver first", Toast.LENGTH_SHORT).show();
            return;
        }
        new APIs(this, amount, distance, driverId, String.valueOf(vehicleId), pickUp.latitude, pickUp.longitude,
                drop.longitude, drop.latitude, pickUpName, dropPlace.getText().toString(),
                sharedPreference_main.getUserId(), this);
    }

    void showFare() {
        if (pickUp == null) {
            Toast.makeText(this, "Location not found", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Only the first match is used. If there is no match, get(0) throws. A geocoder I/O
            // error also throws, and both cases show "Drop place not found" and leave drop
            // unchanged.
            Address address = new Geocoder(this, Locale.getDefault()).getFromLocationName(dropPlace.getText().toString(), 1).get(0);
            drop = new LatLng(address.getLatitude(), address.getLongitude());
        } catch (Exception e) {
            Toast.makeText(this, "Drop place not found", Toast.LENGTH_SHORT).show();
            return;
        }
        float[] meters = new float[1];
        Location.distanceBetween(pickUp.latitude, pickUp.longitude, drop.latitude, drop.longitude, meters);
        // The straight-line distance is truncated to whole km. For example, 12750 m gives 12.75
        // and then 12. Anything under 1000 m gives 0.
        distance = (int) (meters[0] / 1000);
        int i = vehicleSpinner.getSelectedItemPosition();
        // The vehicle spinner position indexes vehicleSubDetailModel's list in the same order that
        // onVehicleSubSuccess added the names.
        vehicleId = vehicleSubDetailModel.getVehicleDetails().get(i).getId();
        // calculate returns an Object, which is cast to Integer and unboxed into amount.
        amount = (Integer) new APIs(this).calculate(vehicleSubDetailModel, i, distance);
        fareText.setText("Distance: " + distance + " km\nFare: Rs. " + amount);
    }

    void requestDriver() {
        if (!fareShown()) return;
        getApiInterface().getDriverDetail(sharedPreference_main.getUserId(), vehicleId, pickUp.latitude, pickUp.longitude)
                .enqueue(new Callback<GetDriverDetailModel>() {
                    @Override
                    public void onResponse(Call<GetDriverDetailModel> call, Response<GetDriverDetailModel> response) {
                        GetDriverDetailModel model = response.body();
                        // When status is false, driverId keeps its old value, so completeRide is
                        // still blocked if no driver was ever found.
                        if (!model.getStatus()) {
                            Toast.makeText(PatientOnMapActivity.this, "No driver available", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Storing the id unlocks completeRide.
                        driverId = model.getId();
                        driverDetail.setText("Driver: " + model.getDriverName() + "\nMobile: " + model.getMobileNumber()
                                + "\nVehicle Number: " + model.getVehicleNumber());
                    }

                    @Override
                    public void onFailure(Call<GetDriverDetailModel> call, Throwable t) {
                        Toast.makeText(PatientOnMapActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onVehicleSuccess(VehicleModel vehicleModel) {
        this.vehicleModel = vehicleModel;
        ArrayList<String> names = new ArrayList<>();
        for (Vehicle vehicle : vehicleModel.getVehicle()) names.add(vehicle.getCategoryName());
        vehicleCategorySpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
    }

    @Override
    public void onVehicleSubSuccess(VehicleSubDetailModel vehicleSubDetailModel) {
        // The model is kept so that showFare can map the spinner position back to a vehicle id and
        // a fare.
        this.vehicleSubDetailModel = vehicleSubDetailModel;
        ArrayList<String> names = new ArrayList<>();
        for (VehicleDetail vehicle : vehicleSubDetailModel.getVehicleDetails()) names.add(vehicle.getVehicleTypeName());
        vehicleSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
    }

    @Override
    public void onPaymentHalfSuccess(PaymentHalfModel paymentHalfmodel) {
        Toast.makeText(this, "Ride completed, Amount: Rs. " + paymentHalfmodel.getAmount(), Toast.LENGTH_SHORT).show();
        // Closing the screen after the payment is acknowledged ends the booking. A failure stays
        // on the screen so the user can try again.
        finish();
    }

    @Override
    public void onVehicleError(Throwable it) {
        Toast.makeText(this, "" + it.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onVehicleSubError(Throwable it) {
        Toast.makeText(this, "" + it.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPaymentHalfError(Throwable it) {
        Toast.makeText(this, "" + it.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
