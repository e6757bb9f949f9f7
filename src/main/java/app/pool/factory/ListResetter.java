/*
 * Empties a pooled list on release so the next caller gets an empty list. Passing anything that is
 * not a List fails the cast.
 */
package app.pool.factory;

import androidx.annotation.NonNull;

import java.util.List;

public class ListResetter implements FactoryPools.Resetter {
    public ListResetter() {
    }

    @Override
    public void reset(@NonNull Object object) {
        clearList((List) object);
    }

    public void clearList(@NonNull List object) {
        object.clear();
    }
}
