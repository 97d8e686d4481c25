// Stand-in for the app's server (its backend can't be had): sign-in, captcha, tenant account, sync, shifts, uploads, shares and WeChat links.
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import server.StubServer.Fail;
import server.StubServer.Raw;
import server.StubServer.Reply;
import server.StubServer.Req;

import static server.Store.*;

final class Auth {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Sync sections in the order the app applies them, with their tables. */
    private static final String[][] SECTIONS = {{"Employee", EMPLOYEES}, {"Supplier", SUPPLIERS}, {"SupplyBatch", BATCHES},
            {"ProductPackage", PACKAGES}, {"ProductTemplate", TEMPLATES}, {"Product", PRODUCTS}, {"Vip", VIPS},
            {"SzType", SZ_TYPES}, {"NoticeOrder", NOTICES}};

    /** Permission groups an employee can be given (codes as enums/PermissionType holds them). */
    private static final String[][][] PERMISSIONS = {
            {{"sale", "收银"}, {"sale_ml", "抹零"}, {"sale_zdzr", "整单折让"}, {"bd", "补单"}, {"order_edit", "修改单据"}, {"zf", "作废单据"}},
            {{"vip_js", "客户结算"}, {"vip_cz", "客户充值"}, {"vip_edit", "客户编辑"}},
            {{"supply", "进货上架"}, {"supplier_js", "货主结算"}, {"supplier_edit", "货主编辑"}, {"supplier_sz", "货主支出"},
                    {"dx_hs", "下架核算"}, {"dx_xj", "商品下架"}},
            {{"inventory_check", "库存盘点"}, {"product_price_edit", "修改商品价格"}, {"logoff", "账户注销"}}};

    // values are 1-based positions: the industry dialog selects the stored value minus one
    private static final String[][] INDUSTRIES = {{"水果", "1"}, {"蔬菜", "2"}, {"水产", "3"},
            {"肉禽蛋", "4"}, {"粮油副食", "5"}, {"其他", "6"}};

