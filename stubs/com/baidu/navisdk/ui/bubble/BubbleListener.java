// Stand-in for the navigation SDK's bubble listener (ui.bubble.BubbleListener): whether a bubble may
// show, and when it shows and hides.
package com.baidu.navisdk.ui.bubble;

public interface BubbleListener {
    boolean canShow();

    void onShow(BubbleConfig config);

    void onHide(BubbleConfig config);
}
