package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static apiserver.StubServer.fail;
import static apiserver.StubServer.obj;
import static apiserver.StubServer.ok;
import static apiserver.StubServer.str;

/**
 * Doctors: sign-up (a "doctor" account in table accounts, with Department_Id, Specialist_Id,
 * CityMaster_Id, ClinicName, Fee, the timings Availability1/2 and the slot length SlotTiming),
 * profile, the doctor's lists read from table
 * appointments (Id, Patient_Id, Doctor_Id, Specialist_Id, AppointmentDate, TimeSlot, Fee,
 * IsCancelled) and skills from table doctorSkills (Id, Doctor_Id, SkillName).
 */
class DoctorRoutes {

    static void register(StubServer s) {
        s.route("SignupApi/DoctorRegistration", r -> {
            for (String f : new String[]{"DoctorName", "EmailId", "MobileNumber", "Password", "ClinicName", "Fee", "LicenceNumber"})
                if (r.param(f) == null || r.param(f).trim().isEmpty()) return fail(f + " is required.");
            if (s.accountByEmail(r.param("EmailId")) != null) return fail("This email id is already registered.");
            JsonObject a = s.newAccount("doctor");
            for (String f : new String[]{"DoctorName", "EmailId", "Password", "MobileNumber", "ClinicName", "LicenceNumber", "PAN", "Location"})
                a.addProperty(f, r.param(f));
            for (String f : new String[]{"StateMaster_Id", "CityMaster_Id", "Department_Id", "Specialist_Id", "Fee", "SlotTiming"})
                a.addProperty(f, r.intParam(f, 0));
            a.addProperty("Pincode", r.param("PinCode"));
            a.addProperty("DepartmentName", str(s.find("departments", "Id", r.param("Department_Id")), "DepartmentName"));
            a.addProperty("SpecialistName", str(s.find("specialists", "Id", r.param("Specialist_Id")), "SpecialistName"));
            a.addProperty("Availability1", time(r.param("StartTime")));
            a.addProperty("Availability2", time(r.param("EndTime")));
            s.table("accounts").add(a);
            return ok("Registration successful. Please login.");
        });
        s.route("DoctorApi/UpdateProfile", r -> {
            JsonObject a = s.accountOf("doctor", r.param("Id"));
            if (a == null) return fail("Doctor not found.");
            for (String f : new String[]{"MobileNumber", "Fee"})
                if (r.param(f) == null || r.param(f).trim().isEmpty()) return fail(f + " is required.");
            for (String f : new String[]{"DoctorName", "MobileNumber", "ClinicName", "Location"}) a.addProperty(f, r.param(f));
            for (String f : new String[]{"StateMaster_Id", "CityMaster_Id", "Fee"}) a.addProperty(f, r.intParam(f, 0));
            a.addProperty("Pincode", r.param("PinCode"));
            return ok("Profile updated successfully.");
        });
        s.route("DoctorApi/ShowAppointmentbyDoctor", r -> obj("Appointments", rows(s, appointments(s, r.param("id"), false))));
        // the appointments not cancelled and not yet past
        s.route("DoctorApi/CurrentAppointments", r -> obj("Appointments", rows(s, appointments(s, r.param("id"), true))));
        // the fee shown when the patient booked is the payment: each appointment not cancelled
        s.route("DoctorApi/paymentHistory", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject o : appointments(s, r.param("Id"), false))
                if (!is(o, "IsCancelled"))
                    a.add(obj("PaymentDate", str(o, "AppointmentDate"), "Amount", str(o, "Fee")));
            return obj("Payments", a);
        });
        s.route("DoctorApi/DoctorPatientList", r -> {
            Set<String> ids = new LinkedHashSet<>();
            for (JsonObject o : appointments(s, r.param("id"), false)) ids.add(str(o, "Patient_Id"));
            List<JsonObject> l = new ArrayList<>();
            for (String id : ids) {
                JsonObject p = s.accountOf("patient", id);
                if (p != null) l.add(AccountRoutes.loginData(s, p));
            }
            return obj("Patients", StubServer.pick(l, "PatientName", "EmailId", "MobileNumber", "Location", "CityName", "StateName"));
        });
        s.route("DoctorApi/GetDoctorSkills", r ->
                obj("Skills", StubServer.pick(s.findAll("doctorSkills", "Doctor_Id", r.param("doctorId")), "SkillName")));
    }

    /** The doctor's appointments; current: only those not cancelled whose date is not past. */
    private static List<JsonObject> appointments(StubServer s, String doctorId, boolean current) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : s.findAll("appointments", "Doctor_Id", doctorId)) {
            LocalDate d = date(str(o, "AppointmentDate"));
            if (!current || !is(o, "IsCancelled") && (d == null || !d.isBefore(LocalDate.now()))) l.add(o);
        }
        return l;
    }

    private static JsonArray rows(StubServer s, List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            JsonObject p = s.accountOf("patient", str(o, "Patient_Id"));
            a.add(obj("PatientName", str(p, "PatientName"), "MobileNumber", str(p, "MobileNumber"),
                    "AppointmentDate", str(o, "AppointmentDate"), "TimeSlot", str(o, "TimeSlot")));
        }
        return a;
    }

    private static boolean is(JsonObject o, String f) {
        return "true".equals(str(o, f));
    }

    /** MM/dd/yyyy, as the patient's booking sends it; null if it is not such a date. */
    private static LocalDate date(String v) {
        try {
            return LocalDate.parse(v, NurseRoutes.F);
        } catch (Exception e) {
            return null;
        }
    }

    /** "9:5" (as the sign-up's time picker writes it) as "09:05:00"; null if it is not a time. */
    private static String time(String t) {
        try {
            String[] p = t.trim().split(":");
            return String.format("%02d:%02d:00", Integer.parseInt(p[0]), Integer.parseInt(p[1]));
        } catch (Exception e) {
            return null;
        }
    }
}
