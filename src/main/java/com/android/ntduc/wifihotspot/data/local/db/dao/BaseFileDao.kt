/*
 * Declares the Room operations on the BaseFile table. Room generates their code. None of them
 * suspend, so each call blocks its caller.
 */
package com.android.ntduc.wifihotspot.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.android.ntduc.wifihotspot.data.dto.file.BaseFile

@Dao
interface BaseFileDao {
    @Insert
    fun insert(baseFile: BaseFile)

    @Delete
    fun delete(baseFile: BaseFile)

    @Query("DELETE FROM BaseFile")
    fun deleteAll()

    @Update
    fun update(baseFile: BaseFile)

    @Query("SELECT * FROM BaseFile")
    fun getAll(): List<BaseFile?>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM BaseFile where id = :baseFileID")
    fun getById(baseFileID: Long): BaseFile?

}
