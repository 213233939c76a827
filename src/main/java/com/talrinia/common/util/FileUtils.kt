package com.talrinia.common.util

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * The address of an image file: an absolute path as it is, else a file of that name (".jpg") in
 * the app's cache folder (the camera writes its picture there), in the given subfolder if any.
 */
fun getImageUri(context: Context, name: String, folder: String?): Uri {
    if (name.startsWith("/")) {
        return Uri.fromFile(File(name))
    }
    val dir = if (folder == null) context.cacheDir else File(context.cacheDir, folder)
    dir.mkdirs()
    return Uri.fromFile(File(dir, "$name.jpg"))
}
