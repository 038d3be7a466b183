/*
 * Declares the server's HTTP endpoints; ServicesConnection turns them into an implementation bound
 * to Constraint.BASE_URL. Each method only builds a Call, and nothing is sent until that Call
 * reaches enqueueWithRetry or enqueueWithoutRetry. A Call object can run once. GET methods put
 * their arguments in the query string under their @Query names. @FormUrlEncoded POST methods send
 * theirs as form fields under their @Field names. The Gson converter parses each JSON reply into
 * the declared model type.
 */
package com.hospital.psambulance.Common_Modules.Retrofit;

import com.hospital.psambulance.Common_Modules.Beans.ResponseBean;
import com.hospital.psambulance.Common_Modules.Beans.ServicesResponseBean;
import com.hospital.psambulance.Common_Modules.Models.LoginPatient.LoginModel;
import com.hospital.psambulance.Doctor_Section.Model.DoctorSkillsModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.AppointmentHistory.AppointmentHistoryModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.AppointmentModel.AppointmentModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.CityModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.FinalBookNurseModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.FinalBookdrModel.FinalBookDrModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.LablistByNameModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.LablistModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.MedicineAddCartModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.MedicineModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.MedicineOrderHistoryModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.NurseAppointmentModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.PatientProfileModel.PatientProfileModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.PatientShowCartModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.SignupCityModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.SlotTiming.SlotTiming;
import com.hospital.psambulance.Patient_Section.Models.CityModel.Specialist.SpecialList;
import com.hospital.psambulance.Patient_Section.Models.CityModel.stateModel.Statemodel;
import com.hospital.psambulance.Patient_Section.Models.FinalLabModule;
import com.hospital.psambulance.Patient_Section.Models.LabBookingPatientModel;
import com.hospital.psambulance.Patient_Section.Models.LocationByCityModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so each one resolves under the path part of BASE_URL instead of
 * replacing it.
 */
public interface ServicesInterface {

    /**
     * Lookups with no parameters, like the city, state and test lists below; the whole reply maps
     * into the named model.
     */
    @GET("CommonApi/GetDepartments")
    Call<ServicesResponseBean> getDrDepartment();

    @GET("CommonApi/GetSpecialist")
    Call<SpecialList> getSpeciallist();

    /**
     * depId goes out as decimal text; for example, depId 4 becomes depId=4 in the query.
     */
    @GET("CommonApi/GetSpecialistByDept?")
    Call<ServicesResponseBean> getSpecialistByDept(@Query("depId") int depId);

    /**
     * Username and Password travel in the form body, not the URL, so the BASIC log line written by
     * ServicesConnection's interceptor leaves them out.
     */
    @FormUrlEncoded
    @POST("SignupApi/Login")
    Call<LoginModel> Login(@Field("Username") String Username,
                           @Field("Password") String Password);

    /**
     * Both ids are ints and are always sent: Retrofit skips only null values, and an int can't be
     * null.
     */
    @GET("PatientApi/GetDoctorInfo?")
    Call<AppointmentModel> getAppointment(@Query("cityId") int city,
                                          @Query("specialistId") int specialistId);


    @GET("DoctorApi/GetDoctorSkills?")
    Call<DoctorSkillsModel> getDoctorSkills(@Query("doctorId") int doctorId);

    @GET("PatientApi/ShowAppointMent?")
    Call<AppointmentHistoryModel> AppointmentHistory(@Query("PatientId") int Patient_Id);

    /**
     * Java parameter names aren't sent; patients_id goes out as PatientId, and every other field
     * goes under its annotation string. StartDate and EndDate carry whatever text the caller
     * formatted.
     */
    @FormUrlEncoded
    @POST("NurseServices/BookAppointment")
    Call<FinalBookNurseModel> getNursefinal(
                                       @Field("NurseType_Id") int NurseType_Id,
                                       @Field("PatientId") int patients_id,
                                       @Field("Mobile") String Mobile,
                                       @Field("StartDate") String StartDate,
                                       @Field("EndDate") String EndDate,
                                       @Field("LocationId") int LocationId
    );


    @GET("NurseServices/NurseAppointmentList?")
    Call<NurseAppointmentModel> getNurseAppointment(@Query("patientId") int patientId);

    @GET("PatientApi/SlotTiming?")
    Call<SlotTiming> getSlotTiming(@Query("DoctorId") int doctorId);

    /**
     * Fee is a String here, while BookLabTest's Amount is an int; both reach the server as plain
     * text in the form body.
     */
    @FormUrlEncoded
    @POST("PatientApi/MakeAppointment")
    Call<FinalBookDrModel> getfinal(

            @Field("Doctor_Id") int Doctor_Id,
            @Field("AppointmentDate") String AppointmentDate,
            @Field("TimeSlot") String TimeSlot,
            @Field("Patient_Id") int Patient_Id,
            @Field("Specialist_Id") int Specialist_Id,
            @Field("Fee") String Fee

    );

