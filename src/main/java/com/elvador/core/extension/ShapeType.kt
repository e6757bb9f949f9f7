/*
 * Names the four shapes a generated GradientDrawable can take.
 */
package com.elvador.core.extension

/**
 * Shapes for a generated GradientDrawable (see app.binding.ShapeDrawableFactory).
 */
enum class ShapeType {
    RECT, OVAL, LINE, RING
}
