// Backend stand-in: the shopping cart (cart/getCart), one row per shop and user in table carts.
package server;

import com.google.gson.JsonObject;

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
    }
}
