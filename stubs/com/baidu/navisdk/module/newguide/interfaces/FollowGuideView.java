// Stand-in for the navigation SDK's follow-up guide view interface (FollowGuideView): the line
// under the guide panel with the manoeuvre after the next one.
package com.baidu.navisdk.module.newguide.interfaces;

import android.os.Bundle;
import android.view.ViewGroup;

import com.baidu.navisdk.api.routeguide.guidance.data.FollowGuideData;

public interface FollowGuideView {
    boolean isShowing();

    void show(Bundle args);

    void hide();

    /** Hides the view and takes it out of its container. */
    void dismiss();

    void update(FollowGuideData data);

    void setVisible(boolean visible);

    void adjustLayout(ViewGroup container, int orientation);

    void release();
}
