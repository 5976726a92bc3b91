/*
 * Constant string keys for a category's name and id, and for a message-list type with three
 * values: by id, favourites and special.
 */
package com.lorrilio.rmdnerr.coreData;

public class sharedData {

	public static final String CategoryName = "CategoryName";
	public static final String CategoryID = "CategoryID";
	public static final String SmsListType = "SmsListType";
	public static final String Sms_Type_By_ID = "Sms_Type_By_ID";
	public static final String Sms_Type_fav = "Sms_Type_fav";
	public static final String Sms_Type_special = "Sms_Type_special";
}
