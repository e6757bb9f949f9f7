// Stand-in for the Bmob Android SDK (io.github.bmob:android-sdk), which needs an Android-only native
// library and Bmob's cloud and so cannot run here. Written from this app's callers; only the members they call.
// The check reads the AppVersion table of the in-process server: a row whose version_i is above the app's
// versionCode is offered in a dialog that opens its download link.
package cn.bmob.v3.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

public class BmobUpdateAgent {

    /** Offers a newer version, if there is one. */
    public static void update(Context context) {
        check(context, false);
    }

    /** Offers a newer version, or says that this one is the newest. */
    public static void forceUpdate(Context context) {
        check(context, true);
    }

    private static void check(Context context, boolean tellIfNewest) {
        if (context == null) return;
        new BmobQuery<AppVersion>().order("-version_i").findObjects(new FindListener<AppVersion>() {
            @Override
            public void done(List<AppVersion> list, BmobException e) {
                AppVersion newest = list == null || list.isEmpty() ? null : list.get(0);
                int current;
                try {
                    current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                } catch (Exception ex) {
                    current = 0;
                }
                if (newest != null && newest.getVersion_i() != null && newest.getVersion_i() > current
                        && context instanceof Activity && !((Activity) context).isFinishing()) {
                    String url = newest.getAndroid_url() != null ? newest.getAndroid_url()
                            : newest.getPath() != null ? newest.getPath().getFileUrl() : null;
                    new AlertDialog.Builder(context)
                            .setTitle("发现新版本 " + newest.getVersion())
                            .setMessage(newest.getUpdate_log())
                            .setPositiveButton("立即更新", (d, w) -> {
                                if (url != null) context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            })
                            .setNegativeButton("以后再说", null)
                            .show();
                } else if (tellIfNewest) {
                    Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
