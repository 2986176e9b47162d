/*
 * Picks the value of dispatcher once, at class initialization. The default delay executor is used
 * unless a system property says otherwise, and a missing main dispatcher also falls back to that
 * executor.
 */
package com.welsavex.base;

public abstract class MainDispatcherLoader {
    public static final DelaySource dispatcher;

    static {
        int propsState = SystemPropsLoader.state;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {}
        DelaySource selected;
        // The main dispatcher is only used when the property is explicitly set to true
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            // Boolean.parseBoolean ignores case, so "TRUE" selects the main dispatcher, while
            // "yes" or "1" end up here.
            selected = DefaultDelayExecutor.INSTANCE;
        } else {
            DefaultDispatcher defaultDispatcher = DispatcherDefaults.defaultDispatcher;
            MainCoroutineDispatcher main = DispatcherLoader.mainDispatcher;
            selected = main;
            MainCoroutineDispatcher alternate = main != null ? main.alternate : null;
            if (selected == null) {
                selected = DefaultDelayExecutor.INSTANCE;
            }
        }
        dispatcher = selected;
    }
}
