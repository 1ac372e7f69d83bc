/*
 * Declares the operations TabsStore implements: reading remote tabs, storing local tabs, closing
 * the connection, sync registration, and creating the bridged engine and command store.
 */
package mozilla.appservices.remotetabs

interface TabsStoreInterface {
    
    fun `getAll`(): List<ClientRemoteTabs>
    
    fun `setLocalTabs`(`remoteTabs`: List<RemoteTabRecord>)
    
    fun `closeConnection`()
    
    fun `registerWithSyncManager`()
    
    fun `bridgedEngine`(): TabsBridgedEngine
    
    /**
     * Creates a RemoteCommandStore from the TabsStore.
     */
    fun `newRemoteCommandStore`(): RemoteCommandStore
    
    companion object
}
