// Stand-in for the app's server (its backend can't be had): document lists, statements (dz), summaries and overviews summed from the stored documents.
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import server.StubServer.Fail;
import server.StubServer.Reply;
import server.StubServer.Req;

import static server.Store.*;

final class Reports {
    private static final List<String> PAYMENTS = Arrays.asList("HYJS", "HYXDJS", "HYCZ", "HYTK");
    private static final String[] MODES = {"xj", "wzf", "zfb", "ylk", "ye", "sz", "fsz"};
    private static final Map<String, String> NAMES = new LinkedHashMap<>();

    static {
        String[] n = {"XS", "销售", "XT", "销售退货", "HYJS", "结算", "HYXDJS", "选单结算", "HYCZ", "充值", "HYQK", "历史欠款",
                "HYTK", "退款", "JH", "商品上架", "DXXJ", "代销下架", "DXHS", "代销核算", "GSJS", "结算", "GSXDJS", "选单结算",
                "GSTK", "平账", "ZC", "支出"};
        for (int i = 0; i < n.length; i += 2) NAMES.put(n[i], n[i + 1]);
    }

    static void routes() {
        StubServer.on("GET", "tenant/sales", r -> list(r, rows(r, SALES, s -> r.p("mlMode") == null || num(s, "mlMoney") != 0), SALES));
        StubServer.on("GET", "tenant/sales/qk", r -> list(r, rows(r, SALES, s -> "HYQK".equals(str(s, "documentType"))), SALES));
        StubServer.on("GET", "tenant/sales/pay", r -> list(r, rows(r, SALES, s -> PAYMENTS.contains(str(s, "documentType"))), SALES));
        StubServer.on("GET", "tenant/sales/yh", Reports::discounted);
        StubServer.on("GET", "tenant/sales/supplier/{}/mx", Reports::supplierSales);
        StubServer.on("GET", "tenant/sales/dz", r -> statement(r, SALES, true, false));
        StubServer.on("GET", "tenant/sales/dz/day", r -> statement(r, SALES, true, true));
        StubServer.on("GET", "tenant/supply-balances/dz", r -> statement(r, BALANCES, false, false));
        StubServer.on("GET", "tenant/supplies/dz", r -> statement(r, SUPPLIES, false, false));
        StubServer.on("GET", "tenant/supplies", r -> list(r, r.t.t(SUPPLIES).rows.values(), SUPPLIES));
        StubServer.on("GET", "tenant/supplier-szs", r -> list(r, r.t.t(SZS).rows.values(), SZS));
        StubServer.on("GET", "tenant/supply-balances/hs", r -> list(r, rows(r, BALANCES, b -> "DXHS".equals(str(b, "documentType"))), BALANCES));
        StubServer.on("GET", "tenant/supply-balances/pay", r -> list(r, rows(r, BALANCES, b -> String.valueOf(str(b, "documentType")).startsWith("GS")), BALANCES));
        StubServer.on("GET", "tenant/supply-balances/batches", r -> list(r, rows(r, BALANCES, b -> "DXXJ".equals(str(b, "documentType"))), BALANCES));
        StubServer.on("GET", "tenant/supply-balances/xj", r -> list(r, rows(r, BALANCES, b -> "DXXJ".equals(str(b, "documentType"))
                && (r.p("batchState") == null || r.p("batchState").equals(String.valueOf((int) num(r.t.t(BATCHES).get(str(b, "supplyBatchId")), "state"))))), BALANCES));
        StubServer.on("GET", "tenant/vips/dz", r -> accounts(r, false));
        StubServer.on("GET", "tenant/vips/dz/today", r -> accounts(r, true));
        StubServer.on("GET", "tenant/sales/pay/vips", Reports::payVips);
        StubServer.on("GET", "tenant/sales/pay/overview", Reports::payOverview);
        StubServer.on("GET", "tenant/sales/pay/vip/overview", Reports::vipOverview);
        StubServer.on("GET", "tenant/sales/reverse/overview", Reports::reverseOverview);
        StubServer.on("GET", "tenant/sales/supplier/overview", Reports::supplierOverview);
        StubServer.on("GET", "tenant/products", Reports::productSales);
        StubServer.on("GET", "tenant/products/{}/sales", r -> {
            List<ObjectNode> l = lines(r, line -> r.seg(2).equals(str(line, "productId")));
            Reply rep = page(r, l, false);
            if (r.on("Lcyg-Query-Stat")) rep.statistics = stat(l, false);
            return rep;
        });
        StubServer.on("GET", "tenant/products/sales", Reports::productSummary);
        StubServer.on("GET", "tenant/suppliers/basic/sjsp", r -> suppliersSold(r, false));
        StubServer.on("GET", "tenant/suppliers/basic/sale-summary", r -> suppliersSold(r, true));
        StubServer.on("GET", "tenant/supplier-szs/summary", r -> szGroups(r, "szTypeId", "szTypeName", "szTypeCode"));
        StubServer.on("GET", "tenant/supplier-szs/group", r -> szGroups(r, "supplierId", "supplierName", "supplierCode"));
    }

