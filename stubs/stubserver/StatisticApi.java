// Stand-in for the product's server: endpoints of the statistic part. Every statistic is counted
// from the shared record tables (loginRecords, the homework part's exams/examItems/examResults/examAnswers,
// the course part's courses with learningProgress/teachingAnswers, the resource part's downloads and
// resources, the board part's bbsPosts/bbsComments) over a class's students.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.function.Predicate;

final class StatisticApi {

    private static final String P = "SCMXApp/";

    private StatisticApi() {
    }

    // endpoints of the statistic part
    static void register(StubServer s) {
        s.data.load("/stubserver/seed-statistic.json");
        s.route(P + "listOfClass.json", true, StatisticApi::listOfClass);
        s.route(P + "listScmxExam.json", true, StatisticApi::listScmxExam);
        s.route(P + "listOfExamStatus.json", true, StatisticApi::listOfExamStatus);
        s.route(P + "listOfScmxExamItemResult.json", true, StatisticApi::listOfScmxExamItemResult);
        s.route(P + "getExamItemInfo.json", true, req -> Json.ok("itemInfoVo", examItemInfo(req)));
        s.route(P + "listOfClassTeaching.json", true, StatisticApi::listOfClassTeaching);
        s.route(P + "listOfClassTeachingItemRate.json", true, StatisticApi::listOfClassTeachingItemRate);
        s.route(P + "itemInfo.json", true, req -> Json.ok("ItemInfoVo", teachingItemInfo(req)));
        s.route(P + "listOfClassMemberTeachingStudy.json", true, StatisticApi::listOfClassMemberTeachingStudy);
        s.route(P + "listOfMemberUnfinishedTeaching.json", true, StatisticApi::listOfMemberUnfinishedTeaching);
        s.route(P + "listOfClassMemberLoginRecord.json", true, StatisticApi::listOfClassMemberLoginRecord);
        s.route(P + "listOfLoginRecord.json", true, StatisticApi::listOfLoginRecord);
        s.route(P + "listOfClassMemberDownload.json", true, StatisticApi::listOfClassMemberDownload);
        s.route(P + "getClassMemberDownloadInfo.json", true, StatisticApi::getClassMemberDownloadInfo);
        s.route(P + "listOfClassBbs.json", true, StatisticApi::listOfClassBbs);
        s.route(P + "getClassParamForStats.json", true, StatisticApi::getClassParamForStats);
        s.route(P + "sendWeekStats.json", true, StatisticApi::sendWeekStats);
    }

    // ---- helpers

