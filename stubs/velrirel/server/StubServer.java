// Stand-in for the VelriRel server, the analytics report endpoint and the agreement pages (version
// and details), which can't be had here: a small JDK HTTP server on 127.0.0.1 that computes its
// answers from the requests. Tests and the README's start launch it on the port of the app's
// setting.
package velrirel.server;

import com.obvivex.analyticssdk.util.SignUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class StubServer {
    private static HttpServer server;
    private static final Set<Integer> users = ConcurrentHashMap.newKeySet();
    private static final AtomicLong orders = new AtomicLong(System.currentTimeMillis());

    /** Order ids reported paid on pay/builtin/payCallback. */
    public static final List<String> paidOrders = new CopyOnWriteArrayList<>();
    /** Bodies of the analytics reports (form-decoded), in arrival order. */
    public static final List<String> reports = new CopyOnWriteArrayList<>();
    /** When set, the next analytics report is refused ({"code":1}) and not kept. */
    public static final AtomicBoolean refuseNextReport = new AtomicBoolean();
    /** The text the agreement version page answers. */
    public static volatile String agreementVersion = "1";

    private StubServer() {
    }

    /** Starts the server once; later calls do nothing. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/user/getToken", exchange -> answer(exchange, login(form(exchange))));
        server.createContext("/api/pay/getOrderID", exchange -> answer(exchange, order(form(exchange))));
        server.createContext("/api/pay/builtin/payCallback", exchange -> {
            paidOrders.add(form(exchange).get("order_id"));
            answer(exchange, Map.of("state", 1, "data", Map.of()));
        });
        server.createContext("/agreement/version", exchange -> reply(exchange, 200, agreementVersion));
        server.createContext("/agreement/", exchange -> reply(exchange, 200,
                "<html><body>" + exchange.getRequestURI().getPath() + "</body></html>"));
        server.createContext("/analytics/report", exchange -> {
            if (refuseNextReport.getAndSet(false)) {
                answer(exchange, Map.of("code", 1, "msg", "refused"));
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reports.add(URLDecoder.decode(body, StandardCharsets.UTF_8));
            answer(exchange, Map.of("code", 0));
        });
        server.start();
    }

    /** The user that the channel's login text (an account in JSON, or a session id) stands for. */
    private static Map<String, Object> login(Map<String, String> form) {
        String extension = form.getOrDefault("extension", "");
        String account = extension;
        try {
            account = new JSONObject(extension).optString("account");
        } catch (JSONException notJson) {
            // a channel's session id
        }
        if (account.trim().isEmpty()) {
            return refuse("empty account");
        }
        int userId = (account.hashCode() & 0x7fffffff) % 1000000 + 1;
        users.add(userId);
        Map<String, Object> user = Map.of("topUserID", userId, "topUserName", "top_" + account,
                "sdkUserID", account, "sdkUserName", account,
                "platformID", Integer.parseInt(form.getOrDefault("channelID", "0")),
                "token", SignUtil.sign(account + "-" + userId));
        return Map.of("state", 1, "data", user);
    }

    /** A new order for a user this server logged in, signed over its fields. */
    private static Map<String, Object> order(Map<String, String> form) {
        String userId = form.getOrDefault("userID", "0");
        if (!users.contains(Integer.parseInt(userId))) {
            return refuse("unknown user " + userId);
        }
        String orderId = String.valueOf(orders.incrementAndGet());
        String sign = SignUtil.sign("orderID=" + orderId + "&userID=" + userId + "&productID=" + form.getOrDefault("productID", "")
                + "&money=" + form.getOrDefault("money", ""));
        Map<String, Object> order = Map.of("orderID", orderId, "productID", form.getOrDefault("productID", ""),
                "money", form.getOrDefault("money", ""), "extension", sign);
        return Map.of("state", 1, "data", order);
    }

    private static Map<String, Object> refuse(String reason) {
        return Map.of("state", 0, "msg", reason);
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, Map<String, ?> json) throws IOException {
        reply(exchange, 200, new JSONObject(json).toString());
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
