/*
 * Writes ProductTemplate objects into ObjectBox. put first saves any relation targets that still
 * need it. It then streams the non-null persisted properties to the native cursor in a run of
 * collect calls that opens with flag 1 and closes with flag 2, and the last call returns the
 * object's id. That id is written back into innerId, and the store is attached so the ToOne
 * relations can resolve. Property ids are read once from ProductTemplateEntityInfo into static
 * constants, and the nested factory lets ObjectBox build this cursor per transaction.
 */
package com.albefen.lcyg.dxb.product.bean;

import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class ProductTemplateCursor extends Cursor<ProductTemplate> {
    /**
     * Reads the ObjectBox id from an entity for getId.
     */
    private static final ProductTemplateEntityInfo.ProductTemplateIdGetter idGetter = ProductTemplateEntityInfo.__ID_GETTER;

    /**
     * Each constant is a property's schema id; passing 0 in its place tells the native collect
     * call to skip that property.
     */
    private final static int idPropertyId = ProductTemplateEntityInfo.id.id;
    private final static int supplierIdPropertyId = ProductTemplateEntityInfo.supplierId.id;
    private final static int productPackageIdPropertyId = ProductTemplateEntityInfo.productPackageId.id;
    private final static int productCodePropertyId = ProductTemplateEntityInfo.productCode.id;
    private final static int productNamePropertyId = ProductTemplateEntityInfo.productName.id;
    private final static int firstAddressPropertyId = ProductTemplateEntityInfo.firstAddress.id;
    private final static int secondAddressPropertyId = ProductTemplateEntityInfo.secondAddress.id;
    private final static int produceAddressPropertyId = ProductTemplateEntityInfo.produceAddress.id;
    private final static int productModelPropertyId = ProductTemplateEntityInfo.productModel.id;
    private final static int productSpecPropertyId = ProductTemplateEntityInfo.productSpec.id;
    private final static int shelfLifePropertyId = ProductTemplateEntityInfo.shelfLife.id;
    private final static int pinyinPropertyId = ProductTemplateEntityInfo.pinyin.id;
    private final static int imageUrlPropertyId = ProductTemplateEntityInfo.imageUrl.id;
    private final static int didSupplyPropertyId = ProductTemplateEntityInfo.didSupply.id;
    private final static int pxPropertyId = ProductTemplateEntityInfo.px.id;
    private final static int enableFlagPropertyId = ProductTemplateEntityInfo.enableFlag.id;
    private final static int delFlagPropertyId = ProductTemplateEntityInfo.delFlag.id;
    private final static int supplyModePropertyId = ProductTemplateEntityInfo.supplyMode.id;
    private final static int lastSupplyModePropertyId = ProductTemplateEntityInfo.lastSupplyMode.id;
    private final static int productPackageToOneIdPropertyId = ProductTemplateEntityInfo.productPackageToOneId.id;
    private final static int supplierToOneIdPropertyId = ProductTemplateEntityInfo.supplierToOneId.id;

    /**
     * Binds to the transaction and native cursor handle, with ProductTemplateEntityInfo describing
     * the entity.
     */
    public ProductTemplateCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProductTemplateEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ProductTemplate entity) {
        return idGetter.getId(entity);
    }

    @Override
    public long put(ProductTemplate entity) {
        // Targets are put before the owner so that getTargetId further down returns the target's
        // assigned id rather than 0.
        ToOne<ProductPackage> productPackageToOne = entity.productPackageToOne;
        if (productPackageToOne != null && productPackageToOne.internalRequiresPutTarget()) {
            // The relation cursor is opened for this transaction and closed in finally, even if
            // the put of the target throws.
            Cursor<ProductPackage> targetCursor = getRelationTargetCursor(ProductPackage.class);
            try {
                productPackageToOne.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        // Same step for the supplier relation.
        ToOne<Supplier> supplierToOne = entity.supplierToOne;
        if (supplierToOne != null && supplierToOne.internalRequiresPutTarget()) {
            Cursor<Supplier> targetCursor = getRelationTargetCursor(Supplier.class);
            try {
                supplierToOne.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String id = entity.getId();
        // A null value maps its property id to 0; for example, a null id string is left out of the
        // put instead of being stored.
        int id_ = id != null ? idPropertyId : 0;
        String supplierId = entity.getSupplierId();
        int supplierId_ = supplierId != null ? supplierIdPropertyId : 0;
        String productPackageId = entity.getProductPackageId();
        int productPackageId_ = productPackageId != null ? productPackageIdPropertyId : 0;
        String productCode = entity.getProductCode();
        int productCode_ = productCode != null ? productCodePropertyId : 0;
        // Flag 1 marks the first call of this put; the middle calls pass 0.
        collect400000(this.cursor, 0, 1, id_, id, supplierId_, supplierId, productPackageId_, productPackageId, productCode_, productCode);

        String productName = entity.getProductName();
        int productName_ = productName != null ? productNamePropertyId : 0;
        String firstAddress = entity.getFirstAddress();
        int firstAddress_ = firstAddress != null ? firstAddressPropertyId : 0;
        String secondAddress = entity.getSecondAddress();
        int secondAddress_ = secondAddress != null ? secondAddressPropertyId : 0;
        String produceAddress = entity.getProduceAddress();
        int produceAddress_ = produceAddress != null ? produceAddressPropertyId : 0;
        collect400000(this.cursor, 0, 0, productName_, productName, firstAddress_, firstAddress, secondAddress_, secondAddress, produceAddress_, produceAddress);

        String productModel = entity.getProductModel();
        int productModel_ = productModel != null ? productModelPropertyId : 0;
        String productSpec = entity.getProductSpec();
        int productSpec_ = productSpec != null ? productSpecPropertyId : 0;
        String shelfLife = entity.getShelfLife();
        int shelfLife_ = shelfLife != null ? shelfLifePropertyId : 0;
        String pinyin = entity.getPinyin();
        int pinyin_ = pinyin != null ? pinyinPropertyId : 0;
        collect400000(this.cursor, 0, 0, productModel_, productModel, productSpec_, productSpec, shelfLife_, shelfLife, pinyin_, pinyin);

        String imageUrl = entity.getImageUrl();
        int imageUrl_ = imageUrl != null ? imageUrlPropertyId : 0;
        Integer px = entity.getPx();
        int px_ = px != null ? pxPropertyId : 0;
        Integer supplyMode = entity.getSupplyMode();
        int supplyMode_ = supplyMode != null ? supplyModePropertyId : 0;
        Integer lastSupplyMode = entity.getLastSupplyMode();
        int lastSupplyMode_ = lastSupplyMode != null ? lastSupplyModePropertyId : 0;
        Boolean didSupply = entity.getDidSupply();
        int didSupply_ = didSupply != null ? didSupplyPropertyId : 0;
        // Unused string and byte slots get 0 and null. A null number or Boolean sends 0 as both id
        // and value, and a Boolean is sent as 1 or 0. For example, a null didSupply gives id 0 and
        // value 0, while true gives its property id and 1.
        collect313311(this.cursor, 0, 0, imageUrl_, imageUrl, 0, null, 0, null, 0, null, productPackageToOneIdPropertyId, entity.productPackageToOne.getTargetId(), supplierToOneIdPropertyId, entity.supplierToOne.getTargetId(), px_, px_ != 0 ? px : 0, supplyMode_, supplyMode_ != 0 ? supplyMode : 0, lastSupplyMode_, lastSupplyMode_ != 0 ? lastSupplyMode : 0, didSupply_, didSupply_ != 0 && didSupply ? 1 : 0, 0, 0, 0, 0);


        Boolean enableFlag = entity.getEnableFlag();
        int enableFlag_ = enableFlag != null ? enableFlagPropertyId : 0;
        Boolean delFlag = entity.getDelFlag();
        int delFlag_ = delFlag != null ? delFlagPropertyId : 0;
        // Flag 2 completes the put. The entity's current innerId is the key, and the id the native
        // call returns, whether new or the same, is stored back.
        long innerId = collect004000(this.cursor, entity.getInnerId(), 2, enableFlag_, enableFlag_ != 0 && enableFlag ? 1 : 0, delFlag_, delFlag_ != 0 && delFlag ? 1 : 0, 0, 0, 0, 0);
        entity.setInnerId(innerId);

        // Attaching the store after the put lets the ToOne fields load their targets later.
        attachStore(entity);
        return innerId;
    }

    private void attachStore(ProductTemplate entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * ObjectBox uses this factory to create a cursor bound to a given transaction and native
     * cursor handle.
     */
    static final class CursorFactory implements io.objectbox.internal.CursorFactory<ProductTemplate> {
        @Override
        public Cursor<ProductTemplate> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ProductTemplateCursor(tx, cursor, boxStore);
        }
    }
}
