/*
 * Builds a header row for an expandable menu from one MenuGroup enum constant, copying its
 * ordinal, name and resource id when constructed. Child MenuEntry rows hang off it through the
 * expandable base class. The adapter uses the fixed type 0 and level 0 to draw every instance as a
 * top-level group.
 */
package com.albefen.lcyg.dxb.common.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.albefen.lcyg.dxb.enums.MenuGroup;
import com.albefen.lcyg.dxb.enums.MenuEntry;

/**
 * Top-level header row of an expandable menu list; its children are MenuEntry entries.
 */
public class MenuGroupItem extends AbstractExpandableItem<MenuEntry> implements MultiItemEntity {

    private MenuGroup group;

    /**
     * 枚举类中的索引位置
     */
    private int groupIndex;
    /**
     * 组名
     */
    private String groupName;

    /**
     * 资源ID
     */
    private int resId;

    /**
     * A null group throws NullPointerException here. groupIndex follows enum declaration order, so
     * reordering MenuGroup changes it.
     */
    public MenuGroupItem(MenuGroup group) {
        this.group = group;
        this.groupIndex = group.ordinal();
        this.groupName = group.getGroupName();
        this.resId = group.getResId();
    }

    public String getGroupName() {
        return groupName;
    }

    public MenuGroup getGroup() {
        return group;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public int getResId() {
        return resId;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
