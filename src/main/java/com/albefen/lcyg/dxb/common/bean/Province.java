/*
 * Three-level area tree for a picker: each Province holds a list of City, and each City holds a
 * list of District, each level keyed by an id and an areaName. Only Province implements
 * PickerItem, and the picker text it shows is the province's areaName. Each child list stays null
 * until its setter is called.
 */
package com.albefen.lcyg.dxb.common.bean;

import com.albefen.lcyg.dxb.core.ui.picker.model.PickerItem;

import java.io.Serializable;
import java.util.List;

public class Province implements PickerItem, Serializable {
    private String id;
    private String areaName;
    /**
     * Child cities. No setter or getter copies this list, so the caller and the Province share the
     * same list instance.
     */
    private List<City> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<City> getList() {
        return list;
    }

    public void setList(List<City> list) {
        this.list = list;
    }

    /**
     * The picker shows areaName directly, so a null areaName yields null picker text.
     */
    @Override
    public String getPickerViewText() {
        return areaName;
    }

    /**
     * Static nested class, so a City can be built or deserialized without an enclosing Province
     * instance.
     */
    public static class City implements Serializable {
        private String id;
        private String areaName;
        private List<District> list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public List<District> getList() {
            return list;
        }

        public void setList(List<District> list) {
            this.list = list;
        }

        /**
         * Leaf of the tree; it has no child list, only an id and a name.
         */
        public static class District implements Serializable {
            private String id;
            private String areaName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }
        }
    }
}
