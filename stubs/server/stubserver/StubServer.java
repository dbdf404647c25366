package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * STAND-IN for the livestock report server that the app talks to, which cannot be had: a small
 * working replacement on the JDK's com.sun.net.httpserver, serving https on 127.0.0.1 with the
 * self-signed certificate for 127.0.0.1 in stubserver.p12 beside the data file. It answers the paths
 * of Url.java (mobile/get.do and mobile/post.do, dispatched on the "method" parameter),
 * mcmNewsView.do and download/, and computes every answer from the request and its state. Users,
 * enterprises, system messages, news and the version entry come from the data file (stubs/data.json
 * by default; download/ files are read from the folder beside it). The reports the app files are
 * kept in memory in this instance, starting empty; the last-period values, the histories and the
 * trends are computed from them. The token is (year + month + day) * 1234 of the server's today.
 */
public class StubServer {

    private static final String[] PRICES = {"buyprice", "outprice", "outprice2", "outprice4"};
    private static final String[] AMOUNTS = {"buyamount", "killamount", "illamount", "killecdemicamount",
            "killheadweight", "killfinishheadweight"};

    private final JSONObject data;
    private final File downloads;
    private final HttpsServer server;
    private final ExecutorService pool;
    private final List<String> calls = new ArrayList<>();
    /** Filed reports: "enterpriseId/kind" (kind week, day or month) to rptDate (yyyy-MM-dd) to report. */
    private final Map<String, TreeMap<String, JSONObject>> reports = new HashMap<>();
    private int lastHeadId;

