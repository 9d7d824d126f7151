package com.zenralix.sim;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
