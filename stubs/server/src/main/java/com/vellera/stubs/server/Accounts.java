// Stand-in for the app's backend (stubs/server): accounts, OAuth, profile, avatar, stats,
// milestones, streaks, free-pack counts, images and the web pages. It is not the real server.
package com.vellera.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.vellera.stubs.server.StubServer.ApiError;
import com.vellera.stubs.server.StubServer.Part;
import com.vellera.stubs.server.StubServer.Raw;
import com.vellera.stubs.server.StubServer.Req;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** E1–E22 of notes/api.md, plus the Google token stand-in, images and the web pages. */
final class Accounts {

    private Accounts() {
    }

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern USERNAME = Pattern.compile("^[A-Za-z0-9_.-]{3,30}$");
    private static final Pattern NONCE_PATH = Pattern.compile("/api/+accounts/+(\\d+)/+nonce/+([^/?#]+)");
    private static final Pattern URL_FIELD = Pattern.compile("\"(?:ssl_url|url|avatar_url)\"\\s*:\\s*\"(https?:[^\"]+)\"");
    private static final Map<String, byte[]> PLACEHOLDERS = new HashMap<>();

    static void register(StubServer s) {
        s.on("GET", "/", r -> Json.obj("result", "success", "status", "ok"));
        s.on("POST", "/oauth2/token", Accounts::token);
        s.on("POST", "/google/oauth2/token", Accounts::googleToken);
        s.on("POST", "/api/app-registration", Accounts::appRegistration);
        s.on("POST", "/api/register/google-oauth2", Accounts::googleRegistration);
        s.on("POST", "/api/reset-password", Accounts::resetPassword);
        s.on("POST", "/api/associate", Accounts::associate);
        s.on("POST|GET", "/api/verify/{code}", Accounts::verify);
        s.on("GET", "/api/user/current", r -> Json.user(r, r.user()));
        s.on("PATCH|PUT", "/api/accounts/{id}", Accounts::updateAccount);
        s.on("PUT|POST|PATCH", "/api/accounts/{id}/password", Accounts::changePassword);
        s.on("POST", "/api/accounts/{id}/nonce_url", Accounts::nonceUrl);
        s.on("POST|PUT", "/api/accounts/{id}/nonce/{nonce}", Accounts::nonceCallback);
        s.on("POST", "/assemblies", Accounts::assembly);
        s.on("GET", "/api/user/stats/{id}/all", Accounts::userStats);
        s.on("GET", "/api/difficulty/stats/{id}", Accounts::difficultyStats);
        s.on("GET", "/api/site-badges/user/{id}", Accounts::siteBadges);
        s.on("GET", "/api/collection-badges/{sett}/user/{id}", Accounts::settBadges);
        s.on("GET", "/api/collection-badges/metrics/{sett}/user/{id}", Accounts::rarityMetrics);
        s.on("GET", "/api/setts/stats", Accounts::settsStats);
        s.on("GET", "/data/streaks.json", Accounts::streak);
        s.on("GET", "/num-freebies-left", Accounts::freebiesLeft);
        s.on("GET", "/api/free-pack-status", Accounts::freePackStatus);
        s.on("GET", "/about/terms/mobile", r -> page("Terms of Service",
                "These terms cover the use of the app and its collections. Prints are digital collectibles "
                        + "for personal enjoyment; purchases of credits and subscriptions are final once validated."));
        s.on("GET", "/about/privacy/mobile", r -> page("Privacy Policy",
                "The app stores your username, email address, collection and trades to run the service. "
                        + "Nothing is shared with third parties beyond what processing payments requires."));
        for (String p : new String[]{"/media/{a}", "/media/{a}/{b}", "/media/{a}/{b}/{c}"}) {
            s.on("GET", p, Accounts::media);
        }
    }

    static Map<String, Object> ok() {
        return Json.obj("result", "success", "status", "ok");
    }

    /** The user named by a path variable; a non-numeric value ("null") means the caller. */
    static Store.User pathUser(Req r, String var) {
        return user(r, r.var(var));
    }

    /** The user named by a query parameter; absent means the caller. */
    static Store.User queryUser(Req r, String key) {
        return user(r, r.q(key));
    }

