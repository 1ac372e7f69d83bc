/*
 * Lays out, as a JNA structure, the table of three callbacks (report error, report breadcrumb and
 * free) that uniffi_error_support_fn_init_callback_vtable_applicationerrorreporter receives. Each
 * entry defaults to null, and JNA writes a null entry as a null function pointer.
 */
package mozilla.appservices.errorsupport

import com.sun.jna.Structure

/**
 * This order fixes the memory layout, so it must match the order of the native table. Reordering
 * it would make native code call the wrong callback.
 */
@Structure.FieldOrder("reportError", "reportBreadcrumb", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceApplicationErrorReporter(
    @JvmField internal var reportError: UniffiCallbackInterfaceApplicationErrorReporterMethod0? = null,
    @JvmField internal var reportBreadcrumb: UniffiCallbackInterfaceApplicationErrorReporterMethod1? = null,
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    class UniffiByValue(
        reportError: UniffiCallbackInterfaceApplicationErrorReporterMethod0? = null,
        reportBreadcrumb: UniffiCallbackInterfaceApplicationErrorReporterMethod1? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ): UniffiVTableCallbackInterfaceApplicationErrorReporter(reportError,reportBreadcrumb,uniffiFree,), Structure.ByValue

   /**
    * Copies all three callback references from other, so an entry that is null in other becomes
    * null here as well.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceApplicationErrorReporter) {
        reportError = other.reportError
        reportBreadcrumb = other.reportBreadcrumb
        uniffiFree = other.uniffiFree
    }

}
