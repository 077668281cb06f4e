/*
 * Part of the backend stand-in (see BackendServer): the account's holdings: regular
 * products, general bonds, exclusive assets, company equity and escrow, partnership shares with
 * their transfer applications, orders and deposits, and the asset analysis (J25-J31).
 */
package com.lorlerio.financialapp.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import static com.lorlerio.financialapp.backend.BackendServer.pageReply;
import static com.lorlerio.financialapp.backend.State.arr;
import static com.lorlerio.financialapp.backend.State.d;
import static com.lorlerio.financialapp.backend.State.money;
import static com.lorlerio.financialapp.backend.State.obj;
import static com.lorlerio.financialapp.backend.State.s;
import static com.lorlerio.financialapp.backend.State.without;

/**
 * Data: each account's "regular", "generalBond", "exclusive", "business" (holdings with their
 * stockHolders, orders, deposits, and the transfer applications made here), "equities" (its
 * stakes in the top-level "stockCompanies") and "escrowCompany" (the company it has in escrow).
 * Vouchers and documents are the /files/ addresses PageHandlers serves.
 *
 * Endpoints shared with AccountMoneyHandlers (userinfo, tradeorder/mng) and the switches and
 * balance answered by HomeHandlers and AccountHandlers are not registered here.
 */
final class HoldingHandlers implements BackendServer.Handlers {

    static final int FAILED = -1;

