package com.velnorex.geolocation;

public final class R {

    private R() {
    }

    public static final class string {

        private string() {
        }

        public static final int com_crashlytics_android_build_id = 0x7f110180;
    }

}
