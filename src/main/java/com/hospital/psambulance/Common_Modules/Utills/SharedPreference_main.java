/*
 * Keeps the app's session and screen-to-screen values in one private SharedPreferences file named
 * Shared_Pre, with a typed setter and getter per key. Callers usually reach it through
 * getInstance, which caches the first object built, but every instance reads the same file, so a
 * value written through one is seen by all. Each setter takes a fresh editor, writes one key and
 * saves it with commit or apply. Each getter reads that key with a fixed default ("", 0, false or
 * "0"), so an unset key and a stored default look the same. Several getter and setter pairs share
 * one key, and removePreference wipes every key at once.
 */
package com.hospital.psambulance.Common_Modules.Utills;

import android.content.Context;
import android.content.SharedPreferences;

import com.hospital.psambulance.R;

public class SharedPreference_main {

    /**
     * Cached object handed out by getInstance; it stays null until the first call builds it.
     */
    private static SharedPreference_main sharedPreference_main;
    /**
     * Context given to the constructor, kept for as long as this object lives.
     */
    Context mContext;
    private SharedPreferences sharedPreference;
    /**
     * Each setter replaces this with a new editor from edit() before writing, so a write never
     * carries another method's unsaved changes.
     */
    private SharedPreferences.Editor editor;

    /**
     * Opens the Shared_Pre file in private mode, so only this app can read it. Building an object
     * directly skips the cache in getInstance but still sees the same values, because Android
     * returns one shared preferences object per file name within a process.
     */
    public SharedPreference_main(Context mctx) {
        mContext = mctx;
        sharedPreference = mctx.getSharedPreferences("Shared_Pre", Context.MODE_PRIVATE);
        editor = sharedPreference.edit();
    }

    /**
     * The first call builds the object with its context. Every later call returns that same object
     * and ignores the context passed in.
     */
    public static SharedPreference_main getInstance(Context context) {
        if (sharedPreference_main == null) {
            sharedPreference_main = new SharedPreference_main(context);
            return sharedPreference_main;
        } else {
            return sharedPreference_main;
        }
    }

    /**
     * Clears every key, login flag and ids included, so each getter returns its default
     * afterwards. apply updates memory at once and writes the file in the background.
     */
    public void removePreference() {
        editor = sharedPreference.edit();
        editor.clear().apply();
    }

    /**
     * commit writes the file on the calling thread before returning. The setters from setRole
     * through setLng use apply instead. Either way, getters see the new value as soon as the
     * setter returns.
     */
    public void setIs_LoggedIn(boolean status) {
        editor = sharedPreference.edit();
        editor.putBoolean("Is_LoggedIn", status);
        editor.commit();
    }

    public boolean getIs_LoggedIn() {
        // Reads false when nothing is stored, so a fresh install or a cleared file reads as logged
        // out.
        return sharedPreference.getBoolean("Is_LoggedIn", false);
    }

    public void setUsername(String name) {
        editor = sharedPreference.edit();
        // putString with a null value acts as a remove, so after setUsername(null) getUsername
        // returns "".
        editor.putString("username", name);
        editor.commit();
    }

    public String getUsername() {
        return sharedPreference.getString("username", "");
    }

    public void setUserId(int userid) {
        editor = sharedPreference.edit();
        editor.putInt("userid", userid);
        editor.commit();
    }

    public int getUserId() {
        // 0 stands both for "never set" and for a stored zero; callers cannot tell the two apart.
        return sharedPreference.getInt("userid", 0);
    }

    public void setEmail(String email) {
        editor = sharedPreference.edit();
        editor.putString("email", email);
        editor.commit();
    }

    public String getEmail() {
        return sharedPreference.getString("email", "");
    }

    public void setCompany_Name(String Name) {
        editor = sharedPreference.edit();
        editor.putString("Company_Name", Name);
        editor.commit();
    }

    public String getCompany_Name() {
        return sharedPreference.getString("Company_Name", "");
    }

    public void setPassword(String password) {
        editor = sharedPreference.edit();
        // the password is not kept on the device (nothing reads it back); one saved earlier goes
        editor.remove("Password");
        editor.commit();
    }

