/*
 * Builds a Room database whose file SQLiteAssetHelper first creates from packaged assets; Room
 * then opens that same file by name.
 */
package app.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.preference.PreferenceManager
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper
import androidx.sqlite.db.SupportSQLiteDatabase

class RoomAssetDatabase {

  companion object{
    private val TAG = "a"

    fun <T : RoomDatabase> createDatabase(context: Context, klass: Class<T>,
        name: String, storageDirectory: String? = null, factory: SQLiteDatabase.CursorFactory? = null):RoomDatabase.Builder<T>{
        prepareAssetDatabase(context, name, storageDirectory, factory)
        // The 1-to-2 migration only logs and changes no tables, so Room opens the version 1 asset
        // file under version 2 with its data kept as is.
        return Room.databaseBuilder(context, klass, name).addMigrations(object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.w(TAG, "migrate from version 1 to 2 ")
            }
        })
    }

    private fun prepareAssetDatabase(context: Context, name: String, storageDirectory: String?, factory: SQLiteDatabase.CursorFactory?){

        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        // The "instantiated" flag in default shared preferences makes the asset step run once per
        // install; clearing app data runs it again.
        if (!pref.getBoolean("instantiated", false)) {
            val db = SQLiteAssetHelper(context, name, storageDirectory, factory, 1)
            // Opening the writable database makes the helper create the file at version 1, and
            // closing it at once leaves the file free for Room to open.
            db.writableDatabase.close()
            pref.edit().putBoolean("instantiated", true).apply()
            Log.w(TAG, "RoomAsset is ready ")
        }
    }
  }
}
