// Stand-in for the app's server (its backend can't be had): tenants, tables, ids, codes, times and the shared list/get/create/update/delete work.
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import server.StubServer.Fail;
import server.StubServer.Reply;
import server.StubServer.Req;

final class Store {
    static final ObjectMapper M = new ObjectMapper();
    static final TimeZone TZ = TimeZone.getTimeZone("GMT+08:00");

    static final String VIPS = "tenant/vips", SUPPLIERS = "tenant/suppliers", EMPLOYEES = "tenant/employees",
            PRODUCTS = "tenant/products", TEMPLATES = "tenant/product-templates", PACKAGES = "tenant/product-packages",
            BATCHES = "supply-batches", SALES = "tenant/sales", SUPPLIES = "tenant/supplies",
            BALANCES = "tenant/supply-balances", SZS = "tenant/supplier-szs", SZ_TYPES = "tenant/supplier-sz-types",
            NOTICES = "tenant/notice-orders", WECHAT = "tenant-wechat", SUPPLIER_WECHAT = "tenant-wechat/supplier",
            VIP_WECHATS = "tenant/r-vip-wechats", SUPPLIER_WECHATS = "tenant/r-supplier-wechats",
            SHIFTS = "tenant/shifts", INVENTORIES = "tenant/inventories", SHARES = "tenant/shares",
            ANNOUNCEMENTS = "tenant/announcements";

    /** Tables listed by px (or code), not by time. */
    static final Set<String> MASTER = new HashSet<>(Arrays.asList(VIPS, SUPPLIERS, EMPLOYEES, PRODUCTS, TEMPLATES,
            PACKAGES, SZ_TYPES));
    /** Query keys that page, sort or steer a list instead of naming a field to match. */
    static final Set<String> STEER = new HashSet<>(Arrays.asList("pageSize", "pageIndex", "px", "pt", "st", "et",
            "kw", "keyword", "sortType", "sortField", "withDefault", "enableFlag", "mlMode", "dzType", "time",
            "batchState", "supplier", "deviceCode", "lstmp", "description"));
    /** Fields the server keeps itself: an update from a device leaves them alone. */
    static final List<String> OWN = Arrays.asList("accountBalance", "didBalanceClear", "lastBalanceClearTime",
            "wechatCount", "createdTime", "createdTimestamp", "px", "delFlag", "inventoryCount", "inventoryWeight",
            "saleCount", "saleWeight", "saleMoney", "supplyBatchState");
    static final String[] STAT = {"saleMoney", "realMoney", "payMoney", "qkMoney", "szMoney", "mlMoney", "dxMoney",
            "hsMoney", "preYhMoney", "payDiscountMoney", "primeMoney", "totalMoney", "saleCount", "saleWeight",
            "inventoryCount", "inventoryWeight", "jyMoney", "totalRealMoney", "saleMoney2"};
    static final String[][] ALIAS = {{"productCount", "saleCount"}, {"productWeight", "saleWeight"},
            {"totalCount", "supplyCount"}, {"totalWeight", "supplyWeight"}, {"totalMoney", "supplyMoney"},
            {"totalRealMoney", "realMoney"}};

    static final Map<String, Tenant> tenants = new LinkedHashMap<>();
    static final Map<String, Session> sessions = new HashMap<>();
    /** phone or email + "|" + operateType -> {code, captchaId}; the last code sent to each address. */
    static final Map<String, String[]> captchas = new HashMap<>();
    static final Map<String, Object[]> files = new HashMap<>();
    /** The app release the platform offers (type 6 = this app, appType A). */
    static final ObjectNode upgrade = M.createObjectNode();
    static final Map<String, String> qrTickets = new HashMap<>();
    static long lastId = 1000000, lastTick;

    static void reset() {
        tenants.clear();
        sessions.clear();
        captchas.clear();
        files.clear();
        qrTickets.clear();
        upgrade.removeAll();
        upgrade.put("versionCode", 251).put("appType", "A").put("type", 6);
    }

    static final class Session {
        final Tenant t;
        String employeeId;

        Session(Tenant t, String employeeId) {
            this.t = t;
            this.employeeId = employeeId;
        }
    }

    static final class Tenant {
        final String id = newId();
        String password;
        long clearedAt;
        String clearKey;
        final ObjectNode info = M.createObjectNode(), config = M.createObjectNode(), params = M.createObjectNode();
        long infoTs, configTs, paramsTs;
        final Map<String, Table> tables = new HashMap<>();
        final Map<String, Integer> daySeq = new HashMap<>();
        final Map<String, String> devices = new HashMap<>();
        final Map<String, Long> synced = new HashMap<>();

