/*
 * Message-only exception raised when a sync15 native call reports failure.
 */
package mozilla.appservices.sync15

class InternalException(message: String) : kotlin.Exception(message)
