package com.car.portal;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.car.portal";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "hmc";
    public static final String FLAVOR_NAME = "hmc";
    public static final int VERSION_CODE = 182;
    public static final String VERSION_NAME = "2.8.2";
    public static final int CITY_DB_VERSION = 5;
    public static final int CITY_DB_VERSION_DEFAULT = 260;
    public static final String QUICK_LOGIN_SDK_APP_ID = "YOUR_QUICK_LOGIN_SDK_APP_ID";
    public static final String QUICK_LOGIN_SDK_APP_KEY = "YOUR_QUICK_LOGIN_SDK_APP_KEY";
    public static final boolean SIGNATURE_CHECK = true;
}
