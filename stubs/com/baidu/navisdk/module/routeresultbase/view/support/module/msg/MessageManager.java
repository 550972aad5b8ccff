// Stand-in for the navigation SDK's message manager (MessageManager): shows message views in their
// container, each for its duration, and removes them by tag or all at once.
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.view.MessageViewFactory.MessageView;

import java.util.ArrayList;
import java.util.List;

public class MessageManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<MessageView> shown = new ArrayList<>();

    public void show(MessageView message) {
        message.container.addView(message.view);
        shown.add(message);
        handler.postDelayed(() -> hide(message), message.bean.getDuration());
    }

    public void removeByTag(String tag) {
        for (MessageView message : new ArrayList<>(shown)) {
            if (TextUtils.equals(tag, message.bean.getTag())) {
                hide(message);
            }
        }
    }

    public void clear() {
        handler.removeCallbacksAndMessages(null);
        for (MessageView message : new ArrayList<>(shown)) {
            hide(message);
        }
    }

    private void hide(MessageView message) {
        if (shown.remove(message)) {
            message.container.removeView(message.view);
        }
    }
}
