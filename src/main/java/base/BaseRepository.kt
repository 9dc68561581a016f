package base

/**
 * Base of the app's repositories.
 */
open class BaseRepository
