package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * <p>A small stand-in for the payments REST API, for the tests and the example. It is not the real
 * server: it keeps everything in memory, binds 127.0.0.1 and serves under /payments/v1
 * <code>POST /recordedpayments</code>, <code>GET /recordedpayments/{id}</code>,
 * <code>GET /recordedpayments</code> (search) and <code>POST /feecalculators</code>.</p>
 *
 * <p>Every request needs the required headers and an Authorization signature made with the
 * client key and secret given here. Every answer is computed from the request and the stored
 * state. Run alone: <code>java stubs.PaymentsApiStub [PORT CLIENT_KEY SECRET]</code>.</p>
 */
public class PaymentsApiStub {

	private static final String BASE = "/payments/v1";
	private static final String[] REQUIRED_HEADERS = { "channel", "client_key", "product", "timestamp",
			"idempotent_request_key", "requestor", "requestor_type" };
	private static final String[] ECHOED_HEADERS = { "channel", "client_key", "product", "requestor",
			"requestor_type", "timestamp", "idempotent_request_key", "X-OPAY-Headers" };
	/** The search parameters that a query_id remembers. */
	private static final String[] FILTERS = { "id_customer", "id_customer_account", "confirmation_number",
			"status", "payment_method", "from_date", "to_date" };
	private static final Pattern AMOUNT = Pattern.compile("\\d{1,10}(\\.\\d{1,2})?");

	// Fee rule: combination with limits.
	private static final BigDecimal FIXED_FEE = new BigDecimal("1.00");
	private static final BigDecimal PERCENTAGE = new BigDecimal("2.5");
	private static final BigDecimal MIN_FEE = new BigDecimal("2.00");
	private static final BigDecimal MAX_FEE = new BigDecimal("25.00");

	private final String clientKey;
	private final String secret;
	private final HttpServer server;
	private final ExecutorService executor = Executors.newCachedThreadPool();
	private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

	// In-memory state, guarded by this object's lock.
	private final Map<String, JsonObject> payments = new LinkedHashMap<String, JsonObject>();
	private final Set<String> usedKeys = new HashSet<String>();
	private final Map<String, String> customerIds = new HashMap<String, String>();
	private final Map<String, String> accountIds = new HashMap<String, String>();
	private final Map<String, Map<String, List<String>>> searches = new HashMap<String, Map<String, List<String>>>();

	/**
	 * Binds 127.0.0.1 on the given port (0 = any free port) and starts serving.
	 */
	public PaymentsApiStub(int port, String clientKey, String secret) {
		this.clientKey = clientKey;
		this.secret = secret;
		try {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		} catch (IOException e) {
			executor.shutdownNow();
			throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
		}
		server.createContext(BASE, this::handle);
		server.setExecutor(executor);
		server.start();
	}

	/** The port it listens on. */
	public int getPort() {
		return server.getAddress().getPort();
	}

	/** Stops the server and its threads. */
	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	/** Arguments: PORT CLIENT_KEY SECRET, defaulting to 8089 demo_client demo_secret. */
	public static void main(String[] args) {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
		String key = args.length > 1 ? args[1] : "demo_client";
		String secret = args.length > 2 ? args[2] : "demo_secret";
		PaymentsApiStub stub = new PaymentsApiStub(port, key, secret);
		System.out.println("Payments API stand-in listening on http://127.0.0.1:" + stub.getPort() + BASE
				+ " (client_key " + key + ")");
	}

	/** One answer: status, JSON body and the response_codes / response_text headers. */
	private static final class Reply {
		final int status;
		final JsonObject body;
		final String codes;
		final String text;

		Reply(int status, JsonObject body, String codes, String text) {
			this.status = status;
			this.body = body;
			this.codes = codes;
			this.text = text;
		}
	}

	private void handle(HttpExchange ex) throws IOException {
		Reply reply;
		try {
			String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
			reply = check(ex, body);
			if (reply == null) {
				synchronized (this) {
					reply = route(ex, body);
				}
			}
		} catch (RuntimeException e) {
			reply = fail(500, "500", "request", "Internal error: " + e.getClass().getSimpleName());
		}
		send(ex, reply);
	}

