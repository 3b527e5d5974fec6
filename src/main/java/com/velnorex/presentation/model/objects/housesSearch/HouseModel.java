/*
 * Carries the full data of one house from search, including prices, rating, picture list, location
 * and offer text, and passes it between Android components as a Parcelable. Values arrive either
 * from a HouseSearchModelBuilder in the builder constructor or from a Parcel via CREATOR.
 * writeToParcel must write fields in the order the Parcel constructor reads them.
 * getNumberOfScores(ResourcesManager) turns the raw count into display text, and setFavorite is
 * the only setter.
 */
package com.velnorex.presentation.model.objects.housesSearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.velnorex.presentation.utils.ResourcesManager;

import java.util.ArrayList;

public class HouseModel implements Parcelable {

    int id;

    String title;
    String subtitle;
    String dailyPrice;
    String weeklyPrice;
    /**
     * The boxed Integer and Double fields may be null; they are parcelled with writeValue so that
     * null survives the round trip.
     */
    Integer priceMinStay;
    float score;
    int numberOfScores;
    boolean reserveEnabled;
    boolean antifraudEnabled;
    boolean onlineBooking;
    /**
     * Holds the same list object the builder held, so changing that list later is visible here
     * too.
     */
    ArrayList<String> pictures;
    String city;
    String region;
    Double latitude;
    Double longitude;
    boolean showExactAddress;
    boolean isFavorite;
    Double geoLatitude;
    Double geoLongitude;
    String offer;
    boolean isApprox;

    /**
     * Copies every field from the builder once; only the pictures list is shared by reference
     * rather than by value.
     */
    public HouseModel(HouseSearchModelBuilder builder) {
        this.id = builder.getId();
        this.title = builder.getTitle();
        this.subtitle = builder.getSubtitle();
        this.dailyPrice = builder.getDailyPrice();
        this.weeklyPrice = builder.getWeeklyPrice();
        this.priceMinStay = builder.getPriceMinStay();
        this.score = builder.getScore();
        this.numberOfScores = builder.getNumberOfScores();
        this.reserveEnabled = builder.isReserveEnabled();
        this.antifraudEnabled = builder.isAntifraudEnabled();
        this.pictures = builder.getPictures();
        this.city = builder.getCity();
        this.region = builder.getRegion();
        this.latitude = builder.getLatitude();
        this.longitude = builder.getLongitude();
        this.showExactAddress = builder.isShowExactAddress();
        this.isFavorite = builder.isFavorite();
        this.geoLatitude = builder.getGeoLatitude();
        this.geoLongitude = builder.getGeoLongitude();
        this.onlineBooking = builder.isOnlineBooking();
        this.offer = builder.getOffer();
        this.isApprox = builder.isApprox();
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

    public String getWeeklyPrice() {
        return weeklyPrice;
    }

    public Integer getPriceMinStay() {
        return priceMinStay;
    }

    public float getScore() {
        return score;
    }

    public int getNumberOfScores() {
        return numberOfScores;
    }

    /**
     * Picks display text from the count. Any positive value, for example 5, goes to
     * getCommentsString(5), while 0 or a negative count falls back to the no-opinions string.
     */
    public String getNumberOfScores(ResourcesManager mResourcesManager) {
        if (numberOfScores > 0) {
            return mResourcesManager.getCommentsString(numberOfScores);
        } else {
            return mResourcesManager.getNoOpinionsString();
        }
    }

    public boolean isReserveEnabled() {
        return reserveEnabled;
    }

    public ArrayList<String> getPictures() {
        return pictures;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getGeoLatitude() {
        return geoLatitude;
    }

    public Double getGeoLongitude() {
        return geoLongitude;
    }

    public boolean isShowExactAddress() {
        return showExactAddress;
    }

    public boolean isAntifraudEnabled() {
        return antifraudEnabled;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isOnlineBooking() {
        return onlineBooking;
    }

    public String getOffer() {
        return offer;
    }

    public boolean isApprox() {
        return isApprox;
    }

    /**
     * Lets the favourite state change on an existing model without rebuilding it or touching the
     * builder.
     */
    public void setFavorite(boolean val) {
        isFavorite = val;
    }

    /**
     * Leaves every field at its Java default: null objects, 0 numbers and false flags.
     */
    public HouseModel() {

    }

    public static final Parcelable.Creator<HouseModel> CREATOR = new Parcelable.Creator<HouseModel>() {
        public HouseModel createFromParcel(Parcel source) {
            return new HouseModel(source);
        }

        public HouseModel[] newArray(int size) {
            return new HouseModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout. The Parcel constructor must read the same types in
        // the same order, or every later field is read from the wrong bytes.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.dailyPrice);
        dest.writeString(this.weeklyPrice);
        dest.writeValue(this.priceMinStay);
        dest.writeFloat(this.score);
        dest.writeInt(this.numberOfScores);
        dest.writeByte(this.reserveEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.antifraudEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.onlineBooking ? (byte) 1 : (byte) 0);
        // A null list is written as a length marker and comes back from createStringArrayList as
        // null; an empty list comes back as an empty list.
        dest.writeStringList(this.pictures);
        dest.writeString(this.city);
        dest.writeString(this.region);
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
        dest.writeByte(this.showExactAddress ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFavorite ? (byte) 1 : (byte) 0);
        dest.writeValue(this.geoLatitude);
        dest.writeValue(this.geoLongitude);
        dest.writeString(this.offer);
        dest.writeByte(this.isApprox ? (byte) 1 : (byte) 0);
    }

    protected HouseModel(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.dailyPrice = in.readString();
        this.weeklyPrice = in.readString();
        this.priceMinStay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.score = in.readFloat();
        this.numberOfScores = in.readInt();
        this.reserveEnabled = in.readByte() != 0;
        this.antifraudEnabled = in.readByte() != 0;
        this.onlineBooking = in.readByte() != 0;
        this.pictures = in.createStringArrayList();
        this.city = in.readString();
        this.region = in.readString();
        // Each Double is read with its class loader and cast back. A null written by writeValue
        // comes back as null, so the coordinates must be null-checked before use.
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
        this.showExactAddress = in.readByte() != 0;
        this.isFavorite = in.readByte() != 0;
        this.geoLatitude = (Double) in.readValue(Double.class.getClassLoader());
        this.geoLongitude = (Double) in.readValue(Double.class.getClassLoader());
        this.offer = in.readString();
        this.isApprox = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so the flags mask is 0.
        return 0;
    }


}
