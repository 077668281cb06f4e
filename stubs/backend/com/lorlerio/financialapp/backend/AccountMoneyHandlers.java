/*
 * Part of the backend stand-in (see BackendServer): real-name verification and bank
 * cards, the deposit account, recharge and withdraw with their order status, the recharge and
 * withdraw records, transaction details and coupons (J17-J24).
 */
package com.lorlerio.financialapp.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import static com.lorlerio.financialapp.backend.BackendServer.pageReply;
import static com.lorlerio.financialapp.backend.State.arr;
import static com.lorlerio.financialapp.backend.State.attachedArr;
import static com.lorlerio.financialapp.backend.State.d;
import static com.lorlerio.financialapp.backend.State.money;
import static com.lorlerio.financialapp.backend.State.obj;
import static com.lorlerio.financialapp.backend.State.s;

/**
 * Codes the app acts on: 0 success; -1 from isdone = order still processing (it polls again);
 * anything else is shown as errorMessage.
 *
 * Pending orders: a recharge or withdrawal of at least bankOrderReview.minAmount (data.json, 10000)
 * is held for review. Its record stays "处理中" and isdone keeps answering -1, so the app ends on
 * its processing screen; a smaller order settles at once. A settled recharge adds to the balance;
 * a withdrawal takes the amount off the balance when it is ordered (into withdrawFrozenBalance
 * while it is pending).
 *
 * Pending applications live on the account under members starting with "_" (never sent out):
 * _cardApply (bindcardapply -> add), _akaApply (openAccountAka -> resetMobileCode) and _payOrders
 * (dapply/wapply -> deposit/withdraw, by payNo).
 */
final class AccountMoneyHandlers implements BackendServer.Handlers {

    static final int FAILED = -1;
    /** isdone: the order is known but not settled yet. */
    static final int PROCESSING = -1;
    /** Refusals the app must not read as "processing" (isdone's -1). */
    static final int ORDER_ERROR = 40010;

    private static final String CHANNEL_ID = "8a0be5f759083aa001590b12100c004a";

