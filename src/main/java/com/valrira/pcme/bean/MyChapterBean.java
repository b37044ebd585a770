/*
 * Gson model of the chapter/mine answer: a list of courses, of which only the title is read.
 */
package com.valrira.pcme.bean;

import java.util.List;

/**
 * The courses the user has bought.
 */
public class MyChapterBean {

    /**
     * Null when the answer has no course field.
     */
    private List<CourseBean> course;

    public List<CourseBean> getCourse() {
        return course;
    }

    public static class CourseBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }
}
