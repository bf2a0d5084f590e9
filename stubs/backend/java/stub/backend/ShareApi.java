package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The backend stand-in's farms to share, with the share banner. Whether the user of the token has
 * given to or follows a farm is read from the gives and follows tables that HomeApi's enterGive and
 * enterFocus keep.
 */
class ShareApi {

    private final FarmServer server;
    private final Store store;

    ShareApi(FarmServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("shareFarms", this::farms);
        server.route("shareBanner", request -> banner());
    }

    /** 1 when the table holds the user's row for the farm. */
    private int marked(String table, JsonObject user, JsonObject farm) {
        return store.find(table, "farmId", farm.get("id").getAsString(), "userId", user.get("id").getAsString()) == null ? 0 : 1;
    }

    private Object farms(FarmServer.Request request) {
        JsonObject user = store.userOf(request.param("token"));
        JsonArray farms = new JsonArray();
        for (JsonElement element : store.table("farms")) {
            JsonObject farm = element.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("farm_id", farm.get("id").getAsString());
            out.addProperty("farm_name", farm.get("name").getAsString());
            out.addProperty("farm_image", farm.get("image").getAsString());
            out.addProperty("browse", farm.get("browse").getAsInt());
            out.addProperty("comments", store.where("farmComments", "farmId", farm.get("id").getAsString()).size());
            out.addProperty("give", marked("gives", user, farm));
            out.addProperty("farm_focus", marked("follows", user, farm));
            farms.add(out);
        }
        return farms;
    }

    private Object banner() {
        JsonArray banners = new JsonArray();
        for (JsonElement element : store.table("shareBanners")) {
            JsonObject banner = element.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("adv_adress_id", banner.get("id").getAsString());
            out.addProperty("adv_position_img_adress", banner.get("image").getAsString());
            out.addProperty("adv_position_jump", banner.get("farmId").getAsString());
            banners.add(out);
        }
        return banners;
    }
}
