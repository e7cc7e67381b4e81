// Backend stand-in: diaries (diary/*), their comments, replies and praise (comments/*, track/doCare), following users
// (track/trackUser) and the messages about them (msg/*). Tables: diary_classifies, diaries, comments, praises, follows, notices.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

class DiaryApi {

    static void routes(Map<String, Backend.Handler> r) {
        r.put("diary/queryDiaryClassify", c -> c.ok(Db.table("diary_classifies")));
        r.put("diary/queryDiaryList", c -> {
            int classifyId = c.pInt("classifyId", 0);
            String projectId = c.p("projectId");
            JsonArray rows = new JsonArray();
            for (JsonObject d : newest(Db.table("diaries"))) {
                if ((classifyId == 0 || classifyId == d.get("classifyId").getAsInt()) && (projectId == null || projectId.equals(s(d, "projectId")))) {
                    rows.add(diary(d, c.user()));
                }
            }
            return c.page(rows, c.pInt("nowpage", 1), c.pInt("size", 10));
        });
        r.put("diary/queryDiaryDetail", c -> {
            JsonObject d = Db.find("diaries", "id", c.p("id"));
            return d == null ? c.fail(400, "日记不存在") : c.ok(diary(d, c.user()));
        });
        r.put("diary/queryChoosePoject", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement p : Db.table("projects")) {
                rows.add(Call.json("projectId", p.getAsJsonObject().get("id"), "projectTitle", p.getAsJsonObject().get("projectTitle")));
            }
            return c.ok(rows);
        });
        r.put("diary/qureyHospitalAndDoctor", c -> {
            JsonObject p = Db.find("projects", "id", c.p("projectId"));
            if (p == null) {
                return c.fail(400, "项目不存在");
            }
            JsonArray hospitals = new JsonArray(), doctors = new JsonArray();
            for (JsonObject same : Db.where("projects", "classifyId", s(p, "classifyId"))) {
                JsonObject h = Db.find("hospitals", "id", s(same, "hospitalId"));
                JsonObject doc = Db.find("doctors", "id", s(same, "doctorId"));
                JsonObject hr = Call.json("hospitalId", same.get("hospitalId"), "hospitalName", h == null ? "" : h.get("hospitalName"));
                JsonObject dr = Call.json("doctorId", same.get("doctorId"), "doctorName", doc == null ? "" : doc.get("doctorName"));
                if (h != null && !hospitals.contains(hr)) {
                    hospitals.add(hr);
                }
                if (doc != null && !doctors.contains(dr)) {
                    doctors.add(dr);
                }
            }
            return c.ok(Call.json("hospitalList", hospitals, "doctorList", doctors));
        });
        r.put("diary/addDiary", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            JsonObject p = Db.find("projects", "id", c.p("projectId"));
            if (p == null) {
                return c.fail(400, "请选择项目");
            }
            if (Db.find("hospitals", "id", c.p("hospitalId")) == null || Db.find("doctors", "id", c.p("doctorId")) == null) {
                return c.fail(400, "请选择医院和医生");
            }
            if (c.p("operatingTime") == null || c.p("operatingTime").isEmpty()) {
                return c.fail(400, "请选择手术时间");
            }
            JsonObject k = Db.find("classifies", "id", s(p, "classifyId"));
            while (k != null && k.get("parentId").getAsLong() != 0) {
                k = Db.find("classifies", "id", s(k, "parentId"));
            }
            Db.insert("diaries", Call.json("userId", u.get("id"), "classifyId", k == null ? 0 : k.get("id").getAsLong(), "projectId", p.get("id"),
                    "hospitalId", c.pInt("hospitalId", 0), "doctorId", c.pInt("doctorId", 0), "operatingTime", c.p("operatingTime"),
                    "beforePic", c.p("beforePic"), "afterPic", c.p("afterPic"), "diaryContext", c.p("diaryContext"), "createTime", now()));
            return Call.json("code", 200, "msg", "success");
        });
        r.put("comments/queryDiaryComment", c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject cm : newest(Db.where("comments", "diaryId", c.p("diaryId")))) {
                if (cm.get("commentId").getAsLong() == 0) {
                    rows.add(comment(cm, c.user()));
                }
            }
            return c.page(rows, c.pInt("nowpage", 1), c.pInt("size", 10));
        });
        r.put("comments/queryDiaryCare", c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject p : newest(Db.where("praises", "diaryId", c.p("diaryId")))) {
                if (p.get("careType").getAsInt() == 1) {
                    JsonObject a = Db.find("users", "id", s(p, "userId"));
                    rows.add(Call.json("nickName", a.get("nickName"), "avatar", a.get("avatar"), "signature", a.has("signature") ? a.get("signature") : ""));
                }
            }
            return c.page(rows, c.pInt("nowpage", 1), c.pInt("size", 10));
        });
        r.put("comments/queryDiaryCommentReply", c -> {
            JsonObject top = top(Db.find("comments", "id", c.p("commentId")));
            if (top == null) {
                return c.fail(400, "评论不存在");
            }
            List<JsonObject> all = Db.where("comments", "commentId", s(top, "id"));
            all.add(0, top);
            JsonArray rows = new JsonArray();
            for (JsonObject cm : all) {
                JsonObject to = Db.find("users", "id", s(cm, cm.has("replyUserId") ? "replyUserId" : "userId"));
                JsonObject o = comment(cm, c.user());
                o.remove("replyList");
                o.add("replyCommentId", cm.get("id"));
                o.addProperty("commentsType", cm == top ? "1" : "2");
                o.add("replyNickName", to == null ? null : to.get("nickName"));
                rows.add(o);
            }
            return c.page(rows, c.pInt("nowpage", 1), c.pInt("size", 10));
        });
        r.put("comments/addDiaryComment", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            if (Db.find("diaries", "id", c.p("diaryId")) == null) {
                return c.fail(400, "日记不存在");
            }
            if (c.p("context") == null || c.p("context").trim().isEmpty()) {
                return c.fail(400, "请输入评论内容");
            }
            Db.insert("comments", Call.json("diaryId", c.pInt("diaryId", 0), "userId", u.get("id"), "commentId", 0, "context", c.p("context"), "createTime", now()));
            return Call.json("code", 200, "msg", "评论成功");
        });
        r.put("comments/addDiaryCommentReply", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            JsonObject to = Db.find("comments", "id", c.p("commentId"));
            if (to == null) {
                return c.fail(400, "评论不存在");
            }
            if (c.p("context") == null || c.p("context").trim().isEmpty()) {
                return c.fail(400, "请输入回复内容");
            }
            Db.insert("comments", Call.json("diaryId", to.get("diaryId"), "userId", u.get("id"), "commentId", top(to).get("id"),
                    "replyId", to.get("id"), "replyUserId", to.get("userId"), "context", c.p("context"), "createTime", now()));
            return Call.json("code", 200, "msg", "回复成功");
        });
        r.put("comments/removeCommentById", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            JsonObject cm = Db.find("comments", "id", c.p("commentId"));
            if (cm == null) {
                return c.fail(400, "评论不存在");
            }
            if (!s(cm, "userId").equals(s(u, "id"))) {
                return c.fail(400, "只能删除自己的评论");
            }
            List<JsonObject> gone = Db.where("comments", "commentId", s(cm, "id"));
            gone.add(cm);
            for (JsonObject g : gone) {
                Db.delete("comments", s(g, "id"));
                for (JsonObject p : Db.where("praises", "commentId", s(g, "id"))) {
                    Db.delete("praises", s(p, "id"));
                }
            }
            return Call.json("code", 200, "msg", "删除成功");
        });
        r.put("track/doCare", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            int careType = c.pInt("careType", 1);
            String id = c.p("commentsId") == null || c.p("commentsId").isEmpty() ? c.p("replyCommentId") : c.p("commentsId");
            JsonObject target = careType == 1 ? Db.find("diaries", "id", c.p("diaryId")) : Db.find("comments", "id", id);
            if (target == null) {
                return c.fail(400, careType == 1 ? "日记不存在" : "评论不存在");
            }
            JsonObject mine = praise(u, careType == 1 ? "diaryId" : "commentId", s(target, "id"));
            if (mine != null) {
                Db.delete("praises", s(mine, "id"));
                return Call.json("code", 200, "msg", "已取消点赞");
            }
            Db.insert("praises", Call.json("userId", u.get("id"), "careType", careType, "diaryId", careType == 1 ? target.get("id") : target.get("diaryId"),
                    "commentId", careType == 1 ? 0 : target.get("id").getAsLong(), "createTime", now()));
            return Call.json("code", 200, "msg", "点赞成功");
        });
        r.put("track/trackUser", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            if (Db.find("users", "id", c.p("trackUserId")) == null) {
                return c.fail(400, "用户不存在");
            }
            if (s(u, "id").equals(c.p("trackUserId"))) {
                return c.fail(400, "不能关注自己");
            }
            for (JsonObject f : Db.where("follows", "userId", s(u, "id"))) {
                if (s(f, "trackUserId").equals(c.p("trackUserId"))) {
                    Db.delete("follows", s(f, "id"));
                    return Call.json("code", 200, "msg", "已取消关注");
                }
            }
            Db.insert("follows", Call.json("userId", u.get("id"), "trackUserId", c.pInt("trackUserId", 0), "createTime", now()));
            return Call.json("code", 200, "msg", "关注成功");
        });
        r.put("msg/queryComments", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            JsonArray rows = new JsonArray();
            for (JsonObject cm : newest(Db.table("comments"))) {
                JsonObject d = Db.find("diaries", "id", s(cm, "diaryId"));
                boolean reply = cm.get("commentId").getAsLong() != 0;
                if (s(cm, "userId").equals(s(u, "id")) || !s(u, "id").equals(reply ? s(cm, "replyUserId") : s(d, "userId"))) {
                    continue;
                }
                JsonObject to = reply ? Db.find("comments", "id", s(cm, "replyId")) : null;
                JsonObject o = about(d, Db.find("users", "id", s(cm, "userId")));
                o.add("commentsTime", cm.get("createTime"));
                o.addProperty("commentsType", reply ? "2" : "1");
                o.add("context", reply ? (to == null ? null : to.get("context")) : cm.get("context"));
                o.add("replyContext", reply ? cm.get("context") : null);
                rows.add(o);
            }
            return c.page(rows, c.pInt("nowpage", 1), c.pInt("size", 10));
        });
        r.put("msg/queryCare", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            JsonArray rows = new JsonArray();
            for (JsonObject p : newest(Db.table("praises"))) {
                JsonObject d = Db.find("diaries", "id", s(p, "diaryId"));
                JsonObject cm = p.get("careType").getAsInt() == 1 ? null : Db.find("comments", "id", s(p, "commentId"));
                if (s(p, "userId").equals(s(u, "id")) || !s(u, "id").equals(s(cm == null ? d : cm, "userId"))) {
                    continue;
                }
                JsonObject o = about(d, Db.find("users", "id", s(p, "userId")));
                o.add("createTime", p.get("createTime"));
                o.addProperty("careType", cm == null ? "1" : "2");
                o.add("commentsContext", cm == null ? null : cm.get("context"));
                rows.add(o);
            }
            return c.page(rows, c.pInt("nowpage", 1), c.pInt("size", 10));
        });
        r.put("msg/queryNotice", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            JsonArray rows = new JsonArray();
            for (JsonObject n : newest(Db.table("notices"))) {
                if (s(n, "userId").equals("0") || s(n, "userId").equals(s(u, "id"))) {
                    rows.add(n);
                }
            }
            return c.page(rows, c.pInt("nowpage", 1), c.pInt("size", 10));
        });
    }

    /** A diary as the lists and the detail page read it, with the flags of user u (null: logged out). */
    private static JsonObject diary(JsonObject d, JsonObject u) {
        JsonObject o = about(d, Db.find("users", "id", s(d, "userId")));
        for (String f : new String[]{"id", "userId", "createTime", "operatingTime", "beforePic", "afterPic"}) {
            o.add(f, d.get(f));
        }
        int stars = 0, mine = 0;
        for (JsonObject p : Db.where("praises", "diaryId", s(d, "id"))) {
            if (p.get("careType").getAsInt() == 1) {
                stars++;
                mine += u != null && s(p, "userId").equals(s(u, "id")) ? 1 : 0;
            }
        }
        o.addProperty("starCount", stars);
        o.addProperty("careFLag", mine);
        o.addProperty("messageCount", Db.where("comments", "diaryId", s(d, "id")).size());
        o.addProperty("trackFLag", u != null && follows(u, s(d, "userId")) ? 1 : 0);
        return o;
    }

    /** The diary's project, hospital and text with the name and avatar of user a. */
    private static JsonObject about(JsonObject d, JsonObject a) {
        JsonObject p = Db.find("projects", "id", s(d, "projectId"));
        JsonObject h = Db.find("hospitals", "id", s(d, "hospitalId"));
        JsonObject k = Db.find("diary_classifies", "classifyId", s(d, "classifyId"));
        return Call.json("diaryId", d.get("id"), "nickName", a.get("nickName"), "avatar", a.get("avatar"), "diaryContext", d.get("diaryContext"),
                "afterPic", d.get("afterPic"), "projectTitle", p == null ? null : p.get("projectTitle"), "projectMoney", p == null ? null : p.get("projectMoney"),
                "hospitalName", h == null ? null : h.get("hospitalName"), "classifyName", k == null ? null : k.get("classifyName"));
    }

    private static JsonObject comment(JsonObject cm, JsonObject u) {
        JsonObject a = Db.find("users", "id", s(cm, "userId"));
        JsonObject p = u == null ? null : praise(u, "commentId", s(cm, "id"));
        JsonArray replies = new JsonArray();
        for (JsonObject re : Db.where("comments", "commentId", s(cm, "id"))) {
            replies.add(Call.json("replyCommentId", re.get("id"), "userId", re.get("userId"), "context", re.get("context"),
                    "nickName", Db.find("users", "id", s(re, "userId")).get("nickName")));
        }
        return Call.json("commentId", cm.get("id"), "userId", cm.get("userId"), "nickName", a.get("nickName"), "avatar", a.get("avatar"),
                "context", cm.get("context"), "createTime", cm.get("createTime"), "starCount", Db.where("praises", "commentId", s(cm, "id")).size(),
                "isCare", p == null ? "0" : "1", "replyList", replies);
    }

    private static JsonObject top(JsonObject cm) {
        return cm == null || cm.get("commentId").getAsLong() == 0 ? cm : Db.find("comments", "id", s(cm, "commentId"));
    }

    private static JsonObject praise(JsonObject u, String field, String id) {
        for (JsonObject p : Db.where("praises", "userId", s(u, "id"))) {
            if (s(p, field).equals(id) && (field.equals("commentId") || p.get("careType").getAsInt() == 1)) {
                return p;
            }
        }
        return null;
    }

    private static boolean follows(JsonObject u, String userId) {
        for (JsonObject f : Db.where("follows", "userId", s(u, "id"))) {
            if (s(f, "trackUserId").equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /** Rows, latest id first. */
    private static List<JsonObject> newest(Iterable<? extends JsonElement> rows) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : rows) {
            list.add(e.getAsJsonObject());
        }
        list.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        return list;
    }

    private static String s(JsonObject row, String field) {
        return row == null || row.get(field) == null || row.get(field).isJsonNull() ? "" : row.get(field).getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
