/*
 * Holds the server's list of feature switches and copies selected ones into the default MMKV
 * store, so the static getters can read them anywhere without this object. Shared state is the
 * MMKV keys: saveConfigToMMKV writes them, and the statics read them back. Until a save has run,
 * each getter returns its built-in default. Stored values persist across instances and are only
 * overwritten when a later save includes that feature's name.
 */
package com.car.portal.entity;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

public class FunctionEnabledResp{
    private ArrayList<Function> functionList;

    public static class Function {
        /**
         * enabled counts as on only when it equals 1; any other value, such as 0 or 2, makes
         * isEnabled return false.
         */
        private static final int OPEN = 1;
        private static final int CLOSE = 0;

        private String name;
        private int enabled;
        public String otherParameter;


        public int getEnabled() {
            return enabled;
        }

        public String getName() {
            return name;
        }

        public String getOtherParameter() {
            return otherParameter;
        }

        public boolean isEnabled() {
            return OPEN == enabled;
        }

        /**
         * name must be non-null, since equals is called on it and a null name throws
         * NullPointerException.
         */
        public boolean isFunction(String functionName) {
            return name.equals(functionName);
        }
    }

    public ArrayList<Function> getFunctionList() {
        return functionList;
    }

    /**
     * A null list, or an entry with a null name in the String switch, throws NullPointerException.
     * Names not listed are skipped. For duplicate names the last entry wins, because each put
     * overwrites the same key. Features absent from the list keep whatever was stored before.
     */
    public void saveConfigToMMKV(ArrayList<Function> functionList) {
        this.functionList = functionList;
        for (Function f : functionList) {
            switch (f.name) {
                case "kai_ping_guang_gao":
                    MMKV.defaultMMKV().putBoolean("kai_ping_guang_gao", f.isEnabled());
                    break;
                case "switch_insurance":
                    MMKV.defaultMMKV().putBoolean("switch_insurance", f.isEnabled());
                    MMKV.defaultMMKV().putString("switch_insurance_url", f.getOtherParameter());
                    break;
                case "goods_insurance":
                    MMKV.defaultMMKV().putBoolean("goods_insurance", f.isEnabled());
                    break;
                case "cbdc_discount_1":
                    MMKV.defaultMMKV().putBoolean("cbdc_discount_1", f.isEnabled());
                    MMKV.defaultMMKV().putString("cbdc_discount_1_otherParameter", f.getOtherParameter());
                    // Because the case matched, the value stored under this uppercase key is
                    // always the literal "cbdc_discount_1".
                    MMKV.defaultMMKV().putString("CBDC_DISCOUNT_1_NAME", f.getName());
                    break;
                case "recharge_activity":
                    MMKV.defaultMMKV().putBoolean("recharge_activity", f.isEnabled());
                    MMKV.defaultMMKV().putString("recharge_activity_desc", f.getOtherParameter());
                    break;
                // Only the extra parameter is stored for this entry; its enabled flag is never
                // written.
                case "cbdc_register_url":
                    MMKV.defaultMMKV().putString("cbdc_register_url", f.getOtherParameter());
                    break;
            }
        }
    }

    /**
     * This is the only flag that defaults to true, so before any save it reads as open.
     */
    public static boolean isOpenKaiPingGuangGao() {
        return MMKV.defaultMMKV().getBoolean("kai_ping_guang_gao", true);
    }

    public static boolean isSwitchInsurance() {
        return MMKV.defaultMMKV().getBoolean("switch_insurance", false);
    }
    /**
     * Returns the empty string when no insurance entry has been saved yet.
     */
    public static String getInsuranceURL() {
        return MMKV.defaultMMKV().getString("switch_insurance_url", "");
    }
    public static boolean isOpenGoodsInsurance() {
        return MMKV.defaultMMKV().getBoolean("goods_insurance", false);
    }
    public static boolean isCbdcDiscount() {
        return MMKV.defaultMMKV().getBoolean("cbdc_discount_1", false);
    }
    public static String getCbdcRegisterUrl() {
        return MMKV.defaultMMKV().getString("cbdc_register_url", "");
    }

    public static String getCbdcDiscountName() {
        return MMKV.defaultMMKV().getString("CBDC_DISCOUNT_1_NAME", "");
    }

    public static String getCbdcDiscountOtherParameter() {
        return MMKV.defaultMMKV().getString("cbdc_discount_1_otherParameter", "");
    }
}
