package com.welrelin.amc.Utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's settings, one row a name with its text value.
 */
public class DB extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "amc.db";
    private static final int DATABASE_VERSION = 1;

    public DB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Settings (Name TEXT PRIMARY KEY, Value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The value stored under the name, or null when there is no such setting. */
    public String GetSettingValue(String name) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT Value FROM Settings WHERE Name = ?", new String[]{name});
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public void addSetting(String name, String value) {
        ContentValues values = new ContentValues();
        values.put("Name", name);
        values.put("Value", value);
        getWritableDatabase().insert("Settings", null, values);
    }

    /** Changes an existing setting; a name that is not stored is left absent. */
    public void ChangeSettingValue(String name, String value) {
        ContentValues values = new ContentValues();
        values.put("Value", value);
        getWritableDatabase().update("Settings", values, "Name = ?", new String[]{name});
    }
}
