// Stand-in for the product's server: endpoints of the resource part.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * Resources live in the table "resources": {resourceId, orgId (class), scope "class" (class
 * resources) or "share" (shared resources), parentResId ("0" = root), resType "1" folder / "0"
 * file, resourceFileName, resourceFileId (files/...), memberId, createTime, result (shared files:
 * "1" pending, "2" rejected, "3" approved), reason}. Each download is recorded in "downloads".
 */
final class ResourceApi {

    private ResourceApi() {
    }

    static void register(StubServer s) {
        s.data.load("/stubserver/seed-resource.json");
        s.route("listClassForResource.json", true, req -> listClasses(req, false));
        s.route("listClassForExamineResource.json", true, req -> listClasses(req, true));
        s.route("searchResource.json", true, req -> search(req, "class"));
        s.route("searchResourceSCMX.json", true, req -> search(req, "share"));
        s.route("listResource.json", true, ResourceApi::listFolderFiles);
        s.route("downloadResource.json", true, ResourceApi::download);
        s.route("listResourceSCMX.json", true, ResourceApi::listShared);
        s.route("createFileDomSCMX.json", true, ResourceApi::createFolder);
        s.route("renameResourceSCMX.json", true, ResourceApi::rename);
        s.route("moveResourceSCMX.json", true, ResourceApi::move);
        s.route("deleteResourceSCMX.json", true, req -> delete(req, "0"));
        s.route("deleteResourceDomSCMX.json", true, req -> delete(req, "1"));
        s.route("updateResourceResultSCMX.json", true, ResourceApi::review);
        s.route("uploadResourceSCMX.json", true, ResourceApi::upload);
    }

    private static List<JsonObject> resources(Req req) {
        return req.server().data.table("resources");
    }

    private static boolean inClass(Req req, String classId) {
        JsonObject c = req.server().data.find("classes", "classId", classId);
        return c != null && c.getAsJsonArray("memberIds").contains(Json.tree(Json.str(req.member(), "memberId")));
    }

    private static boolean visible(JsonObject r) {
        return "class".equals(Json.str(r, "scope")) || "1".equals(Json.str(r, "resType")) || "3".equals(Json.str(r, "result"));
    }

    private static long size(Req req, JsonObject r) {
        String path = Json.str(r, "resourceFileId");
        byte[] content = path == null || !path.startsWith("files/") ? null : req.server().data.files.get(path.substring(6));
        return content == null ? 0 : content.length;
    }

    private static String memberName(Req req, String memberId) {
        JsonObject m = req.server().data.find("members", "memberId", memberId);
        return m == null ? "" : Json.str(m, "memberName");
    }

    /** One page of rows; pageSize and curPageNo default to everything and page 1. */
    private static <T> List<T> page(List<T> rows, JsonObject body) {
        int size = Json.str(body, "pageSize") == null ? Integer.MAX_VALUE : Integer.parseInt(Json.str(body, "pageSize"));
        int no = Json.str(body, "curPageNo") == null ? 1 : Integer.parseInt(Json.str(body, "curPageNo"));
        long from = Math.min((long) (no - 1) * size, rows.size());
        return rows.subList((int) from, (int) Math.min(from + size, rows.size()));
    }

    private static Object listClasses(Req req, boolean pendingOnly) {
        JsonObject body = req.json();
        String factoryId = Json.str(body, "classAdminId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : req.server().data.table("classes")) {
            String classId = Json.str(c, "classId");
            boolean inFactory = factoryId == null || factoryId.isEmpty() || factoryId.equals(Json.str(c, "factoryId"));
            if (!inClass(req, classId) || !inFactory) {
                continue;
            }
            long teacher = 0, student = 0;
            boolean pending = false;
            for (JsonObject r : resources(req)) {
                if (classId.equals(Json.str(r, "orgId")) && "0".equals(Json.str(r, "resType"))) {
                    boolean shared = "share".equals(Json.str(r, "scope"));
                    teacher += shared ? 0 : size(req, r);
                    student += shared && visible(r) ? size(req, r) : 0;
                    pending |= shared && "1".equals(Json.str(r, "result"));
                }
            }
            if (pendingOnly && !pending) {
                continue;
            }
            JsonObject row = Json.pick(c, "classId", "classCode");
            row.addProperty("classNo", Json.str(c, "className"));
            row.addProperty("classImage", req.server().link(Json.str(c, "imageId")));
            row.addProperty("classMemberCount", String.valueOf(c.getAsJsonArray("memberIds").size()));
            row.addProperty("filesizeTeacher", teacher);
            row.addProperty("filesizeStudent", student);
            rows.add(row);
        }
        JsonObject answer = Json.ok("classInfoVoList", page(rows, body));
        answer.addProperty("count", String.valueOf(rows.size()));
        return answer;
    }

