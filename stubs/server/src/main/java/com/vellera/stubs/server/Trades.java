// Stand-in for the app's backend (stubs/server): owners and seekers, print search, ownership
// counts, proposing and answering trades, and the open-trades feed. It is not the real server.
package com.vellera.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vellera.stubs.server.StubServer.ApiError;
import com.vellera.stubs.server.StubServer.Req;

import java.util.*;

/** E41–E48 of notes/api.md. */
final class Trades {

    private Trades() {
    }


    static void register(StubServer s) {
        s.on("GET", "/api/pieces/{id}/owners", r -> partners(r, true));
        s.on("GET", "/api/pieces/{id}/needers", r -> partners(r, false));
        s.on("GET", "/api/search/prints", Trades::searchPrints);
        s.on("GET", "/user/{id}/print-counts", r -> {
            r.user();
            return r.store.printCounts(Accounts.pathUser(r, "id").id);
        });
        s.on("GET", "/user/{id}/owned-setts-metrics", Trades::ownedSetts);
        s.on("GET", "/open-trades", Trades::openTrades);
        s.on("POST", "/api/trades/propose", Trades::propose);
        s.on("GET", "/api/trades/{id}", Trades::byId);
        s.on("POST", "/api/trades/{id}/{status}", Trades::respond);
    }

    // Finding partners and prints

    /** E41: other collectors who own the piece, or who wish for it and own none. */
    private static Object partners(Req r, boolean owners) {
        Store st = r.store;
        Store.User me = r.user();
        Store.Piece p = Catalog.piece(r, "id");
        Store.Sett s = st.setts.get(p.settId);
        List<Store.User> found = new ArrayList<>();
        for (Store.User u : st.users.values()) {
            if (u.id == me.id || u.vacation) continue;
            int own = st.ownCount(u.id, p.id);
            if (owners ? own > 0 : own == 0 && u.favPieces.contains(p.id)) found.add(u);
        }
        if (owners) found.sort(Comparator.comparingInt((Store.User u) -> -st.ownCount(u.id, p.id)).thenComparingInt(u -> u.id));
        List<Object> rows = new ArrayList<>();
        for (Store.User u : found) {
            int core = st.totalPieces(s, 8);
            int ownedCore = st.ownedDistinct(u.id, s, 8);
            int specialTotal = 0;
            int ownedSpecial = 0;
            for (int rr = 5; rr <= 7; rr++) {
                specialTotal += st.totalPieces(s, rr);
                ownedSpecial += st.ownedDistinct(u.id, s, rr);
            }
            rows.add(Json.obj("id", u.id, "username", u.username, "name", Json.displayName(u), "first_name", u.firstName,
                    "last_name", u.lastName, "avatar", Json.avatar(r, u), "link", r.url("users/" + u.username + "/"),
                    "trader_score", u.traderScore, "vacation_mode", u.vacation, "links", Json.links(r, u), "bio", u.bio,
                    "print_count", st.ownCount(u.id, p.id), "pro_status", u.proStatus, "pro_badge", u.isPro() ? "pro" : null,
                    "level", Json.level(u), "wishlisted", u.favPieces.contains(p.id) && st.ownCount(u.id, p.id) == 0 ? 1 : 0,
                    "core_piece_count", core, "special_piece_count", specialTotal, "owned_core_piece_count", ownedCore,
                    "owned_special_piece_count", ownedSpecial, "rank", (double) st.percentOwned(u.id, s),
                    "owned_percentage", st.percentOwned(u.id, s), "core_stats", Json.stats(st, s, u, true),
                    "special_stats", Json.stats(st, s, u, false)));
        }
        Map<String, Object> page = Json.page(r, rows, 20);
        page.put("prev", page.get("previous"));
        return page;
    }

