package app.result;

/**
 * The result a task reports on success.
 */
public class SuccessResult {
}
