/*
 * A Parcelable value holder for one house record: fluent setters fill its fields and return the
 * same instance so calls can chain, and the getters hand back what was stored. Nested detail
 * objects and lists are held by reference, so most getters return the stored object itself;
 * getBusyDays returns a fresh list instead. writeToParcel and the Parcel constructor must walk the
 * fields in the same order, and CREATOR uses that constructor to rebuild an instance from a
 * Parcel.
 */
package com.velnorex.presentation.model.objects.houseDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.velnorex.presentation.model.objects.dates.DayModel;

import java.util.ArrayList;
import java.util.Collection;

public class HouseDetailModel implements Parcelable {

	/**
	 * The only field that equals and hashCode read; it is 0 until setId runs, so any two models
	 * that never got an id compare equal.
	 */
	int mId;
	String mUrl;
	String mTitle;
	String mSubtitle;
	HouseDetailModelPrice mPrice;
	HouseDetailModelLocation mLocation;
	String mPhone;
	String mPhonePrefix;
	String mPhoneOpt;
	String mPhonePrefixOpt;
	String mEmail;
	/**
	 * Starts as an empty list, but setPictures and the Parcel constructor overwrite it, so it can
	 * still end up null.
	 */
	ArrayList<String> mPictures = new ArrayList<>();
	HouseDetailModelDescription mDescription;
	HouseDetailModelOpinions mOpinions;
	ArrayList<HouseDetailModelCharacteristic> mCharacteristics;
	HouseDetailModelAvaibook mAvaibook;
	HouseDetailModelContact mContact;
	ArrayList<HouseDetailModelInterestingPlaces> mInterestingPlaces;
	ArrayList<DayModel> mBusyDays;
	String mAvailLastUpdate;
	HouseDetailModelCapacity mCapacity;
	HouseDetailModelPartner mPartner;
	HouseDetailModelPromo mPromo;
	Integer mRentalUnitId;
	Integer mEnvironment;
	String mOffer;
	Boolean mIsActive;

	public HouseDetailModel() {
	}

	/**
	 * Each setter stores its argument as given and returns this, e.g. new
	 * HouseDetailModel().setId(7).setTitle(t) yields one model with both values set.
	 */
	public HouseDetailModel setIsActive(Boolean is_active) {
		mIsActive = is_active;
		return this;
	}

	public HouseDetailModelCapacity getCapacity() {
		return mCapacity;
	}

	public HouseDetailModel setCapacity(HouseDetailModelCapacity capacity) {
		mCapacity = capacity;
		return this;
	}

	public HouseDetailModel setTitle(String title) {
		mTitle = title;
		return this;
	}

	public HouseDetailModel setSubtitle(String subtitle) {
		mSubtitle = subtitle;
		return this;
	}

	public HouseDetailModel setId(int id) {
		mId = id;
		return this;
	}

	public HouseDetailModel setPrice(HouseDetailModelPrice price) {
		mPrice = price;
		return this;
	}

	public HouseDetailModel setLocation(HouseDetailModelLocation location) {
		mLocation = location;
		return this;
	}

	public HouseDetailModel setPhone(String phone) {
		mPhone = phone;
		return this;
	}

	public HouseDetailModel setPhonePrefix(String phonePrefix) {
		mPhonePrefix = phonePrefix;
		return this;
	}

	public HouseDetailModel setEmail(String email) {
		mEmail = email;
		return this;
	}

	/**
	 * Keeps the caller's list itself, so later changes to that list show through getPictures;
	 * passing null replaces the empty default.
	 */
	public HouseDetailModel setPictures(ArrayList<String> pictures) {
		mPictures = pictures;
		return this;
	}

	public HouseDetailModel setDescription(HouseDetailModelDescription description) {
		mDescription = description;
		return this;
	}

	public HouseDetailModel setOpinions(HouseDetailModelOpinions opinions) {
		mOpinions = opinions;
		return this;
	}

	public HouseDetailModel setCharacteristics(ArrayList<HouseDetailModelCharacteristic> characteristics) {
		mCharacteristics = characteristics;
		return this;
	}

	public HouseDetailModel setAvaibook(HouseDetailModelAvaibook avaibook) {
		mAvaibook = avaibook;
		return this;
	}

	public HouseDetailModel setContact(HouseDetailModelContact contact) {
		mContact = contact;
		return this;
	}

	public HouseDetailModel setInterestingPlace(ArrayList<HouseDetailModelInterestingPlaces> interestingPlaces) {
		mInterestingPlaces = interestingPlaces;
		return this;
	}

	public HouseDetailModel setUrl(String url) {
		mUrl = url;
		return this;
	}

