package task;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A named queue of effect tasks. In a sequential queue one task plays at a time and the next starts when it
 * calls unLockBlock; otherwise each task starts at once. Tasks run on the main thread; the queue is ordered
 * by priority (stable for equal ones).
 */
public class OptimusTaskManager {
    private final String group;
    private final boolean sequential;
    private final boolean log;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BaseTask> queue = new ArrayList<>();
    private BaseTask running;

    public OptimusTaskManager(String group, boolean sequential, boolean log) {
        this.group = group;
        this.sequential = sequential;
        this.log = log;
    }

    /** Queues the task (at the front of its priority when first is true) and starts it when the queue is free. */
    public void addTask(boolean first, BaseTask task) {
        main.post(() -> {
            task.manager = this;
            int i = 0;
            while (i < queue.size() && (queue.get(i).order() < task.order() || !first && queue.get(i).order() == task.order())) i++;
            queue.add(i, task);
            next();
        });
    }

    public void execute(boolean first, BaseTask task) {
        addTask(first, task);
    }

    public int size() {
        return queue.size() + (running == null ? 0 : 1);
    }

    private void next() {
        while (!queue.isEmpty() && (running == null || !sequential)) {
            BaseTask task = queue.remove(0);
            if (sequential) running = task;
            if (log) android.util.Log.d("OptimusTaskManager", group + " runs " + task);
            task.doTask(group);
        }
    }

    void onTaskDone(BaseTask task) {
        main.post(() -> {
            task.finishTask(group);
            task.manager = null;
            if (running == task) running = null;
            next();
        });
    }

    /** Drops the queued tasks and ends the one playing. */
    public void release() {
        queue.clear();
        BaseTask current = running;
        running = null;
        if (current != null) {
            current.manager = null;
            current.finishTask(group);
        }
    }
}
