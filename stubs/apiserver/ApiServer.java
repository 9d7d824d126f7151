/*
 * Stand-in for the app's API server (Api.URL), which can't be reached here. A small HTTP server on
 * a free loopback port that computes every answer from api-data.json beside this file: paging,
 * category, people and search filters, the login check with a session cookie, and the counts
 * derived from the stored rows.
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class ApiServer {

	public static final int PAGE_SIZE = 5;
	private static final String ROOT = "/simfundingAPI/index.php/";

	private final JSONObject data;
	private final HttpServer server;
	/** session token -> user id */
	private final Map<String, String> sessions = new ConcurrentHashMap<>();

	private ApiServer() throws IOException, JSONException {
		try (InputStream in = ApiServer.class.getResourceAsStream("api-data.json")) {
			data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext(ROOT, this::handle);
	}

	public static ApiServer start() throws IOException, JSONException {
		ApiServer api = new ApiServer();
		api.server.start();
		return api;
	}

	/** The root to put in Api.URL. */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + ROOT;
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		// Split before decoding, so an encoded '/' in a segment (a search term) stays in it.
		String[] path = exchange.getRequestURI().getRawPath().substring(ROOT.length()).split("/");
		for (int i = 0; i < path.length; i++) {
			path[i] = URLDecoder.decode(path[i].replace("+", "%2B"), StandardCharsets.UTF_8);
		}
		int status = 200;
		String body;
		try {
			Object answer = answer(exchange, path);
			if (answer == null) {
				status = 404;
				body = "not found";
			} else {
				body = answer.toString();
			}
		} catch (JSONException | RuntimeException e) {
			status = 400;
			body = String.valueOf(e.getMessage());
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private Object answer(HttpExchange exchange, String[] p) throws IOException, JSONException {
		switch (p[0]) {
		case "login":
			return login(exchange);
		case "category":
			return p[1].equals("0") ? categories() : category(p[1]);
		case "projectOneList":
			return page(projectRows(filter(p, "categoryId", "category2Id")), p[1]);
		case "oneProjectSelect":
			String term = p.length > 2 ? p[2] : "";
			return page(projectRows(row -> row.optString("projectTitle").contains(term)), p[1]);
		case "projectOne":
			JSONObject project = find("projects", "projectId", p[1]);
			return project == null ? null
					: new JSONArray().put(projectRow(project)).put(project.getJSONArray("rewards"));
		case "projectTwoList":
			return page(partnerRows(filter(p, "categoryId", "category2Id")), p[1]);
		case "projectTwo":
			JSONObject partner = find("partners", "projectId", p[1]);
			return partner == null ? null : partnerDetail(partner);
		case "userSkill":
			return data.getJSONArray("skills");
		case "peopleList":
			return page(peopleRows(p), p[1]);
		case "personal":
			JSONObject person = find("people", "userId", p[1]);
			return person == null ? null : without(person, "skills");
		case "firstCampaign":
			return page(campaignRows(), p[1]);
		case "sfcp":
			JSONObject campaign = find("firstCampaigns", "firstCampaignId", p[1]);
			return campaign == null ? null : campaignRow(campaign);
		case "myproject":
			return page(myProjects(session(exchange)), p[1]);
		case "mySupProject":
			return page(mySupported(session(exchange)), p[1]);
		default:
			return null;
		}
	}

	// ---- login and session ----

	private Object login(HttpExchange exchange) throws IOException, JSONException {
		JSONObject form = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		JSONObject user = find("users", "username", form.optString("username"));
		if (user == null || !user.getString("password").equals(form.optString("password"))) {
			return "false";
		}
		String token = UUID.randomUUID().toString();
		sessions.put(token, user.getString("id"));
		exchange.getResponseHeaders().add("Set-Cookie", "SESSION=" + token + "; Path=/");
		return without(user, "password");
	}

	/** The logged-in user's id, or null without a valid session cookie. */
	private String session(HttpExchange exchange) {
		String cookie = exchange.getRequestHeaders().getFirst("Cookie");
		if (cookie != null) {
			for (String part : cookie.split(";")) {
				String[] kv = part.trim().split("=", 2);
				if (kv.length == 2 && kv[0].equals("SESSION") && sessions.containsKey(kv[1])) {
					return sessions.get(kv[1]);
				}
			}
		}
		return null;
	}

	// ---- categories ----

	private JSONArray categories() throws JSONException {
		JSONArray out = new JSONArray();
		JSONArray all = data.getJSONArray("categories");
		for (int i = 0; i < all.length(); i++) {
			out.put(without(all.getJSONObject(i), "children"));
		}
		return out;
	}

	private JSONArray category(String id) throws JSONException {
		JSONObject category = find("categories", "categoryId", id);
		return category == null ? null
				: new JSONArray().put(without(category, "children")).put(category.getJSONArray("children"));
	}

	/** Rows whose category and sub-category match the optional path segments p[2] and p[3]. */
	private static Predicate<JSONObject> filter(String[] p, String key, String key2) {
		return row -> (p.length < 3 || row.optString(key).equals(p[2]))
				&& (p.length < 4 || row.optString(key2).equals(p[3]));
	}

	// ---- projects ----

	private JSONArray projectRows(Predicate<JSONObject> keep) throws JSONException {
		JSONArray out = new JSONArray();
		JSONArray all = data.getJSONArray("projects");
		for (int i = 0; i < all.length(); i++) {
			if (keep.test(all.getJSONObject(i))) {
				out.put(projectRow(all.getJSONObject(i)));
			}
		}
		return out;
	}

	private static JSONObject projectRow(JSONObject project) throws JSONException {
		JSONObject row = without(project, "rewards");
		row.put("day", daysLeft(project));
		row.put("persent", percent(project.getDouble("raisefunds"), project.getDouble("fundGoal")));
		return row;
	}

	private JSONArray partnerRows(Predicate<JSONObject> keep) throws JSONException {
		JSONArray out = new JSONArray();
		JSONArray all = data.getJSONArray("partners");
		for (int i = 0; i < all.length(); i++) {
			if (keep.test(all.getJSONObject(i))) {
				out.put(without(all.getJSONObject(i)).put("day", daysLeft(all.getJSONObject(i))));
			}
		}
		return out;
	}

	/** The partner project with its owner's contacts. */
	private JSONObject partnerDetail(JSONObject partner) throws JSONException {
		JSONObject out = without(partner).put("day", daysLeft(partner));
		JSONObject owner = find("people", "userId", partner.getString("userId"));
		for (String key : new String[] { "name", "mobile", "email", "location", "profilePhotoLink" }) {
			out.put(key, owner.optString(key));
		}
		return out;
	}

	private JSONArray myProjects(String userId) throws JSONException {
		JSONArray out = new JSONArray();
		JSONArray rows = projectRows(row -> row.optString("ownerId").equals(userId));
		for (int i = 0; i < rows.length(); i++) {
			JSONObject row = rows.getJSONObject(i);
			out.put(row.put("percent", row.get("persent")));
		}
		return out;
	}

	private JSONArray mySupported(String userId) throws JSONException {
		JSONArray out = new JSONArray();
		JSONArray supports = data.getJSONArray("supports");
		for (int i = 0; i < supports.length(); i++) {
			JSONObject support = supports.getJSONObject(i);
			if (!support.getString("userId").equals(userId)) {
				continue;
			}
			JSONObject project = find("projects", "projectId", support.getString("projectId"));
			JSONObject reward = find(project.getJSONArray("rewards"), "RPle", support.getString("RPle"));
			out.put(new JSONObject()
					.put("projectId", project.getString("projectId"))
					.put("projectImageLink", project.getString("projectImageLink"))
					.put("projectTitle", project.getString("projectTitle"))
					.put("pledgeAmount", reward.getString("pledgeAmount"))
					.put("description", reward.getString("description"))
					.put("shippingDetails", reward.getString("shippingDetails"))
					.put("Backerstate", support.getString("Backerstate"))
					.put("address", support.getString("address")));
		}
		return out;
	}

	// ---- people ----

	/** peopleList/{page}/{skill id, 0 for any}/{degree, null for any}[/{1 employed, 0 free}] */
	private JSONArray peopleRows(String[] p) throws JSONException {
		JSONArray out = new JSONArray();
		JSONArray all = data.getJSONArray("people");
		for (int i = 0; i < all.length(); i++) {
			JSONObject person = all.getJSONObject(i);
			JSONArray skillIds = person.getJSONArray("skills");
			boolean skill = p[2].equals("0") || skillIds.toString().contains("\"" + p[2] + "\"");
			boolean degree = p[3].equals("null") || person.getString("degree").equals(p[3]);
			boolean state = p.length < 5 || person.getString("state").equals(p[4]);
			if (!(skill && degree && state)) {
				continue;
			}
			JSONArray allskill = new JSONArray();
			for (int j = 0; j < skillIds.length(); j++) {
				JSONObject s = find("skills", "userSkillsId", skillIds.getString(j));
				allskill.put(new JSONObject().put("skillName", s.getString("skillName")));
			}
			out.put(new JSONObject()
					.put("userId", person.getString("userId"))
					.put("name", person.getString("name"))
					.put("profilePhotoLink", person.getString("profilePhotoLink"))
					.put("description", person.getString("description"))
					.put("allskill", allskill));
		}
		return out;
	}

	// ---- first releases ----

	private JSONArray campaignRows() throws JSONException {
		JSONArray out = new JSONArray();
		JSONArray all = data.getJSONArray("firstCampaigns");
		for (int i = 0; i < all.length(); i++) {
			out.put(campaignRow(all.getJSONObject(i)));
		}
		return out;
	}

	/** Adds rest = num - sold and percent = sold / num, in whole percent. */
	private static JSONObject campaignRow(JSONObject campaign) throws JSONException {
		int num = campaign.getInt("num");
		int sold = campaign.getInt("sellQuantity");
		return without(campaign).put("rest", num - sold).put("percent", num == 0 ? 0 : sold * 100 / num);
	}

	// ---- helpers ----

	/** Page n (from 1) of the rows; a page past the end is empty. */
	private static JSONArray page(JSONArray rows, String n) throws JSONException {
		JSONArray out = new JSONArray();
		int from = (Integer.parseInt(n) - 1) * PAGE_SIZE;
		for (int i = Math.max(from, 0); i < rows.length() && i < from + PAGE_SIZE; i++) {
			out.put(rows.get(i));
		}
		return out;
	}

	/** Days from today to fundingEndDate, 0 once it has passed. */
	private static long daysLeft(JSONObject row) throws JSONException {
		LocalDate end = LocalDate.parse(row.getString("fundingEndDate"));
		return Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), end));
	}

	/** raised / goal in percent, one decimal. */
	private static double percent(double raised, double goal) {
		return goal == 0 ? 0 : Math.round(raised * 1000 / goal) / 10.0;
	}

	private JSONObject find(String table, String key, String value) throws JSONException {
		return find(data.getJSONArray(table), key, value);
	}

	private static JSONObject find(JSONArray rows, String key, String value) throws JSONException {
		for (int i = 0; i < rows.length(); i++) {
			if (rows.getJSONObject(i).optString(key).equals(value)) {
				return rows.getJSONObject(i);
			}
		}
		return null;
	}

	/** A shallow copy of the row, less the keys named. */
	private static JSONObject without(JSONObject row, String... drop) throws JSONException {
		JSONObject out = new JSONObject(row.toString());
		for (String key : drop) {
			out.remove(key);
		}
		return out;
	}
}
