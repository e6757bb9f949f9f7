/*
 * Supplies a new, empty ArrayList whenever a list pool has no spare instance to hand out.
 */
package app.pool.factory;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ArrayListFactory implements FactoryPools.Factory {
    public ArrayListFactory() {
    }

    @NonNull
    @Override
    public List create() {
        return new ArrayList();
    }
}
