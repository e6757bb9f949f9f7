/*
 * A Dialog whose three listener setters wrap each listener in a holder that keeps only a weak
 * reference to it. When an event fires, the holder calls the listener only if it has not yet been
 * garbage-collected. The caller must keep its own strong reference to a listener for as long as it
 * should run, or the event is skipped without notice.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Dialog that holds its cancel, dismiss and show listeners through weak references.
 */
public class ListenerSafeDialog extends Dialog {

    public ListenerSafeDialog(@NonNull Context context) {
        super(context);
    }

    public ListenerSafeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ListenerSafeDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void setOnCancelListener(@Nullable OnCancelListener listener) {
        // Even a null listener is wrapped, so the dialog gets a non-null wrapper that does
        // nothing, since its reference yields null.
        super.setOnCancelListener(ListenerWrappers.wrapCancel(listener));
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        // The wrapper is the only thing the dialog keeps, so the dialog alone does not keep the
        // listener from being collected.
        super.setOnDismissListener(ListenerWrappers.wrapDismiss(listener));
    }

    @Override
    public void setOnShowListener(@Nullable OnShowListener listener) {
        // Same wrapping as for cancel. The show event is lost if the listener has been collected
        // before the dialog appears.
        super.setOnShowListener(ListenerWrappers.wrapShow(listener));
    }

    /**
     * Static factories for the three wrappers. Each call makes a new wrapper, so setting the same
     * listener twice gives two distinct objects.
     */
    public static class ListenerWrappers {
        public static WeakCancelListener wrapCancel(OnCancelListener listener) {
            return new WeakCancelListener(listener);
        }

        public static WeakDismissListener wrapDismiss(OnDismissListener listener) {
            return new WeakDismissListener(listener);
        }

        public static WeakShowListener wrapShow(OnShowListener listener) {
            return new WeakShowListener(listener);
        }
    }

    /**
     * Holds the cancel listener weakly and forwards cancel events to it while it is still
     * reachable.
     */
    public static class WeakCancelListener implements OnCancelListener {
        //弱引用，防止内存泄露
        public WeakReference<OnCancelListener> listenerRef;

        public WeakCancelListener(OnCancelListener listener) {
            this.listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            // The reference is read once into a local. A collection between the null check and the
            // call then cannot clear the listener that is about to be called.
            OnCancelListener listener = listenerRef.get();
            if (listener != null) {
                listener.onCancel(dialog);
            }
        }
    }

    /**
     * Holds the dismiss listener weakly and forwards dismiss events to it.
     */
    public static class WeakDismissListener implements OnDismissListener {
        //弱引用，防止内存泄露
        public WeakReference<OnDismissListener> listenerRef;

        public WeakDismissListener(OnDismissListener listener) {
            this.listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // Same single read as in onCancel, so the checked listener is the one that gets
            // called.
            OnDismissListener listener = listenerRef.get();
            if (listener != null) {
                listener.onDismiss(dialog);
            }
        }
    }

    /**
     * Holds the show listener weakly and forwards show events to it.
     */
    public static class WeakShowListener implements OnShowListener {
        //弱引用，防止内存泄露
        public WeakReference<OnShowListener> listenerRef;

        public WeakShowListener(OnShowListener listener) {
            this.listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onShow(DialogInterface dialog) {
            // If the listener has already been collected, get() returns null and the show event is
            // ignored.
            OnShowListener listener = listenerRef.get();
            if (listener != null) {
                listener.onShow(dialog);
            }
        }
    }
}
