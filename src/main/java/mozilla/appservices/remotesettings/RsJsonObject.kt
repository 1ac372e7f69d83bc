package mozilla.appservices.remotesettings

/**
 * A record's fields: a JSON object in its text form, carried as a string.
 */
public typealias RsJsonObject = String
/**
 * Fields are converted exactly like plain strings; no JSON parsing happens here.
 */
public typealias FfiConverterTypeRsJsonObject = FfiConverterString