    private static Store.User user(Req r, String id) {
        int n = StubServer.num(id);
        if (n < 0) return r.user();
        Store.User u = r.store.users.get(n);
        if (u == null) throw ApiError.detail(404, "User not found.");
        return u;
    }

    /** The caller, who must be the path's user. */
    private static Store.User self(Req r) {
        Store.User u = r.user();
        if (pathUser(r, "id").id != u.id) {
            throw ApiError.detail(403, "You do not have permission to perform this action.");
        }
        return u;
    }

    // OAuth and registration

    private static void checkClient(Req r) {
        if (!Store.CLIENT_ID.equals(r.str("client_id")) || !Store.CLIENT_SECRET.equals(r.str("client_secret"))) {
            throw new ApiError(401, Json.obj("error", "invalid_client"));
        }
    }

    private static ApiError invalidGrant(String description) {
        return new ApiError(400, Json.obj("error", "invalid_grant", "error_description", description));
    }

    /** E1 (password grant), E1b (code grant) and the refresh grant. */
    private static Object token(Req r) {
        checkClient(r);
        Store st = r.store;
        String grant = r.str("grant_type");
        if ("password".equals(grant)) {
            String name = r.str("username") == null ? "" : r.str("username").trim();
            Store.User u = st.userByName(name);
            if (u == null) u = st.userByEmail(name);
            if (u == null || !st.checkPassword(u, r.str("password"))) {
                throw invalidGrant("Invalid credentials given.");
            }
            return st.issueTokens(u);
        }
        if ("refresh_token".equals(grant)) {
            Integer id = st.refreshTokens.get(r.str("refresh_token"));
            if (id == null) throw invalidGrant("Invalid refresh token.");
            return st.issueTokens(st.users.get(id));
        }
        String code = r.str("code");
        if (code == null) throw new ApiError(400, Json.obj("error", "unsupported_grant_type"));
        Store.AuthCode c = st.authCodes.get(code);
        if (c == null || c.used) throw invalidGrant("Invalid or used code.");
        if (!Store.REDIRECT_URI.equals(r.str("redirect_uri"))) throw invalidGrant("Mismatching redirect URI.");
        if (grant != null && !grant.equals(c.grantType)) throw invalidGrant("Mismatching grant type.");
        c.used = true;
        return st.issueTokens(st.users.get(c.userId));
    }

    private static Map<String, Object> codeResponse(Store st, Store.User u) {
        String grant = "authorization_code";
        return Json.obj("code", st.issueCode(u, grant), "redirect_uri", Store.REDIRECT_URI, "grant_type", grant);
    }

    /** E2: guest sign-up by install id. */
    private static Object appRegistration(Req r) {
        checkClient(r);
        Store st = r.store;
        String uuid = r.str("app_uuid");
        Store.User u = null;
        if (uuid != null && !uuid.isBlank()) {
            for (Store.User x : st.users.values()) if (uuid.equals(x.appUuid)) u = x;
        }
        if (u == null) {
            u = st.newUser(null);
            u.appUuid = uuid;
            String marker = System.getProperty("stub.guestEmailMarker", "");
            u.email = marker.isEmpty() ? "" : "guest" + u.id + marker + "@guest.invalid";
            try {
                u.timezoneOffset = Integer.parseInt(r.str("original_timezone_offset"));
            } catch (RuntimeException ignored) {
                // keep the default offset
            }
            st.note("registered guest " + u.username + " (id " + u.id + ")");
        }
        return codeResponse(st, u);
    }

    /** Stand-in for Google's token endpoint: exchanges a server auth code for an access token. */
    private static Object googleToken(Req r) {
        Store st = r.store;
        String code = r.str("code");
        // Any non-blank code is accepted here, and client_id, client_secret and redirect_uri are
        // neither required nor checked. Google's token endpoint, by contrast, rejects a code it
        // did not issue, as well as one sent with the wrong client credentials or redirect URI.
        if (code == null || code.isBlank()) {
            throw new ApiError(400, Json.obj("error", "invalid_grant", "error_description", "Missing code."));
        }
        String idToken = r.str("id_token");
        // The id_token is taken from the request and echoed back in the response, and its email
        // claim is read with no signature check. Google's endpoint instead issues and signs the
        // id_token itself.
        String email = emailFromIdToken(idToken);
        String access = "ya29." + st.randomToken(24);
        st.googleTokens.put(access, email == null ? "" : email.toLowerCase());
        return Json.obj("access_token", access, "expires_in", 3599, "token_type", "Bearer",
                "scope", "openid https://www.googleapis.com/auth/userinfo.email https://www.googleapis.com/auth/userinfo.profile",
                "id_token", idToken, "refresh_token", "1//" + st.randomToken(18));
    }

