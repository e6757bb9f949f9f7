/*
 * Runnable that restarts the holder's animation on the holder's view.
 */
package app.bmob.listener;

import app.bmob.listener.Utils.AnimationLifecycleObserver;

public final class ClearAndStartAnimation implements Runnable {

    public final AnimationLifecycleObserver holder;

    public ClearAndStartAnimation(AnimationLifecycleObserver holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Clearing first cancels any animation already running on the view, so the next line
        // starts it from the beginning.
        holder.view.clearAnimation();
        holder.view.startAnimation(holder.animation);
    }

}
