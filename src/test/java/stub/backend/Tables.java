package stub.backend;

import com.google.gson.JsonObject;

import java.util.List;

/** Lets the app's tests look at the backend stand-in's tables. */
public class Tables {

    public static List<JsonObject> where(FarmServer server, String table, String field, String value) {
        synchronized (server.store) {
            return server.store.where(table, field, value);
        }
    }
}
