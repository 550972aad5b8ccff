/*
 * Holds a conversation-list response as plain nested objects: an outer envelope with a status
 * code, a message and ts, a Data block describing one account with its list of Contacts, and for
 * each contact the LastMessage exchanged. Every level is a static nested class whose fields are
 * public and also exposed through matching getters and setters, so reading the field or calling
 * the getter returns the same value. Nothing is computed or checked here. Values come in only
 * through setters or direct field writes and go out through getters or field reads.
 */
package com.car.portal.entity;

import java.util.List;

public class MIMCConversationEntity {


    /**
     * Status code of the response; as an int it reads 0 when never set, never null.
     */
    public int code;
    /**
     * Payload block; stays null until set, so callers must check it before walking into contacts.
     */
    public Data data;
    public String message;
    /**
     * Kept as a long, so values above the int limit of 2147483647 fit without overflow.
     */
    public long ts;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public long getTs() {
        return ts;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    /**
     * Static, so a Data can be created on its own without an enclosing MIMCConversationEntity
     * instance.
     */
    public static class Data {

        public String appAccount;
        public long appId;
        public int row;
        public long timestamp;
        public long uuid;
        /**
         * May be null or empty, and its order is the order it was filled in, since nothing here
         * sorts it.
         */
        public List<Contacts> contacts;

        public String getAppAccount() {
            return appAccount;
        }

        public long getAppId() {
            return appId;
        }

        public List<Contacts> getContacts() {
            return contacts;
        }

        public int getRow() {
            return row;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public long getUuid() {
            return uuid;
        }

        public void setAppAccount(String appAccount) {
            this.appAccount = appAccount;
        }

        public void setAppId(long appId) {
            this.appId = appId;
        }

        public void setContacts(List<Contacts> contacts) {
            this.contacts = contacts;
        }

        public void setRow(int row) {
            this.row = row;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setUuid(long uuid) {
            this.uuid = uuid;
        }

        /**
         * One entry of the contacts list, also static so it can be instantiated standalone.
         */
        public static class Contacts {

            public String extra;
            public long id;
            /**
             * The field is named isClose, but its accessors are isClose() and setClose().
             * Bean-style tools therefore see a property named close, while field-based tools see
             * isClose, so a rename must keep both names in step.
             */
            public boolean isClose;
            public String name;
            public long timestamp;
            /**
             * An int, so a contact with no count set reads 0 rather than null.
             */
            public int unreadSum;
            public String userType;
            /**
             * Null until a last message is set; read it only after a null check.
             */
            public LastMessage lastMessage;

            public String getExtra() {
                return extra;
            }

            public long getId() {
                return id;
            }

            public LastMessage getLastMessage() {
                return lastMessage;
            }

            public String getName() {
                return name;
            }

            public long getTimestamp() {
                return timestamp;
            }

            public int getUnreadSum() {
                return unreadSum;
            }

            public String getUserType() {
                return userType;
            }

            public boolean isClose() {
                return isClose;
            }

            public void setClose(boolean close) {
                isClose = close;
            }

            public void setExtra(String extra) {
                this.extra = extra;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setLastMessage(LastMessage lastMessage) {
                this.lastMessage = lastMessage;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
            }

            public void setUnreadSum(int unreadSum) {
                this.unreadSum = unreadSum;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            /**
             * Sender and receiver each appear twice, as an account string and a numeric uuid, and
             * nothing here keeps the two in agreement.
             */
            public static class LastMessage {

                public String bizType;
                public int convIndex;
                public boolean conversation;
                public String fromAccount;
                public long fromUuid;
                public String msgExtra;
                public String payload;
                /**
                 * A long here, while the history entity stores sequence and convIndex as strings,
                 * so comparing values across the two needs a conversion.
                 */
                public long sequence;
                public String toAccount;
                public long toUuid;

                public String getBizType() {
                    return bizType;
                }

                public int getConvIndex() {
                    return convIndex;
                }

                public String getFromAccount() {
                    return fromAccount;
                }

                public long getFromUuid() {
                    return fromUuid;
                }

                public String getMsgExtra() {
                    return msgExtra;
                }

                public String getPayload() {
                    return payload;
                }

                public long getSequence() {
                    return sequence;
                }

                public String getToAccount() {
                    return toAccount;
                }

                public long getToUuid() {
                    return toUuid;
                }

                public boolean isConversation() {
                    return conversation;
                }

                public void setBizType(String bizType) {
                    this.bizType = bizType;
                }

                public void setConvIndex(int convIndex) {
                    this.convIndex = convIndex;
                }

                public void setConversation(boolean conversation) {
                    this.conversation = conversation;
                }

                public void setFromAccount(String fromAccount) {
                    this.fromAccount = fromAccount;
                }

                public void setFromUuid(long fromUuid) {
                    this.fromUuid = fromUuid;
                }

                public void setMsgExtra(String msgExtra) {
                    this.msgExtra = msgExtra;
                }

                public void setPayload(String payload) {
                    this.payload = payload;
                }

                public void setSequence(long sequence) {
                    this.sequence = sequence;
                }

                public void setToAccount(String toAccount) {
                    this.toAccount = toAccount;
                }

                public void setToUuid(long toUuid) {
                    this.toUuid = toUuid;
                }
            }
        }
    }
}
