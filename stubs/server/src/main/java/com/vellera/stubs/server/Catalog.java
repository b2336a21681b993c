// Stand-in for the app's backend (stubs/server): categories, series, pieces, favourites, wish list,
// notify-me likes, the user's collection and leaderboards. It is not the real server.
package com.vellera.stubs.server;

import com.vellera.stubs.server.StubServer.ApiError;
import com.vellera.stubs.server.StubServer.Req;

import java.util.*;
import java.util.function.ToLongFunction;

/** E23–E30 and E33–E40 of notes/api.md. */
final class Catalog {

    private Catalog() {
    }

    /** Sort keys the series lists understand; each takes asc or desc. */
    private static final String[] SORT_KEYS = {"last_acquired", "alphabetical", "name", "release_date", "released",
            "discontinue_date", "difficulty", "percent_owned", "percent_sold", "percent_sold_out"};

    static void register(StubServer s) {
        s.on("GET", "/api/categories", Catalog::categories);
        s.on("GET", "/api/categories/{id}/setts", Catalog::categorySetts);
        s.on("GET", "/api/setts/legacy_list", Catalog::legacyList);
        s.on("GET", "/api/setts/{id}", r -> Json.sett(r, sett(r, "id"), r.user()));
        s.on("GET", "/api/setts/{id}/piece_ownership", Catalog::pieceOwnership);
        s.on("POST", "/api/setts/{id}/favorite", Catalog::favoriteSett);
        s.on("GET", "/api/pieces/{id}/print_info", Catalog::printInfo);
        s.on("POST", "/api/pieces/{id}/favorite", Catalog::favoritePiece);
        s.on("POST", "/api/likes", Catalog::like);
        s.on("GET", "/api/users/{id}/favorites", Catalog::favoritePieces);
        s.on("GET", "/api/users/{id}/favorites/setts", Catalog::favoriteSetts);
        s.on("GET", "/api/user/collections/{id}", Catalog::collectionSetts);
        s.on("GET", "/api/pieces", Catalog::collectionPieces);
        s.on("GET", "/api/series/leader-board/{id}", Catalog::leaderboard);
    }

    static Store.Sett sett(Req r, String var) {
        Store.Sett s = r.store.setts.get(r.intVar(var));
        if (s == null) throw ApiError.detail(404, "Series not found.");
        return s;
    }

    static Store.Piece piece(Req r, String var) {
        Store.Piece p = r.store.pieces.get(r.intVar(var));
        if (p == null) throw ApiError.detail(404, "Piece not found.");
        return p;
    }

    private static List<Object> settList(Req r, List<Store.Sett> setts, Store.User viewer) {
        List<Object> out = new ArrayList<>();
        for (Store.Sett s : setts) out.add(Json.sett(r, s, viewer));
        return out;
    }

    // Categories and series

    /** E23. */
    private static Object categories(Req r) {
        r.user();
        List<Object> out = new ArrayList<>();
        for (Store.Category c : r.store.categories.values()) {
            out.add(Json.obj("id", c.id, "name", c.name, "name_slug", c.slug,
                    "setts_url", r.url("api/categories/" + c.id + "/setts/"),
                    "legacy_setts_url", r.url("api/setts/legacy_list/?category=" + c.slug)));
        }
        return Json.page(r, out, 20);
    }

    /** E24 through a category's setts_url. */
    private static Object categorySetts(Req r) {
        Store.User u = r.user();
        Store.Category c = r.store.categories.get(r.intVar("id"));
        if (c == null) throw ApiError.detail(404, "Category not found.");
        List<Store.Sett> setts = new ArrayList<>();
        for (int id : c.settIds) setts.add(r.store.setts.get(id));
        return Json.page(r, settList(r, setts, u), 20);
    }