	/** Required headers (422), then client_key and signature (401); null when all is well. */
	private Reply check(HttpExchange ex, String body) {
		Headers h = ex.getRequestHeaders();
		List<JsonObject> errs = new ArrayList<JsonObject>();
		for (String name : REQUIRED_HEADERS) {
			expect(errs, !isEmpty(h.getFirst(name)), "100", name, "The header " + name + " is required");
		}
		if (!errs.isEmpty()) {
			return fail(422, errs);
		}
		if (!clientKey.equals(h.getFirst("client_key"))) {
			return fail(401, "401", "Authorization", "Unknown client_key");
		}
		URI uri = ex.getRequestURI();
		String toSign = ex.getRequestMethod() + "\n" + uri.getRawPath()
				+ (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "") + "\n" + h.getFirst("timestamp")
				+ "\n" + h.getFirst("idempotent_request_key") + "\n" + body;
		String expected = "OPAY1-HMAC-SHA256 Credential=" + clientKey + ", Signature=" + sign(toSign);
		String given = h.getFirst("Authorization");
		if (given == null || !MessageDigest.isEqual(given.getBytes(StandardCharsets.UTF_8),
				expected.getBytes(StandardCharsets.UTF_8))) {
			return fail(401, "401", "Authorization", "The Authorization signature does not match the request");
		}
		return null;
	}

	private Reply route(HttpExchange ex, String body) {
		String method = ex.getRequestMethod();
		String path = ex.getRequestURI().getRawPath().substring(BASE.length());
		String one = "/recordedpayments/";
		if (path.equals("/recordedpayments") && method.equals("POST")) {
			return record(ex.getRequestHeaders().getFirst("idempotent_request_key"), body);
		}
		if (path.equals("/recordedpayments") && method.equals("GET")) {
			return search(parse(ex.getRequestURI().getRawQuery()));
		}
		if (path.startsWith(one) && path.indexOf('/', one.length()) < 0 && method.equals("GET")) {
			return get(decode(path.substring(one.length())));
		}
		if (path.equals("/feecalculators") && method.equals("POST")) {
			return fee(parse(body));
		}
		return fail(404, "404", "path", "No resource for " + method + " " + BASE + path);
	}

	/** POST /recordedpayments: validates, refuses a used idempotent key, stores and answers 201. */
	private Reply record(String key, String body) {
		JsonObject req = null;
		try {
			JsonElement parsed = JsonParser.parseString(body);
			req = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
		} catch (JsonParseException e) {
			// answered below
		}
		if (req == null) {
			return fail(422, "100", "body", "The body must be a JSON object");
		}
		JsonObject customer = object(req, "customer");
		JsonObject account = object(req, "customer_account");
		List<JsonObject> errs = new ArrayList<JsonObject>();
		expect(errs, isAboveZero(text(req, "amount")), "459", "amount", "amount is missing or not above 0");
		expect(errs, customer != null, "745", "customer", "customer is required");
		expect(errs, customer == null || !isEmpty(text(customer, "last_name")), "406", "customer.last_name",
				"customer.last_name is required");
		expect(errs, account != null, "100", "customer_account", "customer_account is required");
		expect(errs, account == null || !isEmpty(text(account, "account_number")), "403",
				"customer_account.account_number", "customer_account.account_number is required");
		if (!errs.isEmpty()) {
			return fail(422, errs);
		}
		if (usedKeys.contains(key)) {
			return fail(409, "409", "idempotent_request_key", "The idempotent_request_key " + key + " was already used");
		}
		usedKeys.add(key);

		// The stored payment is the request plus what the server generates.
		JsonObject p = req.deepCopy();
		String id = newId("pmt_");
		put(p, "id", id, "url", "/recordedpayments/" + id, "currency_code3d", "USD", "status", "processed",
				"confirmation_number", newId("CN").substring(0, 14).toUpperCase(),
				"payment_entry_date", LocalDate.now().toString(), "payment_schedule_type", "one_time_payment");
		if (object(p, "fee") != null) {
			put(object(p, "fee"), "fee_type", "add_to_principal");
		}
		JsonObject c = object(p, "customer");
		String customerId = stableId(customerIds, text(c, "customer_reference"), "cus_");
		put(c, "id", customerId, "status", "active", "url", "/customers/" + customerId);
		JsonObject a = object(p, "customer_account");
		String accountId = stableId(accountIds, text(a, "account_number"), "acc_");
		put(a, "id", accountId, "status", "active", "url", "/customers/" + customerId + "/customeraccounts/" + accountId);
		payments.put(id, p);
		return ok(201, p);
	}

	/** GET /recordedpayments/{id}. */
	private Reply get(String id) {
		JsonObject p = payments.get(id);
		return p == null ? fail(404, "404", "id_payment", "No recorded payment " + id) : ok(200, p);
	}

