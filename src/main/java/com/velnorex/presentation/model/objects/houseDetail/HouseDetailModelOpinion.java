/*
 * Holds one review: id, author name, date, score, title, text, and a reply with its own date. All
 * are strings that this class does not parse or check. Each setter returns this for chaining, and
 * the Parcel methods move all eight strings in the order they are declared.
 */
package com.velnorex.presentation.model.objects.houseDetail;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseDetailModelOpinion implements Parcelable {
    String id;
    String name;
    String date;
    /**
     * Kept as the raw string. Unlike HouseDetailModelOpinions.score, it is not converted through
     * ScoreUtils here.
     */
    String score;
    String title;
    String text;
    String replay;
    String replayDate;

    public String getId() {
        return id;
    }

    public HouseDetailModelOpinion setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public HouseDetailModelOpinion setName(String name) {
        this.name = name;
        return this;
    }

    public String getDate() {
        return date;
    }

    public HouseDetailModelOpinion setDate(String date) {
        this.date = date;
        return this;
    }

    public String getScore() {
        return score;
    }

    public HouseDetailModelOpinion setScore(String score) {
        this.score = score;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public HouseDetailModelOpinion setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getText() {
        return text;
    }

    public HouseDetailModelOpinion setText(String text) {
        this.text = text;
        return this;
    }

    public String getReplay() {
        return replay;
    }

    public HouseDetailModelOpinion setReplay(String replay) {
        this.replay = replay;
        return this;
    }

    public String getReplayDate() {
        return replayDate;
    }

    public HouseDetailModelOpinion setReplayDate(String replayDate) {
        this.replayDate = replayDate;
        return this;
    }

    /**
     * Returns the same object as the CREATOR field. The field is read when the method runs, so its
     * later position in the class does not matter.
     */
    public static Parcelable.Creator<HouseDetailModelOpinion> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a review with no reply still round-trips, with replay and
        // replayDate coming back as null.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.date);
        dest.writeString(this.score);
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.replay);
        dest.writeString(this.replayDate);
    }

    public HouseDetailModelOpinion() {
    }

    /**
     * Each readString matches one writeString in the same position; the reads are not matched by
     * name.
     */
    protected HouseDetailModelOpinion(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.date = in.readString();
        this.score = in.readString();
        this.title = in.readString();
        this.text = in.readString();
        this.replay = in.readString();
        this.replayDate = in.readString();
    }

    /**
     * HouseDetailModelOpinions passes this CREATOR to createTypedArrayList to rebuild each element
     * of its list.
     */
    public static final Parcelable.Creator<HouseDetailModelOpinion> CREATOR = new Parcelable.Creator<HouseDetailModelOpinion>() {
        @Override
        public HouseDetailModelOpinion createFromParcel(Parcel source) {
            return new HouseDetailModelOpinion(source);
        }

        @Override
        public HouseDetailModelOpinion[] newArray(int size) {
            return new HouseDetailModelOpinion[size];
        }
    };
}
