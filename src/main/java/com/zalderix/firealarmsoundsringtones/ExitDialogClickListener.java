/*
 * Dialog button handler for MainActivity. It dismisses the dialog, then calls finishAffinity, so
 * this activity and those below it in the same task finish.
 */
package com.zalderix.firealarmsoundsringtones;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.os.Build;

class ExitDialogClickListener implements DialogInterface.OnClickListener {

	final MainActivity activity;

	ExitDialogClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

		activity.finishAffinity();

	}
}
