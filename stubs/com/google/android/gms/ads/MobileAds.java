package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ads SDK's start, which has nothing to do here. */
public class MobileAds {

    public static void initialize(Context context) {
    }
}
