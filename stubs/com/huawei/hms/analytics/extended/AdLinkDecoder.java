/*
 * Stands in for the link decoder of HMS Analytics' ad-link redirection (used by the in-tree
 * Plugin): the link comes URL-encoded and getDeepLink() gives the deep link, or "" when it
 * cannot be read.
 */
package com.huawei.hms.analytics.extended;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

class AdLinkDecoder {
    private final String link;

    AdLinkDecoder(String link) {
        this.link = link;
    }

    String getDeepLink() {
        try {
            return URLDecoder.decode(link, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return "";
        }
    }
}
