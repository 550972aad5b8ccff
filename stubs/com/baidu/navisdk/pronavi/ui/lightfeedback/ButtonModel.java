// Stand-in for the navigation SDK's light feedback button (ButtonModel): its text.
package com.baidu.navisdk.pronavi.ui.lightfeedback;

public class ButtonModel {
    private final String text;

    public ButtonModel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
