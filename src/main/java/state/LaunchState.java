package state;

/**
 * Process-wide launch state: set once the splash has handed over to the login or home screen.
 */
public final class LaunchState {

    public static boolean launched;

    private LaunchState() {
    }
}
