/*
 * Data-binding adapter that adds a watermark drawable built from the given strings to a TextView's
 * background.
 */
package app.ui.dialog;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

public final class WaterMarkBinding {
    /**
     * The water_mark layout attribute supplies the varargs strings, which are copied into a list
     * for the drawable.
     */
    @BindingAdapter(value = {"water_mark"})
    public static final void setWaterMarkBackground(@NotNull TextView textView, @NotNull String... waterMark) {
        // With an existing background, a LayerDrawable draws it first and the watermark above it.
        // Otherwise the watermark becomes the whole background. Each call layers onto the current
        // background.
        textView.setBackground(textView.getBackground() != null ? new LayerDrawable(new Drawable[]{textView.getBackground(), new WaterMarkDrawable(textView.getContext(), ArraysKt.toList(waterMark))}) : new WaterMarkDrawable(textView.getContext(), ArraysKt.toList(waterMark)));
    }
}
