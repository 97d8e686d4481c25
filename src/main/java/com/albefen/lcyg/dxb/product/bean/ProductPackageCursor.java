/*
 * Writes ProductPackage objects to the ObjectBox store with one native collect313311 call that
 * carries the id and name strings together with the entity's innerId. It then writes the returned
 * store id back into the entity. A null id or name has its column passed as 0, so that property is
 * not written.
 */
package com.albefen.lcyg.dxb.product.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ProductPackageCursor extends Cursor<ProductPackage> {
    private static final ProductPackageEntityInfo.ProductPackageIdGetter idGetter = ProductPackageEntityInfo.__ID_GETTER;
    private static final int idColumn;
    private static final int productPackageNameColumn;

    static {
        idColumn = ProductPackageEntityInfo.id.id;
        productPackageNameColumn = ProductPackageEntityInfo.productPackageName.id;
    }

    public ProductPackageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProductPackageEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ProductPackage entity) {
        return idGetter.getId(entity);
    }

    @Override
    public final long put(ProductPackage entity) {

        String id = entity.getId();
        int idColumn = id != null ? ProductPackageCursor.idColumn : 0;
        String productPackageName = entity.getProductPackageName();
        int productPackageNameColumn = productPackageName != null ? ProductPackageCursor.productPackageNameColumn : 0;
        long innerId = entity.getInnerId();
        // Flag 3 in this single call takes the place of ProductCursor's 1 on its first call and 2
        // on its last; every numeric, float and byte slot passes column 0.
        long newInnerId = collect313311(this.cursor, innerId, 3, idColumn, id, productPackageNameColumn, productPackageName, 0, (String) null, 0, (byte[]) null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
        entity.setInnerId(newInnerId);
        return newInnerId;
    }

    static final class ProductPackageCursorFactory implements CursorFactory<ProductPackage> {
        @Override
        public Cursor<ProductPackage> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ProductPackageCursor(transaction, cursorHandle, boxStoreForEntities);
        }
    }
}