    static List<ObjectNode> rows(Req r, String table, Predicate<ObjectNode> keep) {
        List<ObjectNode> l = new ArrayList<>();
        for (ObjectNode o : r.t.t(table).rows.values()) if (keep.test(o)) l.add(o);
        return l;
    }

    static boolean inRange(Req r, JsonNode d, String field) {
        Long st = time(r.p("st")), et = time(r.p("et")), at = time(d.get(field));
        return at != null && (st == null || at >= st) && (et == null || at <= et);
    }

    /** Normal sales and returns in the asked time range. */
    static List<ObjectNode> sales(Req r) {
        return rows(r, SALES, s -> Docs.normal(s) && inRange(r, s, "createdTimestamp")
                && ("XS".equals(str(s, "documentType")) || "XT".equals(str(s, "documentType"))));
    }

    /** Sale lines of the range, each with its sale's number, customer and time. */
    static List<ObjectNode> lines(Req r, Predicate<JsonNode> keep) {
        List<ObjectNode> l = new ArrayList<>();
        for (ObjectNode s : sales(r))
            for (JsonNode line : arr(s, "productList")) {
                if (!keep.test(line)) continue;
                ObjectNode o = ((ObjectNode) line).deepCopy();
                o.put("saleCode", str(s, "saleCode")).put("saleId", str(s, "id")).put("vipCode", str(s, "vipCode"))
                        .put("vipName", str(s, "vipName")).put("payModes", str(s, "payModes"))
                        .put("employeeName", str(s, "employeeName")).put("createdTimestamp", num(s, "createdTimestamp"))
                        .put("createdTimeStamp", (long) num(s, "createdTimestamp")).put("state", (int) num(s, "state"))
                        .put("totalDiscountMoney", num(s, "mlMoney"));
                l.add(o);
            }
        return l;
    }

    /** Sums a field over rows grouped by a key; each group keeps the first row's fields named in copy. */
    static Map<String, ObjectNode> group(List<ObjectNode> rows, Function<ObjectNode, String> key, String[] copy,
                                         String[][] sums) {
        Map<String, ObjectNode> g = new LinkedHashMap<>();
        for (ObjectNode o : rows) {
            String k = key.apply(o);
            if (k == null) continue;
            ObjectNode e = g.computeIfAbsent(k, x -> {
                ObjectNode n = M.createObjectNode().put("recordCount", 0);
                for (String f : copy) if (o.has(f)) n.set(f, o.get(f));
                return n;
            });
            e.put("recordCount", e.get("recordCount").asInt() + 1);
            for (String[] s : sums) e.put(s[1], r2(num(e, s[1]) + num(o, s[0])));
        }
        return g;
    }

    // ---- lists ------------------------------------------------------------------------------------------------

