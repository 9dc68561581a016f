/*
 * Runnable queued by PollJob that performs one TaskManager poll for the job's manager.
 */
package app.task;

public class PollTask implements Runnable {

    public final PollJob job;

    public PollTask(PollJob job) {

        this.job = job;
    }

    @Override
    public void run() {

        TaskManager.poll(job.manager);
    }

}
