// Stand-in for the Bmob Android SDK (io.github.bmob:android-sdk), which needs an Android-only native
// library and Bmob's cloud and so cannot run here. Written from this app's callers; only the members they call.
package cn.bmob.v3.helper;

import com.google.gson.Gson;

/** JSON to and from objects with Gson. */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    public static <T> Object toObject(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
