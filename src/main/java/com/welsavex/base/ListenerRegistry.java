package com.welsavex.base;

import java.util.ArrayList;

/**
 * The listeners the application registers at start.
 */
public final class ListenerRegistry {
    public final ArrayList listeners = new ArrayList();
}
