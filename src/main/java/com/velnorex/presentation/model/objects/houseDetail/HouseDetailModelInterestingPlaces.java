package com.velnorex.presentation.model.objects.houseDetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable point of interest near a house: the server's key for it and the text shown.
 */
public class HouseDetailModelInterestingPlaces implements Parcelable {
	/**
	 * The key has no getter here; it is kept so it survives parcelling.
	 */
	String key;
	String text;

	public HouseDetailModelInterestingPlaces(String key, String text) {
		this.key = key;
		this.text = text;
	}

	public String getText() {
		return text;
	}

	/*
	///////////////////////////////////////////////////////////////////////////
	// Parcelable
	///////////////////////////////////////////////////////////////////////////
	*/

	@Override
	public int describeContents() {
		// No file descriptors are written.
		return 0;
	}

	/**
	 * The write order of key and text must match the Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.key);
		dest.writeString(this.text);
	}

	/**
	 * Reads in the same order writeToParcel writes: key, then text. A null written string reads
	 * back as null.
	 */
	protected HouseDetailModelInterestingPlaces(Parcel in) {
		this.key = in.readString();
		this.text = in.readString();
	}

	public static final Parcelable.Creator<HouseDetailModelInterestingPlaces> CREATOR = new Parcelable.Creator<HouseDetailModelInterestingPlaces>() {
		@Override
		public HouseDetailModelInterestingPlaces createFromParcel(Parcel source) {
			return new HouseDetailModelInterestingPlaces(source);
		}

		@Override
		public HouseDetailModelInterestingPlaces[] newArray(int size) {
			// The array starts with null elements.
			return new HouseDetailModelInterestingPlaces[size];
		}
	};
}
