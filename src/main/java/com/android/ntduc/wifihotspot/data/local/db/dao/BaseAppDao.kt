/*
 * Declares the Room operations on the BaseApp table. Room generates their code. None of them
 * suspend, so each call blocks its caller.
 */
package com.android.ntduc.wifihotspot.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.android.ntduc.wifihotspot.data.dto.app.BaseApp

@Dao
interface BaseAppDao {
    @Insert
    fun insert(baseApp: BaseApp)

    @Delete
    fun delete(baseApp: BaseApp)

    @Query("DELETE FROM BaseApp")
    fun deleteAll()

    @Update
    fun update(baseApp: BaseApp)

    @Query("SELECT * FROM BaseApp")
    fun getAll(): List<BaseApp?>

    /**
     * Returns null when no row has this packageName.
     */
    @Query("SELECT * FROM BaseApp where packageName = :packageName")
    fun getByPackageName(packageName: String): BaseApp?

}
