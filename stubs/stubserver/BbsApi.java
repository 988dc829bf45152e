// Stand-in for the product's server: endpoints of the bbs part (posts, comments, likes, pinning,
// review of featured posts, image upload and per-member blacklists).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class BbsApi {

    /** Pinned posts allowed per board type. */
    static final int MAX_TOP = 3;

    private BbsApi() {
    }

    // endpoints of the bbs part
    static void register(StubServer s) {
        s.data.load("/stubserver/seed-bbs.json");
        s.route("listBbs.json", true, BbsApi::listBbs);
        s.route("getBbsInfoById.json", true, BbsApi::getBbsInfo);
        s.route("updateBbs.json", true, BbsApi::updateBbs);
        s.route("deleteBbs.json", true, BbsApi::deleteBbs);
        s.route("addAppraise.json", true, BbsApi::addAppraise);
        s.route("addCommentInfo.json", true, BbsApi::addComment);
        s.route("uploadFileListLocal.json", true, BbsApi::upload);
        s.route("addBbsGS.json", true, BbsApi::addBbs);
        s.route("listGatherRefClass.json", true, req -> Json.ok("classVoList", myClasses(req)));
        s.route("listBbsRequest.json", true, BbsApi::listRequests);
        s.route("selectBbsDetailByBbsId.json", true, BbsApi::detail);
        s.route("updateBbsRequest.json", true, BbsApi::review);
        s.route("getShieldInfoForClass.json", true, BbsApi::listShields);
        s.route("addBbsShieldClass.json", true, BbsApi::addShield);
        s.route("removeBbsShieldClass.json", true, BbsApi::removeShield);
        // the post detail page the app opens in its web view
        s.route("campus/resources/wap/", false, req -> BbsApi.class.getResourceAsStream("/stubserver/bbs-detail.html").readAllBytes());
    }

    // ---- posts --------------------------------------------------------------------------------

    private static Object listBbs(Req req) {
        JsonObject b = req.json();
        String type = Json.str(b, "bbsType");
        String elite = Json.str(b, "elite");
        List<JsonObject> rows = req.server().data.table("bbsPosts").stream()
                .filter(p -> visible(req, p) && eq(type, Json.str(p, "bbsType"))
                        && (elite == null || elite.equals(Json.str(p, "elite"))))
                .sorted(Comparator.comparing((JsonObject p) -> !"1".equals(Json.str(p, "top")))
                        .thenComparing(p -> -p.get("createTime").getAsLong()))
                .collect(Collectors.toList());
        JsonArray list = new JsonArray();
        for (JsonObject p : page(rows, num(b, "curPageNo", 1), num(b, "pageSize", 20))) {
            list.add(view(req, p, num(b, "commentPageSize", 2)));
        }
        JsonObject answer = Json.ok("bbsList", list);
        answer.addProperty("totalCount", String.valueOf(rows.size()));
        return answer;
    }

    private static Object getBbsInfo(Req req) {
        JsonObject b = req.json();
        JsonObject post = post(req, Json.str(b, "bbsId"));
        if (post == null || !visible(req, post)) {
            return Json.fail("01", "板报不存在");
        }
        JsonObject v = view(req, post, 0);
        JsonObject info = Json.pick(v, "appraiseViewType", "commentCount", "positiveCount");
        info.add("commentList", Json.tree(page(comments(req, post), num(b, "curPageNo", 1), num(b, "pageSize", 2))));
        return Json.ok("bbsInfoVo", info);
    }

    private static Object updateBbs(Req req) {
        JsonObject b = req.json();
        JsonObject post = post(req, Json.str(b, "bbsId"));
        if (!isManager(req.member())) {
            return Json.fail("01", "没有置顶权限");
        }
        if (post == null) {
            return Json.fail("01", "板报不存在");
        }
        if ("1".equals(Json.str(b, "top"))) {
            JsonObject full = topLimit(req, post);
            if (full != null) {
                return full;
            }
            post.addProperty("top", "1");
        } else {
            post.addProperty("top", "2");
        }
        return Json.ok();
    }

    private static Object deleteBbs(Req req) {
        StubData d = req.server().data;
        JsonObject post = post(req, Json.str(req.json(), "bbsId"));
        if (post == null) {
            return Json.fail("01", "板报不存在");
        }
        if (!isManager(req.member()) && !me(req).equals(Json.str(post, "memberId"))) {
            return Json.fail("01", "只能删除自己的板报");
        }
        String bbsId = Json.str(post, "bbsId");
        d.table("bbsPosts").remove(post);
        d.table("bbsComments").removeIf(c -> bbsId.equals(Json.str(c, "objectId")));
        d.table("bbsRequests").removeIf(r -> bbsId.equals(Json.str(r, "bbsId")));
        return Json.ok();
    }

    private static Object addAppraise(Req req) {
        JsonObject post = post(req, Json.str(req.json(), "bbsId"));
        if (post == null || !visible(req, post)) {
            return Json.fail("01", "板报不存在");
        }
        JsonArray likes = post.getAsJsonArray("likes");
        if (likes.contains(Json.tree(me(req)))) {
            return Json.fail("01", "已经点过赞了");
        }
        likes.add(me(req));
        return Json.ok();
    }

    private static Object addComment(Req req) {
        JsonObject b = req.json();
        String content = Json.str(b, "content");
        JsonObject post = post(req, Json.str(b, "objectId"));
        if (content == null || content.trim().isEmpty() || content.length() > 140) {
            return Json.fail("01", "评论内容为1到140个字");
        }
        if (post == null || !visible(req, post)) {
            return Json.fail("01", "板报不存在");
        }
        JsonObject c = new JsonObject();
        c.addProperty("commentId", req.server().data.nextId());
        c.addProperty("objectId", Json.str(post, "bbsId"));
        c.addProperty("memberId", me(req));
        c.addProperty("replyMemberRoleId", Json.str(b, "replyMemberRoleId"));
        c.addProperty("content", content);
        c.addProperty("createTime", System.currentTimeMillis());
        req.server().data.table("bbsComments").add(c);
        return Json.ok();
    }

    /** Stores each "upload" part and answers the file URLs in the order sent. */
    private static Object upload(Req req) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, byte[]> f : req.files().entrySet()) {
            if (f.getKey().equals("upload") || f.getKey().startsWith("upload#")) {
                JsonObject item = new JsonObject();
                item.addProperty("fileFullPath", req.server().storeFile(req.fileName(f.getKey()), f.getValue()));
                list.add(item);
            }
        }
        return list.size() == 0 ? Json.fail("01", "请选择图片") : Json.ok("uploadFileInfoList", list);
    }

    /** A featured ("elite" 1) post by a member without manager roles waits for review. */
    private static Object addBbs(Req req) {
        JsonObject b = req.json();
        String content = Json.str(b, "content");
        String type = Json.str(b, "bbsType");
        String classId = Json.str(b, "classId");
        if (content == null || content.trim().isEmpty() || content.length() > 3000) {
            return Json.fail("01", "板报内容为1到3000个字");
        }
        if (!Arrays.asList("31", "32", "33", "34", "35", "36").contains(type)) {
            return Json.fail("01", "板报类型不正确");
        }
        if (("35".equals(type) || classId != null) && !inClass(req, classId, me(req))) {
            return Json.fail("01", "请选择发布班级");
        }
        StubData d = req.server().data;
        boolean review = "1".equals(Json.str(b, "elite")) && !isManager(req.member());
        JsonObject post = new JsonObject();
        post.addProperty("bbsId", d.nextId());
        post.addProperty("classId", classId);
        post.addProperty("memberId", me(req));
        post.addProperty("createTime", System.currentTimeMillis());
        post.addProperty("bbsType", type);
        post.addProperty("elite", "1".equals(Json.str(b, "elite")) ? "1" : "0");
        post.addProperty("top", "2");
        post.addProperty("content", content.trim());
        post.addProperty("status", review ? "0" : "1");
        JsonElement images = b.get("bbsImageInfoList");
        post.add("images", images != null && images.isJsonArray() ? images.deepCopy() : new JsonArray());
        post.add("likes", new JsonArray());
        d.table("bbsPosts").add(post);
        if (review) {
            JsonObject r = new JsonObject();
            r.addProperty("id", d.nextId());
            r.addProperty("bbsId", Json.str(post, "bbsId"));
            r.addProperty("memberId", me(req));
            r.addProperty("type", "1");
            r.addProperty("result", "1");
            r.addProperty("createTime", System.currentTimeMillis());
            d.table("bbsRequests").add(r);
            JsonObject answer = Json.ok();
            answer.addProperty("resultMsg", "已提交审核");
            return answer;
        }
        return Json.ok();
    }

    // ---- review -------------------------------------------------------------------------------

    private static Object listRequests(Req req) {
        if (!isManager(req.member())) {
            return Json.fail("01", "没有审核权限");
        }
        JsonObject b = req.json();
        List<JsonObject> rows = req.server().data.table("bbsRequests").stream()
                .filter(r -> "1".equals(Json.str(r, "result")))
                .sorted(Comparator.comparing((JsonObject r) -> -r.get("createTime").getAsLong()))
                .collect(Collectors.toList());
        JsonArray list = new JsonArray();
        for (JsonObject r : page(rows, num(b, "curPageNo", 1), num(b, "pageSize", 20))) {
            JsonObject item = Json.pick(r, "id", "bbsId", "type", "createTime");
            JsonObject m = req.server().data.find("members", "memberId", Json.str(r, "memberId"));
            item.addProperty("memberName", Json.str(m, "memberName"));
            item.addProperty("memberImageId", req.server().link(Json.str(m, "memberImageUrl")));
            list.add(item);
        }
        return Json.ok("bbsRequestList", list);
    }

    private static Object detail(Req req) {
        JsonObject post = post(req, Json.str(req.json(), "bbsId"));
        if (post == null || !(visible(req, post) || isManager(req.member()) || me(req).equals(Json.str(post, "memberId")))) {
            return Json.fail("01", "板报不存在");
        }
        JsonObject v = view(req, post, 0);
        JsonObject answer = Json.ok("bbsDetail", v);
        answer.add("bbsImageBaseList", v.get("bbsImageBaseList"));
        return answer;
    }

    /** result "3" passes (applies top / elite and shows the post), "2" rejects (a waiting post stays hidden). */
    private static Object review(Req req) {
        JsonObject b = req.json();
        JsonObject r = req.server().data.find("bbsRequests", "id", Json.str(b, "id"));
        String result = Json.str(b, "result");
        if (!isManager(req.member())) {
            return Json.fail("01", "没有审核权限");
        }
        if (r == null || !"1".equals(Json.str(r, "result"))) {
            return Json.fail("01", "该申请已处理");
        }
        JsonObject post = post(req, Json.str(r, "bbsId"));
        String type = Json.str(r, "type");
        if ("3".equals(result)) {
            if (type.contains("0")) {
                JsonObject full = topLimit(req, post);
                if (full != null) {
                    return full;
                }
                post.addProperty("top", "1");
            }
            if (type.contains("1")) {
                post.addProperty("elite", "1");
            }
            post.addProperty("status", "1");
        } else if ("2".equals(result)) {
            if ("0".equals(Json.str(post, "status"))) {
                post.addProperty("status", "2");
            }
            r.addProperty("reason", Json.str(b, "reason"));
        } else {
            return Json.fail("01", "审核结果不正确");
        }
        r.addProperty("result", result);
        return Json.ok();
    }

    // ---- blacklists ---------------------------------------------------------------------------

    private static Object listShields(Req req) {
        String type = "individual".equals(Json.str(req.json(), "type")) ? "individual" : "class";
        StubData d = req.server().data;
        JsonArray list = new JsonArray();
        for (JsonObject s : d.table("bbsShields")) {
            if (!me(req).equals(Json.str(s, "memberId")) || !type.equals(Json.str(s, "type"))) {
                continue;
            }
            JsonObject item = new JsonObject();
            String id = Json.str(s, "targetId");
            item.addProperty("classId", id);
            if (type.equals("class")) {
                JsonObject c = d.find("classes", "classId", id);
                item.addProperty("className", Json.str(c, "className"));
                item.addProperty("classCode", Json.str(c, "classCode"));
                item.addProperty("imageId", req.server().link(Json.str(c, "imageId")));
            } else {
                JsonObject m = d.find("members", "memberId", id);
                item.addProperty("className", Json.str(m, "memberName"));
                item.addProperty("classCode", Json.str(m, "loginId"));
                item.addProperty("imageId", req.server().link(Json.str(m, "memberImageUrl")));
            }
            list.add(item);
        }
        return Json.ok("classlist", list);
    }

    private static Object addShield(Req req) {
        StubData d = req.server().data;
        for (String id : ids(req)) {
            if (d.find("classes", "classId", id) == null) {
                return Json.fail("01", "班级不存在");
            }
            if (shielded(req, "class", id)) {
                return Json.fail("01", "该班级已在黑名单中");
            }
        }
        for (String id : ids(req)) {
            JsonObject s = new JsonObject();
            s.addProperty("memberId", me(req));
            s.addProperty("type", "class");
            s.addProperty("targetId", id);
            d.table("bbsShields").add(s);
        }
        return Json.ok();
    }

    /** Removes the member's entries (class or user) whose id is listed. */
    private static Object removeShield(Req req) {
        List<String> ids = ids(req);
        boolean removed = req.server().data.table("bbsShields").removeIf(s ->
                me(req).equals(Json.str(s, "memberId")) && ids.contains(Json.str(s, "targetId")));
        return removed ? Json.ok() : Json.fail("01", "黑名单中没有该记录");
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Published, in the viewer's class (or no class, or the viewer's own) and not blacklisted. */
    private static boolean visible(Req req, JsonObject post) {
        String classId = Json.str(post, "classId");
        String author = Json.str(post, "memberId");
        return "1".equals(Json.str(post, "status"))
                && (classId == null || me(req).equals(author) || inClass(req, classId, me(req)))
                && !(classId != null && shielded(req, "class", classId)) && !shielded(req, "individual", author);
    }

    private static boolean shielded(Req req, String type, String targetId) {
        for (JsonObject s : req.server().data.table("bbsShields")) {
            if (me(req).equals(Json.str(s, "memberId")) && type.equals(Json.str(s, "type"))
                    && eq(targetId, Json.str(s, "targetId"))) {
                return true;
            }
        }
        return false;
    }

    /** A failure answer when the post's board already has MAX_TOP pinned posts, else null. */
    private static JsonObject topLimit(Req req, JsonObject post) {
        long pinned = req.server().data.table("bbsPosts").stream()
                .filter(p -> p != post && "1".equals(Json.str(p, "top")) && "1".equals(Json.str(p, "status"))
                        && eq(Json.str(post, "bbsType"), Json.str(p, "bbsType")))
                .count();
        return pinned >= MAX_TOP ? Json.fail("02", "每个栏目最多置顶" + MAX_TOP + "条板报，请先取消其它置顶") : null;
    }

    /** A post as the app reads it (entity Bbs). */
    private static JsonObject view(Req req, JsonObject p, int commentCount) {
        StubData d = req.server().data;
        JsonObject v = Json.pick(p, "bbsId", "bbsType", "elite", "top", "content", "createTime", "memberId");
        JsonObject m = d.find("members", "memberId", Json.str(p, "memberId"));
        v.addProperty("memberName", Json.str(m, "memberName"));
        v.addProperty("memberImageId", req.server().link(Json.str(m, "memberImageUrl")));
        JsonObject c = d.find("classes", "classId", Json.str(p, "classId"));
        if (c != null) {
            v.addProperty("classId", Integer.parseInt(Json.str(c, "classId")));
            v.addProperty("className", Json.str(c, "className"));
        }
        JsonArray likes = p.getAsJsonArray("likes");
        v.addProperty("positiveCount", likes.size());
        v.addProperty("appraiseViewType", likes.contains(Json.tree(me(req))) ? "0" : "2");
        List<JsonObject> comments = comments(req, p);
        v.addProperty("commentCount", comments.size());
        v.add("commentList", Json.tree(comments.subList(0, Math.min(commentCount, comments.size()))));
        JsonArray images = new JsonArray();
        int serial = 0;
        for (JsonElement image : p.getAsJsonArray("images")) {
            JsonObject i = new JsonObject();
            i.addProperty("bbsId", Json.str(p, "bbsId"));
            i.addProperty("imageId", req.server().link(image.getAsString()));
            i.addProperty("serialNo", String.valueOf(++serial));
            images.add(i);
        }
        v.add("bbsImageBaseList", images);
        return v;
    }

    /** The post's comments, newest first, as the app reads them (entity CommentBean). */
    private static List<JsonObject> comments(Req req, JsonObject post) {
        StubData d = req.server().data;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : d.table("bbsComments")) {
            if (eq(Json.str(post, "bbsId"), Json.str(c, "objectId"))) {
                JsonObject v = Json.pick(c, "commentId", "objectId", "content", "createTime", "replyMemberRoleId");
                v.addProperty("authorMemberRoleId", Json.str(c, "memberId"));
                v.addProperty("authorMemberRoleName", Json.str(d.find("members", "memberId", Json.str(c, "memberId")), "memberName"));
                JsonObject reply = d.find("members", "memberId", Json.str(c, "replyMemberRoleId"));
                if (reply != null) {
                    v.addProperty("replyMemberRoleName", Json.str(reply, "memberName"));
                }
                list.add(v);
            }
        }
        list.sort(Comparator.comparing((JsonObject c) -> -c.get("createTime").getAsLong()));
        return list;
    }

    private static List<JsonObject> myClasses(Req req) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : req.server().data.table("classes")) {
            if (inClass(req, Json.str(c, "classId"), me(req))) {
                list.add(Json.pick(c, "classId", "className"));
            }
        }
        return list;
    }

    private static boolean inClass(Req req, String classId, String memberId) {
        JsonObject c = req.server().data.find("classes", "classId", classId);
        return c != null && c.getAsJsonArray("memberIds").contains(Json.tree(memberId));
    }

    private static boolean isManager(JsonObject member) {
        return member.getAsJsonArray("roles").size() > 0;
    }

    private static JsonObject post(Req req, String bbsId) {
        return req.server().data.find("bbsPosts", "bbsId", bbsId);
    }

    private static List<String> ids(Req req) {
        String text = Json.str(req.json(), "classIds");
        return text == null ? new ArrayList<>() : Arrays.asList(text.split(","));
    }

    private static String me(Req req) {
        return Json.str(req.member(), "memberId");
    }

    private static boolean eq(String a, String b) {
        return a != null && a.equals(b);
    }

    private static int num(JsonObject o, String key, int fallback) {
        String v = Json.str(o, key);
        return v == null || !v.matches("\\d+") ? fallback : Integer.parseInt(v);
    }

    private static <T> List<T> page(List<T> rows, int pageNo, int pageSize) {
        int from = Math.min(rows.size(), Math.max(0, (pageNo - 1) * pageSize));
        return rows.subList(from, Math.min(rows.size(), from + pageSize));
    }
}
