package phoneinfo;

/**
 * Whether the one-key login SDK has pre-fetched the SIM's phone number, so screens other than the
 * login screen can tell that one-key login may be offered.
 */
public final class PhoneInfoState {

    public static boolean ready;

    private PhoneInfoState() {
    }
}
