/*
 * Models batches of online notices. The outer class only groups the types: OnlineUserBean is one
 * batch with an id, a send time and its users, and OnlineUser is one entry with an id, a nickname
 * and a read mark.
 */
package com.zy.gamapp.model.responseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Notices that followed users came online, in batches.
 */
public class OnlineNotification {
    public static class OnlineUserBean implements Serializable {
        private String batchId;
        private String sendTime;
        private List<OnlineUser> detailSet;

        public String getBatchId() {
            return batchId;
        }

        public String getSendTime() {
            return sendTime;
        }

        public List<OnlineUser> getDetailSet() {
            return detailSet;
        }

        public static class OnlineUser implements Serializable {
            private String userId;
            private String nickName;
            /**
             * The read mark is an int; isRead treats exactly 1 as read and any other value, such
             * as 0 or 2, as unread.
             */
            private int read;

            public String getUserId() {
                return userId;
            }

            public String getNickName() {
                return nickName;
            }

            public int getRead() {
                return read;
            }

            /**
             * Set it to 1 to make isRead return true.
             */
            public void setRead(int read) {
                this.read = read;
            }

            public boolean isRead() {
                return read == 1;
            }
        }
    }
}
