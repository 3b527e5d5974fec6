package com.velnorex.data.entity.requests.sendEmail;

import com.google.gson.annotations.SerializedName;

/**
 * The fields of a contact e-mail to a house's owner, sent as JSON; null ones are left out.
 */
public class SendEmailRequestParamsEntity {

    @SerializedName("name")
    String name;
    @SerializedName("email")
    String email;
    @SerializedName("telephone")
    String telephone;
    /**
     * Dates as dd/MM/yyyy, or null when the user chose none.
     */
    @SerializedName("checkin")
    String checkIn;
    @SerializedName("checkout")
    String checkOut;
    /**
     * Primitive, so travelers is always sent, as 0 when never set. Only the String fields can be
     * left out.
     */
    @SerializedName("travelers")
    int travelers;
    @SerializedName("message")
    String message;
    /**
     * 1 to subscribe to the newsletter, 0 not to.
     */
    @SerializedName("newsletter")
    int newsletter;
    @SerializedName("origin")
    String origin;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    public void setCheckOut(String checkOut) {
        this.checkOut = checkOut;
    }

    public void setTravelers(int travelers) {
        this.travelers = travelers;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Sent as 0 when never set, which means no subscription.
     */
    public void setNewsletter(int newsletter) {
        this.newsletter = newsletter;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }
}
