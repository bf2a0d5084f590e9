package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The backend stand-in's routes for a user's farm: rented lands, sowings, dynamics, the store of
 * products and seeds, goods on sale, points, questions, personal and farm information, images.
 * Own tables: farmDynamics, storeProducts (harvested products, one per sowing), seedStore, sellGoods
 * (status 2 on sale, 1 taken off), pointsRecords, questions, farmProfiles (the farm name and
 * introduction of a user who owns no farm; the picture is his own).
 */
class MyApi {

    private final FarmServer server;
    private final Store store;

    MyApi(FarmServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("personalType", this::personalType);
        server.route("personalGoods", this::personalGoods);
        server.route("findSowByGoodsId", this::findSowByGoodsId);
        server.route("getDynamic", this::getDynamic);
        server.route("findStore", this::findStore);
        server.route("findSeeds", this::findSeeds);
        server.route("findLand", this::findLand);
        server.route("sow", this::sow);
        server.route("farmInfo", this::farmInfo);
        server.route("farmInformation", request -> obj("farm_logo", store.get("farms", "id", request.param("farmId")).get("image")));
        server.route("modifyFarmInfo", this::modifyFarmInfo);
        server.route("getImg", request -> store.saveFile(image(request.param("img"))));
        server.route("updateUserImg", this::updateUserImg);
        server.route("upGoods", this::upGoods);
        server.route("mySellGoods", this::mySellGoods);
        server.route("goodsStatus", this::goodsStatus);
        server.route("pointsRecord", this::pointsRecord);
        server.route("questions", this::questions);
    }

