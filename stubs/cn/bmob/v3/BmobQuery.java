// Stand-in for the Bmob Android SDK (io.github.bmob:android-sdk), which needs an Android-only native
// library and Bmob's cloud and so cannot run here. Written from this app's callers; only the members they call.
// Queries run against the in-process server BmobStore. As in the SDK, findObjects and getObject take the table from
// the listener's generic superclass (FindListener<Bean>), count from the class passed. Cache policies are accepted
// and every query reads the server, as a network read does.
package cn.bmob.v3;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CountListener;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.QueryListener;

/**
 * Builds an in-memory query: each condition is kept as a key, an operator code and the value
 * converted to JSON, alongside or-subqueries, a sort string and include keys. findObjects,
 * getObject and count read the rows of one table from BmobStore. findObjects and count keep rows
 * that pass every own condition and, when or-subqueries exist, the conditions of at least one of
 * them; only the subqueries' conditions are checked, not their order or includes. findObjects then
 * sorts by the comma-separated keys, and findObjects and getObject turn each row into a bean with
 * included pointers expanded. Every result reaches the listener through BmobStore.deliver. Numbers
 * compare as doubles, date objects by their iso text, booleans as booleans and other values as
 * strings, with missing values first, so 2 sorts before 10 but "2" sorts after "10".
 */
public class BmobQuery<T> {

    public enum CachePolicy {
        CACHE_ELSE_NETWORK,
        CACHE_THEN_NETWORK
    }

    private static final int EQUAL = 0, NOT_EQUAL = 1, GREATER_THAN = 2;

