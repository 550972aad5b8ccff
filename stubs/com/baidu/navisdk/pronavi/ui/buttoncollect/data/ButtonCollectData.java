// Stand-in for the navigation SDK's button bean (ButtonCollectData): one button of a button
// collection: its type, title, icon, background icon and tag.
package com.baidu.navisdk.pronavi.ui.buttoncollect.data;

public class ButtonCollectData {
    private final String type;
    private final CharSequence title;
    private final int icon;
    private final int bgIcon;
    private final Object tag;

    public ButtonCollectData(String type, CharSequence title, int icon, int bgIcon, Object tag) {
        this.type = type;
        this.title = title;
        this.icon = icon;
        this.bgIcon = bgIcon;
        this.tag = tag;
    }

    public String getType() {
        return type;
    }

    public CharSequence getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getBgIcon() {
        return bgIcon;
    }

    public Object getTag() {
        return tag;
    }
}
