/*
 * Runnable that reports the stored failure to its TaskManager through notifyFailure whenever an
 * executor or thread runs it.
 */
package app.task;

import app.result.FailureResult;

public class ErrorNotifier implements Runnable {

    public final TaskManager owner;
    public final FailureResult error;

    public ErrorNotifier(TaskManager owner, FailureResult error) {
        this.owner = owner;
        this.error = error;
    }

    public void run() {
        TaskManager.notifyFailure(owner, error);
    }

}
