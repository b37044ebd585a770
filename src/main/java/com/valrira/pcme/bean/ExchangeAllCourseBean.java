/*
 * Wraps a single days String. Its only constructor takes that value, so the class has no
 * no-argument constructor.
 */
package com.valrira.pcme.bean;

public class ExchangeAllCourseBean {

    private String days;

    public ExchangeAllCourseBean(String days) {
        this.days = days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getDays() {
        return days;
    }
}
