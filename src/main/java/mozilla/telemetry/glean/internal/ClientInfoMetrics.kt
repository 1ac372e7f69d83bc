/*
 * Five required build and platform fields plus six optional ones that default to null; all are
 * var, so they can be changed after construction.
 */
package mozilla.telemetry.glean.internal

/**
 * What the application tells the core about itself at initialization.
 */
data class ClientInfoMetrics (
    var `appBuild`: String,
    var `appDisplayVersion`: String,
    var `appBuildDate`: Datetime,
    var `architecture`: String,
    var `osVersion`: String,
    var `channel`: String? = null,
    var `locale`: String? = null,
    var `deviceManufacturer`: String? = null,
    var `deviceModel`: String? = null,
    var `androidSdkVersion`: String? = null,
    var `windowsBuildNumber`: Long? = null
) {
    companion object
}
