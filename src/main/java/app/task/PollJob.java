/*
 * Job that, while TaskManager's poll count is above zero, queues a PollTask on the manager's
 * executor; a returns a fixed identifier string.
 */
package app.task;

import com.xiaomi.push.k;

public class PollJob extends k.a {

    public final TaskManager manager;

    public PollJob(TaskManager manager) {

        this.manager = manager;
    }

    @Override
    public void run() {

        if (TaskManager.pollCount(manager) <= 0) {

            return;
        }

        TaskManager.getExecutor(manager).execute(new PollTask(this));
    }

    @Override
    public String a() {

        return "100888";
    }
}
