// Stand-in for the Bmob Android SDK (io.github.bmob:android-sdk), which needs an Android-only native
// library and Bmob's cloud and so cannot run here. Written from this app's callers; only the members they call.
package cn.bmob.v3;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.datatype.BatchResult;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListListener;

/** Several saves or updates sent at once. */
public class BmobBatch {
    private List<BmobObject> inserts = new ArrayList<>();
    private List<BmobObject> updates = new ArrayList<>();

    public BmobBatch insertBatch(List<BmobObject> objects) {
        inserts = objects;
        return this;
    }

    public BmobBatch updateBatch(List<BmobObject> objects) {
        updates = objects;
        return this;
    }

    /** Writes every object; the listener gets one result per object, or 101 for an update of a missing row. */
    public void doBatch(QueryListListener<BatchResult> listener) {
        List<BatchResult> results = new ArrayList<>();
        BmobException error = null;
        for (BmobObject o : inserts) {
            JsonObject row = BmobStore.insert(BmobStore.tableOf(o.getClass()), o.columns(null));
            o.setObjectId(row.get("objectId").getAsString());
            results.add(new BatchResult(o.getObjectId(), row.get("createdAt").getAsString(), null));
        }
        for (BmobObject o : updates) {
            String table = BmobStore.tableOf(o.getClass());
            JsonObject row = BmobStore.update(table, o.getObjectId(), o.columns(BmobStore.get(table, o.getObjectId())));
            if (row == null) {
                error = new BmobException(101, "object not found for " + o.getObjectId());
                break;
            }
            results.add(new BatchResult(o.getObjectId(), null, row.get("updatedAt").getAsString()));
        }
        List<BatchResult> r = error == null ? results : null;
        BmobException e = error;
        BmobStore.deliver(() -> listener.done(r, e));
    }
}
