// Stand-in for the app's backend (stubs/server): the in-memory model, its seed catalogue and the
// rules shared by the handlers. It is not the real server.
package com.vellera.stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.*;
import java.time.*;
import java.util.*;

/** All state. Every access happens under the lock the server takes on this object. */
final class Store {

    static final String CLIENT_ID = "YOUR_CLIENT_ID";
    static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    static final String REDIRECT_URI = "vellera://oauth/callback";
    static final long TOKEN_LIFETIME_SECONDS = 315_360_000L;
    static final long FREEBIE_REFILL_MS = Duration.ofHours(3).toMillis();
    static final long TRADE_LIFETIME_MS = Duration.ofHours(72).toMillis();
    static final long DAY_MS = Duration.ofDays(1).toMillis();

    static final String[] RARITY_CLASS = {"common", "uncommon", "rare", "veryRare", "extraRare", "chase", "variant", "legendary"};
    static final String[] RARITY_NAME = {"Common", "Uncommon", "Rare", "Very Rare", "Extra Rare", "Chase", "Variant", "Legendary"};
    static final int[] RARITY_CARATS = {1, 2, 5, 10, 20, 50, 100, 250};
    static final String[] DIFFICULTY_NAME = {"Beginner", "Piece of Cake", "Very Easy", "Easy", "Moderate", "Hard", "Very Hard", "Near Impossible", "Quest"};
    static final String[] LEVEL_ICON = {"star-1", "star-2", "star-3", "lightning-1", "lightning-2", "lightning-3", "chevron-1", "chevron-2", "chevron-3", "diamond-1", "crown-1"};
    static final int[] LEVEL_POINTS = {0, 50, 150, 400, 900, 1800, 3500, 6500, 12000, 20000, 35000};
    static final String[] LEVEL_NAME = {"Novice", "Apprentice", "Collector", "Curator", "Connoisseur", "Expert", "Master", "Grandmaster", "Legend", "Mythic", "Icon"};

    final boolean log;
    final Random random;
    private final SecureRandom secure = new SecureRandom();
    final ZoneId zone = ZoneId.systemDefault();

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> accessTokens = new HashMap<>();
    final Map<String, Integer> refreshTokens = new HashMap<>();
    final Map<String, AuthCode> authCodes = new HashMap<>();
    final Map<String, String> googleTokens = new HashMap<>();   // access token -> bound email or ""
    final Map<String, Integer> nonces = new HashMap<>();
    final Map<String, byte[]> media = new HashMap<>();
    final Map<Integer, Category> categories = new LinkedHashMap<>();
    final Map<Integer, Sett> setts = new LinkedHashMap<>();
    final Map<Integer, Piece> pieces = new LinkedHashMap<>();
    final Map<Long, Print> prints = new LinkedHashMap<>();
    final Map<Integer, List<Print>> printsByPiece = new HashMap<>();
    final Map<Integer, Tier> tiers = new LinkedHashMap<>();
    final Map<Integer, BadgeDef> badgeDefs = new LinkedHashMap<>();
    final Map<Integer, List<Completion>> completions = new HashMap<>();
    final Map<Integer, Trade> trades = new LinkedHashMap<>();
    final List<TradeEvent> events = new ArrayList<>();
    final List<Bundle> bundles = new ArrayList<>();
    final List<Plan> plans = new ArrayList<>();
    final Map<String, Purchase> purchases = new HashMap<>();
    final Map<String, Subscription> subscriptionsByToken = new HashMap<>();
    /** Tokens that a paid store purchase produced. The real backend asks the store; nothing here marks one, only test code. */
    final Set<String> paidTokens = new HashSet<>();

    private int nextUserId = 1;
    private long nextPrintId = 100_001;
    int nextTradeId = 1;
    int nextEventId = 1;
    int nextLikeId = 1;
    int nextUserBadgeId = 1;
    int nextPackId = 1;

    // Model

