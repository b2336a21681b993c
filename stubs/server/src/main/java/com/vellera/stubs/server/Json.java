// Stand-in for the app's backend (stubs/server): the JSON shapes the app parses (notes/api.md §3).
// It is not the real server.
package com.vellera.stubs.server;

import com.vellera.stubs.server.StubServer.Req;

import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

/** Builders for the shared response objects; each takes the request for its URLs and store. */
final class Json {

    private Json() {
    }

    private static final DateTimeFormatter TIMESTAMP =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String ts(Long millis) {
        return millis == null ? null : TIMESTAMP.format(Instant.ofEpochMilli(millis));
    }

    static String day(LocalDate d) {
        return d == null ? "" : d.toString();
    }

    /**
     * One page of a list with an absolute `next` link (query `page`, `page_size`); pages hold at
     * most the setting stub.maxPageSize (200).
     */
    static Map<String, Object> page(Req r, List<?> items, int defaultSize) {
        int size = Math.max(1, Math.min(Integer.getInteger("stub.maxPageSize", 200), r.qInt("page_size", defaultSize)));
        int page = Math.max(1, r.qInt("page", 1));
        int from = Math.min(items.size(), (page - 1) * size);
        int to = Math.min(items.size(), from + size);
        return obj("count", items.size(),
                "next", to < items.size() ? r.withQuery("page", String.valueOf(page + 1)) : null,
                "previous", page > 1 ? r.withQuery("page", String.valueOf(page - 1)) : null,
                "results", new ArrayList<>(items.subList(from, to)));
    }

    // Images

    static Map<String, Object> img(Req r, String path, int w, int h) {
        return obj("url", r.url(path), "width", w, "height", h);
    }

    static Map<String, Object> settAssets(Req r, Store.Sett s) {
        String p = "media/setts/" + s.id + "/";
        return obj("large-blur", img(r, p + "large-blur.png", 1080, 1080), "original", img(r, p + "original.png", 1080, 1080),
                "large", img(r, p + "large.png", 720, 720), "medium", img(r, p + "medium.png", 480, 480),
                "small", img(r, p + "small.png", 240, 240));
    }

    static Map<String, Object> pieceAssets(Req r, Store.Piece p) {
        String b = "media/pieces/" + p.id + "/";
        Map<String, Object> image = new LinkedHashMap<>();
        String[][] sizes = {{"small", "160"}, {"medium", "320"}, {"large", "640"}, {"xlarge", "960"}, {"original", "1280"}};
        for (String[] s : sizes) {
            int w = Integer.parseInt(s[1]);
            image.put(s[0], img(r, b + s[0] + ".png", w, w * 4 / 3));
            if (!s[0].equals("original")) image.put(s[0] + "-gray", img(r, b + s[0] + "-gray.png", w, w * 4 / 3));
        }
        return obj("image", image, "video", null);
    }

    static Map<String, Object> rarity(int r) {
        return obj("carats", Store.RARITY_CARATS[r], "class", Store.RARITY_CLASS[r], "name", Store.RARITY_NAME[r], "rarity", r);
    }

    static Map<String, Object> difficulty(int level) {
        return obj("id", level + 1, "name", Store.DIFFICULTY_NAME[level], "class_name", "difficulty-" + level, "level", level);
    }

    // People

    static String avatarUrl(Req r, Store.User u) {
        if (u.avatarKey != null && u.avatarKey.startsWith("http")) return u.avatarKey;
        return r.url("media/avatars/" + (u.avatarKey == null ? "default-" + u.id : u.avatarKey) + ".png");
    }

    static Map<String, Object> avatar(Req r, Store.User u) {
        String url = avatarUrl(r, u);
        return obj("large", url, "small", url);
    }

    static String displayName(Store.User u) {
        String n = (u.firstName + " " + u.lastName).trim();
        return n.isEmpty() ? u.username : n;
    }

    static Map<String, Object> links(Req r, Store.User u) {
        return obj("self", r.url("api/users/" + u.id + "/"), "print_counts", r.url("user/" + u.id + "/print-counts"),
                "display_case", r.url("api/users/" + u.id + "/display-case/"), "display_case_save", r.url("api/users/" + u.id + "/display-case/"),
                "collected_setts_names_only", r.url("user/" + u.id + "/owned-setts-metrics"),
                "referral_url", r.url("join/" + u.referralCode + "/"), "profile", r.url("users/" + u.username + "/"));
    }

    /** The small user object of owners, actors and leaderboard rows. */
    static Map<String, Object> userMini(Req r, Store.User u) {
        return obj("id", u.id, "username", u.username, "name", displayName(u), "first_name", u.firstName,
                "link", r.url("users/" + u.username + "/"), "twitter_username", null, "pro_status", u.proStatus,
                "pro_badge", u.isPro() ? "pro" : null, "avatar", avatar(r, u));
    }

