package apiserver;

import com.google.gson.JsonObject;

import static apiserver.StubServer.fail;
import static apiserver.StubServer.ok;

/** Hospital sign-up: a record of table accounts with Role "hospital". */
class HospitalRoutes {

    static void register(StubServer s) {
        s.route("SignupApi/HospitalRegistration", r -> {
            String email = r.param("EmailId");
            if (s.accountByEmail(email) != null) return fail("This email id is already registered.");
            if (!r.confirmed()) return fail("Password and confirm password do not match.");
            JsonObject a = s.newAccount("hospital", "EmailId", email, "Password", r.param("Password"));
            for (String f : new String[]{"HospitalName", "MobileNumber", "PhoneNumber", "StateMaster_Id", "CityMaster_Id",
                    "Location", "Location_Id", "PinCode", "AuthorizationLetterImageName"})
                a.addProperty(f, r.param(f));
            s.table("accounts").add(a);
            return ok("Hospital registered successfully.");
        });
    }
}
