// Stand-in for the product's server: endpoints of the class part (class detail with its trial /
// paid / expired / off-shelf state, joining the premium class, the class's notices, votes and aid).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ClassApi {

    private ClassApi() {
    }

    static void register(StubServer s) {
        s.data.load("/stubserver/seed-class.json");
        s.route("selectClassDetail.json", true, ClassApi::classDetail);
        s.route("joinPremiumClass.json", true, ClassApi::joinPremiumClass);
        s.route("listNoticeInClass.json", true, req -> items(req, "classNotices"));
        s.route("listVoteInClass.json", true, req -> items(req, "classVotes"));
        s.route("listAidInClass.json", true, req -> items(req, "classAids"));
    }

    /** The class's product while it is on sale, or null. */
    private static JsonObject product(StubData d, String classId) {
        for (JsonObject p : d.table("classProducts")) {
            if (classId.equals(Json.str(p, "classId")) && "1".equals(Json.str(p, "onShelf"))) {
                return p;
            }
        }
        return null;
    }

    /** The member's right to use the class while it has not expired, or null. */
    private static JsonObject privilege(StubData d, String classId, String memberId) {
        for (JsonObject p : d.table("classPrivileges")) {
            if (classId.equals(Json.str(p, "classId")) && memberId.equals(Json.str(p, "memberId"))
                    && p.get("premiumTime").getAsLong() > System.currentTimeMillis()) {
                return p;
            }
        }
        return null;
    }

    private static Object classDetail(Req req) {
        StubData d = req.server().data;
        String classId = Json.str(req.json(), "classId");
        JsonObject c = d.find("classes", "classId", classId);
        if (c == null) {
            return Json.fail("01", "班级不存在");
        }
        JsonObject settings = d.find("classSettings", "classId", classId);
        String isOpen = settings == null ? "1" : Json.str(settings, "isOpen");
        JsonObject pool = Json.pick(c, "schoolName", "classCode", "classDesc", "className");
        pool.addProperty("imageId", req.server().link(Json.str(c, "imageId")));
        pool.addProperty("isOpen", isOpen);
        int students = 0;
        for (JsonElement id : c.getAsJsonArray("memberIds")) {
            JsonObject m = d.find("members", "memberId", id.getAsString());
            students += m != null && "1".equals(Json.str(m, "currentMemberRoleId")) ? 1 : 0;
        }
        pool.addProperty("studentCount", String.valueOf(students));

        JsonObject answer = Json.ok("classPooldata", pool);
        String status = "0";
        if (!"1".equals(isOpen)) {
            JsonObject product = product(d, classId);
            JsonObject privilege = privilege(d, classId, Json.str(req.member(), "memberId"));
            if (product != null) {
                answer.add("product", productOf(req, product));
            }
            if (privilege != null) {
                JsonObject base = new JsonObject();
                base.addProperty("premiumTime", String.valueOf(privilege.get("premiumTime").getAsLong()));
                answer.add("classPrivilegeBase", base);
                status = "1".equals(Json.str(privilege, "trial")) ? "1" : "0";
            } else if (product != null) {
                status = "2";
            }
        }
        answer.addProperty("resultStatus", status);
        return answer;
    }

    private static JsonObject productOf(Req req, JsonObject product) {
        JsonObject p = Json.pick(product, "productId", "name", "price", "description");
        p.addProperty("imageId", req.server().link(Json.str(product, "imageId")));
        return p;
    }

    /** Opens an unpaid order for the class's product (one per member) and returns the product to pay for. */
    private static Object joinPremiumClass(Req req) {
        StubData d = req.server().data;
        String classId = req.param("classId");
        JsonObject product = classId == null ? null : product(d, classId);
        if (product == null) {
            return Json.fail("01", "该商品已下架");
        }
        String memberId = Json.str(req.member(), "memberId");
        boolean open = false;
        for (JsonObject o : d.table("classOrders")) {
            open |= classId.equals(Json.str(o, "classId")) && memberId.equals(Json.str(o, "memberId"))
                    && "0".equals(Json.str(o, "status"));
        }
        if (!open) {
            JsonObject order = new JsonObject();
            order.addProperty("orderId", d.nextId());
            order.addProperty("classId", classId);
            order.addProperty("memberId", memberId);
            order.addProperty("productId", Json.str(product, "productId"));
            order.addProperty("status", "0");
            order.addProperty("time", System.currentTimeMillis());
            d.table("classOrders").add(order);
        }
        return Json.ok("product", productOf(req, product));
    }

    /** A table's rows of one class, newest first, as {title, content, time}. */
    private static Object items(Req req, String table) {
        String classId = req.param("classId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.server().data.table(table)) {
            if (Json.str(row, "classId").equals(classId)) {
                rows.add(Json.pick(row, "title", "content", "time"));
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject row) -> row.get("time").getAsLong()).reversed());
        JsonArray data = new JsonArray();
        rows.forEach(data::add);
        return Json.ok("data", data);
    }
}