    static final class User {
        int id, timezoneOffset = 330, signupStatus = 1, proStatus, credits, carats, points, freebies;
        int streakCurrent, streakBest, streakPrevious, tradesCount, packsOpened;
        String username, email = "", firstName = "", lastName = "", bio = "";
        String passwordHash, verificationCode, resetToken, avatarKey, referralCode, appUuid;
        boolean vacation, streakClaimed = true;
        double traderScore;
        long dateJoined, lastRefill;
        LocalDate freebieDay, streakStart, streakLastDay, streakBestDay;
        Subscription subscription;
        final Set<String> devices = new LinkedHashSet<>();
        final Set<Integer> favPieces = new LinkedHashSet<>(), favSetts = new LinkedHashSet<>();
        final Map<Integer, Integer> todaysFreebies = new LinkedHashMap<>(), likes = new LinkedHashMap<>();
        final Map<Integer, Long> badges = new LinkedHashMap<>();
        final Map<Integer, Integer> userBadgeIds = new HashMap<>();

        boolean hasPassword() {
            return passwordHash != null;
        }

        boolean isPro() {
            return proStatus == 1;
        }
    }

    static final class AuthCode {
        int userId;
        String grantType;
        boolean used;
    }

    static final class Category {
        int id;
        String name, slug;
        final List<Integer> settIds = new ArrayList<>();
    }

    /** version 2 = unlimited, 3 = limited; settType 3 = amateur; dailyFreebies < 0 = no daily cap. */
    static final class Sett {
        int id, difficulty, version, settType, dailyFreebies, freePackSize, paidPackSize, creatorId;
        String name, slug, description, creatorName;
        long released;
        Long discontinueDate;
        final List<Integer> pieceIds = new ArrayList<>(), tierIds = new ArrayList<>(), categoryIds = new ArrayList<>();

        boolean limited() {
            return version == 3;
        }
    }

    /** total == null: an unlimited edition. */
    static final class Piece {
        int id, settId, rarity, minted;
        String name, description;
        Integer total;

        boolean hasPrintsLeft() {
            return total == null || minted < total;
        }
    }

    static final class Print {
        long id, acquired;
        int pieceId, num, owner;
    }

    /** currency: freebie, credit or carat; stock -1 = unlimited. */
    static final class Tier {
        int id, settId, price, packSize, stock = -1;
        String name, currency, distribution, tint, bannerCopy;
        double[] weights;
        boolean pro;
        Long discontinueDate;
    }

    /** settId 0 = a site badge; rarity -1 = none, 8 = all core pieces. */
    static final class BadgeDef {
        int id, threshold, rarity = -1, settId, carats;
        String type, name, description;
        boolean special;
    }

    static final class Completion {
        int userId, settId, order;
        long time, started;
    }

    static final class Trade {
        int id, bidder, responder;
        List<Long> bidderPrints, responderPrints;
        Integer parentId;
        String state = "proposed";
        long created, expires;
        Long completedOn;
    }

    static final class TradeEvent {
        int id, tradeId, actor;
        String verbPhrase;
        long created;
        final Set<Integer> readBy = new HashSet<>();
    }

    static final class Bundle {
        String productId, price, discount;
        int credits;
    }

    static final class Plan {
        int id, price, days;
        String name, discountPercent, productId, interval;
        double discount;
    }

    static final class Purchase {
        String token, productId, revenue;
        int userId;
    }

    static final class Subscription {
        String token;
        int userId;
        Plan plan;
        long start, end;
        boolean active;
    }

    // Setup

    Store(boolean log) {
        this.log = log;
        String seed = System.getProperty("stub.seed");
        this.random = seed == null ? new Random() : new Random(Long.parseLong(seed));
        Seed.load(this);
    }

    long now() {
        return System.currentTimeMillis();
    }

    LocalDate today() {
        return LocalDate.now(zone);
    }

    long secondsUntilMidnight() {
        ZonedDateTime now = ZonedDateTime.now(zone);
        ZonedDateTime midnight = now.toLocalDate().plusDays(1).atStartOfDay(zone);
        return Math.max(1, Duration.between(now, midnight).getSeconds());
    }

    void note(String message) {
        if (log) System.out.println("[stub] " + message);
    }

