// Backend stand-in: the home tab (classifies, projects, hospitals, doctors and their images, cities, search with
// its history, follow/collect tracks and reservations).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class HomeApi {

    static void routes(Map<String, Backend.Handler> r) {
        r.put("classify/queryClassifyListByParentid", c -> {
            JsonArray data = new JsonArray();
            for (JsonObject k : Db.where("classifies", "parentId", c.p("parentId"))) {
                data.add(Call.json("id", k.get("id"), "classifyName", k.get("classifyName"), "iconUrl", k.get("iconUrl")));
            }
            return c.ok(data);
        });
        r.put("classify/queryClassifyListByOneLevelId", c -> {
            JsonArray data = new JsonArray();
            for (JsonObject two : Db.where("classifies", "parentId", c.p("oneLevelId"))) {
                JsonArray third = new JsonArray();
                for (JsonObject t : Db.where("classifies", "parentId", two.get("id"))) {
                    third.add(Call.json("id", t.get("id"), "classifyName", t.get("classifyName")));
                }
                data.add(Call.json("id", two.get("id"), "classifyName", two.get("classifyName"), "thirdLevelClassifyList", third));
            }
            return c.ok(data);
        });
        r.put("project/queryProjectListBySortTypeAndClassifyId", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : Db.table("projects")) {
                if (inClassify(e.getAsJsonObject(), c.p("classifyId"))) {
                    list.add(e.getAsJsonObject());
                }
            }
            switch (c.pInt("sortType", 0)) {
                case 1:
                    list.sort(Comparator.comparingInt((JsonObject p) -> -p.get("reservationCount").getAsInt()));
                    break;
                case 2:
                    list.sort(Comparator.comparingDouble((JsonObject p) -> p.get("projectMoney").getAsDouble()));
                    break;
                case 3:
                    list.sort(Comparator.comparingDouble((JsonObject p) -> -p.get("projectMoney").getAsDouble()));
                    break;
                case 4:
                    list.sort(Comparator.comparingInt((JsonObject p) -> -Db.where("diaries", "projectId", p.get("id")).size()));
                    break;
                case 5:
                    list.sort(Comparator.comparingDouble((JsonObject p) -> km(c, hospital(p))));
                    break;
            }
            return c.page(projectRows(c, list), c.pInt("nowpage", 1), c.pInt("size", 10));
        });
        r.put("project/queryProjectDetail", c -> {
            JsonObject p = Db.find("projects", "id", c.p("id"));
            if (p == null) {
                return c.fail(400, "项目不存在");
            }
            JsonObject h = hospital(p), d = Db.find("doctors", "id", p.get("doctorId"));
            JsonObject data = p.deepCopy();
            JsonArray images = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("images")) {
                images.add(Call.json("picUrl", e));
            }
            data.remove("images");
            data.add("projectImagesList", images);
            data.addProperty("trackFLag", tracked(c, 3, p));
            data.addProperty("distance", distance(c, h));
            for (String k : new String[]{"hospitalName", "telephone", "address", "serverId"}) {
                data.add(k, h.get(k));
            }
            data.add("doctorName", d.get("doctorName"));
            data.add("adeptProject", d.get("adeptProject"));
            return c.ok(data);
        });
        r.put("project/projectShare", c -> {
            JsonObject p = Db.find("projects", "id", c.p("projectId"));
            return p == null ? c.fail(400, "项目不存在") : c.ok(Call.json("shareTitle", p.get("projectTitle"),
                    "shareUrl", "http://203.0.113.10/project/share?id=" + p.get("id")));
        });
        r.put("project/queryDoctorProject", c -> grouped(c, "doctor", Db.where("projects", "doctorId", c.p("doctorId"))));
        r.put("project/queryHospitalProject", c -> grouped(c, "hospital", Db.where("projects", "hospitalId", c.p("hospitalId"))));

        r.put("hospital/queryHospitalList", c -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : Db.table("hospitals")) {
                JsonObject h = e.getAsJsonObject();
                if (!"1".equals(c.p("recommend")) || h.get("recommend").getAsInt() == 1) {
                    list.add(hospitalRow(h));
                }
            }
            return c.page(list, c.pInt("nowpage", 1), c.pInt("size", 10));
        });
        r.put("hospital/queryHospitalDetail", c -> {
            JsonObject h = Db.find("hospitals", "id", c.p("id"));
            if (h == null) {
                return c.fail(400, "机构不存在");
            }
            JsonObject data = h.deepCopy();
            data.remove("images");
            data.add("hospitalImagesList", images(h, 6));
            int count = 0;
            for (JsonObject p : Db.where("projects", "hospitalId", h.get("id"))) {
                count += p.get("reservationCount").getAsInt();
            }
            data.addProperty("reservationCount", count);
            data.addProperty("doctorCount", Db.where("doctors", "hospitalId", h.get("id")).size());
            data.addProperty("commentCount", Db.where("diaries", "hospitalId", h.get("id")).size());
            data.addProperty("trackFLag", tracked(c, 1, h));
            return c.ok(data);
        });
        r.put("hospitalImages/queryHospitalImagesByProjectId", c -> {
            JsonObject h = Db.find("hospitals", "id", c.p("hospitalId"));
            return h == null ? c.fail(400, "机构不存在") : c.ok(images(h, c.pInt("type", 0)));
        });
        r.put("doctor/queryDoctorList", c -> {
            List<JsonElement> list = new ArrayList<>();
            String hospitalId = c.p("hospitalId") == null ? "" : c.p("hospitalId");
            for (JsonElement e : Db.table("doctors")) {
                JsonObject d = e.getAsJsonObject();
                if ((hospitalId.isEmpty() || d.get("hospitalId").getAsString().equals(hospitalId))
                        && (!"1".equals(c.p("recommend")) || d.get("recommend").getAsInt() == 1)) {
                    list.add(doctorRow(d));
                }
            }
            return c.page(list, c.pInt("nowpage", 1), c.pInt("size", 10));
        });
        r.put("doctor/queryDoctorDetail", c -> {
            JsonObject d = Db.find("doctors", "id", c.p("id"));
            if (d == null) {
                return c.fail(400, "医师不存在");
            }
            JsonObject h = Db.find("hospitals", "id", d.get("hospitalId")), data = d.deepCopy();
            data.remove("images");
            int count = 0;
            for (JsonObject p : Db.where("projects", "doctorId", d.get("id"))) {
                count += p.get("reservationCount").getAsInt();
            }
            data.addProperty("reservationCount", count);
            data.addProperty("trackFLag", tracked(c, 2, d));
            for (String k : new String[]{"hospitalName", "address", "lat", "lon", "serverId"}) {
                data.add(k, h.get(k));
            }
            return c.ok(data);
        });
        r.put("doctorImages/queryDoctorImagesByProjectId", c -> {
            JsonObject d = Db.find("doctors", "id", c.p("doctorId"));
            return d == null ? c.fail(400, "医师不存在") : c.ok(images(d, c.pInt("type", 0)));
        });
        r.put("api/queryCity", c -> {
            JsonArray all = new JsonArray(), hot = new JsonArray();
            for (JsonElement e : Db.table("cities")) {
                JsonObject k = e.getAsJsonObject(), city = Call.json("cityName", k.get("cityName"), "cityCode", k.get("cityCode"));
                all.add(city);
                if (k.get("hot").getAsInt() == 1) {
                    hot.add(city);
                }
            }
            return c.ok(Call.json("cityList", all, "hotCityList", hot));
        });

        r.put("search/addSearchBySearchType", c -> {
            String key = c.p("searchKey") == null ? "" : c.p("searchKey").trim();
            int type = c.pInt("searchType", 1);
            if (key.isEmpty()) {
                return c.fail(400, "请输入搜索内容");
            }
            for (JsonObject s : history(c, type)) {
                if (s.get("title").getAsString().equals(key)) {
                    Db.delete("searches", s.get("id"));
                }
            }
            Db.insert("searches", Call.json("userId", userId(c), "searchType", type, "title", key));
            List<JsonObject> found = new ArrayList<>();
            String table = type == 2 ? "hospitals" : type == 3 ? "doctors" : "projects";
            String name = type == 2 ? "hospitalName" : type == 3 ? "doctorName" : "projectTitle";
            for (JsonElement e : Db.table(table)) {
                JsonObject o = e.getAsJsonObject();
                if (o.get(name).getAsString().contains(key) || o.has("adeptProject") && o.get("adeptProject").getAsString().contains(key)) {
                    found.add(o);
                }
            }
            List<JsonElement> rows = table.equals("projects") ? projectRows(c, found) : new ArrayList<>();
            for (int i = 0; rows.size() < found.size(); i++) {
                rows.add(type == 2 ? hospitalRow(found.get(i)) : doctorRow(found.get(i)));
            }
            return c.page(rows, c.pInt("nowpage", 1), c.pInt("size", 10));
        });
        r.put("search/querySearchListBySearchType", c -> {
            JsonArray data = new JsonArray();
            List<JsonObject> list = history(c, c.pInt("searchType", 1));
            for (int i = list.size() - 1; i >= 0 && data.size() < 10; i--) {
                data.add(Call.json("title", list.get(i).get("title")));
            }
            return c.ok(data);
        });
        r.put("search/removeSearchBySearchTyp", c -> {
            for (JsonObject s : history(c, c.pInt("searchType", 1))) {
                Db.delete("searches", s.get("id"));
            }
            return Call.json("code", 200, "msg", "已清空");
        });

        r.put("track/doTrack", c -> {
            JsonObject u = c.user();
            int type = c.pInt("trackType", 0);
            String id = c.p(type == 1 ? "hospitalId" : type == 2 ? "doctorId" : "projectId");
            if (u == null) {
                return c.needLogin();
            }
            if (type < 1 || type > 3 || Db.find(type == 1 ? "hospitals" : type == 2 ? "doctors" : "projects", "id", id) == null) {
                return c.fail(400, "关注对象不存在");
            }
            JsonObject t = track(u, type, id);
            if (t != null) {
                Db.delete("tracks", t.get("id"));
                return Call.json("code", 200, "msg", type == 3 ? "已取消收藏" : "已取消关注");
            }
            Db.insert("tracks", Call.json("userId", u.get("id"), "trackType", type, "targetId", Integer.parseInt(id)));
            return Call.json("code", 200, "msg", type == 3 ? "收藏成功" : "关注成功");
        });
        r.put("reservation/createOrder", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            if (c.p("reservationTime") == null || c.p("reservationTime").isEmpty()) {
                return c.fail(400, "请选择预约时间");
            }
            JsonObject o = new JsonObject();
            for (String k : new String[]{"doctorId", "hospitalId", "hospitalName", "projectId", "projectTitle", "mobile",
                    "reservationMoney", "reservationTime", "message", "reservationType"}) {
                o.addProperty(k, c.p(k) == null ? "" : c.p(k));
            }
            JsonObject p = Db.find("projects", "id", o.get("projectId").getAsString());
            JsonObject d = Db.find("doctors", "id", p != null ? p.get("doctorId").getAsString() : o.get("doctorId").getAsString());
            if (d != null && o.get("hospitalId").getAsString().isEmpty()) {
                o.add("hospitalId", d.get("hospitalId"));
                o.add("hospitalName", Db.find("hospitals", "id", d.get("hospitalId")).get("hospitalName"));
            }
            if (Db.find("hospitals", "id", o.get("hospitalId").getAsString()) == null) {
                return c.fail(400, "预约对象不存在");
            }
            o.add("userId", u.get("id"));
            o.addProperty("ordreState", "1");
            Db.insert("reservations", o);
            o.addProperty("imei", "YY" + System.currentTimeMillis() + o.get("id"));
            return c.ok(o);
        });
    }

    private static boolean inClassify(JsonObject p, String classifyId) {
        if (classifyId == null || classifyId.isEmpty() || classifyId.equals("0")) {
            return true;
        }
        for (JsonObject k = Db.find("classifies", "id", p.get("classifyId")); k != null; k = Db.find("classifies", "id", k.get("parentId"))) {
            if (k.get("id").getAsString().equals(classifyId)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject hospital(JsonObject p) {
        return Db.find("hospitals", "id", p.get("hospitalId"));
    }

    /** Straight-line km from the request's lat/lon to the hospital; MAX_VALUE without a location. */
    private static double km(Call c, JsonObject h) {
        try {
            double lat = Double.parseDouble(c.p("lat")), lon = Double.parseDouble(c.p("lon"));
            double dy = (h.get("lat").getAsDouble() - lat) * 111.2;
            double dx = (h.get("lon").getAsDouble() - lon) * 111.2 * Math.cos(Math.toRadians(lat));
            return Math.sqrt(dx * dx + dy * dy);
        } catch (RuntimeException e) {
            return Double.MAX_VALUE;
        }
    }

    private static String distance(Call c, JsonObject h) {
        double km = km(c, h);
        return km == Double.MAX_VALUE ? "" : String.format("%.1f", km);
    }

    private static List<JsonElement> projectRows(Call c, List<JsonObject> list) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject p : list) {
            JsonObject h = hospital(p);
            rows.add(Call.json("id", p.get("id"), "projectId", p.get("id"), "coverUrl", p.get("coverUrl"), "projectTitle", p.get("projectTitle"),
                    "hospitalName", h.get("hospitalName"), "reservationCount", p.get("reservationCount"),
                    "projectMoney", p.get("projectMoney"), "distance", distance(c, h)));
        }
        return rows;
    }

    /** A doctor's or hospital's projects grouped by their top-level classify. */
    private static JsonObject grouped(Call c, String owner, List<JsonObject> projects) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        int count = 0;
        for (JsonObject p : projects) {
            if (inClassify(p, c.p("classifyId"))) {
                JsonObject k = Db.find("classifies", "id", p.get("classifyId"));
                while (k.get("parentId").getAsInt() != 0) {
                    k = Db.find("classifies", "id", k.get("parentId"));
                }
                groups.computeIfAbsent(k.get("classifyName").getAsString(), n -> new ArrayList<>()).add(p);
                count += p.get("reservationCount").getAsInt();
            }
        }
        JsonArray names = new JsonArray(), lists = new JsonArray();
        int total = 0;
        for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
            names.add(Call.json("classifyName", g.getKey()));
            lists.add(Call.json("classifyName", g.getKey(), "projectList", projectRows(c, g.getValue())));
            total += g.getValue().size();
        }
        return c.ok(Call.json("totalProject", total, "reservationCount", count, owner + "ClassifyList", names, owner + "ProjectList", lists));
    }

    private static JsonObject hospitalRow(JsonObject h) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"id", "logoUrl", "hospitalName", "operatingCount", "address", "hospitalArea"}) {
            row.add(k, h.get(k));
        }
        return row;
    }

    private static JsonObject doctorRow(JsonObject d) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"id", "doctorName", "profile", "doctorType", "workingTime", "doctorAvatar", "adeptProject"}) {
            row.add(k, d.get(k));
        }
        row.add("hospitalName", Db.find("hospitals", "id", d.get("hospitalId")).get("hospitalName"));
        return row;
    }

    private static JsonArray images(JsonObject owner, int type) {
        JsonArray data = new JsonArray();
        for (JsonElement e : owner.getAsJsonArray("images")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) {
                data.add(Call.json("picUrl", e.getAsJsonObject().get("picUrl")));
            }
        }
        return data;
    }

    private static JsonObject track(JsonObject u, int type, Object targetId) {
        for (JsonObject t : Db.where("tracks", "userId", u.get("id"))) {
            if (t.get("trackType").getAsInt() == type && t.get("targetId").getAsString().equals(String.valueOf(targetId))) {
                return t;
            }
        }
        return null;
    }

    private static String tracked(Call c, int type, JsonObject target) {
        JsonObject u = c.user();
        return u != null && track(u, type, target.get("id").getAsString()) != null ? "1" : "0";
    }

    private static String userId(Call c) {
        JsonObject u = c.user();
        return u == null ? "0" : u.get("id").getAsString();
    }

    private static List<JsonObject> history(Call c, int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : Db.where("searches", "userId", userId(c))) {
            if (s.get("searchType").getAsInt() == type) {
                list.add(s);
            }
        }
        return list;
    }
}
