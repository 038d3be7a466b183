package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.List;

import static apiserver.StubServer.fail;
import static apiserver.StubServer.num;
import static apiserver.StubServer.obj;
import static apiserver.StubServer.ok;
import static apiserver.StubServer.str;

/**
 * PatientMedicine: search of table medicines (Id, MedicineName, BrandName, MedicineTypeName,
 * MedicineDescription, MRP), a cart per patient (table medicineCart: CartId, PatientId, MedicineId,
 * Quantity) and orders (table medicineOrders), which take the patient's cart lines when placed.
 */
class MedicineRoutes {

    static void register(StubServer s) {
        s.route("PatientMedicine/SearchMedicine", r -> {
            String term = String.valueOf(r.param("term")).trim().toLowerCase();
            JsonArray a = new JsonArray();
            for (JsonObject m : s.table("medicines"))
                if (!term.isEmpty() && (str(m, "MedicineName") + " " + str(m, "BrandName")).toLowerCase().contains(term))
                    a.add(m);
            return obj("Medicines", a);
        });
        s.route("PatientMedicine/AddMedicineToCart", r -> {
            String patient = r.param("PatientId"), med = r.param("MedicineId");
            JsonObject c = line(s, patient, med);
            if (c == null) {
                c = obj("CartId", s.nextId("medicineCart", "CartId"), "PatientId", r.intParam("PatientId", 0),
                        "MedicineId", r.intParam("MedicineId", 0));
                s.table("medicineCart").add(c);
            }
            c.addProperty("Quantity", r.intParam("Quantity", 1));
            return ok("Medicine added to cart.");
        });
        s.route("PatientApi/CartCount", r -> obj("kart", s.findAll("medicineCart", "PatientId", r.param("id")).size()));
        s.route("PatientMedicine/MedicineCart", r -> cart(s, r.param("patientId")));
        s.route("PatientMedicine/UpdateMedicineQuantity", r -> {
            JsonObject c = line(s, r.param("PatientId"), r.param("MedicineId"));
            if (c == null) return fail("Medicine is not in the cart.");
            int q = num(c, "Quantity") + ("d".equalsIgnoreCase(r.param("Type")) ? -1 : 1);
            c.addProperty("Quantity", q);
            if (q <= 0) s.table("medicineCart").remove(c);
            return cart(s, str(c, "PatientId"));
        });
        s.route("PatientMedicine/DeleteMedicineFromCart", r -> {
            JsonObject c = s.find("medicineCart", "CartId", r.param("cartId"));
            if (c == null) return fail("Cart item not found.");
            s.table("medicineCart").remove(c);
            return cart(s, str(c, "PatientId"));
        });
        s.route("PatientMedicine/GenerateMedicineOrder", r -> {
            String patient = r.param("PatientId");
            int id = s.nextId("medicineOrders");
            s.table("medicineOrders").add(obj("Id", id, "PatientId", patient, "Name", r.param("Name"),
                    "MobileNumber", r.param("Mobile"), "DeliveryAddress", r.param("Address"),
                    "CityName", str(s.find("cities", "Id", r.param("CityId")), "CityName"), "OrderDate", LocalDateTime.now().withNano(0).toString(),
                    "IsDelivered", false, "IsPaid", false, "OrderDetail", lines(s, patient)));
            s.table("medicineCart").removeAll(s.findAll("medicineCart", "PatientId", patient));
            return obj("orderId", id, "Status", 1);
        });
        s.route("PatientMedicine/UpdateMedicineOrderPaymentStatus", r -> {
            JsonObject o = s.find("medicineOrders", "Id", r.param("orderId"));
            if (o == null) return fail("Order not found.");
            o.addProperty("IsPaid", true);
            return ok("Payment done.");
        });
        s.route("PatientMedicine/MedicineOrderHistory", r -> {
            List<JsonObject> l = s.findAll("medicineOrders", "PatientId", r.param("PatientId"));
            JsonArray a = new JsonArray();
            for (int i = l.size() - 1; i >= 0; i--) a.add(l.get(i));
            return obj("OrderHistory", a);
        });
    }

    private static JsonObject line(StubServer s, String patient, String medicine) {
        for (JsonObject c : s.findAll("medicineCart", "PatientId", patient))
            if (String.valueOf(medicine).trim().equals(str(c, "MedicineId"))) return c;
        return null;
    }

    /** The patient's cart lines with names and prices (UnitPrice = MRP). */
    private static JsonArray lines(StubServer s, String patient) {
        JsonArray a = new JsonArray();
        for (JsonObject c : s.findAll("medicineCart", "PatientId", patient)) {
            JsonObject m = s.find("medicines", "Id", str(c, "MedicineId"));
            JsonObject l = c.deepCopy();
            l.remove("PatientId");
            l.addProperty("MedicineName", str(m, "MedicineName"));
            l.addProperty("BrandName", str(m, "BrandName"));
            l.addProperty("UnitPrice", num(m, "MRP"));
            l.addProperty("TotalPrice", num(m, "MRP") * num(c, "Quantity"));
            a.add(l);
        }
        return a;
    }

    private static JsonObject cart(StubServer s, String patient) {
        return obj("Status", 1, "Message", "Success", "MedicineCartDetail", obj("MedicineCart", lines(s, patient)));
    }
}
