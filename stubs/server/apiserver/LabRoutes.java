package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static apiserver.StubServer.fail;
import static apiserver.StubServer.num;
import static apiserver.StubServer.obj;
import static apiserver.StubServer.ok;
import static apiserver.StubServer.str;

/**
 * Lab tests and complete health check-ups: tables tests (Id, TestName), labs (Id, LabName,
 * City_Id, MobileNumber, PhoneNumber, OpeningHours, Tests [{Test_Id, TestAmount}]), healthCheckups
 * (Id, Lab_Id, City_Id, Location_Id, Location, TestAmount, Contents [{TestName, TestDesc,
 * TestAmount}]) and the bookings labBookings and checkupBookings.
 */
class LabRoutes {

    static void register(StubServer s) {
        s.route("CommonApi/TestList", r -> obj("Tests", StubServer.pick(s.table("tests"), "Id", "TestName")));
        s.route("LabApi/LabTest", r -> {
            JsonObject t = s.find("tests", "TestName", r.param("TestName"));
            JsonArray a = new JsonArray();
            for (JsonObject lab : s.table("labs"))
                for (JsonElement e : lab.getAsJsonArray("Tests")) {
                    JsonObject lt = e.getAsJsonObject();
                    if (t != null && num(lt, "Test_Id") == num(t, "Id"))
                        a.add(obj("TestId", num(t, "Id"), "LabId", num(lab, "Id"), "TestName", str(t, "TestName"),
                                "LabName", str(lab, "LabName"), "MobileNumber", str(lab, "MobileNumber"),
                                "PhoneNumber", str(lab, "PhoneNumber"), "OpeningHours", str(lab, "OpeningHours"),
                                "TestAmount", num(lt, "TestAmount")));
                }
            return obj("LabListViaTest", a);
        });
        s.route("LabApi/BookLabTest", r -> {
            JsonObject b = obj("Id", s.nextId("labBookings"));
            for (String f : new String[]{"Lab_Id", "Test_Id", "Patient_Id", "Amount"}) b.addProperty(f, r.intParam(f, 0));
            for (String f : new String[]{"PatientName", "PatientAddress", "ContactNumber", "TestDate", "AvailabelTime1", "AvailableTime2"})
                b.addProperty(f, r.param(f));
            s.table("labBookings").add(b);
            JsonObject out = b.deepCopy();
            out.addProperty("TestId", num(b, "Id"));
            out.addProperty("Message", "Lab test booked successfully.");
            return out;
        });
        s.route("PatientApi/TestBookingHistory", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject b : s.findAll("labBookings", "Patient_Id", r.param("PatientId"))) {
                JsonObject lab = s.find("labs", "Id", str(b, "Lab_Id"));
                a.add(obj("Id", num(b, "Id"), "TestName", str(s.find("tests", "Id", str(b, "Test_Id")), "TestName"),
                        "LabName", str(lab, "LabName"), "MobileNumber", str(lab, "MobileNumber"),
                        "PhoneNumber", str(lab, "PhoneNumber"), "TestDate", str(b, "TestDate"), "TestAmount", num(b, "Amount")));
            }
            return obj("BookingHistory", a);
        });
        s.route("HealthCheckUpApi/H_CheckUpList", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject h : s.findAll("healthCheckups", "City_Id", r.param("cityId"))) {
                JsonObject lab = s.find("labs", "Id", str(h, "Lab_Id"));
                a.add(obj("Id", num(h, "Id"), "LabName", str(lab, "LabName"), "MobileNumber", str(lab, "MobileNumber"),
                        "LocationName", str(s.find("locations", "Id", str(h, "Location_Id")), "LocationName"),
                        "CityName", str(s.find("cities", "Id", str(h, "City_Id")), "CityName"),
                        "Location", str(h, "Location"), "TestAmount", num(h, "TestAmount")));
            }
            return a;
        });
        s.route("HealthCheckUpApi/ViewMore", r -> {
            JsonObject h = s.find("healthCheckups", "Id", r.param("HealthId"));
            JsonArray a = h == null ? new JsonArray() : h.getAsJsonArray("Contents").deepCopy();
            String labName = str(s.find("labs", "Id", str(h, "Lab_Id")), "LabName");
            for (JsonElement e : a) e.getAsJsonObject().addProperty("LabName", labName);
            return a;
        });
        s.route("HealthCheckUpApi/BookCompleteCheckUp", r -> {
            JsonObject b = obj("Id", s.nextId("checkupBookings"), "PatientId", r.intParam("PatientId", 0),
                    "TestDate", r.param("TestDate"), "PatientAddress", r.param("PatientAddress"),
                    "ContactNo", r.param("ContactNo"), "Center_Id", r.intParam("Center_Id", 0),
                    "Amount", r.intParam("Amount", 0), "IsPaid", false);
            if (r.json != null && r.json.has("Patient")) b.add("Patient", r.json.get("Patient"));
            s.table("checkupBookings").add(b);
            return obj("Status", 1, "TestId", num(b, "Id"), "Message", "Health check-up booked successfully.");
        });
        s.route("HealthCheckUpApi/updatePaymentStatus", r -> {
            JsonObject b = s.find("checkupBookings", "Id", r.param("Checkup_Id"));
            if (b == null) return fail("Booking not found.");
            b.addProperty("IsPaid", true);
            return ok("Payment done.");
        });
    }
}
