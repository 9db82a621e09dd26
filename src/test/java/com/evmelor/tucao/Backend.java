package com.evmelor.tucao;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evmelor.testhost.AppTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * What a test needs to find on the replacement server before its job starts (other users, their
 * posts), made over HTTP as any client would, and the app's own login set as a finished login would.
 */
public final class Backend {

    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));

    private Backend() {
    }

    /** A phone number no account has yet. */
    public static String newPhone() {
        return String.format("139%08d", PHONES.incrementAndGet() % 100000000);
    }

    /** Registers an account with an SMS code, as the register screen does; returns its user id. */
    public static String register(String phone, String password) throws Exception {
        call("clsms", "mobile", phone);
        JSONObject user = call("mobile_register", "mobile", phone, "password", password,
                "mobilecode", AppTestRunner.SERVER.smsCode(phone));
        return user.getString("userid");
    }

    /** A new account; returns its user id. */
    public static String newUser() throws Exception {
        return register(newPhone(), "secret12");
    }

    /** Publishes a picture for a user in a topic ("" for none); returns the post's id. */
    public static String post(String userId, String topicId, String caption) throws Exception {
        String boundary = "b" + System.nanoTime();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        String[] fields = {"userid", userId, "hid", topicId, "introduce", caption, "tag", ""};
        for (int i = 0; i < fields.length; i += 2)
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fields[i]
                    + "\"\r\n\r\n" + fields[i + 1] + "\r\n").getBytes("UTF-8"));
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"p.png\"\r\n"
                + "Content-Type: image/png\r\n\r\n").getBytes("UTF-8"));
        body.write(png());
        body.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
        return send("user_make_img", "multipart/form-data; boundary=" + boundary, body.toByteArray())
                .getString("data");
    }

    /** Calls an endpoint with form fields given as name, value pairs; returns the answer. */
    public static JSONObject call(String endpoint, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2)
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        return send(endpoint, "application/x-www-form-urlencoded", form.toString().getBytes("UTF-8"));
    }

    /** Logs the app in as that user, as a finished login does. */
    public static void login(String userId) {
        AppConfig.getInstance().getAccountManager().setUserId(userId);
    }

    private static JSONObject send(String endpoint, String type, byte[] body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppTestRunner.SERVER.baseUrl() + endpoint).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", type);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) answer.write(buffer, 0, n);
            return JSON.parseObject(answer.toString("UTF-8"));
        }
    }

    /** A small PNG image file. */
    public static byte[] png() throws Exception {
        try (InputStream in = new URL(AppTestRunner.SERVER.baseUrl().replace("/api/", "/files/c/4db6ac-64x48.png")).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
