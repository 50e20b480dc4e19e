/*
 * Stand-in for the app's two servers, which can't be had here: the sign-in endpoint
 * (http://backend.example/app.ashx?action=UpdateOrderByJson22) and the feedback endpoint
 * (http://service.example/action=UpdateOrderByJson). It listens on 127.0.0.1 and is reached as the
 * JVM's HTTP proxy (http.proxyHost / http.proxyPort), so it reads the host and path of each
 * absolute request target. Accounts and feedback are kept in memory.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {
    private final HttpServer server;
    private final Map<String, Integer> accounts = new HashMap<>();
    /** Each feedback form that was accepted, field by field. */
    public final List<Map<String, String>> feedback = new ArrayList<>();

    public StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Sends this JVM's plain HTTP requests to the stand-in. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String target = uri.getHost() + uri.getPath();
        if (target.equals("backend.example/app.ashx") && "action=UpdateOrderByJson22".equals(uri.getQuery())) {
            reply(exchange, 200, signIn(body));
        } else if (target.equals("service.example/action=UpdateOrderByJson")) {
            Map<String, String> form = new HashMap<>();
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
            if (form.getOrDefault("content", "").isEmpty()) {
                reply(exchange, 400, "content is required");
            } else {
                feedback.add(form);
                reply(exchange, 200, "ok");
            }
        } else {
            reply(exchange, 404, "no such endpoint: " + target);
        }
    }

    /** The account id of the phone in user_name: a new phone gets the next id, a known one keeps its id. */
    private String signIn(String body) {
        JsonObject answer = new JsonObject();
        JsonElement userName = JsonParser.parseString(body).getAsJsonObject().get("user_name");
        if (userName == null || userName.isJsonNull()) {
            answer.addProperty("code", 0);
            answer.addProperty("msg", "缺少user_name");
            return answer.toString();
        }
        int id = accounts.computeIfAbsent(userName.getAsString(), phone -> accounts.size() + 1);
        JsonObject account = new JsonObject();
        account.addProperty("id", id);
        JsonArray data = new JsonArray();
        data.add(account);
        answer.addProperty("code", 1);
        answer.addProperty("msg", "登录成功");
        answer.add("data", data);
        return answer.toString();
    }

    private static void reply(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
