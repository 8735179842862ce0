// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics): sends nothing; the logged
// events are kept in memory, in order, for tests to read (getLoggedEvents, clearLoggedEvents: stand-in API).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private final List<Event> events = new ArrayList<>();

    private FirebaseAnalytics() {}

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(new Event(name, params == null ? null : new Bundle(params)));
        }
    }

    /** Stand-in API: the events logged so far, oldest first. */
    public List<Event> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** Stand-in API: forgets the events logged so far. */
    public void clearLoggedEvents() {
        synchronized (events) {
            events.clear();
        }
    }

    /** A logged event: its name and a copy of its parameters (null when none were given). */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return params == null ? name : name + " " + params;
        }
    }
}
