/*
 * Orders DataDicEntity items by one of four modes fixed at construction: by value, by value with
 * zeros last, by name text, or by name read as a number. Any other mode treats all items as equal,
 * and the no-argument constructor uses mode 0.
 */
package com.car.portal.util;

import android.util.Log;

import com.car.portal.entity.DataDicEntity;

import java.util.Comparator;

public class DataDicComparator implements Comparator<DataDicEntity> {

    /**
     * 排序参数,0，根据value 升序，1，根据value 升序且value为0的排在最后，2，根据name 排序,3 根据 name 的数值升序
     */
    private int sortType = 0;

    @Override
    public int compare(DataDicEntity arg0, DataDicEntity arg1) {
        if (sortType == 0) {
            return arg0.getValue() - arg1.getValue();
        } else if (sortType == 1) { // value为0的排在最后
            int value1 = 0;
            int value2 = 0;
            try {
                value1 = arg0.getValue();
                value2 = arg1.getValue();
                // Zero is replaced by 100000000 so it compares after any ordinary value; 0 against
                // 5 gives 99999995, placing the zero item last.
                if (value1 == 0)
                    value1 = 100000000;
                if (value2 == 0)
                    value2 = 100000000;
            } catch (Exception e) {
                Log.e("", e.getMessage() + "--one:" + arg0.getId() + ",two" + arg1.getId());
                return 0;
            }
            return value1 - value2;
        } else if (sortType == 2) { // 根据name 排序
            return arg0.getName().compareTo(arg1.getName());
        } else if (sortType == 3) { // 根据name 的数值排序，无法解析的按1000000计
            double value1 = 1000000;
            double value2 = 1000000;
            try {
                value1 = Double.parseDouble(arg0.getName()) * 1000;
            } catch (Exception e) {
            }
            try {
                value2 = Double.parseDouble(arg1.getName()) * 1000;
            } catch (Exception e) {
            }
            // Names are scaled by 1000 before the int cast, so "1.5" against "2" gives -500 and
            // differences under 0.001 count as equal. An unparseable name keeps 1000000, ranking
            // like a numeric name of 1000.
            return (int) (value1 - value2);
        }
        return 0;
    }

    public DataDicComparator(int sortType) {
        this.sortType = sortType;
    }

    public DataDicComparator() {
    }

}
