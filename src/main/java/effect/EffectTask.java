package effect;

import com.zy.gamlib.base.task.TaskPriority;

import task.BaseTask;

/** An effect task with a priority: queued HIGH before DEFAULT before LOW. */
public abstract class EffectTask extends BaseTask {
    public TaskPriority priority = TaskPriority.DEFAULT;

    public void setPriority(TaskPriority priority) {
        this.priority = priority;
    }

    @Override
    protected int order() {
        return priority.ordinal();
    }
}