    static void routes() {
        StubServer.open("GET", "captcha/phone", r -> sendCaptcha(r.p("mobilePhone"), r.p("operateType")));
        StubServer.open("POST", "tenant/client/login", Auth::passwordLogin);
        StubServer.open("POST", "tenant/client/captcha/login", Auth::captchaLogin);
        StubServer.open("POST", "tenant/client/employee/login", Auth::employeeLogin);
        StubServer.open("PATCH", "platform/tenant/reset-password", r -> {
            Store.Tenant t = tenantOf(checkCaptcha(null, "RESET_PW", r.p("captcha"), true));
            setPassword(t, r.p("password"));
            return null;
        });
        StubServer.open("GET", "platform/upgrade", r -> upgrade);
        StubServer.open("GET", "platform/urls", r -> M.createObjectNode().put("referrerUrl", "https://api.example/api/platform/referrers"));
        StubServer.open("GET", "platform/referrers", r -> {
            ArrayNode a = M.createArrayNode();
            for (Store.Tenant t : tenants.values()) a.add(str(t.info, "username"));
            return a;
        });
        StubServer.open("POST", "platform/tenant/register", r -> {
            checkCaptcha(r.p("mobilePhone"), "REGISTER", r.p("captcha"), true);
            if (tenantOf(r.p("username")) != null || tenantOf(r.p("mobilePhone")) != null)
                throw new Fail("data.error.000", "账号或手机号已注册");
            register(r.p("username"), r.p("password")).info.put("mobilePhone", r.p("mobilePhone"));
            return null;
        });
        StubServer.open("GET", "platform/upgrade/qrcode", r -> Base64.getEncoder().encodeToString(
                png(String.valueOf(upgrade.get("versionCode")) + r.p("appType"), r.p("size") == null ? 200 : Integer.parseInt(r.p("size")))));
        StubServer.open("GET", "files/{}/{}", r -> {
            Object[] f = files.get(r.seg(1));
            if (f == null) throw new Fail("data.error.000", "文件不存在");
            return new Raw((String) f[0], (byte[]) f[1]);
        });
        StubServer.open("GET", "tenant/shares/{}", r -> {
            for (Store.Tenant t : tenants.values()) if (t.t(SHARES).get(r.seg(2)) != null) return t.t(SHARES).get(r.seg(2));
            throw new Fail("data.error.000", "分享不存在");
        });
        StubServer.on("POST", "tenant/qrcode/login", r -> {
            if (r.p("ticket") == null) throw new Fail("login.000001", "二维码无效");
            qrTickets.put(r.p("ticket"), r.t.id);
            return null;
        });
        StubServer.on("GET", "tenant/logout", r -> {
            sessions.remove(r.token);
            return null;
        });
        StubServer.on("GET", "check-token", r -> null);
        StubServer.on("GET", "tenant/sync-data", Auth::sync);
        StubServer.on("POST", "tenant/shifts", r -> {
            ArrayNode ids = M.createArrayNode();
            for (JsonNode s : r.body) {
                if (str(s, "id") == null) continue;
                ObjectNode o = merge(M.createObjectNode(), s);
                o.put("id", str(s, "id"));
                r.t.t(SHIFTS).put(o);
                ids.add(str(s, "id"));
            }
            return ids;
        });
        StubServer.on("POST", "tenant/upload", r -> {
            if (r.file == null) throw new Fail("data.error.000", "没有文件");
            return store(r, r.fileType, r.file, r.fileName);
        });
        StubServer.on("GET", "tenant/employees/current", r -> r.emp);
        StubServer.on("GET", "tenant/employees/{}/permission", Auth::permissions);
        StubServer.on("GET", "platform/tenant", r -> r.t.info);
        StubServer.on("PATCH", "platform/tenant", r -> {
            ObjectNode body = obj(r.body).deepCopy();
            body.remove(Arrays.asList("tenantId", "username", "password", "openId", "createdTime", "expireDate"));
            merge(r.t.info, body);
            r.t.infoTs = tick();
            return r.t.info;
        });
        StubServer.on("PATCH", "platform/tenant/config", r -> {
            obj(r.body).fields().forEachRemaining(e -> r.t.config.put(e.getKey(), e.getValue().asText()));
            r.t.configTs = tick();
            return r.t.config;
        });
        StubServer.on("GET", "platform/dicts", r -> {
            ArrayNode a = M.createArrayNode();
            if ("industry".equals(r.p("dictCode")))
                for (int i = 0; i < INDUSTRIES.length; i++)
                    a.addObject().put("dictName", INDUSTRIES[i][0]).put("dictValue", INDUSTRIES[i][1]).put("index", i);
            return a;
        });
        StubServer.on("PATCH", "platform/tenant/password", r -> {
            if (!r.t.password.equals(r.p("oldPassword"))) throw new Fail("login.000002", "原密码错误");
            setPassword(r.t, r.p("newPassword"));
            return null;
        });
        StubServer.on("GET", "platform/tenant/val-password", r -> {
            if (!r.t.password.equals(r.p("password"))) throw new Fail("login.000002", "密码错误");
            return null;
        });
        StubServer.on("GET", "captcha/phone/user", r -> sendCaptcha(
                r.p("mobilePhone") != null ? r.p("mobilePhone") : str(r.t.info, "mobilePhone"), r.p("operateType")));
        StubServer.on("GET", "captcha/email/user", r -> sendCaptcha(r.p("email"), "bind"));
        StubServer.on("GET", "captcha/validation/user", r -> {
            checkCaptcha(str(r.t.info, "mobilePhone"), r.p("operateType"), r.p("captcha"), false);
            return null;
        });
        StubServer.on("PATCH", "platform/tenant/binding-phone", r -> {
            checkCaptcha(r.p("mobilePhone"), "bind", r.p("captcha"), true);
            if (tenantOf(r.p("mobilePhone")) != null) throw new Fail("data.error.000", "该手机号已注册");
            r.t.info.put("mobilePhone", r.p("mobilePhone"));
            r.t.infoTs = tick();
            return null;
        });
        StubServer.on("PATCH", "platform/tenant/binding-email", r -> {
            checkCaptcha(r.p("email"), "bind", r.p("captcha"), true);
            r.t.info.put("email", r.p("email"));
            r.t.infoTs = tick();
            return null;
        });
        StubServer.on("DELETE", "platform/tenant/reset", r -> {
            if (!r.t.password.equals(r.p("password"))) throw new Fail("login.000002", "密码错误");
            checkCaptcha(str(r.t.info, "mobilePhone"), "RESET", r.p("captcha"), true);
            clear(r.t, r.p("operateType"));
            return null;
        });
        StubServer.on("DELETE", "platform/tenant/delete", r -> {
            if (!r.t.password.equals(r.p("password"))) throw new Fail("login.000002", "密码错误");
            checkCaptcha(str(r.t.info, "mobilePhone"), "delete", r.p("captcha"), true);
            tenants.remove(r.t.id);
            sessions.values().removeIf(s -> s.t == r.t);
            return null;
        });
        StubServer.on("GET", "tenant/shares/{}/today/url", Auth::share);
        StubServer.on("GET", "tenant-wechat/wxa/wxacode", r -> code(r, "wxacodeUrl", "vip"));
        StubServer.on("GET", "tenant-wechat/wxa/supplier/wxacode", r -> code(r, "supplierWxacodeUrl", "supplier"));
        StubServer.on("POST", "tenant/r-vip-wechats", r -> bind(r, VIP_WECHATS, WECHAT, VIPS, "vip", null));
        StubServer.on("PATCH", "tenant/r-vip-wechats", r -> bind(r, VIP_WECHATS, WECHAT, VIPS, "vip", r.p("id")));
        StubServer.on("DELETE", "tenant/r-vip-wechats/{}", r -> unbind(r, VIP_WECHATS, WECHAT, VIPS, "vip"));
        StubServer.on("POST", "tenant/r-supplier-wechats", r -> bind(r, SUPPLIER_WECHATS, SUPPLIER_WECHAT, SUPPLIERS, "supplier", null));
        StubServer.on("PATCH", "tenant/r-supplier-wechats", r -> bind(r, SUPPLIER_WECHATS, SUPPLIER_WECHAT, SUPPLIERS, "supplier", r.p("id")));
        StubServer.on("DELETE", "tenant/r-supplier-wechats/{}", r -> unbind(r, SUPPLIER_WECHATS, SUPPLIER_WECHAT, SUPPLIERS, "supplier"));
    }

