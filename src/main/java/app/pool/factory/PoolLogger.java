/*
 * Logging hooks with empty bodies, so every log call does nothing. Only truncate has an effect.
 */
package app.pool.factory;

public final class PoolLogger {
    public static final boolean DEBUG = false;
    public static final int MAX_TAG_LENGTH = 127;

    public static void log() {
    }

    public static void log(String message) {
    }

    public static void log(String message, Object payload) {
    }

    public static void log(String message, Object payload, Object second) {
    }

    public static void log(String message, Object payload, Object second, Object third) {
    }

    public static String truncate(String tag) {
        // Example: a 200-character tag keeps its first 127 characters, shorter tags pass through
        // unchanged, and a null tag throws.
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }
}
