// Stand-in of the app's auction backend, for local runs and tests: the SignalR side, speaking
// SignalR protocol 1.3 over server-sent events on the JDK's HTTP server. Two endpoints:
//   /signalr  the plain connection (SignalRUtil): {"Uid","Action":0} follows a lot (answered with its "Update"), Action 3 asks a
//             "Preview" (sent to the asker only), Action 1 bids; accepted bids change the Store lot
//             and send "Update" (Prev/Curr = connection ids of the previous and current leader) to
//             every follower of the lot.
//   /live     the hub "liveAuctionHub" (SignalRLiveUtil): ConnectAuction pushes UpdateAuction to the
//             caller; MakeBid(lotId, amount) answers {"BidStatus","Message","result"} and pushes
//             UpdateLot / UpdateNotifications to every live connection. The live lot is the first
//             open "static" lot of the Store.
// Each endpoint serves negotiate, connect (the event stream), send and abort. The bidder is the
// member whose login EngineToken is the access_token query parameter.
package auctionbackend;

import auctionbackend.Store.Auction;
import auctionbackend.Store.Lot;
import auctionbackend.Store.Member;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Closing the event stream does not drop a connection's registration until its finally block runs,
 * and negotiate fixes TryWebSockets at false, so SignalR clients do not attempt WebSockets against
 * this stub and use a streaming or polling transport instead.
 */
final class SignalRServer {
    private static final String HUB = "liveAuctionHub";
    private static final int KEEP_ALIVE_SECONDS = 10;

    /** One negotiated connection; frames wait in its queue until its stream writes them. */
    private static final class Conn {
        final String id = UUID.randomUUID().toString(), token = UUID.randomUUID().toString().replace("-", "");
        final boolean live;
        final Member member;
        final Set<String> follows = ConcurrentHashMap.newKeySet();
        final BlockingQueue<String> frames = new LinkedBlockingQueue<>();
        final AtomicLong messageId = new AtomicLong();
        volatile boolean closed;

        Conn(boolean live, Member member) {
            this.live = live;
            this.member = member;
        }

        void push(JsonElement message) {
            frames.add(o("C", String.valueOf(messageId.incrementAndGet()), "M", a(message)).toString());
        }
    }

    private final Store store;
    private final Map<String, Conn> conns = new ConcurrentHashMap<>();
    // Guarded by the Store: bids per lot (oldest first), auto-bid maximums per lot and member, live notifications.
    private final Map<Integer, List<JsonObject>> history = new HashMap<>();
    private final Map<Integer, Map<Integer, Double>> autoBids = new HashMap<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    private final Lot liveLot;

    private SignalRServer(Store store) {
        this.store = store;
        Lot first = null;
        for (Lot l : store.lots()) if (first == null && "static".equals(l.bidType) && open(l)) first = l;
        liveLot = first;
        if (liveLot != null) announce("Lot " + liveLot.lotNumber + " - " + liveLot.title + " is open for bidding");
    }

    static void register(HttpServer server, Store store) {
        SignalRServer s = new SignalRServer(store);
        server.createContext("/signalr", ex -> s.handle(ex, false));
        server.createContext("/live", ex -> s.handle(ex, true));
    }

