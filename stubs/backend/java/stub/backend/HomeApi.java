package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The backend stand-in's farms, farm types, areas, lands, comments, follow and give, the recommend
 * home, pastoral activities and booking.
 * An area's id goes out as "A" + its id, so that an id names one thing (enterFocus takes a farm's or an area's).
 * Where a request names a user (userId), lists mark what that user follows; without one nothing is marked.
 */
class HomeApi {

    /** The filter groups of the activity filters, in the order the app reads them, with their titles. */
    private static final String[][] FILTER_GROUPS = {{"ywfs", "游玩方式"}, {"price", "价格区间"}, {"protype", "项目类型"}};

    private final FarmServer server;
    private final Store store;

    HomeApi(FarmServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("getRecommendAdv", this::recommendAdv);
        server.route("getRecommend", this::recommend);
        server.route("getRecommendFarm", request -> Store.page(request, farmsOf(true, null, userOf(request))));
        server.route("getParentFarmByType", request -> Store.page(request,
                farmsOf(false, store.get("farmTypes", "id", request.param("typeId")), userOf(request))));
        server.route("enterFocus", this::focus);
        server.route("enterGive", request -> toggle("gives", store.userOf(request.param("token")),
                "farmId", store.get("farms", "id", request.param("id"))));
        server.route("enterFarmType", this::farmTypes);
        server.route("enterfarmvegertablearea", request -> areasOfType(request, 1));
        server.route("enterfarmfruitarea", request -> areasOfType(request, 2));
        server.route("enterfarmpasurearea", request -> areasOfType(request, 3));
        server.route("enterfarmparentsarea", request -> areasOfType(request, 4));
        server.route("vegetablearea", this::areaCounts);
        server.route("areasVegetable", this::lands);
        server.route("createLandOrder", this::createLandOrder);
        server.route("getVegetable", this::vegetable);
        server.route("getActivityType", request -> activityFilters());
        server.route("getActivity", this::activities);
        server.route("getActivityDetail", this::activityDetail);
        server.route("bookActivities", this::bookActivity);
        server.route("farmComments", request -> comments("farmComments", "farmId",
                store.get("farms", "id", request.param("farmId"))));
        server.route("commentFarm", this::commentFarm);
        server.route("areaComments", request -> comments("areaComments", "areaId", area(request.param("areaId"))));
    }

    // ids, users, counts

    private JsonObject area(String key) {
        if (!key.startsWith("A")) {
            throw new FarmServer.Failure(404, "areas " + key + " 不存在");
        }
        return store.get("areas", "id", key.substring(1));
    }

    private static String areaKey(JsonObject area) {
        return "A" + area.get("id").getAsInt();
    }

    /** The user that the request names by userId, or null when it names none. */
    private JsonObject userOf(FarmServer.Request request) {
        JsonElement id = request.body.get("userId");
        if (id == null || id.isJsonNull()) {
            return null;
        }
        return store.get("users", "id", id.getAsString());
    }

    private static String id(JsonObject row) {
        return row.get("id").getAsString();
    }

    private int count(String table, String field, JsonObject row) {
        return store.where(table, field, id(row)).size();
    }

    private JsonObject findOf(String table, JsonObject user, String field, JsonObject row) {
        return store.find(table, field, id(row), "userId", id(user));
    }

    private int followed(JsonObject user, String field, JsonObject row) {
        return user != null && findOf("follows", user, field, row) != null ? 1 : 0;
    }

    private int freeLands(JsonObject area) {
        int free = 0;
        for (JsonObject land : store.where("lands", "areaId", id(area))) {
            free += land.get("state").getAsInt() == 1 ? 1 : 0;
        }
        return free;
    }

    // follow and give

    private Object focus(FarmServer.Request request) {
        JsonObject user = store.userOf(request.param("token"));
        String id = request.param("id");
        return id.startsWith("A") ? toggle("follows", user, "areaId", area(id))
                : toggle("follows", user, "farmId", store.get("farms", "id", id));
    }

