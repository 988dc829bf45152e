// Stand-in for the product's server: sign-in, the class list after sign-in, and forgot-password.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

final class LoginApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginApi() {
    }

    static void register(StubServer s) {
        s.route("loginForMobileAppGS.json", false, LoginApi::login);
        s.route("listClass.json", true, LoginApi::listClass);
        s.route("checkLoginPhone.json", false, req -> checkLoginPhone(req.server().data, req.param("username")));
        s.route("sendVerCodeForApp.json", false, req -> sendCode(req.server().data, phoneOf(req)));
        s.route("getIdentifyCode.json", false, LoginApi::getIdentifyCode);
        s.route("resetMemberByPhoneForApp.json", false, LoginApi::resetPassword);
    }

    static JsonObject memberByLogin(StubData d, String loginId) {
        return d.find("members", "loginId", loginId);
    }

    static JsonObject memberByMobile(StubData d, String mobile) {
        return d.find("members", "mobile", mobile);
    }

    private static Object login(Req req) {
        StubData d = req.server().data;
        JsonObject m = memberByLogin(d, decode(req.param("userId")));
        if (m == null) {
            return Json.fail("01", "用户不存在");
        }
        if (!decode(req.param("password")).equals(Json.str(m, "password"))) {
            return Json.fail("02", "密码错误");
        }
        req.startSession(m);
        JsonObject record = new JsonObject();
        record.addProperty("memberId", Json.str(m, "memberId"));
        record.addProperty("time", System.currentTimeMillis());
        d.table("loginRecords").add(record);
        JsonObject info = Json.pick(m, "memberId", "loginId", "memberName", "currentMemberRole", "currentMemberRoleId");
        info.addProperty("memberImageUrl", req.server().link(Json.str(m, "memberImageUrl")));
        JsonArray factories = new JsonArray();
        for (JsonElement id : m.getAsJsonArray("factoryIds")) {
            JsonObject f = d.find("factories", "id", id.getAsString());
            if (f != null) {
                JsonObject item = Json.pick(f, "id", "name");
                item.addProperty("selected", id.getAsString().equals(Json.str(m, "selectedFactoryId")) ? "1" : "0");
                factories.add(item);
            }
        }
        info.add("gsFactoryList", factories);
        JsonObject answer = Json.ok();
        answer.addProperty("resultMsg", "登录成功");
        answer.add("loginInfo", info);
        answer.add("msaMemberRole", m.getAsJsonArray("roles").deepCopy());
        return answer;
    }

    private static Object listClass(Req req) {
        JsonObject body = req.json();
        String search = Json.str(body, "searchText");
        String factoryId = Json.str(body, "classAdminId");
        String memberId = Json.str(req.member(), "memberId");
        JsonArray data = new JsonArray();
        for (JsonObject c : req.server().data.table("classes")) {
            boolean mine = c.getAsJsonArray("memberIds").contains(Json.tree(memberId));
            boolean named = search == null || search.isEmpty() || Json.str(c, "className").contains(search);
            boolean inFactory = factoryId == null || factoryId.isEmpty() || factoryId.equals(Json.str(c, "factoryId"));
            if (mine && named && inFactory) {
                JsonObject row = Json.pick(c, "classId", "className", "imageId");
                row.addProperty("classNo", Json.str(c, "className"));
                data.add(row);
            }
        }
        return Json.ok("data", data);
    }

    private static Object checkLoginPhone(StubData d, String phone) {
        return memberByMobile(d, phone) == null ? Json.fail("01", "该手机号未注册") : Json.ok();
    }

    private static Object getIdentifyCode(Req req) {
        JsonObject answer = sendCode(req.server().data, phoneOf(req));
        if ("00".equals(Json.str(answer, "resultCd"))) {
            answer.addProperty("resultMsg", "验证码已发送");
        }
        return answer;
    }

    /** Makes a new 4-digit code for a registered phone and prints it, as the product would text it. */
    private static JsonObject sendCode(StubData d, String phone) {
        if (phone == null || memberByMobile(d, phone) == null) {
            return Json.fail("01", "该手机号未注册");
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        d.codes.put(phone, code);
        System.out.println("code for " + phone + ": " + code);
        return Json.ok();
    }

    private static Object resetPassword(Req req) {
        StubData d = req.server().data;
        String phone = req.param("username");
        String code = req.param("msgCaptcha");
        String password = req.param("newpassword");
        JsonObject m = memberByMobile(d, phone);
        if (m == null) {
            return Json.fail("01", "该手机号未注册");
        }
        if (code == null || !code.equals(d.codes.get(phone))) {
            return Json.fail("01", "验证码错误");
        }
        if (password == null || password.length() <= 5) {
            return Json.fail("01", "密码长度不能少于6位");
        }
        m.addProperty("password", password);
        d.codes.remove(phone);
        JsonObject answer = Json.ok();
        answer.addProperty("resultMsg", "密码重置成功");
        return answer;
    }

    /** The phone from a JSON body (username, mobile or phone), a bare JSON string body, or the form. */
    private static String phoneOf(Req req) {
        JsonObject body = req.json();
        for (String key : new String[] {"username", "mobile", "phone"}) {
            String value = Json.str(body, key);
            if (value == null) {
                value = req.param(key);
            }
            if (value != null && !value.isEmpty()) {
                return value.trim();
            }
        }
        String text = req.bodyText().trim();
        return text.matches("\\d{11}") ? text : null;
    }

    /** Decodes the app's Base64 (with line breaks); bad input gives "". */
    private static String decode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return new String(Base64.getMimeDecoder().decode(value.trim()), StandardCharsets.UTF_8).trim();
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