    @FormUrlEncoded
    @POST("SignupApi/DriverRegistration")
    Call<ResponseBean> DriverRegistration(
            @Field("DriverName") String DriverName,
            @Field("MobileNumber") String MobileNumber,
            @Field("EmailId") String EmailId,
            @Field("StateMaster_Id") int StateMaster_Id,
            @Field("CityMaster_Id") int CityMaster_Id,
            @Field("Location") String Location,
            @Field("DlNumber") String DlNumber,
            @Field("DlValidity") String DlValidity,
            @Field("Password") String Password,
            @Field("ConfirmPassword") String ConfirmPassword,
            @Field("DriverBase64Image") String DriverBase64Image,
            @Field("DriverImageName") String DriverImageName,

            @Field("DlImageName") String DlImageName,
            @Field("DlImageName1") String DlImageName1,
            @Field("DlBase64Image") String DlBase64Image,
            @Field("DlBase64Image1") String DlBase64Image1,
            @Field("PAN") String PAN,
            @Field("AadharNumber") String AadharNumber,
            @Field("PanImageName") String PanImageName,
            @Field("PanBase64Image") String PanBase64Image,
            @Field("VerificationBase64Image") String VerificationBase64Image,
            @Field("VerificationImageName") String VerificationImageName,
            @Field("IsVerifiedByPolice") String IsVerifiedByPolice,

            @Field("PinCode") String PinCode,

            @Field("CityName") String CityName,

            @Field("VehicleType_Id") int VehicleType_Id,

            @Field("DlImageName2") String DlImageName2,
            @Field("DlImageName3") String DlImageName3,
            @Field("DlBase64Image2") String DlBase64Image2,
            @Field("DlBase64Image3") String DlBase64Image3,
            @Field("AadharImageName") String AadharImageName,
            @Field("AadharBase64Image") String AadharBase64Image,
            @Field("AadharImageName2") String AadharImageName2,
            @Field("AadharBase64Image2") String AadharBase64Image2

    );

    @GET("CommonApi/GetCities")
    Call<CityModel> getCity();

    /**
     * stateId selects the state whose cities are listed; getCity above takes no filter and uses a
     * different model.
     */
    @GET("CommonApi/GetCitiesByState?")
    Call<SignupCityModel> getCitySignup(@Query("stateId") int stateId);

    @GET("CommonApi/GetStates")
    Call<Statemodel> getSattes();

    @GET("CommonApi/GetLocationByCity?")
    Call<LocationByCityModel> getLocationByCity(@Query("cityId") int cityId);

    /**
     * Id and the two master ids are sent as ints; PatientName and Location are sent as text.
     */
    @FormUrlEncoded
    @POST("PatientApi/UpdateProfile")
    Call<PatientProfileModel> UpdateProfile(
            @Field("Id") int Id,
            @Field("PatientName") String PatientName,
            @Field("StateMaster_Id") int StateMaster_Id,
            @Field("CityMaster_Id") int CityMaster_Id,
            @Field("Location") String Location

    );


    @GET("CommonApi/TestList")
    Call<LablistModel> TestList();

    /**
     * Retrofit URL-encodes TestName, so spaces and symbols in a test name arrive intact.
     */
    @GET("LabApi/LabTest?")
    Call<LablistByNameModel> LablistByName(@Query("TestName") String TestName);

    @GET("PatientApi/TestBookingHistory?")
    Call<LabBookingPatientModel> LabBookingPatient(@Query("PatientId") int PatientId);


    /**
     * The two times go as strings under the wire names AvailabelTime1 and AvailableTime2, spelled
     * exactly as written; Amount is an int.
     */
    @FormUrlEncoded
    @POST("LabApi/BookLabTest")
    Call<FinalLabModule> BookLabTest(

            @Field("Lab_Id") int Lab_Id,
            @Field("Test_Id") int Test_Id,
            @Field("Patient_Id") int Patient_Id,
            @Field("PatientName") String PatientName,
            @Field("PatientAddress") String PatientAddress,
            @Field("ContactNumber") String ContactNumber,
            @Field("TestDate") String TestDate,
            @Field("AvailabelTime1") String AvailabelTime1,
            @Field("AvailableTime2") String AvailableTime2,
            @Field("Amount") int Amount

    );


    /**
     * term is the search text; a null term drops the parameter from the URL.
     */
    @GET("PatientMedicine/SearchMedicine?")
    Call<MedicineModel> getSearchMedicine(@Query("term") String term);

    /**
     * Quantity is sent as given, with no range check on this side.
     */
    @FormUrlEncoded
    @POST("PatientMedicine/AddMedicineToCart")
    Call<MedicineAddCartModel> AddTocart(
            @Field("PatientId") int PatientId,
            @Field("MedicineId") int MedicineId,
            @Field("Quantity") int Quantity
    );

    @GET("PatientMedicine/MedicineCart?")
    Call<PatientShowCartModel> patientShowcart(@Query("patientId") int patientId);

    /**
     * The deletion is requested with a GET carrying cartId, and the reply is parsed into the same
     * model that patientShowcart uses.
     */
    @GET("PatientMedicine/DeleteMedicineFromCart?")
    Call<PatientShowCartModel> DeleteMedicineFromCart(@Query("cartId") int cartId);

    /**
     * Type is passed through as text, and the reply is parsed into the cart model.
     */
    @FormUrlEncoded
    @POST("PatientMedicine/UpdateMedicineQuantity")
    Call<PatientShowCartModel> UpdateCart(


            @Field("PatientId") int PatientId,
            @Field("MedicineId") int MedicineId,
            @Field("Type") String Type

    );

    /**
     * This path has no trailing question mark, unlike the other query GETs; Retrofit still appends
     * PatientId as a query parameter.
     */
    @GET("PatientMedicine/MedicineOrderHistory")
    Call<MedicineOrderHistoryModel> MedicineOrderHistory(@Query("PatientId") int PatientId);


}
