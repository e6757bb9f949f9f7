/*
 * Runnable that starts a given animation on a given view, so the start can be posted or scheduled.
 */
package app.bmob.listener;

import android.view.View;
import android.view.animation.Animation;

public final class ViewAnimationStarter implements Runnable {

    public final View target;
    public final Animation animation;

    public ViewAnimationStarter(View target, Animation animation) {
        this.target = target;
        this.animation = animation;
    }

    @Override
    public final void run() {
        // No clearAnimation call here; startAnimation replaces whatever animation the view
        // currently has.
        target.startAnimation(animation);
    }

}
