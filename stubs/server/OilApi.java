// Backend stand-in: oil prices by province, oil cards, recharge amounts and packages with their plans, coupons, phone
// top-up with the carrier look-up, addresses, the user's orders (oil, phone, card, product) and paying them.
// The view/ My tab's user info: name, points, oil cards, unused coupons, service phone.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

class OilApi {

    static void routes(Map<String, Backend.Handler> r) {
        r.put("find/oil_city", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : Db.table("oil_prices")) {
                if (c.p("province") != null && c.p("province").startsWith(s(e, "province"))) {
                    rows.add(e);
                }
            }
            return c.ok(rows);
        });
        r.put("index/oil", c -> {
            JsonObject u = c.user();
            return u == null ? login(c) : say(200, "message", "success", Call.json("oil", Db.table("oil_items"), "member_oil", cards(u),
                    "coupon", coupons(u, 2, c.p("gt_money")).size(), "integral", integral(u)));
        });
        r.put("user/user_info", c -> {
            JsonObject u = c.user();
            return u == null ? login(c) : say(200, "message", "success", Call.json("nickName", s(u, "nickName"), "integral", integral(u),
                    "member_oil", cards(u), "coupon", coupons(u, 0, null).size(), "serviceTel", s(Db.find("kefu", "id", 1), "tel")));
        });
        r.put("index/oil_meal", c -> {
            JsonObject u = c.user();
            return u == null ? login(c) : say(200, "message", "success", Call.json("oil_meal", Db.table("oil_meals"), "oil", Db.table("oil_items"),
                    "member_oil", cards(u), "plan", plan(c.pInt("use_num", 0), money(c.p("gt_money")), Calendar.getInstance()),
                    "coupon", coupons(u, 2, c.p("gt_money")).size(), "integral", integral(u)));
        });
        r.put("user/add_fuelcard", c -> {
            JsonObject u = c.user();
            String cardno = or(c.p("cardno"), ""), type = or(c.p("type"), "");
            if (u == null) {
                return login(c);
            } else if (!cardno.matches("\\d{16,19}") || !type.matches("[12]")) {
                return say(400, "message", "油卡卡号不正确", null);
            } else if (or(c.p("name"), "").isEmpty() || !or(c.p("phone"), "").matches("1\\d{10}")) {
                return say(400, "message", "请填写持卡人姓名和手机号", null);
            }
            for (JsonObject o : cards(u)) {
                if (s(o, "cardno").equals(cardno)) {
                    return say(400, "message", "该油卡已添加", null);
                }
            }
            Db.insert("oil_cards", Call.json("userId", u.get("id"), "name", c.p("name"), "phone", c.p("phone"), "cardno", cardno,
                    "type", Integer.parseInt(type), "pic", Backend.FILES + (type.equals("1") ? "yellow.png" : "red.png")));
            return say(200, "message", "添加成功", null);
        });
        r.put("index/phone_team", c -> phone(c, "phone_team", "phone_teams", 3));
        r.put("index/phone", c -> phone(c, "recharge", "phone_items", 2));
        r.put("index/telquery", c -> or(c.p("phone"), "").matches("1\\d{10}")
                ? say(200, "message", "success", Call.json("phone_query", carrier(c.p("phone"))))
                : say(400, "message", "手机号码不正确", null));
        r.put("user/coupon", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return login(c);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject o : Db.where("coupons", "userId", s(u, "id"))) {
                if ((c.p("status") == null || s(o, "status").equals(c.p("status"))) && usable(o, c.pInt("class_type", 0), c.p("price"))) {
                    rows.add(o);
                }
            }
            return say(200, "message", "success", rows);
        });
        r.put("api/queryUserAddressList", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return login(c);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject a : Db.where("addresses", "userId", s(u, "id"))) {
                JsonObject d = a.deepCopy();
                d.add("addressId", a.get("id"));
                rows.add(d);
            }
            JsonArray page = c.page(rows, c.pInt("nowpage", 1), 10).getAsJsonArray("records");
            return say(200, "msg", "success", Call.json("addressList", page));
        });
        r.put("api/defaultAddress", c -> {
            JsonObject a = address(c);
            if (a == null) {
                return c.user() == null ? login(c) : say(400, "message", "地址不存在", null);
            }
            setDefault(a);
            return say(200, "msg", "设置成功", null);
        });
        r.put("api/delAddress", c -> {
            JsonObject a = address(c);
            if (a == null) {
                return c.user() == null ? login(c) : say(400, "message", "地址不存在", null);
            }
            Db.delete("addresses", s(a, "id"));
            return say(200, "msg", "删除成功", null);
        });
        r.put("api/modifyUserAddress", c -> {
            JsonObject u = c.user(), a = c.p("addressId") == null ? new JsonObject() : address(c);
            if (u == null) {
                return login(c);
            } else if (a == null) {
                return say(400, "msg", "地址不存在", null);
            } else if (or(c.p("consignee"), "").isEmpty() || !or(c.p("contact"), "").matches("1\\d{10}")
                    || or(c.p("address"), "").isEmpty() || or(c.p("houseNumber"), "").isEmpty()) {
                return say(400, "msg", "请填写完整的收货信息", null);
            }
            for (String f : new String[]{"consignee", "contact", "address", "houseNumber"}) {
                a.addProperty(f, c.p(f));
            }
            a.addProperty("defaultFlag", 0);
            if (!a.has("id")) {
                a.add("userId", u.get("id"));
                Db.insert("addresses", a);
            }
            if (c.pInt("defaultFlag", 0) == 1) {
                setDefault(a);
            }
            return say(200, "msg", c.p("addressId") == null ? "添加成功" : "修改成功", null);
        });
        r.put("user/product_order", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return login(c);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : Db.where("user_orders", "userId", s(u, "id"))) {
                if (s(o, "type").equals(c.p("type"))) {
                    rows.add(o);
                }
            }
            Collections.reverse(rows);
            return say(200, "message", "success", c.page(rows, c.pInt("page", 1), c.pInt("page_size", 10)).get("records"));
        });
        r.put("user/order_details", c -> {
            JsonObject o = order(c);
            if (o == null) {
                return c.user() == null ? login(c) : say(400, "message", "订单不存在", null);
            }
            JsonObject d = o.deepCopy();
            Calendar start = Calendar.getInstance();
            start.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s(o, "order_time")));
            d.add("plan", plan(o.has("total_periods") ? o.get("total_periods").getAsInt() : 0, s(o, "yuan_jia"), start));
            return say(200, "message", "success", d);
        });
        change(r, "order/cancel_order", 0, 4, "已取消", "订单已取消", "该订单不能取消");
        change(r, "order/queren_order", 2, 3, "已完成", "已确认收货", "该订单不能确认收货");
        change(r, "order/delete_order", -1, -1, null, "订单已删除", "该订单不能删除");
        r.put("user/order_cond", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return Call.json("code", 0, "str", "请先登录");
            }
            JsonArray members = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject o : Db.where("reservations", "userId", s(u, "id"))) {
                JsonObject d = Db.find("doctors", "id", s(o, "doctorId"));
                if (d != null && !seen.contains(s(d, "id"))) {
                    seen.add(s(d, "id"));
                    members.add(Call.json("id", d.get("id"), "username", s(d, "doctorName")));
                }
            }
            return Call.json("code", 1, "str", "success", "data", Call.json("member", members, "date", Db.table("order_dates")));
        });
        Backend.Handler pay = r.get("pay/createOrder");
        r.put("pay/createOrder", c -> {
            JsonObject u = c.user(), o = Db.find("user_orders", "orderno", or(c.p("imei"), "-"));
            if (c.p("pay_type") != null) {
                return u == null ? login(c) : recharge(c, u);
            } else if (o == null || u == null) {
                return pay == null ? c.fail(400, "订单不存在") : pay.handle(c);
            } else if (!s(o, "userId").equals(s(u, "id")) || !s(o, "status").equals("0")) {
                return c.fail(400, "订单不是待付款状态");
            } else if (!or(c.p("payMoney"), "").matches("\\d+(\\.\\d+)?") || new BigDecimal(c.p("payMoney")).compareTo(new BigDecimal(s(o, "money"))) != 0) {
                return c.fail(400, "支付金额不正确");
            } else if (!or(c.p("channelType"), "").matches("[12]")) {
                return c.fail(400, "不支持的支付方式");
            }
            return pay(c, u, o, c.pInt("channelType", 0));
        });
    }

    /**
     * pay/createOrder with the fields of PayAct's OrderInfoBean: stores the recharge order (an oil card's, a phone number's, or
     * without either a card to get, sent to the default address), then pays it by points alone (pay_type 0: code 201) or
     * answers what the wallet takes (pay_type 1 Alipay, 2 WeChat) as for other orders. integral is the points spent (100 a yuan).
     */
    private static Object recharge(Call c, JsonObject u) throws Exception {
        String phone = c.p("phone"), price = money(c.p("price")), periods = or(c.p("total_periods"), "1");
        int type = phone != null ? 2 : c.p("oil_id") != null ? 1 : 3, points = c.pInt("integral", 0), payType = c.pInt("pay_type", -1);
        JsonObject card = Db.find("oil_cards", "id", or(c.p("oil_id"), "-")), coupon = Db.find("coupons", "id", or(c.p("coupon_id"), "-")), address = null;
        for (JsonObject a : Db.where("addresses", "userId", s(u, "id"))) {
            address = s(a, "defaultFlag").equals("1") ? a : address;
        }
        BigDecimal money = new BigDecimal(price).subtract(BigDecimal.valueOf(points, 2));
        if (price.equals("0") || money.signum() < 0 || points < 0 || points > Integer.parseInt(integral(u))) {
            return say(400, "message", "订单金额或积分不正确", null);
        } else if (type == 1 && (card == null || !s(card, "userId").equals(s(u, "id"))) || type == 2 && !phone.matches("1\\d{10}") || type == 3 && address == null) {
            return say(400, "message", type == 1 ? "油卡不存在" : type == 2 ? "手机号码不正确" : "请选择收货地址", null);
        } else if (payType < 0 || payType > 2 || (payType == 0) != (money.signum() == 0)) {
            return say(400, "message", "不支持的支付方式", null);
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        boolean sinopec = type == 1 ? s(card, "type").equals("1") : Db.find("oil_items", "oil_item_id", c.p("oil_item_id")) != null;
        JsonObject o = Db.insert("user_orders", Call.json("userId", u.get("id"), "type", type,
                "title", new String[]{"油卡", "话费", "领卡"}[type - 1] + ("2".equals(c.p("type")) ? "套餐" + periods + "个月" : "充值"),
                "status", payType == 0 ? 1 : 0, "status_text", payType == 0 ? "充值中" : "待付款", "yuan_jia", or(c.p("amount"), "0"),
                "total_periods", periods, "price", price, "money", money.toPlainString(), "coupon", coupon == null ? "0" : s(coupon, "money"),
                "integral", BigDecimal.valueOf(points, 2).toPlainString(), "card_name", type == 2 ? "手机号" : sinopec ? "中石化加油卡" : "中石油加油卡",
                "cardno", type == 2 ? phone : s(card, "cardno"), "order_time", now));
        o.addProperty("orderno", new String[]{"YK", "HF", "LK"}[type - 1] + now.replaceAll("\\D", "").substring(0, 8) + String.format("%04d", o.get("id").getAsInt()));
        if (type == 3) {
            o.addProperty("name", s(address, "consignee"));
            o.addProperty("phone", s(address, "contact"));
            o.addProperty("address", s(address, "address") + s(address, "houseNumber"));
        }
        if (payType == 0) {
            u.addProperty("integral", Integer.parseInt(integral(u)) - points);
            return say(201, "message", "支付成功", null);
        }
        return pay(c, u, o, payType == 2 ? 1 : 2);
    }

    /** Stores an unpaid pay order of the user's order and answers what the wallet (channel 1 WeChat, 2 Alipay) takes. */
    private static JsonObject pay(Call c, JsonObject u, JsonObject o, int channel) throws Exception {
        JsonObject p = Db.insert("pay_orders", Call.json("userId", u.get("id"), "imei", s(o, "orderno"), "orderType", c.pInt("orderType", 0),
                "channelType", channel, "payMoney", s(o, "money"), "payState", "0"));
        String no = "P" + System.currentTimeMillis() + s(p, "id"), time = String.valueOf(System.currentTimeMillis() / 1000);
        if (channel == 1) {
            JsonObject d = Call.json("appid", "wxstandin", "partnerid", "1900000109", "prepayid", "wx" + no, "package", "Sign=WXPay",
                    "noncestr", md5(no).substring(0, 16), "timestamp", time);
            d.addProperty("sign", md5(d.toString()).toUpperCase());
            return c.ok(d);
        }
        String biz = Call.json("out_trade_no", no, "total_amount", s(o, "money"), "subject", s(o, "title")).toString();
        String info = "app_id=2016000000000000&biz_content=" + URLEncoder.encode(biz, "UTF-8") + "&method=alipay.trade.app.pay&timestamp=" + time;
        return c.ok(info + "&sign=" + md5(info));
    }

    /** An order action: the order must be in state from (-1: done or cancelled) and goes to state to (-1: deleted). */
    private static void change(Map<String, Backend.Handler> r, String path, int from, int to, String text, String done, String refused) {
        Backend.Handler previous = r.get(path);
        r.put(path, c -> {
            JsonObject o = order(c);
            if (o == null) {
                return previous != null ? previous.handle(c) : c.user() == null ? login(c) : say(400, "message", "订单不存在", null);
            }
            int status = o.get("status").getAsInt();
            if (from >= 0 ? status != from : status < 2) {
                return say(400, "message", refused, null);
            } else if (to < 0) {
                Db.delete("user_orders", s(o, "id"));
            } else {
                o.addProperty("status", to);
                o.addProperty("status_text", text);
            }
            return say(200, "message", done, null);
        });
    }

    /** The user's order of this id, whatever type is sent (the recharge order list opens a phone order with type 1). */
    private static JsonObject order(Call c) {
        JsonObject u = c.user(), o = Db.find("user_orders", "id", or(c.p("id"), "-"));
        return u == null || o == null || !s(o, "userId").equals(s(u, "id")) ? null : o;
    }

    private static JsonObject address(Call c) {
        JsonObject u = c.user(), a = Db.find("addresses", "id", or(c.p("addressId"), "-"));
        return u == null || a == null || !s(a, "userId").equals(s(u, "id")) ? null : a;
    }

    private static void setDefault(JsonObject a) {
        for (JsonObject o : Db.where("addresses", "userId", s(a, "userId"))) {
            o.addProperty("defaultFlag", o == a ? 1 : 0);
        }
    }

    private static Object phone(Call c, String list, String table, int classType) {
        JsonObject u = c.user();
        if (u == null) {
            return login(c);
        }
        return say(200, "message", "success", Call.json("phone", s(u, "mobile"), "phone_query", carrier(s(u, "mobile")), list, Db.table(table),
                "plan", plan(c.pInt("use_num", 0), money(c.p("gt_money")), Calendar.getInstance()),
                "coupon", String.valueOf(coupons(u, classType, c.p("gt_money")).size()), "integral", integral(u)));
    }

    /** Area (longest 7-digit segment) and carrier (3-digit prefix) of a mobile number. */
    private static String carrier(String mobile) {
        String area = "", name = "未知号段";
        for (JsonElement e : Db.table("phone_segments")) {
            if (mobile.startsWith(s(e, "prefix"))) {
                if (s(e, "prefix").length() == 3) {
                    name = s(e, "name");
                } else {
                    area = s(e, "name") + " ";
                }
            }
        }
        return area + name;
    }

    /** One row a month from start: no, price, time. */
    private static JsonArray plan(int months, String price, Calendar start) {
        JsonArray rows = new JsonArray();
        for (int i = 0; i < months; i++) {
            rows.add(Call.json("no", String.valueOf(i + 1), "price", price, "time", new SimpleDateFormat("yyyy-MM-dd").format(start.getTime())));
            start.add(Calendar.MONTH, 1);
        }
        return rows;
    }

    private static List<JsonObject> cards(JsonObject u) {
        List<JsonObject> rows = Db.where("oil_cards", "userId", s(u, "id"));
        Collections.reverse(rows);
        return rows;
    }

    /** Unused coupons of the user for this class that an amount (none: any) reaches. */
    private static List<JsonObject> coupons(JsonObject u, int classType, String amount) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : Db.where("coupons", "userId", s(u, "id"))) {
            if (s(o, "status").equals("1") && usable(o, classType, money(amount).equals("0") ? null : amount)) {
                rows.add(o);
            }
        }
        return rows;
    }

    private static boolean usable(JsonObject coupon, int classType, String amount) {
        return (classType == 0 || coupon.get("class_type").getAsInt() == classType)
                && (amount == null || new BigDecimal(money(amount)).compareTo(coupon.get("min").getAsBigDecimal()) >= 0);
    }

    private static String money(String amount) {
        return or(amount, "").matches("\\d+(\\.\\d+)?") ? new BigDecimal(amount).stripTrailingZeros().toPlainString() : "0";
    }

    private static String integral(JsonObject u) {
        return u.has("integral") ? s(u, "integral") : "0";
    }

    private static JsonObject login(Call c) {
        return say(10010, "message", "请先登录", null);
    }

    /** code with the text under the key its caller reads (msg or message), and data. */
    private static JsonObject say(int code, String key, String text, Object data) {
        return Call.json("code", code, key, text, "data", data);
    }

    private static String md5(String text) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
    }

    private static String s(JsonElement row, String field) {
        JsonElement v = row == null ? null : row.getAsJsonObject().get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static String or(String v, String def) {
        return v == null || v.isEmpty() ? def : v;
    }
}
