/*
 * Gives ObjectBox access to a SupplyBatch's supplierToOne link for the relation declared in
 * SupplyBatchInfo.
 */
package com.albefen.lcyg.dxb.supply.bean;

import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.ToOne;

final class SupplyBatchToOneGetter implements ToOneGetter<SupplyBatch> {
    @Override
    public ToOne<Supplier> getToOne(SupplyBatch entity) {
        return entity.supplierToOne;
    }
}
