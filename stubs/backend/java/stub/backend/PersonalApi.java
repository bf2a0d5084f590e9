package stub.backend;

import com.google.gson.JsonObject;

/**
 * The backend stand-in's routes for a user's own details: nickname, phone and sex, changed in the
 * users table by the user of the token, so that a later login returns them.
 */
class PersonalApi {

    private final FarmServer server;
    private final Store store;

    PersonalApi(FarmServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("updateNickname", request -> change(request, "username", request.param("username")));
        server.route("updateTel", this::updateTel);
        server.route("updateSex", request -> change(request, "sex", request.param("sex")));
    }

    /** The user named by uid, who must be the user of the token. */
    private JsonObject user(FarmServer.Request request) {
        JsonObject user = store.get("users", "id", request.param("uid"));
        if (store.userOf(request.param("token")) != user) {
            throw new FarmServer.Failure(403, "不能修改其他用户的信息");
        }
        return user;
    }

    private Object change(FarmServer.Request request, String field, String value) {
        user(request).addProperty(field, value);
        return null;
    }

    private Object updateTel(FarmServer.Request request) {
        String phone = request.param("phone");
        JsonObject user = user(request);
        JsonObject owner = store.find("users", "phone", phone);
        if (owner != null && owner != user) {
            throw new FarmServer.Failure(400, "该手机号已被使用");
        }
        user.addProperty("phone", phone);
        return null;
    }
}
