package apiserver;

import com.google.gson.JsonObject;

import static apiserver.StubServer.fail;
import static apiserver.StubServer.obj;
import static apiserver.StubServer.ok;

/**
 * Patient sign-up and profile (on table accounts), and complaints of any role (table complaints:
 * Id, Roles, Login_Id (the sender's AdminLogin_Id), Subjects, Complaints, Others).
 */
class PatientRoutes {

    static void register(StubServer s) {
        s.route("SignupApi/PatientRegistration", r -> {
            if (s.accountByEmail(r.param("EmailId")) != null) return fail("This email id is already registered.");
            if (!r.confirmed()) return fail("Password and confirm password do not match.");
            JsonObject a = s.newAccount("patient", "EmailId", r.param("EmailId"), "Password", r.param("Password"),
                    "PatientName", r.param("PatientName"), "MobileNumber", r.param("MobileNumber"),
                    "Location", r.param("Location"), "Pincode", r.param("PinCode"),
                    "StateMaster_Id", r.intParam("StateMaster_Id", 0), "CityMaster_Id", r.intParam("CityMaster_Id", 0));
            if (r.param("CityName") != null) a.addProperty("CityName", r.param("CityName"));
            s.table("accounts").add(a);
            return ok("Registration successful. Please login.");
        });
        s.route("PatientApi/UpdateProfile", r -> {
            JsonObject a = s.accountOf("patient", r.param("Id"));
            if (a == null) return fail("Patient not found.");
            a.addProperty("PatientName", r.param("PatientName"));
            a.addProperty("StateMaster_Id", r.intParam("StateMaster_Id", 0));
            a.addProperty("CityMaster_Id", r.intParam("CityMaster_Id", 0));
            a.addProperty("Location", r.param("Location"));
            a.remove("CityName");
            return ok("Profile updated successfully.");
        });
        s.route("ComplaintApi/PatientComplaint", r -> {
            JsonObject c = obj("Id", s.nextId("complaints"), "Roles", r.param("Roles"), "Login_Id", r.intParam("Login_Id", 0),
                    "Subjects", r.param("Subjects"), "Complaints", r.param("Complaints"), "Others", r.param("Others"));
            s.table("complaints").add(c);
            return ok("Your complaint has been registered.");
        });
    }
}
