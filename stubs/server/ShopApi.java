// Backend stand-in: the beauty encyclopedia (baike classifies, archives, projects) and the mall
// (goods list and detail, mall activities, exchanging a goods for its price in the user's points).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class ShopApi {

    static void routes(Map<String, Backend.Handler> r) {
        r.put("classify/queryBaikeClassifyList", c -> {
            JsonArray data = new JsonArray();
            for (JsonObject top : Db.where("baike_classifies", "parentId", 0)) {
                JsonArray third = new JsonArray();
                for (JsonObject t : Db.where("baike_classifies", "parentId", top.get("id"))) {
                    third.add(Call.json("id", t.get("id"), "classifyName", t.get("classifyName")));
                }
                data.add(Call.json("classifyName", top.get("classifyName"), "iconUrl", top.get("iconUrl"), "thirdLevelClassifyList", third));
            }
            return c.ok(data);
        });
        r.put("classify/queryArchivesByClassifyId", c -> {
            JsonObject t = Db.find("baike_classifies", "id", c.p("classifyId"));
            JsonObject archive = new JsonObject();
            for (String k : new String[]{"archivesUrl", "archivesExplain"}) {
                if (t != null && t.has(k)) {
                    archive.add(k, t.get(k));
                }
            }
            return c.ok(archive);
        });
        r.put("baikeProject/queryBaikeProjectList", c -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject p : Db.where("baike_projects", "classifyId", c.p("classifyId"))) {
                JsonObject row = new JsonObject();
                for (String k : new String[]{"id", "projectName", "suitableCrowd", "safety", "complexity", "painDegree"}) {
                    row.add(k, p.get(k));
                }
                list.add(row);
            }
            return c.page(list, c.pInt("nowpage", 1), c.pInt("size", 10));
        });
        r.put("baikeProject/queryBaikeProjectDetail", c -> {
            JsonObject p = Db.find("baike_projects", "id", c.p("id"));
            return p == null ? c.fail(400, "项目不存在") : c.ok(p);
        });
        r.put("baikeProject/searchBaikeProjectListByName", c -> {
            String key = c.p("projectName") == null ? "" : c.p("projectName").trim();
            // the record page reads an item (a third-level classify): items named so or holding a project named so
            JsonArray data = new JsonArray();
            for (JsonElement e : Db.table("baike_classifies")) {
                JsonObject t = e.getAsJsonObject();
                boolean hit = t.get("parentId").getAsInt() != 0 && t.get("classifyName").getAsString().contains(key);
                for (JsonObject p : Db.where("baike_projects", "classifyId", t.get("id"))) {
                    hit |= p.get("projectName").getAsString().contains(key);
                }
                if (!key.isEmpty() && hit) {
                    data.add(Call.json("id", t.get("id"), "projectName", t.get("classifyName")));
                }
            }
            return c.ok(data);
        });

        r.put("goods/queryGoodsList", c -> {
            String key = c.p("searchKey") == null ? "" : c.p("searchKey");
            int classifyId = c.pInt("classifyId", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : Db.table("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("goodsName").getAsString().contains(key) && (classifyId == 0 || g.get("classifyId").getAsInt() == classifyId)
                        && (c.pInt("isInventory", 0) != 1 || g.get("inventory").getAsInt() > 0)) {
                    list.add(g);
                }
            }
            if (c.pInt("sortBy", 1) == 2) {
                list.sort((a, b) -> b.get("sellVolume").getAsInt() - a.get("sellVolume").getAsInt());
            }
            return c.page(list, c.pInt("nowpage", 1), 10);
        });
        r.put("goods/queryMallActivity", c -> {
            List<JsonObject> on = Db.where("mall_activities", "state", 1);
            return on.isEmpty() ? Call.json("code", 400, "msg", "暂无活动") : c.ok(on.get(0));
        });
        r.put("goods/queryMallActivityDetail", c -> {
            if (Db.find("mall_activities", "activityId", c.p("activityId")) == null) {
                return Call.json("code", 400, "message", "活动不存在");
            }
            return c.page(Db.where("goods", "activityId", c.p("activityId")), c.pInt("nowpage", 1), 10);
        });
        r.put("goods/queryGoodsDetail", c -> {
            JsonObject g = Db.find("goods", "goodsId", c.p("goodsId"));
            return g == null ? c.fail(400, "商品不存在") : c.ok(g);
        });
        r.put("product/exchange", c -> {
            JsonObject u = c.user();
            JsonObject g = Db.find("goods", "goodsId", c.p("goodsId"));
            if (u == null) {
                return c.needLogin();
            }
            if (g == null || g.get("inventory").getAsInt() <= 0) {
                return c.fail(400, "商品已售罄");
            }
            // the goods' price in points, taken from the user's points (users.integral, as sign-in and lottery keep them)
            int points = g.get("presentPrice").getAsBigDecimal().intValue(), integral = u.has("integral") ? u.get("integral").getAsInt() : 0;
            if (integral < points) {
                return c.fail(400, "积分不足，兑换需要" + points + "积分");
            }
            u.addProperty("integral", integral - points);
            g.addProperty("inventory", g.get("inventory").getAsInt() - 1);
            g.addProperty("sellVolume", g.get("sellVolume").getAsInt() + 1);
            Db.insert("goods_exchanges", Call.json("userId", u.get("id"), "goodsId", g.get("goodsId"), "spec", c.p("spec"),
                    "price", g.get("presentPrice"), "createTime", System.currentTimeMillis() / 1000));
            return Call.json("code", 200, "msg", "兑换成功");
        });
    }
}
