/*
 * Mutable title and URL pair; data-class equality compares both strings.
 */
package mozilla.appservices.fxaclient

data class TabHistoryEntry (
    var title: kotlin.String, 
    var url: kotlin.String
) {
    
    companion object
}
