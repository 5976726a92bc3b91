/*
 * Reads message categories and messages from the bundled SQLite database and turns the rows into
 * category and sms objects. The constructor makes sure the database file exists, copying it from
 * the app's assets through DataBaseHelper if needed, and then opens it. Each query method first
 * calls open(), which stores the helper's database in the database field, and then runs its query.
 * Message queries join MESSAGES to MSG_CAT so that each sms also gets its category name.
 * Update_Fav_Msg writes the favourite flag, and close() releases the helper's connections.
 */
package com.lorrilio.rmdnerr.DB;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lorrilio.rmdnerr.coreData.category;
import com.lorrilio.rmdnerr.coreData.sms;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

public class SQLiteAdapter {

	// To access Database
	private SQLiteDatabase database;
	// To access Database Tables
	private DataBaseHelper dbHelper;
	Context context;
	/**
	 * cursorToCategory reads index 0 as the id and index 1 as the name, so the order of this array
	 * fixes that mapping.
	 */
	private String[] all_Category_Columns = { "ID", "NAME" };
	private String Category_Table_Name = "MSG_CAT";
	private String[] all_Msg_Columns = { "ID", "MESSAGE", "FAV" };
	private String Msg_Table_Name = "MESSAGES";
	SharedPreferences save;
	SharedPreferences.Editor editor;
	Gson gson;

	/**
	 * An IOException from the copy becomes an Error. An android SQLException from opening is
	 * rethrown, while the java.sql.SQLException that openDataBase declares is only printed.
	 */
	public SQLiteAdapter(Context context) {
		this.context = context;
		dbHelper = new DataBaseHelper(context);
		try {
			dbHelper.createDataBase();
		} catch (IOException e) {
			throw new Error("Unable to create database");
		}
		try {
			dbHelper.openDataBase();
		} catch (SQLException sqle) {
			throw sqle;
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Every query method calls this first, so the database field is always set before it is used.
	 * While the helper's connection stays open, it returns that same cached connection.
	 */
	public void open() throws SQLException {
		// Open the database
		database = dbHelper.getReadableDatabase();
		Log.e("Path ", database.getPath());
	}

	public void close() {
		// Close the database
		dbHelper.close();
	}

	/**
	 * Returns one category per MSG_CAT row. An empty table gives an empty list, because the cursor
	 * is already past the end right after moveToFirst.
	 */
	public ArrayList<category> getAllCategory() {
		open();
		ArrayList<category> arrCategory = new ArrayList<category>();
		Cursor cursor = database.query(Category_Table_Name,
				all_Category_Columns, null, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			category cat = cursorToCategory(cursor);
			arrCategory.add(cat);
			cursor.moveToNext();
		}
		// make sure to close the cursor
		cursor.close();
		return arrCategory;
	}

	/**
	 * For a row (3, "Love"), this gives a category with id 3, name "Love", and smsCount set to the
	 * number of MESSAGES rows whose MSG_CAT is 3.
	 */
	private category cursorToCategory(Cursor cursor) {
		category cat = new category();
		cat.setCategoryID(cursor.getInt(0));
		cat.setCategoryName(cursor.getString(1));
		cat.setSmsCount(getCat_Msg_count(cat.getCategoryID()));
		return cat;
	}

	/**
	 * count(*) always returns exactly one row, so getInt(0) is always defined; it yields 0 when
	 * the category has no messages.
	 */
	public int getCat_Msg_count(long category_id) {
		open();

		String countQuery = "SELECT count(*) FROM " + Msg_Table_Name
				+ " where " + "MSG_CAT" + " = " + category_id;
		Cursor cursor = database.rawQuery(countQuery, null);
		cursor.moveToFirst();
		int count = cursor.getInt(0);
		cursor.close();
		return count;
	}

	/**
	 * get_Fav_Msg only selects rows with FAV = 1, so passing 1 marks the message as a favourite
	 * and 0 removes it.
	 */
	public void Update_Fav_Msg(long sms_id, int fav_num) {
		open();
		String command = "update " + Msg_Table_Name + " set FAV =" + fav_num
				+ " where " + "ID" + " = " + sms_id;
		database.execSQL(command);
		Log.e("result : ", "" + command);

	}

	/**
	 * Runs one query per id and appends the results in input order. An id with no message, or
	 * whose category row is missing (because of the inner join), adds nothing; an id given twice
	 * is added twice.
	 */
	public ArrayList<sms> get_Spi_Msg(ArrayList<Integer> sms_c) {
		ArrayList<sms> arrSms = new ArrayList<sms>();

		open();
		for (int i = 0; i < sms_c.size(); i++) {
			// Message with the given id, joined with its category name
			String query = "SELECT a." + all_Msg_Columns[0] + ",a."
					+ all_Msg_Columns[1] + ",a.Fav,b."
					+ all_Category_Columns[1] + " FROM " + Msg_Table_Name
					+ " a  JOIN " + Category_Table_Name + " b ON a."
					+ "MSG_CAT" + "=b." + "ID" + " WHERE  a." + all_Msg_Columns[0]
					+ " = " + String.valueOf(sms_c.get(i));

			Cursor cursor = database.rawQuery(query, null);

			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				sms msg = cursorToSms(cursor);
				arrSms.add(msg);
				cursor.moveToNext();
			}
			cursor.close();
		}

		return arrSms;
	}

	/**
	 * Only rows whose FAV is exactly 1 are returned.
	 */
	public ArrayList<sms> get_Fav_Msg() {
		ArrayList<sms> arrSms = new ArrayList<sms>();

		open();
		String query = "SELECT msg.ID,msg.MESSAGE,msg.Fav,cat.NAME FROM Messages msg  JOIN  msg_cat cat ON msg.MSG_CAT=cat.ID WHERE  msg.FAV = 1";
		Log.e("select fav", query);
		Cursor cursor = database.rawQuery(query, null);

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Log.e("11", "11 : " + cursor.getCount());
			sms msg = cursorToSms(cursor);
			Log.e("Fav : ", msg.toString());
			arrSms.add(msg);
			cursor.moveToNext();
		}
		cursor.close();

		return arrSms;
	}

	public ArrayList<sms> getCat_Msg(long category_id) {
		ArrayList<sms> arrSms = new ArrayList<sms>();

		open();

		// Messages of the given category, joined with the category name
		String query = "SELECT a." + all_Msg_Columns[0] + ",a."
				+ all_Msg_Columns[1] + ",a." + all_Msg_Columns[2] + ",b."
				+ all_Category_Columns[1] + " FROM " + Msg_Table_Name
				+ " a  JOIN " + Category_Table_Name + " b ON a." + "MSG_CAT"
				+ "=b." + "ID" + " WHERE a." + "MSG_CAT" + " =" + category_id;

		Cursor cursor = database.rawQuery(query, null);

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			sms msg = cursorToSms(cursor);
			arrSms.add(msg);
			cursor.moveToNext();
		}
		cursor.close();

		return arrSms;
	}

	/**
	 * Columns are looked up by name, so every select that feeds this method must return ID,
	 * MESSAGE, FAV and NAME columns.
	 */
	private sms cursorToSms(Cursor cursor) {
		sms msg = new sms();

		msg.setSmsID(cursor.getInt(cursor.getColumnIndex(all_Msg_Columns[0])));
		msg.setSmsTxt(cursor.getString(cursor
				.getColumnIndex(all_Msg_Columns[1])));
		msg.setisFav(cursor.getInt(cursor.getColumnIndex(all_Msg_Columns[2])));
		msg.setSmsCategory(cursor.getString(cursor
				.getColumnIndex(all_Category_Columns[1])));
		return msg;
	}
}
