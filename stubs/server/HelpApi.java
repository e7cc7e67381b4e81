// Backend stand-in: the view/ messages (notices, announcements, news, personal messages), FAQ, customer service,
// feedback, disclosure pages, sign-in and points, gold and its exchange, lottery, experience money, past activities
// and account records.
// The banners' detail pages (index/banner_detali) are served as the other pages are.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

class HelpApi {
    private static final int SIGN_INTEGRAL = 10, LOTTERY_INTEGRAL = 10;
    private static final String EXPERIENCE_MONEY = "888";

    static void routes(Map<String, Backend.Handler> r) {
        r.put("find/message_list", c -> {
            JsonObject u = c.user();
            return c.ok(Call.json("message", first(notices(u, 1)), "msg", first(notices(u, 2)), "meiti", first(news(1)), "zixun", first(news(2))));
        });
        r.put("user/message_center", c -> c.ok(notices(c.user(), c.pInt("news_flag", 1))));
        r.put("find/news", c -> c.ok(c.page(news(c.pInt("class_id", 1)), c.pInt("page", 1), c.pInt("page_size", 15)).get("records")));
        r.put("index/message", c -> {
            JsonObject u = c.user();
            return u == null ? say(10010, "str", "请先登录", null)
                    : say(1, "str", "success", c.page(newest(Db.where("messages", "userId", s(u, "id"))), c.pInt("p", 1), 10).get("records"));
        });
        r.put("user/problem", c -> say(200, "message", "success", c.p("class_id") != null
                ? Db.where("problems", "class_id", c.p("class_id")) : Db.where("problems", "is_common", c.p("is_common"))));
        r.put("user/service", c -> c.ok(Db.find("kefu", "id", 1)));
        r.put("user/feedback", c -> {
            JsonObject u = c.user();
            String content = c.p("content") == null ? "" : c.p("content").trim();
            if (u == null) {
                return c.needLogin();
            } else if (content.isEmpty()) {
                return c.fail(400, "请输入反馈内容");
            }
            Db.insert("feedbacks", Call.json("userId", u.get("id"), "content", content, "time", now("yyyy-MM-dd HH:mm:ss")));
            return Call.json("code", 200, "msg", "感谢您的反馈");
        });
        // the same pages answer a WebView's GET as HTML and a request's POST as JSON
        for (JsonElement e : Db.table("html5_pages")) {
            String id = s(e, "id");
            r.put(id.matches("\\d+") ? "index/html5/id/" + id : id, c -> page(c, Db.find("html5_pages", "id", id)));
        }
        r.put("index/html5", c -> page(c, Db.find("html5_pages", "id", c.p("id"))));
        r.put("index/banner_detali", c -> page(c, Db.find("banners", "id", c.p("id"))));
        r.put("fuli/sign_list", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return say(10010, "message", "请先登录", null);
            }
            String month = now("yyyy-MM-");
            List<Integer> days = new ArrayList<>();
            for (int i = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH); i > 0; i--) {
                days.add(0);
            }
            for (JsonObject o : Db.where("signins", "userId", s(u, "id"))) {
                if (s(o, "date").startsWith(month)) {
                    days.set(Integer.parseInt(s(o, "date").substring(8)) - 1, 1);
                }
            }
            return say(200, "message", "success", Call.json("integral", String.valueOf(integral(u)), "is_sign", signedToday(u) ? 1 : 0, "days", days));
        });
        r.put("fuli/signin", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return say(10010, "message", "请先登录", null);
            } else if (signedToday(u)) {
                return say(400, "message", "今天已经签到过了", null);
            }
            Db.insert("signins", Call.json("userId", u.get("id"), "date", now("yyyy-MM-dd")));
            u.addProperty("integral", integral(u) + SIGN_INTEGRAL);
            return say(200, "message", "签到成功，积分+" + SIGN_INTEGRAL, null);
        });
        r.put("user/rx_interest_list", c -> {
            JsonObject u = c.user();
            return u == null ? say(10010, "str", "请先登录", null)
                    : say(1, "str", "success", Call.json("rx_gold", String.valueOf(gold(u)), "list", Db.table("interest_coupons")));
        });
        r.put("user/gold_conversion", c -> {
            JsonObject u = c.user(), t = Db.find("interest_coupons", "type", c.p("type"));
            if (u == null) {
                return say(10010, "str", "请先登录", null);
            } else if (t == null) {
                return say(0, "str", "加息券不存在", null);
            } else if (gold(u) < t.get("gold").getAsInt()) {
                return say(0, "str", "金币不足", null);
            }
            addGold(u, -t.get("gold").getAsInt(), "兑换+" + s(t, "interest") + "%加息券");
            return say(1, "str", "兑换成功", null);
        });
        r.put("user/lotte", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            } else if (integral(u) < LOTTERY_INTEGRAL) {
                return c.fail(400, "积分不足，每次抽奖需要" + LOTTERY_INTEGRAL + "积分");
            }
            int total = 0;
            for (JsonElement e : Db.table("lottery_prizes")) {
                total += e.getAsJsonObject().get("weight").getAsInt();
            }
            int pick = new Random().nextInt(total);
            JsonObject prize = null;
            for (JsonElement e : Db.table("lottery_prizes")) {
                prize = e.getAsJsonObject();
                if ((pick -= prize.get("weight").getAsInt()) < 0) {
                    break;
                }
            }
            u.addProperty("integral", integral(u) - LOTTERY_INTEGRAL);
            addGold(u, prize.get("gold").getAsInt(), "抽奖获得" + s(prize, "name"));
            return c.ok(Call.json("name", prize.get("name")));
        });
        r.put("user/have_experience", c -> {
            JsonObject u = c.user();
            return u == null ? say(10010, "str", "请先登录", null)
                    : say(1, "str", "success", Db.find("experiences", "userId", s(u, "id")) == null ? "0" : "1");
        });
        r.put("user/experience", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return say(10010, "str", "请先登录", null);
            } else if (Db.find("experiences", "userId", s(u, "id")) != null) {
                return say(0, "str", "您已领取过体验金", null);
            }
            Db.insert("experiences", Call.json("userId", u.get("id"), "money", EXPERIENCE_MONEY, "time", now("yyyy-MM-dd HH:mm:ss")));
            return say(1, "str", "领取成功，" + EXPERIENCE_MONEY + "元体验金已到账", null);
        });
        r.put("index/carousel2", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : Db.table("hot_activities")) {
                if (s(e, "time").compareTo(now("yyyy-MM-dd")) < 0) {
                    rows.add(e.getAsJsonObject());
                }
            }
            return say(1, "str", "success", newest(rows));
        });
        r.put("user/integral", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return say(10010, "str", "请先登录", null);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : Db.where("integral_records", "userId", s(u, "id"))) {
                if (c.pInt("type", 0) == 0 || s(o, "type").equals(c.p("type"))) {
                    rows.add(o);
                }
            }
            return say(1, "str", "success", newest(rows));
        });
    }

    /** Notices (1: everybody's and this user's notifications) or announcements (2), newest first. */
    private static List<JsonObject> notices(JsonObject u, int flag) {
        List<JsonObject> rows = new ArrayList<>();
        if (flag == 2) {
            for (JsonElement e : Db.table("announcements")) {
                rows.add(Call.json("title", s(e, "msg"), "time", s(e, "time")));
            }
        } else {
            rows.addAll(Db.where("messages", "userId", 0));
            if (u != null) {
                rows.addAll(Db.where("messages", "userId", s(u, "id")));
            }
        }
        return newest(rows);
    }

    private static List<JsonObject> news(int classId) {
        return newest(Db.where("news", "class_id", classId));
    }

    private static List<JsonObject> newest(List<JsonObject> rows) {
        rows.sort((a, b) -> s(b, "time").compareTo(s(a, "time")));
        return rows;
    }

    private static String first(List<JsonObject> rows) {
        return rows.isEmpty() ? "" : s(rows.get(0), "title");
    }

    private static boolean signedToday(JsonObject u) {
        for (JsonObject o : Db.where("signins", "userId", s(u, "id"))) {
            if (s(o, "date").equals(now("yyyy-MM-dd"))) {
                return true;
            }
        }
        return false;
    }

    private static int integral(JsonObject u) {
        return u.has("integral") ? u.get("integral").getAsInt() : 0;
    }

    private static int gold(JsonObject u) {
        int gold = 0;
        for (JsonObject o : Db.where("gold_records", "userId", s(u, "id"))) {
            gold += o.get("gold").getAsInt();
        }
        return gold;
    }

    private static void addGold(JsonObject u, int gold, String title) {
        Db.insert("gold_records", Call.json("userId", u.get("id"), "gold", gold, "title", title, "time", now("yyyy-MM-dd HH:mm:ss")));
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private static Object page(Call c, JsonObject p) {
        if (p == null) {
            return c.fail(404, "页面不存在");
        }
        return "GET".equals(c.ex.getRequestMethod()) ? "<html><head><meta charset=\"utf-8\"><title>" + s(p, "title")
                + "</title></head><body><h3>" + s(p, "title") + "</h3><p>" + s(p, "content") + "</p></body></html>"
                : say(1, "str", s(p, "title"), s(p, "content"));
    }

    /** code with the text under the key its caller reads (message or str), and data. */
    private static JsonObject say(int code, String key, String text, Object data) {
        return Call.json("code", code, key, text, "data", data);
    }

    private static String s(JsonElement row, String field) {
        JsonElement v = row == null ? null : row.getAsJsonObject().get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
