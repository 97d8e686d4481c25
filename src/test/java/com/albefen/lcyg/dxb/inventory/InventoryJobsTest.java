/*
 * Robolectric tests of stock query, stock count and the stock-count documents, built on
 * StockTestBase helpers. The @Before step signs in and creates supplier 李四 with a 香蕉 template at
 * price 2 but no stock; stockOnShelf adds 5 and waits for the local product copy. One test checks
 * the empty query, then counts 5 down to 3 and verifies both the server document and the local
 * product. The other posts a count document through the API and opens its list and detail.
 */
package com.albefen.lcyg.dxb.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;
import com.albefen.lcyg.dxb.dao.ProductDao;
import com.albefen.lcyg.dxb.inventory.activity.InventoryActivity;
import com.albefen.lcyg.dxb.inventory.activity.InventoryCheckActivity;
import com.albefen.lcyg.dxb.inventory.activity.InventoryDocActivity;
import com.albefen.lcyg.dxb.inventory.activity.InventoryDocDetailActivity;
import com.albefen.lcyg.dxb.inventory.activity.InventorySubmitActivity;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.supply.StockTestBase;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Before;
import org.junit.Test;

/** Stock query (库存查询), stock count (盘点) and the stock-count documents. */
public class InventoryJobsTest extends StockTestBase {
    private String supplierId;
    private JsonNode template;

    /** A supplier with bananas, nothing on the shelf yet. */
    @Before
    public void supplier() throws Exception {
        main = startAndLogin();
        template = supplierWithTemplate("李四", "香蕉", 2);
        supplierId = template.path("supplierId").asText();
    }

    /** 5 bananas on the shelf. */
    private void stockOnShelf() throws Exception {
        stockIn(template, 5, 2);
        // sync polls until the local product table holds the supplier's product; stockQuery's "5件"
        // and the later ProductDao get(0) rely on it.
        sync("stock", () -> !ProductDao.create().listBySupplier(supplierId).isEmpty());
    }

    private InventoryActivity stockQuery() {
        InventoryActivity stock = menu("库存", "库存查询", InventoryActivity.class);
        assertTrue(screen(stock), shows(stock, "香蕉") && shows(stock, "5件") && shows(stock, "商品: 1"));
        return stock;
    }

    @Test
    public void stockQueryAndCount() throws Exception {
        // Nothing on the shelf yet: the query opens empty.
        InventoryActivity empty = menu("库存", "库存查询", InventoryActivity.class);
        assertTrue(screen(empty), shows(empty, "商品: 0"));
        empty.finish();
        stockOnShelf();
        InventoryActivity stock = stockQuery();
        statistics(stock, R.id.statistics_layout);
        ((ByToolbar) stock.findViewById(R.id.toolbar)).getTitleEndTv().performClick();
        InventoryCheckActivity check = next(InventoryCheckActivity.class);
        // Nothing picked yet.
        click(check, R.id.finish_tv);
        // Finishing with nothing picked only shows a tip and does not advance.
        assertEquals("请选择商品", tip());
        clickText(check, "香蕉");
        click(check, R.id.finish_tv);
        InventorySubmitActivity submit = next(InventorySubmitActivity.class);
        // A row without its counted stock stops the submit.
        click(submit, R.id.btn_submit);
        assertEquals("请输入【香蕉】的盘点数量", tip());
        type(submit, R.id.inventory_count, "3");
        click(submit, R.id.btn_submit);
        await("counted", submit::isFinishing);
        JsonNode count = api("GET", "tenant/inventories", null).get(0);
        // inventoryCount holds the difference, counted 3 minus 5 on the shelf, which is -2.
        assertEquals(-2.0, count.path("productList").get(0).path("inventoryCount").asDouble(), 0.001);
        Product banana = ProductDao.create().listBySupplier(supplierId).get(0);
        // The local product takes the counted 3 as its new stock.
        assertEquals(3.0, banana.getInventoryCount(), 0.001);
    }

    @Test
    public void stockCountDocuments() throws Exception {
        stockOnShelf();
        String productId = ProductDao.create().listBySupplier(supplierId).get(0).getId();
        // Creates the document straight on the server, 5 before and 4 after with a difference of
        // -1, bypassing the count screens.
        api("POST", "tenant/inventories", "{\"supplierId\":\"" + supplierId + "\",\"supplierName\":\"李四\",\"productList\":[{\"productId\":\""
                + productId + "\",\"inventoryBefore\":5,\"inventoryAfter\":4,\"inventoryCount\":-1}]}");
        InventoryDocActivity docs = menu("库存", "盘点明细", InventoryDocActivity.class);
        await("one document", () -> shows(docs, "货主: 李四"));
        assertTrue(screen(docs), shows(docs, "单数: 1"));
        clickText(docs, "货主: 李四");
        InventoryDocDetailActivity detail = next(InventoryDocDetailActivity.class);
        // The detail shows the product and its -1 difference.
        await("its products", () -> shows(detail, "香蕉") && shows(detail, "-1"));
        click(detail, R.id.btn_print);
    }
}
