// Stand-in for the Bmob cloud behind the Bmob Android SDK (io.github.bmob:android-sdk): the SDK needs an
// Android-only native library and Bmob's servers, so neither can run here. This class is the "server": it keeps the
// rows of every table in process and is used by the other stand-in classes of cn.bmob.v3; it is not an SDK class.
//
// Tables are named as Bmob names them: a bean's simple class name, "_User" for BmobUser and its subclasses. A row is
// a JSON object with objectId, createdAt and updatedAt ("yyyy-MM-dd HH:mm:ss"); pointer columns are stored as
// {"__type":"Pointer","className":..,"objectId":..}. Rows start from the seed file bmob-data.json (stubs/) and are
// written to the app's files dir after every change, so they outlast an app restart as a server's would.
//
// Error codes used by the stand-in (Bmob's own): 101 object not found / wrong account or password, 207 wrong SMS
// code, 211 no user logged in, 9006 objectId empty, 9018 a required parameter is empty, 314 no such cloud function,
// 9015 any other error.
package cn.bmob.v3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Plays Bmob's server in process: every read and write works on the in-memory tables under the
 * class lock, and each change rewrites the whole store to one file. No ACL or table permission is
 * checked, so any caller may read, change or delete any row, unlike Bmob's server, which enforces
 * the ACLs and class permissions it is given. Nothing goes over the network, so the next call sees
 * a change at once.
 */
public final class BmobStore {

    static final Gson GSON = new Gson();
    private static final Random RANDOM = new Random();
    private static final String STORE_FILE = "bmob_store.json";
    private static final String PREFS = "bmob_sdk";
    private static final String KEY_CURRENT_USER = "current_user";

    private static Context context;
    private static Map<String, LinkedHashMap<String, JsonObject>> tables;
    private static String currentUserJson;

    private BmobStore() {
    }

    /**
     * The server's clock: the wall clock at load, moved on by SystemClock.elapsedRealtime(), so a test that idles
     * the main looper (Robolectric's clock) moves the server's time too.
     */
    private static final long CLOCK_BASE = System.currentTimeMillis() - android.os.SystemClock.elapsedRealtime();

    static long clock() {
        return CLOCK_BASE + android.os.SystemClock.elapsedRealtime();
    }

    /** Clears every row and the logged-in user, and loads the seed rows again. For tests. */
    public static synchronized void reset() {
        tables = seed();
        BmobSMS.codes.clear();
        setCurrentUser(null);
        persist();
    }

    static synchronized void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    // ---- rows ----

