/*
 * Converts org.json arrays and objects into plain Java lists and maps, recursing into nested
 * arrays and objects so the result holds no JSON container types, and can narrow Double values to
 * Float. It also pretty-prints a JSON string by inserting line breaks and tab indentation around
 * brackets and commas. The four-argument overloads read a bit mask of omitted arguments and
 * forward to the main converters.
 */
package app.binding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public final class JsonKt {

    /**
     * JSONArray转换为MutableList<T>
     * @param convertDouble Double类型是否转换成Float
     * @return MutableList<T>
     */
    @NotNull
    public static final <T> List<T> toMutableList(@NotNull JSONArray array, boolean convertDouble) throws JSONException {
        // The list keeps the array's index order. Values that are not a converted Double, an array
        // or an object, such as strings, booleans, integers and JSONObject.NULL, are added as get
        // returns them.
        List <T> mutableList = new ArrayList <T> ();
        int len = array.length();
        for (int index = 0; index < len; index++) {
            Object v = array.get(index);
            if (convertDouble && v instanceof Double) {
                // Example: 0.1 becomes 0.1f, which read back as a double is about 0.10000000149.
                // With convertDouble false the Double is kept.
                mutableList.add((T) Float.valueOf((float) ((Double) v).doubleValue())); // 此处强转 注意精度丢失
            } else if (v instanceof JSONArray) {
                // Nested containers are converted with the same flag, so the narrowing applies at
                // every depth.
                mutableList.add((T) toMutableList((JSONArray) v, convertDouble));
            } else if (v instanceof JSONObject) {
                mutableList.add((T) toMutableMap((JSONObject) v, convertDouble));
            } else {
                mutableList.add((T) v);
            }
        }
        return TypeIntrinsics.asMutableList(mutableList);
    }

    // toMutableList 默认参数支持
    public static List toMutableList(JSONArray array, boolean convertDouble, int mask, Object unused) throws JSONException {
        // Bit 0 set means convertDouble was omitted, and it then defaults to false.
        if ((mask & 0x1) != 0) { // (convertDouble)
            convertDouble = false;
        }

        return JsonKt.toMutableList(array, convertDouble);
    }

    /**
     * JSONObject转换为MutableMap<String, T>
     * @param convertDouble Double类型是否转换成Float
     * @return MutableMap<String, T>
     */
    @NotNull
    public static final <T> Map<String, T> toMutableMap(@NotNull JSONObject object, boolean convertDouble) throws JSONException {
        // LinkedHashMap keeps the keys in the order the JSONObject's iterator yields them.
        Map<String, T> mutableMap = new LinkedHashMap<>();

        Iterator <String> keys = object.keys();
        Intrinsics.checkNotNullExpressionValue(keys, "keys()");
        while (keys.hasNext()) {
            String k = keys.next();
            Object v = object.get(k);

            // Same branch order as toMutableList: the Double check runs first, and only when
            // convertDouble is set.
            if (convertDouble && v instanceof Double) {
                mutableMap.put(k, (T) Float.valueOf((float) ((Double) v).doubleValue()));
            } else if (v instanceof JSONArray) {
                mutableMap.put(k, (T) toMutableList((JSONArray) v, convertDouble));
            } else if (v instanceof JSONObject) {
                mutableMap.put(k, (T) toMutableMap((JSONObject) v, convertDouble));
            } else {
                mutableMap.put(k, (T) v);
            }
        }

        return TypeIntrinsics.asMutableMap(mutableMap);
    }

    // toMutableMap 默认参数支持
    public static Map toMutableMap(JSONObject object, boolean convertDouble, int mask, Object unused) throws JSONException {
        if ((mask & 0x1) != 0) { // (convertDouble)
            convertDouble = false;
        }

        return JsonKt.toMutableMap(object, convertDouble);
    }

    /**
     * Works character by character on the raw text without parsing it, so the output depends only
     * on where brackets and commas fall.
     */
    @NotNull
    public static final String toJsonPrint(@NotNull String json) {
        StringBuffer jsonForMatStr = new StringBuffer();
        int level = 0;
        int len = json.length();
        for (int index = 0; index < len; index++) {
            char c = json.charAt(index);
            // Indentation is added lazily. When the last character written is a newline and the
            // depth is positive, level tabs are written before the next character.
            if (level > 0 && '\n' == jsonForMatStr.charAt(jsonForMatStr.length() - 1)) {
                StringBuffer levelStr = new StringBuffer();
                for (int tab = 0; tab < level; tab++) {
                    levelStr.append("\t");
                }
                jsonForMatStr.append(levelStr.toString());
            }

            if (c == ',') {
                jsonForMatStr.append(String.valueOf(c) + "\n");
            } else if (c == '{' || c == '[') {
                jsonForMatStr.append(String.valueOf(c) + "\n");
                level++;
            } else if (c == '}' || c == ']') {
                // The closing bracket goes on its own line at the depth after decrementing, so it
                // lines up with the line that opened it. Because it is written directly, the lazy
                // indent above does not fire again for it.
                jsonForMatStr.append("\n");
                level--;
                StringBuffer levelStr = new StringBuffer();
                for (int tab = 0; tab < level; tab++) {
                    levelStr.append("\t");
                }
                jsonForMatStr.append(levelStr.toString());
                jsonForMatStr.append(c);
            } else {
                jsonForMatStr.append(c);
            }


        }
        String string = jsonForMatStr.toString();
        Intrinsics.checkNotNullExpressionValue(string, "jsonForMatStr.toString()");
        return string;
    }
}
