/*
 * Holds a house's registration code, counts of rooms, beds and guest capacity, and a nested texts
 * object. Each setter returns this, so calls can be chained. The getFormatted methods turn a count
 * into a display string through an AndroidResourcesManager, and return null when the count is
 * missing or zero. For Parcelable support, writeToParcel and the Parcel constructor must handle
 * fields in the same order (registrationCode, rooms, capacity, texts, beds), which differs from
 * the order the fields are declared.
 */
package com.velnorex.presentation.model.objects.houseDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.velnorex.presentation.utils.AndroidResourcesManager;

public class HouseDetailModelDescription implements Parcelable {
    String registrationCode;
    Integer rooms;
    Integer beds;
    HouseDetailModelDescriptionTexts texts;
    Integer capacity;

    public String getRegistrationCode() {
        return registrationCode;
    }

    public HouseDetailModelDescription setRegistrationCode(String registrationCode) {
        this.registrationCode = registrationCode;
        return this;
    }

    public Integer getBeds() {
        return beds;
    }

    public Integer getRooms() {
        return rooms;
    }

    public HouseDetailModelDescription setRooms(Integer rooms) {
        this.rooms = rooms;
        return this;
    }

    public HouseDetailModelDescription setBeds(Integer beds) {
        this.beds = beds;
        return this;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public HouseDetailModelDescription setCapacity(Integer capacity) {
        this.capacity = capacity;
        return this;
    }

    public HouseDetailModelDescriptionTexts getTexts() {
        return texts;
    }

    public HouseDetailModelDescription setTexts(HouseDetailModelDescriptionTexts texts) {
        this.texts = texts;
        return this;
    }

    /**
     * A null or zero count gives null, so a caller can skip the label. For example, beds 0 returns
     * null, while beds 3 passes 3 to the manager's getBedsString.
     */
    public String getFormattedBeds(AndroidResourcesManager resourcesManager) {
        if (getBeds() == null || getBeds() == 0)
            return null;
        else
            return resourcesManager.getBedsString(getBeds());
    }

    /**
     * Same rule as the beds method: a null or zero room count gives null, and anything else goes
     * to getRoomsString.
     */
    public String getFormattedRooms(AndroidResourcesManager resourcesManager) {
        if (getRooms() == null || getRooms() == 0)
            return null;
        else
            return resourcesManager.getRoomsString(getRooms());
    }

    /**
     * Reads the capacity field, not a people count, and formats it through getUsersString. A null
     * or zero capacity returns null.
     */
    public String getFormattedPeople(AndroidResourcesManager resourcesManager) {
        if (getCapacity() == null || getCapacity() == 0)
            return null;
        else
            return resourcesManager.getUsersString(getCapacity());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the Integer fields because they may be null; writeInt would throw
        // a NullPointerException when a null Integer is unboxed.
        dest.writeString(this.registrationCode);
        dest.writeValue(this.rooms);
        dest.writeValue(this.capacity);
        // writeParcelable records the texts object's class, so the constructor's readParcelable
        // must supply that class's loader to rebuild it.
        dest.writeParcelable(this.texts, flags);
        dest.writeValue(this.beds);
    }

    public HouseDetailModelDescription() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; moving one read shifts every later field
     * into the wrong slot.
     */
    protected HouseDetailModelDescription(Parcel in) {
        this.registrationCode = in.readString();
        this.rooms = (Integer) in.readValue(Integer.class.getClassLoader());
        this.capacity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.texts = in.readParcelable(HouseDetailModelDescriptionTexts.class.getClassLoader());
        this.beds = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The Android framework finds CREATOR by name to rebuild instances from a Parcel; newArray
     * lets it build typed arrays.
     */
    public static final Parcelable.Creator<HouseDetailModelDescription> CREATOR = new Parcelable.Creator<HouseDetailModelDescription>() {
        @Override
        public HouseDetailModelDescription createFromParcel(Parcel source) {
            return new HouseDetailModelDescription(source);
        }

        @Override
        public HouseDetailModelDescription[] newArray(int size) {
            return new HouseDetailModelDescription[size];
        }
    };
}
