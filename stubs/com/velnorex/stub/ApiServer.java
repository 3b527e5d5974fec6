/*
 * A local stand-in of the app's remote API, for runs and tests on this machine: the REST calls
 * under /api/ (VelnorexAPIEndpointInterface, signed by TykAuthorization) and the RPC calls under
 * /rpc/ (VelnorexRPCEndpointInterface). It computes each answer from the request and from the
 * houses and locations of houses.json beside it, and serves the pictures it names under
 * /pictures/. Plain JDK HTTP server and Gson.
 * Start it with `ApiServer [port]` (8080 by default, 0 for a free one).
 */
package com.velnorex.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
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
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.Normalizer;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * The stand-in server. Its key and secret are the system properties velnorex.tyk.key and
 * velnorex.tyk.secret, with the same local defaults as the app's TykAuthorization.
 */
public class ApiServer {

    /** Houses per page of a search, the size the app counts with. */
    public static final int PAGE_SIZE = 30;
    private static final int ONLINE_BOOKING = 185;
    private static final Duration CLOCK_SKEW = Duration.ofMinutes(5);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter SHORT_DAY = DateTimeFormatter.ofPattern("dd/MM/yy");
    private static final Pattern SIGNATURE =
            Pattern.compile("Signature keyId=\"([^\"]*)\",algorithm=\"hmac-sha1\",signature=\"([^\"]*)\"");
    private static final Pattern PROPERTY = Pattern.compile("properties/(\\d+)(/hit|/contact)?");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final HttpServer mServer;
    private final JsonObject mData;
    private final String mKey = System.getProperty("velnorex.tyk.key", "velnorex-local-key");
    private final String mSecret = System.getProperty("velnorex.tyk.secret", "velnorex-local-secret");
    private final String mLoaded = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    private final Map<Integer, Integer> mHits = new ConcurrentHashMap<>();
    private final List<String> mSuggestions = new CopyOnWriteArrayList<>();
    private final List<JsonObject> mContacts = new CopyOnWriteArrayList<>();

