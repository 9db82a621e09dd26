package com.evmelor.tucao.model.api;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the fields of one request under the server's names. build gives the string map of the
 * FieldMap/QueryMap methods, buildMultipart the RequestBody map of the PartMap methods. Fields keep
 * the order they were added in; adding a name twice keeps the last value.
 */
public class RequestParams {

    private static final MediaType TEXT = MediaType.parse("text/plain; charset=UTF-8");
    private static final MediaType IMAGE = MediaType.parse("image/*");

    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();

    /**
     * A null value is left out, since Retrofit refuses a map holding null.
     */
    public RequestParams add(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    /**
     * Numbers go out as their decimal text.
     */
    public RequestParams add(String key, int value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    public RequestParams addFile(String key, File file) {
        files.put(key, file);
        return this;
    }

    public Map<String, String> build() {
        return new LinkedHashMap<>(params);
    }

    /**
     * Text fields become plain-text parts. A file becomes an image part whose key carries the
     * file name too ({@code file"; filename="a.jpg}), so Retrofit writes
     * {@code form-data; name="file"; filename="a.jpg"} and the server sees a file part.
     */
    public Map<String, RequestBody> buildMultipart() {
        Map<String, RequestBody> parts = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            parts.put(entry.getKey(), RequestBody.create(TEXT, entry.getValue()));
        }
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            parts.put(entry.getKey() + "\"; filename=\"" + file.getName(), RequestBody.create(IMAGE, file));
        }
        return parts;
    }
}