    /** A folder's content (or, with searchName, every match in the class), folders first, sorted as asked. */
    private static Object search(Req req, String scope) {
        JsonObject body = req.json();
        String orgId = Json.str(body, "orgId");
        if (!inClass(req, orgId)) {
            return Json.fail("01", "您不是该班级的成员");
        }
        String parent = Json.str(body, "parentResId") == null ? "0" : Json.str(body, "parentResId");
        String name = Json.str(body, "searchName") == null ? "" : Json.str(body, "searchName");
        String date = Json.str(body, "date") == null ? "" : Json.str(body, "date");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : resources(req)) {
            String sendTime = format.format(new Date(r.get("createTime").getAsLong()));
            if (orgId.equals(Json.str(r, "orgId")) && scope.equals(Json.str(r, "scope")) && visible(r)
                    && (name.isEmpty() ? parent.equals(Json.str(r, "parentResId")) : Json.str(r, "resourceFileName").contains(name))
                    && sendTime.startsWith(date)) {
                JsonObject row = Json.pick(r, "resourceId", "resType", "resourceFileName", "orgId", "createTime");
                row.addProperty("orgType", "0");
                row.addProperty("resourceFileId", req.server().link(Json.str(r, "resourceFileId")));
                row.addProperty("filesize", String.valueOf(size(req, r)));
                row.addProperty("sendTime", sendTime);
                row.addProperty("peopleName", memberName(req, Json.str(r, "memberId")));
                rows.add(row);
            }
        }
        String sort = Json.str(body, "sort");
        Comparator<JsonObject> order = "resource_file_name".equals(sort) ? Comparator.comparing(r -> Json.str(r, "resourceFileName"))
                : "filesize".equals(sort) ? Comparator.comparingLong(r -> Long.parseLong(Json.str(r, "filesize")))
                : Comparator.comparingLong(r -> r.get("createTime").getAsLong());
        if ("desc".equals(Json.str(body, "order"))) {
            order = order.reversed();
        }
        rows.sort(Comparator.<JsonObject, Boolean>comparing(r -> !"1".equals(Json.str(r, "resType"))).thenComparing(order));
        rows.forEach(r -> r.remove("createTime"));
        return Json.ok("data", rows);
    }

    private static JsonArray voList(Req req, Predicate<JsonObject> filter) {
        JsonArray list = new JsonArray();
        for (JsonObject r : resources(req)) {
            if ("0".equals(Json.str(r, "resType")) && filter.test(r)) {
                JsonObject row = Json.pick(r, "resourceId", "resourceFileName", "result", "reason");
                row.addProperty("resourceFileId", req.server().link(Json.str(r, "resourceFileId")));
                row.addProperty("filesize", String.valueOf(size(req, r)));
                row.addProperty("memberName", memberName(req, Json.str(r, "memberId")));
                list.add(row);
            }
        }
        return list;
    }

    /** The files directly in one folder. */
    private static Object listFolderFiles(Req req) {
        JsonObject body = req.json();
        String orgId = Json.str(body, "orgId");
        String parent = Json.str(body, "parentResId");
        if (!inClass(req, orgId)) {
            return Json.fail("01", "您不是该班级的成员");
        }
        return Json.ok("resourceVoList", voList(req, r -> orgId.equals(Json.str(r, "orgId"))
                && parent != null && parent.equals(Json.str(r, "parentResId")) && visible(r)));
    }

    private static Object download(Req req) {
        JsonObject body = req.json();
        JsonObject r = req.server().data.find("resources", "resourceId", Json.str(body, "resourceId"));
        if (r == null) {
            return Json.fail("01", "资源不存在");
        }
        JsonObject record = new JsonObject();
        record.addProperty("resourceId", Json.str(r, "resourceId"));
        record.addProperty("memberId", Json.str(req.member(), "memberId"));
        record.addProperty("classId", Json.str(r, "orgId"));
        record.addProperty("time", System.currentTimeMillis());
        req.server().data.table("downloads").add(record);
        return Json.ok();
    }

    /** With memberRoleId: the signed-in member's uploads in the class; without: the class's uploads awaiting review. */
    private static Object listShared(Req req) {
        JsonObject body = req.json();
        String classId = Json.str(body, "classId");
        String memberId = Json.str(req.member(), "memberId");
        boolean mine = Json.str(body, "memberRoleId") != null;
        JsonArray list = voList(req, r -> classId != null && classId.equals(Json.str(r, "orgId")) && "share".equals(Json.str(r, "scope"))
                && (mine ? memberId.equals(Json.str(r, "memberId")) : "1".equals(Json.str(r, "result"))));
        List<Object> rows = new ArrayList<>();
        list.forEach(rows::add);
        JsonObject answer = Json.ok("resourceVoList", page(rows, body));
        answer.addProperty("count", String.valueOf(rows.size()));
        return answer;
    }

    private static JsonObject shared(Req req, String resourceId) {
        JsonObject r = req.server().data.find("resources", "resourceId", resourceId);
        return r != null && "share".equals(Json.str(r, "scope")) && inClass(req, Json.str(r, "orgId")) ? r : null;
    }

    private static boolean isFolder(Req req, String orgId, String folderId) {
        JsonObject f = shared(req, folderId);
        return "0".equals(folderId) || f != null && "1".equals(Json.str(f, "resType")) && orgId.equals(Json.str(f, "orgId"));
    }

    private static JsonObject newRow(Req req, String orgId, String parent, String resType, String name) {
        JsonObject r = new JsonObject();
        r.addProperty("resourceId", req.server().data.nextId());
        r.addProperty("orgId", orgId);
        r.addProperty("scope", "share");
        r.addProperty("parentResId", parent == null ? "0" : parent);
        r.addProperty("resType", resType);
        r.addProperty("resourceFileName", name);
        r.addProperty("memberId", Json.str(req.member(), "memberId"));
        r.addProperty("createTime", System.currentTimeMillis());
        resources(req).add(r);
        return r;
    }

    private static Object createFolder(Req req) {
        JsonObject body = req.json();
        String orgId = Json.str(body, "orgId");
        String name = Json.str(body, "resourceFileName");
        String parent = Json.str(body, "parentResId") == null ? "0" : Json.str(body, "parentResId");
        if (!inClass(req, orgId) || !isFolder(req, orgId, parent)) {
            return Json.fail("01", "文件夹不存在");
        }
        if (name == null || name.trim().isEmpty()) {
            return Json.fail("01", "请输入文件夹名");
        }
        newRow(req, orgId, parent, "1", name.trim()).addProperty("result", "3");
        return Json.ok();
    }

    private static Object rename(Req req) {
        JsonObject body = req.json();
        JsonObject r = shared(req, Json.str(body, "resourceId"));
        String name = Json.str(body, "resourceFileName");
        if (r == null) {
            return Json.fail("01", "资源不存在");
        }
        if (name == null || name.trim().isEmpty()) {
            return Json.fail("01", "名称不能为空");
        }
        r.addProperty("resourceFileName", name.trim());
        return Json.ok();
    }

    private static Object move(Req req) {
        JsonObject body = req.json();
        JsonObject r = shared(req, Json.str(body, "resourceId"));
        String target = Json.str(body, "parentResId");
        if (r == null) {
            return Json.fail("01", "资源不存在");
        }
        if (target == null || !isFolder(req, Json.str(r, "orgId"), target)) {
            return Json.fail("01", "目标文件夹不存在");
        }
        // the target may be neither the resource itself nor inside it
        for (String id = target; id != null && !"0".equals(id); id = Json.str(shared(req, id), "parentResId")) {
            if (id.equals(Json.str(r, "resourceId"))) {
                return Json.fail("01", "不能移动到自身或其子文件夹中");
            }
        }
        r.addProperty("parentResId", target);
        return Json.ok();
    }

    /** Deletes a file ("0") or a folder ("1") with everything inside it. */
    private static Object delete(Req req, String resType) {
        JsonObject r = shared(req, Json.str(req.json(), "resourceId"));
        if (r == null || !resType.equals(Json.str(r, "resType"))) {
            return Json.fail("01", "资源不存在");
        }
        List<String> gone = new ArrayList<>(List.of(Json.str(r, "resourceId")));
        for (int i = 0; i < gone.size(); i++) {
            for (JsonObject child : resources(req)) {
                if (gone.get(i).equals(Json.str(child, "parentResId"))) {
                    gone.add(Json.str(child, "resourceId"));
                }
            }
        }
        resources(req).removeIf(row -> gone.contains(Json.str(row, "resourceId")));
        return Json.ok();
    }

    /** result "3" approves a pending upload; "2" rejects it and needs a reason. */
    private static Object review(Req req) {
        JsonObject body = req.json();
        JsonObject r = shared(req, Json.str(body, "resourceId"));
        String result = Json.str(body, "result");
        String reason = Json.str(body, "reason");
        if (r == null || !"1".equals(Json.str(r, "result"))) {
            return Json.fail("01", "该资源不在待审核状态");
        }
        if (!"2".equals(result) && !"3".equals(result)) {
            return Json.fail("01", "审核结果不正确");
        }
        if ("2".equals(result) && (reason == null || reason.trim().isEmpty())) {
            return Json.fail("01", "请填写驳回原因");
        }
        r.addProperty("result", result);
        r.addProperty("reason", "2".equals(result) ? reason.trim() : "");
        return Json.ok();
    }

    /** Records an uploaded file (resourceFileId from the upload) as a shared resource awaiting review. */
    private static Object upload(Req req) {
        JsonObject body = req.json();
        String classId = Json.str(body, "classId");
        String url = Json.str(body, "resourceFileId");
        String name = Json.str(body, "resourceFileName");
        if (!inClass(req, classId)) {
            return Json.fail("01", "您不是该班级的成员");
        }
        if (url == null || name == null || !isFolder(req, classId, Json.str(body, "parentResId") == null ? "0" : Json.str(body, "parentResId"))) {
            return Json.fail("01", "请先上传文件");
        }
        JsonObject r = newRow(req, classId, Json.str(body, "parentResId"), "0", name);
        r.addProperty("resourceFileId", url.startsWith(req.server().baseUrl()) ? url.substring(req.server().baseUrl().length()) : url);
        r.addProperty("result", "1");
        return Json.ok();
    }
}