    public ApiServer(int port) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(
                ApiServer.class.getResourceAsStream("houses.json"), StandardCharsets.UTF_8)) {
            mData = new JsonParser().parse(reader).getAsJsonObject();
        }
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("Velnorex API stand-in on " + server.getBaseUrl() + "api/ and " + server.getBaseUrl() + "rpc/");
    }

    public void start() {
        mServer.start();
    }

    public void stop() {
        mServer.stop(0);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    /** Visits of a house counted by the hit calls. */
    public int getHits(int houseId) {
        return mHits.getOrDefault(houseId, 0);
    }

    /** Adds to this run's data a copy of a house under a new id (e.g. to fill a place beyond a page). */
    public void copyHouse(int id, int newId) {
        JsonObject copy = house(id).deepCopy();
        copy.addProperty("id", newId);
        mData.getAsJsonArray("houses").add(copy);
    }

    /** Suggestions received, oldest first. */
    public List<String> getSuggestions() {
        return mSuggestions;
    }

    /** Sets the control version that the version check answers (the data file gives the installed one). */
    public void setControlVersion(int blocking, int update) {
        JsonObject version = new JsonObject();
        version.addProperty("blocking_version", blocking);
        version.addProperty("update_version", update);
        mData.add("control_version", version);
    }

    /** Contact e-mails sent, oldest first: each one's fields as the app sent them, and its house's id. */
    public List<JsonObject> getContacts() {
        return mContacts;
    }

    /** An answer other than 200, with its reason. */
    private static class Failure extends RuntimeException {
        final int mStatus;

        Failure(int status, String reason) {
            super(reason);
            mStatus = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = decode(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                params.putAll(decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            if (path.startsWith("/pictures/")) {
                sendPicture(exchange, path);
                return;
            } else if (path.startsWith("/api/")) {
                checkAuthorization(exchange.getRequestHeaders());
                body = api(exchange.getRequestMethod() + " " + path.substring(5), params,
                        "http://" + exchange.getRequestHeaders().getFirst("Host"));
            } else if (path.startsWith("/rpc/") && "GET".equals(exchange.getRequestMethod())) {
                body = rpc(path.substring(5), params);
            } else {
                throw new Failure(404, "no such call");
            }
        } catch (Failure failure) {
            status = failure.mStatus;
            body = Map.of("error", failure.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            body = Map.of("error", String.valueOf(e));
        }
        byte[] bytes = body == null ? new byte[0] : new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> decode(String form) {
        Map<String, String> params = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int equals = pair.indexOf('=');
                String name = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /**
     * Accepts the key id of this server, a Date within five minutes of now, and the HMAC-SHA1 of
     * "date: " plus that Date with this server's secret, base64 and URL encoded.
     */
    private void checkAuthorization(Headers headers) {
        String date = headers.getFirst("Date");
        Matcher signature = SIGNATURE.matcher(String.valueOf(headers.getFirst("Authorization")));
        if (date == null || !signature.matches() || !signature.group(1).equals(mKey)) {
            throw new Failure(401, "missing or unknown key");
        }
        try {
            ZonedDateTime sent = ZonedDateTime.parse(date, DateTimeFormatter.RFC_1123_DATE_TIME);
            if (Duration.between(sent, ZonedDateTime.now()).abs().compareTo(CLOCK_SKEW) > 0) {
                throw new Failure(401, "date out of range");
            }
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(mSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String expected = URLEncoder.encode(Base64.getEncoder().encodeToString(
                    mac.doFinal(("date: " + date).getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            if (!MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8),
                    signature.group(2).getBytes(StandardCharsets.UTF_8))) {
                throw new Failure(401, "wrong signature");
            }
        } catch (DateTimeParseException e) {
            throw new Failure(401, "bad date");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object api(String call, Map<String, String> params, String base) {
        Matcher property = PROPERTY.matcher(call.substring(call.indexOf(' ') + 1));
        switch (call) {
            case "GET control-version":
                return mData.get("control_version");
            case "GET properties/by-location":
                return search(params, false, base);
            case "GET properties/by-position":
                return search(params, true, base);
            case "POST suggestions":
                String message = params.getOrDefault("message", "").trim();
                if (message.isEmpty()) {
                    return Map.of("status", "ko", "missing", "message", "spammer", false);
                }
                mSuggestions.add(message);
                return Map.of("status", "ok", "spammer", false);
        }
        if (!property.matches()) {
            throw new Failure(404, "no such call");
        }
        JsonObject house = house(Integer.parseInt(property.group(1)));
        String action = call.substring(0, call.indexOf(' ')) + (property.group(2) == null ? "" : property.group(2));
        switch (action) {
            case "GET":
                return detail(house, params.getOrDefault("lang", "en"), base);
            case "POST/hit":
                mHits.merge(house.get("id").getAsInt(), 1, Integer::sum);
                return null;
            case "POST/contact":
                return recorded(house, json(params.get("data")));
            default:
                throw new Failure(405, "method not allowed");
        }
    }

    private Object rpc(String call, Map<String, String> params) {
        if (call.equals("locations")) {
            return locations(params.getOrDefault("q", ""));
        } else if (call.equals("price")) {
            return price(params);
        }
        throw new Failure(404, "no such call");
    }

    // ----------------------------------------------------------------- data

    private List<JsonObject> houses() {
        List<JsonObject> houses = new ArrayList<>();
        mData.getAsJsonArray("houses").forEach(house -> houses.add(house.getAsJsonObject()));
        return houses;
    }

    private JsonObject house(int id) {
        return houses().stream().filter(house -> house.get("id").getAsInt() == id).findFirst()
                .orElseThrow(() -> new Failure(404, "unknown house " + id));
    }

    private JsonObject location(String type, int level, int id) {
        for (JsonElement element : mData.getAsJsonArray("locations")) {
            JsonObject location = element.getAsJsonObject();
            if (location.get("type").getAsString().equals(type) && location.get("id").getAsInt() == id
                    && (type.equals("z") || location.get("geolevel").getAsInt() == level)) {
                return location;
            }
        }
        throw new Failure(404, "unknown location");
    }

    private static JsonObject json(String text) {
        try {
            return new JsonParser().parse(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Failure(400, "not a JSON object");
        }
    }

    private static LocalDate day(String text, DateTimeFormatter format) {
        try {
            return LocalDate.parse(text, format);
        } catch (RuntimeException e) {
            throw new Failure(400, "bad date " + text);
        }
    }

    private static int nightPrice(JsonObject house) {
        int lowest = Integer.MAX_VALUE;
        for (JsonElement season : house.getAsJsonArray("seasons")) {
            lowest = Math.min(lowest, season.getAsJsonObject().get("night").getAsInt());
        }
        return lowest;
    }

    private static JsonObject season(JsonObject house, LocalDate night) {
        for (JsonElement element : house.getAsJsonArray("seasons")) {
            JsonObject season = element.getAsJsonObject();
            if (!night.isBefore(day(season.get("date_init").getAsString(), DAY))
                    && !night.isAfter(day(season.get("date_end").getAsString(), DAY))) {
                return season;
            }
        }
        return null;
    }

    /** Whether a day from checkIn up to the night before checkOut is busy. */
    private static boolean busy(JsonObject house, LocalDate checkIn, LocalDate checkOut) {
        for (JsonElement range : house.getAsJsonArray("busy")) {
            LocalDate from = day(range.getAsJsonArray().get(0).getAsString(), DAY);
            LocalDate to = day(range.getAsJsonArray().get(1).getAsString(), DAY);
            if (from.isBefore(checkOut) && !to.isBefore(checkIn)) {
                return true;
            }
        }
        return false;
    }

    /** A house is active unless its data says otherwise; searches list only active ones. */
    private static boolean active(JsonObject house) {
        return !house.has("is_active") || house.get("is_active").getAsBoolean();
    }

    private static List<String> characteristicIds(JsonObject house) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, JsonElement> group : house.getAsJsonObject("characteristics").entrySet()) {
            ids.addAll(group.getValue().getAsJsonObject().getAsJsonObject("values").keySet());
        }
        return ids;
    }

    private static List<String> pictures(JsonObject house, String base) {
        List<String> urls = new ArrayList<>();
        house.getAsJsonArray("pictures").forEach(name -> urls.add(picture(name.getAsString(), base)));
        return urls;
    }

    private static String picture(String name, String base) {
        return base + "/pictures/" + name + ".png";
    }

    /** A plain picture whose colour comes from its name. */
    private static void sendPicture(HttpExchange exchange, String path) throws IOException {
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(path.hashCode() & 0xFFFFFF));
        graphics.fillRect(0, 0, 320, 240);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    // ------------------------------------------------------------- answers

    /**
     * Houses of a geo or zone, or within radius metres of a position, narrowed by the filter of the
     * request, in its order, one page of PAGE_SIZE with the count of all that match.
     */
    private JsonObject search(Map<String, String> request, boolean byPosition, String base) {
        JsonObject params = json(request.get("data")).getAsJsonObject("params");
        if (params == null) {
            throw new Failure(400, "no params");
        }
        int page = params.has("page") ? params.get("page").getAsInt() : 1;
        JsonObject echo = new JsonObject();
        echo.addProperty("page", page);
        JsonObject geo = null;
        Predicate<JsonObject> inPlace;
        if (byPosition) {
            if (!params.has("lat") || !params.has("lon") || !params.has("radius")) {
                throw new Failure(400, "lat, lon and radius are needed");
            }
            double lat = params.get("lat").getAsDouble();
            double lon = params.get("lon").getAsDouble();
            int radius = params.get("radius").getAsInt();
            inPlace = house -> metres(lat, lon, house.getAsJsonObject("geo_code")) <= radius;
            echo.addProperty("lat", String.valueOf(lat));
            echo.addProperty("lon", String.valueOf(lon));
            echo.addProperty("radius", String.valueOf(radius));
        } else if (params.has("zone")) {
            int zone = params.get("zone").getAsInt();
            geo = new JsonObject();
            geo.add("name", location("z", 0, zone).get("name"));
            inPlace = house -> house.getAsJsonArray("zones").contains(new JsonPrimitive(zone));
        } else if (params.has("glevel") && params.has("gid")) {
            int level = params.get("glevel").getAsInt();
            int id = params.get("gid").getAsInt();
            geo = geo(location("g", level, id));
            echo.addProperty("glevel", level);
            echo.addProperty("gid", id);
            String key = String.valueOf(level);
            inPlace = house -> {
                JsonObject levels = house.getAsJsonObject("geo_code").getAsJsonObject("levels");
                return levels.has(key) && levels.get(key).getAsInt() == id;
            };
        } else {
            throw new Failure(400, "no location");
        }
        List<JsonObject> found = houses().stream().filter(inPlace.and(filter(params)).and(ApiServer::active))
                .sorted(order(params)).collect(Collectors.toList());
        JsonArray list = new JsonArray();
        found.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE)
                .forEach(house -> list.add(summary(house, stayPrice(house, params), base)));
        JsonObject summary = new JsonObject();
        summary.addProperty("exact_count", found.size());
        JsonObject results = new JsonObject();
        results.add("summary", summary);
        results.add("list", list);
        JsonObject answer = new JsonObject();
        answer.add("p", echo);
        answer.add("res", results);
        answer.add("geo", geo);
        return answer;
    }

    private JsonObject geo(JsonObject location) {
        JsonObject geo = new JsonObject();
        geo.add("name", location.get("name"));
        JsonObject parentIds = location.getAsJsonObject("parent");
        if (parentIds != null) {
            JsonObject parent = location("g", parentIds.get("level").getAsInt(), parentIds.get("geo").getAsInt());
            geo.add("parent", parent.get("name"));
            geo.add("parent_ids", parentIds);
            JsonObject grandParent = parent.getAsJsonObject("parent");
            geo.addProperty("parent_description", grandParent == null ? "" : "(" + location("g",
                    grandParent.get("level").getAsInt(), grandParent.get("geo").getAsInt()).get("name").getAsString() + ")");
        }
        return geo;
    }

    private static double metres(double lat, double lon, JsonObject geoCode) {
        double lat2 = geoCode.get("latitude").getAsDouble();
        double lon2 = geoCode.get("longitude").getAsDouble();
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat) / 2), 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lon2 - lon) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static Predicate<JsonObject> filter(JsonObject params) {
        Predicate<JsonObject> filter = house -> true;
        if (params.has("checkin") && params.has("checkout")) {
            LocalDate checkIn = day(params.get("checkin").getAsString(), DAY);
            LocalDate checkOut = day(params.get("checkout").getAsString(), DAY);
            if (!checkOut.isAfter(checkIn)) {
                throw new Failure(400, "check-out must follow check-in");
            }
            filter = filter.and(house -> !busy(house, checkIn, checkOut));
        }
        if (params.has("travelers")) {
            int travelers = params.get("travelers").getAsInt();
            filter = filter.and(house -> house.getAsJsonObject("capacity").get("max").getAsInt() >= travelers);
        }
        if (params.has("rooms")) {
            int rooms = params.get("rooms").getAsInt();
            filter = filter.and(house -> house.get("rooms").getAsInt() >= rooms);
        }
        if (params.has("house_type")) {
            String type = params.get("house_type").getAsString();
            filter = filter.and(house -> house.get("type").getAsString().equals(type));
        }
        if (params.has("max_price")) {
            int days = params.has("price_type") && params.get("price_type").getAsString().equals("w") ? 7 : 1;
            int maxPrice = params.get("max_price").getAsInt();
            filter = filter.and(house -> nightPrice(house) * days <= maxPrice);
        }
        if (params.has("characteristics")) {
            for (String id : params.get("characteristics").getAsString().split(",")) {
                filter = filter.and(Integer.parseInt(id.trim()) == ONLINE_BOOKING
                        ? house -> house.get("online_booking").getAsBoolean()
                        : house -> characteristicIds(house).contains(id.trim()));
            }
        }
        return filter;
    }

    /**
     * The price of the searched stay for its travelers (the house's minimum capacity when none are
     * given), or null when the search has no dates or the house no price for them.
     */
    private static Long stayPrice(JsonObject house, JsonObject params) {
        if (!params.has("checkin") || !params.has("checkout")) {
            return null;
        }
        int travelers = params.has("travelers") ? params.get("travelers").getAsInt()
                : house.getAsJsonObject("capacity").get("min").getAsInt();
        try {
            return Math.round(stayPrice(house, day(params.get("checkin").getAsString(), DAY),
                    day(params.get("checkout").getAsString(), DAY), travelers));
        } catch (Failure noPrice) {
            return null;
        }
    }

    private static Comparator<JsonObject> order(JsonObject params) {
        String order = params.has("order") ? params.get("order").getAsString() : "relevance";
        switch (order) {
            case "relevance":
                return (first, second) -> 0;
            case "rate_dec":
                return Comparator.comparingInt((JsonObject house) -> house.get("score").getAsInt()).reversed();
            case "price_inc":
                return Comparator.comparingInt(ApiServer::nightPrice);
            case "price_dec":
                return Comparator.comparingInt(ApiServer::nightPrice).reversed();
            case "rooms_dec":
                return Comparator.comparingInt((JsonObject house) -> house.get("rooms").getAsInt()).reversed();
            default:
                throw new Failure(400, "unknown order " + order);
        }
    }

    private static JsonObject prices(JsonObject house) {
        JsonObject price = new JsonObject();
        price.addProperty("daily_formatted", nightPrice(house) + " €");
        price.addProperty("weekly_formatted", nightPrice(house) * 7 + " €");
        return price;
    }

    /** A house of a search's answer; stay is the price of the searched stay, null without one. */
    private static JsonObject summary(JsonObject house, Long stay, String base) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"id", "title", "subtitle", "score", "online_booking"}) {
            item.add(key, house.get(key));
        }
        JsonObject price = prices(house);
        price.addProperty("price_min_stay", stay);
        if (house.has("offer")) {
            price.add("offer", object("offer_text_tiny", house.get("offer")));
        }
        item.add("price", price);
        item.addProperty("opinions_count", house.getAsJsonArray("opinions").size());
        JsonObject avaibook = house.has("avaibook") ? house.getAsJsonObject("avaibook") : new JsonObject();
        item.addProperty("reserve_enabled", avaibook.has("reserve_enabled") && avaibook.get("reserve_enabled").getAsBoolean());
        item.addProperty("antifraud_enabled", avaibook.has("antifraud") && avaibook.get("antifraud").getAsBoolean());
        JsonObject geoCode = house.getAsJsonObject("geo_code");
        JsonObject geo = new JsonObject();
        for (String key : new String[]{"city", "region", "latitude", "longitude", "latitude_geo", "longitude_geo", "show_exact_address"}) {
            geo.add(key, geoCode.get(key));
        }
        item.add("geo", geo);
        item.addProperty("isapprox", geoCode.get("show_exact_address").getAsBoolean() ? 0 : 1);
        item.add("pictures", new Gson().toJsonTree(pictures(house, base)));
        return item;
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    /**
     * The detail of a house with its descriptions in the requested language (English when it has
     * none in it), its price tables from its seasons and its busy days by year and month, one
     * character a day ('1' busy), for the whole house and for its rental unit.
     */
    private JsonObject detail(JsonObject house, String language, String base) {
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"id", "title", "subtitle", "rooms", "beds", "score", "environment", "tlf1", "pref1",
                "tlf2", "pref2", "email", "contact", "geo_code", "registration", "capacity", "verified", "responsiveness",
                "opinions", "avaibook", "partner", "characteristics"}) {
            detail.add(key, house.get(key));
        }
        detail.addProperty("url", base + "/houses/" + house.get("id").getAsInt());
        detail.addProperty("is_active", active(house));
        if (house.has("agency")) {
            JsonObject agency = house.getAsJsonObject("agency").deepCopy();
            agency.addProperty("logo", picture(agency.get("logo").getAsString(), base));
            detail.add("agency", agency);
        }
        JsonArray pictures = new JsonArray();
        pictures(house, base).forEach(url -> pictures.add(object("picture", object("picture_urlg", new JsonPrimitive(url)))));
        detail.add("pictures", pictures);
        JsonObject texts = house.getAsJsonObject("texts");
        detail.add("descriptions", object("txt", texts.has(language) ? texts.get(language) : texts.get("en")));

        JsonObject price = prices(house);
        if (house.has("offer")) {
            price.add("offer", object("offer_text", house.get("offer")));
        }
        price.add("extrainfo", house.has("extrainfo") ? house.get("extrainfo") : new Gson().toJsonTree(false));
        JsonArray periods = new JsonArray();
        for (JsonElement element : house.getAsJsonArray("seasons")) {
            JsonObject season = element.getAsJsonObject();
            JsonObject period = new JsonObject();
            period.addProperty("nights_min", season.get("nights_min").getAsString());
            period.add("date_init", season.get("date_init"));
            period.add("date_end", season.get("date_end"));
            periods.add(period);
        }
        price.add("tables", object("t1", object("data", periods)));
        detail.add("price", price);

        Map<String, Map<String, String>> years = new TreeMap<>();
        for (JsonElement range : house.getAsJsonArray("busy")) {
            LocalDate from = day(range.getAsJsonArray().get(0).getAsString(), DAY);
            LocalDate to = day(range.getAsJsonArray().get(1).getAsString(), DAY);
            for (LocalDate busyDay = from; !busyDay.isAfter(to); busyDay = busyDay.plusDays(1)) {
                Map<String, String> months = years.computeIfAbsent(String.valueOf(busyDay.getYear()), year -> new TreeMap<>());
                LocalDate first = busyDay.withDayOfMonth(1);
                String days = months.getOrDefault(String.valueOf(first.getMonthValue()), "0".repeat(first.lengthOfMonth()));
                int index = busyDay.getDayOfMonth() - 1;
                months.put(String.valueOf(first.getMonthValue()), days.substring(0, index) + "1" + days.substring(index + 1));
            }
        }
        JsonObject avail = new JsonObject();
        avail.add("global", new Gson().toJsonTree(years));
        avail.add(house.get("rental_unit").getAsString(), new Gson().toJsonTree(years));
        detail.add("avail", avail);
        detail.addProperty("avail_lastupdate", mLoaded);
        JsonArray rentalUnits = new JsonArray();
        rentalUnits.add(object("id", house.get("rental_unit")));
        detail.add("rental_units", rentalUnits);
        return detail;
    }

    /** The answer to a contact e-mail, which is kept when it is sent. */
    private Map<String, Object> recorded(JsonObject house, JsonObject mail) {
        Map<String, Object> answer = contact(house, mail);
        if ("ok".equals(answer.get("status"))) {
            JsonObject sent = mail.deepCopy();
            sent.add("house", house.get("id"));
            mContacts.add(sent);
        }
        return answer;
    }

    /**
     * A contact e-mail is sent when it has a name, a valid e-mail address and a message, and its
     * dates, if any, are in order; otherwise its status is "ko" with the fields that are missing.
     */
    private static Map<String, Object> contact(JsonObject house, JsonObject mail) {
        List<String> missing = new ArrayList<>();
        for (String field : new String[]{"name", "email", "message"}) {
            String value = mail.has(field) ? mail.get(field).getAsString().trim() : "";
            if (value.isEmpty() || field.equals("email") && !EMAIL.matcher(value).matches()) {
                missing.add(field);
            }
        }
        if (mail.has("checkin") != mail.has("checkout") || mail.has("checkin")
                && !day(mail.get("checkout").getAsString(), DAY).isAfter(day(mail.get("checkin").getAsString(), DAY))) {
            missing.add("checkout");
        }
        if (!missing.isEmpty()) {
            return Map.of("status", "ko", "missing", String.join(",", missing), "spammer", false);
        }
        System.out.println("Contact for house " + house.get("id") + " from " + mail.get("email").getAsString());
        return Map.of("status", "ok", "spammer", false);
    }

    /**
     * Locations whose name holds the typed text, ignoring case and accents; those that start with
     * it come first.
     */
    private List<Map<String, Object>> locations(String text) {
        String typed = plain(text);
        if (typed.isEmpty()) {
            throw new Failure(400, "no text");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (JsonElement element : mData.getAsJsonArray("locations")) {
            JsonObject location = element.getAsJsonObject();
            String name = location.get("name").getAsString();
            if (plain(name).contains(typed)) {
                found.add(Map.of("id", location.get("id").getAsInt(), "name", name,
                        "geolevel", location.get("geolevel").getAsInt(), "type", location.get("type").getAsString()));
            }
        }
        found.sort(Comparator.comparing((Map<String, Object> location) -> !plain((String) location.get("name")).startsWith(typed)));
        return found;
    }

    private static String plain(String text) {
        return Normalizer.normalize(text.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /** The price of the stay in the rental unit, as stayPrice gives it. The dates come as dd/MM/yy. */
    private Map<String, Object> price(Map<String, String> params) {
        int rentalUnit = Integer.parseInt(params.getOrDefault("rental_unit", "0"));
        JsonObject house = houses().stream().filter(candidate -> candidate.get("rental_unit").getAsInt() == rentalUnit)
                .findFirst().orElseThrow(() -> new Failure(404, "unknown rental unit " + rentalUnit));
        double total = stayPrice(house, day(params.get("checkin"), SHORT_DAY), day(params.get("checkout"), SHORT_DAY),
                Integer.parseInt(params.getOrDefault("capacity", "1")));
        return Map.of("data", Map.of("total", String.format(Locale.ROOT, "%.2f", total)));
    }

    /**
     * The price of a stay: for each night, the night price of its season plus its extra for each
     * traveler over the house's minimum capacity. A Failure tells why a stay has none.
     */
    private static double stayPrice(JsonObject house, LocalDate checkIn, LocalDate checkOut, int travelers) {
        JsonObject capacity = house.getAsJsonObject("capacity");
        if (!checkOut.isAfter(checkIn) || travelers < 1 || travelers > capacity.get("max").getAsInt()) {
            throw new Failure(400, "bad dates or travelers");
        }
        if (busy(house, checkIn, checkOut)) {
            throw new Failure(409, "not available");
        }
        JsonObject firstSeason = season(house, checkIn);
        if (firstSeason == null || checkIn.plusDays(firstSeason.get("nights_min").getAsInt()).isAfter(checkOut)) {
            throw new Failure(409, "no price for these dates");
        }
        int extraTravelers = Math.max(0, travelers - capacity.get("min").getAsInt());
        double total = 0;
        for (LocalDate night = checkIn; night.isBefore(checkOut); night = night.plusDays(1)) {
            JsonObject season = season(house, night);
            if (season == null) {
                throw new Failure(409, "no price for " + night.format(DAY));
            }
            total += season.get("night").getAsDouble() + extraTravelers * season.get("extra").getAsDouble();
        }
        return total;
    }
}