    static Reply discounted(Req r) {
        List<ObjectNode> l = new ArrayList<>();
        for (ObjectNode s : sales(r)) {
            ObjectNode c = s.deepCopy();
            ArrayNode kept = c.putArray("productList");
            for (JsonNode line : arr(s, "productList"))
                if ((r.p("supplier") == null || r.p("supplier").equals(str(line, "supplierId")) || r.p("supplier").equals(str(line, "supplierName")))
                        && (r.p("carNo") == null || r.p("carNo").equals(str(line, "supplyCarNo")))
                        && (r.p("supplyBatchCode") == null || r.p("supplyBatchCode").equals(str(line, "supplyBatchCode"))))
                    kept.add(line);
            if (kept.size() > 0) l.add(c);
        }
        Reply rep = page(r, l, false);
        if (r.on("Lcyg-Query-Stat")) rep.statistics = stat(l, false);
        return rep;
    }

    static Reply supplierSales(Req r) {
        List<ObjectNode> l = new ArrayList<>();
        for (ObjectNode s : sales(r)) {
            ObjectNode c = s.deepCopy();
            ArrayNode kept = c.putArray("productList");
            double money = 0;
            for (JsonNode line : arr(s, "productList"))
                if (r.seg(3).equals(str(line, "supplierId"))) {
                    kept.add(line);
                    money += num(line, "realMoney");
                }
            if (kept.size() > 0) l.add(c.put("realMoney", r2(money)).put("supplierId", r.seg(3)));
        }
        Reply rep = page(r, l, false);
        if (r.on("Lcyg-Query-Stat")) rep.statistics = stat(l, false);
        return rep;
    }

    // ---- statements -------------------------------------------------------------------------------------------

    /**
     * A customer's or supplier's statement: its documents in force in the range with the running balance, the
     * opening balance before the range and the balance now. dzType 1 keeps the documents not yet paid.
     */
    static Reply statement(Req r, String table, boolean vip, boolean today) {
        String partyId = r.p(vip ? "vipId" : "supplierId");
        ObjectNode party = r.t.t(vip ? VIPS : SUPPLIERS).get(partyId);
        if (party == null) throw new Fail("data.error.000", vip ? "客户不存在" : "货主不存在");
        int dzType = r.p("dzType") == null ? 0 : Integer.parseInt(r.p("dzType"));
        Long st = time(r.p("st")), et = time(r.p("et"));
        if (today) st = dayStart(now());
        else if (st == null && dzType != 1) st = time(party.get("lastBalanceClearTime"));
        List<ObjectNode> docs = table.equals(SUPPLIES)
                ? rows(r, SUPPLIES, d -> Docs.normal(d) && partyId.equals(str(d, "supplierId")))
                : Docs.ledger(r.t, vip, partyId);
        docs.sort((a, b) -> Double.compare(num(a, "createdTimestamp"), num(b, "createdTimestamp")));
        double running = 0, opening = 0;
        List<ObjectNode> l = new ArrayList<>();
        for (ObjectNode d : docs) {
            double e = table.equals(SUPPLIES) ? 0 : Docs.effect(d, vip), at = num(d, "createdTimestamp");
            running = r2(running + e);
            if (st != null && at < st) {
                opening = running;
                continue;
            }
            if (et != null && at > et || dzType == 1 && !Docs.open(d, vip)) continue;
            double debt = vip ? -e : e;
            l.add(d.deepCopy().put("balanceAfter", running).put("plusMoney", r2(Math.max(debt, 0)))
                    .put("minusMoney", r2(Math.max(-debt, 0))));
        }
        List<ObjectNode> all = new ArrayList<>(l);
        if (r.p("sortType") == null) r.q.put("sortType", "asc");
        Reply rep = page(r, l, false);
        if (r.on("Lcyg-Query-Stat")) rep.statistics = stat(all, !vip).put("qc", opening);
        long from = st != null ? st : all.isEmpty() ? now() : (long) num(all.get(0), "createdTimestamp");
        long to = et != null ? et : now();
        rep.st = rep.startTime = fmt(from);
        rep.et = rep.endTime = fmt(to);
        rep.openingBalance = opening;
        rep.others = M.createObjectNode().put("accountBalance", num(party, "accountBalance"))
                .put("timeAccountBalance", Docs.balance(r.t, vip, partyId, to));
        return rep;
    }

