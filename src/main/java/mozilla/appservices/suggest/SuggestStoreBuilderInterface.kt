/*
 * Declares the configuration calls of a suggest store builder: each setter returns a
 * SuggestStoreBuilder, so calls chain until build produces the store.
 */
package mozilla.appservices.suggest

import mozilla.appservices.remotesettings.RemoteSettingsServer

public interface SuggestStoreBuilderInterface {
    
    /**
     * Only build declares SuggestApiException.
     */
    @Throws(SuggestApiException::class)
    fun `build`(): SuggestStore
    
    fun `cachePath`(`path`: String): SuggestStoreBuilder
    
    fun `dataPath`(`path`: String): SuggestStoreBuilder
    
    fun `loadExtension`(`library`: String, `entryPoint`: String?): SuggestStoreBuilder
    
    fun `remoteSettingsBucketName`(`bucketName`: String): SuggestStoreBuilder
    
    fun `remoteSettingsServer`(`server`: RemoteSettingsServer): SuggestStoreBuilder
    
    companion object
}