    /** E25 (and E24 through legacy_setts_url): search, filters and one sort key. */
    private static Object legacyList(Req r) {
        Store st = r.store;
        Store.User u = r.user();
        String q = r.q("q") != null ? r.q("q") : r.q("search");
        String category = r.q("category") != null ? r.q("category") : r.q("Category");
        List<Store.Sett> out = new ArrayList<>();
        for (Store.Sett s : st.setts.values()) {
            if (q != null && !q.isBlank()) {
                String text = (s.name + " " + s.description + " " + s.creatorName).toLowerCase(Locale.ROOT);
                if (!text.contains(q.trim().toLowerCase(Locale.ROOT))) continue;
            }
            if (category != null && !category.isBlank() && !inCategory(st, s, category)) continue;
            if (r.flag("favorite") && !u.favSetts.contains(s.id)) continue;
            if (r.flag("amateur") && s.settType != 3) continue;
            if (r.flag("pro") && s.settType == 3) continue;
            if (r.flag("limited") && !s.limited()) continue;
            if (r.flag("unlimited") && s.limited()) continue;
            boolean wantsCurrency = r.flag("freebies") || r.flag("credits") || r.flag("carats");
            if (wantsCurrency && !(r.flag("freebies") && hasTier(st, s, "freebie") || r.flag("credits") && hasTier(st, s, "credit")
                    || r.flag("carats") && hasTier(st, s, "carat"))) continue;
            out.add(s);
        }
        sort(r, out, u, "release_date", "desc");
        return Json.page(r, settList(r, out, u), 20);
    }

