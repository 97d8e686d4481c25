/*
 * An order notice kept both as a JSON-mapped object and as an ObjectBox entity, with relations to
 * its detail rows and to a Vip. Jackson skips unknown JSON properties, and fastjson leaves out the
 * local key, the vip display fields, position and the relation fields when serializing.
 * NoticeOrderCursor stores the plain fields and the vip link, then applies both detail relations
 * after each put. OrderAdapter reads the time, code, names, count, state, remark and address for
 * display.
 */
package com.albefen.lcyg.dxb.order.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.albefen.lcyg.dxb.common.bean.MqttOptData;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
public class NoticeOrder extends MqttOptData implements Serializable {

    /**
     * Set by NoticeOrderCursor after each put. It is transient, so neither Java serialization nor
     * the store keeps it.
     */
    transient BoxStore __boxStore;

    @JSONField(serialize = false)
    private              long             innerId;

    private String id;

    private String             orderCode;

    private Integer             state;

    private Integer             productCount;

    private String          device;

    private String          vipId;

    private String          nickName;

    private String          aliasName;

    private Date            createdTime;

    private String          description;

    private String          address;

    private List<NoticeOrderDetail> productList;

    @JSONField(serialize = false)
    private String vipCode;

    @JSONField(serialize = false)
    private String vipName;

    @JSONField(serialize = false)
    private String vipMobilePhone;

    @JSONField(serialize = false)
    private int position;

    @JSONField(serialize = false)
    public ToMany<NoticeOrderDetail> noticeOrderDetailToMany = new ToMany<>(this, NoticeOrderInfo.noticeOrderDetailToMany);

    @JSONField(serialize = false)
    public ToOne<Vip> vipToOne = new ToOne<>(this, NoticeOrderInfo.vipToOne);

    public NoticeOrder() {
        // Replaces the plain list with a ToMany owned by this entity so that put can apply its
        // changes. setProductList swaps out that instance.
        productList = new ToMany<>(this, NoticeOrderInfo.productList);
    }

    public String getAddress() {
        return address;
    }

    public String getAliasName() {
        return aliasName;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public String getDescription() {
        return description;
    }

    public String getDevice() {
        return device;
    }

    public String getId() {
        return id;
    }

    public long getInnerId() {
        return innerId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public int getPosition() {
        return position;
    }

    public Integer getProductCount() {
        return productCount;
    }

    public List<NoticeOrderDetail> getProductList() {
        return productList;
    }

    public Integer getState() {
        return state;
    }

    public String getVipCode() {
        // OrderAdapter treats null or "0000" here as having no linked customer.
        return vipCode;
    }

    public String getVipId() {
        return vipId;
    }

    public String getVipMobilePhone() {
        return vipMobilePhone;
    }

    public String getVipName() {
        return vipName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInnerId(long innerId) {
        this.innerId = innerId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    public void setProductList(List<NoticeOrderDetail> productList) {
        this.productList = productList;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setVipCode(String vipCode) {
        this.vipCode = vipCode;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public void setVipMobilePhone(String vipMobilePhone) {
        this.vipMobilePhone = vipMobilePhone;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    @Override
    public String toString() {
        // Leaves out innerId, __boxStore and both relation fields. productList is appended through
        // its own toString.
        return "NoticeOrder{" +
                "id=" + id +
                ", orderCode='" + orderCode + '\'' +
                ", state=" + state +
                ", productCount=" + productCount +
                ", device='" + device + '\'' +
                ", vipId=" + vipId +
                ", nickName='" + nickName + '\'' +
                ", aliasName='" + aliasName + '\'' +
                ", createdTime=" + createdTime +
                ", description='" + description + '\'' +
                ", address='" + address + '\'' +
                ", productList=" + productList +
                ", vipCode='" + vipCode + '\'' +
                ", vipName='" + vipName + '\'' +
                ", vipMobilePhone='" + vipMobilePhone + '\'' +
                ", position=" + position +
                '}';
    }
}
