package unnamed

/** The app's image loader, under the name the application graph gives it. */
typealias ImageRepository = ImageLoader

/** The memory cache's limit in bytes, which onTrimMemory trims against. */
val ImageLoader.maxMemorySize: Long get() = cacheSize
