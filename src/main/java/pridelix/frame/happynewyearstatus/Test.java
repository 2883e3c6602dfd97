/*
 * Keeps favourites in the SQLite table fevret inside fevret.db; SQLiteOpenHelper runs onCreate the
 * first time the file is opened. Callers construct it, may call createDataBase, and must call
 * openDatabase before fevretlist_single or insert_favourite, both of which use the database field.
 * child_fevorit_5 closes the helper after it has read the rows.
 */
package pridelix.frame.happynewyearstatus;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The favourites database: each saved text with the title and the category it was opened from.
 */
public class Test extends SQLiteOpenHelper {
	/**
	 * Null until openDatabase runs; the query and insert methods need it set.
	 */
	private SQLiteDatabase database;

	public Test(Context context) {
		super(context, "fevret.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE fevret (id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ " title TEXT, sms TEXT, category TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** Creates the database and its table where they are missing. */
	public void createDataBase() throws IOException {
		try {
			getWritableDatabase();
		} catch (SQLiteException e) {
			throw new IOException(e);
		}
	}

	public void openDatabase() {
		database = getWritableDatabase();
	}

	public List<Fevret_datatype> fevretlist_single(String category) {
		List<Fevret_datatype> list = new ArrayList<Fevret_datatype>();
		// Ids from AUTOINCREMENT only grow, so rows come back in the order they were saved. A
		// category with no rows gives an empty list. The category is bound as a parameter, not
		// pasted into the SQL.
		Cursor cursor = database.rawQuery("SELECT id, title, sms, category FROM fevret"
				+ " WHERE category = ? ORDER BY id", new String[] { category });
		while (cursor.moveToNext()) {
			Fevret_datatype row = new Fevret_datatype();
			// Columns are read by their place in the SELECT list: 0 id, 1 title (stored as
			// cat_text), 2 sms, 3 category.
			row.setId(cursor.getInt(0));
			row.setCat_text(cursor.getString(1));
			row.setSms(cursor.getString(2));
			row.setCategry(cursor.getString(3));
			list.add(row);
		}
		cursor.close();
		return list;
	}

	public void insert_favourite(String title, String text, String category) {
		ContentValues values = new ContentValues();
		values.put("title", title);
		values.put("sms", text);
		values.put("category", category);
		// No duplicate check is made here, so the same text can be stored twice unless the caller
		// checks first.
		database.insert("fevret", null, values);
	}
}
