package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * The backend stand-in's data: the tables of seed.json, kept in memory, the sessions of logged-in
 * users and the images that it serves. "${base}" in the seed file stands for the server's own
 * address.
 */
class Store {

    final String base;
    private final JsonObject tables;
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private Store(String base, JsonObject tables) {
        this.base = base;
        this.tables = tables;
    }

    static Store load(String base) throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            String text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            return new Store(base, new JsonParser().parse(text.replace("${base}", base)).getAsJsonObject());
        }
    }

    JsonArray table(String name) {
        if (!tables.has(name)) {
            tables.add(name, new JsonArray());
        }
        return tables.getAsJsonArray(name);
    }

    /** The rows of a table whose field equals the value (compared as text). */
    List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            JsonElement cell = row.getAsJsonObject().get(field);
            if (cell != null && !cell.isJsonNull() && cell.getAsString().equals(value)) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The first row whose field equals the value, or null. */
    JsonObject find(String table, String field, String value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The first row whose two fields equal the values, or null. */
    JsonObject find(String table, String field, String value, String field2, String value2) {
        for (JsonObject row : where(table, field, value)) {
            JsonElement cell = row.get(field2);
            if (cell != null && !cell.isJsonNull() && cell.getAsString().equals(value2)) {
                return row;
            }
        }
        return null;
    }

    /** The first row whose field equals the value; a request naming an unknown one fails. */
    JsonObject get(String table, String field, String value) {
        JsonObject row = find(table, field, value);
        if (row == null) {
            throw new FarmServer.Failure(404, table + " " + value + " 不存在");
        }
        return row;
    }

    /** The rows from index begin on, at most size of them; past the end an empty page. */
    static JsonArray slice(List<JsonObject> rows, int begin, int size) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(begin, 0); i < rows.size() && page.size() < size; i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    /** The page of the rows that the request's begin and size name. */
    static JsonArray page(FarmServer.Request request, List<JsonObject> rows) {
        return slice(rows, request.intParam("begin"), request.intParam("size"));
    }

    /** The rows sorted by the field, largest (newest) first. */
    static List<JsonObject> newestFirst(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparingLong((JsonObject row) -> row.get(field).getAsLong()).reversed());
        return rows;
    }

    /** A new unpaid order (status "0") of the user's, added to the orders table. */
    JsonObject newOrder(JsonObject user, String type, int farmId, String name, String img, int num, double price) {
        JsonObject order = new JsonObject();
        order.addProperty("orderId", String.valueOf(nextId("orders", "orderId")));
        order.addProperty("userId", user.get("id").getAsInt());
        order.addProperty("type", type);
        order.addProperty("status", "0");
        order.addProperty("createTime", System.currentTimeMillis());
        order.addProperty("farmId", farmId);
        order.addProperty("name", name);
        order.addProperty("img", img);
        order.addProperty("num", num);
        order.addProperty("price", Math.round(price * 100) / 100.0);
        table("orders").add(order);
        return order;
    }

    /** One more than the largest number in the field. */
    int nextId(String table, String field) {
        int max = 0;
        for (JsonElement row : table(table)) {
            JsonElement cell = row.getAsJsonObject().get(field);
            if (cell != null && !cell.isJsonNull()) {
                max = Math.max(max, Integer.parseInt(cell.getAsString()));
            }
        }
        return max + 1;
    }

    String newSession(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userId);
        return token;
    }

    /** The user of a token; a token that was never issued, or has ended, fails. */
    JsonObject userOf(String token) {
        Integer id = sessions.get(token);
        if (id == null) {
            throw new FarmServer.Failure(401, "token无效");
        }
        return get("users", "id", String.valueOf(id));
    }

    void endSession(String token) {
        userOf(token);
        sessions.remove(token);
    }

    /** Keeps an uploaded image and answers with the address where it is served. */
    String saveFile(byte[] content) {
        String path = "upload/" + (files.size() + 1) + ".png";
        files.put(path, content);
        return base + path;
    }

    /** An uploaded image, or for img/... a plain placeholder in a colour of its own; else null. */
    byte[] file(String path) {
        if (files.containsKey(path) || !path.startsWith("img/")) {
            return files.get(path);
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
