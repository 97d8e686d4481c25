// Stand-in for the app's server (its backend can't be had): documents (sales, supplies, supplier balances, expenses, stock counts), voids and account balances.
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import server.StubServer.Fail;
import server.StubServer.Reply;
import server.StubServer.Req;

import static server.Store.*;

final class Docs {
    static final int REJECTED = 0, NORMAL = 1, CALCULATED = 2, DX_XJ = 3, MODIFIED = 9;

    static void routes() {
        StubServer.on("POST", "tenant/sales", r -> saveSale(r, null));
        StubServer.on("PUT", "tenant/sales", r -> saveSale(r, r.t.t(SALES).get(str(r.body, "id"))));
        StubServer.on("DELETE", "tenant/sales", r -> voidSale(r));
        StubServer.on("PATCH", "tenant/sales/yh", Docs::discount);
        StubServer.on("GET", "tenant/sales/{}/discount", r -> get(r, SALES, r.seg(2)));
        StubServer.on("GET", "tenant/sales/{}/u", r -> get(r, SALES, r.seg(2)));
        StubServer.on("POST", "tenant/supplies", r -> saveSupply(r));
        StubServer.on("PUT", "tenant/supplies", r -> reviseSupply(r));
        StubServer.on("DELETE", "tenant/supplies", r -> voidSupply(r));
        StubServer.on("GET", "tenant/supplies/batches/{}/hs", r -> preview(r, batch(r, r.seg(3))));
        StubServer.on("POST", "tenant/supply-balances", r -> saveBalance(r));
        StubServer.on("DELETE", "tenant/supply-balances", r -> voidBalance(r));
        StubServer.on("GET", "tenant/supply-balances/{}/xj", r -> get(r, BALANCES, r.seg(2)));
        StubServer.on("GET", "tenant/supply-balances/{}/pay", r -> paidWith(r, BALANCES));
        StubServer.on("GET", "tenant/sales/{}/pay", r -> paidWith(r, SALES));
        StubServer.on("POST", "tenant/supplier-szs", r -> saveSz(r));
        StubServer.on("DELETE", "tenant/supplier-szs", r -> voidSz(r));
        StubServer.on("POST", "tenant/inventories", r -> saveInventory(r));
        StubServer.on("PATCH", "tenant/products", r -> update(r, PRODUCTS, r.body));
        StubServer.on("GET", "tenant/docs/{}/{}/check/{}", Docs::check);
        StubServer.on("GET", "tenant/vips/{}/balance", r -> balanceAt(r, true));
        StubServer.on("GET", "tenant/suppliers/{}/balance", r -> balanceAt(r, false));
        for (String t : new String[]{SALES, SUPPLIES, BALANCES, SZS}) StubServer.on("GET", t + "/{}", r -> get(r, t, r.seg(2)));
    }

    // ---- account effects -----------------------------------------------------------------------------------

    static boolean normal(JsonNode d) {
        return (int) num(d, "state") == NORMAL;
    }

    /** Change of a customer's balance (deposit positive, debt negative) by a sale document. */
    static double vipEffect(JsonNode sale) {
        boolean hy = String.valueOf(str(sale, "documentType")).startsWith("HY");
        double d = 0;
        for (JsonNode p : arr(sale, "payList")) {
            String mode = str(p, "payMode");
            if ("SZ".equals(mode) || "YE".equals(mode)) d -= num(p, "money");
            else if (hy) d += num(p, "money");
        }
        return r2(d);
    }

    /** Change of what is owed to a supplier by a balance document: accounting adds, settlement pays off. */
    static double supplierEffect(JsonNode bill) {
        String type = String.valueOf(str(bill, "documentType"));
        if (type.equals("DXHS")) return num(bill, "hsMoney");
        if (!type.startsWith("GS")) return 0;
        double d = 0;
        for (JsonNode p : arr(bill, "payList")) d -= num(p, "money");
        return r2(d);
    }

    static double effect(JsonNode doc, boolean vip) {
        return vip ? vipEffect(doc) : supplierEffect(doc);
    }

    /** The party's documents in force, oldest first. */
    static List<ObjectNode> ledger(Store.Tenant t, boolean vip, String partyId) {
        List<ObjectNode> l = new ArrayList<>();
        for (ObjectNode d : t.t(vip ? SALES : BALANCES).rows.values())
            if (normal(d) && partyId.equals(str(d, vip ? "vipId" : "supplierId"))
                    && (vip || "DXHS".equals(str(d, "documentType")) || String.valueOf(str(d, "documentType")).startsWith("GS")))
                l.add(d);
        l.sort(Comparator.comparingDouble(d -> num(d, "createdTimestamp")));
        return l;
    }

    static double balance(Store.Tenant t, boolean vip, String partyId, Long until) {
        double b = 0;
        for (ObjectNode d : ledger(t, vip, partyId)) if (until == null || num(d, "createdTimestamp") <= until) b += effect(d, vip);
        return r2(b);
    }

