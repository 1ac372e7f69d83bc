/*
 * A JNA structure holding the RecordedContext callback slots record, toJson and uniffiFree, laid
 * out in FieldOrder sequence. Slots start null unless supplied.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Structure

@Structure.FieldOrder("record", "toJson", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceRecordedContext(
    @JvmField internal var record: UniffiCallbackInterfaceRecordedContextMethod0? = null,
    @JvmField internal var toJson: UniffiCallbackInterfaceRecordedContextMethod1? = null,
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    /**
     * By-value variant, passed to native code as the structure itself.
     */
    internal class UniffiByValue(
        record: UniffiCallbackInterfaceRecordedContextMethod0? = null,
        toJson: UniffiCallbackInterfaceRecordedContextMethod1? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ) : UniffiVTableCallbackInterfaceRecordedContext(record,toJson,uniffiFree,), Structure.ByValue

   /**
    * Copies the three slot references from other into this table.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceRecordedContext) {
        record = other.record
        toJson = other.toJson
        uniffiFree = other.uniffiFree
   }

}