    private static Map<String, LinkedHashMap<String, JsonObject>> tables() {
        if (tables == null) {
            File file = context == null ? null : new File(context.getFilesDir(), STORE_FILE);
            if (file != null && file.exists()) {
                try (InputStream in = new FileInputStream(file)) {
                    tables = parseTables(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).toString());
                } catch (Exception e) {
                    tables = seed();
                }
            } else {
                tables = seed();
            }
        }
        return tables;
    }

    private static Map<String, LinkedHashMap<String, JsonObject>> seed() {
        try (InputStream in = BmobStore.class.getResourceAsStream("/bmob-data.json")) {
            if (in == null) return new LinkedHashMap<>();
            return parseTables(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).toString());
        } catch (Exception e) {
            return new LinkedHashMap<>();
        }
    }

    /** {"Table":[row, ...], ...} into tables keyed by objectId. */
    private static Map<String, LinkedHashMap<String, JsonObject>> parseTables(String json) {
        Map<String, LinkedHashMap<String, JsonObject>> result = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> table : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            LinkedHashMap<String, JsonObject> rows = new LinkedHashMap<>();
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                rows.put(row.getAsJsonObject().get("objectId").getAsString(), row.getAsJsonObject());
            }
            result.put(table.getKey(), rows);
        }
        return result;
    }

    private static void persist() {
        if (context == null) return;
        JsonObject out = new JsonObject();
        for (Map.Entry<String, LinkedHashMap<String, JsonObject>> table : tables().entrySet()) {
            JsonArray rows = new JsonArray();
            for (JsonObject row : table.getValue().values()) rows.add(row);
            out.add(table.getKey(), rows);
        }
        try (FileOutputStream os = new FileOutputStream(new File(context.getFilesDir(), STORE_FILE))) {
            os.write(out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception ignored) {
            // the rows stay in memory
        }
    }

    private static LinkedHashMap<String, JsonObject> table(String name) {
        LinkedHashMap<String, JsonObject> rows = tables().get(name);
        if (rows == null) {
            rows = new LinkedHashMap<>();
            tables().put(name, rows);
        }
        return rows;
    }

    /** A copy of the row, or null. */
    static synchronized JsonObject get(String table, String objectId) {
        JsonObject row = objectId == null ? null : table(table).get(objectId);
        return row == null ? null : row.deepCopy();
    }

    /** Copies of all rows of the table, in the order they were created. */
    static synchronized List<JsonObject> all(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table).values()) rows.add(row.deepCopy());
        return rows;
    }

    /** Creates a row from the given columns; returns a copy with objectId, createdAt and updatedAt. */
    static synchronized JsonObject insert(String table, JsonObject fields) {
        JsonObject row = fields.deepCopy();
        String id;
        do {
            id = String.format(Locale.ROOT, "%010x", RANDOM.nextLong() & 0xffffffffffL);
        } while (table(table).containsKey(id));
        String now = now();
        row.addProperty("objectId", id);
        row.addProperty("createdAt", now);
        row.addProperty("updatedAt", now);
        table(table).put(id, row);
        persist();
        return row.deepCopy();
    }

    /** Sets the given columns on the row; returns a copy of it, or null when there is no such row. */
    static synchronized JsonObject update(String table, String objectId, JsonObject fields) {
        JsonObject row = objectId == null ? null : table(table).get(objectId);
        if (row == null) return null;
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (!e.getKey().equals("objectId") && !e.getKey().equals("createdAt")) row.add(e.getKey(), e.getValue());
        }
        row.addProperty("updatedAt", now());
        // Any change to the logged-in user's row replaces the kept user at once, even one made by
        // a cloud function. With the SDK the kept copy on the device changes only through the
        // client's own calls, such as fetchUserInfo, because the server cannot reach it.
        if ("_User".equals(table) && currentUserJson() != null
                && objectId.equals(JsonParser.parseString(currentUserJson()).getAsJsonObject().get("objectId").getAsString())) {
            setCurrentUser(publicRow(table, row));
        }
        persist();
        return row.deepCopy();
    }

    static synchronized boolean delete(String table, String objectId) {
        boolean removed = objectId != null && table(table).remove(objectId) != null;
        if (removed) persist();
        return removed;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(clock()));
    }

    // ---- the logged-in user, kept in the app's SharedPreferences as the SDK keeps it ----

    static synchronized String currentUserJson() {
        if (context != null) return prefs().getString(KEY_CURRENT_USER, null);
        return currentUserJson;
    }

    /** Sets (or with null clears) the logged-in user, as the row JSON the server returned. */
    static synchronized void setCurrentUser(JsonObject user) {
        currentUserJson = user == null ? null : user.toString();
        if (context != null) prefs().edit().putString(KEY_CURRENT_USER, currentUserJson).apply();
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // ---- mapping between beans and rows ----

    /** Bmob's table for a bean class: "_User" for BmobUser and subclasses, else the simple class name. */
    static String tableOf(Class<?> cls) {
        return BmobUser.class.isAssignableFrom(cls) ? "_User" : cls.getSimpleName();
    }

    static JsonObject pointer(String table, String objectId) {
        JsonObject p = new JsonObject();
        p.addProperty("__type", "Pointer");
        p.addProperty("className", table);
        p.addProperty("objectId", objectId);
        return p;
    }

    static boolean isPointer(JsonElement e) {
        return e != null && e.isJsonObject() && e.getAsJsonObject().has("__type")
                && "Pointer".equals(e.getAsJsonObject().get("__type").getAsString());
    }

    /** The row as the server sends it: the _User table never sends passwords. */
    static JsonObject publicRow(String table, JsonObject row) {
        JsonObject copy = row.deepCopy();
        if ("_User".equals(table)) copy.remove("password");
        return copy;
    }

    /** The columns a bean writes: its non-null fields, with BmobObject fields as pointers. */
    static JsonObject columnsOf(BmobObject bean) {
        JsonObject json = GSON.toJsonTree(bean).getAsJsonObject();
        json.remove("objectId");
        json.remove("createdAt");
        json.remove("updatedAt");
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
                try {
                    f.setAccessible(true);
                    Object value = f.get(bean);
                    if (value instanceof BmobObject) {
                        String id = ((BmobObject) value).getObjectId();
                        if (id == null) json.remove(f.getName());
                        else json.add(f.getName(), pointer(tableOf(value.getClass()), id));
                    }
                } catch (Exception ignored) {
                    // inaccessible field: written as Gson wrote it
                }
            }
        }
        return json;
    }

    static <T> T toBean(JsonObject row, Class<T> cls) {
        return GSON.fromJson(row, cls);
    }

    /**
     * The bean class a listener is typed with, from its generic superclass (as the SDK picks the table), or null when
     * it is not a concrete class.
     */
    static Class<?> typeOf(Object listener) {
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (arg instanceof Class) return (Class<?>) arg;
                if (arg instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) arg).getRawType();
                return null;
            }
        }
        return null;
    }

    /** Runs a listener callback on the main thread, as the SDK delivers them. */
    static void deliver(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