        Table t(String name) {
            return tables.computeIfAbsent(name, Table::new);
        }

        /** Document number: prefix (the document type, e.g. XS, JH, DXHS) + day + number of the day. */
        String docNo(String prefix) {
            String day = fmt(now(), "yyyyMMdd");
            int n = daySeq.merge(prefix + day, 1, Integer::sum);
            return prefix + day + String.format("%04d", n);
        }

        ObjectNode employee(String id) {
            return t(EMPLOYEES).get(id);
        }
    }

    static final class Table {
        final String name;
        final Map<String, ObjectNode> rows = new LinkedHashMap<>();
        final Map<String, Long> ts = new HashMap<>();

        Table(String name) {
            this.name = name;
        }

        ObjectNode get(String id) {
            return id == null ? null : rows.get(id);
        }

        ObjectNode put(ObjectNode row) {
            rows.put(row.get("id").asText(), row);
            touch(row);
            return row;
        }

        void touch(ObjectNode row) {
            ts.put(row.get("id").asText(), tick());
        }

        List<ObjectNode> live() {
            List<ObjectNode> l = new ArrayList<>();
            for (ObjectNode o : rows.values()) if (!o.path("delFlag").asBoolean(false)) l.add(o);
            return l;
        }

        ObjectNode find(String field, String value) {
            for (ObjectNode o : live()) if (value != null && value.equals(str(o, field))) return o;
            return null;
        }
    }

    static String newId() {
        return String.valueOf(++lastId);
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static long now() {
        return System.currentTimeMillis();
    }

    /** Strictly rising change stamp, so a sync after a change always sees it. */
    static long tick() {
        lastTick = Math.max(lastTick + 1, now());
        return lastTick;
    }

    static String fmt(long ms) {
        return fmt(ms, "yyyy-MM-dd HH:mm:ss");
    }

    static String fmt(long ms, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TZ);
        return f.format(ms);
    }

