/*
 * Loopback stand-in for the two outside HTTP services the app reaches with OkHttp, which can't be
 * reached from here: the coupon search behind the coupon list (parsed by CouponSearchCallback from
 * {"result_list": [...]}) and Weibo's users/show lookup after a Weibo sign-in (SinaUserCallback reads
 * "avatar_large" and "name"). It serves on 127.0.0.1 the JSON kept in local-api.json beside this
 * file: for each request the entry named by its path, whatever the query; paths under /img/ get a
 * 1x1 PNG, so the image addresses in the data stay on this machine too; anything else gets 404.
 * The app's address settings for these services (TicketRepository.couponServiceUrl, the Weibo API
 * address) point at BASE_URL by default.
 */
package localapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class LocalApiServer {

    public static final int PORT = 8089;
    public static final String BASE_URL = "http://127.0.0.1:" + PORT;

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    private static HttpServer server;

    private LocalApiServer() {
    }

    /** Starts serving on PORT; does nothing when it already runs. */
    public static synchronized void start() throws IOException {
        if (server != null) return;
        JsonObject data = load();
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        s.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            JsonElement entry = data.get(path);
            if (entry != null) {
                send(exchange, 200, "application/json; charset=utf-8", entry.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", PNG);
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        });
        s.start();
        server = s;
    }

    private static JsonObject load() throws IOException {
        try (InputStream in = LocalApiServer.class.getResourceAsStream("local-api.json")) {
            if (in == null) throw new IOException("localapi/local-api.json is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