    public String getPassword() {
        // After setPassword has run, the key is absent, so this returns the empty default.
        return sharedPreference.getString("Password", "");
    }

    public void setMobileNo(String mobNo) {
        editor = sharedPreference.edit();
        editor.putString("mobile_no", mobNo);
        editor.commit();
    }

    public String getMobileNo() {
        return sharedPreference.getString("mobile_no", "");
    }

    public void setLocation(String loca) {
        editor = sharedPreference.edit();
        editor.putString("location", loca);
        editor.commit();
    }

    public String getLocation() {
        return sharedPreference.getString("location", "");
    }

    public void setId(String id) {
        editor = sharedPreference.edit();
        editor.putString("id", id);
        editor.commit();
    }

    public String getId() {
        return sharedPreference.getString("id", "");
    }

    public void setProfilepic(String profile) {
        editor = sharedPreference.edit();
        editor.putString("profile", profile);
        editor.commit();
    }

    public String getProfilepic() {
        // With no picture saved, the default is the launcher icon's resource id written as a
        // decimal string. Callers therefore get a numeric string rather than an image address.
        String profilepic = String.valueOf(R.mipmap.ic_launcher);
        return sharedPreference.getString("profile", profilepic);
    }

    public void setRole(String value) {
        editor = sharedPreference.edit();
        editor.putString("role", value);
        // apply changes the in-memory values before returning and writes the file later, so a
        // write made just before the process dies may not reach disk.
        editor.apply();
    }

    public String getRole() {
        return sharedPreference.getString("role", "");
    }

    public void setCountry(String value) {
        editor = sharedPreference.edit();
        editor.putString("country", value);
        editor.apply();
    }

    public String getCountry() {
        return sharedPreference.getString("country", "");
    }

    public void setCity(String value) {
        editor = sharedPreference.edit();
        editor.putString("city", value);
        editor.apply();
    }

    public String getCity() {
        return sharedPreference.getString("city", "");
    }

    public void setState(String value) {
        editor = sharedPreference.edit();
        editor.putString("state", value);
        editor.apply();
    }

    public String getState() {
        return sharedPreference.getString("state", "");
    }

    public void setAddress(String value) {
        editor = sharedPreference.edit();
        editor.putString("address", value);
        editor.apply();
    }

    public String getAddress() {
        return sharedPreference.getString("address", "");
    }

    public void setBlockArea(String value) {
        editor = sharedPreference.edit();
        editor.putString("blockArea", value);
        editor.apply();
    }

    public String getBlockArea() {
        return sharedPreference.getString("blockArea", "");
    }

    public void setSector(String value) {
        editor = sharedPreference.edit();
        editor.putString("sector", value);
        editor.apply();
    }

    public String getSector() {
        return sharedPreference.getString("sector", "");
    }

    public void setPostal_Code(String value) {
        editor = sharedPreference.edit();
        editor.putString("postal_code", value);
        editor.apply();
    }

    public String getPostal_Code() {
        return sharedPreference.getString("postal_code", "");
    }

    public void setOTP_Reference(String value) {
        editor = sharedPreference.edit();
        editor.putString("OTP_Reference", value);
        editor.apply();
    }

    public String getOTP_Reference() {
        return sharedPreference.getString("OTP_Reference", "");
    }

    public void setColor(int color) {
        editor = sharedPreference.edit();
        editor.putInt("color", color);
        editor.apply();
    }

    public void setGstNo(String value) {
        editor = sharedPreference.edit();
        editor.putString("gst_no", value);
        editor.apply();
    }

    public String getGstNo() {
        return sharedPreference.getString("gst_no", "");
    }

    public void setSelectone(String value) {
        editor = sharedPreference.edit();
        editor.putString("Selectone", value);
        editor.apply();
    }

    public String getSelectone() {
        return sharedPreference.getString("Selectone", "");
    }

    public void setTerm_and_Condition(String value) {
        editor = sharedPreference.edit();
        editor.putString("T_N_C", value);
        editor.apply();
    }

