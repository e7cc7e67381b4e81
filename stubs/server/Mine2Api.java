// Backend stand-in: VIP levels and pay orders (unpaid), reservation orders, tasks and task rewards, promotion rewards,
// withdraw records and the invite link. Tables: vip_levels, pay_orders, missions, extension_rewards, deposits; reads reservations.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

class Mine2Api {

    static void routes(Map<String, Backend.Handler> r) {
        r.put("api/queryUserLevel", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            JsonObject l = Db.find("vip_levels", "id", c.p("level"));
            if (l == null) {
                return c.fail(400, "已是最高等级会员");
            }
            JsonObject d = l.deepCopy();
            d.add("levelId", l.get("id"));
            d.addProperty("imei", "VIP" + s(u, "id") + "-" + s(l, "id"));
            return c.ok(d);
        });
        r.put("pay/createOrder", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            String imei = or(c.p("imei"), ""), money;
            if (c.pInt("orderType", 0) == 3) {
                JsonObject l = imei.startsWith("VIP" + s(u, "id") + "-") ? Db.find("vip_levels", "id", imei.replaceFirst(".*-", "")) : null;
                money = l == null ? null : s(l, "money");
            } else {
                JsonObject o = Db.find("reservations", "imei", imei);
                if (o != null && !s(o, "ordreState").equals("1")) {
                    return c.fail(400, "订单不是待付款状态");
                }
                money = o == null || !s(o, "userId").equals(s(u, "id")) ? null : s(o, "reservationMoney");
            }
            if (money == null) {
                return c.fail(400, "订单不存在");
            }
            if (c.p("payMoney") == null || !c.p("payMoney").matches("\\d+(\\.\\d+)?") || new BigDecimal(c.p("payMoney")).compareTo(new BigDecimal(money)) != 0) {
                return c.fail(400, "支付金额不正确");
            }
            int channel = c.pInt("channelType", 0);
            if (channel != 1 && channel != 2) {
                return c.fail(400, "不支持的支付方式");
            }
            JsonObject p = Db.insert("pay_orders", Call.json("userId", u.get("id"), "imei", imei, "orderType", c.pInt("orderType", 0),
                    "channelType", channel, "payMoney", money, "payState", "0", "createTime", now()));
            String no = "P" + System.currentTimeMillis() + s(p, "id"), time = String.valueOf(System.currentTimeMillis() / 1000);
            if (channel == 1) {
                JsonObject d = Call.json("appid", "wxstandin", "partnerid", "1900000109", "prepayid", "wx" + no, "package", "Sign=WXPay",
                        "noncestr", md5(no).substring(0, 16), "timestamp", time);
                // The sign here is the upper-case MD5 of this JSON text, with no merchant key.
                // WeChat Pay's APP signature is different: it is computed over the sorted
                // key=value pairs joined by &, with the merchant API key appended.
                d.addProperty("sign", md5(d.toString()).toUpperCase());
                return c.ok(d);
            }
            String biz = Call.json("out_trade_no", no, "total_amount", money, "subject", "订单" + imei).toString();
            String info = "app_id=2016000000000000&biz_content=" + URLEncoder.encode(biz, "UTF-8") + "&method=alipay.trade.app.pay&timestamp=" + time;
            // This order string differs from what Alipay's app payment uses in four ways. It
            // carries no charset, sign_type or version. Its timestamp is epoch seconds rather than
            // the "yyyy-MM-dd HH:mm:ss" text. Its biz_content has no product_code. Its sign is a
            // keyless MD5 of the string, whereas Alipay's is an RSA or RSA2 signature made with
            // the merchant's private key.
            return c.ok(info + "&sign=" + md5(info));
        });
        r.put("reservation/queryOrder", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            JsonArray rows = new JsonArray();
            List<JsonObject> all = Db.where("reservations", "userId", s(u, "id"));
            // the order filter: member_id (the doctor) and date_type (an order_dates row: reserved in its last days); 0: any
            JsonObject range = Db.find("order_dates", "id", or(c.p("date_type"), "-"));
            Calendar since = Calendar.getInstance();
            since.add(Calendar.DAY_OF_MONTH, range == null ? 0 : -range.get("days").getAsInt());
            String from = range == null || range.get("days").getAsInt() == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(since.getTime());
            for (int i = all.size() - 1; i >= 0; i--) {
                if ((c.pInt("orderState", 0) == 0 || s(all.get(i), "ordreState").equals(c.p("orderState")))
                        && (or(c.p("member_id"), "0").equals("0") || s(all.get(i), "doctorId").equals(c.p("member_id")))
                        && s(all.get(i), "reservationTime").compareTo(from) >= 0) {
                    rows.add(order(all.get(i)));
                }
            }
            return c.page(rows, c.pInt("nowpage", 1), 10);
        });
        r.put("reservation/queryReservationById", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            JsonObject o = Db.find("reservations", "id", or(c.p("reservationId"), ""));
            return o == null || !s(o, "userId").equals(s(u, "id")) ? c.fail(400, "订单不存在") : c.ok(order(o));
        });
        r.put("mission/queryMineMission", c -> missions(c, -1));
        r.put("mission/queryReward", c -> missions(c, c.pInt("periods", 0)));
        r.put("mission/feedbackMission", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            JsonObject m = Db.find("missions", "id", or(c.p("missionId"), ""));
            if (m == null || !s(m, "userId").equals(s(u, "id"))) {
                return c.fail(400, "任务不存在");
            }
            if (!s(m, "finishFlag").equals("1") && !s(m, "finishFlag").equals("4")) {
                return c.fail(400, "当前任务不能提交反馈");
            }
            String url = or(c.p("feedbackUrl"), "");
            if (!url.startsWith(Backend.FILES) || Backend.file(url.substring(Backend.FILES.length())) == null) {
                return c.fail(400, "请上传截屏图片");
            }
            m.addProperty("feedbackUrl", url);
            m.addProperty("finishFlag", "2");
            return Call.json("code", 200, "msg", "反馈提交成功");
        });
        r.put("extension/queryExtensionReward", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd"), month = new SimpleDateFormat("yyyy-MM");
            Calendar cal = Calendar.getInstance();
            String today = day.format(cal.getTime());
            cal.add(Calendar.DATE, -1);
            String yesterday = day.format(cal.getTime());
            cal.add(Calendar.DATE, 1);
            cal.add(Calendar.MONTH, -1);
            String lastMonth = month.format(cal.getTime());
            BigDecimal total = BigDecimal.ZERO, last = BigDecimal.ZERO, forecast = BigDecimal.ZERO, todayMoney = BigDecimal.ZERO, yesterdayMoney = BigDecimal.ZERO;
            int todayCount = 0, yesterdayCount = 0;
            for (JsonObject e : Db.where("extension_rewards", "userId", s(u, "id"))) {
                BigDecimal m = new BigDecimal(s(e, "rewardMoney"));
                String t = s(e, "payTime");
                if (s(e, "settleState").equals("1")) {
                    total = total.add(m);
                    last = t.startsWith(lastMonth) ? last.add(m) : last;
                } else {
                    forecast = forecast.add(m);
                }
                if (t.startsWith(today)) {
                    todayCount++;
                    todayMoney = todayMoney.add(m);
                } else if (t.startsWith(yesterday)) {
                    yesterdayCount++;
                    yesterdayMoney = yesterdayMoney.add(m);
                }
            }
            return c.ok(Call.json("totalSettleMoney", total.toPlainString(), "balanceMoney", or(s(u, "balanceMoney"), "0.00"),
                    "lastMonthSettleMoney", last.toPlainString(), "forecastSettleMoney", forecast.toPlainString(), "todayPayCount", todayCount,
                    "yesterdayPayCount", yesterdayCount, "todayForecastMoney", todayMoney.toPlainString(), "yesterdayForecastMoney", yesterdayMoney.toPlainString()));
        });
        r.put("deposit/queryDepositRecords", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            JsonArray rows = new JsonArray();
            List<JsonObject> all = Db.where("deposits", "userId", s(u, "id"));
            for (int i = all.size() - 1; i >= 0; i--) {
                rows.add(all.get(i));
            }
            return c.page(rows, c.pInt("nowpage", 1), 10);
        });
        r.put("extension/queryExtensionInfo", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            String code = "HY" + (100000 + u.get("id").getAsInt());
            return c.ok(Call.json("inviteCode", code, "inviteUrl", "http://203.0.113.10/register?inviteCode=" + code,
                    "extensionCount", Db.where("extensions", "userId", s(u, "id")).size()));
        });
    }

    /** A reservation as the order list and the order page read it. */
    private static JsonObject order(JsonObject o) {
        JsonObject h = Db.find("hospitals", "id", s(o, "hospitalId")), p = Db.find("projects", "id", s(o, "projectId"));
        return Call.json("reservationId", s(o, "id"), "orderId", s(o, "imei"), "imei", s(o, "imei"), "ordreState", s(o, "ordreState"),
                "reservationMoney", s(o, "reservationMoney"), "hospitalName", s(o, "hospitalName"), "logoUrl", s(h, "logoUrl"),
                "title", s(o, "projectTitle"), "reservationCount", or(s(p, "reservationCount"), "0"), "mobile", s(o, "mobile"),
                "reservationTime", s(o, "reservationTime"));
    }

    /** The user's tasks (periods -1), or their rewarded tasks of one period (0: every period), as TaskRewardBean rows. */
    private static Object missions(Call c, int periods) {
        JsonObject u = c.user();
        if (u == null) {
            return c.needLogin();
        }
        JsonArray rows = new JsonArray();
        for (JsonObject m : Db.where("missions", "userId", s(u, "id"))) {
            if (periods < 0 || s(m, "finishFlag").equals("3") && (periods == 0 || m.get("periods").getAsInt() == periods)) {
                JsonObject d = m.deepCopy();
                d.add("missionId", m.get("id"));
                d.addProperty("periodsDesc", "第" + s(m, "periods") + "期");
                rows.add(d);
            }
        }
        return c.ok(rows);
    }

    private static String md5(String text) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String s(JsonObject row, String field) {
        return row == null || row.get(field) == null || row.get(field).isJsonNull() ? "" : row.get(field).getAsString();
    }

    private static String or(String v, String def) {
        return v == null || v.isEmpty() ? def : v;
    }
}
