package com.evmelor.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * A stand-in for the app's backend, which can't be had. It speaks the contract of
 * shared/notes/api.md: every endpoint is a path under {@link #baseUrl()}, takes GET queries, form
 * posts and multipart posts alike, and always answers HTTP 200 with JSON. Nothing is canned: every
 * answer is computed from real state kept in memory across requests (accounts, SMS codes, posts,
 * comments, likes, follows, collections, notifications) and from the request. Topics, materials and
 * fonts come from data.json beside this class. Files are served from the same host: plain PNGs it
 * draws from an "RRGGBB-WxH" name, uploaded images, and font files read from this machine.
 */
public class ReplacementServer {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final Charset ISO = Charset.forName("ISO-8859-1");
    /** Page size of the paged lists; get_follow and get_inform only ever ask for page 1. */
    private static final int PAGE = 20, FIRST_PAGE = 100;
    private static final Pattern SPEC = Pattern.compile("([0-9a-fA-F]{6})-(\\d{1,4})x(\\d{1,4})");

    static final class User {
        String id, mobile, password, unionid, nickname, avatar, horoscope = "", birthday = "", sign = "";
        String created, updated;
        int sex = 1;
    }

    static final class Post {
        String id, userId, url, introduce, hid, tag, created;
        int width, height, size, extras;
        /** Likers, newest first. */
        final List<String> likers = new ArrayList<>();
    }

    /** A top-level comment (topId null) or a reply under the comment topId. */
    static final class Comment {
        String id, postId, topId, from, to, content, created;
    }

    static final class Inform {
        String id, owner, actor, postId, created;
        int type, status, extras;
    }

    private final HttpServer http;
    private final String root;
    private final JSONObject data;
    private final Random random = new Random();
    /** The last id given out, per kind of thing. */
    private final Map<String, Integer> ids = new HashMap<>();

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> verified = new HashMap<>();
    private final List<Post> posts = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    /** Edges {follower, followed} and collections {user, post}, oldest first. */
    private final List<String[]> follows = new ArrayList<>(), collects = new ArrayList<>();
    private final List<Inform> informs = new ArrayList<>();
    private final List<String[]> feedbacks = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    private ReplacementServer() throws IOException {
        data = JSON.parseObject(new String(readData(), UTF8));
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        String host = loopback.getHostAddress();
        root = "http://" + (loopback instanceof Inet6Address ? "[" + host + "]" : host) + ":"
                + http.getAddress().getPort() + "/";
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts on a free port of the loopback address. Its threads never keep the JVM alive. */
    public static ReplacementServer start() {
        try {
            ReplacementServer server = new ReplacementServer();
            // The dispatcher thread takes the daemon flag of the thread that starts it.
            Thread starter = new Thread(server.http::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            return server;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's base URL on this server: every endpoint is a relative path under it. */
    public String baseUrl() {
        return root + "api/";
    }

    /** The last SMS code made for that phone by clsms, or null. */
    public synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    /** The last feedback stored: text, contact, time; or null. */
    public synchronized String[] lastFeedback() {
        return feedbacks.isEmpty() ? null : feedbacks.get(feedbacks.size() - 1);
    }

    private static byte[] readData() throws IOException {
        InputStream in = ReplacementServer.class.getResourceAsStream("data.json");
        try {
            return readAll(in);
        } finally {
            in.close();
        }
    }

    // ---------------------------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                Map<String, String> q = new HashMap<>();
                Map<String, byte[]> files = new HashMap<>();
                form(ex.getRequestURI().getRawQuery(), q);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.toLowerCase().startsWith("multipart/")) {
                    multipart(body, type, q, files);
                } else {
                    form(new String(body, UTF8), q);
                }
                Object answer;
                synchronized (this) {
                    answer = api(path.substring(5), q, files.get("file"));
                }
                send(ex, "application/json; charset=utf-8",
                        JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue).getBytes(UTF8));
            } else {
                file(ex, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, "application/json; charset=utf-8", "{\"code\":500,\"data\":null}".getBytes(UTF8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static void form(String s, Map<String, String> q) throws IOException {
        if (s == null) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** Text parts go to q; the part named "file" (or any part with a filename) to files. */
    private static void multipart(byte[] body, String type, Map<String, String> q, Map<String, byte[]> files) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!b.find()) {
            return;
        }
        byte[] delim = ("--" + b.group(1)).getBytes(ISO);
        int i = indexOf(body, delim, 0);
        while (i >= 0) {
            int start = i + delim.length + 2;
            int next = indexOf(body, delim, start);
            int head = indexOf(body, "\r\n\r\n".getBytes(ISO), start);
            if (next < 0 || head < 0 || head > next) {
                break;
            }
            String headers = new String(body, start, head - start, UTF8);
            byte[] content = Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                if (name.group(1).equals("file") || headers.contains("filename=")) {
                    files.put(name.group(1), content);
                } else {
                    q.put(name.group(1), new String(content, UTF8));
                }
            }
            i = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Files: drawn PNGs, uploads and fonts. A "!s1" style suffix names the same file. */
    private void file(HttpExchange ex, String path) throws IOException {
        int bang = path.indexOf('!');
        String name = (bang < 0 ? path : path.substring(0, bang));
        String last = name.substring(name.lastIndexOf('/') + 1);
        byte[] bytes = null;
        String type = "application/octet-stream";
        if (name.startsWith("/files/c/")) {
            Matcher m = SPEC.matcher(last);
            if (m.lookingAt()) {
                bytes = png(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)), Integer.parseInt(m.group(1), 16));
                type = "image/png";
            }
        } else if (name.startsWith("/files/u/")) {
            synchronized (this) {
                bytes = uploads.get(last);
            }
            type = last.endsWith(".png") ? "image/png" : "image/jpeg";
        } else if (name.startsWith("/files/font/")) {
            File font = fontFile(last.replace(".ttf", ""));
            if (font != null) {
                bytes = Files.readAllBytes(font.toPath());
                type = "font/ttf";
            }
        } else if (name.startsWith("/share/topic/")) {
            JSONObject t = topic(last);
            if (t != null) {
                bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t.getString("title")
                        + "</title></head><body><img src=\"" + img(t.getString("img")) + "\"><p>"
                        + t.getString("content") + "</p></body></html>").getBytes(UTF8);
                type = "text/html; charset=utf-8";
            }
        }
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            send(ex, type, bytes);
        }
    }

    /** A plain PNG of one colour. */
    static byte[] png(int w, int h, int rgb) throws IOException {
        w = Math.max(1, Math.min(2048, w));
        h = Math.max(1, Math.min(2048, h));
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + 3 * w];
            for (int x = 0; x < w; x++) {
                row[1 + 3 * x] = (byte) (rgb >> 16);
                row[2 + 3 * x] = (byte) (rgb >> 8);
                row[3 + 3 * x] = (byte) rgb;
            }
            for (int y = 0; y < h; y++) {
                z.write(row);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] bytes) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(ISO));
        crc.update(bytes);
        out.write(ByteBuffer.allocate(4).putInt(bytes.length).array());
        out.write(type.getBytes(ISO));
        out.write(bytes);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** Width and height from a PNG or JPEG header, or null. */
    static int[] imageSize(byte[] b) {
        if (b.length > 24 && (b[0] & 0xff) == 0x89 && b[1] == 'P') {
            return new int[]{ByteBuffer.wrap(b, 16, 4).getInt(), ByteBuffer.wrap(b, 20, 4).getInt()};
        }
        if (b.length > 4 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            for (int i = 2; i + 9 < b.length; ) {
                int m = b[i + 1] & 0xff;
                if ((b[i] & 0xff) != 0xff || m == 0xff) {
                    i++;
                } else if (m == 0x01 || (m >= 0xd0 && m <= 0xd8)) {
                    i += 2;
                } else if (m >= 0xc0 && m <= 0xcf && m != 0xc4 && m != 0xc8 && m != 0xcc) {
                    return new int[]{u16(b, i + 7), u16(b, i + 5)};
                } else {
                    i += 2 + u16(b, i + 2);
                }
            }
        }
        return null;
    }

    private static int u16(byte[] b, int i) {
        return (b[i] & 0xff) << 8 | (b[i + 1] & 0xff);
    }

    // -------------------------------------------------------------------------------- the endpoints

    private Object api(String name, Map<String, String> q, byte[] file) {
        switch (name) {
            case "mobile_login": return login(p(q, "mobile"), p(q, "password"));
            case "clsms": return clsms(p(q, "mobile"));
            case "mobile_register": return register(p(q, "mobile"), p(q, "password"), p(q, "mobilecode"));
            case "verify": return verify(p(q, "mobile"), p(q, "mobilecode"));
            case "change_password": return changePassword(p(q, "mobile"), p(q, "password"));
            case "wechat_user": return wechat(p(q, "unionid"), p(q, "wechat"));
            case "update_user": return updateUser(p(q, "user_id"), q);
            case "get_other_info": return otherInfo(p(q, "user_id"), p(q, "other_id"));
            case "get_make_img": return makeImgs(p(q, "userid"), num(q, "page", 1));
            case "get_follow": return followUsers(p(q, "my_id"), p(q, "user_id", "my_id"), num(q, "method", 1), num(q, "page", 1));
            case "set_follow": return setFollow(p(q, "follower_id"), p(q, "user_id"));
            case "cancel_follow": return cancelFollow(p(q, "follower_id"), p(q, "user_id"));
            case "user_uploads": return userUploads(p(q, "userid"), file);
            case "get_inform_number": return res(200, o("number_no", unread(p(q, "user_id"))), "");
            case "home": return home(num(q, "page", 1), num(q, "page_number", PAGE));
            case "huati": return huati(p(q, "id"), p(q, "user_id"), num(q, "page", 1), num(q, "page_number", PAGE));
            case "share": return share(p(q, "hid"));
            case "get_follow_list": return followFeed(p(q, "user_id"), num(q, "page", 1));
            case "get_picture": return getPicture(p(q, "user_id"), p(q, "picture_id"));
            case "user_make_img": return uploadPost(p(q, "userid"), p(q, "introduce"), p(q, "hid"), p(q, "tag"), file);
            case "del_make_img": return deletePost(p(q, "userid"), p(q, "upload_id"));
            case "set_praise": return praise(p(q, "from_id"), p(q, "parent_id"), true);
            case "cancel_praise": return praise(p(q, "from_id"), p(q, "parent_id"), false);
            case "set_comments": return comment(p(q, "from_id"), p(q, "picture_id"),
                    "2".equals(p(q, "feedback")) ? p(q, "parent_id") : null, null, p(q, "to_id"), p(q, "content"));
            case "set_alt": return comment(p(q, "from_id"), p(q, "picture_id"), p(q, "top_id"), p(q, "parent_id"),
                    p(q, "to_id"), p(q, "content"));
            case "make_collect": return collect(p(q, "userid"), p(q, "upload_id"));
            case "cancel_collect": return cancelCollect(p(q, "userid"), p(q, "img"));
            case "get_user_collect": return userCollects(p(q, "userid"), p(q, "from_type"));
            case "get_make": return square(p(q, "userid"), num(q, "page", 1));
            case "material_picture": return materialPictures(num(q, "page", 1));
            case "material_text": return marks(p(q, "hid"));
            case "material_font": return fonts();
            case "get_inform": return informList(p(q, "user_id"), num(q, "page", 1));
            case "read_inform": return readInform(p(q, "user_id"), p(q, "id"), false);
            case "read_all_inform": return readInform(p(q, "user_id"), null, false);
            case "delete_inform": return readInform(p(q, "user_id"), p(q, "id"), true);
            case "feedback": return feedback(p(q, "feedback"), p(q, "contact"));
            default: return err(404, null, "no such endpoint: " + name);
        }
    }

    // Account and session

    private Object login(String mobile, String password) {
        User u = byMobile(mobile);
        if (u == null) {
            return bare(1, "该手机号未注册");
        }
        return u.password.equals(password) ? userBare(u) : bare(2, "密码错误");
    }

    private Object clsms(String mobile) {
        if (!mobile.matches("1\\d{10}")) {
            return err(400, "手机号码有误", "手机号码有误");
        }
        codes.put(mobile, String.format("%06d", random.nextInt(1000000)));
        return err(200, null, "发送成功");
    }

    private Object register(String mobile, String password, String code) {
        String sent = codes.get(mobile);
        if (!mobile.matches("1\\d{10}")) {
            return bare(1, "手机号码有误");
        }
        if (byMobile(mobile) != null) {
            return bare(2, "该手机号已注册");
        }
        if (sent == null || !sent.equals(code)) {
            return bare(3, "验证码有误");
        }
        if (password.length() < 6 || password.length() > 16) {
            return bare(4, "请输入6-16位密码");
        }
        User u = newUser("用户" + mobile.substring(7), 1);
        u.mobile = mobile;
        u.password = password;
        return userBare(u);
    }

    private Object verify(String mobile, String code) {
        if (byMobile(mobile) == null) {
            return err(400, "该手机号未注册", "");
        }
        if (code.isEmpty() || !code.equals(codes.get(mobile))) {
            return err(400, "验证码有误", "");
        }
        verified.put(mobile, System.currentTimeMillis() + 10 * 60 * 1000);
        return err(200, "验证成功", "");
    }

    private Object changePassword(String mobile, String password) {
        User u = byMobile(mobile);
        Long until = verified.get(mobile);
        if (u == null || until == null || until < System.currentTimeMillis()
                || password.length() < 6 || password.length() > 16) {
            // data stays null: it is declared as a user, and the client shows a fixed text.
            return err(400, null, "重置失败");
        }
        verified.remove(mobile);
        u.password = password;
        u.updated = now();
        return err(200, userBare(u), "");
    }

    private Object wechat(String unionid, String wechat) {
        JSONObject w = new JSONObject();
        try {
            JSONObject parsed = JSON.parseObject(wechat);
            w = parsed == null ? w : parsed;
        } catch (RuntimeException ignored) {
            // an unreadable map counts as no map
        }
        String id = !unionid.isEmpty() ? unionid : nz(w.getString("unionid"));
        id = !id.isEmpty() ? id : nz(w.getString("openid"));
        if (id.isEmpty()) {
            return bare(1, "微信登录失败");
        }
        for (User u : users.values()) {
            if (id.equals(u.unionid)) {
                return userBare(u);
            }
        }
        String nickname = nz(w.getString("nickname"));
        User u = newUser(nickname.isEmpty() ? "微信用户" : nickname, "2".equals(w.getString("sex")) ? 0 : 1);
        u.unionid = id;
        String avatar = nz(w.getString("headimgurl"));
        if (avatar.startsWith(root)) {
            u.avatar = avatar;
        }
        return userBare(u);
    }

    private Object updateUser(String id, Map<String, String> q) {
        User u = users.get(id);
        if (u == null) {
            return bare(1, "用户不存在");
        }
        if (!p(q, "nickname").isEmpty()) {
            u.nickname = q.get("nickname");
        }
        String sex = p(q, "sex");
        if (!sex.isEmpty()) {
            u.sex = sex.equals("男") || sex.equals("1") ? 1 : 0;
        }
        u.horoscope = q.containsKey("horoscope") ? q.get("horoscope") : u.horoscope;
        u.birthday = q.containsKey("birthday") ? q.get("birthday") : u.birthday;
        u.sign = q.containsKey("personal_sign") ? q.get("personal_sign") : u.sign;
        u.updated = now();
        return detail(u);
    }

    // Profiles and the follow graph

    private Object otherInfo(String viewer, String other) {
        User u = users.get(other);
        return u == null ? err(404, null, "用户不存在") : err(200, profile(u, viewer), "");
    }

    private Object makeImgs(String userId, int page) {
        JSONArray out = new JSONArray();
        for (Post p : page(postsWhere(userId, null), page, PAGE)) {
            User a = users.get(p.userId);
            out.add(o("upload_id", p.id, "user_id", p.userId, "nickname", a.nickname, "headimgurl", a.avatar,
                    "img_path", p.url, "width", "" + p.width, "height", "" + p.height, "size", "" + p.size,
                    "praise", "" + p.likers.size(), "comment", "" + commentCount(p), "collect", collectCount(p),
                    "introduce", p.introduce, "extras", p.extras, "created_time", p.created, "updated_time", p.created,
                    "type", "" + p.extras));
        }
        return out;
    }

    /** method 1: whom the subject follows; 2: who follows the subject. */
    private Object followUsers(String viewer, String subject, int method, int page) {
        List<String> ids = new ArrayList<>();
        for (String[] e : reversed(follows)) {
            if (e[method == 2 ? 1 : 0].equals(subject)) {
                ids.add(e[method == 2 ? 0 : 1]);
            }
        }
        JSONArray out = new JSONArray();
        for (String id : page(ids, page, FIRST_PAGE)) {
            User u = users.get(id);
            out.add(o("user_id", u.id, "nickname", u.nickname, "headimgurl", u.avatar, "birthday", u.birthday,
                    "same", u.id.equals(viewer) ? 2 : follows(viewer, u.id) ? 1 : 0));
        }
        return res(200, out, "");
    }

    private Object setFollow(String follower, String followed) {
        if (follower.isEmpty() || followed.isEmpty() || follower.equals(followed)) {
            return err(400, follower.equals(followed) ? "不能关注自己" : "参数错误", "");
        }
        if (!users.containsKey(follower) || !users.containsKey(followed)) {
            return err(404, "用户不存在", "");
        }
        if (!follows(follower, followed)) {
            follows.add(new String[]{follower, followed});
            inform(followed, follower, 4, null);
        }
        return err(200, "关注成功", "");
    }

    private Object cancelFollow(String follower, String followed) {
        for (Iterator<String[]> it = follows.iterator(); it.hasNext(); ) {
            String[] e = it.next();
            if (e[0].equals(follower) && e[1].equals(followed)) {
                it.remove();
            }
        }
        return err(200, "取消关注成功", "");
    }

    private Object userUploads(String id, byte[] file) {
        User u = users.get(id);
        if (u == null) {
            return bare(1, "用户不存在");
        }
        if (file == null || imageSize(file) == null) {
            return bare(1, "上传失败");
        }
        u.avatar = store(file);
        u.updated = now();
        return detail(u);
    }

    // Home and topics

    private Object home(int page, int size) {
        JSONArray banners = new JSONArray(), rows = new JSONArray();
        for (Object id : data.getJSONArray("banners")) {
            JSONObject t = topic((String) id);
            banners.add(o("id", t.getString("id"), "img_path", img(t.getString("img")),
                    "url", root + "share/topic/" + id, "hid", t.getString("id")));
        }
        for (Object t : page(data.getJSONArray("topics"), page, size)) {
            JSONObject row = topicJson((JSONObject) t);
            row.put("upload_count", postsWhere(null, row.getString("id")).size());
            rows.add(row);
        }
        return res(200, o("banner", banners, "data", rows), "");
    }

    private Object huati(String id, String viewer, int page, int size) {
        JSONObject t = topic(id);
        JSONArray material = new JSONArray(), hot = new JSONArray(), fresh = new JSONArray();
        if (t != null) {
            JSONArray specs = t.getJSONArray("materials");
            for (int i = 0; i < specs.size(); i++) {
                material.add(o("id", id + "-" + (i + 1), "picture_path", img(specs.getString(i))));
            }
            List<Post> list = postsWhere(null, id);
            for (Post p : page(list, page, size)) {
                fresh.add(hotPicture(p, viewer));
            }
            Collections.sort(list, (a, b) -> b.likers.size() != a.likers.size()
                    ? b.likers.size() - a.likers.size() : Integer.parseInt(b.id) - Integer.parseInt(a.id));
            for (Post p : page(list, page, size)) {
                hot.add(hotPicture(p, viewer));
            }
        }
        return err(200, o("content", t == null ? null : topicJson(t), "material", material,
                "upload_hot", hot, "upload_new", fresh), "");
    }

    private Object share(String hid) {
        JSONObject t = topic(hid);
        return t == null ? res(404, null, "话题不存在") : res(200, o("logo", img(t.getString("img")),
                "url", root + "share/topic/" + hid, "describe", t.getString("content"), "title", t.getString("title")), "");
    }

    // Posts

    private Object followFeed(String viewer, int page) {
        if (!users.containsKey(viewer)) {
            return err(401, null, "请先登录");
        }
        List<Post> list = new ArrayList<>();
        for (Post p : reversed(posts)) {
            if (p.userId.equals(viewer) || follows(viewer, p.userId)) {
                list.add(p);
            }
        }
        JSONArray out = new JSONArray();
        for (Post p : page(list, page, PAGE)) {
            out.add(hotPicture(p, viewer));
        }
        return err(200, out, "");
    }

    private Object getPicture(String viewer, String id) {
        Post p = post(id);
        return p == null ? res(404, null, "作品不存在") : res(200, hotPicture(p, viewer), "");
    }

    private Object uploadPost(String userId, String introduce, String hid, String tag, byte[] file) {
        User u = users.get(userId);
        if (u == null) {
            return err(401, "请先登录", "");
        }
        int[] size = file == null ? null : imageSize(file);
        if (size == null) {
            return err(400, "上传失败", "");
        }
        Post p = new Post();
        p.id = next("post");
        p.userId = u.id;
        p.url = store(file);
        p.width = size[0];
        p.height = size[1];
        p.size = file.length;
        p.introduce = introduce;
        p.hid = topic(hid) == null ? "" : hid;
        p.extras = p.hid.isEmpty() ? 1 : 2;
        p.tag = tag;
        p.created = now();
        posts.add(p);
        return err(200, p.id, "发布成功");
    }

    private Object deletePost(String userId, String id) {
        Post p = post(id);
        if (p == null) {
            return err(404, "作品不存在", "");
        }
        if (!p.userId.equals(userId)) {
            return err(403, "无权删除", "");
        }
        posts.remove(p);
        comments.removeIf(c -> c.postId.equals(id));
        collects.removeIf(c -> c[1].equals(id));
        informs.removeIf(n -> id.equals(n.postId));
        return err(200, "删除成功", "");
    }

    private Object praise(String userId, String id, boolean on) {
        Post p = post(id);
        if (!users.containsKey(userId)) {
            return err(401, "请先登录", "");
        }
        if (p == null) {
            return err(404, "作品不存在", "");
        }
        if (!on) {
            p.likers.remove(userId);
        } else if (!p.likers.contains(userId)) {
            p.likers.add(0, userId);
            inform(p.userId, userId, 3, p);
        }
        return err(200, on ? "点赞成功" : "取消成功", "");
    }

    /**
     * A top-level comment when topId is null; else a reply under topId, to the reply parentId when
     * set (set_alt) or to the top comment itself (set_comments with feedback 2).
     */
    private Object comment(String from, String postId, String topId, String parentId, String to, String content) {
        Post p = post(postId);
        if (content.trim().isEmpty()) {
            return err(400, "内容不能为空", "");
        }
        if (!users.containsKey(from)) {
            return err(401, "请先登录", "");
        }
        Comment top = topId == null ? null : commentById(topId, postId, true);
        Comment parent = parentId == null ? top : commentById(parentId, postId, false);
        if (p == null || (topId != null && (top == null || parent == null
                || (parent != top && !top.id.equals(parent.topId))))) {
            return err(404, "评论对象不存在", "");
        }
        Comment c = new Comment();
        c.id = next("comment");
        c.postId = postId;
        c.topId = topId;
        c.from = from;
        c.to = top == null ? p.userId : users.containsKey(to) ? to : parent.from;
        c.content = content;
        c.created = now();
        comments.add(c);
        inform(c.to, from, top == null ? 1 : 2, p);
        return err(200, c.id, "已发送");
    }

    private Object collect(String userId, String id) {
        Post p = post(id);
        if (!users.containsKey(userId)) {
            return err(401, "请先登录", "");
        }
        if (p == null) {
            return err(404, "作品不存在", "");
        }
        if (!collected(userId, p)) {
            collects.add(new String[]{userId, id});
        }
        return err(200, "收藏成功", "");
    }

    private Object cancelCollect(String userId, String ids) {
        if (!users.containsKey(userId)) {
            return err(401, "请先登录", "");
        }
        if (ids.isEmpty()) {
            return err(400, "请选择收藏", "");
        }
        List<String> list = Arrays.asList(ids.split(","));
        collects.removeIf(c -> c[0].equals(userId) && list.contains(c[1]));
        return err(200, "删除成功", "");
    }

    private Object userCollects(String userId, String fromType) {
        JSONArray out = new JSONArray();
        for (String[] c : reversed(collects)) {
            Post p = post(c[1]);
            if (c[0].equals(userId) && p != null) {
                out.add(o("id", p.id, "upload_id", p.id, "extras", p.extras, "from_type", fromType.isEmpty() ? "1" : fromType,
                        "img_path", p.url, "width", p.width, "height", p.height, "created_time", p.created));
            }
        }
        return out;
    }

    // Square and creation materials

    private Object square(String viewer, int page) {
        JSONArray out = new JSONArray();
        for (Post p : page(postsWhere(null, null), page, PAGE)) {
            User a = users.get(p.userId);
            out.add(o("upload_id", p.id, "user_id", p.userId, "nickname", a.nickname, "headimgurl", a.avatar,
                    "img_path", p.url, "width", p.width, "height", p.height, "praise", p.likers.size(),
                    "comment", commentCount(p), "is_praise", p.likers.contains(viewer) ? 1 : 0,
                    "extras", p.extras, "introduce", p.introduce, "created_time", p.created));
        }
        return out;
    }

    private Object materialPictures(int page) {
        JSONArray out = new JSONArray();
        List<Object> specs = data.getJSONArray("pictures");
        for (int i = (Math.max(page, 1) - 1) * PAGE; i < Math.min(specs.size(), Math.max(page, 1) * PAGE); i++) {
            Matcher m = SPEC.matcher((String) specs.get(i));
            m.matches();
            int w = Integer.parseInt(m.group(2)) / 4, h = Integer.parseInt(m.group(3)) / 4;
            out.add(o("id", "" + (i + 1), "s_img", img(m.group(1) + "-" + w + "x" + h), "s_width", w, "s_height", h,
                    "o_img", img(m.group(0))));
        }
        return out;
    }

    private Object marks(String hid) {
        JSONObject all = data.getJSONObject("marks");
        JSONArray out = new JSONArray();
        for (Object m : all.getJSONArray(all.containsKey(hid) ? hid : "default")) {
            JSONObject mark = (JSONObject) m;
            out.add(o("text", nz(mark.getString("text")), "img_path", mark.containsKey("img") ? img(mark.getString("img")) : ""));
        }
        return out;
    }

    private Object fonts() {
        JSONArray out = new JSONArray();
        for (Object f : data.getJSONArray("fonts")) {
            JSONObject font = (JSONObject) f;
            File file = fontFile(font.getString("id"));
            if (file != null) {
                out.add(o("id", font.getString("id"), "font_name", font.getString("font_name"),
                        "img_path", img(font.getString("img")), "font_path", root + "files/font/" + font.getString("id") + ".ttf",
                        "size", file.length()));
            }
        }
        return out;
    }

    // Notifications and feedback

    private Object informList(String userId, int page) {
        if (!users.containsKey(userId)) {
            return err(401, null, "请先登录");
        }
        JSONArray comment = new JSONArray(), praise = new JSONArray(), follow = new JSONArray();
        for (Inform n : reversed(informs)) {
            if (n.owner.equals(userId)) {
                User a = users.get(n.actor);
                JSONObject item = o("id", n.id, "type", n.type, "status", n.status, "created_at", n.created,
                        "user", o("userid", a.id, "nickname", a.nickname, "headimgurl", a.avatar),
                        "extra", n.postId == null ? null : o("picture_id", n.postId, "extras", n.extras));
                (n.type == 3 ? praise : n.type == 4 ? follow : comment).add(item);
            }
        }
        return err(200, o("number_no", unread(userId), "comment_inform", page(comment, page, FIRST_PAGE),
                "praise_inform", praise, "follow_inform", follow), "");
    }

    /** read_inform (id set), read_all_inform (id null) and delete_inform. */
    private Object readInform(String userId, String id, boolean delete) {
        if (!users.containsKey(userId)) {
            return err(401, "请先登录", "");
        }
        boolean found = false;
        for (Iterator<Inform> it = informs.iterator(); it.hasNext(); ) {
            Inform n = it.next();
            if (n.owner.equals(userId) && (id == null || n.id.equals(id))) {
                found = true;
                n.status = 1;
                if (delete) {
                    it.remove();
                }
            }
        }
        return id != null && !found ? err(404, "通知不存在", "") : err(200, delete ? "删除成功" : "已读", "");
    }

    private Object feedback(String text, String contact) {
        if (text.trim().isEmpty() && contact.trim().isEmpty()) {
            return o("code", 400, "error", "内容不能为空");
        }
        feedbacks.add(new String[]{text, contact, now()});
        return o("code", 200, "error", "提交成功");
    }

    // ---------------------------------------------------------------------------------- the models

    private JSONObject hotPicture(Post p, String viewer) {
        User a = users.get(p.userId);
        JSONArray likers = new JSONArray(), list = new JSONArray();
        for (String id : p.likers) {
            User u = users.get(id);
            likers.add(o("user_id", u.id, "headimgurl", u.avatar, "nickname", u.nickname, "sex", "" + u.sex,
                    "is_follow", follows(viewer, u.id) ? 1 : 0));
        }
        for (Comment c : comments) {
            if (c.postId.equals(p.id) && c.topId == null) {
                User f = users.get(c.from);
                JSONArray alt = new JSONArray();
                for (Comment r : comments) {
                    if (c.id.equals(r.topId)) {
                        alt.add(o("comment_id", r.id, "from_id", r.from, "from_nickname", users.get(r.from).nickname,
                                "to_id", r.to, "to_nickname", users.get(r.to).nickname, "content", r.content,
                                "created_time", r.created));
                    }
                }
                list.add(o("comment_id", c.id, "user_id", f.id, "nickname", f.nickname, "headimgurl", f.avatar,
                        "sex", "" + f.sex, "content", c.content, "created_time", c.created, "alt", alt.isEmpty() ? null : alt));
            }
        }
        return o("picture", o("picture_id", p.id, "upload_id", p.id, "user_id", a.id, "nickname", a.nickname,
                "headimgurl", a.avatar, "sex", "" + a.sex, "img_path", p.url, "width", p.width, "height", p.height,
                "introduce", p.introduce, "created_time", p.created, "praise", p.likers.size(),
                "is_praise", p.likers.contains(viewer) ? 1 : 0, "praise_list", likers, "comment", commentCount(p),
                "collect", collectCount(p), "is_collect", collected(viewer, p) ? 1 : 0, "extras", p.extras,
                "hid", p.hid, "tag", p.tag), "comment_list", list);
    }

    private JSONObject profile(User u, String viewer) {
        int following = 0, fans = 0;
        for (String[] e : follows) {
            following += e[0].equals(u.id) ? 1 : 0;
            fans += e[1].equals(u.id) ? 1 : 0;
        }
        return o("id", u.id, "nickname", u.nickname, "sex", u.sex, "headimgurl", u.avatar, "personal_sign", u.sign,
                "follow", follows(viewer, u.id) ? 1 : 0, "follower_number", following, "fans_number", fans,
                "horoscope", u.horoscope, "birthday", u.birthday, "created_time", u.created,
                "updated_time", u.updated);
    }

    private JSONObject detail(User u) {
        JSONObject d = profile(u, u.id);
        d.put("code", 0);
        d.put("error", "");
        return d;
    }

    private JSONObject userBare(User u) {
        return o("code", 0, "userid", u.id, "headimgurl", u.avatar, "sex", "" + u.sex, "nickname", u.nickname, "error", "");
    }

    private JSONObject topicJson(JSONObject t) {
        return o("id", t.getString("id"), "title", t.getString("title"), "content", t.getString("content"),
                "img_path", img(t.getString("img")), "created_time", t.getString("created_time"));
    }

    // ---------------------------------------------------------------------------------- the state

    private User newUser(String nickname, int sex) {
        User u = new User();
        u.id = next("user");
        u.nickname = nickname;
        u.sex = sex;
        u.avatar = img(data.getString("avatar"));
        u.created = u.updated = now();
        users.put(u.id, u);
        return u;
    }

    private User byMobile(String mobile) {
        for (User u : users.values()) {
            if (mobile.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    private boolean follows(String follower, String followed) {
        for (String[] e : follows) {
            if (e[0].equals(follower) && e[1].equals(followed)) {
                return true;
            }
        }
        return false;
    }

    private Post post(String id) {
        for (Post p : posts) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** Posts by that user and/or in that topic (null: any), newest first. */
    private List<Post> postsWhere(String userId, String hid) {
        List<Post> out = new ArrayList<>();
        for (Post p : reversed(posts)) {
            if ((userId == null || p.userId.equals(userId)) && (hid == null || p.hid.equals(hid))) {
                out.add(p);
            }
        }
        return out;
    }

    private Comment commentById(String id, String postId, boolean top) {
        for (Comment c : comments) {
            if (c.id.equals(id) && c.postId.equals(postId) && (!top || c.topId == null)) {
                return c;
            }
        }
        return null;
    }

    private int commentCount(Post p) {
        int n = 0;
        for (Comment c : comments) {
            n += c.postId.equals(p.id) ? 1 : 0;
        }
        return n;
    }

    private boolean collected(String userId, Post p) {
        for (String[] c : collects) {
            if (c[0].equals(userId) && c[1].equals(p.id)) {
                return true;
            }
        }
        return false;
    }

    private int collectCount(Post p) {
        int n = 0;
        for (String[] c : collects) {
            n += c[1].equals(p.id) ? 1 : 0;
        }
        return n;
    }

    /** A notice for owner about actor's act, unless the two are the same. */
    private void inform(String owner, String actor, int type, Post p) {
        if (owner.equals(actor)) {
            return;
        }
        Inform n = new Inform();
        n.id = next("inform");
        n.owner = owner;
        n.actor = actor;
        n.type = type;
        n.postId = p == null ? null : p.id;
        n.extras = p == null ? 0 : p.extras;
        n.created = now();
        informs.add(n);
    }

    private int unread(String userId) {
        int n = 0;
        for (Inform i : informs) {
            n += i.owner.equals(userId) && i.status == 0 ? 1 : 0;
        }
        return n;
    }

    private String store(byte[] file) {
        String name = next("file") + ((file[0] & 0xff) == 0x89 ? ".png" : ".jpg");
        uploads.put(name, file);
        return root + "files/u/" + name;
    }

    private JSONObject topic(String id) {
        for (Object t : data.getJSONArray("topics")) {
            if (((JSONObject) t).getString("id").equals(id)) {
                return (JSONObject) t;
            }
        }
        return null;
    }

    private File fontFile(String id) {
        for (Object f : data.getJSONArray("fonts")) {
            File file = new File(((JSONObject) f).getString("file"));
            if (((JSONObject) f).getString("id").equals(id) && file.isFile()) {
                return file;
            }
        }
        return null;
    }

    private String img(String spec) {
        return root + "files/c/" + spec + ".png";
    }

    private String next(String kind) {
        ids.put(kind, ids.containsKey(kind) ? ids.get(kind) + 1 : 1);
        return "" + ids.get(kind);
    }

    // ---------------------------------------------------------------------------------- small helpers

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The first non-empty value among the names, or "": missing and empty are the same. */
    private static String p(Map<String, String> q, String... names) {
        for (String n : names) {
            String v = q.get(n);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    private static int num(Map<String, String> q, String name, int def) {
        try {
            return Integer.parseInt(p(q, name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = (Math.max(page, 1) - 1) * Math.max(size, 1);
        return from >= all.size() ? Collections.<T>emptyList() : all.subList(from, Math.min(all.size(), from + Math.max(size, 1)));
    }

    private static <T> List<T> reversed(List<T> list) {
        List<T> out = new ArrayList<>(list);
        Collections.reverse(out);
        return out;
    }

    private static JSONObject o(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    /** model.api.ErrorResult: {code, data, msg}. */
    private static JSONObject err(int code, Object data, String msg) {
        return o("code", code, "data", data, "msg", msg);
    }

    /** model.api.ApiResponse: {code, result, msg}. */
    private static JSONObject res(int code, Object result, String msg) {
        return o("code", code, "result", result, "msg", msg);
    }

    /** A failed bare user answer: {code, error}. */
    private static JSONObject bare(int code, String error) {
        return o("code", code, "error", error);
    }
}
