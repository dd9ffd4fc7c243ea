/*
 * Builds and reads the sayings table. SQLiteOpenHelper runs onCreate only when the database file
 * does not yet exist; it creates the table and inserts every non-blank line of the asset, trimmed
 * and in file order. getAllTips reads the rows back in that order. open must come first because it
 * sets the db field that getAllTips queries, which stays null until then.
 */
package com.fenrania.iloveyousayings;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenrania.data.TipslData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The sayings database. It is created on the first open and filled from the asset sayings.txt,
 * one saying a line.
 */
public class DBHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "sayings.db";
	private static final String SAYINGS_FILE = "sayings.txt";
	private final Context context;
	private SQLiteDatabase db;

	public DBHelper(Context context) {
		// Version 1 with an empty onUpgrade: raising the version leaves the existing table and its
		// rows as they are.
		super(context, DATABASE_NAME, null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE tips (_id INTEGER PRIMARY KEY AUTOINCREMENT, tip_name TEXT NOT NULL)");
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					context.getAssets().open(SAYINGS_FILE), "UTF-8"));
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					// Blank and whitespace-only lines are skipped, so row count can be lower than
					// the file's line count.
					if (line.trim().length() > 0) {
						// The saying is passed as a bound argument, so quotes or other SQL
						// characters inside it need no escaping.
						db.execSQL("INSERT INTO tips (tip_name) VALUES (?)", new Object[] { line.trim() });
					}
				}
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			// The unchecked SQLException lets onCreate fail, so SQLiteOpenHelper rolls back its
			// transaction and no half-filled table is kept.
			throw new SQLException("Cannot read " + SAYINGS_FILE, e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void open() {
		db = getWritableDatabase();
	}

	/** Every saying, in the order of the data file. */
	public ArrayList<TipslData> getAllTips() {
		ArrayList<TipslData> tips = new ArrayList<TipslData>();
		// AUTOINCREMENT gives rising ids in insert order, so ordering by _id reproduces the file's
		// line order.
		Cursor cursor = db.rawQuery("SELECT tip_name FROM tips ORDER BY _id", null);
		try {
			while (cursor.moveToNext()) {
				tips.add(new TipslData(cursor.getString(0)));
			}
		} finally {
			cursor.close();
		}
		return tips;
	}
}
