/*
 * Stand-in for the app's backend (not the real service, which can't be had here). A small local
 * HTTP server on 127.0.0.1 that serves the endpoints the app's Retrofit services call under
 * {base}/jjzx/rest/gaokaoservice/, in the envelopes the app unwraps, plus {base}/showLog.txt, the
 * web pages the screens open and plain placeholder images. Content comes from data.json beside
 * this file; accounts, SMS codes (written to the log), tokens, comments, favourites, bound
 * examinees, feedback, chat and usage logs are kept in memory for the life of the server.
 *
 * Start it alone:  java -cp <gson-2.8.5.jar>:stubs stubs/com/vallero/backend/BackendServer.java [port]
 */
package com.vallero.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class BackendServer {
    static final String API = "/jjzx/rest/gaokaoservice/";
    /** Endpoints that carry no token segment. */
    static final Set<String> NO_TOKEN = new HashSet<>(Arrays.asList("getAccessToken", "zixunTab", "zixun",
            "forgetSMS", "forgetSMSValid", "registerSMS", "registerSMSValid", "changePwd", "userDelete"));
    static final long SMS_TTL = 10 * 60 * 1000L;
    static final String TEACHER = "在线老师";

    interface Route { Object run(Req r) throws Exception; }

    static final class Req {
        final String method;
        final List<String> seg;
        final Map<String, String> query, form;
        final HttpExchange ex;
        Req(HttpExchange ex, List<String> seg, Map<String, String> form) {
            this.ex = ex; this.method = ex.getRequestMethod(); this.seg = seg; this.form = form;
            this.query = params(ex.getRequestURI().getRawQuery());
        }
        String s(int i) { return i < seg.size() ? seg.get(i) : ""; }
        int n(int i) { return Integer.parseInt(s(i)); }
    }

    /** A reply other than a JSON body with status 200. */
    static final class Reply {
        final int status; final String type; final byte[] body;
        Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    private final JsonObject data;
    private final int pageSize;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final List<JsonObject> articles = new ArrayList<>();          // newest first
    private final Map<String, JsonObject> articleById = new HashMap<>();
    private final Map<String, JsonObject> collegeById = new LinkedHashMap<>();
    // state made by requests
    private final Set<String> tokens = new HashSet<>();
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>(); // by loginName
    private final Map<String, String[]> smsCodes = new HashMap<>();         // purpose:phone -> {code, expiry}
    private final Set<String> verified = new HashSet<>();                   // purpose:phone
    private final Map<String, JsonArray> comments = new HashMap<>();        // article id -> comments
    private final Map<String, Map<String, String>> likes = new HashMap<>(); // userid -> article id -> time
    private final Map<String, JsonArray> bindings = new HashMap<>();        // userid -> StudentsBean
    private final Map<String, JsonArray> chats = new HashMap<>();           // userid -> OnlineDesc
    private final JsonArray feedback = new JsonArray(), usageLog = new JsonArray();
    private final List<String> log = new ArrayList<>();
    private int nextId = 100;

    public BackendServer(int port) throws IOException { this(port, System.getProperty("backend.data")); }

    /** dataPath null: data.json from the class path, else stubs/com/vallero/backend/data.json. */
    public BackendServer(int port, String dataPath) throws IOException {
        data = loadData(dataPath);
        pageSize = data.has("page_size") ? data.get("page_size").getAsInt() : 10;
        for (JsonElement e : data.getAsJsonArray("articles")) articles.add(e.getAsJsonObject().deepCopy());
        Collections.sort(articles, new Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) { return str(b, "time").compareTo(str(a, "time")); }
        });
        for (JsonObject a : articles) articleById.put(str(a, "id"), a);
        for (JsonElement e : data.getAsJsonArray("colleges")) collegeById.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("users")) accounts.put(str(e.getAsJsonObject(), "loginName"), e.getAsJsonObject().deepCopy());
        for (JsonElement e : data.getAsJsonArray("comments")) commentsOf(str(e.getAsJsonObject(), "zixun_id")).add(e.getAsJsonObject().deepCopy());
        if (data.has("bindings"))   // userid -> student numbers of the examinees bound from the start
            for (Map.Entry<String, JsonElement> b : data.getAsJsonObject("bindings").entrySet())
                for (JsonElement x : data.getAsJsonArray("examinees"))
                    if (b.getValue().getAsJsonArray().contains(x.getAsJsonObject().get("stu_no"))) bind(b.getKey(), x.getAsJsonObject());
        if (data.has("likes"))      // userid -> article id -> time, collected from the start
            for (Map.Entry<String, JsonElement> u : data.getAsJsonObject("likes").entrySet())
                for (Map.Entry<String, JsonElement> l : u.getValue().getAsJsonObject().entrySet()) likesOf(u.getKey()).put(l.getKey(), l.getValue().getAsString());
        if (data.has("chats"))
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("chats").entrySet()) chats.put(e.getKey(), e.getValue().getAsJsonArray().deepCopy());
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; }));
    }

    public BackendServer start() { http.start(); log("listening on " + getBaseUrl()); return this; }
    public void stop() { http.stop(0); }
    public int getPort() { return http.getAddress().getPort(); }
    public String getBaseUrl() { return "http://127.0.0.1:" + getPort(); }

    /** The last SMS code sent to this phone (what a user would read on the phone), or null. */
    public synchronized String smsCode(String phone) {
        String[] r = smsCodes.get("register:" + phone), f = smsCodes.get("reset:" + phone);
        return r == null ? (f == null ? null : f[0]) : (f == null || r[1].compareTo(f[1]) > 0 ? r[0] : f[0]);
    }

    /** The server log (events such as SMS codes sent, accounts made, usage records). */
    public synchronized List<String> log() { return new ArrayList<>(log); }

    /** A copy of the state the requests made so far. */
    public synchronized JsonObject state() {
        JsonObject s = new JsonObject();
        s.add("tokens", gson.toJsonTree(tokens));
        s.add("accounts", gson.toJsonTree(accounts));
        s.add("comments", gson.toJsonTree(comments));
        s.add("likes", gson.toJsonTree(likes));
        s.add("bindings", gson.toJsonTree(bindings));
        s.add("chats", gson.toJsonTree(chats));
        s.add("feedback", feedback.deepCopy());
        s.add("usage_log", usageLog.deepCopy());
        return s;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : System.getProperty("backend.data")).start();
        System.out.println("Backend stand-in at " + server.getBaseUrl() + "; Ctrl-C stops it.");
    }

    // ---------------------------------------------------------------- endpoints

    private void routes() {
        // token
        on("getAccessToken", r -> {
            String sign;
            try { sign = new String(Base64.getDecoder().decode(r.s(1)), StandardCharsets.UTF_8); }
            catch (IllegalArgumentException e) { return fail("403", "签名无效"); }
            if (sign.length() <= 8 || !data.getAsJsonArray("app_keys").contains(new JsonPrimitive(sign.substring(8)))) return fail("403", "签名无效");
            LocalDate day;
            try { day = LocalDate.parse(sign.substring(0, 8), java.time.format.DateTimeFormatter.BASIC_ISO_DATE); }
            catch (RuntimeException e) { return fail("403", "签名无效"); }
            if (Math.abs(ChronoUnit.DAYS.between(day, LocalDate.now())) > 1) return fail("403", "签名已过期");
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.add(token);
            return ok(obj("ID", 1, "token", token));
        });
        // config, ads and banners
        on("getCfg", r -> ok(obj("list", data.get("zones"))));
        on("getNewVersion", r -> {
            JsonObject v = data.getAsJsonObject("version");
            return ok(obj("is_update", r.n(2) < v.get("code").getAsLong() ? "1" : "0",
                    "update_url", str(v, "url"), "update_info", str(v, "info")));
        });
        on("getWechartIndexImg", r -> ok(data.get("launch")));
        on("getImgAD", r -> ok(obj("img_ads", banners(r.s(2)))));
        on("getAssistantAds", r -> ok(obj("banner_ads", banners("assistant"))));
        on("getScoreQueryAds", r -> ok(obj("banner_ads", banners("score_query"))));
        on("getScoreRecommendAds", r -> {
            JsonObject e = examinee(r.s(3), r.s(2), "null");
            return ok(obj("college_ads", e != null ? reachable(e) : collegeAdsBeans(slot("score_recommend")),
                    "train_college_ads", collegeAdsBeans(slot("train"))));
        });
        on("getExamUrl", r -> ok(data.getAsJsonObject("exam_urls").get("exam")));
        on("getOtherExamUrl", r -> ok(data.getAsJsonObject("exam_urls").get("other_exam")));
        on("getAdmissionsUrl", r -> ok(data.getAsJsonObject("exam_urls").get("admissions")));
        on("getOtherAdmissionsUrl", r -> ok(data.getAsJsonObject("exam_urls").get("other_admissions")));
        // colleges
        on("getCollegeByAD", r -> ok(obj("college_ads", collegeAds(slot(r.s(2))))));
        on("getMoreDxtjCollege", r -> ok(obj("college_ads", page(collegeAds(slot("dxtj")), r.n(2)))));
        on("getSchoolList", r -> {
            String dist = r.s(3);
            for (JsonElement z : data.getAsJsonArray("zones"))
                if (str(z.getAsJsonObject(), "name").equals(dist)) dist = str(z.getAsJsonObject(), "code");
            JsonArray out = new JsonArray();
            for (JsonObject c : collegeById.values())
                if (!given(dist) || dist.equals(str(c, "dist")))
                    out.add(obj("id", str(c, "id"), "name", str(c, "name"), "icon", img(c), "about", str(c, "about"),
                            "keyword", str(c, "keyword"), "two", str(c, "is211"), "nine", str(c, "is985")));
            return ok(obj("list", page(out, r.n(2))));
        });
        on("getCollegeByName", r -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject c : collegeById.values())
                if (str(c, "name").contains(r.s(2)) || str(c, "keyword").contains(r.s(2))) hits.add(c);
            return ok(obj("colleges", collegeAds(hits)));
        });
        on("getRecommendColleges", r -> ok(obj("clg_list", recommend(r, false))));
        on("getScoreAnalysis", r -> ok(obj("clg_list", recommend(r, true))));
        on("getRecommandMajor", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : collegeById.values())
                for (JsonElement m : c.getAsJsonArray("majors")) {
                    JsonArray a = m.getAsJsonArray();
                    if ((!given(r.s(2)) || a.get(0).getAsString().contains(r.s(2))) && (!given(r.s(3)) || level(c).equals(r.s(3))))
                        out.add(obj("major_name", a.get(0).getAsString(), "college_name", str(c, "name"), "sort", a.get(2).getAsString()));
                }
            // grouped by major name, which is what the app's grouping expects
            Collections.sort(out, new Comparator<JsonObject>() {
                public int compare(JsonObject a, JsonObject b) {
                    int c = str(a, "major_name").compareTo(str(b, "major_name"));
                    return c != 0 ? c : Integer.parseInt(str(a, "sort")) - Integer.parseInt(str(b, "sort"));
                }
            });
            return ok(obj("list", toArray(out)));
        });
        // home, info lists, details, search
        on("getIndexInfo2Vr", r -> {
            JsonArray express = new JsonArray();
            for (JsonElement t : data.getAsJsonArray("gaokao_tabs"))
                express.add(obj("name", str(t.getAsJsonObject(), "name"), "list", infos(ofType(str(t.getAsJsonObject(), "code")), 5)));
            return ok(obj("advice_url", str(data, "advice_url"),
                    "recruit_list", infos(ofType("recruitment_dynamics"), 4),
                    "sysInfo_list", infos(ofType("notice"), 3),
                    "college_ads", collegeAdsBeans(slot("index")),
                    "exam_info", first(data.getAsJsonArray("college_eyes"), 4),
                    "banner_ads", banners("index"),
                    "gaokao_express", express,
                    "policy", infos(ofType("code_policy"), 4)));
        });
        on("getTimeline", r -> {
            JsonArray out = new JsonArray();
            long best = Long.MAX_VALUE; JsonObject next = null;
            LocalDate today = LocalDate.now();
            for (JsonElement e : data.getAsJsonArray("timeline")) {
                JsonObject t = e.getAsJsonObject();
                LocalDate d = MonthDay.parse("--" + str(t, "date")).atYear(today.getYear());
                if (d.isBefore(today)) d = d.plusYears(1);
                JsonObject item = obj("time", str(t, "time"), "content", str(t, "content"), "url", str(t, "url"), "sign", "0");
                long days = ChronoUnit.DAYS.between(today, d);
                if (days < best) { best = days; next = item; }
                out.add(item);
            }
            if (next != null) next.addProperty("sign", "1");   // the next step of the calendar
            return ok(obj("list", out));
        });
        on("getInfoList", r -> ok(obj("info_list", page(infos(ofType(r.s(3)), -1), r.n(2)))));
        on("getMoreVr", r -> ok(obj("exam_info", page(data.getAsJsonArray("college_eyes"), r.n(2)))));
        on("getMoreZixunGuanggao", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : articles)
                if (a.has("ad_id") && (!given(r.s(2)) || a.getAsJsonArray("ad_slots").contains(new JsonPrimitive(r.s(2)))))
                    out.add(obj("ad_id", str(a, "ad_id"), "id", str(a, "id"), "title", str(a, "title"),
                            "cover_url", img(a), "fromoper", str(a, "fromoper"), "view", a.get("view").getAsInt()));
            return ok(obj("list", page(out, r.n(3))));
        });
        on("getInfoListBySubject", r -> {
            String subject = r.s(3);
            if (!given(subject) && articleById.containsKey(r.s(4))) subject = str(articleById.get(r.s(4)), "subject_id");
            JsonObject sub = subject(subject);
            if (sub == null) return fail("404", "专题不存在");
            List<JsonObject> in = new ArrayList<>();
            for (JsonObject a : articles) if (subject.equals(str(a, "subject_id"))) in.add(a);
            return ok(obj("info_list", page(infos(in, -1), r.n(2)), "subject", obj("name", str(sub, "name"), "tag", str(sub, "tag"), "img", str(sub, "img"))));
        });
        on("getInfoDetail", r -> detail(r.s(2), r.s(3)));
        on("getGGInfoDetail", r -> detail(r.s(2), r.s(3)));
        on("searchHome", r -> {
            String key = r.s(3).toLowerCase();
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject a : articles)
                if (!given(key) || (str(a, "title") + " " + str(a, "fromoper") + " " + str(a, "content").replaceAll("<[^>]*>", "")).toLowerCase().contains(key))
                    hits.add(a);
            return ok(obj("info_list", page(infos(hits, -1), r.n(2))));
        });
        on("zixunTab", r -> ok(data.get("gaokao_tabs")));
        on("getMsgList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject(), a = articleById.get(str(m, "msg_id"));
                if (a != null) out.add(obj("msg_id", str(a, "id"), "title", str(a, "title"), "cover_url", img(a), "time", str(m, "time")));
            }
            return ok(obj("list", page(out, r.n(2))));
        });
        // comments and favourites
        on("zixun", r -> "POST".equals(r.method) ? postComment(r.form) : listComments(r.query));
        on("msgLike", r -> {
            JsonObject a = articleById.get(r.s(2));
            if (a == null) return fail("404", "资讯不存在");
            if (accountById(r.s(3)) == null) return fail("403", "请先登录");
            Map<String, String> mine = likesOf(r.s(3));
            if ("1".equals(r.s(4))) mine.put(str(a, "id"), now()); else mine.remove(str(a, "id"));
            return ok(succ());
        });
        on("getLikeList", r -> {
            List<Map.Entry<String, String>> l = new ArrayList<>(likesOf(r.s(2)).entrySet());
            Collections.reverse(l);
            JsonArray out = new JsonArray();
            for (Map.Entry<String, String> e : l) {
                JsonObject a = articleById.get(e.getKey());
                out.add(obj("target_id", e.getKey(), "time", e.getValue(), "title", str(a, "title"), "cover_url", img(a)));
            }
            return ok(obj("like_list", out));
        });
        // score, admission and form queries
        on("getExamTypeList", r -> {
            String genre = r.query.containsKey("genre") && !r.query.get("genre").isEmpty() ? r.query.get("genre") : "gkcf";
            JsonArray out = new JsonArray();
            for (JsonElement t : data.getAsJsonArray("consult_types")) if (genre.equals(str(t.getAsJsonObject(), "genre"))) out.add(t);
            return ok(out);
        });
        on("getExamForm", r -> {
            JsonObject form = data.getAsJsonObject("exam_forms").getAsJsonObject(r.s(3));
            return form == null ? fail("404", "查询类型不存在") : ok(form.get("fields"));
        });
        on("getExamResult", r -> "POST".equals(r.method) ? formQuery(r.s(3), r.form) : examResult(r));
        on("getSubjectDetail", r -> {
            JsonObject e = examinee(r.s(3), r.s(2), "null");
            return e == null ? fail("404", "未查询到成绩") : ok(e.get("subject_detail"));
        });
        on("getAdmissionList", r -> {
            JsonObject e = examinee(r.s(3), r.s(2), r.s(4));
            if (e == null) return fail("404", "未查询到考生信息");
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray("admissions")) {
                JsonObject a = x.getAsJsonObject().deepCopy(), c = collegeById.get(str(a, "college_id"));
                a.remove("college_id");
                out.add(merge(a, obj("exam_no", str(e, "exam_no"), "stu_no", str(e, "stu_no"), "user_name", str(e, "name"),
                        "name", str(c, "name"), "icon", img(c), "is985", str(c, "is985"), "is211", str(c, "is211"))));
            }
            return ok(obj("adm_list", out, "result_msg", out.size() == 0 ? "暂无录取信息" : "已查询到录取信息"));
        });
        // consultation and feedback
        on("getQuestionType", r -> ok(obj("list", data.get("question_types"))));
        on("getQuestionList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement q : data.getAsJsonArray("questions"))
                if (!given(r.s(2)) || r.s(2).equals(str(q.getAsJsonObject(), "type")))
                    out.add(obj("title", str(q.getAsJsonObject(), "title"), "content", str(q.getAsJsonObject(), "content")));
            return ok(obj("list", out));
        });
        on("getOnlineDesc", r -> ok(obj("list", chatOf(r.s(2)))));
        on("advice", r -> {
            if (r.s(2).trim().isEmpty()) return fail("400", "内容不能为空");
            if (r.seg.size() >= 5) return chat(r.s(4), r.s(2));          // advice/{token}/{text}/null/{userid}
            feedback.add(obj("advice", r.s(2), "phone", r.s(3), "time", now()));
            log("feedback from " + r.s(3) + ": " + r.s(2));
            return ok(succ());
        });
        on("logstat", r -> {
            JsonObject entry = obj("userId", r.s(2), "lyType", r.ex.getRequestHeaders().getFirst("lyType"),
                    "deviceId", r.ex.getRequestHeaders().getFirst("deviceId"), "params", gson.toJsonTree(r.query), "time", now());
            usageLog.add(entry);
            log("logstat " + entry.get("params"));
            return ok(null);
        });
        // accounts
        on("userLogin", r -> {
            JsonObject acc = accounts.get(r.s(5));
            if (acc == null || !str(acc, "password").equals(r.s(6))) return fail("401", "账号或密码错误");
            acc.addProperty("pushClientId", r.s(4));
            return ok(userInfo(acc));
        });
        on("registerSMS", r -> sendSms("register", r.s(2)));
        on("registerSMSValid", r -> checkSms("register", r.s(1), r.s(2)));
        on("forgetSMS", r -> sendSms("reset", r.s(2)));
        on("forgetSMSValid", r -> checkSms("reset", r.s(1), r.s(2)));
        on("regist", r -> {
            String name = r.s(2);
            if (accounts.containsKey(name)) return fail("409", "该手机号已注册");
            if (!verified.remove("register:" + name)) return fail("403", "请先完成短信验证");
            if (r.s(3).isEmpty()) return fail("400", "密码不能为空");
            JsonObject acc = obj("userid", String.valueOf(nextId++), "loginName", name, "password", r.s(3), "username", name,
                    "school", "", "class", "", "stuNo", "", "examNo", "", "roletype", r.s(4), "sex", r.s(5),
                    "birthday", r.s(6), "address", r.s(7), "pushClientId", r.s(8));
            accounts.put(name, acc);
            log("account registered: " + name + " (userid " + str(acc, "userid") + ")");
            return ok(userInfo(acc));
        });
        on("changePwd", r -> {
            if (!accounts.containsKey(r.s(1))) return fail("404", "该手机号未注册");
            if (!verified.remove("reset:" + r.s(1))) return fail("403", "请先完成短信验证");
            if (r.s(2).isEmpty()) return fail("400", "密码不能为空");
            accounts.get(r.s(1)).addProperty("password", r.s(2));
            log("password changed: " + r.s(1));
            return ok(succ());
        });
        on("resetPassword", r -> {
            JsonObject acc = accounts.get(r.s(2));
            if (acc == null || !str(acc, "birthday").equals(r.s(3))) return fail("404", "账号与出生日期不匹配");
            String pwd = "";
            while (!pwd.matches(".*\\d.*") || !pwd.matches(".*[a-z].*")) pwd = Long.toString(Math.abs(random.nextLong()), 36).substring(0, 8);
            acc.addProperty("password", pwd);
            log("password reset: " + r.s(2));
            return ok(obj("is_succ", "1", "newPwd", pwd));
        });
        on("userDelete", r -> {
            JsonObject acc = accountById(r.s(2));
            if (acc == null) acc = accounts.get(r.s(2));
            if (acc == null) return fail("404", "账号不存在");
            String id = str(acc, "userid");
            accounts.remove(str(acc, "loginName"));
            likes.remove(id); bindings.remove(id); chats.remove(id);
            log("account deleted: " + str(acc, "loginName"));
            return ok(succ());
        });
        // bound examinees
        on("getBindStudents", r -> ok(obj("students", bindingsOf(r.s(2)))));
        on("bindStudent", r -> {
            if (accountById(r.s(2)) == null) return fail("403", "请先登录");
            JsonObject e = examinee(r.s(3), r.s(4), "null");
            if (e == null) return fail("404", "未找到该考生，请核对证件号和考号");
            for (JsonElement b : bindingsOf(r.s(2))) if (str(b.getAsJsonObject(), "card_no").equals(str(e, "card_no"))) return fail("409", "该考生已绑定");
            bind(r.s(2), e);
            return ok(succ());
        });
        on("unBindStudent", r -> {
            JsonArray mine = bindingsOf(r.s(3));
            for (Iterator<JsonElement> it = mine.iterator(); it.hasNext(); )
                if (str(it.next().getAsJsonObject(), "id").equals(r.s(2))) { it.remove(); return ok(succ()); }
            return fail("404", "绑定不存在");
        });
        on("appoint", r -> {
            for (JsonArray mine : bindings.values())
                for (JsonElement b : mine)
                    if (str(b.getAsJsonObject(), "id").equals(r.s(2))) {
                        // appoint/{token}/{id}/{type}/{sign}: type 1 is bit 1 (ach), else bit 2 (adm); sign 1 sets it, else clears it
                        int bit = "1".equals(r.s(3)) ? 1 : 2, v = Integer.parseInt(str(b.getAsJsonObject(), "appoint"));
                        b.getAsJsonObject().addProperty("appoint", String.valueOf("1".equals(r.s(4)) ? v | bit : v & ~bit));
                        return ok(succ());
                    }
            return fail("404", "绑定不存在");
        });
    }

    private Object detail(String id, String userId) {
        JsonObject a = articleById.get(id);
        if (a == null) return fail("404", "资讯不存在");
        a.addProperty("view", a.get("view").getAsInt() + 1);
        return ok(obj("title", str(a, "title"), "view", a.get("view").getAsInt(), "type", firstType(a),
                "like", likesOf(userId).containsKey(id) ? "1" : "0", "time", str(a, "time"), "content", str(a, "content"),
                "content_cover", img(a), "fromoper", str(a, "fromoper"), "content_url", str(a, "content_url")));
    }

    private Object listComments(Map<String, String> q) {
        String me = q.containsKey("user_id") ? q.get("user_id") : "";
        JsonArray all = commentsOf(q.get("zixun_id")), newest = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i).getAsJsonObject();
            if (!"hang".equals(str(c, "status")) || me.equals(str(c, "user_id"))) newest.add(c);
        }
        int page = 1;
        try { page = Integer.parseInt(q.get("pageNo")); } catch (RuntimeException ignored) { }
        return ok(page(newest, page));
    }

    private Object postComment(Map<String, String> f) {
        String articleId = f.get("zixun_id"), content = f.containsKey("content") ? f.get("content").trim() : "";
        if (articleId == null || !articleById.containsKey(articleId)) return fail("404", "资讯不存在");
        JsonObject user = accountById(f.get("user_id"));
        if (user == null) return fail("403", "请先登录");
        if (content.isEmpty()) return fail("400", "评论内容不能为空");
        String stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject c = obj("id", "m" + nextId++, "user_id", str(user, "userid"), "loginname", str(user, "username"),
                "content", content, "createdAt", stamp);
        String replyTo = f.containsKey("reply_id") ? f.get("reply_id") : "";
        if (given(replyTo)) {
            for (JsonElement e : commentsOf(articleId))
                if (str(e.getAsJsonObject(), "id").equals(replyTo)) { e.getAsJsonObject().getAsJsonArray("replyList").add(c); return ok(null); }
            return fail("404", "回复的评论不存在");
        }
        c.addProperty("zixun_id", articleId);
        c.addProperty("status", "pass");
        c.add("replyList", new JsonArray());
        commentsOf(articleId).add(c);
        return ok(null);
    }

    private Object examResult(Req r) {
        JsonObject e = examinee(r.s(2), r.s(3), r.s(4));
        if (e == null) return fail("404", "未查询到成绩");
        JsonArray detail = new JsonArray();
        for (JsonElement s : e.getAsJsonArray("scores")) detail.add(merge(obj("subdetail", ""), s.getAsJsonObject()));
        detail.add(obj("name", "总分", "score", String.valueOf(total(e)), "type", "-1", "subdetail", ""));
        return ok(obj("stuNo", str(e, "stu_no"), "name", str(e, "name"), "exam_no", str(e, "exam_no"),
                "detail", detail, "college_ads", reachable(e)));
    }

    /** Records of a form query whose values match every field of the form. */
    private Object formQuery(String typeId, Map<String, String> f) {
        JsonObject form = data.getAsJsonObject("exam_forms").getAsJsonObject(typeId);
        if (form == null) return fail("404", "查询类型不存在");
        List<String> names = new ArrayList<>();
        for (JsonElement x : form.getAsJsonArray("fields")) {
            String n = str(x.getAsJsonObject(), "fieldName");
            if (!f.containsKey(n) || f.get(n).trim().isEmpty()) return fail("400", "请填写" + str(x.getAsJsonObject(), "fieldDescription"));
            names.add(n);
        }
        JsonArray out = new JsonArray();
        for (JsonElement x : form.getAsJsonArray("records")) {
            JsonObject rec = x.getAsJsonObject().deepCopy();
            boolean match = true;
            for (String n : names) match &= str(rec, n).equalsIgnoreCase(f.get(n).trim());
            if (match) { for (String n : names) rec.remove(n); out.add(rec); }
        }
        return out.size() == 0 ? fail("404", "未查询到相关信息") : ok(out);
    }

    /** Colleges whose line of the given year, kelei and batch the score (or rank) reaches. */
    private JsonArray recommend(Req r, boolean byRank) {
        double value = Double.parseDouble(r.s(2)), ext = given(r.s(3)) ? Double.parseDouble(r.s(3)) : 0;
        int ago = LocalDate.now().getYear() - r.n(5);
        String type = r.s(4), batch = r.s(6), region = r.s(7), name = r.s(8);
        List<Object[]> hits = new ArrayList<>();
        for (JsonObject c : collegeById.values()) {
            String prov = str(c, "province");
            if (given(region) && !region.contains(prov) && !prov.contains(region)) continue;
            if (given(name) && !str(c, "name").contains(name)) continue;
            for (JsonElement l : c.getAsJsonArray("lines")) {
                JsonArray line = l.getAsJsonArray();
                if (line.get(0).getAsInt() != ago || !line.get(1).getAsString().equals(type)
                        || (given(batch) && !line.get(2).getAsString().equals(batch))) continue;
                if (byRank ? value - ext <= line.get(4).getAsInt() : value + ext >= line.get(3).getAsInt())
                    hits.add(new Object[]{c, line});
            }
        }
        Collections.sort(hits, new Comparator<Object[]>() {
            public int compare(Object[] a, Object[] b) { return ((JsonArray) b[1]).get(3).getAsInt() - ((JsonArray) a[1]).get(3).getAsInt(); }
        });
        JsonArray out = new JsonArray();
        for (Object[] h : hits) {
            JsonObject c = (JsonObject) h[0]; JsonArray line = (JsonArray) h[1];
            out.add(obj("id", str(c, "id"), "clg_name", str(c, "name"), "province", str(c, "province"),
                    "batch", line.get(2).getAsString(), "score", line.get(3).getAsString(), "rank", line.get(4).getAsString()));
        }
        return out;
    }

    /** Colleges whose line of last year for the examinee's kelei is at or under the total score. */
    private JsonArray reachable(JsonObject e) {
        int total = total(e);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : collegeById.values())
            for (JsonElement l : c.getAsJsonArray("lines")) {
                JsonArray line = l.getAsJsonArray();
                if (line.get(0).getAsInt() == 1 && line.get(1).getAsString().equals(str(e, "kelei")) && line.get(3).getAsInt() <= total) {
                    out.add(c);
                    break;
                }
            }
        return collegeAdsBeans(out);
    }

    private static int total(JsonObject examinee) {
        int total = 0;
        for (JsonElement s : examinee.getAsJsonArray("scores")) total += Integer.parseInt(str(s.getAsJsonObject(), "score"));
        return total;
    }

    private Object chat(String userId, String text) {
        JsonObject user = accountById(userId);
        if (user == null) return fail("403", "请先登录");
        JsonArray mine = chatOf(userId);
        mine.add(chatLine(text, str(user, "username"), "1"));
        // answers from the question list when the text shares enough with a question, else a note
        String answer = str(data, "im_fallback");
        int best = 1;
        for (JsonElement q : data.getAsJsonArray("questions")) {
            int shared = sharedPairs(text, str(q.getAsJsonObject(), "title"));
            if (shared > best) { best = shared; answer = str(q.getAsJsonObject(), "content"); }
        }
        mine.add(chatLine(answer, TEACHER, "2"));
        return ok(succ());
    }

    private Object sendSms(String purpose, String phone) {
        if (!phone.matches("1\\d{10}")) return fail("400", "手机号格式不正确");
        if ("register".equals(purpose) && accounts.containsKey(phone)) return fail("409", "该手机号已注册");
        if ("reset".equals(purpose) && !accounts.containsKey(phone)) return fail("404", "该手机号未注册");
        String code = String.format("%04d", random.nextInt(10000)); // the screens take a 4-character code
        smsCodes.put(purpose + ":" + phone, new String[]{code, String.format("%015d", System.currentTimeMillis() + SMS_TTL)});
        log("SMS " + purpose + " code for " + phone + ": " + code);
        return ok(succ());
    }

    private Object checkSms(String purpose, String phone, String code) {
        String[] sent = smsCodes.get(purpose + ":" + phone);
        if (sent == null || !sent[0].equals(code) || Long.parseLong(sent[1]) < System.currentTimeMillis())
            return fail("400", "验证码错误或已过期");
        smsCodes.remove(purpose + ":" + phone);
        verified.add(purpose + ":" + phone);
        return ok(succ());
    }

    // ---------------------------------------------------------------- content helpers

    private JsonArray banners(String mark) {
        JsonElement b = data.getAsJsonObject("banners").get(mark);
        return b == null ? new JsonArray() : b.getAsJsonArray();
    }

    private List<JsonObject> slot(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement ids = data.getAsJsonObject("college_slots").get(name);
        if (ids != null) for (JsonElement id : ids.getAsJsonArray()) out.add(collegeById.get(id.getAsString()));
        return out;
    }

    private JsonArray collegeAds(List<JsonObject> colleges) {
        JsonArray out = new JsonArray();
        for (JsonObject c : colleges)
            out.add(obj("id", str(c, "id"), "adId", str(c, "id"), "adid", str(c, "id"), "name", str(c, "name"), "about", str(c, "about"),
                    "icon", img(c), "headImg", img(c), "is211", str(c, "is211"), "is985", str(c, "is985"), "keyword", str(c, "keyword"),
                    "url", "{base}/jjzx-wx/html/volunteer_in.html?id=" + str(c, "id") + "&name=" + str(c, "name")));
        return out;
    }

    /** The type the major search filters on: "1" 普通本科, "2" 高职专科 (a college admitting in batch 3). */
    private static String level(JsonObject c) {
        return c.getAsJsonArray("lines").get(0).getAsJsonArray().get(2).getAsInt() == 3 ? "2" : "1";
    }

    private JsonArray collegeAdsBeans(List<JsonObject> colleges) {
        JsonArray out = new JsonArray();
        for (JsonObject c : colleges) out.add(obj("ad_id", str(c, "id"), "id", str(c, "id"), "name", str(c, "name"), "icon", img(c)));
        return out;
    }

    private List<JsonObject> ofType(String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : articles)
            if (a.getAsJsonArray("types").contains(new JsonPrimitive(type))) out.add(a);
        return out;
    }

    /** Articles as list items (InfoModel, RecruitListBean, PolicyBean, SearchInfo); max < 0 = all. */
    private JsonArray infos(List<JsonObject> list, int max) {
        JsonArray out = new JsonArray();
        for (JsonObject a : list) {
            if (max >= 0 && out.size() >= max) break;
            JsonObject subject = subject(str(a, "subject_id"));
            out.add(obj("id", str(a, "id"), "type", firstType(a), "title", str(a, "title"), "cover_url", img(a),
                    "fromoper", str(a, "fromoper"), "author", str(a, "fromoper"), "view", a.get("view").getAsInt(), "time", str(a, "time"),
                    "subject_id", subject == null ? null : str(subject, "id"), "subject_name", subject == null ? null : str(subject, "name"),
                    "is_ad", a.has("ad_id") ? "1" : "0", "ad_id", a.has("ad_id") ? str(a, "ad_id") : null));
        }
        return out;
    }

    private JsonObject subject(String id) {
        JsonObject found = null;
        for (JsonElement s : data.getAsJsonArray("subjects"))
            if (str(s.getAsJsonObject(), "id").equals(id)) found = s.getAsJsonObject();
        return found;
    }

    private static String firstType(JsonObject a) {
        JsonArray t = a.getAsJsonArray("types");
        return t.size() > 0 ? t.get(0).getAsString() : "ad";
    }

    /** The placeholder image of an article or college (web() draws it). */
    private static String img(JsonObject o) { return o == null ? "" : "{base}/jjzx/img/" + str(o, "id") + ".png"; }

    /** The examinee with this card number and student or exam number (examNo "null" = any). */
    private JsonObject examinee(String card, String no, String examNo) {
        for (JsonElement x : data.getAsJsonArray("examinees")) {
            JsonObject e = x.getAsJsonObject();
            if (str(e, "card_no").equalsIgnoreCase(card) && (str(e, "stu_no").equals(no) || str(e, "exam_no").equals(no))
                    && (!given(examNo) || str(e, "exam_no").equals(examNo))) return e;
        }
        return null;
    }

    private JsonObject accountById(String userId) {
        for (JsonObject a : accounts.values()) if (str(a, "userid").equals(userId)) return a;
        return null;
    }

    private static JsonObject userInfo(JsonObject acc) {
        return obj("userid", str(acc, "userid"), "username", str(acc, "username"), "school", str(acc, "school"),
                "class", str(acc, "class"), "stuNo", str(acc, "stuNo"), "examNo", str(acc, "examNo"), "roletype", str(acc, "roletype"));
    }

    private JsonArray commentsOf(String articleId) { return comments.computeIfAbsent(articleId, k -> new JsonArray()); }

    private Map<String, String> likesOf(String userId) { return likes.computeIfAbsent(userId, k -> new LinkedHashMap<>()); }

    private void bind(String userId, JsonObject e) {
        bindingsOf(userId).add(obj("id", String.valueOf(nextId++), "name", str(e, "name"), "stu_no", str(e, "stu_no"),
                "card_no", str(e, "card_no"), "exam_no", str(e, "exam_no"), "appoint", "0"));
    }

    private JsonArray bindingsOf(String userId) { return bindings.computeIfAbsent(userId, k -> new JsonArray()); }

    private JsonArray chatOf(String userId) {
        if (!chats.containsKey(userId)) {
            chats.put(userId, new JsonArray());
            chats.get(userId).add(chatLine(str(data, "im_greeting"), TEACHER, "2"));
        }
        return chats.get(userId);
    }

    /** A line of the consultation chat (OnlineDesc); userType "1" the user, "2" the teacher. */
    private static JsonObject chatLine(String text, String sender, String userType) {
        return obj("desc", text, "sender", sender, "time", String.valueOf(System.currentTimeMillis()), "user_type", userType);
    }

    private JsonArray page(JsonArray all, int page) {
        JsonArray out = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * pageSize; i < all.size() && out.size() < pageSize; i++) out.add(all.get(i));
        return out;
    }

    private static JsonArray first(JsonArray all, int n) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < all.size() && i < n; i++) out.add(all.get(i));
        return out;
    }

    private static int sharedPairs(String a, String b) {
        int n = 0;
        for (int i = 0; i + 2 <= a.length(); i++) if (b.contains(a.substring(i, i + 2))) n++;
        return n;
    }

    // ---------------------------------------------------------------- pages and images

    private Reply web(String path, Map<String, String> q) throws IOException {
        JsonObject version = data.getAsJsonObject("version");
        if (path.equals(str(version, "url").replace("{base}", ""))) {
            // the update's package: no real one can be had, so a blank file of the size data.json gives
            return new Reply(200, "application/vnd.android.package-archive", new byte[version.get("size").getAsInt()]);
        }
        if (path.startsWith("/jjzx/img/")) {
            int h = path.hashCode();
            BufferedImage img = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 100; y++) for (int x = 0; x < 160; x++) img.setRGB(x, y, 0x606060 | (h & 0x9f9f9f));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            boolean jpg = path.endsWith(".jpg") || path.endsWith(".jpeg");
            ImageIO.write(img, jpg ? "jpg" : "png", out);
            return new Reply(200, jpg ? "image/jpeg" : "image/png", out.toByteArray());
        }
        String title = null, body = null;
        if (path.endsWith("/jjzx/jjzx-wx/html/coll_info_in.html") || path.endsWith("/jjzx/jjzx-wx/html/coll_info_in1.html")) {
            JsonObject a = articleById.get(q.get("id"));
            if (a != null) {
                title = str(a, "title");
                body = "<p><small>" + esc(str(a, "fromoper")) + " " + esc(str(a, "time")) + "</small></p><img src='" + img(a)
                        + "' width='100%'/>" + str(a, "content");
            }
        } else if (path.equals("/jjzx-wx/html/volunteer_in.html") || path.equals("/jjzx/jjzx-wx/html/volunteer_zs.html")) {
            JsonObject c = collegeById.get(q.get("id"));
            for (JsonObject x : collegeById.values()) if (c == null && str(x, "name").equals(q.get("name"))) c = x;
            if (c != null) {
                boolean plan = path.endsWith("volunteer_zs.html");
                StringBuilder b = new StringBuilder("<p>" + esc(str(c, "province")) + (str(c, "is985").equals("1") ? " · 985" : "")
                        + (str(c, "is211").equals("1") ? " · 211" : "") + "</p><p>" + esc(str(c, "about")) + "</p>");
                b.append("<h4>历年录取</h4><table border='1'><tr><th>年份</th><th>科类</th><th>批次</th><th>最低分</th><th>最低位次</th></tr>");
                for (JsonElement l : c.getAsJsonArray("lines")) {
                    JsonArray line = l.getAsJsonArray();
                    int year = LocalDate.now().getYear() - line.get(0).getAsInt();
                    if (plan && given(q.get("year")) && !String.valueOf(year).equals(q.get("year"))) continue;
                    if (plan && given(q.get("type")) && !line.get(1).getAsString().equals(q.get("type"))) continue;
                    b.append("<tr><td>").append(year).append("</td><td>").append(line.get(1).getAsInt() == 1 ? "文科" : "理科")
                            .append("</td><td>").append(line.get(2)).append("</td><td>").append(line.get(3))
                            .append("</td><td>").append(line.get(4)).append("</td></tr>");
                }
                b.append("</table><h4>专业</h4><ul>");
                for (JsonElement m : c.getAsJsonArray("majors")) b.append("<li>").append(esc(m.getAsJsonArray().get(0).getAsString())).append("</li>");
                title = str(c, "name") + (plan ? " 招生计划" : "");
                body = b.append("</ul>").toString();
            }
        } else if (data.getAsJsonObject("pages").has(path)) {
            JsonObject p = data.getAsJsonObject("pages").getAsJsonObject(path);
            title = str(p, "title");
            body = str(p, "body");
        }
        if (title == null) {
            log("no page " + path);
            return new Reply(404, "text/html; charset=utf-8", html("页面不存在", "<p>" + esc(path) + "</p>"));
        }
        return new Reply(200, "text/html; charset=utf-8", html(title, body));
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;"); }

    private byte[] html(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'><title>"
                + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>")
                .replace("{base}", getBaseUrl()).getBytes(StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- HTTP

    private void on(String name, Route route) { routes.put(name, route); }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> form = "POST".equals(ex.getRequestMethod()) ? params(readBody(ex)) : new HashMap<String, String>();
            synchronized (this) {
                if (path.startsWith(API)) reply = api(new Req(ex, segments(path.substring(API.length())), form));
                else if (path.equals("/showLog.txt") && data.has("grayscale")) reply = json(200, obj("result", obj("black", str(data, "grayscale"))));
                else reply = web(path, params(ex.getRequestURI().getRawQuery()));
            }
        } catch (RuntimeException | IOException e) {
            log("error on " + ex.getRequestURI() + ": " + e);
            reply = json(500, fail("500", "服务器错误"));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) ex.getResponseBody().write(reply.body);
        ex.close();
    }

    private Reply api(Req r) {
        Route route = routes.get(r.s(0));
        if (route == null) return json(404, fail("404", "接口不存在"));
        if (!NO_TOKEN.contains(r.s(0)) && !tokens.contains(r.s(1))) return json(401, fail("401", "token无效"));
        try {
            return json(200, (JsonElement) route.run(r));
        } catch (NumberFormatException e) {
            return json(200, fail("400", "参数错误"));
        } catch (Exception e) {
            log("error on " + r.ex.getRequestURI() + ": " + e);
            return json(500, fail("500", "服务器错误"));
        }
    }

    private Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8",
                gson.toJson(body).replace("{base}", getBaseUrl()).getBytes(StandardCharsets.UTF_8));
    }

    private static String readBody(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Path segments, percent-decoded; empty segments are kept ("getAssistantAds/{token}/"). */
    private static List<String> segments(String rawPath) {
        List<String> out = new ArrayList<>();
        try {
            for (String s : rawPath.split("/", -1)) out.add(URLDecoder.decode(s.replace("+", "%2B"), "UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) { throw new IllegalStateException(e); }
        return out;
    }

    static Map<String, String> params(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        try {
            for (String p : raw.split("&")) {
                int i = p.indexOf('=');
                if (!p.isEmpty()) out.put(URLDecoder.decode(i < 0 ? p : p.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) { throw new IllegalStateException(e); }
        return out;
    }

    // ---------------------------------------------------------------- JSON helpers

    private static JsonObject ok(JsonElement result) {
        JsonObject o = obj("result_code", "200", "result_msg", "成功");
        if (result != null) o.add("result", result);
        return o;
    }

    private static JsonObject fail(String code, String msg) { return obj("result_code", code, "result_msg", msg); }

    private static JsonObject succ() { return obj("is_succ", "1"); }

    /** A JSON object from key/value pairs; null values are left out. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v != null) o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    private static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue());
        return into;
    }

    private static JsonArray toArray(List<? extends JsonElement> list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) out.add(e);
        return out;
    }

    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    /** The app sends the text "null" (or nothing) for an unset filter. */
    private static boolean given(String s) { return s != null && !s.isEmpty() && !"null".equals(s); }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()); }

    private void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    private static JsonObject loadData(String path) throws IOException {
        InputStream in = path != null ? new FileInputStream(path) : BackendServer.class.getResourceAsStream("data.json");
        if (in == null) in = new FileInputStream("stubs/com/vallero/backend/data.json");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }
}