    /** Reads a time sent as milliseconds or as a date text; null, "" and "0" mean no time. */
    static Long time(String s) {
        if (s == null || s.isEmpty() || s.equals("0") || s.equals("null")) return null;
        if (s.matches("-?\\d{9,}")) return Long.parseLong(s);
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
                "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"}) {
            SimpleDateFormat f = new SimpleDateFormat(p);
            f.setTimeZone(TZ);
            f.setLenient(false);
            try {
                return f.parse(s).getTime();
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    static Long time(JsonNode n) {
        if (n == null || n.isNull() || n.isMissingNode()) return null;
        return n.isNumber() ? (Long) n.asLong() : time(n.asText());
    }

    static long dayStart(long ms) {
        return time(fmt(ms, "yyyy-MM-dd"));
    }

    static double num(JsonNode o, String f) {
        JsonNode v = o == null ? null : o.get(f);
        if (v == null || v.isNull()) return 0;
        if (v.isNumber()) return v.asDouble();
        try {
            return Double.parseDouble(v.asText());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(JsonNode o, String f) {
        JsonNode v = o == null ? null : o.get(f);
        return v == null || v.isNull() || v.asText().isEmpty() ? null : v.asText();
    }

    static double r2(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static ArrayNode arr(JsonNode o, String f) {
        JsonNode v = o == null ? null : o.get(f);
        return v instanceof ArrayNode ? (ArrayNode) v : M.createArrayNode();
    }

    static ObjectNode obj(JsonNode n) {
        if (!(n instanceof ObjectNode)) throw new Fail("data.error.000", "数据异常");
        return (ObjectNode) n;
    }

    /** Copies the body's fields onto a row, leaving out nulls, the id and what only the device holds. */
    static ObjectNode merge(ObjectNode row, JsonNode body) {
        body.fields().forEachRemaining(e -> {
            String k = e.getKey();
            if (!k.equals("id") && !k.equals("innerId") && !k.endsWith("ToOne") && !k.endsWith("ToMany")
                    && !e.getValue().isNull()) row.set(k, e.getValue());
        });
        return row;
    }

    /** A new row: an id, its creation time and stamp, and the body's fields. */
    static ObjectNode fresh(Req r, JsonNode body) {
        ObjectNode o = merge(M.createObjectNode(), body == null ? M.createObjectNode() : body);
        o.put("id", newId());
        Long at = time(o.get("createdTime"));
        long ms = at == null ? now() : at;
        o.put("createdTime", fmt(ms)).put("createdTimestamp", ms).put("modifiedTime", fmt(now()));
        return o;
    }

    /** A new document, signed with the employee of the session. */
    static ObjectNode signed(Req r, JsonNode body) {
        ObjectNode o = fresh(r, body);
        o.remove("modifiedTime"); // on a document it marks a revision (改)
        if (r.emp != null) o.put("createdUser", str(r.emp, "id")).put("employeeCode", str(r.emp, "employeeCode"))
                .put("employeeName", str(r.emp, "employeeName"));
        return o;
    }

    static int nextPx(Table t) {
        int px = 0;
        for (ObjectNode o : t.rows.values()) px = Math.max(px, (int) num(o, "px"));
        return px + 1;
    }

    /** The next numeric code after the highest one in use, from 1001. */
    static String nextCode(Collection<ObjectNode> rows, String field) {
        long max = 1000;
        for (ObjectNode o : rows) {
            String c = str(o, field);
            if (c != null && c.matches("\\d{1,15}")) max = Math.max(max, Long.parseLong(c));
        }
        return String.valueOf(max + 1);
    }

    // ---- shared list work: filter, sort, page, statistics, children --------------------------------------------

    static Reply list(Req r, Collection<ObjectNode> src, String table) {
        boolean master = MASTER.contains(table);
        String kw = r.p("kw") != null ? r.p("kw") : r.p("keyword");
        Long st = time(r.p("st")), et = time(r.p("et"));
        List<ObjectNode> rows = new ArrayList<>();
        for (ObjectNode o : src) {
            if (o.path("delFlag").asBoolean(false)) continue;
            if ("true".equals(r.p("enableFlag")) && !o.path("enableFlag").asBoolean(true)) continue;
            if ("0".equals(r.p("withDefault")) && ("0000".equals(str(o, "vipCode")) || "0000".equals(str(o, "supplierCode"))))
                continue;
            if (kw != null && !contains(o, kw)) continue;
            Long ts = time(o.get("createdTimestamp"));
            if ((st != null || et != null) && (ts == null || st != null && ts < st || et != null && ts > et)) continue;
            if (matches(r, o)) rows.add(o);
        }
        Reply rep = page(r, rows, master);
        if (INVENTORIES.equals(table)) rep.total = (long) rows.size(); // the stock-count list always reads its total
        if (r.on("Lcyg-Query-Stat")) rep.statistics = stat(rows, SUPPLIERS.equals(table));
        // WeChat users: totalCount is how many of them are bound (the screens' 绑定 count).
        if (rep.statistics != null && (table.equals(WECHAT) || table.equals(SUPPLIER_WECHAT)))
            rep.statistics.put("totalCount", rows.stream().filter(o -> o.has(table.equals(WECHAT) ? "vipId" : "supplierId")).count());
        return rep;
    }

    /** Sorts and pages rows already chosen; total and children follow the request's headers. */
    static Reply page(Req r, List<ObjectNode> rows, boolean master) {
        String sortType = r.p("sortType"), sortField = r.p("sortField");
        Comparator<ObjectNode> by;
        if (r.p("px") != null || master && sortField == null) {
            by = Comparator.comparingDouble((ObjectNode o) -> num(o, "px")).thenComparing(o -> str(o, "id"));
            if (r.p("px") != null) rows.removeIf(o -> num(o, "px") <= Double.parseDouble(r.p("px")));
        } else if (sortField != null) {
            by = Comparator.comparingDouble(o -> num(o, sortField));
            if ("desc".equals(sortType)) by = by.reversed();
        } else {
            by = Comparator.comparingDouble(o -> num(o, "createdTimestamp"));
            if (!"asc".equals(sortType)) by = by.reversed();
            Long pt = time(r.p("pt"));
            if (pt != null) {
                boolean asc = "asc".equals(sortType);
                rows.removeIf(o -> asc ? num(o, "createdTimestamp") <= pt : num(o, "createdTimestamp") >= pt);
            }
        }
        rows.sort(by);
        int n = rows.size();
        int size = r.p("pageSize") == null ? Math.max(n, 1) : Integer.parseInt(r.p("pageSize"));
        int index = r.p("pageIndex") == null ? 1 : Math.max(1, Integer.parseInt(r.p("pageIndex")));
        int from = Math.min(n, (index - 1) * size);
        ArrayNode data = M.createArrayNode();
        for (ObjectNode o : rows.subList(from, Math.min(n, from + size))) data.add(out(r, o));
        Reply rep = new Reply(data);
        if (r.on("Lcyg-Query-Count")) rep.total = (long) n;
        return rep;
    }

    /** Leaves out the children (product, pay, sz) that Lcyg-Request-Items does not ask for, when it is sent. */
    static ObjectNode out(Req r, ObjectNode o) {
        Set<String> items = r.items();
        if (items == null) return o;
        ObjectNode c = o.deepCopy();
        if (!items.contains("product")) c.remove("productList");
        if (!items.contains("pay")) c.remove("payList");
        if (!items.contains("sz")) c.remove("szList");
        return c;
    }

    static boolean contains(ObjectNode o, String kw) {
        String k = kw.toLowerCase();
        var it = o.fields();
        while (it.hasNext()) {
            JsonNode v = it.next().getValue();
            if (v.isTextual() && v.asText().toLowerCase().contains(k)) return true;
        }
        return false;
    }

    /** Every other query key names a field: the row must hold one of its comma-separated values. */
    static boolean matches(Req r, ObjectNode o) {
        for (String k : r.q.keySet()) {
            String v = r.p(k);
            // A state outside the document states (0, 1, 2, 3, 9) is a screen's "all".
            if (v == null || STEER.contains(k) || k.equals("state") && !v.matches("[01239](,[01239])*")) continue;
            // A debt document is listed under each payment that paid some of it.
            if (k.equals("payId") && o.path("payParts").has(v)) continue;
            JsonNode f = o.get(k);
            if (f == null || f.isNull()) return false;
            boolean any = false;
            for (String one : v.split(",")) any |= same(f, one);
            if (!any) return false;
        }
        return true;
    }

    static boolean same(JsonNode f, String v) {
        if (f.asText().equals(v)) return true;
        try {
            return f.isNumber() && f.asDouble() == Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Sums of the rows' money and quantity fields under the app's Statistics names, and their count. */
    static ObjectNode stat(List<ObjectNode> rows, boolean supplierSide) {
        ObjectNode s = M.createObjectNode();
        Map<String, Double> sum = new LinkedHashMap<>();
        for (ObjectNode o : rows) {
            for (String f : STAT) if (o.has(f)) sum.merge(f, num(o, f), Double::sum);
            for (String[] a : ALIAS) if (o.has(a[0])) sum.merge(a[1], num(o, a[0]), Double::sum);
            if (o.has("accountBalance")) {
                double b = num(o, "accountBalance") * (supplierSide ? 1 : -1);
                sum.merge(b > 0 ? "debtMoney" : "depositMoney", Math.abs(b), Double::sum);
            }
        }
        sum.putIfAbsent("debtMoney", 0d);
        sum.putIfAbsent("depositMoney", 0d);
        // every sum is answered, 0 when no row carries it (screens read them without a null check)
        for (String f : STAT) sum.putIfAbsent(f, 0d);
        sum.forEach((k, v) -> s.put(k, r2(v)));
        s.put("recordCount", rows.size()).put("itemCount", rows.size());
        return s;
    }

    // ---- plain resources: list / get / create / update / delete -------------------------------------------------

    static void routes() {
        StubServer.on("GET", "tenant/suppliers/basic", r -> list(r, r.t.t(SUPPLIERS).live(), SUPPLIERS));
        StubServer.on("GET", "tenant/vips/basic", r -> list(r, r.t.t(VIPS).live(), VIPS));
        StubServer.on("GET", "tenant/notice-orders/web", r -> list(r, r.t.t(NOTICES).live(), NOTICES));
        StubServer.on("PATCH", "tenant/products/batch", r -> {
            for (JsonNode one : r.body) update(r, PRODUCTS, one);
            return null;
        });
        StubServer.on("GET", "tenant/codes/gencode", r -> {
            String type = r.p("codeType");
            if ("VIP".equals(type)) return nextCode(r.t.t(VIPS).live(), "vipCode");
            if ("SUPPLIER".equals(type)) return nextCode(r.t.t(SUPPLIERS).live(), "supplierCode");
            if ("EMPLOYEE".equals(type)) return nextCode(r.t.t(EMPLOYEES).live(), "employeeCode");
            if ("PRODUCT".equals(type)) return nextCode(r.t.t(TEMPLATES).live(), "productCode");
            throw new Fail("data.error.000", "未知编码类型");
        });
        StubServer.on("GET", "tenant/codes/product/gencode", r -> {
            List<ObjectNode> own = new ArrayList<>();
            for (ObjectNode o : r.t.t(TEMPLATES).live()) if (r.p("supplierId").equals(str(o, "supplierId"))) own.add(o);
            return nextCode(own, "productCode");
        });
        // Plain resources come last, after the specific paths that share their first segments.
        // tenant-wechat/supplier before tenant-wechat, whose tenant-wechat/{} would take its list.
        for (String t : new String[]{VIPS, SUPPLIERS, EMPLOYEES, TEMPLATES, PACKAGES, SZ_TYPES, NOTICES, SUPPLIER_WECHAT,
                WECHAT, INVENTORIES, PRODUCTS, ANNOUNCEMENTS}) {
            StubServer.on("GET", t, r -> list(r, r.t.t(t).live(), t));
            StubServer.on("GET", t + "/{}", r -> get(r, t, r.seg(r.seg.length - 1)));
            StubServer.on("POST", t, r -> create(r, t));
            StubServer.on("PATCH", t, r -> str(obj(r.body), "id") == null ? create(r, t) : update(r, t, r.body));
            StubServer.on("DELETE", t + "/{}", r -> remove(r, t));
        }
    }

    static ObjectNode get(Req r, String table, String id) {
        ObjectNode o = r.t.t(table).get(id);
        if (o == null || o.path("delFlag").asBoolean(false)) throw new Fail("data.error.000", "记录不存在");
        return out(r, o);
    }

    /** POST makes a row; a POST naming a stored id updates it, as a PATCH without an id creates one (the app mixes them). */
    static Object create(Req r, String table) {
        Table t = r.t.t(table);
        if (t.get(str(obj(r.body), "id")) != null) return update(r, table, r.body);
        ObjectNode o = fresh(r, obj(r.body));
        if (!o.has("enableFlag")) o.put("enableFlag", true);
        o.put("delFlag", false);
        if (table.equals(VIPS) || table.equals(SUPPLIERS) || table.equals(TEMPLATES)) o.put("px", nextPx(t));
        if (table.equals(VIPS) || table.equals(SUPPLIERS)) o.put("accountBalance", 0d).put("wechatCount", 0);
        if (table.equals(TEMPLATES) && str(o, "supplierId") != null && r.t.t(SUPPLIERS).get(str(o, "supplierId")) == null)
            throw new Fail("data.error.000", "货主不存在");
        if (table.equals(NOTICES)) order(r, o);
        if ((table.equals(WECHAT) || table.equals(SUPPLIER_WECHAT)) && !o.has("wechatId")) o.put("wechatId", str(o, "id"));
        t.put(o);
        // The employee and package screens read back the new id alone, the others the stored row.
        return table.equals(EMPLOYEES) || table.equals(PACKAGES) ? str(o, "id") : o;
    }

    /** An order from the customers' mini program, pending (2): its number, the customer and each line's product named. */
    static void order(Req r, ObjectNode o) {
        ObjectNode vip = r.t.t(VIPS).get(str(o, "vipId"));
        o.put("orderCode", r.t.docNo("DD")).put("state", 2).put("vipCode", str(vip, "vipCode"))
                .put("vipName", str(vip, "vipName")).put("vipMobilePhone", str(vip, "mobilePhone"));
        int px = 0;
        for (JsonNode l : arr(o, "productList")) {
            ObjectNode line = (ObjectNode) l, p = r.t.t(PRODUCTS).get(str(line, "productId"));
            line.put("id", newId()).put("orderId", str(o, "id")).put("px", px++);
            if (p != null) line.put("productName", str(p, "productName")).put("productCode", str(p, "productCode"))
                    .put("supplierName", str(p, "supplierName")).put("supplyBatchCode", str(p, "supplyBatchCode"))
                    .put("productSaleMode", (int) num(p, "saleMode"));
        }
    }

    static ObjectNode update(Req r, String table, JsonNode body) {
        Table t = r.t.t(table);
        ObjectNode o = t.get(str(obj(body), "id"));
        if (o == null) throw new Fail("data.error.000", "记录不存在");
        ObjectNode in = obj(body).deepCopy();
        in.remove(OWN);
        merge(o, in).put("modifiedTime", fmt(now()));
        t.touch(o);
        return o;
    }

    static Object remove(Req r, String table) {
        Table t = r.t.t(table);
        ObjectNode o = t.get(r.seg(r.seg.length - 1));
        if (o == null) throw new Fail("data.error.000", "记录不存在");
        if ("0000".equals(str(o, "employeeCode")) || "0000".equals(str(o, "vipCode")))
            throw new Fail("data.error.000", "默认记录不能删除");
        o.put("delFlag", true);
        t.touch(o);
        return null;
    }
}
