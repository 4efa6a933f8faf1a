package io.eltavan.download

import java.io.IOException

/** The work directory has fewer than [neededBytes] bytes free for the rest of a download. */
class DiskFullException(@JvmField val neededBytes: Long, @JvmField val freeBytes: Long) :
    IOException("disk full: $neededBytes bytes needed, $freeBytes free")
