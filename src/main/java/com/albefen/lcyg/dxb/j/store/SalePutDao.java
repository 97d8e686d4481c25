/*
 * Keeps SalePut records in an ObjectBox box taken from the shared BoxStore. It offers writes,
 * lookups by salePutCode, a newest-first listing, and a pass that copies current employee and VIP
 * names onto stored records. Each create call builds a new instance, but every instance reads and
 * writes the same underlying store.
 */
package com.albefen.lcyg.dxb.j.store;

import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.database.DatabaseManager;
import com.albefen.lcyg.dxb.account.VipRepository;
import com.albefen.lcyg.dxb.sale.bean.SalePut;
import com.albefen.lcyg.dxb.sale.bean.SalePutEntityInfo;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalePutDao {

    private Box<SalePut> box;


    private SalePutDao() {
        box = DatabaseManager.getBoxStore().boxFor(SalePut.class);
    }

    public static SalePutDao create(){
        return new SalePutDao();
    }

    public void save(SalePut model){
        // ObjectBox put inserts when the id is 0 and otherwise overwrites the record with that id,
        // so save and update behave the same.
        box.put(model);
    }

    /**
     * 同步员工姓名、客户姓名
     * */
    public void syncNames() {
        // Employees and VIPs are indexed by id first, so each SalePut needs only two map lookups.
        // A duplicate id keeps the last record read.
        List<Employee> employees = EmployeeDao.create().findAll();
        Map<String,Employee> map = new HashMap<>();
        for (Employee employee: employees){
            map.put(employee.getId(),employee);
        }
        List<Vip> vips = VipRepository.create().findAll();
        Map<String,Vip> map2 = new HashMap<>();
        for (Vip vip: vips){
            map2.put(vip.getId(),vip);
        }
        List<SalePut> models = box.getAll();
        for (SalePut model:models){
            Employee employee=map.get(model.getEmployeeId());
            // A missing employee or VIP leaves the stored name as it was rather than clearing it.
            if(employee!=null){
                model.setEmployeeName(employee.getEmployeeName());
            }
            Vip vip=map2.get(model.getVipId());
            if(vip!=null){
                model.setVipName(vip.getVipName());
            }
        }
        // All records are written back in one put, including those whose names did not change.
        box.put(models);
    }

    public SalePut findByCode(String salePutCode) {
        QueryBuilder<SalePut> builder=box.query();
        builder.equal(SalePutEntityInfo.salePutCode,salePutCode);
        // findUnique returns null when no record has this code and throws when more than one does;
        // countByCode lets a caller check first.
        return builder.build().findUnique();
    }
    public long countByCode(String salePutCode) {
        QueryBuilder<SalePut> builder=box.query();
        builder.equal(SalePutEntityInfo.salePutCode,salePutCode);
        return builder.build().count();
    }

    public List<SalePut> listAll() {
        QueryBuilder<SalePut> builder=box.query();
        // Descending createdTime puts the newest records first.
        builder.orderDesc(SalePutEntityInfo.createdTime);
        return builder.build().find();
    }

    public void update(SalePut put) {
        box.put(put);
    }

    public void delete(SalePut put) {
        box.remove(put);
    }
}
