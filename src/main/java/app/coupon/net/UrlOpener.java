/*
 * Routes a URL to the matching handler. An empty URL is rejected with a toast and a false
 * callback, and URLs containing taobao.com or tb.cn go to AppNavigator's Taobao handler.
 * open$default first fills in an empty title and a null callback when their mask bits are set.
 */
package app.coupon.net;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UrlOpener {

    @NotNull
    public static final UrlOpener instance = new UrlOpener();

    // Fills in defaults for the parameters flagged in the mask.
    public static void open$default(UrlOpener opener, AppCompatActivity activity, String url, String title, Function1 callback, int mask, Object unused) {
        // Bit 4 marks title as omitted and bit 8 marks callback: mask 12 defaults both, mask 8
        // only the callback. activity and url get no defaults.
        if ((mask & 4) != 0) {
            title = "";
        }
        if ((mask & 8) != 0) {
            callback = null;
        }
        opener.open(activity, url, title, callback);
    }

    public final void open(@Nullable AppCompatActivity activity, @NotNull String url, @NotNull String title, @Nullable Function1<? super Boolean, Unit> callback) {
        if (url.length() == 0) {
            // activity is nullable, so the toast is skipped without one, but the callback still
            // receives false.
            if (activity != null) {
                Toast.makeText(activity, "路径错误", Toast.LENGTH_SHORT).show();
            }
            if (callback != null) {
                callback.invoke(false);
            }
        } else if (StringsKt.contains(url, "taobao.com", false)) {
            AppNavigator.INSTANCE.openTaobaoUrl(url);
        } else if (StringsKt.contains(url, "tb.cn", false)) {
            AppNavigator.INSTANCE.openTaobaoUrl(url);
        }
    }

}