	/** GET /recordedpayments: a new search by id_customer, or the next page of a query_id. */
	private Reply search(Map<String, List<String>> q) {
		List<JsonObject> errs = new ArrayList<JsonObject>();
		int pageSize = number(q, "page_size", 10, 1, 100, "770", errs);
		int from = number(q, "from_index", 1, 1, Integer.MAX_VALUE, "1013", errs);
		int to = number(q, "to_index", from + pageSize - 1, from, Integer.MAX_VALUE, "1014", errs);
		if (!errs.isEmpty()) {
			return fail(422, errs);
		}
		String queryId = first(q, "query_id");
		String idCustomer = first(q, "id_customer");
		Map<String, List<String>> filters;
		if (queryId != null) {
			filters = searches.get(queryId);
			if (filters == null) {
				return fail(422, "769", "query_id", "Unknown query_id " + queryId);
			}
			if (idCustomer != null && !idCustomer.equals(first(filters, "id_customer"))) {
				return fail(422, "441", "id_customer", "id_customer does not match the query_id");
			}
		} else {
			if (idCustomer == null) {
				return fail(422, "441", "id_customer", "id_customer is required");
			}
			filters = new HashMap<String, List<String>>();
			for (String name : FILTERS) {
				if (q.containsKey(name)) {
					filters.put(name, q.get(name));
				}
			}
			queryId = newId("");
			searches.put(queryId, filters);
		}
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject p : payments.values()) {
			if (matches(p, filters)) {
				found.add(p);
			}
		}
		JsonArray list = new JsonArray();
		for (int i = from; i <= Math.min(to, found.size()); i++) {
			list.add(found.get(i - 1));
		}
		int last = from + list.size() - 1;
		JsonObject res = strings("total_results_count", String.valueOf(found.size()),
				"has_more_results", String.valueOf(last < found.size()), "from_index", String.valueOf(from),
				"to_index", String.valueOf(last), "url", "/recordedpayments?query_id=" + queryId);
		res.add("list", list);
		return ok(200, res);
	}

	private static boolean matches(JsonObject p, Map<String, List<String>> f) {
		String date = text(p, "payment_date");
		date = date != null && date.length() > 10 ? date.substring(0, 10) : date;
		String fromDate = first(f, "from_date");
		String toDate = first(f, "to_date");
		return isIn(f, "id_customer", text(object(p, "customer"), "id"))
				&& isIn(f, "id_customer_account", text(object(p, "customer_account"), "id"))
				&& isIn(f, "confirmation_number", text(p, "confirmation_number"))
				&& isIn(f, "status", text(p, "status"))
				&& isIn(f, "payment_method", text(p, "payment_method"))
				&& (fromDate == null || (date != null && date.compareTo(fromDate) >= 0))
				&& (toDate == null || (date != null && date.compareTo(toDate) <= 0));
	}

	/** POST /feecalculators (form): 1.00 + 2.5 % of amount, within 2.00 and 25.00. */
	private Reply fee(Map<String, List<String>> form) {
		String amount = first(form, "amount");
		List<JsonObject> errs = new ArrayList<JsonObject>();
		expect(errs, amount != null && AMOUNT.matcher(amount).matches() && isAboveZero(amount), "459", "amount",
				"amount must be above 0 with up to 10 digits and 2 decimals");
		expect(errs, "one_time_payment".equals(first(form, "payment_schedule_type")), "100",
				"payment_schedule_type", "payment_schedule_type must be one_time_payment");
		if (!errs.isEmpty()) {
			return fail(422, errs);
		}
		BigDecimal fee = FIXED_FEE.add(new BigDecimal(amount).multiply(PERCENTAGE).movePointLeft(2));
		fee = fee.max(MIN_FEE).min(MAX_FEE).setScale(2, RoundingMode.HALF_UP);

		JsonObject fixed = strings("fee_config_type", "fixed");
		fixed.add("fee_config_params", strings("fee_amount", FIXED_FEE.toPlainString()));
		JsonObject percent = strings("fee_config_type", "percentage");
		percent.add("fee_config_params", strings("percentage", PERCENTAGE.toPlainString(),
				"min_fee", MIN_FEE.toPlainString(), "max_fee", MAX_FEE.toPlainString()));
		JsonArray details = new JsonArray();
		details.add(fixed);
		details.add(percent);
		JsonObject config = strings("fee_structure", "combination_fee_with_limits");
		config.add("fee_config_details", details);
		JsonObject res = strings("fee_type", "add_to_principal", "fee_amount", fee.toPlainString());
		res.add("fee_config", config);
		return ok(200, res);
	}

	/** Echoes the context headers, adds request_uuid and the response code/text, writes JSON. */
	private void send(HttpExchange ex, Reply r) throws IOException {
		Headers in = ex.getRequestHeaders();
		Headers out = ex.getResponseHeaders();
		for (String name : ECHOED_HEADERS) {
			if (in.getFirst(name) != null) {
				out.set(name, in.getFirst(name));
			}
		}
		out.set("request_uuid", UUID.randomUUID().toString());
		out.set("response_codes", r.codes);
		out.set("response_text", r.text.replaceAll("\\p{Cntrl}", " "));
		out.set("Content-Type", "application/json");
		byte[] bytes = GSON.toJson(r.body).getBytes(StandardCharsets.UTF_8);
		ex.sendResponseHeaders(r.status, bytes.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(bytes);
		}
	}

	private String sign(String text) {
		try {
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
			return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Reply ok(int status, JsonObject body) {
		return new Reply(status, body, String.valueOf(status), "success");
	}

	private static Reply fail(int status, String code, String field, String message) {
		List<JsonObject> errs = new ArrayList<JsonObject>();
		errs.add(error(code, field, message));
		return fail(status, errs);
	}

	/** An error answer: codes joined with "," and the first message as response_text. */
	private static Reply fail(int status, List<JsonObject> errs) {
		StringBuilder codes = new StringBuilder();
		for (JsonObject e : errs) {
			codes.append(codes.length() > 0 ? "," : "").append(e.get("code").getAsString());
		}
		JsonObject body = new JsonObject();
		body.add("errors", GSON.toJsonTree(errs));
		return new Reply(status, body, codes.toString(), errs.get(0).get("message").getAsString());
	}

	/** Adds an error unless the condition holds. */
	private static void expect(List<JsonObject> errs, boolean holds, String code, String field, String message) {
		if (!holds) {
			errs.add(error(code, field, message));
		}
	}

	private static JsonObject error(String code, String field, String message) {
		return strings("code", code, "field", field, "message", message);
	}

	/** A JSON object of string properties from name, value, name, value... */
	private static JsonObject strings(String... pairs) {
		return put(new JsonObject(), pairs);
	}

	/** Sets string properties on o from name, value, name, value... */
	private static JsonObject put(JsonObject o, String... pairs) {
		for (int i = 0; i < pairs.length; i += 2) {
			o.addProperty(pairs[i], pairs[i + 1]);
		}
		return o;
	}

	/** A whole number parameter within [min, max] (the default when absent), else an error. */
	private static int number(Map<String, List<String>> q, String name, int def, int min, int max, String code,
			List<JsonObject> errs) {
		String v = first(q, name);
		int n = v == null ? def : v.matches("\\d{1,9}") ? Integer.parseInt(v) : -1;
		expect(errs, n >= min && n <= max, code, name, name + " is not a whole number within its range");
		return n;
	}

	/** The id already given to this key, or a new one (always new for a null key). */
	private static String stableId(Map<String, String> ids, String key, final String prefix) {
		return key == null ? newId(prefix) : ids.computeIfAbsent(key, k -> newId(prefix));
	}

	private static String newId(String prefix) {
		return prefix + UUID.randomUUID().toString().replace("-", "");
	}

	private static boolean isAboveZero(String amount) {
		try {
			return amount != null && new BigDecimal(amount.trim()).signum() > 0;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	private static boolean isIn(Map<String, List<String>> filters, String name, String value) {
		List<String> wanted = filters.get(name);
		return wanted == null || wanted.contains(value);
	}

	private static boolean isEmpty(String s) {
		return s == null || s.trim().isEmpty();
	}

	private static JsonObject object(JsonObject o, String name) {
		JsonElement e = o == null ? null : o.get(name);
		return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
	}

	private static String text(JsonObject o, String name) {
		JsonElement e = o == null ? null : o.get(name);
		return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
	}

	private static String first(Map<String, List<String>> q, String name) {
		List<String> values = q.get(name);
		return values == null || values.isEmpty() ? null : values.get(0);
	}

	/** Parses a query string or form body; a name may repeat. Empty values are dropped. */
	private static Map<String, List<String>> parse(String raw) {
		Map<String, List<String>> map = new LinkedHashMap<String, List<String>>();
		if (raw == null) {
			return map;
		}
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			String name = decode(eq < 0 ? pair : pair.substring(0, eq));
			String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
			if (!name.isEmpty() && !value.isEmpty()) {
				map.computeIfAbsent(name, k -> new ArrayList<String>()).add(value);
			}
		}
		return map;
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (UnsupportedEncodingException | IllegalArgumentException e) {
			return s;
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		byte[] chunk = new byte[8192];
		for (int n = in.read(chunk); n >= 0; n = in.read(chunk)) {
			buffer.write(chunk, 0, n);
		}
		return buffer.toByteArray();
	}
}
