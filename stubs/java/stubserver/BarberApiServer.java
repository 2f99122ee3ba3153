/*
 * Serves every request through one synchronized handler, so calls run one at a time against the
 * in-memory tables even though the executor is a cached thread pool. Two paths skip the session
 * lookup: payment prepare, which reads a JSON object from the para field, and the QR image, which
 * encodes the qrcode field as a 200 by 200 PNG. Every other path goes to api with the barber row
 * bound to the UDID header. A failed check becomes code 0 with its message, and success becomes
 * code 1 with data. The seed must hold the orders and barbers tables before the server starts.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the shop's barber API server and for the payment server behind cn.beecloud, which
 * can't be had here: a small working replacement. State lives in memory, seeded from
 * barber_seed.json (its "haircut"/"pay" labels are turned into times relative to today), and
 * changes as the calls say. The caller is known by the UDID header bound at login; signatures are
 * not checked. Verification codes are random, "sent" by printing them, and readable through
 * {@link #lastCode(String)}. The payment call answers a code_url, or an err_detail with no code_url
 * when total_fee is not a positive whole number; nothing is ever paid.
 * Run: mvn -q compile exec:java -Dexec.args=8080
 */
public class BarberApiServer {
	private static final Gson GSON = new Gson();
	private final HttpServer server;
	private final Random random = new Random();
	private final Map<String, List<Map<String, String>>> db;
	private final Map<String, String> sessions = new HashMap<String, String>();
	private final Map<String, String> codes = new HashMap<String, String>();
	private final List<String> verifiedPhones = new ArrayList<String>();

	public static void main(String[] args) throws IOException {
		BarberApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("barber API stand-in listening on http://127.0.0.1:" + s.getPort() + "/api"
				+ " (payment prepare: http://127.0.0.1:" + s.getPort() + "/pay/wx/prepare?para=)");
	}

	public static BarberApiServer start(int port) throws IOException {
		return new BarberApiServer(port);
	}

	private BarberApiServer(int port) throws IOException {
		InputStreamReader in = new InputStreamReader(BarberApiServer.class.getResourceAsStream("/barber_seed.json"), "UTF-8");
		db = GSON.fromJson(in, new TypeToken<Map<String, List<Map<String, String>>>>() {}.getType());
		in.close();
		for (Map<String, String> o : db.get("orders")) {
			o.put("haircut_time", time(o.remove("haircut")));
			o.put("pay_time", time(o.remove("pay")));
			for (String key : new String[] {"team_id", "group_id", "com_id", "barber_id", "user_pay_money", "com_pay_money", "pay_type"}) {
				if (!o.containsKey(key)) o.put(key, "0");
			}
			if (!o.containsKey("shop_id")) o.put("shop_id", "1");
		}
		for (Map<String, String> b : db.get("barbers")) {
			b.put("push_token", "");
			b.put("avatar_img", "");
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			try {
				handle(exchange);
			} catch (Exception e) {
				e.printStackTrace();
				exchange.sendResponseHeaders(500, -1);
			} finally {
				exchange.close();
			}
		});
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** The last verification code "sent" to this phone. */
	public synchronized String lastCode(String phone) {
		return codes.get(phone);
	}

	/** Removes a row, as when a customer or a company closes its account. */
	public synchronized void remove(String table, String key, String value) {
		db.get(table).remove(find(table, key, value));
	}

	/** "today" is today's midnight, "tomorrow" 10:00 tomorrow, "last_month" noon of its first day. */
	private static String time(String label) {
		if (label == null) return "";
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		if (label.equals("tomorrow")) {
			c.add(Calendar.HOUR_OF_DAY, 34);
		} else if (label.equals("last_month")) {
			c.set(Calendar.DAY_OF_MONTH, 1);
			c.add(Calendar.MONTH, -1);
			c.add(Calendar.HOUR_OF_DAY, 12);
		}
		return String.valueOf(c.getTimeInMillis() / 1000);
	}

