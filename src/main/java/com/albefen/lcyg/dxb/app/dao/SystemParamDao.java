/*
 * Key-value access to SystemParam rows in an ObjectBox box. getValueByKey, getValue(key) and
 * getUrl all delegate to getValue(key, null), which returns the first matching row's value or the
 * given default. save inserts a new row or overwrites the one with the same key while holding a
 * lock named after the entity class.
 */
package com.albefen.lcyg.dxb.app.dao;

import com.albefen.lcyg.dxb.common.bean.SystemParam;
import com.albefen.lcyg.dxb.common.bean.SystemParamEntityInfo;
import com.albefen.lcyg.dxb.database.DatabaseManager;
import com.albefen.lcyg.dxb.util.LockManager;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.query.QueryBuilder;

public class SystemParamDao {

    private final Box<SystemParam> box = DatabaseManager.getBoxStore().boxFor(SystemParam.class);

    private SystemParamDao() {
    }

    public static SystemParamDao getInstance() {
        return new SystemParamDao();
    }

    public String getValueByKey(String key) {
        return getValue(key, null);
    }

    public String getValue(String key) {
        return getValue(key, null);
    }

    public String getUrl(String key) {
        return getValue(key, null);
    }

    public SystemParam findByKey(String key) {
        return findBy(SystemParamEntityInfo.key, key);
    }

    public SystemParam findBy(Property<SystemParam> property, String value) {
        QueryBuilder<SystemParam> builder = box.query();
        builder.equal(property, value);
        return builder.build().findFirst();
    }

    public String getValue(String key, String defaultValue) {
        SystemParam param = findByKey(key);
        if (param == null) {
            // Only a missing row yields the default; a stored row with a null value returns null.
            return defaultValue;
        } else {
            return param.getValue();
        }
    }

    public void save(SystemParam param) {
        try {
            LockManager.getLock(param.getClass().getSimpleName()).lock();
            SystemParam p = findBy(SystemParamEntityInfo.key, param.getKey());
            if (p == null) {
                box.put(param);
            } else {
                // Reusing the found id turns put into an update, keeping one row per key as long
                // as writes go through save.
                param.setId(p.getId());
                box.put(param);
            }
        } finally {
            LockManager.getLock(param.getClass().getSimpleName()).unlock();
        }
    }

}
