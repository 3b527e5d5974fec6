package com.velnorex.data;

public final class R {
    private R() {
        // do nothing.
    }
}
