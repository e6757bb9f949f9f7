/*
 * Tracks activity lifecycle on behalf of a ScreenUnlockWatcher. A stop that leaves the app out of
 * the foreground, as the owner judges it, sets a pending flag. A later start more than 60 seconds
 * after the recorded time consumes that flag and may run the owner's listener. All state lives on
 * the owner and its companion; destroying MainActivity unregisters the owner.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.elvador.solitaire.activity.MainActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final ScreenUnlockWatcher owner;

    public AppLifecycleTracker(ScreenUnlockWatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        if (activity instanceof MainActivity) {
            owner.unregisterAll();
        }
    }

    // Once more than 60 seconds have passed since the last recorded time, runs the listener for a pending flag and records the time again.
    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        // Example: recorded 1,000,000 ms, start at 1,050,000 gives 50,000, not above 60,000, so
        // nothing changes and the flag waits; a start at 1,070,000 enters.
        if (System.currentTimeMillis() - owner.getLastUnlockTime() > 60000L) {
            if (owner.getUnlockPending()) {
                // With the companion's screen-off flag set, the listener is skipped, yet both
                // flags are still cleared.
                if (!ScreenUnlockWatcher.Companion.isScreenOff()) {
                    owner.getListener().invoke();
                }
                ScreenUnlockWatcher.Companion.setScreenOff(false);
                owner.setUnlockPending(false);
            }
            // Re-recorded on every start past the window, even with nothing pending.
            owner.setLastUnlockTime(System.currentTimeMillis());
        }
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        if (!owner.isAppForeground(activity)) {
            owner.setUnlockPending(true);
        }
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
    }

}