    /** Sums the party's balance again from its documents; a balance reaching 0 marks the account cleared. */
    static double refresh(Store.Tenant t, boolean vip, String partyId) {
        Store.Table table = t.t(vip ? VIPS : SUPPLIERS);
        ObjectNode p = table.get(partyId);
        if (p == null) return 0;
        double before = num(p, "accountBalance"), now = balance(t, vip, partyId, null);
        p.put("accountBalance", now);
        // A party in debt that never cleared it is settled by statement; once cleared (kept from then on),
        // by picking documents.
        if (now == 0 && before != 0) p.put("didBalanceClear", true).put("lastBalanceClearTime", fmt(now()));
        else if (now != 0 && !p.has("didBalanceClear")) p.put("didBalanceClear", false);
        table.touch(p);
        return now;
    }

    static Object balanceAt(Req r, boolean vip) {
        Long at = time(r.p("time"));
        return balance(r.t, vip, r.seg(2), at == null ? null : at + (r.p("time").length() <= 10 ? 86399999 : 0));
    }

    /** Documents that raise a debt and are not paid in full yet: customer credit sales and old debts, supplier accountings. */
    static boolean open(JsonNode d, boolean vip) {
        return normal(d) && str(d, "payId") == null && (vip ? vipEffect(d) < 0 : "DXHS".equals(str(d, "documentType")));
    }

    /**
     * Marks what a settlement pays: what is left of the chosen documents, or for a plain settlement the oldest
     * open documents in turn, the last one in part.
     */
    static void pay(Store.Tenant t, boolean vip, ObjectNode payment, ArrayNode chosen) {
        String id = str(payment, "id");
        int count = 0;
        if (chosen.size() > 0) {
            for (JsonNode c : chosen) {
                ObjectNode d = t.t(vip ? SALES : BALANCES).get(str(c, "id"));
                if (d != null && open(d, vip)) count += paid(d, id, num(d, "actualQkMoney"), vip);
            }
        } else {
            double left = r2(Math.abs(effect(payment, vip)));
            for (ObjectNode d : ledger(t, vip, str(payment, vip ? "vipId" : "supplierId"))) {
                if (!open(d, vip) || left <= 0) continue;
                double part = Math.min(left, num(d, "actualQkMoney"));
                count += paid(d, id, part, vip);
                left = r2(left - part);
            }
        }
        // payCount: how many documents the payment paid (the screens open them from it)
        payment.put("payCount", count);
    }

    /** Books what a payment paid of a debt document (payParts: payment id -> money). */
    static int paid(ObjectNode d, String paymentId, double money, boolean vip) {
        (d.has("payParts") ? (ObjectNode) d.get("payParts") : d.putObject("payParts")).put(paymentId, r2(money));
        owing(d, vip);
        return 1;
    }

    /** A debt document's paid and owing money from the payments that paid it; the one that pays it in full closes it (payId). */
    static void owing(ObjectNode d, boolean vip) {
        d.remove("payId");
        if (!open(d, vip)) return;
        double paid = 0;
        String last = null;
        for (Iterator<String> it = d.path("payParts").fieldNames(); it.hasNext(); ) {
            last = it.next();
            paid += num(d.get("payParts"), last);
        }
        double owed = r2(Math.abs(effect(d, vip)) - paid);
        d.put("qkPaidMoney", r2(paid)).put("actualQkMoney", owed);
        if (owed <= 0 && last != null) d.put("payId", last);
    }

    static void unpay(Store.Tenant t, String table, String paymentId) {
        for (ObjectNode d : t.t(table).rows.values())
            if (d.path("payParts").has(paymentId)) {
                ((ObjectNode) d.get("payParts")).remove(paymentId);
                owing(d, SALES.equals(table));
            }
    }

    static ObjectNode doc(Req r, String table) {
        ObjectNode d = r.t.t(table).get(r.p("id"));
        if (d == null) throw new Fail("document.000000", "单据不存在");
        if (!normal(d)) throw new Fail("document.000001", "单据已作废");
        return d;
    }

    static void reject(Req r, ObjectNode d) {
        d.put("state", REJECTED).put("rejectedDescription", r.p("description")).put("rejectedTime", fmt(now()))
                .put("modifiedTime", fmt(now()));
        if (r.emp != null) d.put("rejectedEmployeeCode", str(r.emp, "employeeCode")).put("rejectedEmployeeName", str(r.emp, "employeeName"));
    }

    static Reply withBalance(Object data, double balance) {
        Reply rep = new Reply(data);
        rep.others = M.createObjectNode().put("accountBalance", balance);
        return rep;
    }

    // ---- sales ------------------------------------------------------------------------------------------------

