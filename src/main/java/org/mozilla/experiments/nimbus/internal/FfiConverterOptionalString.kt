/*
 * Nullable strings: a presence byte, then, if present, the length-prefixed UTF-8 string.
 */
package org.mozilla.experiments.nimbus.internal

public object FfiConverterOptionalString : FfiConverterOptional<String>(FfiConverterString)
