/*
 * Leaves released objects untouched. It is the resetter for pools built without one.
 */
package app.pool.factory;

import androidx.annotation.NonNull;

public class NoOpResetter implements FactoryPools.Resetter<Object> {
    public NoOpResetter() {
    }

    @Override
    public void reset(@NonNull Object object) {
    }
}
