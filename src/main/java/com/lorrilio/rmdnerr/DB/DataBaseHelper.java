package com.lorrilio.rmdnerr.DB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

/**
 * Serves a prebuilt SQLite file shipped in assets under DB_NAME and copied once to DB_PATH.
 * onCreate and onUpgrade are empty, so the schema comes only from that asset.
 */
public class DataBaseHelper extends SQLiteOpenHelper{
	 
    //The app's database folder, as the context gives it.
    private final String DB_PATH;
 
    private static String DB_NAME = "smsDb.db";
 
    private SQLiteDatabase myDataBase; 
 
    private final Context myContext;
 
    public DataBaseHelper(Context context) {
 
    	// Version 4 goes to the base helper, but onUpgrade does nothing, so raising it changes no
    	// tables.
    	super(context, DB_NAME, null, 4);
        this.myContext = context;
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
    }	
 
  public void createDataBase() throws IOException{
 
    	// Only a file that exists, is not a directory and opens read-only counts as present. A
    	// failed open counts as absent, so the asset is copied again.
    	boolean dbExist = checkDataBase();
 
    	if(!dbExist){

        	// Creates the empty database file that the asset is copied over, and closes it, so
        	// that no connection to the empty file outlives the copy
        	this.getReadableDatabase();
        	this.close();
 
        	try {
    			copyDataBase();
    		} catch (IOException e) {
    			e.printStackTrace();
        		// A copy failure surfaces as Error, not IOException, so callers catching
        		// IOException never see it.
        		throw new Error("Error copying database");
        	}
    	}
    }
 
   
    private boolean checkDataBase(){
    	SQLiteDatabase checkDB = null;
    	try{
    		String myPath = DB_PATH + DB_NAME;  
    		File file=new File(myPath);
    		if(file.exists() && !file.isDirectory())
    	   	 checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
    	}catch(SQLiteException e){
    		e.printStackTrace();
    	}
 
    	if(checkDB != null){
    		checkDB.close();
    		return true;
    	}
    	return false;
    }
 
    
    private void copyDataBase() throws IOException{
 
    	
    	InputStream myInput = myContext.getAssets().open(DB_NAME);
 
    	String outFileName =DB_PATH + DB_NAME;
    	
      //Open the empty db as the output stream
      OutputStream myOutput = null;
      File file=new File(outFileName);
      // The output is opened only over an existing file, which is why createDataBase calls
      // getReadableDatabase before copying.
      if(file.exists() && !file.isDirectory())
     	 myOutput = new FileOutputStream(outFileName);
 
    	//transfer bytes from the inputfile to the outputfile
    	byte[] buffer = new byte[1024];
    	int length;
    	// read returns -1 at end of stream; the loop also stops on a 0 read.
    	while ((length = myInput.read(buffer))>0){
    		myOutput.write(buffer, 0, length);
    	}
 
    	//Close the streams
    	myOutput.flush();
    	myOutput.close();
    	myInput.close();
 
    }
 
    public void openDataBase() throws SQLException{
 
    	//Open the database
        String myPath = DB_PATH + DB_NAME;
    	// This read-only handle is separate from the helper's own database; close() releases both.
    	myDataBase = SQLiteDatabase.openDatabase(myPath,null, SQLiteDatabase.OPEN_READONLY);
    }
 
    @Override
	public synchronized void close() {
 
    	    if(myDataBase != null)
    		    myDataBase.close();
 
    	    super.close();
 
	}
 
	@Override
	public void onCreate(SQLiteDatabase db) {
 
	}
 
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
 
	}
 
}
