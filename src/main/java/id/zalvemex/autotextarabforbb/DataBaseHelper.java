/*
 * Reads autotext entries from a SQLite database that SQLiteAssetHelper provides from packaged
 * assets. Callers get back fresh lists of AutoText objects holding the name and arab columns.
 * Those lists come either from the whole table or from a substring search on name.
 */
package id.zalvemex.autotextarabforbb;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import id.zalvemex.autotextarabforbb.adapter.AutoText;

import java.util.ArrayList;
import java.util.List;

public class DataBaseHelper extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "autotext";
    /**
     * Passed to SQLiteAssetHelper. A value above the installed database's version makes the helper
     * run its upgrade path.
     */
    private static final int DATABASE_VERSION = 4;
    public static final String KEY_ROWID = "id";
    public static final String KEY_ISTILAH = "name";
    public static final String KEY_ARTI = "arab";
    public static final String TABLE_COMMENTS = "autotext";
    private static final String TAG = "INI UNTUK SEARCHING";

    public DataBaseHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Returns matching rows as a new list, or an empty list when nothing matches. The cursor is
     * closed before returning.
     */
    public List<AutoText> getAutoText(String strSearchText) throws SQLException
    {

        List<AutoText> kataList = new ArrayList<AutoText>();
        String selectQuery1 = "SELECT  * FROM autotext where name like ?";
        String selectQuery = "SELECT  * FROM autotext";


        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor;
        // A null search term selects every row, the same result as getAllAutoText.
        if (strSearchText == null) {
            cursor = db.rawQuery(selectQuery, null);

        }else{
            // The term is bound as a parameter and wrapped in percent signs, so it matches
            // anywhere in name. For example, "sal" matches a name containing "assalam".
            cursor = db.rawQuery(selectQuery1, new String[]{"%" + strSearchText + "%"});

        }
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                AutoText contact = new AutoText();
                // Columns are read by position from SELECT *, so index 1 must stay the name column
                // and index 2 the arab column in the table layout.
                contact.setName(cursor.getString(1));
                contact.setArab(cursor.getString(2));

                // Adding contact to list
                kataList.add(contact);
            } while (cursor.moveToNext());
        }
        Log.d("datanya",kataList.toString());
        // closing cursor
        cursor.close();

        // return contact list
        return kataList;


    }


    /**
     * Loads every row into a new list, mapped the same way as in getAutoText.
     */
    public List<AutoText> getAllAutoText() {
        List<AutoText> kataList = new ArrayList<AutoText>();
        // Select All Query
        String selectQuery = "SELECT  * FROM autotext";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                AutoText contact = new AutoText();
                contact.setName(cursor.getString(1));
                contact.setArab(cursor.getString(2));

                // Adding contact to list
                kataList.add(contact);
            } while (cursor.moveToNext());
        }
        Log.d("datanya",kataList.toString());
        // closing cursor
        cursor.close();

        // return contact list
        return kataList;
    }


    /**
     * Drops the autotext table and then hands the connection to onCreate to build it again, so all
     * existing rows are lost on a version change.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.w(DataBaseHelper.class.getName(),
                "Upgrading database from version " + oldVersion + " to "
                        + newVersion + ", which will destroy all old data");
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_COMMENTS);
        onCreate(db);

    }
}
