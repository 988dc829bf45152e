// Stand-in for the product's server: endpoints of the homework part (class homework with per-item
// answers and final submit; exam-style homework of category "10" with answers, submit and review).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HomeworkApi {

    private HomeworkApi() {
    }

    static void register(StubServer s) {
        s.data.load("/stubserver/seed-homework.json");
        s.route("listHomework.json", true, HomeworkApi::listHomework);
        s.route("selectMyHomeworkDetailFinished.json", true, HomeworkApi::homeworkDetail);
        s.route("selectSingleHomeworkItem.json", true, req -> homeworkItems(req, false));
        s.route("selectSingleHomeworkItemFinished.json", true, req -> homeworkItems(req, true));
        s.route("selectItemPoolDetailByHomeworkId.json", true, HomeworkApi::homeworkItemDetail);
        s.route("answerHomeworkItemSCMX.json", true, HomeworkApi::answerHomeworkItem);
        s.route("submitHomeworkItemSCMX.json", true, HomeworkApi::submitHomework);
        s.route("examInfoV2.json", true, HomeworkApi::examInfo);
        s.route("listExamV2.json", true, HomeworkApi::listExam);
        s.route("getExamV2.json", true, HomeworkApi::getExam);
        s.route("startExamItemV2.json", true, HomeworkApi::startExam);
        s.route("listExamItemV2.json", true, req -> examItems(req, false));
        s.route("listExamItemResultV2.json", true, req -> examItems(req, true));
        s.route("answerExamItemV2.json", true, HomeworkApi::answerExamItem);
        s.route("submitExamItemV2.json", true, HomeworkApi::submitExam);
    }

    // ---------------------------------------------------------------- class homework

    private static Object listHomework(Req req) {
        StubData d = req.server().data;
        String classId = Json.str(req.json(), "classId");
        JsonObject c = d.find("classes", "classId", classId);
        String memberId = Json.str(req.member(), "memberId");
        if (c == null || !c.getAsJsonArray("memberIds").contains(Json.tree(memberId))) {
            return fail("01", "不在该班级");
        }
        JsonArray list = new JsonArray();
        for (JsonObject h : page(rows(d, "homeworks", "classId", classId), req.json())) {
            JsonObject r = homeworkResult(d, Json.str(h, "homeworkId"), memberId);
            JsonObject vo = Json.pick(h, "homeworkName", "subjectName", "sendTime", "finishTime", "classId", "homeworkClassId", "homeworkId");
            vo.add("classNo", c.get("className"));
            vo.add("status", r.get("status"));
            vo.add("confirmTime", r.get("confirmTime"));
            vo.add("homeworkResultId", r.get("homeworkResultId"));
            list.add(vo);
        }
        return Json.ok("homeworkVoList", list);
    }

    private static Object homeworkDetail(Req req) {
        StubData d = req.server().data;
        JsonObject h = d.find("homeworks", "homeworkId", Json.str(req.json(), "homeworkId"));
        if (h == null) {
            return fail("01", "作业不存在");
        }
        JsonObject r = homeworkResult(d, Json.str(h, "homeworkId"), Json.str(req.member(), "memberId"));
        JsonObject vo = Json.pick(h, "subjectName", "teacherName", "sendTime", "finishTime", "homeworkContent");
        vo.add("teacherComment", r.get("teacherComment"));
        vo.add("score", r.get("score"));
        vo.add("imageList", links(req, h.getAsJsonArray("images")));
        vo.add("fileIdList", links(req, h.getAsJsonArray("files")));
        return Json.ok("homeworkDetaildata", vo);
    }

    /** The question list; the finished form (with results) only once submitted and past the deadline. */
    private static Object homeworkItems(Req req, boolean finished) {
        StubData d = req.server().data;
        String homeworkId = Json.str(req.json(), "homeworkId");
        String memberId = Json.str(req.member(), "memberId");
        JsonObject h = d.find("homeworks", "homeworkId", homeworkId);
        if (h == null) {
            return fail("01", "作业不存在");
        }
        if (finished && !reviewable(h, homeworkResult(d, homeworkId, memberId))) {
            return fail("02", "作业尚未截止，暂不能查看批阅结果");
        }
        List<JsonObject> items = homeworkItemsOf(d, homeworkId);
        JsonArray data = new JsonArray();
        int done = 0;
        for (JsonObject item : page(items, req.json())) {
            JsonObject a = homeworkAnswer(d, item, memberId);
            JsonObject row = Json.pick(item, "itemType", "itemTypeName", "itemContent");
            if (finished) {
                row.addProperty("answerResult", a == null ? "2" : Json.str(a, "answerResult"));
            } else {
                row.addProperty("finished", a == null ? "0" : "1");
            }
            data.add(row);
        }
        for (JsonObject item : items) {
            done += homeworkAnswer(d, item, memberId) == null ? 0 : 1;
        }
        JsonObject answer = Json.ok("data", data);
        answer.addProperty("totalCount", String.valueOf(items.size()));
        answer.addProperty("finishedCount", String.valueOf(done));
        return answer;
    }

    private static Object homeworkItemDetail(Req req) {
        StubData d = req.server().data;
        JsonObject body = req.json();
        String homeworkId = Json.str(body, "homeworkId");
        String memberId = Json.str(req.member(), "memberId");
        JsonObject h = d.find("homeworks", "homeworkId", homeworkId);
        List<JsonObject> items = homeworkItemsOf(d, homeworkId);
        int no = Integer.parseInt(Json.str(body, "itemNo"));
        if (h == null || no < 0 || no >= items.size()) {
            return fail("01", "题目不存在");
        }
        JsonObject item = items.get(no);
        JsonObject vo = Json.pick(item, "itemId", "itemTypeName", "itemContent");
        if (reviewable(h, homeworkResult(d, homeworkId, memberId))) {
            vo.add("itemAnswer", item.get("itemAnswer"));
            vo.add("itemAnalysis", item.get("itemAnalysis"));
        }
        vo.add("poolImageList", links(req, item.getAsJsonArray("images")));
        vo.add("poolAnswerList", options(req, item));
        JsonObject a = homeworkAnswer(d, item, memberId);
        vo.add("homeworkItemResult", a == null ? null : Json.pick(a, "optionNo", "answerContent", "answerImage"));
        return Json.ok("itemPoolDetail", vo);
    }

    private static Object answerHomeworkItem(Req req) {
        StubData d = req.server().data;
        JsonObject body = req.json();
        String memberId = Json.str(req.member(), "memberId");
        JsonObject item = d.find("homeworkItems", "itemId", Json.str(body, "itemId"));
        if (item == null || !Json.str(item, "homeworkId").equals(Json.str(body, "homeworkId"))) {
            return fail("01", "题目不存在");
        }
        JsonObject h = d.find("homeworks", "homeworkId", Json.str(item, "homeworkId"));
        JsonObject r = homeworkResult(d, Json.str(h, "homeworkId"), memberId);
        String confirm = Json.str(r, "confirmTime");
        boolean open = "012".contains(Json.str(r, "status"))
                && (confirm == null || Long.parseLong(confirm) < Long.parseLong(Json.str(h, "finishTime")));
        if (!open) {
            return fail("02", "作业已提交，不能再修改答案");
        }
        String optionNo = Json.str(body, "optionNo");
        String content = Json.str(body, "answerContent");
        String image = Json.str(body, "answerImage");
        if (empty(optionNo) && empty(content) && empty(image)) {
            return fail("03", "答案不能为空");
        }
        JsonObject a = answerRow(d, "homeworkAnswers", "homeworkId", item, memberId);
        a.addProperty("optionNo", optionNo);
        a.addProperty("answerContent", content);
        a.addProperty("answerImage", image);
        boolean choice = !item.getAsJsonArray("options").isEmpty() || "4".equals(Json.str(item, "itemType"));
        a.addProperty("answerResult", !choice ? "" : Json.str(item, "itemAnswer").equals(optionNo) ? "0" : "2");
        return Json.ok();
    }

    private static Object submitHomework(Req req) {
        StubData d = req.server().data;
        String homeworkId = Json.str(req.json(), "homeworkId");
        String memberId = Json.str(req.member(), "memberId");
        if (d.find("homeworks", "homeworkId", homeworkId) == null) {
            return fail("01", "作业不存在");
        }
        JsonObject r = homeworkResult(d, homeworkId, memberId);
        if (!"0".equals(Json.str(r, "status"))) {
            return fail("02", "作业已提交");
        }
        for (JsonObject item : homeworkItemsOf(d, homeworkId)) {
            if (homeworkAnswer(d, item, memberId) == null) {
                return fail("03", "还有未完成的题目");
            }
        }
        r.addProperty("status", "1");
        r.addProperty("confirmTime", System.currentTimeMillis());
        return Json.ok();
    }

    /** The member's result row of a homework, created (status "0", not submitted) on first use. */
    private static JsonObject homeworkResult(StubData d, String homeworkId, String memberId) {
        JsonObject r = memberRow(d, "homeworkResults", "homeworkId", homeworkId, memberId);
        if (r != null) {
            return r;
        }
        r = new JsonObject();
        r.addProperty("homeworkResultId", d.nextId());
        r.addProperty("homeworkId", homeworkId);
        r.addProperty("memberId", memberId);
        r.addProperty("status", "0");
        d.table("homeworkResults").add(r);
        return r;
    }

    private static boolean reviewable(JsonObject h, JsonObject result) {
        return !"0".equals(Json.str(result, "status")) && System.currentTimeMillis() > Long.parseLong(Json.str(h, "finishTime"));
    }

    private static List<JsonObject> homeworkItemsOf(StubData d, String homeworkId) {
        List<JsonObject> items = rows(d, "homeworkItems", "homeworkId", homeworkId);
        items.sort(Comparator.comparingInt(i -> i.get("itemNo").getAsInt()));
        return items;
    }

    private static JsonObject homeworkAnswer(StubData d, JsonObject item, String memberId) {
        return memberRow(d, "homeworkAnswers", "itemId", Json.str(item, "itemId"), memberId);
    }

    // ---------------------------------------------------------------- exams (category "10")

    private static Object examInfo(Req req) {
        int[] counts = new int[3];
        for (JsonObject e : visibleExams(req)) {
            String status = examStatus(req.server().data, e, Json.str(req.member(), "memberId"));
            counts[0]++;
            counts[1] += "12".contains(status) ? 1 : 0;
            counts[2] += "34".contains(status) ? 1 : 0;
        }
        JsonArray list = new JsonArray();
        for (int n : counts) {
            list.add(String.valueOf(n));
        }
        return Json.ok("examInfoVoList", list);
    }

    /** status filter: "0" answerable, "1" finished, "2" ended; none = all. */
    private static Object listExam(Req req) {
        StubData d = req.server().data;
        String memberId = Json.str(req.member(), "memberId");
        String filter = Json.str(req.json(), "status");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : visibleExams(req)) {
            String status = examStatus(d, e, memberId);
            boolean keep = empty(filter)
                    || "0".equals(filter) && "12".contains(status)
                    || "1".equals(filter) && "34".contains(status)
                    || "2".equals(filter) && ended(e);
            if (keep) {
                found.add(e);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject e : page(found, req.json())) {
            JsonObject vo = Json.pick(e, "top", "name", "startTime", "endTime", "duration");
            vo.add("id", e.get("examId"));
            vo.addProperty("status", examStatus(d, e, memberId));
            JsonObject r = examResult(d, Json.str(e, "examId"), memberId);
            vo.add("finishTime", r == null ? null : r.get("submitTime"));
            list.add(vo);
        }
        return Json.ok("examVoList", list);
    }

    private static Object getExam(Req req) {
        StubData d = req.server().data;
        String memberId = Json.str(req.member(), "memberId");
        JsonObject e = visibleExam(req, Json.str(req.json(), "examId"));
        if (e == null) {
            return fail("01", "考试不存在");
        }
        String status = examStatus(d, e, memberId);
        JsonObject vo = Json.pick(e, "name", "startTime", "endTime", "duration", "exitOption", "randomOption", "resultDisplay");
        vo.addProperty("status", status);
        JsonObject r = examResult(d, Json.str(e, "examId"), memberId);
        if (r != null) {
            vo.add("learningSeconds", r.get("learningSeconds"));
            if (e.has("duration") && r.has("startTime")) {
                vo.addProperty("answerEndTime", r.get("startTime").getAsLong() + Long.parseLong(Json.str(e, "duration")) * 60_000);
            }
            if ("4".equals(status)) {
                vo.add("score", r.get("score"));
            }
        }
        JsonArray counts = new JsonArray();
        for (String type : new String[] {"0", "1", "4"}) {
            int n = 0;
            for (JsonObject item : examItemsOf(d, Json.str(e, "examId"))) {
                n += type.equals(Json.str(item, "itemType")) ? 1 : 0;
            }
            JsonObject c = new JsonObject();
            c.addProperty("itemType", type);
            c.addProperty("countItem", String.valueOf(n));
            counts.add(c);
        }
        vo.add("examCountItemList", counts);
        return Json.ok("examVo", vo);
    }

    private static Object startExam(Req req) {
        StubData d = req.server().data;
        String memberId = Json.str(req.member(), "memberId");
        JsonObject e = visibleExam(req, Json.str(req.json(), "examId"));
        if (e == null || !"12".contains(examStatus(d, e, memberId))) {
            return fail("02", "考试不可作答");
        }
        JsonObject r = startedResult(d, Json.str(e, "examId"), memberId);
        if (!r.has("startTime")) {
            r.addProperty("startTime", req.json().get("startTime").getAsLong());
        }
        return Json.ok();
    }

    /** Items to answer (own answers, no right answers), or, once reviewable, items with results. */
    private static Object examItems(Req req, boolean results) {
        StubData d = req.server().data;
        String memberId = Json.str(req.member(), "memberId");
        JsonObject e = visibleExam(req, Json.str(req.json(), "examId"));
        if (e == null) {
            return fail("01", "考试不存在");
        }
        String status = examStatus(d, e, memberId);
        if (results ? !"4".equals(status) : "04".contains(status)) {
            return fail("02", results ? "成绩暂未公布" : "考试不可作答");
        }
        JsonArray list = new JsonArray();
        for (JsonObject item : examItemsOf(d, Json.str(e, "examId"))) {
            JsonObject vo = Json.pick(item, "serialNo", "itemType", "itemTypeName", "itemContent");
            JsonObject a = examAnswer(d, Json.str(item, "itemId"), memberId);
            vo.add("resultOptionNo", a == null ? null : a.get("answer"));
            vo.add("poolAnswerList", options(req, item));
            vo.add("poolImageList", links(req, item.getAsJsonArray("images")));
            if (results) {
                vo.add("itemAnswer", item.get("itemAnswer"));
                vo.addProperty("itemAnalysis", Json.str(item, "itemAnalysis") == null ? "" : Json.str(item, "itemAnalysis"));
                vo.add("answerResult", a == null ? null : Json.tree("1".equals(Json.str(a, "right")) ? "0" : "2"));
            } else {
                vo.add("examItemResultId", item.get("itemId"));
                vo.add("resultSerialNo", a == null ? null : a.get("resultSerialNo"));
            }
            list.add(vo);
        }
        return Json.ok(results ? "examItemResultVoList" : "examItemVoList", list);
    }

    private static Object answerExamItem(Req req) {
        StubData d = req.server().data;
        JsonObject body = req.json();
        String memberId = Json.str(req.member(), "memberId");
        JsonObject item = d.find("examItems", "itemId", Json.str(body, "examItemResultId"));
        JsonObject e = item == null ? null : visibleExam(req, Json.str(item, "examId"));
        if (e == null) {
            return fail("01", "题目不存在");
        }
        if (!"12".contains(examStatus(d, e, memberId))) {
            return fail("02", "考试已提交，不能再作答");
        }
        String optionNo = Json.str(body, "optionNo");
        if (empty(optionNo)) {
            return fail("03", "答案不能为空");
        }
        JsonObject r = startedResult(d, Json.str(e, "examId"), memberId);
        if (body.has("learningSeconds")) {
            r.addProperty("learningSeconds", Long.parseLong(Json.str(body, "learningSeconds")));
        }
        JsonObject a = answerRow(d, "examAnswers", "examId", item, memberId);
        a.addProperty("answer", optionNo);
        a.addProperty("right", optionNo.equals(Json.str(item, "itemAnswer")) ? "1" : "0");
        a.addProperty("resultSerialNo", Json.str(body, "resultSerialNo"));
        return Json.ok();
    }

    private static Object submitExam(Req req) {
        StubData d = req.server().data;
        String memberId = Json.str(req.member(), "memberId");
        JsonObject e = visibleExam(req, Json.str(req.json(), "examId"));
        if (e == null || !"12".contains(examStatus(d, e, memberId))) {
            return fail("02", "考试已提交或不可作答");
        }
        String examId = Json.str(e, "examId");
        List<JsonObject> items = examItemsOf(d, examId);
        int right = 0;
        for (JsonObject item : items) {
            JsonObject a = examAnswer(d, Json.str(item, "itemId"), memberId);
            right += a != null && "1".equals(Json.str(a, "right")) ? 1 : 0;
        }
        JsonObject r = startedResult(d, examId, memberId);
        r.addProperty("status", "3");
        r.addProperty("submitTime", System.currentTimeMillis());
        r.addProperty("score", String.valueOf(items.isEmpty() ? 0 : Math.round(100.0 * right / items.size())));
        if (req.json().has("learningSeconds")) {
            r.add("learningSeconds", req.json().get("learningSeconds"));
        }
        return Json.ok();
    }

    /**
     * The member's status in an exam: 0 not begun, 1 to start, 2 in progress, 3 submitted (results
     * not yet shown), 4 results shown (after submit when resultDisplay is "0", else once ended).
     */
    private static String examStatus(StubData d, JsonObject e, String memberId) {
        if (System.currentTimeMillis() < e.get("startTime").getAsLong()) {
            return "0";
        }
        JsonObject r = examResult(d, Json.str(e, "examId"), memberId);
        if (r != null && "3".equals(Json.str(r, "status"))) {
            return "0".equals(Json.str(e, "resultDisplay")) || ended(e) ? "4" : "3";
        }
        if (ended(e)) {
            return "4";
        }
        return r == null ? "1" : "2";
    }

    private static boolean ended(JsonObject e) {
        return e.has("endTime") && System.currentTimeMillis() > e.get("endTime").getAsLong();
    }

    private static List<JsonObject> visibleExams(Req req) {
        List<JsonObject> found = new ArrayList<>();
        String categoryId = Json.str(req.json(), "categoryId");
        for (JsonObject e : req.server().data.table("exams")) {
            if (inClass(req, e) && (categoryId == null || categoryId.equals(Json.str(e, "categoryId")))) {
                found.add(e);
            }
        }
        return found;
    }

    private static JsonObject visibleExam(Req req, String examId) {
        JsonObject e = req.server().data.find("exams", "examId", examId);
        return e != null && inClass(req, e) ? e : null;
    }

    /** Whether the member is in the class of the row (by its classId). */
    private static boolean inClass(Req req, JsonObject row) {
        JsonObject c = req.server().data.find("classes", "classId", Json.str(row, "classId"));
        return c != null && c.getAsJsonArray("memberIds").contains(req.member().get("memberId"));
    }

    private static List<JsonObject> examItemsOf(StubData d, String examId) {
        List<JsonObject> items = rows(d, "examItems", "examId", examId);
        items.sort(Comparator.comparingInt(i -> Integer.parseInt(Json.str(i, "serialNo"))));
        return items;
    }

    private static JsonObject examResult(StubData d, String examId, String memberId) {
        return memberRow(d, "examResults", "examId", examId, memberId);
    }

    /** The member's result row, created in progress ("2") on first start or answer. */
    private static JsonObject startedResult(StubData d, String examId, String memberId) {
        JsonObject r = examResult(d, examId, memberId);
        if (r == null) {
            r = new JsonObject();
            r.addProperty("examId", examId);
            r.addProperty("memberId", memberId);
            r.addProperty("status", "2");
            r.addProperty("learningSeconds", 0);
            d.table("examResults").add(r);
        }
        return r;
    }

    private static JsonObject examAnswer(StubData d, String itemId, String memberId) {
        return memberRow(d, "examAnswers", "itemId", itemId, memberId);
    }

    // ---------------------------------------------------------------- helpers

    private static List<JsonObject> rows(StubData d, String table, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : d.table(table)) {
            if (value != null && value.equals(Json.str(row, field))) {
                found.add(row);
            }
        }
        return found;
    }

    /** The member's row among the rows whose field has the value, or null. */
    private static JsonObject memberRow(StubData d, String table, String field, String value, String memberId) {
        for (JsonObject row : rows(d, table, field, value)) {
            if (memberId.equals(Json.str(row, "memberId"))) {
                return row;
            }
        }
        return null;
    }

    /** The member's answer row of an item, added with the item's parent id (parentKey) on the first answer. */
    private static JsonObject answerRow(StubData d, String table, String parentKey, JsonObject item, String memberId) {
        JsonObject a = memberRow(d, table, "itemId", Json.str(item, "itemId"), memberId);
        if (a == null) {
            a = new JsonObject();
            a.addProperty(parentKey, Json.str(item, parentKey));
            a.addProperty("itemId", Json.str(item, "itemId"));
            a.addProperty("memberId", memberId);
            d.table(table).add(a);
        }
        return a;
    }

    /** One page by curPageNo (from 1) and pageSize of the request body. */
    private static List<JsonObject> page(List<JsonObject> all, JsonObject body) {
        int no = Integer.parseInt(empty(Json.str(body, "curPageNo")) ? "1" : Json.str(body, "curPageNo"));
        int size = Integer.parseInt(empty(Json.str(body, "pageSize")) ? "20" : Json.str(body, "pageSize"));
        int from = Math.min(all.size(), (no - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** Stored paths as [{"imageId": url}]. */
    private static JsonArray links(Req req, JsonArray paths) {
        JsonArray list = new JsonArray();
        if (paths != null) {
            for (JsonElement p : paths) {
                JsonObject o = new JsonObject();
                o.addProperty("imageId", req.server().link(p.getAsString()));
                list.add(o);
            }
        }
        return list;
    }

    private static JsonArray options(Req req, JsonObject item) {
        JsonArray list = new JsonArray();
        for (JsonElement o : item.getAsJsonArray("options")) {
            JsonObject option = Json.pick(o.getAsJsonObject(), "optionNo", "optionContent");
            option.addProperty("optionImage", req.server().link(Json.str(o.getAsJsonObject(), "optionImage")));
            list.add(option);
        }
        return list;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** A failure as the homework beans read it (error_msg) and as the others do (resultMsg). */
    private static JsonObject fail(String code, String msg) {
        JsonObject o = Json.fail(code, msg);
        o.addProperty("error_msg", msg);
        return o;
    }
}
