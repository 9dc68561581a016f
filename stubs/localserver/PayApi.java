// Stand-in for the app backend's payment side: the recharge tiers and orders (diamonds, VIP, noble cards), the
// balance and crystal ledger, income and the bound Alipay account, the diamond-level (drill) privileges, the
// sign-in, daily tasks and VIP tasks with their rewards.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import localserver.BackendServer.ApiError;
import localserver.BackendServer.Call;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Payment endpoints. An order (/#26 diamonds, /#99 VIP, /live#250 noble card) is only created here, unpaid;
 * nothing the app can call marks it paid (the app's own report of a payment, /#27, is only recorded). Only
 * {@link #markPaid}, called by the payment provider's side (a test), pays it: then its diamonds, VIP days or
 * noble card are credited. Balances are the store's {@code balances}; crystals, the ledger, vouchers, VIP expiry,
 * noble cards and settings, tasks and sign-in are this part's tables ("pay.*"); the sign-in days are the home
 * part's "home.signedDays" and the daily task groups its "home.taskGroups"/"home.groupTasks".
 */
public final class PayApi {
    static final int NOT_ALLOWED = 1;
    static final int PAGE_SIZE = 20;
    /** Sign-in rewards in diamonds, by the day of the 7-day strip. */
    static final int[] SIGN_REWARDS = {10, 10, 20, 20, 30, 30, 50};
    static final String[] NOBLES = {"knight", "baron", "viscount", "earl", "marquis", "duke", "king", "emperor"};
    static final String[] NOBLE_NAMES = {"骑士", "男爵", "子爵", "伯爵", "侯爵", "公爵", "国王", "皇帝"};

    private PayApi() {
    }

    static void register(BackendServer s) {
        s.register("", 25, call -> rechargeInfo(call, false));
        s.register("", 94, call -> rechargeInfo(call, true));
        s.register("", 26, PayApi::rechargeOrder);
        s.register("", 99, PayApi::vipOrder);
        s.register("", 27, PayApi::paymentReport);
        s.register("", 109, PayApi::ledgerPage);
        s.register("", 180, PayApi::income);
        s.register("", 30, PayApi::bindAlipay);
        s.register("", 175, PayApi::drill);
        s.register("", 176, PayApi::drillGift);
        s.register("/chat", 98, PayApi::vipInfo);
        s.register("/live", 249, PayApi::nobleDetail);
        s.register("/live", 250, PayApi::nobleOrder);
        s.register("/live", 251, PayApi::nobleSettings);
        s.register("/live", 253, call -> nobleSetting(call, "hideMyself", 5, "侯爵"));
        s.register("/live", 255, call -> nobleSetting(call, "muteMsg", 4, "伯爵"));
        s.register("/ac", 2, PayApi::checkIn);
        s.register("", 186, PayApi::taskReward);
        s.register("", 114, PayApi::taskGroup);
        s.register("/chat", 100, call -> vipTask(vip(call), call));
        s.register("", 101, PayApi::vipTaskReward);
        s.register("", 161, PayApi::rechargeOffer);
    }

    // ---- state

    static <T> T table(Call call, String name, java.util.function.Supplier<T> create) {
        return table(call.store, name, create);
    }

    static <T> T table(Store store, String name, java.util.function.Supplier<T> create) {
        return store.table("pay." + name, create);
    }

    /** The recharge tiers (RechargeConfigListBean rows); the server's catalogue, made on first use. */
    static JsonArray rechargeConfigs(Store store) {
        return table(store, "rechargeConfigs", () -> {
            JsonArray a = new JsonArray();
            int[][] tiers = {{1, 60, 6}, {2, 300, 30}, {3, 980, 98}, {4, 1980, 198}, {5, 3280, 328}, {6, 6480, 648}};
            for (int[] t : tiers) {
                JsonObject c = new JsonObject();
                c.addProperty("rechargeConfigId", t[0]);
                c.addProperty("rechargeAmount", String.valueOf(t[1]));
                c.addProperty("rechargePrice", String.valueOf(t[2]));
                c.addProperty("isDefault", t[0] == 2 ? 1 : 0);
                c.addProperty("firstRechargeReward", String.valueOf(t[1] / 10));
                a.add(c);
            }
            return a;
        });
    }

    /** The VIP plans (VipResponse.VipPrice rows): price, days and the diamonds they give. */
    static JsonArray vipPlans(Store store) {
        return table(store, "vipPlans", () -> {
            JsonArray a = new JsonArray();
            Object[][] plans = {{1, "1个月", "30", 30, "300"}, {2, "3个月", "78", 90, "900"}, {3, "12个月", "268", 365, "3600"}};
            for (Object[] p : plans) {
                JsonObject o = new JsonObject();
                o.addProperty("id", (Integer) p[0]);
                o.addProperty("title", (String) p[1]);
                o.addProperty("sellingPrice", (String) p[2]);
                o.addProperty("vipExpire", String.valueOf(p[3]));
                o.addProperty("rewardDiamond", (String) p[4]);
                o.addProperty("isDefault", (Integer) p[0] == 1 ? 1 : 0);
                a.add(o);
            }
            return a;
        });
    }

    static Map<Long, Long> crystals(Store store) {
        return table(store, "crystals", HashMap::new);
    }

    /** Balance and crystal changes: {userId, type 2 diamonds / 1 crystals, amountDesc, sourceDesc, ...}. */
    static JsonArray ledger(Store store) {
        return table(store, "ledger", JsonArray::new);
    }

    /** user id -> the user's vouchers (Knapsack rows). */
    static Map<Long, JsonArray> vouchers(Store store) {
        return table(store, "vouchers", HashMap::new);
    }

    /** user id -> the user's noble card {cardLevel, cardName, expireTime}. */
    static Map<Long, JsonObject> nobles(Store store) {
        return table(store, "nobles", HashMap::new);
    }

    /** Adds diamonds to the balance and the ledger. */
    static void creditDiamonds(Store store, long userId, long diamonds, String source) {
        store.balances.merge(userId, diamonds, Long::sum);
        addLedger(store, userId, 2, "+" + diamonds + "钻石", source, 0);
    }

    /** Crystals the user earned (a gift received, a reward), into the crystal balance and the ledger. */
    public static void creditCrystals(Store store, long userId, long crystals, String source, long sourceUserId) {
        crystals(store).merge(userId, crystals, Long::sum);
        addLedger(store, userId, 1, "+" + crystals + "水晶", source, sourceUserId);
    }

    static void addLedger(Store store, long userId, int type, String amountDesc, String source, long sourceUserId) {
        JsonObject e = new JsonObject();
        e.addProperty("userId", userId);
        e.addProperty("type", type);
        e.addProperty("amountDesc", amountDesc);
        e.addProperty("sourceDesc", source);
        e.addProperty("statusDesc", "已到账");
        e.addProperty("sourceUserId", sourceUserId);
        e.addProperty("createTime", System.currentTimeMillis());
        ledger(store).add(e);
    }

    // ---- orders

    /** The unpaid order outTradeNo, or null. */
    static JsonObject order(Store store, String outTradeNo) {
        for (JsonObject o : store.orders) {
            if (o.get("outTradeNo").getAsString().equals(outTradeNo)) return o;
        }
        return null;
    }

    /**
     * The payment provider's notice that an order is paid: credits what it bought (diamonds with the first
     * recharge's extra, VIP days and their diamonds, a noble card) and uses up its voucher. A paid order stays
     * paid; paying it again credits nothing.
     */
    public static JsonObject markPaid(Store store, String outTradeNo) {
        JsonObject o = order(store, outTradeNo);
        if (o == null || o.get("status").getAsString().equals("paid")) return o;
        long userId = o.get("userId").getAsLong();
        String kind = o.get("kind").getAsString();
        if (kind.equals("recharge")) {
            creditDiamonds(store, userId, o.get("diamonds").getAsLong(), "充值");
            if (!firstRecharged(store, userId)) {
                long extra = o.get("firstReward").getAsLong();
                if (extra > 0) creditDiamonds(store, userId, extra, "首充赠送");
            }
        } else if (kind.equals("vip")) {
            long target = o.get("targetUserId").getAsLong();
            Map<Long, Long> expiry = table(store, "vipExpire", HashMap::new);
            long from = Math.max(System.currentTimeMillis(), expiry.getOrDefault(target, 0L));
            expiry.put(target, from + o.get("days").getAsLong() * 86_400_000L);
            Store.User u = store.users.get(target);
            if (u != null) u.vip = true;
            if (target != userId) { // the admin's notice of the gift (TipCustomMessage)
                long days = o.get("days").getAsLong();
                JsonObject notice = new JsonObject();
                notice.addProperty("content", store.users.get(userId).str("nickName") + "已赠送您" + (days >= 365 ? "年" : days >= 90 ? "季" : "月") + "会员");
                MineApi.notice(target, notice.toString(), true);
            }
            creditDiamonds(store, userId, o.get("diamonds").getAsLong(), "开通会员赠送");
        } else if (kind.equals("noble")) {
            int level = o.get("cardLevel").getAsInt();
            JsonObject card = nobles(store).get(userId);
            long from = card != null && card.get("cardLevel").getAsInt() == level
                    ? Math.max(System.currentTimeMillis(), card.get("expireTime").getAsLong()) : System.currentTimeMillis();
            JsonObject c = new JsonObject();
            c.addProperty("cardLevel", Math.max(level, card == null ? 0 : card.get("cardLevel").getAsInt()));
            c.addProperty("cardName", NOBLE_NAMES[c.get("cardLevel").getAsInt() - 1]);
            c.addProperty("expireTime", from + o.get("days").getAsLong() * 86_400_000L);
            nobles(store).put(userId, c);
        }
        if (o.has("knapsackId")) {
            JsonArray mine = vouchers(store).getOrDefault(userId, new JsonArray());
            for (int i = 0; i < mine.size(); i++) {
                if (mine.get(i).getAsJsonObject().get("id").getAsInt() == o.get("knapsackId").getAsInt()) {
                    mine.remove(i);
                    break;
                }
            }
        }
        o.addProperty("status", "paid");
        o.addProperty("paidTime", System.currentTimeMillis());
        return o;
    }

    static boolean firstRecharged(Store store, long userId) {
        for (JsonObject o : store.orders) {
            if (o.get("userId").getAsLong() == userId && o.get("kind").getAsString().equals("recharge")
                    && o.get("status").getAsString().equals("paid")) return true;
        }
        return false;
    }

    /** A new unpaid order, and what the app pays it with: Alipay (1) an order string, WeChat (2) a pay request. */
    static JsonObject newOrder(Call call, Store.User me, String kind, int payType, String price, String subject) throws ApiError {
        if (payType != 1 && payType != 2) throw new ApiError(NOT_ALLOWED, "不支持的支付方式");
        JsonObject o = new JsonObject();
        o.addProperty("outTradeNo", "HF" + System.currentTimeMillis() + Store.random(3));
        o.addProperty("userId", me.id);
        o.addProperty("kind", kind);
        o.addProperty("payType", payType);
        o.addProperty("price", price);
        o.addProperty("subject", subject);
        o.addProperty("status", "unpaid");
        o.addProperty("createTime", System.currentTimeMillis());
        call.store.orders.add(o);
        return o;
    }

    static JsonObject payAnswer(JsonObject order) {
        String no = order.get("outTradeNo").getAsString();
        JsonObject a = new JsonObject();
        a.addProperty("userReport", false);
        if (order.get("payType").getAsInt() == 1) {
            String biz = "{\"out_trade_no\":\"" + no + "\",\"subject\":\"" + order.get("subject").getAsString()
                    + "\",\"total_amount\":\"" + order.get("price").getAsString() + "\"}";
            a.addProperty("orderInfo", "app_id=0&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&version=1.0");
        } else {
            JsonObject w = new JsonObject();
            w.addProperty("appid", "YOUR_WX_APP_ID");
            w.addProperty("partnerid", "0");
            w.addProperty("prepayId", "wx" + no);
            w.addProperty("nonceStr", Store.random(8));
            w.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            w.addProperty("package", "Sign=WXPay");
            w.addProperty("paySign", Store.random(16));
            w.addProperty("outTradeNo", no);
            a.add("orderInfoBean", w);
        }
        return a;
    }

    // ---- recharge

    static Object rechargeInfo(Call call, boolean withScene) throws ApiError {
        Store.User me = call.requireUser();
        Store store = call.store;
        boolean first = firstRecharged(store, me.id);
        JsonObject o = new JsonObject();
        o.addProperty("diamond", String.valueOf(store.balances.getOrDefault(me.id, 0L)));
        o.addProperty("rewardDiamond", String.valueOf(table(call, "rewardDiamonds", HashMap<Long, Long>::new).getOrDefault(me.id, 0L)));
        o.addProperty("firstRecharged", first);
        JsonArray configs = rechargeConfigs(store).deepCopy();
        for (JsonElement e : configs) e.getAsJsonObject().addProperty("firstRechargeFlag", !first);
        o.add("rechargeConfigList", configs);
        o.add("rechargeTypeList", payTypes());
        o.add("userKnapsackList", vouchers(store).getOrDefault(me.id, new JsonArray()).deepCopy());
        o.add("appBannerList", new JsonArray());
        o.add("giftBagList", giftBags(store));
        if (withScene) {
            JsonObject p = call.param("userBase");
            o.addProperty("requiredDiamond", p.has("requiredDiamond") ? p.get("requiredDiamond").getAsString() : "0");
        }
        return o;
    }

    /** The operator's first-recharge gift bags (GiftBagListBean rows, "pay.giftBags"), each with the price of the tier it is bought with. */
    static JsonArray giftBags(Store store) throws ApiError {
        JsonArray bags = table(store, "giftBags", JsonArray::new).deepCopy();
        for (JsonElement e : bags) {
            JsonObject b = e.getAsJsonObject();
            b.addProperty("rechargePrice", config(store, b.get("rechargeConfigId").getAsInt()).get("rechargePrice").getAsString());
        }
        return bags;
    }

    /** The pay types (RechargeTypeListBean rows): Alipay (1, the default) and WeChat (2). */
    static JsonArray payTypes() {
        JsonArray types = new JsonArray();
        String[] names = {"支付宝", "微信支付"};
        for (int i = 0; i < names.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("id", i + 1);
            t.addProperty("name", names[i]);
            t.addProperty("isDefault", i == 0 ? 1 : 0);
            types.add(t);
        }
        return types;
    }

    /**
     * {type}: the recharge offer the operators set for the asking screen's type (RechargeResponse): "pay.offers"
     * maps the type to {kind, giftBagId, rechargeEndTime (s)}, kind being the offer's config type (5 returning
     * user, 6 first charge, 7 first charge in a live); the answer has that gift bag of "pay.giftBags", the tier it
     * is bought with (its rechargeConfigId) as rechargeConfig of that type, the end time and the pay types. A
     * first-charge offer is gone once the user has a paid recharge. Only firstRecharged when there is none.
     */
    static Object rechargeOffer(Call call) throws ApiError {
        Store.User me = call.requireUser();
        boolean first = firstRecharged(call.store, me.id);
        JsonObject offer = table(call, "offers", HashMap<String, JsonObject>::new).get(StartApi.str(call.body, "type"));
        JsonObject o = new JsonObject();
        int kind = offer == null ? 0 : offer.get("kind").getAsInt();
        JsonObject bag = null;
        for (JsonElement e : giftBags(call.store)) {
            if (offer != null && e.getAsJsonObject().get("id").getAsInt() == offer.get("giftBagId").getAsInt()) bag = e.getAsJsonObject();
        }
        if (bag != null && !(first && (kind == 6 || kind == 7))) {
            JsonObject c = config(call.store, bag.get("rechargeConfigId").getAsInt()).deepCopy();
            c.addProperty("type", kind);
            c.addProperty("firstRechargeFlag", !first);
            o.add("rechargeConfig", c);
            o.add("giftBag", bag.deepCopy());
            o.addProperty("rechargeEndTime", offer.get("rechargeEndTime").getAsLong());
            o.add("rechargeTypeList", payTypes());
        }
        o.addProperty("firstRecharged", first);
        return o;
    }

    static JsonObject config(Store store, int id) throws ApiError {
        for (JsonElement e : rechargeConfigs(store)) {
            if (e.getAsJsonObject().get("rechargeConfigId").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new ApiError(NOT_ALLOWED, "充值档位不存在");
    }

    /** A diamond recharge order of a tier; a voucher must be the user's and fit the tier's price. */
    static Object rechargeOrder(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("userRechargeRecord");
        JsonObject c = config(call.store, p.get("rechargeConfigId").getAsInt());
        String price = c.get("rechargePrice").getAsString();
        JsonObject voucher = null;
        if (p.has("knapsackId")) {
            for (JsonElement e : vouchers(call.store).getOrDefault(me.id, new JsonArray())) {
                if (e.getAsJsonObject().get("id").getAsInt() == p.get("knapsackId").getAsInt()) voucher = e.getAsJsonObject();
            }
            if (voucher == null || !voucher.has("fitType") || !voucher.get("fitType").toString().contains("\"" + price + "\"")) {
                throw new ApiError(NOT_ALLOWED, "优惠券不可用");
            }
            price = discounted(price, voucher);
        }
        JsonObject o = newOrder(call, me, "recharge", p.get("rechargeType").getAsInt(), price, c.get("rechargeAmount").getAsString() + "钻石");
        o.addProperty("rechargeConfigId", c.get("rechargeConfigId").getAsInt());
        o.addProperty("diamonds", c.get("rechargeAmount").getAsLong());
        o.addProperty("firstReward", c.has("firstRechargeReward") ? c.get("firstRechargeReward").getAsLong() : 0);
        o.addProperty("scene", p.has("scene") ? p.get("scene").getAsString() : "");
        if (voucher != null) o.addProperty("knapsackId", voucher.get("id").getAsInt());
        return payAnswer(o);
    }

    /** The price after a voucher: use mode 10 takes its value off (at least 0.01 left), 11 pays value percent. */
    static String discounted(String price, JsonObject voucher) {
        java.math.BigDecimal p = new java.math.BigDecimal(price);
        java.math.BigDecimal v = voucher.get("value").getAsBigDecimal();
        java.math.BigDecimal r = voucher.get("useMode").getAsInt() == 11
                ? p.multiply(v).divide(java.math.BigDecimal.valueOf(100))
                : p.subtract(v).max(new java.math.BigDecimal("0.01"));
        return r.stripTrailingZeros().toPlainString();
    }

    /** A VIP order of a plan, for the payer or (businessType 2 with targetUserId) a user it gives VIP to. */
    static Object vipOrder(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("userRechargeRecord");
        JsonObject plan = null;
        for (JsonElement e : vipPlans(call.store)) {
            if (e.getAsJsonObject().get("id").getAsInt() == p.get("rechargeConfigId").getAsInt()) plan = e.getAsJsonObject();
        }
        if (plan == null) throw new ApiError(NOT_ALLOWED, "会员套餐不存在");
        long target = p.has("targetUserId") && !p.get("targetUserId").getAsString().isEmpty() ? p.get("targetUserId").getAsLong() : me.id;
        if (!call.store.users.containsKey(target)) throw new ApiError(NOT_ALLOWED, "用户不存在");
        JsonObject o = newOrder(call, me, "vip", p.get("rechargeType").getAsInt(), plan.get("sellingPrice").getAsString(), "VIP" + plan.get("title").getAsString());
        o.addProperty("targetUserId", target);
        o.addProperty("days", plan.get("vipExpire").getAsLong());
        o.addProperty("diamonds", plan.get("rewardDiamond").getAsLong());
        return payAnswer(o);
    }

    /** The app's word that an order was paid: recorded with the order, which stays as the provider left it. */
    static Object paymentReport(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("userRechargeRecord");
        JsonObject o = order(call.store, p.has("outTradeNo") ? p.get("outTradeNo").getAsString() : "");
        if (o == null || o.get("userId").getAsLong() != me.id) throw new ApiError(NOT_ALLOWED, "订单不存在");
        o.addProperty("reportedStatus", p.has("rechargeStatus") ? p.get("rechargeStatus").getAsInt() : 0);
        return null;
    }

    /** A page of the caller's ledger, newest first: type 2 diamonds, 1 crystals (of filterType when given). */
    static Object ledgerPage(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("balanceDetailQuery");
        int type = p.has("type") ? p.get("type").getAsInt() : 2;
        int filter = p.has("filterType") ? p.get("filterType").getAsInt() : 0;
        int page = p.has("currentPage") ? Math.max(1, p.get("currentPage").getAsInt()) : 1;
        JsonArray mine = new JsonArray();
        JsonArray all = ledger(call.store);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject e = all.get(i).getAsJsonObject();
            if (e.get("userId").getAsLong() == me.id && e.get("type").getAsInt() == type
                    && (filter == 0 || (e.has("filterType") && e.get("filterType").getAsInt() == filter))) mine.add(e);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) list.add(mine.get(i));
        return HomeApi.list("detailList", list);
    }

    // ---- income

    static Object income(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject o = new JsonObject();
        o.addProperty("currentQuartz", String.valueOf(crystals(call.store).getOrDefault(me.id, 0L)));
        o.addProperty("bannedCount", String.valueOf(table(call, "frozenCrystals", HashMap<Long, Long>::new).getOrDefault(me.id, 0L)));
        o.addProperty("withdrawalMinLimit", "100");
        o.addProperty("payAccount", table(call, "alipayAccounts", HashMap<Long, String>::new).getOrDefault(me.id, ""));
        return o;
    }

    static Object bindAlipay(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("userAuthInfo");
        String account = p.has("payAccount") ? p.get("payAccount").getAsString().trim() : "";
        if (account.isEmpty()) throw new ApiError(NOT_ALLOWED, "请输入支付宝账号");
        table(call, "alipayAccounts", HashMap<Long, String>::new).put(me.id, account);
        return null;
    }

    // ---- diamond level (drill)

    /** Exp thresholds of levels 1-7 (exp = yuan recharged); a level is kept with its retainExp. */
    static final int[] DRILL_EXP = {1, 100, 500, 2000, 5000, 10000, 30000};

    static long rechargedYuan(Store store, long userId) {
        double sum = 0;
        for (JsonObject o : store.orders) {
            if (o.get("userId").getAsLong() == userId && o.get("status").getAsString().equals("paid")) sum += o.get("price").getAsDouble();
        }
        return (long) sum;
    }

    static int drillLevel(long exp) {
        int level = 0;
        while (level < DRILL_EXP.length && exp >= DRILL_EXP[level]) level++;
        return level;
    }

    static Object drill(Call call) throws ApiError {
        Store.User me = call.requireUser();
        long exp = rechargedYuan(call.store, me.id);
        int level = drillLevel(exp);
        JsonObject record = new JsonObject();
        record.addProperty("level", level);
        record.addProperty("state", level > 0 ? 1 : 0);
        record.addProperty("expInt", exp);
        record.addProperty("nextExpDistance", level < DRILL_EXP.length ? DRILL_EXP[level] - exp : 0);
        record.addProperty("expireDay", level > 0 ? 30 : 0);
        JsonArray cards = new JsonArray();
        JsonObject itemMap = new JsonObject();
        Set<Integer> claimed = table(call, "drillGifts", HashMap<Long, Set<Integer>>::new).getOrDefault(me.id, new HashSet<>());
        for (int l = 1; l <= DRILL_EXP.length; l++) {
            JsonObject c = new JsonObject();
            c.addProperty("price", DRILL_EXP[l - 1]);
            c.addProperty("retainExp", DRILL_EXP[l - 1] / 2);
            c.addProperty("previousExp", l == 1 ? 0 : DRILL_EXP[l - 2]);
            cards.add(c);
            if (l <= level && !claimed.contains(l)) {
                JsonObject gift = new JsonObject();
                gift.addProperty("id", l);
                gift.addProperty("itemPropType", "gp_upgrade");
                gift.addProperty("level", l);
                itemMap.add(String.valueOf(l), gift);
            }
        }
        JsonObject o = new JsonObject();
        o.add("privilegeRecord", record);
        o.add("privilegeCardList", cards);
        o.add("cardItemMap", new JsonObject());
        o.add("itemMap", itemMap);
        o.addProperty("rechargeFlag", 1);
        return o;
    }

    /** The upgrade gift of a level reached, once: 10 diamonds per level. */
    static Object drillGift(Call call) throws ApiError {
        Store.User me = call.requireUser();
        int id = call.param("requestParam").get("id").getAsInt();
        if (id < 1 || id > drillLevel(rechargedYuan(call.store, me.id))) throw new ApiError(NOT_ALLOWED, "未达到该等级");
        if (!table(call, "drillGifts", HashMap<Long, Set<Integer>>::new).computeIfAbsent(me.id, k -> new HashSet<>()).add(id)) {
            throw new ApiError(NOT_ALLOWED, "礼包已领取");
        }
        creditDiamonds(call.store, me.id, 10L * id, "晶钻礼包");
        return null;
    }

    // ---- VIP

    static Object vipInfo(Call call) throws ApiError {
        Store.User me = call.requireUser();
        long expiry = table(call, "vipExpire", HashMap<Long, Long>::new).getOrDefault(me.id, 0L);
        boolean vip = expiry > System.currentTimeMillis();
        me.vip = vip;
        JsonObject o = new JsonObject();
        o.addProperty("vipChecked", vip);
        o.addProperty("vipExpireTime", vip ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(expiry)) : "");
        o.add("userBase", me.baseInfo());
        o.add("vipPriceConfigList", vipPlans(call.store).deepCopy());
        o.add("vipEquityContentList", table(call, "vipPrivileges", JsonArray::new).deepCopy());
        return o;
    }

    // ---- noble

    static JsonObject cardInfo(Store store) {
        return table(store, "nobleCards", () -> {
            JsonObject info = new JsonObject();
            for (int i = 0; i < NOBLES.length; i++) {
                JsonObject b = new JsonObject();
                b.addProperty("cardId", String.valueOf(i + 1));
                b.addProperty("cardName", NOBLE_NAMES[i]);
                b.addProperty("tips", "开通" + NOBLE_NAMES[i] + "贵族");
                JsonArray prices = new JsonArray();
                int[] days = {30, 90, 360};
                for (int k = 0; k < days.length; k++) {
                    JsonObject pc = new JsonObject();
                    pc.addProperty("id", (i + 1) * 10 + k + 1);
                    pc.addProperty("title", days[k] / 30 + "个月");
                    pc.addProperty("price", (i + 1) * 30 * (k == 0 ? 1 : k == 1 ? 2.7 : 10));
                    pc.addProperty("srcPrice", (i + 1) * 30 * days[k] / 30);
                    pc.addProperty("discount", k == 0 ? "" : k == 1 ? "9折" : "8.3折");
                    pc.addProperty("days", days[k]);
                    prices.add(pc);
                }
                b.add("priceConfigs", prices);
                info.add(NOBLES[i], b);
            }
            return info;
        });
    }

    /** The caller's card, or null when it has none or it expired. */
    static JsonObject nobleCard(Store store, long userId) {
        JsonObject c = nobles(store).get(userId);
        return c != null && c.get("expireTime").getAsLong() > System.currentTimeMillis() ? c : null;
    }

    static Object nobleDetail(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject o = new JsonObject();
        o.addProperty("crystalLevel", drillLevel(rechargedYuan(call.store, me.id)));
        o.add("cardInfo", cardInfo(call.store).deepCopy());
        JsonObject card = nobleCard(call.store, me.id);
        if (card != null) o.add("userPrivilegeCard", card.deepCopy());
        return o;
    }

    /** A noble card order: the card (cardId) and one of its price plans (payConfigId). */
    static Object nobleOrder(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.body;
        String cardId = p.get("cardId").getAsString();
        int level = Integer.parseInt(cardId);
        JsonObject card = level >= 1 && level <= NOBLES.length ? cardInfo(call.store).getAsJsonObject(NOBLES[level - 1]) : null;
        JsonObject plan = null;
        if (card != null) {
            for (JsonElement e : card.getAsJsonArray("priceConfigs")) {
                if (e.getAsJsonObject().get("id").getAsInt() == p.get("payConfigId").getAsInt()) plan = e.getAsJsonObject();
            }
        }
        if (plan == null) throw new ApiError(NOT_ALLOWED, "贵族套餐不存在");
        JsonObject mine = nobleCard(call.store, me.id);
        if (mine != null && mine.get("cardLevel").getAsInt() > level) throw new ApiError(NOT_ALLOWED, "已开通更高等级贵族");
        String price = new java.math.BigDecimal(plan.get("price").getAsString()).stripTrailingZeros().toPlainString();
        JsonObject o = newOrder(call, me, "noble", p.get("payType").getAsInt(), price, NOBLE_NAMES[level - 1] + plan.get("title").getAsString());
        o.addProperty("cardLevel", level);
        o.addProperty("days", plan.get("days").getAsLong());
        JsonObject a = payAnswer(o);
        if (o.get("payType").getAsInt() == 2) a.add("orderInfo", a.remove("orderInfoBean"));
        return a;
    }

    static JsonObject settingsOf(Call call, long userId) {
        return table(call, "nobleSettings", HashMap<Long, JsonObject>::new).computeIfAbsent(userId, k -> {
            JsonObject s = new JsonObject();
            s.addProperty("muteMsg", 0);
            s.addProperty("hideMyself", false);
            s.addProperty("muteUserCount", 30);
            return s;
        });
    }

    static Object nobleSettings(Call call) throws ApiError {
        Store.User me = call.requireUser();
        return settingsOf(call, me.id).deepCopy();
    }

    /** A setting a card of at least minLevel may change. */
    static Object nobleSetting(Call call, String key, int minLevel, String minName) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject card = nobleCard(call.store, me.id);
        if (card == null || card.get("cardLevel").getAsInt() < minLevel) {
            throw new ApiError(NOT_ALLOWED, "需要" + minName + "以上才能操作，您贵族等级不满足条件");
        }
        settingsOf(call, me.id).add(key, call.body.get(key));
        return null;
    }

    // ---- sign-in and tasks

    static Set<String> signedDays(Store store, long userId) {
        Map<Long, Set<String>> signed = store.table("home.signedDays", HashMap::new);
        return signed.computeIfAbsent(userId, k -> new HashSet<>());
    }

    /** Days signed in a row up to today (or yesterday, while today is open). */
    static int signStreak(Store store, long userId) {
        Set<String> days = signedDays(store, userId);
        LocalDate d = days.contains(LocalDate.now().toString()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int streak = 0;
        while (days.contains(d.toString())) {
            streak++;
            d = d.minusDays(1);
        }
        return streak;
    }

    /** What the sign-in answers (/ac#1) add: the streak, today's state and the rewards of the strip's days. */
    static void addSignState(Store store, long userId, JsonObject answer) {
        answer.addProperty("signDays", signStreak(store, userId));
        answer.addProperty("todaySign", signedDays(store, userId).contains(LocalDate.now().toString()));
        for (JsonElement e : answer.getAsJsonArray("daySignTasks")) {
            JsonObject t = e.getAsJsonObject();
            int reward = SIGN_REWARDS[(t.get("seq").getAsInt() - 1) % SIGN_REWARDS.length];
            t.addProperty("rewardAmount", String.valueOf(reward));
            t.addProperty("rewardName", reward + "钻石");
        }
    }

    /** Signs today in: once a day, the reward of the streak's day in diamonds. */
    static Object checkIn(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Set<String> days = signedDays(call.store, me.id);
        if (!days.add(LocalDate.now().toString())) throw new ApiError(NOT_ALLOWED, "今日已签到");
        int streak = signStreak(call.store, me.id);
        int reward = SIGN_REWARDS[(streak - 1) % SIGN_REWARDS.length];
        creditDiamonds(call.store, me.id, reward, "签到奖励");
        JsonObject r = new JsonObject();
        r.addProperty("name", reward + "钻石");
        JsonArray rewards = new JsonArray();
        rewards.add(r);
        JsonObject o = new JsonObject();
        o.add("rewardList", rewards);
        o.addProperty("signDays", streak);
        o.addProperty("todaySign", true);
        o.add("daySignTasks", new JsonArray());
        return o;
    }

    /** The daily tasks whose rule the server checks: a moment published, the profile 80% complete, a moment liked. */
    static final String MOMENT_TASK = "day_moment", PROFILE_TASK = "day_profile", LIKE_TASK = "man_like_moments";

    /** The user met the task's rule: its reward waits (4), unless the task was met already. */
    static void taskDone(Store store, long userId, String taskId) {
        JsonObject task = task(store, taskId);
        if (task == null || !offered(store, userId, task) || taskStates(store, userId).containsKey(taskId)) return;
        JsonObject state = new JsonObject();
        state.addProperty("status", 4);
        taskStates(store, userId).put(taskId, state);
    }

    /** user id -> task id -> the user's task state {status, completeNum}. */
    static Map<String, JsonObject> taskStates(Store store, long userId) {
        Map<Long, Map<String, JsonObject>> all = table(store, "taskStates", HashMap::new);
        return all.computeIfAbsent(userId, k -> new HashMap<>());
    }

    /** A task of the daily task groups ("home.groupTasks"), or null. */
    static JsonObject task(Store store, String taskId) {
        JsonObject groups = store.table("home.groupTasks", JsonObject::new);
        for (Map.Entry<String, JsonElement> g : groups.entrySet()) {
            for (JsonElement t : g.getValue().getAsJsonArray()) {
                if (t.getAsJsonObject().get("taskId").getAsString().equals(taskId)) return t.getAsJsonObject();
            }
        }
        return null;
    }

    /** The task as the user sees it: its definition with the user's status (0 to do, 4 reward ready, 5 done). */
    static JsonObject userTask(Store store, long userId, JsonObject task) {
        JsonObject t = task.deepCopy();
        JsonObject state = taskStates(store, userId).get(task.get("taskId").getAsString());
        if (state != null) state.entrySet().forEach(e -> t.add(e.getKey(), e.getValue()));
        int status = t.has("status") ? t.get("status").getAsInt() : 0;
        t.addProperty("statusName", status == 4 ? "领取" : status == 5 ? "已完成" : "去完成");
        return t;
    }

    /** Whether the task is offered to the user: one with a gender (1 men, 2 women) only to that gender. */
    static boolean offered(Store store, long userId, JsonElement task) {
        JsonElement gender = task.getAsJsonObject().get("gender");
        return gender == null || gender.getAsInt() == store.users.get(userId).gender();
    }

    /** The daily task groups (/chat#185) with the caller's statuses. */
    static void overlayTaskStates(Store store, long userId, JsonObject answer) {
        JsonObject groups = answer.getAsJsonObject("groupTask");
        JsonObject mine = new JsonObject();
        for (Map.Entry<String, JsonElement> g : groups.entrySet()) {
            JsonArray tasks = new JsonArray();
            for (JsonElement t : g.getValue().getAsJsonArray()) if (offered(store, userId, t)) tasks.add(userTask(store, userId, t.getAsJsonObject()));
            mine.add(g.getKey(), tasks);
        }
        answer.add("groupTask", mine);
    }

    /** A finished task's reward (status 4), once: its rewardAmount in diamonds; the task is then done (5). */
    static Object taskReward(Call call) throws ApiError {
        Store.User me = call.requireUser();
        String taskId = call.param("userTaskObtainRewardVo").get("taskId").getAsString();
        JsonObject task = task(call.store, taskId);
        if (task == null) throw new ApiError(NOT_ALLOWED, "任务不存在");
        if (userTask(call.store, me.id, task).get("status").getAsInt() != 4) throw new ApiError(NOT_ALLOWED, "任务未完成");
        taskStates(call.store, me.id).computeIfAbsent(taskId, k -> new JsonObject()).addProperty("status", 5);
        long reward = task.has("rewardAmount") ? task.get("rewardAmount").getAsLong() : 0;
        if (reward > 0) creditDiamonds(call.store, me.id, reward, task.get("taskName").getAsString());
        return null;
    }

    /** The tasks of one group (signSubGroupId) as TaskResponse.opaTasks. */
    static Object taskGroup(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("userTaskObtainRewardVo");
        JsonElement group = call.store.table("home.groupTasks", JsonObject::new).get(p.has("signSubGroupId") ? p.get("signSubGroupId").getAsString() : "");
        JsonArray tasks = new JsonArray();
        if (group != null) {
            for (JsonElement t : group.getAsJsonArray()) if (offered(call.store, me.id, t)) tasks.add(userTask(call.store, me.id, t.getAsJsonObject()));
        }
        return HomeApi.list("opaTasks", tasks);
    }

    /** Today's VIP task: a VIP may take its reward (30 diamonds) once a day. */
    static JsonObject vipTask(Store.User me, Call call) {
        boolean taken = table(call, "vipRewardDays", HashMap<Long, String>::new).getOrDefault(me.id, "").equals(LocalDate.now().toString());
        JsonObject o = new JsonObject();
        o.addProperty("taskId", "vip_day_sign");
        o.addProperty("reward", taken);
        o.addProperty("rewardDesc", "已领取");
        o.addProperty("canRewardDesc", "领取30钻石");
        o.addProperty("rewardTips", "会员每日可领30钻石");
        return o;
    }

    /** The caller, a VIP: the VIP task is offered to VIPs only. */
    static Store.User vip(Call call) throws ApiError {
        Store.User me = call.requireUser();
        if (table(call, "vipExpire", HashMap<Long, Long>::new).getOrDefault(me.id, 0L) <= System.currentTimeMillis()) {
            throw new ApiError(NOT_ALLOWED, "开通会员后可领取");
        }
        return me;
    }

    static Object vipTaskReward(Call call) throws ApiError {
        Store.User me = vip(call);
        Map<Long, String> days = table(call, "vipRewardDays", HashMap::new);
        if (LocalDate.now().toString().equals(days.get(me.id))) throw new ApiError(NOT_ALLOWED, "今日已领取");
        days.put(me.id, LocalDate.now().toString());
        creditDiamonds(call.store, me.id, 30, "会员签到");
        return vipTask(me, call);
    }
}
