// Stand-in for the Bmob Android SDK (io.github.bmob:android-sdk), which needs an Android-only native
// library and Bmob's cloud and so cannot run here. Written from this app's callers; only the members they call.
package cn.bmob.v3.datatype;

import java.io.Serializable;

/** A file column ({"__type":"File","filename":..,"url":..}); only its URL is read. */
public class BmobFile implements Serializable {
    private String filename;
    private String url;

    public String getFileUrl() {
        return url;
    }
}
