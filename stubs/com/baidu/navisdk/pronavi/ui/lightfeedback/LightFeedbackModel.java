// Stand-in for the navigation SDK's light feedback card (LightFeedbackModel): a question and its
// answer buttons.
package com.baidu.navisdk.pronavi.ui.lightfeedback;

import java.util.List;

public class LightFeedbackModel {
    private final String title;
    private final List<ButtonModel> buttons;

    public LightFeedbackModel(String title, List<ButtonModel> buttons) {
        this.title = title;
        this.buttons = buttons;
    }

    public String getTitle() {
        return title;
    }

    public List<ButtonModel> getButtons() {
        return buttons;
    }
}
