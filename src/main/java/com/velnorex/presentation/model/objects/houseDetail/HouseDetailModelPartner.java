/*
 * Holds a partner's ids, name, two links, a priority and two show settings, all as plain strings
 * that are stored as given. Unlike the other models, its setters return void, so they cannot be
 * chained. The Parcel methods move the eight strings in the order they are declared (partnerId,
 * externalId, linkBooking, namePartner, linkEtiq, priority, showBooking, showContact), which is
 * not the order of the getters.
 */
package com.velnorex.presentation.model.objects.houseDetail;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseDetailModelPartner implements Parcelable {
    String partnerId;

    String externalId;

    String linkBooking;

    String namePartner;

    String linkEtiq;

    /**
     * Priority and the two show settings are strings, not numbers or booleans; no conversion
     * happens here, so callers decide how to read them.
     */
    String priority;

    String showBooking;

    String showContact;

    public String getPartnerId() {
        return partnerId;
    }

    /**
     * Returns void, so code written against the chainable setters of the other models will not
     * compile here.
     */
    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getNamePartner() {
        return namePartner;
    }

    public void setNamePartner(String namePartner) {
        this.namePartner = namePartner;
    }

    public String getShowContact() {
        return showContact;
    }

    public void setShowContact(String showContact) {
        this.showContact = showContact;
    }

    public String getShowBooking() {
        return showBooking;
    }

    public void setShowBooking(String showBooking) {
        this.showBooking = showBooking;
    }

    public String getLinkEtiq() {
        return linkEtiq;
    }

    public void setLinkEtiq(String linkEtiq) {
        this.linkEtiq = linkEtiq;
    }

    public String getLinkBooking() {
        return linkBooking;
    }

    public void setLinkBooking(String linkBooking) {
        this.linkBooking = linkBooking;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i does not change the output, because only strings are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.partnerId);
        dest.writeString(this.externalId);
        dest.writeString(this.linkBooking);
        dest.writeString(this.namePartner);
        dest.writeString(this.linkEtiq);
        dest.writeString(this.priority);
        dest.writeString(this.showBooking);
        dest.writeString(this.showContact);
    }

    /**
     * Mirrors the write order exactly; reordering the getters and setters above has no effect, but
     * reordering these reads or writes does.
     */
    protected HouseDetailModelPartner(Parcel in) {
        this.partnerId = in.readString();
        this.externalId = in.readString();
        this.linkBooking = in.readString();
        this.namePartner = in.readString();
        this.linkEtiq = in.readString();
        this.priority = in.readString();
        this.showBooking = in.readString();
        this.showContact = in.readString();
    }

    /**
     * Creator is the nested type inherited from Parcelable, so this is the same kind of CREATOR
     * field the other models declare with a qualified name.
     */
    public static final Creator<HouseDetailModelPartner> CREATOR = new Creator<HouseDetailModelPartner>() {
        @Override
        public HouseDetailModelPartner createFromParcel(Parcel source) {
            return new HouseDetailModelPartner(source);
        }

        @Override
        public HouseDetailModelPartner[] newArray(int size) {
            return new HouseDetailModelPartner[size];
        }
    };

    /**
     * Leaves every field null. It is the public way to create an empty partner, because the Parcel
     * constructor is protected.
     */
    public HouseDetailModelPartner() {
    }
}