    // ---- protocol ----
    private void handle(HttpExchange ex, boolean live) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), op = path.substring(path.lastIndexOf('/') + 1);
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            if (op.equals("negotiate")) {
                Conn c = new Conn(live, store.memberByEngineToken(q.get("access_token")));
                conns.put(c.token, c);
                reply(ex, 200, o("Url", live ? "/live" : "/signalr", "ConnectionToken", c.token, "ConnectionId", c.id,
                        "KeepAliveTimeout", 2.0 * KEEP_ALIVE_SECONDS, "DisconnectTimeout", 30.0, "ConnectionTimeout", 110.0,
                        "TryWebSockets", false, "ProtocolVersion", "1.3", "TransportConnectTimeout", 5.0, "LongPollDelay", 0.0));
                return;
            }
            Conn c = conns.get(String.valueOf(q.get("connectionToken")));
            // A reconnect request on a known connection is answered 404 here, whereas ASP.NET
            // SignalR servers accept reconnect, so a client whose stream drops has to negotiate a
            // new connection rather than resume this one.
            if (c == null || c.live != live || !op.matches("connect|send|abort")) {
                reply(ex, c == null ? 403 : 404, o("Error", "Unknown connection or operation"));
            } else if (op.equals("connect")) {
                stream(ex, c);
            } else if (op.equals("abort")) {
                close(c);
                reply(ex, 200, new JsonObject());
            } else {
                String data = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).get("data");
                JsonObject in = JsonParser.parseString(data == null ? "{}" : data).getAsJsonObject();
                reply(ex, 200, live ? invoke(c, in) : message(c, in));
            }
        } catch (RuntimeException e) {
            reply(ex, 400, o("Error", String.valueOf(e.getMessage())));
        }
    }

    /** The event stream: "initialized", then the connection's frames, or {} as keep-alive. Runs on the server's executor thread. */
    private void stream(HttpExchange ex, Conn c) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            String frame = "initialized";
            while (!c.closed) {
                out.write(("data: " + frame + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                frame = c.frames.poll(KEEP_ALIVE_SECONDS, TimeUnit.SECONDS);
                if (frame == null) frame = "{}";
            }
        } catch (IOException | InterruptedException e) {
            // The client went away or the server stops.
        } finally {
            close(c);
        }
    }

    private void close(Conn c) {
        c.closed = true;
        c.frames.add("{}");
        conns.remove(c.token);
    }

    // ---- the plain connection ----
    private JsonObject message(Conn c, JsonObject in) {
        String uid = in.get("Uid").getAsString().toLowerCase();
        int action = in.get("Action").getAsInt();
        double amount = in.has("CurrentBid") ? in.get("CurrentBid").getAsDouble() : 0;
        c.follows.add(uid);
        synchronized (store) {
            Lot l = store.lotByUid(uid);
            if (l != null && action == 0) c.push(lotMessage(l, "Update"));
            if (l != null && action == 3) {
                JsonObject preview = lotMessage(l, "Preview");
                double premium = amount * l.opMoneyPercentage / 100;
                preview.addProperty("PlacedBid", amount);
                preview.addProperty("AllInPrice", Math.round((amount + premium) * (100 + l.vat)) / 100.0);
                c.push(preview);
            } else if (l != null && action == 1 && c.member != null && open(l)) {
                if ("buynow".equals(l.bidType)) {
                    if (amount < l.currentBid) return new JsonObject();
                    place(l, c.member, l.currentBid);
                    l.end = Store.now();
                } else if (in.has("BidType") && in.get("BidType").getAsInt() == 2 && amount >= next(l)) {
                    autoBids.computeIfAbsent(l.id, k -> new HashMap<>()).put(c.member.id, amount);
                    if (l.leaderId != c.member.id) place(l, c.member, next(l));
                } else if (amount >= next(l)) {
                    place(l, c.member, amount);
                } else {
                    return new JsonObject();
                }
                runAutoBids(l);
                changed(l);
            }
        }
        return new JsonObject();
    }

    /** Auto-bidders who are not leading outbid the leader, up to their maximum. */
    private void runAutoBids(Lot l) {
        Map<Integer, Double> maxima = autoBids.getOrDefault(l.id, new HashMap<>());
        while (true) {
            Map.Entry<Integer, Double> best = null;
            for (Map.Entry<Integer, Double> e : maxima.entrySet())
                if (e.getKey() != l.leaderId && (best == null || e.getValue() > best.getValue())) best = e;
            if (best == null || best.getValue() < next(l)) return;
            Double leaderMax = maxima.get(l.leaderId);
            double amount = leaderMax == null ? next(l) : Math.max(next(l), Math.min(best.getValue(), leaderMax + l.incrementBid));
            place(l, store.member(best.getKey()), amount);
        }
    }

    /** The plain connection's lot message: price, next minimum bid (IncrementBid), costs, time left, leaders. */
    private JsonObject lotMessage(Lot l, String event) {
        Auction au = store.auction(l.auctionId);
        return o("Uid", l.uid, "ConnectEvent", event, "Action", event.equals("Update") ? 1 : 3, "Id", l.id,
                "AuctionId", l.auctionId, "Title", l.title, "Number", l.lotNumber, "BidType", "buynow".equals(l.bidType) ? 3 : 1,
                "Currency", au == null ? "EUR" : au.valuta, "Valuta", au == null ? "EUR" : au.valuta, "CurrentBid", l.currentBid,
                "PreviousBid", l.currentBid, "IncrementBid", next(l), "StartBid", l.startingBid, "ReserveBid", l.reserveBid,
                "TotalBids", l.totalBids, "BidderId", l.leaderId, "BidDate", l.currentBidOn, "EndsInSeconds", l.end - Store.now(),
                "StartDate", Store.date(l.start), "EndDate", Store.date(l.end), "ServerTime", Store.date(Store.now()),
                "VAT", l.vat, "VATRate", l.vat, "OpMoneyPercentage", l.opMoneyPercentage, "OpMoneyIsPercentage", true,
                "OpMoneyVATRate", l.vat, "IsActive", open(l), "Prev", connectionIds(l.previousLeaderId),
                "Curr", connectionIds(l.leaderId));
    }

    private JsonArray connectionIds(int memberId) {
        JsonArray ids = new JsonArray();
        for (Conn c : conns.values()) if (!c.live && c.member != null && c.member.id == memberId) ids.add(c.id);
        return ids;
    }

    // ---- the live hub ----
    private JsonObject invoke(Conn c, JsonObject in) {
        String id = in.get("I").getAsString(), method = in.get("M").getAsString();
        JsonArray args = in.has("A") ? in.getAsJsonArray("A") : new JsonArray();
        if (!HUB.equalsIgnoreCase(in.get("H").getAsString())) return o("I", id, "E", "Unknown hub " + in.get("H"));
        synchronized (store) {
            if (method.equalsIgnoreCase("ConnectAuction")) {
                if (liveLot != null) c.push(event("UpdateAuction", o("CurrentLot", liveLot(liveLot), "Notifications", a(notifications.toArray(new JsonElement[0])))));
                return o("I", id);
            }
            if (!method.equalsIgnoreCase("MakeBid")) return o("I", id, "E", "Unknown method " + method);
            Integer lotId = args.size() > 0 && !args.get(0).isJsonNull() ? args.get(0).getAsInt() : null;
            double amount = args.size() > 1 && !args.get(1).isJsonNull() ? args.get(1).getAsDouble() : 0;
            Lot l = liveLot;
            Object[] status = c.member == null ? new Object[] {0, "[action_not_allowed_for_role]"}
                    : l == null || lotId == null || lotId != l.id ? new Object[] {19, "[NotAllowed]"}
                    : !open(l) ? new Object[] {4, "[Closed]"}
                    : l.leaderId == c.member.id ? new Object[] {40, "[AlreadyHighestBidder]"}
                    : amount < l.startingBid ? new Object[] {15, "[UnderStartBid]"}
                    : amount < next(l) ? new Object[] {5, "[UnderMinimum]"}
                    : amount < l.reserveBid ? new Object[] {6, "[WinnerBelowMinimum]"} : new Object[] {1, "[Winner]"};
            boolean accepted = (int) status[0] == 1 || (int) status[0] == 6;
            if (accepted) {
                place(l, c.member, amount);
                runAutoBids(l);
                changed(l);
            }
            return o("I", id, "R", o("BidStatus", status[0], "Message", status[1], "result", accepted));
        }
    }

    /** The live lot as the hall reads it (whole amounts are sent as integers). */
    private JsonObject liveLot(Lot l) {
        Auction au = store.auction(l.auctionId);
        List<JsonObject> bids = history.getOrDefault(l.id, new ArrayList<>());
        JsonObject highest = bids.isEmpty() ? null : bids.get(bids.size() - 1), previous = null;
        for (JsonObject b : bids) if (b.get("User").getAsJsonObject().get("Id").getAsInt() != l.leaderId) previous = b;
        long left = l.end - Store.now();
        int status = left <= 0 ? 3 : left < 60 ? 2 : 1;
        String currency = au == null ? "EUR" : au.valuta;
        JsonArray newestFirst = new JsonArray();
        for (int i = bids.size() - 1; i >= 0; i--) newestFirst.add(bids.get(i));
        return o("Id", l.id, "AuctionId", l.auctionId, "AuctionTypeId", 1, "BatchId", 0, "Name", l.title,
                "Nbr", l.lotNumber, "CatalogNbr", Integer.parseInt(l.lotNumber), "Description", l.description,
                "ImageId", l.images.isEmpty() ? "" : l.images.get(0), "CurrencyCode", currency, "CurrencyId", 1,
                "CurrencySymbol", "EUR".equals(currency) ? "\u20ac" : currency, "StartBid", amount(l.startingBid),
                "CurrentBid", amount(l.currentBid), "NextBid", next(l), "ReserveBid", amount(l.reserveBid),
                "CurrentBidderId", l.leaderId, "TotalBids", l.totalBids, "Bids", newestFirst, "BidsByPhone", a(),
                "HighestBid", highest, "HighestBidIsInternetBid", highest != null, "PreviousBid", previous,
                "Premium", l.opMoneyPercentage, "PremiumTax", amount(l.vat), "Tax", amount(l.vat), "HallBid", false,
                "StartDate", Store.date(l.start), "EndDate", Store.date(l.end), "Status", status, "StatusId", status,
                "LotChanged", false, "LotSequence", l.id, "Sequence", l.id, "Combination", a(), "MultiBids", a(),
                "Type", "Online");
    }

    private static JsonObject event(String method, JsonObject argument) {
        return o("H", HUB, "M", method, "A", a(argument));
    }

    /** A message of the hall, newest first. */
    private void announce(String message) {
        notifications.add(0, o("Id", notifications.size() + 1, "Message", message, "Created", Store.date(Store.now())));
    }

    // ---- shared ----
    private static boolean open(Lot l) {
        long now = Store.now();
        return l.start <= now && now < l.end;
    }

    /** The lowest acceptable next bid: the starting bid, then the price plus the step. */
    private static double next(Lot l) {
        return l.totalBids == 0 ? l.startingBid : l.currentBid + l.incrementBid;
    }

    /** Records an accepted bid in the Store (the price REST serves) and in the lot's bid history. */
    private void place(Lot l, Member m, double amount) {
        store.bid(l, amount, m);
        Auction au = store.auction(l.auctionId);
        JsonObject user = o("Id", String.valueOf(m.id), "UserId", m.id, "UserName", m.email, "Email", m.email,
                "Role", "Bidder", "BatchId", 0);
        history.computeIfAbsent(l.id, k -> new ArrayList<>()).add(o("Id", l.totalBids, "Amount", amount(amount),
                "BidAccepted", true, "Created", Store.date(Store.now()), "CurrencyCode", au == null ? "EUR" : au.valuta, "HallBidderNumber", 0,
                "Maximum", amount(amount), "Status", 1, "Type", 4, "User", user));
        if (l == liveLot) announce("New bid of " + amount(amount) + " " + (au == null ? "EUR" : au.valuta) + " on lot " + l.lotNumber);
    }

    /** Tells the lot's followers, and the live hall when it is the live lot. */
    private void changed(Lot l) {
        JsonObject update = lotMessage(l, "Update"), lot = event("UpdateLot", liveLot(l)),
                hall = event("UpdateNotifications", o("Notifications", a(notifications.toArray(new JsonElement[0]))));
        for (Conn c : conns.values()) {
            if (!c.live && c.follows.contains(l.uid.toLowerCase())) c.push(update);
            if (c.live && l == liveLot) {
                c.push(lot);
                c.push(hall);
            }
        }
    }

    private static Number amount(double value) {
        return value == Math.rint(value) ? (Number) (long) value : (Number) value;
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> map = new LinkedHashMap<>();
        if (encoded != null && !encoded.isEmpty()) for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void reply(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean
                    ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonArray a(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement i : items) a.add(i);
        return a;
    }
}
