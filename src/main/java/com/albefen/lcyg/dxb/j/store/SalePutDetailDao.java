/*
 * Updates the batchState of SalePutDetail records in bulk, matching them either by supplyBatchId
 * or by productId. Each update runs one query and then one put of the changed list.
 */
package com.albefen.lcyg.dxb.j.store;

import com.albefen.lcyg.dxb.database.DatabaseManager;
import com.albefen.lcyg.dxb.sale.bean.SalePutDetail;
import com.albefen.lcyg.dxb.sale.bean.SalePutDetailEntityInfo;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class SalePutDetailDao {

    private Box<SalePutDetail> box;


    private SalePutDetailDao() {
        box = DatabaseManager.getBoxStore().boxFor(SalePutDetail.class);
    }

    public static SalePutDetailDao create(){
        return new SalePutDetailDao();
    }


    public void setStateByBatch(String supplyBatchId, int state) {
        QueryBuilder<SalePutDetail> builder=box.query();
        builder.equal(SalePutDetailEntityInfo.supplyBatchId,supplyBatchId);
        // Every match gets the same state. With no match the list is empty and the put changes
        // nothing.
        List<SalePutDetail> list=builder.build().find();
        for (SalePutDetail detail: list){
            detail.setBatchState(state);
        }
        box.put(list);
    }

    public void setStateByProduct(String masterId, int state) {
        QueryBuilder<SalePutDetail> builder=box.query();
        // masterId is matched against productId, so every detail line for that product changes,
        // whatever its batch.
        builder.equal(SalePutDetailEntityInfo.productId,masterId);
        List<SalePutDetail> list=builder.build().find();
        for (SalePutDetail detail: list){
            detail.setBatchState(state);
        }
        box.put(list);
    }

    public void update(List<SalePutDetail> details){
        box.remove(details);
    }

}