	public HouseDetailModel setBusyDays(ArrayList<DayModel> busyDays) {
		mBusyDays = busyDays;
		return this;
	}

	public HouseDetailModel setAvailLastUpdate(String availLastUpdate) {
		mAvailLastUpdate = availLastUpdate;
		return this;
	}

	public HouseDetailModel setPartner(HouseDetailModelPartner partner) {
		mPartner = partner;
		return this;
	}

	public HouseDetailModel setPromo(HouseDetailModelPromo promo) {
		mPromo = promo;
		return this;
	}

	public HouseDetailModel setRentalUnitId(Integer rentalUnitId) {
		mRentalUnitId = rentalUnitId;
		return this;
	}

	public HouseDetailModel setPhonePrefixOpt(String phonePrefixOpt) {
		mPhonePrefixOpt = phonePrefixOpt;
		return this;
	}

	public HouseDetailModel setPhoneOpt(String phoneOpt) {
		mPhoneOpt = phoneOpt;
		return this;
	}

	public HouseDetailModel setEnvironment(Integer environment) {
		mEnvironment = environment;
		return this;
	}

	public HouseDetailModel setOffer(String offer) {
		mOffer = offer;
		return this;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getSubtitle() {
		return mSubtitle;
	}

	public int getId() {
		return mId;
	}

	public HouseDetailModelPrice getPrice() {
		return mPrice;
	}

	public HouseDetailModelLocation getLocation() {
		return mLocation;
	}

	public String getPhone() {
		return mPhone;
	}

	public String getPhonePrefix() {
		return mPhonePrefix;
	}

	public String getEmail() {
		return mEmail;
	}

	/**
	 * Returns the stored list, not a copy as getBusyDays does, so changes made by the caller alter
	 * this model.
	 */
	public ArrayList<String> getPictures() {
		return mPictures;
	}

	public HouseDetailModelDescription getDescription() {
		return mDescription;
	}

	public HouseDetailModelOpinions getOpinions() {
		return mOpinions;
	}

	/**
	 * Widens the stored ArrayList to Collection without copying it; the result is null if no
	 * characteristics were set.
	 */
	public Collection<HouseDetailModelCharacteristic> getCharacteristics() {
		return mCharacteristics;
	}

	public Collection<HouseDetailModelInterestingPlaces> getInterestingPlaces() {
		return mInterestingPlaces;
	}

	public HouseDetailModelAvaibook getAvaibook() {
		return mAvaibook;
	}

	public HouseDetailModelContact getContact() {
		return mContact;
	}

	public String getUrl() {
		return mUrl;
	}

	/**
	 * Returns a new list holding the same DayModel objects, so adding or removing items does not
	 * touch the stored list. It is empty if busy days were never set.
	 */
	public ArrayList<DayModel> getBusyDays() {
		ArrayList<DayModel> newArrayList = new ArrayList<>();
		if (mBusyDays != null) {
			for (DayModel dayModel : mBusyDays) {
				newArrayList.add(dayModel);
			}
		}
		return newArrayList;
	}

	public String getAvailLastUpdate() {
		return mAvailLastUpdate;
	}

	public HouseDetailModelPartner getPartner() {
		return mPartner;
	}

	public HouseDetailModelPromo getPromo() {
		return mPromo;
	}

	public Integer getRentalUnitId() {
		return mRentalUnitId;
	}

	public String getPhonePrefixOpt() {
		return mPhonePrefixOpt;
	}

	public String getPhoneOpt() {
		return mPhoneOpt;
	}

	public Integer getEnvironment() {
		return mEnvironment;
	}

	public String getOffer() {
		return mOffer;
	}

	/**
	 * No default is applied here, so this returns null when the flag was never set or a null was
	 * parcelled.
	 */
	public Boolean getIsActive () { return mIsActive; }

	/**
	 * Equality compares only mId, and so does hashCode.
	 */
	@Override
	public boolean equals(Object object) {
		// instanceof is false for null, so equals(null) returns false without a separate check;
		// subclasses of this type also pass.
		if (!(object instanceof HouseDetailModel)) {
			return false;
		}
		HouseDetailModel model = (HouseDetailModel) object;
		return mId == model.getId();
	}

	@Override
	public int hashCode() {
		// Matches equals by hashing on the id alone, e.g. two models with id 42 both hash to 42
		// whatever their other fields hold.
		return mId;
	}


	/*
	///////////////////////////////////////////////////////////////////////////
	// Parcelable
	///////////////////////////////////////////////////////////////////////////
	*/

	@Override
	public int describeContents() {
		// No file descriptors are written into the Parcel, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here is the read order in the Parcel constructor; adding, removing or
		// reordering a field on one side only shifts every later read onto the wrong value.
		dest.writeInt(this.mId);
		dest.writeString(this.mUrl);
		dest.writeString(this.mTitle);
		dest.writeString(this.mSubtitle);
		// writeParcelable records the class name before the contents, so a null object is allowed
		// and reads back as null.
		dest.writeParcelable(this.mPrice, flags);
		dest.writeParcelable(this.mLocation, flags);
		dest.writeString(this.mPhone);
		dest.writeString(this.mPhonePrefix);
		dest.writeString(this.mEmail);
		dest.writeStringList(this.mPictures);
		dest.writeParcelable(this.mDescription, flags);
		dest.writeParcelable(this.mOpinions, flags);
		// writeTypedList writes a count, or -1 for a null list, then each item;
		// createTypedArrayList reads the items back with the item type's CREATOR.
		dest.writeTypedList(this.mCharacteristics);
		dest.writeParcelable(this.mAvaibook, flags);
		dest.writeParcelable(this.mContact, flags);
		dest.writeTypedList(this.mInterestingPlaces);
		dest.writeTypedList(this.mBusyDays);
		dest.writeString(this.mAvailLastUpdate);
		dest.writeParcelable(this.mCapacity, flags);
		dest.writeParcelable(this.mPartner, flags);
		dest.writeParcelable(this.mPromo, flags);
		// writeValue tags boxed values with their type, so a null Integer or Boolean survives,
		// which writeInt could not carry.
		dest.writeValue(this.mRentalUnitId);
		// The optional pair goes phone first, then prefix, and the constructor reads it in that
		// same order.
		dest.writeString(this.mPhoneOpt);
		dest.writeString(this.mPhonePrefixOpt);
		dest.writeValue(this.mEnvironment);
		dest.writeString(this.mOffer);
		dest.writeValue(this.mIsActive);
	}

	/**
	 * The field initializer for mPictures runs before this body, so the value read here replaces
	 * the empty default.
	 */
	protected HouseDetailModel(Parcel in) {
		this.mId = in.readInt();
		this.mUrl = in.readString();
		this.mTitle = in.readString();
		this.mSubtitle = in.readString();
		// The class loader lets readParcelable load the nested type named in the stream.
		this.mPrice = in.readParcelable(HouseDetailModelPrice.class.getClassLoader());
		this.mLocation = in.readParcelable(HouseDetailModelLocation.class.getClassLoader());
		this.mPhone = in.readString();
		this.mPhonePrefix = in.readString();
		this.mEmail = in.readString();
		// createStringArrayList returns null when a null list was written, so mPictures can come
		// back null.
		this.mPictures = in.createStringArrayList();
		this.mDescription = in.readParcelable(HouseDetailModelDescription.class.getClassLoader());
		this.mOpinions = in.readParcelable(HouseDetailModelOpinions.class.getClassLoader());
		this.mCharacteristics = in.createTypedArrayList(HouseDetailModelCharacteristic.CREATOR);
		this.mAvaibook = in.readParcelable(HouseDetailModelAvaibook.class.getClassLoader());
		this.mContact = in.readParcelable(HouseDetailModelContact.class.getClassLoader());
		this.mInterestingPlaces = in.createTypedArrayList(HouseDetailModelInterestingPlaces.CREATOR);
		// Can leave mBusyDays null, and getBusyDays then gives an empty list.
		this.mBusyDays = in.createTypedArrayList(DayModel.CREATOR);
		this.mAvailLastUpdate = in.readString();
		this.mCapacity = in.readParcelable(HouseDetailModelCapacity.class.getClassLoader());
		this.mPartner = in.readParcelable(HouseDetailModelPartner.class.getClassLoader());
		this.mPromo = in.readParcelable(HouseDetailModelPromo.class.getClassLoader());
		this.mRentalUnitId = (Integer) in.readValue(Integer.class.getClassLoader());
		this.mPhoneOpt = in.readString();
		this.mPhonePrefixOpt = in.readString();
		this.mEnvironment = (Integer) in.readValue(Integer.class.getClassLoader());
		this.mOffer = in.readString();
		this.mIsActive = (Boolean) in.readValue(Boolean.class.getClassLoader());
	}

	/**
	 * Android looks up this static field by the name CREATOR to rebuild instances; newArray only
	 * allocates a typed array of empty slots.
	 */
	public static final Parcelable.Creator<HouseDetailModel> CREATOR = new Parcelable.Creator<HouseDetailModel>() {
		@Override
		public HouseDetailModel createFromParcel(Parcel source) {
			return new HouseDetailModel(source);
		}

		@Override
		public HouseDetailModel[] newArray(int size) {
			return new HouseDetailModel[size];
		}
	};
}
