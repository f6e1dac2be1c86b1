/*
 * Stand-in for the app's remote weather API "matlocq" (the Retrofit interfaces in
 * com.sysato.data.api.matlocq, base URL .../android/v2/), which cannot be reached here. A small
 * local HTTP server on the loopback address: it answers the paths of those interfaces with JSON in
 * the shape of their Moshi models, computed from the request and from matlocq-data.json (places,
 * their forecast days, warnings, pollen, livecams, videos, ski areas, an expired voucher, configuration).
 * Start: main(port [data file]) or new MatlocqServer().start(port) / stop(); port 0 = a free port.
 */
package com.sysato.stubs.matlocq;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.Normalizer;
import java.time.Duration;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class MatlocqServer {
    /** Where the data file lies in the source tree, relative to the project root. */
    public static final String DEFAULT_DATA = "stubs/com/sysato/stubs/matlocq/matlocq-data.json";
    private static final String PREFIX = "/android/v2";
    private static final String MEDIA = "https://media.weather-service.example/";
    private static final double WARN_RADIUS_KM = 100;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final JsonObject data;
    private final List<Route> routes = new ArrayList<>();
    private final Random random = new Random();
    /** Bodies received by the POST endpoints (metrics, charlie), newest last. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public MatlocqServer() throws IOException {
        this(null);
    }

    /** Reads the data from dataFile, or when null from -Dmatlocq.data, DEFAULT_DATA or the classpath. */
    public MatlocqServer(Path dataFile) throws IOException {
        if (dataFile == null && System.getProperty("matlocq.data") != null) dataFile = Paths.get(System.getProperty("matlocq.data"));
        if (dataFile == null && Files.exists(Paths.get(DEFAULT_DATA))) dataFile = Paths.get(DEFAULT_DATA);
        try (InputStream in = dataFile != null ? Files.newInputStream(dataFile) : MatlocqServer.class.getResourceAsStream("matlocq-data.json")) {
            if (in == null) throw new IOException("matlocq-data.json not found; run from the project root or pass its path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        routes();
    }

    public static void main(String[] args) throws IOException {
        MatlocqServer s = new MatlocqServer(args.length > 1 ? Paths.get(args[1]) : null);
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("matlocq stand-in listening on " + s.baseUrl());
    }

    /** Starts on the loopback address; port 0 takes a free port. Returns the port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "matlocq-stand-in"); t.setDaemon(true); return t; });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return port();
    }

    public synchronized void stop() {
        if (server != null) { server.stop(0); executor.shutdownNow(); server = null; }
    }

    public int port() { return server.getAddress().getPort(); }

    /** The base URL to give the app, e.g. http://127.0.0.1:8080/android/v2/ */
    public String baseUrl() { return "http://127.0.0.1:" + port() + PREFIX + "/"; }

    /** The data file ships no valid voucher: a test adds one with its own call. */
    public synchronized void addVoucher(String code, String validTo) {
        JsonObject v = new JsonObject();
        v.addProperty("code", code);
        v.addProperty("type", "premium_voucher");
        v.addProperty("validTo", validTo);
        data.getAsJsonArray("vouchers").add(v);
    }

    // ---------------------------------------------------------------- HTTP, routing and errors

    private interface Handler { Object handle(Req r); }
    private record Route(String method, String[] parts, Handler handler) {}

    static final class ApiError extends RuntimeException {
        final int status;
        ApiError(int status, String message) { super(message); this.status = status; }
    }

    private void get(String pattern, Handler h) { routes.add(new Route("GET", pattern.split("/"), h)); }
    private void post(String pattern, Handler h) { routes.add(new Route("POST", pattern.split("/"), h)); }

    private void handle(HttpExchange ex) throws IOException {
        int status = HttpURLConnection.HTTP_OK;
        Object result;
        try {
            String raw = ex.getRequestURI().getRawPath();
            if (raw.startsWith(PREFIX + "/")) raw = raw.substring(PREFIX.length());
            List<String> segs = new ArrayList<>();
            for (String s : raw.split("/")) if (!s.isEmpty()) segs.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
            Req req = null;
            Route route = null;
            for (Route r : routes) {
                if (!r.method.equals(ex.getRequestMethod()) || r.parts.length != segs.size()) continue;
                Map<String, String> params = new HashMap<>();
                boolean ok = true;
                for (int i = 0; i < segs.size() && ok; i++) {
                    String p = r.parts[i];
                    if (p.startsWith("{")) params.put(p.substring(1, p.length() - 1), segs.get(i));
                    else ok = p.equals(segs.get(i));
                }
                if (ok) { route = r; req = new Req(ex, params); break; }
            }
            if (route == null) throw new ApiError(HttpURLConnection.HTTP_NOT_FOUND, "No endpoint " + ex.getRequestMethod() + " " + raw);
            result = route.handler.handle(req); // null: an endpoint of Response<Unit>, 200 with no body
        } catch (ApiError e) {
            status = e.status;
            result = error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            status = HttpURLConnection.HTTP_INTERNAL_ERROR;
            e.printStackTrace();
            result = error(HttpURLConnection.HTTP_INTERNAL_ERROR, String.valueOf(e));
        }
        byte[] body = result == null ? new byte[0] : GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static Map<String, Object> error(int code, String message) {
        return m("error", m("code", code, "message", message));
    }

    /** One request: checked headers, path and query parameters, language, country and clock. */
    private final class Req {
        final Map<String, String> path;
        final Map<String, String> query = new HashMap<>();
        final String lang;
        final String country;
        final String body;
        final ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);

        Req(HttpExchange ex, Map<String, String> path) throws IOException {
            this.path = path;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            String token = ex.getRequestHeaders().getFirst("token");
            String appId = ex.getRequestHeaders().getFirst("x-application-id");
            if (token == null || token.isBlank() || appId == null || appId.isBlank()) throw new ApiError(HttpURLConnection.HTTP_FORBIDDEN, "Missing or empty token or x-application-id");
            String al = ex.getRequestHeaders().getFirst("accept-language");
            if (al == null || !al.matches("[a-zA-Z]{2}([-_][a-zA-Z]{2})?")) throw new ApiError(HttpURLConnection.HTTP_BAD_REQUEST, "accept-language must look like de-DE, was " + al);
            lang = al.substring(0, 2).toLowerCase(Locale.ROOT).equals("de") ? "de" : "en";
            country = al.length() > 2 ? al.substring(3).toUpperCase(Locale.ROOT) : "DE";
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        String p(String name) { return path.get(name); }

        double coord(String name, double limit) {
            try {
                double v = Double.parseDouble(path.get(name));
                if (Math.abs(v) <= limit) return v;
            } catch (NumberFormatException ignored) { }
            throw new ApiError(HttpURLConnection.HTTP_BAD_REQUEST, "Bad " + name + ": " + path.get(name));
        }

        double lat() { return coord("latitude", 90); }
        double lon() { return coord("longitude", 180); }

        double num(String name, double def) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) return def;
            try { return Double.parseDouble(v); } catch (NumberFormatException e) { throw new ApiError(HttpURLConnection.HTTP_BAD_REQUEST, "Bad " + name + ": " + v); }
        }

        /** The query's "limit": how many items at most; a negative limit (the app asks -1) means all of them. */
        long limit(double def) {
            long n = (long) num("limit", def);
            return n < 0 ? Long.MAX_VALUE : n;
        }

        /** Replaces each {"en":..,"de":..} text of the data by the request's language. */
        JsonElement loc(JsonElement e) {
            if (e != null && e.isJsonArray()) {
                JsonArray copy = new JsonArray();
                e.getAsJsonArray().forEach(x -> copy.add(loc(x)));
                return copy;
            }
            if (e == null || !e.isJsonObject()) return e;
            JsonObject o = e.getAsJsonObject();
            if (o.has("en") && o.keySet().stream().allMatch(k -> k.length() == 2)) return o.has(lang) ? o.get(lang) : o.get("en");
            JsonObject copy = new JsonObject();
            o.entrySet().forEach(en -> copy.add(en.getKey(), loc(en.getValue())));
            return copy;
        }

        String text(JsonElement e) { return e == null ? null : loc(e).getAsString(); }
        String de(String de, String en) { return lang.equals("de") ? de : en; }
    }

    // ---------------------------------------------------------------- the endpoints

    private void routes() {
        get("configuration", r -> m("menu", menu(r), "tabs", tabs(r), "adSlots", adSlots(r)));
        get("configuration/menu", this::menu);
        get("configuration/tabs", this::tabs);
        get("configuration/adSlots", this::adSlots);

        get("locations/{locationCode}", r -> location(place(r.p("locationCode")), r));
        get("locations/search/{queryString}", r -> locationCollection(r.p("queryString"), search(r.p("queryString"), r, 25), r));
        get("search/locations/{searchKey}", r -> locationCollection(r.p("searchKey"), search(r.p("searchKey"), r, 25), r));
        get("search/locations/v2/test/{searchKey}", r -> locationCollection(r.p("searchKey"), search(r.p("searchKey"), r, 25), r));
        get("locations/search/nearBy/{latitude}/{longitude}", r -> nearBy(r, 10, 50));
        get("locations/test/search/nearBy/{latitude}/{longitude}", r -> nearBy(r, 10, 50));
        get("search/all/{searchKey}", r -> {
            List<Object> ski = list("skiAreas").stream().filter(s -> match(str(s, "title"), r.p("searchKey"), 2))
                    .limit((long) r.num("skiAreasLimit", 1)).map(s -> skiArea(s, null, r)).collect(Collectors.toList());
            return m("searchQuery", r.p("searchKey"), "results", m("locations", search(r.p("searchKey"), r, (int) r.num("locationsLimit", 25))
                    .stream().map(p -> location(p, r)).collect(Collectors.toList()), "skiAreas", ski));
        });

        get("ncast/{latitude}/{longitude}", this::ncast);
        get("fcast/{latitude}/{longitude}", this::fcast);
        get("forecast/uws/{latitude}/{longitude}", this::forecastUws);
        get("forecast/country/{type}", this::countryText);
        get("widget/summary/{latitude}/{longitude}", this::widgetSummary);

        get("warnings/{latitude}/{longitude}", this::warnings);
        get("warnings/{latitude}/{longitude}/id", r -> m("id", warnPlace(r).getAsJsonObject("warnRegion").get("id").getAsString()));
        get("infoitems/livecam", r -> list("livecams").stream().sorted(byViews()).limit(5)
                .map(c -> m("title", c.get("name").getAsString(), "type", "livecam", "deeplink", "weatherapp://livecam/" + str(c, "id"), "priority", 20,
                        "icons", m("light", MEDIA + "icons/light/livecam.svg", "dark", MEDIA + "icons/dark/livecam.svg")))
                .collect(Collectors.toList()));
        get("infoitems/location/{latitude}/{longitude}", r -> infoItems(r, nearest(r.lat(), r.lon()), false));
        get("infoitems/location/{locationCode}", r -> infoItems(r, place(r.p("locationCode")), false));
        get("infoitems/warnings/{latitude}/{longitude}", r -> infoItems(r, nearest(r.lat(), r.lon()), true));
        get("infoitems/warnings/{locationCode}", r -> infoItems(r, place(r.p("locationCode")), true));

        get("health/pollen/{latitude}/{longitude}/region", r -> m("region", warnPlace(r).get("warnRegion")));
        get("health/pollenwcom/details", r -> data.getAsJsonObject("pollenTypes").keySet().stream().map(t -> pollenDetails(t, r)).collect(Collectors.toList()));
        get("health/pollenwcom/details/{type}", r -> pollenDetails(r.p("type"), r));
        get("health/pollenwcom/{latitude}/{longitude}", r -> m("debug", debug(r.p("latitude") + r.p("longitude"), r),
                "pollenForecast", pollen(nearest(r.lat(), r.lon()), r), "videos", videos("pollenteaser", r)));

        get("livecams/nearby/{latitude}/{longitude}", r -> {
            double lat = r.lat(), lon = r.lon(), max = r.num("distance", 50);
            return list("livecams").stream().filter(c -> dist(c, lat, lon) <= max).sorted(Comparator.comparingDouble(c -> dist(c, lat, lon)))
                    .limit(r.limit(10)).map(c -> livecam(c, r)).collect(Collectors.toList());
        });
        get("livecams/locations", r -> {
            Map<String, List<String>> regions = new TreeMap<>();
            list("livecams").forEach(c -> regions.computeIfAbsent(countryName(place(str(c, "place")), r), k -> new ArrayList<>()).add(str(c, "region")));
            return regions.entrySet().stream().map(e -> m("country", e.getKey(), "regions", e.getValue().stream().distinct().sorted().collect(Collectors.toList())))
                    .collect(Collectors.toList());
        });
        get("livecams/random", r -> { List<JsonObject> all = list("livecams"); return livecam(all.get(random.nextInt(all.size())), r); });
        get("livecams/top", r -> list("livecams").stream().sorted(byViews()).limit(r.limit(10)).map(c -> livecam(c, r)).collect(Collectors.toList()));
        get("livecams/search/{searchProperty}/{searchTerm}", r -> {
            String term = r.p("searchTerm");
            Predicate<JsonObject> found = switch (r.p("searchProperty")) {
                case "country" -> c -> { JsonObject p = place(str(c, "place")); return match(str(p, "country"), term, 0) || match(countryName(p, r), term, 0); };
                case "region" -> c -> match(str(c, "region"), term, 0);
                default -> throw new ApiError(HttpURLConnection.HTTP_BAD_REQUEST, "searchProperty must be country or region");
            };
            return list("livecams").stream().filter(found).sorted(byViews()).limit(r.limit(10)).map(c -> livecam(c, r)).collect(Collectors.toList());
        });
        get("livecams/{id}", r -> livecam(find("livecams", "id", r.p("id")), r));

        get("playlists/livecam/{name}", r -> switch (r.p("name")) {
            case "recommendations" -> List.of(m("id", "recommendations", "name", r.de("Empfehlungen", "Recommendations"),
                    "items", list("livecams").stream().sorted(byViews()).map(c -> livecam(c, r)).collect(Collectors.toList())));
            case "locations" -> list("places").stream().map(p -> str(p, "country")).distinct().map(cc -> m("id", cc.toLowerCase(Locale.ROOT),
                    "name", r.text(data.getAsJsonObject("countries").get(cc)), "items", list("livecams").stream()
                            .filter(c -> str(place(str(c, "place")), "country").equals(cc)).map(c -> livecam(c, r)).collect(Collectors.toList())))
                    .collect(Collectors.toList());
            default -> throw new ApiError(HttpURLConnection.HTTP_NOT_FOUND, "No livecam playlist " + r.p("name"));
        });
        get("playlists/teaser/{name}", r -> {
            if (!r.p("name").equals("pollenteaser")) throw new ApiError(HttpURLConnection.HTTP_NOT_FOUND, "No teaser playlist " + r.p("name"));
            return List.of(m("id", "pollenteaser", "name", r.de("Pollen", "Pollen"), "items", list("teasers").stream().map(r::loc).collect(Collectors.toList())));
        });
        get("playlists/video/{name}", r -> {
            if (list("videos").stream().noneMatch(v -> str(v, "channel").equals(r.p("name")))) throw new ApiError(HttpURLConnection.HTTP_NOT_FOUND, "No video playlist " + r.p("name"));
            return List.of(m("id", r.p("name"), "name", r.p("name"), "items", videos(r.p("name"), r)));
        });
        get("videos/channel/{channel}", r -> videos(r.p("channel"), r).stream().limit(r.limit(10)).collect(Collectors.toList()));
        get("videos/{id}", r -> video(find("videos", "id", r.p("id")), r));
        get("categories/{type}", r -> {
            List<JsonObject> cats = list("categories").stream().filter(c -> r.p("type").equals("all") || str(c, "type").equals(r.p("type"))).toList();
            if (cats.isEmpty()) throw new ApiError(HttpURLConnection.HTTP_NOT_FOUND, "No categories of type " + r.p("type"));
            return cats.stream().map(c -> m("id", c.get("id"), "type", str(c, "type"), "name", r.loc(c.get("name")),
                    "cannonical", m("long", str(c, "cannonical"), "short", str(c, "cannonical")), "isPrimaryCategory", c.get("isPrimaryCategory"),
                    "sort", c.get("id"))).collect(Collectors.toList());
        });
        get("ski-areas/nearby/{latitude}/{longitude}", r -> {
            double lat = r.lat(), lon = r.lon(), max = r.num("distance", 50), minSlope = r.num("minSlopeMeters", 0);
            String status = r.query.getOrDefault("status", "openAndClosed");
            Predicate<JsonObject> st = switch (status) {
                case "open" -> s -> s.get("open").getAsBoolean();
                case "closed" -> s -> !s.get("open").getAsBoolean();
                case "openAndClosed" -> s -> true;
                default -> throw new ApiError(HttpURLConnection.HTTP_BAD_REQUEST, "Bad status " + status);
            };
            return list("skiAreas").stream().filter(st).filter(s -> dist(s, lat, lon) <= max && s.get("slopeMeters").getAsDouble() >= minSlope)
                    .sorted(Comparator.comparingDouble(s -> dist(s, lat, lon))).limit(r.limit(10))
                    .map(s -> skiArea(s, dist(s, lat, lon), r)).collect(Collectors.toList());
        });
        get("premium/voucher/{code}", this::voucher);
        post("metrics/autosuggest", r -> receive(r, "journey", "settings"));
        post("charlie/location", r -> receive(r, "location"));
    }

    private Object receive(Req r, String... required) {
        JsonObject body;
        try { body = JsonParser.parseString(r.body).getAsJsonObject(); } catch (RuntimeException e) { throw new ApiError(HttpURLConnection.HTTP_BAD_REQUEST, "Body is no JSON object"); }
        for (String k : required) if (!body.has(k)) throw new ApiError(HttpURLConnection.HTTP_BAD_REQUEST, "Body lacks " + k);
        received.add(r.body);
        return null;
    }

    // ---------------------------------------------------------------- configuration

    private List<Object> items(JsonArray arr, Req r, boolean countryBound) {
        int build = (int) r.num("buildNumber", -1);
        if (build < 0) throw new ApiError(HttpURLConnection.HTTP_BAD_REQUEST, "buildNumber is required");
        List<Object> out = new ArrayList<>();
        for (JsonElement e : arr) {
            JsonObject o = r.loc(e).getAsJsonObject();
            if (o.has("minBuild") && o.remove("minBuild").getAsInt() > build) continue;
            if (countryBound && o.has("country") && !str(o, "country").equals(r.country)) continue;
            out.add(o);
        }
        return out;
    }

    private Object menu(Req r) {
        JsonObject menu = data.getAsJsonObject("configuration").getAsJsonObject("menu");
        return m("weatherSection", items(menu.getAsJsonArray("weatherSection"), r, false), "moreSection", items(menu.getAsJsonArray("moreSection"), r, false));
    }

    private Object tabs(Req r) { return items(data.getAsJsonObject("configuration").getAsJsonArray("tabs"), r, true); }
    private Object adSlots(Req r) { return items(data.getAsJsonObject("configuration").getAsJsonArray("adSlots"), r, false); }

    // ---------------------------------------------------------------- places and search

    private List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        data.getAsJsonArray(name).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private JsonObject find(String list, String key, String value) {
        return list(list).stream().filter(o -> str(o, key).equals(value)).findFirst()
                .orElseThrow(() -> new ApiError(HttpURLConnection.HTTP_NOT_FOUND, "No " + list + " entry " + value));
    }

    private JsonObject place(String code) { return find("places", "code", code); }

    private JsonObject nearest(double lat, double lon) {
        return list("places").stream().min(Comparator.comparingDouble(p -> dist(p, lat, lon))).orElseThrow();
    }

    /** The place whose warn region holds the coordinates: the nearest one within WARN_RADIUS_KM. */
    private JsonObject warnPlace(Req r) {
        JsonObject p = nearest(r.lat(), r.lon());
        if (dist(p, r.lat(), r.lon()) > WARN_RADIUS_KM) throw new ApiError(HttpURLConnection.HTTP_NOT_FOUND, "No warn region at " + r.p("latitude") + "/" + r.p("longitude"));
        return p;
    }

    private static String str(JsonObject o, String key) { return o.has(key) ? o.get(key).getAsString() : ""; }

    /** Lower case without accents, and with umlauts as ae/oe/ue, for matching names. */
    private static List<String> forms(String s) {
        String l = s.toLowerCase(Locale.ROOT).trim();
        return List.of(Normalizer.normalize(l, Normalizer.Form.NFD).replaceAll("\\p{M}", ""), l.replace("ä", "ae").replace("ö", "oe").replace("ü", "ue").replace("ß", "ss"));
    }

    /** Whether a form of text equals (mode 0), starts with (1) or contains (2) a form of query. */
    private static boolean match(String text, String query, int mode) {
        for (String a : forms(text)) for (String b : forms(query))
            if (mode == 0 ? a.equals(b) : mode == 1 ? a.startsWith(b) : a.contains(b)) return true;
        return false;
    }

    private List<JsonObject> search(String query, Req r, int limit) {
        String q = query.trim();
        if (q.length() < 2) throw new ApiError(HttpURLConnection.HTTP_BAD_REQUEST, "The search needs at least two characters");
        Predicate<JsonObject> prefix = p -> match(str(p, "name"), q, 1) || str(p, "zip").startsWith(q);
        return list("places").stream().filter(p -> prefix.test(p) || match(str(p, "name"), q, 2) || match(str(p, "slug"), q, 2))
                .sorted(Comparator.comparing((JsonObject p) -> !prefix.test(p)).thenComparing(p -> str(p, "name")))
                .limit(limit).collect(Collectors.toList());
    }

    private Object nearBy(Req r, int defLimit, double defDistance) {
        double lat = r.lat(), lon = r.lon(), max = r.num("distance", defDistance);
        List<Object> found = list("places").stream().filter(p -> dist(p, lat, lon) <= max).sorted(Comparator.comparingDouble(p -> dist(p, lat, lon)))
                .limit(r.limit(defLimit)).map(p -> location(p, r)).collect(Collectors.toList());
        return m("searchQuery", r.p("latitude") + "," + r.p("longitude"), "results", found);
    }

    private Object locationCollection(String query, List<JsonObject> places, Req r) {
        return m("searchQuery", query, "results", places.stream().map(p -> location(p, r)).collect(Collectors.toList()));
    }

    private String countryName(JsonObject p, Req r) { return r.text(data.getAsJsonObject("countries").get(str(p, "country"))); }

    private Object location(JsonObject p, Req r) {
        String cc = str(p, "country");
        return m("zip", str(p, "zip"), "city", m("name", str(p, "name"), "code", str(p, "code")),
                "admin1", m("code", cc + "-" + str(p, "state"), "location", m("code", str(p, "state"), "name", str(p, "stateName"))),
                "country", m("name", countryName(p, r), "code", cc), "coordinates", m("latitude", p.get("lat"), "longitude", p.get("lon")),
                "details", str(p, "stateName") + ", " + countryName(p, r), "timezone", str(p, "timezone"), "slug", str(p, "slug"),
                "autosuggest", m("title", str(p, "name") + ", " + str(p, "stateName")), "warnRegion", p.get("warnRegion"));
    }

    static double dist(JsonObject o, double lat, double lon) {
        double la1 = Math.toRadians(o.get("lat").getAsDouble()), la2 = Math.toRadians(lat);
        double dla = la2 - la1, dlo = Math.toRadians(lon - o.get("lon").getAsDouble());
        double a = Math.pow(Math.sin(dla / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dlo / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- weather model

    /** One hour of a place's weather, derived from the data day it falls in. */
    private record Hour(ZonedDateTime t, int temp, int state, boolean night, double prec, int prob, int wind, int deg,
                        int gust, int humidity, int pressure, int eights, int uv, int sunMinutes, int chill) {}

    private JsonObject day(JsonObject p, LocalDate date, Req r) {
        JsonArray days = p.getAsJsonArray("days");
        long i = Math.floorMod(ChronoUnit.DAYS.between(today(p, r), date), days.size());
        return days.get((int) i).getAsJsonObject();
    }

    private static ZoneId zone(JsonObject p) { return ZoneId.of(str(p, "timezone")); }
    private LocalDate today(JsonObject p, Req r) { return r.now.withZoneSameInstant(zone(p)).toLocalDate(); }

    /** Dawn, sunrise, transit, sunset, dusk of a day (NOAA approximation); null entries in polar day/night. */
    private static ZonedDateTime[] sun(JsonObject p, LocalDate d) {
        double lat = Math.toRadians(p.get("lat").getAsDouble()), n = d.getDayOfYear();
        double decl = Math.toRadians(-23.44 * Math.cos(Math.toRadians(360.0 / 365 * (n + 10))));
        double b = Math.toRadians(360.0 / 365 * (n - 81));
        double noon = 720 - 4 * p.get("lon").getAsDouble() - (9.87 * Math.sin(2 * b) - 7.53 * Math.cos(b) - 1.5 * Math.sin(b));
        ZonedDateTime base = d.atStartOfDay(ZoneOffset.UTC);
        ZonedDateTime[] out = new ZonedDateTime[5];
        out[2] = base.plusSeconds((long) (noon * 60)).withZoneSameInstant(zone(p));
        double[] angles = {-6, -0.833};
        for (int i = 0; i < 2; i++) {
            double cos = (Math.sin(Math.toRadians(angles[i])) - Math.sin(lat) * Math.sin(decl)) / (Math.cos(lat) * Math.cos(decl));
            if (Math.abs(cos) > 1) continue;
            double h = Math.toDegrees(Math.acos(cos)) * 4;
            out[i] = base.plusSeconds((long) ((noon - h) * 60)).withZoneSameInstant(zone(p));
            out[4 - i] = base.plusSeconds((long) ((noon + h) * 60)).withZoneSameInstant(zone(p));
        }
        return out;
    }

    private Hour hour(JsonObject p, ZonedDateTime t, Req r) {
        t = t.withZoneSameInstant(zone(p)).truncatedTo(ChronoUnit.HOURS);
        JsonObject d = day(p, t.toLocalDate(), r);
        int h = t.getHour(), min = d.get("min").getAsInt(), max = d.get("max").getAsInt(), state = d.get("state").getAsInt();
        int temp = (int) Math.round((min + max) / 2.0 - (max - min) / 2.0 * Math.cos(2 * Math.PI * (h - 3) / 24));
        int prob = d.get("prob").getAsInt(), wetHours = (int) Math.round(prob / 100.0 * 12);
        boolean wet = wetHours > 0 && d.get("prec").getAsDouble() > 0 && Math.abs(h + 0.5 - 12) < wetHours / 2.0;
        double prec = wet ? d.get("prec").getAsDouble() / wetHours : 0;
        if (state >= 6 && !wet) state = 3;
        ZonedDateTime[] sun = sun(p, t.toLocalDate());
        ZonedDateTime mid = t.plusMinutes(30);
        boolean night = sun[1] == null || mid.isBefore(sun[1]) || mid.isAfter(sun[3]);
        int wind = (int) Math.round(d.get("wind").getAsInt() * (0.8 + 0.4 * Math.sin(Math.PI * h / 24)));
        int eights = new int[] {1, 3, 5, 8, 8, 8, 8, 7, 8}[Math.min(state, 8)];
        int sunMinutes = night ? 0 : (8 - eights) * 60 / 8;
        double noonElevation = 90 - Math.abs(p.get("lat").getAsDouble() - 23.44 * Math.sin(2 * Math.PI * (t.getDayOfYear() - 81) / 365));
        double dayPart = night ? 0 : (double) Duration.between(sun[1], mid).toMinutes() / Duration.between(sun[1], sun[3]).toMinutes();
        int uv = (int) Math.round(Math.max(0, 10 * Math.sin(Math.toRadians(noonElevation)) - 2) * (8 - eights) / 8.0 * Math.sin(Math.PI * dayPart));
        int chill = temp > 10 || wind < 5 ? temp : (int) Math.round(13.12 + 0.6215 * temp - 11.37 * Math.pow(wind, 0.16) + 0.3965 * temp * Math.pow(wind, 0.16));
        return new Hour(t, temp, state, night, Math.round(prec * 10) / 10.0, prob, wind, d.get("dir").getAsInt(), (int) Math.round(wind * 1.6),
                Math.min(98, 60 + 4 * eights - 2 * (temp - min)), (int) Math.round(1016 - 2 * d.get("prec").getAsDouble() + state), eights, uv, sunMinutes, chill);
    }

    private List<Hour> hours(JsonObject p, ZonedDateTime from, int count, Req r) {
        List<Hour> out = new ArrayList<>();
        for (int i = 0; i < count; i++) out.add(hour(p, from.plusHours(i), r));
        return out;
    }

    private Object weather(int state, boolean night, Req r) {
        return m("state", state, "stateOriginal", state, "text", r.text(data.getAsJsonObject("states").get(String.valueOf(state))), "icon", (night ? "n_" : "d_") + state);
    }

    private static String direction(int deg) { return new String[] {"N", "NE", "E", "SE", "S", "SW", "W", "NW"}[Math.floorMod(Math.round(deg / 45f), 8)]; }

    private static Object wind(int avg, int min, int max, int deg, int gust) {
        return m("unit", "km/h", "direction", direction(deg), "text", direction(deg), "speed", avg, "avg", avg, "mean", avg,
                "min", min, "max", max, "degree", deg, "gusts", m("value", gust, "text", gust + " km/h"), "significantWind", gust >= 50, "significationWind", gust >= 50);
    }

    private static boolean snow(Hour h) { return h.state == 7 || h.temp <= 0; }

    private static Object prec(double sum, boolean snow, int prob) {
        return m("sum", sum, "rain", snow ? 0.0 : sum, "snow", snow ? sum : 0.0, "probability", prob, "sumAsRain", sum);
    }

    /** A detail (one hour): the fields of FcastForecastDetailsInner, NcastForecastDetailsInner and DetailsUwsForecasts. */
    private Object detail(Hour h, Req r) {
        return m("date", ts(h.t), "from", ts(h.t), "to", ts(h.t.plusHours(1)), "period", 1, "weather", weather(h.state, h.night, r),
                "weatherAggregated", weather(h.state, h.night, r), "prec", prec(h.prec, snow(h), h.prob), "temperature", m("avg", h.temp, "value", h.temp, "min", h.temp, "max", h.temp),
                "relativeHumidity", h.humidity, "pressure", h.pressure, "clouds", m("low", h.eights * 12, "middle", h.eights * 10, "high", h.eights * 6, "eights", h.eights),
                "wind", wind(h.wind, h.wind, h.wind, h.deg, h.gust), "windchill", h.chill, "uvIndex", h.uv, "isNight", h.night,
                "sunHours", h.sunMinutes / 60, "sunshineDuration", h.sunMinutes, "rainHours", h.prec > 0 ? 1 : 0);
    }

    private static Object range(List<Hour> hs, java.util.function.ToIntFunction<Hour> f) {
        return m("min", hs.stream().mapToInt(f).min().orElse(0), "max", hs.stream().mapToInt(f).max().orElse(0),
                "avg", (int) Math.round(hs.stream().mapToInt(f).average().orElse(0)), "mean", (int) Math.round(hs.stream().mapToInt(f).average().orElse(0)));
    }

    /** A summary or space of several hours: the fields of the *Summary and *Space models. */
    private Object aggregate(List<Hour> hs, String type, Req r, JsonObject p) {
        Hour worst = hs.stream().max(Comparator.comparingDouble((Hour h) -> h.prec).thenComparingInt(h -> h.state)).orElseThrow();
        int avgWind = (int) Math.round(hs.stream().mapToInt(Hour::wind).average().orElse(0));
        double sum = Math.round(hs.stream().mapToDouble(Hour::prec).sum() * 10) / 10.0;
        int avgTemp = (int) Math.round(hs.stream().mapToInt(Hour::temp).average().orElse(0));
        int snowLine = Math.max(0, (int) Math.round((p.get("elevation").getAsInt() + 150.0 * avgTemp) / 100) * 100);
        boolean night = hs.stream().allMatch(Hour::night);
        return m("type", type, "from", ts(hs.get(0).t), "to", ts(hs.get(hs.size() - 1).t.plusHours(1)), "temperature", range(hs, Hour::temp),
                "weather", weather(worst.state, night, r), "weatherAggregated", weather(worst.state, night, r), "prec", prec(sum, snow(worst), hs.stream().mapToInt(Hour::prob).max().orElse(0)),
                "wind", wind(avgWind, hs.stream().mapToInt(Hour::wind).min().orElse(0), hs.stream().mapToInt(Hour::wind).max().orElse(0), worst.deg, hs.stream().mapToInt(Hour::gust).max().orElse(0)),
                "windchill", range(hs, Hour::chill), "pressure", range(hs, Hour::pressure), "relativeHumidity", range(hs, Hour::humidity), "clouds", range(hs, Hour::eights),
                "snowLine", m("min", snowLine, "max", snowLine, "unit", "m"), "uvIndex", range(hs, Hour::uv),
                "sunHours", hs.stream().mapToInt(Hour::sunMinutes).sum() / 60, "rainHours", (int) hs.stream().filter(h -> h.prec > 0).count(), "isNight", night);
    }

    private Object dailyForecast(JsonObject p, LocalDate date, Req r) {
        ZonedDateTime start = date.atStartOfDay(zone(p));
        List<Hour> hs = hours(p, start, 24, r);
        ZonedDateTime[] sun = sun(p, date);
        long days = ChronoUnit.DAYS.between(LocalDate.of(2000, 1, 6), date);
        int phase = (int) Math.round((days % 29.530588 + 0.75) / 29.530588 * 8) % 8;
        List<Object> spaces = new ArrayList<>();
        String[] types = {"night", "morning", "afternoon", "evening"};
        for (int i = 0; i < 4; i++) spaces.add(aggregate(hs.subList(i * 6, i * 6 + 6), types[i], r, p));
        List<JsonObject> warns = activeWarnings(p, r).stream().filter(w -> overlaps(w, start, start.plusDays(1), p, r)).toList();
        return m("date", ts(start), "sunrise", ts(sun[1]), "sunset", ts(sun[3]),
                "astronomy", m("dawn", ts(sun[0]), "sunrise", ts(sun[1]), "suntransit", ts(sun[2]), "sunset", ts(sun[3]), "dusk", ts(sun[4]),
                        "moonphase", m("value", phase, "text", r.text(data.getAsJsonArray("moonphases").get(phase)))),
                "warningHints", warns.isEmpty() ? null : m("text", r.text(warns.get(0).get("headline")), "highestSeverity", warns.get(0).get("severity").getAsInt()),
                "summary", aggregate(hs, null, r, p), "spaces", spaces);
    }

    private Map<String, Object> forecastCollection(Req r, JsonObject p, int from, int until) {
        LocalDate today = today(p, r);
        List<Object> daily = new ArrayList<>();
        for (int i = from; i < until; i++) daily.add(dailyForecast(p, today.plusDays(i), r));
        List<Object> details = hours(p, r.now.truncatedTo(ChronoUnit.HOURS), 72, r).stream().map(h -> detail(h, r)).collect(Collectors.toList());
        return m("debug", debug(str(p, "code") + today, r), "location", m("coordinates", m("latitude", r.lat(), "longitude", r.lon(),
                "elevation", p.get("elevation")), "timezone", str(p, "timezone")), "dailyForecasts", daily, "details", details);
    }

    private Object fcast(Req r) {
        JsonObject p = nearest(r.lat(), r.lon());
        List<Object> health = videos("pollenteaser", r).stream().map(v -> m("title", ((Map<?, ?>) v).get("title"), "type", "video",
                "deeplink", "weatherapp://videos")).collect(Collectors.toList());
        return m("forecast", forecastCollection(r, p, 3, 16), "videos", m("outlook", videos("outlook", r)),
                "health", m("videos", health, "debug", debug("pollen" + str(p, "code"), r), "pollen", pollen(p, r)));
    }

    /** The UWS forecast (ForecastUws): as fcast but with 7 days from today, with the pollen of the place's region by day (HealthUwsCollection). */
    @SuppressWarnings("unchecked")
    private Object forecastUws(Req r) {
        JsonObject p = nearest(r.lat(), r.lon());
        Map<String, Object> uws = (Map<String, Object>) fcast(r);
        uws.put("forecast", forecastCollection(r, p, 0, 7));
        JsonObject values = p.getAsJsonObject("pollen");
        List<Object> days = new ArrayList<>();
        for (int i = 0; values.size() > 0 && i < values.entrySet().iterator().next().getValue().getAsJsonArray().size(); i++) {
            Map<String, Object> day = m("date", ts(today(p, r).plusDays(i).atStartOfDay(zone(p))));
            for (Map.Entry<String, JsonElement> e : values.entrySet())
                day.put(e.getKey().equals("hazel") ? "hazelnut" : e.getKey(), e.getValue().getAsJsonArray().get(i).getAsInt());
            days.add(day);
        }
        ((Map<String, Object>) uws.get("health")).put("pollen", m("debug", debug("pollen" + str(p, "code"), r),
                "regionName", str(p, "stateName"), "forecast", days));
        return uws;
    }

    private Object ncast(Req r) {
        JsonObject p = nearest(r.lat(), r.lon());
        Map<String, Object> fc = forecastCollection(r, p, 0, 3);
        List<JsonObject> warns = activeWarnings(p, r);
        fc.put("details", ((List<?>) fc.get("details")).subList(0, 48));
        fc.put("warningOverview", m("text", warns.isEmpty() ? r.de("Keine Warnungen", "No warnings") : r.text(warns.get(0).get("headline")),
                "highestSeverity", warns.isEmpty() ? 0 : warns.get(0).get("severity").getAsInt()));
        Hour now = hour(p, r.now, r);
        int temp = interpolatedTemp(p, r);
        return m("location", fc.remove("location"), "nowcast", m("debug", debug(str(p, "code") + now.t, r), "date", ts(r.now.withZoneSameInstant(zone(p))),
                "temperature", temp, "weather", weather(now.state, now.night, r), "weatherAggregated", weather(now.state, now.night, r),
                "isNight", now.night, "hasWarnings", !warns.isEmpty()), "nearcast", nearcast(p, r), "forecast", fc, "infoItems", infoItems(r, p, false));
    }

    private int interpolatedTemp(JsonObject p, Req r) {
        Hour a = hour(p, r.now, r), b = hour(p, r.now.plusHours(1), r);
        return (int) Math.round(a.temp + (b.temp - a.temp) * r.now.getMinute() / 60.0);
    }

    /** The next two hours in ten-minute steps, classed by the nearcastScale of the data. */
    private Object nearcast(JsonObject p, Req r) {
        JsonObject scale = r.loc(data.get("nearcastScale")).getAsJsonObject();
        List<Object> items = new ArrayList<>();
        ZonedDateTime start = r.now.withZoneSameInstant(zone(p)).truncatedTo(ChronoUnit.MINUTES).withMinute(r.now.getMinute() / 10 * 10);
        String title = r.de("Kein Niederschlag in den nächsten zwei Stunden", "No precipitation in the next two hours");
        for (int i = 0; i < 12; i++) {
            ZonedDateTime t = start.plusMinutes(10L * i);
            Hour h = hour(p, t, r);
            int value = h.prec <= 0 ? 0 : h.prec < 1 ? 1 : h.prec < 4 ? 2 : 3;
            JsonObject cls = scale.getAsJsonArray(snow(h) ? "snow" : "rain").get(value).getAsJsonObject();
            if (value > 0 && items.stream().allMatch(o -> ((Map<?, ?>) o).get("value").equals(0)))
                title = str(cls, "text") + " " + r.de("ab", "from") + " " + t.format(DateTimeFormatter.ofPattern("HH:mm"));
            items.add(m("from", ts(t), "to", ts(t.plusMinutes(10)), "value", value, "radar", (int) Math.round(h.prec * 10), "precType", snow(h) ? "snow" : "rain",
                    "precRisk", h.prob, "text", str(cls, "text"), "color", cls.get("color")));
        }
        return m("debug", debug(str(p, "code") + start, r), "valueRange", m("start", 0, "end", 3, "values", scale), "title", title, "items", items);
    }

    private Object countryText(Req r) {
        String cc = r.p("type").toUpperCase(Locale.ROOT);
        List<JsonObject> places = list("places").stream().filter(p -> str(p, "country").equals(cc)).toList();
        if (places.isEmpty()) throw new ApiError(HttpURLConnection.HTTP_NOT_FOUND, "No forecast text for country " + r.p("type"));
        java.util.function.IntFunction<String> dayText = i -> places.stream().map(p -> {
            JsonObject d = day(p, today(p, r).plusDays(i), r);
            return str(p, "name") + ": " + r.text(data.getAsJsonObject("states").get(str(d, "state"))) + ", " + d.get("min") + " " + r.de("bis", "to") + " " + d.get("max") + " °C";
        }).collect(Collectors.joining(". ")) + ".";
        JsonObject first = places.get(0);
        int lo = places.stream().mapToInt(p -> day(p, today(p, r).plusDays(2), r).get("min").getAsInt()).min().orElse(0);
        int hi = places.stream().mapToInt(p -> day(p, today(p, r).plusDays(3), r).get("max").getAsInt()).max().orElse(0);
        return m("countryCode", r.p("type"), "headline", r.text(data.getAsJsonObject("countries").get(cc)) + ": "
                        + r.text(data.getAsJsonObject("states").get(str(day(first, today(first, r), r), "state"))),
                "today", dayText.apply(0), "forecast", dayText.apply(1),
                "outlook", r.de("In den Tagen danach ", "In the days after, ") + lo + " " + r.de("bis", "to") + " " + hi + " °C.",
                "updated", ts(today(first, r).atTime(6, 0).atZone(zone(first))));
    }

    private Object widgetSummary(Req r) {
        JsonObject p = nearest(r.lat(), r.lon());
        Hour now = hour(p, r.now, r);
        LocalDate today = today(p, r);
        ZonedDateTime[] sun = sun(p, today);
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            JsonObject d = day(p, today.plusDays(i), r);
            days.add(m("weather", weather(d.get("state").getAsInt(), false, r), "weatherAggregated", weather(d.get("state").getAsInt(), false, r),
                    "temperature", m("min", d.get("min"), "max", d.get("max"))));
        }
        double nextPrec = hours(p, r.now, 2, r).stream().mapToDouble(Hour::prec).sum();
        return m("now", m("temperature", m("avg", interpolatedTemp(p, r)), "weather", weather(now.state, now.night, r), "weatherAggregated", weather(now.state, now.night, r),
                        "isNight", now.night, "hasWarnings", !activeWarnings(p, r).isEmpty(), "sunrise", ts(sun[1]), "sunset", ts(sun[3]),
                        "rain", m("state", nextPrec > 0, "text", nextPrec > 0 ? r.de("Niederschlag in Sicht", "Precipitation ahead") : r.de("Trocken", "Dry"))),
                "forecast", m("debug", debug(str(p, "code") + today, r), "today", days.get(0), "tomorrow", days.get(1)), "infoItems", infoItems(r, p, false));
    }

    // ---------------------------------------------------------------- warnings and info items

    private ZonedDateTime warnTime(JsonObject w, String key, JsonObject p, Req r) {
        return today(p, r).atStartOfDay(zone(p)).plusHours(w.get(key).getAsInt());
    }

    private boolean overlaps(JsonObject w, ZonedDateTime from, ZonedDateTime to, JsonObject p, Req r) {
        return warnTime(w, "fromHour", p, r).isBefore(to) && warnTime(w, "toHour", p, r).isAfter(from);
    }

    /** The warnings of the place not yet expired, most severe first. */
    private List<JsonObject> activeWarnings(JsonObject p, Req r) {
        List<JsonObject> out = new ArrayList<>();
        p.getAsJsonArray("warnings").forEach(e -> out.add(e.getAsJsonObject()));
        return out.stream().filter(w -> warnTime(w, "toHour", p, r).isAfter(r.now))
                .sorted(Comparator.comparingInt((JsonObject w) -> -w.get("severity").getAsInt())).collect(Collectors.toList());
    }

    private Object warnings(Req r) {
        JsonObject p = warnPlace(r);
        String region = p.getAsJsonObject("warnRegion").get("id").getAsString();
        ZonedDateTime run = r.now.withZoneSameInstant(zone(p)).truncatedTo(ChronoUnit.HOURS);
        List<Object> list = new ArrayList<>();
        for (JsonObject w : activeWarnings(p, r)) {
            String sev = str(w, "severity"), group = str(w, "group");
            list.add(m("uuid", region + "-" + group + "-" + warnTime(w, "fromHour", p, r).toLocalDate(), "severity", m("value", w.get("severity"),
                            "name", data.getAsJsonObject("severities").getAsJsonObject(sev).get("en").getAsString(), "nameTranslated", r.text(data.getAsJsonObject("severities").get(sev))),
                    "group", m("value", w.get("group"), "name", data.getAsJsonObject("warningGroups").getAsJsonObject(group).get("en").getAsString(),
                            "nameTranslated", r.text(data.getAsJsonObject("warningGroups").get(group))),
                    "headline", r.text(w.get("headline")), "description", r.text(w.get("description")), "onset", ts(warnTime(w, "fromHour", p, r)),
                    "effective", ts(warnTime(w, "fromHour", p, r)), "expires", ts(warnTime(w, "toHour", p, r))));
        }
        return m("region", p.get("warnRegion"), "debug", m("id", region, "run", ts(run), "fingerprint", Integer.toHexString(list.hashCode()), "source", "matlocq-stand-in"),
                "run", m("date", ts(run), "id", region + "-" + run.toLocalDate()), "warnings", list);
    }

    /** Warning items, a rain item for precipitation in the next two hours, the nearest livecam and the newest outlook video. */
    private List<Object> infoItems(Req r, JsonObject p, boolean warningsOnly) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonObject w : activeWarnings(p, r))
            items.add(m("title", r.text(w.get("headline")), "type", "warning", "deeplink", "weatherapp://location/" + str(p, "code") + "/warnings",
                    "priority", 100 + w.get("severity").getAsInt(), "icons", icons("warning"), "icon-url", MEDIA + "icons/light/warning.svg",
                    "times", List.of(m("key", "start", "value", ts(warnTime(w, "fromHour", p, r))), m("key", "end", "value", ts(warnTime(w, "toHour", p, r))))));
        if (!warningsOnly) {
            hours(p, r.now, 2, r).stream().filter(h -> h.prec > 0).findFirst().ifPresent(h -> items.add(m("title", r.text(data.getAsJsonObject("states").get(String.valueOf(h.state))),
                    "type", "rain", "deeplink", "weatherapp://maps", "priority", 50, "icons", icons("rain"), "icon-url", MEDIA + "icons/light/rain.svg",
                    "extra", m("precipitation", m("risk", true, "type", snow(h) ? "snow" : "rain")), "times", List.of(m("key", "start", "value", ts(h.t))))));
            list("livecams").stream().filter(c -> dist(c, p.get("lat").getAsDouble(), p.get("lon").getAsDouble()) <= 50)
                    .min(Comparator.comparingDouble(c -> dist(c, p.get("lat").getAsDouble(), p.get("lon").getAsDouble())))
                    .ifPresent(c -> items.add(m("title", str(c, "name"), "type", "livecam", "deeplink", "weatherapp://livecam/" + str(c, "id"), "priority", 20,
                            "icons", icons("livecam"), "icon-url", MEDIA + "icons/light/livecam.svg")));
            videos("outlook", r).stream().findFirst().ifPresent(v -> items.add(m("title", ((Map<?, ?>) v).get("title"), "type", "video", "deeplink", "weatherapp://videos",
                    "priority", 10, "icons", icons("video"), "icon-url", MEDIA + "icons/light/video.svg")));
        }
        items.sort(Comparator.comparingInt(i -> -(Integer) i.get("priority")));
        return new ArrayList<>(items);
    }

    private static Object icons(String type) { return m("light", MEDIA + "icons/light/" + type + ".svg", "dark", MEDIA + "icons/dark/" + type + ".svg"); }

    // ---------------------------------------------------------------- pollen, livecams, videos, ski areas, vouchers

    private List<Object> pollen(JsonObject p, Req r) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("pollen").entrySet()) {
            List<Object> daily = new ArrayList<>();
            JsonArray values = e.getValue().getAsJsonArray();
            for (int i = 0; i < values.size(); i++) daily.add(m("date", today(p, r).plusDays(i).toString(), "pollenIndex", values.get(i).getAsString()));
            out.add(m("pollenType", e.getKey(), "pollenName", r.text(data.getAsJsonObject("pollenTypes").getAsJsonObject(e.getKey()).get("name")), "daily", daily));
        }
        return out;
    }

    private Object pollenDetails(String type, Req r) {
        JsonObject t = data.getAsJsonObject("pollenTypes").getAsJsonObject(type);
        if (t == null) throw new ApiError(HttpURLConnection.HTTP_NOT_FOUND, "No pollen type " + type);
        Map<String, Object> calendar = new LinkedHashMap<>();
        for (int i = 0; i < 12; i++) calendar.put(String.valueOf(i + 1), t.getAsJsonArray("calendar").get(i));
        return m("type", type, "name", r.text(t.get("name")), "description", r.text(t.get("description")), "calendar", calendar, "image", str(t, "image"));
    }

    private static Comparator<JsonObject> byViews() { return Comparator.comparingInt((JsonObject c) -> -c.get("views").getAsInt()); }

    private Object livecam(JsonObject c, Req r) {
        JsonObject p = place(str(c, "place"));
        String id = str(c, "id");
        return m("id", id, "name", str(c, "name"), "location", m("city", m("name", str(p, "name"), "code", str(p, "code")), "country", countryName(p, r), "region", str(c, "region")),
                "coordinates", m("latitude", c.get("lat"), "longitude", c.get("lon")), "description", str(c, "name") + ", " + str(p, "name"),
                "streamUrl", MEDIA + "livecams/" + id + "/stream.m3u8", "owner", str(c, "owner"), "views", c.get("views"),
                "createDate", ts(r.now.minusDays(c.get("ageDays").getAsInt()).truncatedTo(ChronoUnit.DAYS)), "upcId", "upc-" + id,
                "thumbnails", m("medium", MEDIA + "livecams/" + id + "/medium.jpg", "big", MEDIA + "livecams/" + id + "/big.jpg"));
    }

    private Object video(JsonObject v, Req r) {
        String id = str(v, "id"), title = r.text(v.get("title")), img = MEDIA + "videos/" + id + "/";
        return m("id", id, "title", title, "description", title, "streamUrl", img + "video.mp4", "date", ts(r.now.minusDays(v.get("ageDays").getAsInt()).truncatedTo(ChronoUnit.HOURS)),
                "duration", v.get("duration"), "upcId", "upc-" + id, "thumbnails", m("small", img + "small.jpg", "medium", img + "medium.jpg", "big", img + "big.jpg", "huge", img + "huge.jpg"));
    }

    /** The videos of a channel, newest first. */
    private List<Object> videos(String channel, Req r) {
        return list("videos").stream().filter(v -> str(v, "channel").equals(channel)).sorted(Comparator.comparingInt(v -> v.get("ageDays").getAsInt()))
                .map(v -> video(v, r)).collect(Collectors.toList());
    }

    private Object skiArea(JsonObject s, Double distance, Req r) {
        String cc = str(s, "country");
        return m("title", str(s, "title"), "id", str(s, "id"), "path", str(s, "path"), "distance", distance == null ? null : Math.round(distance * 10) / 10.0,
                "slopeMeters", m("overall", s.get("slopeMeters")), "country", m("name", r.text(data.getAsJsonObject("countries").get(cc)), "code", cc),
                "season", m("open", s.get("open")), "normalized", m("name", forms(str(s, "title")).get(0), "country", cc.toLowerCase(Locale.ROOT)));
    }

    /** A known voucher gives an active receipt until its valid_to; an expired or unknown one an inactive receipt with an error text. */
    private Object voucher(Req r) {
        String code = r.p("code").trim().toUpperCase(Locale.ROOT);
        JsonObject v = list("vouchers").stream().filter(o -> str(o, "code").equals(code)).findFirst().orElse(null);
        if (v == null) return m("code", code, "active", false, "error", r.de("Unbekannter Gutscheincode", "Unknown voucher code"));
        OffsetDateTime validTo = OffsetDateTime.parse(str(v, "validTo"));
        boolean active = validTo.isAfter(r.now.toOffsetDateTime());
        return m("code", code, "active", active, "valid_to", ts(validTo.toZonedDateTime()), "type", str(v, "type"),
                "error", active ? null : r.de("Der Gutschein ist abgelaufen", "The voucher has expired"));
    }

    // ---------------------------------------------------------------- helpers

    private Object debug(String key, Req r) {
        return m("fingerprint", Integer.toHexString(key.hashCode()), "source", "matlocq-stand-in", "run", ts(r.now.truncatedTo(ChronoUnit.HOURS)));
    }

    private static String ts(ZonedDateTime t) {
        return t == null ? null : t.truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /** An ordered JSON object from key, value pairs; null values are left out. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) out.put((String) kv[i], kv[i + 1]);
        return out;
    }
}
