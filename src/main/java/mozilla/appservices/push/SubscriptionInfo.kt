/*
 * Pairs a push endpoint with its KeyInfo as a plain data value.
 */
package mozilla.appservices.push

data class SubscriptionInfo (
    var `endpoint`: kotlin.String, 
    var `keys`: KeyInfo
) {
    companion object
}
