/*
 * Public fields with no accessors or logic; data lists one title and count per message kind.
 */
package com.car.portal.entity;

import java.util.List;

/**
 * 首页未处理订单消息：各类消息的标题和条数
 */
public class IndexMessage {
    public int queryFlag;
    public String types;
    public List<MessageInfo> data;

    public static class MessageInfo {
        public String title;
        public int count;
    }
}
