/*
 * Answers every broadcast it receives by asking the system to shut down at once, without a
 * confirmation prompt.
 */
package com.mediatek.thermalmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ShutDownAlarm extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent intent_shutdown = new Intent(Intent.ACTION_REQUEST_SHUTDOWN);
	    intent_shutdown.putExtra(Intent.EXTRA_KEY_CONFIRM, false);
	    // A receiver's context is not an activity, so starting an activity from it needs a new
	    // task.
	    intent_shutdown.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    context.startActivity(intent_shutdown);
	}

}
