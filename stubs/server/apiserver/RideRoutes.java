package apiserver;

import com.google.gson.JsonObject;

import java.util.List;

import static apiserver.StubServer.num;
import static apiserver.StubServer.obj;
import static apiserver.StubServer.pick;
import static apiserver.StubServer.str;

/**
 * Ambulance rides: vehicle categories (table vehicleCategories), vehicles with their fares per
 * distance band (table vehicleTypes: Category_Id, _0_5 ... _500), a free driver account of the
 * vehicle type assigned to a patient (table rides), the driver's pending request, and the
 * completed drives (table drives).
 */
class RideRoutes {

    static void register(StubServer s) {
        s.route("VehicleTypeApi/VehicleCategory", r -> obj("Vehicle", pick(s.table("vehicleCategories"), "Id", "CategoryName")));
        s.route("VehicleTypeApi/Vehicles", r -> obj("VehicleDetails", s.findAll("vehicleTypes", "Category_Id", r.param("Id"))));
        // The patient's open ride of that vehicle type keeps its driver; otherwise the first free one.
        s.route("GetDriver", r -> {
            String type = r.param("VehicleType_Id");
            JsonObject ride = open(s, "Patient_Id", r.param("PatientId"), "VehicleType_Id", type);
            JsonObject d = ride == null ? null : s.accountOf("driver", str(ride, "Driver_Id"));
            for (JsonObject a : s.findAll("accounts", "VehicleType_Id", type)) {
                if (d != null) break;
                if ("driver".equalsIgnoreCase(str(a, "Role")) && open(s, "Driver_Id", str(a, "Id")) == null) d = a;
            }
            if (d == null) return obj("Status", false);
            if (ride == null) s.table("rides").add(obj("Patient_Id", r.param("PatientId"), "Driver_Id", str(d, "Id"), "VehicleType_Id", type,
                    "Latitude", r.param("Latitude"), "Longtitude", r.param("Longtitude"), "IsDriveCompleted", false));
            return obj("Status", true, "Id", num(d, "Id"), "DriverName", str(d, "DriverName"),
                    "MobileNumber", str(d, "MobileNumber"), "VehicleNumber", str(d, "VehicleNumber"));
        });
        s.route("TestApi/GetPatient", r -> {
            JsonObject d = s.find("accounts", "DriverId", r.param("DriverId"));
            JsonObject ride = d == null ? null : open(s, "Driver_Id", str(d, "Id"));
            return obj("PatientRecord", pick(ride == null ? List.of() : List.of(ride), "Patient_Id", "Latitude", "Longtitude"));
        });
        s.route("TestApi/DriveCompleted", r -> {
            JsonObject d = new JsonObject();
            r.form.forEach(d::addProperty);
            s.table("drives").add(d);
            JsonObject ride = open(s, "Patient_Id", r.param("Patient_Id"), "Driver_Id", r.param("Driver_Id"));
            if (ride != null) ride.addProperty("IsDriveCompleted", true);
            return d;
        });
    }

    /** The first ride not completed whose fields equal the given values (name, value, ...). */
    private static JsonObject open(StubServer s, String... kv) {
        for (JsonObject o : s.table("rides")) {
            boolean m = !o.get("IsDriveCompleted").getAsBoolean();
            for (int i = 0; i < kv.length; i += 2) m &= kv[i + 1] != null && kv[i + 1].equals(str(o, kv[i]));
            if (m) return o;
        }
        return null;
    }
}
