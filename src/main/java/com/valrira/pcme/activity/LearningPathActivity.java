package com.valrira.pcme.activity;

import android.app.Activity;

/**
 * 学习路线.
 */
public class LearningPathActivity extends Activity {
}
