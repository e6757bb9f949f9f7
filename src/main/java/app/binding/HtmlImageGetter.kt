package app.binding

import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 异步获取网络图片
 */
class HtmlImageGetter(
    private val view: TextView,
    val source: String
) : Html.ImageGetter {

    /** The images loaded so far, by their source, so each one shows its own picture. */
    private val drawables = HashMap<String, Drawable>()

    /**
     * Returns null at once, so the first render shows no image. The whole markup is rendered again
     * once the image has loaded; an image that fails to load stays missing.
     */
    override fun getDrawable(source: String): Drawable? {
        GlobalScope.launch(Dispatchers.Main) {
            val drawable = withContext(Dispatchers.IO) {
                // submit().get() blocks until the image is decoded, which is why it runs on the IO
                // dispatcher.
                runCatching { Glide.with(view).load(source).submit().get() }.getOrNull()
            } ?: return@launch
            // Bounds are set to the drawable's intrinsic size before it is handed to the renderer.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawables[source] = drawable
            view.text = HtmlCompat.fromHtml(
                this@HtmlImageGetter.source,
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                DrawableImageGetter(drawables),
                null
            )
        }
        return null
    }
}