    private StubServer(int port, File dataFile) throws IOException {
        data = JSON.parseObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8),
                Feature.OrderedField);
        downloads = new File(dataFile.getAbsoluteFile().getParentFile(), "download");
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls(new File(downloads.getParentFile(), "stubserver.p12"))));
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub report server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The TLS context that presents the certificate of the keystore (password "stubserver"). */
    private static SSLContext tls(File keystore) throws IOException {
        try (InputStream in = new FileInputStream(keystore)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, "stubserver".toCharArray());
            KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            managers.init(keys, "stubserver".toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(managers.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    public static StubServer start(int port, File dataFile) throws IOException {
        return new StubServer(port, dataFile);
    }

    public String base() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                new File(args.length > 1 ? args[1] : "stubs/data.json"));
        System.out.println("stub report server at " + s.base());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> p = params(ex);
            String path = ex.getRequestURI().getPath();
            String method = p.get("method");
            if (path.equals("/mobile/get.do") || path.equals("/mobile/post.do")) {
                record(method);
                JSONObject answer = mobile(method, p);
                if (answer != null) {
                    send(ex, 200, "application/json; charset=utf-8",
                            JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue,
                            SerializerFeature.DisableCircularReferenceDetect));
                    return;
                }
            } else if (path.equals("/mcmNewsView.do")) {
                record(method);
                String page = news(method, p);
                if (page != null) {
                    send(ex, 200, "text/html; charset=utf-8", page);
                    return;
                }
            } else if (path.startsWith("/download/")) {
                String name = path.substring("/download/".length());
                record(name);
                if (name.equals("UpdateCheck.xml")) {
                    send(ex, 200, "text/xml; charset=utf-8", updateCheck(ex.getRequestHeaders().getFirst("Host")));
                    return;
                }
                File file = new File(downloads, name);
                if (name.matches("[\\w-][\\w.-]*") && file.isFile()) {
                    send(ex, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
                    return;
                }
            }
            send(ex, 404, "text/plain; charset=utf-8", "not found");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void record(String call) {
        synchronized (calls) {
            calls.add(call);
        }
    }

    /** The answer to a mobile/ method, or null for an unknown method. */
    private JSONObject mobile(String method, Map<String, String> p) {
        Function<Map<String, String>, JSONObject> op;
        switch (String.valueOf(method)) {
            case "getServerDate":
                JSONObject date = new JSONObject(true);
                date.put("serverDate", LocalDate.now().toString());
                return date;
            case "login": op = this::login; break;
            case "getReportInfo": op = q -> reportInfo("week", q); break;
            case "getReportInfoDay": op = q -> reportInfo("day", q); break;
            case "getReportInfoMonth": op = q -> reportInfo("month", q); break;
            case "getReportModifyInfo": op = q -> modifyInfo("week", q); break;
            case "getReportModifyInfoDay": op = q -> modifyInfo("day", q); break;
            case "getReportModifyInfoMonth": op = q -> modifyInfo("month", q); break;
            case "save": op = q -> save("week", q); break;
            case "saveDay": op = q -> save("day", q); break;
            case "saveMonth": op = q -> save("month", q); break;
            case "getlastReportInfoWeek": op = q -> history("week", q); break;
            case "getlastReportInfoMonth": op = q -> history("month", q); break;
            case "trendListWeek": op = q -> trend("week", q); break;
            case "trendListMonth": op = q -> trend("month", q); break;
            case "getMessageList": op = this::messages; break;
            default: return null;
        }
        synchronized (this) {
            try {
                JSONObject denied = method.equals("login") ? null : check(method, p);
                return denied != null ? denied : op.apply(p);
            } catch (DateTimeException | JSONException | NumberFormatException e) {
                return fail("104");
            }
        }
    }

    private static String token() {
        LocalDate d = LocalDate.now();
        return String.valueOf((d.getYear() + d.getMonthValue() + d.getDayOfMonth()) * 1234);
    }

    /**
     * 105 for a wrong token; 100 unless the enterprise exists and the user, if one is given, is
     * one of it (getMessageList: unless the user exists).
     */
    private JSONObject check(String method, Map<String, String> p) {
        if (!token().equals(p.get("token"))) {
            return fail("105");
        }
        String eid = p.get("enterpriseId");
        String uid = p.get("userId");
        JSONObject user = uid == null ? null : find("users", "userId", uid);
        boolean known = method.equals("getMessageList") ? user != null
                : find("enterprises", "enterpriseId", eid) != null
                && (uid == null || user != null && eid.equals(user.getString("enterpriseId")));
        return known ? null : fail("100");
    }

    private JSONObject login(Map<String, String> p) {
        JSONObject user = find("users", "loginId", p.get("userName"));
        if (user == null || !user.getString("password").equals(p.get("passWord"))) {
            return fail("101");
        }
        if (!token().equals(p.get("token"))) {
            return fail("105");
        }
        JSONObject e = find("enterprises", "enterpriseId", user.getString("enterpriseId"));
        JSONObject r = ok();
        r.put("userId", user.getString("userId"));
        r.put("enterpriseId", e.getString("enterpriseId"));
        for (String f : new String[]{"enterpriseName", "commIds", "weekMessage", "monthMessage"}) {
            r.put(f, e.getString(f));
        }
        r.put("token", token());
        return r;
    }

    /** 103 if the period is filed, else the last-period values, one row per commId of the enterprise. */
    private JSONObject reportInfo(String kind, Map<String, String> p) {
        TreeMap<String, JSONObject> filed = filed(p.get("enterpriseId"), kind);
        String d = day(p.get("rptDate"));
        if (filed.containsKey(d)) {
            return fail("103");
        }
        JSONObject prev = before(filed, d);
        Map<String, JSONObject> last = rows(prev);
        JSONObject r = ok();
        JSONArray bodys = new JSONArray();
        if (kind.equals("month")) {
            Map<String, JSONObject> lastYear = rows(filed.get(LocalDate.parse(d).minusYears(1).toString()));
            for (String c : commIds(p.get("enterpriseId"))) {
                JSONObject b = new JSONObject(true);
                b.put("commid", Integer.valueOf(c));
                for (String f : AMOUNTS) {
                    b.put("last" + f, num(last.get(c), f));
                    b.put("lastyear" + f, num(lastYear.get(c), f));
                }
                bodys.add(b);
            }
        } else {
            r.put("wholesaleprice", num(prev, "wholesaleprice"));
            r.put("retailprice", num(prev, "retailprice"));
            for (String c : commIds(p.get("enterpriseId"))) {
                JSONObject b = new JSONObject(true);
                b.put("commId", Integer.valueOf(c));
                for (String f : PRICES) {
                    b.put(f, num(last.get(c), f));
                }
                bodys.add(b);
            }
        }
        r.put("bodys", bodys);
        return r;
    }

    /** The filed report of the period with its last-period values, or 106. */
    private JSONObject modifyInfo(String kind, Map<String, String> p) {
        TreeMap<String, JSONObject> filed = filed(p.get("enterpriseId"), kind);
        String d = day(p.get("rptDate"));
        JSONObject report = filed.get(d);
        if (report == null) {
            return fail("106");
        }
        JSONObject r = head(ok(), report);
        r.put("headId", report.getString("headId"));
        Map<String, JSONObject> rows = rows(report);
        JSONArray bodys = new JSONArray();
        if (kind.equals("month")) {
            Map<String, JSONObject> lastYear = rows(filed.get(LocalDate.parse(d).minusYears(1).toString()));
            for (String c : commIds(p.get("enterpriseId"))) {
                bodys.add(monthRow(c, rows.get(c), lastYear.get(c)));
            }
        } else {
            JSONObject prev = before(filed, d);
            Map<String, JSONObject> last = rows(prev);
            r.put("wholesaleprice", report.getString("wholesaleprice"));
            r.put("retailprice", report.getString("retailprice"));
            r.put("lastwholesaleprice", String.valueOf(num(prev, "wholesaleprice")));
            r.put("lastretailprice", String.valueOf(num(prev, "retailprice")));
            for (String c : commIds(p.get("enterpriseId"))) {
                JSONObject b = new JSONObject(true);
                b.put("commId", Integer.valueOf(c));
                for (String f : PRICES) {
                    b.put(f, num(rows.get(c), f));
                    b.put("last" + f, num(last.get(c), f));
                }
                bodys.add(b);
            }
        }
        r.put("bodys", bodys);
        return r;
    }

    /** Files a report (reportType 1, 103 if filed) or replaces it (reportType 2, 106 if not filed). */
    private JSONObject save(String kind, Map<String, String> p) {
        TreeMap<String, JSONObject> filed = filed(p.get("enterpriseId"), kind);
        String d = day(p.get("rptDate"));
        Object bodys = JSON.parse(p.get("bodys"), Feature.OrderedField);
        if (!(bodys instanceof JSONArray)) {
            throw new JSONException("bodys is no array");
        }
        JSONObject old = filed.get(d);
        if ("1".equals(p.get("reportType"))) {
            if (old != null) {
                return fail("103");
            }
        } else if ("2".equals(p.get("reportType"))) {
            if (old == null) {
                return fail("106");
            }
        } else {
            return fail("104");
        }
        JSONObject report = new JSONObject(true);
        report.putAll(p);
        report.remove("token");
        report.put("rptDate", d);
        report.put("bodys", bodys);
        report.put("headId", old == null ? ++lastHeadId : old.getIntValue("headId"));
        filed.put(d, report);
        return ok();
    }

    /** The enterprise's filed reports of a kind, newest first: flag 1 this year, else the last forty periods. */
    private JSONObject history(String kind, Map<String, String> p) {
        TreeMap<String, JSONObject> filed = filed(p.get("enterpriseId"), kind);
        JSONArray heads = new JSONArray();
        for (JSONObject report : filed.descendingMap().values()) {
            String d = report.getString("rptDate");
            if (!inFlag(kind, p.get("flag"), d)) {
                continue;
            }
            JSONObject h = head(new JSONObject(true), report);
            h.put("headId", report.getIntValue("headId"));
            JSONArray bodyList = new JSONArray();
            if (kind.equals("month")) {
                Map<String, JSONObject> lastYear = rows(filed.get(LocalDate.parse(d).minusYears(1).toString()));
                for (Map.Entry<String, JSONObject> row : rows(report).entrySet()) {
                    JSONObject b = monthRow(row.getKey(), row.getValue(), lastYear.get(row.getKey()));
                    b.put("secbodylist", b.remove("secbodys"));
                    bodyList.add(b);
                }
            } else {
                h.put("wholesaleprice", report.getString("wholesaleprice"));
                h.put("retailprice", report.getString("retailprice"));
                Map<String, JSONObject> last = rows(before(filed, d));
                for (Map.Entry<String, JSONObject> row : rows(report).entrySet()) {
                    JSONObject b = new JSONObject(true);
                    b.put("commId", Integer.valueOf(row.getKey()));
                    for (String f : PRICES) {
                        b.put(f, row.getValue().getString(f));
                        b.put("last" + f, num(last.get(row.getKey()), f));
                    }
                    bodyList.add(b);
                }
            }
            h.put("bodyList", bodyList);
            heads.add(h);
        }
        JSONObject r = ok();
        r.put("headList", heads);
        return r;
    }

    /**
     * One point per filed report, oldest first, of the field target in the row of commodity
     * operateMode + incommid (10 自营 / 20 待宰, then 10 生猪 ... 90 活鹅, e.g. 1010). totalkillamount
     * is the in-province plus the other provinces' slaughter (killamount + killecdemicamount).
     */
    private JSONObject trend(String kind, Map<String, String> p) {
        String commId = p.get("operateMode") + p.get("incommid");
        String target = String.valueOf(p.get("target"));
        JSONArray points = new JSONArray();
        for (JSONObject report : filed(p.get("enterpriseId"), kind).values()) {
            JSONObject row = rows(report).get(commId);
            if (row == null || !inFlag(kind, p.get("flag"), report.getString("rptDate"))) {
                continue;
            }
            double value;
            if (target.equals("totalkillamount") && (row.containsKey("killamount") || row.containsKey("killecdemicamount"))) {
                value = dbl(row, "killamount") + dbl(row, "killecdemicamount");
            } else if (row.containsKey(target)) {
                value = dbl(row, target);
            } else {
                continue;
            }
            JSONObject point = new JSONObject(true);
            point.put("rptDate", report.getString("rptDate"));
            point.put("value", Math.round(value));
            points.add(point);
        }
        JSONObject r = ok();
        r.put("dataList", points);
        return r;
    }

    /** The data file's messages in ascending id order, from offset id, at most 30. */
    private JSONObject messages(Map<String, String> p) {
        List<JSONObject> all = data.getJSONArray("messages").toJavaList(JSONObject.class);
        all.sort(Comparator.comparingLong(m -> m.getLongValue("id")));
        int from = Math.max(0, Math.min(all.size(), Integer.parseInt(String.valueOf(p.get("id")))));
        JSONObject r = ok();
        r.put("bodys", all.subList(from, Math.min(all.size(), from + 30)));
        return r;
    }

    /** An HTML page of the news kind that method names (listNewsMobileTypehyxx, ...Typezcfg), or null. */
    private String news(String method, Map<String, String> p) {
        String prefix = "listNewsMobileType";
        JSONArray items = method == null || !method.startsWith(prefix) ? null
                : data.getJSONObject("news").getJSONArray(method.substring(prefix.length()));
        if (items == null) {
            return null;
        }
        int size = Math.max(1, intOr(p.get("pageSize"), 10));
        int from = Math.min(items.size(), (Math.max(1, intOr(p.get("pageNo"), 1)) - 1) * size);
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>\n");
        for (Object o : items.subList(from, Math.min(items.size(), from + size))) {
            JSONObject item = (JSONObject) o;
            html.append("<div class=\"news\"><h3>").append(esc(item.getString("title")))
                    .append("</h3><p class=\"date\">").append(esc(item.getString("date")))
                    .append("</p><p>").append(esc(item.getString("content"))).append("</p></div>\n");
        }
        return html.append("</body></html>\n").toString();
    }

    /** The version entry as read by VersionManager.getUpdataInfo; url on the host the request named. */
    private String updateCheck(String host) {
        JSONObject v = data.getJSONObject("version");
        String url = "https://" + (host != null ? host : base().substring(8, base().length() - 1))
                + "/download/" + v.getString("file");
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<info>\n"
                + "  <version>" + esc(v.getString("version")) + "</version>\n"
                + "  <url>" + esc(url) + "</url>\n"
                + "  <description>" + esc(v.getString("description")) + "</description>\n</info>\n";
    }

    private TreeMap<String, JSONObject> filed(String enterpriseId, String kind) {
        return reports.computeIfAbsent(enterpriseId + "/" + kind, k -> new TreeMap<>());
    }

    private static JSONObject before(TreeMap<String, JSONObject> filed, String day) {
        Map.Entry<String, JSONObject> e = filed.lowerEntry(day);
        return e == null ? null : e.getValue();
    }

    /** A report's body rows by commId, in filed order; the first row of a commId counts. */
    private static Map<String, JSONObject> rows(JSONObject report) {
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        if (report != null) {
            for (Object o : report.getJSONArray("bodys")) {
                JSONObject row = (JSONObject) o;
                rows.putIfAbsent(row.getString("commId"), row);
            }
        }
        return rows;
    }

    private List<String> commIds(String enterpriseId) {
        List<String> ids = new ArrayList<>();
        for (String c : find("enterprises", "enterpriseId", enterpriseId).getString("commIds").split(",")) {
            ids.add(c.trim());
        }
        return ids;
    }

    private static JSONObject head(JSONObject h, JSONObject report) {
        for (String f : new String[]{"person", "phone", "rptDate", "message"}) {
            h.put(f, report.getString(f));
        }
        return h;
    }

    /** A monthly row as filed; a last-year value not filed is taken from the report a year before. */
    private static JSONObject monthRow(String commId, JSONObject row, JSONObject lastYear) {
        JSONObject b = new JSONObject(true);
        b.put("commid", Integer.valueOf(commId));
        for (String f : AMOUNTS) {
            b.put(f, num(row, f));
            String filedLastYear = row == null ? null : row.getString("lastyear" + f);
            b.put("lastyear" + f, blank(filedLastYear) ? num(lastYear, f) : num(row, "lastyear" + f));
        }
        if (row != null && row.get("secbodys") != null) {
            b.put("secbodys", row.get("secbodys"));
        }
        return b;
    }

    private static boolean inFlag(String kind, String flag, String day) {
        LocalDate d = LocalDate.parse(day);
        LocalDate today = LocalDate.now();
        if ("1".equals(flag)) {
            return d.getYear() == today.getYear();
        }
        return !d.isBefore(kind.equals("month") ? today.minusMonths(40) : today.minusWeeks(40));
    }

    private JSONObject find(String list, String key, String value) {
        for (Object o : data.getJSONArray(list)) {
            if (((JSONObject) o).getString(key).equals(value)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static JSONObject ok() {
        JSONObject r = new JSONObject(true);
        r.put("s", "1");
        return r;
    }

    private static JSONObject fail(String code) {
        JSONObject r = new JSONObject(true);
        r.put("s", "0");
        r.put("msg", code);
        return r;
    }

    /** A date as the app sends it ("2026-3-8" or "2026-03-08") as yyyy-MM-dd. */
    private static String day(String s) {
        String[] f = String.valueOf(s).trim().split("-");
        if (f.length != 3) {
            throw new DateTimeException("not a date: " + s);
        }
        return LocalDate.of(Integer.parseInt(f[0]), Integer.parseInt(f[1]), Integer.parseInt(f[2])).toString();
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty() || v.equals("null");
    }

    /** A field as a number: empty, absent or not a number is 0. */
    private static double dbl(JSONObject o, String f) {
        String v = o == null ? null : o.getString(f);
        try {
            return blank(v) ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** dbl as a JSON number: whole numbers without a fraction. */
    private static Number num(JSONObject o, String f) {
        double d = dbl(o, f);
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Number) (long) d : (Number) d;
    }

    private static int intOr(String v, int otherwise) {
        try {
            return Integer.parseInt(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String esc(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The form fields of the body, then the query; a value sent as a JSON string literal ("\"Li\"") is decoded. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), p);
        }
        form(ex.getRequestURI().getRawQuery(), p);
        return p;
    }

    private static void form(String s, Map<String, String> into) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                try {
                    Object decoded = JSON.parse(v);
                    v = decoded instanceof String ? (String) decoded : v;
                } catch (JSONException e) {
                    // not a JSON string literal after all: kept as sent
                }
            }
            into.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"), v);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
