/*
 * Supplies Html parsing with images looked up by source in a map. A null or unknown source yields
 * null.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.text.Html

/**
 * Gives each image of the markup its already loaded drawable, none for those not loaded yet.
 */
class DrawableImageGetter(private val drawables: Map<String, Drawable>) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable? = drawables[source]
}