    private final List<Object[]> conditions = new ArrayList<>();
    private final List<BmobQuery<T>> orQueries = new ArrayList<>();
    private String order;
    private final List<String> includes = new ArrayList<>();
    private CachePolicy cachePolicy;
    private long maxCacheAge;

    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        conditions.add(new Object[]{key, EQUAL, toJson(value)});
        return this;
    }

    public BmobQuery<T> addWhereNotEqualTo(String key, Object value) {
        conditions.add(new Object[]{key, NOT_EQUAL, toJson(value)});
        return this;
    }

    public BmobQuery<T> addWhereGreaterThan(String key, Object value) {
        conditions.add(new Object[]{key, GREATER_THAN, toJson(value)});
        return this;
    }

    /** Rows matching any of the queries (besides this query's own conditions). */
    public BmobQuery<T> or(List<BmobQuery<T>> queries) {
        orQueries.addAll(queries);
        return this;
    }

    /** Comma-separated keys, "-key" for descending. */
    public BmobQuery<T> order(String order) {
        this.order = order;
        return this;
    }

    /** A pointer column to return as its full row; "key[a|b]" returns only those columns of it. */
    public BmobQuery<T> include(String include) {
        includes.addAll(Arrays.asList(include.split(",")));
        return this;
    }

    public CachePolicy getCachePolicy() {
        return cachePolicy;
    }

    public void setCachePolicy(CachePolicy cachePolicy) {
        this.cachePolicy = cachePolicy;
    }

    public long getMaxCacheAge() {
        return maxCacheAge;
    }

    public void setMaxCacheAge(long maxCacheAge) {
        this.maxCacheAge = maxCacheAge;
    }

    public void findObjects(FindListener<T> listener) {
        Class<?> cls = BmobStore.typeOf(listener);
        if (cls == null) {
            BmobStore.deliver(() -> listener.done(null, new BmobException(9015, "listener has no bean type")));
            return;
        }
        String table = BmobStore.tableOf(cls);
        List<T> result = new ArrayList<>();
        for (JsonObject row : sorted(matching(table))) result.add(bean(table, row, cls));
        BmobStore.deliver(() -> listener.done(result, null));
    }

    public void getObject(String objectId, QueryListener<T> listener) {
        Class<?> cls = BmobStore.typeOf(listener);
        String table = cls == null ? "Object" : BmobStore.tableOf(cls);
        JsonObject row = BmobStore.get(table, objectId);
        T result = row == null ? null : bean(table, row, cls);
        BmobException e = row == null ? new BmobException(101, "object not found for " + objectId) : null;
        BmobStore.deliver(() -> listener.done(result, e));
    }

    public void count(Class<T> cls, CountListener listener) {
        Integer count = matching(BmobStore.tableOf(cls)).size();
        BmobStore.deliver(() -> listener.done(count, null));
    }

    // ---- evaluation ----

    private List<JsonObject> matching(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : BmobStore.all(table)) {
            if (!matches(row)) continue;
            boolean anyOr = orQueries.isEmpty();
            for (BmobQuery<T> q : orQueries) anyOr |= q.matches(row);
            if (anyOr) rows.add(row);
        }
        return rows;
    }

    private boolean matches(JsonObject row) {
        for (Object[] c : conditions) {
            JsonElement actual = row.get((String) c[0]);
            JsonElement wanted = (JsonElement) c[2];
            int op = (Integer) c[1];
            if (op == EQUAL && !same(actual, wanted)) return false;
            if (op == NOT_EQUAL && same(actual, wanted)) return false;
            if (op == GREATER_THAN && (actual == null || actual.isJsonNull() || compare(actual, wanted) <= 0)) return false;
        }
        return true;
    }

    private List<JsonObject> sorted(List<JsonObject> rows) {
        if (order == null || order.isEmpty()) return rows;
        Comparator<JsonObject> comparator = (a, b) -> 0;
        for (String key : order.split(",")) {
            String k = key.trim();
            boolean descending = k.startsWith("-");
            String column = descending ? k.substring(1) : k;
            Comparator<JsonObject> byKey = (a, b) -> compare(a.get(column), b.get(column));
            comparator = comparator.thenComparing(descending ? byKey.reversed() : byKey);
        }
        rows.sort(comparator);
        return rows;
    }

    /** The row as the bean: included pointers replaced by their rows, passwords left out. */
    @SuppressWarnings("unchecked")
    private T bean(String table, JsonObject row, Class<?> cls) {
        JsonObject out = BmobStore.publicRow(table, row);
        for (String include : includes) {
            String key = include.trim();
            String[] keys = null;
            int bracket = key.indexOf('[');
            if (bracket > 0) {
                keys = key.substring(bracket + 1, key.length() - 1).split("\\|");
                key = key.substring(0, bracket);
            }
            JsonElement p = out.get(key);
            if (!BmobStore.isPointer(p)) continue;
            String target = p.getAsJsonObject().get("className").getAsString();
            JsonObject full = BmobStore.get(target, p.getAsJsonObject().get("objectId").getAsString());
            if (full == null) continue;
            full = BmobStore.publicRow(target, full);
            if (keys != null) {
                JsonObject part = new JsonObject();
                for (String k : new String[]{"objectId", "createdAt", "updatedAt"}) part.add(k, full.get(k));
                for (String k : keys) if (full.has(k)) part.add(k, full.get(k));
                full = part;
            }
            out.add(key, full);
        }
        return (T) BmobStore.toBean(out, cls);
    }

    /** A condition value as stored: beans become pointers, org.json objects and dates become their JSON. */
    private static JsonElement toJson(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof BmobObject) {
            String id = ((BmobObject) value).getObjectId();
            return BmobStore.pointer(BmobStore.tableOf(value.getClass()), id == null ? "" : id);
        }
        if (value instanceof JSONObject) return JsonParser.parseString(value.toString());
        return BmobStore.GSON.toJsonTree(value);
    }

    private static boolean same(JsonElement actual, JsonElement wanted) {
        if (actual == null || actual.isJsonNull()) return wanted == null || wanted.isJsonNull();
        if (wanted == null || wanted.isJsonNull()) return false;
        if (BmobStore.isPointer(wanted)) {
            return BmobStore.isPointer(actual) && actual.getAsJsonObject().get("objectId")
                    .equals(wanted.getAsJsonObject().get("objectId"));
        }
        if (actual.isJsonPrimitive() && wanted.isJsonPrimitive()) return compare(actual, wanted) == 0;
        return actual.equals(wanted);
    }

    /** Numbers by value, dates by their time, the rest as strings; a missing value sorts first. */
    private static int compare(JsonElement a, JsonElement b) {
        boolean aNull = a == null || a.isJsonNull(), bNull = b == null || b.isJsonNull();
        if (aNull || bNull) return aNull == bNull ? 0 : (aNull ? -1 : 1);
        if (a.isJsonObject() && a.getAsJsonObject().has("iso")) a = a.getAsJsonObject().get("iso");
        if (b.isJsonObject() && b.getAsJsonObject().has("iso")) b = b.getAsJsonObject().get("iso");
        if (a.isJsonPrimitive() && b.isJsonPrimitive()) {
            JsonPrimitive pa = a.getAsJsonPrimitive(), pb = b.getAsJsonPrimitive();
            if (pa.isNumber() && pb.isNumber()) return Double.compare(pa.getAsDouble(), pb.getAsDouble());
            if (pa.isBoolean() && pb.isBoolean()) return Boolean.compare(pa.getAsBoolean(), pb.getAsBoolean());
            return pa.getAsString().compareTo(pb.getAsString());
        }
        return a.toString().compareTo(b.toString());
    }
}