    /** Moves the stock and sales figures of the products a sale's lines name (sign -1 takes them back). */
    static void stock(Store.Tenant t, ObjectNode sale, int sign) {
        for (JsonNode line : arr(sale, "productList")) {
            ObjectNode p = t.t(PRODUCTS).get(str(line, "productId"));
            if (p == null) continue;
            double count = sign * num(line, "productCount"), weight = sign * num(line, "productWeight");
            if (count != 0) p.put("inventoryCount", r2(num(p, "inventoryCount") - count));
            if (weight != 0) p.put("inventoryWeight", r2(num(p, "inventoryWeight") - weight));
            p.put("saleCount", r2(num(p, "saleCount") + count)).put("saleWeight", r2(num(p, "saleWeight") + weight))
                    .put("saleMoney", r2(num(p, "saleMoney") + sign * num(line, "realMoney")));
            t.t(PRODUCTS).touch(p);
        }
    }

    /** Creates a sale document (POST) or revises one in place (PUT, same id and number). */
    static Reply saveSale(Req r, ObjectNode old) {
        Store.Tenant t = r.t;
        ObjectNode body = obj(r.body);
        String type = str(body, "documentType");
        ObjectNode vip = t.t(VIPS).get(str(body, "vipId"));
        if (vip == null) throw new Fail("data.error.000", "客户不存在");
        if (str(body, "id") != null && old == null) throw new Fail("document.000000", "单据不存在");
        if (old != null && !normal(old)) throw new Fail("document.000001", "单据已作废");
        ObjectNode s = signed(r, body);
        if (old != null) {
            stock(t, old, -1);
            s.put("id", str(old, "id")).put("saleCode", str(old, "saleCode")).put("createdTime", str(old, "createdTime"))
                    .put("createdTimestamp", num(old, "createdTimestamp")).put("modifiedTime", fmt(now()));
            if (old.has("payParts")) s.set("payParts", old.get("payParts"));
        } else s.put("saleCode", t.docNo(type));
        if (!s.has("state")) s.put("state", NORMAL);
        s.put("recordedTime", fmt(now())).put("vipCode", str(vip, "vipCode")).put("vipName", str(vip, "vipName"));
        List<String> modes = new ArrayList<>();
        double qk = 0, paid = 0, yh = 0, preYh = 0;
        for (JsonNode p : arr(s, "payList")) {
            String mode = str(p, "payMode");
            ((ObjectNode) p).put("id", newId()).put("orderId", str(s, "id")).put("documentType", type)
                    .put("state", NORMAL).put("createdTime", str(s, "createdTime"));
            if (!modes.contains(mode)) modes.add(mode);
            if ("SZ".equals(mode)) qk += num(p, "money");
            else if ("YH".equals(mode)) yh += num(p, "money");
            else if (!"YE".equals(mode)) paid += num(p, "money");
        }
        if (!s.has("payModes")) s.put("payModes", String.join(",", modes));
        // payDiscountMoney: the discount (YH) a settlement was given
        s.put("qkMoney", r2(qk)).put("payMoney", r2(paid)).put("payDiscountMoney", r2(yh)).put("payCount", modes.size());
        // each line carries its share of the sale's 抹零 by sale money, the last line what is left
        ArrayNode lines = arr(s, "productList");
        double ml = num(s, "mlMoney"), mlLeft = ml, sold = num(s, "saleMoney");
        for (JsonNode l : lines) {
            ObjectNode line = (ObjectNode) l;
            ObjectNode p = t.t(PRODUCTS).get(str(line, "productId"));
            line.put("id", newId()).put("saleId", str(s, "id")).put("documentType", type)
                    .put("createdTime", str(s, "createdTime")).put("vipName", str(vip, "vipName"));
            if (!line.has("realMoney") || line.get("realMoney").isNull())
                line.put("realMoney", r2(num(line, "saleMoney") - num(line, "preYhMoney")));
            double share = l == lines.get(lines.size() - 1) ? mlLeft : sold == 0 ? 0 : r2(ml * num(line, "saleMoney") / sold);
            line.put("mlMoney", share);
            mlLeft = r2(mlLeft - share);
            if (p != null) for (String f : new String[]{"supplierId", "supplierName", "productCode", "productName",
                    "supplyBatchId", "supplyBatchCode", "supplyCarNo", "productTemplateId"})
                if (!line.hasNonNull(f) && p.hasNonNull(f)) line.set(f, p.get(f));
            preYh += num(line, "preYhMoney");
        }
        // the sale's supplier-side rounding: its lines', 0 when none
        s.put("preYhMoney", r2(preYh));
        t.t(SALES).put(s);
        owing(s, true);
        stock(t, s, 1);
        if (old == null) {
            if (type.equals("HYXDJS") || type.equals("HYJS")) pay(t, true, s, arr(body, "saleList"));
            s.remove("saleList");
            if (type.equals("XS")) {
                vip.put("lastBoughtTime", str(s, "createdTime")).put("totalBoughtTimes", num(vip, "totalBoughtTimes") + 1)
                        .put("totalBoughtMoney", r2(num(vip, "totalBoughtMoney") + num(s, "realMoney")));
                if (qk > 0) vip.put("lastCreditTime", str(s, "createdTime"));
                if (qk > 0 && !vip.hasNonNull("firstCreditTime")) vip.put("firstCreditTime", str(s, "createdTime"));
            }
        }
        double balance = refresh(t, true, str(vip, "id"));
        s.put("balanceAfter", balance);
        return withBalance(s, balance);
    }

