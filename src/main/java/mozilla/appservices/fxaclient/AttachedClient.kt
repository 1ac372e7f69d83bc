/*
 * Holds one attached client or session; every field except deviceType and isCurrentSession is
 * nullable, so callers must handle missing ids, names, times or scope.
 */
package mozilla.appservices.fxaclient

import mozilla.appservices.sync15.DeviceType

/** A client or session attached to the account. */
data class AttachedClient (
    var clientId: kotlin.String?, 
    var deviceId: kotlin.String?, 
    var deviceType: DeviceType, 
    var isCurrentSession: kotlin.Boolean, 
    var name: kotlin.String?, 
    var createdTime: kotlin.Long?, 
    var lastAccessTime: kotlin.Long?, 
    var scope: List<kotlin.String>?
) {
    
    companion object
}