    public String getTerm_and_Condition() {
        return sharedPreference.getString("T_N_C", "");
    }

    /**
     * Coordinates are kept as float. A latitude of about 28.6 lies between 16 and 32, where float
     * values are 2^-19 (about 0.0000019 degrees) apart. A stored value can therefore differ from a
     * double input around the sixth decimal place.
     */
    public void setLat(float lat) {
        editor = sharedPreference.edit();
        editor.putFloat("lat", lat);
        editor.apply();
    }

    public float getLat() {
        return sharedPreference.getFloat("lat", 0);
    }

    public void setLng(float lng) {
        editor = sharedPreference.edit();
        editor.putFloat("lng", lng);
        editor.apply();
    }

    public float getLng() {
        return sharedPreference.getFloat("lng", 0);
    }

    public void setAvl_Bal(String Avl_Bal) {
        editor = sharedPreference.edit();
        editor.putString("Avl_Bal", Avl_Bal);
        editor.commit();
    }

    public String getAvl_Bal() {
        // The default is "0", not "", so a missing balance still reads as a number.
        return sharedPreference.getString("Avl_Bal", "0");
    }

    public void setSpeciallistId(int id) {
        editor = sharedPreference.edit();
        // Uses the key "setSpeciallistId", which is separate from the "Speciality" key used by
        // setSpeciality, so the two values are stored apart.
        editor.putInt("setSpeciallistId", id);
        editor.commit();
    }

    public int getSpeciallistId() {
        return sharedPreference.getInt("setSpeciallistId", 0);
    }

    public void setStateMaster_Id(int state) {
        editor = sharedPreference.edit();
        editor.putInt("StateMaster_Id", state);
        editor.commit();
    }

    public int getStateMaster_Id() {
        return sharedPreference.getInt("StateMaster_Id", 0);
    }

    public void setFee(int Fee) {
        editor = sharedPreference.edit();
        editor.putInt("Fee", Fee);
        editor.commit();
    }

    public int getFee() {
        return sharedPreference.getInt("Fee", 0);
    }

    public void setCityMaster_Id(int city) {
        editor = sharedPreference.edit();
        editor.putInt("CityMaster_Id", city);
        editor.commit();
    }

    public int getCityMaster_Id() {
        return sharedPreference.getInt("CityMaster_Id", 0);
    }

    public void setSpecialId(int stateId) {
        editor = sharedPreference.edit();
        // Uses the key "StateId", which no other method in this class reads or writes.
        editor.putInt("StateId", stateId);
        editor.commit();
    }

    public int getSpecialId() {
        return sharedPreference.getInt("StateId", 0);
    }

    public void setCityId(int cityid) {
        editor = sharedPreference.edit();
        editor.putInt("CityId", cityid);
        editor.commit();
    }

    public int getCityId() {
        return sharedPreference.getInt("CityId", 0);
    }

    public void setLocationId(int locationId) {
        editor = sharedPreference.edit();
        editor.putInt("LocationId", locationId);
        editor.commit();
    }

    public int getLocationId() {
        return sharedPreference.getInt("LocationId", 0);
    }

    public void setLabBookingHistoryId(int id) {
        editor = sharedPreference.edit();
        editor.putInt("LabBookingHistoryId", id);
        editor.commit();
    }

    public int getLabBookingHistoryId() {
        return sharedPreference.getInt("LabBookingHistoryId", 0);
    }

    public String getdoctorName() {
        return sharedPreference.getString("DoctorName", "");
    }

    public void setdoctorName(String Name) {
        editor = sharedPreference.edit();
        editor.putString("DoctorName", Name);
        editor.commit();
    }

    public String getdoctorId() {
        // The "Id" key also holds the int written by setDriverVehicleID. getString throws
        // ClassCastException if the value stored under the key is not a String, so only the getter
        // matching the last writer's type can read it.
        return sharedPreference.getString("Id", "");
    }

    public void setdoctorId(String id) {
        editor = sharedPreference.edit();
        editor.putString("Id", id);
        editor.commit();
    }

