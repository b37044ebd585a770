/*
 * Empty model class with no fields or methods.
 */
package com.valrira.pcme.bean;

public class QuestionBean {
}
