// Backend stand-in: adverts, SMS code, login (code or password) and file upload.
package server;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

class CommonApi {

    static void routes(Map<String, Backend.Handler> r) {
        r.put("advertising/queryAdvertisingByAdvertType", c -> c.ok(Db.where("adverts", "advertType", c.p("advertType"))));
        r.put("api/getVerifyCode", c -> {
            String mobile = c.p("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                return c.fail(400, "请输入正确的手机号");
            }
            Backend.codes.put(mobile, String.format("%06d", new Random().nextInt(1000000)));
            return Call.json("code", 200, "msg", "验证码已发送");
        });
        r.put("api/login", c -> {
            String mobile = c.p("mobile");
            if (mobile == null || c.p("code") == null || !c.p("code").equals(Backend.codes.get(mobile))) {
                return c.fail(400, "验证码错误");
            }
            Backend.codes.remove(mobile);
            JsonObject u = Db.find("users", "mobile", mobile);
            if (u == null) {
                u = Db.insert("users", Call.json("mobile", mobile, "password", "", "nickName", "用户" + mobile.substring(7),
                        "avatar", "", "imCode", mobile, "imPassword", UUID.randomUUID().toString(), "grade", 1, "levelMoney", "0"));
            }
            return loggedIn(c, u);
        });
        r.put("public/pwd_login", c -> {
            JsonObject u = Db.find("users", "mobile", c.p("mobile"));
            String password = c.p("password");
            if (u == null || password == null || password.isEmpty() || !password.equals(u.get("password").getAsString())) {
                return c.fail(400, "手机号或密码错误");
            }
            return loggedIn(c, u);
        });
        r.put("upload/fileUpload", c -> {
            File f = c.file("file");
            return f == null ? c.fail(400, "请选择文件") : c.ok(Call.json("filename", Backend.FILES + f.getName()));
        });
    }

    private static JsonObject loggedIn(Call c, JsonObject u) {
        JsonObject info = u.deepCopy();
        info.remove("password");
        info.add("userId", u.get("id"));
        JsonObject data = Call.json("id", u.get("id"), "uid", u.get("id"), "token", c.startSession(u), "mobile", u.get("mobile"), "userInfo", info);
        return Call.json("code", 200, "msg", "登录成功", "data", data);
    }
}
