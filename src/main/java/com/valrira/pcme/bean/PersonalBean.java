/*
 * Gson model of the user/personal answer, stored whole in preferences through PreferenceUtil's
 * Java serialization.
 */
package com.valrira.pcme.bean;

import java.io.Serializable;

/**
 * The user's own record; stored whole as "USER_DATA", so it is Serializable.
 */
public class PersonalBean implements Serializable {

    private String uid;
    private String nick;
    private int unread;
    /**
     * Every field type, TaskBean included, must stay Serializable, or storing the record throws.
     */
    private TaskBean task;

    public String getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public int getUnread() {
        return unread;
    }

    public TaskBean getTask() {
        return task;
    }

    /**
     * The tasks done today and the credits they earned, both decimal strings.
     */
    public static class TaskBean implements Serializable {

        /**
         * These are strings, so they must be parsed before use as numbers, for example before
         * passing them to DialogHelper.showTaskSuccessDialog, which takes ints.
         */
        private String count;
        private String credits;

        public String getCount() {
            return count;
        }

        public String getCredits() {
            return credits;
        }
    }
}