    String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        secure.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] d = md.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            return salt + "$" + Base64.getEncoder().encodeToString(d);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    void setPassword(User u, String password) {
        u.passwordHash = hash(randomToken(9), password);
    }

    boolean checkPassword(User u, String password) {
        if (u.passwordHash == null || password == null) return false;
        String salt = u.passwordHash.substring(0, u.passwordHash.indexOf('$'));
        return MessageDigest.isEqual(hash(salt, password).getBytes(StandardCharsets.UTF_8),
                u.passwordHash.getBytes(StandardCharsets.UTF_8));
    }

    // Users and tokens

    User newUser(String usernameBase) {
        User u = new User();
        u.id = nextUserId++;
        u.username = uniqueUsername(usernameBase == null || usernameBase.isBlank() ? "collector" + u.id : usernameBase);
        u.dateJoined = now();
        u.referralCode = randomToken(6).toUpperCase().replaceAll("[^A-Z0-9]", "X");
        u.freebies = freebieLimit(u);
        u.lastRefill = now();
        users.put(u.id, u);
        return u;
    }

    String uniqueUsername(String base) {
        String clean = base.replaceAll("[^A-Za-z0-9_.-]", "");
        if (clean.length() < 3) clean = clean + "user";
        String name = clean;
        for (int i = 2; userByName(name) != null; i++) name = clean + i;
        return name;
    }

    User userByName(String name) {
        for (User u : users.values()) if (u.username.equalsIgnoreCase(name)) return u;
        return null;
    }

    User userByEmail(String email) {
        if (email == null || email.isBlank()) return null;
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    User userForToken(String token) {
        Integer id = accessTokens.get(token);
        return id == null ? null : users.get(id);
    }

    String issueCode(User u, String grantType) {
        AuthCode c = new AuthCode();
        c.userId = u.id;
        c.grantType = grantType;
        String code = randomToken(18);
        authCodes.put(code, c);
        return code;
    }

    Map<String, Object> issueTokens(User u) {
        String access = randomToken(24);
        String refresh = randomToken(24);
        accessTokens.put(access, u.id);
        refreshTokens.put(refresh, u.id);
        return Json.obj("access_token", access, "token_type", "Bearer", "expires_in", TOKEN_LIFETIME_SECONDS,
                "refresh_token", refresh, "scope", "write");
    }

    /** Ends a lapsed subscription: pro features stop at the end time. */
    void checkSubscription(User u) {
        Subscription s = u.subscription;
        if (s != null && s.active && s.end <= now()) {
            s.active = false;
            u.proStatus = 0;
            note("subscription of user " + u.id + " ended");
        }
    }

    // Free packs and streaks

    int freebieLimit(User u) {
        return u.isPro() ? 12 : 6;
    }

    /** Refills the pool by one free pack per interval, up to the limit. */
    void refill(User u) {
        checkSubscription(u);
        long now = now();
        int limit = freebieLimit(u);
        if (u.freebies >= limit) {
            u.lastRefill = now;
            return;
        }
        long steps = (now - u.lastRefill) / FREEBIE_REFILL_MS;
        if (steps > 0) {
            u.freebies = (int) Math.min(limit, u.freebies + steps);
            u.lastRefill = u.freebies >= limit ? now : u.lastRefill + steps * FREEBIE_REFILL_MS;
        }
    }

    long secondsToNextFreebie(User u) {
        refill(u);
        if (u.freebies < freebieLimit(u)) {
            return Math.max(1, (FREEBIE_REFILL_MS - (now() - u.lastRefill) + 999) / 1000);
        }
        return secondsUntilMidnight();
    }

    Map<Integer, Integer> todaysFreebies(User u) {
        LocalDate today = today();
        if (!today.equals(u.freebieDay)) {
            u.freebieDay = today;
            u.todaysFreebies.clear();
        }
        return u.todaysFreebies;
    }

    /** Free packs this user may still open in this sett today (-1 = no daily cap, pool only). */
    int freePacksLeft(User u, Sett s) {
        refill(u);
        if (s.dailyFreebies < 0) return u.freebies;
        int opened = todaysFreebies(u).getOrDefault(s.id, 0);
        return Math.max(0, Math.min(u.freebies, s.dailyFreebies - opened));
    }

    int currentStreak(User u) {
        LocalDate today = today();
        if (u.streakLastDay == null) return 0;
        return u.streakLastDay.equals(today) || u.streakLastDay.plusDays(1).equals(today) ? u.streakCurrent : 0;
    }

    /** Counts today's first free pack towards the streak and grants its reward to the pool. */
    void advanceStreak(User u) {
        LocalDate today = today();
        if (today.equals(u.streakLastDay)) return;
        if (u.streakLastDay != null && u.streakLastDay.plusDays(1).equals(today)) {
            u.streakCurrent++;
        } else {
            u.streakPrevious = u.streakCurrent;
            u.streakCurrent = 1;
            u.streakStart = today;
        }
        if (u.streakCurrent > u.streakBest) {
            u.streakBest = u.streakCurrent;
            u.streakBestDay = today;
        }
        u.streakLastDay = today;
        u.streakClaimed = false;
        u.freebies += u.streakCurrent == 1 ? 1 : u.streakCurrent <= 7 ? 2 : 3;
    }

    // Ownership (derived on every read)

    List<Print> printsOf(int userId) {
        List<Print> out = new ArrayList<>();
        for (Print p : prints.values()) if (p.owner == userId) out.add(p);
        return out;
    }

    List<Print> printsOf(int userId, int pieceId) {
        List<Print> out = new ArrayList<>();
        for (Print p : printsByPiece.getOrDefault(pieceId, List.of())) if (p.owner == userId) out.add(p);
        out.sort((a, b) -> Integer.compare(a.num, b.num));
        return out;
    }

    int ownCount(int userId, int pieceId) {
        int n = 0;
        for (Print p : printsByPiece.getOrDefault(pieceId, List.of())) if (p.owner == userId) n++;
        return n;
    }

    Map<Integer, Integer> printCounts(int userId) {
        Map<Integer, Integer> out = new LinkedHashMap<>();
        for (Print p : prints.values()) if (p.owner == userId) out.merge(p.pieceId, 1, Integer::sum);
        return out;
    }

    boolean ownsAnyIn(int userId, Sett s) {
        for (int pid : s.pieceIds) if (ownCount(userId, pid) > 0) return true;
        return false;
    }

    /** Distinct pieces of a rarity the user owns in a sett; rarity 8 = all core pieces. */
    int ownedDistinct(int userId, Sett s, int rarity) {
        int n = 0;
        for (int pid : s.pieceIds) {
            Piece p = pieces.get(pid);
            if (matchesRarity(p, rarity) && ownCount(userId, pid) > 0) n++;
        }
        return n;
    }

    int totalPieces(Sett s, int rarity) {
        int n = 0;
        for (int pid : s.pieceIds) if (matchesRarity(pieces.get(pid), rarity)) n++;
        return n;
    }

    private static boolean matchesRarity(Piece p, int rarity) {
        return rarity == 8 ? p.rarity <= 4 : p.rarity == rarity;
    }

    long lastAcquired(int userId, Sett s) {
        long t = 0;
        for (int pid : s.pieceIds) for (Print p : printsOf(userId, pid)) t = Math.max(t, p.acquired);
        return t;
    }

    int percentOwned(int userId, Sett s) {
        int total = totalPieces(s, 8);
        return total == 0 ? 0 : ownedDistinct(userId, s, 8) * 100 / total;
    }

    int percentSoldOut(Sett s) {
        if (!s.limited()) return 0;
        long minted = 0;
        long total = 0;
        for (int pid : s.pieceIds) {
            Piece p = pieces.get(pid);
            minted += p.minted;
            total += p.total == null ? 0 : p.total;
        }
        return total == 0 ? 0 : (int) (minted * 100 / total);
    }

    boolean soldOut(Sett s) {
        for (int pid : s.pieceIds) if (pieces.get(pid).hasPrintsLeft()) return false;
        return true;
    }

    int settScore(int userId, Sett s) {
        int score = 0;
        for (int pid : s.pieceIds) score += ownCount(userId, pid) * RARITY_CARATS[pieces.get(pid).rarity];
        return score;
    }

    Print mint(Piece piece, int owner) {
        Print p = new Print();
        p.id = nextPrintId++;
        p.pieceId = piece.id;
        p.num = ++piece.minted;
        p.owner = owner;
        p.acquired = now();
        prints.put(p.id, p);
        printsByPiece.computeIfAbsent(piece.id, k -> new ArrayList<>()).add(p);
        return p;
    }

    // Trades (expiry is applied lazily)

    void expireTrades() {
        long now = now();
        for (Trade t : trades.values()) {
            if (t.state.equals("proposed") && t.expires <= now) t.state = "expired";
        }
    }

    Set<Long> printsInOpenTrades() {
        expireTrades();
        Set<Long> ids = new HashSet<>();
        for (Trade t : trades.values()) {
            if (t.state.equals("proposed")) {
                ids.addAll(t.bidderPrints);
                ids.addAll(t.responderPrints);
            }
        }
        return ids;
    }

    List<Long> printsInTrade(int userId, int pieceId) {
        Set<Long> open = printsInOpenTrades();
        List<Long> out = new ArrayList<>();
        for (Print p : printsOf(userId, pieceId)) if (open.contains(p.id)) out.add(p.id);
        return out;
    }

    TradeEvent addEvent(Trade t, int actor, String verbPhrase) {
        TradeEvent e = new TradeEvent();
        e.id = nextEventId++;
        e.tradeId = t.id;
        e.actor = actor;
        e.verbPhrase = verbPhrase;
        e.created = now();
        e.readBy.add(actor);
        events.add(e);
        return e;
    }

    // Levels, completions and badges

    static int levelIndex(int points) {
        int i = 0;
        while (i + 1 < LEVEL_POINTS.length && points >= LEVEL_POINTS[i + 1]) i++;
        return i;
    }

    /** Records a completion when the user now owns every core piece; returns it when new. */
    Completion checkCompletion(User u, Sett s) {
        List<Completion> list = completions.computeIfAbsent(s.id, k -> new ArrayList<>());
        for (Completion c : list) if (c.userId == u.id) return null;
        int total = totalPieces(s, 8);
        if (total == 0 || ownedDistinct(u.id, s, 8) < total) return null;
        Completion c = new Completion();
        c.userId = u.id;
        c.settId = s.id;
        c.order = list.size() + 1;
        c.time = now();
        long first = Long.MAX_VALUE;
        for (int pid : s.pieceIds) for (Print p : printsOf(u.id, pid)) first = Math.min(first, p.acquired);
        c.started = first == Long.MAX_VALUE ? c.time : first;
        list.add(c);
        return c;
    }

    Completion completionOf(int userId, int settId) {
        for (Completion c : completions.getOrDefault(settId, List.of())) if (c.userId == userId) return c;
        return null;
    }

    int completedCount(int userId, int difficulty) {
        int n = 0;
        for (Sett s : setts.values()) {
            if ((difficulty < 0 || s.difficulty == difficulty) && completionOf(userId, s.id) != null) n++;
        }
        return n;
    }

    boolean achieved(User u, BadgeDef b) {
        switch (b.type) {
            case "collection_size":
                return printsOf(u.id).size() >= b.threshold;
            case "rarity_count": {
                int n = 0;
                for (Print p : printsOf(u.id)) if (pieces.get(p.pieceId).rarity == b.rarity) n++;
                return n >= b.threshold;
            }
            case "freebie_opening_streak":
                return u.streakBest >= b.threshold;
            case "trade_actions":
                return u.tradesCount >= b.threshold;
            case "difficulty_completion":
                return completedCount(u.id, b.threshold) > 0;
            case "series_completion": {
                Sett s = setts.get(b.settId);
                if (b.rarity == 8) return completionOf(u.id, s.id) != null;
                int total = totalPieces(s, b.rarity);
                return total > 0 && ownedDistinct(u.id, s, b.rarity) == total;
            }
            default:
                return false;
        }
    }

    /** Progress text for a badge ("owned/needed"), or null. */
    String badgeMetrics(User u, BadgeDef b) {
        switch (b.type) {
            case "collection_size":
                return Math.min(printsOf(u.id).size(), b.threshold) + "/" + b.threshold;
            case "freebie_opening_streak":
                return Math.min(u.streakBest, b.threshold) + "/" + b.threshold;
            case "trade_actions":
                return Math.min(u.tradesCount, b.threshold) + "/" + b.threshold;
            case "series_completion": {
                Sett s = setts.get(b.settId);
                return ownedDistinct(u.id, s, b.rarity) + "/" + totalPieces(s, b.rarity);
            }
            default:
                return null;
        }
    }

    /** Awards every badge newly reached, with its carats; returns those awarded. */
    List<BadgeDef> awardBadges(User u) {
        List<BadgeDef> out = new ArrayList<>();
        for (BadgeDef b : badgeDefs.values()) {
            if (u.badges.containsKey(b.id) || !achieved(u, b)) continue;
            u.badges.put(b.id, now());
            u.userBadgeIds.put(b.id, nextUserBadgeId++);
            u.carats += b.carats;
            u.points += b.carats;
            out.add(b);
        }
        return out;
    }

    List<BadgeDef> settBadges(int settId) {
        List<BadgeDef> out = new ArrayList<>();
        for (BadgeDef b : badgeDefs.values()) if (b.settId == settId) out.add(b);
        return out;
    }
}
