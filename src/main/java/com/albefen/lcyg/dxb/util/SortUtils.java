/*
 * Sorts lists of objects by reflected field values over several keys, each ascending or
 * descending. sortByFields hands a FieldComparator to Collections.sort, which calls compareField
 * for each key in turn. compareField reads both values through getFieldValue and compares numbers
 * by value, dates by time and everything else by toString.
 */
package com.albefen.lcyg.dxb.util;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class SortUtils {

    static <E> int compareField(String fieldName, boolean ascending, E e1, E e2) throws Exception {
        Object o1 = getFieldValue(e1, fieldName);
        Object o2 = getFieldValue(e2, fieldName);

        // A null field value fails here, and FieldComparator then treats the pair as equal.
        String s1 = o1.toString();
        String s2 = o2.toString();

        // Numbers compare by numeric value; dates are padded to the same width so that string comparison orders them numerically
        if (o1 instanceof Number && o2 instanceof Number) {
            // Exact decimal comparison, so negative values and values of any size order by their value.
            int c;
            try {
                c = new BigDecimal(s1).compareTo(new BigDecimal(s2));
            } catch (NumberFormatException ex) {
                // BigDecimal rejects strings such as "NaN" or "Infinity", so those values fall
                // back to comparing doubles.
                c = Double.compare(((Number) o1).doubleValue(), ((Number) o2).doubleValue());
            }
            return ascending ? c : -c;
        } else {
            if (o1 instanceof Date && o2 instanceof Date) {
                long t1 = ((Date) o1).getTime();
                long t2 = ((Date) o2).getTime();
                // Both times are padded to the width of the larger one, so 999 and 1000 become
                // "0999" and "1000" and compare as text in numeric order.
                int maxLength = Long.toString(Math.max(t1, t2)).length();
                s1 = formatNumberPadded(t1, maxLength);
                s2 = formatNumberPadded(t2, maxLength);

            }
        }

        // Any other pair, including a number against a string, compares by its toString text.
        return ascending ? s1.compareTo(s2) : s2.compareTo(s1);
    }

    public static <E> void sortByFields(List<E> list, String[] fieldNames, boolean[] ascending) {
        // Each field name needs exactly one direction flag at the same index.
        if (fieldNames.length != ascending.length) {
            throw new RuntimeException("属性数组元素个数和升降序数组元素个数不相等");
        }

        // Collections.sort is stable, so elements that are equal on every key keep their order.
        Collections.sort(list, new FieldComparator(fieldNames, ascending));
    }

    public static String formatNumberPadded(Number number, int digits) {
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        // Setting both bounds to digits fixes the integer width: 42 with 5 digits gives "00042",
        // and a longer number loses its leading digits.
        nf.setMaximumIntegerDigits(digits);
        nf.setMinimumIntegerDigits(digits);
        return nf.format(number);
    }

    public static Object getFieldValue(Object element, String fieldName) throws Exception {
        Class cls = element.getClass();
        // getDeclaredField only sees fields declared on the element's own class, so a field
        // inherited from a superclass raises NoSuchFieldException.
        Field field = cls.getDeclaredField(fieldName);
        boolean accessible = field.isAccessible();
        if (!accessible) {
            // The accessible flag is turned on just for the read and then restored.
            field.setAccessible(true);
            Object value = field.get(element);
            field.setAccessible(accessible);
            return value;
        }
        return field.get(element);
    }
}
