/*
 * Loads images into ImageViews with Glide and tints or grays them, from data binding or from code.
 * The binding adapter turns its attributes into a RequestOptions lambda. Placeholder and error
 * fall back to the global placeholderRes and errorRes. Transform, circle crop and cache settings
 * are added only for non-blank String sources. The second load prefixes protocol-relative strings
 * with http:, applies the lambda's options or the shared defaultOptions, and loads either a Bitmap
 * or a drawable with the thumbnail multiplier.
 */
@file:JvmName("GlideBindingsKt")

package app.binding

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * 全局设置，也可以把这2个值放到Resource里面去，这样方便统一管理
 */
@DrawableRes
var placeholderRes: Int? = null

/**
 * While null, loads get no error image unless one is passed to them.
 */
@DrawableRes
var errorRes: Int? = null

/**
 * Used as the thumbnail multiplier when the binding leaves the thumbnail attribute unset.
 */
var defaultThumbnail = 0F

/**
 * Built once on first use and shared by every load whose options lambda returns null.
 */
val defaultOptions by lazy {
    // Matches the settings the binding adapter adds for a String source when diskCache is true.
    RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
}

/**
 * @param [res] 可接收的资源类型有[String]、[Bitmap]、@[DrawableRes][Int]、[Uri]、[BitmapBytes][ByteArray]
 * @param [placeholder] 支持@[DrawableRes][Int]和[Drawable]
 * @param [error] 支持@[DrawableRes][Int]和[Drawable]
 * @param [asBitmap] 是否以[Bitmap]方式显示
 * @param [transform] 自定义图片变换
 * @param [circle] 是否显示圆形
 * @param [diskCache] 是否启用硬盘缓存
 * @param [thumbnail] 略缩图显示比例
 */
@BindingAdapter(
    value = [
        "res", "placeholder", "error", "asBitmap",
        "transform", "circle", "diskCache", "thumbnail"], requireAll = false
)
/**
 * Java and generated binding code call this as loadImage, which keeps it apart from the lambda
 * overload below.
 */
@JvmName("loadImage")
fun ImageView.load(
    res: Any?,
    placeholder: Any? = null,
    error: Any? = null,
    asBitmap: Boolean = false,
    transform: Transformation<Bitmap>? = null,
    circle: Boolean = false,
    diskCache: Boolean = true,
    thumbnail: Float = defaultThumbnail
) {
    // The lambda runs when the request is built, so it reads placeholderRes and errorRes as they
    // are at load time.
    load(res, {
        RequestOptions().apply {
            // 添加占位图和异常图
            when (placeholder) {
                // A null argument falls back to the global resource; a value of any other type is
                // ignored.
                null -> placeholderRes?.let { placeholder(it) }
                is Drawable -> placeholder(placeholder)
                is Int -> placeholder(placeholder)
                else -> {
                }
            }

            // Follows the placeholder rules. Null uses errorRes, a Drawable or an Int is applied,
            // and any other type adds no error image.
            when (error) {
                null -> errorRes?.let { error(it) }
                is Drawable -> error(error)
                is Int -> error(error)
                else -> {
                }
            }

            // Transform, crop and cache settings apply only to non-blank String sources; other
            // sources get only placeholder and error.
            if (res is String && res.isNotBlank()) {
                when {
                    // An explicit transform takes precedence over circle when both are set.
                    transform != null -> transform(transform)
                    circle -> circleCrop()
                }
                skipMemoryCache(false)
                if (diskCache) {
                    diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                } else {
                    // NONE applies to this request only; other loads keep their own strategy.
                    diskCacheStrategy(DiskCacheStrategy.NONE)    // 不对图像进行硬盘缓存

                }
            }
        }
    }, asBitmap, thumbnail)
}

fun ImageView.load(
    res: Any?, options: () -> RequestOptions?,
    asBitmap: Boolean = false, thumbnail: Float = 0F
) {
    // A string starting with two slashes gets http: in front. Every other model, including a
    // Bitmap, Int or ByteArray, passes through unchanged.
    var model = res
    // 方便使用双斜杠开头的地址
    if (res is String && res.startsWith("//")) {
        model = "http:$res"
    }
    if (asBitmap) {
        // The options lambda from the binding adapter never returns null, so defaultOptions is
        // used only by other callers.
        Glide.with(this).asBitmap().load(model).apply(options() ?: defaultOptions)
            .thumbnail(thumbnail)
            .into(this)
    } else {
        // thumbnail is a fraction of the full size loaded alongside the main image. The binding
        // adapter passes defaultThumbnail unless the attribute is bound.
        Glide.with(this).load(model).apply(options() ?: defaultOptions).thumbnail(thumbnail)
            .into(this)
    }
}

/**
 * The bound expression must give an Int color or a color String, because any other type throws.
 */
@BindingAdapter("tint")
@JvmName("setImageTint")
fun ImageView.tint(tint: Any) {
    // A String goes through Color.parseColor, e.g. "#FF0000", which throws on an unparsable value.
    when (tint) {
        is Int -> imageTintList = ColorStateList.valueOf(tint)
        is String -> imageTintList = ColorStateList.valueOf(Color.parseColor(tint))
        else -> throw IllegalStateException("不支持的颜色格式")
    }
}

fun ImageView.tintDark() {
    // Saturation 0 renders the image in grayscale and replaces any existing color filter.
    this.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply {
        // Saturation 0 drops each pixel's hue and keeps its brightness and alpha.
        setSaturation(0F)
    })
}
