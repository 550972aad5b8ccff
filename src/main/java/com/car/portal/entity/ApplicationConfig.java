package com.car.portal.entity;

import com.car.portal.application.AppConfig;

/** The app's third-party configuration; the WeChat app id is AppConfig.APP_ID. */
public class ApplicationConfig {
    private static final ApplicationConfig INSTANCE = new ApplicationConfig();

    public static ApplicationConfig getIntance() {
        return INSTANCE;
    }

    public String getWxAppId() {
        return AppConfig.APP_ID;
    }
}
