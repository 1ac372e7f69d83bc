/*
 * Describes, as a JNA structure, a table of callbacks through which native code reaches a Kotlin
 * MetricsHandler. It has one slot for each of the four recording methods plus uniffiFree, and each
 * slot is null unless supplied. UniffiByValue is the variant passed by value, and uniffiSetValue
 * copies all five slots from another table.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Structure

/**
 * FieldOrder fixes the memory layout, so the slots must stay in this order to match the native
 * table. Reordering these names would change which native slot each callback fills.
 */
@Structure.FieldOrder("recordEnrollmentStatuses", "recordFeatureActivation", "recordFeatureExposure", "recordMalformedFeatureConfig", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceMetricsHandler(
    @JvmField internal var recordEnrollmentStatuses: UniffiCallbackInterfaceMetricsHandlerMethod0? = null,
    @JvmField internal var recordFeatureActivation: UniffiCallbackInterfaceMetricsHandlerMethod1? = null,
    @JvmField internal var recordFeatureExposure: UniffiCallbackInterfaceMetricsHandlerMethod2? = null,
    @JvmField internal var recordMalformedFeatureConfig: UniffiCallbackInterfaceMetricsHandlerMethod3? = null,
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    /**
     * Same fields, but marked Structure.ByValue so JNA passes the structure itself rather than a
     * pointer to it.
     */
    internal class UniffiByValue(
        recordEnrollmentStatuses: UniffiCallbackInterfaceMetricsHandlerMethod0? = null,
        recordFeatureActivation: UniffiCallbackInterfaceMetricsHandlerMethod1? = null,
        recordFeatureExposure: UniffiCallbackInterfaceMetricsHandlerMethod2? = null,
        recordMalformedFeatureConfig: UniffiCallbackInterfaceMetricsHandlerMethod3? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ) : UniffiVTableCallbackInterfaceMetricsHandler(recordEnrollmentStatuses,recordFeatureActivation,recordFeatureExposure,recordMalformedFeatureConfig,uniffiFree,), Structure.ByValue

   /**
    * Copies each slot reference from other, so both tables share the same callback objects.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceMetricsHandler) {
        recordEnrollmentStatuses = other.recordEnrollmentStatuses
        recordFeatureActivation = other.recordFeatureActivation
        recordFeatureExposure = other.recordFeatureExposure
        recordMalformedFeatureConfig = other.recordMalformedFeatureConfig
        uniffiFree = other.uniffiFree
   }

}
