// Stand-in for the navigation SDK's in-process event bus (MessageCenter): listeners register for
// event classes and receive every posted event of those classes.
package com.baidu.navisdk.framework.message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MessageCenter {
    public interface EventListener {
        void onEvent(Object event);
    }

    /** The same listener under its other name. */
    public interface MessageListener extends EventListener {
    }

    public void registerListener(EventListener listener, Class<?>... types) {
        register(listener, types);
    }

    public void unregisterListener(EventListener listener) {
        unregister(listener);
    }

    private static final MessageCenter INSTANCE = new MessageCenter();
    private final Map<EventListener, List<Class<?>>> listeners = new LinkedHashMap<>();

    public static MessageCenter getInstance() {
        return INSTANCE;
    }

    public synchronized void register(EventListener listener, Class<?>... types) {
        listeners.put(listener, new ArrayList<>(Arrays.asList(types)));
    }

    public synchronized void unregister(EventListener listener) {
        listeners.remove(listener);
    }

    public void send(Object event) {
        post(event);
    }

    public void post(Object event) {
        List<EventListener> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<EventListener, List<Class<?>>> e : listeners.entrySet()) {
                for (Class<?> type : e.getValue()) {
                    if (type.isInstance(event)) {
                        targets.add(e.getKey());
                        break;
                    }
                }
            }
        }
        for (EventListener l : targets) {
            l.onEvent(event);
        }
    }
}
