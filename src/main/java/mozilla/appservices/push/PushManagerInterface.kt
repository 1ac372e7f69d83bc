package mozilla.appservices.push

/**
 * Declares the push operations so callers can depend on this interface rather than on the
 * FFI-backed class.
 */
@Suppress("NAME_SHADOWING")
interface PushManagerInterface {
    
    /**
     * Decrypts a raw push message.
     *
     * This accepts the content of a Push Message as a map of its fields.
     */
    @Throws(PushApiException::class)
    fun `decrypt`(`payload`: Map<String, String>): DecryptResponse
    
    /**
     * Get the current push subscription from a scope.
     *
     * Returns `null` if no such subscription exists.
     */
    @Throws(PushApiException::class)
    fun `getSubscription`(`scope`: kotlin.String): SubscriptionResponse?
    
    /**
     * Subscribe to push for the specified scope, optionally with an application server key.
     */
    @Throws(PushApiException::class)
    fun `subscribe`(`scope`: kotlin.String, `appServerKey`: kotlin.String? = null): SubscriptionResponse
    
    /**
     * Unsubscribe from a given scope.
     */
    @Throws(PushApiException::class)
    fun `unsubscribe`(`scope`: kotlin.String): kotlin.Boolean
    
    /**
     * Unsubscribe all known push scope endpoints.
     */
    @Throws(PushApiException::class)
    fun `unsubscribeAll`()
    
    /**
     * Update the Native OS push registration ID.
     */
    @Throws(PushApiException::class)
    fun `update`(`registrationToken`: kotlin.String)
    
    /**
     * Verify the connection state.
     *
     * Returns the subscriptions whose state changed.
     */
    @Throws(PushApiException::class)
    fun `verifyConnection`(`forceVerify`: kotlin.Boolean = false): List<PushSubscriptionChanged>
    

    
    /**
     * Empty companion kept so extension functions can be attached to the interface type.
     */
    companion object
}