    static Map<String, Object> tradeUser(Req r, Store.User u) {
        return obj("name", displayName(u), "first_name", u.firstName, "last_name", u.lastName, "id", u.id,
                "username", u.username, "avatar", avatar(r, u), "links", links(r, u), "bio", u.bio,
                "trader_score", u.traderScore);
    }

    static Map<String, Object> creator(Req r, Store.Sett s) {
        String url = r.url("media/creators/" + s.creatorId + ".png");
        String username = s.creatorName.toLowerCase().replace(' ', '_');
        return obj("name", s.creatorName, "id", s.creatorId, "username", username,
                "first_name", s.creatorName.split(" ")[0], "avatar", obj("large", url, "small", url),
                "link", r.url("creators/" + username + "/"), "twitter_username", null, "pro_status", 1, "pro_badge", null);
    }

    static Map<String, Object> level(Store.User u) {
        return level(u.points, u.carats);
    }

    static Map<String, Object> level(int points, int totalCarats) {
        int i = Store.levelIndex(points);
        int cur = Store.LEVEL_POINTS[i];
        boolean top = i + 1 >= Store.LEVEL_POINTS.length;
        int next = top ? cur : Store.LEVEL_POINTS[i + 1];
        int progress = top ? 100 : (int) ((long) (points - cur) * 100 / (next - cur));
        String[] colors = {"#4BBBF5", "#5980ED", "#C18BF2", "#F28BB8", "#F2B84B"};
        return obj("name", Store.LEVEL_NAME[i], "title", i + 1, "level", i + 1,
                "copy", "You reached level " + (i + 1) + ": " + Store.LEVEL_NAME[i] + "!",
                "next_level_points", Math.max(0, next - points), "points_required", next, "icon_type", 1 + i / 3,
                "icon_color", colors[i % colors.length], "web_icon_selector", "level-" + Store.LEVEL_ICON[i],
                "app_icon_selector", Store.LEVEL_ICON[i], "total_carats", totalCarats,
                "gradient_color", colors[(i + 1) % colors.length], "current_progress", progress);
    }

    static Map<String, Object> streak(Store st, Store.User u) {
        int current = st.currentStreak(u);
        return obj("best_streak", u.streakBest, "current_streak_start", day(u.streakStart), "user_id", u.id,
                "claimed", u.streakClaimed, "last_streak", u.streakPrevious,
                "best", current > 0 && current == u.streakBest, "current_streak_day", day(u.streakLastDay),
                "best_streak_day", day(u.streakBestDay), "current_streak", current);
    }

    /**
     * The current-user object U (§3.1); parsed by both user response classes. The latest published
     * Android version is the setting stub.androidVersion.
     */
    static Map<String, Object> user(Req r, Store.User u) {
        Store st = r.store;
        st.refill(u);
        List<Store.Print> owned = st.printsOf(u.id);
        int special = 0;
        for (Store.Print p : owned) if (st.pieces.get(p.pieceId).rarity >= 5) special++;
        Map<String, Object> todays = new LinkedHashMap<>();
        st.todaysFreebies(u).forEach((k, v) -> todays.put(String.valueOf(k), v));
        return obj("id", u.id, "username", u.username, "first_name", u.firstName, "last_name", u.lastName,
                "timezone_offset", u.timezoneOffset, "original_timezone_offset", u.timezoneOffset, "bio", u.bio,
                "pro_status", u.proStatus, "pro_badge", u.isPro() ? "pro" : null, "email", u.email,
                "connected_accounts", obj(), "vacation_mode", u.vacation, "social_disconnect_links", obj(),
                "small_avatar_url", avatarUrl(r, u), "large_avatar_url", avatarUrl(r, u),
                "original_avatar_url", avatarUrl(r, u), "has_usable_password", u.hasPassword(),
                "credits_balance", u.credits, "referral_code", u.referralCode, "todays_freebies_count", todays,
                "trader_score", u.traderScore, "date_joined", ts(u.dateJoined), "streaks", streak(st, u),
                "cards", owned.size(), "special_cards", special, "milestones_count", u.badges.size(),
                "trades_count", u.tradesCount, "carats", u.carats, "points", u.points, "min_app_version", "1",
                "pro_subscription_enabled", true, "can_brag", !owned.isEmpty(),
                "get_freebie_limit", st.freebieLimit(u), "signup_completion_status", u.signupStatus,
                "level", level(u), "app_version", obj("ios", "1", "android", System.getProperty("stub.androidVersion", "1")),
                "app_url", obj("ios", "", "android", ""));
    }

