// Stand-in for the Bmob Android SDK (io.github.bmob:android-sdk), which needs an Android-only native
// library and Bmob's cloud and so cannot run here. Written from this app's callers; only the members they call.
// No SMS is sent: the code is kept here (a test reads it with getLastCode(phone)) and written to the log for a
// person trying the app (tag "BmobSMS").
package cn.bmob.v3;

import android.util.Log;

import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;
import cn.bmob.v3.listener.UpdateListener;

/**
 * The template only reaches the log, unlike the SDK, where it picks the Bmob SMS template that is
 * sent; here a code is checked in process and stays valid until the phone's next request replaces
 * it.
 */
public class BmobSMS {
    static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static final Random RANDOM = new Random();
    private static int smsId;

    /** Makes a 6-digit code for the phone (replacing an earlier one); the listener gets the SMS id. */
    public static void requestSMSCode(String phone, String template, QueryListener<Integer> listener) {
        if (phone == null || phone.isEmpty()) {
            BmobStore.deliver(() -> listener.done(null, new BmobException(9018, "phone is empty")));
            return;
        }
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        codes.put(phone, code);
        Log.i("BmobSMS", "SMS code for " + phone + " (" + template + "): " + code);
        Integer id = ++smsId;
        BmobStore.deliver(() -> listener.done(id, null));
    }

    /** Checks the code last made for the phone. */
    public static void verifySmsCode(String phone, String code, UpdateListener listener) {
        BmobException e = check(phone, code) ? null : new BmobException(207, "code error.");
        BmobStore.deliver(() -> listener.done(e));
    }

    /** The code last made for the phone by requestSMSCode, or null. Not an SDK member: for tests. */
    public static String getLastCode(String phone) {
        return codes.get(phone);
    }

    static boolean check(String phone, String code) {
        return phone != null && code != null && code.equals(codes.get(phone));
    }
}
