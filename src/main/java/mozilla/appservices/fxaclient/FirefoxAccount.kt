/*
 * Wraps a native account object held behind a JNA pointer and exposes its operations as Kotlin
 * methods. Each method goes through callWithPointer, which raises a shared call counter, hands a
 * cloned pointer to one native function along with a status slot, and lowers the count again
 * afterwards; FfiConverter objects lower the arguments and lift the results. The counter starts at
 * 1 for the object's own reference, and destroy or close drops that reference once. Whichever step
 * brings the count to zero runs the registered cleanable, which frees the native object. Methods
 * that declare FxaException pass FxaException.ErrorHandler to rustCallWithError, and the rest use
 * plain rustCall.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import mozilla.appservices.sync15.DeviceType
import mozilla.appservices.sync15.FfiConverterTypeDeviceType

open class FirefoxAccount : Disposable, AutoCloseable, FirefoxAccountInterface {

    /**
     * The native constructor returns a raw pointer, and this delegates to the Pointer constructor,
     * so the cleaner registration there covers instances built from a config too.
     */
    constructor(config: FxaConfig) : this(
        rustCall() { _status ->
            UniffiLib.INSTANCE.uniffi_fxa_client_fn_constructor_firefoxaccount_new(FfiConverterTypeFxaConfig.lower(config), _status)
        }
    )

    /**
     * Create a FirefoxAccount using a raw pointer to an instance created by the Rust code.
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The registered action frees this same pointer, and a later cleanable.clean() from
        // destroy or callWithPointer is what runs it.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Create a FirefoxAccount instance that doesn't actually do anything.
     */
    constructor(noPointer: NoPointer) {
        // Because UniffiCleanAction skips a null pointer, cleaning this instance does nothing. Any
        // account method fails at the pointer!! in uniffiClonePointer with a NullPointerException,
        // and callWithPointer's finally still undoes its increment.
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }

    /**
     * This is null only for instances made with the NoPointer constructor; every other path sets
     * it once and never changes it.
     */
    val pointer: Pointer?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * It counts the object's own reference plus each call in flight, and zero means the native
     * object has been freed. Example: idle is 1, two concurrent calls make 3, destroy during them
     * makes 2, and the calls finishing bring it to 1 and then 0, so the last call to finish runs
     * clean.
     */
    private val callCounter = AtomicLong(1)

    /**
     * A second or later call fails the compareAndSet and does nothing. If no call is in flight,
     * the decrement goes from 1 to 0 and frees at once; otherwise freeing is left to the last
     * active call.
     */
    override fun destroy() {
        // Only allow a single call to destroy()
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 that we set for callCounter
            if (this.callCounter.decrementAndGet() == 0L) {
                // This runs only when destroy removes the final reference, meaning no
                // callWithPointer is between its increment and its decrement.
                cleanable.clean()
            }
        }
    }

    /**
     * This just delegates to destroy, which already guards against repeats with its atomic flag.
     * The lock on this instance adds serialization for close callers only, and lets the object be
     * used with Kotlin's use block.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * The method returns whatever the block returns. The block receives a fresh clone rather than
     * the stored pointer, because the native method consumes the pointer it is given.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // The loop reads the count, validates it, and then tries to install c + 1. If another
            // thread changed the count in between, compareAndSet fails and the loop re-reads, so a
            // concurrent final decrement to zero is always seen before the pointer is used.
            val c = this.callCounter.get()
            // Zero means clean has already run and the stored pointer no longer refers to a live
            // object, so the call is refused before anything touches it.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Adding 1 to Long.MAX_VALUE would wrap to Long.MIN_VALUE and break the zero test, so
            // the loop stops one step short.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // Cloning happens inside try, so if it throws, as with a null pointer, the finally
            // still balances the increment made above.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy ran while this call was active, this decrement is the one that
                // reaches zero, and the native object is freed here after the block has returned.
                cleanable.clean()
            }
        }
    }

    /**
     * Clone the pointer, for when it will be passed (and consumed) by a Rust function.
     * FOR INTERNAL USE ONLY!  Do not call this directly.
     */
    fun uniffiClonePointer(): Pointer {
        // The clone, not the stored pointer, is passed into and consumed by the native method, so
        // this object keeps ownership of the original until UniffiCleanAction frees it.
        return rustCall() { status ->
            UniffiLib.INSTANCE.uniffi_fxa_client_fn_clone_firefoxaccount(pointer!!, status)
        }
    }

    // Use a static inner class and a separate cleaner instance to avoid capturing the object
    // that is being cleaned - that would defeat GC'ing it.
    val cleanable: UniffiCleaner.Cleanable

    @Throws(FxaException::class)
    override fun authorizeCodeUsingSessionToken(
        @Suppress("NAME_SHADOWING") params: AuthorizationParameters
    ) =
        callWithPointer {
            // In this method and in the ones that follow, `it` is the cloned pointer. The status
            // slot lets FxaException.ErrorHandler turn a native failure into an FxaException. The
            // trailing let runs after callWithPointer has returned, so lifting the String happens
            // after the counter has already been lowered.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_authorize_code_using_session_token(it, FfiConverterTypeAuthorizationParameters.lower(params), _status)
            }
        }.let {
            FfiConverterString.lift(it)
        }

    @Throws(FxaException::class)
    override fun beginOauthFlow(
        @Suppress("NAME_SHADOWING") scopes: List<String>,
        @Suppress("NAME_SHADOWING") entrypoint: String
    ) =
        callWithPointer {
            // The scopes list is lowered as a sequence of strings and entrypoint as a single
            // string, in the order the native function takes them.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_begin_oauth_flow(it, FfiConverterSequenceString.lower(scopes), FfiConverterString.lower(entrypoint), _status)
            }
        }.let {
            FfiConverterString.lift(it)
        }

    @Throws(FxaException::class)
    override fun beginPairingFlow(
        @Suppress("NAME_SHADOWING") pairingUrl: String,
        @Suppress("NAME_SHADOWING") scopes: List<String>,
        @Suppress("NAME_SHADOWING") entrypoint: String
    ) =
        callWithPointer {
            // Its three arguments are lowered in the positional order pairingUrl, scopes,
            // entrypoint. Reordering them would pass values into the wrong native parameters.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_begin_pairing_flow(it, FfiConverterString.lower(pairingUrl), FfiConverterSequenceString.lower(scopes), FfiConverterString.lower(entrypoint), _status)
            }
        }.let {
            FfiConverterString.lift(it)
        }

    @Throws(FxaException::class)
    override fun checkAuthorizationStatus() =
        callWithPointer {
            // The raw native result is lifted into an AuthorizationInfo value.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_check_authorization_status(it, _status)
            }
        }.let {
            FfiConverterTypeAuthorizationInfo.lift(it)
        }

    override fun clearAccessTokenCache() =
        callWithPointer {
            // This uses rustCall without an error handler, so no FxaException mapping applies, and
            // nothing is lifted from the result.
            rustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_clear_access_token_cache(it, _status)
            }
        }

    @Throws(FxaException::class)
    override fun clearDeviceName() =
        callWithPointer {
            // No value is lifted here; the method's only output is success or a thrown
            // FxaException.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_clear_device_name(it, _status)
            }
        }

    @Throws(FxaException::class)
    override fun closeTabs(
        @Suppress("NAME_SHADOWING") targetDeviceId: String,
        @Suppress("NAME_SHADOWING") urls: List<String>
    ) =
        callWithPointer {
            // The device id is lowered as a string and the URLs as a string sequence, and the
            // result is lifted to CloseTabsResult.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_close_tabs(it, FfiConverterString.lower(targetDeviceId), FfiConverterSequenceString.lower(urls), _status)
            }
        }.let {
            FfiConverterTypeCloseTabsResult.lift(it)
        }

    @Throws(FxaException::class)
    override fun completeOauthFlow(
        @Suppress("NAME_SHADOWING") code: String,
        @Suppress("NAME_SHADOWING") state: String
    ) =
        callWithPointer {
            // code and state are lowered as two strings in that order, and no result is lifted.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_complete_oauth_flow(it, FfiConverterString.lower(code), FfiConverterString.lower(state), _status)
            }
        }

    override fun disconnect() =
        callWithPointer {
            // Like the other rustCall-only methods, this one declares no FxaException and returns
            // no lifted value.
            rustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_disconnect(it, _status)
            }
        }

    @Throws(FxaException::class)
    override fun ensureCapabilities(
        @Suppress("NAME_SHADOWING") supportedCapabilities: List<DeviceCapability>
    ) =
        callWithPointer {
            // The result is lifted to LocalDevice, the same converter used by initializeDevice,
            // setDeviceName and setPushSubscription.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_ensure_capabilities(it, FfiConverterSequenceTypeDeviceCapability.lower(supportedCapabilities), _status)
            }
        }.let {
            FfiConverterTypeLocalDevice.lift(it)
        }

    @Throws(FxaException::class)
    override fun gatherTelemetry() =
        callWithPointer {
            // The native result is lifted as a String.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_gather_telemetry(it, _status)
            }
        }.let {
            FfiConverterString.lift(it)
        }

    @Throws(FxaException::class)
    override fun getAccessToken(
        @Suppress("NAME_SHADOWING") scope: String,
        @Suppress("NAME_SHADOWING") ttl: Long?
    ) =
        callWithPointer {
            // FfiConverterOptionalLong lowers a null ttl as an absent value rather than as a
            // number, so callers can leave the lifetime unspecified.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_access_token(it, FfiConverterString.lower(scope), FfiConverterOptionalLong.lower(ttl), _status)
            }
        }.let {
            FfiConverterTypeAccessTokenInfo.lift(it)
        }

    @Throws(FxaException::class)
    override fun getAttachedClients() =
        callWithPointer {
            // The result is lifted as a sequence, giving a List of AttachedClient.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_attached_clients(it, _status)
            }
        }.let {
            FfiConverterSequenceTypeAttachedClient.lift(it)
        }

    override fun getAuthState() =
        callWithPointer {
            // The result is lifted to FxaRustAuthState with no FxaException mapping, since this
            // uses plain rustCall.
            rustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_auth_state(it, _status)
            }
        }.let {
            FfiConverterTypeFxaRustAuthState.lift(it)
        }

    @Throws(FxaException::class)
    override fun getConnectionSuccessUrl() =
        callWithPointer {
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_connection_success_url(it, _status)
            }
        }.let {
            FfiConverterString.lift(it)
        }

    @Throws(FxaException::class)
    override fun getCurrentDeviceId() =
        callWithPointer {
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_current_device_id(it, _status)
            }
        }.let {
            FfiConverterString.lift(it)
        }

    @Throws(FxaException::class)
    override fun getDevices(
        @Suppress("NAME_SHADOWING") refresh: Boolean
    ) =
        callWithPointer {
            // FfiConverterBoolean lowers refresh before the call, and the result is lifted as a
            // sequence of Device.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_devices(it, FfiConverterBoolean.lower(refresh), _status)
            }
        }.let {
            FfiConverterSequenceTypeDevice.lift(it)
        }

    @Throws(FxaException::class)
    override fun getManageAccountUrl(
        @Suppress("NAME_SHADOWING") entrypoint: String
    ) =
        callWithPointer {
            // The entrypoint string is the only argument lowered besides the pointer, and the
            // result is lifted as a String.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_manage_account_url(it, FfiConverterString.lower(entrypoint), _status)
            }
        }.let {
            FfiConverterString.lift(it)
        }

    @Throws(FxaException::class)
    override fun getManageDevicesUrl(
        @Suppress("NAME_SHADOWING") entrypoint: String
    ) =
        callWithPointer {
            // The pattern is the same as getManageAccountUrl, differing only in the native
            // function called.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_manage_devices_url(it, FfiConverterString.lower(entrypoint), _status)
            }
        }.let {
            FfiConverterString.lift(it)
        }

    @Throws(FxaException::class)
    override fun getPairingAuthorityUrl() =
        callWithPointer {
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_pairing_authority_url(it, _status)
            }
        }.let {
            FfiConverterString.lift(it)
        }

    @Throws(FxaException::class)
    override fun getProfile(
        @Suppress("NAME_SHADOWING") forceRefresh: Boolean
    ) =
        callWithPointer {
            // forceRefresh is lowered through FfiConverterBoolean, and the result is lifted to
            // Profile.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_profile(it, FfiConverterBoolean.lower(forceRefresh), _status)
            }
        }.let {
            FfiConverterTypeProfile.lift(it)
        }

    @Throws(FxaException::class)
    override fun getSessionToken() =
        callWithPointer {
            // The result is lifted as a String and handed back to the caller as is.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_session_token(it, _status)
            }
        }.let {
            FfiConverterString.lift(it)
        }

    override fun getState() =
        callWithPointer {
            // The result is lifted to FxaState, the same type processEvent returns, so both report
            // state in one shape.
            rustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_state(it, _status)
            }
        }.let {
            FfiConverterTypeFxaState.lift(it)
        }

    @Throws(FxaException::class)
    override fun getTokenServerEndpointUrl() =
        callWithPointer {
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_token_server_endpoint_url(it, _status)
            }
        }.let {
            FfiConverterString.lift(it)
        }

    /**
     * Handle an incoming push message payload coming from Firefox Accounts.
     */
    @Throws(FxaException::class)
    override fun handlePushMessage(
        @Suppress("NAME_SHADOWING") payload: String
    ) =
        callWithPointer {
            // The payload is lowered as a plain string, and the result is lifted to AccountEvent.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_handle_push_message(it, FfiConverterString.lower(payload), _status)
            }
        }.let {
            FfiConverterTypeAccountEvent.lift(it)
        }

    /**
     * Pass a new session token to the underlying account.
     */
    @Throws(FxaException::class)
    override fun handleSessionTokenChange(
        @Suppress("NAME_SHADOWING") sessionToken: String
    ) =
        callWithPointer {
            // Only the lowered token string is passed, and no result is lifted; failures arrive as
            // FxaException.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_handle_session_token_change(it, FfiConverterString.lower(sessionToken), _status)
            }
        }

    @Throws(FxaException::class)
    override fun initializeDevice(
        @Suppress("NAME_SHADOWING") name: String,
        @Suppress("NAME_SHADOWING") deviceType: DeviceType,
        @Suppress("NAME_SHADOWING") supportedCapabilities: List<DeviceCapability>
    ) =
        callWithPointer {
            // FfiConverterTypeDeviceType comes from the sync15 package imported above, while the
            // capabilities list uses this package's sequence converter.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_initialize_device(it, FfiConverterString.lower(name), FfiConverterTypeDeviceType.lower(deviceType), FfiConverterSequenceTypeDeviceCapability.lower(supportedCapabilities), _status)
            }
        }.let {
            FfiConverterTypeLocalDevice.lift(it)
        }

    override fun onAuthIssues() =
        callWithPointer {
            // This is plain rustCall with no lifted result and no FxaException mapping.
            rustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_on_auth_issues(it, _status)
            }
        }

    @Throws(FxaException::class)
    override fun pollDeviceCommands() =
        callWithPointer {
            // The result is lifted as a sequence, giving a List of IncomingDeviceCommand.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_poll_device_commands(it, _status)
            }
        }.let {
            FfiConverterSequenceTypeIncomingDeviceCommand.lift(it)
        }

    @Throws(FxaException::class)
    override fun processEvent(
        @Suppress("NAME_SHADOWING") event: FxaEvent
    ) =
        callWithPointer {
            // The event is lowered through FfiConverterTypeFxaEvent, and the native result is
            // lifted to FxaState.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_process_event(it, FfiConverterTypeFxaEvent.lower(event), _status)
            }
        }.let {
            FfiConverterTypeFxaState.lift(it)
        }

    @Throws(FxaException::class)
    override fun sendSingleTab(
        @Suppress("NAME_SHADOWING") targetDeviceId: String,
        @Suppress("NAME_SHADOWING") title: String,
        @Suppress("NAME_SHADOWING") url: String
    ) =
        callWithPointer {
            // targetDeviceId, title and url are all strings, so a swapped order would still
            // compile but would send the values into the wrong native parameters.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_send_single_tab(it, FfiConverterString.lower(targetDeviceId), FfiConverterString.lower(title), FfiConverterString.lower(url), _status)
            }
        }

    @Throws(FxaException::class)
    override fun setDeviceName(
        @Suppress("NAME_SHADOWING") displayName: String
    ) =
        callWithPointer {
            // The display name is lowered as a string, and the returned device is lifted to
            // LocalDevice.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_set_device_name(it, FfiConverterString.lower(displayName), _status)
            }
        }.let {
            FfiConverterTypeLocalDevice.lift(it)
        }

    @Throws(FxaException::class)
    override fun setPushSubscription(
        @Suppress("NAME_SHADOWING") subscription: DevicePushSubscription
    ) =
        callWithPointer {
            // The subscription record is lowered through its own converter, and the result is
            // lifted to LocalDevice.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_set_push_subscription(it, FfiConverterTypeDevicePushSubscription.lower(subscription), _status)
            }
        }.let {
            FfiConverterTypeLocalDevice.lift(it)
        }

    override fun setUserData(
        @Suppress("NAME_SHADOWING") userData: UserData
    ) =
        callWithPointer {
            // The userData record is lowered and passed through plain rustCall, with no result
            // lifted.
            rustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_set_user_data(it, FfiConverterTypeUserData.lower(userData), _status)
            }
        }

    /**
     * Test helpers that simulate failures in the underlying account.
     */
    override fun simulateNetworkError() =
        callWithPointer {
            // Each simulate method is a bare rustCall on the cloned pointer, with no arguments
            // beyond the pointer and no lifted result.
            rustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_simulate_network_error(it, _status)
            }
        }

    override fun simulatePermanentAuthTokenIssue() =
        callWithPointer {
            // This follows the same bare rustCall pattern as simulateNetworkError, calling a
            // different native function.
            rustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_simulate_permanent_auth_token_issue(it, _status)
            }
        }

    override fun simulateTemporaryAuthTokenIssue() =
        callWithPointer {
            // This follows the same pattern again, differing only in the native function invoked.
            rustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_simulate_temporary_auth_token_issue(it, _status)
            }
        }

    @Throws(FxaException::class)
    override fun toJson() =
        callWithPointer {
            // The result is lifted as a String after the counter has been lowered, and it is the
            // input fromJson accepts.
            rustCallWithError(FxaException.ErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_to_json(it, _status)
            }
        }.let {
            FfiConverterString.lift(it)
        }

    // Frees the Rust object once the last reference is released.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        /**
         * A null pointer, from the NoPointer constructor, makes this a no-op. Otherwise it calls
         * the native free function with the pointer captured at registration.
         */
        override fun run() {
            pointer?.let { ptr ->
                rustCall() { status ->
                    UniffiLib.INSTANCE.uniffi_fxa_client_fn_free_firefoxaccount(ptr, status)
                }
            }
        }
    }

    /**
     * fromJson needs no callWithPointer, because no instance exists yet. The native constructor's
     * raw pointer is lifted into a new FirefoxAccount, and failures map through
     * FxaException.ErrorHandler.
     */
    companion object {
        /**
         * Create a [FirefoxAccount] instance from a serialized state created with [FirefoxAccount.toJson].
         */
        @Throws(FxaException::class)
        fun fromJson(data: String) =
            FfiConverterTypeFirefoxAccount.lift(
                rustCallWithError(FxaException.ErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_fxa_client_fn_constructor_firefoxaccount_from_json(FfiConverterString.lower(data), _status)
                }
            )
    }
}
