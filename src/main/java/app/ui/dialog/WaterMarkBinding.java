package app.ui.dialog;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

public final class WaterMarkBinding {
    @BindingAdapter(value = {"water_mark"})
    public static final void setWaterMarkBackground(@NotNull TextView $this$setWaterMarkBackground, @NotNull String... waterMark) {
        // An existing background stays underneath the water mark in a LayerDrawable; each call
        // wraps whatever background is current, and without one the mark stands alone.
        $this$setWaterMarkBackground.setBackground($this$setWaterMarkBackground.getBackground() != null ? new LayerDrawable(new Drawable[]{$this$setWaterMarkBackground.getBackground(), new WaterMarkDrawable($this$setWaterMarkBackground.getContext(), ArraysKt.toList(waterMark))}) : new WaterMarkDrawable($this$setWaterMarkBackground.getContext(), ArraysKt.toList(waterMark)));
    }
}
