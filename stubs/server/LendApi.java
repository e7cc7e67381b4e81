// Backend stand-in: the view/ lending screens (小安币 account, withdrawal, bank card, assets, lending, records, ranking;
// the HuiFu depository pages are not rebuilt: their addresses are handed out and each request is stored) and the football
// plans (experts, follows, continuous follow). Tables: coin_accounts, bank_cards, huifu_requests, assets, invests,
// capital_records, experts, expert_follows, plans, plays, plan_withs; writes deposits and users, reads integral_records.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

class LendApi {

    static void routes(Map<String, Backend.Handler> r) {
        r.put("user/index", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return say(10010, "请先登录", null);
            }
            BigDecimal all = BigDecimal.ZERO, history = BigDecimal.ZERO, winning = BigDecimal.ZERO;
            for (JsonObject o : Db.where("integral_records", "userId", s(u, "id"))) {
                BigDecimal n = new BigDecimal(s(o, "num"));
                all = all.add(n);
                history = s(o, "type").equals("3") ? history.add(n) : history;
                winning = s(o, "type").equals("1") ? winning.add(n) : winning;
            }
            JsonObject a = Db.find("coin_accounts", "userId", s(u, "id"));
            BigDecimal frozen = money(a, "frozen"), reward = money(a, "reward"), total = all.add(reward);
            return say(1, "success", Call.json("total", m(total), "accountAble", m(total.subtract(frozen)), "history", m(history),
                    "frozen", m(frozen), "winning", m(winning), "reward", m(reward)));
        });
        r.put("deposit/queryAccount", c -> {
            JsonObject u = c.user();
            return u == null ? c.needLogin() : c.ok(Call.json("balanceMoney", m(money(u, "balanceMoney")), "alipayNo", s(u, "alipayNo"),
                    "realName", s(u, "realName").isEmpty() ? s(u, "alipayName") : s(u, "realName")));
        });
        r.put("deposit/apply", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            String amount = c.p("depositMoney") == null ? "" : c.p("depositMoney");
            BigDecimal balance = money(u, "balanceMoney");
            String refused = c.pInt("channel", 0) != 1 ? "不支持的提现方式" : s(u, "alipayNo").isEmpty() ? "您尚未绑定支付宝"
                    : !amount.matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(amount).signum() <= 0 ? "请正确输入金额"
                    : new BigDecimal(amount).compareTo(balance) > 0 ? "提现金额不能大于可提现金额" : null;
            if (refused != null) {
                return c.fail(400, refused);
            }
            u.addProperty("balanceMoney", m(balance.subtract(new BigDecimal(amount))));
            Db.insert("deposits", Call.json("userId", u.get("id"), "channel", "1", "depositMoney", m(new BigDecimal(amount)),
                    "state", "0", "createTime", now("yyyy-MM-dd HH:mm:ss")));
            return Call.json("code", 200, "msg", "提现申请已提交");
        });
        for (String path : new String[]{"bank/bindingBankNo", "bank/bindBankCard", "tender/bindingUserBankCard", "tender/updataPassword", "tender/signBorrower"}) {
            r.put(path, c -> {
                JsonObject u = c.user();
                if (u == null) {
                    return say(10010, "请先登录", null);
                }
                JsonObject q = Db.insert("huifu_requests", Call.json("userId", u.get("id"), "kind", path, "state", "0", "createTime", now("yyyy-MM-dd HH:mm:ss")));
                return say(1, "success", "http://203.0.113.10/huifu/" + path.replace('/', '_') + "?serial=" + s(q, "id"));
            });
        }
        r.put("bank/selectUserBank", c -> {
            JsonObject u = c.user();
            JsonObject b = u == null ? null : Db.find("bank_cards", "userId", s(u, "id"));
            return u == null ? say(10010, "请先登录", null) : b == null ? say(0, "您尚未绑定银行卡", null) : say(1, "success", b);
        });
        r.put("project/project_list", c -> {
            JsonArray open = new JsonArray(), ended = new JsonArray();
            for (JsonElement e : Db.table("assets")) {
                (s(e, "status").equals("1") ? open : ended).add(e);
            }
            int p = c.pInt("p", 1);
            JsonArray data = new JsonArray();
            data.add(Call.json("list", c.page(open, p, 10).get("records")));
            data.add(Call.json("list", c.page(ended, p, 10).get("records")));
            return say(1, "success", data);
        });
        r.put("project/project_detail", c -> {
            JsonObject a = Db.find("assets", "id", c.p("project_id") == null ? "" : c.p("project_id"));
            return a == null ? say(0, "标的不存在", null) : say(1, "success", a);
        });
        r.put("tender/tender", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return say(10010, "请先登录", null);
            }
            JsonObject a = Db.find("assets", "id", c.p("project_id") == null ? "" : c.p("project_id"));
            String money = c.p("money") == null ? "" : c.p("money").trim();
            BigDecimal n = money.matches("\\d+(\\.\\d{1,2})?") ? new BigDecimal(money) : null;
            String refused = a == null || !s(a, "status").equals("1") ? "该标的不可出借" : n == null ? "请输入出借金额"
                    : n.compareTo(money(a, "money_min")) < 0 ? "出借金额不能低于" + s(a, "money_min") + "元"
                    : n.compareTo(money(a, "able")) > 0 ? "出借金额不能大于剩余可出借金额"
                    : n.compareTo(money(u, "balanceMoney")) > 0 ? "账户余额不足" : null;
            if (refused != null) {
                return say(0, refused, null);
            }
            a.addProperty("able", m(money(a, "able").subtract(n)));
            u.addProperty("balanceMoney", m(money(u, "balanceMoney").subtract(n)));
            String time = now("yyyy-MM-dd HH:mm:ss");
            Db.insert("invests", Call.json("userId", u.get("id"), "assetId", a.get("id"), "money", m(n), "time", time));
            Db.insert("capital_records", Call.json("userId", u.get("id"), "title", "出借 " + s(a, "title"), "money", "-" + m(n), "time", time));
            return say(1, "出借成功", null);
        });
        r.put("project/invest_list", c -> {
            JsonObject u = c.user();
            String asset = c.p("project_id");
            if (asset == null && u == null) {
                return say(10010, "请先登录", null);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject i : newest(asset == null ? Db.where("invests", "userId", s(u, "id")) : Db.where("invests", "assetId", asset))) {
                String mobile = s(Db.find("users", "id", s(i, "userId")), "mobile");
                rows.add(Call.json("title", s(Db.find("assets", "id", s(i, "assetId")), "title"), "mobile", mobile.replaceAll("(\\d{3})\\d{4}(\\d*)", "$1****$2"),
                        "money", s(i, "money"), "time", s(i, "time")));
            }
            return say(1, "success", c.page(rows, c.pInt("p", 1), 10).get("records"));
        });
        r.put("project/rank", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return say(10010, "请先登录", null);
            }
            List<JsonObject> rank = new ArrayList<>();
            for (JsonElement e : Db.table("users")) {
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonObject i : Db.where("invests", "userId", s(e, "id"))) {
                    sum = sum.add(money(i, "money"));
                }
                if (sum.signum() > 0) {
                    rank.add(Call.json("id", s(e, "id"), "mobile", s(e, "mobile").replaceAll("(\\d{3})\\d{4}(\\d*)", "$1****$2"), "amount", m(sum)));
                }
            }
            rank.sort((x, y) -> money(y, "amount").compareTo(money(x, "amount")));
            JsonArray list = new JsonArray();
            String mine = "未上榜", amount = "0.00";
            for (int i = 0; i < rank.size(); i++) {
                JsonObject row = rank.get(i);
                row.addProperty("rank", i + 1);
                if (s(row, "id").equals(s(u, "id"))) {
                    mine = String.valueOf(i + 1);
                    amount = s(row, "amount");
                }
                if (i < 10) {
                    list.add(row);
                }
            }
            return say(1, "success", Call.json("user", Call.json("rank", mine, "amount", amount), "list", list));
        });
        r.put("user/capital_record", c -> {
            JsonObject u = c.user();
            return u == null ? say(10010, "请先登录", null)
                    : say(1, "success", Call.json("list", c.page(newest(Db.where("capital_records", "userId", s(u, "id"))), c.pInt("p", 1), 10).get("records")));
        });
        r.put("user/account_general", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return say(10010, "请先登录", null);
            }
            BigDecimal invest = BigDecimal.ZERO, interest = BigDecimal.ZERO;
            for (JsonObject i : plan(u)) {
                invest = invest.add(money(i, "capital"));
                interest = interest.add(money(i, "interest"));
            }
            BigDecimal balance = money(u, "balanceMoney");
            return say(1, "success", Call.json("balance", m(balance), "invest", m(invest), "interest", m(interest), "total", m(balance.add(invest))));
        });
        r.put("project/repaymentRecord", c -> {
            JsonObject u = c.user();
            return u == null ? say(10010, "请先登录", null) : say(1, "success", plan(u));
        });
        r.put("member/member_list", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : Db.table(c.pInt("type", 1) == 1 ? "experts" : "plays")) {
                rows.add(Call.json("id", e.getAsJsonObject().get("id"), "username", s(e, "username"), "title", s(e, "title"), "type", s(e, "type")));
            }
            return say(1, "success", rows);
        });
        r.put("plan/with", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return say(10010, "请先登录", null);
            }
            JsonObject e = Db.find("experts", "id", c.pInt("id", 0)), p = Db.find("plays", "type", c.p("type") == null ? "" : c.p("type"));
            if (e == null || p == null) {
                return say(0, "请选择专家和玩法", null);
            } else if (c.pInt("value", 0) <= 0 || c.pInt("count", 0) <= 0) {
                return say(0, "跟投积分和轮数须为正整数", null);
            }
            Db.insert("plan_withs", Call.json("userId", u.get("id"), "expertId", e.get("id"), "title", s(e, "username") + " " + s(p, "title"),
                    "value", c.pInt("value", 0), "count", c.pInt("count", 0), "status", 0, "addTime", System.currentTimeMillis() / 1000));
            return say(1, "跟单成功", null);
        });
        r.put("plan/planWith", c -> {
            JsonObject u = c.user();
            return u == null ? say(10010, "请先登录", null) : say(1, "success", Call.json("list", newest(Db.where("plan_withs", "userId", s(u, "id")))));
        });
        r.put("plan/cancelPlanWith", c -> {
            JsonObject u = c.user();
            JsonObject w = Db.find("plan_withs", "id", c.p("id") == null ? "" : c.p("id"));
            if (u == null) {
                return say(10010, "请先登录", null);
            } else if (w == null || !s(w, "userId").equals(s(u, "id")) || w.get("status").getAsInt() == 1) {
                return say(0, "此跟单已结束", null);
            }
            w.addProperty("status", 1);
            return say(1, "已退出连续跟单", null);
        });
        r.put("plan/planWithDetais", c -> {
            JsonObject w = Db.find("plan_withs", "id", c.p("id") == null ? "" : c.p("id"));
            JsonArray rows = new JsonArray();
            List<JsonObject> plans = w == null ? new ArrayList<>() : Db.where("plans", "expertId", s(w, "expertId"));
            for (int i = 0; i < plans.size() && i < w.get("count").getAsInt(); i++) {
                rows.add(Call.json("count", "第" + (i + 1) + "轮", "title", s(plans.get(i), "title"), "id", s(plans.get(i), "id")));
            }
            return w == null ? say(0, "跟单不存在", null) : say(1, "success", rows);
        });
        r.put("member/myFollow", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return say(10010, "请先登录", null);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject f : Db.where("expert_follows", "userId", s(u, "id"))) {
                rows.add(expert(u, Db.find("experts", "id", s(f, "expertId"))));
            }
            return say(1, "success", Call.json("list", rows));
        });
        r.put("member/plan", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return say(10010, "请先登录", null);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject f : Db.where("expert_follows", "userId", s(u, "id"))) {
                JsonObject e = Db.find("experts", "id", s(f, "expertId"));
                for (JsonObject p : Db.where("plans", "expertId", s(e, "id"))) {
                    JsonObject d = p.deepCopy();
                    d.add("username", e.get("username"));
                    d.add("identity", e.get("identity"));
                    d.add("head", e.get("head"));
                    rows.add(d);
                }
            }
            return say(1, "success", Call.json("list", rows));
        });
        r.put("member/follow", c -> {
            JsonObject u = c.user();
            JsonObject e = Db.find("experts", "id", c.p("id") == null ? "" : c.p("id"));
            if (u == null) {
                return say(10010, "请先登录", null);
            } else if (e == null) {
                return say(0, "专家不存在", null);
            }
            JsonObject f = follow(u, e);
            if (f != null) {
                Db.table("expert_follows").remove(f);
                return say(1, "已取消关注", null);
            }
            Db.insert("expert_follows", Call.json("userId", u.get("id"), "expertId", e.get("id")));
            return say(1, "关注成功", null);
        });
        r.put("member/details", c -> {
            JsonObject e = Db.find("experts", "id", c.p("id") == null ? "" : c.p("id"));
            if (e == null) {
                return say(0, "专家不存在", null);
            }
            JsonObject d = expert(c.user(), e);
            d.add("list1", Call.GSON.toJsonTree(Db.where("plans", "expertId", s(e, "id"))));
            return say(1, "success", d);
        });
        r.put("plan/details", c -> {
            JsonObject p = Db.find("plans", "id", c.p("id") == null ? "" : c.p("id"));
            if (p == null) {
                return say(0, "方案不存在", null);
            }
            JsonObject d = p.deepCopy();
            d.addProperty("username", s(Db.find("experts", "id", s(p, "expertId")), "username"));
            return say(1, "success", d);
        });
    }

    /** The user's lendings as repayment rows: principal, interest at the asset's rate, due date after its months. */
    private static List<JsonObject> plan(JsonObject u) throws Exception {
        List<JsonObject> rows = new ArrayList<>();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        for (JsonObject i : newest(Db.where("invests", "userId", s(u, "id")))) {
            JsonObject a = Db.find("assets", "id", s(i, "assetId"));
            int months = a.get("duration").getAsInt();
            Calendar due = Calendar.getInstance();
            due.setTime(f.parse(s(i, "time")));
            due.add(Calendar.MONTH, months);
            BigDecimal interest = money(i, "money").multiply(money(a, "user_interest")).multiply(new BigDecimal(months)).divide(new BigDecimal(1200), 2, RoundingMode.HALF_UP);
            rows.add(Call.json("title", s(a, "title"), "capital", s(i, "money"), "interest", m(interest), "time", f.format(due.getTime())));
        }
        return rows;
    }

    private static JsonObject expert(JsonObject u, JsonObject e) {
        JsonObject d = e.deepCopy();
        d.addProperty("planCount", Db.where("plans", "expertId", s(e, "id")).size());
        d.addProperty("isFollow", u != null && follow(u, e) != null ? 1 : 0);
        return d;
    }

    private static JsonObject follow(JsonObject u, JsonObject e) {
        for (JsonObject f : Db.where("expert_follows", "userId", s(u, "id"))) {
            if (s(f, "expertId").equals(s(e, "id"))) {
                return f;
            }
        }
        return null;
    }

    private static List<JsonObject> newest(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        java.util.Collections.reverse(out);
        return out;
    }

    private static JsonObject say(int code, String str, Object data) {
        return Call.json("code", code, "str", str, "data", data);
    }

    private static BigDecimal money(JsonObject row, String field) {
        return s(row, field).isEmpty() ? BigDecimal.ZERO : new BigDecimal(s(row, field));
    }

    private static String m(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private static String s(JsonElement row, String field) {
        JsonElement v = row == null ? null : row.getAsJsonObject().get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
