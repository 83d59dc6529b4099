package com.zalderix.firealarmsoundsringtones;

import android.annotation.TargetApi;
import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {

	final MainActivity activity;

	ExitDialogClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	@TargetApi(16)
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

		activity.finishAffinity();

	}
}
