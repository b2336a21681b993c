// Stand-in for the app's backend (stubs/server): the small seed catalogue. It is not the real
// server, and it seeds no users.
package com.vellera.stubs.server;

import java.time.*;

/** Categories, series with pieces in every rarity, pack tiers, badges, bundles and plans. */
final class Seed {

    private Seed() {
    }

    private static final double[] FREE_ODDS = {60, 25, 9, 4, 1.5, 0.3, 0.15, 0.05};
    private static final double[] PAID_ODDS = {50, 27, 12, 6, 3, 1, 0.7, 0.3};
    private static final double[] PRO_ODDS = {35, 28, 17, 10, 6, 2, 1.3, 0.7};

    static void load(Store st) {
        long now = st.now();
        long day = Duration.ofDays(1).toMillis();

        Store.Sett ocean = sett(st, 1, "Ocean Dreams", "Tides, reefs and the creatures of the deep.", 2, 3, 0,
                now - 30 * day, null, 3, 3, 5, "Mara Lind");
        pieces(st, ocean, new int[]{500, 250, 100, 50, 25, 10, 5, 2},
                "Tide Pool:0", "Sea Glass:0", "Driftwood:0", "Coral Garden:1", "Kelp Forest:1", "Manta Ray:2",
                "Blue Whale:3", "Abyssal Light:4", "Golden Nautilus:5", "Midnight Jelly:6", "Leviathan:7");

        Store.Sett city = sett(st, 2, "City Lights", "Neon nights in a city that never sleeps.", 1, 2, 0,
                now - 60 * day, now + 75 * day, -1, 3, 5, "Theo Park");
        pieces(st, city, null,
                "Neon Alley:0", "Rain Street:0", "Night Tram:1", "Rooftop Garden:2", "Skyline:3",
                "Midnight Diner:4", "Golden Hour:5", "Glitch City:6", "The Tower:7");

        Store.Sett forest = sett(st, 3, "Forest Spirits", "Small spirits of an old wood, in a small edition.", 5, 3, 3,
                now - 10 * day, now + 90 * day, 2, 2, 4, "Ilse Varga");
        pieces(st, forest, new int[]{60, 30, 15, 8, 4, 2, 1, 1},
                "Moss Sprite:0", "Fern Wisp:0", "Owl Sage:1", "Stag Guardian:2", "Amber Fox:3", "Elder Oak:4",
                "Silver Moth:5", "Ember Spirit:6", "Heart of the Wood:7");

        Store.Sett stars = sett(st, 4, "Star Voyage", "A journey past the edge of the map. Coming soon.", 3, 3, 0,
                now + 14 * day, null, 3, 3, 5, "Noor Haddad");
        pieces(st, stars, new int[]{300, 150, 80, 40, 20, 8, 4, 2},
                "Launch Day:0", "Red Planet:1", "Ring World:2", "Comet Tail:3", "Nebula:4", "Star Map:5",
                "Dark Matter:6", "First Light:7");

        category(st, 1, "Featured", "featured", 1, 2, 3, 4);
        category(st, 2, "Nature", "nature", 1, 3);
        category(st, 3, "Urban", "urban", 2);
        category(st, 4, "Coming Soon", "coming-soon", 4);

        int tierId = 1;
        for (Store.Sett s : st.setts.values()) {
            // constant tiers sell until a date: the series' end, else half a year on
            Long until = s.discontinueDate != null ? s.discontinueDate : now + 180 * day;
            tier(st, tierId++, s, "Free Pack", "freebie", 0, s.freePackSize, FREE_ODDS, false, "#4BBBF5", "replenishing", s.discontinueDate);
            tier(st, tierId++, s, "Standard Pack", "credit", 100, s.paidPackSize, PAID_ODDS, false, "#C18BF2", "constant", until);
            tier(st, tierId++, s, "Carat Pack", "carat", 250, s.paidPackSize, PAID_ODDS, false, "#5980ED", "constant", until);
            tier(st, tierId++, s, "Pro Pack", "credit", 150, s.paidPackSize + 3, PRO_ODDS, true, "#F2B84B", "constant", until);
        }

        int badgeId = 1;
        for (int n : new int[]{1, 10, 50, 100, 250}) {
            badge(st, badgeId++, "collection_size", "Collector " + n, "Own " + n + " prints.", n, -1, 0, false, 5 + n / 5);
        }
        for (int n : new int[]{3, 7, 30}) {
            badge(st, badgeId++, "freebie_opening_streak", n + " Day Streak", "Open a free pack " + n + " days in a row.", n, -1, 0, false, 5 * n);
        }
        for (int n : new int[]{1, 10}) {
            badge(st, badgeId++, "trade_actions", "Trader " + n, "Complete " + n + " trade" + (n == 1 ? "" : "s") + ".", n, -1, 0, false, 10 * n);
        }
        for (int d = 0; d < Store.DIFFICULTY_NAME.length; d++) {
            badge(st, badgeId++, "difficulty_completion", Store.DIFFICULTY_NAME[d] + " Completed",
                    "Complete a series of difficulty " + Store.DIFFICULTY_NAME[d] + ".", d, -1, 0, false, 20 + 10 * d);
        }
        for (int r = 5; r <= 7; r++) {
            badge(st, badgeId++, "rarity_count", "First " + Store.RARITY_NAME[r], "Own a " + Store.RARITY_NAME[r] + " print.", 1, r, 0, true, Store.RARITY_CARATS[r] / 5);
        }
        badgeId = 1001;
        for (Store.Sett s : st.setts.values()) {
            for (int r = 0; r <= 7; r++) {
                if (st.totalPieces(s, r) == 0) continue;
                badge(st, badgeId++, "series_completion", "Every " + Store.RARITY_NAME[r] + " of " + s.name,
                        "Collect every " + Store.RARITY_NAME[r] + " piece of " + s.name + ".", 0, r, s.id, r >= 5, 5 * (r + 1));
            }
            badge(st, badgeId++, "series_completion", s.name + " Complete",
                    "Collect every core piece of " + s.name + ".", 0, 8, s.id, false, 100);
        }

        bundle(st, "credits_500", 500, "4.99", "");
        bundle(st, "credits_1200", 1200, "9.99", "20%");
        bundle(st, "credits_3000", 3000, "19.99", "50%");
        plan(st, 1, "Pro Monthly", 499, 0, "", "pro_monthly", "Monthly", 30);
        plan(st, 2, "Pro Yearly", 4999, 16.5, "16%", "pro_yearly", "Yearly", 365);
    }

