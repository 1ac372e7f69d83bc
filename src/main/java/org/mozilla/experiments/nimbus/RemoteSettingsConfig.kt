/*
 * Holds the three strings that locate a remote settings collection, writes them into a
 * RustBufferBuilder, and gives the class value semantics: equality, hash and text form all use the
 * same three fields.
 */
package org.mozilla.experiments.nimbus

class RemoteSettingsConfig(private val serverUrl: String, private val bucketName: String, private val collectionName: String) {
    /**
     * Appends the fields in the fixed order serverUrl, bucketName, collectionName, so reordering
     * these calls changes the serialized layout.
     */
    internal fun write(buf: RustBufferBuilder) {
        serverUrl.write(buf)
        bucketName.write(buf)
        collectionName.write(buf)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteSettingsConfig) return false

        if (this.serverUrl != other.serverUrl) {
            return false
        }
        if (this.bucketName != other.bucketName) {
            return false
        }
        if (this.collectionName != other.collectionName) {
            return false
        }
        
        return true
    }
    /**
     * Combines the field hashes with the multiplier 31, so equal configs always produce equal
     * hashes.
     */
    override fun hashCode(): Int {
        var value = 0
        value = 31 * value + this.serverUrl.hashCode()
        value = 31 * value + this.bucketName.hashCode()
        value = 31 * value + this.collectionName.hashCode()
        
        return value
    }
    override fun toString(): String {
        var s = "RemoteSettingsConfig("
        s += "serverUrl=" + serverUrl + ", "
        s += "bucketName=" + bucketName + ", "
        s += "collectionName=" + collectionName + ""
        s += ")"
        
        return s
    }
}
