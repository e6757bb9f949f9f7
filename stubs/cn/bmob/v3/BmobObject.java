// Stand-in for the Bmob Android SDK (io.github.bmob:android-sdk), which needs an Android-only native
// library and Bmob's cloud and so cannot run here. Written from this app's callers; only the members they call.
// Reads and writes go to the in-process server BmobStore; listeners are called on the main thread.
package cn.bmob.v3;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

/** A row of the table named after the subclass. */
public class BmobObject implements Serializable {
    private String objectId;
    private String createdAt;
    private String updatedAt;
    /** Array appends (addAll) not yet sent, applied by the next save or update. */
    private transient Map<String, JsonArray> pendingAdds;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /** Appends the values to the array column when this object is next saved or updated. */
    public void addAll(String key, Collection<?> values) {
        if (pendingAdds == null) pendingAdds = new LinkedHashMap<>();
        JsonArray add = pendingAdds.get(key);
        if (add == null) {
            add = new JsonArray();
            pendingAdds.put(key, add);
        }
        for (Object v : values) add.add(BmobStore.GSON.toJsonTree(v));
    }

    /** Creates the row; the listener gets the new objectId. */
    public void save(SaveListener<String> listener) {
        String table = BmobStore.tableOf(getClass());
        JsonObject columns = columns(null);
        JsonObject row = BmobStore.insert(table, columns);
        objectId = row.get("objectId").getAsString();
        createdAt = row.get("createdAt").getAsString();
        updatedAt = row.get("updatedAt").getAsString();
        String id = objectId;
        BmobStore.deliver(() -> listener.done(id, null));
    }

    /** Writes this object's non-null fields to its row (by objectId). */
    public void update(UpdateListener listener) {
        String table = BmobStore.tableOf(getClass());
        BmobException error = null;
        if (objectId == null || objectId.isEmpty()) {
            error = new BmobException(9006, "objectId is null");
        } else {
            JsonObject row = BmobStore.get(table, objectId);
            if (row == null || BmobStore.update(table, objectId, columns(row)) == null) {
                error = new BmobException(101, "object not found for " + objectId);
            } else {
                updatedAt = BmobStore.get(table, objectId).get("updatedAt").getAsString();
            }
        }
        BmobException e = error;
        BmobStore.deliver(() -> listener.done(e));
    }

    /** Deletes the row (by objectId). */
    public void delete(UpdateListener listener) {
        BmobException error = null;
        if (objectId == null || objectId.isEmpty()) {
            error = new BmobException(9006, "objectId is null");
        } else if (!BmobStore.delete(BmobStore.tableOf(getClass()), objectId)) {
            error = new BmobException(101, "object not found for " + objectId);
        }
        BmobException e = error;
        BmobStore.deliver(() -> listener.done(e));
    }

    /** The columns this object writes, with pending appends added to the row's current arrays. */
    JsonObject columns(JsonObject current) {
        JsonObject columns = BmobStore.columnsOf(this);
        if (pendingAdds != null) {
            for (Map.Entry<String, JsonArray> add : pendingAdds.entrySet()) {
                JsonArray array = new JsonArray();
                JsonElement old = current == null ? null : current.get(add.getKey());
                if (old != null && old.isJsonArray()) array.addAll(old.getAsJsonArray());
                array.addAll(add.getValue());
                columns.add(add.getKey(), array);
            }
            pendingAdds = null;
        }
        return columns;
    }
}