    private static Store.Sett sett(Store st, int id, String name, String description, int difficulty, int version,
                                   int settType, long released, Long discontinue, int dailyFreebies,
                                   int freePack, int paidPack, String creator) {
        Store.Sett s = new Store.Sett();
        s.id = id;
        s.name = name;
        s.slug = name.toLowerCase().replace(' ', '-');
        s.description = description;
        s.difficulty = difficulty;
        s.version = version;
        s.settType = settType;
        s.released = released;
        s.discontinueDate = discontinue;
        s.dailyFreebies = dailyFreebies;
        s.freePackSize = freePack;
        s.paidPackSize = paidPack;
        s.creatorId = 900 + id;
        s.creatorName = creator;
        st.setts.put(id, s);
        return s;
    }

    /** Each spec is "Name:rarity"; totals per rarity, or null for an unlimited edition. */
    private static void pieces(Store st, Store.Sett s, int[] totals, String... specs) {
        for (String spec : specs) {
            String[] parts = spec.split(":");
            Store.Piece p = new Store.Piece();
            p.id = s.id * 100 + s.pieceIds.size() + 1;
            p.settId = s.id;
            p.name = parts[0];
            p.rarity = Integer.parseInt(parts[1]);
            p.description = p.name + " from " + s.name + ".";
            p.total = totals == null ? null : totals[p.rarity];
            st.pieces.put(p.id, p);
            s.pieceIds.add(p.id);
        }
    }

    private static void category(Store st, int id, String name, String slug, int... settIds) {
        Store.Category c = new Store.Category();
        c.id = id;
        c.name = name;
        c.slug = slug;
        for (int s : settIds) {
            c.settIds.add(s);
            st.setts.get(s).categoryIds.add(id);
        }
        st.categories.put(id, c);
    }

    private static void tier(Store st, int id, Store.Sett s, String name, String currency, int price, int size,
                             double[] odds, boolean pro, String tint, String distribution, Long until) {
        Store.Tier t = new Store.Tier();
        t.id = id;
        t.settId = s.id;
        t.name = name;
        t.currency = currency;
        t.price = price;
        t.packSize = size;
        t.weights = odds;
        t.pro = pro;
        t.tint = tint;
        t.distribution = distribution;
        t.discontinueDate = until;
        t.bannerCopy = pro ? "Pro members only" : null;
        st.tiers.put(id, t);
        s.tierIds.add(id);
    }

    private static void badge(Store st, int id, String type, String name, String description, int threshold,
                              int rarity, int settId, boolean special, int carats) {
        Store.BadgeDef b = new Store.BadgeDef();
        b.id = id;
        b.type = type;
        b.name = name;
        b.description = description;
        b.threshold = threshold;
        b.rarity = rarity;
        b.settId = settId;
        b.special = special;
        b.carats = carats;
        st.badgeDefs.put(id, b);
    }

    private static void bundle(Store st, String productId, int credits, String price, String discount) {
        Store.Bundle b = new Store.Bundle();
        b.productId = productId;
        b.credits = credits;
        b.price = price;
        b.discount = discount;
        st.bundles.add(b);
    }

    private static void plan(Store st, int id, String name, int price, double discount, String percent,
                             String productId, String interval, int days) {
        Store.Plan p = new Store.Plan();
        p.id = id;
        p.name = name;
        p.price = price;
        p.discount = discount;
        p.discountPercent = percent;
        p.productId = productId;
        p.interval = interval;
        p.days = days;
        st.plans.add(p);
    }
}
