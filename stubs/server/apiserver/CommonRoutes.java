package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static apiserver.StubServer.obj;
import static apiserver.StubServer.pick;
import static apiserver.StubServer.str;

/**
 * CommonApi: reference lists (tables states, cities, locations, departments, specialists,
 * nurseTypes, vehicleTypes) and text pages (table content: PageName, About).
 */
class CommonRoutes {

    static void register(StubServer s) {
        s.route("CommonApi/GetStates", r -> obj("States", pick(s.table("states"), "Id", "StateName")));
        s.route("CommonApi/GetCitiesByState", r -> obj("Cities",
                pick(s.findAll("cities", "StateMaster_Id", r.param("stateId")), "Id", "CityName", "StateMaster_Id")));
        s.route("CommonApi/GetCities", r -> {
            JsonArray a = pick(s.table("cities"), "Id", "CityName", "StateMaster_Id");
            for (int i = 0; i < a.size(); i++) {
                JsonObject c = a.get(i).getAsJsonObject();
                c.addProperty("IsDeleted", false);
                c.addProperty("StateName", str(s.find("states", "Id", str(c, "StateMaster_Id")), "StateName"));
            }
            return obj("Message", "Success", "Cities", a);
        });
        String[] loc = {"Id", "LocationName", "City_Id", "IsDeleted", "Lat", "Lng"};
        s.route("CommonApi/GetLocationByCity", r -> obj("Locations", pick(s.findAll("locations", "City_Id", r.param("cityId")), loc)));
        s.route("CommonApi/GetLocation", r -> obj("Locations", pick(s.table("locations"), loc)));
        s.route("CommonApi/GetDepartments", r -> obj("Departments", pick(s.table("departments"), "Id", "DepartmentName")));
        s.route("CommonApi/GetSpecialist", r -> obj("Specialist", pick(s.table("specialists"), "Id", "SpecialistName", "Department_Id")));
        // Read as ServicesResponseBean (Departments[{Id, DepartmentName, SpecialistName}]) by the
        // Retrofit interface and as specialistByDeptModel (SpecialistName[{Id, SpecialistName}]): both keys.
        s.route("CommonApi/GetSpecialistByDept", r -> {
            List<JsonObject> l = s.findAll("specialists", "Department_Id", r.param("depId"));
            JsonArray d = pick(l, "Id", "SpecialistName");
            String dep = str(s.find("departments", "Id", r.param("depId")), "DepartmentName");
            for (int i = 0; i < d.size(); i++) d.get(i).getAsJsonObject().addProperty("DepartmentName", dep);
            return obj("Departments", d, "SpecialistName", pick(l, "Id", "SpecialistName"));
        });
        s.route("CommonApi/NurseList", r -> obj("Nurse", pick(s.table("nurseTypes"), "Id", "NurseTypeName", "Fee")));
        s.route("CommonApi/GetVehicles", r -> obj("Vehicles", pick(s.table("vehicleTypes"), "Id", "VehicleTypeName")));
        s.route("CommonApi/Content", r -> obj("content",
                pick(s.findAll("content", "PageName", r.param("PageName")), "PageName", "About")));
    }
}
