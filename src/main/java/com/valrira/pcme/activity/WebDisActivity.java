package com.valrira.pcme.activity;

import android.app.Activity;

/**
 * 网页, started with the address as "jump_url".
 */
public class WebDisActivity extends Activity {
}