    /** The user's kinds of rented land: "userId_typeId" for each farm type among the rentals. */
    private Object personalType(FarmServer.Request request) {
        String userId = user(request.param("userId")).get("id").getAsString();
        JsonArray types = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject rental : store.where("rentals", "userId", userId)) {
            String type = rental.get("typeId").getAsString();
            if (!seen.contains(type)) {
                seen.add(type);
                types.add(obj("cfarmtypeid", userId + "_" + type));
            }
        }
        return types;
    }

    /** The user's rented lands of one kind, each with its land's video. */
    private Object personalGoods(FarmServer.Request request) {
        String[] kind = request.param("cfarmtypeid").split("_");
        if (kind.length != 2) {
            throw new FarmServer.Failure(400, "cfarmtypeid 无效");
        }
        String userId = user(kind[0]).get("id").getAsString();
        JsonArray lands = new JsonArray();
        for (JsonObject rental : store.where("rentals", "userId", userId)) {
            if (rental.get("typeId").getAsString().equals(kind[1])) {
                JsonObject land = store.get("lands", "id", rental.get("landId").getAsString());
                lands.add(obj("goodspersonalid", rental.get("id").getAsString(), "allName", rental.get("name"),
                        "goodsName", land.get("name"), "isrent", 1, "videoAddress", land.get("video"),
                        "farmId", rental.get("farmId").getAsString()));
            }
        }
        return lands;
    }

    /** The sowings on a rented land, with their growth stage. */
    private Object findSowByGoodsId(FarmServer.Request request) {
        JsonObject rental = store.get("rentals", "id", request.param("goodsId"));
        JsonArray sowings = new JsonArray();
        for (JsonObject sowing : store.where("sowings", "rentalId", rental.get("id").getAsString())) {
            JsonObject seed = store.get("seeds", "id", sowing.get("seedId").getAsString());
            sowings.add(obj("sowId", sowing.get("id").getAsString(), "seedsName", seed.get("name"), "seedsImg", seed.get("image"),
                    "matureStatus", sowing.get("stage"), "sowNum", sowing.get("sowNum").getAsString()));
        }
        return sowings;
    }

    /** A farm's dynamics, newest first, page pageNum (from 1) of pageSize. */
    private Object getDynamic(FarmServer.Request request) {
        String farmId = store.get("farms", "id", request.param("farmId")).get("id").getAsString();
        int page = request.intParam("pageNum");
        int size = request.intParam("pageSize");
        if (page < 1 || size < 1) {
            throw new FarmServer.Failure(400, "分页参数无效");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : Store.newestFirst(store.where("farmDynamics", "farmId", farmId), "time")) {
            rows.add(obj("farmId", farmId, "time", row.get("time"), "message", row.get("message")));
        }
        return Store.slice(rows, (page - 1) * size, size);
    }

    /** The user's harvested products that are still in store. */
    private Object findStore(FarmServer.Request request) {
        String userId = user(request.param("userId")).get("id").getAsString();
        JsonArray products = new JsonArray();
        for (JsonObject product : store.where("storeProducts", "userId", userId)) {
            if (product.get("count").getAsInt() > 0) {
                JsonObject seed = seedOf(product.get("sowId").getAsString());
                products.add(obj("goodsImg", seed.get("image"), "goodsName", seed.get("name"),
                        "goodsCount", product.get("count"), "sowId", product.get("sowId").getAsString()));
            }
        }
        return products;
    }

    private Object findSeeds(FarmServer.Request request) {
        String userId = user(request.param("userId")).get("id").getAsString();
        JsonArray seeds = new JsonArray();
        for (JsonObject row : store.where("seedStore", "userId", userId)) {
            if (row.get("amount").getAsInt() > 0) {
                JsonObject seed = store.get("seeds", "id", row.get("seedId").getAsString());
                seeds.add(obj("seedId", seed.get("id").getAsString(), "seedsName", seed.get("name"),
                        "imgPath", seed.get("image"), "amount", row.get("amount")));
            }
        }
        return seeds;
    }

    private Object findLand(FarmServer.Request request) {
        String userId = user(request.param("userId")).get("id").getAsString();
        JsonArray lands = new JsonArray();
        for (JsonObject rental : store.where("rentals", "userId", userId)) {
            lands.add(obj("cGoodId", rental.get("id").getAsString(), "landName", rental.get("name")));
        }
        return lands;
    }

    /** Takes sownum of a seed from the land's renter's seed store and starts a sowing on the land. */
    private Object sow(FarmServer.Request request) {
        JsonObject rental = store.get("rentals", "id", request.param("goodid"));
        String seedId = store.get("seeds", "id", request.param("seedid")).get("id").getAsString();
        int count = request.intParam("sownum");
        JsonObject stock = store.find("seedStore", "userId", rental.get("userId").getAsString(), "seedId", seedId);
        if (count < 1 || stock == null || stock.get("amount").getAsInt() < count) {
            throw new FarmServer.Failure(400, "种子数量不足");
        }
        stock.addProperty("amount", stock.get("amount").getAsInt() - count);
        store.table("sowings").add(obj("id", store.nextId("sowings", "id"), "rentalId", rental.get("id"),
                "seedId", Integer.parseInt(seedId), "stage", "1", "sowNum", count, "sowTime", System.currentTimeMillis()));
        return "播种成功";
    }

    private Object farmInfo(FarmServer.Request request) {
        JsonObject user = user(request.param("userId"));
        JsonObject farm = farmProfile(user);
        return obj("by6", farm.has("image") ? farm.get("image") : user.get("file"),
                "psrsonalfarmname", farm.get("name"), "remarks", farm.get("remarks"));
    }

    private Object modifyFarmInfo(FarmServer.Request request) {
        JsonObject farm = farmProfile(user(request.param("userId")));
        farm.addProperty("name", request.param("psrsonalfarmname"));
        farm.addProperty("remarks", request.param("remarks"));
        return "农场信息修改成功";
    }

    /** Makes an uploaded image (its address) or a data URL the user's picture and their farms'. */
    private Object updateUserImg(FarmServer.Request request) {
        JsonObject user = store.userOf(request.param("token"));
        if (!user.get("id").getAsString().equals(request.param("userId"))) {
            throw new FarmServer.Failure(403, "不能修改其他用户的头像");
        }
        String url = request.param("url");
        if (url.startsWith("data:")) {
            url = store.saveFile(image(url));
        } else if (!url.startsWith(store.base) || store.file(url.substring(store.base.length())) == null) {
            throw new FarmServer.Failure(400, "图片地址无效");
        }
        user.addProperty("file", url);
        for (JsonObject farm : store.where("farms", "ownerId", user.get("id").getAsString())) {
            farm.addProperty("image", url);
        }
        return url;
    }

    /** Puts an amount of a stored product on sale at a price, or changes its good on sale. */
    private Object upGoods(FarmServer.Request request) {
        String userId = store.userOf(request.param("token")).get("id").getAsString();
        JsonObject product = store.find("storeProducts", "userId", userId, "sowId", request.param("sowId"));
        if (product == null) {
            throw new FarmServer.Failure(404, "仓库中没有该产品");
        }
        BigDecimal price;
        try {
            price = new BigDecimal(request.param("price").trim());
        } catch (NumberFormatException e) {
            price = BigDecimal.ZERO;
        }
        if (price.signum() <= 0) {
            throw new FarmServer.Failure(400, "价格不正确");
        }
        int count = request.intParam("count");
        if (count < 1 || count > product.get("count").getAsInt()) {
            throw new FarmServer.Failure(400, "数量超出库存");
        }
        JsonObject good = store.find("sellGoods", "userId", userId, "sowId", product.get("sowId").getAsString());
        if (good == null) {
            good = obj("id", store.nextId("sellGoods", "id"), "userId", Integer.parseInt(userId), "sowId", product.get("sowId"),
                    "time", System.currentTimeMillis());
            store.table("sellGoods").add(good);
        }
        good.addProperty("price", price.stripTrailingZeros().toPlainString());
        good.addProperty("count", count);
        good.addProperty("status", 2);
        return null;
    }

    /** The user's goods on sale, newest first, paged by begin and size. */
    private Object mySellGoods(FarmServer.Request request) {
        String userId = store.userOf(request.param("token")).get("id").getAsString();
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject good : Store.newestFirst(store.where("sellGoods", "userId", userId), "id")) {
            JsonObject seed = seedOf(good.get("sowId").getAsString());
            JsonObject product = store.find("storeProducts", "sowId", good.get("sowId").getAsString());
            goods.add(obj("goodsId", good.get("id").getAsString(), "sowId", good.get("sowId").getAsString(),
                    "goodsImage", seed.get("image"), "goodsName", seed.get("name"), "goodsProduction", good.get("count"),
                    "goodsPrice", good.get("price"), "saleStatus", good.get("status"),
                    "storeCount", product == null ? 0 : product.get("count").getAsInt()));
        }
        JsonObject result = new JsonObject();
        result.add("goodsList", Store.page(request, goods));
        return result;
    }

    private Object goodsStatus(FarmServer.Request request) {
        String userId = store.userOf(request.param("token")).get("id").getAsString();
        JsonObject good = store.get("sellGoods", "id", request.param("goodsId"));
        if (!good.get("userId").getAsString().equals(userId)) {
            throw new FarmServer.Failure(403, "不是该用户的商品");
        }
        String status = request.param("status");
        if (!status.equals("1") && !status.equals("2")) {
            throw new FarmServer.Failure(400, "状态无效");
        }
        good.addProperty("status", Integer.parseInt(status));
        return null;
    }

    private Object pointsRecord(FarmServer.Request request) {
        String userId = store.userOf(request.param("token")).get("id").getAsString();
        JsonArray records = new JsonArray();
        for (JsonObject row : Store.newestFirst(store.where("pointsRecords", "userId", userId), "createtime")) {
            records.add(obj("remark", row.get("remark"), "createtime", row.get("createtime"), "isadd", row.get("isadd"), "total", row.get("total")));
        }
        return records;
    }

    /** The questions as a tree: groups, their questions, each question's answer. */
    private Object questions(FarmServer.Request request) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement element : store.table("questions")) {
            JsonObject row = element.getAsJsonObject();
            JsonArray answer = new JsonArray();
            answer.add(obj("name", row.get("answer")));
            groups.computeIfAbsent(row.get("group").getAsString(), group -> new JsonArray())
                    .add(obj("name", row.get("question"), "children", answer));
        }
        JsonArray children = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            children.add(obj("name", group.getKey(), "children", group.getValue()));
        }
        return obj("name", "常见问题", "children", children);
    }

    private JsonObject user(String id) {
        return store.get("users", "id", id);
    }

    /** The farm the user owns, else his own farm profile, with no name or introduction until he saves one. */
    private JsonObject farmProfile(JsonObject user) {
        String userId = user.get("id").getAsString();
        JsonObject farm = store.find("farms", "ownerId", userId);
        if (farm == null) {
            farm = store.find("farmProfiles", "userId", userId);
        }
        if (farm == null) {
            farm = obj("userId", user.get("id"), "name", "", "remarks", "");
            store.table("farmProfiles").add(farm);
        }
        return farm;
    }

    private JsonObject seedOf(String sowId) {
        return store.get("seeds", "id", store.get("sowings", "id", sowId).get("seedId").getAsString());
    }

    /** The bytes of an image given as a data URL ("data:image/...;base64,..."). */
    private static byte[] image(String dataUrl) {
        int comma = dataUrl.indexOf(',');
        if (!dataUrl.startsWith("data:image/") || comma < 0 || !dataUrl.substring(0, comma).endsWith(";base64")) {
            throw new FarmServer.Failure(400, "图片数据无效");
        }
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(dataUrl.substring(comma + 1));
            if (ImageIO.read(new ByteArrayInputStream(bytes)) == null) {
                throw new FarmServer.Failure(400, "图片数据无效");
            }
            return bytes;
        } catch (IllegalArgumentException | IOException e) {
            throw new FarmServer.Failure(400, "图片数据无效");
        }
    }

    /** An object of the pairs: a name, then its value (a number, text, boolean or JSON element). */
    private static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value instanceof JsonElement) {
                object.add((String) pairs[i], (JsonElement) value);
            } else if (value instanceof Number) {
                object.addProperty((String) pairs[i], (Number) value);
            } else {
                object.addProperty((String) pairs[i], value == null ? null : String.valueOf(value));
            }
        }
        return object;
    }
}
