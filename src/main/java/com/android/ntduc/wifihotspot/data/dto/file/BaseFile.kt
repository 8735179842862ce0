/*
 * Room table keyed by id; inserting with 0 lets Room assign one.
 */
package com.android.ntduc.wifihotspot.data.dto.file

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "BaseFile")
data class BaseFile(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
)