    /** The email claim of a JWT id token, when it is one. */
    private static String emailFromIdToken(String idToken) {
        if (idToken == null) return null;
        String[] parts = idToken.split("\\.");
        if (parts.length < 2) return null;
        try {
            String payload = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            JsonElement j = JsonParser.parseString(payload);
            JsonElement e = j.isJsonObject() ? j.getAsJsonObject().get("email") : null;
            return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** E3: registration or sign-in with a Google access token from the stand-in above. */
    private static Object googleRegistration(Req r) {
        Store st = r.store;
        String email = r.str("email") == null ? "" : r.str("email").trim();
        String token = r.str("token");
        String bound = token == null ? null : st.googleTokens.get(token);
        if (bound == null) throw new ApiError(400, Json.obj("error", "Invalid Google token."));
        if (!EMAIL.matcher(email).matches()) throw new ApiError(400, Json.obj("error", "A valid email is required."));
        if (!bound.isEmpty() && !bound.equalsIgnoreCase(email)) {
            throw new ApiError(400, Json.obj("error", "The Google account does not match this email."));
        }
        Store.User u = st.userByEmail(email);
        if (u == null) {
            u = st.newUser(email.substring(0, email.indexOf('@')));
            u.email = email;
            st.note("registered Google user " + u.username + " (id " + u.id + ")");
        }
        u.signupStatus = 2;
        u.verificationCode = null;
        return codeResponse(st, u);
    }

    /** E5. */
    private static Object resetPassword(Req r) {
        Store st = r.store;
        Store.User u = st.userByEmail(r.str("email"));
        if (u == null) throw new ApiError(400, Json.obj("email", List.of("No account with this email.")));
        u.resetToken = st.randomToken(12);
        st.note("password reset token for " + u.email + ": " + u.resetToken);
        return ok();
    }

    /** E6. */
    private static Object associate(Req r) {
        Store.User u = r.user();
        String type = r.str("device_type");
        if (!"android".equals(type) && !"ios".equals(type)) {
            throw new ApiError(400, Json.obj("device_type", List.of("\"" + type + "\" is not a valid choice.")));
        }
        String channel = r.str("channel_id");
        if (channel != null && !channel.isBlank()) u.devices.add(channel);
        return ok();
    }

    /** E7: the code identifies the user. */
    private static Object verify(Req r) {
        String code = r.var("code");
        for (Store.User u : r.store.users.values()) {
            if (code.equals(u.verificationCode)) {
                u.signupStatus = 2;
                u.verificationCode = null;
                return ok();
            }
        }
        throw ApiError.detail(404, "Invalid code");
    }

    // Profile

    /** E9: PATCH of the profile fields with field errors. */
    private static Object updateAccount(Req r) {
        Store st = r.store;
        Store.User u = r.user();
        Store.User target = pathUser(r, "id");
        if (target.id != u.id) throw ApiError.detail(403, "You do not have permission to perform this action.");
        Map<String, List<String>> errors = new LinkedHashMap<>();
        String first = r.str("first_name");
        String username = r.str("username");
        String email = r.str("email");
        String vacation = r.str("vacation_mode");
        String bio = r.str("bio");
        if (first != null && first.trim().isEmpty()) errors.put("first_name", List.of("This field may not be blank."));
        if (username != null) {
            username = username.trim();
            Store.User other = st.userByName(username);
            if (username.isEmpty()) errors.put("username", List.of("This field may not be blank."));
            else if (!USERNAME.matcher(username).matches()) errors.put("username", List.of(
                    "Enter a valid username of 3 to 30 letters, numbers and ./-/_ characters."));
            else if (other != null && other.id != u.id) errors.put("username", List.of("A user with that username already exists."));
        }
        if (email != null) {
            email = email.trim();
            Store.User other = st.userByEmail(email);
            if (!EMAIL.matcher(email).matches()) errors.put("email", List.of("Enter a valid email address."));
            else if (other != null && other.id != u.id) errors.put("email", List.of("A user with that email already exists."));
        }
        if (vacation != null && !vacation.equalsIgnoreCase("true") && !vacation.equalsIgnoreCase("false")) {
            errors.put("vacation_mode", List.of("Must be a valid boolean."));
        }
        if (bio != null && bio.length() > 1200) errors.put("bio", List.of("Ensure this field has no more than 1200 characters."));
        if (!errors.isEmpty()) throw new ApiError(400, errors);

        if (first != null) u.firstName = first.trim();
        if (r.str("last_name") != null) u.lastName = r.str("last_name").trim();
        if (username != null) u.username = username;
        if (vacation != null) u.vacation = vacation.equalsIgnoreCase("true");
        if (bio != null) u.bio = bio;
        if (email != null && !email.equalsIgnoreCase(u.email)) {
            u.email = email;
            u.signupStatus = 1;
            u.verificationCode = st.randomToken(12);
            st.note("email verification code for " + email + ": " + u.verificationCode
                    + " (POST /api/verify/" + u.verificationCode + "/)");
        }
        return Json.user(r, u);
    }

    /** E10. */
    private static Object changePassword(Req r) {
        Store st = r.store;
        Store.User u = self(r);
        if (u.hasPassword() && !st.checkPassword(u, r.str("password_current"))) {
            throw new ApiError(400, Json.obj("password_current", List.of("Incorrect password.")));
        }
        String password = r.str("password");
        if (password == null || password.length() < 4) {
            throw new ApiError(400, Json.obj("password", List.of("Ensure this field has at least 4 characters.")));
        }
        if (!password.equals(r.str("password_confirm"))) {
            throw new ApiError(400, Json.obj("password", List.of("The two password fields didn't match.")));
        }
        st.setPassword(u, password);
        return ok();
    }

    /** E11. */
    private static Object nonceUrl(Req r) {
        Store.User u = self(r);
        String nonce = r.store.randomToken(16);
        r.store.nonces.put(nonce, u.id);
        return Json.obj("nonce_url", r.url("api/accounts/" + u.id + "/nonce/" + nonce + "/"));
    }

    /** The upload callback on a nonce URL: a multipart image, or a JSON or form notice naming an image URL. */
    private static Object nonceCallback(Req r) {
        Store st = r.store;
        Integer owner = st.nonces.get(r.var("nonce"));
        if (owner == null || owner != r.intVar("id")) throw ApiError.detail(404, "Unknown or used nonce.");
        Part file = filePart(r);
        if (file != null) {
            storeAvatar(st, st.users.get(owner), file.data());
        } else {
            String text = r.isMultipart() ? "" : r.form().getOrDefault("transloadit", new String(r.body, StandardCharsets.UTF_8));
            Matcher m = URL_FIELD.matcher(text.replace("\\/", "/"));
            if (!m.find()) throw ApiError.detail(400, "No image in the upload.");
            st.users.get(owner).avatarKey = m.group(1);
        }
        st.nonces.remove(r.var("nonce"));
        return ok();
    }

    /** E12 routed here: the upload with its params; applies the avatar to the nonce in notify_url. */
    private static Object assembly(Req r) {
        Store st = r.store;
        String params = r.str("params") == null ? "" : r.str("params").replace("\\/", "/");
        Matcher m = NONCE_PATH.matcher(params);
        Integer owner = m.find() ? st.nonces.get(m.group(2)) : null;
        if (owner == null || owner != Integer.parseInt(m.group(1))) {
            throw new ApiError(400, Json.obj("ok", "ASSEMBLY_FAILED", "error", "INVALID_NOTIFY_URL",
                    "message", "notify_url does not name a valid nonce."));
        }
        Part file = filePart(r);
        if (file == null || file.data().length == 0) {
            throw new ApiError(400, Json.obj("ok", "ASSEMBLY_FAILED", "error", "NO_FILE", "message", "No file was uploaded."));
        }
        storeAvatar(st, st.users.get(owner), file.data());
        st.nonces.remove(m.group(2));
        return Json.obj("ok", "ASSEMBLY_COMPLETED", "message", "The Assembly was successfully completed.");
    }

    private static Part filePart(Req r) {
        for (Part p : r.parts()) if (p.filename() != null || "avatar".equals(p.name())) return p;
        return null;
    }

    private static void storeAvatar(Store st, Store.User u, byte[] data) {
        String key = "u" + u.id + "-" + st.randomToken(6);
        st.media.put(key, data);
        u.avatarKey = key;
    }

    // Stats, milestones, streaks, free packs

    private static Map<String, Object> stat(String icon, String name, Object value) {
        return Json.obj("web_icon_selector", "stat-" + icon, "app_icon_selector", icon, "name", name, "value", String.valueOf(value));
    }

    /** E13. */
    private static Object userStats(Req r) {
        Store st = r.store;
        Store.User u = pathUser(r, "id");
        int special = 0;
        List<Store.Print> owned = st.printsOf(u.id);
        for (Store.Print p : owned) if (st.pieces.get(p.pieceId).rarity >= 5) special++;
        return List.of(
                Json.obj("name", "Collection", "stats", List.of(stat("cards", "Cards", owned.size()),
                        stat("special-cards", "Special Cards", special),
                        stat("series-completed", "Series Completed", st.completedCount(u.id, -1)),
                        stat("milestones", "Milestones", u.badges.size()))),
                Json.obj("name", "Packs", "stats", List.of(stat("packs", "Packs Opened", u.packsOpened),
                        stat("carats", "Carats", u.carats), stat("points", "Points", u.points))),
                Json.obj("name", "Trading", "stats", List.of(stat("trades", "Trades Completed", u.tradesCount),
                        stat("trader-score", "Trader Score", (int) u.traderScore))),
                Json.obj("name", "Streaks", "stats", List.of(stat("streak", "Current Streak", st.currentStreak(u)),
                        stat("best-streak", "Best Streak", u.streakBest))));
    }

    /** E14: one row per difficulty level. */
    private static Object difficultyStats(Req r) {
        Store st = r.store;
        Store.User u = pathUser(r, "id");
        List<Object> out = new ArrayList<>();
        for (int d = 0; d < Store.DIFFICULTY_NAME.length; d++) {
            int available = 0;
            long best = Long.MAX_VALUE;
            long sum = 0;
            int bestRank = 0;
            List<Store.Completion> done = new ArrayList<>();
            for (Store.Sett s : st.setts.values()) {
                if (s.difficulty != d) continue;
                available++;
                Store.Completion c = st.completionOf(u.id, s.id);
                if (c != null) done.add(c);
            }
            for (Store.Completion c : done) {
                best = Math.min(best, c.time - c.started);
                sum += c.time - c.started;
                bestRank = bestRank == 0 ? c.order : Math.min(bestRank, c.order);
            }
            String sel = "difficulty-" + d;
            boolean none = done.isEmpty();
            out.add(Json.obj("completed", done.size(), "icon", sel, "name", Store.DIFFICULTY_NAME[d], "stats", List.of(
                    diffStat(sel, "Completed", done.size() + "/" + available),
                    diffStat("best-time", "Best Time", none ? "-" : Json.duration(best)),
                    diffStat("avg-time", "Average Time", none ? "-" : Json.duration(sum / done.size())),
                    diffStat("best-rank", "Best Completion", none ? "-" : "#" + bestRank))));
        }
        return out;
    }

    /** E15: the caller's counts per rarity in each sett they own something in. */
    private static Object settsStats(Req r) {
        Store.User u = r.user();
        List<Object> out = new ArrayList<>();
        for (Store.Sett s : r.store.setts.values()) {
            if (!r.store.ownsAnyIn(u.id, s)) continue;
            out.add(Json.obj("id", s.id, "core_stats", Json.stats(r.store, s, u, true),
                    "special_stats", Json.stats(r.store, s, u, false)));
        }
        return Json.obj("results", out);
    }

    private static Map<String, Object> diffStat(String icon, String name, String value) {
        return Json.obj("app_icon_selector", icon, "name", name, "value", value, "web_icon_selector", icon);
    }

    private static Map<String, Object> payload(Object payload) {
        return Json.obj("payload", payload, "refs", Json.obj(), "deferreds", Json.obj());
    }

    /** E16 (`special=true`: E17): the site badges with the user's progress. */
    private static Object siteBadges(Req r) {
        Store.User u = pathUser(r, "id");
        boolean special = r.flag("special");
        List<Object> out = new ArrayList<>();
        for (Store.BadgeDef b : r.store.badgeDefs.values()) {
            if (b.settId == 0 && b.special == special) out.add(Json.badge(r, u, b));
        }
        return payload(out);
    }

    /** E18. */
    private static Object settBadges(Req r) {
        Store.Sett s = Catalog.sett(r, "sett");
        Store.User u = pathUser(r, "id");
        List<Object> out = new ArrayList<>();
        for (Store.BadgeDef b : r.store.settBadges(s.id)) out.add(Json.badge(r, u, b));
        return payload(out);
    }

    /** E19: one entry per rarity class in the sett, plus all core pieces. */
    private static Object rarityMetrics(Req r) {
        Store st = r.store;
        Store.Sett s = Catalog.sett(r, "sett");
        Store.User u = pathUser(r, "id");
        List<Object> out = new ArrayList<>();
        for (Store.BadgeDef b : st.settBadges(s.id)) {
            int owned = st.ownedDistinct(u.id, s, b.rarity);
            int total = st.totalPieces(s, b.rarity);
            String cls = b.rarity == 8 ? "all_core_pieces" : Store.RARITY_CLASS[b.rarity];
            String name = b.rarity == 8 ? "All Core Pieces" : Store.RARITY_NAME[b.rarity];
            out.add(Json.obj("is_special", b.rarity >= 5 && b.rarity <= 7, "achieved", owned == total, "rewards", b.carats,
                    "badge", b.id, "name", name, "rarity", cls,
                    "metrics", Json.obj("owned", owned, "name", name, "total", total, "css_class", cls)));
        }
        return Json.obj("payload", out);
    }

    /** E20: `claimed:false` is answered once, then the streak counts as claimed. */
    private static Object streak(Req r) {
        Store.User u = r.user();
        Map<String, Object> out = Json.streak(r.store, u);
        u.streakClaimed = true;
        return out;
    }

    /** E21. */
    private static Object freebiesLeft(Req r) {
        Store.User u = r.user();
        long seconds = r.store.secondsToNextFreebie(u);
        return Json.obj("payload", Json.obj("freebies", u.freebies, "seconds", seconds));
    }

    /** E22. */
    private static Object freePackStatus(Req r) {
        Store.User u = r.user();
        r.store.refill(u);
        return Json.obj("remaining_free_pack_count", u.freebies, "seconds_until_midnight", r.store.secondsUntilMidnight());
    }

    // Images and pages

    /** Uploaded avatars, and a small generated PNG for every other image URL. */
    private static Object media(Req r) {
        String last = r.path.substring(r.path.lastIndexOf('/') + 1);
        String key = last.endsWith(".png") ? last.substring(0, last.length() - 4) : last;
        byte[] data = r.path.startsWith("media/avatars/") ? r.store.media.get(key) : null;
        if (data != null) {
            boolean jpeg = data.length > 2 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8;
            return new Raw(200, jpeg ? "image/jpeg" : "image/png", data);
        }
        return new Raw(200, "image/png", placeholder(r.path));
    }

    private static byte[] placeholder(String path) {
        synchronized (PLACEHOLDERS) {
            return PLACEHOLDERS.computeIfAbsent(path, p -> {
                System.setProperty("java.awt.headless", "true");
                float hue = (p.hashCode() & 0xffff) / 65536f;
                BufferedImage img = new BufferedImage(48, 64, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = img.createGraphics();
                g.setColor(Color.getHSBColor(hue, p.contains("gray") ? 0f : 0.45f, 0.85f));
                g.fillRect(0, 0, 48, 64);
                g.setColor(Color.getHSBColor(hue, 0.6f, 0.55f));
                g.fillOval(10, 18, 28, 28);
                g.dispose();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try {
                    ImageIO.write(img, "png", out);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                return out.toByteArray();
            });
        }
    }

    private static Raw page(String title, String text) {
        return Raw.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + text + "</p></body></html>");
    }
}
