/*
 * Defines the sale header record that is stored both in ObjectBox and read from JSON. It holds the
 * sale code, totals, state, creation time, and the string ids and display names of the member and
 * employee. It also carries relation objects to one Vip, one Employee and many SalePutDetail
 * lines. SalePutCursor writes it to the database: it saves any new relation targets first, writes
 * the columns, stores the assigned id back through setId, fills __boxStore, and applies pending
 * detail-list changes. The constructor sets state to 1, and every other field starts at Java's
 * default.
 */
package com.albefen.lcyg.dxb.sale.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

import java.io.Serializable;
import java.util.Date;

@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
public class SalePut implements Serializable {

    /**
     * Transient, so it is neither persisted nor Java-serialized. SalePutCursor sets it after a
     * put, and the relation objects use it to load their targets.
     */
    transient BoxStore __boxStore;

    /**
     * ObjectBox id; 0 marks an object not yet stored, and the put assigns a new id and writes it
     * back through setId.
     */
    private long id;
    private String salePutCode;
    private String vipId;
    private String employeeId;
    private double totalCount;
    private double totalPrice;
    private double totalWeight;
    private double preYhMoney;
    private int supplyCount;
    private String description;
    private Date createdTime;
    private String supplierCode;
    private String supplierName;
    private String orderId;
    private int state;

    /**
     * Each relation is created with this owner and its relation info, so the cursor can read and
     * apply it during put.
     */
    public ToMany<SalePutDetail> salePutDetailToMany=new ToMany<>(this,SalePutEntityInfo.salePutDetailToMany);

    /**
     * The relation target id is stored in its own column, separate from the employeeId string;
     * this class does not keep the two in sync.
     */
    public ToOne<Employee> employeeToOne=new ToOne<>(this,SalePutEntityInfo.employeeToOne);

    public ToOne<Vip> vipToOne=new ToOne<>(this,SalePutEntityInfo.vipToOne);
    /**
     * Plain string columns kept beside the relations, so a name can be shown without loading the
     * related object.
     */
    private String vipName;
    private String employeeName;

    /**
     * Because Jackson also uses this constructor, a JSON object without a state field leaves state
     * at 1.
     */
    public SalePut(){
        this.state = 1;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public String getDescription() {
        return description;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() { return employeeName; }

    public long getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getPreYhMoney() {
        return preYhMoney;
    }

    public String getSalePutCode() {
        return salePutCode;
    }

    public int getState() {
        return state;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public int getSupplyCount() {
        return supplyCount;
    }

    public double getTotalCount() {
        return totalCount;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public String getVipId() {
        return vipId;
    }

    public String getVipName() {
        return vipName;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPreYhMoney(double preYhMoney) {
        this.preYhMoney = preYhMoney;
    }

    public void setSalePutCode(String salePutCode) {
        this.salePutCode = salePutCode;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplyCount(int supplyCount) {
        this.supplyCount = supplyCount;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    /**
     * Includes the relation objects but only some of the scalar fields.
     */
    @Override
    public String toString() {
        return "SalePut{" +
                "id=" + id +
                ", salePutCode='" + salePutCode + '\'' +
                ", vipId=" + vipId +
                ", employeeId=" + employeeId +
                ", totalCount=" + totalCount +
                ", totalPrice=" + totalPrice +
                ", totalWeight=" + totalWeight +
                ", description='" + description + '\'' +
                ", createdTime=" + createdTime +
                ", state=" + state +
                ", orderId='" + orderId + '\'' +
                ", vipToOne=" + vipToOne +
                ", employeeToOne=" + employeeToOne +
                ", salePutDetailToMany=" + salePutDetailToMany +
                '}';
    }
}
