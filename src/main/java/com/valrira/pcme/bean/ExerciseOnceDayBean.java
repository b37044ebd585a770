/*
 * Wraps a list of QuestionBean exercises, stored and returned by reference, and null until set.
 */
package com.valrira.pcme.bean;

import java.util.List;

public class ExerciseOnceDayBean {
    private List<QuestionBean> exercises;

    public List<QuestionBean> getExercises() {
        return exercises;
    }

    public void setExercises(List<QuestionBean> exercises) {
        this.exercises = exercises;
    }
}
