package com.valrira.pcme.activity;

import android.app.Activity;

/**
 * 每日一练.
 */
public class ExerciseOnceDayActivity extends Activity {
}
