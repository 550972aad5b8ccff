// Stand-in for the navigation SDK's page message (framework.message.bean.MessageBean): a message
// of a type for the message center (4 show, 6 hide the local traffic limit).
package com.baidu.navisdk.framework.message.bean;

public class MessageBean {
    private final int type;

    public MessageBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
