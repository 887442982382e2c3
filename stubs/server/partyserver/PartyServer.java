/*
 * Stand-in for the party server: the socket.io server that the app's PartySocket (io.socket:socket.io-client 2.1.1)
 * connects to at the address in the system property "pepper.party.url". A plain relay over netty-socketio on a free
 * localhost port that keeps the rooms, one per party token:
 * - "enter-room" {room, userId}: a member of that party enters its room; everyone in the room then gets
 *   "message" {type: "user-joined", data: {users: [{user_id, username, body_type}]}} (the members present, in the
 *   order they came); when a client disconnects the others get the same list as "user-left";
 * - "message" {room, userId, type, workoutTime} from the party's admin (from anyone else it is dropped) goes to the
 *   others in the room as "message" {type, data}: "start" with the party's video and suit mode, "pause", "continue",
 *   "stop"; "workout-time" goes out as {type: "time", data: {time, workout_time}};
 * - every second each room gets {type: "time", data: {time: seconds since the party was created, workout_time}}.
 * The parties themselves (token, admin, members, video) are the backend stand-in's, as the real servers share one
 * database. start() sets "pepper.party.url".
 */
package partyserver;

import backend.BackendServer;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class PartyServer {
    private static PartyServer running;

    private final SocketIOServer server;
    private final int port;
    private final BackendServer backend;
    private final ObjectMapper json = new ObjectMapper();
    /** room (party token) -> session -> user id, in the order they entered. */
    private final Map<String, Map<UUID, Integer>> rooms = new LinkedHashMap<>();
    /** The admin's last workout time per room. */
    private final Map<String, Integer> workoutTimes = new LinkedHashMap<>();
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "party-server-clock");
        thread.setDaemon(true);
        return thread;
    });

    private PartyServer(BackendServer backend) throws IOException {
        this.backend = backend;
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = probe.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        server = new SocketIOServer(config);
        server.addEventListener("enter-room", Map.class, (client, data, ack) -> enter(client, data));
        server.addEventListener("message", Map.class, (client, data, ack) -> relay(client, data));
        server.addDisconnectListener(this::leave);
        server.start();
        clock.scheduleAtFixedRate(this::tick, 1, 1, TimeUnit.SECONDS);
    }

    /** Starts the server once per JVM (and the backend stand-in, whose parties it serves) and points the app at it. */
    public static synchronized PartyServer start() throws IOException {
        if (running == null) {
            running = new PartyServer(BackendServer.start());
            System.setProperty("pepper.party.url", running.url());
        }
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + port;
    }

    private synchronized void enter(SocketIOClient client, Map<?, ?> data) {
        String room = String.valueOf(data.get("room"));
        JsonObject party = backend.partyByToken(room);
        if (party == null || !(data.get("userId") instanceof Number)) return;
        int userId = ((Number) data.get("userId")).intValue();
        if (member(party, userId) == null) return;
        client.joinRoom(room);
        rooms.computeIfAbsent(room, r -> new LinkedHashMap<>()).put(client.getSessionId(), userId);
        send(room, null, "user-joined", users(room, party));
    }

    private synchronized void leave(SocketIOClient client) {
        for (Map.Entry<String, Map<UUID, Integer>> room : rooms.entrySet()) {
            if (room.getValue().remove(client.getSessionId()) != null) {
                JsonObject party = backend.partyByToken(room.getKey());
                if (party != null) send(room.getKey(), client, "user-left", users(room.getKey(), party));
            }
        }
    }

    private synchronized void relay(SocketIOClient client, Map<?, ?> data) {
        String room = String.valueOf(data.get("room"));
        Map<UUID, Integer> present = rooms.get(room);
        JsonObject party = backend.partyByToken(room);
        Object userId = data.get("userId");
        if (present == null || party == null || !present.containsKey(client.getSessionId())) return;
        if (!(userId instanceof Number) || ((Number) userId).intValue() != party.get("user_id").getAsInt()) return;
        String type = String.valueOf(data.get("type"));
        JsonObject event = new JsonObject();
        if (type.equals("start")) {
            if (party.has("video")) event.add("video", party.get("video"));
            if (party.has("suit_mode")) event.add("suit_mode", party.get("suit_mode"));
        } else if (type.equals("workout-time") && data.get("workoutTime") instanceof Number) {
            workoutTimes.put(room, ((Number) data.get("workoutTime")).intValue());
            send(room, client, "time", time(room, party));
            return;
        }
        send(room, client, type, event);
    }

    private synchronized void tick() {
        for (String room : rooms.keySet()) {
            JsonObject party = backend.partyByToken(room);
            if (party != null && !rooms.get(room).isEmpty()) send(room, null, "time", time(room, party));
        }
    }

    private JsonObject time(String room, JsonObject party) {
        JsonObject time = new JsonObject();
        Instant created = Instant.parse(party.get("created_at").getAsString());
        time.addProperty("time", Duration.between(created, Instant.now()).getSeconds());
        time.addProperty("workout_time", workoutTimes.get(room));
        return time;
    }

    /** The members present in the room, as the party lists them. */
    private JsonObject users(String room, JsonObject party) {
        JsonArray users = new JsonArray();
        for (int userId : rooms.get(room).values()) {
            JsonObject user = member(party, userId);
            if (user != null && !users.contains(user)) users.add(user);
        }
        JsonObject data = new JsonObject();
        data.add("users", users);
        return data;
    }

    private static JsonObject member(JsonObject party, int userId) {
        for (JsonElement user : party.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("user_id").getAsInt() == userId) return user.getAsJsonObject();
        }
        return null;
    }

    /** Sends "message" {type, data} to the room, to all but the excluded client if one is given. */
    private void send(String room, SocketIOClient excluded, String type, JsonObject data) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.add("data", data);
        JsonNode node;
        try {
            node = json.readTree(message.toString());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (excluded == null) server.getRoomOperations(room).sendEvent("message", node);
        else server.getRoomOperations(room).sendEvent("message", excluded, node);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Party server stand-in: " + start().url());
    }
}
