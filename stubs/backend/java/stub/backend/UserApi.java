/*
 * Routes four requests to the store's users table: login returns the user without password plus a
 * new token, register adds a new phone, password resets one, and im/connect maps a token to its
 * id.
 */
package stub.backend;

import com.google.gson.JsonObject;

/**
 * The backend stand-in's accounts: login by phone and password, registering, a new password, and
 * the chat server's connect, which tells the user behind a token.
 */
class UserApi {

    private final FarmServer server;
    private final Store store;

    UserApi(FarmServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("user/login", this::login);
        server.route("user/register", this::registerUser);
        server.route("user/password", this::password);
        server.route("im/connect", request -> store.userOf(request.param("token")).get("id"));
    }

    private Object login(FarmServer.Request request) {
        JsonObject user = store.find("users", "phone", request.param("mobile"));
        if (user == null || !user.get("password").getAsString().equals(request.param("password"))) {
            throw new FarmServer.Failure(400, "用户名或密码错误");
        }
        JsonObject result = user.deepCopy();
        result.remove("password");
        result.addProperty("token", store.newSession(user.get("id").getAsInt()));
        return result;
    }

    private Object registerUser(FarmServer.Request request) {
        String phone = request.param("mobile");
        if (store.find("users", "phone", phone) != null) {
            throw new FarmServer.Failure(400, "该手机号已注册");
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", store.nextId("users", "id"));
        user.addProperty("username", phone);
        user.addProperty("phone", phone);
        user.addProperty("password", request.param("password"));
        user.addProperty("file", store.base + "img/user.png");
        user.addProperty("sex", "1");
        user.addProperty("description", "");
        user.addProperty("points", "0");
        user.addProperty("email", "");
        store.table("users").add(user);
        return null;
    }

    private Object password(FarmServer.Request request) {
        JsonObject user = store.get("users", "phone", request.param("mobile"));
        user.addProperty("password", request.param("password"));
        return null;
    }
}
