/*
 * Replacement for Firebase Remote Config: the published values (key -> string) are read from the
 * local JSON file that the system property "remote.config" names. With no such file, or one that
 * is no JSON object, the fetch fails, as it does offline.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import d5.j_2;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

public class a_2 {
    public static final String FILE = "remote.config";

    private JSONObject values = new JSONObject();

    public static a_2 b() {
        return new a_2();
    }

    /** Takes the settings; the fetch here has no interval to keep. */
    public void d(j_2 settings) {
    }

    /** Fetches and activates the published values. */
    public Task<Boolean> a() {
        try {
            values = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty(FILE))), StandardCharsets.UTF_8));
            return Tasks.forResult(true);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** The active value of that key, "" when none is published. */
    public String c(String key) {
        return values.optString(key);
    }
}
