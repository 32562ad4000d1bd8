// Stand-in of the app's auction backend, for local runs and tests: the REST API that
// data/network/ApiService.kt calls (api/...), on the JDK's HTTP server, with Gson. State lives in
// Store (data.json); the SignalR connections (/signalr, /live) are added by SignalRServer.register,
// and the pictures that the data names are drawn by picture().
// Start: java -cp <classes>:<gson.jar> auctionbackend.BackendServer [port]   (default 8080, 0 = free)
package auctionbackend;

import auctionbackend.Store.Auction;
import auctionbackend.Store.Category;
import auctionbackend.Store.Lot;
import auctionbackend.Store.Member;
import auctionbackend.Store.Reminder;
import auctionbackend.Store.Tracker;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int PAGE = 24;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store = new Store();

    /** An answer other than 200: status and the {"Error": message} body. */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "auction-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/api/", this::handle);
        server.createContext("/", this::picture);
        SignalRServer.register(server, store);
        server.start();
    }

    public static void main(String[] args) {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Auction backend stand-in listening on " + b.baseUrl());
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    static String clientId() {
        return System.getProperty("ampersand.clientId", "ampersand-local");
    }

    // ---- HTTP plumbing ----
    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement out;
        try {
            String route = ex.getRequestMethod() + " " + ex.getRequestURI().getRawPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement parsed = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
            if (!parsed.isJsonObject()) throw new Fail(400, "A JSON object is expected");
            JsonObject in = parsed.getAsJsonObject();
            if (match(route, "POST /api/auth") != null) {
                out = auth(in);
            } else {
                String authorization = ex.getRequestHeaders().getFirst("Authorization");
                if (!store.authorized(authorization)) throw new Fail(401, "Unauthorized");
                out = route(route, in, store.memberByAuthorization(authorization));
            }
        } catch (Fail f) {
            code = f.code;
            out = error(f.getMessage());
        } catch (JsonParseException | NumberFormatException | UnsupportedOperationException | IllegalStateException e) {
            code = 400;
            out = error("Bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = error(String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /**
     * GET {clientId}/image/{uid}/jpg for each auction and lot image uid of the data, and GET media/{path}
     * for each news image path: placeholder art, a disc in a hue spread from the path's hash, as PNG.
     */
    private void picture(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Matcher m = match(path, "/" + Pattern.quote(clientId()) + "/image/([^/]+)/jpg");
        String uid = m == null ? null : m.group(1);
        String media = path.startsWith("/media/") ? path.substring("/media/".length()) : null;
        boolean named = store.auctions().stream().anyMatch(a -> a.image.equals(uid))
                || store.lots().stream().anyMatch(l -> l.images.contains(uid))
                || store.news().asList().stream().anyMatch(n ->
                        Arrays.asList(n.getAsJsonObject().get("images").getAsString().split("\\|")).contains(media));
        if (!ex.getRequestMethod().equals("GET") || !named) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 160, 120);
        g.setColor(Color.getHSBColor(((path.hashCode() * 0x9E3779B9) >>> 8) / (float) (1 << 24), 0.75f, 0.85f));
        g.fillOval(30, 10, 100, 100);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        ex.getResponseBody().write(png.toByteArray());
        ex.close();
    }

    private static Matcher match(String route, String pattern) {
        Matcher m = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(route);
        return m.matches() ? m : null;
    }

    private JsonElement route(String r, JsonObject in, Member caller) {
        Matcher m;
        if (match(r, "POST /api/user/login") != null) return login(in);
        if (match(r, "POST /api/user/register") != null) return register(in);
        if ((m = match(r, "GET /api/auction/search/en/(.+)")) != null) return auctions(decode(m.group(1)));
        if (match(r, "PUT /api/Content/getchildnodebyid") != null) return news();
        if ((m = match(r, "GET /api/member/(\\d+)")) != null) return profile(member(Integer.parseInt(m.group(1))));
        if (match(r, "PUT /api/member") != null) return updateProfile(in, caller);
        if (match(r, "GET /api/Country") != null) return store.countries();
        if ((m = match(r, "GET /api/lot/trackerbymemberid/en/(\\d+)/(\\d+)")) != null)
            return favourites(member(Integer.parseInt(m.group(1))), Integer.parseInt(m.group(2)));
        if (match(r, "POST /api/lot/tracker") != null) return addTracker(in, caller);
        if ((m = match(r, "DELETE /api/lot/tracker/(\\d+)")) != null) {
            if (!store.removeTracker(Integer.parseInt(m.group(1)))) throw new Fail(404, "Tracker not found");
            return new JsonObject();
        }
        if (match(r, "PUT /api/lot") != null) return lots(in, caller);
        if ((m = match(r, "GET /api/category/getcategoriesbyauction/en/(\\d+)")) != null)
            return categories(Integer.parseInt(m.group(1)));
        if ((m = match(r, "GET /api/lot/en/(\\d+)")) != null) return lotDetail(lot(Integer.parseInt(m.group(1))), caller);
        if ((m = match(r, "GET /api/lotextra/en/(\\d+)")) != null)
            return GSON.toJsonTree(lot(Integer.parseInt(m.group(1))).extras);
        if (match(r, "POST /api/notification/?") != null) return addReminder(in, caller);
        if ((m = match(r, "DELETE /api/notification/([^/]+)")) != null) {
            if (!store.removeReminder(Integer.parseInt(decode(m.group(1))))) throw new Fail(404, "Reminder not found");
            return new JsonObject();
        }
        if (match(r, "POST /api/memberdevice/?") != null) return addDevice(in, caller);
        throw new Fail(404, "Not found");
    }

    // ---- JSON helpers ----
    private static String decode(String raw) {
        return URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static JsonObject error(String message) {
        return o("Error", message);
    }

    private static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof String) return new JsonPrimitive((String) v);
        return GSON.toJsonTree(v);
    }

    /** An object from key, value pairs. */
    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    private static JsonArray a(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(j(i));
        return a;
    }

    private static JsonArray texts(String value) {
        return a(o("language", "en", "value", value));
    }

    /** The first key whose value is a non-empty string (the app sends both spellings of some keys). */
    private static String first(JsonObject in, String... keys) {
        for (String k : keys) {
            JsonElement e = in.get(k);
            if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) return e.getAsString();
        }
        return "";
    }

    /** The first key whose value is a non-zero number (PostModel always sends "id":0, "memberId":0). */
    private static int firstInt(JsonObject in, String... keys) {
        for (String k : keys) {
            JsonElement e = in.get(k);
            if (e != null && e.isJsonPrimitive() && e.getAsDouble() != 0) return e.getAsInt();
        }
        return 0;
    }

    private static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.min(list.size(), Math.max(0, (page - 1) * size));
        return list.subList(from, Math.min(list.size(), from + size));
    }

    private Member member(int id) {
        Member m = store.member(id);
        if (m == null) throw new Fail(404, "Member not found");
        return m;
    }

    private Lot lot(int id) {
        Lot l = store.lot(id);
        if (l == null) throw new Fail(404, "Lot not found");
        return l;
    }

    // ---- api/auth, accounts ----
    private JsonElement auth(JsonObject in) {
        if (!clientId().equals(first(in, "clientId"))
                || !System.getProperty("ampersand.clientSecret", "ampersand-local-secret").equals(first(in, "clientSecret")))
            throw new Fail(401, "Unknown client");
        return new JsonPrimitive(store.newAppToken());
    }

    private JsonElement login(JsonObject in) {
        Member m = store.memberByEmail(first(in, "login", "Email", "email"));
        String[] tokens = store.login(m, first(in, "password", "Password"));
        if (tokens == null) throw new Fail(404, "Wrong user or password");
        return o("AllowBid", true, "ApplicationId", clientId(), "ApplicationName", "Ampersand", "BearerToken", tokens[0],
                "Claims", a(o("Key", "email", "Value", m.email), o("Key", "memberId", "Value", String.valueOf(m.id))),
                "Email", m.email, "EmailConfirmed", true, "EngineToken", tokens[1], "Id", m.id, "Language", m.language,
                "Password", "", "Phone", m.phone, "PhoneNumberConfirmed", false, "RefreshToken", "", "UID", m.uid,
                "ValidationKey", "");
    }

    private JsonElement register(JsonObject in) {
        Member m = new Member();
        m.email = first(in, "Email", "email").trim();
        m.password = first(in, "Password", "password");
        m.firstName = first(in, "FirstName", "firstName");
        m.lastName = first(in, "LastName", "lastName");
        m.address = first(in, "Address", "streetName");
        m.zipCode = first(in, "ZipCode", "postCode");
        m.city = first(in, "City", "cityName");
        m.country = first(in, "Country", "country");
        m.phone = first(in, "Phone", "phoneNumber");
        String confirm = first(in, "ConfirmPassword", "confirmPassword");
        if (!m.email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(404, "Invalid e-mail address");
        if (m.password.length() < 7) throw new Fail(404, "The password needs at least 7 characters");
        if (!confirm.isEmpty() && !confirm.equals(m.password)) throw new Fail(404, "The passwords do not match");
        synchronized (store) {
            if (store.memberByEmail(m.email) != null) throw new Fail(404, "This e-mail address is already registered");
            store.addMember(m);
        }
        return new JsonObject();
    }

    private JsonElement profile(Member m) {
        synchronized (store) {
            return o("Address", m.address, "ApplicationId", clientId(), "ApplicationName", "Ampersand", "City", m.city,
                    "Country", m.country, "Email", m.email, "FirstName", m.firstName, "Id", m.id, "Language", m.language,
                    "LastName", m.lastName, "Phone", m.phone, "Phone2", m.phone2, "Title", m.title, "UID", m.uid,
                    "Validated", true, "ValidationKey", "", "ZipCode", m.zipCode, "appname", "Ampersand",
                    "fullName", m.lastName + ", " + m.firstName,
                    "fullNameWithId", m.lastName + ", " + m.firstName + " (" + m.id + ")");
        }
    }

    private JsonElement updateProfile(JsonObject in, Member caller) {
        int id = firstInt(in, "Id");
        Member m = id != 0 ? member(id) : caller;
        if (m == null) throw new Fail(404, "Member not found");
        synchronized (store) {
            String[] v = {first(in, "Address"), first(in, "City"), first(in, "Country"), first(in, "FirstName"),
                    first(in, "LastName"), first(in, "Phone"), first(in, "Phone2"), first(in, "ZipCode"),
                    first(in, "Title"), first(in, "Language")};
            if (in.has("Address")) m.address = v[0];
            if (in.has("City")) m.city = v[1];
            if (in.has("Country")) m.country = v[2];
            if (in.has("FirstName")) m.firstName = v[3];
            if (in.has("LastName")) m.lastName = v[4];
            if (in.has("Phone")) m.phone = v[5];
            if (in.has("Phone2")) m.phone2 = v[6];
            if (in.has("ZipCode")) m.zipCode = v[7];
            if (in.has("Title")) m.title = v[8];
            if (in.has("Language")) m.language = v[9];
        }
        return new JsonObject();
    }

    // ---- home: auctions by status, news ----
    private JsonElement auctions(String id) {
        String[] parts = id.split("/");
        String status = parts[0];
        if (!status.matches("(?i)active|upcoming|closed")) throw new Fail(404, "Unknown auction status " + status);
        List<JsonObject> list = new ArrayList<>();
        for (Auction au : store.auctions()) {
            if (!Store.status(au).equalsIgnoreCase(status)) continue;
            int lots = 0, bids = 0;
            long lastLot = au.end;
            for (Lot l : store.lots())
                if (l.auctionId == au.id) {
                    lots++;
                    bids += l.totalBids;
                    lastLot = Math.max(lastLot, l.end);
                }
            list.add(o("BidrangeId", 1, "Closed", Store.status(au).equals("Closed"), "DateEnd", Store.date(au.end),
                    "DateEndLastLot", Store.date(lastLot), "DateStart", Store.date(au.start), "DefaultImage", au.image,
                    "Id", au.id, "Images", a(o("UID", au.image)), "ImagesetId", au.id, "LastModifiedDate", Store.date(au.start),
                    "Location", o("Address", "", "Address2", "", "AddressNbr", "", "City", au.city, "Country", au.country,
                            "Description", au.description, "Latitude", 0, "Longitude", 0, "Province", "", "UseGoogle", false,
                            "Zip", ""),
                    "Name", au.name, "ShowOnSite", true, "SkipFirstIncrement", false, "Status", Store.status(au),
                    "StoreId", 1, "TotalBids", bids, "TotalLots", lots, "Type", au.type, "UID", au.uid, "Valuta", au.valuta,
                    "dossierExtra", a()));
        }
        return GSON.toJsonTree(page(list, parts.length > 1 ? Integer.parseInt(parts[1]) : 1, PAGE));
    }

    private JsonElement news() {
        JsonObject children = new JsonObject();
        for (int i = 0; i < store.news().size(); i++) children.add(String.valueOf(i + 1), store.news().get(i));
        return o("umbracoBaseImageUrl", baseUrl() + "media/",
                "umbracoContentListDto", a(o("ContentType", "news", "ContentTypeChildrenProperties", children)));
    }

    // ---- lots ----
    /** The keys that LotDetail and FavouriteItem share; lot state is read under the Store's lock. */
    private JsonObject lotCommon(Lot l, Tracker t) {
        Auction au = store.auction(l.auctionId);
        long left = l.end - Store.now();
        return o("AcceptStatus", 0, "Approved", true, "AuctionId", l.auctionId, "BidType", l.bidType,
                "CatalogNumber", Integer.parseInt(l.lotNumber), "CategoryId", l.categoryId, "CombiId", 0,
                "CurrentBid", l.currentBid, "CurrentBidId", l.totalBids, "CurrentBidOn", l.currentBidOn,
                "CurrentBidderEmail", l.leaderEmail, "CurrentBidderId", l.leaderId, "CurrentBidderLanguage", "en",
                "CurrentBidderName", l.leaderName, "EndDate", Store.date(l.end), "Extend", false, "ExtendFrom", 0,
                "ExtendSeconds", 0, "Finished", left <= 0, "Grant", false, "HotLot", false, "Id", l.id,
                "IncrementBid", l.totalBids == 0 ? l.startingBid : l.currentBid + l.incrementBid, "IsCombi", false, "LastBidderId", l.leaderId, "LotId", l.lotNumber,
                "LotType", 1, "PreviousBidderName", l.previousLeaderName, "Process", false, "Quantity", 1,
                "QuantityMultiply", false, "StartDate", Store.date(l.start), "StartingBid", l.startingBid,
                "TaxIncluded", false, "TaxRatePercentage", (int) l.vat, "TaxType", 1, "TotalBids", l.totalBids,
                "TrackerId", t == null ? 0 : t.id, "UID", l.uid, "VATFreeAmount", 0, "ReserveBid", l.reserveBid,
                "OpMoneyPercentage", l.opMoneyPercentage, "VAT", l.vat, "EndsInSeconds", left,
                "Currency", au == null ? "EUR" : au.valuta, "Prev", a(), "Curr", a());
    }

    private JsonElement lotDetail(Lot l, Member caller) {
        synchronized (store) {
            Tracker t = caller == null ? null : store.tracker(caller.id, l.id);
            Reminder r = caller == null ? null : store.reminder(caller.id, l.id);
            Auction au = store.auction(l.auctionId);
            List<Lot> siblings = new ArrayList<>();
            for (Lot s : store.lots()) if (s.auctionId == l.auctionId) siblings.add(s);
            siblings.sort(Comparator.comparingInt((Lot s) -> Integer.parseInt(s.lotNumber)));
            int order = siblings.indexOf(l);
            Lot prev = order > 0 ? siblings.get(order - 1) : null, next = order + 1 < siblings.size() ? siblings.get(order + 1) : null;
            JsonArray images = new JsonArray();
            for (int i = 0; i < l.images.size(); i++)
                images.add(o("Data", "", "Default", i == 0, "Id", i + 1, "LotId", l.id, "Name", l.images.get(i),
                        "Sequence", i, "UID", l.images.get(i), "WebImageSetId", 0));
            JsonObject d = lotCommon(l, t);
            for (Map.Entry<String, JsonElement> e : o("Address", "", "Address2", "", "AddressDescription", au.description,
                    "AuctionTitle", au.name, "Auctionname", au.name, "BidResultStatus", 0, "City", au.city, "CombiLotId", 0,
                    "CombiTitle", "", "Country", au.country, "DefaultImageId", l.images.isEmpty() ? "" : l.images.get(0),
                    "DefaultImageName", l.images.isEmpty() ? "" : l.images.get(0), "Description", texts(l.description),
                    "EstimateHigh", 0, "EstimateLow", 0, "ExtraLotCost", a(), "ImageSize", 0, "Images", images,
                    "InsertDate", Store.date(l.start), "IntakeList", 0, "IsAddedTracker", t != null,
                    "IsAnyMetaData", !l.extras.isEmpty(), "IsRegistrationRequired", false, "Keywords", a(),
                    "LastModifiedDate", Store.date(l.start), "Latitude", 0, "LiveAuctionBidderNumber", 0,
                    "LiveAuctionLotStatus", "", "Longitude", 0, "LotLinkUrl", "", "LotName", l.title,
                    "NextId", next == null ? 0 : next.id, "NextLot", neighbour(next), "OpMoney", 0.0,
                    "OpMoneyCost", o("amount", (int) l.opMoneyPercentage, "amount_is_percentage", true, "debet_credit", "D",
                            "group_id", 0, "id", 0, "is_default", true, "is_per_lot", true, "maximum_amount", 0,
                            "minimum_amount", 0, "range_id", 0, "tax_included", false, "vat", (int) l.vat),
                    "OpMoneyIsPercentage", true, "OpMoneyTax", (int) l.vat, "OpMoneyTaxIncluded", false, "Order", order + 1,
                    "OwnerId", 0, "PlacedBid", caller != null && caller.id == l.leaderId ? l.currentBid : 0.0,
                    "Preview", texts(l.title), "PreviousId", prev == null ? 0 : prev.id, "PreviousLot", neighbour(prev),
                    "Properties", a(), "Province", "", "StoreLocationId", 0, "Title", texts(l.title),
                    "Trackers", store.trackerCount(l.id), "Valuta", au.valuta,
                    "NotificationId", r == null ? "" : String.valueOf(r.id), "HasNotification", r != null).entrySet())
                d.add(e.getKey(), e.getValue());
            return d;
        }
    }

    private static JsonObject neighbour(Lot l) {
        return l == null ? o("Id", 0, "LotGuid", "", "LotNumber", "", "LotOrder", 0, "Title", "")
                : o("Id", l.id, "LotGuid", l.uid, "LotNumber", l.lotNumber, "LotOrder", Integer.parseInt(l.lotNumber), "Title", l.title);
    }

    private JsonElement lots(JsonObject in, Member caller) {
        int auctionId = firstInt(in, "auctionId"), categoryId = firstInt(in, "categoryId");
        String[] words = first(in, "searchTerms").toLowerCase(Locale.ROOT).trim().split("\\s+");
        String sort = first(in, "sort").toLowerCase(Locale.ROOT);
        boolean closed = in.has("showClosedLots") && in.get("showClosedLots").getAsBoolean();
        boolean descending = in.has("descending") && in.get("descending").getAsBoolean();
        int page = Math.max(1, firstInt(in, "page")), size = firstInt(in, "pageSize") > 0 ? firstInt(in, "pageSize") : PAGE;
        List<Lot> found = new ArrayList<>();
        for (Lot l : store.lots()) {
            String text = (l.lotNumber + " " + l.title + " " + l.description).toLowerCase(Locale.ROOT);
            boolean hit = (auctionId == 0 || l.auctionId == auctionId) && (categoryId == 0 || l.categoryId == categoryId)
                    && (closed || l.end > Store.now());
            for (String w : words) hit &= text.contains(w);
            if (hit) found.add(l);
        }
        Comparator<Lot> by = sort.equals("price") ? Comparator.comparingDouble((Lot l) -> l.currentBid)
                : sort.equals("date") ? Comparator.comparingLong((Lot l) -> l.end)
                : Comparator.comparingInt((Lot l) -> Integer.parseInt(l.lotNumber));
        by = by.thenComparingInt(l -> l.id);
        found.sort(descending ? by.reversed() : by);
        JsonArray list = new JsonArray();
        for (Lot l : page(found, page, size)) list.add(lotDetail(l, caller));
        return o("GetLotListDto", list, "TotalCount", found.size());
    }

    private JsonElement categories(int auctionId) {
        if (store.auction(auctionId) == null) throw new Fail(404, "Auction not found");
        JsonArray out = new JsonArray();
        for (int id : store.lots().stream().filter(l -> l.auctionId == auctionId).mapToInt(l -> l.categoryId).distinct().sorted().toArray()) {
            Category c = store.category(id), p = store.category(c.parentId);
            int lots = 0, open = 0, bids = 0;
            for (Lot l : store.lots())
                if (l.auctionId == auctionId && l.categoryId == id) {
                    lots++;
                    bids += l.totalBids;
                    if (l.end > Store.now()) open++;
                }
            out.add(o("Approved", lots, "Bids", bids, "Catalogued", lots, "Id", c.id, "Lots", lots, "Name", texts(c.name),
                    "New", 0, "OpenLots", open, "ParentCategories", p == null ? a() : a(o("Id", p.id, "Name", texts(p.name),
                            "ParentId", p.parentId, "Sequence", p.id, "UID", "category-" + p.id)),
                    "Sequence", c.id, "SubCategories", a(), "UID", "category-" + c.id, "Updated", 0, "appname", "Ampersand"));
        }
        return out;
    }

    // ---- trackers, reminders, devices ----
    private JsonElement favourites(Member m, int page) {
        synchronized (store) {
            List<Tracker> all = store.trackers(m.id);
            JsonArray list = new JsonArray();
            for (Tracker t : page(all, page, PAGE)) {
                Lot l = store.lot(t.lotId);
                JsonObject f = lotCommon(l, t);
                f.addProperty("Bids", l.totalBids);
                f.addProperty("ImageId", l.images.isEmpty() ? "" : l.images.get(0));
                f.addProperty("OwnerId", m.id);
                f.addProperty("PreviousBidderId", l.previousLeaderId);
                f.addProperty("Title", l.title);
                list.add(f);
            }
            return o("GetTrackerLotDto", list, "TrackerCountByMember", all.size());
        }
    }

    private JsonElement addTracker(JsonObject in, Member caller) {
        int memberId = firstInt(in, "ownerId", "memberId");
        Member m = memberId != 0 ? member(memberId) : caller;
        if (m == null) throw new Fail(404, "Member not found");
        store.addTracker(m.id, lot(firstInt(in, "lotId", "LotId", "id")).id);
        return new JsonObject();
    }

    private JsonElement addReminder(JsonObject in, Member caller) {
        int memberId = firstInt(in, "memberId");
        Member m = memberId != 0 ? member(memberId) : caller;
        if (m == null) throw new Fail(404, "Member not found");
        Lot l = lot(firstInt(in, "generalId", "lotItemId"));
        String end = first(in, "endDateTime", "endTime");
        Reminder r = store.addReminder(m.id, l.id, firstInt(in, "sendTime", "notificationType"),
                end.isEmpty() ? Store.date(l.end) : end);
        return new JsonPrimitive(String.valueOf(r.id));
    }

    private JsonElement addDevice(JsonObject in, Member caller) {
        int memberId = firstInt(in, "memberId");
        Member m = memberId != 0 ? member(memberId) : caller;
        if (m == null) throw new Fail(404, "Member not found");
        String token = first(in, "deviceId", "deviceToken");
        if (token.isEmpty()) throw new Fail(404, "The device token is missing");
        String email = first(in, "email");
        store.addDevice(m.id, token, email.isEmpty() ? m.email : email, firstInt(in, "type", "os"));
        return new JsonObject();
    }
}
