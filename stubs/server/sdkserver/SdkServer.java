/*
 * Stand-in for the health-data SDK's server: the auth host (AuthApi, https://api.sdk-host.example/) and the
 * SDK API hosts (https://api.sdk.service*.example/: users, data-source status, background sync, authorizers, the uploads of
 * BodyMetricsApi) and the log index (sdks/_doc), served by one small HTTP server on a free localhost port with
 * its state in memory. Clients (client UUID and secret key) exist only once registerClient() was called; there
 * is no built-in client. start() sets the system properties "pepper.sdk.auth.url" and "pepper.sdk.url" that
 * point the SDK at it.
 */
package sdkserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SdkServer {
    private static SdkServer running;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final byte[] signingKey = new byte[32];

    // state
    private final Map<String, String> secrets = new HashMap<>();              // client UUID -> secret key
    private final Map<String, Map<String, Map<String, Boolean>>> users = new HashMap<>(); // client -> user -> source -> active
    private final Map<String, List<JsonObject>> uploads = new LinkedHashMap<>(); // path -> bodies stored
    private final List<JsonObject> logs = new ArrayList<>();
    private final List<String> backgroundSyncs = new ArrayList<>();               // user ids, in order of arrival
    private Duration validity = Duration.ofDays(30);

    private SdkServer(int port) throws IOException {
        new SecureRandom().nextBytes(signingKey);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server once per JVM on a free port and points the SDK's base URLs at it. */
    public static synchronized SdkServer start() throws IOException {
        if (running == null) {
            running = new SdkServer(0);
            System.setProperty("pepper.sdk.auth.url", running.url());
            System.setProperty("pepper.sdk.url", running.url());
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("SDK server stand-in: " + start().url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Makes a client known to the server; only known clients are authorised. */
    public synchronized void registerClient(String clientUuid, String secretKey) {
        secrets.put(clientUuid, secretKey);
    }

    /** How long the expiry claims of the tokens issued from now on lie ahead. */
    public synchronized void setTokenValidity(Duration validity) {
        this.validity = validity;
    }

    /** The data sources of a user with their status (true = active); empty when the user is unknown. */
    public synchronized Map<String, Boolean> sources(String clientUuid, String userId) {
        return new HashMap<>(users.getOrDefault(clientUuid, Map.of()).getOrDefault(userId, Map.of()));
    }

    /** The bodies accepted at an upload path (e.g. "api/v1/sleep_health/summary"), in order of arrival. */
    public synchronized List<JsonObject> uploads(String path) {
        return new ArrayList<>(uploads.getOrDefault(path, List.of()));
    }

    /** The user ids whose background sync was asked for, in order of arrival. */
    public synchronized List<String> backgroundSyncs() {
        return new ArrayList<>(backgroundSyncs);
    }

    public synchronized List<JsonObject> logs() {
        return new ArrayList<>(logs);
    }

    // ---------------------------------------------------------------- dispatch

    private static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath().replaceAll("^/+", "");
            String query = exchange.getRequestURI().getRawQuery();
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                reply = route(method, path, query, text, auth);
            }
        } catch (RuntimeException e) {
            reply = fail(400, "Bad request: " + e.getMessage());
        }
        byte[] bytes = reply.body == null ? new byte[0] : gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(String method, String path, String query, String text, String auth) {
        String[] p = path.split("/");
        if (method.equals("GET") && path.equals("auth")) return authorize(param(query, "client_uuid"));
        String client = basicClient(auth);
        if (client == null) return fail(401, "Unauthorized");
        if (method.equals("POST") && p.length == 5 && path.startsWith("api/v1/user_id/") && p[4].equals("background-sync")) {
            return backgroundSync(client, p[3]);
        }
        JsonObject body = method.equals("GET") ? null : object(text);
        if (body == null && !method.equals("GET")) return fail(400, "Malformed body");
        if (method.equals("POST") && path.equals("sdks/_doc")) {
            logs.add(body);
            return new Reply(201, null);
        }
        if (method.equals("POST") && path.equals("api/v1/create-user")) return createUser(client, body);
        if (method.equals("PATCH") && p.length == 5 && path.startsWith("api/v1/user_id/") && p[4].equals("change-status")) {
            return changeStatus(client, p[3], body);
        }
        if (method.equals("POST") && p.length == 6 && path.startsWith("api/v1/user_id/") && p[5].equals("revoke_auth")) {
            return revoke(client, p[3], body);
        }
        if (method.equals("GET") && p.length == 8 && path.startsWith("api/v1/client_uuid/") && p[7].equals("authorizers")) {
            return p[3].equals(client) ? authorizers(client, p[5]) : fail(403, "Forbidden");
        }
        if (method.equals("POST") && path.startsWith("api/v1/")) return upload(client, path, body);
        return fail(404, "Not found");
    }

    // ---------------------------------------------------------------- auth

    private Reply authorize(String clientUuid) {
        if (clientUuid == null || !secrets.containsKey(clientUuid)) return fail(401, "Unknown client");
        long now = Instant.now().getEpochSecond();
        long exp = now + validity.getSeconds();
        JsonObject claims = new JsonObject();
        claims.addProperty("client_uuid", clientUuid);
        claims.addProperty("iat", now);
        claims.addProperty("exp", exp);
        for (String claim : new String[]{"1", "2", "3"}) claims.addProperty(claim, exp); // users, transmission, Health Connect
        JsonObject reply = new JsonObject();
        reply.addProperty("jwt", sign(claims));
        return new Reply(200, reply);
    }

    private String sign(JsonObject claims) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String unsigned = encoder.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + encoder.encodeToString(gson.toJson(claims).getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return unsigned + "." + encoder.encodeToString(mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The client whose "Basic base64(clientUUID:secretKey)" this header carries, or null. */
    private String basicClient(String auth) {
        if (auth == null || !auth.startsWith("Basic ")) return null;
        String pair;
        try {
            pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = pair.indexOf(':');
        if (colon < 0) return null;
        String client = pair.substring(0, colon);
        return pair.substring(colon + 1).equals(secrets.get(client)) ? client : null;
    }

    // ---------------------------------------------------------------- users and data sources

    private Reply createUser(String client, JsonObject body) {
        String userId = string(body, "user_id");
        String source = string(body, "sources_of_data");
        if (userId == null || source == null) return fail(400, "user_id and sources_of_data are required");
        Map<String, Boolean> sources = users.computeIfAbsent(client, c -> new HashMap<>())
                .computeIfAbsent(userId, u -> new LinkedHashMap<>());
        if (sources.containsKey(source)) return fail(409, "User already exists");
        sources.put(source, true);
        return new Reply(201, null);
    }

    private Reply changeStatus(String client, String userId, JsonObject body) {
        Map<String, Boolean> sources = users.getOrDefault(client, Map.of()).get(userId);
        String source = string(body, "sources_of_data");
        if (source == null || !body.has("status") || !body.get("status").isJsonPrimitive()) {
            return fail(400, "sources_of_data and status are required");
        }
        if (sources == null || !sources.containsKey(source)) return fail(404, "User not found");
        sources.put(source, body.get("status").getAsBoolean());
        return new Reply(200, null);
    }

    private Reply revoke(String client, String userId, JsonObject body) {
        Map<String, Boolean> sources = users.getOrDefault(client, Map.of()).get(userId);
        String source = string(body, "data_source");
        if (source == null) return fail(400, "data_source is required");
        if (sources == null || sources.remove(source) == null) return fail(404, "User not found");
        if (sources.isEmpty()) users.get(client).remove(userId);
        return new Reply(200, null);
    }

    /** A background sync of a known user's data sources is asked for (the request carries no body). */
    private Reply backgroundSync(String client, String userId) {
        if (!users.getOrDefault(client, Map.of()).containsKey(userId)) return fail(404, "User not found");
        backgroundSyncs.add(userId);
        return new Reply(200, null);
    }

    private Reply authorizers(String client, String userId) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Boolean> source : users.getOrDefault(client, Map.of()).getOrDefault(userId, Map.of()).entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("name", source.getKey());
            item.addProperty("description", source.getKey());
            item.addProperty("image", "");
            item.addProperty("connected", source.getValue());
            item.add("authorization_url", null);
            list.add(item);
        }
        JsonObject page = new JsonObject();
        page.addProperty("client_name", client);
        page.addProperty("theme", "");
        page.addProperty("is_connection_page_active", true);
        page.add("data_sources", list);
        return new Reply(200, page);
    }

    // ---------------------------------------------------------------- uploads

    /** Stores a health-data body of a known user; the same user, path and datetime a second time is a conflict. */
    private Reply upload(String client, String path, JsonObject body) {
        String userId = string(body, "user_id");
        if (userId == null) return fail(400, "user_id is required");
        boolean timeZone = path.equals("api/v1/user/time_zone");
        String dateTime = string(body, timeZone ? "timeZone" : "datetime");
        if (dateTime == null) return fail(400, (timeZone ? "timeZone" : "datetime") + " is required");
        if (!users.getOrDefault(client, Map.of()).containsKey(userId)) return fail(404, "User not found");
        List<JsonObject> stored = uploads.computeIfAbsent(path, k -> new ArrayList<>());
        if (!timeZone) {
            for (JsonObject old : stored) {
                if (userId.equals(string(old, "user_id")) && dateTime.equals(string(old, "datetime"))) {
                    return fail(409, "Already stored");
                }
            }
        }
        stored.add(body);
        return new Reply(201, null);
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject object(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String string(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    private static String param(String query, String key) {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static Reply fail(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return new Reply(status, body);
    }
}
