/*
 * Holds the app's server addresses as string constants, most built when the class loads by adding
 * a path to BASE_URL. A caller picks a constant and, where it ends in an equals sign, appends the
 * query value before sending. The three OTP addresses sit on a fixed host of their own.
 */
package com.hospital.psambulance.Common_Modules.Utills;

public class Constraint
{
    // the server's address: the system property psambulance.server, else the first value over https
    public static final String BASE_URL = System.getProperty("psambulance.server", "https://primary-api.example/api/");


    /**
     * Each path is joined to BASE_URL with no separator, so a server set through the property must
     * end in a slash, as the default does. Because the fields are static final, every address is
     * fixed when the class loads, and setting the property afterwards changes none of them.
     */
    public static final String LOGIN_API                  = BASE_URL+"SignupApi/Login";
    public static final String DIPARTMENT_LIST            = BASE_URL+"CommonApi/GetDepartments";
    public static final String States                     = BASE_URL+"CommonApi/GetStates";
    public static final String City                        = BASE_URL+"CommonApi/GetCitiesByState?stateId=";

    public static final String Location_Api                 = BASE_URL+"CommonApi/GetLocationByCity?cityId=";
    public static final String SpecialistByDepartment        = BASE_URL+"CommonApi/GetSpecialistByDept?depId=";
    public static final String view_more_book_detail         =BASE_URL+"HealthCheckUpApi/ViewMore?HealthId=";
    /**
     * Holds the same address as Change_Password further down, so either constant reaches the same
     * endpoint.
     */
    public static final String CHANGE_PASSWORD              = BASE_URL+"SignupApi/ChangePassword";
    public static final String CHANGE_PROFILE               = BASE_URL+"PatientApi/UpdateProfile";
    public static final String Book_Complete_Health_Checkeup  = BASE_URL+"HealthCheckUpApi/BookCompleteCheckUp";
    public static final String City_List                     =BASE_URL+ "CommonApi/GetCities";
    /**
     * Holds the same address as CHANGE_PROFILE above.
     */
    public static final String Patient_Update                 =BASE_URL+"PatientApi/UpdateProfile";
    public static final String Doctor_profile                 =BASE_URL+"DoctorApi/UpdateProfile";
    /**
     * The doctor's id is appended after id=, and doctor_appoiment_history_api below works the same
     * way.
     */
    public static final String patientList_doctor           =BASE_URL+"DoctorApi/DoctorPatientList?id=";
    public static final String doctor_appoiment_history_api     =BASE_URL+"DoctorApi/ShowAppointmentbyDoctor?id=";
    public static final String CancelDoctorAppoinmentByPatient   =BASE_URL+"PatientApi/CancelDoctorAppointment";
    public static final String doc_payment                 =BASE_URL+"DoctorApi/paymentHistory?Id=";

    public static final String Abouts_Us                    = BASE_URL+"CommonApi/Content?PageName=";//fill by page name
    public static final String Spinner_Location                   =BASE_URL+"CommonApi/GetLocation";
    /**
     * These OTP addresses are absolute and not built from BASE_URL, so pointing the app at another
     * server through the property leaves them unchanged.
     */
    public static final String SEND_OTP_MOBILE                                       = "https://control.lanvemex.com/api/sendotp.php?";
    public static final String SEND_OTP_EMAIL                              = "https://control.lanvemex.com/api/sendmailotp.php";
    public static final String SEND_OTP_VERIFY                               = "https://control.lanvemex.com/api/verifyRequestOTP.php";
    public static final String Spinner_Nurse_Type                                =BASE_URL+"CommonApi/NurseList";
    /**
     * The caller appends the email address as the Email query value.
     */
    public static final String Forget_Password                                   =BASE_URL+"ForgotPassword/ForgetPwd?Email=";
    public static final String SIGNUPPATIENT                                       =BASE_URL+"SignupApi/PatientRegistration";
    public static final String Driver_Registration                               =BASE_URL+"SignupApi/DriverRegistration";
    public static final String Nurse_Registration                                =BASE_URL+"SignupApi/NurseRegistration";
    public static final String Vehical_List                                      =BASE_URL+"CommonApi/GetVehicles";
    public static final String Patient_Complaint                                 =BASE_URL+"ComplaintApi/PatientComplaint";
    public static final String Book_Nurse_Patient                                =BASE_URL+"NurseServices/BookAppointment";
    public static final String Complaint_doctor                                   =BASE_URL+"CommonApi/GetSpecialist";
    /**
     * The caller appends the city id, as with City and Location_Api.
     */
    public static final String get_Complete_Helth                                  =BASE_URL+"HealthCheckUpApi/H_CheckUpList?cityId=";
    public static final String Change_Password                                    =BASE_URL+"SignupApi/ChangePassword";



    //medicine
    public static final String Cart_Count =BASE_URL+"PatientMedicine/MedicineCart?patientId=";
    public static final String Validate_Location =BASE_URL+"PatientMedicine/ValidateDeliveryLocation?lat=&lng=";
    public static final String addproduct =BASE_URL+"PatientMedicine/AddMedicineToCart";
    public static final String Order_Medicine =BASE_URL+"/PatientMadicine/GenerateMedicineOrder";
    public static final String Medicine_Order_Paymant =BASE_URL+"/PatientMadicine/UpdateMedicineOrderPaymentStatus?orderId=";
    //Nurse
    public static final String Nurse_History=BASE_URL+"NurseServices/NurseAppointmentList?patientId=";
    public static final String Nurse_Payment=BASE_URL+"/NurseServices/UpdatePaymentStatus?serviceId=";
    /**
     * Takes the login id appended after Login_Id=.
     */
    public static final String Nurse_Show_Bank_Detail=BASE_URL+"SignupApi/BankDetails?Login_Id=";
    public static final String Nurse_Update_bANK_dETAIL=BASE_URL+"SignupApi/UpdateBank";



    //wallet
    public static final String GetWallet ="";
    public static final String ADD_WALLET                = "";
    /**
     * Unlike Cart_Count above, this goes to PatientApi and takes the patient id under the key id.
     */
    public static final String CartCount                                    =BASE_URL+"PatientApi/CartCount?id=";





}
