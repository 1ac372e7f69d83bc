/*
 * Pairs a channel ID with its scope; verifyConnection returns a list of these.
 */
package mozilla.appservices.push

data class PushSubscriptionChanged (
    var `channelId`: kotlin.String, 
    var `scope`: kotlin.String
) {
    companion object
}