    /** Customers with an open balance (or with a change today), for sharing their bills. */
    static Reply accounts(Req r, boolean today) {
        long dayStart = dayStart(now());
        List<ObjectNode> l = new ArrayList<>();
        for (ObjectNode v : r.t.t(VIPS).live()) {
            if ("0000".equals(str(v, "vipCode")) || r.p("kw") != null && !contains(v, r.p("kw"))) continue;
            double day = 0;
            for (ObjectNode d : Docs.ledger(r.t, true, str(v, "id")))
                if (num(d, "createdTimestamp") >= dayStart) day += Docs.vipEffect(d);
            if (today ? day == 0 : num(v, "accountBalance") == 0) continue;
            boolean shared = false;
            for (ObjectNode s : r.t.t(SHARES).rows.values())
                shared |= str(v, "id").equals(str(s, "partyId")) && num(s, "createdTimestamp") >= dayStart;
            Long from = time(v.get("lastBalanceClearTime"));
            l.add(M.createObjectNode().put("id", str(v, "id")).put("vipCode", str(v, "vipCode")).put("vipName", str(v, "vipName"))
                    .put("accountBalance", num(v, "accountBalance")).put("didBalanceClear", v.path("didBalanceClear").asBoolean(false))
                    .put("lastBalanceClearTime", str(v, "lastBalanceClearTime")).put("isShareToday", shared)
                    .put("dayBalance", r2(day)).put("dzStartTime", today ? fmt(dayStart) : from == null ? str(v, "createdTime") : fmt(from))
                    .put("dzEndTime", fmt(now())).put("px", num(v, "px")));
        }
        return page(r, l, true);
    }

    // ---- overviews --------------------------------------------------------------------------------------------

    static ObjectNode payModes(ObjectNode into, JsonNode doc) {
        for (JsonNode p : arr(doc, "payList")) {
            String mode = String.valueOf(str(p, "payMode")).toLowerCase();
            if (Arrays.asList(MODES).contains(mode)) into.put(mode, r2(num(into, mode) + num(p, "money")));
        }
        return into;
    }

    static ArrayNode payOverview(Req r) {
        Map<String, ObjectNode> g = new LinkedHashMap<>();
        List<ObjectNode> docs = rows(r, SALES, s -> Docs.normal(s) && inRange(r, s, "createdTimestamp"));
        docs.addAll(rows(r, SZS, s -> Docs.normal(s) && inRange(r, s, "createdTimestamp")));
        for (ObjectNode d : docs) {
            ObjectNode e = g.computeIfAbsent(str(d, "documentType"), k -> {
                ObjectNode n = M.createObjectNode().put("documentType", k);
                for (String m : MODES) n.put(m, 0d);
                return n;
            });
            payModes(e, d);
        }
        ArrayNode a = M.createArrayNode();
        for (ObjectNode e : g.values()) {
            double total = 0;
            for (String m : MODES) if (!m.equals("fsz")) total += num(e, m);
            a.add(e.put("total", r2(total)));
        }
        return a;
    }

    static ArrayNode payVips(Req r) {
        Map<String, ObjectNode> g = new LinkedHashMap<>();
        for (ObjectNode s : rows(r, SALES, s -> Docs.normal(s) && inRange(r, s, "createdTimestamp"))) {
            ObjectNode e = g.computeIfAbsent(str(s, "vipId"), k -> {
                ObjectNode n = M.createObjectNode().put("vipId", Long.parseLong(k)).put("vipCode", str(s, "vipCode"))
                        .put("vipName", str(s, "vipName"));
                // every pay mode is answered, 0 when unused (the app reads them all)
                for (String mode : MODES) n.putObject(mode).put("payMode", mode.toUpperCase()).put("money", 0d).put("orderCount", 0);
                return n;
            });
            for (JsonNode p : arr(s, "payList")) {
                String mode = String.valueOf(str(p, "payMode")).toLowerCase();
                if (!Arrays.asList(MODES).contains(mode)) continue;
                ObjectNode m = e.has(mode) ? (ObjectNode) e.get(mode) : e.putObject(mode).put("payMode", mode.toUpperCase())
                        .put("money", 0d).put("orderCount", 0);
                m.put("money", r2(num(m, "money") + num(p, "money"))).put("orderCount", m.get("orderCount").asInt() + 1);
            }
        }
        return M.valueToTree(g.values());
    }

