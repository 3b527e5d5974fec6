/*
 * Holds a string id and a text. The id is parsed as an integer to find a drawable resource named
 * "char_" plus that number, and the text can be returned with its first letter capitalized. Each
 * lookup step returns null on a missing context, an unparsable id, a zero id or a resource name
 * with no match.
 */
package com.velnorex.presentation.model.objects.houseDetail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.velnorex.presentation.utils.DrawableUtils;

import org.apache.commons.lang3.StringUtils;

public class HouseDetailModelCharacteristic implements Parcelable {
	String id;
	String text;

	/**
	 * The only public constructor, so instances created in code always start with both values
	 * supplied, though either may be null.
	 */
	public HouseDetailModelCharacteristic(String id, String text) {
		this.id = id;
		this.text = text;
	}

	public String getId() {
		return id;
	}

	public HouseDetailModelCharacteristic setId(String id) {
		this.id = id;
		return this;
	}

	public String getText() {
		return text;
	}

	public HouseDetailModelCharacteristic setText(String text) {
		this.text = text;
		return this;
	}


	/**
	 * For id 12 this gives "char_12"; a null or 0 id gives null, which getAndroidDrawable then
	 * treats as no icon.
	 */
	private String getDrawableResourceName(Integer id) {
		return id == null || id == 0 ? null : "char_" + id;
	}

	private Drawable getAndroidDrawable(String resource_key, Context context){
		if (resource_key == null)
			return null;

		// getIdentifier returns 0 when the app package has no drawable with that name, e.g.
		// "char_99" when no such resource exists, and that case yields null.
		int resource_id = context.getResources().getIdentifier(resource_key, "drawable", context.getPackageName());
		return resource_id == 0 ? null : DrawableUtils.getDrawable(context, resource_id);
	}

	public Drawable getIconDrawable(Context context) {
		// A null context or null id ends the lookup with no icon.
		if (context == null || id == null) {
			return null;
		}
		// A non-numeric id has no icon. Integer.valueOf never returns null, so the next check
		// cannot succeed.
		Integer id;
		try {
			// This parses the field this.id; the local variable shadows it from here on. "007"
			// parses to 7 and becomes "char_7".
			id = Integer.valueOf(this.id);
		} catch (NumberFormatException e) {
			return null;
		}
		if (id == null) {
			return null;
		}
		return getAndroidDrawable(getDrawableResourceName(id), context);
	}

	/**
	 * StringUtils.capitalize upper-cases only the first character, so "pool" becomes "Pool"; null
	 * stays null and an empty string stays empty.
	 */
	public String getFormmatedString() {
		return StringUtils.capitalize(text);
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
		// Written id first and then text, matching the read order in the Parcel constructor.
		dest.writeString(this.id);
		dest.writeString(this.text);
	}

	protected HouseDetailModelCharacteristic(Parcel in) {
		this.id = in.readString();
		this.text = in.readString();
	}

	public static final Parcelable.Creator<HouseDetailModelCharacteristic> CREATOR = new Parcelable.Creator<HouseDetailModelCharacteristic>() {
		@Override
		public HouseDetailModelCharacteristic createFromParcel(Parcel source) {
			return new HouseDetailModelCharacteristic(source);
		}

		@Override
		public HouseDetailModelCharacteristic[] newArray(int size) {
			return new HouseDetailModelCharacteristic[size];
		}
	};
}
