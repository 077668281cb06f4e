/*
 * Part of the backend stand-in (see BackendServer): sign-in, registration, codes,
 * passwords, phone change, settings and addresses (J6-J16).
 */
package com.lorlerio.financialapp.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import static com.lorlerio.financialapp.backend.State.arr;
import static com.lorlerio.financialapp.backend.State.b;
import static com.lorlerio.financialapp.backend.State.obj;
import static com.lorlerio.financialapp.backend.State.s;

final class AccountHandlers implements BackendServer.Handlers {

    /** Error code the app reads as a wrong image code. */
    static final int WRONG_IMAGE_CODE = -2;
    /** Any other refusal; the app shows errorMessage. */
    static final int FAILED = -1;

    static final Pattern PHONE = Pattern.compile("^1[2-9]\\d{9}$");
    /** The app's login password rule (R.string.password_regular_expression). */
    static final Pattern LOGIN_PWD = Pattern.compile("^[!-~]{6,16}$");
    static final Pattern PAY_PWD = Pattern.compile("^\\d{6}$");

    /** Account member set by checkPaypwdInfo: the next "set" may replace the pay password. */
    static final String PAY_PWD_RESET = "_payPwdResetAllowed";

    @Override
    public void register(BackendServer server) {
        // ------------------------------------------------ switches
        server.route("/mimosa/client/switch/find", req -> {
            // switchFind(code=Login, phone), trueRecharge(code), find(code, phone)
            String code = req.str("code");
            String status = s(server.state().section("switches"), code);
            if (status == null) {
                status = s(server.state().section("switches"), "default");
            }
            JsonObject account = server.state().findAccount(req.param("phone"));
            if (account != null && "Login".equals(code)) {
                status = s(account, "status");
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("code", code);
            o.addProperty("status", status == null ? "enable" : status);
            return o;
        });
        server.route("/mimosa/client/switch/findContentByCode", req -> {
            String content = s(server.state().section("switchContents"), req.str("code"));
            JsonObject o = BackendServer.ok();
            o.addProperty("code", req.str("code"));
            o.addProperty("content", content == null ? "0" : content);
            return o;
        });
        server.route("/cms/client/element/find", req -> {
            JsonArray datas = new JsonArray();
            List<String> codes = req.jsonArrayParam("codes");
            for (String code : codes) {
                if ("hotline".equals(code)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("code", "hotline");
                    row.addProperty("content", s(server.state().section("platform"), "hotline"));
                    datas.add(row);
                }
            }
            JsonObject o = BackendServer.ok();
            o.add("datas", datas);
            return o;
        });

        // ------------------------------------------------ codes
        server.route("/mimosa/client/captcha/getCaptchaImg", req -> {
            State.ImageCode code = server.state().newImageCode(req.str("phoneNum"));
            return new BackendServer.Reply(200, "image/png", Images.code(code.question));
        });
        server.route("/mimosa/client/sms/sendvc", req -> {
            State st = server.state();
            String phone = req.str("phone").trim();
            String smsType = req.str("smsType");
            if (!PHONE.matcher(phone).matches()) {
                return BackendServer.error(FAILED, "手机号码格式不正确");
            }
            if (req.has("imgvc") && !"0".equals(req.param("needCheckImgvc"))
                    && !st.checkImageCode(phone, req.param("imgvc"))) {
                return BackendServer.error(WRONG_IMAGE_CODE, "图形验证码错误");
            }
            JsonObject account = st.findAccount(phone);
            if ("regist".equals(smsType) && account != null) {
                return BackendServer.error(FAILED, "该手机号已注册");
            }
            if (("login".equals(smsType) || "forgetlogin".equals(smsType)) && account == null) {
                return BackendServer.error(FAILED, "该手机号尚未注册");
            }
            st.sendSms(phone, smsType.isEmpty() ? "normal" : smsType);
            return BackendServer.ok();
        });
        server.route("/mimosa/client/sms/getvc", req -> {
            // The new phone of a phone change.
            State st = server.state();
            String phone = req.str("phone").trim();
            if (!PHONE.matcher(phone).matches()) {
                return BackendServer.error(FAILED, "手机号码格式不正确");
            }
            if (st.findAccount(phone) != null) {
                return BackendServer.error(FAILED, "该手机号已注册");
            }
            st.sendSms(phone, req.str("smsType").isEmpty() ? "normal" : req.str("smsType"));
            return BackendServer.ok();
        });
        server.route("/mimosa/client/sms/checkvc", req -> {
            // Checked, not used up: the next step sends the same code again.
            if (!server.state().checkSms(req.str("phone").trim(), req.param("veriCode"))) {
                return BackendServer.error(FAILED, "短信验证码错误");
            }
            return BackendServer.ok();
        });

        // ------------------------------------------------ sign-in and registration
        server.route("/mimosa/client/investor/baseaccount/login", req -> {
            State st = server.state();
            String phone = req.str("userAcc").trim();
            JsonObject account = st.findAccount(phone);
            if (account == null) {
                return BackendServer.error(FAILED, "该手机号尚未注册");
            }
            if (!"enable".equals(s(account, "status"))) {
                return BackendServer.error(FAILED, "该账户已被冻结");
            }
            if ("ORGAN".equals(req.param("investorType")) && !"ORGAN".equals(s(account, "investorType"))) {
                return BackendServer.error(FAILED, "该账号不是机构账号");
            }
            String vericode = req.str("vericode");
            if (!vericode.isEmpty()) {
                if (!st.checkSms(phone, vericode)) {
                    return BackendServer.error(FAILED, "短信验证码错误");
                }
                st.consumeSms(phone);
            } else if (!req.str("userPwd").equals(s(account, "loginPwd"))) {
                return BackendServer.error(FAILED, "登录密码错误");
            }
            req.openSession(account);
            return signedIn(account);
        });
        server.route("/mimosa/client/investor/baseaccount/regist", req -> {
            State st = server.state();
            String phone = req.str("userAcc").trim();
            String pwd = req.str("userPwd");
            if (!PHONE.matcher(phone).matches()) {
                return BackendServer.error(FAILED, "手机号码格式不正确");
            }
            if (st.findAccount(phone) != null) {
                return BackendServer.error(FAILED, "该手机号已注册");
            }
            if (!st.checkSms(phone, req.param("vericode"))) {
                return BackendServer.error(FAILED, "短信验证码错误");
            }
            if (!LOGIN_PWD.matcher(pwd).matches()) {
                return BackendServer.error(FAILED, "密码长度在6-16位之间");
            }
            st.consumeSms(phone);
            JsonObject account = st.createAccount(phone, pwd);
            String invite = req.param("inviteCode") != null ? req.param("inviteCode") : req.param("sceneid");
            addInvitee(st, invite, phone);
            BackendServer.log("registered " + phone);
            req.openSession(account);
            return signedIn(account);
        });
        server.route("/mimosa/client/investor/baseaccount/accountinfo", req -> userInfo(req.requireAccount()));
        server.route("/mimosa/client/investor/baseaccount/logout", req -> {
            boolean signedIn = req.account() != null;
            req.closeSession();
            return signedIn ? BackendServer.ok() : BackendServer.error(BackendServer.NOT_LOGGED_IN, "用户未登录");
        });
        server.route("/mimosa/client/investor/baseaccount/getUserSissonAndToken", req -> {
            JsonObject account = server.state().findAccount(req.str("userAcc"));
            String pwd = req.str("userPwd");
            if (account == null || !(pwd.equals(State.loginToken(account)) || pwd.equals(s(account, "loginPwd")))) {
                return BackendServer.error(FAILED, "用户名或密码错误");
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("hsAccount", "HS" + s(account, "userAcc"));
            o.addProperty("sessionId", req.sessionId() != null ? req.sessionId() : UUID.randomUUID().toString().replace("-", ""));
            o.addProperty("userToken", UUID.randomUUID().toString().replace("-", ""));
            o.addProperty("userLoginPwd", State.loginToken(account));
            return o;
        });

        // ------------------------------------------------ login password
        server.route("/mimosa/client/investor/baseaccount/forgetloginpwd", req -> {
            // Forgot password (signed out) and set password (signed in): both by SMS code.
            State st = server.state();
            String phone = req.str("userAcc").trim();
            JsonObject account = st.findAccount(phone);
            if (account == null) {
                return BackendServer.error(FAILED, "该手机号尚未注册");
            }
            if (!st.checkSms(phone, req.param("vericode"))) {
                return BackendServer.error(FAILED, "短信验证码错误");
            }
            if (!LOGIN_PWD.matcher(req.str("userPwd")).matches()) {
                return BackendServer.error(FAILED, "密码长度在6-16位之间");
            }
            st.consumeSms(phone);
            account.addProperty("loginPwd", req.str("userPwd"));
            JsonObject o = BackendServer.ok();
            o.addProperty("userLoginPwd", State.loginToken(account));
            return o;
        });
        server.route("/mimosa/client/investor/baseaccount/checkloginpwd", req -> {
            JsonObject account = req.requireAccount();
            if (!req.str("userPwd").equals(s(account, "loginPwd"))) {
                return BackendServer.error(FAILED, "原登录密码错误");
            }
            return BackendServer.ok();
        });
        server.route("/mimosa/client/investor/baseaccount/editloginpwd", req -> {
            JsonObject account = req.requireAccount();
            if (!req.str("oldUserPwd").equals(s(account, "loginPwd"))) {
                return BackendServer.error(FAILED, "原登录密码错误");
            }
            if (!LOGIN_PWD.matcher(req.str("userPwd")).matches()) {
                return BackendServer.error(FAILED, "密码长度在6-16位之间");
            }
            account.addProperty("loginPwd", req.str("userPwd"));
            // The app signs out after a change; so does the server.
            server.state().closeSessionsOf(account);
            req.closeSession();
            return BackendServer.ok();
        });

        // ------------------------------------------------ transaction password
        server.route("/mimosa/client/investor/baseaccount/editpaypwd", req -> {
            JsonObject account = req.requireAccount();
            String payPwd = req.str("payPwd");
            String oldPayPwd = req.str("oldPayPwd");
            // payPwdType "set" (oldPayPwd is the first entry) or "modify" (oldPayPwd is the old one).
            boolean modify = "modify".equals(req.param("payPwdType"));
            if (!PAY_PWD.matcher(payPwd).matches()) {
                return BackendServer.error(FAILED, "交易密码须为六位数字");
            }
            if (modify) {
                if (s(account, "payPwd") == null) {
                    return BackendServer.error(FAILED, "请先设置交易密码");
                }
                if (!oldPayPwd.equals(s(account, "payPwd"))) {
                    return BackendServer.error(FAILED, "原交易密码错误");
                }
            } else {
                // On set, oldPayPwd is the first entry and payPwd the confirmation.
                if (!oldPayPwd.isEmpty() && !oldPayPwd.equals(payPwd)) {
                    return BackendServer.error(FAILED, "两次输入的交易密码不一致");
                }
                if (s(account, "payPwd") != null && !b(account, PAY_PWD_RESET)) {
                    return BackendServer.error(FAILED, "交易密码已设置，请通过忘记交易密码重置");
                }
            }
            account.addProperty("payPwd", payPwd);
            account.remove(PAY_PWD_RESET);
            return BackendServer.ok();
        });
        server.route("/mimosa/client/investor/baseaccount/checkpaypwd", req -> {
            JsonObject account = req.requireAccount();
            if (s(account, "payPwd") == null) {
                return BackendServer.error(FAILED, "请先设置交易密码");
            }
            if (!req.str("payPwd").equals(s(account, "payPwd"))) {
                return BackendServer.error(FAILED, "交易密码错误");
            }
            return BackendServer.ok();
        });
        server.route("/mimosa/client/investor/baseaccount/checkPaypwdInfo", req -> {
            // Forgot transaction password: the bound card number and an SMS code.
            JsonObject account = req.requireAccount();
            JsonObject card = obj(account, "card");
            if (s(card, "cardNo") == null) {
                return BackendServer.error(FAILED, "用户未绑卡");
            }
            if (!req.str("bankNum").replace(" ", "").equals(s(card, "cardNo"))) {
                return BackendServer.error(FAILED, "银行卡号与绑定的银行卡不一致");
            }
            String phone = req.param("phone") != null ? req.str("phone") : s(account, "userAcc");
            if (!server.state().checkSms(phone, req.param("veriCode"))) {
                return BackendServer.error(FAILED, "短信验证码错误");
            }
            server.state().consumeSms(phone);
            account.addProperty(PAY_PWD_RESET, true);
            return BackendServer.ok();
        });

        // ------------------------------------------------ phone change
        server.route("/mimosa/client/investor/baseaccount/changeAcc", req -> {
            State st = server.state();
            JsonObject account = req.requireAccount();
            String newPhone = req.str("newpn").trim();
            if (!PHONE.matcher(newPhone).matches()) {
                return BackendServer.error(FAILED, "手机号码格式不正确");
            }
            if (st.findAccount(newPhone) != null) {
                return BackendServer.error(FAILED, "该手机号已注册");
            }
            if (!st.checkSms(newPhone, req.param("vericode"))) {
                return BackendServer.error(FAILED, "短信验证码错误");
            }
            st.consumeSms(newPhone);
            BackendServer.log("phone of " + s(account, "investorOid") + " changed " + s(account, "userAcc") + " -> " + newPhone);
            account.addProperty("userAcc", newPhone);
            // The app signs out after the change.
            st.closeSessionsOf(account);
            req.closeSession();
            return BackendServer.ok();
        });

        // ------------------------------------------------ banks (reset transaction password shows the card)
        server.route("/cms/client/bankCard/find", req -> {
            JsonArray datas = new JsonArray();
            List<String> codes = req.jsonArrayParam("codes");
            for (JsonElement e : server.state().list("banks")) {
                JsonObject bank = e.getAsJsonObject();
                if (codes.isEmpty() || codes.contains(s(bank, "bankCode"))) {
                    datas.add(bank);
                }
            }
            for (String code : codes) {
                if (!containsBank(datas, code)) {
                    datas.add(genericBank(code));
                }
            }
            JsonObject o = BackendServer.ok();
            o.add("datas", datas);
            return o;
        });

        // ------------------------------------------------ addresses
        server.route("/mimosa/client/location/findLocations", req -> {
            JsonArray rows = new JsonArray();
            rows.add(server.state().list("regions"));
            JsonObject o = BackendServer.ok();
            o.add("rows", rows);
            return o;
        });
        server.route("/mimosa/client/userLocation/findUserlocationList", req -> {
            JsonObject account = req.requireAccount();
            JsonArray rows = new JsonArray();
            for (JsonElement e : arr(account, "addresses")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject row = State.without(a);
                row.add("locationName", locationName(server.state(), s(a, "locationOid")));
                rows.add(row);
            }
            JsonObject o = BackendServer.ok();
            o.addProperty("total", rows.size());
            o.add("rows", rows);
            return o;
        });
        server.route("/mimosa/client/userLocation/SaveUserlocation", req -> {
            JsonObject account = req.requireAccount();
            JsonObject address = new JsonObject();
            String error = fillAddress(server.state(), address, req);
            if (error != null) {
                return BackendServer.error(FAILED, error);
            }
            address.addProperty("oid", "AD" + server.state().nextId());
            JsonArray list = State.attachedArr(account, "addresses");
            if ("yes".equals(s(address, "defaultStatus"))) {
                clearDefault(list);
            }
            list.add(address);
            return BackendServer.ok();
        });
        server.route("/mimosa/client/userLocation/updateUserlocation", req -> {
            JsonObject account = req.requireAccount();
            JsonArray list = State.attachedArr(account, "addresses");
            JsonObject address = findAddress(list, req.str("oid"));
            if (address == null) {
                return BackendServer.error(FAILED, "地址不存在");
            }
            JsonObject changed = new JsonObject();
            String error = fillAddress(server.state(), changed, req);
            if (error != null) {
                return BackendServer.error(FAILED, error);
            }
            if ("yes".equals(s(changed, "defaultStatus"))) {
                clearDefault(list);
            }
            for (java.util.Map.Entry<String, JsonElement> e : changed.entrySet()) {
                address.add(e.getKey(), e.getValue());
            }
            return BackendServer.ok();
        });
        server.route("/mimosa/client/userLocation/delUserlocation", req -> {
            JsonObject account = req.requireAccount();
            JsonArray list = State.attachedArr(account, "addresses");
            JsonObject address = findAddress(list, req.str("oid"));
            if (address == null) {
                return BackendServer.error(FAILED, "地址不存在");
            }
            list.remove(address);
            return BackendServer.ok();
        });
    }

    // ------------------------------------------------------------------ replies

    /** The reply to a successful login or registration. */
    private static JsonObject signedIn(JsonObject account) {
        JsonObject o = BackendServer.ok();
        o.addProperty("investorOid", s(account, "investorOid"));
        o.addProperty("userAcc", s(account, "userAcc"));
        o.addProperty("investorType", s(account, "investorType"));
        o.addProperty("userLoginPwd", State.loginToken(account));
        BackendServer.log("signed in " + s(account, "userAcc"));
        return o;
    }

    /** accountinfo: the account's profile at the top level, masked and full. */
    static JsonObject userInfo(JsonObject account) {
        JsonObject o = BackendServer.ok();
        String phone = s(account, "userAcc");
        o.addProperty("investorOid", s(account, "investorOid"));
        o.addProperty("userAcc", phone);
        o.addProperty("regPhone", phone);
        o.addProperty("islogin", true);
        o.addProperty("loginStaus", true);
        o.addProperty("status", s(account, "status"));
        o.addProperty("investorType", s(account, "investorType"));
        o.addProperty("sceneid", s(account, "sceneid"));
        o.addProperty("createTime", s(account, "createTime"));
        o.addProperty("source", "app");
        o.addProperty("userPwd", s(account, "loginPwd") != null);
        o.addProperty("paypwd", s(account, "payPwd") != null);
        o.addProperty("isRiskAssessment", b(account, "isRiskAssessment"));
        o.addProperty("scoreGrade", s(account, "scoreGrade"));
        o.addProperty("isActivation", true);
        o.addProperty("organName", s(account, "organName"));
        String fullName = s(account, "fullName");
        if (fullName != null) {
            o.addProperty("fullName", fullName);
            o.addProperty("name", State.maskName(fullName));
            o.addProperty("fullIdNumb", s(account, "fullIdNumb"));
            o.addProperty("idNumb", State.maskNumber(s(account, "fullIdNumb")));
        }
        o.addProperty("depositManageAccount", s(account, "depositManageAccount"));
        JsonObject card = obj(account, "card");
        if (s(card, "cardNo") != null) {
            o.addProperty("bankName", s(card, "bankName"));
            o.addProperty("fullBankCardNum", s(card, "cardNo"));
            o.addProperty("bankCardNum", State.maskNumber(s(card, "cardNo")));
            o.addProperty("fullBankPhone", s(card, "phone"));
            o.addProperty("bankPhone", State.maskPhone(s(card, "phone")));
        }
        return o;
    }

    // ------------------------------------------------------------------ helpers

    /** Records a new account as an invitee of the account whose sceneid is the invite code. */
    private static void addInvitee(State st, String inviteCode, String phone) {
        if (inviteCode == null || inviteCode.isEmpty()) {
            return;
        }
        for (JsonElement e : st.accounts()) {
            JsonObject inviter = e.getAsJsonObject();
            if (inviteCode.equals(s(inviter, "sceneid")) && !phone.equals(s(inviter, "userAcc"))) {
                JsonObject row = new JsonObject();
                row.addProperty("phone", phone);
                row.addProperty("date", State.now());
                row.add("firstInvestorOrderDate", com.google.gson.JsonNull.INSTANCE);
                row.addProperty("friendInvest", "0.00");
                row.addProperty("friendInvestTime", "-");
                row.addProperty("orderAmount", "0.00");
                State.attachedArr(inviter, "invitees").add(row);
                return;
            }
        }
    }

    private static boolean containsBank(JsonArray banks, String code) {
        for (JsonElement e : banks) {
            if (code.equals(s(e.getAsJsonObject(), "bankCode"))) {
                return true;
            }
        }
        return false;
    }

    /** A bank code the data file doesn't list: default limits and a logo path. */
    private static JsonObject genericBank(String code) {
        JsonObject bank = new JsonObject();
        bank.addProperty("bankCode", code);
        bank.addProperty("bankName", code);
        bank.addProperty("bankLogo", "/upload/bank/" + code.toLowerCase() + ".png");
        bank.addProperty("bankBigLogo", "/upload/bank/" + code.toLowerCase() + "_big.png");
        bank.addProperty("bgColor", "#3A6EA5");
        bank.addProperty("payOneLimit", "50000");
        bank.addProperty("payDayLimit", "200000");
        bank.addProperty("payMoonLimit", "1000000");
        bank.addProperty("withdrawOneLimit", "50000");
        bank.addProperty("withdrawDayLimit", "500000");
        bank.addProperty("withdrawMoonLimit", "5000000");
        return bank;
    }

    /** [province, city, district] of a district oid, [] when unknown. */
    static JsonArray locationName(State st, String districtOid) {
        JsonArray names = new JsonArray();
        if (districtOid == null) {
            return names;
        }
        for (JsonElement p : st.list("regions")) {
            for (JsonElement c : arr(p.getAsJsonObject(), "children")) {
                for (JsonElement d : arr(c.getAsJsonObject(), "children")) {
                    if (districtOid.equals(s(d.getAsJsonObject(), "oid"))) {
                        names.add(s(p.getAsJsonObject(), "text"));
                        names.add(s(c.getAsJsonObject(), "text"));
                        names.add(s(d.getAsJsonObject(), "text"));
                        return names;
                    }
                }
            }
        }
        return names;
    }

    /** Copies the address fields of the request into target; an error text when one is wrong. */
    private static String fillAddress(State st, JsonObject target, Request req) {
        String name = req.str("personName").trim();
        String phone = req.str("phone").trim();
        String detail = req.str("detailAddress").trim();
        String location = req.str("locationOid").trim();
        if (name.isEmpty()) {
            return "收货人不能为空";
        }
        if (!PHONE.matcher(phone).matches()) {
            return "手机号码格式不正确";
        }
        if (location.isEmpty() || locationName(st, location).size() == 0) {
            return "请选择所在地区";
        }
        if (detail.isEmpty()) {
            return "详细地址不能为空";
        }
        target.addProperty("personName", name);
        target.addProperty("phone", phone);
        target.addProperty("locationOid", location);
        target.addProperty("detailAddress", detail);
        target.addProperty("defaultStatus", "yes".equals(req.param("defaultStatus")) ? "yes" : "no");
        return null;
    }

    private static JsonObject findAddress(JsonArray list, String oid) {
        for (JsonElement e : list) {
            if (oid.equals(s(e.getAsJsonObject(), "oid"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void clearDefault(JsonArray list) {
        for (JsonElement e : list) {
            e.getAsJsonObject().addProperty("defaultStatus", "no");
        }
    }
}
