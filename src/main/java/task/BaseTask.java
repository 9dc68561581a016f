package task;

/**
 * One queued effect (an entrance banner, a danmu, a seat animation...) of an {@link OptimusTaskManager}
 * group: the group calls doTask when it is the task's turn; the task calls unLockBlock when its effect is
 * over, which ends it (finishTask) and lets the group run the next one.
 */
public abstract class BaseTask {
    OptimusTaskManager manager;
    String group;

    public void doTask(String taskGroup) {
        this.group = taskGroup;
    }

    /** The effect is over (or could not be shown): the next task of the group may start. */
    public void unLockBlock() {
        if (manager != null) manager.onTaskDone(this);
    }

    public void finishTask(String taskGroup) {
    }

    /** Order within the group's queue; lower runs first. */
    protected int order() {
        return 1;
    }
}
