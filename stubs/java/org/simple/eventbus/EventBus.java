// Stand-in for AndroidEventBus (org.simple.eventbus): objects register their @Subscriber methods;
// post(event, tag) calls, on the main thread, every registered method with that tag whose parameter
// type takes the event.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class EventBus {
    private static final EventBus sDefault = new EventBus();

    /** Registered objects with their subscriber methods, in registration order. */
    private final List<Registration> mRegistrations = new ArrayList<>();

    public static EventBus getDefault() {
        return sDefault;
    }

    public void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        // Only public methods, the class's own or inherited, are found here because getMethods is
        // used. AndroidEventBus instead walks the declared methods of the class and its
        // superclasses and makes them accessible. So a private @Subscriber method receives events
        // there but is skipped in this stub.
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1) {
                methods.add(method);
            }
        }
        synchronized (mRegistrations) {
            if (find(subscriber) == null) {
                mRegistrations.add(new Registration(subscriber, methods));
            }
        }
    }

    public void unregister(Object subscriber) {
        synchronized (mRegistrations) {
            mRegistrations.remove(find(subscriber));
        }
    }

    /** Delivers event to the subscribers of tag on the main thread, after the current message. */
    public void post(Object event, String tag) {
        List<Registration> registrations;
        synchronized (mRegistrations) {
            registrations = new ArrayList<>(mRegistrations);
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        for (Registration registration : registrations) {
            for (Method method : registration.methods) {
                if (method.getAnnotation(Subscriber.class).tag().equals(tag)
                        && method.getParameterTypes()[0].isInstance(event)) {
                    mainHandler.post(() -> deliver(registration, method, event));
                }
            }
        }
    }

    private void deliver(Registration registration, Method method, Object event) {
        synchronized (mRegistrations) {
            // Left the bus between post and delivery: no longer receives.
            if (!mRegistrations.contains(registration)) {
                return;
            }
        }
        try {
            method.invoke(registration.subscriber, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    private Registration find(Object subscriber) {
        for (Registration registration : mRegistrations) {
            if (registration.subscriber == subscriber) {
                return registration;
            }
        }
        return null;
    }

    private static final class Registration {
        final Object subscriber;
        final List<Method> methods;

        Registration(Object subscriber, List<Method> methods) {
            this.subscriber = subscriber;
            this.methods = methods;
        }
    }
}
