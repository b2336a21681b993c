// Stand-in for the app's backend (stubs/server): pack tiers and opening a pack (charges, draws by
// rarity odds, carats, completion, badges, streaks, level-ups). It is not the real server.
package com.vellera.stubs.server;

import com.vellera.stubs.server.StubServer.ApiError;
import com.vellera.stubs.server.StubServer.Req;

import java.util.*;

/** E31 and E32 of notes/api.md. */
final class Packs {

    private Packs() {
    }

    static void register(StubServer s) {
        s.on("GET", "/api/pack-tiers", Packs::tiers);
        s.on("POST", "/api/setts/{sett}/tiers/{tier}/open", Packs::open);
    }

    // Tiers

    /** E31: the sett's tiers as the caller sees them (a bare array). */
    private static Object tiers(Req r) {
        Store st = r.store;
        Store.User u = r.user();
        Store.Sett s = st.setts.get(StubServer.num(r.q("sett_id")));
        if (s == null) throw ApiError.detail(404, "Series not found.");
        st.checkSubscription(u);
        List<Object> out = new ArrayList<>();
        for (int id : s.tierIds) out.add(tier(r, st.tiers.get(id), s, u));
        return out;
    }

    private static Map<String, Object> tier(Req r, Store.Tier t, Store.Sett s, Store.User u) {
        Store st = r.store;
        long now = st.now();
        boolean soldOut = st.soldOut(s) || t.stock == 0;
        boolean available = s.released <= now && (s.discontinueDate == null || s.discontinueDate > now) && !soldOut;
        int left;
        boolean canOpen;
        String message = null;
        switch (t.currency) {
            case "freebie":
                left = st.freePacksLeft(u, s);
                canOpen = left > 0;
                if (!canOpen) message = "No free packs left right now.";
                break;
            case "carat":
                left = t.stock;
                canOpen = u.carats >= t.price;
                if (!canOpen) message = "Not enough carats.";
                break;
            default:
                left = t.stock;
                canOpen = u.credits >= t.price;
                if (!canOpen) message = "Not enough credits.";
        }
        if (t.pro && !u.isPro()) {
            canOpen = false;
            message = "Pro members only.";
        }
        double sum = 0;
        for (int rr = 0; rr < 8; rr++) if (st.totalPieces(s, rr) > 0) sum += t.weights[rr];
        List<Object> partials = new ArrayList<>();
        for (int rr = 0; rr < 8; rr++) {
            int total = st.totalPieces(s, rr);
            if (total == 0) continue;
            partials.add(Json.obj("percent", percent(t.weights[rr] * 100 / sum), "name", Store.RARITY_NAME[rr],
                    "total", total, "css_class", Store.RARITY_CLASS[rr]));
        }
        return Json.obj("name", t.name, "tint", t.tint, "price", t.price, "currency", t.currency,
                "pack_size", t.currency.equals("freebie") ? s.freePackSize : t.packSize, "partials", partials,
                "freebies_remaining", u.freebies, "open_pack_url", r.url("api/setts/" + s.id + "/tiers/" + t.id + "/open/"),
                "count", t.stock, "available", left, "message", message, "sold_out", soldOut,
                "distribution", t.distribution, "discontinue_date", Json.ts(t.discontinueDate),
                "can_user_open", available && canOpen, "is_available", available, "is_pro_tier", t.pro,
                "freebies_discontinued", null,
                "banner", t.bannerCopy == null ? Json.obj("tint", "#ffffff", "copy_color", "#000000", "copy", "", "active", false)
                        : Json.obj("tint", t.tint, "copy_color", "#ffffff", "copy", t.bannerCopy, "active", true));
    }

    private static String percent(double p) {
        String s = p >= 10 ? String.format("%.0f", p) : p >= 1 ? String.format("%.1f", p) : String.format("%.2f", p);
        return (s.contains(".") ? s.replaceAll("\\.?0+$", "") : s) + "%";
    }

    // Opening a pack

