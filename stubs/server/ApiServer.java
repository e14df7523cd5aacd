/*
 * Stand-in for the app's backend (its server can't be had): a small HTTP server that answers the
 * app's calls (UNet) from a data file, computing each answer from the request, and answers every
 * image address in the data with a placeholder image, so nothing the app loads leaves this
 * machine. Run it with: java -cp target/classes:<gson> server.ApiServer [port] [data file]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public class ApiServer {
    public static final int PORT = 8089;
    public static final String DATA = "stubs/server/data.json";

    private final JsonObject data;
    private final Random random = new Random();

    private ApiServer(JsonObject data) { this.data = data; }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port, args.length > 1 ? args[1] : DATA);
        System.out.println("API server stand-in on http://localhost:" + port + "/");
    }

    public static HttpServer start(int port, String dataFile) throws IOException {
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        ApiServer api = new ApiServer(data);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", api::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (path.startsWith("img/")) {
            send(exchange, 200, "image/png", image(path));
            return;
        }
        if (!data.get("ap_id").getAsString().equals(query.get("ap_id"))) {
            send(exchange, 400, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonElement result;
        synchronized (data) {
            result = answer(path, query, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/");
        }
        if (result == null) {
            send(exchange, 404, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject body = new JsonObject();
        body.add("result", result);
        send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement answer(String path, Map<String, String> query, String base) {
        JsonArray categories = data.getAsJsonArray("categories");
        switch (path) {
            case "category/random":
                return withImage(categories.get(random.nextInt(categories.size())).getAsJsonObject(), "cg_image_url", base);
            case "category/theme": {
                JsonArray list = new JsonArray();
                for (JsonElement category : categories) list.add(withImage(category.getAsJsonObject(), "cg_image_url", base));
                return list;
            }
            case "category/songs": {
                JsonArray list = songs(inCategory(query.get("cg_id")), null, base);
                long views = 0;
                for (JsonElement song : list) views += song.getAsJsonObject().get("vd_views").getAsLong();
                JsonObject result = new JsonObject();
                result.addProperty("all_count", list.size());
                result.addProperty("all_view", views);
                result.add("list", list);
                return result;
            }
            case "song/top":
                return songs(inCategory(query.get("cg_id")), Comparator.comparingInt(ApiServer::rank), base);
            case "song/search": {
                String keyword = query.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
                return songs(song -> !keyword.isEmpty() && (text(song, "vd_title").contains(keyword) || text(song, "vd_name").contains(keyword)), null, base);
            }
            case "song/recommend":
                return songs(song -> "Y".equals(song.get("vd_recommended").getAsString()), null, base);
            case "song/auto_start":
                return songs(song -> song.has("auto_start") && song.get("auto_start").getAsBoolean(), null, base);
            case "song/view":
                for (JsonElement song : data.getAsJsonArray("songs")) {
                    JsonObject s = song.getAsJsonObject();
                    if (s.get("vd_id").getAsString().equals(query.get("vd_id"))) {
                        s.addProperty("vd_views", s.get("vd_views").getAsLong() + 1);
                        return s.get("vd_views");
                    }
                }
                return null;
            case "app/config":
                return data.get("config");
            case "notice/fix":
                return data.get("notices");
            default:
                return null;
        }
    }

    private static Predicate<JsonObject> inCategory(String cgId) {
        return song -> {
            for (JsonElement id : song.getAsJsonArray("cg_ids")) if (id.getAsString().equals(cgId)) return true;
            return false;
        };
    }

    private JsonArray songs(Predicate<JsonObject> filter, Comparator<JsonObject> order, String base) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement song : data.getAsJsonArray("songs")) if (filter.test(song.getAsJsonObject())) found.add(song.getAsJsonObject());
        if (order != null) found.sort(order);
        JsonArray list = new JsonArray();
        for (JsonObject song : found) list.add(withImage(song, "vd_thum_url", base));
        return list;
    }

    /** Ranked songs first by rank; an empty or "0" rank goes last. */
    private static int rank(JsonObject song) {
        String rank = song.get("vd_rank").getAsString();
        return rank.isEmpty() || rank.equals("0") ? Integer.MAX_VALUE : Integer.parseInt(rank);
    }

    private static String text(JsonObject song, String field) { return song.get(field).getAsString().toLowerCase(Locale.ROOT); }

    /** A copy whose image address points at this server. */
    private static JsonObject withImage(JsonObject object, String field, String base) {
        JsonObject copy = object.deepCopy();
        copy.addProperty(field, base + object.get(field).getAsString());
        return copy;
    }

    /** A placeholder: a square in a colour taken from the image's name. */
    private static byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return query;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
