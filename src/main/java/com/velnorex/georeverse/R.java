package com.velnorex.georeverse;

public final class R {

    private R() {
        // Nothing
    }

    public static final class string {
        private string() {
            // Nothing
        }

        public static final int app_dirección_no_encontrada = 2131820613;
        public static final int app_no_geocoder = 2131820686;
        public static final int app_no_georeverse = 2131820687;
        public static final int app_no_latlong = 2131820689;
    }
}