    static Reply voidSale(Req r) {
        if (r.p("id") == null && r.body != null && r.body.has("saleList")) return voidEach(r, "saleList", Docs::voidSale);
        ObjectNode s = doc(r, SALES);
        reject(r, s);
        stock(r.t, s, -1);
        unpay(r.t, SALES, str(s, "id"));
        Reply rep = withBalance(s, refresh(r.t, true, str(s, "vipId")));
        return rep;
    }

    /** Supplier-side rounding after the sale: new real money and rounding per line, summed on the sale. */
    static Object discount(Req r) {
        ObjectNode s = doc(r, SALES);
        double yh = 0;
        for (JsonNode in : arr(r.body, "productList"))
            for (JsonNode l : arr(s, "productList"))
                if (String.valueOf(str(in, "id")).equals(str(l, "id"))) {
                    double before = num(l, "realMoney");
                    ((ObjectNode) l).put("realMoney", num(in, "realMoney")).put("preYhMoney", num(in, "preYhMoney"));
                    ObjectNode p = r.t.t(PRODUCTS).get(str(l, "productId"));
                    if (p != null) {
                        p.put("saleMoney", r2(num(p, "saleMoney") - before + num(in, "realMoney")));
                        r.t.t(PRODUCTS).touch(p);
                    }
                }
        for (JsonNode l : arr(s, "productList")) yh += num(l, "preYhMoney");
        s.put("preYhMoney", r2(yh)).put("modifiedTime", fmt(now()));
        return s;
    }

    // ---- supplies and batches --------------------------------------------------------------------------------

    static ObjectNode batch(Req r, String id) {
        ObjectNode b = r.t.t(BATCHES).get(id);
        if (b == null) throw new Fail("data.error.000", "批次不存在");
        return b;
    }

    static List<ObjectNode> batchProducts(Store.Tenant t, String batchId) {
        List<ObjectNode> l = new ArrayList<>();
        for (ObjectNode p : t.t(PRODUCTS).rows.values()) if (batchId.equals(str(p, "supplyBatchId"))) l.add(p);
        return l;
    }

    /** A product on the shelf for one supply line: its stock starts at what was supplied. */
    static ObjectNode shelve(Req r, ObjectNode supply, ObjectNode batch, JsonNode line) {
        ObjectNode tpl = r.t.t(TEMPLATES).get(str(line, "productTemplateId"));
        if (tpl == null) throw new Fail("data.error.000", "商品资料不存在");
        ObjectNode p = fresh(r, line);
        p.put("supplierId", str(supply, "supplierId")).put("supplierName", str(supply, "supplierName"))
                .put("supplyBatchId", str(batch, "id")).put("supplyBatchCode", str(batch, "batchCode"))
                .put("supplyCarNo", str(batch, "carNo")).put("productName", str(tpl, "productName"))
                .put("productCode", str(tpl, "productCode")).put("enableFlag", true).put("didData", false)
                .put("saleCount", 0d).put("saleWeight", 0d).put("saleMoney", 0d);
        restock(p, line, true);
        if (!p.has("saleMode")) p.put("saleMode", (int) num(line, "supplyMode"));
        tpl.put("didSupply", true).put("lastSupplyMode", (int) num(line, "supplyMode"));
        r.t.t(TEMPLATES).touch(tpl);
        r.t.t(PRODUCTS).put(p);
        return p;
    }

    /** A supply's money: the sum of its lines' (the app does not send it). */
    static double moneyOf(ArrayNode lines) {
        double m = 0;
        for (JsonNode l : lines) m += num(l, "supplyMoney");
        return r2(m);
    }

    /** Takes a supply line's quantities: stock moves by what the line changed (all of it on a new product). */
    static void restock(ObjectNode p, JsonNode line, boolean isNew) {
        boolean byWeight = num(line, "supplyMode") == 1;
        String stock = byWeight ? "inventoryWeight" : "inventoryCount", supplied = byWeight ? "supplyWeight" : "supplyPackageCount";
        p.put(stock, r2((isNew ? 0 : num(p, stock) - num(p, supplied)) + num(line, supplied)));
        for (String f : new String[]{"supplyPackageCount", "supplyPackagePrice", "supplyWeight", "supplyWeightPrice",
                "supplyMoney", "supplyMode"}) if (line.hasNonNull(f)) p.set(f, line.get(f));
        // the app does not send a line's money: it is quantity × price
        if (!line.hasNonNull("supplyMoney"))
            p.put("supplyMoney", r2(num(line, supplied) * num(line, byWeight ? "supplyWeightPrice" : "supplyPackagePrice")));
        p.put("supplyCount", num(line, supplied))
                .put("costPrice", num(line, byWeight ? "supplyWeightPrice" : "supplyPackagePrice"));
    }

