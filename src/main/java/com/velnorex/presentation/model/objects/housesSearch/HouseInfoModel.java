/*
 * Holds the summary data for one house in search results and passes it between Android components
 * as a Parcelable. Instances come either from a HouseInfoModelBuilder, whose getters are read once
 * in the constructor, or from a Parcel through CREATOR. writeToParcel and the Parcel constructor
 * must use the same field order. After construction only the favourite flag can change, through
 * setFavorite.
 */
package com.velnorex.presentation.model.objects.housesSearch;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseInfoModel implements Parcelable {

    int id;

    String title;

    String subtitle;

    float score;

    int numberOfScores;

    String city;

    String region;

    String dailyPrice;

    boolean reserveEnabled;

    boolean antifraudEnabled;

    boolean onlineBooking;

    String currentPicture;

    boolean isFavorite;
    /**
     * Boxed so that a missing minimum-stay price can be null, which is why it is written with
     * writeValue rather than writeInt.
     */
    Integer priceMinStay;

    /**
     * Copies each builder value once, so setter calls on the builder after this point do not
     * change this instance.
     */
    public HouseInfoModel(HouseInfoModelBuilder builder) {
        this.id = builder.getId();
        this.title = builder.getTitle();
        this.subtitle = builder.getSubtitle();
        this.dailyPrice = builder.getDailyPrice();
        this.score = builder.getScore();
        this.numberOfScores = builder.getNumberOfScores();
        this.reserveEnabled = builder.isReserveEnabled();
        this.city = builder.getCity();
        this.region = builder.getRegion();
        this.antifraudEnabled = builder.isAntifraudEnabled();
        this.isFavorite = builder.isFavorite();
        this.currentPicture = builder.getCurrentPicture();
        this.priceMinStay = builder.getPriceMinStay();
        this.onlineBooking = builder.isOnlineBooking();
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDailyPrice() {
        return dailyPrice;
    }

    public float getScore() {
        return score;
    }

    public int getNumberOfScores() {
        return numberOfScores;
    }

    public boolean isReserveEnabled() {
        return reserveEnabled;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public boolean isAntifraudEnabled() {
        return antifraudEnabled;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * The only mutator, so the favourite state can be flipped on an existing instance without
     * rebuilding it.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public String getCurrentPicture() {
        return currentPicture;
    }

    public Integer getPriceMinStay() {
        return priceMinStay;
    }

    public boolean isOnlineBooking() {
        return onlineBooking;
    }

    /**
     * The Android framework uses this to recreate instances; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<HouseInfoModel> CREATOR = new Parcelable.Creator<HouseInfoModel>() {
        public HouseInfoModel createFromParcel(Parcel source) {
            return new HouseInfoModel(source);
        }

        public HouseInfoModel[] newArray(int size) {
            return new HouseInfoModel[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format. The Parcel constructor reads the values back in
        // exactly this sequence, so adding, removing or reordering a field on one side only shifts
        // every later read.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeFloat(this.score);
        dest.writeInt(this.numberOfScores);
        dest.writeString(this.city);
        dest.writeString(this.region);
        dest.writeString(this.dailyPrice);
        // Each boolean travels as one byte, 1 for true and 0 for false, and is decoded with any
        // non-zero byte meaning true.
        dest.writeByte(this.reserveEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.antifraudEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.onlineBooking ? (byte) 1 : (byte) 0);
        dest.writeString(this.currentPicture);
        dest.writeByte(this.isFavorite ? (byte) 1 : (byte) 0);
        // writeValue records a type tag before the value, which lets a null priceMinStay
        // round-trip as null.
        dest.writeValue(this.priceMinStay);
    }

    protected HouseInfoModel(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.score = in.readFloat();
        this.numberOfScores = in.readInt();
        this.city = in.readString();
        this.region = in.readString();
        this.dailyPrice = in.readString();
        this.reserveEnabled = in.readByte() != 0;
        this.antifraudEnabled = in.readByte() != 0;
        this.onlineBooking = in.readByte() != 0;
        this.currentPicture = in.readString();
        this.isFavorite = in.readByte() != 0;
        // Returns null when null was written, so callers of getPriceMinStay must handle null.
        this.priceMinStay = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }
}
