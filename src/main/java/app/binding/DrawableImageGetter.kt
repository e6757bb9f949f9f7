package app.binding

import android.graphics.drawable.Drawable
import android.text.Html

/**
 * Gives the one already loaded drawable for every image of the markup.
 */
class DrawableImageGetter(private val drawable: Drawable) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable = drawable
}
