package apiserver;

import com.google.gson.JsonObject;

import static apiserver.StubServer.fail;
import static apiserver.StubServer.obj;
import static apiserver.StubServer.ok;
import static apiserver.StubServer.str;

/**
 * Login, device tokens, forgotten and changed passwords and bank details, on table accounts (one record per user
 * of any role: Id (the role's id), AdminLogin_Id, Role, EmailId, Password, role fields).
 */
class AccountRoutes {

    static void register(StubServer s) {
        s.route("SignupApi/Login", r -> {
            JsonObject a = s.accountByEmail(r.param("Username"));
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
            JsonObject a = s.accountByEmail(r.param("Email"));
            if (a == null) return fail("This email id is not registered.");
            // No mail goes out here: the password is only printed to standard output, though the
            // reply below says it was sent.
            System.out.println("apiserver mail (not sent, no mail service) To: " + str(a, "EmailId")
                    + " | Subject: Password recovery | Your password is: " + str(a, "Password"));
            return ok("Your password has been sent to your registered email id.");
        });
        // posted by the doctor's, driver's and nurse's profiles
        s.route("SignupApi/UpdateBank", r -> {
            JsonObject a = s.account(r.param("Login_Id"));
            if (a == null) return fail("User not found.");
            for (String f : new String[]{"AccountNo", "BranchAddress", "BranchName", "IFSCCode"}) a.addProperty(f, r.param(f));
            return ok("Bank details updated successfully.");
        });
        s.route("SignupApi/ChangePassword", r -> {
            JsonObject a = s.account(r.param("AdminLogin_Id"));
            if (a == null) return fail("User not found.");
            if (!String.valueOf(r.param("OldPassword")).equals(str(a, "Password")))
                return fail("Old password does not match.");
            a.addProperty("Password", r.param("NewPassword"));
            return ok("Password changed successfully.");
        });
    }

    /** The LoginModel Data: the account with the names of its city and state. */
    static JsonObject loginData(StubServer s, JsonObject a) {
        JsonObject d = a.deepCopy();
        if (!d.has("CityName")) d.addProperty("CityName", str(s.find("cities", "Id", str(a, "CityMaster_Id")), "CityName"));
        if (!d.has("StateName")) d.addProperty("StateName", str(s.find("states", "Id", str(a, "StateMaster_Id")), "StateName"));
        return d;
    }
}
