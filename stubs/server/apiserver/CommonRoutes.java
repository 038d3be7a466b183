package apiserver;

import static apiserver.StubServer.obj;
import static apiserver.StubServer.pick;

/**
 * CommonApi: reference lists (tables states, cities, locations, departments, specialists,
 * nurseTypes, vehicleTypes) and text pages (table content: PageName, About).
 */
class CommonRoutes {

    static void register(StubServer s) {
        s.route("CommonApi/GetStates", r -> obj("States", pick(s.table("states"), "Id", "StateName")));
        s.route("CommonApi/GetCitiesByState", r -> obj("Cities",
                pick(s.findAll("cities", "StateMaster_Id", r.param("stateId")), "Id", "CityName")));
        s.route("CommonApi/GetLocationByCity", r -> obj("Locations",
                pick(s.findAll("locations", "City_Id", r.param("cityId")), "Id", "LocationName", "Lat", "Lng")));
        s.route("CommonApi/GetDepartments", r -> obj("Departments", pick(s.table("departments"), "Id", "DepartmentName")));
        s.route("CommonApi/GetSpecialist", r -> obj("Specialist", pick(s.table("specialists"), "Id", "SpecialistName")));
        s.route("CommonApi/GetSpecialistByDept", r -> obj("Departments",
                pick(s.findAll("specialists", "Department_Id", r.param("depId")), "Id", "SpecialistName")));
        s.route("CommonApi/NurseList", r -> obj("Nurse", pick(s.table("nurseTypes"), "Id", "NurseTypeName")));
        s.route("CommonApi/GetVehicles", r -> obj("Vehicles", pick(s.table("vehicleTypes"), "Id", "VehicleTypeName")));
        s.route("CommonApi/Content", r -> obj("content", pick(s.findAll("content", "PageName", r.param("PageName")), "About")));
    }
}
