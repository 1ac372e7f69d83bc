/*
 * JNA structure holding two native function pointers, log then uniffiFree, in the declared field
 * order, which together form the table that native code calls into. UniffiByValue is the by-value
 * variant, and uniffiSetValue copies both pointers from another table.
 */
package mozilla.appservices.rust_log_forwarder

import com.sun.jna.Structure

@Structure.FieldOrder("log", "uniffiFree")
public open class UniffiVTableCallbackInterfaceAppServicesLogger(
    @JvmField internal var `log`: UniffiCallbackInterfaceAppServicesLoggerMethod0? = null,
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
    ) : Structure() {
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceAppServicesLogger) {
        `log` = other.`log`
        `uniffiFree` = other.`uniffiFree`
    }

    public class UniffiByValue(
        `log`: UniffiCallbackInterfaceAppServicesLoggerMethod0? = null,
        `uniffiFree`: UniffiCallbackInterfaceFree? = null,
        ) : UniffiVTableCallbackInterfaceAppServicesLogger(`log`,`uniffiFree`,), Structure.ByValue
}