    // ---- sign-in ---------------------------------------------------------------------------------------------

    static Store.Tenant tenantOf(String user) {
        if (user == null) return null;
        for (Store.Tenant t : tenants.values())
            if (user.equals(str(t.info, "username")) || user.equals(str(t.info, "mobilePhone"))) return t;
        return null;
    }

    /** A new tenant, as a registration makes it: its admin employee "0000" and the walk-in customer "0000". */
    static Store.Tenant register(String user, String password) {
        Store.Tenant t = new Store.Tenant();
        t.password = password;
        long now = now();
        t.info.put("tenantId", t.id).put("username", user).put("tenantName", user).put("openId", token())
                .put("createdTime", fmt(now));
        if (user.matches("1\\d{10}")) t.info.put("mobilePhone", user);
        t.params.put("UPGRADE_URL", "https://platform.example/api/platform/upgrade");
        // the SMS top-up page the account screen opens in a browser
        t.params.put("MSG_RECHARGE_URL", "https://platform.example/recharge.html");
        t.infoTs = t.configTs = t.paramsTs = tick();
        ObjectNode admin = fresh(null, null).put("employeeCode", "0000").put("employeeName", user)
                .put("password", password).put("permission", "").put("allPermission", 1).put("enableFlag", true)
                .put("delFlag", false);
        t.t(EMPLOYEES).put(admin);
        t.t(VIPS).put(fresh(null, null).put("vipCode", "0000").put("vipName", "散客").put("px", 0)
                .put("accountBalance", 0d).put("allowCredit", false).put("enableFlag", true).put("delFlag", false));
        tenants.put(t.id, t);
        return t;
    }

