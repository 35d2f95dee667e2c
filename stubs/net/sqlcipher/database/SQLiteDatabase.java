// Stand-in for SQLCipher for Android, whose native libraries don't load in Robolectric's JVM: it hands on to
// Android's own android.database.sqlite.SQLiteDatabase and does NOT encrypt; the password is ignored and the
// bundled database is plain SQLite. Only the members that the app calls.
package net.sqlcipher.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import java.io.File;

public class SQLiteDatabase
{
	private final android.database.sqlite.SQLiteDatabase database;

	private SQLiteDatabase(android.database.sqlite.SQLiteDatabase database)
	{
		this.database = database;
	}

	// no native libraries to load
	public static void loadLibs(Context context) {}

	// a plain SQLite file has no SQLCipher format version to upgrade
	public static void upgradeDatabaseFormatFromVersion1To2(File databaseToMigrate, String password) {}

	/**
	 * The factory here is Android's CursorFactory, while SQLCipher's own method takes its
	 * SQLiteDatabase.CursorFactory.
	 */
	public static SQLiteDatabase openOrCreateDatabase(File file, String password, CursorFactory factory)
	{
		return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, factory));
	}

	public void execSQL(String sql)
	{
		database.execSQL(sql);
	}

	public Cursor rawQuery(String sql, String[] selectionArgs)
	{
		return database.rawQuery(sql, selectionArgs);
	}
}
