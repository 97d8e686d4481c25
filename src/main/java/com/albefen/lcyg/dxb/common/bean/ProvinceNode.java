/*
 * Models a three-level region tree for a picker: a province holds cities, and each city holds
 * districts, each level with an id and a display name. Only the province level implements
 * PickerItem, and its picker text is the area name. Fields start as empty strings and empty lists,
 * so a fresh node returns non-null values until a setter stores null.
 */
package com.albefen.lcyg.dxb.common.bean;

import com.albefen.lcyg.dxb.core.ui.picker.model.PickerItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 省级元素
 */
public class ProvinceNode implements PickerItem, Serializable {

    /** id */
    private String id = "";
    /** 地区名称 */
    private String areaName = "";
    /** 包含的城市 */
    private List<CityNode> list = new ArrayList<>();

    public String getAreaName() {
        return areaName;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this node's cities.
     */
    public List<CityNode> getList() {
        return list;
    }

    @Override
    public String getPickerViewText() {
        return this.areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Replaces the list reference; passing null makes getList return null instead of the default
     * empty list.
     */
    public void setList(List<CityNode> list) {
        this.list = list;
    }

    /**
     * 城市元素
     */
    public static class CityNode implements Serializable {
        /** id */
        private String id = "";
        /** 地区名称 */
        private String areaName = "";
        /** 包含的区县 */
        private List<DistrictNode> list = new ArrayList<>();

        public String getAreaName() {
            return areaName;
        }

        public String getId() {
            return id;
        }

        public List<DistrictNode> getList() {
            return list;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setList(List<DistrictNode> list) {
            this.list = list;
        }



        /**
         * 市区元素
         */
        public static class DistrictNode implements Serializable {

            /** id */
            private String id = "";
            /** 地区名称 */
            private String areaName = "";

            public String getAreaName() {
                return areaName;
            }

            public String getId() {
                return id;
            }


            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
