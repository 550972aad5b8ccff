/*
 * Stands in for an obfuscated helper of HMS Analytics' ad-link redirection (used by the in-tree
 * Plugin); Plugin only makes one, so the stand-in holds nothing.
 */
package com.huawei.hms.analytics.extended;

class AdLinkHelper {
}
