/*
 * Room table with a single column, the package name, as key.
 */
package com.android.ntduc.wifihotspot.data.dto.app

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "BaseApp")
data class BaseApp(
    @PrimaryKey
    val packageName: String = "",
)