    static ArrayNode vipOverview(Req r) {
        Map<String, ObjectNode> g = group(sales(r), s -> str(s, "vipId"), new String[]{"vipName"},
                new String[][]{{"realMoney", "saleMoney"}});
        ArrayNode a = M.createArrayNode();
        for (ObjectNode e : g.values()) a.add(e.put("name", str(e, "vipName")));
        return a;
    }

    /** Documents voided in the range, by type. */
    static ArrayNode reverseOverview(Req r) {
        List<ObjectNode> voided = new ArrayList<>();
        for (String t : new String[]{SALES, SUPPLIES, BALANCES, SZS})
            for (ObjectNode d : rows(r, t, d -> num(d, "state") == Docs.REJECTED && inRange(r, d, "rejectedTime"))) {
                double money = d.has("realMoney") ? num(d, "realMoney") : d.has("totalMoney") ? num(d, "totalMoney")
                        : d.has("hsMoney") ? num(d, "hsMoney") : num(d, "payMoney");
                voided.add(M.createObjectNode().put("documentType", str(d, "documentType")).put("money", money)
                        .put("lines", arr(d, "productList").size()));
            }
        ArrayNode a = M.createArrayNode();
        for (ObjectNode e : group(voided, d -> str(d, "documentType"), new String[]{"documentType"},
                new String[][]{{"money", "saleMoney"}, {"lines", "saleCount"}}).values())
            a.add(e.put("name", NAMES.getOrDefault(str(e, "documentType"), str(e, "documentType"))));
        return a;
    }

