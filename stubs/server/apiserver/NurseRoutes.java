package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import static apiserver.StubServer.fail;
import static apiserver.StubServer.num;
import static apiserver.StubServer.obj;
import static apiserver.StubServer.ok;
import static apiserver.StubServer.pick;
import static apiserver.StubServer.str;

/**
 * Nurse sign-up: a "nurse" account in table accounts with NurseType_Id (and NurseTypeName), Fee, and
 * Location_Id, the location of its city named as the typed Location (added to locations when new).
 * NurseServices: the nurses of a type at a location (the nurse accounts of table accounts, with
 * NurseType_Id, Location_Id, Fee), patients' bookings (table nurseBookings, dates "MM/dd/yyyy")
 * and their payment. A booking asks for a nurse type at a location; it is Approved, with that nurse
 * assigned, once a nurse of that type and location has no approved booking over its dates, else
 * it stays Pending (looked at again whenever the patient's list is read).
 */
class NurseRoutes {

    static final DateTimeFormatter F = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    static void register(StubServer s) {
        s.route("SignupApi/NurseRegistration", r -> {
            if (s.accountByEmail(r.param("EmailId")) != null) return fail("This email id is already registered.");
            if (!r.confirmed()) return fail("Password and confirm password do not match.");
            JsonObject a = s.newAccount("nurse");
            for (String f : new String[]{"NurseName", "EmailId", "Password", "MobileNumber", "Location", "PAN"})
                a.addProperty(f, r.param(f));
            for (String f : new String[]{"StateMaster_Id", "CityMaster_Id", "NurseType_Id", "Fee"}) a.addProperty(f, r.intParam(f, 0));
            a.addProperty("Pincode", r.param("PinCode"));
            a.addProperty("NurseTypeName", str(s.find("nurseTypes", "Id", r.param("NurseType_Id")), "NurseTypeName"));
            String place = String.valueOf(r.param("Location")).trim();
            JsonObject l = null;
            for (JsonObject o : s.findAll("locations", "City_Id", str(a, "CityMaster_Id")))
                if (place.equalsIgnoreCase(str(o, "LocationName"))) l = o;
            if (l == null) s.table("locations").add(l = obj("Id", s.nextId("locations"), "LocationName", place, "City_Id", num(a, "CityMaster_Id")));
            a.addProperty("Location_Id", num(l, "Id"));
            s.table("accounts").add(a);
            return ok("Registration successful. Please login.");
        });
        // NurseAppointmentModel rows, read by NurseAppointmentAdapter
        s.route("NurseServices/NurseByLocation", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject n : nurses(s, r.param("nurseTypeId"), r.param("locationId")))
                a.add(obj("Nurse_Id", str(n, "Id"), "NurseName", str(n, "NurseName"),
                        "MobileNumber", str(n, "MobileNumber"), "Fee", str(n, "Fee")));
            return obj("AppointmentList", a);
        });
        s.route("NurseServices/BookAppointment", r -> {
            LocalDate from = LocalDate.parse(r.param("StartDate"), F), to = LocalDate.parse(r.param("EndDate"), F);
            if (to.isBefore(from)) return fail("End date can not be before start date.");
            JsonObject b = obj("Id", s.nextId("nurseBookings"), "Patient_Id", r.intParam("PatientId", 0),
                    "NurseType_Id", r.intParam("NurseType_Id", 0), "Location_Id", r.intParam("LocationId", 0),
                    "MobileNumber", r.param("Mobile"), "StartDate", F.format(from), "EndDate", F.format(to),
                    "ServiceTiming", F.format(from) + " - " + F.format(to), "TotalDays", ChronoUnit.DAYS.between(from, to) + 1,
                    "ServiceStatus", "Pending", "IsPaid", false, "PaymentDate", "");
            s.table("nurseBookings").add(b);
            return ok(assign(s, b) ? "Nurse " + str(b, "NurseName") + " is booked." : "Booking requested: no nurse is free on these dates yet.");
        });
        s.route("NurseServices/NurseAppointmentList", r -> {
            List<JsonObject> l = s.findAll("nurseBookings", "Patient_Id", r.param("patientId"));
            for (JsonObject b : l) if ("Pending".equals(str(b, "ServiceStatus"))) assign(s, b);
            return obj("AppointmentList", pick(l, "Id", "ServiceTiming", "IsPaid", "PaymentDate", "ServiceAcceptanceDate",
                    "NurseName", "NurseMobileNumber", "ServiceStatus", "TotalDays", "TotalFee"));
        });
        s.route("NurseServices/UpdatePaymentStatus", r -> {
            JsonObject b = s.find("nurseBookings", "Id", r.param("serviceId"));
            if (b == null || !"Approved".equals(str(b, "ServiceStatus"))) return fail("No approved booking with this id.");
            b.addProperty("IsPaid", true);
            b.addProperty("PaymentDate", F.format(LocalDate.now()));
            return ok("Payment done.");
        });
    }

    private static List<JsonObject> nurses(StubServer s, String type, String location) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : s.findAll("accounts", "NurseType_Id", type))
            if ("nurse".equals(str(a, "Role")) && String.valueOf(location).equals(str(a, "Location_Id"))) l.add(a);
        return l;
    }

    /** Assigns the first nurse of the booking's type and location free over its dates. */
    private static boolean assign(StubServer s, JsonObject b) {
        LocalDate from = LocalDate.parse(str(b, "StartDate"), F), to = LocalDate.parse(str(b, "EndDate"), F);
        next:
        for (JsonObject n : nurses(s, str(b, "NurseType_Id"), str(b, "Location_Id"))) {
            for (JsonObject o : s.findAll("nurseBookings", "Nurse_Id", str(n, "Id")))
                if (!LocalDate.parse(str(o, "StartDate"), F).isAfter(to) && !LocalDate.parse(str(o, "EndDate"), F).isBefore(from))
                    continue next;
            b.addProperty("Nurse_Id", str(n, "Id"));
            b.addProperty("NurseName", str(n, "NurseName"));
            b.addProperty("NurseMobileNumber", str(n, "MobileNumber"));
            b.addProperty("TotalFee", num(b, "TotalDays") * num(n, "Fee"));
            b.addProperty("ServiceAcceptanceDate", F.format(LocalDate.now()));
            b.addProperty("ServiceStatus", "Approved");
            return true;
        }
        return false;
    }
}
