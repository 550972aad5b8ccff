/*
 * Stands in for the link decoder of HMS Analytics' ad-link redirection (used by the in-tree
 * Plugin): the link comes URL-encoded and a() gives the deep link, or "" when it cannot be read.
 */
package com.huawei.hms.analytics.extended;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

class c_2 {
    private final String link;

    c_2(String link) {
        this.link = link;
    }

    String a() {
        try {
            return URLDecoder.decode(link, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return "";
        }
    }
}
