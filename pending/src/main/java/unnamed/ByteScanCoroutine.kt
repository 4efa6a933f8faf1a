package unnamed

/**
 * Walks the slot table of [buffer] eight slots per metadata word. For every
 * occupied slot (metadata byte below 0x80) the slot index is stored in [flag]
 * and the slot's value is passed to [consumer].
 */
private suspend fun scanBytes(
    buffer: MapValues,
    flag: SlotIndex,
    consumer: ValueSink
) {
    val data = buffer.map.metadata
    // An array with fewer than two words is never scanned.
    val limit = data.size - 2
    if (limit < 0) return

    var index = 0
    while (true) {
        var chunk = data[index]
        // Skip words in which no slot is occupied
        if ((chunk.inv() shl 7) and chunk and -9187201950435737472L != -9187201950435737472L) {
            // The last word may hold fewer than 8 slots
            val bytesToScan = 8 - ((index - limit).inv() ushr 31)
            var pos = 0

            while (pos < bytesToScan) {
                val byteVal = chunk and 255L
                if (byteVal < 128L) {
                    // Each word holds 8 slots, so word 2, byte 3 is slot 19.
                    val byteIndex = (index shl 3) + pos
                    flag.value = byteIndex
                    // flag is set before the value is emitted, so the consumer sees the matching
                    // index.
                    val result = buffer.map.values[byteIndex]
                    consumer.emit(result)
                }
                chunk = chunk shr 8
                pos++
            }

            if (bytesToScan != 8) return
        }
        if (index == limit) return
        index++
    }
}