    /** Puts the user's row for the farm or area into the table, or takes it out: 1 when it is in now. */
    private int toggle(String table, JsonObject user, String field, JsonObject row) {
        JsonObject entry = findOf(table, user, field, row);
        if (entry != null) {
            store.table(table).remove(entry);
            return 0;
        }
        entry = new JsonObject();
        entry.addProperty("userId", user.get("id").getAsInt());
        entry.addProperty(field, row.get("id").getAsInt());
        store.table(table).add(entry);
        return 1;
    }

    // the recommend home and the farm grids

    private Object recommendAdv(FarmServer.Request request) {
        JsonArray ads = new JsonArray();
        for (JsonObject ad : store.where("ads", "position", request.param("type"))) {
            JsonObject out = new JsonObject();
            out.addProperty("adv_adress_id", id(ad));
            out.addProperty("adv_position_id", ad.get("position").getAsString());
            out.addProperty("adv_position_img_adress", ad.get("image").getAsString());
            out.addProperty("adv_position_jump", ad.get("farmId").getAsString());
            ads.add(out);
        }
        return ads;
    }

    /** recommend_sort carries the comment count and recommend_source the free lands: that is how the home reads them. */
    private Object recommend(FarmServer.Request request) {
        String type = request.param("recodType");
        if (!type.equals("farm") && !type.equals("area") && !type.equals("activity")) {
            throw new FarmServer.Failure(400, "未知的推荐类型 " + type);
        }
        JsonObject user = userOf(request);
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject recommend : store.where("recommends", "type", type)) {
            String refId = recommend.get("refId").getAsString();
            JsonObject out = new JsonObject();
            out.addProperty("recommend_type", type);
            if (type.equals("farm")) {
                JsonObject farm = store.get("farms", "id", refId);
                out.addProperty("recommend_id", id(farm));
                out.addProperty("recommend_name", farm.get("name").getAsString());
                out.addProperty("recommend_url", farm.get("image").getAsString());
                out.addProperty("recommend_address", farm.get("address").getAsString());
                out.addProperty("recommend_browse", farm.get("browse").getAsInt());
                out.addProperty("recommend_give", gives(farm));
                out.addProperty("recommend_sort", count("farmComments", "farmId", farm));
                out.addProperty("recommend_attention", followed(user, "farmId", farm));
            } else if (type.equals("area")) {
                JsonObject area = store.get("areas", "id", refId);
                out.addProperty("recommend_id", areaKey(area));
                out.addProperty("recommend_name", area.get("name").getAsString());
                out.addProperty("recommend_url", area.get("image").getAsString());
                out.addProperty("recommend_browse", area.get("browse").getAsInt());
                out.addProperty("recommend_sort", count("areaComments", "areaId", area));
                out.addProperty("recommend_source", freeLands(area));
                out.addProperty("recommend_attention", followed(user, "areaId", area));
            } else {
                JsonObject activity = store.get("activities", "id", refId);
                out.addProperty("recommend_id", id(activity));
                out.addProperty("recommend_name", activity.get("name").getAsString());
                out.addProperty("recommend_url", activity.get("image").getAsString());
                out.addProperty("recommend_price", activity.get("adultPrice").getAsInt());
                out.addProperty("recommend_original_price", activity.get("originalPrice").getAsInt());
                out.addProperty("recommend_sell", activity.get("sold").getAsInt());
                out.addProperty("recommend_endtime", activity.get("endDate").getAsString());
            }
            entries.add(out);
        }
        return Store.page(request, entries);
    }

    private int gives(JsonObject farm) {
        return farm.get("give").getAsInt() + count("gives", "farmId", farm);
    }

    /** The recommended farms, or those of a type, as the farm grids show them. */
    private List<JsonObject> farmsOf(boolean recommended, JsonObject type, JsonObject user) {
        List<JsonObject> farms = new ArrayList<>();
        for (JsonElement element : store.table("farms")) {
            JsonObject farm = element.getAsJsonObject();
            if (recommended ? farm.get("recommend").getAsBoolean() : farm.getAsJsonArray("types").contains(type.get("id"))) {
                JsonObject out = new JsonObject();
                out.addProperty("farm_id", id(farm));
                out.addProperty("farm_name", farm.get("name").getAsString());
                out.addProperty("farm_image", farm.get("image").getAsString());
                out.addProperty("comments", count("farmComments", "farmId", farm));
                out.addProperty("browse", farm.get("browse").getAsInt());
                out.addProperty("give", gives(farm));
                out.addProperty("farm_focus", followed(user, "farmId", farm));
                farms.add(out);
            }
        }
        return farms;
    }

    // a farm's types and areas, an area's lands

    /** A farm's types; each one's id is the farm's, which the area request of that type takes. */
    private Object farmTypes(FarmServer.Request request) {
        JsonObject farm = store.get("farms", "id", request.param("farmId"));
        JsonArray types = new JsonArray();
        for (JsonElement typeId : farm.getAsJsonArray("types")) {
            JsonObject out = new JsonObject();
            out.addProperty("id", id(farm));
            out.addProperty("farm_type_name", store.get("farmTypes", "id", typeId.getAsString()).get("name").getAsString());
            types.add(out);
        }
        return types;
    }

    private Object areasOfType(FarmServer.Request request, int typeId) {
        JsonObject farm = store.get("farms", "id", request.param("id"));
        JsonArray areas = new JsonArray();
        for (JsonObject area : store.where("areas", "farmId", id(farm))) {
            if (area.get("typeId").getAsInt() == typeId) {
                areas.add(areaOut(area));
            }
        }
        return areas;
    }

    private JsonObject areaOut(JsonObject area) {
        JsonObject out = new JsonObject();
        out.addProperty("areaId", areaKey(area));
        out.addProperty("areaName", area.get("name").getAsString());
        out.addProperty("areaImage", area.get("image").getAsString());
        out.addProperty("areaState", area.get("state").getAsString());
        out.addProperty("number", freeLands(area));
        return out;
    }

    private Object areaCounts(FarmServer.Request request) {
        JsonObject area = area(request.param("areaId"));
        JsonObject out = new JsonObject();
        out.addProperty("browse", area.get("browse").getAsInt());
        out.addProperty("comments", count("areaComments", "areaId", area));
        return out;
    }

    private Object lands(FarmServer.Request request) {
        JsonArray lands = new JsonArray();
        for (JsonObject land : store.where("lands", "areaId", id(area(request.param("areaId"))))) {
            JsonObject out = new JsonObject();
            out.addProperty("landId", id(land));
            out.addProperty("landName", land.get("name").getAsString());
            out.addProperty("landArea", land.get("size").getAsInt());
            out.addProperty("price", land.get("price").getAsInt());
            out.addProperty("state", land.get("state").getAsInt());
            out.addProperty("adress", land.get("video").getAsString());
            lands.add(out);
        }
        return lands;
    }

    /** An unpaid order of the user for free lands, each rented for its years; the lands stay free until it is paid. */
    private Object createLandOrder(FarmServer.Request request) {
        JsonObject user = store.get("users", "id", request.param("cuserId"));
        if (!request.body.has("list") || request.body.getAsJsonArray("list").size() == 0) {
            throw new FarmServer.Failure(400, "缺少参数 list");
        }
        JsonArray goods = new JsonArray();
        int total = 0;
        for (JsonElement element : request.body.getAsJsonArray("list")) {
            JsonObject item = element.getAsJsonObject();
            if (!item.has("goodsId")) {
                throw new FarmServer.Failure(400, "缺少参数 goodsId");
            }
            JsonObject land = store.get("lands", "id", item.get("goodsId").getAsString());
            int years = item.has("yearCount") ? item.get("yearCount").getAsInt() : 0;
            if (land.get("state").getAsInt() != 1) {
                throw new FarmServer.Failure(400, land.get("name").getAsString() + "不可租用");
            }
            if (years < 1) {
                throw new FarmServer.Failure(400, "租用年数至少为1");
            }
            JsonObject area = store.get("areas", "id", land.get("areaId").getAsString());
            JsonObject good = new JsonObject();
            good.addProperty("landId", land.get("id").getAsInt());
            good.addProperty("img", area.get("image").getAsString());
            good.addProperty("farmId", area.get("farmId").getAsInt());
            good.addProperty("farmName", store.get("farms", "id", area.get("farmId").getAsString()).get("name").getAsString());
            good.addProperty("areaName", area.get("name").getAsString());
            good.addProperty("landName", land.get("name").getAsString());
            good.addProperty("num", years);
            good.addProperty("price", land.get("price").getAsInt());
            good.addProperty("totalFee", years * land.get("price").getAsInt());
            total += good.get("totalFee").getAsInt();
            goods.add(good);
        }
        JsonObject first = goods.get(0).getAsJsonObject();
        JsonObject order = store.newOrder(user, "vegetables", first.get("farmId").getAsInt(),
                first.get("areaName").getAsString() + "_" + first.get("landName").getAsString(),
                first.get("img").getAsString(), goods.size(), total);
        order.add("goods", goods);

        JsonArray goodsList = new JsonArray();
        for (JsonElement element : goods) {
            JsonObject good = element.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("picPath", good.get("img").getAsString());
            out.addProperty("goodsFarmname", good.get("farmName").getAsString());
            out.addProperty("goodsAreaname", good.get("areaName").getAsString());
            out.addProperty("title", good.get("landName").getAsString());
            out.addProperty("num", good.get("num").getAsInt());
            out.addProperty("totalFee", good.get("totalFee").getAsInt());
            goodsList.add(out);
        }
        JsonObject result = new JsonObject();
        result.addProperty("orderId", order.get("orderId").getAsString());
        result.add("goodsList", goodsList);
        return result;
    }

    /** The areas of a farm type grouped by farm, a page of farms; the type by its id or its key. */
    private Object vegetable(FarmServer.Request request) {
        String typeId = request.param("typeId");
        JsonObject key = store.find("typeKeys", "key", typeId);
        JsonObject type = store.get("farmTypes", "id", key != null ? key.get("typeId").getAsString() : typeId);
        JsonObject user = userOf(request);
        List<JsonObject> groups = new ArrayList<>();
        for (JsonElement element : store.table("farms")) {
            JsonObject farm = element.getAsJsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject area : store.where("areas", "farmId", id(farm))) {
                if (area.get("typeId").equals(type.get("id"))) {
                    JsonObject out = areaOut(area);
                    out.addProperty("browse", area.get("browse").getAsInt());
                    out.addProperty("comments", count("areaComments", "areaId", area));
                    out.addProperty("focus", followed(user, "areaId", area));
                    list.add(out);
                }
            }
            if (list.size() > 0) {
                JsonObject group = new JsonObject();
                group.addProperty("farmName", farm.get("name").getAsString());
                group.add("list", list);
                groups.add(group);
            }
        }
        return Store.page(request, groups);
    }

    // pastoral activities

    private JsonArray options(String field) {
        JsonArray options = new JsonArray();
        for (JsonObject filter : store.where("activityFilters", "field", field)) {
            JsonObject option = new JsonObject();
            option.addProperty("content", filter.get("content").getAsString());
            options.add(option);
        }
        return options;
    }

    /** Activity types, areas, sort options, then the filter groups, each a title with its options. */
    private Object activityFilters() {
        JsonArray result = new JsonArray();
        JsonArray groups = new JsonArray();
        for (String[] group : FILTER_GROUPS) {
            JsonObject title = new JsonObject();
            title.addProperty("content", group[1]);
            title.add("list", options(group[0]));
            groups.add(title);
        }
        for (JsonArray list : new JsonArray[]{options("actiType"), options("areaName"), options("zmpx"), groups}) {
            JsonObject panel = new JsonObject();
            panel.add("list", list);
            result.add(panel);
        }
        return result;
    }

    private JsonObject filter(String field, String content) {
        for (JsonObject filter : store.where("activityFilters", "field", field)) {
            if (filter.get("content").getAsString().equals(content)) {
                return filter;
            }
        }
        throw new FarmServer.Failure(400, "未知的条件 " + content);
    }

    private Object activities(FarmServer.Request request) {
        JsonObject condition = request.body.has("conditionParm") && request.body.get("conditionParm").isJsonObject()
                ? request.body.getAsJsonObject("conditionParm") : new JsonObject();
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : store.table("activities")) {
            matching.add(element.getAsJsonObject());
        }
        for (String field : new String[]{"actiType", "areaName", "ywfs", "protype"}) {
            if (condition.has(field)) {
                String wanted = filter(field, condition.get(field).getAsString()).get("content").getAsString();
                matching.removeIf(activity -> !activity.get(field).getAsString().equals(wanted));
            }
        }
        if (condition.has("price")) {
            JsonObject range = filter("price", condition.get("price").getAsString());
            matching.removeIf(activity -> activity.get("adultPrice").getAsInt() < range.get("min").getAsInt()
                    || range.has("max") && activity.get("adultPrice").getAsInt() >= range.get("max").getAsInt());
        }
        if (condition.has("zmpx")) {
            String by = filter("zmpx", condition.get("zmpx").getAsString()).get("by").getAsString();
            Comparator<JsonObject> order = Comparator.comparingInt(activity -> activity.get(by.replace("-", "")).getAsInt());
            matching.sort(by.startsWith("-") ? order.reversed() : order);
        }
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject activity : matching) {
            JsonObject out = new JsonObject();
            out.addProperty("farm_id", id(activity));
            out.addProperty("farm_name", activity.get("name").getAsString());
            out.addProperty("farm_image", activity.get("image").getAsString());
            out.addProperty("price", activity.get("adultPrice").getAsInt());
            cards.add(out);
        }
        return Store.page(request, cards);
    }

    private Object activityDetail(FarmServer.Request request) {
        JsonObject activity = store.get("activities", "id", request.param("id"));
        JsonObject out = new JsonObject();
        out.addProperty("goodsImage", activity.get("image").getAsString());
        out.addProperty("goodsName", activity.get("name").getAsString());
        out.addProperty("num", activity.get("sold").getAsInt());
        out.addProperty("goodsPrice", activity.get("originalPrice").getAsInt());
        out.addProperty("goodsDiscount", activity.get("adultPrice").getAsInt());
        out.addProperty("commentCount", activity.get("comments").getAsInt());
        return out;
    }

    private Object bookActivity(FarmServer.Request request) {
        JsonObject activity = store.get("activities", "id", request.param("id"));
        JsonObject out = new JsonObject();
        out.addProperty("actiImage", activity.get("image").getAsString());
        out.addProperty("actiName", activity.get("name").getAsString());
        out.addProperty("actiPrice", activity.get("adultPrice").getAsInt());
        out.addProperty("actiChildPrice", activity.get("childPrice").getAsInt());
        out.addProperty("actiStartTime", activity.get("startDate").getAsString());
        out.addProperty("actiEndTime", activity.get("endDate").getAsString());
        return out;
    }

    // comments

    /** A farm's or an area's comments, newest first; u_message is the reply, "1" when there is none. */
    private Object comments(String table, String field, JsonObject row) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        JsonArray comments = new JsonArray();
        for (JsonObject comment : Store.newestFirst(store.where(table, field, id(row)), "time")) {
            JsonObject user = store.get("users", "id", comment.get("userId").getAsString());
            JsonObject out = new JsonObject();
            out.addProperty("m_name", user.get("username").getAsString());
            out.addProperty("m_images", user.get("file").getAsString());
            out.addProperty("m_message", comment.get("message").getAsString());
            out.addProperty("m_time", format.format(new Date(comment.get("time").getAsLong())));
            out.addProperty("u_message", comment.has("reply") ? comment.get("reply").getAsString() : "1");
            out.add("image", comment.has("images") ? comment.get("images") : new JsonArray());
            comments.add(out);
        }
        return comments;
    }

    private Object commentFarm(FarmServer.Request request) {
        JsonObject user = store.userOf(request.param("token"));
        JsonObject farm = store.get("farms", "id", request.param("farmId"));
        String message = request.param("message").trim();
        if (message.isEmpty()) {
            throw new FarmServer.Failure(400, "评论内容不能为空");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", store.nextId("farmComments", "id"));
        comment.addProperty("farmId", farm.get("id").getAsInt());
        comment.addProperty("userId", user.get("id").getAsInt());
        comment.addProperty("message", message);
        comment.addProperty("time", System.currentTimeMillis());
        store.table("farmComments").add(comment);
        return null;
    }
}
