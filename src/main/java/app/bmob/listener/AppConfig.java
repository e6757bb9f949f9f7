/*
 * Process-wide settings kept in static fields: an on/off flag and a credits scale, each with
 * static accessors, plus fixed integer limits, delays and a page size. All state is static and
 * shared.
 */
package app.bmob.listener;

import org.jetbrains.annotations.NotNull;

public final class AppConfig {

    @NotNull
    public static final AppConfig instance = new AppConfig();
    /**
     * enabled starts true and creditsScale starts 0, and being static, they are shared by every caller in
     * the process.
     */
    public static boolean enabled = true;
    public static int creditsScale;
    public static final int FIRST_LIMIT = 5;
    public static final int SECOND_LIMIT = 5;
    public static final int SHORT_DELAY = 300;
    public static final int PAGE_SIZE = 20;
    public static final int LONG_DELAY = 1000;
    public static final int THIRD_LIMIT = 5;

    public static final void setEnabled(boolean enabled) {
        AppConfig.enabled = enabled;
    }

    public static final boolean isEnabled() {
        return enabled;
    }

    public static final int getCreditsScale() {
        return creditsScale;
    }

    /**
     * The value is stored as given with no range check, so zero or negative scales pass through to
     * every later reader.
     */
    public static final void setCreditsScale(int creditsScale) {
        AppConfig.creditsScale = creditsScale;
    }

    public static void refresh() {
    }

    public static void reset() {
    }

}