    static void setPassword(Store.Tenant t, String password) {
        if (password == null) throw new Fail("login.000001", "密码不能为空");
        t.password = password;
        ObjectNode admin = t.t(EMPLOYEES).find("employeeCode", "0000");
        admin.put("password", password);
        t.t(EMPLOYEES).touch(admin);
    }

    /** A signed-in device: a token for the session and the fields the app stores. */
    static Reply signedIn(Store.Tenant t, Req r, ObjectNode emp) {
        String device = r.p("device") == null ? "A@" : r.p("device");
        String deviceCode = t.devices.computeIfAbsent(device, d -> t.id + "-" + (t.devices.size() + 1));
        ObjectNode data = emp == null ? M.createObjectNode() : emp.deepCopy();
        data.remove("password");
        data.put("openId", str(t.info, "openId")).put("deviceCode", deviceCode).put("tenantId", t.id)
                .put("tenantName", str(t.info, "tenantName"));
        Reply rep = new Reply(data);
        rep.token = token();
        sessions.put(rep.token, new Store.Session(t, emp == null ? null : str(emp, "id")));
        return rep;
    }

    static Reply passwordLogin(Req r) {
        String user = r.p("username"), password = r.p("password");
        if (user == null || password == null) throw new Fail("login.000001", "请输入账号和密码");
        Store.Tenant t = tenantOf(user);
        // every account has a phone: an unknown phone number is registered with it, an unknown user name is no account
        if (t == null && !user.matches("1\\d{10}")) throw new Fail("login.000010", "账号不存在");
        if (t == null) t = register(user, password);
        else if (!t.password.equals(password)) throw new Fail("login.000002", "账号或密码错误");
        return signedIn(t, r, null);
    }

    static Reply captchaLogin(Req r) {
        String phone = r.p("mobilePhone");
        String[] sent = captchas.get(phone + "|LOGIN");
        if (sent == null || !sent[0].equals(r.p("captcha")) || r.p("captchaId") != null && !sent[1].equals(r.p("captchaId")))
            throw new Fail("login.000002", "验证码错误");
        Store.Tenant t = tenantOf(phone);
        if (t == null) {
            if (r.p("password") == null) throw new Fail("login.100001", "新账号，请设置登录密码");
            t = register(phone, r.p("password"));
        } else if (r.p("password") != null) setPassword(t, r.p("password"));
        captchas.remove(phone + "|LOGIN");
        return signedIn(t, r, null);
    }

    static Reply employeeLogin(Req r) {
        Store.Tenant t = tenantOf(r.p("username"));
        if (t == null) throw new Fail("login.000010", "账号不存在");
        if (!t.password.equals(r.p("password"))) throw new Fail("login.000003", "商户密码已修改，请重新登录");
        String deviceCode = t.devices.get(r.p("device"));
        if (deviceCode != null && t.synced.getOrDefault(deviceCode, 0L) < t.clearedAt)
            throw new Fail("account_clear.000001", "数据已清空，请重新同步");
        ObjectNode emp = t.t(EMPLOYEES).find("employeeCode", r.p("employeeCode"));
        if (emp == null || !emp.path("enableFlag").asBoolean(true))
            throw new Fail("login.000002", "职员不存在或已停用");
        if (!String.valueOf(str(emp, "password")).equals(r.p("employeePassword")))
            throw new Fail("login.000002", "职员密码错误");
        emp.put("lastLoginTime", fmt(now()));
        return signedIn(t, r, emp);
    }

    static String sendCaptcha(String address, String operateType) {
        if (address == null) throw new Fail("login.000001", "请输入手机号");
        String code = String.format("%06d", RANDOM.nextInt(1000000)), id = token();
        captchas.keySet().removeIf(k -> k.startsWith(address + "|"));
        captchas.put(address + "|" + operateType, new String[]{code, id});
        // The code only goes to standard output here, and no text message or email reaches the
        // address. The captcha service this route stands for delivers the code to the phone or
        // mailbox.
        System.out.println("captcha " + operateType + " to " + address + ": " + code);
        return id;
    }

