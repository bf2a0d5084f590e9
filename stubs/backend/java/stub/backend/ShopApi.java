package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The backend stand-in's farm shops, goods, the farms' seeds, addresses and orders.
 * Orders: orderId, userId, type ("vegetables" | "seed" | "cs"), status ("0" unpaid, "1" paid,
 * "2" awaiting delivery, "3" shipped, "4" done, "5" awaiting comment), createTime, and for the
 * list farmId, name, img, num and price (the order's total).
 */
class ShopApi {

    /** Freight of a delivery: a base and a part per unit, as the order screen shows it. */
    private static final double FREIGHT_BASE = 9;
    private static final double FREIGHT_PER_UNIT = 3;

    private final FarmServer server;
    private final Store store;

    ShopApi(FarmServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("shopBanner", this::shopBanner);
        server.route("allFarmShop", this::allFarmShop);
        server.route("pershop", this::pershop);
        server.route("goodsDetail", request -> goodsDetail(store.get("goods", "id", request.param("goodsId"))));
        server.route("farmSeeds", this::farmSeeds);
        server.route("addressList", this::addressList);
        server.route("setDefaultAddress", this::setDefaultAddress);
        server.route("getOrder", this::getOrder);
        server.route("getVege", this::getVege);
        server.route("buySeeds", this::buySeeds);
        server.route("selectOrder", this::selectOrder);
        server.route("cancelOrder", request -> removeOrders(request, "0", "只能取消待付款的订单"));
        server.route("delOrder", request -> removeOrders(request, "4|5", "只能删除已完成的订单"));
        server.route("sureOrder", this::sureOrder);
    }

    private Object shopBanner(FarmServer.Request request) {
        JsonArray result = new JsonArray();
        for (JsonElement row : store.table("shopBanners")) {
            JsonObject banner = row.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("adv_position_id", banner.get("id").getAsString());
            item.addProperty("adv_position_img_adress", banner.get("image").getAsString());
            item.addProperty("adv_position_jump", banner.get("farmId").getAsString());
            item.addProperty("adv_position_type", 1);
            item.addProperty("adv_position_state", 1);
            result.add(item);
        }
        return result;
    }

    private Object allFarmShop(FarmServer.Request request) {
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement row : store.table("farms")) {
            JsonObject farm = row.getAsJsonObject();
            JsonObject shop = new JsonObject();
            shop.addProperty("farmId", farm.get("id").getAsString());
            shop.addProperty("psrsonalFarmName", farm.get("name").getAsString());
            shop.addProperty("imgPath", farm.get("image").getAsString());
            shops.add(shop);
        }
        return Store.page(request, shops);
    }

    private Object pershop(FarmServer.Request request) {
        JsonObject farm = store.get("farms", "id", request.param("farmId"));
        JsonObject owner = store.get("users", "id", farm.get("ownerId").getAsString());
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject row : store.where("goods", "farmId", farm.get("id").getAsString())) {
            JsonObject item = goodsDetail(row);
            item.addProperty("videoPath", row.get("video").getAsString());
            goods.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("farmUserName", owner.get("username").getAsString());
        result.addProperty("farmUserImg", owner.get("file").getAsString());
        result.add("goodsList", Store.page(request, goods));
        return result;
    }

    private JsonObject goodsDetail(JsonObject goods) {
        JsonObject item = new JsonObject();
        item.addProperty("goodsId", goods.get("id").getAsString());
        item.addProperty("goodsName", goods.get("name").getAsString());
        item.addProperty("goodsImage", goods.get("image").getAsString());
        item.addProperty("goodsPrice", goods.get("price").getAsDouble());
        item.addProperty("goodsProduction", goods.get("production").getAsString());
        item.addProperty("goodsDescription", goods.get("description").getAsString());
        item.addProperty("farmName", store.get("farms", "id", goods.get("farmId").getAsString()).get("name").getAsString());
        item.addProperty("payCount", goods.get("payCount").getAsInt());
        return item;
    }

    /** A farm's seeds, each with how many of it the farm has sold in paid orders. */
    private Object farmSeeds(FarmServer.Request request) {
        JsonObject farm = store.get("farms", "id", request.param("farmId"));
        JsonArray result = new JsonArray();
        for (JsonObject seed : store.where("seeds", "farmId", farm.get("id").getAsString())) {
            int sold = 0;
            for (JsonObject order : store.where("orders", "type", "seed")) {
                if (!"0".equals(order.get("status").getAsString()) && order.has("items")) {
                    for (JsonElement item : order.getAsJsonArray("items")) {
                        if (item.getAsJsonObject().get("seedId").getAsString().equals(seed.get("id").getAsString())) {
                            sold += item.getAsJsonObject().get("count").getAsInt();
                        }
                    }
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", seed.get("id").getAsString());
            item.addProperty("farmId", seed.get("farmId").getAsString());
            item.addProperty("seeds_name", seed.get("name").getAsString());
            item.addProperty("seeds_img", seed.get("image").getAsString());
            item.addProperty("price", seed.get("price").getAsString());
            item.addProperty("countSaleNum", sold);
            result.add(item);
        }
        return result;
    }

    private Object addressList(FarmServer.Request request) {
        JsonObject user = store.get("users", "id", request.param("userId"));
        if (!user.get("phone").getAsString().equals(request.param("tel"))) {
            throw new FarmServer.Failure(403, "手机号与用户不符");
        }
        JsonArray result = new JsonArray();
        for (JsonObject address : store.where("addresses", "userId", user.get("id").getAsString())) {
            result.add(address);
        }
        return result;
    }

    private Object setDefaultAddress(FarmServer.Request request) {
        JsonObject address = store.get("addresses", "id", request.param("id"));
        String userId = store.get("users", "id", request.param("userId")).get("id").getAsString();
        if (!address.get("userId").getAsString().equals(userId)) {
            throw new FarmServer.Failure(403, "不是该用户的地址");
        }
        for (JsonObject other : store.where("addresses", "userId", userId)) {
            other.addProperty("isDefault", other == address);
        }
        return null;
    }

    /** An order of a shop good: the goods, the freight for the amount. */
    private Object getOrder(FarmServer.Request request) {
        JsonObject goods = store.get("goods", "id", request.param("goodsId"));
        JsonObject user = store.get("users", "id", request.param("userId"));
        int count = request.intParam("count");
        if (count <= 0 || count > goods.get("payCount").getAsInt()) {
            throw new FarmServer.Failure(400, "购买数量不在库存之内");
        }
        JsonObject order = store.newOrder(user, "cs", goods.get("farmId").getAsInt(), goods.get("name").getAsString(),
                goods.get("image").getAsString(), count, goods.get("price").getAsDouble() * count + freight(count));
        order.addProperty("goodsId", goods.get("id").getAsInt());
        return orderId(order);
    }

    /** An order to deliver products of the user's sowings: the freight for their weight. */
    private Object getVege(FarmServer.Request request) {
        JsonObject user = store.get("users", "id", request.param("userId"));
        JsonArray items = new JsonArray();
        List<String> names = new ArrayList<>();
        JsonObject firstSeed = null;
        int farmId = 0;
        int weight = 0;
        for (JsonElement element : list(request)) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject sowing = store.get("sowings", "id", field(entry, "sowId"));
            JsonObject rental = store.get("rentals", "id", sowing.get("rentalId").getAsString());
            if (!rental.get("userId").getAsString().equals(user.get("id").getAsString())) {
                throw new FarmServer.Failure(403, "不是该用户的种植");
            }
            int w = positive(entry, "weight");
            JsonObject seed = store.get("seeds", "id", sowing.get("seedId").getAsString());
            if (firstSeed == null) {
                firstSeed = seed;
                farmId = rental.get("farmId").getAsInt();
            }
            names.add(seed.get("name").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("sowId", sowing.get("id").getAsInt());
            item.addProperty("weight", w);
            items.add(item);
            weight += w;
        }
        JsonObject order = store.newOrder(user, "vegetables", farmId, String.join("、", names),
                firstSeed.get("image").getAsString(), weight, freight(weight));
        order.add("items", items);
        return orderId(order);
    }

    /** An order of seeds of a farm: their prices times the counts. */
    private Object buySeeds(FarmServer.Request request) {
        JsonObject user = store.get("users", "id", request.param("userId"));
        JsonArray items = new JsonArray();
        List<String> names = new ArrayList<>();
        JsonObject first = null;
        int count = 0;
        double price = 0;
        for (JsonElement element : list(request)) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject seed = store.get("seeds", "id", field(entry, "seedId"));
            if (!seed.get("farmId").getAsString().equals(field(entry, "farmId"))) {
                throw new FarmServer.Failure(400, "种子不属于该农场");
            }
            int c = positive(entry, "count");
            first = first == null ? seed : first;
            names.add(seed.get("name").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("seedId", seed.get("id").getAsInt());
            item.addProperty("count", c);
            items.add(item);
            count += c;
            price += seed.get("price").getAsDouble() * c;
        }
        JsonObject order = store.newOrder(user, "seed", first.get("farmId").getAsInt(), String.join("、", names),
                first.get("image").getAsString(), count, price);
        order.add("items", items);
        return orderId(order);
    }

    /** The user's orders of one status, newest first, as the order list shows them. */
    private Object selectOrder(FarmServer.Request request) {
        String userId = store.get("users", "id", request.param("userId")).get("id").getAsString();
        String status = request.param("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : store.where("orders", "userId", userId)) {
            if (status.equals(order.get("status").getAsString())) {
                rows.add(order);
            }
        }
        Store.newestFirst(rows, "createTime");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        JsonArray result = new JsonArray();
        for (JsonObject order : rows) {
            JsonObject farm = order.has("farmId") ? store.find("farms", "id", order.get("farmId").getAsString()) : null;
            JsonObject item = new JsonObject();
            item.addProperty("orderId", order.get("orderId").getAsString());
            item.addProperty("type", order.get("type").getAsString());
            item.addProperty("orderStatus", order.get("status").getAsString());
            item.addProperty("orderCreateTime", format.format(new Date(order.get("createTime").getAsLong())));
            item.addProperty("farmName", farm == null ? "" : farm.get("name").getAsString());
            item.addProperty("landName", order.has("name") ? order.get("name").getAsString() : "");
            item.addProperty("img", order.has("img") ? order.get("img").getAsString() : farm == null ? "" : farm.get("image").getAsString());
            item.addProperty("num", order.has("num") ? order.get("num").getAsInt() : 1);
            item.addProperty("price", order.has("price") ? order.get("price").getAsDouble() : 0);
            result.add(item);
        }
        return result;
    }

    /** Removes the listed orders if every one of them is in one of the statuses. */
    private Object removeOrders(FarmServer.Request request, String statuses, String refusal) {
        if (!request.body.has("orderItemIdId") || !request.body.get("orderItemIdId").isJsonArray()
                || request.body.getAsJsonArray("orderItemIdId").size() == 0) {
            throw new FarmServer.Failure(400, "缺少参数 orderItemIdId");
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement id : request.body.getAsJsonArray("orderItemIdId")) {
            JsonObject order = store.get("orders", "orderId", id.getAsString());
            if (!order.get("status").getAsString().matches(statuses)) {
                throw new FarmServer.Failure(400, refusal);
            }
            orders.add(order);
        }
        JsonArray table = store.table("orders");
        for (int i = table.size() - 1; i >= 0; i--) {
            if (orders.contains(table.get(i))) {
                table.remove(i);
            }
        }
        return null;
    }

    /** Receipt confirmed: a shipped order waits for the user's comment. */
    private Object sureOrder(FarmServer.Request request) {
        JsonObject order = store.get("orders", "orderId", request.param("orderId"));
        if (!"3".equals(order.get("status").getAsString())) {
            throw new FarmServer.Failure(400, "订单尚未发货");
        }
        order.addProperty("status", "5");
        return null;
    }

    private static double freight(int units) {
        return FREIGHT_BASE + FREIGHT_PER_UNIT * units;
    }

    private static JsonObject orderId(JsonObject order) {
        JsonObject result = new JsonObject();
        result.addProperty("orderId", order.get("orderId").getAsString());
        return result;
    }

    /** The request's non-empty list of entries. */
    private static JsonArray list(FarmServer.Request request) {
        if (!request.body.has("list") || !request.body.get("list").isJsonArray() || request.body.getAsJsonArray("list").size() == 0) {
            throw new FarmServer.Failure(400, "缺少参数 list");
        }
        return request.body.getAsJsonArray("list");
    }

    private static int positive(JsonObject entry, String name) {
        try {
            int value = Integer.parseInt(field(entry, name));
            if (value > 0) {
                return value;
            }
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new FarmServer.Failure(400, name + " 必须是大于0的数");
    }

    private static String field(JsonObject entry, String name) {
        if (!entry.has(name) || entry.get(name).isJsonNull()) {
            throw new FarmServer.Failure(400, "缺少参数 " + name);
        }
        return entry.get(name).getAsString();
    }
}
