/*
 * Combines a list of reviews with an overall score. setScore converts a raw integer through
 * ScoreUtils.obtainScore into the stored float; null leaves the previous value, which starts at 0.
 * Parcelling writes the score first and then the list as a typed list.
 */
package com.velnorex.presentation.model.objects.houseDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.velnorex.presentation.utils.ScoreUtils;

import java.util.ArrayList;
import java.util.Collection;

public class HouseDetailModelOpinions implements Parcelable {
    float score;
    /**
     * Starts as an empty list, so hasOpinions works before setOpinions is called. setOpinions must
     * not receive null, because hasOpinions calls isEmpty on this field.
     */
    ArrayList<HouseDetailModelOpinion> opinions = new ArrayList<>();

    public float getScore() {
        return score;
    }

    public HouseDetailModelOpinions setScore(Integer score) {
        if (score != null)
            this.score = ScoreUtils.obtainScore(score);
        return this;
    }

    /**
     * Returns the field itself, not a copy, so a caller that changes the collection changes this
     * object.
     */
    public Collection<HouseDetailModelOpinion> getOpinions() {
        return opinions;
    }

    public HouseDetailModelOpinions setOpinions(ArrayList<HouseDetailModelOpinion> opinions) {
        this.opinions = opinions;
        return this;
    }

    public boolean hasOpinions() {
        return !opinions.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.score);
        // writeTypedList writes each element without its class name, so the constructor must pass
        // HouseDetailModelOpinion.CREATOR to read them back.
        dest.writeTypedList(this.opinions);
    }

    public HouseDetailModelOpinions() {
    }

    protected HouseDetailModelOpinions(Parcel in) {
        // Read in the same order as written: the float first, then the list.
        this.score = in.readFloat();
        this.opinions = in.createTypedArrayList(HouseDetailModelOpinion.CREATOR);
    }

    public static final Parcelable.Creator<HouseDetailModelOpinions> CREATOR = new Parcelable.Creator<HouseDetailModelOpinions>() {
        @Override
        public HouseDetailModelOpinions createFromParcel(Parcel source) {
            return new HouseDetailModelOpinions(source);
        }

        @Override
        public HouseDetailModelOpinions[] newArray(int size) {
            return new HouseDetailModelOpinions[size];
        }
    };
}
