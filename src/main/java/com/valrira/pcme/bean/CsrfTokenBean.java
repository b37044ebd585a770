/*
 * Holds a CSRF token name and value as a pair, read and written only through plain accessors.
 */
package com.valrira.pcme.bean;

public class CsrfTokenBean {

    private String csrf_name;
    private String csrf_token;

    public String getCsrf_name() {
        return csrf_name;
    }

    public void setCsrf_name(String csrf_name) {
        this.csrf_name = csrf_name;
    }

    public String getCsrf_token() {
        return csrf_token;
    }

    public void setCsrf_token(String csrf_token) {
        this.csrf_token = csrf_token;
    }

    /**
     * The text starts with the label CsrfTokenData rather than the class name, and it prints both
     * fields, including the token value.
     */
    @Override
    public String toString() {
        return "CsrfTokenData{" +
                "csrf_name='" + csrf_name + '\'' +
                ", csrf_token='" + csrf_token + '\'' +
                '}';
    }
}
