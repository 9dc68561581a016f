/*
 * Runnable queued by RetryJob that performs one TaskManager retry for the job's manager.
 */
package app.task;

public class RetryTask implements Runnable {

    public final RetryJob job;

    public RetryTask(RetryJob job) {

        this.job = job;
    }

    @Override
    public void run() {

        TaskManager.retry(job.manager);
    }

}
