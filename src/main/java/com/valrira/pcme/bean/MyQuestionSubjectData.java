/*
 * Gson model of one entry in the question/subjects list: the subject as a string and its done
 * count as an int.
 */
package com.valrira.pcme.bean;

/**
 * A subject of the question bank and how many questions the user has done in it.
 */
public class MyQuestionSubjectData {

    private String subject;
    private int counts;

    public String getSubject() {
        return subject;
    }

    public int getCounts() {
        return counts;
    }
}
