// Stand-in of the app's auction backend, for local runs and tests: the shared, thread-safe state
// (accounts, tokens, auctions, lots with their live price and leader, trackers, reminders, devices)
// read from data.json beside this class. The REST side (BackendServer) and the SignalR side
// (SignalRServer) both work on it; every method is synchronized on the Store.
package auctionbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {
    public static final class Member {
        public int id;
        public String uid, email, password, firstName = "", lastName = "", address = "", zipCode = "", city = "",
                country = "", phone = "", phone2 = "", title = "", language = "en";
    }

    public static final class Auction {
        public int id;
        public String uid, name, type, valuta, image, city, country, description;
        public double startHours, endHours;
        public long start, end; // epoch seconds, set at load
    }

    public static final class Category {
        public int id, parentId;
        public String name;
    }

    /** A lot; currentBid, totalBids and the leader fields change with bids (see {@link #bid}). */
    public static final class Lot {
        public int id, auctionId, categoryId, totalBids, leaderId, previousLeaderId;
        public String uid, lotNumber, title, description, bidType, leaderEmail = "", leaderName = "",
                previousLeaderName = "", currentBidOn = "";
        public List<String> images = new ArrayList<>();
        public List<Map<String, String>> extras = new ArrayList<>();
        public double startingBid, incrementBid, reserveBid, currentBid, vat, opMoneyPercentage, startHours, endHours;
        public long start, end; // epoch seconds, set at load
    }

    public static final class Tracker {
        public int id, memberId, lotId;
    }

    public static final class Reminder {
        public int id, memberId, lotId, minutes;
        public String endDateTime;
    }

    public static final class Device {
        public int memberId, type;
        public String token, email;
    }

    private static final class Data {
        JsonArray countries, news;
        List<Category> categories;
        List<Auction> auctions;
        List<Lot> lots;
        List<Member> members;
    }

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private final Data data;
    private final List<String> appTokens = new ArrayList<>();
    private final Map<String, Integer> userTokens = new HashMap<>(), engineTokens = new HashMap<>();
    private final List<Tracker> trackers = new ArrayList<>();
    private final List<Reminder> reminders = new ArrayList<>();
    private final List<Device> devices = new ArrayList<>();
    private int nextId = 5000;

    public Store() {
        try (InputStreamReader in = new InputStreamReader(Store.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(in, Data.class);
        } catch (Exception e) {
            throw new IllegalStateException("auctionbackend/data.json is not on the classpath", e);
        }
        for (Member m : data.members) if (m.uid == null) m.uid = UUID.randomUUID().toString();
        long now = Instant.now().truncatedTo(ChronoUnit.SECONDS).getEpochSecond();
        for (Auction a : data.auctions) {
            a.start = now + (long) (a.startHours * 3600);
            a.end = now + (long) (a.endHours * 3600);
        }
        for (Lot l : data.lots) {
            l.start = now + (long) (l.startHours * 3600);
            l.end = now + (long) (l.endHours * 3600);
        }
    }

    /** Date as the app reads it: ISO local date-time, UTC. */
    public static String date(long epochSeconds) {
        return LocalDateTime.ofEpochSecond(epochSeconds, 0, ZoneOffset.UTC).format(ISO);
    }

    public static long now() {
        return Instant.now().getEpochSecond();
    }

    /** "Active", "Upcoming" or "Closed" from the auction's dates. */
    public static String status(Auction a) {
        long now = now();
        return now >= a.end ? "Closed" : now < a.start ? "Upcoming" : "Active";
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---- tokens ----
    public synchronized String newAppToken() {
        String t = token();
        appTokens.add(t);
        return t;
    }

    /** True for "Bearer <app token>" or "Bearer <user token>". */
    public synchronized boolean authorized(String header) {
        String t = header == null || !header.startsWith("Bearer ") ? null : header.substring(7).trim();
        return t != null && (appTokens.contains(t) || userTokens.containsKey(t));
    }

    /** The member whose login (bearer) token the header carries, or null (app token, unknown). */
    public synchronized Member memberByAuthorization(String header) {
        Integer id = header == null || !header.startsWith("Bearer ") ? null : userTokens.get(header.substring(7).trim());
        return id == null ? null : member(id);
    }

    /** The member of a login's EngineToken (the SignalR access_token), or null. */
    public synchronized Member memberByEngineToken(String engineToken) {
        Integer id = engineToken == null ? null : engineTokens.get(engineToken);
        return id == null ? null : member(id);
    }

    // ---- accounts ----
    public synchronized Member member(int id) {
        for (Member m : data.members) if (m.id == id) return m;
        return null;
    }

    public synchronized Member memberByEmail(String email) {
        for (Member m : data.members) if (m.email.equalsIgnoreCase(email)) return m;
        return null;
    }

    public synchronized Member addMember(Member m) {
        m.id = data.members.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        m.uid = UUID.randomUUID().toString();
        data.members.add(m);
        return m;
    }

    /** Checks the credentials; on success issues a bearer and an engine token: {bearer, engine}. */
    public synchronized String[] login(Member m, String password) {
        if (m == null || !m.password.equals(password)) return null;
        String[] t = {token(), token()};
        userTokens.put(t[0], m.id);
        engineTokens.put(t[1], m.id);
        return t;
    }

    // ---- catalogue ----
    public JsonArray countries() {
        return data.countries;
    }

    public JsonArray news() {
        return data.news;
    }

    public synchronized List<Auction> auctions() {
        return new ArrayList<>(data.auctions);
    }

    public synchronized Auction auction(int id) {
        for (Auction a : data.auctions) if (a.id == id) return a;
        return null;
    }

    public synchronized Category category(int id) {
        for (Category c : data.categories) if (c.id == id) return c;
        return null;
    }

    public synchronized List<Lot> lots() {
        return new ArrayList<>(data.lots);
    }

    public synchronized Lot lot(int id) {
        for (Lot l : data.lots) if (l.id == id) return l;
        return null;
    }

    public synchronized Lot lotByUid(String uid) {
        for (Lot l : data.lots) if (l.uid.equalsIgnoreCase(uid)) return l;
        return null;
    }

    /** Records an accepted bid: new price, one more bid, the bidder leads, the old leader becomes previous. */
    public synchronized void bid(Lot lot, double amount, Member bidder) {
        if (lot.leaderId != bidder.id) {
            lot.previousLeaderId = lot.leaderId;
            lot.previousLeaderName = lot.leaderName;
        }
        lot.currentBid = amount;
        lot.totalBids++;
        lot.leaderId = bidder.id;
        lot.leaderEmail = bidder.email;
        lot.leaderName = (bidder.firstName + " " + bidder.lastName).trim();
        lot.currentBidOn = date(now());
    }

    // ---- trackers (favourites) ----
    public synchronized Tracker tracker(int memberId, int lotId) {
        for (Tracker t : trackers) if (t.memberId == memberId && t.lotId == lotId) return t;
        return null;
    }

    public synchronized Tracker addTracker(int memberId, int lotId) {
        Tracker t = tracker(memberId, lotId);
        if (t != null) return t;
        t = new Tracker();
        t.id = ++nextId;
        t.memberId = memberId;
        t.lotId = lotId;
        trackers.add(t);
        return t;
    }

    public synchronized boolean removeTracker(int id) {
        return trackers.removeIf(t -> t.id == id);
    }

    public synchronized List<Tracker> trackers(int memberId) {
        List<Tracker> list = new ArrayList<>();
        for (Tracker t : trackers) if (t.memberId == memberId) list.add(t);
        return list;
    }

    public synchronized int trackerCount(int lotId) {
        return (int) trackers.stream().filter(t -> t.lotId == lotId).count();
    }

    // ---- reminders ----
    public synchronized Reminder reminder(int memberId, int lotId) {
        for (Reminder r : reminders) if (r.memberId == memberId && r.lotId == lotId) return r;
        return null;
    }

    public synchronized Reminder addReminder(int memberId, int lotId, int minutes, String endDateTime) {
        Reminder r = new Reminder();
        r.id = ++nextId;
        r.memberId = memberId;
        r.lotId = lotId;
        r.minutes = minutes;
        r.endDateTime = endDateTime;
        reminders.removeIf(x -> x.memberId == memberId && x.lotId == lotId);
        reminders.add(r);
        return r;
    }

    public synchronized boolean removeReminder(int id) {
        return reminders.removeIf(r -> r.id == id);
    }

    // ---- member devices ----
    public synchronized Device addDevice(int memberId, String token, String email, int type) {
        devices.removeIf(d -> d.token.equals(token));
        Device d = new Device();
        d.memberId = memberId;
        d.token = token;
        d.email = email;
        d.type = type;
        devices.add(d);
        return d;
    }

    public synchronized List<Device> devices() {
        return new ArrayList<>(devices);
    }
}
