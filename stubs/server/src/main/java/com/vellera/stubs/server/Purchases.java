// Stand-in for the app's backend (stubs/server): credit bundles, subscription products, and the
// validation of purchase and subscription tokens. It is not the real server.
package com.vellera.stubs.server;

import com.vellera.stubs.server.StubServer.ApiError;
import com.vellera.stubs.server.StubServer.Req;

import java.util.*;

/**
 * E49–E53 of notes/api.md. Only a token that a paid store purchase produced is valid (the store
 * marks none here, test code does). It is accepted once, as a new purchase for its caller and
 * product; repeats answer the same without granting again, and a token of another account or
 * product is refused. Subscriptions end at their end time.
 */
final class Purchases {

    private Purchases() {
    }

    static void register(StubServer s) {
        s.on("GET", "/api/credit-bundle/gpay", Purchases::bundles);
        s.on("POST", "/api/validate-purchase/gpay", Purchases::validatePurchase);
        s.on("GET", "/api/subscription/products/gpay", Purchases::products);
        s.on("POST", "/api/subscription/gpay", Purchases::validateSubscription);
        s.on("GET", "/api/current/subscription", Purchases::current);
    }

    /** E49 (a bare array; the key union the absent bundle class may read). */
    private static Object bundles(Req r) {
        r.user();
        List<Object> out = new ArrayList<>();
        for (Store.Bundle b : r.store.bundles) {
            out.add(Json.obj("id", out.size() + 1, "credit", String.valueOf(b.credits), "credits", String.valueOf(b.credits),
                    "discount", b.discount, "gpay_product_id", b.productId, "product_id", b.productId,
                    "productId", b.productId, "price", b.price));
        }
        return out;
    }

    /** E50: credits a bundle once per purchase token. */
    private static Object validatePurchase(Req r) {
        Store st = r.store;
        Store.User u = r.user();
        String productId = r.str("product_id");
        String token = r.str("purchase_token");
        Store.Bundle bundle = null;
        for (Store.Bundle b : st.bundles) if (b.productId.equals(productId)) bundle = b;
        if (bundle == null) throw new ApiError(404, Json.obj("error", "Unknown product"));
        if (token == null || token.isBlank()) throw new ApiError(400, Json.obj("error", "purchase_token is required."));
        if (!st.paidTokens.contains(token)) throw new ApiError(400, Json.obj("error", "The store has no paid purchase with this token."));
        Store.Purchase p = st.purchases.get(token);
        if (p != null) {
            if (p.userId != u.id || !p.productId.equals(productId)) {
                throw new ApiError(400, Json.obj("error", "This purchase token has already been used."));
            }
        } else {
            p = new Store.Purchase();
            p.token = token;
            p.userId = u.id;
            p.productId = productId;
            p.revenue = bundle.price;
            u.credits += bundle.credits;
            st.purchases.put(token, p);
            st.note("purchase " + productId + " by user " + u.id + ": +" + bundle.credits + " credits");
        }
        return Json.obj("credits_balance", u.credits, "revenue", p.revenue, "purchase_token", token);
    }

    private static Map<String, Object> plan(Store.Plan p) {
        return Json.obj("id", p.id, "product", 1, "name", p.name, "price", p.price, "discount", p.discount,
                "discount_percent", p.discountPercent, "gpay_product_id", p.productId, "bundle_type", "subscription",
                "interval", p.interval);
    }

    private static List<Object> benefits() {
        List<Object> out = new ArrayList<>();
        String[][] rows = {
                {"Twice the free packs", "Hold up to 12 free packs instead of 6.", "freebies"},
                {"Pro packs", "Open the Pro pack of every series, with better odds.", "pro-pack"},
                {"Bonus carats", "Earn half again as many carats from every pack.", "carats"}};
        for (String[] b : rows) {
            out.add(Json.obj("title", b[0], "description", b[1], "icon", b[2], "app_icon", "ic_" + b[2].replace('-', '_'),
                    "appIcon", "ic_" + b[2].replace('-', '_')));
        }
        return out;
    }

    /** E51: one product holding the plans. */
    private static Object products(Req r) {
        r.user();
        List<Object> plans = new ArrayList<>();
        Store.Plan lowest = null;
        for (Store.Plan p : r.store.plans) {
            plans.add(plan(p));
            if (lowest == null || p.price < lowest.price) lowest = p;
        }
        return List.of(Json.obj("id", 1, "name", "Pro", "order", 1, "benefits", benefits(), "plans", plans,
                "lowest_plan_detail", Json.obj("price", lowest.price, "interval", lowest.interval, "gpay_product_id", lowest.productId)));
    }

    private static Map<String, Object> subscription(Store.Subscription s) {
        return Json.obj("plan", plan(s.plan), "benefits", benefits(), "start_time", Json.ts(s.start), "end_time", Json.ts(s.end),
                "is_active", s.active, "payment_method", null, "status", s.active ? 1 : 0, "purchase_token", s.token,
                "payment_processor", "gpay", "upcoming_subscription", null);
    }

    /** E52: a new token starts (or replaces) the caller's subscription; repeats change nothing. */
    private static Object validateSubscription(Req r) {
        Store st = r.store;
        Store.User u = r.user();
        String productId = r.str("subscription_plan");
        String token = r.str("purchase_token");
        Store.Plan plan = null;
        for (Store.Plan p : st.plans) if (p.productId.equals(productId)) plan = p;
        if (plan == null) throw ApiError.detail(404, "Unknown subscription plan.");
        if (token == null || token.isBlank()) throw ApiError.detail(400, "purchase_token is required.");
        if (!st.paidTokens.contains(token)) throw ApiError.detail(400, "The store has no paid subscription with this token.");
        Store.Subscription s = st.subscriptionsByToken.get(token);
        if (s != null) {
            if (s.userId != u.id || s.plan != plan) throw ApiError.detail(400, "This purchase token has already been used.");
            st.checkSubscription(u);
            return subscription(s);
        }
        if (u.subscription != null) u.subscription.active = false;
        s = new Store.Subscription();
        s.token = token;
        s.userId = u.id;
        s.plan = plan;
        s.start = st.now();
        s.end = s.start + plan.days * Store.DAY_MS;
        s.active = true;
        st.subscriptionsByToken.put(token, s);
        st.refill(u);
        u.subscription = s;
        u.proStatus = 1;
        st.note("subscription " + productId + " for user " + u.id + " until " + Json.ts(s.end));
        return subscription(s);
    }

    /** E53. */
    private static Object current(Req r) {
        Store.User u = r.user();
        r.store.checkSubscription(u);
        if (u.subscription == null || !u.subscription.active) throw ApiError.detail(404, "No active subscription");
        return subscription(u.subscription);
    }
}
