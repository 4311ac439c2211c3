package com.google.android.gms.common.internal;

/** An analytics event: its name is set by a(). */
public final class n_2 {
    public String name;

    public final n_2 a(String name) {
        this.name = name;
        return this;
    }

    @Override
    public String toString() {
        return name;
    }
}
