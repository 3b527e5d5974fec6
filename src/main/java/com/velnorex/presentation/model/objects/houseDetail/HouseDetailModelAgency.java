/*
 * Holds five nullable values with plain void setters, so unlike the fluent setters in the sibling
 * classes these calls cannot chain. It is parcelled as three strings followed by two boxed
 * Integers, and the Parcel constructor reads them back in that same order.
 */
package com.velnorex.presentation.model.objects.houseDetail;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseDetailModelAgency implements Parcelable {
	/**
	 * Kept as a String rather than a Boolean, so callers must compare its text.
	 */
	String isActive;
	String name;
	String logo;
	Integer blockBooking;
	Integer blockContacts;

	public Integer getBlockContacts() {
		return blockContacts;
	}

	public void setBlockContacts(Integer blockContacts) {
		this.blockContacts = blockContacts;
	}

	public Integer getBlockBooking() {
		return blockBooking;
	}

	public void setBlockBooking(Integer blockBooking) {
		this.blockBooking = blockBooking;
	}

	public String getIsActive() {
		return isActive;
	}

	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}




	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.isActive);
		dest.writeString(this.name);
		dest.writeString(this.logo);
		// writeValue keeps a null Integer as null; the constructor reads both values back with
		// readValue and casts them to Integer.
		dest.writeValue(this.blockBooking);
		dest.writeValue(this.blockContacts);
	}

	public HouseDetailModelAgency() {
	}

	/**
	 * Reads in the exact order writeToParcel writes, strings first and then the two Integers.
	 */
	protected HouseDetailModelAgency(Parcel in) {
		this.isActive = in.readString();
		this.name = in.readString();
		this.logo = in.readString();
		this.blockBooking = (Integer) in.readValue(Integer.class.getClassLoader());
		this.blockContacts = (Integer) in.readValue(Integer.class.getClassLoader());
	}

	public static final Creator<HouseDetailModelAgency> CREATOR = new Creator<HouseDetailModelAgency>() {
		@Override
		public HouseDetailModelAgency createFromParcel(Parcel source) {
			return new HouseDetailModelAgency(source);
		}

		@Override
		public HouseDetailModelAgency[] newArray(int size) {
			return new HouseDetailModelAgency[size];
		}
	};
}
