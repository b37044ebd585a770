/*
 * Shows simple alert dialogs on the context it was built with, which must be able to host a
 * window, such as an activity.
 */
package com.valrira.pcme.utils.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class DialogHelper {

    private final Context context;

    public DialogHelper(Context context) {
        this.context = context;
    }

    /** Tells the user that tasks are done and what credits they earned. */
    public void showTaskSuccessDialog(int count, int credits) {
        // The message is built from the two numbers: count 2 and credits 5 give 您已完成2个任务，获得5学分.
        // The button only closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle("任务完成")
                .setMessage("您已完成" + count + "个任务，获得" + credits + "学分")
                .setPositiveButton("确定", null)
                .show();
    }
}
