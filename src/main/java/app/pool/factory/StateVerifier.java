/*
 * Tracks whether a pooled object has been released, so checkNotReleased can throw
 * IllegalStateException on use after release. With ENABLE_CHECKS false, create returns the plain
 * flag verifier. The debug variant records a RuntimeException at release and attaches it as the
 * cause of that exception.
 */
package app.pool.factory;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StateVerifier {
    public static final boolean ENABLE_CHECKS = false;

    public StateVerifier() {
    }

    // Used by the nested verifiers, which pass null; the marker itself is ignored.
    public StateVerifier(DefaultConstructorMarker marker) {
        this();
    }

    @NonNull
    public static StateVerifier create() {
        return ENABLE_CHECKS ? new StateVerifier.DebugStateVerifier() : new StateVerifier.DefaultStateVerifier();
    }

    public abstract void setReleased(boolean isReleased);

    public abstract void checkNotReleased();

    private static class DefaultStateVerifier extends StateVerifier {
        /**
         * volatile, so a release on one thread is seen by a check on another.
         */
        public volatile boolean released;

        public DefaultStateVerifier() {
            super(null);
        }

        @Override
        public void setReleased(boolean isReleased) {
            this.released = isReleased;
        }

        @Override
        public void checkNotReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    private static class DebugStateVerifier extends StateVerifier {
        public volatile RuntimeException releaseTrace;

        public DebugStateVerifier() {
            super(null);
        }

        @Override
        public void setReleased(boolean isReleased) {
            if (isReleased) {
                // Created at release so its stack trace shows where the release happened.
                this.releaseTrace = new RuntimeException("Released");
            } else {
                this.releaseTrace = null;
            }

        }

        @Override
        public void checkNotReleased() {
            // A null trace means the object is currently acquired; acquiring again clears the
            // trace through setReleased(false).
            if (this.releaseTrace != null) {
                throw new IllegalStateException("Already released", this.releaseTrace);
            }
        }
    }
}
