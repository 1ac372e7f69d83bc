/*
 * String lists: an i32 count, then each string length-prefixed, in order.
 */
package org.mozilla.experiments.nimbus.internal

public object FfiConverterSequenceString : FfiConverterSequence<String>(FfiConverterString)
