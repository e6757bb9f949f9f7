/*
 * Builds object pools whose acquire never comes back empty. A pooled instance is reused, or else
 * the factory makes one. Release runs a resetter before passing the instance back to the androidx
 * pool. Poolable instances also have their StateVerifier flagged on acquire and release, so later
 * checks can catch use after release. List pools pair ArrayListFactory with ListResetter on a
 * synchronized pool, so lists are handed back cleared.
 */
package app.pool.factory;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.List;

public final class FactoryPools {
    public static final int DEFAULT_POOL_SIZE = 20;
    public static final String TAG = "FactoryPools";
    /**
     * One shared instance serves every type. getNoOpResetter hands it out under any type
     * parameter, since reset ignores its argument.
     */
    public static final Resetter<Object> NO_OP_RESETTER = new NoOpResetter();

    @NonNull
    public static <T extends FactoryPools.Poolable> Pools.Pool<T> createSimplePool(int size, @NonNull Factory<T> factory) {
        return createPool(new Pools.SimplePool<T>(size), factory);
    }

    @NonNull
    public static <T extends FactoryPools.Poolable> Pools.Pool<T> createSynchronizedPool(int size, @NonNull Factory<T> factory) {
        return createPool(new Pools.SynchronizedPool<T>(size), factory);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createListPool(int size) {
        // SynchronizedPool locks around acquire and release. size caps how many released lists are
        // kept, not how many can be acquired.
        return createPoolWithResetter(new Pools.SynchronizedPool<List<T>>(size),
                new ArrayListFactory(), new ListResetter());
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createDefaultListPool() {
        return createListPool(DEFAULT_POOL_SIZE);
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory) {
        return createPoolWithResetter(pool, factory, FactoryPools.<T>getNoOpResetter());
    }

    @NonNull
    public static <T> Pools.Pool<T> createPoolWithResetter(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory,
                                                           @NonNull Resetter<T> resetter) {
        return new FactoryPools.FactoryPoolImpl<>(pool, factory, resetter);
    }

    @NonNull
    public static <T> Resetter<T> getNoOpResetter() {
        return (Resetter<T>) NO_OP_RESETTER;
    }

    private static final class FactoryPoolImpl<T> implements Pools.Pool<T> {
        @NonNull
        public final Factory<T> factory;
        @NonNull
        public final Pools.Pool<T> pool;
        @NonNull
        public final Resetter<T> resetter;

        public FactoryPoolImpl(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // A null from the pool means no spare instance is held, so a new one is created. The
            // pool size therefore never limits acquisition.
            T result = this.pool.acquire();
            if (result == null) {
                result = this.factory.create();
                if (Log.isLoggable(FactoryPools.TAG, Log.VERBOSE)) {
                    Log.v(FactoryPools.TAG, "Created new " + result.getClass());
                }
            }

            // Marked as not released whether reused or new, so checkNotReleased passes while the
            // caller holds it.
            if (result instanceof Poolable) {
                ((Poolable) result).getStateVerifier().setReleased(false);
            }

            return (T) result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().setReleased(true);
            }
            // The reset runs before the pool release. The instance is cleared even when a full
            // pool refuses it and false is returned.
            resetter.reset(instance);
            return this.pool.release(instance);
        }
    }

    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    public interface Poolable {
        @NonNull
        StateVerifier getStateVerifier();
    }

    public interface Factory<T> {
        T create();
    }
}
