// Stand-in for Google Mobile Ads internals: one step of a task chain, over its task.
package app.holder;

import java.util.List;

public class TaskStep {
    public final ListenableTask<?> task;

    public TaskStep(TaskChain chain, Object id, Object input, List<?> dependencies, ListenableTask<?> task) {
        this.task = task;
    }
}
