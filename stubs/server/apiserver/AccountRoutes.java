package apiserver;

import com.google.gson.JsonObject;

import static apiserver.StubServer.fail;
import static apiserver.StubServer.obj;
import static apiserver.StubServer.ok;
import static apiserver.StubServer.str;

/**
 * Login, device tokens, forgotten and changed passwords, on table accounts (one record per user
 * of any role: Id (the role's id), AdminLogin_Id, Role, EmailId, Password, role fields).
 */
class AccountRoutes {

    static void register(StubServer s) {
        s.route("SignupApi/Login", r -> {
            String user = r.param("Username");
            JsonObject a = s.accountByEmail(user);
            if (a == null) a = s.find("accounts", "MobileNumber", user);
            if (a == null || !String.valueOf(r.param("Password")).equals(str(a, "Password")))
                return fail("Credential does not match.");
            return obj("Status", 1, "Message", "Login successfully", "Role", str(a, "Role"), "Data", loginData(s, a));
        });
        s.route("UpdateToken/Update", r -> {
            JsonObject a = s.account(r.param("Id"));
            if (a == null) return fail("User not found.");
            a.addProperty("DeviceId", r.param("deviceId"));
            return ok("Token updated successfully.");
        });
        s.route("UpdateToken/DeleteToken", r -> {
            JsonObject a = s.account(r.param("Id"));
            if (a == null) return fail("User not found.");
            a.remove("DeviceId");
            return ok("Logout successfully.");
        });
        s.route("ForgotPassword/ForgetPwd", r -> {
            JsonObject a = s.accountByEmail(r.param("Email", "EmailId"));
            if (a == null) return fail("This email id is not registered.");
            System.out.println("apiserver mail (not sent, no mail service) To: " + str(a, "EmailId")
                    + " | Subject: Password recovery | Your password is: " + str(a, "Password"));
            return ok("Your password has been sent to your registered email id.");
        });
        s.route("SignupApi/ChangePassword", r -> {
            JsonObject a = s.account(r.param("AdminLogin_Id", "Id"));
            if (a == null && r.param("Id") != null) a = s.find("accounts", "Id", r.param("Id"));
            if (a == null) a = s.accountByEmail(r.param("EmailId", "Email"));
            if (a == null) return fail("User not found.");
            String np = r.param("NewPassword"), cp = r.param("ConfirmPassword");
            if (!String.valueOf(r.param("OldPassword")).equals(str(a, "Password")))
                return fail("Old password does not match.");
            if (np == null || np.isEmpty()) return fail("Enter the new password.");
            if (cp != null && !cp.equals(np)) return fail("New password and confirm password do not match.");
            a.addProperty("Password", np);
            return ok("Password changed successfully.");
        });
    }

    /** The LoginModel Data: the account plus the names the model's getters read. */
    static JsonObject loginData(StubServer s, JsonObject a) {
        JsonObject d = a.deepCopy();
        d.remove("Role");
        d.remove("DeviceId");
        copy(d, "StateMaster_Id", "StateMasterId");
        copy(d, "CityMaster_Id", "CityMasterId");
        copy(d, "PinCode", "Pincode");
        if (!d.has("CityName")) d.addProperty("CityName", str(s.find("cities", "Id", str(a, "CityMaster_Id")), "CityName"));
        if (!d.has("StateName")) d.addProperty("StateName", str(s.find("states", "Id", str(a, "StateMaster_Id")), "StateName"));
        for (String f : new String[]{"Id", "AdminLogin_Id", "StateMasterId", "CityMasterId", "Fee", "VehicleType_Id"})
            if (str(d, f) != null) d.addProperty(f, StubServer.num(d, f));
        return d;
    }

    private static void copy(JsonObject d, String from, String to) {
        if (!d.has(to) && d.has(from)) d.add(to, d.get(from));
    }
}