    public String getDoctorClinicName() {
        return sharedPreference.getString("ClinicName", "");
    }

    public void setDoctorClinicName(String ClinicName) {
        editor = sharedPreference.edit();
        editor.putString("ClinicName", ClinicName);
        editor.commit();
    }

    public String getLicenceNumber() {
        return sharedPreference.getString("LicenceNumber", "");
    }

    public void setLicenceNumber(String Licence) {
        editor = sharedPreference.edit();
        editor.putString("LicenceNumber", Licence);
        editor.commit();
    }

    public String getdoctorPAN() {
        // getDriver_Pan, getnursePAN and this getter all read the same "PAN" key, so the last of
        // the three PAN setters to run decides what all of them return.
        return sharedPreference.getString("PAN", "");
    }

    public void setdoctorPAN(String PAN) {
        editor = sharedPreference.edit();
        editor.putString("PAN", PAN);
        editor.commit();
    }

    public String getdoctorDepartmentName() {
        return sharedPreference.getString("DepartmentName", "");
    }

    public void setdoctorDepartmentName(String DepartmentName) {
        editor = sharedPreference.edit();
        editor.putString("DepartmentName", DepartmentName);
        editor.commit();
    }

    public String getDoctorSpecialist_Id() {
        return sharedPreference.getString("DoctorSpecialist_Id", "");
    }

    public void setDoctorSpecialist_Id(String DoctorSpecialist_Id) {
        editor = sharedPreference.edit();
        editor.putString("DoctorSpecialist_Id", DoctorSpecialist_Id);
        editor.commit();
    }

    public String getDoctorSpecialist_name() {
        return sharedPreference.getString("SpecialistName", "");
    }

    public void setDoctorSpecialist_name(String SpecialistName) {
        editor = sharedPreference.edit();
        editor.putString("SpecialistName", SpecialistName);
        editor.commit();
    }


    /**
     * The getter and setter have different names but both use the "Department_Id" key.
     */
    public String getDoctorDepartment_Id() {
        return sharedPreference.getString("Department_Id", "");
    }

    public void setDepartment_Id(String Department_Id) {
        editor = sharedPreference.edit();
        editor.putString("Department_Id", Department_Id);
        editor.commit();
    }


    public int getAdmin_id() {
        return sharedPreference.getInt("AdminLogin_Id", 0);
    }

    public void setAdmin_id(int id) {
        editor = sharedPreference.edit();
        editor.putInt("AdminLogin_Id", id);
        editor.commit();
    }


    public String getDriver_Pan() {
        // Reads the same "PAN" key as the doctor and nurse getters.
        return sharedPreference.getString("PAN", "");
    }

    public void setDriver_Pan(String DriverPan) {
        editor = sharedPreference.edit();
        editor.putString("PAN", DriverPan);
        editor.commit();
    }

    public String getDriverName() {
        // The "DriverName" key is shared with setDriverRequestDriverName, so either setter
        // overwrites the other's value.
        return sharedPreference.getString("DriverName", "");
    }

    public void setDriver_Name(String DriverName) {
        editor = sharedPreference.edit();
        editor.putString("DriverName", DriverName);
        editor.commit();
    }

    public String getDlNumber() {
        return sharedPreference.getString("DlNumber", "");
    }

    public void setDlNumber(String DlNumber) {
        editor = sharedPreference.edit();
        editor.putString("DlNumber", DlNumber);
        editor.commit();
    }


    public String getDlValidity() {
        return sharedPreference.getString("DlValidity", "");
    }

    public void setDlValidity(String DlValidity) {
        editor = sharedPreference.edit();
        editor.putString("DlValidity", DlValidity);
        editor.commit();
    }


    public String getVehicleNumber() {
        // The "VehicleNumber" key is shared with setDriverRequestDriverVehicleNumber.
        return sharedPreference.getString("VehicleNumber", "");
    }

    public void setVehicleNumber(String VehicleNumber) {
        editor = sharedPreference.edit();
        editor.putString("VehicleNumber", VehicleNumber);
        editor.commit();
    }

