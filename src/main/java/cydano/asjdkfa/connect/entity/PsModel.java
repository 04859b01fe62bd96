/*
 * Holds a Wi-Fi name and password and writes them as one row of table ps in connect.db. save opens
 * the database through DbHelper with the context that App stored, so it relies on App.onCreate
 * having run first. The table is created the first time the database file is opened.
 */
package cydano.asjdkfa.connect.entity;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cydano.asjdkfa.connect.App;

/**
 * A saved Wi-Fi name and password, kept in the app's database.
 */
public class PsModel {

    /**
     * 0 until save runs; after that, the new row id, or -1 if the insert failed.
     */
    private long id;
    private String title;
    private String password;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Inserts this record and takes the id the database gives it.
     */
    public void save() {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("password", password);
        SQLiteDatabase db = new DbHelper(App.getContext()).getWritableDatabase();
        id = db.insert("ps", null, values);
        // The database is closed after each insert, so every save opens it afresh.
        db.close();
    }

    static class DbHelper extends SQLiteOpenHelper {

        DbHelper(Context context) {
            super(context, "connect.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE ps (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, password TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
