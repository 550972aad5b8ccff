/*
 * Turns loosely typed input, mostly strings, into int, long, double and boolean values, and
 * formats amounts counted in fen as yuan strings. Most overloads funnel into string2int(String,
 * int) or string2long(String, long). Those two map null, empty, whitespace-only and the literal
 * text "null" to a default, and otherwise parse strictly. Only string2doubleNoAbnormality and
 * string2intNoException swallow parse errors; the rest let NumberFormatException reach the caller.
 */
package com.car.portal.util;

import java.text.DecimalFormat;

/**
 * 类型转换工具
 */
public class ConvertUtil {
    /**
     * 对象转int,为null时返回0,否则按其字符串形式解析
     *
     * @param strValue
     * @return
     */
    public static int string2int(Object strValue) {
        if (strValue == null)
            return 0;
        // Goes through toString, so an Integer 7 becomes "7" and parses to 7, while a Double 7.0
        // becomes "7.0" and throws NumberFormatException.
        return string2int(strValue.toString());
    }

    /**
     * String转long,为空时返回默认值0
     *
     * @param strValue
     * @return
     */
    public static long string2long(String strValue) {
        return string2long(strValue, 0L);
    }

    /**
     * String转double,为null或空串时返回0
     *
     * @param strValue
     * @return
     */
    public static double string2double(String strValue) {
        if (strValue == null)
            return 0.00D;

        String strNewValue = strValue.trim();
        if (strNewValue.length() == 0)
            return 0.00D;
        // The trimmed text is parsed, so " 2.5 " gives 2.5, while non-numeric text throws
        // NumberFormatException.
        return Double.parseDouble(strNewValue);
    }

    /**
     * 将strValue转换为int,为空时返回默认值0
     *
     * @param strValue
     * @return int
     */
    public static int string2int(String strValue) {
        return string2int(strValue, 0);
    }

    /**
     * 将strValue转换为long,为空时返回默认值defaultValue
     *
     * @param strValue
     * @return long
     */
    public static long string2long(String strValue, long defaultValue) {
        if ((strValue == null) || (strValue.length() == 0)
                || (strValue.trim().length() == 0)
                || "null".equals(strValue)) { // 如果传过来的数字是空或者空串，则返回出去defaultValue值
            return defaultValue;
        } else {
            return Long.parseLong(strValue);
        }
    }

    /**
     * 将strValue转换为int,为空时返回默认值defaultValue
     *
     * @param strValue
     * @return int
     */
    public static int string2int(String strValue, int defaultValue) {
        if ((strValue == null) || (strValue.length() == 0)
                || (strValue.trim().length() == 0)
                || "null".equals(strValue)) { // 如果传过来的数字是空或者空串，则返回出去defaultValue值
            return defaultValue;
        }
        else {
            // The blank check trims but the parse does not, so " 5" passes the check and then
            // throws NumberFormatException.
            return Integer.parseInt(strValue);
        }
    }

    public static String moneyFen2yuan(int money) {
        return moneyFen2yuan((double) money);
    }

    public static String moneyFen2yuan(String money) {
        return moneyFen2yuan(ConvertUtil.string2double(money));
    }

    /**
     * 分转元单位为显示
     *
     * @param money
     * @return
     */
    public static String moneyFen2yuan(double money) {
        DecimalFormat df = new DecimalFormat("#0.00");// 格式化小数
        // Divides by 100 and keeps exactly two decimals: 12345 gives "123.45" and 5 gives "0.05".
        return df.format(money / 100);
    }

    public static int long2int(Long longValue) {
        // The narrowing cast keeps only the low 32 bits, so 4294967297L becomes 1; null gives 0.
        return (int) (longValue == null ? 0 : longValue);
    }

    public static int object2int(Object obj) {
        if (obj instanceof Long) {
            return long2int((Long) obj);
        }
        // Anything that is not a Long, including null, goes through the string path.
        return string2int(obj);
    }

    public static boolean string2boolean(String str) {
        return Boolean.parseBoolean(str);
    }

    public static double string2doubleNoAbnormality(String strValue) {
        try {
            // Any failure, including a null argument, yields 0.
            return Double.parseDouble(strValue);
        }catch (Exception e){
            return 0;
        }
    }
    public static int string2intNoException(String strValue,int defalut) {
        if ((strValue == null) || (strValue.length() == 0)
                || (strValue.trim().length() == 0)
                || "null".equals(strValue)) { // 如果传过来的数字是空或者空串，则返回出去defaultValue值
            return defalut;
        }
        try {
            return Integer.parseInt(strValue);
        }catch (Exception e){
            return defalut;
        }
    }
}
