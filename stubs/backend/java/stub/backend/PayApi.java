package stub.backend;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * The backend stand-in's WeChat prepay: for an unpaid order of the user, or a new booking of an
 * activity, the parameters that the WeChat app needs to pay, signed with the merchant key. Nothing
 * is paid here: the WeChat app would report the payment, and it isn't on this machine.
 */
class PayApi {

    private static final String APP_ID = "wx0standin0farm";
    private static final String PARTNER_ID = "1900000109";
    private static final String MERCHANT_KEY = "stand-in merchant key";

    private final FarmServer server;
    private final Store store;

    PayApi(FarmServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("wxPay", this::wxPay);
        server.route("payActivities", this::payActivities);
    }

    private Object wxPay(FarmServer.Request request) {
        JsonObject order = store.get("orders", "orderId", request.param("orderId"));
        if (!order.get("userId").getAsString().equals(request.param("userId"))) {
            throw new FarmServer.Failure(403, "不是该用户的订单");
        }
        if (!"0".equals(order.get("status").getAsString())) {
            throw new FarmServer.Failure(400, "订单不是待付款状态");
        }
        if (request.body.has("orderShippingAddressDto") && request.body.get("orderShippingAddressDto").isJsonObject()) {
            order.add("address", request.body.get("orderShippingAddressDto"));
        }
        return prepay(order.get("orderId").getAsString());
    }

    private Object payActivities(FarmServer.Request request) {
        JsonObject activity = store.get("activities", "id", request.param("actiId"));
        int adults = request.intParam("adultTicketNum");
        int children = request.intParam("childTicketNum");
        if (adults + children <= 0) {
            throw new FarmServer.Failure(400, "请选择人数");
        }
        store.get("users", "id", request.param("userId"));
        JsonObject booking = new JsonObject();
        booking.addProperty("id", store.nextId("bookings", "id"));
        booking.addProperty("activityId", activity.get("id").getAsInt());
        booking.addProperty("userId", request.intParam("userId"));
        booking.addProperty("adults", adults);
        booking.addProperty("children", children);
        booking.addProperty("linkName", request.param("linkName"));
        booking.addProperty("linkPhone", request.param("linkPhone"));
        booking.addProperty("playDate", request.param("playDate"));
        booking.addProperty("total", adults * activity.get("adultPrice").getAsDouble() + children * activity.get("childPrice").getAsDouble());
        booking.addProperty("status", "0");
        store.table("bookings").add(booking);
        return prepay("B" + booking.get("id").getAsInt());
    }

    private static JsonObject prepay(String orderId) {
        Map<String, String> params = new TreeMap<>();
        params.put("appid", APP_ID);
        params.put("partnerid", PARTNER_ID);
        // The prepay id is made here from a random UUID with a "wx" prefix, whereas in WeChat Pay
        // the prepay id is issued by WeChat's unified order call, so the WeChat app cannot
        // complete a payment with this one.
        params.put("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
        params.put("package", "Sign=WXPay");
        params.put("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            text.append(param.getKey()).append('=').append(param.getValue()).append('&');
        }
        text.append("key=").append(MERCHANT_KEY);
        JsonObject result = new JsonObject();
        for (Map.Entry<String, String> param : params.entrySet()) {
            result.addProperty(param.getKey(), param.getValue());
        }
        result.addProperty("sign", md5(text.toString()).toUpperCase());
        result.addProperty("orderId", orderId);
        return result;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
