/*
 * Applies JSON sync messages from MQTT to the local ObjectBox store. Each top-level key names an
 * entity type that EntityTypeLookup maps to a class. Under a per-key lock, each element of its
 * array is deserialized, then inserted, merged into the stored record, or removed, depending on
 * mqttOptType and delFlag. Relation links are filled in before each put. Per key, the list of
 * results is posted on EventBus through notifyDataHandled. The special keys CLEAR and DELETE raise
 * an event or open an activity and stop the processing of all later keys.
 */
package com.albefen.lcyg.dxb.util;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;

import com.albefen.lcyg.dxb.enums.EntityTypeLookup;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.OptType;
import com.albefen.lcyg.dxb.app.dao.ConfigStore;
import com.albefen.lcyg.dxb.database.DatabaseManager;
import com.albefen.lcyg.dxb.supply.dao.SupplyBatchDao;
import com.albefen.lcyg.dxb.common.activity.NoAccountActivity;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.TenantConfig;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.core.application.App;
import com.albefen.lcyg.dxb.dao.ProductDao;
import com.albefen.lcyg.dxb.dao.ProductPackageDao;
import com.albefen.lcyg.dxb.dao.ProductTemplateDao;
import com.albefen.lcyg.dxb.account.VipRepository;
import com.albefen.lcyg.dxb.notice.dao.NoticeOrderDao;
import com.albefen.lcyg.dxb.notice.dao.NoticeOrderDetailDao;
import com.albefen.lcyg.dxb.order.bean.NoticeOrder;
import com.albefen.lcyg.dxb.order.bean.NoticeOrderDetail;
import com.albefen.lcyg.dxb.order.bean.NoticeOrderState;
import com.albefen.lcyg.dxb.m.supplierdb.SupplierDao;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SyncDataHandler {

    /**
     * 解析消息数据
     */
    public static <T> void handleSyncData(String body) {
        // Keys are read in the order the parsed object gives them, which decides what runs before
        // a CLEAR or DELETE key.
        JSONObject parent = JsonUtil.parseOrderedJson(body);
        Set<String> keySet = parent.keySet();
        for (String key : keySet) {
            // Keys are compared without case; CLEAR only posts an event, and the break leaves
            // every later key in this message unapplied.
            if (key.equalsIgnoreCase("CLEAR")) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new ActionPayload(EventType.EVENT_SYNC_CLEAR_DATA));
                break;
            }

            if (key.equalsIgnoreCase("DELETE")) {
                // The application Context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed
                // to start NoAccountActivity from it.
                Intent intent = new Intent(App.getInstance(), NoAccountActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getInstance().startActivity(intent);
                break;
            }

            // Keys without a lookup entry, or whose class fails to load, are skipped before any
            // lock is taken.
            Class<T> elementType = findEntityClass(key);
            if (elementType == null) {
                continue;
            }

            try {
                // The lock is taken inside the try so that the finally block unlocks it; work on
                // the same key from elsewhere is serialized with this.
                LockManager.getLock(key).lock();
                Box<T> dao = DatabaseManager.getBoxStore().boxFor(elementType);
                String itemList = parent.getString(key);
                // Only a JSON array is processed; any other value leaves the box untouched and
                // sends no notification.
                Object obj = JsonUtil.parseJson(itemList);

                if (obj instanceof JSONArray) {
                    JSONArray array = (JSONArray) obj;
                    // sync receives one entry per element, sometimes null, and listeners get it as
                    // the event data.
                    List<T> sync = new ArrayList<>(array.size());
                    for (int k = 0; k < array.size(); k++) {
                        JSONObject dataJson = array.getJSONObject(k);
                        if (elementType == TenantConfig.class) {
                            // Each field of a TenantConfig element becomes its own config entry,
                            // saved through ConfigStore rather than the box; for example
                            // {"a":1,"b":"x"} upserts key a with value "1" and key b with value
                            // "x".
                            Set<String> key2 = dataJson.keySet();
                            for (String ks : key2) {
                                TenantConfig config = ConfigStore.getInstance().findByKey(ks);
                                if (config == null) {
                                    config = new TenantConfig();
                                }
                                config.setKey(ks);
                                config.setVal(String.valueOf(dataJson.get(ks)));
                                ConfigStore.getInstance().save(config);
                                sync.add((T) config);
                            }
                        } else {
                            // TenantInfo is matched on tenantId instead of id, and it is always
                            // upserted, with no delete or operation-type handling.
                            if (elementType == TenantInfo.class) {
                                T t = JsonUtil.toBean(dataJson, elementType);
                                String tenantId = null;
                                if (dataJson.containsKey("tenantId")) {
                                    tenantId = (String) ObjectCopier.getFieldValue(t, "tenantId");
                                }
                                T current = findExisting(dao, elementType.getSimpleName(), tenantId);
                                if (current == null) {
                                    dao.put(resolveRelations(t));
                                    sync.add(t);
                                } else {
                                    // The list receives the stored instance, not the incoming one.
                                    dao.put(mergeAndResolve(current, t));
                                    sync.add(current);
                                }
                                continue;
                            }
                            T t = JsonUtil.toBean(dataJson, elementType);
                            String id = null;
                            if (dataJson.containsKey("id")) {
                                id = (String) ObjectCopier.getFieldValue(t, "id");
                            }

                            // An absent or null delFlag counts as false.
                            Boolean delFlag = false;
                            if (dataJson.containsKey("delFlag")) {
                                Object o = ObjectCopier.getFieldValue(t, "delFlag");
                                if (o == null) {
                                    delFlag = false;
                                } else {
                                    delFlag = (Boolean) o;
                                }
                            }

                            // An absent or null mqttOptType leaves 0; a value that matches none of
                            // the OptType codes below falls through to the final upsert branch.
                            int optType = 0;
                            if (dataJson.containsKey("mqttOptType")) {
                                Object o = ObjectCopier.getFieldValue(t, "mqttOptType");
                                if (o == null) {
                                    optType = 0;
                                } else {
                                    optType = (int) o;
                                }
                            }


                            // Either signal deletes: the record found by id is removed when
                            // present, and a missing record is not an error.
                            if (optType == OptType.DELETE.getOptType() || delFlag) {
                                // 数据删除处理
                                T item = findExisting(dao, elementType.getSimpleName(), id);

                                if (item != null) {
                                    if (item instanceof SupplyBatch) {
                                        // The batch id comes from the incoming object; the
                                        // products of that batch and the batch row are deleted
                                        // before the box removal.
                                        String batchId = ((SupplyBatch) t).getId();
                                        ProductDao.create().deleteBySupplyBatch(batchId);
                                        SupplyBatchDao.getInstance().deleteById(batchId);
                                    }
                                    dao.remove(item);
                                }
                                // Vip and Supplier objects are reported with their delFlag so
                                // listeners can tell what was deleted; other types add null.
                                if (t instanceof Vip) {
                                    ((Vip) t).setDelFlag(delFlag);
                                    sync.add(t);
                                } else if (t instanceof Supplier) {
                                    ((Supplier) t).setDelFlag(delFlag);
                                    sync.add(t);
                                } else if (t instanceof NoticeOrder) {
                                    // For a deleted NoticeOrder, replaceByOrderId is called with
                                    // its id for the order's details.
                                    NoticeOrderDetailDao.getInstance().replaceByOrderId(((NoticeOrder) t).getId());
                                    sync.add(null);
                                } else {
                                    sync.add(null);
                                }
                            } else if (optType == OptType.INSERT.getOptType()) {
                                // 插入
                                if (t instanceof NoticeOrder && ((NoticeOrder) t).getState().intValue() != NoticeOrderState.PENDING.getCode()) {
                                    sync.add(null);
                                    continue;
                                }
                                // Insert stores the object only when the id is new; an existing
                                // record is merged only for SupplyBatch and Product, and other
                                // types stay unchanged while the incoming object is still
                                // reported.
                                T old = findExisting(dao, elementType.getSimpleName(), id);
                                if (old == null) {
                                    dao.put(resolveRelations(t));
                                }
                                if (t instanceof SupplyBatch || t instanceof Product) {
                                    if (old != null) {
                                        dao.put(mergeAndResolve(old, t));
                                    }
                                }

                                sync.add(t);
                            } else if (optType == OptType.UPDATE.getOptType()) {
                                // 更新
                                T old = findExisting(dao, elementType.getSimpleName(), id);
                                // Update merges the incoming fields into the record found by id
                                // and reports that record.
                                dao.put(mergeAndResolve(old, t));
                                sync.add(old);
                            } else {
                                // 数据插入或者更新
                                T old = findExisting(dao, elementType.getSimpleName(), id);
                                if (old == null) {
                                    // With no operation type, a new NoticeOrder is stored only
                                    // when PENDING, as in insert.
                                    if (t instanceof NoticeOrder && ((NoticeOrder) t).getState().intValue() != NoticeOrderState.PENDING.getCode()) {
                                        sync.add(null);
                                    } else {
                                        dao.put(resolveRelations(t));
                                        sync.add(t);
                                    }
                                } else {
                                    if (old instanceof NoticeOrder) {
                                        // An already stored NoticeOrder is not merged:
                                        // replaceByOrderId is called for its details, the order is
                                        // removed by its inner id, and null is reported.
                                        NoticeOrderDetailDao.getInstance().replaceByOrderId(((NoticeOrder) old).getId());
                                        dao.remove(((NoticeOrder) old).getInnerId());
                                        sync.add(null);
                                    } else {
                                        dao.put(mergeAndResolve(old, t));
                                        sync.add(old);
                                    }
                                }
                            }
                        }
                    }

                    // One notification per key, sent after all its elements, even if the list is
                    // empty or holds only nulls.
                    notifyDataHandled(key, sync);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            } finally {
                LockManager.getLock(key).unlock();
            }
        }
    }

    /**
     * 查找实体对应的数据表示类，通过实体类简写取到完整类名
     *
     * @param className 实体类名
     * @param <T>       实体
     * @return 数据类
     */
    private static <T> Class<T> findEntityClass(String className) {
        // Returns null when the name has no lookup entry or its class cannot be loaded; callers
        // skip such keys.
        Class<T> clazz = null;
        try {
            EntityTypeLookup lookup = EntityTypeLookup.getEnumBySimpleName(className);
            if (lookup != null)
                clazz = (Class<T>) Class.forName(lookup.getClassName());

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return clazz;
    }

    /**
     * 处理实体关联关系
     */
    private static <T> T resolveRelations(T item) {
        // Links each to-one relation to the row named by its id field so the links are stored with
        // the put; ids that are null leave their link untouched.
        if (item instanceof SupplyBatch) {
            SupplyBatch batch = (SupplyBatch) item;
            if (batch.getSupplierId() != null) {
                batch.supplierToOne.setTarget(SupplierDao.getInstance().findById(batch.getSupplierId()));
            }
        } else if (item instanceof Product) {
            Product product = (Product) item;
            if (product.getProductTemplateId() != null) {
                product.productTemplateToOne.setTarget(ProductTemplateDao.create().findById(product.getProductTemplateId()));
            }
            if (product.getSupplierId() != null) {
                product.supplierToOne.setTarget(SupplierDao.getInstance().findById(product.getSupplierId()));
            }
            if (product.getSupplyBatchId() != null) {
                product.supplyBatchToOne.setTarget(SupplyBatchDao.getInstance().findById(product.getSupplyBatchId()));
            }
        } else if (item instanceof ProductTemplate) {
            ProductTemplate template = (ProductTemplate) item;
            if (template.getSupplierId() != null) {
                template.supplierToOne.setTarget(SupplierDao.getInstance().findById(template.getSupplierId()));
            }
            if (template.getProductPackageId() != null) {
                template.productPackageToOne.setTarget(ProductPackageDao.create().findById(template.getProductPackageId()));
            }
        } else if (item instanceof NoticeOrder) {
            NoticeOrder noticeOrder = (NoticeOrder) item;
            // A NoticeOrder is first saved through NoticeOrderDao; its details then get the order
            // id and are added to the to-many relation, with the vip linked.
            NoticeOrderDao.getInstance().save(noticeOrder);
            if (noticeOrder.getProductList() != null) {
                for (NoticeOrderDetail productItem : noticeOrder.getProductList()) {
                    productItem.setOrderId(noticeOrder.getId());
                }
            }
            if (noticeOrder.getVipId() != null) {
                noticeOrder.vipToOne.setTarget(VipRepository.create().findById(noticeOrder.getVipId()));
            }
            noticeOrder.noticeOrderDetailToMany.addAll(noticeOrder.getProductList());
            // The bare EventType constant is posted here, not an ActionPayload, so subscribers
            // must accept that type.
            org.greenrobot.eventbus.EventBus.getDefault().post(EventType.EVENT_PLAY_NOTICE_ORDER_SOUND);
        }
        return item;
    }

    /**
     * 合并新旧数据并处理实体关联关系
     *
     * @param dataItem 已有数据
     * @param itemNew  新数据
     */
    private static <T> T mergeAndResolve(T dataItem, T itemNew) {
        // Fields of the new object are copied onto the stored one by ObjectCopier, and the result
        // is what gets put, so the stored record's identity is kept.
        T old = (T) ObjectCopier.copyFields(dataItem, itemNew);
        // Links are refreshed like in resolveRelations, but NoticeOrder has no branch here.
        if (old instanceof SupplyBatch) {
            SupplyBatch batch = (SupplyBatch) old;
            if (batch.getSupplierId() != null) {
                batch.supplierToOne.setTarget(SupplierDao.getInstance().findById(batch.getSupplierId()));
            }
        } else if (old instanceof Product) {
            Product product = (Product) old;
            if (product.getProductTemplateId() != null) {
                product.productTemplateToOne.setTarget(ProductTemplateDao.create().findById(product.getProductTemplateId()));
            }
            if (product.getSupplierId() != null) {
                product.supplierToOne.setTarget(SupplierDao.getInstance().findById(product.getSupplierId()));
            }
            if (product.getSupplyBatchId() != null) {
                product.supplyBatchToOne.setTarget(SupplyBatchDao.getInstance().findById(product.getSupplyBatchId()));
            }
        } else if (old instanceof ProductTemplate) {
            ProductTemplate template = (ProductTemplate) old;
            if (template.getSupplierId() != null) {
                template.supplierToOne.setTarget(SupplierDao.getInstance().findById(template.getSupplierId()));
            }
            if (template.getProductPackageId() != null) {
                template.productPackageToOne.setTarget(ProductPackageDao.create().findById(template.getProductPackageId()));
            }
        }
        return old;
    }

    /**
     * 从数据库查询实体是否存在
     */
    private static <T> T findExisting(Box<T> dao, String className, String id) {
        // The query matches the id against the property the lookup gives for this type.
        QueryBuilder<T> builder = dao.query();

        EntityTypeLookup lookup = EntityTypeLookup.getEnumBySimpleName(className);
        // Without a lookup the query has no condition; ObjectBox findUnique then returns null for
        // an empty box and throws when more than one row exists.
        if (lookup != null) {
            builder.equal(lookup.getProperty(), id);
        }
        // findUnique returns null when nothing matches, which the callers treat as a new record.
        return builder.build().findUnique();
    }

    /**
     * 通知消息已处理
     *
     * @param key  key
     * @param body body
     */
    private static void notifyDataHandled(String key, Object body) {
        EntityTypeLookup lookup = EntityTypeLookup.getEnumBySimpleName(key);
        // Only types with an event code are posted; the result is always logged as JSON, null
        // entries included.
        if (lookup != null && lookup.getEventCode() != null) {
            ActionPayload payload = new ActionPayload();
            payload.data = body;
            payload.type = lookup.getEventCode();
            org.greenrobot.eventbus.EventBus.getDefault().post(payload);
        }
        Logger.i("****************** Data Handle ******************\nTable：" + key + "\nContent：" + JsonUtil.toJson(body)
                + "\n**************** Data Handle End ******************\n");

    }
}