    /** Checks a code sent for this purpose (to this address, or to any when null) and gives its address; used up when spent. */
    static String checkCaptcha(String address, String operateType, String code, boolean spend) {
        for (Iterator<Map.Entry<String, String[]>> it = captchas.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String[]> e = it.next();
            String[] key = e.getKey().split("\\|");
            if ((address == null || key[0].equals(address)) && key[1].equalsIgnoreCase(String.valueOf(operateType))
                    && e.getValue()[0].equals(code)) {
                if (spend) it.remove();
                return key[0];
            }
        }
        throw new Fail("login.000002", "验证码错误");
    }

    // ---- sync --------------------------------------------------------------------------------------------------

    /** What changed since lstmp; a tenant cleared after lstmp answers "f" so the device clears too. */
    static ObjectNode sync(Req r) {
        Store.Tenant t = r.t;
        long since = time(r.p("lstmp")) == null ? 0 : time(r.p("lstmp"));
        boolean first = since <= time("1990-01-02");
        ObjectNode data = M.createObjectNode();
        if (!first && since < t.clearedAt) return data.put("f", true).put("k", t.clearKey);
        if (r.p("deviceCode") != null) t.synced.put(r.p("deviceCode"), tick());
        for (String[] s : SECTIONS) {
            Store.Table table = t.t(s[1]);
            ArrayNode a = M.createArrayNode();
            List<ObjectNode> rows = new ArrayList<>(table.rows.values());
            rows.sort((x, y) -> Long.compare(table.ts.get(str(x, "id")), table.ts.get(str(y, "id"))));
            for (ObjectNode o : rows) if (table.ts.get(str(o, "id")) > since) a.add(o);
            if (a.size() > 0) data.set(s[0], a);
        }
        if (t.infoTs > since) data.set("TenantInfo", t.info);
        if (t.configTs > since) data.set("TenantConfig", t.config);
        if (t.paramsTs > since) data.set("SystemParam", t.params);
        return data;
    }

    /** Clears the documents and stock (CLEAR_SALES) or all data but the defaults; devices learn it on their next sync. */
    static void clear(Store.Tenant t, String key) {
        for (String d : new String[]{SALES, SUPPLIES, BALANCES, SZS, INVENTORIES, PRODUCTS, BATCHES, NOTICES})
            t.tables.remove(d);
        if (!"CLEAR_SALES".equals(key)) for (String m : new String[]{VIPS, SUPPLIERS, EMPLOYEES, TEMPLATES, PACKAGES, SZ_TYPES})
            t.t(m).rows.values().removeIf(o -> !"0000".equals(str(o, "vipCode")) && !"0000".equals(str(o, "employeeCode")));
        for (String p : new String[]{VIPS, SUPPLIERS})
            for (ObjectNode o : t.t(p).live()) {
                o.put("accountBalance", 0d);
                t.t(p).touch(o);
            }
        t.clearedAt = tick();
        t.clearKey = key;
    }

    // ---- employees, files, shares, WeChat -------------------------------------------------------------------

    static Reply permissions(Req r) {
        ObjectNode emp = r.t.employee(r.seg(2));
        if (emp == null) throw new Fail("data.error.000", "职员不存在");
        String has = "," + String.valueOf(str(emp, "permission")).toLowerCase() + ",";
        ArrayNode groups = M.createArrayNode();
        for (String[][] g : PERMISSIONS) {
            ArrayNode a = groups.addArray();
            for (String[] p : g)
                a.addObject().put("code", p[0]).put("name", p[1]).put("desc", "")
                        .put("check", has.contains("," + p[0] + ",")).put("enable", true);
        }
        Reply rep = new Reply(groups);
        rep.others = M.createObjectNode().put("permission", str(emp, "permission"));
        return rep;
    }

    static String store(Req r, String type, byte[] bytes, String name) {
        String id = newId();
        files.put(id, new Object[]{type == null ? "application/octet-stream" : type, bytes});
        return r.base + "files/" + id + "/" + name;
    }

