/*
 * Reads and writes TenantConfig rows in an ObjectBox box, addressed by a string key. Every lookup
 * goes through findBy, which returns the first row whose property equals the value. The getters
 * return that row's value, or the caller's default when no row matches. save upserts by key while
 * holding a lock named after the entity class.
 */
package com.albefen.lcyg.dxb.app.dao;

import com.albefen.lcyg.dxb.common.bean.TenantConfig;
import com.albefen.lcyg.dxb.common.bean.TenantConfigEntityInfo;
import com.albefen.lcyg.dxb.database.DatabaseManager;
import com.albefen.lcyg.dxb.util.LockManager;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.query.QueryBuilder;

public class ConfigStore {

    /**
     * Resolved from the shared BoxStore for each instance, and getInstance builds a new instance
     * on every call.
     */
    private final Box<TenantConfig> box = DatabaseManager.getBoxStore().boxFor(TenantConfig.class);

    private ConfigStore() {
    }

    public static ConfigStore getInstance() {
        return new ConfigStore();
    }

    public String getValueByKey(String key) {
        return getValue(key, null);
    }

    public TenantConfig get(String key) {
        return findByKey(key);
    }

    public String getString(String key) {
        return getValue(key, null);
    }

    public String getString(String key, String defaultValue) {
        return getValue(key, defaultValue);
    }

    public String getStringOrDefault(String key, String defaultValue) {
        return getValue(key, defaultValue);
    }

    public TenantConfig findByKey(String key) {
        return findBy(TenantConfigEntityInfo.key, key);
    }

    public TenantConfig findBy(Property<TenantConfig> property, String value) {
        QueryBuilder<TenantConfig> builder = box.query();
        builder.equal(property, value);
        return builder.build().findFirst();
    }

    public String getValue(String key, String defaultValue) {
        TenantConfig config = findByKey(key);
        // Only a missing row yields the default; a stored row whose value is null still returns
        // null.
        if (config == null) {
            return defaultValue;
        } else {
            return config.getVal();
        }
    }

    public void save(TenantConfig config) {
        try {
            // Lock and unlock use the same class-name key, so concurrent saves through this lock
            // cannot interleave their find and put.
            LockManager.getLock(config.getClass().getSimpleName()).lock();
            TenantConfig p = findBy(TenantConfigEntityInfo.key, config.getKey());
            if (p == null) {
                box.put(config);
            } else {
                // Copying the existing id makes put overwrite that row instead of inserting a
                // second row with the same key.
                config.setId(p.getId());
                box.put(config);
            }
        } finally {
            LockManager.getLock(config.getClass().getSimpleName()).unlock();
        }
    }
}
