/*
 * Bundles one ping request: document id, path, unsigned-byte body, headers, info-section flag and
 * ping name.
 */
package mozilla.telemetry.glean.internal

data class PingRequest (
    var `documentId`: kotlin.String, 
    var `path`: kotlin.String, 
    var `body`: List<kotlin.UByte>, 
    var `headers`: Map<kotlin.String, kotlin.String>, 
    var `bodyHasInfoSections`: kotlin.Boolean, 
    var `pingName`: kotlin.String
) {
    companion object
}
