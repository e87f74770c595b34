// Stand-in for Firebase Remote Config (not served here). The "server" is a JSON file on this
// machine whose path is the system property timewrap.remoteConfig.file: a JSON object of
// key -> value. Each fetch reads it again; with no property or no readable file the fetch fails.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    /** Names the system property that holds the path of the JSON file standing for the server. */
    public static final String FILE_PROPERTY = "timewrap.remoteConfig.file";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> activeValues = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Reads the file now and activates its values; the task's listeners run on the main thread.
     * A failed fetch keeps the values activated before.
     */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        try {
            Map<String, String> fetched = readServerFile();
            synchronized (activeValues) {
                activeValues.clear();
                activeValues.putAll(fetched);
            }
            source.setResult(true);
        } catch (Exception e) {
            source.setException(e);
        }
        return source.getTask();
    }

    /** The activated value of key: a string as it is, any other JSON value as its JSON text; "" when absent. */
    public String getString(String key) {
        synchronized (activeValues) {
            String value = activeValues.get(key);
            return value != null ? value : "";
        }
    }

    private static Map<String, String> readServerFile() throws IOException {
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            throw new IOException("Remote config fetch failed: system property " + FILE_PROPERTY + " is not set");
        }
        JsonObject root;
        try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        }
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                values.put(entry.getKey(), value.getAsString());
            } else {
                values.put(entry.getKey(), value.toString());
            }
        }
        return values;
    }
}
