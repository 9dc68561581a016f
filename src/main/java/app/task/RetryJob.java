/*
 * Job that, while TaskManager's retry count is above zero, queues a RetryTask on the manager's
 * executor; at zero or below it does nothing.
 */
package app.task;

import com.xiaomi.push.k;

public class RetryJob extends k.a {

    public final TaskManager manager;

    public RetryJob(TaskManager manager) {

        this.manager = manager;
    }

    @Override
    public void run() {

        if (TaskManager.retryCount(manager) <= 0) {

            return;
        }

        TaskManager.getExecutor(manager).execute(new RetryTask(this));
    }

    @Override
    public String a() {

        return "100889";
    }
}
