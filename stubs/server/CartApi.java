// Backend stand-in: the shopping cart (cart/getCart, cart/deleteCart), one row per shop and user in table carts.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class CartApi {

    static void routes(Map<String, Backend.Handler> r) {
        r.put("cart/getCart", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            return c.ok(Call.json("userCartList", Db.where("carts", "userId", u.get("id").getAsString())));
        });
        r.put("cart/deleteCart", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return c.needLogin();
            }
            List<String> ids = Arrays.asList((c.p("cartIds") == null ? "" : c.p("cartIds")).split(","));
            for (JsonObject shop : Db.where("carts", "userId", u.get("id").getAsString())) {
                for (Iterator<JsonElement> it = shop.getAsJsonArray("cartList").iterator(); it.hasNext(); ) {
                    if (ids.contains(it.next().getAsJsonObject().get("id").getAsString())) {
                        it.remove();
                    }
                }
                if (shop.getAsJsonArray("cartList").size() == 0) {
                    Db.delete("carts", shop.get("id"));
                }
            }
            return Call.json("code", 200, "msg", "删除成功");
        });
    }
}