    /** The mini-program code of the tenant: an image made once from its openId and served from here. */
    static String code(Req r, String field, String kind) throws IOException {
        // The image is made here from the openId and kept in the tenant info. WeChat is never
        // called, so a scan cannot lead anywhere.
        if (str(r.t.info, field) == null) {
            r.t.info.put(field, store(r, "image/png", png(str(r.t.info, "openId") + kind, 280), kind + ".png"));
            r.t.infoTs = tick();
        }
        return str(r.t.info, field);
    }

    /** A square image whose cells are the bits of the text's hash, so each text gives its own picture. */
    static byte[] png(String text, int size) throws IOException {
        // The picture is an 8 by 8 grid of black or white cells, one bit of the scrambled hash
        // each, so it encodes nothing a scanner can read. WeChat's wxacode service, by contrast,
        // returns a scannable mini-program code. For example, at size 280 each cell is 35 pixels
        // wide: pixel x=35, y=0 falls in cell (35*8/280)*8 + 0 = 8.
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        long bits = text.hashCode() * 0x9E3779B97F4A7C15L;
        for (int y = 0; y < size; y++)
            for (int x = 0; x < size; x++) {
                int cell = (x * 8 / size) * 8 + (y * 8 / size);
                img.setRGB(x, y, (bits >>> cell & 1) == 1 ? 0x000000 : 0xFFFFFF);
            }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A share link for a statement: the request is stored and served back at the link. */
    static String share(Req r) {
        ObjectNode s = fresh(r, null).put("type", r.seg(2)).put("partyId", r.p("id"));
        if (r.p("st") != null) s.put("st", r.p("st")).put("et", r.p("et"));
        ObjectNode party = r.seg(2).startsWith("vip") ? r.t.t(VIPS).get(r.p("id")) : r.t.t(SUPPLIERS).get(r.p("id"));
        if (party == null) throw new Fail("data.error.000", "对象不存在");
        s.put("name", party.has("vipName") ? str(party, "vipName") : str(party, "supplierName"))
                .put("accountBalance", num(party, "accountBalance"));
        r.t.t(SHARES).put(s);
        return r.base + "tenant/shares/" + str(s, "id");
    }

    /** Links a WeChat user to a customer or supplier (a new link, or a changed one when id is given). */
    static ObjectNode bind(Req r, String links, String users, String parties, String kind, String linkId) {
        ObjectNode user = r.t.t(users).get(r.p("wechatId"));
        ObjectNode party = r.t.t(parties).get(r.p(kind + "Id"));
        if (user == null || party == null) throw new Fail("data.error.000", "绑定对象不存在");
        ObjectNode link = linkId == null ? fresh(r, null) : r.t.t(links).get(linkId);
        if (link == null) throw new Fail("data.error.000", "绑定不存在");
        if (str(link, kind + "Id") != null) count(r, parties, str(link, kind + "Id"), -1);
        link.put("wechatId", str(user, "id")).put(kind + "Id", str(party, "id"));
        r.t.t(links).put(link);
        user.put(kind + "Id", str(party, "id")).put(kind + "Code", str(party, kind + "Code"))
                .put(kind + "Name", str(party, kind + "Name")).put(kind + "WechatId", str(link, "id")).put("state", 1);
        r.t.t(users).touch(user);
        count(r, parties, str(party, "id"), 1);
        // The app keeps the answer's id as the user's link id (vipWechatId / supplierWechatId).
        return link;
    }

    static Object unbind(Req r, String links, String users, String parties, String kind) {
        ObjectNode link = r.t.t(links).get(r.seg(2));
        if (link == null) throw new Fail("data.error.000", "绑定不存在");
        r.t.t(links).rows.remove(str(link, "id"));
        ObjectNode user = r.t.t(users).get(str(link, "wechatId"));
        if (user != null) {
            for (String f : new String[]{"Id", "Code", "Name", "WechatId"}) user.remove(kind + f);
            user.put("state", 0);
            r.t.t(users).touch(user);
        }
        count(r, parties, str(link, kind + "Id"), -1);
        return null;
    }

    static void count(Req r, String parties, String id, int by) {
        ObjectNode p = r.t.t(parties).get(id);
        if (p == null) return;
        p.put("wechatCount", (int) num(p, "wechatCount") + by);
        r.t.t(parties).touch(p);
    }
}
