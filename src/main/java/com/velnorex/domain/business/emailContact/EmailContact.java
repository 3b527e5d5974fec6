/*
 * Carries three nullable values about an email contact, a spammer flag and two status strings,
 * with setters that return this so calls can be chained.
 */
package com.velnorex.domain.business.emailContact;

public class EmailContact {

    /**
     * A Boolean wrapper, so it can be null when unset, and unboxing a null into a boolean throws.
     */
    Boolean spammer;

    String missing;

    String status;

    public Boolean getSpammer() {
        return spammer;
    }

    public EmailContact setSpammer(Boolean spammer) {
        this.spammer = spammer;
        return this;
    }

    public String getMissing() {
        return missing;
    }

    public EmailContact setMissing(String missing) {
        this.missing = missing;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public EmailContact setStatus(String status) {
        this.status = status;
        return this;
    }
}
