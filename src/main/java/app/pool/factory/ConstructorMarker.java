package app.pool.factory;

/**
 * Serves only as a parameter type. StateVerifier ignores the value passed.
 */
public class ConstructorMarker {

    public ConstructorMarker() {
    }
}