    static Reply saveSupply(Req r) {
        Store.Tenant t = r.t;
        ObjectNode s = signed(r, obj(r.body));
        ObjectNode supplier = t.t(SUPPLIERS).get(str(s, "supplierId"));
        if (supplier == null) throw new Fail("data.error.000", "货主不存在");
        String type = str(s, "documentType") == null ? "JH" : str(s, "documentType");
        s.put("documentType", type).put("supplyCode", t.docNo(type)).put("recordedTime", fmt(now()))
                .put("supplierName", str(supplier, "supplierName")).put("supplierCode", str(supplier, "supplierCode"));
        if (!s.has("state")) s.put("state", NORMAL);
        ObjectNode b = fresh(r, null).put("batchCode", t.docNo("PC")).put("supplierId", str(supplier, "id"))
                .put("supplyCode", str(s, "supplyCode")).put("carNo", str(s, "carNo")).put("didData", false)
                .put("state", NORMAL);
        t.t(BATCHES).put(b);
        s.put("supplyBatchId", str(b, "id")).put("supplyBatchCode", str(b, "batchCode"));
        ArrayNode products = M.createArrayNode();
        for (JsonNode line : arr(s, "productList")) products.add(shelve(r, s, b, line).deepCopy());
        s.set("productList", products);
        if (!s.hasNonNull("totalMoney")) s.put("totalMoney", moneyOf(products));
        t.t(SUPPLIES).put(s);
        supplier.put("lastSuppliedTime", str(s, "createdTime")).put("totalSuppliedTimes", (int) num(supplier, "totalSuppliedTimes") + 1);
        t.t(SUPPLIERS).touch(supplier);
        return withBalance(s, num(supplier, "accountBalance"));
    }

    /** A revised supply (found by its batch): lines kept change their stock, dropped ones leave the shelf, new ones go on it. */
    static ObjectNode reviseSupply(Req r) {
        ObjectNode body = obj(r.body), s = null;
        for (ObjectNode one : r.t.t(SUPPLIES).rows.values())
            if (normal(one) && String.valueOf(str(body, "supplyBatchId")).equals(str(one, "supplyBatchId"))) s = one;
        if (s == null) throw new Fail("document.000000", "单据不存在");
        ObjectNode b = batch(r, str(s, "supplyBatchId"));
        if ((int) num(b, "state") != NORMAL) throw new Fail("document.000002", "批次已下架");
        ArrayNode answer = M.createArrayNode(), kept = M.createArrayNode();
        List<ObjectNode> before = batchProducts(r.t, str(b, "id"));
        for (JsonNode line : arr(body, "productList")) {
            ObjectNode p = null;
            for (ObjectNode one : before) if (String.valueOf(str(line, "productTemplateId")).equals(str(one, "productTemplateId"))) p = one;
            if (p == null) p = shelve(r, s, b, line);
            else {
                before.remove(p);
                restock(p, line, false);
                r.t.t(PRODUCTS).touch(p);
            }
            kept.add(p.deepCopy());
            answer.add(p.deepCopy());
        }
        for (ObjectNode gone : before) {
            gone.put("supplyBatchState", MODIFIED);
            r.t.t(PRODUCTS).touch(gone);
            answer.add(gone.deepCopy());
        }
        for (String f : new String[]{"carNo", "description", "totalCount", "totalWeight", "totalMoney"})
            if (body.has(f)) s.set(f, body.get(f));
        b.put("carNo", str(s, "carNo"));
        r.t.t(BATCHES).touch(b);
        s.set("productList", kept);
        if (!body.hasNonNull("totalMoney")) s.put("totalMoney", moneyOf(kept));
        s.put("modifiedTime", fmt(now()));
        ObjectNode reply = s.deepCopy();
        reply.set("productList", answer);
        return reply;
    }

    static Reply voidSupply(Req r) {
        ObjectNode s = doc(r, SUPPLIES);
        ObjectNode b = batch(r, str(s, "supplyBatchId"));
        if ((int) num(b, "state") != NORMAL) throw new Fail("document.000002", "批次已下架，不能作废");
        reject(r, s);
        b.put("state", REJECTED);
        r.t.t(BATCHES).touch(b);
        offShelf(r.t, str(b, "id"));
        return new Reply(s);
    }

    static void offShelf(Store.Tenant t, String batchId) {
        for (ObjectNode p : batchProducts(t, batchId)) {
            p.put("supplyBatchState", MODIFIED);
            t.t(PRODUCTS).touch(p);
        }
    }

