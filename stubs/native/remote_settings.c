/*
 * Plain stand-in (README: "stubs/") for the remote-settings part of the native library, uniffi component
 * "remote_settings", linked into libmegazord.so. The jobs reach it only to build argument buffers (a
 * RemoteSettingsServer handed to the suggest store), so it exports what the bindings' load path calls
 * (contract version 26 and the API checksums; the first commit holds no expected values for them, so
 * mozilla/appservices/remotesettings/Remote_settings.kt checks the values chosen here: the low 16 bits of
 * the FNV-1a hash of each name, folded) and the rustbuffer functions. No server is reached.
 */
#include "uniffi.h"

UNIFFI_RUSTBUFFER_FNS(remote_settings)

#define RS_CHECKSUM(name, value) \
    uint16_t uniffi_remote_settings_checksum_##name(void) { return (uint16_t) (value); }
RS_CHECKSUM(constructor_remotesettings_new, 48013)
RS_CHECKSUM(method_remotesettings_download_attachment_to_path, 7445)
RS_CHECKSUM(method_remotesettings_get_records, 14389)
RS_CHECKSUM(method_remotesettings_get_records_since, 56652)
RS_CHECKSUM(method_remotesettingsclient_collection_name, 47415)
RS_CHECKSUM(method_remotesettingsclient_get_attachment, 37546)
RS_CHECKSUM(method_remotesettingsclient_get_records, 64453)
RS_CHECKSUM(method_remotesettingsclient_get_records_map, 15833)
RS_CHECKSUM(constructor_remotesettingsservice_new, 12173)
RS_CHECKSUM(method_remotesettingsservice_make_client, 31629)
RS_CHECKSUM(method_remotesettingsservice_sync, 3425)
RS_CHECKSUM(method_remotesettingsservice_update_config, 1817)