    public String getVehicleTypeName() {
        return sharedPreference.getString("VehicleTypeName", "");
    }

    public void setVehicleTypeName(String VehicleTypeName) {

        editor = sharedPreference.edit();
        editor.putString("VehicleTypeName", VehicleTypeName);
        editor.commit();

    }

    public void setpincode(String value) {
        editor = sharedPreference.edit();
        editor.putString("pincode", value);
        editor.commit();
    }

    public String getpincode() {
        return sharedPreference.getString("pincode", "");
    }

    public String getNurseTypeName() {
        return sharedPreference.getString("NurseTypeName", "");
    }

    public void setNurseTypeName(String NurseTypeName) {
        editor = sharedPreference.edit();
        editor.putString("NurseTypeName", NurseTypeName);
        editor.commit();
    }

    public String getNurseName() {
        return sharedPreference.getString("NurseName", "");
    }

    public void setNurseName(String NurseName) {
        editor = sharedPreference.edit();
        editor.putString("NurseName", NurseName);
        editor.commit();
    }


    public String getnursePAN() {
        // The "PAN" key is shared with the doctor and driver PAN pairs.
        return sharedPreference.getString("PAN", "");
    }

    public void setNursePAN(String nursePAN) {
        editor = sharedPreference.edit();
        editor.putString("PAN", nursePAN);
        editor.commit();
    }

    public String getDriverLattitude() {
        // Kept as text, unlike the float lat and lng, so the value keeps exactly the digits the
        // caller passed in.
        return sharedPreference.getString("driver_lattitude", "");
    }

    public void setDriverLattitude(String lattitude) {
        editor = sharedPreference.edit();
        editor.putString("driver_lattitude", lattitude);
        editor.commit();
    }


    public String getDriverLongtitude() {
        return sharedPreference.getString("driver_longtitude", "");
    }

    public void setDriverLongtitude(String longtitude) {
        editor = sharedPreference.edit();
        editor.putString("driver_longtitude", longtitude);
        editor.commit();
    }


    public String getDriver_Id() {
        // The "Driver_Id" key is shared with setPatientRequestDriver_Id, so a patient request's
        // driver id and this one are a single stored value.
        return sharedPreference.getString("Driver_Id", "");
    }

    public void setDriver_Id(String DriverId) {
        editor = sharedPreference.edit();
        editor.putString("Driver_Id", DriverId);
        editor.commit();
    }


    public Integer getDriverVehicle_Id() {
        // Boxes the int from getInt, so the result is never null and is 0 when unset. getInt
        // throws ClassCastException if setdoctorId last stored a String under "Id".
        return sharedPreference.getInt("Id", 0);
    }

    public void setDriverVehicleID(Integer VehicleID) {
        editor = sharedPreference.edit();
        // The Integer is unboxed for putInt, so passing null throws NullPointerException.
        editor.putInt("Id", VehicleID);
        editor.commit();
    }


    public Integer getDriverVehicleType_Id() {
        // setDriverRequestDriverVehicleType_Id writes a String under the same "VehicleType_Id"
        // key. This int reader works only when an int was written last.
        return sharedPreference.getInt("VehicleType_Id", 0);
    }

    public void setDriverVehicleType_Id(Integer VehicleType_Id) {
        editor = sharedPreference.edit();
        // The Integer is unboxed for putInt, so passing null throws NullPointerException.
        editor.putInt("VehicleType_Id", VehicleType_Id);
        editor.commit();
    }

    public String getPatientREquestName() {
        return sharedPreference.getString("PatientName", "");
    }

    public void setPatientRequestName(String PatientName) {
        editor = sharedPreference.edit();
        editor.putString("PatientName", PatientName);
        editor.commit();
    }

    public String getPatientREquestMobileNumber() {
        // The "MobileNumber" key is shared with the driver-request mobile pair, so patient and
        // driver numbers overwrite each other.
        return sharedPreference.getString("MobileNumber", "");
    }

