/*
 * Orders two objects by a list of fields, each with its own direction, passing each field to
 * SortUtils.compareField. The first field that differs decides the order, and later fields only
 * break ties.
 */
package com.albefen.lcyg.dxb.util;

import java.util.Comparator;

final class FieldComparator implements Comparator {

    final String[] names;
    final boolean[] ascending;

    FieldComparator(String[] names, boolean[] ascending) {
        this.names = names;
        this.ascending = ascending;
    }

    @Override
    public int compare(Object o1, Object o2) {
        int result = 0;
        // Any failure, such as a missing field or a null value, is printed and the pair counts as
        // equal, because result is still 0 when the exception is thrown.
        try {
            for (int i = 0; i < names.length; i++) {
                result = SortUtils.compareField(names[i], ascending[i], o1, o2);
                if (result != 0) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
