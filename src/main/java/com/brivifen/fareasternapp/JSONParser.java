/*
 * Downloads the whole response body into memory and parses it as one JSON object; doWork-style
 * callers get either a complete object or null, never a partial result.
 */
package com.brivifen.fareasternapp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {

	// GETs the url; null when the server can't be reached, answers other than 200 or not a JSON object
	public JSONObject getJSONFromUrl(String url) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			try (InputStream in = conn.getInputStream()) {
				byte[] buffer = new byte[4096];
				// read gives -1 at end of stream, which ends the loop; a blocking read with a
				// non-empty buffer does not return 0.
				for (int n; (n = in.read(buffer)) > 0; ) {
					body.write(buffer, 0, n);
				}
			}
			return new JSONObject(body.toString("UTF-8"));
		} catch (IOException | JSONException e) {
			return null;
		} finally {
			// Runs on every exit, including the early return on a non-200 status.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
