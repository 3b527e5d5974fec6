package com.velnorex.data.repository;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Values of the Date and Authorization headers of the REST calls, in the HMAC scheme of the Tyk
 * gateway: the Date header signed with HMAC-SHA1. The key id and the secret are settings (system
 * properties velnorex.tyk.key and velnorex.tyk.secret) whose defaults are the local stand-in's.
 */
public class TykAuthorization {

    private static final String DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss zzz";
    private static final String ALGORITHM = "hmac-sha1";
    private static final String LOCAL_KEY = "velnorex-local-key";
    private static final String LOCAL_SECRET = "velnorex-local-secret";

    /**
     * Read once per instance, so changing the properties later does not affect an existing
     * instance.
     */
    private String mKey = System.getProperty("velnorex.tyk.key", LOCAL_KEY);
    private String mSecret = System.getProperty("velnorex.tyk.secret", LOCAL_SECRET);

    /**
     * The date in RFC 1123 form, in GMT, as sent in the Date header.
     */
    public String getFormattedDate(Date date) {
        // A new formatter per call, because SimpleDateFormat is not thread-safe. Locale.US keeps
        // English day and month names whatever the device locale.
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    /**
     * The signature of "date: " plus the formatted date, so the date passed must be the one sent in
     * the Date header.
     */
    public String getAuthorization(Date date) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(mSecret.getBytes("UTF-8"), "HmacSHA1"));
            byte[] hmac = mac.doFinal(("date: " + getFormattedDate(date)).getBytes("UTF-8"));
            // HMAC-SHA1 gives 20 bytes, which Base64 turns into 28 characters ending in "=". URL
            // encoding then turns "+", "/" and "=" into %2B, %2F and %3D.
            String signature = URLEncoder.encode(Base64.encodeToString(hmac, Base64.NO_WRAP), "UTF-8");
            return "Signature keyId=\"" + mKey + "\",algorithm=\"" + ALGORITHM + "\",signature=\"" + signature + "\"";
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
