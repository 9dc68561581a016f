/*
 * Adapts the held task to Runnable so an executor can run it; run just delegates.
 */
package app.task;

import com.xiaomi.push.by;

public class DelegateTask implements Runnable {

    public final TaskManager owner;
    public final by task;

    public DelegateTask(TaskManager owner, by task) {

        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {

        task.run();
    }
}
