/*
 * Runs MyService the way its host would, against a NoticeServer loaded from the data file, and
 * prints what a person would see: the first poll result, the posted notification, the page a tap
 * opens and the notification left after log-out. The steps must run in this order, since each
 * reads the state the previous one left.
 */
package com.brivifen.fareasternapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.red_folder.phonegap.plugin.backgroundservice.BackgroundService;

import java.nio.file.Paths;

import noticeserver.NoticeServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The start: does the host's part for MyService under Robolectric, against the server replacement in stubs/.
 * Settings: -Dcustomer=ID (default 1001) and -Ddata=FILE (default the sample data file).
 * Not a test: it asserts nothing and is run by name only.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderStart {

	@Test
	public void start() throws Exception {
		String customer = System.getProperty("customer", "1001");
		String data = System.getProperty("data", "stubs/server/noticeserver/customers.json");
		Context app = RuntimeEnvironment.getApplication();
		ShadowNotificationManager notifications =
				shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

		// Port 0 takes any free loopback port; try-with-resources stops the server even when a
		// step throws.
		try (NoticeServer server = new NoticeServer(0, Paths.get(data))) {
			// Set before the service is built, so its first poll already sees this server.
			System.setProperty("fareasternapp.server", server.url());
			System.out.println("server: " + server.url() + " with " + data);

			Intent intent = new Intent(app, MyService.class).putExtra(BackgroundService.EXTRA_CONFIG,
					new JSONObject().put("HelloTo", customer).toString());
			ServiceController<MyService> controller = Robolectric.buildService(MyService.class, intent);
			// onStartCommand in the host base class applies the config and starts a daemon timer
			// that runs doWork at once and then every 60 s.
			MyService service = controller.create().startCommand(0, 1).get();
			// The poll runs on the timer thread, so this waits up to 30 s for the first non-null
			// result instead of reading it immediately.
			long deadline = System.currentTimeMillis() + 30000;
			while (service.getLatestResult() == null && System.currentTimeMillis() < deadline) {
				Thread.sleep(50);
			}
			System.out.println("customer " + customer + ", first result: " + service.getLatestResult());
			// Id 1 is the id the tests also read the reminder under; null means the poll posted
			// nothing.
			Notification shown = notifications.getNotification(1);
			print("notification", shown);

			if (shown != null) {
				shown.contentIntent.send();
				// Sending the content intent only records the activity start, so the recorded
				// intent is used to build NewsPage by hand.
				Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
				Activity page = Robolectric.buildActivity(NewsPage.class, started).setup().get();
				System.out.println("tap opened: " + page.getClass().getSimpleName() + ", title " + page.getTitle());
			}

			// An empty HelloTo is the log-out config; the notification under id 1 is read again to
			// show what replaced the reminder.
			service.setConfig(new JSONObject().put("HelloTo", ""));
			print("after log-out, notification", notifications.getNotification(1));
			// Cancels the timer so no further polls run after the server closes.
			controller.destroy();
			System.out.println("service stopped");
		}
	}

	private static void print(String what, Notification n) {
		System.out.println(what + ": " + (n == null ? "none" : "title " + n.extras.getString(Notification.EXTRA_TITLE)
				+ ", text \"" + n.extras.getString(Notification.EXTRA_TEXT) + "\""));
	}
}