    // Catalogue

    static List<Map<String, Object>> stats(Store st, Store.Sett s, Store.User u, boolean core) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int r = core ? 0 : 5; r <= (core ? 4 : 7); r++) {
            int total = st.totalPieces(s, r);
            if (total == 0) continue;
            Object prints = 0;
            if (!s.limited()) {
                prints = "unlimited";
            } else {
                int sum = 0;
                for (int pid : s.pieceIds) {
                    Store.Piece p = st.pieces.get(pid);
                    if (p.rarity == r) sum += p.total;
                }
                prints = sum;
            }
            out.add(obj("total", total, "owned", u == null ? 0 : st.ownedDistinct(u.id, s, r),
                    "name", Store.RARITY_NAME[r], "class_name", Store.RARITY_CLASS[r], "total_prints", prints, "rarity", r));
        }
        return out;
    }

    static String collectState(Store st, Store.Sett s) {
        long now = st.now();
        if (s.released > now) return "coming-soon";
        if (s.discontinueDate != null && s.discontinueDate <= now) return "discontinued";
        return st.soldOut(s) ? "sold-out" : "available";
    }

    /** The series object (§3.2), with the viewer's stats, favourite and notify flags. */
    static Map<String, Object> sett(Req r, Store.Sett s, Store.User viewer) {
        Store st = r.store;
        long now = st.now();
        boolean released = s.released <= now;
        boolean discontinued = s.discontinueDate != null && s.discontinueDate <= now;
        List<String> previews = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            int pid = s.pieceIds.get(Math.min(i, s.pieceIds.size() - 1));
            previews.add(r.url("media/pieces/" + pid + "/medium.png"));
        }
        int totalPrints = 0;
        for (int pid : s.pieceIds) totalPrints += st.pieces.get(pid).minted;
        int price = 0;
        for (int tid : s.tierIds) {
            Store.Tier t = st.tiers.get(tid);
            if (t.currency.equals("credit") && !t.pro) price = t.price;
        }
        String self = r.url("api/setts/" + s.id);
        return obj("id", s.id, "name", s.name, "name_slug", s.slug,
                "preview_0", previews.get(0), "preview_1", previews.get(1), "preview_2", previews.get(2), "preview_3", previews.get(3),
                "sett_assets", settAssets(r, s), "creator", creator(r, s), "difficulty", difficulty(s.difficulty),
                "core_stats", stats(st, s, viewer, true), "special_stats", stats(st, s, viewer, false),
                "description", s.description, "percent_sold_out", st.percentSoldOut(s),
                "free_packs_claimed_percent", st.percentSoldOut(s), "released", ts(s.released), "published", ts(s.released),
                "daily_freebies", s.dailyFreebies, "permalink", r.url("series/" + s.slug + "/"),
                "links", obj("api-free-pack", r.url("api/pack-tiers/?sett_id=" + s.id), "self", self,
                        "permalink", r.url("series/" + s.slug + "/"), "api-pack", r.url("api/pack-tiers/?sett_id=" + s.id),
                        "api-purchase-pack", r.url("api/pack-tiers/?sett_id=" + s.id),
                        "piece_names", r.url("api/setts/" + s.id + "/piece_ownership/"),
                        "pieces", r.url("api/setts/" + s.id + "/piece_ownership/")),
                "price", price, "sett_type", s.settType, "free_packs_available", released && !discontinued && !st.soldOut(s),
                "packs_available", released && !discontinued && !st.soldOut(s), "total_print_count", totalPrints,
                "edition_size", s.limited() ? "limited" : "unlimited", "discontinued", discontinued ? ts(s.discontinueDate) : null,
                "discontinue_date", ts(s.discontinueDate), "prints_per_free_pack", s.freePackSize,
                "prints_per_paid_pack", s.paidPackSize, "freebies_discontinued", null, "exclusivity", 0,
                "limited_release", s.limited(), "public_url", r.url("series/" + s.slug + "/"),
                "categories", new ArrayList<>(s.categoryIds), "version", s.version, "collect_it_state", collectState(st, s),
                "favorite", viewer != null && viewer.favSetts.contains(s.id), "replica_parent", null,
                "notify", viewer != null && viewer.likes.containsKey(s.id));
    }

    /** The small series object inside print details, badges and completion rewards. */
    static Map<String, Object> settMini(Req r, Store.Sett s) {
        return obj("id", s.id, "name", s.name, "creator", creator(r, s), "difficulty", difficulty(s.difficulty),
                "public_url", r.url("series/" + s.slug + "/"), "sett_assets", settAssets(r, s), "status", 1);
    }

    /** The piece object (§3.4) with the viewer's counts. */
    static Map<String, Object> piece(Req r, Store.Piece p, Store.User viewer) {
        Store st = r.store;
        Store.Sett s = st.setts.get(p.settId);
        List<Store.Print> mine = viewer == null ? List.of() : st.printsOf(viewer.id, p.id);
        return obj("id", p.id, "name", p.name, "description", p.description, "asset_type", "image",
                "favorite", viewer != null && viewer.favPieces.contains(p.id), "is_limited_sett", s.limited(),
                "is_new", false, "is_replica", false, "num_prints_total", p.total == null ? (Object) "unlimited" : p.total,
                "own_count", mine.size(), "piece_assets", pieceAssets(r, p),
                "prints_part_of_trade", viewer == null ? List.of() : st.printsInTrade(viewer.id, p.id),
                "public_url", r.url("pieces/" + p.id + "/"), "print_num", mine.isEmpty() ? null : mine.get(0).num,
                "rarity", rarity(p.rarity), "sett_id", s.id, "sett_name", s.name, "version", s.version);
    }

    /** A print in a trade or a print search (TradePrint, §3.9). */
    static Map<String, Object> tradePrint(Req r, Store.Print print, int bidder, int responder) {
        Store st = r.store;
        Store.Piece p = st.pieces.get(print.pieceId);
        Store.Sett s = st.setts.get(p.settId);
        return obj("id", p.id, "name", p.name, "print_num", print.num, "rarity", rarity(p.rarity), "asset_type", "image",
                "piece_assets", pieceAssets(r, p), "num_prints_total", p.total == null ? (Object) "unlimited" : p.total,
                "is_limited_sett", s.limited(),
                "own_counts", obj("bidder", st.ownCount(bidder, p.id), "responder", st.ownCount(responder, p.id)),
                "sett_name", s.name, "description", p.description, "sett_id", s.id, "print_id", print.id);
    }

    // Badges and trades

    static Map<String, Object> badge(Req r, Store.User u, Store.BadgeDef b) {
        Store st = r.store;
        Long at = u.badges.get(b.id);
        Store.Sett s = b.settId == 0 ? null : st.setts.get(b.settId);
        Map<String, Object> rank = null;
        if (s != null && b.rarity == 8) {
            Store.Completion c = st.completionOf(u.id, s.id);
            if (c != null) rank = obj("rank", c.order, "completion_order", c.order,
                    "duration", duration(c.time - c.started), "completion_time", ts(c.time));
        }
        String rarity = b.rarity < 0 ? null : b.rarity == 8 ? "all_core_pieces" : Store.RARITY_CLASS[b.rarity];
        return obj("id", b.id, "user_badge_id", u.userBadgeIds.get(b.id), "badge", b.id, "name", b.name, "secret", false,
                "description", b.description, "image_url", r.url("media/badges/" + b.id + ".png"), "noun", b.type.replace('_', ' '),
                "public_url", r.url("milestones/" + b.id + "/"), "sett", s == null ? null : settMini(r, s),
                "verb_phrase", at != null ? "achieved" : "not achieved", "type", b.type, "achieved", at != null,
                "rank_details", rank, "metrics", st.badgeMetrics(u, b), "carats", b.carats, "rarity", rarity,
                "carats_multiplier", 1);
    }

    static String duration(long millis) {
        long minutes = Math.max(0, millis / 60_000);
        long days = minutes / 1440;
        long hours = minutes % 1440 / 60;
        return days > 0 ? days + "d " + hours + "h" : hours + "h " + minutes % 60 + "m";
    }

    static Map<String, Object> trade(Req r, Store.Trade t, List<Store.BadgeDef> badges, Store.User viewer) {
        Store st = r.store;
        List<Map<String, Object>> bp = new ArrayList<>();
        for (long id : t.bidderPrints) bp.add(tradePrint(r, st.prints.get(id), t.bidder, t.responder));
        List<Map<String, Object>> rp = new ArrayList<>();
        for (long id : t.responderPrints) rp.add(tradePrint(r, st.prints.get(id), t.bidder, t.responder));
        List<Map<String, Object>> b = new ArrayList<>();
        for (Store.BadgeDef d : badges) b.add(badge(r, viewer, d));
        return obj("id", t.id, "bidder", tradeUser(r, st.users.get(t.bidder)),
                "responder", tradeUser(r, st.users.get(t.responder)),
                "bidder_offer", obj("prints", bp), "responder_offer", obj("prints", rp), "parent_id", t.parentId,
                "completed", ts(t.completedOn), "created", ts(t.created), "state", t.state, "expire_date", ts(t.expires),
                "badges", b, "completed_on", ts(t.completedOn), "timestamp", ts(t.completedOn != null ? t.completedOn : t.created));
    }
}
