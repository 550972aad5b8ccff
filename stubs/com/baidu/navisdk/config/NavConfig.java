// Stand-in for the navigation SDK's configuration (NavConfig): the language of the device.
package com.baidu.navisdk.config;

import java.util.Locale;

public class NavConfig {
    private static final NavConfig INSTANCE = new NavConfig();

    public static NavConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnglish() {
        return "en".equals(Locale.getDefault().getLanguage());
    }
}