    /** E42: one entry per piece the user can offer, each with a concrete print not in an open trade. */
    private static Object searchPrints(Req r) {
        Store st = r.store;
        Store.User me = r.user();
        Store.User owner = Accounts.queryUser(r, "user_id");
        String pieceId = r.q("piece_id");
        String sett = r.q("sett");
        String search = r.q("search");
        boolean anyRarity = false;
        for (String f : Store.RARITY_CLASS) anyRarity |= r.flag(f);
        Set<Long> locked = st.printsInOpenTrades();
        List<Object> out = new ArrayList<>();
        for (Store.Piece p : st.pieces.values()) {
            Store.Sett s = st.setts.get(p.settId);
            if (pieceId != null && !pieceId.isBlank() && !pieceId.trim().equals(String.valueOf(p.id))) continue;
            if (sett != null && !sett.isBlank() && !sett.trim().equals(String.valueOf(s.id)) && !sett.trim().equalsIgnoreCase(s.slug)) continue;
            if (search != null && !search.isBlank() && !p.name.toLowerCase(Locale.ROOT).contains(search.trim().toLowerCase(Locale.ROOT))) continue;
            if (anyRarity && !r.flag(Store.RARITY_CLASS[p.rarity])) continue;
            List<Store.Print> own = st.printsOf(owner.id, p.id);
            if (own.isEmpty()) continue;
            if (r.flag("duplicates_only") && own.size() < 2) continue;
            if (r.flag("favorite") && !me.favPieces.contains(p.id)) continue;
            if (r.flag("unowned") && owner.id != me.id && st.ownCount(me.id, p.id) > 0) continue;
            for (Store.Print print : own) {
                if (locked.contains(print.id)) continue;
                out.add(Json.tradePrint(r, print, me.id, owner.id));
                break;
            }
        }
        return Json.page(r, out, 20);
    }

    /** E44: the setts the user owns prints in (a bare array). */
    private static Object ownedSetts(Req r) {
        r.user();
        Store.User u = Accounts.pathUser(r, "id");
        List<Object> out = new ArrayList<>();
        for (Store.Sett s : r.store.setts.values()) if (r.store.ownsAnyIn(u.id, s)) out.add(Json.sett(r, s, u));
        return out;
    }

    // The feed and single trades

    private static Map<String, Object> actor(Req r, Store.User u, long time) {
        return Json.obj("username", u.username, "id", u.id, "first_name", u.firstName, "name", Json.displayName(u),
                "time", Json.ts(time), "avatar", Json.avatar(r, u));
    }

    /** E45: the latest event of each open trade (proposed, not expired) the caller is part of, oldest first. */
    private static Object openTrades(Req r) {
        Store st = r.store;
        Store.User me = r.user();
        st.expireTrades();
        List<Store.TradeEvent> latest = new ArrayList<>();
        for (Store.Trade t : st.trades.values()) {
            if (t.bidder != me.id && t.responder != me.id || !t.state.equals("proposed")) continue;
            Store.TradeEvent last = null;
            for (Store.TradeEvent e : st.events) if (e.tradeId == t.id) last = e;
            if (last != null) latest.add(last);
        }
        latest.sort(Comparator.comparingLong((Store.TradeEvent e) -> e.created).thenComparingInt(e -> e.id));
        List<Object> rows = new ArrayList<>();
        for (Store.TradeEvent e : latest) {
            Store.Trade t = st.trades.get(e.tradeId);
            Store.User bidder = st.users.get(t.bidder);
            Store.User responder = st.users.get(t.responder);
            List<String> images = new ArrayList<>();
            for (long id : t.bidderPrints) images.add(r.url("media/pieces/" + st.prints.get(id).pieceId + "/small.png"));
            for (long id : t.responderPrints) images.add(r.url("media/pieces/" + st.prints.get(id).pieceId + "/small.png"));
            rows.add(Json.obj("id", String.valueOf(e.id), "verb", "trade", "verb_phrase", e.verbPhrase,
                    "read", e.readBy.contains(me.id), "actor", actor(r, st.users.get(e.actor), e.created),
                    "object", Json.obj("id", t.id, "users", List.of(actor(r, bidder, t.created), actor(r, responder, t.created)),
                            "type", "trade", "images", images, "url", r.url("api/trades/" + t.id), "noun", "trade",
                            "expires_on", Json.ts(t.expires),
                            "completed", Json.ts(t.completedOn)),
                    "subscribe_trade_offer", List.of(), "unsubscribe_trade_offer", List.of()));
        }
        return Json.page(r, rows, 50);
    }

