/*
 * Parcelable record for one message, holding its id, text, category name and favourite flag, plus
 * a category id. SQLiteAdapter fills the flag with 0 or 1. writeToParcel writes id, text, category
 * name and flag, and the Parcel constructor reads them in that same order. The category id is not
 * part of the parcel, so a copy rebuilt from a parcel holds 0 there.
 */
package com.lorrilio.rmdnerr.coreData;

import android.os.Parcel;
import android.os.Parcelable;

public class sms implements Parcelable {
	private long smsID;
	private String smsTxt;
	private String smsCategory;
	private int smsCategoryID;
	private int isFav;

	public sms(long smsID, String smsTxt, String smsCategory, int isFav) {
		this.smsID = smsID;
		this.smsTxt = smsTxt;
		this.smsCategory = smsCategory;
		this.isFav = isFav;
	}

	/**
	 * A message built this way starts with the flag at 0, meaning not a favourite.
	 */
	public sms(long smsID, String smsTxt, String smsCategory) {
		this.smsID = smsID;
		this.smsTxt = smsTxt;
		this.smsCategory = smsCategory;
		this.isFav = 0;
	}

	public sms() {
	}

	public long getSmsID() {
		return smsID;
	}

	public void setSmsID(long smsID) {
		this.smsID = smsID;
	}

	public String getSmsTxt() {
		return smsTxt;
	}

	public void setSmsTxt(String smsTxt) {
		this.smsTxt = smsTxt;
	}

	public String getSmsCategory() {
		return smsCategory;
	}

	public void setSmsCategory(String smsCategory) {
		this.smsCategory = smsCategory;
	}

	public int getSmsCategoryID() {
		return smsCategoryID;
	}

	public void setSmsCategoryID(int smsCategoryID) {
		this.smsCategoryID = smsCategoryID;
	}

	/**
	 * Returns the flag as an int; 1 means favourite, matching the FAV = 1 filter in SQLiteAdapter.
	 */
	public int isFav() {
		return isFav;
	}

	public void setisFav(int isFav) {
		this.isFav = isFav;
	}

	/**
	 * The read order must match writeToParcel: id, text, category name, then flag.
	 */
	public sms(Parcel in) {
		smsID = in.readLong();
		smsTxt = in.readString();
		smsCategory = in.readString();
		isFav = in.readInt();
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.smsID);
		dest.writeString(this.smsTxt);
		dest.writeString(this.smsCategory);
		dest.writeInt(this.isFav);
	}

	/**
	 * Android uses this raw Creator to rebuild sms objects through the Parcel constructor and to
	 * size arrays of them.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public sms createFromParcel(Parcel in) {
			return new sms(in);
		}

		public sms[] newArray(int size) {
			return new sms[size];
		}
	};
}
