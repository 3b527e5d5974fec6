/*
 * Holds an id and two nullable flags, with fluent setters that return this for chaining. The flag
 * getters turn null into false, while parcelling writes the raw fields, so null is carried through
 * a Parcel and only becomes false when read through a getter.
 */
package com.velnorex.presentation.model.objects.houseDetail;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseDetailModelAvaibook implements Parcelable{
	String id;
	Boolean reserveEnabled;
	Boolean antifraud;

	public String getId() {
		return id;
	}

	public HouseDetailModelAvaibook setId(String id) {
		this.id = id;
		return this;
	}

	public Boolean getReserveEnabled() {
		// An unset or parcelled-null flag reads as false, so callers never receive null here.
		return reserveEnabled == null ? false : reserveEnabled;
	}

	public HouseDetailModelAvaibook setReserveEnabled(Boolean reserveEnabled) {
		this.reserveEnabled = reserveEnabled;
		return this;
	}

	public Boolean getAntifraud() {
		// Same null-to-false rule as getReserveEnabled.
		return antifraud == null ? false : antifraud;
	}

	public HouseDetailModelAvaibook setAntifraud(Boolean antifraud) {
		this.antifraud = antifraud;
		return this;
	}


	/*
	///////////////////////////////////////////////////////////////////////////
	// Parcelable
	///////////////////////////////////////////////////////////////////////////
	*/

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		// The raw fields are written rather than the getter results, so a null flag stays null
		// after the round trip.
		dest.writeValue(this.reserveEnabled);
		dest.writeValue(this.antifraud);
	}

	public HouseDetailModelAvaibook() {
	}

	protected HouseDetailModelAvaibook(Parcel in) {
		this.id = in.readString();
		this.reserveEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.antifraud = (Boolean) in.readValue(Boolean.class.getClassLoader());
	}

	public static final Parcelable.Creator<HouseDetailModelAvaibook> CREATOR = new Parcelable.Creator<HouseDetailModelAvaibook>() {
		@Override
		public HouseDetailModelAvaibook createFromParcel(Parcel source) {
			return new HouseDetailModelAvaibook(source);
		}

		@Override
		public HouseDetailModelAvaibook[] newArray(int size) {
			return new HouseDetailModelAvaibook[size];
		}
	};
}
