package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static apiserver.StubServer.fail;
import static apiserver.StubServer.num;
import static apiserver.StubServer.obj;
import static apiserver.StubServer.ok;
import static apiserver.StubServer.str;

/**
 * Doctor appointments booked by patients. Doctors are the "doctor" accounts (Specialist_Id,
 * CityMaster_Id, Fee, Availability1/2 "HH:mm:ss", SlotTiming minutes). Table appointments: Id,
 * Patient_Id, Doctor_Id, Specialist_Id, AppointmentDate, TimeSlot, Fee, IsCancelled. A doctor's
 * time slots run from Availability1 to Availability2 in steps of SlotTiming minutes (an hour if
 * the doctor has none); the slot list (asked without a date) marks a slot booked while the doctor
 * holds any booking in it that is not cancelled, and MakeAppointment refuses a doctor's slot
 * already booked on the same date.
 */
class AppointmentRoutes {

    static void register(StubServer s) {
        s.route("PatientApi/GetDoctorInfo", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject d : s.findAll("accounts", "Role", "doctor"))
                if (String.valueOf(num(d, "CityMaster_Id")).equals(r.param("cityId"))
                        && String.valueOf(num(d, "Specialist_Id")).equals(r.param("specialistId")))
                    a.add(obj("Id", num(d, "Id"), "DoctorName", str(d, "DoctorName"), "ClinicName", str(d, "ClinicName"),
                            "MobileNumber", str(d, "MobileNumber"), "Availability1", str(d, "Availability1"),
                            "Availability2", str(d, "Availability2"), "Fees", num(d, "Fee")));
            return obj("Doctor", a);
        });
        s.route("PatientApi/SlotTiming", r -> {
            JsonObject d = s.accountOf("doctor", r.param("DoctorId"));
            JsonArray a = new JsonArray();
            int step = num(d, "SlotTiming") > 0 ? num(d, "SlotTiming") : 60;
            for (int m = minute(d, "Availability1"); m + step <= minute(d, "Availability2"); m += step) {
                String slot = String.format("%02d:%02d - %02d:%02d", m / 60, m % 60, (m + step) / 60, (m + step) % 60);
                a.add(obj("TimeSlot", slot, "IsBooked", booked(s, r.param("DoctorId"), slot, null) ? "1" : "0"));
            }
            return obj("Slottiming", a);
        });
        s.route("PatientApi/MakeAppointment", r -> {
            String slot = r.param("TimeSlot"), date = r.param("AppointmentDate");
            if (booked(s, r.param("Doctor_Id"), slot, date)) return fail("This slot is already booked.");
            s.table("appointments").add(obj("Id", s.nextId("appointments"), "Patient_Id", r.intParam("Patient_Id", 0),
                    "Doctor_Id", r.intParam("Doctor_Id", 0), "Specialist_Id", r.intParam("Specialist_Id", 0),
                    "AppointmentDate", date, "TimeSlot", slot, "Fee", r.intParam("Fee", 0),
                    "IsCancelled", false));
            return ok("Appointment booked successfully.");
        });
        s.route("PatientApi/ShowAppointMent", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : s.findAll("appointments", "Patient_Id", r.param("PatientId"))) {
                JsonObject d = s.accountOf("doctor", str(p, "Doctor_Id"));
                a.add(obj("AppointmentId", str(p, "Id"), "Doctor_Id", str(p, "Doctor_Id"),
                        "Specialist_Id", str(p, "Specialist_Id"), "AppointedTime", str(p, "TimeSlot"),
                        "Amount", str(p, "Fee"), "AppointmentDate", str(p, "AppointmentDate"),
                        "DoctorName", str(d, "DoctorName"), "ClinicName", str(d, "ClinicName"),
                        "MobileNo", str(d, "MobileNumber"),
                        "Specility", str(s.find("specialists", "Id", str(p, "Specialist_Id")), "SpecialistName"),
                        "IsCancelled", str(p, "IsCancelled")));
            }
            return obj("Appointment", a);
        });
        s.route("PatientApi/CancelDoctorAppointment", r -> {
            JsonObject p = s.find("appointments", "Id", r.param("Id"));
            if (p == null) return fail("Appointment not found.");
            p.addProperty("IsCancelled", true);
            return ok("Appointment cancelled successfully.");
        });
    }

    /** The minutes since midnight of "HH:mm:ss", or 0. */
    private static int minute(JsonObject d, String field) {
        String t = str(d, field);
        return t == null ? 0 : Integer.parseInt(t.split(":")[0].trim()) * 60 + Integer.parseInt(t.split(":")[1].trim());
    }

    /** Whether the doctor holds a booking, not cancelled, in the slot (on the date, unless null). */
    private static boolean booked(StubServer s, String doctorId, String slot, String date) {
        for (JsonObject p : s.findAll("appointments", "Doctor_Id", doctorId))
            if (!"true".equals(str(p, "IsCancelled")) && String.valueOf(slot).equals(str(p, "TimeSlot"))
                    && (date == null || date.equals(str(p, "AppointmentDate"))))
                return true;
        return false;
    }
}
