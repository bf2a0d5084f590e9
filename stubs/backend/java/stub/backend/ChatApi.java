package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The backend stand-in's friends and friend requests, logging out, and the chat server's user
 * names. A friendship is two rows of "friends", one for each side; a request is a row of
 * "friendRequests" whose state is "0" open, "1" agreed or "2" refused.
 */
class ChatApi {

    private final FarmServer server;
    private final Store store;

    ChatApi(FarmServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("loginOut", request -> {
            store.endSession(request.param("token"));
            return null;
        });
        server.route("friendList", this::friendList);
        server.route("findFriendByPhone", this::findFriendByPhone);
        server.route("addFriend", this::addFriend);
        server.route("friendRequests", this::friendRequests);
        server.route("answerFriendRequest", this::answerFriendRequest);
        // the chat server's: a user's name
        server.route("im/user", request -> store.get("users", "id", request.param("id")).get("username"));
    }

    private String text(JsonObject row, String field) {
        return row.get(field).getAsString();
    }

    /** A user as the app's friend beans show one. */
    private JsonObject person(String userId) {
        JsonObject user = store.get("users", "id", userId);
        JsonObject person = new JsonObject();
        person.addProperty("friendId", userId);
        person.addProperty("friendName", user.get("username").getAsString());
        person.addProperty("friendImage", user.get("file").getAsString());
        return person;
    }

    private boolean friends(String userId, String friendId) {
        return store.find("friends", "userId", userId, "friendId", friendId) != null;
    }

    private Object friendList(FarmServer.Request request) {
        String me = text(store.userOf(request.param("token")), "id");
        JsonArray result = new JsonArray();
        for (JsonObject row : store.where("friends", "userId", me)) {
            JsonObject friend = person(text(row, "friendId"));
            friend.addProperty("id", text(row, "id"));
            // "2": the friend runs a farm
            boolean owner = !store.where("farms", "ownerId", text(row, "friendId")).isEmpty();
            friend.addProperty("state", owner ? "2" : "1");
            result.add(friend);
        }
        return result;
    }

    private Object findFriendByPhone(FarmServer.Request request) {
        store.userOf(request.param("token"));
        JsonObject user = store.find("users", "phone", request.param("phone").trim());
        JsonArray result = new JsonArray();
        if (user != null) {
            result.add(person(text(user, "id")));
        }
        return result;
    }

    private Object addFriend(FarmServer.Request request) {
        String me = text(store.userOf(request.param("token")), "id");
        String friendId = text(store.get("users", "id", request.param("friendId")), "id");
        if (me.equals(friendId)) {
            throw new FarmServer.Failure(400, "不能添加自己为好友");
        }
        if (friends(me, friendId)) {
            throw new FarmServer.Failure(400, "你们已经是好友了");
        }
        for (JsonObject row : store.where("friendRequests", "fromId", me)) {
            if (text(row, "toId").equals(friendId) && "0".equals(text(row, "state"))) {
                throw new FarmServer.Failure(400, "已发送过好友请求");
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", store.nextId("friendRequests", "id"));
        row.addProperty("fromId", Integer.parseInt(me));
        row.addProperty("toId", Integer.parseInt(friendId));
        row.addProperty("state", "0");
        store.table("friendRequests").add(row);
        return null;
    }

    private Object friendRequests(FarmServer.Request request) {
        String me = text(store.userOf(request.param("token")), "id");
        List<JsonObject> rows = store.where("friendRequests", "toId", me);
        JsonArray result = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject sender = person(text(rows.get(i), "fromId"));
            sender.addProperty("id", text(rows.get(i), "id"));
            sender.addProperty("state", text(rows.get(i), "state"));
            result.add(sender);
        }
        return result;
    }

    private Object answerFriendRequest(FarmServer.Request request) {
        String me = text(store.userOf(request.param("token")), "id");
        JsonObject row = store.get("friendRequests", "id", request.param("id"));
        String state = request.param("state");
        if (!text(row, "toId").equals(me)) {
            throw new FarmServer.Failure(403, "不是发给你的好友请求");
        }
        if (!state.equals("1") && !state.equals("2")) {
            throw new FarmServer.Failure(400, "state 只能是 1 或 2");
        }
        if (!"0".equals(text(row, "state"))) {
            throw new FarmServer.Failure(400, "该请求已处理");
        }
        row.addProperty("state", state);
        String from = text(row, "fromId");
        if (state.equals("1") && !friends(me, from)) {
            befriend(me, from);
            befriend(from, me);
        }
        return null;
    }

    private void befriend(String userId, String friendId) {
        JsonObject row = new JsonObject();
        row.addProperty("id", store.nextId("friends", "id"));
        row.addProperty("userId", Integer.parseInt(userId));
        row.addProperty("friendId", Integer.parseInt(friendId));
        store.table("friends").add(row);
    }
}