    /** What a batch sold, per product (SaleProductItem), from the sales in force. */
    static ArrayNode soldItems(Store.Tenant t, ObjectNode batch, JsonNode given) {
        ArrayNode items = M.createArrayNode();
        int px = 0;
        for (ObjectNode p : batchProducts(t, str(batch, "id"))) {
            double count = 0, weight = 0, money = 0, prime = 0;
            int orders = 0;
            for (ObjectNode s : t.t(SALES).rows.values()) {
                if (!normal(s)) continue;
                boolean hit = false;
                for (JsonNode l : arr(s, "productList"))
                    if (str(p, "id").equals(str(l, "productId"))) {
                        count += num(l, "productCount");
                        weight += num(l, "productWeight");
                        money += num(l, "realMoney");
                        hit = true;
                    }
                if (hit) orders++;
            }
            prime = num(p, "costPrice") * (num(p, "supplyMode") == 1 ? weight : count);
            ObjectNode i = items.addObject().put("id", str(p, "id")).put("productId", str(p, "id"))
                    .put("productName", str(p, "productName")).put("saleMoney", r2(money)).put("saleCount", r2(count))
                    .put("saleWeight", r2(weight)).put("saleOrderCount", orders).put("primeMoney", r2(prime))
                    .put("packageSaleMoney", r2(money)).put("packageSaleCount", r2(count)).put("packageSaleOrderCount", orders)
                    .put("supplyBatchCode", str(batch, "batchCode")).put("carNo", str(batch, "carNo"))
                    .put("supplierName", str(p, "supplierName")).put("px", px++)
                    .put("supplyMode", (int) num(p, "supplyMode")).put("supplyPackageCount", num(p, "supplyPackageCount"))
                    .put("supplyWeight", num(p, "supplyWeight"));
            for (JsonNode g : arr(given, "productList"))
                if (str(p, "id").equals(str(g, "productId")))
                    for (String f : new String[]{"unitDxFee", "dxMoney"}) if (g.hasNonNull(f)) i.set(f, g.get(f));
        }
        return items;
    }

    /** Expenses booked on a batch and not yet in an accounting. */
    static List<ObjectNode> openSzs(Store.Tenant t, String batchId) {
        List<ObjectNode> l = new ArrayList<>();
        for (ObjectNode z : t.t(SZS).rows.values())
            if (normal(z) && batchId.equals(str(z, "supplyBatchId")) && str(z, "supplyBalanceId") == null) l.add(z);
        return l;
    }

    /** The accounting preview of a batch: what it sold and the expenses on it. */
    static ObjectNode preview(Req r, ObjectNode b) {
        ObjectNode supplier = r.t.t(SUPPLIERS).get(str(b, "supplierId"));
        ObjectNode bill = M.createObjectNode().put("id", str(b, "id")).put("supplyBatchId", str(b, "id"))
                .put("batchCode", str(b, "batchCode")).put("supplyBatchCode", str(b, "batchCode"))
                .put("supplyBatchState", (int) num(b, "state")).put("carNo", str(b, "carNo"))
                .put("supplierId", str(b, "supplierId")).put("supplierName", str(supplier, "supplierName"))
                .put("supplierCode", str(supplier, "supplierCode"));
        ArrayNode items = soldItems(r.t, b, null);
        bill.set("productList", items);
        double sale = 0, count = 0, weight = 0, sz = 0;
        for (JsonNode i : items) {
            sale += num(i, "saleMoney");
            count += num(i, "saleCount");
            weight += num(i, "saleWeight");
        }
        ArrayNode szList = bill.putArray("szList");
        for (ObjectNode z : openSzs(r.t, str(b, "id"))) {
            szList.addObject().put("id", str(z, "id")).put("szTypeId", str(z, "szTypeId")).put("szTypeName", str(z, "szTypeName"))
                    .put("payModes", str(z, "payModes")).put("payMoney", num(z, "payMoney")).put("px", szList.size());
            sz += num(z, "payMoney");
        }
        return bill.put("saleMoney", r2(sale)).put("saleCount", r2(count)).put("saleWeight", r2(weight)).put("szMoney", r2(sz));
    }

    // ---- supplier balances: off-shelf, accounting, settlements ----------------------------------------------

