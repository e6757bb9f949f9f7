// Stand-in for the Bmob Android SDK (io.github.bmob:android-sdk), which needs an Android-only native
// library and Bmob's cloud and so cannot run here. Written from this app's callers; only the members they call.
package cn.bmob.v3.update;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobFile;

/** A row of Bmob's AppVersion table (seeded from bmob-data.json). */
public class AppVersion extends BmobObject {
    private String version;
    private Integer version_i;
    private String update_log;
    private String android_url;
    private BmobFile path;

    public String getAndroid_url() {
        return android_url;
    }

    public BmobFile getPath() {
        return path;
    }

    String getVersion() {
        return version;
    }

    Integer getVersion_i() {
        return version_i;
    }

    String getUpdate_log() {
        return update_log;
    }
}
