/*
 * Polls a reminder server in the background for one customer and turns the answer into a system
 * notification. The plugin framework calls setConfig to store the customer id, which doWork then
 * places in two request URLs. doWork fetches both answers, counts the reminder entries in those
 * that report success, posts one notification with the count and returns the same message as its
 * result. getConfig hands the stored id back, and both notification methods post under the same
 * id.
 */
package com.brivifen.fareasternapp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.red_folder.phonegap.plugin.backgroundservice.BackgroundService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyService extends BackgroundService {
	private static final String TAG = MyService.class.getSimpleName();
	/**
	 * Customer id taken from the "HelloTo" config key; it stays empty until setConfig supplies
	 * one, and doWork then sends an empty cusId.
	 */
	private String mHelloTo = "";
	
	/**
	 * Base address comes from the fareasternapp.server system property, falling back to the fixed
	 * default when the property is unset.
	 */
	final String strServerURL = System.getProperty("fareasternapp.server", "http://203.0.113.11");
	
	/**
	 * Each doWork call that reads the matching array overwrites these; only their lengths feed the
	 * message.
	 */
	JSONArray  Array_ScheduleData  = null;
	JSONArray  Array_MyMedicineData  = null;
	JSONArray  Array_noticeData    = null;
	
	@Override
	protected JSONObject doWork() {		
		
		JSONObject jObject = new JSONObject();
		String cusId = mHelloTo;
		
		String str_url_schedule_medicine = strServerURL + "/seeDoctorAndReceiveMedicineNotice.do?cusId=" + cusId;
		String str_url_notice = strServerURL + "/noticeAlert.do?cusId=" + cusId;		
	    // Making HTTP request
	    JSONParser jParser = new JSONParser();
	    // getting JSON string from URL
	    JSONObject jsonScheduleMedicine = jParser.getJSONFromUrl(str_url_schedule_medicine);	    
	    JSONObject jsonNotice = jParser.getJSONFromUrl(str_url_notice);
        
        // Checked only after both requests have run; a null answer or no connection skips all
        // counting and leaves jObject empty.
        boolean b_internet_connected = isInternetConnected();
        
        try {
        	if (b_internet_connected == true && jsonScheduleMedicine != null && jsonNotice != null) {
        		String strSuccessScheduleMedicine = jsonScheduleMedicine.getString("success");
        		String strSuccessNotice = jsonNotice.getString("success");
        		
	            // The count sums the arrays of every answer whose "success" equals "true" in any
	            // letter case, e.g. 2 schedule, 1 medicine and 3 notice entries give 6; when
	            // neither reports success, nothing is posted.
	            if (strSuccessScheduleMedicine.equalsIgnoreCase("true") && strSuccessNotice.equalsIgnoreCase("true")) {
	            	Array_ScheduleData  = jsonScheduleMedicine.getJSONArray("noticeScheduleData");
	            	Array_MyMedicineData  = jsonScheduleMedicine.getJSONArray("noticeMyMedicineData");
	            	Array_noticeData   = jsonNotice.getJSONArray("notice");	            	
	            	int num= Array_ScheduleData.length()+Array_MyMedicineData.length()+Array_noticeData.length();
	            	String msg = "您有" + num + "個來自範例健康的提醒";
	            	jObject.put("Message", msg);
		        	showNotification("範例健康", msg);
	            }
	            else {
	            	if (strSuccessScheduleMedicine.equalsIgnoreCase("true")) {
	            		Array_ScheduleData  = jsonScheduleMedicine.getJSONArray("noticeScheduleData");
	                	Array_MyMedicineData  = jsonScheduleMedicine.getJSONArray("noticeMyMedicineData");
	                	int num= Array_ScheduleData.length()+Array_MyMedicineData.length();     
	                	String msg = "您有" + num + "個來自範例健康的提醒";
	                	jObject.put("Message", msg);
	                	showNotification("範例健康", msg);
	            	} else if (strSuccessNotice.equalsIgnoreCase("true")) {
	            		Array_noticeData  = jsonNotice.getJSONArray("notice");
	            		int num= Array_noticeData.length();    
	            		String msg = "您有" + num + "個來自範例健康的提醒";
	            		jObject.put("Message", msg);
	            		showNotification("範例健康", msg);
	            	}
	            }	       
        	}
            
        } catch (JSONException e1) {
        	// A missing "success" key or array ends the poll here; because the message is put only
        	// after every array is read, jObject then holds no "Message".
        	Log.e(TAG, "Reminder answer without the expected fields", e1);
        }
        
		return jObject;
	}
	
	@Override
	protected JSONObject getConfig() {
		
		JSONObject jObject = new JSONObject();
		try {
			// Uses the same key that setConfig reads, so the stored id round-trips.
			jObject.put("HelloTo", mHelloTo);
		} catch (JSONException e) {
		}

		return jObject;
	}

	@Override
	protected void setConfig(JSONObject config) {

		try {
			// A config without the key keeps the previous id.
			if (config.has("HelloTo")) {
				mHelloTo = config.getString("HelloTo");
			}
			// An empty id posts the quiet notification; a non-empty id needs nothing further here.
			if (mHelloTo != null && mHelloTo.length() > 0) {
				
			} else {
				showSilentNotification("您已登出範例健康", "");
			}
		} catch (JSONException e) {
		}
	}

	@Override
	protected JSONObject initialiseLatestResult() {
		// No cached result is offered at start-up.
		return null;
	}

	@Override
	protected void onTimerEnabled() {
	}

	@Override
	protected void onTimerDisabled() {
	}

    public void showNotification(String strTitle, String strContent) {
        // 系統原生推播訊息
        int icon = R.drawable.femh_icon;
        long when = System.currentTimeMillis();
        
        Intent notificationIntent = new Intent(this, NewsPage.class);
        
        // Tapping the notification opens NewsPage, and setAutoCancel then removes it.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        Notification notification = new Notification.Builder(MyService.this).
            	setContentTitle(strTitle).
            	setContentText(strContent).            
            	setSmallIcon(icon).
            	setWhen(when).
            	setAutoCancel(true).
            	setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND).
            	setContentIntent(contentIntent).
            	build();
        
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);
        // Id 1 is also used by showSilentNotification, so each post replaces the one on screen
        // instead of stacking.
        mNotificationManager.notify(1, notification);
    }
    
    public void showSilentNotification(String strTitle, String strContent) {
        // 系統原生推播訊息
        int icon = R.drawable.femh_icon;
        long when = System.currentTimeMillis();
        
        Intent notificationIntent = new Intent(this, NewsPage.class);
        
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        Notification notification = new Notification.Builder(MyService.this).
            	setContentTitle(strTitle).
            	setContentText(strContent).            
            	setSmallIcon(icon).
            	setWhen(when).
            	setAutoCancel(true).
            	setContentIntent(contentIntent).
            	build();
        
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);
        mNotificationManager.notify(1, notification);
    }
    
    private boolean isInternetConnected(){
    	ConnectivityManager ConnectionManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = ConnectionManager.getActiveNetworkInfo();
	    // True only when an active network exists and reports itself connected; no active network
	    // gives false.
	    if (netInfo != null && netInfo.isConnected()) {
	        return true;
	    }
	    else
	        return false;
	}
}
