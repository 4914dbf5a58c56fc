// Stand-in for the shop's REST API (the real server cannot be had): serves every path of
// app/api/ApiService on 127.0.0.1 from stubs/shopserver/shop-data.json, with the {message, data}
// envelope. It filters by the query values, builds the grouped category tree, stores the orders and
// contact e-mails it receives, looks coupons up by code, and rates OCA shipments by the rule in
// ocaRate. The shop's licence is always answered as not enabled.
// Alone: mvn -q exec:java -Dexec.mainClass=shopserver.ShopServer (serves on port 8401).
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class ShopServer {

    public static final int PORT = 8401;

    public final JsonObject data;
    public final List<JsonObject> orders = new ArrayList<>();
    public final List<JsonObject> contactEmails = new ArrayList<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer server;

    public ShopServer(File dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static void main(String[] args) throws IOException {
        new ShopServer(new File("stubs/shopserver/shop-data.json")).start(PORT);
        System.out.println("Shop server stand-in on http://127.0.0.1:" + PORT + "/");
    }

    public ShopServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String method = exchange.getRequestMethod();
        try {
            if (path[0].equals("images")) {
                image(exchange);
            } else if (method.equals("GET") && path[0].equals("shops") && path.length == 2) {
                JsonObject shop = shop(Long.parseLong(path[1]));
                reply(exchange, shop == null ? 404 : 200, shop);
            } else if (method.equals("GET") && path[0].equals("categories")) {
                reply(exchange, 200, categories(query.get("ecommerce_id"), "true".equals(query.get("grouped"))));
            } else if (method.equals("GET") && path[0].equals("products") && path.length == 1) {
                reply(exchange, 200, products(query.get("ecommerce_id")));
            } else if (method.equals("GET") && path[0].equals("products")) {
                reply(exchange, 200, find(products(query.get("ecommerce_id")), "id", path[1]));
            } else if (method.equals("GET") && path[0].equals("discount_coupons") && path.length == 3) {
                reply(exchange, 200, find(byEcommerce("discount_coupons", query.get("ecommerce_id")), "code", path[2]));
            } else if (method.equals("POST") && path[0].equals("contacts")) {
                JsonObject email = body(exchange);
                boolean complete = email.has("email") && email.has("message") && email.has("shop_id");
                if (complete) {
                    contactEmails.add(email);
                }
                reply(exchange, complete ? 200 : 400, email);
            } else if (method.equals("POST") && path[0].equals("orders")) {
                reply(exchange, 200, saveOrder(body(exchange), null));
            } else if (path[0].equals("orders") && path.length == 2) {
                JsonObject order = find(orders, "id", path[1]);
                if (order != null && method.equals("PUT")) {
                    order = saveOrder(body(exchange), order);
                }
                reply(exchange, 200, order);
            } else if (method.equals("GET") && path[0].equals("services_oca")) {
                reply(exchange, 200, ocaRate(query));
            } else {
                reply(exchange, 404, null);
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, null);
        }
    }

    /**
     * The shop with its featured entries joined to their products and categories (null when gone),
     * and its licence turned off.
     */
    private JsonObject shop(long id) {
        JsonObject shop = find(data.getAsJsonArray("shops"), "id", String.valueOf(id));
        if (shop == null) {
            return null;
        }
        shop = shop.deepCopy();
        String ecommerce = shop.getAsJsonObject("ecommerce").get("id").getAsString();
        List<JsonObject> products = products(ecommerce);
        List<JsonObject> categories = categories(ecommerce, false);
        for (JsonElement featured : shop.getAsJsonArray("featured_products")) {
            join(featured.getAsJsonObject(), "product", products);
        }
        for (JsonElement featured : shop.getAsJsonArray("featured_categories")) {
            join(featured.getAsJsonObject(), "category", categories);
        }
        for (JsonElement slide : shop.getAsJsonArray("slides")) {
            join(slide.getAsJsonObject(), "product", products);
            join(slide.getAsJsonObject(), "category", categories);
        }
        shop.getAsJsonObject("license").addProperty("enable", false);
        return shop;
    }

    private void join(JsonObject entry, String name, List<JsonObject> from) {
        JsonElement id = entry.get(name + "_id");
        entry.add(name, id == null || id.isJsonNull() ? JsonNull.INSTANCE : find(from, "id", id.getAsString()));
    }

    /**
     * Flat: every category. Grouped: the top ones, each with its subcategories nested. Either way a
     * category has products when a product of the ecommerce is in it.
     */
    private List<JsonObject> categories(String ecommerce, boolean grouped) {
        List<JsonObject> all = new ArrayList<>();
        List<JsonObject> products = products(ecommerce);
        for (JsonObject category : byEcommerce("categories", ecommerce)) {
            JsonObject copy = category.deepCopy();
            boolean hasProducts = false;
            for (JsonObject product : products) {
                hasProducts = hasProducts || find(product.getAsJsonArray("categories"), "id", copy.get("id").getAsString()) != null;
            }
            copy.addProperty("hasProducts", hasProducts);
            copy.add("subcategories", new JsonArray());
            all.add(copy);
        }
        if (!grouped) {
            return all;
        }
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject category : all) {
            JsonElement parent = category.get("parent_id");
            JsonObject parentCategory = parent == null || parent.isJsonNull() ? null : find(all, "id", parent.getAsString());
            if (parentCategory == null) {
                top.add(category);
            } else {
                parentCategory.getAsJsonArray("subcategories").add(category);
            }
        }
        return top;
    }

    private List<JsonObject> products(String ecommerce) {
        return byEcommerce("products", ecommerce);
    }

    private List<JsonObject> byEcommerce(String name, String ecommerce) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : list(data.getAsJsonArray(name))) {
            if (ecommerce == null || item.get("ecommerce_id").getAsString().equals(ecommerce)) {
                found.add(item);
            }
        }
        return found;
    }

    /**
     * A new order gets an id, date, pending status and, for MercadoPago, the public key and a
     * preference id; an update takes the statuses it is sent. The named statuses and methods go
     * with their ids, as the app reads them back.
     */
    private synchronized JsonObject saveOrder(JsonObject sent, JsonObject stored) {
        JsonObject order = stored != null ? stored : sent;
        if (stored == null) {
            order.addProperty("id", orders.size() + 1);
            order.addProperty("created_on", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
            order.addProperty("status_id", 1);
            order.addProperty("payment_status_id", 1);
            if (sent.get("payment_method_id").getAsLong() == 1) {
                order.addProperty("payment_mercadopago_public_key", data.getAsJsonObject("mercadopago").get("public_key").getAsString());
                order.addProperty("payment_mercadopago_preferences_id", "pref-" + order.get("id").getAsString());
            }
            orders.add(order);
        } else {
            order.add("status_id", sent.get("status_id"));
            order.add("payment_status_id", sent.get("payment_status_id"));
        }
        order.add("status", named("order_statuses", order.get("status_id")));
        order.add("paymentStatus", named("payment_statuses", order.get("payment_status_id")));
        order.add("paymentMethod", named("payment_methods", order.get("payment_method_id")));
        order.add("shippingMethod", named("shipping_methods", order.get("shipping_method_id")));
        return order;
    }

    private JsonElement named(String table, JsonElement id) {
        JsonObject found = id == null || id.isJsonNull() ? null : find(data.getAsJsonArray(table), "id", id.getAsString());
        return found == null ? JsonNull.INSTANCE : found;
    }

    /**
     * The rate rule: a base of 150, plus 80 a kilogram, 500 a cubic metre and 1% of the declared
     * value, plus 120 when the postal codes lie in different zones (their first digit differs).
     * The term is 2 days within a zone and 5 across zones.
     */
    private JsonObject ocaRate(Map<String, String> query) {
        double weight = Double.parseDouble(query.get("total_weight"));
        double volume = Double.parseDouble(query.get("total_volume"));
        double declared = Double.parseDouble(query.get("total_price"));
        String origin = query.get("origin_postal_code");
        String destination = query.get("destination_postal_code");
        if (query.get("cuit") == null || query.get("operative") == null || !destination.matches("\\d+") || !origin.matches("\\d+")) {
            throw new IllegalArgumentException();
        }
        boolean otherZone = origin.charAt(0) != destination.charAt(0);
        JsonObject rate = new JsonObject();
        rate.addProperty("price", String.format(java.util.Locale.US, "%.2f", 150 + 80 * weight + 500 * volume + 0.01 * declared + (otherZone ? 120 : 0)));
        rate.addProperty("delivery_term", otherZone ? "5" : "2");
        return rate;
    }

    private void image(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int color = exchange.getRequestURI().getPath().hashCode() | 0x404040;
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, color);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        send(exchange, 200, png.toByteArray());
    }

    private JsonObject body(HttpExchange exchange) {
        return JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private void reply(HttpExchange exchange, int status, Object payload) throws IOException {
        if (status == 200 && payload == null) {
            status = 404;
        }
        Map<String, Object> envelope = new HashMap<>();
        envelope.put("message", status == 200 ? "ok" : status == 404 ? "not found" : "bad request");
        envelope.put("data", payload);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, status, gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject find(Iterable<? extends JsonElement> items, String key, String value) {
        for (JsonElement item : items) {
            JsonElement field = item.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : array) {
            items.add(item.getAsJsonObject());
        }
        return items;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                values.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }
}
