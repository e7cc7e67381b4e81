// Backend stand-in: chat records (chat/saveMessage into table chat_messages) and the promoted users of the
// signed-in user (extension/queryExtensionUserList from table extensions, rows referencing users).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

class MsgApi {

    static void routes(Map<String, Backend.Handler> r) {
        r.put("chat/saveMessage", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            if (c.p("content") == null || c.p("toChatName") == null) {
                return c.fail(400, "参数错误");
            }
            Db.insert("chat_messages", Call.json("userId", u.get("id"), "chatType", c.pInt("chatType", 1), "content", c.p("content"),
                    "toChatName", c.p("toChatName"), "receiveId", c.p("receiveId"),
                    "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
            return Call.json("code", 200, "msg", "保存成功");
        });
        r.put("extension/queryExtensionUserList", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            JsonArray rows = new JsonArray();
            for (JsonObject e : Db.where("extensions", "userId", u.get("id").getAsString())) {
                JsonObject f = Db.find("users", "id", e.get("extensionUserId").getAsString());
                rows.add(Call.json("avatar", f.get("avatar"), "nickName", f.get("nickName"), "mobile", f.get("mobile"), "createTime", e.get("createTime")));
            }
            return c.page(rows, c.pInt("nowpage", 1), c.pInt("size", 10));
        });
    }
}
