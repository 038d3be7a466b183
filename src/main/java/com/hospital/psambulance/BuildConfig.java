package com.hospital.psambulance;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
