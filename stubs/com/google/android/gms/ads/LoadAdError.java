package com.google.android.gms.ads;

/** Stand-in for the ads SDK's load error; c() is its message. */
public abstract class LoadAdError {

    public abstract String c();
}
