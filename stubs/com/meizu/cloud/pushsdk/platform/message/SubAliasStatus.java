/*
 * Stands in for Meizu push's SubAliasStatus: the alias this install is known by.
 */
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus extends BasicPushStatus {
    private final String alias;

    public SubAliasStatus(String code, String message, String alias) {
        super(code, message);
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }
}