    private static boolean inCategory(Store st, Store.Sett s, String category) {
        for (int id : s.categoryIds) {
            Store.Category c = st.categories.get(id);
            if (c.slug.equalsIgnoreCase(category) || String.valueOf(c.id).equals(category) || c.name.equalsIgnoreCase(category)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasTier(Store st, Store.Sett s, String currency) {
        for (int id : s.tierIds) if (st.tiers.get(id).currency.equals(currency)) return true;
        return false;
    }

    /** Sorts by the first known sort key in the query (or sort/ordering=[-]key), else the default. */
    static void sort(Req r, List<Store.Sett> setts, Store.User u, String defKey, String defDir) {
        String key = defKey;
        String dir = defDir;
        for (String k : SORT_KEYS) {
            String v = r.q(k);
            if (v != null) {
                key = k;
                dir = v;
                break;
            }
        }
        for (String k : new String[]{"sort", "ordering", "order_by"}) {
            String v = r.q(k);
            if (v != null && !v.isBlank()) {
                key = v.startsWith("-") ? v.substring(1) : v;
                dir = v.startsWith("-") ? "desc" : "asc";
            }
        }
        Store st = r.store;
        ToLongFunction<Store.Sett> f;
        switch (key) {
            case "alphabetical":
            case "name":
                setts.sort(Comparator.comparing((Store.Sett s) -> s.name.toLowerCase(Locale.ROOT)));
                if ("desc".equalsIgnoreCase(dir)) java.util.Collections.reverse(setts);
                return;
            case "discontinue_date":
                f = s -> s.discontinueDate == null ? Long.MAX_VALUE : s.discontinueDate;
                break;
            case "difficulty":
                f = s -> s.difficulty;
                break;
            case "percent_owned":
                f = s -> st.percentOwned(u.id, s);
                break;
            case "percent_sold":
            case "percent_sold_out":
                f = st::percentSoldOut;
                break;
            case "last_acquired":
                f = s -> st.lastAcquired(u.id, s);
                break;
            default:
                f = s -> s.released;
        }
        Comparator<Store.Sett> c = Comparator.comparingLong(f);
        if ("desc".equalsIgnoreCase(dir)) c = c.reversed();
        setts.sort(c.thenComparingInt(s -> s.id));
    }

    /** E27: every piece of the sett with the caller's counts (a bare array). */
    private static Object pieceOwnership(Req r) {
        Store.User u = r.user();
        List<Object> out = new ArrayList<>();
        for (int id : sett(r, "id").pieceIds) out.add(Json.piece(r, r.store.pieces.get(id), u));
        return out;
    }

    /** E28. */
    private static Object printInfo(Req r) {
        Store st = r.store;
        Store.User u = r.user();
        Store.Piece p = piece(r, "id");
        List<Store.Print> mine = st.printsOf(u.id, p.id);
        Store.Print shown = null;
        Integer num = null;
        String wanted = r.q("print_num");
        if (StubServer.num(wanted) >= 0) {
            num = StubServer.num(wanted);
            for (Store.Print x : st.printsByPiece.getOrDefault(p.id, List.of())) if (x.num == num) shown = x;
        } else if (!mine.isEmpty()) {
            shown = mine.get(0);
            num = shown.num;
        }
        List<Integer> owned = new ArrayList<>();
        for (Store.Print x : mine) owned.add(x.num);
        return Json.obj("id", p.id, "name", p.name, "sett", Json.settMini(r, st.setts.get(p.settId)),
                "owner", shown == null ? null : Json.userMini(r, st.users.get(shown.owner)), "print_num", num,
                "owned_prints", owned, "favorite", u.favPieces.contains(p.id), "description", p.description,
                "rarity", Json.rarity(p.rarity), "num_prints_total", p.total == null ? (Object) "unlimited" : p.total);
    }

    // Favourites, wish list, notify

    private static Map<String, Object> favorited(boolean state, String type) {
        return Json.obj("refs", Json.obj(), "deferreds", Json.obj(), "payload", Json.obj("favorited", state, "type", type));
    }

    /** E33: toggles. */
    private static Object favoritePiece(Req r) {
        Store.User u = r.user();
        Store.Piece p = piece(r, "id");
        boolean now = !u.favPieces.remove(p.id);
        if (now) u.favPieces.add(p.id);
        return favorited(now, "piece");
    }

    /** E34: toggles. */
    private static Object favoriteSett(Req r) {
        Store.User u = r.user();
        Store.Sett s = sett(r, "id");
        boolean now = !u.favSetts.remove(s.id);
        if (now) u.favSetts.add(s.id);
        return favorited(now, "sett");
    }

    /** E35: notify-me on a sett; needs a verified email. */
    private static Object like(Req r) {
        Store st = r.store;
        Store.User u = r.user();
        if (!"13".equals(r.str("content_type"))) {
            throw new ApiError(400, Json.obj("content_type", List.of("Only series can be liked.")));
        }
        Store.Sett s = st.setts.get(StubServer.num(r.str("object_id")));
        if (s == null) throw new ApiError(400, Json.obj("object_id", List.of("Invalid series.")));
        if (u.signupStatus != 2 || u.email.isBlank()) {
            throw new ApiError(400, Json.obj("email", List.of("Please verify your email first.")));
        }
        Integer id = u.likes.get(s.id);
        if (id == null) {
            id = st.nextLikeId++;
            u.likes.put(s.id, id);
        }
        return Json.obj("id", id, "content_type", 13, "object_id", s.id, "user", u.id, "url", r.url("api/likes/" + id + "/"),
                "notify", true);
    }

    /** E36 (`wish_list=True`: favourites the user owns none of) and E38 (all favourite pieces). */
    private static Object favoritePieces(Req r) {
        r.user();
        Store.User target = Accounts.pathUser(r, "id");
        boolean wish = r.flag("wish_list");
        List<Object> out = new ArrayList<>();
        for (int id : target.favPieces) {
            if (wish && r.store.ownCount(target.id, id) > 0) continue;
            out.add(Json.piece(r, r.store.pieces.get(id), target));
        }
        return Json.obj("deferreds", Json.obj(), "payload", Json.obj("results", out), "refs", Json.obj());
    }

    /** E37. */
    private static Object favoriteSetts(Req r) {
        r.user();
        Store.User target = Accounts.pathUser(r, "id");
        List<Store.Sett> setts = new ArrayList<>();
        for (int id : target.favSetts) setts.add(r.store.setts.get(id));
        return Json.obj("deferreds", Json.obj(), "payload", Json.obj("results", settList(r, setts, target)), "refs", Json.obj());
    }

    // The user's collection

    /** E39: the setts the user owns prints in. */
    private static Object collectionSetts(Req r) {
        Store st = r.store;
        r.user();
        Store.User target = Accounts.pathUser(r, "id");
        boolean favorites = r.q("favorite") != null && !r.q("favorite").equalsIgnoreCase("false");
        List<Store.Sett> out = new ArrayList<>();
        for (Store.Sett s : st.setts.values()) {
            if (!st.ownsAnyIn(target.id, s)) continue;
            if (favorites && !target.favSetts.contains(s.id)) continue;
            out.add(s);
        }
        sort(r, out, target, "last_acquired", "desc");
        return Json.page(r, settList(r, out, target), 20);
    }

    /** E40: the user's pieces, or the pieces they lack in setts they collect, with filters. */
    private static Object collectionPieces(Req r) {
        Store st = r.store;
        r.user();
        Store.User target = Accounts.queryUser(r, "user");
        boolean anyRarity = false;
        for (String f : Store.RARITY_CLASS) anyRarity |= r.flag(f);
        boolean unowned = r.flag("unowned");
        List<Store.Piece> out = new ArrayList<>();
        for (Store.Sett s : st.setts.values()) {
            if (unowned && !st.ownsAnyIn(target.id, s)) continue;
            for (int id : s.pieceIds) {
                Store.Piece p = st.pieces.get(id);
                int own = st.ownCount(target.id, id);
                if (unowned ? own > 0 : own == 0) continue;
                if (anyRarity && !r.flag(Store.RARITY_CLASS[p.rarity])) continue;
                if (r.flag("duplicates") && own < 2) continue;
                if (r.flag("favorite") && !target.favPieces.contains(id)) continue;
                out.add(p);
            }
        }
        String orderBy = r.q("orderBy") == null ? "acquired" : r.q("orderBy");
        Store.User t = target;
        Comparator<Store.Piece> c;
        switch (orderBy) {
            case "name":
                c = Comparator.comparing(p -> p.name.toLowerCase(Locale.ROOT));
                break;
            case "rarity":
                c = Comparator.comparingInt(p -> p.rarity);
                break;
            default:
                c = Comparator.comparingLong(p -> {
                    long last = 0;
                    for (Store.Print x : st.printsOf(t.id, p.id)) last = Math.max(last, x.acquired);
                    return last;
                });
        }
        if (!"asc".equalsIgnoreCase(r.q("order"))) c = c.reversed();
        out.sort(c.thenComparingInt(p -> p.id));
        List<Object> items = new ArrayList<>();
        for (Store.Piece p : out) items.add(Json.piece(r, p, target));
        return Json.page(r, items, 20);
    }

    // Leaderboards

    /** E29 (`preview=true`: the first three) and E30 (paged). */
    private static Object leaderboard(Req r) {
        Store st = r.store;
        r.user();
        Store.Sett s = sett(r, "id");
        List<Object> rows = new ArrayList<>();
        List<Store.BadgeDef> badges = st.settBadges(s.id);
        for (Store.Completion c : st.completions.getOrDefault(s.id, List.of())) {
            Store.User u = st.users.get(c.userId);
            List<Object> special = new ArrayList<>();
            List<Object> core = new ArrayList<>();
            Map<String, Object> base = null;
            for (Store.BadgeDef b : badges) {
                Map<String, Object> m = Json.obj("name", b.name, "image", r.url("media/badges/" + b.id + ".png"));
                if (b.rarity == 8) base = m;
                else if (u.badges.containsKey(b.id)) (b.rarity >= 5 ? special : core).add(m);
            }
            rows.add(Json.obj("user_id", u.id, "sett_id", s.id, "rank", c.order, "score", st.settScore(u.id, s),
                    "completion_order", c.order, "completion_time", Json.ts(c.time), "actor", Json.userMini(r, u),
                    "milestones", Json.obj("special", special, "base", base, "core", core)));
        }
        if (r.flag("preview")) {
            return Json.obj("results", rows.subList(0, Math.min(3, rows.size())), "count", rows.size(),
                    "next", null, "previous", null, "full_cta_flag", rows.size() > 3);
        }
        Map<String, Object> page = Json.page(r, rows, 20);
        page.put("full_cta_flag", false);
        return page;
    }
}
