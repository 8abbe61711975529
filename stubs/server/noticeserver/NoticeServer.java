// Replacement for the app's reminder server, which can't be had here: a small HTTP server on 127.0.0.1
// that answers the two paths MyService.doWork() asks, from a JSON data file mapping each customer id
// to its noticeScheduleData, noticeMyMedicineData and notice lists.
package noticeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticeServer implements AutoCloseable {
	private final HttpServer server;
	private final JSONObject customers;

	/** Starts on the given port of 127.0.0.1, 0 for any free one. */
	public NoticeServer(int port, Path dataFile) throws IOException, JSONException {
		customers = new JSONObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/seeDoctorAndReceiveMedicineNotice.do",
				ex -> answer(ex, "noticeScheduleData", "noticeMyMedicineData"));
		server.createContext("/noticeAlert.do", ex -> answer(ex, "notice"));
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	private void answer(HttpExchange exchange, String... lists) throws IOException {
		JSONObject customer = customers.optJSONObject(customerId(exchange.getRequestURI().getRawQuery()));
		JSONObject answer = new JSONObject();
		boolean any = false;
		try {
			for (String list : lists) {
				JSONArray items = customer == null ? null : customer.optJSONArray(list);
				answer.put(list, items == null ? new JSONArray() : items);
				any |= items != null && items.length() > 0;
			}
			answer = any ? answer.put("success", "true") : new JSONObject().put("success", "false");
		} catch (JSONException e) {
			throw new IOException(e);
		}
		byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static String customerId(String query) {
		for (String pair : query == null ? new String[0] : query.split("&")) {
			if (pair.startsWith("cusId=")) {
				return URLDecoder.decode(pair.substring("cusId=".length()), StandardCharsets.UTF_8);
			}
		}
		return "";
	}

	@Override
	public void close() {
		server.stop(0);
	}
}
