package com.valrira.pcme.activity;

import android.app.Activity;

/**
 * 套餐详情, started with the package id as "sid".
 */
public class PackageDetailActivity extends Activity {
}
