/*
 * Plain stand-in (README: "stubs/") for the remote-settings part of the native library, uniffi component
 * "remote_settings", linked into libmegazord.so. The jobs reach it only to build argument buffers (a
 * RemoteSettingsServer handed to the suggest store), so it exports what the bindings' load path calls
 * (contract version 26 and the API checksums; the first commit holds no expected values for them, so
 * mozilla/appservices/remotesettings/Remote_settings.kt checks the values chosen here: uniffi.h's
 * checksum of each name) and the rustbuffer functions. No server is reached.
 */
#include "uniffi.h"

UNIFFI_RUSTBUFFER_FNS(remote_settings)

UNIFFI_CHECKSUM(remote_settings, constructor_remotesettings_new)
UNIFFI_CHECKSUM(remote_settings, method_remotesettings_download_attachment_to_path)
UNIFFI_CHECKSUM(remote_settings, method_remotesettings_get_records)
UNIFFI_CHECKSUM(remote_settings, method_remotesettings_get_records_since)
UNIFFI_CHECKSUM(remote_settings, method_remotesettingsclient_collection_name)
UNIFFI_CHECKSUM(remote_settings, method_remotesettingsclient_get_attachment)
UNIFFI_CHECKSUM(remote_settings, method_remotesettingsclient_get_records)
UNIFFI_CHECKSUM(remote_settings, method_remotesettingsclient_get_records_map)
UNIFFI_CHECKSUM(remote_settings, constructor_remotesettingsservice_new)
UNIFFI_CHECKSUM(remote_settings, method_remotesettingsservice_make_client)
UNIFFI_CHECKSUM(remote_settings, method_remotesettingsservice_sync)
UNIFFI_CHECKSUM(remote_settings, method_remotesettingsservice_update_config)
