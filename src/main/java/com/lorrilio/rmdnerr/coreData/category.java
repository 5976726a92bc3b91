/*
 * Parcelable record for a message category, holding its id, its name and its message count, which
 * SQLiteAdapter fills in. writeToParcel writes a long, a string and an int, and the private Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package com.lorrilio.rmdnerr.coreData;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class category implements Parcelable{
	private long categoryID;
	private String categoryName;
	private int smsCount=0;

	public category(int categoryID, String categoryName, ArrayList<sms> sms) {
		this.categoryID = categoryID;
		this.categoryName = categoryName;
		new ArrayList<sms>(sms);
	}
	public category() {
		
	}
	/**
	 * The read order must match writeToParcel: id, name, then count.
	 */
	private category(Parcel in) {
		categoryID=in.readLong();
		categoryName=in.readString();
		smsCount=in.readInt();
	}
	
	public int getSmsCount() {
		return smsCount;
	}
	public void setSmsCount(int smsCount) {
		this.smsCount = smsCount;
	}
	public long getCategoryID() {
		return categoryID;
	}
	public void setCategoryID(long categoryID) {
		this.categoryID = categoryID;
	}
	public String getCategoryName() {
		return categoryName;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	/**
	 * Returns the same value as getSmsCount.
	 */
	public int getSms_count() {
		return smsCount;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.categoryID);
		dest.writeString(this.categoryName);
		dest.writeInt(this.smsCount);
		
	}
	public static final Parcelable.Creator<category> CREATOR = new Parcelable.Creator<category>() {
        public category createFromParcel(Parcel in) {
            return new category(in);
        }

        public category[] newArray(int size) {
            return new category[size];
        }
    };



}