    public void setPatientRequestMobileNumber(String MobileNumber) {
        editor = sharedPreference.edit();
        editor.putString("MobileNumber", MobileNumber);
        editor.commit();
    }

    public String getPatientREquestPatient_Id() {
        return sharedPreference.getString("Patient_Id", "");
    }

    public void setPatientRequestPatient_Id(String Patient_Id) {
        editor = sharedPreference.edit();
        editor.putString("Patient_Id", Patient_Id);
        editor.commit();
    }

    public String getPatientREquestDriver_Id() {
        return sharedPreference.getString("Driver_Id", "");
    }

    public void setPatientRequestDriver_Id(String Driver_Id) {
        editor = sharedPreference.edit();
        editor.putString("Driver_Id", Driver_Id);
        editor.commit();
    }

    public String getDriverREquestDriverVehicleType_Id() {
        // Reads "VehicleType_Id" as a String. It throws ClassCastException if
        // setDriverVehicleType_Id last stored an int there.
        return sharedPreference.getString("VehicleType_Id", "");
    }

    public void setDriverRequestDriverVehicleType_Id(String VehicleType_Id) {
        editor = sharedPreference.edit();
        editor.putString("VehicleType_Id", VehicleType_Id);
        editor.commit();
    }

    public String getDriverREquestDriverLat_Driver() {
        return sharedPreference.getString("Lat_Driver", "");
    }

    public void setDriverRequestDriverLat_Driver(String Lat_Driver) {
        editor = sharedPreference.edit();
        editor.putString("Lat_Driver", Lat_Driver);
        editor.commit();
    }

    public String getDriverREquestLang_Driver() {
        return sharedPreference.getString("Lang_Driver", "");
    }

    public void setDriverRequestLang_Driver(String Lang_Driver) {
        editor = sharedPreference.edit();
        editor.putString("Lang_Driver", Lang_Driver);
        editor.commit();
    }

    public String getDriverREquestDriverName() {
        return sharedPreference.getString("DriverName", "");
    }

    public void setDriverRequestDriverName(String DriverName) {
        editor = sharedPreference.edit();
        editor.putString("DriverName", DriverName);
        editor.commit();
    }

    public String getDriverREquestDriverImage() {
        return sharedPreference.getString("DriverImage", "");
    }

    public void setDriverRequestDriverImage(String DriverImage) {
        editor = sharedPreference.edit();
        editor.putString("DriverImage", DriverImage);
        editor.commit();
    }

    public String getDriverREquestMobileNumber() {
        // Reads the same "MobileNumber" key as getPatientREquestMobileNumber.
        return sharedPreference.getString("MobileNumber", "");
    }

    public void setDriverRequestMobileNumber(String MobileNumber) {
        editor = sharedPreference.edit();
        editor.putString("MobileNumber", MobileNumber);
        editor.commit();
    }

    public String getDriverREquestDriverVehicleNumber() {
        return sharedPreference.getString("VehicleNumber", "");
    }

    public void setDriverRequestDriverVehicleNumber(String VehicleNumber) {
        editor = sharedPreference.edit();
        editor.putString("VehicleNumber", VehicleNumber);
        editor.commit();
    }

    //Patient lattitude
    public String getResponsePatientLattitdue() {
        // Uses the key "Latitude", which is separate from "lat" and "driver_lattitude", so the
        // patient's position is stored apart from the driver's.
        return sharedPreference.getString("Latitude", "");
    }

    public void setResponsePatientLattitdue(String Latitude) {
        editor = sharedPreference.edit();
        editor.putString("Latitude", Latitude);
        editor.commit();
    }

    public String getResponsePatientLongtitude() {
        // The key is spelled "Longtitude"; a reader must use exactly this spelling to find the
        // value.
        return sharedPreference.getString("Longtitude", "");
    }

    public void setResponsePatientLongtitude(String Longtitude) {
        editor = sharedPreference.edit();
        editor.putString("Longtitude", Longtitude);
        editor.commit();
    }

    ///Dialog
    public Boolean getDialog() {
        // Boxes the stored boolean, so the result is never null and is false when unset.
        return sharedPreference.getBoolean("dialog", false);
    }

