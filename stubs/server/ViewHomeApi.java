// Backend stand-in: the view/ tabs (home, find, welfare, shop), the shop's products by class and price, nearby gas
// stations and the user's traffic violations. Products are the mall's goods table.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class ViewHomeApi {

    static void routes(Map<String, Backend.Handler> r) {
        r.put("index/index_list", c -> c.ok(Call.json("shop_index", products(Db.table("goods"), 1, 10), "msg", Db.table("announcements"),
                "oil_index", Db.table("oil_adverts"), "shop_jing", Db.where("goods_classes", "jing", 1), "banner", Db.where("banners", "place", "index"))));
        r.put("shop/haowu", c -> c.ok(products(Db.table("goods"), c.pInt("page", 1), 10)));
        r.put("shop/shop_index", c -> c.ok(Call.json("shop_index", products(Db.table("goods"), 1, 10), "pro_class", Db.table("goods_classes"),
                "shop_jing", Db.where("goods_classes", "jing", 1), "banner", Db.where("banners", "place", "shop"), "banner1", Db.where("banners", "place", "shop_ad"))));
        r.put("shop/product_class", c -> c.ok(Db.table("goods_classes")));
        r.put("shop/product", c -> {
            int classId = c.pInt("class_id", 0), order = c.pInt("order", 0);
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : Db.table("goods")) {
                if (classId == 0 || e.getAsJsonObject().get("classifyId").getAsInt() == classId) {
                    list.add(e);
                }
            }
            if (order != 0) {
                list.sort((a, b) -> (order == 1 ? -1 : 1) * Double.compare(price(a), price(b)));
            }
            return c.ok(products(list, c.pInt("page", 1), c.pInt("page_size", 15)));
        });
        r.put("find/index", c -> c.ok(Call.json("news", page(Db.table("news"), c.pInt("page", 1), c.pInt("page_size", 15)),
                "banner", Db.where("banners", "place", "find"))));
        r.put("fuli/index_list", c -> c.ok(Call.json("activity", page(Db.table("fuli_activities"), c.pInt("page", 1), c.pInt("page_size", 15)),
                "banner", Db.where("banners", "place", "fuli"))));
        r.put("find/oil_local", c -> {
            if (c.p("lat") == null || c.p("lat").isEmpty()) {
                return c.fail(400, "未获取到位置");
            }
            double lat = Double.parseDouble(c.p("lat")), lng = Double.parseDouble(c.p("lng"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : Db.table("gas_stations")) {
                JsonObject s = e.getAsJsonObject();
                double dy = (s.get("lat").getAsDouble() - lat) * 111.2, dx = (s.get("lng").getAsDouble() - lng) * 111.2 * Math.cos(Math.toRadians(lat));
                list.add(Call.json("name", s.get("name"), "address", s.get("address"), "distance", String.format(Locale.ROOT, "%.1f", Math.sqrt(dx * dx + dy * dy))));
            }
            list.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
            return c.ok(list);
        });
        r.put("user/wz_lists", c -> {
            JsonObject u = c.user();
            return u == null ? c.needLogin() : c.ok(Db.where("violations", "userId", u.get("id")));
        });
    }

    private static JsonArray page(Iterable<JsonElement> all, int page, int size) {
        JsonArray rows = new JsonArray();
        int i = 0;
        for (JsonElement e : all) {
            if (i >= (page - 1) * size && i < page * size) {
                rows.add(e);
            }
            i++;
        }
        return rows;
    }

    /** A page of goods in the shape the view/ shop reads: id, title, price (original), dis_price (paid), cover. */
    private static JsonArray products(Iterable<JsonElement> goods, int page, int size) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : page(goods, page, size)) {
            JsonObject g = e.getAsJsonObject();
            rows.add(Call.json("id", g.get("goodsId").getAsString(), "title", g.get("goodsName"), "price", g.get("originalPrice"),
                    "dis_price", g.get("presentPrice"), "cover", g.get("coverUrl")));
        }
        return rows;
    }

    private static double price(JsonElement g) {
        return g.getAsJsonObject().get("presentPrice").getAsDouble();
    }
}
