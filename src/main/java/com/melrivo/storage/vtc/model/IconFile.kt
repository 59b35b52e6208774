package com.melrivo.storage.vtc.model

import java.io.File

/**
 * An icon saved in a FileCache, as VtcDataHandler hands it out.
 */
data class IconFile(val file: File)
