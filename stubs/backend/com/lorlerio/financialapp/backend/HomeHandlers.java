/*
 * Part of the backend stand-in (see BackendServer): start, home, products, find, the Mine
 * tab's amounts, messages and invitations (J1-J5, J32-J35).
 */
package com.lorlerio.financialapp.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.lorlerio.financialapp.backend.BackendServer.pageReply;
import static com.lorlerio.financialapp.backend.State.arr;
import static com.lorlerio.financialapp.backend.State.b;
import static com.lorlerio.financialapp.backend.State.d;
import static com.lorlerio.financialapp.backend.State.money;
import static com.lorlerio.financialapp.backend.State.page;
import static com.lorlerio.financialapp.backend.State.s;
import static com.lorlerio.financialapp.backend.State.without;

final class HomeHandlers implements BackendServer.Handlers {

    @Override
    public void register(BackendServer server) {
        // J1: update check and protocol texts
        server.route("/cms/app/getVersionUpdateInfo", req -> {
            JsonObject o = without(server.state().section("update"));
            o.addProperty("errorCode", 0);
            return o;
        });
        server.route("/cms/app/getProtocolInfo", req -> {
            JsonObject protocols = server.state().section("protocols");
            String content = s(protocols, req.str("typeId"));
            JsonObject o = BackendServer.ok();
            o.addProperty("typeId", req.str("typeId"));
            o.addProperty("content", content != null ? content : s(protocols, "default"));
            return o;
        });

        // J2: home
        server.route("/cms/app/home", req -> {
            JsonObject home = server.state().section("home");
            JsonObject info = new JsonObject();
            info.add("banner", rows(arr(home, "banner")));
            info.add("notice", rows(arr(home, "notice")));
            info.add("bannerGroom", rows(arr(home, "bannerGroom")));
            JsonObject o = BackendServer.ok();
            o.add("info", info);
            return o;
        });
        server.route("/starspace/restapi/index/tjdDatas", req -> {
            State st = server.state();
            JsonObject figures = st.section("platformData");
            JsonObject content = new JsonObject();
            // Members grow with the accounts registered here.
            content.addProperty("registerCount", String.valueOf((long) d(figures, "registerCount") + st.accounts().size()));
            content.addProperty("sumOrderAmount", s(figures, "sumOrderAmount"));
            content.addProperty("sumProductAmount", s(figures, "sumProductAmount"));
            content.addProperty("regProductSumAmount", s(figures, "regProductSumAmount"));
            JsonObject o = new JsonObject();
            o.addProperty("code", "0");
            o.addProperty("msg", "成功");
            o.add("content", content);
            return o;
        });
        server.route("/mimosa/client/cooperationOrganization/getCooperaOrgs", req -> {
            // Level-1 tiles of one area type; "" (InstitutionalAreaFragment) means the institutions ("02").
            String type = req.str("type").isEmpty() ? "02" : req.str("type");
            List<String> statuses = statuses(req.param("status"));
            JsonArray all = new JsonArray();
            for (JsonElement e : server.state().list("organizations")) {
                JsonObject org = e.getAsJsonObject();
                if (type.equals(s(org, "type")) && d(org, "level") == 1
                        && (statuses.isEmpty() || statuses.contains(s(org, "status")))) {
                    all.add(org);
                }
            }
            return pageReply(all, req.intParam("page", 1), req.intParam("rows", 10));
        });
        server.route("/mimosa/client/cooperationOrganization/getCooperaOrganizas", req -> {
            // Products under one tile (superiorOid), at the level asked for.
            String superior = req.str("superiorOid");
            String level = req.param("level");
            List<String> statuses = statuses(req.param("status"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : server.state().list("organizations")) {
                JsonObject org = e.getAsJsonObject();
                if (superior.equals(s(org, "superiorOid"))
                        && (level == null || level.equals(s(org, "level")))
                        && (req.str("type").isEmpty() || req.str("type").equals(s(org, "type")))
                        && (statuses.isEmpty() || statuses.contains(s(org, "status")))) {
                    rows.add(org);
                }
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("total", rows.size());
            o.add("rows", rows);
            return o;
        });
        server.route("/mimosa/org/area/statistic", req -> {
            // A tap on a tile; the app ignores the reply.
            JsonObject tap = new JsonObject();
            tap.addProperty("areaType", req.str("areaType"));
            tap.addProperty("projectType", req.str("projectType"));
            tap.addProperty("productType", req.str("productType"));
            tap.addProperty("mobileNo", req.str("mobileNo"));
            tap.addProperty("time", State.now());
            State.attachedArr(server.state().data, "statistics").add(tap);
            JsonObject o = BackendServer.ok();
            o.addProperty("areaType", req.str("areaType"));
            o.addProperty("projectType", req.str("projectType"));
            o.addProperty("productType", req.str("productType"));
            o.addProperty("mobileNo", req.str("mobileNo"));
            return o;
        });
        server.route("/mimosa/product/client/getRecommendProduct", req -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : server.state().list("products")) {
                if (b(e.getAsJsonObject(), "recommend")) {
                    all.add(without(e.getAsJsonObject(), "files", "recommend"));
                }
            }
            return pageReply(all, req.intParam("page", 1), req.intParam("rows", 10));
        });
        server.route("/cms/app/getNotices", req ->
                pageReply(server.state().list("announcements"), req.intParam("page", 1), req.intParam("rows", 10)));

        // J4: find
        server.route("/cms/app/getInformations", req -> {
            String type = req.str("type");
            String status = req.str("status");
            JsonArray all = new JsonArray();
            for (JsonElement e : server.state().list("articles")) {
                JsonObject a = e.getAsJsonObject();
                if ((type.isEmpty() || type.equals(s(a, "type")))
                        && (status.isEmpty() || status.equals(s(a, "status")))) {
                    all.add(a);
                }
            }
            return pageReply(all, req.intParam("page", 1), req.intParam("rows", 10));
        });
        server.route("/starspace/restapi/index/noticeList", req -> {
            String type = req.str("type");
            JsonArray all = new JsonArray();
            for (JsonElement e : server.state().list("companyNews")) {
                if (type.isEmpty() || type.equals(s(e.getAsJsonObject(), "type"))) {
                    all.add(e);
                }
            }
            int currPage = req.intParam("currPage", 1);
            int pageSize = req.intParam("pageSize", 10);
            JsonObject o = BackendServer.ok();
            o.addProperty("total", all.size());
            o.addProperty("currPage", currPage);
            o.add("content", page(all, currPage, pageSize));
            return o;
        });

        // J5: the Mine tab
        server.route("/mimosa/client/investor/baseaccount/myhome", req -> {
            JsonObject account = req.requireAccount();
            JsonObject o = server.state().assets(account);
            o.addProperty("errorCode", 0);
            o.addProperty("errorMessage", "成功");
            return o;
        });
        server.route("/mimosa/generalDebt/order/investorAccountBalance", req -> {
            JsonObject account = req.requireAccount();
            String balance = money(d(account, "balance"));
            JsonObject o = BackendServer.ok();
            o.addProperty("accountId", s(account, "investorOid"));
            o.addProperty("useableAmt", balance);
            o.addProperty("txAviAmt", balance);
            o.addProperty("settAmt", balance);
            o.addProperty("freezeAmt", money(d(account, "withdrawFrozenBalance")));
            o.addProperty("share", "0.00");
            return o;
        });
        server.route("/mimosa/client/investor/baseaccount/accInfoByPhone", req -> {
            JsonObject account = server.state().findAccount(req.param("phoneNum"));
            if (account == null) {
                return BackendServer.error(-1, "用户不存在");
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("investorOid", s(account, "investorOid"));
            o.addProperty("userAcc", s(account, "userAcc"));
            o.add("supplyInfoUrl", account.has("supplyInfoUrl") ? account.get("supplyInfoUrl") : JsonNull.INSTANCE);
            return o;
        });

        // J32: messages
        server.route("/cms/client/mail/queryPage", req -> {
            JsonObject account = letterOwner(server, req);
            return pageReply(arr(account, "stationLetters"), req.intParam("page", 1), req.intParam("rows", 10));
        });
        server.route("/cms/client/mail/detail", req -> {
            JsonObject account = letterOwner(server, req);
            for (JsonElement e : arr(account, "stationLetters")) {
                JsonObject letter = e.getAsJsonObject();
                if (req.str("mailOid").equals(s(letter, "oid"))) {
                    letter.addProperty("isRead", "yes");
                    JsonObject o = BackendServer.ok();
                    o.addProperty("oid", s(letter, "oid"));
                    o.addProperty("mesTitle", s(letter, "mesTitle"));
                    o.addProperty("mesContent", s(letter, "mesContent"));
                    o.addProperty("updateTime", s(letter, "updateTime"));
                    return o;
                }
            }
            return BackendServer.error(-1, "站内信不存在");
        });
        server.route("/cms/app/pushQuery", req -> {
            String type = req.str("type");
            String status = req.str("status");
            JsonArray all = new JsonArray();
            for (JsonElement e : server.state().list("pushMessages")) {
                JsonObject m = e.getAsJsonObject();
                if ((type.isEmpty() || type.equals(s(m, "type")))
                        && (status.isEmpty() || status.equals(s(m, "status")))) {
                    all.add(m);
                }
            }
            return pageReply(all, req.intParam("page", 1), req.intParam("rows", 10));
        });

        // J33: invitations
        server.route("/mimosa/client/investor/baseaccount/referdetail/referlist1", req -> {
            JsonObject account = req.requireAccount();
            JsonArray all = new JsonArray();
            double reward = 0;
            for (JsonElement e : arr(account, "invitees")) {
                JsonObject i = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("phone", State.maskPhone(s(i, "phone")));
                row.addProperty("date", s(i, "date"));
                row.add("firstInvestorOrderDate", i.has("firstInvestorOrderDate") ? i.get("firstInvestorOrderDate") : JsonNull.INSTANCE);
                all.add(row);
                reward += d(i, "orderAmount");
            }
            JsonObject o = pageReply(all, req.intParam("page", 1), req.intParam("rows", 10));
            o.addProperty("totalAmount", money(reward));
            return o;
        });
        server.route("/mimosa/client/investor/baseaccount/referdetail/referlist2", req -> {
            JsonObject account = req.requireAccount();
            JsonArray all = new JsonArray();
            for (JsonElement e : arr(account, "invitees")) {
                JsonObject i = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("phone", State.maskPhone(s(i, "phone")));
                row.addProperty("friendInvestTime", s(i, "friendInvestTime"));
                row.addProperty("friendInvest", s(i, "friendInvest"));
                row.addProperty("orderAmount", s(i, "orderAmount"));
                all.add(row);
            }
            return pageReply(all, req.intParam("page", 1), req.intParam("rows", 10));
        });
        server.route("/mimosa/client/investor/baseaccount/referdetail/recomtop10", req -> {
            JsonArray rows = page(server.state().list("inviteRank"), 1, 10);
            JsonObject o = BackendServer.ok();
            o.addProperty("total", rows.size());
            o.add("rows", rows);
            return o;
        });
    }

    /** {rows: [...]} as the home blocks carry them. */
    private static JsonObject rows(JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("total", list.size());
        o.add("rows", list);
        return o;
    }

    /** "'enable','androidEnable'" -> [enable, androidEnable]. */
    private static List<String> statuses(String param) {
        List<String> out = new ArrayList<>();
        if (param != null) {
            for (String s : param.split(",")) {
                String v = s.replace("'", "").replace("\"", "").trim();
                if (!v.isEmpty()) {
                    out.add(v);
                }
            }
        }
        return out;
    }

    /** The session's account, else the one organOid names; neither answers 10002. */
    private static JsonObject letterOwner(BackendServer server, Request req) {
        JsonObject account = req.account();
        if (account == null && req.param("organOid") != null) {
            account = server.state().findAccountByOid(req.param("organOid"));
        }
        if (account == null) {
            throw new BackendServer.ApiException(BackendServer.NOT_LOGGED_IN, "用户未登录");
        }
        return account;
    }
}
