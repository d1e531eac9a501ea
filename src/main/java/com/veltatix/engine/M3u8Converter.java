package com.veltatix.engine;

import android.text.TextUtils;

import com.veltatix.base.utils.FileUtils;
import com.veltatix.base.utils.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import callback.M3u8Callback;

/**
 * Turns m3u8 playlists into local media files: each segment the playlist lists (relative to the
 * playlist, on the web or on disk) is appended, in order, to one file in the item's folder. A task
 * runs on its own thread; its callback gets the task with each item's local path.
 */
public class M3u8Converter {
    private final Set<Object> cancelled = Collections.synchronizedSet(new HashSet<>());

    /** One playlist to convert: its name or address and the folder its file goes to. */
    public static class M3u8Item {
        public final String name;
        public final String dir;
        /** The local file once converted. */
        public String path;

        public M3u8Item(String name, String dir) {
            this.name = name;
            this.dir = dir;
        }
    }

    /** The playlists converted together under one key. */
    public static class M3u8Task<T> {
        public final T key;
        private final Map<String, M3u8Item> items = new LinkedHashMap<>();

        public M3u8Task(T key) {
            this.key = key;
        }

        public void add(String name, String dir) {
            items.put(name, new M3u8Item(name, dir));
        }

        public Map<String, M3u8Item> getItems() {
            return items;
        }
    }

    /**
     * Converts the task's playlists on a new thread, waiting at most timeoutSeconds on each
     * connection; the callback is told onFinished, or onFailed once a playlist can't be converted
     * or the task is cancelled.
     */
    public <T> void start(final M3u8Task<T> task, final int timeoutSeconds, final M3u8Callback<T> callback) {
        cancelled.remove(task.key);
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (M3u8Item item : task.getItems().values()) {
                    if (cancelled.contains(task.key) || !convert(item, timeoutSeconds * 1000, task.key)) {
                        if (callback != null) {
                            callback.onFailed(task.key);
                        }
                        return;
                    }
                }
                if (callback != null) {
                    callback.onFinished(task.key, task);
                }
            }
        }, "M3u8Converter").start();
    }

    /** Stops the tasks of these keys: their running playlists end as failed. */
    public <T> void cancel(List<T> keys) {
        if (keys != null) {
            cancelled.addAll(keys);
        }
    }

    private boolean convert(M3u8Item item, int timeoutMillis, Object key) {
        String playlist = item.name;
        if (!isWeb(playlist) && !new File(playlist).exists()) {
            playlist = item.dir + File.separator + item.name;
        }
        String baseName = new File(item.name).getName();
        if (baseName.toLowerCase().endsWith(".m3u8")) {
            baseName = baseName.substring(0, baseName.length() - ".m3u8".length());
        }
        FileUtils.createDir(item.dir);
        File out = new File(item.dir, baseName + ".ts");
        List<String> segments = new ArrayList<>();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(open(playlist, timeoutMillis), StandardCharsets.UTF_8));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        segments.add(resolve(playlist, line));
                    }
                }
            } finally {
                reader.close();
            }
            if (segments.isEmpty()) {
                return false;
            }
            OutputStream output = new FileOutputStream(out);
            try {
                byte[] buffer = new byte[8192];
                for (String segment : segments) {
                    if (cancelled.contains(key)) {
                        return false;
                    }
                    InputStream input = open(segment, timeoutMillis);
                    try {
                        int read;
                        while ((read = input.read(buffer)) != -1) {
                            output.write(buffer, 0, read);
                        }
                    } finally {
                        input.close();
                    }
                }
            } finally {
                output.close();
            }
        } catch (IOException | IllegalArgumentException e) {
            LogUtils.e(e);
            return false;
        }
        item.path = out.getAbsolutePath();
        return true;
    }

    private static boolean isWeb(String path) {
        return !TextUtils.isEmpty(path) && (path.startsWith("http://") || path.startsWith("https://"));
    }

    private static String resolve(String playlist, String segment) {
        if (isWeb(segment) || (segment.startsWith("/") && !isWeb(playlist))) {
            return segment;
        }
        if (isWeb(playlist)) {
            return URI.create(playlist).resolve(segment).toString();
        }
        File parent = new File(playlist).getParentFile();
        return parent == null ? segment : new File(parent, segment).getPath();
    }

    private static InputStream open(String path, int timeoutMillis) throws IOException {
        if (!isWeb(path)) {
            return new FileInputStream(path);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
        connection.setConnectTimeout(timeoutMillis);
        connection.setReadTimeout(timeoutMillis);
        return connection.getInputStream();
    }
}
