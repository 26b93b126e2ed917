/*
 * Executor whose behaviour is fixed by mode: 0 runs each task at once on the calling thread, and
 * every other value hands it to the background executor of the shared ExecutorRegistry instance.
 */
package app.loader;

import app.tasks.ExecutorRegistry;

import java.util.concurrent.Executor;

public final class ThreadPolicyExecutor implements Executor {
    public final int mode;

    public ThreadPolicyExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable task) {
        switch (this.mode) {
            case 0:
                task.run();
                return;
            default:
                ExecutorRegistry.getInstance().delegate.backgroundExecutor.execute(task);
                return;
        }
    }
}
