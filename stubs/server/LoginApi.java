// Backend stand-in: a new login password by SMS code (verify the phone, then store the password).
package server;

import java.util.Map;

class LoginApi {

    static void routes(Map<String, Backend.Handler> r) {
        r.put("login/verify_phone", c -> {
            String refused = refusal(c);
            return refused != null ? c.fail(400, refused) : Call.json("code", 200, "msg", "验证成功");
        });
        r.put("login/forget_password", c -> {
            String refused = refusal(c);
            String password = c.p("password");
            if (refused == null && (password == null || password.isEmpty())) {
                refused = "请输入新密码";
            }
            if (refused != null) {
                return c.fail(400, refused);
            }
            Backend.codes.remove(c.p("mobile"));
            Db.find("users", "mobile", c.p("mobile")).addProperty("password", password);
            return Call.json("code", 200, "msg", "密码修改成功");
        });
    }

    private static String refusal(Call c) {
        String mobile = c.p("mobile"), code = c.p("code");
        if (code == null || !code.equals(Backend.codes.get(mobile))) {
            return "验证码错误";
        }
        return Db.find("users", "mobile", mobile) == null ? "该手机号未注册" : null;
    }
}
