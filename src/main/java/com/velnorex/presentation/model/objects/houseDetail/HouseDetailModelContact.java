/*
 * Groups four nested Parcelable objects and two strings, set through plain void setters.
 * writeToParcel writes the nested objects with writeParcelable, which stores each class name
 * before delegating to that object's own writeToParcel, so any of them may be null. The Parcel
 * constructor reads the six values in the same order, and CREATOR calls it.
 */
package com.velnorex.presentation.model.objects.houseDetail;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseDetailModelContact implements Parcelable{
	HouseDetailModelResponsiveness responsiveness;
	HouseDetailModelVerified verified;
	String contactName;
	HouseDetailModelAgency agency;
	String houseImageUrl;
	/**
	 * An instance separate from any promo held on HouseDetailModel; each one is parcelled together
	 * with the object that holds it.
	 */
	HouseDetailModelPromo promo;

	public HouseDetailModelResponsiveness getResponsiveness() {
		return responsiveness;
	}

	public void setResponsiveness(HouseDetailModelResponsiveness responsiveness) {
		this.responsiveness = responsiveness;
	}

	public HouseDetailModelVerified getVerified() {
		return verified;
	}

	public void setVerified(HouseDetailModelVerified verified) {
		this.verified = verified;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public HouseDetailModelAgency getAgency() {
		return agency;
	}

	public void setAgency(HouseDetailModelAgency agency) {
		this.agency = agency;
	}

	public String getHouseImageUrl() {
		return houseImageUrl;
	}

	public void setHouseImageUrl(String houseImageUrl) {
		this.houseImageUrl = houseImageUrl;
	}

	public HouseDetailModelPromo getPromo() {
		return promo;
	}

	public void setPromo(HouseDetailModelPromo promo) {
		this.promo = promo;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The flags are passed down so that each nested object writes itself under the same flags.
		dest.writeParcelable(this.responsiveness, flags);
		dest.writeParcelable(this.verified, flags);
		dest.writeString(this.contactName);
		dest.writeParcelable(this.agency, flags);
		dest.writeString(this.houseImageUrl);
		dest.writeParcelable(this.promo, flags);
	}

	public HouseDetailModelContact() {
	}

	/**
	 * Each nested read is given that type's class loader, and the six reads follow the write order
	 * exactly.
	 */
	protected HouseDetailModelContact(Parcel in) {
		this.responsiveness = in.readParcelable(HouseDetailModelResponsiveness.class.getClassLoader());
		this.verified = in.readParcelable(HouseDetailModelVerified.class.getClassLoader());
		this.contactName = in.readString();
		this.agency = in.readParcelable(HouseDetailModelAgency.class.getClassLoader());
		this.houseImageUrl = in.readString();
		this.promo = in.readParcelable(HouseDetailModelPromo.class.getClassLoader());
	}

	/**
	 * Rebuilds a contact through the protected Parcel constructor; newArray only allocates a typed
	 * array.
	 */
	public static final Parcelable.Creator<HouseDetailModelContact> CREATOR = new Parcelable.Creator<HouseDetailModelContact>() {
		@Override
		public HouseDetailModelContact createFromParcel(Parcel source) {
			return new HouseDetailModelContact(source);
		}

		@Override
		public HouseDetailModelContact[] newArray(int size) {
			return new HouseDetailModelContact[size];
		}
	};
}
