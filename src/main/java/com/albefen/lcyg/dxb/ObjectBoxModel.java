/*
 * Builds the binary schema that an ObjectBox store opens with, and pairs it with the generated
 * entity info classes so the store can map rows to Java objects. createStore calls buildModel.
 * buildModel fills one ModelBuilder in three steps: the model-wide last ids, then one define
 * method per entity, then build() to turn the result into bytes. Each define method opens an
 * entity, gives its id/uid pair and last property id, declares its properties with their own
 * id/uid pairs, flags and optional indexes, and closes it with entityDone. Every call starts a
 * fresh builder, so no state is kept between calls.
 */
package com.albefen.lcyg.dxb;

import com.albefen.lcyg.dxb.common.bean.SystemParamEntityInfo;
import com.albefen.lcyg.dxb.common.bean.TenantConfigEntityInfo;
import com.albefen.lcyg.dxb.common.bean.TenantInfoEntityInfo;
import com.albefen.lcyg.dxb.employee.bean.EmployeeEntityInfo;
import com.albefen.lcyg.dxb.order.bean.NoticeOrderDetailInfo;
import com.albefen.lcyg.dxb.order.bean.NoticeOrderInfo;
import com.albefen.lcyg.dxb.product.bean.ProductEntityInfo;
import com.albefen.lcyg.dxb.product.bean.ProductPackageEntityInfo;
import com.albefen.lcyg.dxb.product.bean.ProductTemplateEntityInfo;
import com.albefen.lcyg.dxb.sale.bean.SalePutDetailEntityInfo;
import com.albefen.lcyg.dxb.sale.bean.SalePutEntityInfo;
import com.albefen.lcyg.dxb.shift.bean.ShiftEntityInfo;
import com.albefen.lcyg.dxb.supplier.bean.SupplierInfo;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatchInfo;
import com.albefen.lcyg.dxb.sz.bean.SzTypeMeta;
import com.albefen.lcyg.dxb.vip.bean.VipEntityInfo;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Describes the ObjectBox model (entities, properties, indexes and relations) of the app
 * and registers the entity classes with a store builder.
 */
public class ObjectBoxModel {

    /**
     * Returns a builder rather than an open store, so the caller can still set further options
     * before calling build() on it. The model bytes are computed anew on each call. The sixteen
     * entity infos registered below pair one to one with the sixteen define methods that
     * buildModel calls, so adding or dropping an entity changes both lists.
     */
    public static BoxStoreBuilder createStore() {
        // The byte array from buildModel is handed straight to the builder, so this line is where
        // the schema description and the Java entity classes first meet.
        BoxStoreBuilder store = new BoxStoreBuilder(buildModel());
        // Registrations follow the same order as the define calls in buildModel, which makes the
        // two lists easy to compare. SystemParam comes first here and there.
        store.entity(SystemParamEntityInfo.__INSTANCE);
        store.entity(TenantConfigEntityInfo.__INSTANCE);
        store.entity(TenantInfoEntityInfo.__INSTANCE);
        store.entity(EmployeeEntityInfo.__INSTANCE);
        store.entity(NoticeOrderInfo.__INSTANCE);
        store.entity(NoticeOrderDetailInfo.__INSTANCE);
        store.entity(ProductEntityInfo.__INSTANCE);
        store.entity(ProductPackageEntityInfo.__INSTANCE);
        store.entity(ProductTemplateEntityInfo.__INSTANCE);
        store.entity(SalePutEntityInfo.__INSTANCE);
        store.entity(SalePutDetailEntityInfo.__INSTANCE);
        store.entity(ShiftEntityInfo.__INSTANCE);
        store.entity(SupplierInfo.__INSTANCE);
        store.entity(SupplyBatchInfo.__INSTANCE);
        // SzType's info class is SzTypeMeta. It breaks the EntityInfo naming used by the other
        // registrations but plays the same role for the SzType entity defined in defineSzType.
        store.entity(SzTypeMeta.__INSTANCE);
        store.entity(VipEntityInfo.__INSTANCE);
        // The builder goes back unbuilt, so opening the database, and any failure that comes with
        // it, happens at the caller's build() call and not here.
        return store;
    }

    /**
     * Produces the serialized model that createStore passes to BoxStoreBuilder. Each define method
     * works on the same ModelBuilder passed in, and build() runs only after the last entity is
     * closed.
     */
    private static byte[] buildModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The pair (41, uid) is exactly SystemParam's entity id and uid, the highest entity id
        // among the sixteen entities. The last-id values let new ids be handed out above every id
        // already spent, so a newly added entity would take 42 and this line would move to match
        // it.
        modelBuilder.lastEntityId(41, 1124553582802547949L);
        // Index id 174 with this uid is the index declared on Product's enableFlag, the highest
        // index id in any define method. A new index anywhere in the model would take 175, and
        // this pair would then need to name it.
        modelBuilder.lastIndexId(174, 4530027887771108051L);
        // Relation ids are counted apart from entity, property and index ids. The one relation
        // declared below, NoticeOrder's productList, uses id 27 with its own uid.
        modelBuilder.lastRelationId(28, 5179249503529416395L);

