/*
 * Hands out one shared ReentrantLock per bean type, keyed by the type's simple class name. The map
 * is filled once in the static initializer and not changed afterwards. Each key therefore always
 * yields the same lock object, so code that locks it for the same type is mutually exclusive.
 */
package com.albefen.lcyg.dxb.util;

import com.albefen.lcyg.dxb.common.bean.SystemParam;
import com.albefen.lcyg.dxb.common.bean.TenantConfig;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.order.bean.NoticeOrder;
import com.albefen.lcyg.dxb.order.bean.NoticeOrderDetail;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductPackage;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;
import com.albefen.lcyg.dxb.sz.bean.SzType;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class LockManager {
    /**
     * Only the static block writes to this map, and class initialization finishes before any
     * getLock call can read it.
     */
    private static Map<String, Lock> locks = new HashMap<>();
    static {
        locks.put(Product.class.getSimpleName(), new ReentrantLock());

        locks.put(ProductTemplate.class.getSimpleName(), new ReentrantLock());

        locks.put(ProductPackage.class.getSimpleName(), new ReentrantLock());

        locks.put(Vip.class.getSimpleName(), new ReentrantLock());

        locks.put(Supplier.class.getSimpleName(), new ReentrantLock());

        locks.put(Employee.class.getSimpleName(), new ReentrantLock());

        locks.put(SzType.class.getSimpleName(), new ReentrantLock());

        locks.put(TenantConfig.class.getSimpleName(), new ReentrantLock());

        locks.put(TenantInfo.class.getSimpleName(), new ReentrantLock());

        locks.put(SystemParam.class.getSimpleName(), new ReentrantLock());

        locks.put(SupplyBatch.class.getSimpleName(), new ReentrantLock());

        locks.put(NoticeOrder.class.getSimpleName(), new ReentrantLock());

        locks.put(NoticeOrderDetail.class.getSimpleName(), new ReentrantLock());
    }

    /**
     * Keys must be simple names, as in the static block; for example,
     * Product.class.getSimpleName() is "Product". Any other key, including a fully qualified name,
     * returns null.
     */
    public static synchronized Lock getLock(String key) {
        return locks.get(key);
    }
}
