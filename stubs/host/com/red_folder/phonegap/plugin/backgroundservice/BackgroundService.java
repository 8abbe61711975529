// Stand-in for the base class of the Cordova background-service plug-in, which no registry serves.
// It does the host's part for MyService: takes the config that the host hands in, runs doWork() on a
// timer off the main thread and keeps the latest result for the host to read.
package com.red_folder.phonegap.plugin.backgroundservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BackgroundService extends Service {
	/** Start-intent extra holding the config as a JSON string. */
	public static final String EXTRA_CONFIG = "config";
	static final long INTERVAL_MS = 60000;

	private Timer mTimer;
	private volatile JSONObject mLatestResult;

	protected abstract JSONObject doWork();
	protected abstract JSONObject getConfig();
	protected abstract void setConfig(JSONObject config);
	protected abstract JSONObject initialiseLatestResult();
	protected abstract void onTimerEnabled();
	protected abstract void onTimerDisabled();

	public JSONObject getLatestResult() {
		return mLatestResult;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mLatestResult = initialiseLatestResult();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		String config = intent == null ? null : intent.getStringExtra(EXTRA_CONFIG);
		if (config != null) {
			try {
				setConfig(new JSONObject(config));
			} catch (JSONException e) {
			}
		}
		if (mTimer == null) {
			mTimer = new Timer(getClass().getSimpleName(), true);
			mTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					mLatestResult = doWork();
				}
			}, 0, INTERVAL_MS);
			onTimerEnabled();
		}
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
			onTimerDisabled();
		}
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
