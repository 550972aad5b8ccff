/*
 * Holds a history-query response: an envelope with code and message around a Data block whose
 * messages list carries each message's accounts, payload, bizType, sequence and time. Unlike the
 * conversation entity, Data and Messages are inner, non-static classes. Each instance is therefore
 * bound to an instance of its enclosing class and cannot be created alone. All values are plain
 * fields with getters and setters, and nothing is derived or validated.
 */
package com.car.portal.entity;

import java.util.List;

public class MIMCHistoryChatEntity {


    public int code;
    public Data data;
    public String message;

    public int getCode() {
        return code;
    }

    /**
     * The accessors are named getDate and setDate, but the field is data. Accessor-based mapping
     * sees a property called date, while field-based mapping sees data; both still read and write
     * the same field.
     */
    public Data getDate() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDate(Data date) {
        this.data = date;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * A non-static inner class, so creating one needs an existing outer object, as in outer.new
     * Data().
     */
    public class Data {


        public long appId;
        public int row;
        public long timestamp;
        public List<Messages> messages;

        public long getAppId() {
            return appId;
        }

        public List<Messages> getMessages() {
            return messages;
        }

        public int getRow() {
            return row;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setAppId(long appId) {
            this.appId = appId;
        }

        public void setMessages(List<Messages> messages) {
            this.messages = messages;
        }

        public void setRow(int row) {
            this.row = row;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * Also an inner class, so each Messages instance needs an enclosing Data instance.
         */
        public class Messages {



            /**
             * convIndex and sequence are strings here, so a text sort puts "10" before "9". Parse
             * them to numbers before ordering messages by them.
             */
            public String convIndex;
            public String sequence;
            public long ts;
            public String bizType;
            public String payload;
            public String fromAccount;
            public String toAccount;
            public String extra;

            public String getBizType() {
                return bizType;
            }

            public String getConvIndex() {
                return convIndex;
            }

            public String getExtra() {
                return extra;
            }

            public String getFromAccount() {
                return fromAccount;
            }

            public String getPayload() {
                return payload;
            }

            public String getSequence() {
                return sequence;
            }

            public String getToAccount() {
                return toAccount;
            }

            public long getTs() {
                return ts;
            }

            public void setBizType(String bizType) {
                this.bizType = bizType;
            }

            public void setConvIndex(String convIndex) {
                this.convIndex = convIndex;
            }

            public void setExtra(String extra) {
                this.extra = extra;
            }

            public void setFromAccount(String fromAccount) {
                this.fromAccount = fromAccount;
            }

            public void setPayload(String payload) {
                this.payload = payload;
            }

            public void setSequence(String sequence) {
                this.sequence = sequence;
            }

            public void setToAccount(String toAccount) {
                this.toAccount = toAccount;
            }

            public void setTs(long ts) {
                this.ts = ts;

            }
        }
    }
}