    private static Store.Trade trade(Req r, Store.User me) {
        Store.Trade t = r.store.trades.get(r.intVar("id"));
        if (t == null || t.bidder != me.id && t.responder != me.id) throw ApiError.detail(404, "Trade not found.");
        return t;
    }

    /** E46; marks the trade's events read for the caller. */
    private static Object byId(Req r) {
        Store st = r.store;
        Store.User me = r.user();
        st.expireTrades();
        Store.Trade t = trade(r, me);
        for (Store.TradeEvent e : st.events) if (e.tradeId == t.id) e.readBy.add(me.id);
        return Json.trade(r, t, List.of(), me);
    }

    // Proposing and answering

    private static int intField(Req r, String key) {
        int n = StubServer.num(r.str(key));
        if (n < 0) throw ApiError.detail(400, "Field \"" + key + "\" must be a user id.");
        return n;
    }

    /** The print ids of an offer: {"prints":[...]}, a bare array, or either as a JSON string. */
    private static List<Long> offer(Req r, String key) {
        JsonObject body = r.jsonObject();
        JsonElement e = body != null ? body.get(key) : null;
        if (e == null && r.str(key) != null) {
            try {
                e = JsonParser.parseString(r.str(key));
            } catch (RuntimeException ex) {
                throw ApiError.detail(400, "Field \"" + key + "\" is not a valid offer.");
            }
        }
        if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) e = JsonParser.parseString(e.getAsString());
        if (e != null && e.isJsonObject()) e = e.getAsJsonObject().get("prints");
        List<Long> ids = new ArrayList<>();
        if (e == null || e.isJsonNull()) return ids;
        if (!e.isJsonArray()) throw ApiError.detail(400, "Field \"" + key + "\" is not a valid offer.");
        JsonArray a = e.getAsJsonArray();
        for (JsonElement x : a) {
            try {
                ids.add(x.getAsLong());
            } catch (RuntimeException ex) {
                throw ApiError.detail(400, "Print ids must be numbers.");
            }
        }
        return ids;
    }

    /** Print ids owned by the party; a piece id the party owns stands for one of its free prints. */
    private static List<Long> resolve(Store st, List<Long> ids, Store.User party, Set<Long> locked, String whose) {
        Set<Long> out = new LinkedHashSet<>();
        for (long id : ids) {
            Store.Print p = st.prints.get(id);
            if (p != null) {
                if (p.owner != party.id) throw ApiError.detail(400, whose + " no longer own" + (whose.equals("You") ? "" : "s")
                        + " print #" + p.num + " of " + st.pieces.get(p.pieceId).name + ".");
                if (locked.contains(p.id)) throw ApiError.detail(400, "Print #" + p.num + " of "
                        + st.pieces.get(p.pieceId).name + " is already part of another open trade.");
                if (!out.add(p.id)) throw ApiError.detail(400, "A print is offered twice.");
                continue;
            }
            Store.Print pick = null;
            if (id <= Integer.MAX_VALUE && st.pieces.containsKey((int) id)) {
                for (Store.Print x : st.printsOf(party.id, (int) id)) {
                    if (!locked.contains(x.id) && !out.contains(x.id)) {
                        pick = x;
                        break;
                    }
                }
            }
            if (pick == null) throw ApiError.detail(400, whose + " cannot offer print " + id + ".");
            out.add(pick.id);
        }
        return new ArrayList<>(out);
    }

    /** E47: a new trade, a counter (caller was the parent's responder) or a modify (its bidder). */
    private static Object propose(Req r) {
        Store st = r.store;
        Store.User me = r.user();
        int bidderId = intField(r, "bidder");
        int responderId = intField(r, "responder");
        if (bidderId != me.id) throw ApiError.detail(400, "You can only propose trades as yourself.");
        Store.User responder = st.users.get(responderId);
        if (responder == null || responder.id == me.id) throw ApiError.detail(400, "Choose another collector to trade with.");
        if (responder.vacation) throw ApiError.detail(400, responder.username + " is on vacation and not trading right now.");
        st.expireTrades();
        Store.Trade parent = null;
        String parentText = r.str("parent_id");
        if (parentText != null && !parentText.isBlank() && !parentText.equals("null")) {
            parent = st.trades.get(StubServer.num(parentText));
            boolean sameUsers = parent != null && (parent.bidder == me.id && parent.responder == responderId
                    || parent.responder == me.id && parent.bidder == responderId);
            if (!sameUsers || !parent.state.equals("proposed")) {
                throw ApiError.detail(400, "This trade can no longer be countered or changed.");
            }
        }
        Set<Long> locked = new HashSet<>(st.printsInOpenTrades());
        if (parent != null) {
            locked.removeAll(parent.bidderPrints);
            locked.removeAll(parent.responderPrints);
        }
        List<Long> mine = resolve(st, offer(r, "bidder_offer"), me, locked, "You");
        List<Long> theirs = resolve(st, offer(r, "responder_offer"), responder, locked, responder.username);
        if (mine.isEmpty() && theirs.isEmpty()) throw ApiError.detail(400, "Add at least one print to the trade.");

        String phrase = "proposed";
        if (parent != null) {
            boolean counter = parent.responder == me.id;
            parent.state = counter ? "countered" : "withdrawn";
            st.addEvent(parent, me.id, counter ? "countered" : "withdrew");
            phrase = counter ? "countered" : "modified";
        }
        Store.Trade t = new Store.Trade();
        t.id = st.nextTradeId++;
        t.bidder = me.id;
        t.responder = responder.id;
        t.bidderPrints = mine;
        t.responderPrints = theirs;
        t.parentId = parent == null ? null : parent.id;
        t.created = st.now();
        t.expires = t.created + Store.TRADE_LIFETIME_MS;
        st.trades.put(t.id, t);
        st.addEvent(t, me.id, phrase);
        return Json.trade(r, t, List.of(), me);
    }

    /** E48: accept (the responder; prints change hands) or decline (responder) / withdraw (bidder). */
    private static Object respond(Req r) {
        Store st = r.store;
        Store.User me = r.user();
        st.expireTrades();
        Store.Trade t = trade(r, me);
        String status = r.var("status");
        if (!status.equals("accept") && !status.equals("decline")) throw ApiError.detail(404, "Unknown action.");
        if (t.state.equals("expired")) throw ApiError.detail(400, "This trade has expired.");
        if (!t.state.equals("proposed")) throw ApiError.detail(400, "This trade is no longer open.");
        if (status.equals("decline")) {
            boolean responder = t.responder == me.id;
            t.state = responder ? "declined" : "withdrawn";
            t.completedOn = st.now();
            st.addEvent(t, me.id, responder ? "declined" : "withdrew");
            return Json.trade(r, t, List.of(), me);
        }
        if (t.responder != me.id) throw ApiError.detail(403, "Only the recipient can accept this trade.");
        for (long id : t.bidderPrints) {
            if (st.prints.get(id).owner != t.bidder) throw ApiError.detail(400, "A print in this trade changed owner; it can no longer be accepted.");
        }
        for (long id : t.responderPrints) {
            if (st.prints.get(id).owner != t.responder) throw ApiError.detail(400, "A print in this trade changed owner; it can no longer be accepted.");
        }
        long now = st.now();
        Set<Integer> touched = new HashSet<>();
        for (long id : t.bidderPrints) move(st, st.prints.get(id), t.responder, now, touched);
        for (long id : t.responderPrints) move(st, st.prints.get(id), t.bidder, now, touched);
        t.state = "accepted";
        t.completedOn = now;
        Store.User bidder = st.users.get(t.bidder);
        for (Store.User u : List.of(bidder, me)) {
            u.tradesCount++;
            u.traderScore = Math.min(13, u.traderScore + 1);
            for (int settId : touched) st.checkCompletion(u, st.setts.get(settId));
        }
        st.awardBadges(bidder);
        List<Store.BadgeDef> mineNew = st.awardBadges(me);
        st.addEvent(t, me.id, "accepted");
        return Json.trade(r, t, mineNew, me);
    }

    private static void move(Store st, Store.Print p, int owner, long now, Set<Integer> touched) {
        p.owner = owner;
        p.acquired = now;
        touched.add(st.pieces.get(p.pieceId).settId);
    }
}
