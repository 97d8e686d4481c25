package com.albefen.lcyg.dxb.shift.data;

import com.albefen.lcyg.dxb.database.DatabaseManager;
import com.albefen.lcyg.dxb.shift.bean.Shift;

import io.objectbox.Box;

import java.util.List;

/**
 * 交接班数据操作
 */
public class ShiftDao {

    private Box<Shift> shiftBox;

    private ShiftDao() {
        this.shiftBox = DatabaseManager.getBoxStore().boxFor(Shift.class);
    }

    /**
     * This is not a singleton: every call builds a new ShiftDao and fetches the box again.
     */
    public static ShiftDao getInstance() {
        return new ShiftDao();
    }

    /**
     * 数据库添加或更新
     *
     * @param shift shift
     */
    public void save(Shift shift) {
        this.shiftBox.put(shift);
    }

    /**
     * 查询所有交接班记录
     *
     * @return 交接班记录
     */
    public List<Shift> getAll() {
        return this.shiftBox.getAll();
    }

    /**
     * 按内部 ID 删除记录
     *
     * @param innerId 内部 ID
     */
    public void removeById(long innerId) {
        // Takes the local innerId, not the server id; the sync callbacks map one to the other.
        this.shiftBox.remove(innerId);
    }

    /**
     * 查询记录
     * @param innerId 内部 ID
     */
    public Shift findById(long innerId) {
        // Callers get null when there is no record; ShiftPresenter treats null as no existing
        // handover.
        return this.shiftBox.get(innerId);
    }

}
