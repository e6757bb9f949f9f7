/*
 * Renders a view into a new ARGB_8888 bitmap the size of its current layout, then hands that
 * bitmap to a callback. The work is packaged as a Runnable.
 */
package app.binding;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewSnapshotTask implements Runnable {
    public final View view;
    public final boolean drawBackground;
    public final Function1 callback;

    public ViewSnapshotTask(View view, boolean drawBackground, Function1 callback) {
        this.view = view;
        this.drawBackground = drawBackground;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The view must already be laid out, because createBitmap throws when the width or height
        // is zero.
        Bitmap bitmap = Bitmap.createBitmap(this.view.getWidth(), this.view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (!this.drawBackground) {
            // Without this fill, the bitmap starts fully transparent.
            canvas.drawColor(Color.WHITE);
        }

        // The view draws over the white fill, or over transparency when drawBackground is true.
        this.view.draw(canvas);


        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        this.callback.invoke(bitmap);
    }
}
