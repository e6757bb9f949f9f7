/*
 * Stores and reads typed values in private SharedPreferences files. putValue writes every pair
 * through one editor and saves with apply. getValue chooses the getter from the runtime type of
 * the default and casts the result back. putSP, getSP, putPreferences, getPreference and
 * PrefsStore are thin front ends that take no file name.
 */
package app.binding

import android.content.Context

/**
 * The preferences file used when no spName is given: by putSP/getSP, putPreferences/getPreference
 * and PrefsStore, so a key written through one of them is read back through any other.
 */
const val DEFAULT_SP_NAME = "default_sp"

/**
 * 保存到 SharedPreferences. Int, Long, Float, Double, Boolean and String values are stored; a null
 * value removes the key. Double is kept as the Long of its bits, as SharedPreferences has no
 * double, and is read back by getValue with a Double default.
 */
fun Context.putValue(vararg pairs: Pair<String, Any?>, spName: String = DEFAULT_SP_NAME) {
    // One editor holds all the pairs. If an unsupported type throws partway, apply is never
    // reached and nothing from this call is saved.
    val editor = getSharedPreferences(spName, Context.MODE_PRIVATE).edit()
    pairs.forEach { (key, value) ->
        when (value) {
            null -> editor.remove(key)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putLong(key, value.toRawBits())
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            else -> throw IllegalArgumentException("SharedPreferences不支持的类型: ${value::class.java.name}")
        }
    }
    editor.apply()
}

/**
 * 从 SharedPreferences 读取; the type of def picks the type read, and def is returned when the key
 * is absent.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Context.getValue(key: String, def: T, spName: String = DEFAULT_SP_NAME): T {
    val sp = getSharedPreferences(spName, Context.MODE_PRIVATE)
    // The cast is unchecked. A key stored under a different type makes the SharedPreferences
    // getter throw ClassCastException.
    return when (def) {
        is Int -> sp.getInt(key, def)
        is Long -> sp.getLong(key, def)
        is Float -> sp.getFloat(key, def)
        is Double -> Double.fromBits(sp.getLong(key, def.toRawBits()))
        is Boolean -> sp.getBoolean(key, def)
        is String -> sp.getString(key, def)
        else -> throw IllegalArgumentException("SharedPreferences不支持的类型: $def")
    } as T
}

fun Context.removeValue(key: String, spName: String = DEFAULT_SP_NAME) {
    // apply writes to disk in the background, but the in-memory copy changes at once, so a read
    // right after already misses the key.
    getSharedPreferences(spName, Context.MODE_PRIVATE).edit().remove(key).apply()
}

fun Context.putSP(vararg pairs: Pair<String, Any?>) = putValue(*pairs)

fun <T> Context.getSP(key: String, def: T): T = getValue(key, def)

fun putPreferences(context: Context, vararg pairs: Pair<String, Any?>) = context.putValue(*pairs)

fun <T> getPreference(context: Context, key: String, def: T): T = context.getValue(key, def)

object PrefsStore {

    fun put(context: Context, vararg pairs: Pair<String, Any?>) = context.putValue(*pairs)

    fun <T> get(context: Context, key: String, def: T): T = context.getValue(key, def)
}