    /** The students (role 学员) of a class, in the class's member order. */
    private static List<JsonObject> students(StubData d, String classId) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject c = d.find("classes", "classId", classId);
        if (c != null) {
            for (JsonElement id : c.getAsJsonArray("memberIds")) {
                JsonObject m = d.find("members", "memberId", id.getAsString());
                if (m != null && "1".equals(Json.str(m, "currentMemberRoleId"))) {
                    list.add(m);
                }
            }
        }
        return list;
    }

    private static Set<String> ids(List<JsonObject> members) {
        Set<String> ids = new LinkedHashSet<>();
        members.forEach(m -> ids.add(Json.str(m, "memberId")));
        return ids;
    }

    private static List<JsonObject> rows(StubData d, String table, Predicate<JsonObject> keep) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : d.table(table)) {
            if (keep.test(row)) {
                list.add(row);
            }
        }
        return list;
    }

    private static boolean is(JsonObject row, String field, String value) {
        return row != null && value != null && value.equals(Json.str(row, field));
    }

    private static long num(JsonObject row, String field) {
        String v = Json.str(row, field);
        return v == null || v.isEmpty() ? 0 : Long.parseLong(v);
    }

    private static JsonObject member(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("memberName", Json.str(m, "memberName"));
        o.addProperty("memberRoleId", Json.str(m, "memberId"));
        return o;
    }

    /** Sorts rows by a numeric field, "asc" or otherwise descending; ties keep their order. */
    private static void sortBy(List<JsonObject> list, String field, String sort) {
        Comparator<JsonObject> c = Comparator.comparingLong(o -> num(o, field));
        list.sort("asc".equals(sort) ? c : c.reversed());
    }

    private static int percent(long part, long whole) {
        return whole == 0 ? 0 : (int) (part * 100 / whole);
    }

    /** Detail of one item (a course item, or an exam item with the homework part's field names). */
    private static JsonObject itemInfo(JsonObject item, List<JsonObject> answers, Set<String> students, StubData d) {
        boolean exam = item.has("examId");
        JsonObject vo = Json.pick(item, "itemType", "itemContent");
        vo.add("answer", item.get(exam ? "itemAnswer" : "answer"));
        vo.add("analysis", item.get(exam ? "itemAnalysis" : "analysis"));
        JsonArray memberAnswers = new JsonArray();
        int right = 0;
        for (JsonObject a : answers) {
            right += is(a, "right", "1") ? 1 : 0;
            JsonObject ma = member(d.find("members", "memberId", Json.str(a, "memberId")));
            ma.addProperty("itemAnswer", Json.str(a, "answer"));
            memberAnswers.add(ma);
        }
        vo.addProperty("rightAnswerCount", String.valueOf(right));
        vo.addProperty("failAnswerCount", String.valueOf(answers.size() - right));
        vo.addProperty("noAnswerCount", String.valueOf(students.size() - answers.size()));
        vo.add("itemMemberAnswerVoList", memberAnswers);
        JsonArray options = new JsonArray();
        String optionsKey = exam ? "options" : "paList";
        if (item.has(optionsKey)) {
            for (JsonElement o : item.getAsJsonArray(optionsKey)) {
                options.add(Json.pick(o.getAsJsonObject(), "optionNo", "optionContent"));
            }
        }
        vo.add("poolAnswerBaseList", options);
        return vo;
    }

    // ---- classes and exams (the homework part's tables, as its exam screens write them)

    private static Object listOfClass(Req req) {
        StubData d = req.server().data;
        JsonArray list = new JsonArray();
        for (JsonObject c : d.table("classes")) {
            if (c.getAsJsonArray("memberIds").contains(Json.tree(Json.str(req.member(), "memberId")))) {
                JsonObject o = Json.pick(c, "classId");
                o.addProperty("classNo", Json.str(c, "className"));
                o.addProperty("classImage", req.server().link(Json.str(c, "imageId")));
                o.addProperty("classMemberCount", String.valueOf(students(d, Json.str(c, "classId")).size()));
                list.add(o);
            }
        }
        return Json.ok("classList", list);
    }

    private static Object listScmxExam(Req req) {
        List<JsonObject> exams = rows(req.server().data, "exams", e -> is(e, "classId", Json.str(req.json(), "classId")));
        sortBy(exams, "startTime", "desc");
        JsonArray list = new JsonArray();
        for (JsonObject e : exams) {
            JsonObject o = Json.pick(e, "name", "startTime", "endTime");
            o.addProperty("id", Json.str(e, "examId"));
            list.add(o);
        }
        return Json.ok("examVoList", list);
    }

    /** "0" not submitted, "1" submitted after the end time, "2" submitted in time. */
    private static Object listOfExamStatus(Req req) {
        StubData d = req.server().data;
        JsonObject body = req.json();
        String examId = Json.str(body, "examId");
        JsonObject exam = d.find("exams", "examId", examId);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : students(d, Json.str(body, "classId"))) {
            JsonObject result = rows(d, "examResults", r -> is(r, "examId", examId) && is(r, "memberId", Json.str(m, "memberId")))
                    .stream().findFirst().orElse(null);
            String status = "0";
            if (result != null && num(result, "submitTime") > 0) {
                long end = exam == null ? 0 : num(exam, "endTime");
                status = end > 0 && num(result, "submitTime") > end ? "1" : "2";
            }
            JsonObject o = member(m);
            o.addProperty("status", status);
            list.add(o);
        }
        sortBy(list, "status", Json.str(body, "sort"));
        return Json.ok("memberExamStatusList", list);
    }

    private static List<JsonObject> examAnswers(StubData d, String examId, String itemId, Set<String> students) {
        return rows(d, "examAnswers", a -> is(a, "examId", examId) && is(a, "itemId", itemId) && students.contains(Json.str(a, "memberId")));
    }

    private static Object listOfScmxExamItemResult(Req req) {
        StubData d = req.server().data;
        String examId = Json.str(req.json(), "examId");
        Set<String> students = ids(students(d, Json.str(req.json(), "classId")));
        List<JsonObject> items = rows(d, "examItems", i -> is(i, "examId", examId));
        items.sort(Comparator.comparingLong(i -> num(i, "serialNo")));
        JsonArray list = new JsonArray();
        for (JsonObject item : items) {
            List<JsonObject> answers = examAnswers(d, examId, Json.str(item, "itemId"), students);
            JsonObject o = Json.pick(item, "itemId");
            o.addProperty("answerCount", String.valueOf(answers.size()));
            o.addProperty("rightCount", String.valueOf(answers.stream().filter(a -> is(a, "right", "1")).count()));
            list.add(o);
        }
        JsonObject answer = Json.ok("examItemResultVo", list);
        answer.addProperty("count", String.valueOf(list.size()));
        return answer;
    }

    private static JsonObject examItemInfo(Req req) {
        StubData d = req.server().data;
        JsonObject body = req.json();
        Set<String> students = ids(students(d, Json.str(body, "classId")));
        JsonObject item = d.find("examItems", "itemId", Json.str(body, "itemId"));
        return item == null ? null : itemInfo(item, examAnswers(d, Json.str(body, "examId"), Json.str(item, "itemId"), students), students, d);
    }

    // ---- courses: structure from the course part's tables (gatherRefs, teachingGathers, teachingRefs,
    // teachingItems), activity from learningProgress and teachingAnswers as the lesson viewer writes them

    private static List<JsonObject> progress(StubData d, String classId) {
        return rows(d, "learningProgress", p -> is(p, "classId", classId));
    }

    /** The courses given to the class. */
    private static List<JsonObject> courses(StubData d, String classId) {
        List<JsonObject> list = new ArrayList<>();
        rows(d, "gatherRefs", r -> is(r, "classId", classId)).forEach(r -> list.add(d.find("teachingGathers", "teachingGatherId", Json.str(r, "teachingGatherId"))));
        return list;
    }

    /** A course's released lessons (learningType 1) by lesson number. */
    private static List<JsonObject> lessons(StubData d, String gatherId) {
        List<JsonObject> list = rows(d, "teachingRefs", r -> is(r, "teachingGatherId", gatherId) && is(r, "learningType", "1"));
        list.sort(Comparator.comparingLong(r -> num(r, "serialNo")));
        return list;
    }

    private static Object listOfClassTeaching(Req req) {
        JsonArray list = new JsonArray();
        courses(req.server().data, Json.str(req.json(), "classId")).forEach(g -> list.add(Json.pick(g, "teachingGatherId", "teachingGatherName")));
        return Json.ok("data", list);
    }

    private static Object listOfClassTeachingItemRate(Req req) {
        StubData d = req.server().data;
        JsonObject body = req.json();
        Set<String> students = ids(students(d, Json.str(body, "classId")));
        JsonArray list = new JsonArray();
        for (JsonObject l : lessons(d, Json.str(body, "teachingGatherId"))) {
            String ref = Json.str(l, "teachingRefId");
            for (JsonObject item : rows(d, "teachingItems", i -> is(i, "teachingRefId", ref))) {
                List<JsonObject> answers = teachingAnswers(d, ref, Json.str(item, "itemId"), students);
                JsonObject o = Json.pick(item, "itemId", "itemContent");
                o.addProperty("teachingContentId", ref);
                o.addProperty("planSerialNo", "课时" + Json.str(l, "serialNo"));
                o.addProperty("planName", Json.str(l, "planName"));
                o.addProperty("itemRate", String.valueOf(percent(answers.stream().filter(a -> is(a, "right", "1")).count(), answers.size())));
                list.add(o);
            }
        }
        return Json.ok("data", list);
    }

    private static List<JsonObject> teachingAnswers(StubData d, String ref, String itemId, Set<String> students) {
        return rows(d, "teachingAnswers", a -> is(a, "teachingRefId", ref) && is(a, "itemId", itemId) && students.contains(Json.str(a, "memberId")));
    }

    private static JsonObject teachingItemInfo(Req req) {
        StubData d = req.server().data;
        JsonObject body = req.json();
        Set<String> students = ids(students(d, Json.str(body, "classId")));
        JsonObject item = d.find("teachingItems", "itemId", Json.str(body, "itemId"));
        return item == null ? null : itemInfo(item, teachingAnswers(d, Json.str(body, "teachingContentId"), Json.str(item, "itemId"), students), students, d);
    }

    private static boolean finished(List<JsonObject> progress, String memberId, String ref) {
        return progress.stream().anyMatch(p -> is(p, "memberId", memberId) && is(p, "teachingRefId", ref) && is(p, "finished", "1"));
    }

    private static Object listOfClassMemberTeachingStudy(Req req) {
        StubData d = req.server().data;
        JsonObject body = req.json();
        String classId = Json.str(body, "classId");
        List<JsonObject> progress = progress(d, classId);
        List<JsonObject> lessons = new ArrayList<>();
        courses(d, classId).forEach(g -> lessons.addAll(lessons(d, Json.str(g, "teachingGatherId"))));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : students(d, classId)) {
            String id = Json.str(m, "memberId");
            long done = lessons.stream().filter(l -> finished(progress, id, Json.str(l, "teachingRefId"))).count();
            long seconds = progress.stream().filter(p -> is(p, "memberId", id)).mapToLong(p -> num(p, "studySeconds")).sum();
            JsonObject o = member(m);
            o.addProperty("teachFinishedCount", String.valueOf(done));
            o.addProperty("learningTime", String.valueOf(seconds));
            o.addProperty("rate", String.valueOf(percent(done, lessons.size())));
            list.add(o);
        }
        String order = Json.str(body, "order");
        sortBy(list, "learningTime".equals(order) || "rate".equals(order) ? order : "teachFinishedCount", Json.str(body, "sort"));
        JsonObject answer = Json.ok("data", list);
        answer.addProperty("teachTotalCount", String.valueOf(lessons.size()));
        return answer;
    }

    private static Object listOfMemberUnfinishedTeaching(Req req) {
        StubData d = req.server().data;
        JsonObject body = req.json();
        String classId = Json.str(body, "classId");
        String memberId = Json.str(body, "memberRoleId");
        List<JsonObject> progress = progress(d, classId);
        JsonArray list = new JsonArray();
        for (JsonObject g : courses(d, classId)) {
            JsonArray plans = new JsonArray();
            for (JsonObject l : lessons(d, Json.str(g, "teachingGatherId"))) {
                if (!finished(progress, memberId, Json.str(l, "teachingRefId"))) {
                    JsonObject plan = Json.pick(l, "planName");
                    plan.addProperty("teachingId", Json.str(l, "teachingRefId"));
                    plans.add(plan);
                }
            }
            if (!plans.isEmpty()) {
                JsonObject o = Json.pick(g, "teachingGatherId", "teachingGatherName");
                o.add("teachingPlanVoList", plans);
                list.add(o);
            }
        }
        return Json.ok("data", list);
    }

    // ---- sign-in records

    private static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static long logins(StubData d, String memberId, long from, long to) {
        return rows(d, "loginRecords", r -> is(r, "memberId", memberId) && num(r, "time") >= from && num(r, "time") < to).size();
    }

    /** Sign-ins of each student today, yesterday and the day before. */
    private static Object listOfClassMemberLoginRecord(Req req) {
        StubData d = req.server().data;
        String[] keys = {"firstDayLoginCount", "secondDayLoginCount", "thirdDayLoginCount"};
        JsonArray list = new JsonArray();
        for (JsonObject m : students(d, Json.str(req.json(), "classId"))) {
            JsonObject o = member(m);
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(startOfDay(System.currentTimeMillis()));
            day.add(Calendar.DAY_OF_MONTH, 1);
            for (String key : keys) {
                long until = day.getTimeInMillis();
                day.add(Calendar.DAY_OF_MONTH, -1);
                o.addProperty(key, String.valueOf(logins(d, Json.str(m, "memberId"), day.getTimeInMillis(), until)));
            }
            list.add(o);
        }
        return Json.ok("classMemberLoginRecordList", list);
    }

    /** A member's sign-ins per day of one month, days without any left out. */
    private static Object listOfLoginRecord(Req req) {
        StubData d = req.server().data;
        JsonObject body = req.json();
        if (Json.str(body, "year") == null || Json.str(body, "month") == null) {
            return Json.fail("01", "请选择年月");
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Integer.parseInt(Json.str(body, "year")), Integer.parseInt(Json.str(body, "month")) - 1, 1);
        int month = c.get(Calendar.MONTH);
        JsonArray list = new JsonArray();
        while (c.get(Calendar.MONTH) == month) {
            long day = c.getTimeInMillis();
            c.add(Calendar.DAY_OF_MONTH, 1);
            long count = logins(d, Json.str(body, "memberRoleId"), day, c.getTimeInMillis());
            if (count > 0) {
                JsonObject o = new JsonObject();
                o.addProperty("dayStr", String.format("%tF", day));
                o.addProperty("dayLoginCount", String.valueOf(count));
                list.add(o);
            }
        }
        return Json.ok("recordList", list);
    }

    // ---- downloads (as the resource part records them; sizes are its stored files') and board posts
    // (the board part's published ones; comments in bbsComments)

    private static long fileSize(StubData d, JsonObject download) {
        JsonObject r = d.find("resources", "resourceId", Json.str(download, "resourceId"));
        String path = r == null ? null : Json.str(r, "resourceFileId");
        byte[] content = path == null || !path.startsWith("files/") ? null : d.files.get(path.substring(6));
        return content == null ? 0 : content.length;
    }

    private static JsonObject downloadInfo(StubData d, JsonObject m, String classId) {
        List<JsonObject> rows = rows(d, "downloads", r -> is(r, "classId", classId) && is(r, "memberId", Json.str(m, "memberId")));
        JsonObject o = member(m);
        o.addProperty("downloadfilesize", String.valueOf(rows.stream().mapToLong(r -> fileSize(d, r)).sum()));
        o.addProperty("downloadfilecount", String.valueOf(rows.size()));
        return o;
    }

    /** Students who downloaded anything in the class, most bytes first. */
    private static Object listOfClassMemberDownload(Req req) {
        StubData d = req.server().data;
        String classId = Json.str(req.json(), "classId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : students(d, classId)) {
            JsonObject o = downloadInfo(d, m, classId);
            if (!"0".equals(Json.str(o, "downloadfilecount"))) {
                list.add(o);
            }
        }
        sortBy(list, "downloadfilesize", "desc");
        JsonObject answer = Json.ok("resourceDownloadVoLis", list);
        answer.addProperty("count", String.valueOf(list.size()));
        return answer;
    }

    private static Object getClassMemberDownloadInfo(Req req) {
        StubData d = req.server().data;
        JsonObject m = d.find("members", "memberId", Json.str(req.json(), "memberRoleId"));
        return m == null ? Json.fail("01", "成员不存在") : Json.ok("classMemberDownloadInfo", downloadInfo(d, m, Json.str(req.json(), "classId")));
    }

    private static List<JsonObject> posts(StubData d, String classId, String memberId) {
        return rows(d, "bbsPosts", p -> is(p, "classId", classId) && is(p, "memberId", memberId) && is(p, "status", "1"));
    }

    /** Per student: posts, elite posts, top posts and the comments their posts got; most posts first. */
    private static Object listOfClassBbs(Req req) {
        StubData d = req.server().data;
        String classId = Json.str(req.json(), "classId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : students(d, classId)) {
            List<JsonObject> posts = posts(d, classId, Json.str(m, "memberId"));
            Function<Predicate<JsonObject>, String> count = f -> String.valueOf(posts.stream().filter(f).count());
            JsonObject o = member(m);
            o.addProperty("publishNum", String.valueOf(posts.size()));
            o.addProperty("eliteNum", count.apply(p -> is(p, "elite", "1")));
            o.addProperty("topNum", count.apply(p -> is(p, "top", "1")));
            o.addProperty("commentNum", String.valueOf(posts.stream().mapToLong(p -> rows(d, "bbsComments", c -> is(c, "objectId", Json.str(p, "bbsId"))).size()).sum()));
            list.add(o);
        }
        sortBy(list, "publishNum", "desc");
        JsonObject answer = Json.ok("listOfClassBbs", list);
        answer.addProperty("count", String.valueOf(list.size()));
        return answer;
    }

    // ---- weekly stats by e-mail

    /** Weeks ("第N周") of the year in which the class has learning records, latest first; the class's mail list. */
    private static Object getClassParamForStats(Req req) {
        StubData d = req.server().data;
        String classId = req.param("classId");
        Set<Integer> weeks = new TreeSet<>(Comparator.reverseOrder());
        for (JsonObject p : progress(d, classId)) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(num(p, "time"));
            if (String.valueOf(c.getWeekYear()).equals(req.param("year"))) {
                weeks.add(c.get(Calendar.WEEK_OF_YEAR));
            }
        }
        JsonArray weekList = new JsonArray();
        weeks.forEach(w -> weekList.add("第" + w + "周"));
        JsonObject mails = d.find("classStatMails", "classId", classId);
        JsonObject answer = Json.ok("weekList", weekList);
        answer.addProperty("sendMail", mails == null ? "" : Json.str(mails, "sendMail"));
        return answer;
    }

    /** Counts each student's activity in the week and records the mail it sends in sentMails. */
    private static Object sendWeekStats(Req req) {
        StubData d = req.server().data;
        JsonObject body = req.json();
        String classId = Json.str(body, "classId");
        JsonObject c = d.find("classes", "classId", classId);
        String week = Json.str(body, "week") == null ? "" : Json.str(body, "week").replaceAll("\\D", "");
        if (c == null || week.isEmpty() || "0".equals(week)) {
            return Json.fail("01", "暂无可导出的周次");
        }
        Set<String> to = new LinkedHashSet<>();
        for (String mail : String.valueOf(Json.str(body, "sendMail")).split(",")) {
            if (!mail.trim().isEmpty()) {
                if (!mail.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    return Json.fail("01", "邮箱格式不正确：" + mail.trim());
                }
                to.add(mail.trim());
            }
        }
        if (to.isEmpty()) {
            return Json.fail("01", "请填写接收邮箱");
        }
        Calendar cal = Calendar.getInstance();
        cal.setWeekDate(cal.get(Calendar.YEAR), Integer.parseInt(week), cal.getFirstDayOfWeek());
        long from = startOfDay(cal.getTimeInMillis());
        cal.setTimeInMillis(from);
        cal.add(Calendar.DAY_OF_MONTH, 7);
        long until = cal.getTimeInMillis();
        Predicate<JsonObject> inWeek = r -> num(r, "time") >= from && num(r, "time") < until;
        StringBuilder text = new StringBuilder(String.format("%tF ～ %tF%n姓名 | 登录 | 完成课时 | 学习分钟 | 提交考核 | 下载 | 发帖", from, until - 1));
        for (JsonObject m : students(d, classId)) {
            String id = Json.str(m, "memberId");
            List<JsonObject> learned = rows(d, "learningProgress", p -> is(p, "classId", classId) && is(p, "memberId", id) && inWeek.test(p));
            long exams = rows(d, "examResults", r -> is(r, "memberId", id) && num(r, "submitTime") >= from && num(r, "submitTime") < until
                    && is(d.find("exams", "examId", Json.str(r, "examId")), "classId", classId)).size();
            text.append(String.format("%n%s | %d | %d | %d | %d | %d | %d", Json.str(m, "memberName"), logins(d, id, from, until),
                    learned.stream().filter(p -> is(p, "finished", "1")).count(), learned.stream().mapToLong(p -> num(p, "studySeconds")).sum() / 60, exams,
                    rows(d, "downloads", r -> is(r, "classId", classId) && is(r, "memberId", id) && inWeek.test(r)).size(),
                    posts(d, classId, id).stream().filter(p -> num(p, "createTime") >= from && num(p, "createTime") < until).count()));
        }
        JsonObject mail = new JsonObject();
        mail.addProperty("classId", classId);
        mail.addProperty("week", week);
        mail.add("to", Json.tree(new ArrayList<>(to)));
        mail.addProperty("subject", Json.str(c, "className") + " 第" + week + "周统计数据");
        mail.addProperty("body", text.toString());
        mail.addProperty("time", System.currentTimeMillis());
        d.table("sentMails").add(mail);
        JsonObject answer = Json.ok();
        answer.addProperty("resultMsg", "已发送至" + to.size() + "个邮箱");
        return answer;
    }
}
