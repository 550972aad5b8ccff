// Stand-in for the navigation SDK's destination tip (TipItem): its type, text (a %s takes the
// value) and value.
package com.baidu.navisdk.api.common.data.destrec;

public class TipItem {
    public final int type;
    public final String text;
    public final String value;

    public TipItem(int type, String text) {
        this(type, text, "");
    }

    public TipItem(int type, String text, String value) {
        this.type = type;
        this.text = text;
        this.value = value;
    }
}
