/*
 * Stores calculations in one SQLite table of auto-incremented ID, value text and calculation type,
 * and offers insert, read-all and delete-all. Both constructors open the same database name at
 * version 1, so an upgrade runs only if that number is raised. An upgrade drops and recreates the
 * table, discarding stored rows.
 */
package com.cyvetec.voice.calculator.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "voiceCalculator.db";
    public static final String TABLE_NAME = "records_calculation";
    public static final String COL_1 = "ID";
    public static final String COL_2 = "VALUE";
    public static final String COL_3 = "CAL_TYPE";



    public DatabseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    // The given name, factory and version are ignored
    public DatabseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table "+TABLE_NAME+"(ID INTEGER PRIMARY KEY AUTOINCREMENT, VALUE TEXT , CAL_TYPE TEXT)");
        Log.i("db","created");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
        onCreate(db);
    }


    public Boolean InstertData( String value, String type){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_2,value);
        contentValues.put(COL_3,type);
        // insert returns the new row ID, or -1 on failure, which is mapped to false.
        long result = db.insert(TABLE_NAME,null, contentValues);
        if (result == -1)
            return  false;
        else
            return true;

    }

    public Cursor getAllCalculations(){
        SQLiteDatabase db = this.getWritableDatabase();
        // No ORDER BY, so row order is not guaranteed; columns come back as ID, VALUE, CAL_TYPE,
        // and the caller owns the open cursor.
        Cursor res = db.rawQuery("select * from "+TABLE_NAME,
                null);
      return  res;

    }


    public void DellAll(){
        SQLiteDatabase db = this.getWritableDatabase();
        // Empties the table but keeps it; with AUTOINCREMENT, new IDs continue past the highest
        // one ever used.
        db.execSQL("delete from "+TABLE_NAME);

    }

}
