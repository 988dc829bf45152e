/*
 * Builds a form multipart body holding an objectName field and the file as the upload part, sent
 * as image/jpeg.
 */
package com.priverio.base.extutils

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object MultipartBodyUtils {

    fun addFileAndBuild(file: File, objectName: String): MultipartBody {
        val filePath = file.path
        val typeFile = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("objectName", objectName)
        // Takes the text after the last slash, so /cache/a1.jpg gives a1.jpg; a path with no slash
        // is kept whole.
        val fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
        return typeFile.addFormDataPart(
            "upload", fileName,
            RequestBody.create(MediaType.parse("image/jpeg"), file)
        )
            .build()
    }
}
