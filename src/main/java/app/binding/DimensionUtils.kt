/*
 * Converts a number given in px, dp, sp, pt, in or mm to pixels and returns it in the caller's own
 * numeric type. Each Any extension passes its fixed unit to toPixels, which maps the unit to a
 * TypedValue constant and calls applyDimension with the system display metrics.
 * convertToNumberType then casts the Float result back to the type of the input value. The
 * receiver plays no part in the result.
 */
@file:JvmName("DimensionUtils")

package app.binding

import android.content.res.Resources
import android.util.TypedValue
import java.util.Locale

// 标注:将不同尺寸单位的值都转为像素.

/**
 * 标注:dp 转像素.
 */
fun <T: Number> Any.getDpUnit(value: T) =
    convertToNumberType(toPixels(value, "dp"), value)

/**
 * 标注:in 转像素.
 */
fun <T: Number> Any.getInUnit(value: T) =
    convertToNumberType(toPixels(value, "in"), value)

/**
 * 标注:mm 转像素.
 */
fun <T: Number> Any.getMmUnit(value: T) =
    convertToNumberType(toPixels(value, "mm"), value)

/**
 * 标注:pt 转像素.
 */
fun <T: Number> Any.getPtUnit(value: T) =
    convertToNumberType(toPixels(value, "pt"), value)

/**
 * 标注:px 转像素.
 */
fun <T: Number> Any.getPxUnit(value: T) =
    convertToNumberType(toPixels(value, "px"), value)

/**
 * 标注:sp 转像素.
 */
fun <T: Number> Any.getSpUnit(value: T) =
    convertToNumberType(toPixels(value, "sp"), value)

/**
 * 标注:将尺寸转为像素.
 *
 * @param number 数值
 * @param unit 原始单位, 支持 px, dp, sp, pt, in, mm; 为 null 时按 dp 处理
 */
fun toPixels(number: Number?, unit: String?) =
    if (number == null) 0F
    else TypedValue.applyDimension(
        when (unit?.trim()?.lowercase(Locale.getDefault())) {
            "px" -> TypedValue.COMPLEX_UNIT_PX
            "dp" -> TypedValue.COMPLEX_UNIT_DIP
            "sp" -> TypedValue.COMPLEX_UNIT_SP
            "pt" -> TypedValue.COMPLEX_UNIT_PT
            "in" -> TypedValue.COMPLEX_UNIT_IN
            "mm" -> TypedValue.COMPLEX_UNIT_MM
            // The unit is trimmed and lowercased first, so " DP " counts as dp; null falls back to
            // dp, and any other text throws a Throwable. A null number returns 0F before the unit
            // is looked at, so a bad unit does not throw then.
            null -> TypedValue.COMPLEX_UNIT_DIP
            else -> throw Throwable("单位值仅可以设置: px、dp、sp、pt、in、mm")
        },
        number.toFloat(),
        Resources.getSystem().displayMetrics
    )

/**
 * 标注:将浮点数转换为泛型T.
 */
@Suppress("UNCHECKED_CAST")
fun <T: Number> convertToNumberType(f: Float, p: T): T {
    // The branch follows the runtime type of p and truncates toward zero: with 1.5 px per dp,
    // getDpUnit(3) gets 4.5F and returns 4, while getDpUnit(3.0) returns 4.5; Short goes through
    // Int, and Float takes the last branch.
    return when (p) {
        is Int -> f.toInt() as T
        is Double -> f.toDouble() as T
        is Long -> f.toLong() as T
        is Short -> f.toInt().toShort() as T
        else -> f as T
    }
}