    @Override
    public void register(BackendServer server) {
        // ------------------------------------------------ J25: regular products
        server.route("/mimosa/client/holdconfirm/tnhold", req -> {
            JsonObject account = req.requireAccount();
            JsonObject regular = obj(account, "regular");
            JsonArray holding = new JsonArray();
            double yesterday = 0;
            for (JsonElement e : arr(regular, "holding")) {
                holding.add(without(e.getAsJsonObject(), "orders", "paymentPlan"));
                yesterday += d(e.getAsJsonObject(), "yesterdayIncome");
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("tnCapitalAmount", s(server.state().assets(account), "tnCapitalAmount"));
            o.addProperty("tnYesterdayIncome", money(yesterday));
            o.addProperty("totalIncomeAmount", money(d(regular, "totalIncome")));
            o.add("holdingTnDetails", group(holding));
            o.add("toConfirmTnDetails", group(arr(regular, "toConfirm")));
            o.add("closedTnDetails", group(arr(regular, "closed")));
            return o;
        });
        server.route("/mimosa/client/holdconfirm/tningdetailer", req -> {
            JsonObject account = req.requireAccount();
            JsonObject h = findRow(arr(obj(account, "regular"), "holding"), "productOid", req.param("productOid"));
            if (h == null) {
                return BackendServer.error(FAILED, "持仓不存在");
            }
            double received = 0;
            double pending = 0;
            for (JsonElement e : arr(h, "paymentPlan")) {
                JsonObject p = e.getAsJsonObject();
                double sum = d(p, "capital") + d(p, "expect");
                if ("closed".equals(s(p, "holdStatus"))) {
                    received += sum;
                } else {
                    pending += sum;
                }
            }
            JsonObject product = findRow(server.state().list("products"), "productOid", s(h, "productOid"));
            JsonObject o = BackendServer.ok();
            o.addProperty("payAmount", money(d(h, "investAmount") + d(h, "expectIncome")));
            o.addProperty("repaymentMethods", s(h, "repaymentMethods"));
            o.addProperty("investVolume", s(h, "investAmount"));
            o.addProperty("expectIncome", s(h, "expectIncome"));
            o.addProperty("tnPaymentIncome", money(received));
            o.addProperty("tnPriodIncome", money(pending));
            o.addProperty("setupDate", s(h, "setupDate"));
            o.addProperty("durationPeriodEndDate", s(h, "durationPeriodEndDate"));
            o.addProperty("investNum", s(h, "investNum"));
            o.addProperty("useCouponInvestNum", s(h, "useCouponInvestNum"));
            o.addProperty("visiableList", s(product, "visiableList"));
            o.addProperty("expAror", s(h, "expYearRate"));
            o.addProperty("latestOrderTime", s(h, "latestOrderTime"));
            o.add("investOrderDetailList", arr(h, "orders"));
            return o;
        });
        server.route("/mimosa/product/client/pdetail", req -> {
            JsonObject product = findRow(server.state().list("products"), "productOid", req.param("oid"));
            if (product == null) {
                return BackendServer.error(FAILED, "产品不存在");
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("oid", s(product, "productOid"));
            o.addProperty("productName", s(product, "name"));
            o.add("files", arr(product, "files"));
            return o;
        });
        server.route("/mimosa/boot/holdconfirm/getPaymentPlan", req -> {
            // The one repayment of a holding: the first one not yet paid, else the last.
            JsonObject account = req.requireAccount();
            JsonObject h = findRow(arr(obj(account, "regular"), "holding"), "productOid", req.param("productOid"));
            JsonArray plan = arr(h, "paymentPlan");
            if (plan.size() == 0) {
                return BackendServer.error(FAILED, "还款计划不存在");
            }
            JsonObject p = plan.get(plan.size() - 1).getAsJsonObject();
            for (JsonElement e : plan) {
                if (!"closed".equals(s(e.getAsJsonObject(), "holdStatus"))) {
                    p = e.getAsJsonObject();
                    break;
                }
            }
            return planRow(p);
        });

        // ------------------------------------------------ J26: general bonds
        server.route("/mimosa/generalDebt/hold/mobileGeneralDebtHoldList", req -> {
            JsonObject account = req.requireAccount();
            JsonObject bond = obj(account, "generalBond");
            JsonArray hold = new JsonArray();
            for (JsonElement e : arr(bond, "holdList")) {
                hold.add(without(e.getAsJsonObject(), "repayPlan"));
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("totalAssetsAmount", s(server.state().assets(account), "generalDebtHoldAmount"));
            o.addProperty("yesterdayIncomeAmount", money(d(bond, "yesterdayIncome")));
            o.addProperty("totalIncomeAmount", money(d(bond, "totalIncome")));
            o.add("holdList", hold);
            o.add("applyList", arr(bond, "applyList"));
            o.add("closeList", arr(bond, "closeList"));
            return o;
        });
        server.route("/mimosa/generalDebt/hold/generalDebtOrderHoldDetail", req -> {
            JsonObject account = req.requireAccount();
            JsonObject h = findRow(arr(obj(account, "generalBond"), "holdList"), "productId", req.param("productId"));
            if (h == null) {
                return BackendServer.error(FAILED, "持仓不存在");
            }
            JsonObject o = without(h, "repayPlan");
            o.addProperty("errorCode", 0);
            o.addProperty("errorMessage", "成功");
            return o;
        });
        server.route("/mimosa/generalDebt/periodHold/mobileUserRepayPlan", req -> {
            // A bare array; an unknown bond has no plan.
            JsonObject account = req.requireAccount();
            JsonObject h = findRow(arr(obj(account, "generalBond"), "holdList"), "productId", req.param("productId"));
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(h, "repayPlan")) {
                out.add(planRow(e.getAsJsonObject()));
            }
            return out;
        });
        server.route("/mimosa/invest/investorVoucher", req -> {
            // The transfer registration voucher of one of the account's bond or exclusive orders.
            JsonObject account = req.requireAccount();
            String code = req.param("investorFlowNo");
            boolean found = findRow(arr(obj(account, "generalBond"), "holdList"), "orderCode", code) != null;
            for (JsonElement e : arr(account, "exclusive")) {
                found |= findRow(arr(e.getAsJsonObject(), "orders"), "orderCode", code) != null;
            }
            if (!found) {
                return BackendServer.error(FAILED, "未找到该笔交易的转让登记凭证");
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("fileDownLoadUrl", server.baseUrl() + "/files/voucher-" + code + ".pdf");
            return o;
        });

        // ------------------------------------------------ J27: exclusive assets
        server.route("/mimosa/shareHold/countSum", req -> {
            JsonObject account = req.requireAccount();
            double yesterday = 0;
            double total = 0;
            for (JsonElement e : arr(account, "exclusive")) {
                yesterday += d(e.getAsJsonObject(), "yesterdayIncome");
                total += d(e.getAsJsonObject(), "totalIncome");
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("yesterdayIncomeSum", money(yesterday));
            o.addProperty("totalIncomeSum", money(total));
            return o;
        });
        server.route("/mimosa/shareHold/investorHoldList", req -> {
            // Bare arrays: all holdings, or with productOid that one, its status in element 0.
            JsonObject account = req.requireAccount();
            JsonArray out = new JsonArray();
            if (req.param("productOid") == null) {
                for (JsonElement e : arr(account, "exclusive")) {
                    out.add(exclusiveRow(account, e.getAsJsonObject()));
                }
                return out;
            }
            JsonObject h = findRow(arr(account, "exclusive"), "productOid", req.param("productOid"));
            out.add(h == null ? BackendServer.error(FAILED, "产品不存在") : exclusiveRow(account, h));
            return out;
        });
        server.route("/mimosa/shareIncome/detail/investorList", req -> {
            JsonObject account = req.requireAccount();
            JsonObject h = findRow(arr(account, "exclusive"), "productOid", req.param("productOid"));
            return withStatus(arr(h, "incomes"), null, null);
        });
        server.route("/mimosa/shareOrder/investorOrderList", req -> {
            // Dividends (type=repayment) or, without type, every order of the product.
            JsonObject account = req.requireAccount();
            JsonObject h = findRow(arr(account, "exclusive"), "productOid", req.param("productOid"));
            return withStatus(arr(h, "orders"), "type", req.param("type"));
        });

        // ------------------------------------------------ J28: company equity and escrow
        server.route("/mimosa/stock/api/companys", req -> {
            JsonObject account = req.requireAccount();
            JsonArray content = new JsonArray();
            for (JsonElement e : arr(account, "equities")) {
                JsonObject stake = e.getAsJsonObject();
                JsonObject company = company(server.state(), s(stake, "companyId"));
                JsonObject row = new JsonObject();
                row.addProperty("companyId", s(stake, "companyId"));
                row.addProperty("companyName", s(company, "companyName"));
                row.addProperty("type", s(company, "type"));
                row.addProperty("holderNum", s(stake, "holderNum"));
                row.add("holderRate", stake.get("holderRate"));
                content.add(row);
            }
            JsonObject resps = new JsonObject();
            resps.add("content", content);
            JsonObject o = BackendServer.ok();
            o.add("resps", resps);
            return o;
        });
        server.route("/mimosa/stock/api/holder/info", req -> {
            // The company and the account's stake in it; companyType as the app's index (1-3).
            JsonObject account = req.requireAccount();
            JsonObject company = company(server.state(), req.param("companyId"));
            JsonObject stake = findRow(arr(account, "equities"), "companyId", req.param("companyId"));
            if (company == null || stake == null) {
                return BackendServer.error(FAILED, "未持有该企业股权");
            }
            JsonObject o = without(stake, "companyId");
            o.addProperty("errorCode", 0);
            o.addProperty("companyCode", s(company, "companyCode"));
            o.addProperty("companyName", s(company, "companyName"));
            o.addProperty("creditCode", s(company, "creditCode"));
            o.addProperty("companyType", (int) d(company, "companyType"));
            o.addProperty("type", s(company, "type"));
            o.addProperty("stockCapital", s(company, "stockCapital"));
            o.addProperty("maxNum", s(company, "maxNum"));
            o.addProperty("address", s(company, "address"));
            return o;
        });
        server.route("/mimosa/stock/company/my/company", req -> {
            // The company the account has in escrow; none answers 0 without an oid.
            JsonObject account = req.requireAccount();
            JsonObject company = company(server.state(), s(account, "escrowCompany"));
            JsonObject o = BackendServer.ok();
            if (company != null) {
                o.addProperty("oid", s(company, "companyId"));
                o.addProperty("type", s(company, "type"));
                o.addProperty("name", s(company, "companyName"));
                o.addProperty("code", s(company, "companyCode"));
                o.addProperty("creditCode", s(company, "creditCode"));
                o.addProperty("companyType", s(company, "companyType"));
                o.addProperty("address", s(company, "address"));
                o.addProperty("stockCapital", s(company, "stockCapital"));
                o.addProperty("maxNum", s(company, "maxNum"));
                o.addProperty("stockNum", String.valueOf(arr(company, "holders").size()));
            }
            return o;
        });
        server.route("/mimosa/stock/company/my/hold/stocks", req -> {
            JsonObject account = req.requireAccount();
            if (!req.str("companyId").equals(s(account, "escrowCompany"))) {
                return BackendServer.error(FAILED, "未托管该企业");
            }
            JsonArray resps = new JsonArray();
            for (JsonElement e : arr(company(server.state(), req.param("companyId")), "holders")) {
                JsonObject h = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String k : new String[]{"oid", "holderName", "name", "holderType", "holderNum"}) {
                    row.addProperty(k, s(h, k));
                }
                row.add("holderRate", h.get("holderRate"));
                resps.add(row);
            }
            JsonObject o = BackendServer.ok();
            o.add("resps", resps);
            return o;
        });
        server.route("/mimosa/stock/company/my/hold/stock/detail", req -> {
            JsonObject account = req.requireAccount();
            JsonObject holder = findRow(arr(company(server.state(), s(account, "escrowCompany")), "holders"),
                    "oid", req.param("oid"));
            if (holder == null) {
                return BackendServer.error(FAILED, "股东不存在");
            }
            JsonObject o = without(holder);
            o.addProperty("errorCode", 0);
            return o;
        });

        // ------------------------------------------------ J29, J30: partnership shares
        server.route("/mimosa/stock/holdStockList", req -> {
            JsonObject business = obj(req.requireAccount(), "business");
            JsonArray all = new JsonArray();
            for (JsonElement e : arr(business, "holdings")) {
                JsonObject h = e.getAsJsonObject();
                if (req.param("status") == null || req.str("status").equals(s(h, "status"))) {
                    JsonObject row = without(h, "stockHolders");
                    if (h.has("stockHolders")) {
                        double transferable = 0;
                        for (JsonElement x : arr(h, "stockHolders")) {
                            transferable += d(x.getAsJsonObject(), "transferableAmount");
                        }
                        row.addProperty("transferableAmount", plain(transferable));
                    }
                    all.add(row);
                }
            }
            return pageReply(all, req.intParam("page", 1), req.intParam("rows", 10));
        });
        server.route("/mimosa/stockHolder/mobileStockHolderList", req -> {
            JsonObject business = obj(req.requireAccount(), "business");
            JsonObject h = findRow(arr(business, "holdings"), "oid", req.param("stockHolderOid"));
            if (h == null) {
                return BackendServer.error(FAILED, "持仓不存在");
            }
            return pageReply(arr(h, "stockHolders"), req.intParam("page", 1), req.intParam("rows", 10));
        });
        server.route("/mimosa/stockHolder/findOneStockHolder", req -> {
            JsonObject business = obj(req.requireAccount(), "business");
            JsonObject[] found = stockHolder(business, req.param("oid"));
            if (found == null) {
                return BackendServer.error(FAILED, "合伙企业份额不存在");
            }
            JsonObject o = without(found[1], "transferableAmount");
            o.addProperty("errorCode", 0);
            o.addProperty("organName", s(found[0], "organName"));
            o.addProperty("transferableAmount", d(found[1], "transferableAmount"));
            o.addProperty("holdStockCan", d(found[1], "transferableAmount"));
            return o;
        });
        server.route("/mimosa/stock/mobileSaveStock", req -> {
            // A transfer application: the quantity may not exceed what is transferable, which it
            // then locks; the application waits on the account for review.
            State st = server.state();
            JsonObject business = obj(req.requireAccount(), "business");
            JsonObject[] found = stockHolder(business, req.param("stockHolderOid"));
            if (found == null) {
                return BackendServer.error(FAILED, "合伙企业份额不存在");
            }
            BigDecimal volume = number(req.param("totalVolume"));
            BigDecimal price = number(req.param("netUnitShare"));
            BigDecimal transferable = number(s(found[1], "transferableAmount"));
            int days = req.intParam("stockPeriodDays", 0);
            if (volume == null || volume.signum() <= 0) {
                return BackendServer.error(FAILED, "请输入转让份额");
            }
            if (transferable == null || volume.compareTo(transferable) > 0) {
                return BackendServer.error(FAILED, "转让份额不能超过可转让份额");
            }
            if (price == null || price.signum() <= 0) {
                return BackendServer.error(FAILED, "请输入转让价格");
            }
            if (days < 1 || days > 7) {
                return BackendServer.error(FAILED, "请选择挂牌期限");
            }
            found[1].addProperty("transferableAmount", transferable.subtract(volume).stripTrailingZeros().toPlainString());
            JsonObject application = new JsonObject();
            application.addProperty("oid", "SA" + st.nextId());
            application.addProperty("stockHolderOid", s(found[1], "oid"));
            application.addProperty("stockName", s(found[0], "stockName"));
            application.addProperty("totalVolume", volume.toPlainString());
            application.addProperty("netUnitShare", price.toPlainString());
            application.addProperty("stockPeriodDays", String.valueOf(days));
            application.addProperty("stockInformation", req.str("stockInformation"));
            application.addProperty("createTime", State.now());
            application.addProperty("status", "toApply");
            State.attachedArr(business, "applications").add(application);
            BackendServer.log("transfer application " + s(application, "oid") + ": " + volume.toPlainString()
                    + " of " + s(found[1], "oid"));
            return BackendServer.ok();
        });
        server.route("/mimosa/stock/getStockStatisItem", req -> {
            JsonObject business = obj(req.requireAccount(), "business");
            JsonObject o = BackendServer.ok();
            o.addProperty("totalAssets", money(d(business, "totalAssets")));
            o.addProperty("holdStockNum", String.valueOf(arr(business, "holdings").size()));
            o.addProperty("completedOrderNum", String.valueOf(arr(business, "orders").size()));
            o.addProperty("toApplyOrderNum", String.valueOf(arr(business, "applications").size()));
            return o;
        });
        server.route("/mimosa/stockorder/userStockOrder", req -> {
            JsonObject business = obj(req.requireAccount(), "business");
            JsonArray all = new JsonArray();
            for (JsonElement e : arr(business, "orders")) {
                if (req.param("status") == null || req.str("status").equals(s(e.getAsJsonObject(), "status"))) {
                    all.add(e);
                }
            }
            return pageReply(all, req.intParam("page", 1), req.intParam("rows", 10));
        });
        server.route("/mimosa/stockorder/getStockOrderDetail", req -> {
            JsonObject business = obj(req.requireAccount(), "business");
            JsonObject order = findRow(arr(business, "orders"), "oid", req.param("oid"));
            if (order == null) {
                return BackendServer.error(FAILED, "订单不存在");
            }
            JsonObject o = without(order);
            o.addProperty("errorCode", 0);
            o.addProperty("errorMessage", "成功");
            return o;
        });
        server.route("/mimosa/stock/stockDepositList", req -> {
            JsonObject business = obj(req.requireAccount(), "business");
            JsonArray all = new JsonArray();
            for (JsonElement e : arr(business, "deposits")) {
                if (req.str("type").isEmpty() || req.str("type").equals(s(e.getAsJsonObject(), "orderType"))) {
                    all.add(e);
                }
            }
            return pageReply(all, req.intParam("page", 1), req.intParam("rows", 10));
        });

        // ------------------------------------------------ J31: asset analysis
        server.route("/mimosa/client/investor/baseaccount/mycaptial", req -> {
            JsonObject o = server.state().assets(req.requireAccount());
            // 天金宝 (T+0) is a product of its own; no account here holds it.
            o.addProperty("t0CapitalAmount", "0.00");
            o.addProperty("errorCode", 0);
            o.addProperty("errorMessage", "成功");
            return o;
        });
    }

    // ------------------------------------------------------------------ helpers

    /** {total, rows} of a holding group. */
    private static JsonObject group(JsonArray rows) {
        JsonObject o = new JsonObject();
        o.addProperty("total", rows.size());
        o.add("rows", rows);
        return o;
    }

    /** A repayment plan entry as RepayPlanBean; an unpaid one has no actual date. */
    private static JsonObject planRow(JsonObject p) {
        JsonObject o = without(p);
        if (s(p, "actualPrepaymentPlanDate") != null && s(p, "actualPrepaymentPlanDate").isEmpty()) {
            o.remove("actualPrepaymentPlanDate");
        }
        o.addProperty("errorCode", 0);
        return o;
    }

    /** An exclusive holding as HoldListBean / AssetsDetailsBean. */
    private static JsonObject exclusiveRow(JsonObject account, JsonObject h) {
        JsonObject o = without(h, "incomes", "orders");
        o.addProperty("errorCode", 0);
        o.addProperty("errorMessage", "成功");
        o.addProperty("investorOid", s(account, "investorOid"));
        o.addProperty("investorType", "ORGAN".equals(s(account, "investorType")) ? "organ" : "person");
        return o;
    }

    /** Rows (those whose key equals value, when value is given) each with errorCode 0. */
    private static JsonArray withStatus(JsonArray rows, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            if (value == null || value.equals(s(e.getAsJsonObject(), key))) {
                JsonObject o = without(e.getAsJsonObject());
                o.addProperty("errorCode", 0);
                o.addProperty("errorMessage", "成功");
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject company(State st, String companyId) {
        return findRow(st.list("stockCompanies"), "companyId", companyId);
    }

    /** {holding, stockHolder} of a stockHolder oid among the holdings, or null. */
    private static JsonObject[] stockHolder(JsonObject business, String oid) {
        for (JsonElement e : arr(business, "holdings")) {
            JsonObject row = findRow(arr(e.getAsJsonObject(), "stockHolders"), "oid", oid);
            if (row != null) {
                return new JsonObject[]{e.getAsJsonObject(), row};
            }
        }
        return null;
    }

    private static JsonObject findRow(JsonArray rows, String key, String value) {
        for (JsonElement e : rows) {
            if (e.isJsonObject() && value != null && value.equals(s(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A decimal number, or null when absent or not one. */
    private static BigDecimal number(String v) {
        try {
            return v == null ? null : new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** 8000.0 -> "8000". */
    private static String plain(double v) {
        return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }
}