    /** Sales per supplier (modes 1 and 2: SupplierSaleSummary; mode 3: rounding per supplier as sales). */
    static Reply supplierOverview(Req r) {
        List<ObjectNode> l = new ArrayList<>();
        for (ObjectNode s : sales(r)) {
            double sale = num(s, "saleMoney");
            for (JsonNode line : arr(s, "productList")) {
                double share = sale == 0 ? 0 : num(line, "saleMoney") / sale;
                l.add(((ObjectNode) line).deepCopy().put("sale", str(s, "id")).put("ml", r2(num(s, "mlMoney") * share)));
            }
        }
        Map<String, ObjectNode> g = group(l, line -> str(line, "supplierId"), new String[]{"supplierId", "supplierName"},
                new String[][]{{"saleMoney", "saleMoney"}, {"realMoney", "realMoney"}, {"realMoney", "saleMoney2"},
                        {"realMoney", "jyMoney"}, {"preYhMoney", "preYhMoney"}, {"ml", "mlMoney"},
                        {"productCount", "productCount"}, {"productWeight", "productWeight"}});
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode e : g.values()) {
            ObjectNode supplier = r.t.t(SUPPLIERS).get(str(e, "supplierId"));
            double sz = 0;
            for (ObjectNode z : rows(r, SZS, z -> Docs.normal(z) && inRange(r, z, "createdTimestamp") && str(e, "supplierId").equals(str(z, "supplierId"))))
                sz += num(z, "payMoney");
            int lines = e.get("recordCount").asInt();
            long orders = l.stream().filter(x -> str(e, "supplierId").equals(str(x, "supplierId"))).map(x -> str(x, "sale")).distinct().count();
            e.put("supplierCode", str(supplier, "supplierCode")).put("szMoney", r2(sz)).put("totalCount", lines)
                    .put("recordCount", orders).put("payCount", orders).put("createdTimestamp", 0);
            out.add(e);
        }
        List<ObjectNode> all = new ArrayList<>(out);
        Reply rep = "3".equals(r.h.get("lcyg-response-mode")) ? page(r, out, false) : new Reply(M.valueToTree(out));
        if (r.on("Lcyg-Query-Stat")) rep.statistics = stat(all, true);
        return rep;
    }

    // ---- product and supplier sales -------------------------------------------------------------------------

    static Map<String, ObjectNode> byProduct(Req r) {
        String supplierId = r.p("supplierId");
        return group(lines(r, line -> supplierId == null || supplierId.equals(str(line, "supplierId"))),
                line -> str(line, "productId"), new String[]{"productId", "productName", "supplierName", "supplyBatchCode", "supplyCarNo"},
                new String[][]{{"realMoney", "saleMoney"}, {"productCount", "saleCount"}, {"productWeight", "saleWeight"},
                        {"preYhMoney", "preYhMoney"}});
    }

    static ObjectNode withProduct(Req r, ObjectNode e) {
        ObjectNode p = r.t.t(PRODUCTS).get(str(e, "productId"));
        ObjectNode tpl = p == null ? null : r.t.t(TEMPLATES).get(str(p, "productTemplateId"));
        e.put("id", str(e, "productId")).put("imageUrl", str(tpl, "imageUrl")).put("supplyMode", (int) num(p, "supplyMode"))
                .put("supplyPackageCount", num(p, "supplyPackageCount")).put("supplyWeight", num(p, "supplyWeight"))
                .put("inventoryCount", num(p, "inventoryCount")).put("inventoryWeight", num(p, "inventoryWeight"));
        return e;
    }

    static Reply productSales(Req r) {
        List<ObjectNode> l = new ArrayList<>();
        for (ObjectNode e : byProduct(r).values())
            l.add(withProduct(r, e).put("packageSaleMoney", num(e, "saleMoney")).put("saleMoney2", num(e, "saleMoney")));
        List<ObjectNode> all = new ArrayList<>(l);
        Reply rep = page(r, l, false);
        if (r.on("Lcyg-Query-Stat")) rep.statistics = stat(all, false);
        return rep;
    }

    static Reply productSummary(Req r) {
        List<ObjectNode> l = new ArrayList<>();
        for (ObjectNode e : byProduct(r).values())
            l.add(withProduct(r, e).put("totalRealMoney", num(e, "saleMoney")).put("totalCount", num(e, "saleCount"))
                    .put("totalWeight", num(e, "saleWeight")));
        List<ObjectNode> all = new ArrayList<>(l);
        Reply rep = page(r, l, false);
        if (r.on("Lcyg-Query-Stat")) rep.statistics = stat(all, false);
        return rep;
    }

    /** Suppliers with sales in the range; with counts, every supplier and how many of its products sold. */
    static ArrayNode suppliersSold(Req r, boolean withCounts) {
        Map<String, ObjectNode> g = group(lines(r, line -> true), line -> str(line, "supplierId") + "|" + str(line, "productId"),
                new String[]{"supplierId"}, new String[0][]);
        ArrayNode a = M.createArrayNode();
        for (ObjectNode s : r.t.t(SUPPLIERS).live()) {
            long products = g.values().stream().filter(e -> str(s, "id").equals(str(e, "supplierId"))).count();
            if (products > 0 || withCounts) a.add(s.deepCopy().put("productCount", products));
        }
        return a;
    }

    /** Expenses of the range summed by type or by supplier, with each group's share in percent. */
    static Reply szGroups(Req r, String key, String name, String code) {
        List<ObjectNode> l = rows(r, SZS, z -> Docs.normal(z) && inRange(r, z, "createdTimestamp"));
        Map<String, ObjectNode> g = group(l, z -> str(z, key), new String[]{key, name, code}, new String[][]{{"payMoney", "payMoney"}});
        double total = 0;
        for (ObjectNode z : l) total += num(z, "payMoney");
        ArrayNode a = M.createArrayNode();
        for (ObjectNode e : g.values()) a.add(e.put("ratio", total == 0 ? 0 : r2(num(e, "payMoney") * 100 / total)));
        Reply rep = new Reply(a);
        // recordCount: how many groups (types or suppliers); each row counts its own documents
        if (r.on("Lcyg-Query-Stat")) rep.statistics = M.createObjectNode().put("payMoney", r2(total)).put("recordCount", g.size());
        return rep;
    }
}
