/*
 * Window callback for a CustomDialogFragment shown from an AppCompatActivity. applyWidth sizes the
 * dialog to a fraction of the screen width, getDialogStyle uses the interface's default, and
 * onDialogViewCreated hands a host activity, the dialog and its root view to the supplied action.
 * The activity given at construction stands in when the fragment has none.
 */
package app.coupon.net;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.elvador.solitaire.view.CustomDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class ActivityDialogCallback implements CustomDialogFragment.DialogWindowCallback {
    /**
     * Fraction of the display width in pixels; for example, 0.8 on a 1080-pixel-wide screen gives
     * 864.
     */
    public final double widthRatio;
    public final Function3<? super FragmentActivity, ? super CustomDialogFragment, ? super View, Unit> action;
    public final AppCompatActivity activity;

    public ActivityDialogCallback(double widthRatio, Function3<? super FragmentActivity, ? super CustomDialogFragment, ? super View, Unit> action, AppCompatActivity activity) {
        this.widthRatio = widthRatio;
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void applyWidth(@NotNull DialogFragment dialogFragment, @NotNull WindowManager.LayoutParams layoutParams) {
        DisplayMetrics displayMetrics;
        Context context = dialogFragment.getContext();
        // If the context, resources or metrics are null, layoutParams.width is left as it was.
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    // The int cast truncates toward zero: 1080 * 0.85 = 918.0 becomes 918. A ratio
                    // above 1 makes the window wider than the screen.
                    layoutParams.width = (int) (displayMetrics.widthPixels * this.widthRatio);
                }
            }
        }
    }

    @Override
    public int getDialogStyle() {
        // Uses the interface's default style.
        return CustomDialogFragment.DialogWindowCallback.DefaultImpls.getDialogStyle(this);
    }

    @Override
    public void onDialogViewCreated(@NotNull CustomDialogFragment dialogFragment, @NotNull View rootView) {
        FragmentActivity hostActivity = dialogFragment.getActivity();
        // getActivity returns null when the fragment is not attached, so the activity passed at
        // construction is used instead.
        if (hostActivity == null) {
            hostActivity = activity;
        }
        action.invoke(hostActivity, dialogFragment, rootView);
    }

}