        // Each call opens, fills and closes one entity, so the calls run strictly one after
        // another on the shared builder. Their order does not have to follow relation direction,
        // because to-one targets are named by string. For example, Product is defined before
        // ProductTemplate and SupplyBatch yet links to both.
        defineSystemParam(modelBuilder);
        defineTenantConfig(modelBuilder);
        defineTenantInfo(modelBuilder);
        defineEmployee(modelBuilder);
        defineNoticeOrder(modelBuilder);
        defineNoticeOrderDetail(modelBuilder);
        defineProduct(modelBuilder);
        defineProductPackage(modelBuilder);
        defineProductTemplate(modelBuilder);
        defineSalePut(modelBuilder);
        defineSalePutDetail(modelBuilder);
        defineShift(modelBuilder);
        defineSupplier(modelBuilder);
        defineSupplyBatch(modelBuilder);
        defineSzType(modelBuilder);
        defineVip(modelBuilder);
        // Serializes the entities, properties, indexes and the productList relation collected
        // above into the byte array that createStore passes on.
        return modelBuilder.build();
    }

    /**
     * Declares NoticeOrderDetail: an innerId first property, three indexed string-style ids,
     * count, price, name and batch fields, and a to-one link back to NoticeOrder. Its entity id 39
     * and uid are the same pair that NoticeOrder's productList relation gives as its target, so
     * neither may change here without changing that relation too.
     */
    private static void defineNoticeOrderDetail(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NoticeOrderDetail");
        // The entity id and uid travel as a pair, and the uid is what ties this entity to data
        // already stored. It has to stay fixed across builds even if the entity name string is
        // edited.
        entityBuilder.id(39, 3769408728361832050L);
        // Equals productId's id 22 and uid, the highest property id in this entity. A new property
        // would take 23, and this pair would have to move with it.
        entityBuilder.lastPropertyId(22, 6869498856562451543L);
        // Every one of the sixteen entities in this model passes flags 1 at this point.
        entityBuilder.flags(1);
        // innerId is declared first and is the only property here with flags 1. Every entity in
        // this model that has an innerId declares it first with type code 6.
        ModelBuilder.PropertyBuilder innerIdProperty = entityBuilder.property("innerId", 6);
        innerIdProperty.id(20, 7970155894970904616L);
        innerIdProperty.flags(1);
        // Named id but declared with type code 9 and flags 2048 plus index 158. This matches
        // NoticeOrder's id and differs from the 2080 that most other entities give their id
        // property.
        ModelBuilder.PropertyBuilder idProperty = entityBuilder.property("id", 9);
        idProperty.id(21, 7451152175028694908L);
        idProperty.flags(2048);
        idProperty.indexId(158, 8279849232009504775L);
        // orderId and productId each get their own index (159 and 160), so detail rows can be
        // found by those values as well as through the to-one link below.
        ModelBuilder.PropertyBuilder orderIdProperty = entityBuilder.property("orderId", 9);
        orderIdProperty.id(19, 2668089182905253154L);
        orderIdProperty.flags(2048);
        orderIdProperty.indexId(159, 5010620982002040426L);
        ModelBuilder.PropertyBuilder productIdProperty = entityBuilder.property("productId", 9);
        productIdProperty.id(22, 6869498856562451543L);
        productIdProperty.flags(2048);
        productIdProperty.indexId(160, 6142016414511171193L);
        // Property ids do not follow declaration order: px is 18 while productCount below is 6.
        // Only the id/uid pair identifies a property, so moving a declaration within this method
        // changes nothing stored.
        ModelBuilder.PropertyBuilder pxProperty = entityBuilder.property("px", 5);
        pxProperty.id(18, 1668273323989797662L);
        pxProperty.flags(2);
        ModelBuilder.PropertyBuilder productCountProperty = entityBuilder.property("productCount", 5);
        productCountProperty.id(6, 9192897784861598530L);
        productCountProperty.flags(2);
        // productPrice has type code 8, the code this model uses for prices and money elsewhere,
        // whereas productCount above uses 5.
        ModelBuilder.PropertyBuilder productPriceProperty = entityBuilder.property("productPrice", 8);
        productPriceProperty.id(7, 3581193498897591196L);
        productPriceProperty.flags(2);
        // supplierName and productName carry no flags call and no index. They sit beside the
        // indexed ids as plain text columns.
        ModelBuilder.PropertyBuilder supplierNameProperty = entityBuilder.property("supplierName", 9);
        supplierNameProperty.id(13, 1617176352510945518L);
        ModelBuilder.PropertyBuilder productNameProperty = entityBuilder.property("productName", 9);
        productNameProperty.id(14, 623383704323190393L);
        ModelBuilder.PropertyBuilder productSaleModeProperty = entityBuilder.property("productSaleMode", 5);
        productSaleModeProperty.id(15, 7897336834622119245L);
        productSaleModeProperty.flags(2);
        ModelBuilder.PropertyBuilder supplyBatchCodeProperty = entityBuilder.property("supplyBatchCode", 9);
        supplyBatchCodeProperty.id(16, 2684264534227279080L);
        // The four-argument overload names the target entity NoticeOrder and the to-one field
        // noticeOrderToOne. Like every to-one property in this model, it uses type code 11, flags
        // 1548 and an index of its own, here 142.
        ModelBuilder.PropertyBuilder noticeOrderToOneIdProperty = entityBuilder.property("noticeOrderToOneId", "NoticeOrder", "noticeOrderToOne", 11);
        noticeOrderToOneIdProperty.id(10, 9098678025310937097L);
        noticeOrderToOneIdProperty.flags(1548);
        noticeOrderToOneIdProperty.indexId(142, 7513058458967280533L);
        // Closes this entity on the shared ModelBuilder before buildModel moves on to the next
        // define method.
        entityBuilder.entityDone();
    }

    /**
     * Declares Product: innerId, an indexed string id, indexed references to template, supplier
     * and supply batch, price, stock and sales figures, a supply mode, and three to-one links. It
     * holds the model's highest index id, 174 on enableFlag, which is why buildModel's lastIndexId
     * names that same pair.
     */
    private static void defineProduct(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Product");
        entityBuilder.id(14, 3683327591617668378L);
        // The pair belongs to enableFlag, id 47, the top of Product's property ids. The ids are
        // spread between 10 and 47 with many numbers unused, and a new property would take 48.
        entityBuilder.lastPropertyId(47, 6312201538349449694L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder innerIdProperty = entityBuilder.property("innerId", 6);
        innerIdProperty.id(43, 8089145519586105189L);
        innerIdProperty.flags(1);
        ModelBuilder.PropertyBuilder idProperty = entityBuilder.property("id", 9);
        idProperty.id(44, 1063919315852890720L);
        // Flags 2080 with index 172. The same flags appear on the string id of ProductPackage,
        // ProductTemplate, Shift, Supplier, SupplyBatch, SzType, Vip and Employee, and on
        // TenantInfo's tenantId.
        idProperty.flags(2080);
        idProperty.indexId(172, 3735340268837216569L);
        // productTemplateId, supplierId and supplyBatchId are plain string values, each with its
        // own index. They are stored apart from the to-one link properties declared at the end of
        // this method.
        ModelBuilder.PropertyBuilder productTemplateIdProperty = entityBuilder.property("productTemplateId", 9);
        productTemplateIdProperty.id(42, 1784185997577276978L);
        productTemplateIdProperty.flags(2048);
        productTemplateIdProperty.indexId(171, 4219486544562396055L);
        ModelBuilder.PropertyBuilder supplierIdProperty = entityBuilder.property("supplierId", 9);
        supplierIdProperty.id(41, 5605246644421644877L);
        supplierIdProperty.flags(2048);
        supplierIdProperty.indexId(170, 186727657310625616L);
        ModelBuilder.PropertyBuilder supplyBatchIdProperty = entityBuilder.property("supplyBatchId", 9);
        supplyBatchIdProperty.id(40, 2499059406754561411L);
        supplyBatchIdProperty.flags(2048);
        supplyBatchIdProperty.indexId(169, 166036987391947007L);
        // Unlike the three ids above it, supplyBalanceId has no flags call and no index, so it is
        // kept but cannot be looked up by index.
        ModelBuilder.PropertyBuilder supplyBalanceIdProperty = entityBuilder.property("supplyBalanceId", 9);
        supplyBalanceIdProperty.id(39, 41032411726343140L);
        // Type code 1 with flags 10 and an index. enableFlag carries this same trio in
        // ProductTemplate, Supplier, SzType, Vip and Employee.
        ModelBuilder.PropertyBuilder enableFlagProperty = entityBuilder.property("enableFlag", 1);
        enableFlagProperty.id(47, 6312201538349449694L);
        enableFlagProperty.flags(10);
        // This is the index id and uid that buildModel passes to lastIndexId.
        enableFlagProperty.indexId(174, 4530027887771108051L);
        ModelBuilder.PropertyBuilder packagePriceProperty = entityBuilder.property("packagePrice", 8);
        packagePriceProperty.id(25, 892884536424585636L);
        packagePriceProperty.flags(2);
        ModelBuilder.PropertyBuilder weightPriceProperty = entityBuilder.property("weightPrice", 8);
        weightPriceProperty.id(26, 7505125097459020907L);
        weightPriceProperty.flags(2);
        ModelBuilder.PropertyBuilder costPriceProperty = entityBuilder.property("costPrice", 8);
        costPriceProperty.id(10, 6264483037582108548L);
        costPriceProperty.flags(2);
        ModelBuilder.PropertyBuilder saleModeProperty = entityBuilder.property("saleMode", 5);
        saleModeProperty.id(28, 2383822717507917070L);
        saleModeProperty.flags(2);
        // inventoryCount and saleCount use type code 8, the same as the weight and money figures
        // around them, so counts here are not held in the type 5 used by saleMode and supplyMode.
        ModelBuilder.PropertyBuilder inventoryCountProperty = entityBuilder.property("inventoryCount", 8);
        inventoryCountProperty.id(45, 3551775292795068097L);
        inventoryCountProperty.flags(2);
        ModelBuilder.PropertyBuilder inventoryWeightProperty = entityBuilder.property("inventoryWeight", 8);
        inventoryWeightProperty.id(36, 7951724576495788280L);
        inventoryWeightProperty.flags(2);
        ModelBuilder.PropertyBuilder saleCountProperty = entityBuilder.property("saleCount", 8);
        saleCountProperty.id(46, 3889248523132646507L);
        saleCountProperty.flags(2);
        ModelBuilder.PropertyBuilder saleWeightProperty = entityBuilder.property("saleWeight", 8);
        saleWeightProperty.id(37, 7916821137701866475L);
        saleWeightProperty.flags(2);
        ModelBuilder.PropertyBuilder saleMoneyProperty = entityBuilder.property("saleMoney", 8);
        saleMoneyProperty.id(13, 244088209533610922L);
        saleMoneyProperty.flags(2);
        // didData shares enableFlag's type code 1 but has flags 2 and no index.
        ModelBuilder.PropertyBuilder didDataProperty = entityBuilder.property("didData", 1);
        didDataProperty.id(14, 5268205818305509836L);
        didDataProperty.flags(2);
        ModelBuilder.PropertyBuilder supplyModeProperty = entityBuilder.property("supplyMode", 5);
        supplyModeProperty.id(29, 2788913516285479999L);
        supplyModeProperty.flags(2);
        // Three to-one links follow, with index ids 64, 81 and 122. They target ProductTemplate,
        // Supplier and SupplyBatch by name, and each of those entities is defined by a later
        // define call.
        ModelBuilder.PropertyBuilder productTemplateToOneIdProperty = entityBuilder.property("productTemplateToOneId", "ProductTemplate", "productTemplateToOne", 11);
        productTemplateToOneIdProperty.id(18, 4661658308766390849L);
        productTemplateToOneIdProperty.flags(1548);
        productTemplateToOneIdProperty.indexId(64, 1284968069947179083L);
        ModelBuilder.PropertyBuilder supplierToOneIdProperty = entityBuilder.property("supplierToOneId", "Supplier", "supplierToOne", 11);
        supplierToOneIdProperty.id(19, 1625304994235204429L);
        supplierToOneIdProperty.flags(1548);
        supplierToOneIdProperty.indexId(81, 5282998759230871937L);
        ModelBuilder.PropertyBuilder supplyBatchToOneIdProperty = entityBuilder.property("supplyBatchToOneId", "SupplyBatch", "supplyBatchToOne", 11);
        supplyBatchToOneIdProperty.id(24, 5573866968556775955L);
        supplyBatchToOneIdProperty.flags(1548);
        supplyBatchToOneIdProperty.indexId(122, 6725046167740779839L);
        entityBuilder.entityDone();
    }

    /**
     * Declares ProductPackage, the smallest entity in the model, with only innerId, an indexed
     * string id and a name. ProductTemplate's productPackageToOne targets it by the string
     * ProductPackage, so renaming that string here would leave the link pointing at a name that no
     * longer exists.
     */
    private static void defineProductPackage(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProductPackage");
        // Entity id 4 is the lowest entity id in this model. Entity ids are not assigned in the
        // order the define methods run.
        entityBuilder.id(4, 26514604471116924L);
        // Ids 1, 3 and 4 appear on no property in this entity. Because the last property id is 6,
        // a new property would take 7 rather than one of those lower numbers.
        entityBuilder.lastPropertyId(6, 2596179291096701572L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder innerIdProperty = entityBuilder.property("innerId", 6);
        innerIdProperty.id(5, 5729649781676277976L);
        innerIdProperty.flags(1);
        ModelBuilder.PropertyBuilder idProperty = entityBuilder.property("id", 9);
        idProperty.id(6, 2596179291096701572L);
        idProperty.flags(2080);
        idProperty.indexId(165, 1985981305684759308L);
        ModelBuilder.PropertyBuilder productPackageNameProperty = entityBuilder.property("productPackageName", 9);
        productPackageNameProperty.id(2, 7872204970387550130L);
        entityBuilder.entityDone();
    }

    /**
     * Declares ProductTemplate: innerId, an indexed string id, indexed supplier, package and
     * product code values, descriptive text fields, enable and delete flags, supply modes, and
     * to-one links to ProductPackage and Supplier. Product and SalePutDetail both hold to-one
     * links that target it by name.
     */
    private static void defineProductTemplate(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProductTemplate");
        entityBuilder.id(5, 4779476905680792203L);
        entityBuilder.lastPropertyId(36, 7588993150510782416L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder innerIdProperty = entityBuilder.property("innerId", 6);
        innerIdProperty.id(34, 2709267139552663209L);
        innerIdProperty.flags(1);
        ModelBuilder.PropertyBuilder idProperty = entityBuilder.property("id", 9);
        idProperty.id(35, 4967090071795204320L);
        idProperty.flags(2080);
        idProperty.indexId(168, 1428024748667119763L);
        ModelBuilder.PropertyBuilder supplierIdProperty = entityBuilder.property("supplierId", 9);
        supplierIdProperty.id(33, 5877974760016985365L);
        supplierIdProperty.flags(2048);
        supplierIdProperty.indexId(167, 6122589814498091541L);
        ModelBuilder.PropertyBuilder productPackageIdProperty = entityBuilder.property("productPackageId", 9);
        productPackageIdProperty.id(32, 5909264896349902159L);
        productPackageIdProperty.flags(2048);
        productPackageIdProperty.indexId(166, 954345492151376745L);
        // productCode is indexed with index 40. Index ids follow no declaration order, as the 166
        // to 168 used just above show.
        ModelBuilder.PropertyBuilder productCodeProperty = entityBuilder.property("productCode", 9);
        productCodeProperty.id(20, 6923806896834265085L);
        productCodeProperty.flags(2048);
        productCodeProperty.indexId(40, 6437558245056948400L);
        ModelBuilder.PropertyBuilder productNameProperty = entityBuilder.property("productName", 9);
        productNameProperty.id(21, 2527429884994004516L);
        // The address, model, spec, shelf life, pinyin and image fields that follow are plain text
        // columns with no flags and no index.
        ModelBuilder.PropertyBuilder firstAddressProperty = entityBuilder.property("firstAddress", 9);
        firstAddressProperty.id(8, 3919987735851558968L);
        ModelBuilder.PropertyBuilder secondAddressProperty = entityBuilder.property("secondAddress", 9);
        secondAddressProperty.id(9, 3025892704388723272L);
        ModelBuilder.PropertyBuilder produceAddressProperty = entityBuilder.property("produceAddress", 9);
        produceAddressProperty.id(10, 8713555395311287989L);
        ModelBuilder.PropertyBuilder productModelProperty = entityBuilder.property("productModel", 9);
        productModelProperty.id(23, 1929072661080591777L);
        ModelBuilder.PropertyBuilder productSpecProperty = entityBuilder.property("productSpec", 9);
        productSpecProperty.id(24, 3813655701678198022L);
        ModelBuilder.PropertyBuilder shelfLifeProperty = entityBuilder.property("shelfLife", 9);
        shelfLifeProperty.id(13, 4029306821044967008L);
        ModelBuilder.PropertyBuilder pinyinProperty = entityBuilder.property("pinyin", 9);
        pinyinProperty.id(14, 2079775663829027830L);
        ModelBuilder.PropertyBuilder imageUrlProperty = entityBuilder.property("imageUrl", 9);
        imageUrlProperty.id(15, 8346771125585729514L);
        ModelBuilder.PropertyBuilder didSupplyProperty = entityBuilder.property("didSupply", 1);
        didSupplyProperty.id(16, 8559648789493459031L);
        didSupplyProperty.flags(2);
        ModelBuilder.PropertyBuilder pxProperty = entityBuilder.property("px", 5);
        pxProperty.id(28, 6162453312705640569L);
        pxProperty.flags(2);
        // enableFlag and delFlag both carry flags 10 with an index. Vip's delFlag, by contrast,
        // has flags 2 and no index.
        ModelBuilder.PropertyBuilder enableFlagProperty = entityBuilder.property("enableFlag", 1);
        enableFlagProperty.id(18, 7690374213443269735L);
        enableFlagProperty.flags(10);
        enableFlagProperty.indexId(42, 3090491645388287242L);
        ModelBuilder.PropertyBuilder delFlagProperty = entityBuilder.property("delFlag", 1);
        delFlagProperty.id(19, 2138733957259433936L);
        delFlagProperty.flags(10);
        delFlagProperty.indexId(43, 1841520964616662516L);
        ModelBuilder.PropertyBuilder supplyModeProperty = entityBuilder.property("supplyMode", 5);
        // supplyMode holds id 36, the highest in this entity, and its pair is the one given to
        // lastPropertyId. lastSupplyMode, declared next, has id 31.
        supplyModeProperty.id(36, 7588993150510782416L);
        supplyModeProperty.flags(2);
        ModelBuilder.PropertyBuilder lastSupplyModeProperty = entityBuilder.property("lastSupplyMode", 5);
        lastSupplyModeProperty.id(31, 5116162185346577130L);
        lastSupplyModeProperty.flags(2);
        // Two to-one links with indexes 69 and 82. The Supplier target is also named by the
        // supplierToOne links in Product, SalePutDetail and SupplyBatch.
        ModelBuilder.PropertyBuilder productPackageToOneIdProperty = entityBuilder.property("productPackageToOneId", "ProductPackage", "productPackageToOne", 11);
        productPackageToOneIdProperty.id(26, 1114523424826656616L);
        productPackageToOneIdProperty.flags(1548);
        productPackageToOneIdProperty.indexId(69, 6013218598117797748L);
        ModelBuilder.PropertyBuilder supplierToOneIdProperty = entityBuilder.property("supplierToOneId", "Supplier", "supplierToOne", 11);
        supplierToOneIdProperty.id(27, 8616201943716459071L);
        supplierToOneIdProperty.flags(1548);
        supplierToOneIdProperty.indexId(82, 2855246697271692049L);
        entityBuilder.entityDone();
    }

    /**
     * Declares SalePut, one of four entities, with SalePutDetail, SystemParam and TenantConfig,
     * whose first property is called id and takes the type code 6 and flags 1 that the others give
     * innerId. Its totals and state carry flags 4, where most other entities use 2 for such
     * fields. It links to Vip and Employee, and SalePutDetail's salePutToOne targets it.
     */
    private static void defineSalePut(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SalePut");
        entityBuilder.id(27, 5391473976618077698L);
        entityBuilder.lastPropertyId(24, 4836129728481013084L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder idProperty = entityBuilder.property("id", 6);
        idProperty.id(1, 302915858905083392L);
        idProperty.flags(1);
        // salePutCode is the only plain property here with an index (91). vipId, employeeId and
        // orderId below are stored without flags or an index of their own.
        ModelBuilder.PropertyBuilder salePutCodeProperty = entityBuilder.property("salePutCode", 9);
        salePutCodeProperty.id(4, 7249202217728302484L);
        salePutCodeProperty.flags(2048);
        salePutCodeProperty.indexId(91, 3450586100876017876L);
        ModelBuilder.PropertyBuilder vipIdProperty = entityBuilder.property("vipId", 9);
        vipIdProperty.id(22, 7562137569713567962L);
        ModelBuilder.PropertyBuilder employeeIdProperty = entityBuilder.property("employeeId", 9);
        employeeIdProperty.id(23, 2207724079696868150L);
        ModelBuilder.PropertyBuilder orderIdProperty = entityBuilder.property("orderId", 9);
        orderIdProperty.id(11, 8480749004858313936L);
        // totalCount, totalPrice, totalWeight and preYhMoney all use type code 8 with flags 4, the
        // same pairing that SalePutDetail uses for its temp figures.
        ModelBuilder.PropertyBuilder totalCountProperty = entityBuilder.property("totalCount", 8);
        totalCountProperty.id(24, 4836129728481013084L);
        totalCountProperty.flags(4);
        ModelBuilder.PropertyBuilder totalPriceProperty = entityBuilder.property("totalPrice", 8);
        totalPriceProperty.id(7, 2985239679347030591L);
        totalPriceProperty.flags(4);
        ModelBuilder.PropertyBuilder totalWeightProperty = entityBuilder.property("totalWeight", 8);
        totalWeightProperty.id(18, 5185949868184877708L);
        totalWeightProperty.flags(4);
        ModelBuilder.PropertyBuilder preYhMoneyProperty = entityBuilder.property("preYhMoney", 8);
        preYhMoneyProperty.id(21, 2560252708387056619L);
        preYhMoneyProperty.flags(4);
        ModelBuilder.PropertyBuilder descriptionProperty = entityBuilder.property("description", 9);
        descriptionProperty.id(8, 495911754571646228L);
        // Type code 10 with no flags. Every time field in this model, such as Shift's onDutyTime
        // and Vip's lastBoughtTime, is declared the same way.
        ModelBuilder.PropertyBuilder createdTimeProperty = entityBuilder.property("createdTime", 10);
        createdTimeProperty.id(9, 8144427424845759302L);
        ModelBuilder.PropertyBuilder stateProperty = entityBuilder.property("state", 5);
        stateProperty.id(10, 4739853759845343682L);
        stateProperty.flags(4);
        // vipName and employeeName are plain copies kept beside the to-one links below. Nothing in
        // the model ties them to the linked Vip or Employee rows.
        ModelBuilder.PropertyBuilder vipNameProperty = entityBuilder.property("vipName", 9);
        vipNameProperty.id(19, 7508963453835475146L);
        ModelBuilder.PropertyBuilder employeeNameProperty = entityBuilder.property("employeeName", 9);
        employeeNameProperty.id(20, 5891136086258616240L);
        // Indexes 93 and 94 serve the Vip and Employee links. The Vip target is shared with
        // NoticeOrder's vipToOne.
        ModelBuilder.PropertyBuilder vipToOneIdProperty = entityBuilder.property("vipToOneId", "Vip", "vipToOne", 11);
        vipToOneIdProperty.id(12, 575312742575780830L);
        vipToOneIdProperty.flags(1548);
        vipToOneIdProperty.indexId(93, 5857082253913997637L);
        ModelBuilder.PropertyBuilder employeeToOneIdProperty = entityBuilder.property("employeeToOneId", "Employee", "employeeToOne", 11);
        employeeToOneIdProperty.id(13, 626673873719975153L);
        employeeToOneIdProperty.flags(1548);
        employeeToOneIdProperty.indexId(94, 3562430923318949384L);
        entityBuilder.entityDone();
    }

    /**
     * Declares SalePutDetail: an id first property like SalePut's, plain string ids for product,
     * template, supplier and batch, temp price, count, weight and total figures with flags 4, sale
     * and supply modes, batch fields, and four to-one links. Its last property id of 32 is
     * tempSaleCount's.
     */
    private static void defineSalePutDetail(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SalePutDetail");
        entityBuilder.id(28, 7768603033657872797L);
        entityBuilder.lastPropertyId(32, 7310918587480827668L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder idProperty = entityBuilder.property("id", 6);
        idProperty.id(1, 2214880322819646729L);
        idProperty.flags(1);
        // These four string ids have no flags and no index, unlike the indexed ids of the same
        // names in Product. Indexed access here goes through the to-one properties below.
        ModelBuilder.PropertyBuilder productIdProperty = entityBuilder.property("productId", 9);
        productIdProperty.id(28, 5029676651087427486L);
        ModelBuilder.PropertyBuilder productTemplateIdProperty = entityBuilder.property("productTemplateId", 9);
        productTemplateIdProperty.id(29, 4828845646576465961L);
        ModelBuilder.PropertyBuilder supplierIdProperty = entityBuilder.property("supplierId", 9);
        supplierIdProperty.id(30, 6096191780995409069L);
        ModelBuilder.PropertyBuilder supplyBatchIdProperty = entityBuilder.property("supplyBatchId", 9);
        supplyBatchIdProperty.id(31, 2317990129352088586L);
        // The temp figures share type code 8 and flags 4. saleMode, supplyMode and batchState
        // below use type code 5 with the same flags.
        ModelBuilder.PropertyBuilder tempSalePriceProperty = entityBuilder.property("tempSalePrice", 8);
        tempSalePriceProperty.id(8, 6802132854382894037L);
        tempSalePriceProperty.flags(4);
        ModelBuilder.PropertyBuilder tempSaleCountProperty = entityBuilder.property("tempSaleCount", 8);
        tempSaleCountProperty.id(32, 7310918587480827668L);
        tempSaleCountProperty.flags(4);
        ModelBuilder.PropertyBuilder tempSaleWeightProperty = entityBuilder.property("tempSaleWeight", 8);
        tempSaleWeightProperty.id(14, 1825992208270424547L);
        tempSaleWeightProperty.flags(4);
        ModelBuilder.PropertyBuilder tempPreYhMoneyProperty = entityBuilder.property("tempPreYhMoney", 8);
        tempPreYhMoneyProperty.id(27, 4040075384320716907L);
        tempPreYhMoneyProperty.flags(4);
        ModelBuilder.PropertyBuilder tempTotalPriceProperty = entityBuilder.property("tempTotalPrice", 8);
        tempTotalPriceProperty.id(10, 4068778298856226015L);
        tempTotalPriceProperty.flags(4);
        ModelBuilder.PropertyBuilder saleModeProperty = entityBuilder.property("saleMode", 5);
        saleModeProperty.id(15, 3446015661605437143L);
        saleModeProperty.flags(4);
        ModelBuilder.PropertyBuilder supplyModeProperty = entityBuilder.property("supplyMode", 5);
        supplyModeProperty.id(19, 581190709424191722L);
        supplyModeProperty.flags(4);
        ModelBuilder.PropertyBuilder batchCodeProperty = entityBuilder.property("batchCode", 9);
        batchCodeProperty.id(20, 1856244745688996358L);
        ModelBuilder.PropertyBuilder carNoProperty = entityBuilder.property("carNo", 9);
        carNoProperty.id(21, 4018049429543374623L);
        ModelBuilder.PropertyBuilder batchStateProperty = entityBuilder.property("batchState", 5);
        batchStateProperty.id(22, 625455749946260247L);
        batchStateProperty.flags(4);
        // The four links use index ids 151, 121, 153 and 96. Index ids are fixed per property and
        // do not rise with declaration order.
        ModelBuilder.PropertyBuilder productTemplateToOneIdProperty = entityBuilder.property("productTemplateToOneId", "ProductTemplate", "productTemplateToOne", 11);
        productTemplateToOneIdProperty.id(23, 6699914294230638229L);
        productTemplateToOneIdProperty.flags(1548);
        productTemplateToOneIdProperty.indexId(151, 2610151097332079600L);
        ModelBuilder.PropertyBuilder productToOneIdProperty = entityBuilder.property("productToOneId", "Product", "productToOne", 11);
        productToOneIdProperty.id(13, 7264486917161940451L);
        productToOneIdProperty.flags(1548);
        productToOneIdProperty.indexId(121, 7763477546812134814L);
        ModelBuilder.PropertyBuilder supplierToOneIdProperty = entityBuilder.property("supplierToOneId", "Supplier", "supplierToOne", 11);
        supplierToOneIdProperty.id(26, 5246437242513277717L);
        supplierToOneIdProperty.flags(1548);
        supplierToOneIdProperty.indexId(153, 1117702899293606214L);
        // salePutToOne targets SalePut, and SalePut is in turn registered and defined just before
        // this entity.
        ModelBuilder.PropertyBuilder salePutToOneIdProperty = entityBuilder.property("salePutToOneId", "SalePut", "salePutToOne", 11);
        salePutToOneIdProperty.id(11, 2784747135931690811L);
        salePutToOneIdProperty.flags(1548);
        salePutToOneIdProperty.indexId(96, 4716981238591115398L);
        entityBuilder.entityDone();
    }

    /**
     * Declares Shift with innerId, an indexed string id, on- and off-duty times and the creating
     * user. No to-one link points to or from it in this model.
     */
    private static void defineShift(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Shift");
        entityBuilder.id(40, 3246119084002926257L);
        entityBuilder.lastPropertyId(8, 8894996076857875342L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder innerIdProperty = entityBuilder.property("innerId", 6);
        innerIdProperty.id(7, 630104417812388415L);
        // Flags 129 here differ from the 1 that every other entity's first property uses, so
        // whatever this value selects applies to Shift alone.
        innerIdProperty.flags(129);
        ModelBuilder.PropertyBuilder idProperty = entityBuilder.property("id", 9);
        idProperty.id(8, 8894996076857875342L);
        idProperty.flags(2080);
        idProperty.indexId(164, 8619033956829605430L);
        // Both duty times use type code 10 without flags, and createdUser is a plain text column.
        ModelBuilder.PropertyBuilder onDutyTimeProperty = entityBuilder.property("onDutyTime", 10);
        onDutyTimeProperty.id(2, 2784052364205632500L);
        ModelBuilder.PropertyBuilder offDutyTimeProperty = entityBuilder.property("offDutyTime", 10);
        offDutyTimeProperty.id(3, 6977246255108285902L);
        ModelBuilder.PropertyBuilder createdUserProperty = entityBuilder.property("createdUser", 9);
        createdUserProperty.id(6, 7113664841812437034L);
        entityBuilder.entityDone();
    }

    /**
     * Declares Supplier: innerId, an indexed id and code, name and pinyin, balance and supply
     * totals, contact fields, an indexed enableFlag and two time stamps. It has no outgoing links
     * but is the target of the supplierToOne properties in Product, ProductTemplate, SalePutDetail
     * and SupplyBatch, all of which name it by the string Supplier.
     */
    private static void defineSupplier(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Supplier");
        entityBuilder.id(12, 3237193078858031335L);
        entityBuilder.lastPropertyId(23, 1835295819251065333L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder innerIdProperty = entityBuilder.property("innerId", 6);
        innerIdProperty.id(22, 9089705529509267540L);
        innerIdProperty.flags(1);
        ModelBuilder.PropertyBuilder idProperty = entityBuilder.property("id", 9);
        idProperty.id(23, 1835295819251065333L);
        idProperty.flags(2080);
        idProperty.indexId(163, 5611657540366394682L);
        // supplierCode carries flags 2048 and index 36, the same shape Employee gives employeeCode
        // and ProductTemplate gives productCode.
        ModelBuilder.PropertyBuilder supplierCodeProperty = entityBuilder.property("supplierCode", 9);
        supplierCodeProperty.id(2, 6521149347915052583L);
        supplierCodeProperty.flags(2048);
        supplierCodeProperty.indexId(36, 496766173011172298L);
        ModelBuilder.PropertyBuilder supplierNameProperty = entityBuilder.property("supplierName", 9);
        supplierNameProperty.id(3, 2865643146930024435L);
        ModelBuilder.PropertyBuilder pxProperty = entityBuilder.property("px", 5);
        pxProperty.id(4, 4207328410214213632L);
        pxProperty.flags(2);
        ModelBuilder.PropertyBuilder pinyinProperty = entityBuilder.property("pinyin", 9);
        pinyinProperty.id(5, 9036365373242334097L);
        // accountBalance and totalDxMoney use type code 8 with flags 2, while totalSuppliedTimes
        // uses 5 like px. Vip's totalBoughtTimes, by contrast, uses 8.
        ModelBuilder.PropertyBuilder accountBalanceProperty = entityBuilder.property("accountBalance", 8);
        accountBalanceProperty.id(6, 3282435510214832151L);
        accountBalanceProperty.flags(2);
        ModelBuilder.PropertyBuilder totalSuppliedTimesProperty = entityBuilder.property("totalSuppliedTimes", 5);
        totalSuppliedTimesProperty.id(7, 4725908726896935671L);
        totalSuppliedTimesProperty.flags(2);
        ModelBuilder.PropertyBuilder totalDxMoneyProperty = entityBuilder.property("totalDxMoney", 8);
        totalDxMoneyProperty.id(8, 7694987640625115531L);
        totalDxMoneyProperty.flags(2);
        // The contact and description fields from here on are plain text columns without flags or
        // indexes.
        ModelBuilder.PropertyBuilder mobilePhoneProperty = entityBuilder.property("mobilePhone", 9);
        mobilePhoneProperty.id(9, 3698720208599903865L);
        ModelBuilder.PropertyBuilder tagProperty = entityBuilder.property("tag", 9);
        tagProperty.id(10, 6105780898063250101L);
        ModelBuilder.PropertyBuilder wechatProperty = entityBuilder.property("wechat", 9);
        wechatProperty.id(11, 3270783138951751118L);
        ModelBuilder.PropertyBuilder qqProperty = entityBuilder.property("qq", 9);
        qqProperty.id(12, 1265257672180054382L);
        ModelBuilder.PropertyBuilder addressProperty = entityBuilder.property("address", 9);
        addressProperty.id(13, 6037232080926270613L);
        ModelBuilder.PropertyBuilder emailProperty = entityBuilder.property("email", 9);
        emailProperty.id(14, 2622963555243969680L);
        ModelBuilder.PropertyBuilder telephoneProperty = entityBuilder.property("telephone", 9);
        telephoneProperty.id(15, 6021454818259212835L);
        ModelBuilder.PropertyBuilder descriptionProperty = entityBuilder.property("description", 9);
        descriptionProperty.id(19, 7776701805977596053L);
        ModelBuilder.PropertyBuilder enableFlagProperty = entityBuilder.property("enableFlag", 1);
        enableFlagProperty.id(18, 8436897110933722546L);
        enableFlagProperty.flags(10);
        enableFlagProperty.indexId(38, 6039563361148163315L);
        // Both time stamps use type code 10 with no flags. lastBalanceClearTime has id 20 although
        // the entity's last property id is 23, held by the string id.
        ModelBuilder.PropertyBuilder lastSuppliedTimeProperty = entityBuilder.property("lastSuppliedTime", 10);
        lastSuppliedTimeProperty.id(16, 7489444193806638031L);
        ModelBuilder.PropertyBuilder lastBalanceClearTimeProperty = entityBuilder.property("lastBalanceClearTime", 10);
        lastBalanceClearTimeProperty.id(20, 1517962961299368060L);
        entityBuilder.entityDone();
    }

    /**
     * Declares SupplyBatch: innerId, an indexed string id, supplier id, batch and supply codes,
     * car number, state, didData and a to-one link to Supplier. Product's supplyBatchToOne targets
     * it by name.
     */
    private static void defineSupplyBatch(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SupplyBatch");
        entityBuilder.id(35, 2413348391747885679L);
        entityBuilder.lastPropertyId(11, 2467201222906842943L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder innerIdProperty = entityBuilder.property("innerId", 6);
        innerIdProperty.id(10, 4938224218069610300L);
        innerIdProperty.flags(1);
        ModelBuilder.PropertyBuilder idProperty = entityBuilder.property("id", 9);
        idProperty.id(11, 2467201222906842943L);
        idProperty.flags(2080);
        idProperty.indexId(173, 5891101218789761104L);
        // supplierId has no index here, while the property of the same name in Product and
        // ProductTemplate does. Indexed access to the supplier goes through supplierToOne below.
        ModelBuilder.PropertyBuilder supplierIdProperty = entityBuilder.property("supplierId", 9);
        supplierIdProperty.id(9, 6263672851506751747L);
        ModelBuilder.PropertyBuilder batchCodeProperty = entityBuilder.property("batchCode", 9);
        batchCodeProperty.id(2, 8821904203129356812L);
        ModelBuilder.PropertyBuilder supplyCodeProperty = entityBuilder.property("supplyCode", 9);
        supplyCodeProperty.id(3, 226647357780379086L);
        ModelBuilder.PropertyBuilder carNoProperty = entityBuilder.property("carNo", 9);
        carNoProperty.id(5, 405603586597729798L);
        // state uses type code 5 with flags 2 and no index. NoticeOrder's state, by contrast, is
        // indexed with flags 10.
        ModelBuilder.PropertyBuilder stateProperty = entityBuilder.property("state", 5);
        stateProperty.id(6, 6103304485794970733L);
        stateProperty.flags(2);
        ModelBuilder.PropertyBuilder didDataProperty = entityBuilder.property("didData", 1);
        didDataProperty.id(7, 541768531139459322L);
        didDataProperty.flags(2);
        // The to-one link uses index 124 and shares the Supplier target with three other entities.
        ModelBuilder.PropertyBuilder supplierToOneIdProperty = entityBuilder.property("supplierToOneId", "Supplier", "supplierToOne", 11);
        supplierToOneIdProperty.id(8, 3889204379862222659L);
        supplierToOneIdProperty.flags(1548);
        supplierToOneIdProperty.indexId(124, 3662441399058586915L);
        entityBuilder.entityDone();
    }

    /**
     * Declares SystemParam as key and value text pairs: an id first property of type code 6, an
     * indexed key and an unindexed value. Its entity id 41 is the highest in the model, which is
     * why buildModel passes this same pair to lastEntityId.
     */
    private static void defineSystemParam(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SystemParam");
        // Because this id is the model's last entity id, a new entity would take 42, and
        // buildModel's lastEntityId would have to name the new pair.
        entityBuilder.id(41, 1124553582802547949L);
        entityBuilder.lastPropertyId(3, 544763834840472857L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder idProperty = entityBuilder.property("id", 6);
        idProperty.id(1, 2319077210417112268L);
        idProperty.flags(1);
        // key has index 148, so lookups by key can use it. value, the entity's last property, is
        // stored without an index.
        ModelBuilder.PropertyBuilder keyProperty = entityBuilder.property("key", 9);
        keyProperty.id(2, 4359080973502497751L);
        keyProperty.flags(2048);
        keyProperty.indexId(148, 6946397614535645797L);
        ModelBuilder.PropertyBuilder valueProperty = entityBuilder.property("value", 9);
        valueProperty.id(3, 544763834840472857L);
        entityBuilder.entityDone();
    }

    /**
     * Declares SzType: innerId, an indexed string id, code, name and an indexed enableFlag. Its
     * Java info class, registered in createStore, is SzTypeMeta.
     */
    private static void defineSzType(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SzType");
        entityBuilder.id(26, 7570162316921198332L);
        entityBuilder.lastPropertyId(7, 8449621235615312193L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder innerIdProperty = entityBuilder.property("innerId", 6);
        innerIdProperty.id(6, 1484347905504492990L);
        innerIdProperty.flags(1);
        ModelBuilder.PropertyBuilder idProperty = entityBuilder.property("id", 9);
        idProperty.id(7, 8449621235615312193L);
        idProperty.flags(2080);
        idProperty.indexId(162, 7535228058012167067L);
        // szTypeCode and szTypeName have no flags and no index, unlike the code fields of
        // Supplier, Employee and ProductTemplate.
        ModelBuilder.PropertyBuilder szTypeCodeProperty = entityBuilder.property("szTypeCode", 9);
        szTypeCodeProperty.id(2, 4849498689227265703L);
        ModelBuilder.PropertyBuilder szTypeNameProperty = entityBuilder.property("szTypeName", 9);
        szTypeNameProperty.id(3, 7185002864954774716L);
        ModelBuilder.PropertyBuilder enableFlagProperty = entityBuilder.property("enableFlag", 1);
        enableFlagProperty.id(4, 6651889577682185462L);
        enableFlagProperty.flags(10);
        enableFlagProperty.indexId(89, 3101356754949562909L);
        entityBuilder.entityDone();
    }

    /**
     * Declares TenantConfig with the same id, key and value layout as SystemParam, with the value
     * named val and its own entity, property and index ids. The two are separate entities and
     * share no rows.
     */
    private static void defineTenantConfig(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TenantConfig");
        entityBuilder.id(7, 3206619693654868908L);
        entityBuilder.lastPropertyId(3, 5268750791369455206L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder idProperty = entityBuilder.property("id", 6);
        idProperty.id(1, 6718107882153183464L);
        idProperty.flags(1);
        // key is indexed with index 23, distinct from SystemParam's 148, since each index belongs
        // to a single property of a single entity.
        ModelBuilder.PropertyBuilder keyProperty = entityBuilder.property("key", 9);
        keyProperty.id(2, 4058486623854110334L);
        keyProperty.flags(2048);
        keyProperty.indexId(23, 6395222835367143529L);
        ModelBuilder.PropertyBuilder valProperty = entityBuilder.property("val", 9);
        valProperty.id(3, 5268750791369455206L);
        entityBuilder.entityDone();
    }

    /**
     * Declares TenantInfo, a link-free entity: innerId, an indexed tenantId, username and mobile
     * phone, then name, contact, address, password, link and code URL fields, industry fields, an
     * openId, a wmLinkCode number, and created and expire times.
     */
    private static void defineTenantInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TenantInfo");
        entityBuilder.id(8, 8971055727896234882L);
        entityBuilder.lastPropertyId(31, 6812308783037396487L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder innerIdProperty = entityBuilder.property("innerId", 6);
        innerIdProperty.id(28, 9191713820646445862L);
        innerIdProperty.flags(1);
        // tenantId takes the 2080 flags and index that other entities give a property named id.
        ModelBuilder.PropertyBuilder tenantIdProperty = entityBuilder.property("tenantId", 9);
        tenantIdProperty.id(29, 2628821276000418929L);
        tenantIdProperty.flags(2080);
        tenantIdProperty.indexId(154, 7700196946196662642L);
        // username and mobilePhone each have flags 2048 and their own index, 25 and 149, so either
        // can be used to look up a row.
        ModelBuilder.PropertyBuilder usernameProperty = entityBuilder.property("username", 9);
        usernameProperty.id(3, 8206016661116760296L);
        usernameProperty.flags(2048);
        usernameProperty.indexId(25, 6668237342521784358L);
        ModelBuilder.PropertyBuilder mobilePhoneProperty = entityBuilder.property("mobilePhone", 9);
        mobilePhoneProperty.id(4, 6221581283983634771L);
        mobilePhoneProperty.flags(2048);
        mobilePhoneProperty.indexId(149, 228268514910538154L);
        ModelBuilder.PropertyBuilder tenantNameProperty = entityBuilder.property("tenantName", 9);
        tenantNameProperty.id(5, 4332830902456029519L);
        ModelBuilder.PropertyBuilder telPhoneProperty = entityBuilder.property("telPhone", 9);
        telPhoneProperty.id(6, 8015468405452474286L);
        ModelBuilder.PropertyBuilder qqProperty = entityBuilder.property("qq", 9);
        qqProperty.id(7, 4298588196060952537L);
        ModelBuilder.PropertyBuilder emailProperty = entityBuilder.property("email", 9);
        emailProperty.id(8, 6235545075742956307L);
        ModelBuilder.PropertyBuilder firstAddressProperty = entityBuilder.property("firstAddress", 9);
        firstAddressProperty.id(9, 7398054351804482950L);
        ModelBuilder.PropertyBuilder secondAddressProperty = entityBuilder.property("secondAddress", 9);
        secondAddressProperty.id(10, 8975504110134149064L);
        ModelBuilder.PropertyBuilder thirdAddressProperty = entityBuilder.property("thirdAddress", 9);
        thirdAddressProperty.id(11, 5059053652139450421L);
        ModelBuilder.PropertyBuilder fourthAddressProperty = entityBuilder.property("fourthAddress", 9);
        fourthAddressProperty.id(12, 4598710056499446259L);
        ModelBuilder.PropertyBuilder addressProperty = entityBuilder.property("address", 9);
        addressProperty.id(13, 1773395605764492046L);
        ModelBuilder.PropertyBuilder passwordProperty = entityBuilder.property("password", 9);
        passwordProperty.id(14, 2380064500518480386L);
        // The local variable leaves off the LinkUrl suffix, but the model records the string
        // personalAlipayCodeLinkUrl. Only that string and the id/uid pair reach the store, so
        // local names can change freely.
        ModelBuilder.PropertyBuilder personalAlipayCodeProperty = entityBuilder.property("personalAlipayCodeLinkUrl", 9);
        personalAlipayCodeProperty.id(15, 164476683752594796L);
        ModelBuilder.PropertyBuilder personalWechatCodeProperty = entityBuilder.property("personalWechatCodeLinkUrl", 9);
        personalWechatCodeProperty.id(16, 62695728260636559L);
        ModelBuilder.PropertyBuilder personalYlkCodeProperty = entityBuilder.property("personalYlkCodeLinkUrl", 9);
        // personalYlkCodeLinkUrl has id 26 while its neighbours are 15 to 17, another case where
        // property ids do not follow declaration order.
        personalYlkCodeProperty.id(26, 6324935854872728187L);
        ModelBuilder.PropertyBuilder avatarLinkUrlProperty = entityBuilder.property("avatarLinkUrl", 9);
        avatarLinkUrlProperty.id(17, 6860269350331257527L);
        ModelBuilder.PropertyBuilder industryProperty = entityBuilder.property("industry", 9);
        industryProperty.id(18, 272797657312046129L);
        ModelBuilder.PropertyBuilder industryNameProperty = entityBuilder.property("industryName", 9);
        industryNameProperty.id(19, 4798494781820860248L);
        ModelBuilder.PropertyBuilder wxacodeUrlProperty = entityBuilder.property("wxacodeUrl", 9);
        wxacodeUrlProperty.id(20, 198588863580997725L);
        ModelBuilder.PropertyBuilder supplierWxacodeProperty = entityBuilder.property("supplierWxacodeUrl", 9);
        supplierWxacodeProperty.id(23, 9015562441228954739L);
        ModelBuilder.PropertyBuilder openIdProperty = entityBuilder.property("openId", 9);
        openIdProperty.id(21, 5804996275251365711L);
        ModelBuilder.PropertyBuilder descriptionProperty = entityBuilder.property("description", 9);
        descriptionProperty.id(22, 7367183838733962521L);
        // wmLinkCode is the only numeric field in this entity, using type code 5 with flags 2.
        ModelBuilder.PropertyBuilder wmLinkCodeProperty = entityBuilder.property("wmLinkCode", 5);
        wmLinkCodeProperty.id(27, 7789305565161960960L);
        wmLinkCodeProperty.flags(2);
        ModelBuilder.PropertyBuilder createdTimeProperty = entityBuilder.property("createdTime", 10);
        createdTimeProperty.id(30, 4168856595529648621L);
        // expireDate holds id 31 with the uid that lastPropertyId repeats, so it is the entity's
        // newest property id.
        ModelBuilder.PropertyBuilder expireDateProperty = entityBuilder.property("expireDate", 10);
        expireDateProperty.id(31, 6812308783037396487L);
        entityBuilder.entityDone();
    }

    /**
     * Declares Vip: innerId, an indexed string id, display order, code, name and contact fields,
     * balance and credit settings, credit and purchase times, purchase totals, and enable and
     * delete flags. NoticeOrder and SalePut both hold vipToOne links that target it by name.
     */
    private static void defineVip(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Vip");
        entityBuilder.id(24, 2404016766862523513L);
        entityBuilder.lastPropertyId(29, 5531160388840944604L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder innerIdProperty = entityBuilder.property("innerId", 6);
        innerIdProperty.id(28, 3474989057114871895L);
        innerIdProperty.flags(1);
        ModelBuilder.PropertyBuilder idProperty = entityBuilder.property("id", 9);
        idProperty.id(29, 5531160388840944604L);
        idProperty.flags(2080);
        idProperty.indexId(161, 8827449457160786107L);
        // px uses type code 5 with flags 2, the same as px in NoticeOrderDetail, ProductTemplate
        // and Supplier.
        ModelBuilder.PropertyBuilder pxProperty = entityBuilder.property("px", 5);
        pxProperty.id(26, 5159295671297447195L);
        pxProperty.flags(2);
        ModelBuilder.PropertyBuilder vipCodeProperty = entityBuilder.property("vipCode", 9);
        vipCodeProperty.id(2, 2347023412711146910L);
        ModelBuilder.PropertyBuilder vipNameProperty = entityBuilder.property("vipName", 9);
        vipNameProperty.id(3, 1765686254973531395L);
        ModelBuilder.PropertyBuilder pinyinProperty = entityBuilder.property("pinyin", 9);
        pinyinProperty.id(4, 3374074332451732118L);
        ModelBuilder.PropertyBuilder mobilePhoneProperty = entityBuilder.property("mobilePhone", 9);
        mobilePhoneProperty.id(5, 767292413009666831L);
        ModelBuilder.PropertyBuilder accountBalanceProperty = entityBuilder.property("accountBalance", 8);
        accountBalanceProperty.id(6, 4807194096962105780L);
        accountBalanceProperty.flags(2);
        ModelBuilder.PropertyBuilder tagProperty = entityBuilder.property("tag", 9);
        tagProperty.id(7, 1856434432420564281L);
        ModelBuilder.PropertyBuilder wechatProperty = entityBuilder.property("wechat", 9);
        wechatProperty.id(8, 3566667888890419770L);
        ModelBuilder.PropertyBuilder qqProperty = entityBuilder.property("qq", 9);
        qqProperty.id(9, 6153472187153398398L);
        ModelBuilder.PropertyBuilder addressProperty = entityBuilder.property("address", 9);
        addressProperty.id(10, 3674163763585460673L);
        ModelBuilder.PropertyBuilder emailProperty = entityBuilder.property("email", 9);
        emailProperty.id(11, 6258158783351391819L);
        ModelBuilder.PropertyBuilder telephoneProperty = entityBuilder.property("telephone", 9);
        telephoneProperty.id(12, 239506912116597002L);
        ModelBuilder.PropertyBuilder descriptionProperty = entityBuilder.property("description", 9);
        descriptionProperty.id(22, 8288578169555266208L);
        // allowCredit, allowOrder, didOrder and delFlag share type code 1 with flags 2 and no
        // index. Only enableFlag in this entity gets flags 10 and an index.
        ModelBuilder.PropertyBuilder allowCreditProperty = entityBuilder.property("allowCredit", 1);
        allowCreditProperty.id(13, 3152572752213868423L);
        allowCreditProperty.flags(2);
        ModelBuilder.PropertyBuilder allowOrderProperty = entityBuilder.property("allowOrder", 1);
        allowOrderProperty.id(14, 3881295370359121156L);
        allowOrderProperty.flags(2);
        // maxCredit joins accountBalance and totalBoughtMoney in using type code 8 with flags 2.
        ModelBuilder.PropertyBuilder maxCreditProperty = entityBuilder.property("maxCredit", 8);
        maxCreditProperty.id(15, 2067657101663676645L);
        maxCreditProperty.flags(2);
        ModelBuilder.PropertyBuilder firstCreditTimeProperty = entityBuilder.property("firstCreditTime", 10);
        firstCreditTimeProperty.id(16, 5444451369800583057L);
        ModelBuilder.PropertyBuilder lastCreditTimeProperty = entityBuilder.property("lastCreditTime", 10);
        lastCreditTimeProperty.id(17, 1691472127720931384L);
        ModelBuilder.PropertyBuilder lastBoughtTimeProperty = entityBuilder.property("lastBoughtTime", 10);
        lastBoughtTimeProperty.id(18, 1609418363860486388L);
        ModelBuilder.PropertyBuilder totalBoughtMoneyProperty = entityBuilder.property("totalBoughtMoney", 8);
        totalBoughtMoneyProperty.id(19, 726940839136490441L);
        totalBoughtMoneyProperty.flags(2);
        // totalBoughtTimes uses type code 8, whereas Supplier's totalSuppliedTimes uses 5.
        ModelBuilder.PropertyBuilder totalBoughtTimesProperty = entityBuilder.property("totalBoughtTimes", 8);
        totalBoughtTimesProperty.id(20, 7454288528733561995L);
        totalBoughtTimesProperty.flags(2);
        ModelBuilder.PropertyBuilder lastBalanceClearTimeProperty = entityBuilder.property("lastBalanceClearTime", 10);
        lastBalanceClearTimeProperty.id(25, 8497048391921004049L);
        ModelBuilder.PropertyBuilder didOrderProperty = entityBuilder.property("didOrder", 1);
        didOrderProperty.id(21, 7211052288516922968L);
        didOrderProperty.flags(2);
        ModelBuilder.PropertyBuilder enableFlagProperty = entityBuilder.property("enableFlag", 1);
        enableFlagProperty.id(23, 420733957251665053L);
        enableFlagProperty.flags(10);
        enableFlagProperty.indexId(83, 5054930559037352805L);
        // delFlag has no index here, unlike ProductTemplate's delFlag, so filtering Vip rows on it
        // has no index to draw on.
        ModelBuilder.PropertyBuilder delFlagProperty = entityBuilder.property("delFlag", 1);
        delFlagProperty.id(24, 5920129760878960266L);
        delFlagProperty.flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Declares Employee: innerId, an indexed string id and code, name, password, phone, permission
     * text and an indexed enableFlag. SalePut's employeeToOne targets it by the name Employee.
     */
    private static void defineEmployee(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Employee");
        entityBuilder.id(13, 2781383840212142258L);
        entityBuilder.lastPropertyId(15, 719259630323163468L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder innerIdProperty = entityBuilder.property("innerId", 6);
        innerIdProperty.id(14, 2868432108363244984L);
        innerIdProperty.flags(1);
        ModelBuilder.PropertyBuilder idProperty = entityBuilder.property("id", 9);
        idProperty.id(15, 719259630323163468L);
        idProperty.flags(2080);
        idProperty.indexId(155, 8442557691069553107L);
        // employeeCode is indexed with index 44 and flags 2048. The name, password, phone and
        // permission fields after it are plain text.
        ModelBuilder.PropertyBuilder employeeCodeProperty = entityBuilder.property("employeeCode", 9);
        employeeCodeProperty.id(2, 618544709162484478L);
        employeeCodeProperty.flags(2048);
        employeeCodeProperty.indexId(44, 7216808721311388119L);
        ModelBuilder.PropertyBuilder employeeNameProperty = entityBuilder.property("employeeName", 9);
        employeeNameProperty.id(3, 7180082846102908890L);
        ModelBuilder.PropertyBuilder passwordProperty = entityBuilder.property("password", 9);
        passwordProperty.id(4, 4505265216168934871L);
        ModelBuilder.PropertyBuilder mobilePhoneProperty = entityBuilder.property("mobilePhone", 9);
        mobilePhoneProperty.id(5, 3021768048484048524L);
        ModelBuilder.PropertyBuilder permissionProperty = entityBuilder.property("permission", 9);
        permissionProperty.id(10, 6939514677913233652L);
        ModelBuilder.PropertyBuilder enableFlagProperty = entityBuilder.property("enableFlag", 1);
        enableFlagProperty.id(11, 776048977927612093L);
        enableFlagProperty.flags(10);
        enableFlagProperty.indexId(45, 6890816577216829789L);
        entityBuilder.entityDone();
    }

    /**
     * Declares NoticeOrder: innerId, indexed id, vipId, orderCode and state, then a count, device
     * and name fields, created time, description, address and a to-one link to Vip. It is the only
     * entity in this model that declares a to-many relation, productList. NoticeOrderDetail points
     * back at it through noticeOrderToOne.
     */
    private static void defineNoticeOrder(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NoticeOrder");
        entityBuilder.id(38, 5460155848907370371L);
        entityBuilder.lastPropertyId(21, 1575840172707555231L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder innerIdProperty = entityBuilder.property("innerId", 6);
        innerIdProperty.id(20, 5154337317605669414L);
        innerIdProperty.flags(1);
        // id uses flags 2048, as in NoticeOrderDetail, rather than the 2080 used by the other
        // entities' id property.
        ModelBuilder.PropertyBuilder idProperty = entityBuilder.property("id", 9);
        idProperty.id(21, 1575840172707555231L);
        idProperty.flags(2048);
        idProperty.indexId(157, 6706532439338995905L);
        ModelBuilder.PropertyBuilder vipIdProperty = entityBuilder.property("vipId", 9);
        vipIdProperty.id(19, 8812166700703830152L);
        vipIdProperty.flags(2048);
        vipIdProperty.indexId(156, 4035579966255791301L);
        ModelBuilder.PropertyBuilder orderCodeProperty = entityBuilder.property("orderCode", 9);
        orderCodeProperty.id(2, 4048277649505088794L);
        orderCodeProperty.flags(2048);
        orderCodeProperty.indexId(135, 4471707713052023169L);
        // state is a type code 5 number with flags 10 and index 136, the flags value that other
        // entities put on their enableFlag.
        ModelBuilder.PropertyBuilder stateProperty = entityBuilder.property("state", 5);
        stateProperty.id(3, 6989647365570746189L);
        stateProperty.flags(10);
        stateProperty.indexId(136, 8841648894716084942L);
        ModelBuilder.PropertyBuilder productCountProperty = entityBuilder.property("productCount", 5);
        productCountProperty.id(4, 7399695628974599213L);
        productCountProperty.flags(2);
        ModelBuilder.PropertyBuilder deviceProperty = entityBuilder.property("device", 9);
        deviceProperty.id(5, 1042014934692683991L);
        ModelBuilder.PropertyBuilder nickNameProperty = entityBuilder.property("nickName", 9);
        nickNameProperty.id(9, 6832226500329361023L);
        ModelBuilder.PropertyBuilder aliasNameProperty = entityBuilder.property("aliasName", 9);
        aliasNameProperty.id(10, 499391323841961581L);
        ModelBuilder.PropertyBuilder createdTimeProperty = entityBuilder.property("createdTime", 10);
        createdTimeProperty.id(12, 7963490513986839020L);
        ModelBuilder.PropertyBuilder descriptionProperty = entityBuilder.property("description", 9);
        descriptionProperty.id(13, 5260403311733719590L);
        ModelBuilder.PropertyBuilder addressProperty = entityBuilder.property("address", 9);
        addressProperty.id(17, 121063587344479059L);
        // The Vip link is indexed with 144, and its target is the same entity that SalePut's
        // vipToOne names.
        ModelBuilder.PropertyBuilder vipToOneIdProperty = entityBuilder.property("vipToOneId", "Vip", "vipToOne", 11);
        vipToOneIdProperty.id(14, 1582434971871031386L);
        vipToOneIdProperty.flags(1548);
        vipToOneIdProperty.indexId(144, 5347318790120180318L);
        // to-many relation from NoticeOrder to NoticeOrderDetail
        entityBuilder.relation("productList", 27, 4288137935069760753L, 39, 3769408728361832050L);
        // This is the last entity buildModel defines, so the next step there is build().
        entityBuilder.entityDone();
    }
}
