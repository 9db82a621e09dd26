package com.evmelor.tucao.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's folders on external storage and the file helpers used on them. Every folder path
 * ends with "/", so file names are appended directly.
 */
public final class AppConstants {

    /**
     * The application context, for code that has none at hand (the settings cache size).
     */
    public static Context context;

    public static final String ROOT_DIR =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/tucao/";
    public static final String CACHE_DIR = ROOT_DIR + "cache/";
    /** Glide's disk cache (CustomGlideModule); cleared from the settings screen. */
    public static final String IMAGE_CACHE_DIR = CACHE_DIR + "image/";
    /** Saved, edited and camera pictures. */
    public static final String IMAGE_DIR = ROOT_DIR + "image/";
    /** Downloaded fonts, one "<font id>.ttf" each. */
    public static final String FONT_DIR = ROOT_DIR + "font/";

    private AppConstants() {
    }

    /**
     * Creates the folder and any missing parent folders.
     */
    public static void createDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }

    /**
     * The names of the files in the folder: empty while the folder does not exist yet (no font
     * downloaded), null if it cannot be listed. The list may be changed by the caller.
     */
    public static List<String> getFileNames(String path) {
        if (!new File(path).exists()) {
            return new ArrayList<>();
        }
        File[] files = new File(path).listFiles();
        if (files == null) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (File file : files) {
            if (file.isFile()) {
                names.add(file.getName());
            }
        }
        return names;
    }

    /**
     * Bytes used by the app's cache folder (Glide's default place) and by IMAGE_CACHE_DIR.
     */
    public static long getCacheSize(Context context) {
        return getFolderSize(context.getCacheDir()) + getFolderSize(new File(IMAGE_CACHE_DIR));
    }

    private static long getFolderSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }
}
