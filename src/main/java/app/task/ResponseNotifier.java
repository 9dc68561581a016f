/*
 * Runnable that reports the stored success result to its TaskManager through notifySuccess
 * whenever an executor or thread runs it.
 */
package app.task;

import app.result.SuccessResult;

public class ResponseNotifier implements Runnable {

    public final TaskManager owner;
    public final SuccessResult result;

    public ResponseNotifier(TaskManager owner, SuccessResult result) {
        this.owner = owner;
        this.result = result;
    }

    public void run() {

        TaskManager.notifySuccess(owner, result);
    }

}
