// Stand-in for the navigation SDK's map scale display (ScaleShowModel): the scale's title and the
// bar width in pixels.
package com.baidu.navisdk.logo;

public class ScaleShowModel {
    private final String title;
    public int width;

    public ScaleShowModel(String title, int width) {
        this.title = title;
        this.width = width;
    }

    public String getTitle() {
        return title;
    }
}
