// Stand-in for the product's server: endpoints of the mine part (password, bound phone, profile,
// the app's latest version).
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;

final class MineApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    private MineApi() {
    }

    static void register(StubServer s) {
        s.data.load("/stubserver/seed-mine.json");
        s.route("checkPassword.json", true, req -> req.param("password") != null
                && req.param("password").equals(Json.str(req.member(), "password")) ? Json.ok() : Json.fail("01", "密码错误"));
        s.route("updatePasswordForPerson.json", true, MineApi::updatePassword);
        s.route("checkNewLoginPhone.json", true, req -> phoneFree(req.server().data, req.param("mobile")));
        s.route("sendChangeMsgCodeForApp.json", true, MineApi::sendChangeCode);
        s.route("updateLoginPhone.json", true, MineApi::updatePhone);
        s.route("getMemberInfo.json", true, MineApi::memberInfo);
        s.route("updateMemberInfo.json", true, MineApi::updateMemberInfo);
        s.route("updateMemberImage.json", true, MineApi::updateMemberImage);
        s.route("getLatestVersion.json", false, MineApi::latestVersion);
    }

    private static Object updatePassword(Req req) {
        JsonObject body = req.json();
        String newPassword = Json.str(body, "newpassword");
        if (!Json.str(req.member(), "password").equals(Json.str(body, "oldpassword"))) {
            return Json.fail("01", "旧密码不正确");
        }
        if (newPassword == null || newPassword.length() <= 5) {
            return Json.fail("01", "密码长度不能少于6位");
        }
        req.member().addProperty("password", newPassword);
        return Json.ok();
    }

    private static JsonObject phoneFree(StubData d, String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return Json.fail("01", "手机号格式不正确");
        }
        return LoginApi.memberByMobile(d, mobile) == null ? Json.ok() : Json.fail("02", "该手机号已注册");
    }

    /** A new 4-digit code for a free phone, printed as the product would text it. */
    private static Object sendChangeCode(Req req) {
        String mobile = Json.str(req.json(), "username");
        JsonObject free = phoneFree(req.server().data, mobile);
        if (!"00".equals(Json.str(free, "resultCd"))) {
            return free;
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        req.server().data.codes.put(mobile, code);
        System.out.println("code for " + mobile + ": " + code);
        return Json.ok();
    }

    private static Object updatePhone(Req req) {
        StubData d = req.server().data;
        String mobile = req.param("mobile");
        if (!Json.str(req.member(), "password").equals(req.param("password"))) {
            return Json.fail("01", "密码错误");
        }
        JsonObject free = phoneFree(d, mobile);
        if (!"00".equals(Json.str(free, "resultCd"))) {
            return free;
        }
        if (req.param("code") == null || !req.param("code").equals(d.codes.get(mobile))) {
            return Json.fail("01", "验证码错误");
        }
        d.codes.remove(mobile);
        req.member().addProperty("mobile", mobile);
        return Json.ok();
    }

    private static Object memberInfo(Req req) {
        JsonObject data = Json.pick(req.member(), "memberId", "loginId", "nickName", "sex", "birthday", "slogan");
        data.addProperty("memberImageUrl", req.server().link(Json.str(req.member(), "memberImageUrl")));
        return Json.ok("data", data);
    }

    private static Object updateMemberInfo(Req req) {
        JsonObject body = req.json();
        String sex = Json.str(body, "sex");
        String birthday = Json.str(body, "birthday");
        String nickName = Json.str(body, "nickName");
        if (sex != null && !sex.equals("男") && !sex.equals("女")) {
            return Json.fail("01", "性别不正确");
        }
        if (birthday != null && !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return Json.fail("01", "生日格式不正确");
        }
        if (nickName != null && nickName.isEmpty()) {
            return Json.fail("01", "昵称不能为空");
        }
        for (String key : new String[] {"nickName", "sex", "birthday", "slogan"}) {
            if (Json.str(body, key) != null) {
                req.member().addProperty(key, Json.str(body, key));
            }
        }
        return Json.ok();
    }

    private static Object updateMemberImage(Req req) {
        for (Map.Entry<String, byte[]> file : req.files().entrySet()) {
            req.member().addProperty("memberImageUrl", req.server().storeFile(req.fileName(file.getKey()), file.getValue()));
            return Json.ok();
        }
        return Json.fail("01", "请选择图片");
    }

    private static Object latestVersion(Req req) {
        JsonObject latest = null;
        for (JsonObject v : req.server().data.table("appVersions")) {
            if (latest == null || v.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt()) {
                latest = v;
            }
        }
        if (latest == null) {
            return Json.fail("01", "暂无版本信息");
        }
        JsonObject answer = Json.ok();
        for (String key : new String[] {"versionCode", "versionName", "description"}) {
            answer.add(key, latest.get(key).deepCopy());
        }
        answer.addProperty("url", req.server().link(Json.str(latest, "url")));
        return answer;
    }
}
