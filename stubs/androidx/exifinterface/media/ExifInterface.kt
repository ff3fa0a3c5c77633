// Stands in for androidx.exifinterface's ExifInterface (not served by the registry here): the part
// Glide's image header parser calls, reading the EXIF tags with the framework's ExifInterface.
package androidx.exifinterface.media

import java.io.InputStream

class ExifInterface(stream: InputStream) {
    private val exif = android.media.ExifInterface(stream)

    fun getAttributeInt(tag: String, defaultValue: Int): Int = exif.getAttributeInt(tag, defaultValue)
}
