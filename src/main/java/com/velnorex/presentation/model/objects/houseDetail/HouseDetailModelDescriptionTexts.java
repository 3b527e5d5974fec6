/*
 * Holds three optional text sections of a house description. getFormattedDescription joins the
 * non-null sections in a fixed order (accommodation, settings, attractions), separates them with
 * blank lines, turns newlines into HTML line breaks and parses the result into a Spanned with
 * Html.fromHtml. The Parcel methods move the three strings in the order they are declared.
 */
package com.velnorex.presentation.model.objects.houseDetail;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;

public class HouseDetailModelDescriptionTexts implements Parcelable {
    String accommodation;
    String settings;
    String attractions;

    public String getAccommodation() {
        return accommodation;
    }

    public HouseDetailModelDescriptionTexts setAccommodation(String accommodation) {
        this.accommodation = accommodation;
        return this;
    }

    public String getSettings() {
        return settings;
    }

    public HouseDetailModelDescriptionTexts setSettings(String settings) {
        this.settings = settings;
        return this;
    }

    public String getAttractions() {
        return attractions;
    }

    public HouseDetailModelDescriptionTexts setAttractions(String attractions) {
        this.attractions = attractions;
        return this;
    }

    public Spanned getFormattedDescription() {
        // Starts empty, so the length checks below add a separator only between two present
        // sections. For example, accommodation "A", null settings and attractions "C" give
        // "A\n\nC", and all three null give an empty result.
        String formattedDescription = "";
        if (getAccommodation() != null)
            formattedDescription = formattedDescription.concat(getAccommodation());
        if (getSettings() != null) {
            if (formattedDescription.length() > 0)
                formattedDescription = formattedDescription.concat("\n\n");
            formattedDescription = formattedDescription.concat(getSettings());
        }
        if (getAttractions() != null) {
            if (formattedDescription.length() > 0)
                formattedDescription = formattedDescription.concat("\n\n");
            formattedDescription = formattedDescription.concat(getAttractions());
        }
        // HTML treats raw newlines as plain whitespace, so each "\n" becomes "<br />"; "A\n\nC"
        // becomes "A<br /><br />C". Any HTML tags already in the texts are also interpreted by
        // fromHtml.
        formattedDescription = formattedDescription.replace("\n", "<br />");

        return Html.fromHtml(formattedDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an absent section survives parceling. The constructor reads
        // the three strings in this same order.
        dest.writeString(this.accommodation);
        dest.writeString(this.settings);
        dest.writeString(this.attractions);
    }

    public HouseDetailModelDescriptionTexts() {
    }

    protected HouseDetailModelDescriptionTexts(Parcel in) {
        this.accommodation = in.readString();
        this.settings = in.readString();
        this.attractions = in.readString();
    }

    public static final Parcelable.Creator<HouseDetailModelDescriptionTexts> CREATOR = new Parcelable.Creator<HouseDetailModelDescriptionTexts>() {
        @Override
        public HouseDetailModelDescriptionTexts createFromParcel(Parcel source) {
            return new HouseDetailModelDescriptionTexts(source);
        }

        @Override
        public HouseDetailModelDescriptionTexts[] newArray(int size) {
            return new HouseDetailModelDescriptionTexts[size];
        }
    };
}
