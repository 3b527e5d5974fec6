/*
 * Holds a pair of nullable Integer bounds with fluent setters that each return this. The two
 * bounds are set independently, and both are parcelled with writeValue so that a null bound comes
 * back as null.
 */
package com.velnorex.presentation.model.objects.houseDetail;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseDetailModelCapacity implements Parcelable {
	Integer min;
	Integer max;

	public Integer getMin() {
		return min;
	}

	public HouseDetailModelCapacity setMin(Integer min) {
		this.min = min;
		return this;
	}

	public Integer getMax() {
		return max;
	}

	public HouseDetailModelCapacity setMax(Integer max) {
		this.max = max;
		return this;
	}



	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue is used because either bound may be null; the order here, min and then max,
		// is the order the constructor reads.
		dest.writeValue(this.min);
		dest.writeValue(this.max);
	}

	public HouseDetailModelCapacity() {
	}

	protected HouseDetailModelCapacity(Parcel in) {
		this.min = (Integer) in.readValue(Integer.class.getClassLoader());
		this.max = (Integer) in.readValue(Integer.class.getClassLoader());
	}

	public static final Creator<HouseDetailModelCapacity> CREATOR = new Creator<HouseDetailModelCapacity>() {
		@Override
		public HouseDetailModelCapacity createFromParcel(Parcel source) {
			return new HouseDetailModelCapacity(source);
		}

		@Override
		public HouseDetailModelCapacity[] newArray(int size) {
			return new HouseDetailModelCapacity[size];
		}
	};
}