    /** E32. */
    private static Object open(Req r) {
        Store st = r.store;
        Store.User u = r.user();
        Store.Sett s = Catalog.sett(r, "sett");
        Store.Tier t = st.tiers.get(r.intVar("tier"));
        if (t == null || t.settId != s.id) throw ApiError.detail(404, "Pack not found.");
        st.checkSubscription(u);
        long now = st.now();
        if (s.released > now) throw ApiError.detail(400, "This series has not been released yet.");
        if (s.discontinueDate != null && s.discontinueDate <= now) throw ApiError.detail(400, "This series has been discontinued.");
        if (st.soldOut(s) || t.stock == 0) throw ApiError.detail(400, "This pack is sold out.");
        if (t.pro && !u.isPro()) throw ApiError.detail(400, "This pack is for Pro members only.");

        int size;
        switch (t.currency) {
            case "freebie": {
                st.refill(u);
                if (u.freebies <= 0) throw ApiError.detail(400, "You have no free packs left. More arrive soon.");
                Map<Integer, Integer> today = st.todaysFreebies(u);
                if (s.dailyFreebies >= 0 && today.getOrDefault(s.id, 0) >= s.dailyFreebies) {
                    throw ApiError.detail(400, "You have opened today's free packs for this series.");
                }
                u.freebies--;
                today.merge(s.id, 1, Integer::sum);
                size = s.freePackSize;
                break;
            }
            case "carat":
                if (u.carats < t.price) throw ApiError.detail(400, "Not enough carats.");
                u.carats -= t.price;
                size = t.packSize;
                break;
            default:
                if (u.credits < t.price) throw ApiError.detail(400, "Not enough credits.");
                u.credits -= t.price;
                size = t.packSize;
        }
        if (t.stock > 0) t.stock--;
        u.packsOpened++;
        int levelBefore = Store.levelIndex(u.points);

        // Draw and mint.
        List<Object> printsOut = new ArrayList<>();
        Map<Integer, int[]> byRarity = new TreeMap<>();
        for (int i = 0; i < size; i++) {
            Store.Piece p = draw(st, s, t);
            if (p == null) break;
            boolean isNew = st.ownCount(u.id, p.id) == 0;
            Store.Print print = st.mint(p, u.id);
            Map<String, Object> m = Json.piece(r, p, u);
            m.put("print_num", print.num);
            m.put("is_new", isNew);
            m.put("print_id", print.id);
            printsOut.add(m);
            byRarity.computeIfAbsent(p.rarity, k -> new int[1])[0]++;
        }

        // Carats per rarity class.
        List<Object> allRarity = new ArrayList<>();
        int totalCarats = 0;
        for (Map.Entry<Integer, int[]> e : byRarity.entrySet()) {
            int carats = e.getValue()[0] * Store.RARITY_CARATS[e.getKey()];
            int difficultyBonus = carats * s.difficulty / 10;
            int proBonus = u.isPro() ? carats / 2 : 0;
            totalCarats += carats + difficultyBonus + proBonus;
            allRarity.add(Json.obj("id", Store.RARITY_CLASS[e.getKey()], "total", e.getValue()[0], "carats", carats,
                    "difficulty_bonus", difficultyBonus, "pro_bonus", proBonus));
        }
        u.carats += totalCarats;
        u.points += totalCarats;

        // Completion of the core set.
        Map<String, Object> allCore = null;
        Store.Completion c = st.checkCompletion(u, s);
        if (c != null) {
            int carats = 100;
            int difficultyBonus = 50 * s.difficulty;
            int proBonus = u.isPro() ? 50 : 0;
            int total = carats + difficultyBonus + proBonus;
            u.carats += total;
            u.points += total;
            allCore = Json.obj("completion_order", c.order, "pro_bonus", proBonus, "sett", Json.settMini(r, s),
                    "completion_time", Json.ts(c.time), "rank", c.order, "difficulty_bonus", difficultyBonus,
                    "carats", carats, "duration", Json.duration(c.time - c.started), "total", total);
        }

        if (t.currency.equals("freebie")) st.advanceStreak(u);
        List<Object> badges = new ArrayList<>();
        for (Store.BadgeDef b : st.awardBadges(u)) badges.add(Json.badge(r, u, b));

        // Level-ups, each with a carat bonus.
        List<Object> levelUps = new ArrayList<>();
        int levelAfter = Store.levelIndex(u.points);
        for (int l = levelBefore + 1; l <= levelAfter; l++) {
            int bonus = 25 * (l + 1);
            u.carats += bonus;
            levelUps.add(Json.level(l == levelAfter ? u.points : Store.LEVEL_POINTS[l], bonus));
        }

        Map<String, Object> rewards = new LinkedHashMap<>();
        rewards.put("all_rarity", allRarity);
        rewards.put("level_ups", levelUps);
        rewards.put("total_carats", totalCarats);
        rewards.put("all_core_pieces", allCore);
        return Json.obj("id", st.nextPackId++, "default_pack_size", size, "bonus_type", "normal", "bonus_pieces", 0,
                "prints", printsOut, "profile_collection_url", r.url("api/user/collections/" + u.id),
                "badges", badges, "rewards", rewards);
    }

    /** A rarity by the tier's odds among rarities with prints left, then one of its pieces. */
    private static Store.Piece draw(Store st, Store.Sett s, Store.Tier t) {
        List<List<Store.Piece>> open = new ArrayList<>();
        double sum = 0;
        for (int rr = 0; rr < 8; rr++) {
            List<Store.Piece> list = new ArrayList<>();
            for (int id : s.pieceIds) {
                Store.Piece p = st.pieces.get(id);
                if (p.rarity == rr && p.hasPrintsLeft()) list.add(p);
            }
            open.add(list);
            if (!list.isEmpty()) sum += t.weights[rr];
        }
        if (sum <= 0) return null;
        double x = st.random.nextDouble() * sum;
        for (int rr = 0; rr < 8; rr++) {
            List<Store.Piece> list = open.get(rr);
            if (list.isEmpty()) continue;
            x -= t.weights[rr];
            if (x < 0 || rr == lastOpen(open)) return list.get(st.random.nextInt(list.size()));
        }
        return null;
    }

    private static int lastOpen(List<List<Store.Piece>> open) {
        for (int rr = open.size() - 1; rr >= 0; rr--) if (!open.get(rr).isEmpty()) return rr;
        return -1;
    }
}
