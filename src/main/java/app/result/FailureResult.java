package app.result;

/**
 * The failure a task reports.
 */
public class FailureResult {
}
