// Stand-in for the Bmob Android SDK (io.github.bmob:android-sdk), which needs an Android-only native
// library and Bmob's cloud and so cannot run here. Written from this app's callers; only the members they call.
package cn.bmob.v3.datatype;

/** One entry of a BmobBatch result: the object written and its times. */
public class BatchResult {
    private final String objectId;
    private final String createdAt;
    private final String updatedAt;

    public BatchResult(String objectId, String createdAt, String updatedAt) {
        this.objectId = objectId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }
}
