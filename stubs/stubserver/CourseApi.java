// Stand-in for the product's server: endpoints of the course part (home lists, reading plans,
// factory switch, survey check, signatures, class catalogue, lessons, answers and learning progress).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class CourseApi {

    /** Rows per list on the course tab's home page. */
    private static final int HOME_SIZE = 3;
    private static final int MAX_IMPRESSION = 500;
    /** A longer pause between two page reports of a lesson ends the sitting. */
    private static final long SITTING_GAP = 3600_000;
    private static final String PAID = "付费课程，开通后才能学习";

    private CourseApi() {
    }

    // endpoints of the course part
    static void register(StubServer s) {
        s.data.load("/stubserver/seed-course.json");
        s.route("listGsHomepage.json", true, CourseApi::homepage);
        s.route("listGatherRef_GS.json", true, CourseApi::listGatherRefGs);
        s.route("listGsReadingPlan.json", true, CourseApi::listReadingPlans);
        s.route("getGsReadingPlan.json", true, CourseApi::getReadingPlan);
        s.route("submitGsReadingPlan.json", true, CourseApi::submitReadingPlan);
        s.route("updateGsFactory.json", true, CourseApi::updateFactory);
        s.route("checkSubmitV2.json", true, req -> checkSurvey(req, "2"));
        s.route("checkSubmit.json", true, req -> checkSurvey(req, "1"));
        s.route("uploadFileLocal.json", true, CourseApi::upload);
        s.route("getGatherRefSignature.json", true, CourseApi::getSignature);
        s.route("updateSignature.json", true, CourseApi::updateSignature);
        s.route("listClassForLearning.json", true, CourseApi::listClassForLearning);
        s.route("listGatherRefSubject.json", true, CourseApi::listSubjects);
        s.route("listGatherRefForScmx.json", true, CourseApi::listCatalogue);
        s.route("listUnfinishedGatherAndTeachingRefByClassId.json", true, CourseApi::listUnfinished);
        s.route("listGatherRef.json", true, CourseApi::listClassCourses);
        s.route("listTeachingRef.json", true, CourseApi::listTeachingRef);
        s.route("getTeachingGatherInfo.json", true, CourseApi::gatherInfo);
        s.route("selectTeachingRefForLearning.json", true, CourseApi::lessonPages);
        s.route("getTeachingRefItemLearningInfo.json", true, CourseApi::pageItems);
        s.route("answerTeachingRefItem.json", true, CourseApi::answer);
        s.route("updateLearningProgress.json", true, CourseApi::progress);
    }

    // ---- course tab (GS): courses and reading plans of the member's current factory

    private static Object homepage(Req req) {
        String factoryId = factoryOf(req, arg(req, "classAdminId"));
        JsonObject answer = Json.ok();
        answer.add("gsGatherRefList", firstRows(gsGatherRefs(req, factoryId, ""), HOME_SIZE));
        answer.add("gsReadingPlanList", firstRows(readingPlans(req.server().data, factoryId, ""), HOME_SIZE));
        return answer;
    }

    private static Object listGatherRefGs(Req req) {
        List<JsonObject> rows = gsGatherRefs(req, arg(req, "classAdminId"), arg(req, "teachingGatherName"));
        JsonObject answer = Json.ok("gsGatherRefList", page(req, rows));
        answer.addProperty("count", rows.size());
        return answer;
    }

    private static Object listReadingPlans(Req req) {
        List<JsonObject> rows = readingPlans(req.server().data, factoryOf(req, null), arg(req, "name"));
        JsonObject answer = Json.ok("gsReadingPlanList", page(req, rows));
        answer.addProperty("count", String.valueOf(rows.size()));
        return answer;
    }

    /** The member's courses in a factory (blank: the member's current one), newest first. */
    private static List<JsonObject> gsGatherRefs(Req req, String factoryId, String search) {
        StubData d = req.server().data;
        String factory = factoryOf(req, factoryId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : memberClasses(req)) {
            if (!factory.equals(Json.str(c, "factoryId"))) {
                continue;
            }
            for (JsonObject ref : where(d, "gatherRefs", "classId", Json.str(c, "classId"))) {
                JsonObject g = d.find("teachingGathers", "teachingGatherId", Json.str(ref, "teachingGatherId"));
                if (contains(Json.str(g, "teachingGatherName"), search)) {
                    JsonObject row = Json.pick(ref, "classId", "teachingGatherId", "sendTime", "finishTime");
                    row.add("gatherDesc", g.get("gatherDesc"));
                    row.add("teachingGatherName", g.get("teachingGatherName"));
                    row.addProperty("teachingGatherImgId", req.server().link(Json.str(g, "teachingGatherImgId")));
                    rows.add(row);
                }
            }
        }
        rows.sort(newest("sendTime"));
        return rows;
    }

    private static List<JsonObject> readingPlans(StubData d, String factoryId, String search) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : where(d, "readingPlans", "factoryId", factoryId)) {
            if (contains(Json.str(p, "name"), search)) {
                rows.add(Json.pick(p, "id", "name", "content", "createTime", "finishTime"));
            }
        }
        rows.sort(newest("createTime"));
        return rows;
    }

    private static Object getReadingPlan(Req req) {
        StubData d = req.server().data;
        JsonObject plan = d.find("readingPlans", "id", arg(req, "id"));
        if (plan == null) {
            return Json.fail("01", "阅读计划不存在");
        }
        JsonObject vo = Json.pick(plan, "name");
        vo.add("gsReadingPlanFileList", plan.getAsJsonArray("files").deepCopy());
        for (JsonElement f : vo.getAsJsonArray("gsReadingPlanFileList")) {
            JsonObject file = f.getAsJsonObject();
            file.addProperty("fileId", req.server().link(Json.str(file, "fileId")));
        }
        JsonObject submitted = submission(req, Json.str(plan, "id"));
        if (submitted != null) {
            vo.add("content", submitted.get("content"));
            vo.add("submitTime", submitted.get("submitTime"));
        }
        return Json.ok("gsReadingPlanResultVo", vo);
    }

    private static Object submitReadingPlan(Req req) {
        StubData d = req.server().data;
        String id = arg(req, "id");
        String content = arg(req, "content");
        if (d.find("readingPlans", "id", id) == null) {
            return Json.fail("01", "阅读计划不存在");
        }
        if (content == null || content.isBlank()) {
            return Json.fail("01", "读后感不能为空");
        }
        if (content.length() > MAX_IMPRESSION) {
            return Json.fail("01", "读后感不能超过" + MAX_IMPRESSION + "字");
        }
        if (submission(req, id) != null) {
            return Json.fail("01", "读后感已提交");
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("memberId", memberId(req));
        row.addProperty("content", content);
        row.addProperty("submitTime", System.currentTimeMillis());
        d.table("readingPlanSubmits").add(row);
        return Json.ok();
    }

    private static JsonObject submission(Req req, String planId) {
        return memberRow(req, "readingPlanSubmits", "id", planId);
    }

    private static Object updateFactory(Req req) {
        String id = arg(req, "id");
        if (id == null || !req.member().getAsJsonArray("factoryIds").contains(Json.tree(id))) {
            return Json.fail("01", "请选择公司");
        }
        req.member().addProperty("selectedFactoryId", id);
        return Json.ok();
    }

    /** result false while a survey of that version is open and the member has not filled it in. */
    private static Object checkSurvey(Req req, String version) {
        JsonObject survey = req.server().data.find("surveys", "version", version);
        JsonObject answer = Json.ok();
        answer.addProperty("result", survey == null || survey.getAsJsonArray("memberIds").contains(Json.tree(memberId(req))));
        answer.addProperty("title", survey == null ? "" : Json.str(survey, "title"));
        answer.addProperty("content", survey == null ? "" : Json.str(survey, "content"));
        answer.addProperty("url", survey == null ? "" : req.server().link(Json.str(survey, "url")));
        return answer;
    }

    // ---- uploads and course agreements

    private static Object upload(Req req) {
        for (Map.Entry<String, byte[]> file : req.files().entrySet()) {
            String name = req.fileName(file.getKey());
            JsonObject answer = Json.ok();
            answer.addProperty("url", req.server().storeFile(name, file.getValue()));
            answer.addProperty("fileName", name);
            answer.addProperty("fileSize", String.valueOf(file.getValue().length));
            return answer;
        }
        return Json.fail("01", "请选择文件");
    }

    private static Object getSignature(Req req) {
        JsonObject g = req.server().data.find("teachingGathers", "teachingGatherId", arg(req, "teachingGatherId"));
        if (g == null) {
            return Json.fail("01", "课程不存在");
        }
        JsonObject vo = new JsonObject();
        vo.add("id", g.get("teachingGatherId"));
        vo.add("content", g.get("signatureContent"));
        vo.add("isSignature", g.get("isSignature"));
        JsonObject signed = signature(req, arg(req, "teachingGatherId"), arg(req, "classId"));
        vo.add("signature", signed == null ? null : signed.get("signature"));
        return Json.ok("gatherRefSignatureVo", vo);
    }

    private static Object updateSignature(Req req) {
        String gatherId = arg(req, "teachingGatherId");
        String classId = arg(req, "classId");
        String url = arg(req, "signature");
        if (url == null || url.isBlank() || req.server().data.find("teachingGathers", "teachingGatherId", gatherId) == null) {
            return Json.fail("01", "签名失败");
        }
        JsonObject row = signature(req, gatherId, classId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("teachingGatherId", gatherId);
            row.addProperty("classId", classId);
            row.addProperty("memberId", memberId(req));
            req.server().data.table("signatures").add(row);
        }
        row.addProperty("signature", url);
        row.addProperty("time", System.currentTimeMillis());
        return Json.ok();
    }

    private static JsonObject signature(Req req, String gatherId, String classId) {
        for (JsonObject row : where(req.server().data, "signatures", "teachingGatherId", gatherId)) {
            if (memberId(req).equals(Json.str(row, "memberId")) && String.valueOf(classId).equals(Json.str(row, "classId"))) {
                return row;
            }
        }
        return null;
    }

    // ---- classes, catalogue by subject and week, unfinished lessons, a class's courses

    private static Object listClassForLearning(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject c : memberClasses(req)) {
            JsonObject row = new JsonObject();
            String image = Json.str(c, "imageId");
            row.addProperty("classImageId", image == null || image.isEmpty() ? null : req.server().link(image));
            row.add("nickname", c.get("className"));
            row.add("classNo", c.get("classCode"));
            row.add("classId", c.get("classId"));
            int unfinished = 0;
            for (JsonObject ref : where(req.server().data, "gatherRefs", "classId", Json.str(c, "classId"))) {
                unfinished += unfinishedLessons(req, Json.str(ref, "teachingGatherId"), Json.str(c, "classId")).size();
            }
            row.addProperty("countUnfinished", String.valueOf(unfinished));
            list.add(row);
        }
        return Json.ok("classVoList", list);
    }

    private static Object listSubjects(Req req) {
        StubData d = req.server().data;
        List<String> ids = new ArrayList<>();
        for (JsonObject ref : where(d, "gatherRefs", "classId", arg(req, "classId"))) {
            ids.add(Json.str(d.find("teachingGathers", "teachingGatherId", Json.str(ref, "teachingGatherId")), "subjectId"));
        }
        JsonArray list = new JsonArray();
        for (JsonObject s : d.table("subjects")) {
            if (ids.contains(Json.str(s, "subjectId"))) {
                list.add(s.deepCopy());
            }
        }
        return Json.ok("subjectVoList", list);
    }

    /** The class's courses of one subject (blank: all), latest week first. */
    private static Object listCatalogue(Req req) {
        StubData d = req.server().data;
        String subjectId = arg(req, "subjectId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ref : where(d, "gatherRefs", "classId", arg(req, "classId"))) {
            JsonObject row = gatherRow(req, ref);
            if (subjectId == null || subjectId.isEmpty() || subjectId.equals(Json.str(row, "subjectId"))) {
                row.add("week", ref.get("week"));
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> Integer.parseInt(Json.str(r, "week"))).reversed());
        return Json.ok("gatherRefList", page(req, rows));
    }

    private static Object listUnfinished(Req req) {
        String classId = arg(req, "classId");
        JsonArray list = new JsonArray();
        for (JsonObject ref : where(req.server().data, "gatherRefs", "classId", classId)) {
            List<JsonObject> lessons = unfinishedLessons(req, Json.str(ref, "teachingGatherId"), classId);
            if (!lessons.isEmpty()) {
                JsonObject row = gatherRow(req, ref);
                JsonArray vo = new JsonArray();
                for (JsonObject lesson : lessons) {
                    JsonObject l = Json.pick(lesson, "teachingRefId", "planName", "serialNo");
                    l.addProperty("countLearning", "0");
                    vo.add(l);
                }
                row.add("teachingVoList", vo);
                list.add(row);
            }
        }
        return Json.ok("teachingGatherVoList", list);
    }

    private static Object listClassCourses(Req req) {
        StubData d = req.server().data;
        String classId = arg(req, "classId");
        JsonObject c = d.find("classes", "classId", classId);
        if (c == null) {
            return Json.fail("01", "班级不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ref : where(d, "gatherRefs", "classId", classId)) {
            JsonObject row = gatherRow(req, ref);
            row.add("classNo", c.get("classCode"));
            row.add("updateTime", ref.get("sendTime"));
            row.add("isOpen", ref.get("isOpen"));
            row.add("authorityTime", ref.get("authorityTime"));
            row.addProperty("isNew", unfinishedLessons(req, Json.str(ref, "teachingGatherId"), classId).isEmpty() ? "0" : "1");
            rows.add(row);
        }
        rows.sort(newest("updateTime"));
        return Json.ok("gatherRefList", page(req, rows));
    }

    /** A course of a class: its ids, name, picture and subject. */
    private static JsonObject gatherRow(Req req, JsonObject ref) {
        StubData d = req.server().data;
        JsonObject g = d.find("teachingGathers", "teachingGatherId", Json.str(ref, "teachingGatherId"));
        JsonObject row = Json.pick(g, "teachingGatherId", "teachingGatherName", "subjectId");
        row.add("classId", ref.get("classId"));
        row.addProperty("teachingGatherImgId", req.server().link(Json.str(g, "teachingGatherImgId")));
        row.add("subjectName", d.find("subjects", "subjectId", Json.str(g, "subjectId")).get("subjectName"));
        return row;
    }

    // ---- a course's lessons, pages, questions and learning progress

    private static Object listTeachingRef(Req req) {
        if (paid(req, arg(req, "teachingGatherId"))) {
            return Json.fail("01", PAID);
        }
        List<JsonObject> lessons = lessons(req.server().data, arg(req, "teachingGatherId"), r -> true);
        if (lessons.isEmpty()) {
            return Json.fail("12", "暂无课时");
        }
        JsonArray list = new JsonArray();
        for (JsonObject lesson : lessons) {
            JsonObject row = Json.pick(lesson, "teachingRefId", "planName", "learningType");
            JsonObject progress = progressOf(req, Json.str(lesson, "teachingRefId"));
            boolean finished = progress != null && "1".equals(Json.str(progress, "finished"));
            row.add("learningTime", progress == null ? null : progress.get("time"));
            row.addProperty("countLearning", finished ? "1" : "0");
            row.addProperty("isNew", finished ? "0" : "1");
            String sendTime = Json.str(lesson, "sendTime");
            row.addProperty("sendTime", sendTime == null ? "" : sendTime);
            list.add(row);
        }
        return Json.ok("teachingRefLearningBoList", list);
    }

    private static Object gatherInfo(Req req) {
        StubData d = req.server().data;
        JsonObject g = d.find("teachingGathers", "teachingGatherId", arg(req, "teachingGatherId"));
        if (g == null) {
            return Json.fail("01", "课程不存在");
        }
        JsonObject data = Json.pick(g, "teachingGatherName", "teacherName", "stageType", "bookName", "grade", "termType", "gatherDesc");
        data.addProperty("teachingGatherImgId", req.server().link(Json.str(g, "teachingGatherImgId")));
        data.addProperty("rectangle2ImageId", req.server().link(Json.str(g, "rectangle2ImageId")));
        data.add("subjectName", d.find("subjects", "subjectId", Json.str(g, "subjectId")).get("subjectName"));
        JsonArray labels = new JsonArray();
        for (JsonElement label : g.getAsJsonArray("labels")) {
            JsonObject l = new JsonObject();
            l.add("labelName", label);
            labels.add(l);
        }
        data.add("labelVoList", labels);
        return Json.ok("gatherData", data);
    }

    private static Object lessonPages(Req req) {
        String refId = arg(req, "teachingRefId");
        if (paidLesson(req, refId)) {
            return Json.fail("01", PAID);
        }
        List<JsonObject> pages = where(req.server().data, "teachingRefContents", "teachingRefId", refId);
        if (pages.isEmpty()) {
            return Json.fail("01", "课时没有教学文件");
        }
        pages.sort(Comparator.comparing((JsonObject p) -> Integer.parseInt(Json.str(p, "serialNo"))));
        JsonArray trcList = new JsonArray();
        for (JsonObject p : pages) {
            JsonObject row = Json.pick(p, "trcId", "contenType", "serialNo");
            row.addProperty("fileUrl", req.server().link(Json.str(p, "fileUrl")));
            trcList.add(row);
        }
        JsonObject dto = new JsonObject();
        dto.add("trcList", trcList);
        JsonObject answer = Json.ok("teachingRefDto", dto);
        JsonObject progress = progressOf(req, refId);
        answer.addProperty("maxPageNo", progress == null ? 0 : progress.get("pageNo").getAsInt());
        return answer;
    }

    private static Object pageItems(Req req) {
        if (paidLesson(req, Json.str(req.server().data.find("teachingRefContents", "trcId", arg(req, "trcId")), "teachingRefId"))) {
            return Json.fail("01", PAID);
        }
        JsonArray list = new JsonArray();
        for (JsonObject item : where(req.server().data, "teachingItems", "trcId", arg(req, "trcId"))) {
            list.add(itemView(req, item));
        }
        return Json.ok("learningItemList", list);
    }

    private static Object answer(Req req) {
        StubData d = req.server().data;
        JsonObject item = d.find("teachingItems", "itemId", arg(req, "itemId"));
        String answer = arg(req, "answer");
        if (item == null || !Json.str(item, "teachingRefId").equals(arg(req, "teachingRefId"))) {
            return Json.fail("01", "题目不存在");
        }
        if (paidLesson(req, Json.str(item, "teachingRefId"))) {
            return Json.fail("01", PAID);
        }
        if (answer == null || answer.isEmpty()) {
            return Json.fail("01", "请选择答案");
        }
        if (answerOf(req, item) != null) {
            return Json.fail("01", "已经作答");
        }
        JsonObject row = Json.pick(item, "teachingRefId", "itemId");
        row.addProperty("memberId", memberId(req));
        row.addProperty("answer", answer);
        row.addProperty("right", answer.equals(Json.str(item, "answer")) ? "1" : "0");
        d.table("teachingAnswers").add(row);
        JsonArray list = new JsonArray();
        list.add(itemView(req, item));
        return Json.ok("learningItemList", list);
    }

    /** A question as the learner sees it; the right answer shows once the learner has answered. */
    private static JsonObject itemView(Req req, JsonObject item) {
        JsonObject row = Json.pick(item, "itemId", "itemType", "itemContent", "paList");
        for (JsonElement option : row.getAsJsonArray("paList")) {
            JsonObject o = option.getAsJsonObject();
            if (o.has("optionImage")) {
                o.addProperty("optionImage", req.server().link(Json.str(o, "optionImage")));
            }
        }
        JsonArray pictures = new JsonArray();
        for (JsonElement p : item.getAsJsonArray("piList")) {
            JsonObject pic = new JsonObject();
            pic.addProperty("imageId", req.server().link(Json.str(p.getAsJsonObject(), "imageId")));
            pictures.add(pic);
        }
        row.add("piList", pictures);
        JsonObject answered = answerOf(req, item);
        row.addProperty("userAnswer", answered == null ? "" : Json.str(answered, "answer"));
        if (answered != null) {
            row.add("rightAnswer", item.get("answer"));
        }
        return row;
    }

    private static JsonObject answerOf(Req req, JsonObject item) {
        return memberRow(req, "teachingAnswers", "itemId", Json.str(item, "itemId"));
    }

    /**
     * Keeps the furthest page reached; a lesson once finished stays finished. The viewer reports on
     * every page turn: the time between two reports of one sitting adds to studySeconds.
     */
    private static Object progress(Req req) {
        StubData d = req.server().data;
        JsonObject lesson = d.find("teachingRefs", "teachingRefId", arg(req, "teachingRefId"));
        if (lesson == null) {
            return Json.fail("01", "课时不存在");
        }
        if (paidLesson(req, Json.str(lesson, "teachingRefId"))) {
            return Json.fail("01", PAID);
        }
        int pageNo = Integer.parseInt(arg(req, "pageNo"));
        JsonObject row = progressOf(req, Json.str(lesson, "teachingRefId"));
        if (row == null) {
            row = Json.pick(lesson, "teachingGatherId", "teachingRefId");
            row.addProperty("memberId", memberId(req));
            row.addProperty("classId", classOfGather(req, Json.str(lesson, "teachingGatherId")));
            row.addProperty("finished", "0");
            row.addProperty("pageNo", 0);
            d.table("learningProgress").add(row);
        }
        row.addProperty("pageNo", Math.max(pageNo, row.get("pageNo").getAsInt()));
        if ("1".equals(arg(req, "finished"))) {
            row.addProperty("finished", "1");
        }
        long now = System.currentTimeMillis();
        long gap = row.has("time") ? now - row.get("time").getAsLong() : SITTING_GAP;
        if (gap < SITTING_GAP) {
            row.addProperty("studySeconds", (row.has("studySeconds") ? row.get("studySeconds").getAsLong() : 0) + gap / 1000);
        }
        row.addProperty("time", now);
        return Json.ok();
    }

    private static JsonObject progressOf(Req req, String refId) {
        return memberRow(req, "learningProgress", "teachingRefId", refId);
    }

    /**
     * The member has the course only through class entries that are paid and not open (isOpen "2",
     * authorityTime empty or past), the rule CourseAdapter shows as "付费".
     */
    private static boolean paid(Req req, String gatherId) {
        boolean paid = false;
        for (JsonObject c : memberClasses(req)) {
            for (JsonObject ref : where(req.server().data, "gatherRefs", "classId", Json.str(c, "classId"))) {
                if (ref.get("teachingGatherId").getAsString().equals(gatherId)) {
                    String until = Json.str(ref, "authorityTime");
                    if (!"2".equals(Json.str(ref, "isOpen")) || (until != null && !until.isEmpty() && Long.parseLong(until) >= System.currentTimeMillis())) {
                        return false;
                    }
                    paid = true;
                }
            }
        }
        return paid;
    }

    private static boolean paidLesson(Req req, String refId) {
        return paid(req, Json.str(req.server().data.find("teachingRefs", "teachingRefId", refId), "teachingGatherId"));
    }

    /** The member's first class that has the course. */
    private static String classOfGather(Req req, String gatherId) {
        for (JsonObject c : memberClasses(req)) {
            for (JsonObject ref : where(req.server().data, "gatherRefs", "classId", Json.str(c, "classId"))) {
                if (gatherId.equals(Json.str(ref, "teachingGatherId"))) {
                    return Json.str(c, "classId");
                }
            }
        }
        return null;
    }

    /** Released lessons (learningType 1) of a course the member has not finished in the class. */
    private static List<JsonObject> unfinishedLessons(Req req, String gatherId, String classId) {
        return lessons(req.server().data, gatherId, lesson -> {
            JsonObject p = progressOf(req, Json.str(lesson, "teachingRefId"));
            return "1".equals(Json.str(lesson, "learningType"))
                    && (p == null || !"1".equals(Json.str(p, "finished")) || !classId.equals(Json.str(p, "classId")));
        });
    }

    private static List<JsonObject> lessons(StubData d, String gatherId, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject lesson : where(d, "teachingRefs", "teachingGatherId", gatherId)) {
            if (filter.test(lesson)) {
                rows.add(lesson);
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("serialNo").getAsInt()));
        return rows;
    }

    // ---- helpers

    /** A form or query value, else the field of a JSON body. */
    private static String arg(Req req, String name) {
        String value = req.param(name);
        return value != null ? value : Json.str(req.json(), name);
    }

    private static String memberId(Req req) {
        return Json.str(req.member(), "memberId");
    }

    private static String factoryOf(Req req, String factoryId) {
        return factoryId == null || factoryId.isBlank() ? Json.str(req.member(), "selectedFactoryId") : factoryId;
    }

    private static List<JsonObject> memberClasses(Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : req.server().data.table("classes")) {
            if (c.getAsJsonArray("memberIds").contains(Json.tree(memberId(req)))) {
                rows.add(c);
            }
        }
        return rows;
    }

    private static List<JsonObject> where(StubData d, String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : d.table(table)) {
            if (value != null && value.equals(Json.str(row, field))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The member's row among the rows whose field has the value, or null. */
    private static JsonObject memberRow(Req req, String table, String field, String value) {
        for (JsonObject row : where(req.server().data, table, field, value)) {
            if (memberId(req).equals(Json.str(row, "memberId"))) {
                return row;
            }
        }
        return null;
    }

    private static boolean contains(String text, String search) {
        return search == null || search.isEmpty() || (text != null && text.contains(search));
    }

    private static Comparator<JsonObject> newest(String field) {
        return Comparator.comparing((JsonObject r) -> r.get(field).getAsLong()).reversed();
    }

    /** Rows of page curPageNo (from 1) of pageSize rows. */
    private static JsonArray page(Req req, List<JsonObject> rows) {
        int pageNo = Integer.parseInt(arg(req, "curPageNo"));
        int size = Integer.parseInt(arg(req, "pageSize"));
        return firstRows(rows.subList(Math.min(rows.size(), (pageNo - 1) * size), rows.size()), size);
    }

    private static JsonArray firstRows(List<JsonObject> rows, int count) {
        JsonArray list = new JsonArray();
        rows.stream().limit(count).forEach(list::add);
        return list;
    }
}
