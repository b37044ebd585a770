package com.valrira.pcme.activity;

import android.app.Activity;

/**
 * 题库, started with the subject as "subject": 1 语文, 2 数学, 3 英语.
 */
public class QuestionBankSActivity extends Activity {
}
