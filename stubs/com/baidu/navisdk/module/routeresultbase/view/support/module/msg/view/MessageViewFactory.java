// Stand-in for the navigation SDK's message view factory (MessageViewFactory): a text view for the
// message, to be shown in the given container.
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean.MessageBean;

public class MessageViewFactory {
    public MessageView create(Activity activity, ViewGroup container, MessageBean bean) {
        TextView text = new TextView(activity);
        text.setText(bean.getText());
        return new MessageView(text, container, bean);
    }

    public static class MessageView {
        public final View view;
        public final ViewGroup container;
        public final MessageBean bean;

        MessageView(View view, ViewGroup container, MessageBean bean) {
            this.view = view;
            this.container = container;
            this.bean = bean;
        }
    }
}
