/*
 * Stand-in for RevenueCat's service, the subscription backend that the Purchases SDK asks (billing is not rebuilt):
 * one small JDK HTTP server on a free localhost port. Every app user id is a customer without purchases, so the
 * app sees the account unpaid; there are no offerings (the store's products come from Google Play, not rebuilt).
 * The log-in (POST /v1/subscribers/identify) answers 201 the first time an app user id is seen here and 200 after,
 * which the SDK reports as its "created" flag. start() sets the system property "pepper.revenuecat.url", which App
 * hands to Purchases.proxyURL before configure.
 */
package revenuecat;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;

public final class RevenueCatServer {
    private static RevenueCatServer running;

    private final HttpServer server;
    private final Gson gson = new Gson();
    /** App user id -> when it was first seen here. */
    private final Map<String, Instant> firstSeen = new HashMap<>();

    private RevenueCatServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server once per JVM on a free port and points the app's Purchases SDK at it. */
    public static synchronized RevenueCatServer start() throws IOException {
        if (running == null) {
            running = new RevenueCatServer(0);
            System.setProperty("pepper.revenuecat.url", running.url());
        }
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] p = exchange.getRequestURI().getRawPath().substring(1).split("/");
        String method = exchange.getRequestMethod();
        int status = 200;
        JsonObject reply;
        synchronized (this) {
            if (p.length == 3 && p[1].equals("subscribers") && method.equals("GET")) {
                reply = customerInfo(decode(p[2]));
            } else if (p.length == 4 && p[1].equals("subscribers") && p[3].equals("offerings") && method.equals("GET")) {
                seen(decode(p[2]));
                reply = new JsonObject();
                reply.add("current_offering_id", JsonNull.INSTANCE);
                reply.add("offerings", new com.google.gson.JsonArray());
            } else if (p.length == 3 && p[2].equals("identify") && method.equals("POST")) {
                JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                String appUserId = body.get("new_app_user_id").getAsString();
                status = firstSeen.containsKey(appUserId) ? 200 : 201;
                reply = customerInfo(appUserId);
            } else {
                status = 404;
                reply = new JsonObject();
                reply.addProperty("code", 7259);
                reply.addProperty("message", "Not found: " + method + " " + exchange.getRequestURI().getRawPath());
            }
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Instant seen(String appUserId) {
        return firstSeen.computeIfAbsent(appUserId, id -> Instant.now().truncatedTo(ChronoUnit.SECONDS));
    }

    /** The customer info of an app user id without purchases, in the shape of RevenueCat's REST API. */
    private JsonObject customerInfo(String appUserId) {
        Instant now = Instant.now();
        JsonObject subscriber = new JsonObject();
        for (String key : new String[]{"entitlements", "subscriptions", "non_subscriptions", "other_purchases"}) {
            subscriber.add(key, new JsonObject());
        }
        subscriber.addProperty("first_seen", seen(appUserId).toString());
        subscriber.addProperty("original_app_user_id", appUserId);
        for (String key : new String[]{"original_application_version", "original_purchase_date", "management_url"}) {
            subscriber.add(key, JsonNull.INSTANCE);
        }
        JsonObject info = new JsonObject();
        info.addProperty("request_date", now.truncatedTo(ChronoUnit.SECONDS).toString());
        info.addProperty("request_date_ms", now.toEpochMilli());
        info.add("subscriber", subscriber);
        return info;
    }

    private static String decode(String part) {
        return URLDecoder.decode(part, StandardCharsets.UTF_8);
    }
}
