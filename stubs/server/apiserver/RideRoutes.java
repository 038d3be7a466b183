package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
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
        s.route("VehicleTypeApi/Vehicles", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject v : s.table("vehicleTypes")) {
                if (r.param("Id") != null && !r.param("Id").equals(str(v, "Category_Id"))) continue;
                JsonObject c = v.deepCopy();
                c.addProperty("IsDeleted", false);
                a.add(c);
            }
            return obj("VehicleDetails", a);
        });
        // The patient's open ride of that vehicle type keeps its driver; otherwise the first free one.
        s.route("GetDriver", r -> {
            String type = r.param("VehicleType_Id");
            JsonObject ride = open(s, "Patient_Id", r.param("PatientId"), "VehicleType_Id", type);
            JsonObject d = ride == null ? null : s.accountOf("driver", str(ride, "Driver_Id"));
            for (JsonObject a : s.findAll("accounts", "VehicleType_Id", type)) {
                if (d != null) break;
                if ("driver".equalsIgnoreCase(str(a, "Role")) && open(s, "Driver_Id", str(a, "Id")) == null) d = a;
            }
            if (d == null) return obj("Status", false, "StatusKey", 0, "Message", "No driver is free for this vehicle.");
            if (ride == null) s.table("rides").add(obj("Id", s.nextId("rides"), "Patient_Id", r.intParam("PatientId", 0),
                    "Driver_Id", num(d, "Id"), "VehicleType_Id", num(d, "VehicleType_Id"), "Latitude", number(r.param("Latitude")),
                    "Longtitude", number(r.param("Longtitude")), "IsDriveCompleted", false));
            return obj("Status", true, "StatusKey", 1, "Id", num(d, "Id"), "DriverName", str(d, "DriverName"),
                    "MobileNumber", str(d, "MobileNumber"), "VehicleNumber", str(d, "VehicleNumber"),
                    "VehicleType_Id", num(d, "VehicleType_Id"), "DriverImage", str(d, "DriverImage"));
        });
        s.route("TestApi/GetPatient", r -> {
            JsonObject d = s.find("accounts", "DriverId", r.param("DriverId"));
            JsonObject ride = d == null ? null : open(s, "Driver_Id", str(d, "Id"));
            return obj("PatientRecord", pick(ride == null ? List.of() : List.of(ride), "Patient_Id", "Latitude", "Longtitude"));
        });
        s.route("TestApi/DriveCompleted", r -> {
            JsonObject d = obj("DriveCompleteId", s.nextId("drives", "DriveCompleteId"), "IsDriveCompleted", true,
                    "PickUp_Place", r.param("PickUp_Place"), "Drop_Place", r.param("Drop_Place"));
            for (String f : new String[]{"Amount", "Distance", "Driver_Id", "VehicleType_Id", "Lat_PickUp_Patient",
                    "Lang_PickUp_Pateint", "Lang_Drop", "Lat_Drop", "Patient_Id"})
                d.add(f, s.gson.toJsonTree(number(r.param(f))));
            s.table("drives").add(d);
            JsonObject ride = open(s, "Patient_Id", r.param("Patient_Id"), "Driver_Id", r.param("Driver_Id"));
            if (ride != null) ride.addProperty("IsDriveCompleted", true);
            return d;
        });
    }

    private static BigDecimal number(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (Exception e) {
            return null;
        }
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