    public void setDialog(Boolean dialog) {
        editor = sharedPreference.edit();
        // The Boolean is unboxed for putBoolean, so passing null throws NullPointerException.
        editor.putBoolean("dialog", dialog);
        editor.commit();
    }

    public String getBookSlot() {
        return sharedPreference.getString("BookSlot", "");
    }

    public void setBookSlot(String bookSlot) {
        editor = sharedPreference.edit();
        editor.putString("BookSlot", bookSlot);
        editor.commit();
    }

    public int getSpeciality() {
        return sharedPreference.getInt("Speciality", 0);
    }

    public void setSpeciality(Integer Speciality) {
        editor = sharedPreference.edit();
        // The Integer is unboxed for putInt, so passing null throws NullPointerException.
        editor.putInt("Speciality", Speciality);
        editor.commit();
    }

    public String getDriverDetailResMobile() {
        // Uses the key "Mobile", which is separate from "mobile_no" and "MobileNumber".
        return sharedPreference.getString("Mobile", "");
    }

    public void setDriverDetailResMobile(String Mobile) {
        editor = sharedPreference.edit();
        editor.putString("Mobile", Mobile);
        editor.commit();
    }

    public String getDriverDetailResName() {
        // Uses the key "name", which is separate from "username" and "DriverName".
        return sharedPreference.getString("name", "");
    }

    public void setDriverDetailResName(String Name) {
        editor = sharedPreference.edit();
        editor.putString("name", Name);
        editor.commit();
    }

    public String getDriverDetailResImage() {
        return sharedPreference.getString("Image", "");
    }

    public void setDriverDetailResImage(String image) {
        editor = sharedPreference.edit();
        editor.putString("Image", image);
        editor.commit();
    }

    public Boolean getCheck() {
        return sharedPreference.getBoolean("Check", false);
    }

    public void setCheck(Boolean check) {
        editor = sharedPreference.edit();
        // The Boolean is unboxed for putBoolean, so passing null throws NullPointerException.
        editor.putBoolean("Check", check);
        editor.commit();
    }

    public int getTestID() {
        return sharedPreference.getInt("TestId", 0);
    }

    public void setTestId(int Id) {
        editor = sharedPreference.edit();
        editor.putInt("TestId", Id);
        editor.commit();
    }

    public int getHealthCheckUpId() {
        return sharedPreference.getInt("HId", 0);
    }

    public void setHealthCheckUpId(Integer Id) {

        editor = sharedPreference.edit();
        // The Integer is unboxed for putInt, so passing null throws NullPointerException.
        editor.putInt("HId", Id);
        editor.commit();

    }

    public int getHealthCheckUpFee() {
        return sharedPreference.getInt("HFee", 0);
    }

    public void setHealthCheckUpFee(Integer Fee) {

        editor = sharedPreference.edit();
        // The Integer is unboxed for putInt, so passing null throws NullPointerException.
        editor.putInt("HFee", Fee);
        editor.commit();

    }

    public float getPrice() {
        // The price is kept as float. From 131072 upward, float values are 2^-6 = 0.015625 apart,
        // which is wider than one cent, so amounts that large can come back off by a cent.
        return sharedPreference.getFloat("Price", 0);
    }

    public void setPrice(float Fees) {
        editor = sharedPreference.edit();
        editor.putFloat("Price", Fees);
        editor.commit();
    }

    public String getDistanceTime() {
        // Holds whatever travel-time text the caller stored; "" when unset.
        return sharedPreference.getString("Time", "");
    }

    public void setDistanceTime(String time) {
        editor = sharedPreference.edit();
        editor.putString("Time", time);
        editor.commit();
    }


    public float getDistance() {
        // Float distance with a default of 0, so an unset distance and a zero distance read alike.
        return sharedPreference.getFloat("Distance", 0);
    }

    public void setDistance(float Distance) {
        editor = sharedPreference.edit();
        editor.putFloat("Distance", Distance);
        editor.commit();
    }

}
