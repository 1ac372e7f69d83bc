/*
 * Plain stand-in (README: "stubs/") for the sync15 component's native library: the bindings only
 * allocate and free buffers through it (a DeviceType lowered here is handed to fxa_client, which
 * frees it: one allocator serves every component) and check its contract version.
 */
#include "uniffi.h"

UNIFFI_RUSTBUFFER_FNS(sync15)
