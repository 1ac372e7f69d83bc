/*
 * Declares the operations a suggest store offers: ingesting data under constraints, querying
 * suggestions with or without metrics, dismissing suggestions, clearing data and reading
 * configuration.
 */
package mozilla.appservices.suggest

public interface SuggestStoreInterface {
    
    @Throws(SuggestApiException::class)
    fun `clear`()
    
    @Throws(SuggestApiException::class)
    fun `clearDismissedSuggestions`()
    
    @Throws(SuggestApiException::class)
    fun `dismissSuggestion`(`url`: String)
    
    @Throws(SuggestApiException::class)
    fun `fetchGlobalConfig`(): SuggestGlobalConfig
    
    @Throws(SuggestApiException::class)
    fun `fetchProviderConfig`(`provider`: SuggestionProvider): SuggestProviderConfig?
    
    @Throws(SuggestApiException::class)
    fun `ingest`(`constraints`: SuggestIngestionConstraints): SuggestIngestionMetrics
    
    /**
     * Only interrupt declares no SuggestApiException; kind defaults to null, so it can be called
     * with no argument.
     */
    fun `interrupt`(`kind`: InterruptKind? = null)
    
    @Throws(SuggestApiException::class)
    fun `query`(`query`: SuggestionQuery): List<Suggestion>
    
    @Throws(SuggestApiException::class)
    fun `queryWithMetrics`(`query`: SuggestionQuery): QueryWithMetricsResult
    
    companion object
}
