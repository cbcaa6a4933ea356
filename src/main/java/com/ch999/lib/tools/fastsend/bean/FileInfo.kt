package com.ch999.lib.tools.fastsend.bean

import android.net.Uri

/** A transferred file; [savedUri] is where it was saved, [fileType] 2 for a document. */
data class FileInfo(val fileType: Int, val savedUri: Uri?)
