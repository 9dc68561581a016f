/*
 * Adapts the held task to Runnable for an executor; run forwards directly to the task's run.
 */
package app.task;

import com.xiaomi.push.bx;

public class ForwardTask implements Runnable {

    public final TaskManager owner;
    public final bx task;

    public ForwardTask(TaskManager owner, bx task) {

        this.owner = owner;
        this.task = task;
    }

    public void run() {

        task.run();
    }
}