    static Reply saveBalance(Req r) {
        Store.Tenant t = r.t;
        ObjectNode body = obj(r.body), bill = signed(r, body);
        String type = String.valueOf(str(bill, "documentType"));
        bill.put("balanceCode", t.docNo(type)).put("recordedTime", fmt(now()));
        if (!bill.has("state")) bill.put("state", NORMAL);
        ObjectNode b = null;
        if (type.equals("DXXJ") || type.equals("DXHS")) {
            b = batch(r, str(bill, "supplyBatchId"));
            int state = (int) num(b, "state");
            if (state == CALCULATED) throw new Fail("document.000002", "批次已核算");
            if (state != NORMAL && !(state == DX_XJ && type.equals("DXHS"))) throw new Fail("document.000002", "批次已下架");
            bill.put("supplierId", str(b, "supplierId")).put("batchCode", str(b, "batchCode"))
                    .put("supplyBatchCode", str(b, "batchCode")).put("carNo", str(b, "carNo"));
            ArrayNode items = soldItems(t, b, body);
            bill.set("productList", items);
            double count = 0, weight = 0, sale = 0, dx = 0;
            for (JsonNode i : items) {
                count += num(i, "saleCount");
                weight += num(i, "saleWeight");
                sale += num(i, "saleMoney");
                dx += num(i, "dxMoney");
            }
            bill.put("saleCount", r2(count)).put("saleWeight", r2(weight));
            if (!bill.has("saleMoney")) bill.put("saleMoney", r2(sale));
            if (!bill.has("dxMoney") && dx != 0) bill.put("dxMoney", r2(dx));
            offShelf(t, str(b, "id"));
            b.put("state", type.equals("DXXJ") ? DX_XJ : CALCULATED);
        }
        ObjectNode supplier = t.t(SUPPLIERS).get(str(bill, "supplierId"));
        if (supplier == null) throw new Fail("data.error.000", "货主不存在");
        bill.put("supplierName", str(supplier, "supplierName")).put("supplierCode", str(supplier, "supplierCode"));
        if (type.equals("DXHS")) {
            ArrayNode szList = bill.putArray("szList"), szIds = bill.putArray("szIds");
            for (ObjectNode z : openSzs(t, str(b, "id"))) {
                z.put("supplyBalanceId", str(bill, "id"));
                szList.addObject().put("id", str(z, "id")).put("supplyBalanceId", str(bill, "id"))
                        .put("szTypeId", str(z, "szTypeId")).put("szTypeName", str(z, "szTypeName"))
                        .put("payModes", str(z, "payModes")).put("payMoney", num(z, "payMoney"));
                szIds.add(str(z, "id"));
            }
            bill.put("qkMoney", num(bill, "hsMoney"));
        }
        List<String> modes = new ArrayList<>();
        double yh = 0;
        for (JsonNode p : arr(bill, "payList")) {
            ((ObjectNode) p).put("id", newId()).put("orderId", str(bill, "id")).put("documentType", type).put("state", NORMAL);
            if (!modes.contains(str(p, "payMode"))) modes.add(str(p, "payMode"));
            if ("YH".equals(str(p, "payMode"))) yh += num(p, "money");
        }
        if (!bill.has("payModes") && !modes.isEmpty()) bill.put("payModes", String.join(",", modes));
        // payDiscountMoney: the 抹零 (YH) a settlement was given
        bill.put("payCount", modes.size()).put("payDiscountMoney", r2(yh));
        if (b != null) {
            bill.put("supplyBatchState", (int) num(b, "state"));
            t.t(BATCHES).touch(b);
        }
        t.t(BALANCES).put(bill);
        owing(bill, false);
        if (type.equals("GSXDJS") || type.equals("GSJS")) pay(t, false, bill, arr(body, "supplyBalanceList"));
        bill.remove("supplyBalanceList");
        double balance = refresh(t, false, str(supplier, "id"));
        bill.put("balanceAfter", balance);
        return withBalance(bill, balance);
    }

    static Reply voidBalance(Req r) {
        if (r.p("id") == null && r.body != null && r.body.has("supplyBalanceList")) return voidEach(r, "supplyBalanceList", Docs::voidBalance);
        Store.Tenant t = r.t;
        ObjectNode bill = doc(r, BALANCES);
        String type = String.valueOf(str(bill, "documentType"));
        ObjectNode b = t.t(BATCHES).get(str(bill, "supplyBatchId"));
        if (type.equals("DXXJ") && b != null) {
            if ((int) num(b, "state") == CALCULATED) throw new Fail("document.000002", "批次已核算，请先作废核算单");
            b.put("state", NORMAL);
            for (ObjectNode p : batchProducts(t, str(b, "id"))) {
                p.remove("supplyBatchState");
                t.t(PRODUCTS).touch(p);
            }
        }
        if (type.equals("DXHS") && b != null) {
            if (bill.path("payParts").size() > 0) throw new Fail("document.000002", "核算单已结算，请先作废结算单");
            b.put("state", DX_XJ);
            for (ObjectNode z : t.t(SZS).rows.values()) if (str(bill, "id").equals(str(z, "supplyBalanceId"))) z.remove("supplyBalanceId");
        }
        if (b != null) t.t(BATCHES).touch(b);
        reject(r, bill);
        unpay(t, BALANCES, str(bill, "id"));
        return withBalance(bill, refresh(t, false, str(bill, "supplierId")));
    }

    /** The documents a payment paid, or the payments that paid a document. */
    static ArrayNode paidWith(Req r, String table) {
        ObjectNode d = r.t.t(table).get(r.seg(2));
        if (d == null) throw new Fail("document.000000", "单据不存在");
        ArrayNode a = M.createArrayNode();
        for (ObjectNode o : r.t.t(table).rows.values())
            if (normal(o) && (o.path("payParts").has(str(d, "id")) || d.path("payParts").has(str(o, "id")))) a.add(o);
        return a;
    }

    /** A batch void (the body lists some documents of one payment): each is voided with the body's description. */
    static Reply voidEach(Req r, String key, java.util.function.Function<Req, Reply> one) {
        Reply last = null;
        for (JsonNode d : arr(r.body, key)) {
            Req each = new Req();
            each.method = r.method;
            each.seg = r.seg;
            each.t = r.t;
            each.emp = r.emp;
            each.session = r.session;
            each.body = M.createObjectNode().put("id", str(d, "id")).put("description", r.p("description"));
            last = one.apply(each);
        }
        if (last == null) throw new Fail("document.000000", "单据不存在");
        return last;
    }