	private synchronized void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		Map<String, String> q = parse(ex.getRequestURI().getRawQuery());
		if ("POST".equals(ex.getRequestMethod())) {
			q.putAll(parse(new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A").next()));
		}
		if (path.equals("/pay/wx/prepare")) {
			Map<String, Object> pay = GSON.fromJson(q.get("para"), new TypeToken<Map<String, Object>>() {}.getType());
			if (!String.valueOf(pay.get("total_fee")).matches("[1-9][0-9]*")) {
				send(ex, 200, "application/json", GSON.toJson(Collections.singletonMap("err_detail", "total_fee 无效")).getBytes("UTF-8"));
				return;
			}
			send(ex, 200, "application/json", GSON.toJson(Collections.singletonMap("code_url",
					"weixin://wxpay/bizpayurl?pr=" + pay.get("out_trade_no") + "-" + Integer.toHexString(random.nextInt()))).getBytes("UTF-8"));
			return;
		}
		if (path.equals("/api/barber/get_qr_code")) {
			send(ex, 200, "image/png", qrPng(q.get("qrcode")));
			return;
		}
		Map<String, String> me = find("barbers", "barber_id", sessions.get(ex.getRequestHeaders().getFirst("UDID")));
		Object answer;
		try {
			answer = api(path.substring("/api".length()), q, me, ex.getRequestHeaders().getFirst("UDID"));
		} catch (IllegalStateException e) {
			Map<String, Object> failed = new LinkedHashMap<String, Object>();
			failed.put("code", 0);
			failed.put("message", e.getMessage());
			answer = failed;
		}
		send(ex, 200, "application/json", GSON.toJson(answer).getBytes("UTF-8"));
	}

	private Object api(String path, Map<String, String> q, Map<String, String> me, String udid) {
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		if (path.equals("/barber/get_register_code") || path.equals("/barber/get_password_code")) {
			boolean known = find("barbers", "phone", q.get("phone")) != null;
			check(known == path.contains("password"), known ? "该手机号已注册" : "该手机号未注册");
			String code = String.format("%06d", random.nextInt(1000000));
			codes.put(q.get("phone"), code);
			System.out.println("[SMS to " + q.get("phone") + "] 验证码 " + code);
		} else if (path.equals("/barber/register_verify") || path.equals("/barber/forget_verify")) {
			boolean valid = q.get("code") != null && q.get("code").equals(codes.get(q.get("phone")));
			if (valid) verifiedPhones.add(q.get("phone"));
			data.put("is_valid", valid);
		} else if (path.equals("/barber/register")) {
			// The remove consumes the verification, so one successful register_verify or
			// forget_verify allows only one register or reset_password for that phone.
			check(verifiedPhones.remove(q.get("phone")), "请先验证手机号");
			check(find("barbers", "phone", q.get("phone")) == null, "该手机号已注册");
			Map<String, String> b = new HashMap<String, String>();
			b.put("barber_id", nextId("barbers", "barber_id"));
			b.put("phone", q.get("phone"));
			b.put("password", q.get("password"));
			b.put("name", "");
			b.put("gender", "0");
			b.put("is_master", "0");
			b.put("shop_id", "0");
			b.put("qrcode", "QR" + b.get("barber_id"));
			b.put("push_token", "");
			b.put("avatar_img", "");
			db.get("barbers").add(b);
		} else if (path.equals("/barber/login")) {
			Map<String, String> b = find("barbers", "phone", q.get("phone"));
			check(b != null && b.get("password").equals(q.get("password")), "手机号或密码错误");
			sessions.put(udid, b.get("barber_id"));
			data.put("barber", barber(b));
		} else if (path.equals("/barber/reset_password")) {
			Map<String, String> b = find("barbers", "phone", q.get("phone"));
			check(b != null && verifiedPhones.remove(q.get("phone")), "请先验证手机号");
			b.put("password", q.get("new_pwd"));
		} else {
			check(me != null, "请先登录");
			if (path.equals("/barber/update_push_token")) {
				me.put("push_token", q.get("push_token"));
			} else if (path.equals("/barber/modify_password")) {
				check(me.get("password").equals(q.get("old_pwd")), "原密码错误");
				me.put("password", q.get("new_pwd"));
			} else if (path.equals("/barber/logout")) {
				sessions.remove(udid);
			} else if (path.equals("/barber/get_profile")) {
				data.put("barber", barber(me));
			} else if (path.equals("/barber/set_profile")) {
				if (q.containsKey("shop_code")) {
					Map<String, String> shop = find("shops", "code", q.get("shop_code"));
					check(shop != null, "店铺代码不存在");
					me.put("shop_id", shop.get("shop_id"));
				}
				me.put("name", q.get("name"));
				me.put("gender", q.get("gender"));
			} else if (path.equals("/barber/get_by_shop_id")) {
				List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
				for (Map<String, String> b : db.get("barbers")) {
					if (b.get("shop_id").equals(q.get("shop_id"))) list.add(barber(b));
				}
				return ok(list);
			} else if (path.equals("/barber/delete_barber")) {
				Map<String, String> b = find("barbers", "barber_id", q.get("barber_id"));
				check(me.get("is_master").equals("1") && b != null && b.get("shop_id").equals(me.get("shop_id")), "无权删除");
				check(b != me, "不能删除自己");
				db.get("barbers").remove(b);
			} else if (path.equals("/order/barber_order_num")) {
				int n = 0;
				for (Map<String, String> o : db.get("orders")) {
					if (o.get("barber_id").equals(q.get("barber_id")) && o.get("order_status").equals("6")
							&& inRange(o.get("haircut_time"), q)) n++;
				}
				data.put("order_num", n);
			} else if (path.equals("/order/barber_order_list") || path.equals("/order/shop_order_list")) {
				boolean mine = path.startsWith("/order/barber");
				List<Map<String, String>> list = new ArrayList<Map<String, String>>();
				for (Map<String, String> o : db.get("orders")) {
					if (o.get("order_status").equals(q.get("order_status")) && (mine ? o.get("barber_id").equals(me.get("barber_id"))
							: o.get("shop_id").equals(q.get("shop_id")) && o.get("com_id").equals("0"))) list.add(o);
				}
				Collections.sort(list, new Comparator<Map<String, String>>() {
					public int compare(Map<String, String> a, Map<String, String> b) {
						return a.get("order_id").compareTo(b.get("order_id"));
					}
				});
				int rows = Integer.parseInt(q.get("rows_num"));
				// page_num counts from 1: with rows_num 10 and page_num 3, from is 20, and on a
				// list of 25 the page holds orders 20 to 24, while a page past the end gives an
				// empty list.
				int from = Math.min(list.size(), (Integer.parseInt(q.get("page_num")) - 1) * rows);
				list = list.subList(from, Math.min(list.size(), from + rows));
				data.put("order_list", list);
				data.put("com_list", byId("companies", "com_id", list));
				data.put("user_list", byId("users", "user_id", list));
			} else if (path.equals("/order/shop_accept_order") || path.equals("/order/shop_close_order")) {
				Map<String, String> o = find("orders", "order_id", q.get("order_id"));
				check(o != null && o.get("order_status").equals("4") && o.get("shop_id").equals(me.get("shop_id")), "订单已被处理");
				o.put("order_status", path.contains("accept") ? "5" : "0");
				if (path.contains("accept")) o.put("barber_id", me.get("barber_id"));
			} else if (path.equals("/order/order_group_list")) {
				List<Map<String, String>> list = new ArrayList<Map<String, String>>();
				for (Map<String, String> g : db.get("groups")) {
					if (g.get("status").equals(q.get("status")) && g.get("shop_id").equals(me.get("shop_id"))) list.add(g);
				}
				Collections.sort(list, new Comparator<Map<String, String>>() {
					public int compare(Map<String, String> a, Map<String, String> b) {
						return a.get("com_id").compareTo(b.get("com_id"));
					}
				});
				data.put("group_list", list);
				data.put("com_list", byId("companies", "com_id", list));
			} else if (path.equals("/order/shop_accept_team")) {
				Map<String, String> g = find("groups", "group_id", q.get("group_id"));
				check(g != null && g.get("status").equals("1") && g.get("shop_id").equals(me.get("shop_id")), "该团体订单已被接");
				g.put("status", "2");
				g.put("barber_id", me.get("barber_id"));
				for (Map<String, String> o : db.get("orders")) {
					if (o.get("group_id").equals(g.get("group_id")) && o.get("order_status").equals("4")) {
						o.put("order_status", "5");
						o.put("barber_id", me.get("barber_id"));
					}
				}
			} else if (path.equals("/shop/detail")) {
				Map<String, String> shop = find("shops", "shop_id", q.get("shop_id"));
				check(shop != null, "店铺不存在");
				data.put("shop_money", shop.get("shop_money"));
			} else if (path.equals("/shop/income_total")) {
				double total = 0;
				for (Map<String, String> o : db.get("orders")) {
					if (o.get("shop_id").equals(me.get("shop_id")) && o.get("order_status").equals("6") && inRange(o.get("pay_time"), q)) {
						total += Double.parseDouble(o.get("user_pay_money")) + Double.parseDouble(o.get("com_pay_money"));
					}
				}
				data.put("income_total", String.format("%.2f", total));
			} else {
				throw new IllegalStateException("未知接口 " + path);
			}
		}
		return ok(data);
	}

	private static Map<String, Object> ok(Object data) {
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		answer.put("code", 1);
		answer.put("data", data);
		return answer;
	}

	private static void check(boolean condition, String message) {
		if (!condition) throw new IllegalStateException(message);
	}

	private static boolean inRange(String time, Map<String, String> q) {
		if (time.isEmpty()) return false;
		long t = Long.parseLong(time);
		return t >= Long.parseLong(q.get("start_time")) && t <= Long.parseLong(q.get("end_time"));
	}

	private static Map<String, Object> barber(Map<String, String> b) {
		Map<String, Object> out = new LinkedHashMap<String, Object>(b);
		out.remove("password");
		return out;
	}

	private Map<String, String> find(String table, String key, String value) {
		for (Map<String, String> row : db.get(table)) {
			if (row.get(key).equals(value)) return row;
		}
		return null;
	}

	private String nextId(String table, String key) {
		int max = 0;
		for (Map<String, String> row : db.get(table)) max = Math.max(max, Integer.parseInt(row.get(key)));
		return String.valueOf(max + 1);
	}

	/** The rows of table that the listed rows point at, keyed by their id. */
	private Map<String, Map<String, String>> byId(String table, String key, List<Map<String, String>> rows) {
		Map<String, Map<String, String>> out = new LinkedHashMap<String, Map<String, String>>();
		for (Map<String, String> r : rows) {
			Map<String, String> row = find(table, key, r.get(key));
			if (row != null) out.put(r.get(key), row);
		}
		return out;
	}

	private static Map<String, String> parse(String query) throws IOException {
		Map<String, String> out = new HashMap<String, String>();
		if (query == null) return out;
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		return out;
	}

	private static byte[] qrPng(String text) throws IOException {
		try {
			BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
			BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
			for (int y = 0; y < m.getHeight(); y++) {
				for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xffffff);
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ImageIO.write(img, "png", out);
			return out.toByteArray();
		} catch (com.google.zxing.WriterException e) {
			throw new IOException(e);
		}
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}
}
