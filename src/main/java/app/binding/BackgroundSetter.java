package app.binding;

import android.graphics.drawable.StateListDrawable;

/** 将状态背景设置到目标视图上 */
public final class BackgroundSetter implements Runnable {
    public final ShapeBackgroundHost $owner;
    public final StateListDrawable $drawable;

    public BackgroundSetter(ShapeBackgroundHost owner, StateListDrawable drawable) {
        this.$owner = owner;
        this.$drawable = drawable;
    }


    @Override
    public final void run() {
        // The background is applied when this runs, not when it is built. Whoever runs it must be
        // on the thread that owns the view.
        this.$owner.$this_setShapeBackground.setBackground(this.$drawable);
    }
}
