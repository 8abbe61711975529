/*
 * Robolectric tests of MyService against a NoticeServer started fresh for each test on a free
 * loopback port. They check the reminder text and notification a poll posts, the empty result when
 * the answer is unknown, failing, unreachable or missing its success flag, and the log-in, log-out
 * and tap behaviour. Most tests skip the timer by building the service with create() only and
 * calling doWork() on the test thread.
 */
package com.brivifen.fareasternapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.red_folder.phonegap.plugin.backgroundservice.BackgroundService;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import noticeserver.NoticeServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MyServiceTest {
	private NoticeServer server;
	/**
	 * Captured per test instance; JUnit makes a new instance for each test and Robolectric a new
	 * application, so no notifications carry over.
	 */
	private final Context app = RuntimeEnvironment.getApplication();
	private final ShadowNotificationManager notifications =
			shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

	@Before
	public void startServer() throws Exception {
		server = new NoticeServer(0, Paths.get("stubs/server/noticeserver/customers.json"));
		// Tests change this property to steer where the service polls, so it is reset before each
		// test.
		System.setProperty("fareasternapp.server", server.url());
	}

	@After
	public void stopServer() {
		server.close();
		// Cleared so nothing later in the JVM sees the URL of a closed server.
		System.clearProperty("fareasternapp.server");
	}

	/**
	 * Without startCommand the base class never starts its timer, so doWork runs only when a test
	 * calls it.
	 */
	private MyService loggedIn(String cusId) throws Exception {
		MyService service = Robolectric.buildService(MyService.class).create().get();
		service.setConfig(new JSONObject().put("HelloTo", cusId));
		return service;
	}

	@Test
	public void hostStartsServiceAndPollPostsReminder() throws Exception {
		Intent start = new Intent(app, MyService.class)
				.putExtra(BackgroundService.EXTRA_CONFIG, "{\"HelloTo\":\"1001\"}");
		ServiceController<MyService> controller = Robolectric.buildService(MyService.class, start);
		MyService service = controller.create().startCommand(0, 1).get();
		// The first poll runs on the timer's thread at delay 0; this waits up to 10 s for its
		// result.
		long deadline = System.currentTimeMillis() + 10000;
		while (service.getLatestResult() == null && System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
		}
		// Destroying before the asserts cancels the timer, so no later poll can change the result
		// being checked.
		controller.destroy();

		assertEquals("您有4個來自範例健康的提醒", service.getLatestResult().getString("Message"));
		Notification shown = notifications.getNotification(1);
		assertEquals("範例健康", shown.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("您有4個來自範例健康的提醒", shown.extras.getString(Notification.EXTRA_TEXT));
		// defaults is a bit mask; each flag is checked on its own.
		assertTrue((shown.defaults & Notification.DEFAULT_SOUND) != 0);
		assertTrue((shown.defaults & Notification.DEFAULT_VIBRATE) != 0);
	}

	@Test
	public void pollCountsOnlyTheListsOfAnswersThatSucceed() throws Exception {
		assertEquals("您有1個來自範例健康的提醒", loggedIn("1003").doWork().getString("Message"));
		assertEquals("您有2個來自範例健康的提醒", loggedIn("1002").doWork().getString("Message"));
		// Both polls post under id 1, so the second replaces the first and the text carries 1002's
		// count.
		assertEquals("您有2個來自範例健康的提醒", notifications.getNotification(1).extras.getString(Notification.EXTRA_TEXT));
	}

	@Test
	public void pollWithNothingToCountGivesEmptyResultAndNoNotification() throws Exception {
		// NoticeServer answers an id with no entry in the data file with only success false on
		// both paths, which counts nothing.
		assertEquals(0, loggedIn("9999").doWork().length());

		// No NoticeServer context starts with /elsewhere, so the server answers 404 instead of
		// data.
		System.setProperty("fareasternapp.server", server.url() + "/elsewhere");
		assertEquals(0, loggedIn("1001").doWork().length());

		MyService unreachable = loggedIn("1001");
		// The service is built before the close, so only its poll meets a refused connection.
		server.close();
		assertEquals(0, unreachable.doWork().length());

		// Reassigned to the field so stopServer closes this new server rather than the closed one.
		server = new NoticeServer(0, Paths.get("stubs/server/noticeserver/customers.json"));
		System.setProperty("fareasternapp.server", server.url());
		// A null active network means no connection; the server is running again, so only the
		// missing network can empty this result.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertEquals(0, loggedIn("1001").doWork().length());

		// None of the four polls may have posted a notification.
		assertEquals(0, notifications.size());
	}

	@Test
	public void pollLogsAnAnswerWithoutItsSuccessFlag() throws Exception {
		HttpServer bare = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		bare.createContext("/", exchange -> {
			// Every path gets a 200 answer with an empty notice list and no success key.
			byte[] body = "{\"notice\": []}".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		bare.start();
		System.setProperty("fareasternapp.server", "http://127.0.0.1:" + bare.getAddress().getPort());
		try {
			assertEquals(0, loggedIn("1001").doWork().length());
		} finally {
			bare.stop(0);
		}
		// Expects exactly one entry under the MyService tag for this poll.
		assertEquals(1, ShadowLog.getLogsForTag("MyService").size());
	}

	@Test
	public void logInKeepsTheIdQuietly() throws Exception {
		assertEquals("1001", loggedIn("1001").getConfig().getString("HelloTo"));
		// Storing the id must post nothing until a poll runs.
		assertEquals(0, notifications.size());
	}

	@Test
	public void logOutReplacesTheReminderWithANotice() throws Exception {
		MyService service = loggedIn("1001");
		service.doWork();
		service.setConfig(new JSONObject().put("HelloTo", ""));

		// The log-out notice reuses id 1, so it replaces the reminder instead of adding a second
		// notification.
		assertEquals(1, notifications.size());
		assertEquals("您已登出範例健康", notifications.getNotification(1).extras.getString(Notification.EXTRA_TITLE));
	}

	@Test
	public void tapOnNotificationOpensNewsPage() throws Exception {
		// Posts directly under id 1 without a poll, so the tap is tested apart from the server.
		Robolectric.buildService(MyService.class).create().get().showNotification("範例健康", "x");
		notifications.getNotification(1).contentIntent.send();
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(NewsPage.class.getName(), started.getComponent().getClassName());

		NewsPage page = Robolectric.buildActivity(NewsPage.class, started).setup().get();
		ViewGroup content = page.findViewById(android.R.id.content);
		// Expects the page's first view to show the title given to showNotification.
		assertEquals("範例健康", ((TextView) content.getChildAt(0)).getText().toString());
	}
}
