/*
 * Wraps a single string code so it can be passed through an Android Parcel. setCode returns this
 * for chaining, and writeToParcel and the Parcel constructor each handle just that one string.
 */
package com.velnorex.presentation.model.objects.houseDetail;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseDetailModelRegistration implements Parcelable {



    String code;

    public String getCode() {
        return code;
    }

    public HouseDetailModelRegistration setCode(String code) {
        this.code = code;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null code is written as null and read back as null, because writeString and readString
        // both carry nulls.
        dest.writeString(this.code);
    }

    public HouseDetailModelRegistration() {
    }

    protected HouseDetailModelRegistration(Parcel in) {
        this.code = in.readString();
    }

    public static final Parcelable.Creator<HouseDetailModelRegistration> CREATOR = new Parcelable.Creator<HouseDetailModelRegistration>() {
        @Override
        public HouseDetailModelRegistration createFromParcel(Parcel source) {
            return new HouseDetailModelRegistration(source);
        }

        @Override
        public HouseDetailModelRegistration[] newArray(int size) {
            return new HouseDetailModelRegistration[size];
        }
    };
}
