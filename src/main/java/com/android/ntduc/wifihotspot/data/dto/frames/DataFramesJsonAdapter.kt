/*
 * Converts DataFrames to and from JSON for Moshi. fromJson walks the object's keys, stores the two
 * known fields and records in a bit mask which of them were present. When both are present it
 * calls the constructor directly. Otherwise it calls the defaults constructor by reflection and
 * caches it in constructorRef. toJson writes both fields in a fixed order.
 */
package com.android.ntduc.wifihotspot.data.dto.frames

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataFramesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataFrames>() {
    /**
     * The order of these names fixes what selectName returns: 0 for start_link, 1 for
     * listPhotoFrames and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start_link",
            "listPhotoFrames")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "start_link")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "listPhotoFrames")

    @Volatile
    private var constructorRef: Constructor<DataFrames>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DataFrames").append(')')
    }

    override fun fromJson(reader: JsonReader): DataFrames {
        var start_link: String? = null
        var listPhotoFrames: List<String>? = null
        // Starts with all bits set; reading a field clears its bit, and set bits tell the defaults
        // constructor which parameters to default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    start_link = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("start_link", "start_link", reader)
                    // Clears bit 0, so -1 becomes 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    listPhotoFrames = listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("listPhotoFrames", "listPhotoFrames", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits are cleared only when both keys were read (-1 and ~1 and ~2 gives 0xfffffffc),
        // so the casts below cannot fail.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DataFrames(
                start_link = start_link as String,
                listPhotoFrames = listPhotoFrames as List<String>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DataFrames> = this.constructorRef ?:
                    DataFrames::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // If only start_link was read, the mask is 0xfffffffd; bit 1 is still set, so
            // listPhotoFrames gets emptyList(). The trailing null fills the marker parameter.
            localConstructor.newInstance(
                start_link,
                listPhotoFrames,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DataFrames?) {
        // Null is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_link")
        stringAdapter.toJson(writer, value_.start_link)
        writer.name("listPhotoFrames")
        listOfStringAdapter.toJson(writer, value_.listPhotoFrames)
        writer.endObject()
    }
}
