/*
 * Runs registered startup tasks one at a time, in the order they were added. One external
 * runNext() starts the first task, and each task's finish() calls runNext() again, so the chain
 * advances only as tasks finish.
 */
package com.norrifen.truck.sdk.app.startup;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * <p>描述:程序初始化工作（如:初始化地图 ， FDLogic 等），统一管理和调用
 */
public class StartupTaskManager {

    static final class InstanceHolder {
        static final StartupTaskManager instance = new StartupTaskManager();
    }

    public static StartupTaskManager getInstance() {
        return InstanceHolder.instance;
    }

    enum TaskState {
        UNSTART,
        RUNNABLE,
        FINISHED;
    }

    private StartupTaskManager() {
    }

    private List<StartupTask> tasks = new LinkedList<StartupTask>();
    Map<Class, StartupTask> tasksByClass = new HashMap<Class, StartupTask>();

    public StartupTaskManager addTask(StartupTask task) {
        tasks.add(task);
        // A later task of the same class replaces this entry, although both stay in the list.
        tasksByClass.put(task.getClass(), task);
        return this;
    }

    private int nextIndex = 0;

    public void runNext() {
        if (tasks.size() - 1 >= nextIndex) {
            // The index advances before execute because execute may finish synchronously and
            // re-enter runNext. For example, with 3 tasks, a nextIndex of 3 does nothing.
            int i = nextIndex++;
            tasks.get(i).execute();
        }
    }
}
