/*
 * Throws on bad arguments, with String.valueOf(message) as the exception text, so a null message
 * becomes the text null.
 */
package util;

/** Argument checks of the event payloads. */
public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Returns the value, so a check can sit inline in an assignment.
     */
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static void checkArgument(boolean ok, Object message) {
        if (!ok) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
