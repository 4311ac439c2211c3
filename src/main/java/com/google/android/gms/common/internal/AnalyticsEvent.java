package com.google.android.gms.common.internal;

/** An analytics event: its name is set by setName(). */
public final class AnalyticsEvent {
    public String name;

    /**
     * Returns this, so calls can be chained.
     */
    public final AnalyticsEvent setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public String toString() {
        // Null until setName has been called.
        return name;
    }
}