    // ---- expenses, stock counts, document checks -------------------------------------------------------------

    static ObjectNode saveSz(Req r) {
        Store.Tenant t = r.t;
        ObjectNode z = signed(r, obj(r.body));
        ObjectNode b = t.t(BATCHES).get(str(z, "supplyBatchId"));
        // the app sends the batch only; its supplier is the batch's
        if (b != null && !z.hasNonNull("supplierId")) z.put("supplierId", str(b, "supplierId"));
        ObjectNode supplier = t.t(SUPPLIERS).get(str(z, "supplierId"));
        if (supplier == null) throw new Fail("data.error.000", "货主不存在");
        ObjectNode type = t.t(SZ_TYPES).get(str(z, "szTypeId"));
        z.put("documentType", "ZC").put("szCode", t.docNo("ZC")).put("recordedTime", fmt(now()))
                .put("supplierName", str(supplier, "supplierName")).put("supplierCode", str(supplier, "supplierCode"));
        if (type != null) z.put("szTypeName", str(type, "szTypeName")).put("szTypeCode", str(type, "szTypeCode"));
        if (b != null) z.put("supplyBatchCode", str(b, "batchCode")).put("carNo", str(b, "carNo"));
        if (!z.has("state")) z.put("state", NORMAL);
        List<String> modes = new ArrayList<>();
        double money = 0;
        for (JsonNode p : arr(z, "payList")) {
            ((ObjectNode) p).put("id", newId()).put("orderId", str(z, "id")).put("documentType", "ZC").put("state", NORMAL);
            if (!modes.contains(str(p, "payMode"))) modes.add(str(p, "payMode"));
            money += num(p, "money");
        }
        if (!z.has("payModes") && !modes.isEmpty()) z.put("payModes", String.join(",", modes));
        if (!z.has("payMoney")) z.put("payMoney", r2(money));
        return t.t(SZS).put(z);
    }

    static ObjectNode voidSz(Req r) {
        ObjectNode z = doc(r, SZS);
        ObjectNode hs = r.t.t(BALANCES).get(str(z, "supplyBalanceId"));
        if (hs != null && normal(hs)) throw new Fail("document.000002", "支出已核算，不能作废");
        reject(r, z);
        return z;
    }

    /** A stock count: each counted product's stock is set to what was counted. */
    static ObjectNode saveInventory(Req r) {
        ObjectNode inv = signed(r, obj(r.body)).put("inventoryCode", r.t.docNo("PD"));
        double money = 0;
        for (JsonNode l : arr(inv, "productList")) {
            ObjectNode line = (ObjectNode) l, p = r.t.t(PRODUCTS).get(str(line, "productId"));
            if (p == null) throw new Fail("data.error.000", "商品不存在");
            String field = num(p, "supplyMode") == 1 ? "inventoryWeight" : "inventoryCount";
            double before = num(p, field);
            // the app sends the counted products only: the count's supplier is theirs
            if (!inv.hasNonNull("supplierId")) inv.put("supplierId", str(p, "supplierId")).put("supplierName", str(p, "supplierName"));
            line.put("id", newId()).put("inventoryId", str(inv, "id")).put("inventoryBefore", before)
                    .put("productName", str(p, "productName")).put("productCode", str(p, "productCode"))
                    .put("supplyBatchCode", str(p, "supplyBatchCode")).put("supplyCarNo", str(p, "supplyCarNo"))
                    .put("productCostPrice", num(p, "costPrice"));
            double after = line.hasNonNull("inventoryAfter") ? num(line, "inventoryAfter") : num(line, "inventoryCount");
            // 盘库量 and 盈亏金额: the gain (or loss) against the stock before, and its cost
            line.put("inventoryAfter", after).put("inventoryCount", r2(after - before))
                    .put("inventoryMoney", r2((after - before) * num(p, "costPrice")));
            money += num(line, "inventoryMoney");
            p.put(field, after);
            r.t.t(PRODUCTS).touch(p);
        }
        inv.put("productCount", arr(inv, "productList").size()).put("inventoryMoney", r2(money));
        return r.t.t(INVENTORIES).put(inv);
    }

    /** Whether a document (by its number) is still in the state the device holds. */
    static Object check(Req r) {
        for (String table : new String[]{SALES, SUPPLIES, BALANCES, SZS})
            for (ObjectNode d : r.t.t(table).rows.values()) {
                String no = str(d, "saleCode") != null ? str(d, "saleCode") : str(d, "supplyCode") != null
                        ? str(d, "supplyCode") : str(d, "balanceCode") != null ? str(d, "balanceCode") : str(d, "szCode");
                if (!r.seg(3).equals(no) && !r.seg(3).equals(str(d, "id"))) continue;
                int state = (int) num(d, "state");
                // The app asks before it moves a document on (to state {state}): a document in force may be.
                if (state == NORMAL) return null;
                if (state == REJECTED) throw new Fail("document.000001", "单据已作废");
                throw new Fail("document.000002", "单据已被修改");
            }
        throw new Fail("document.000000", "单据不存在");
    }
}
