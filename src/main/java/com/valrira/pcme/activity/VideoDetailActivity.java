package com.valrira.pcme.activity;

import android.app.Activity;

/**
 * 课程视频详情, started with the chapter id as "cid" and, for a video, its id as "vid".
 */
public class VideoDetailActivity extends Activity {
}
