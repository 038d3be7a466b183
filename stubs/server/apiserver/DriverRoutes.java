package apiserver;

import com.google.gson.JsonObject;

import static apiserver.StubServer.fail;
import static apiserver.StubServer.ok;
import static apiserver.StubServer.str;

/**
 * Drivers: sign-up (a "driver" account in table accounts, with DriverId (its Id as text, which the
 * app keeps as Driver_Id), VehicleType_Id and VehicleTypeName, DlNumber, CityMaster_Id or a typed
 * CityName, the licence images 3 and 4 and the Aadhaar images, ...) and
 * the vehicle number.
 */
class DriverRoutes {

    static void register(StubServer s) {
        s.route("SignupApi/DriverRegistration", r -> {
            if (s.accountByEmail(r.param("EmailId")) != null) return fail("This email id is already registered.");
            if (!r.confirmed()) return fail("Password and confirm password do not match.");
            JsonObject a = s.newAccount("driver");
            a.addProperty("DriverId", str(a, "Id"));
            for (String f : new String[]{"DriverName", "EmailId", "Password", "MobileNumber", "Location", "DlNumber", "PAN",
                    "DlBase64Image2", "DlBase64Image3", "AadharBase64Image", "AadharBase64Image2"})
                a.addProperty(f, r.param(f));
            if (r.param("CityName") != null) a.addProperty("CityName", r.param("CityName"));
            for (String f : new String[]{"StateMaster_Id", "CityMaster_Id", "VehicleType_Id"}) a.addProperty(f, r.intParam(f, 0));
            a.addProperty("Pincode", r.param("PinCode"));
            a.addProperty("VehicleTypeName", str(s.find("vehicleTypes", "Id", r.param("VehicleType_Id")), "VehicleTypeName"));
            s.table("accounts").add(a);
            return ok("Registration successful. Please login.");
        });
        s.route("DriverApi/UpdateVehicle", r -> {
            JsonObject a = s.find("accounts", "DriverId", r.param("id"));
            if (a == null) return fail("Driver not found.");
            a.addProperty("VehicleNumber", r.param("VehicleNumber"));
            return ok("Vehicle number updated successfully.");
        });
    }
}
