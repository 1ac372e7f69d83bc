/*
 * Checks the sync manager's protobuf messages. SyncParams and SyncResult are built with their
 * fields set, serialized and parsed back unchanged. A SyncResult without its status is refused by
 * build, and the bytes of a SyncResult do not parse as SyncParams.
 */
package mozilla.appservices.syncmanager

import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.UninitializedMessageException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class MsgTypesTest {
    @Test
    fun `sync params and results survive a round trip through their wire form`() {
        // Sets every field, including the repeated list and the map fields.
        val params = MsgTypes.SyncParams.newBuilder()
            .setSyncAllEngines(false)
            .setReason(MsgTypes.SyncReason.USER)
            .addAllEnginesToSync(listOf("bookmarks", "history"))
            .putAllEnginesToChangeState(mapOf("tabs" to true))
            .setAcctKeyId("kid")
            .setAcctAccessToken("token")
            .setAcctTokenserverUrl("http://localhost/token")
            .setAcctSyncKey("sync-key")
            .setFxaDeviceId("device")
            .setDeviceName("Phone")
            .setDeviceType(MsgTypes.DeviceType.MOBILE)
            .putAllLocalEncryptionKeys(mapOf("passwords" to "key"))
            .build()
        // Parsing the bytes gives an equal message, with the list order and map contents kept.
        val paramsBack = MsgTypes.SyncParams.parseFrom(params.toByteArray())
        assertEquals(params, paramsBack)
        assertEquals(listOf("bookmarks", "history"), paramsBack.enginesToSyncList)
        assertEquals(mapOf("tabs" to true), paramsBack.enginesToChangeStateMap)

        val result = MsgTypes.SyncResult.newBuilder()
            .setStatus(MsgTypes.ServiceStatus.NETWORK_ERROR)
            .setHaveDeclined(true)
            .addAllDeclined(listOf("addresses"))
            .putAllResults(mapOf("history" to ""))
            .setNextSyncAllowedAt(1234L)
            .setPersistedState("state")
            .setTelemetryJson("{}")
            .build()
        // The status enum and the long timestamp survive the round trip.
        val resultBack = MsgTypes.SyncResult.parseFrom(result.toByteArray())
        assertEquals(result, resultBack)
        assertEquals(MsgTypes.ServiceStatus.NETWORK_ERROR, resultBack.status)
        assertEquals(1234L, resultBack.nextSyncAllowedAt)
    }

    @Test
    fun `a message lacking a required field is not built`() {
        // Without a status, build throws UninitializedMessageException. Setting OK on the same
        // builder makes it build.
        val noStatus = MsgTypes.SyncResult.newBuilder().setHaveDeclined(false).setPersistedState("")
        assertThrows(UninitializedMessageException::class.java) { noStatus.build() }
        assertEquals(MsgTypes.ServiceStatus.OK, noStatus.setStatus(MsgTypes.ServiceStatus.OK).build().status)
        // Bytes from a SyncResult fail to parse as SyncParams.
        assertThrows(InvalidProtocolBufferException::class.java) {
            MsgTypes.SyncParams.parseFrom(noStatus.build().toByteArray())
        }
    }
}
