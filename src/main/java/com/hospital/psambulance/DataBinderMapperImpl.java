/*
 * Turns Android layout resource ids and root-view tags into binding objects for twenty-five
 * layouts, and maps tags back to layout ids. A static table first converts each R.layout id into a
 * small local constant from 1 to 25. getDataBinder switches on that constant, checks that the
 * view's tag matches the one expected string for that layout, and builds the matching binding
 * class. getLayoutId does the reverse through a tag-to-id hash map, and convertBrIdToString reads
 * a one-entry table of binding variable names. Both lookup tables sit in nested classes, so each
 * is filled the first time its field is read.
 */
package com.hospital.psambulance;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.hospital.psambulance.databinding.ActivityBuyProductBindingImpl;
import com.hospital.psambulance.databinding.ActivityDrDepartmentBindingImpl;
import com.hospital.psambulance.databinding.ActivityGetSpecialistByDeptBindingImpl;
import com.hospital.psambulance.databinding.ActivityHealthCheckUpPatientBindingImpl;
import com.hospital.psambulance.databinding.ActivityHomeDriverBindingImpl;
import com.hospital.psambulance.databinding.ActivityHopitalHomeBindingImpl;
import com.hospital.psambulance.databinding.ActivityLabListBindingImpl;
import com.hospital.psambulance.databinding.ActivityNurseBookingPatientBindingImpl;
import com.hospital.psambulance.databinding.ActivityNurseHomeBindingImpl;
import com.hospital.psambulance.databinding.ActivityPatientHomeBindingImpl;
import com.hospital.psambulance.databinding.CustomAppointmentBindingImpl;
import com.hospital.psambulance.databinding.CustomDoctorAppointmentBindingImpl;
import com.hospital.psambulance.databinding.CustomDrDepartmentlistBindingImpl;
import com.hospital.psambulance.databinding.CustomLabbookingpatientBindingImpl;
import com.hospital.psambulance.databinding.CustomMedicineLabBindingImpl;
import com.hospital.psambulance.databinding.CustomMedicinesubhistoryBindingImpl;
import com.hospital.psambulance.databinding.CustomNurseHistoryAdapterBindingImpl;
import com.hospital.psambulance.databinding.CustomeMedineorderhistoryBindingImpl;
import com.hospital.psambulance.databinding.CustomeStateTimeListBindingImpl;
import com.hospital.psambulance.databinding.LoaderBindingImpl;
import com.hospital.psambulance.databinding.OrderhistoryBindingImpl;
import com.hospital.psambulance.databinding.PatientShowCartBindingImpl;
import com.hospital.psambulance.databinding.PatientSignupBindingImpl;
import com.hospital.psambulance.databinding.SignuppatientBindingImpl;
import com.hospital.psambulance.databinding.SpecialistBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper: overrides its lookup hooks and, through
 * collectDependencies, returns one more mapper from the library's base adapters package.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 25 with no gaps or repeats. They must stay above zero,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not one
   * of these layouts".
   */
  private static final int LAYOUT_ACTIVITYBUYPRODUCT = 1;

  private static final int LAYOUT_ACTIVITYDRDEPARTMENT = 2;

  private static final int LAYOUT_ACTIVITYGETSPECIALISTBYDEPT = 3;

  private static final int LAYOUT_ACTIVITYHEALTHCHECKUPPATIENT = 4;

  private static final int LAYOUT_ACTIVITYHOMEDRIVER = 5;

  private static final int LAYOUT_ACTIVITYHOPITALHOME = 6;

  private static final int LAYOUT_ACTIVITYLABLIST = 7;

  private static final int LAYOUT_ACTIVITYNURSEHOME = 8;

  private static final int LAYOUT_ACTIVITYNURSEBOOKINGPATIENT = 9;

  private static final int LAYOUT_ACTIVITYPATIENTHOME = 10;

  private static final int LAYOUT_CUSTOMAPPOINTMENT = 11;

  private static final int LAYOUT_CUSTOMDOCTORAPPOINTMENT = 12;

  private static final int LAYOUT_CUSTOMDRDEPARTMENTLIST = 13;

  private static final int LAYOUT_CUSTOMLABBOOKINGPATIENT = 14;

  private static final int LAYOUT_CUSTOMMEDICINELAB = 15;

  private static final int LAYOUT_CUSTOMMEDICINESUBHISTORY = 16;

  private static final int LAYOUT_CUSTOMNURSEHISTORYADAPTER = 17;

  private static final int LAYOUT_CUSTOMEMEDINEORDERHISTORY = 18;

  private static final int LAYOUT_CUSTOMESTATETIMELIST = 19;

  private static final int LAYOUT_LOADER = 20;

  private static final int LAYOUT_ORDERHISTORY = 21;

  private static final int LAYOUT_PATIENTSHOWCART = 22;

  private static final int LAYOUT_PATIENTSIGNUP = 23;

  private static final int LAYOUT_SIGNUPPATIENT = 24;

  private static final int LAYOUT_SPECIALIST = 25;

  /**
   * Keys are generated R.layout ids, whose values are large and sparse, and values are the
   * constants above. The initial capacity of 25 equals the number of put calls below, so filling
   * it needs no resize.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Filled once, when the class is initialized, and only read afterwards. A layout added here
    // also needs its own case in getDataBinder and a tag entry in InnerLayoutIdLookup, or it will
    // not bind.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.activity_buy_product, LAYOUT_ACTIVITYBUYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.activity_dr_department, LAYOUT_ACTIVITYDRDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.activity_get_specialist_by_dept, LAYOUT_ACTIVITYGETSPECIALISTBYDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.activity_health_check_up_patient, LAYOUT_ACTIVITYHEALTHCHECKUPPATIENT);
    // The resource name contains a double underscore, and the tag string checked in the
    // LAYOUT_ACTIVITYHOMEDRIVER case keeps it, so both must change together if the layout file is
    // renamed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.activity_home__driver, LAYOUT_ACTIVITYHOMEDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.activity_hopital__home, LAYOUT_ACTIVITYHOPITALHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.activity_lab_list, LAYOUT_ACTIVITYLABLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.activity_nurse__home, LAYOUT_ACTIVITYNURSEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.activity_nurse_booking_patient, LAYOUT_ACTIVITYNURSEBOOKINGPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.activity_patient__home, LAYOUT_ACTIVITYPATIENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.custom_appointment, LAYOUT_CUSTOMAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.custom_doctor_appointment, LAYOUT_CUSTOMDOCTORAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.custom_dr_departmentlist, LAYOUT_CUSTOMDRDEPARTMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.custom_labbookingpatient, LAYOUT_CUSTOMLABBOOKINGPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.custom_medicine_lab, LAYOUT_CUSTOMMEDICINELAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.custom_medicinesubhistory, LAYOUT_CUSTOMMEDICINESUBHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.custom_nurse_history_adapter, LAYOUT_CUSTOMNURSEHISTORYADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.custome_medineorderhistory, LAYOUT_CUSTOMEMEDINEORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.custome_state_time_list, LAYOUT_CUSTOMESTATETIMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.loader, LAYOUT_LOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.orderhistory, LAYOUT_ORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.patient_show_cart, LAYOUT_PATIENTSHOWCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.patient_signup, LAYOUT_PATIENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.signuppatient, LAYOUT_SIGNUPPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hospital.psambulance.R.layout.specialist, LAYOUT_SPECIALIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local constant. For example, R.layout.loader gives 20,
    // which selects the LAYOUT_LOADER case, while an id not put into the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any id outside this table, including 0, skips every check and falls through to return null
    // instead of throwing.
    if(localizedLayoutId > 0) {
      // The root view of a bound layout is expected to carry a String tag of the form
      // "layout/<name>_0", and that tag decides which binding class may wrap the view.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag means the view was not inflated from one of these layouts with its tag in
        // place. The method fails here instead of returning a binding that does not fit the view.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag. The view must be the root of the same layout the id
      // names, not just any view from this app.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUYPRODUCT: {
          // The equals call is made on the literal, so any tag object is accepted as an argument.
          // A non-String tag, or a String for another layout, fails the match and reaches the
          // throw below.
          if ("layout/activity_buy_product_0".equals(tag)) {
            return new ActivityBuyProductBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout the view really came
          // from. The same pattern repeats in every case that follows.
          throw new IllegalArgumentException("The tag for activity_buy_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRDEPARTMENT: {
          if ("layout/activity_dr_department_0".equals(tag)) {
            return new ActivityDrDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dr_department is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETSPECIALISTBYDEPT: {
          if ("layout/activity_get_specialist_by_dept_0".equals(tag)) {
            return new ActivityGetSpecialistByDeptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_specialist_by_dept is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHCHECKUPPATIENT: {
          if ("layout/activity_health_check_up_patient_0".equals(tag)) {
            return new ActivityHealthCheckUpPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_check_up_patient is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEDRIVER: {
          // This check must match the key for activity_home__driver in InnerLayoutIdLookup
          // character for character, so that getLayoutId and getDataBinder agree on the tag.
          if ("layout/activity_home__driver_0".equals(tag)) {
            return new ActivityHomeDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home__driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOPITALHOME: {
          if ("layout/activity_hopital__home_0".equals(tag)) {
            return new ActivityHopitalHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hopital__home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABLIST: {
          if ("layout/activity_lab_list_0".equals(tag)) {
            return new ActivityLabListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNURSEHOME: {
          if ("layout/activity_nurse__home_0".equals(tag)) {
            return new ActivityNurseHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nurse__home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNURSEBOOKINGPATIENT: {
          if ("layout/activity_nurse_booking_patient_0".equals(tag)) {
            return new ActivityNurseBookingPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nurse_booking_patient is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATIENTHOME: {
          if ("layout/activity_patient__home_0".equals(tag)) {
            return new ActivityPatientHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient__home is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMAPPOINTMENT: {
          if ("layout/custom_appointment_0".equals(tag)) {
            return new CustomAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDOCTORAPPOINTMENT: {
          if ("layout/custom_doctor_appointment_0".equals(tag)) {
            return new CustomDoctorAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_doctor_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDRDEPARTMENTLIST: {
          if ("layout/custom_dr_departmentlist_0".equals(tag)) {
            return new CustomDrDepartmentlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dr_departmentlist is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMLABBOOKINGPATIENT: {
          if ("layout/custom_labbookingpatient_0".equals(tag)) {
            return new CustomLabbookingpatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_labbookingpatient is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMEDICINELAB: {
          if ("layout/custom_medicine_lab_0".equals(tag)) {
            return new CustomMedicineLabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_medicine_lab is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMEDICINESUBHISTORY: {
          if ("layout/custom_medicinesubhistory_0".equals(tag)) {
            return new CustomMedicinesubhistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_medicinesubhistory is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMNURSEHISTORYADAPTER: {
          if ("layout/custom_nurse_history_adapter_0".equals(tag)) {
            return new CustomNurseHistoryAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_nurse_history_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMEMEDINEORDERHISTORY: {
          if ("layout/custome_medineorderhistory_0".equals(tag)) {
            return new CustomeMedineorderhistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custome_medineorderhistory is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMESTATETIMELIST: {
          if ("layout/custome_state_time_list_0".equals(tag)) {
            return new CustomeStateTimeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custome_state_time_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADER: {
          // With component and view passed through unchanged, the binding constructor is what
          // reads the view's child views. This method only decides which class to build.
          if ("layout/loader_0".equals(tag)) {
            return new LoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loader is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERHISTORY: {
          if ("layout/orderhistory_0".equals(tag)) {
            return new OrderhistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for orderhistory is invalid. Received: " + tag);
        }
        case  LAYOUT_PATIENTSHOWCART: {
          if ("layout/patient_show_cart_0".equals(tag)) {
            return new PatientShowCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patient_show_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_PATIENTSIGNUP: {
          if ("layout/patient_signup_0".equals(tag)) {
            return new PatientSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patient_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNUPPATIENT: {
          if ("layout/signuppatient_0".equals(tag)) {
            return new SignuppatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signuppatient is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALIST: {
          if ("layout/specialist_0".equals(tag)) {
            return new SpecialistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for specialist is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known id returns a
    // binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a null tag. No case builds a binding
      // for a group of views, so every call that does not throw returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 before the map is read, so callers can use 0 as "no layout".
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from HashMap.get. That case is turned into 0 here, because unboxing
    // null to int would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold. Only id 0 is stored, so every other
    // localId returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper: a new instance of the library's base adapters
    // DataBinderMapperImpl, created on each call. Its capacity of 1 matches that single add.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names. Id 0 is paired with "_all", and no other entries are
   * stored. The capacity of 2 is only a starting size and adds no keys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: every tag string accepted there is a key here,
   * paired with the same R.layout id. The map is built on the first getLayoutId call that gets
   * past its null check, and its capacity of 25 matches the number of puts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Keys use the pattern "layout/" + resource name + "_0", the same strings the switch in
      // getDataBinder compares against. A mismatch would make getLayoutId return 0 for a tag that
      // getDataBinder accepts.
      sKeys.put("layout/activity_buy_product_0", com.hospital.psambulance.R.layout.activity_buy_product);
      sKeys.put("layout/activity_dr_department_0", com.hospital.psambulance.R.layout.activity_dr_department);
      sKeys.put("layout/activity_get_specialist_by_dept_0", com.hospital.psambulance.R.layout.activity_get_specialist_by_dept);
      sKeys.put("layout/activity_health_check_up_patient_0", com.hospital.psambulance.R.layout.activity_health_check_up_patient);
      // Like its switch case, this key keeps the double underscore from the resource name
      // activity_home__driver.
      sKeys.put("layout/activity_home__driver_0", com.hospital.psambulance.R.layout.activity_home__driver);
      sKeys.put("layout/activity_hopital__home_0", com.hospital.psambulance.R.layout.activity_hopital__home);
      sKeys.put("layout/activity_lab_list_0", com.hospital.psambulance.R.layout.activity_lab_list);
      sKeys.put("layout/activity_nurse__home_0", com.hospital.psambulance.R.layout.activity_nurse__home);
      sKeys.put("layout/activity_nurse_booking_patient_0", com.hospital.psambulance.R.layout.activity_nurse_booking_patient);
      sKeys.put("layout/activity_patient__home_0", com.hospital.psambulance.R.layout.activity_patient__home);
      sKeys.put("layout/custom_appointment_0", com.hospital.psambulance.R.layout.custom_appointment);
      sKeys.put("layout/custom_doctor_appointment_0", com.hospital.psambulance.R.layout.custom_doctor_appointment);
      sKeys.put("layout/custom_dr_departmentlist_0", com.hospital.psambulance.R.layout.custom_dr_departmentlist);
      sKeys.put("layout/custom_labbookingpatient_0", com.hospital.psambulance.R.layout.custom_labbookingpatient);
      sKeys.put("layout/custom_medicine_lab_0", com.hospital.psambulance.R.layout.custom_medicine_lab);
      sKeys.put("layout/custom_medicinesubhistory_0", com.hospital.psambulance.R.layout.custom_medicinesubhistory);
      sKeys.put("layout/custom_nurse_history_adapter_0", com.hospital.psambulance.R.layout.custom_nurse_history_adapter);
      sKeys.put("layout/custome_medineorderhistory_0", com.hospital.psambulance.R.layout.custome_medineorderhistory);
      sKeys.put("layout/custome_state_time_list_0", com.hospital.psambulance.R.layout.custome_state_time_list);
      sKeys.put("layout/loader_0", com.hospital.psambulance.R.layout.loader);
      sKeys.put("layout/orderhistory_0", com.hospital.psambulance.R.layout.orderhistory);
      sKeys.put("layout/patient_show_cart_0", com.hospital.psambulance.R.layout.patient_show_cart);
      sKeys.put("layout/patient_signup_0", com.hospital.psambulance.R.layout.patient_signup);
      sKeys.put("layout/signuppatient_0", com.hospital.psambulance.R.layout.signuppatient);
      // Last of the twenty-five entries, one for each local layout constant. A new layout needs an
      // entry here as well as in the static block and the switch.
      sKeys.put("layout/specialist_0", com.hospital.psambulance.R.layout.specialist);
    }
  }
}
