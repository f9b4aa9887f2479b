// Stand-in for the app's own API server (https + AppConfigInfo.HTTP_HOST + /api/v1/), which can't
// be had here. It runs on 127.0.0.1 in the test and start JVM on the JDK's HTTP server, keeps its
// data in backend.json (beside it) and in memory, and computes each answer from that data and the
// request.
package com.zaltabex.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

public class BackendStandIn {
    /** Everything the server knows; tests may change it. */
    public final JsonObject data;
    public final String url;
    private final HttpServer server;

    private BackendStandIn() throws IOException {
        data = JsonParser.parseReader(new InputStreamReader(
                BackendStandIn.class.getResourceAsStream("backend.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1/";
    }

    public static BackendStandIn start() throws IOException {
        return new BackendStandIn();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/api/v1(_test)?/", "");
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        JsonObject body = "POST".equals(exchange.getRequestMethod())
                ? JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
        if (path.startsWith("img/")) {
            image(exchange, query);
            return;
        }
        int status = 200;
        JsonElement answer;
        try {
            answer = answer(path, query, body);
        } catch (IllegalArgumentException refused) {
            status = 400;
            JsonObject error = new JsonObject();
            error.addProperty("msg", refused.getMessage());
            answer = error;
        }
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement answer(String path, Map<String, String> query, JsonObject body) {
        switch (path) {
            case "switches":
                return data.get("switches");
            case "version":
                return data.get("version");
            case "refund":
                return refund(Integer.parseInt(query.get("user_id")));
            case "help":
                JsonElement questions = data.getAsJsonObject("help").get(query.get("category"));
                return questions != null ? questions : new JsonArray();
            case "service/message":
                return keep("messages", body, "reply", "已收到您的第%d条留言：“" + body.get("content").getAsString()
                        + "”。客服将在" + data.get("service_hours").getAsString() + "内回复您。");
            case "report":
                return keep("reports", body, "msg", "举报已提交，编号%d，我们会尽快核实处理。");
            case "login":
                return login(body.get("phone").getAsString(), body.get("password").getAsString());
            case "user":
                return user(query.get("user_id"));
            case "user/bind_phone":
                JsonObject bound = user(body.get("user_id").getAsString());
                bound.add("phone", body.get("phone"));
                return bound;
            case "template":
                return withImageAddresses(data.get("template").deepCopy());
            case "goods":
                return data.get("goods");
            case "order":
                return body.has("goods_id") ? order(body) : order(query.get("order_id"));
            case "pay/notify":
                JsonObject paid = order(body.get("order_id").getAsString());
                paid.addProperty("paid", true);
                user(paid.get("user_id").getAsString()).addProperty("vip", true);
                return paid;
            default:
                throw new IllegalArgumentException("unknown path " + path);
        }
    }

    /** Keeps what was sent in the list [list] and answers its number. */
    private JsonObject keep(String list, JsonObject sent, String field, String answerFormat) {
        data.getAsJsonArray(list).add(sent);
        JsonObject answer = new JsonObject();
        answer.addProperty(field, String.format(answerFormat, data.getAsJsonArray(list).size()));
        return answer;
    }

    /** Signs in with phone and password; a phone not known yet is registered with that password. */
    private JsonObject login(String phone, String password) {
        JsonArray users = data.getAsJsonArray("users");
        JsonObject user = find(users, "phone", phone);
        boolean registered = user == null;
        if (registered) {
            user = new JsonObject();
            user.addProperty("id", users.size() + 1);
            user.addProperty("phone", phone);
            user.addProperty("password", password);
            user.addProperty("name", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            user.addProperty("head_icon", "");
            user.addProperty("vip", false);
            users.add(user);
        } else if (!user.get("password").getAsString().equals(password)) {
            throw new IllegalArgumentException("密码错误");
        }
        JsonObject answer = new JsonObject();
        JsonObject shown = user.deepCopy();
        shown.remove("password");
        answer.add("user", shown);
        answer.addProperty("registered", registered);
        return answer;
    }

    private JsonObject user(String id) {
        JsonObject user = find(data.getAsJsonArray("users"), "id", id);
        if (user == null) throw new IllegalArgumentException("用户不存在");
        return user;
    }

    private JsonObject order(JsonObject body) {
        JsonArray orders = data.getAsJsonArray("orders");
        JsonObject goods = find(data.getAsJsonArray("goods"), "id", body.get("goods_id").getAsString());
        if (goods == null) throw new IllegalArgumentException("商品不存在");
        JsonObject order = new JsonObject();
        order.addProperty("order_id", "O" + (10000 + orders.size() + 1));
        order.add("user_id", body.get("user_id"));
        order.add("goods_id", body.get("goods_id"));
        order.add("amount", goods.get("goods_price"));
        order.add("channel", body.get("channel"));
        order.addProperty("paid", false);
        orders.add(order);
        return order;
    }

    private JsonObject order(String orderId) {
        JsonObject order = find(data.getAsJsonArray("orders"), "order_id", orderId);
        if (order == null) throw new IllegalArgumentException("订单不存在");
        return order;
    }

    /** The user's refund that went through, if any. */
    private JsonElement refund(int userId) {
        JsonObject answer = new JsonObject();
        answer.addProperty("refunded", false);
        for (JsonElement refund : data.getAsJsonArray("refunds")) {
            JsonObject r = refund.getAsJsonObject();
            if (r.get("user_id").getAsInt() == userId && "refunded".equals(r.get("status").getAsString())) {
                answer.addProperty("refunded", true);
                answer.add("order_id", r.get("order_id"));
                answer.add("amount", r.get("amount"));
            }
        }
        return answer;
    }

    /** The template's images are kept as paths on this server: answers give their full address. */
    private JsonElement withImageAddresses(JsonElement element) {
        if (element.isJsonPrimitive() && element.getAsString().startsWith("img/")) {
            return new JsonPrimitive(url + element.getAsString());
        }
        if (element.isJsonArray()) {
            JsonArray array = new JsonArray();
            element.getAsJsonArray().forEach(e -> array.add(withImageAddresses(e)));
            return array;
        }
        if (element.isJsonObject()) {
            JsonObject object = new JsonObject();
            element.getAsJsonObject().entrySet().forEach(e -> object.add(e.getKey(), withImageAddresses(e.getValue())));
            return object;
        }
        return element;
    }

    /** A plain image of the asked size and colour (img/name?w=..&h=..&c=RRGGBB). */
    private void image(HttpExchange exchange, Map<String, String> query) throws IOException {
        BufferedImage image = new BufferedImage(Integer.parseInt(query.get("w")), Integer.parseInt(query.get("h")), BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(Integer.parseInt(query.get("c"), 16)));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().add("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }
}
