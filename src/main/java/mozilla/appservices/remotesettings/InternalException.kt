package mozilla.appservices.remotesettings

/**
 * Exception representing a failure inside the Rust library.
 */
class InternalException(message: String) : kotlin.Exception(message)