    @Override
    public void register(BackendServer server) {
        // ------------------------------------------------ banks and cards (J17, J18)
        server.route("/cms/client/bankCard/findall", req -> {
            JsonObject o = BackendServer.ok();
            o.add("datas", server.state().list("banks"));
            return o;
        });
        server.route("/settlement/channelBank/findBankInfoByCard", req -> {
            // The bank is matched from the card number's prefix (cardBin); bankCode is the
            // people's-bank code the app compares with the bank it picked.
            String card = req.str("bankCard").replace(" ", "");
            JsonObject info = new JsonObject();
            JsonObject bank = card.matches("\\d{16,19}") ? bankOfCard(server.state(), card) : null;
            if (bank != null) {
                info.addProperty("bankCode", s(bank, "peopleBankCode"));
                info.addProperty("bankName", s(bank, "bankName"));
            }
            JsonObject o = BackendServer.ok();
            o.add("bankInfo", info);
            return o;
        });
        server.route("/mimosa/client/investor/bank/bindcardapply", req -> {
            // Verification sends the card to bind; a card change adds the new* fields. The SMS code
            // goes to the phone of the card being bound.
            State st = server.state();
            JsonObject account = req.requireAccount();
            boolean change = req.has("newBankCard");
            String cardNo = req.str(change ? "newBankCard" : "cardNo").replace(" ", "");
            String phone = req.str(change ? "newPhone" : "phone").trim();
            String error = change ? checkChange(account, req) : checkIdentity(account, req);
            if (error == null) {
                // The bank is taken from the card number: the app sends the name picked before
                // its own card lookup corrected it. Submitting (add) checks the name.
                error = checkCard(st, cardNo, null, phone);
            }
            if (error != null) {
                return BackendServer.error(FAILED, error);
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("cardOrderId", "CO" + st.nextId());
            apply.addProperty("cardNo", cardNo);
            apply.addProperty("phone", phone);
            account.add("_cardApply", apply);
            st.sendSms(phone, change ? "changeCard" : "bindCard");
            JsonObject o = BackendServer.ok();
            o.addProperty("cardOrderId", s(apply, "cardOrderId"));
            return o;
        });
        server.route("/mimosa/client/investor/bank/add", req -> {
            State st = server.state();
            JsonObject account = req.requireAccount();
            boolean change = req.has("newBankCard");
            String cardNo = req.str(change ? "newBankCard" : "cardNo").replace(" ", "");
            String bankName = req.str(change ? "newBankName" : "bankName").trim();
            String phone = req.str(change ? "newPhone" : "phone").trim();
            JsonObject apply = obj(account, "_cardApply");
            if (s(apply, "cardOrderId") == null || !s(apply, "cardOrderId").equals(req.param("cardOrderId"))) {
                return BackendServer.error(FAILED, "请先获取动态验证码");
            }
            if (!cardNo.equals(s(apply, "cardNo")) || !phone.equals(s(apply, "phone"))) {
                return BackendServer.error(FAILED, "银行卡信息与获取验证码时不一致");
            }
            String error = change ? checkChange(account, req) : checkIdentity(account, req);
            if (error == null) {
                error = checkCard(st, cardNo, bankName, phone);
            }
            if (error != null) {
                return BackendServer.error(FAILED, error);
            }
            if (!st.checkSms(phone, req.param("smsCode"))) {
                return BackendServer.error(FAILED, "短信验证码错误");
            }
            st.consumeSms(phone);
            account.remove("_cardApply");
            if (!change) {
                account.addProperty("fullName", req.str("realName").trim());
                account.addProperty("fullIdNumb", req.str("certificateNo").trim().toUpperCase());
            }
            JsonObject bank = bankOfCard(st, cardNo);
            JsonObject card = new JsonObject();
            card.addProperty("bankCode", s(bank, "bankCode"));
            card.addProperty("bankName", s(bank, "bankName"));
            card.addProperty("peopleBankCode", s(bank, "peopleBankCode"));
            card.addProperty("cardNo", cardNo);
            card.addProperty("phone", phone);
            account.add("card", card);
            BackendServer.log((change ? "card changed for " : "card bound for ") + s(account, "userAcc") + ": " + cardNo);
            return BackendServer.ok();
        });
        server.route("/mimosa/client/investor/ocrIdCard/getOcrIdCardData", req -> {
            // No recognition here: a photo of the signed-in user's card reads back the identity
            // on record; without one the user types it in.
            JsonObject account = req.requireAccount();
            byte[] photo = req.part("idFront");
            if (photo == null || photo.length == 0) {
                return BackendServer.error(FAILED, "请上传身份证正面照片");
            }
            if (s(account, "fullName") == null) {
                return BackendServer.error(FAILED, "未能识别身份证信息，请手动填写");
            }
            JsonObject content = new JsonObject();
            content.addProperty("realName", s(account, "fullName"));
            content.addProperty("idNum", s(account, "fullIdNumb"));
            JsonObject o = BackendServer.ok();
            o.add("content", content);
            return o;
        });

        // ------------------------------------------------ deposit account (J19)
        server.route("/mimosa/client/investor/bank/openAccountAka", req -> {
            State st = server.state();
            JsonObject account = req.requireAccount();
            JsonObject card = obj(account, "card");
            if (s(card, "cardNo") == null) {
                return BackendServer.error(FAILED, "请先实名绑卡");
            }
            if (!req.str("cardNo").equals(s(card, "cardNo")) || !req.str("phone").equals(s(card, "phone"))) {
                return BackendServer.error(FAILED, "银行卡信息与绑定的银行卡不一致");
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("cardOrderId", "AKA" + st.nextId());
            apply.addProperty("phone", s(card, "phone"));
            account.add("_akaApply", apply);
            st.sendSms(s(card, "phone"), "openAccount");
            JsonObject o = BackendServer.ok();
            o.addProperty("cardOrderId", s(apply, "cardOrderId"));
            return o;
        });
        server.route("/mimosa/client/investor/bank/resetMobileCode", req -> {
            // Unlocks the deposit account, opening one first if the user has none.
            State st = server.state();
            JsonObject account = req.requireAccount();
            JsonObject apply = obj(account, "_akaApply");
            if (s(apply, "cardOrderId") == null || !s(apply, "cardOrderId").equals(req.param("resetOrderId"))) {
                return BackendServer.error(FAILED, "请先获取动态验证码");
            }
            if (!st.checkSms(s(apply, "phone"), req.param("smsCode"))) {
                return BackendServer.error(FAILED, "短信验证码错误");
            }
            st.consumeSms(s(apply, "phone"));
            account.remove("_akaApply");
            if (s(account, "depositManageAccount") == null) {
                account.addProperty("depositManageAccount", "623668" + String.format("%013d", ThreadLocalRandom.current().nextLong(10000000000000L)));
            }
            account.addProperty("depositUnlockTime", State.now());
            return BackendServer.ok();
        });

        // ------------------------------------------------ recharge and withdraw (J20, J21)
        server.route("/mimosa/boot/switch/querylist", req -> {
            JsonObject o = BackendServer.ok();
            o.add("rows", server.state().list("rechargeLimits"));
            return o;
        });
        // Also read by PayADepositActivity (applyAvailableBalance).
        server.route("/mimosa/client/investor/baseaccount/userinfo", req -> {
            JsonObject account = req.requireAccount();
            JsonObject o = server.state().assets(account);
            o.addProperty("errorCode", 0);
            o.addProperty("errorMessage", "成功");
            o.addProperty("withdrawFrozenBalance", money(d(account, "withdrawFrozenBalance")));
            return o;
        });
        server.route("/mimosa/client/investor/bankorder/apply/dapply", req -> applyOrder(server.state(), req, "deposit"));
        server.route("/mimosa/client/investor/bankorder/apply/wapply", req -> applyOrder(server.state(), req, "withdraw"));
        server.route("/mimosa/client/investor/bankorder/deposit", req -> placeOrder(server.state(), req, "deposit"));
        server.route("/mimosa/client/investor/bankorder/withdraw", req -> placeOrder(server.state(), req, "withdraw"));
        server.route("/mimosa/client/investor/bankorder/isdone", req -> {
            JsonObject account = req.requireAccount();
            JsonObject order = findRow(arr(account, "bankOrders"), "orderCode", req.str("bankOrderOid"));
            if (order == null) {
                return BackendServer.error(ORDER_ERROR, "订单不存在");
            }
            if ("processing".equals(s(order, "orderStatus"))) {
                return BackendServer.error(PROCESSING, "订单处理中");
            }
            if (!"done".equals(s(order, "orderStatus"))) {
                return BackendServer.error(ORDER_ERROR, "订单" + s(order, "orderStatusDisp"));
            }
            return BackendServer.ok();
        });

        // ------------------------------------------------ records (J22)
        server.route("/mimosa/client/investor/bankorder/mng", req -> {
            // The time window (orderTimeBegin/End, unpadded dates) is not applied: all records of
            // the chosen types, newest first.
            JsonObject account = req.requireAccount();
            JsonArray rows = filter(arr(account, "bankOrders"), "orderType", req.params("orderType"));
            return pageReply(rows, req.intParam("page", 1), req.intParam("rows", 10));
        });

        // ------------------------------------------------ transaction details (J23)
        // Also the fund details (FundDetails, Purchase, Redemption and Refund pages), which
        // send productOid.
        server.route("/mimosa/client/tradeorder/mng", req -> {
            JsonObject account = req.requireAccount();
            JsonArray rows = filter(arr(account, "tradeOrders"), "orderType", req.params("orderType"));
            if (req.param("productOid") != null) {
                rows = filter(rows, "productOid", Collections.singletonList(req.str("productOid")));
            }
            return pageReply(rows, req.intParam("page", 1), req.intParam("rows", 10));
        });
        server.route("/mimosa/client/current/tradeorder/tradeDetailList", req -> {
            JsonObject account = req.requireAccount();
            JsonArray rows = filter(arr(account, "tradeOrders"), "orderType", req.params("orderType"));
            return pageReply(rows, req.intParam("page", 1), req.intParam("rows", 10));
        });
        server.route("/mimosa/shareOrder/tradeList", req -> {
            // A bare array of the exclusive-asset orders of the account.
            JsonObject account = req.requireAccount();
            JsonArray all = new JsonArray();
            for (JsonElement h : arr(account, "exclusive")) {
                for (JsonElement e : arr(h.getAsJsonObject(), "orders")) {
                    JsonObject order = e.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.addProperty("orderCode", s(order, "orderCode"));
                    row.addProperty("type", s(order, "type"));
                    row.addProperty("typeName", shareTypeName(s(order, "type")));
                    row.addProperty("createTime", s(order, "createTime"));
                    row.addProperty("statusName", "成功");
                    row.addProperty("totalPrice", s(order, "totalPrice"));
                    row.addProperty("productName", s(h.getAsJsonObject(), "productName"));
                    all.add(row);
                }
            }
            return filter(all, "type", req.params("type"));
        });
        server.route("/mimosa/generalDebt/order/tradelist", req -> {
            JsonObject account = req.requireAccount();
            JsonArray rows = filter(arr(account, "generalDebtOrders"), "orderType", req.params("orderType"));
            return pageReply(rows, req.intParam("page", 1), req.intParam("rows", 10));
        });
        server.route("/mimosa/client/tradeorder/auction/trade/detail", req -> {
            // page counts from 0 here.
            JsonObject account = req.requireAccount();
            JsonArray rows = filter(arr(account, "auctionTrades"), "tradeType", req.params("type"));
            JsonObject resps = new JsonObject();
            resps.addProperty("totalElements", rows.size());
            resps.add("content", State.page(rows, req.intParam("page", 0) + 1, req.intParam("rows", 10)));
            JsonObject o = BackendServer.ok();
            o.add("resps", resps);
            return o;
        });
        server.route("/mimosa/redpacket/client/history", req -> {
            JsonObject account = req.requireAccount();
            List<String> types = req.params("type");
            JsonArray rows = filter(arr(account, "redPackets"), "type",
                    types.isEmpty() ? Collections.singletonList("2") : types);
            return pageReply(rows, req.intParam("page", 1), req.intParam("rows", 10));
        });
        server.route("/mimosa/client/platform/investor/cashflow/queryNew", req -> {
            JsonObject account = req.requireAccount();
            List<String> types = req.params("tradeType");
            JsonArray rows = filter(arr(account, "cashFlows"), "tradeType",
                    types.isEmpty() ? Collections.singletonList("payUserMoney") : types);
            return pageReply(rows, req.intParam("page", 1), req.intParam("rows", 10));
        });

        // ------------------------------------------------ coupons (J24)
        server.route("/mimosa/client/tulip/myallcoupon", req -> {
            JsonObject account = req.requireAccount();
            String status = req.str("status");
            JsonArray all = new JsonArray();
            for (JsonElement e : arr(account, "coupons")) {
                JsonObject c = e.getAsJsonObject();
                // notActive coupons show on the usable tab, marked 待激活.
                String st = s(c, "status");
                if (status.isEmpty() || status.equals(st) || ("notUsed".equals(status) && "notActive".equals(st))) {
                    all.add(c);
                }
            }
            return pageReply(all, req.intParam("page", 1), req.intParam("rows", 10));
        });
        server.route("/mimosa/boot/investor/baseaccount/receiveredenvelope", req -> {
            // Only red packets are claimed here, into the balance; the other coupons are used
            // when investing.
            JsonObject account = req.requireAccount();
            if (!CHANNEL_ID.equals(req.param("channelId"))) {
                return BackendServer.error(FAILED, "渠道错误");
            }
            JsonObject coupon = findRow(arr(account, "coupons"), "couponId", req.str("couponId"));
            if (coupon == null) {
                return BackendServer.error(FAILED, "红包不存在");
            }
            if (!"redPackets".equals(s(coupon, "type"))) {
                return BackendServer.error(FAILED, "该券请在投资时使用");
            }
            if ("notActive".equals(s(coupon, "status"))) {
                return BackendServer.error(FAILED, "红包尚未激活");
            }
            if (!"notUsed".equals(s(coupon, "status"))) {
                return BackendServer.error(FAILED, "该红包已领取或已过期");
            }
            double amount = d(coupon, "amount");
            coupon.addProperty("status", "used");
            coupon.addProperty("usedTime", State.now());
            account.addProperty("balance", money(d(account, "balance") + amount));
            JsonObject packet = new JsonObject();
            packet.addProperty("name", s(coupon, "name"));
            packet.addProperty("amount", money(amount));
            packet.addProperty("updateTime", State.now());
            packet.addProperty("type", "2");
            prepend(attachedArr(account, "redPackets"), packet);
            prepend(attachedArr(account, "bankOrders"), bankOrder(server.state(), "redEnvelope", amount, "done"));
            return BackendServer.ok();
        });
    }

    // ------------------------------------------------------------------ orders

    /** dapply / wapply: checks the amount, makes a payNo and sends the SMS code to the card's phone. */
    private static JsonObject applyOrder(State st, Request req, String type) {
        JsonObject account = req.requireAccount();
        JsonObject card = obj(account, "card");
        if (s(card, "cardNo") == null) {
            return BackendServer.error(ORDER_ERROR, "用户未绑卡");
        }
        BigDecimal amount = amount(req.str("orderAmount"));
        if (amount == null || amount.signum() <= 0) {
            return BackendServer.error(ORDER_ERROR, "金额有误");
        }
        JsonObject bank = findRow(st.list("banks"), "bankCode", s(card, "bankCode"));
        boolean deposit = "deposit".equals(type);
        BigDecimal min = amount(limit(st, deposit ? "DepositMinLimit" : "WithdrawMinLimit"));
        BigDecimal oneLimit = amount(s(bank, deposit ? "payOneLimit" : "withdrawOneLimit"));
        if (deposit) {
            if (min != null && amount.compareTo(min) < 0) {
                return BackendServer.error(ORDER_ERROR, "充值金额不能小于" + limit(st, "DepositMinLimit"));
            }
        } else {
            BigDecimal balance = BigDecimal.valueOf(d(account, "balance"));
            if (amount.compareTo(balance) > 0) {
                return BackendServer.error(ORDER_ERROR, "可提现余额不足，无法提现");
            }
            // Below the minimum only the whole balance may be taken out.
            if (min != null && amount.compareTo(min) < 0 && amount.compareTo(balance) != 0) {
                return BackendServer.error(ORDER_ERROR, "最低提现金额为" + limit(st, "WithdrawMinLimit") + "元");
            }
        }
        if (oneLimit != null && oneLimit.signum() > 0 && amount.compareTo(oneLimit) > 0) {
            return BackendServer.error(ORDER_ERROR, "超过单笔限额" + s(bank, deposit ? "payOneLimit" : "withdrawOneLimit") + "元");
        }
        String payNo = "PN" + st.nextId();
        JsonObject pay = new JsonObject();
        pay.addProperty("type", type);
        pay.addProperty("orderAmount", amount.toPlainString());
        pay.addProperty("phone", s(card, "phone"));
        if (!account.has("_payOrders")) {
            account.add("_payOrders", new JsonObject());
        }
        account.getAsJsonObject("_payOrders").add(payNo, pay);
        st.sendSms(s(card, "phone"), type);
        JsonObject o = BackendServer.ok();
        o.addProperty("payNo", payNo);
        return o;
    }

    /** deposit / withdraw: checks the payNo and its SMS code, then books the order. */
    private static JsonObject placeOrder(State st, Request req, String type) {
        JsonObject account = req.requireAccount();
        JsonObject pay = obj(obj(account, "_payOrders"), req.str("payNo"));
        if (!type.equals(s(pay, "type"))) {
            return BackendServer.error(ORDER_ERROR, "订单不存在，请重新下单");
        }
        BigDecimal amount = amount(req.str("orderAmount"));
        if (amount == null || amount.compareTo(new BigDecimal(s(pay, "orderAmount"))) != 0) {
            return BackendServer.error(ORDER_ERROR, "金额与申请时不一致");
        }
        if (!st.checkSms(s(pay, "phone"), req.param("smsCode"))) {
            return BackendServer.error(ORDER_ERROR, "短信验证码错误");
        }
        double value = amount.doubleValue();
        if ("withdraw".equals(type) && value > d(account, "balance")) {
            return BackendServer.error(ORDER_ERROR, "可提现余额不足，无法提现");
        }
        st.consumeSms(s(pay, "phone"));
        account.getAsJsonObject("_payOrders").remove(req.str("payNo"));
        BigDecimal review = amount(s(st.section("bankOrderReview"), "minAmount"));
        boolean pending = review != null && amount.compareTo(review) >= 0;
        if ("deposit".equals(type)) {
            if (!pending) {
                account.addProperty("balance", money(d(account, "balance") + value));
            }
        } else {
            account.addProperty("balance", money(d(account, "balance") - value));
            if (pending) {
                account.addProperty("withdrawFrozenBalance", money(d(account, "withdrawFrozenBalance") + value));
            }
        }
        JsonObject order = bankOrder(st, type, value, pending ? "processing" : "done");
        prepend(attachedArr(account, "bankOrders"), order);
        BackendServer.log(type + " " + money(value) + " for " + s(account, "userAcc") + ": " + s(order, "orderStatusDisp"));
        JsonObject o = BackendServer.ok();
        o.addProperty("bankOrderOid", s(order, "orderCode"));
        return o;
    }

    /** A record row of bankOrders. */
    private static JsonObject bankOrder(State st, String type, double amount, String status) {
        JsonObject order = new JsonObject();
        order.addProperty("orderCode", "BO" + State.today().replace("-", "") + st.nextId());
        order.addProperty("orderType", type);
        order.addProperty("orderTypeDisp", "deposit".equals(type) ? "充值" : "withdraw".equals(type) ? "提现" : "红包");
        order.addProperty("orderAmount", money(amount));
        order.addProperty("fee", "0.00");
        order.addProperty("orderTime", State.now());
        order.addProperty("orderStatus", status);
        order.addProperty("orderStatusDisp", "done".equals(status) ? "成功" : "处理中");
        return order;
    }

    // ------------------------------------------------------------------ checks

    /** Real-name details of a first binding; null when they pass. */
    private static String checkIdentity(JsonObject account, Request req) {
        if (s(obj(account, "card"), "cardNo") != null) {
            return "您已实名认证";
        }
        if (req.str("realName").trim().length() < 2) {
            return "请输入真实姓名";
        }
        if (!req.str("certificateNo").trim().matches("\\d{17}[\\dXx]")) {
            return "身份证号格式不正确";
        }
        return null;
    }

    /** A card change must name the card now bound; null when it does. */
    private static String checkChange(JsonObject account, Request req) {
        JsonObject card = obj(account, "card");
        if (s(card, "cardNo") == null) {
            return "请先实名绑卡";
        }
        if (!req.str("cardNo").replace(" ", "").equals(s(card, "cardNo"))) {
            return "原银行卡信息不符";
        }
        return null;
    }

    /**
     * The card to bind: a supported bank, the bank named (unless bankName is null), a mobile
     * phone; null when it passes.
     */
    private static String checkCard(State st, String cardNo, String bankName, String phone) {
        if (!cardNo.matches("\\d{16,19}")) {
            return "银行卡号错误";
        }
        JsonObject bank = bankOfCard(st, cardNo);
        if (bank == null) {
            return "不支持该银行卡";
        }
        if (bankName != null && !bankName.equals(s(bank, "bankName"))) {
            return "银行卡号与银行不匹配";
        }
        if (!AccountHandlers.PHONE.matcher(phone).matches()) {
            return "预留手机号格式错误";
        }
        return null;
    }

    // ------------------------------------------------------------------ helpers

    /** The bank whose cardBin starts the card number, or null. */
    static JsonObject bankOfCard(State st, String cardNo) {
        for (JsonElement e : st.list("banks")) {
            JsonObject bank = e.getAsJsonObject();
            String bin = s(bank, "cardBin");
            if (bin != null && cardNo.startsWith(bin)) {
                return bank;
            }
        }
        return null;
    }

    /** content of a rechargeLimits row. */
    private static String limit(State st, String code) {
        JsonObject row = findRow(st.list("rechargeLimits"), "code", code);
        return s(row, "content");
    }

    private static BigDecimal amount(String text) {
        try {
            return text == null ? null : new BigDecimal(text.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject findRow(JsonArray rows, String key, String value) {
        for (JsonElement e : rows) {
            if (e.isJsonObject() && value != null && value.equals(s(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Rows whose key is one of values; no values, or "" among them, means all. */
    private static JsonArray filter(JsonArray rows, String key, List<String> values) {
        if (values.isEmpty() || values.contains("")) {
            JsonArray copy = new JsonArray();
            copy.addAll(rows);
            return copy;
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            if (values.contains(s(e.getAsJsonObject(), key))) {
                out.add(e);
            }
        }
        return out;
    }

    private static void prepend(JsonArray list, JsonElement row) {
        JsonArray copy = new JsonArray();
        copy.addAll(list);
        while (list.size() > 0) {
            list.remove(0);
        }
        list.add(row);
        list.addAll(copy);
    }

    private static String shareTypeName(String type) {
        if ("invest".equals(type)) {
            return "申购";
        }
        if ("repayment".equals(type)) {
            return "现金分红";
        }
        if ("raiseFail".equals(type)) {
            return "退款";
        }
        return type;
    }
}
