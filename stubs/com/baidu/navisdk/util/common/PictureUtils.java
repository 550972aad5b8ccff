// Stand-in for the navigation SDK's picture helper (util.common.PictureUtils): the picture a picker
// returned.
package com.baidu.navisdk.util.common;

public class PictureUtils {
    public static class PictureInfo {
        public String info;
    }
}
