/*
 * Checks that firing an alarm aimed at ShutDownAlarm makes it start a shutdown request with no
 * confirmation step, launched as a new task.
 */
package com.mediatek.thermalmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShutDownAlarmTest {

	@Test
	public void alarmShutsDownWithoutConfirm() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		alarms.set(AlarmManager.RTC_WAKEUP, 0, PendingIntent.getBroadcast(app, 0,
				new Intent(app, ShutDownAlarm.class), PendingIntent.FLAG_IMMUTABLE));
		// Sending the scheduled alarm's intent by hand stands in for the alarm firing; the main
		// looper must then idle so the broadcast is delivered before started activities are read.
		shadowOf(alarms).getNextScheduledAlarm().operation.send();
		shadowOf(Looper.getMainLooper()).idle();

		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_REQUEST_SHUTDOWN, started.getAction());
		// The default of true makes this fail if the extra is missing.
		assertFalse(started.getBooleanExtra(Intent.EXTRA_KEY_CONFIRM, true));
		// Masking ignores any other flags set.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
	}
}
