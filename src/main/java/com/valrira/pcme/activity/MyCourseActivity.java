package com.valrira.pcme.activity;

import android.app.Activity;

/**
 * 我的全部课程.
 */
public class MyCourseActivity extends Activity {
}
