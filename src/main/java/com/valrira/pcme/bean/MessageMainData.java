/*
 * Pairs one MessageBean with a list of SuperRemindBean entries. Both stay null until set, and the
 * accessors store and return the same references without copying them.
 */
package com.valrira.pcme.bean;

import java.util.List;

public class MessageMainData {

    private MessageBean messageDataBean;
    private List<SuperRemindBean> superRemindBean;


    public MessageBean getMessageDataBean() {
        return messageDataBean;
    }

    public void setMessageDataBean(MessageBean messageBean) {
        this.messageDataBean = messageBean;
    }


    public List<SuperRemindBean> getSuperRemindBean() {
        return superRemindBean;
    }

    public void setSuperRemindBean(List<SuperRemindBean> superRemindBean) {
        this.superRemindBean = superRemindBean;
    }
}
