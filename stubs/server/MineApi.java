// Backend stand-in: the signed-in user's profile, home page, fans, follows and collections, and changing profile, mobile,
// Alipay and ID card (api/*, track/query*). Tables: users, kefu (the users' service agent); reads follows and tracks.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

class MineApi {

    static void routes(Map<String, Backend.Handler> r) {
        r.put("api/queryModifyUserInfo", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            JsonObject kefu = Db.find("kefu", "id", 1);
            JsonObject d = Call.json("mobile", s(u, "mobile"), "nickName", s(u, "nickName"), "avatar", s(u, "avatar"),
                    "gender", s(u, "gender"), "birthday", s(u, "birthday"), "email", s(u, "email"), "signature", s(u, "signature"),
                    "grade", u.get("grade"), "levelMoney", s(u, "levelMoney"), "auditState", or(s(u, "auditState"), "0"),
                    "bindStatus", s(u, "alipayNo").isEmpty() ? "0" : "1", "serverId", s(kefu, "imCode"), "serviceTel", s(kefu, "tel"));
            for (String f : new String[]{"balanceMoney", "monthExpect", "todayEarnings"}) {
                d.addProperty(f, or(s(u, f), "0.00"));
            }
            return c.ok(d);
        });
        r.put("api/queryHomePage", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            String id = or(c.p("fansUserId"), s(u, "id"));
            JsonObject p = Db.find("users", "id", id);
            if (p == null) {
                return c.fail(400, "用户不存在");
            }
            int track = 0, collect = 0;
            for (JsonObject t : Db.where("tracks", "userId", id)) {
                if (s(t, "trackType").equals("3")) {
                    collect++;
                } else {
                    track++;
                }
            }
            return c.ok(Call.json("avatar", s(p, "avatar"), "nickName", s(p, "nickName"), "gender", s(p, "gender"),
                    "signature", s(p, "signature"), "trackCount", track, "fansCount", Db.where("follows", "trackUserId", id).size(),
                    "collectCount", collect, "trackFlag", follows(s(u, "id"), id) ? "1" : "0"));
        });
        r.put("api/modifyUser", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            for (String f : new String[]{"nickName", "birthday", "email", "gender", "signature"}) {
                u.addProperty(f, or(c.p(f), ""));
            }
            if (!or(c.p("avatar"), "").isEmpty()) {
                u.addProperty("avatar", c.p("avatar"));
            }
            return Call.json("code", 200, "msg", "修改成功");
        });
        r.put("api/modifyUserMobile", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            String mobile = or(c.p("newMobile"), "");
            String refused = !s(u, "mobile").equals(c.p("oldMobile")) ? "原手机号不正确"
                    : !codeOk(c, mobile) ? "验证码错误" : Db.find("users", "mobile", mobile) != null ? "该手机号已被使用" : null;
            if (refused != null) {
                return c.fail(400, refused);
            }
            Backend.codes.remove(mobile);
            u.addProperty("mobile", mobile);
            return Call.json("code", 200, "msg", "手机号修改成功");
        });
        r.put("api/modifyAlipay", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            if (!codeOk(c, s(u, "mobile"))) {
                return c.fail(400, "验证码错误");
            }
            Backend.codes.remove(s(u, "mobile"));
            u.addProperty("alipayNo", c.p("alipayNo"));
            u.addProperty("alipayName", c.p("realName"));
            return Call.json("code", 200, "msg", "支付宝绑定成功");
        });
        r.put("api/idCardAuth", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            if (!or(c.p("idCardNo"), "").matches("\\d{17}[\\dXx]")) {
                return c.fail(400, "请输入正确的身份证号");
            }
            if (Backend.file(name(c.p("frontPic"))) == null || Backend.file(name(c.p("backPic"))) == null) {
                return c.fail(400, "请上传身份证照片");
            }
            for (String f : new String[]{"realName", "idCardNo", "frontPic", "backPic"}) {
                u.addProperty(f, c.p(f));
            }
            u.addProperty("auditState", "1");
            return Call.json("code", 200, "msg", "提交成功");
        });
        r.put("track/queryTrackHospital", c -> tracks(c, 1));
        r.put("track/queryTrackDoctor", c -> tracks(c, 2));
        r.put("track/queryCollect", c -> tracks(c, 3));
        r.put("track/queryMyFans", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            JsonArray rows = new JsonArray();
            List<JsonObject> fans = Db.where("follows", "trackUserId", s(u, "id"));
            for (int i = fans.size() - 1; i >= 0; i--) {
                JsonObject f = Db.find("users", "id", s(fans.get(i), "userId"));
                rows.add(Call.json("fansId", s(f, "id"), "avatar", s(f, "avatar"), "nickName", s(f, "nickName"),
                        "signature", s(f, "signature"), "trackState", follows(s(u, "id"), s(f, "id")) ? "3" : "1"));
            }
            return c.page(rows, c.pInt("nowPage", 1), 10);
        });
    }

    /** The signed-in user's followed hospitals (1), doctors (2) or collected projects (3), newest first, as list rows. */
    private static Object tracks(Call c, int type) {
        JsonObject u = c.user();
        if (u == null) {
            return c.needLogin();
        }
        JsonArray rows = new JsonArray();
        List<JsonObject> all = Db.where("tracks", "userId", s(u, "id"));
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject t = all.get(i);
            if (t.get("trackType").getAsInt() != type) {
                continue;
            }
            JsonObject o = Db.find(type == 1 ? "hospitals" : type == 2 ? "doctors" : "projects", "id", s(t, "targetId"));
            JsonObject h = Db.find("hospitals", "id", type == 1 ? s(o, "id") : s(o, "hospitalId"));
            if (type == 2) {
                rows.add(Call.json("doctorId", o.get("id"), "doctorName", s(o, "doctorName"), "profile", s(o, "profile"), "doctorType", s(o, "doctorType"),
                        "workingTime", s(o, "workingTime"), "doctorAvatar", s(o, "doctorAvatar"), "adeptProject", s(o, "adeptProject")));
            } else if (type == 1) {
                rows.add(Call.json("hospitalId", o.get("id"), "logoUrl", s(o, "logoUrl"), "hospitalName", s(o, "hospitalName"), "address", s(o, "address"),
                        "commentCount", Db.where("diaries", "hospitalId", s(o, "id")).size(), "distance", distance(c, h)));
            } else {
                rows.add(Call.json("id", o.get("id"), "coverUrl", s(o, "coverUrl"), "projectTitle", s(o, "projectTitle"), "hospitalName", s(h, "hospitalName"),
                        "reservationCount", s(o, "reservationCount"), "projectMoney", s(o, "projectMoney"), "distance", distance(c, h)));
            }
        }
        return c.page(rows, c.pInt("nowPage", 1), 10);
    }

    /** Straight-line km from the request's lat/lon to the hospital, "" without a location. */
    private static String distance(Call c, JsonObject h) {
        try {
            double lat = Double.parseDouble(c.p("lat")), lon = Double.parseDouble(c.p("lon"));
            double dy = (h.get("lat").getAsDouble() - lat) * 111.2;
            double dx = (h.get("lon").getAsDouble() - lon) * 111.2 * Math.cos(Math.toRadians(lat));
            return String.format("%.1f", Math.sqrt(dx * dx + dy * dy));
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static boolean codeOk(Call c, String mobile) {
        return c.p("verifyCode") != null && c.p("verifyCode").equals(Backend.codes.get(mobile));
    }

    private static boolean follows(String userId, String trackUserId) {
        for (JsonObject f : Db.where("follows", "userId", userId)) {
            if (s(f, "trackUserId").equals(trackUserId)) {
                return true;
            }
        }
        return false;
    }

    /** The stored file's name in an uploaded file's URL. */
    private static String name(String url) {
        return url == null || !url.startsWith(Backend.FILES) ? "" : url.substring(Backend.FILES.length());
    }

    private static String s(JsonObject row, String field) {
        return row == null || row.get(field) == null || row.get(field).isJsonNull() ? "" : row.get(field).getAsString();
    }

    private static String or(String v, String def) {
        return v == null || v.isEmpty() ? def : v;
    }
}
