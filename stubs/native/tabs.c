/*
 * Plain stand-in (README: "stubs/") for the native tabs store that the remote-tabs bindings
 * (mozilla/appservices/remotetabs) load from libmegazord. No sync server is reached: a TabsStore keeps the
 * local tabs it is given and get_all hands them back as this device's client entry. Its bridged engines and
 * remote command stores are native objects of their own, each new one keeping its store alive until freed.
 * Once its connection is closed, a store refuses further calls.
 */
#include "uniffi.h"
#include <sys/time.h>

UNIFFI_RUSTBUFFER_FNS(tabs)

/* the checksums the bindings expect (TabsKt.kt) */
int16_t uniffi_tabs_checksum_method_remotecommandstore_add_remote_command(void) { return 11837; }
int16_t uniffi_tabs_checksum_method_remotecommandstore_add_remote_command_at(void) { return -15743; }
int16_t uniffi_tabs_checksum_method_remotecommandstore_get_unsent_commands(void) { return -3444; }
int16_t uniffi_tabs_checksum_method_remotecommandstore_remove_remote_command(void) { return 19318; }
int16_t uniffi_tabs_checksum_method_remotecommandstore_set_pending_command_sent(void) { return -5705; }
int16_t uniffi_tabs_checksum_method_tabsbridgedengine_apply(void) { return -24580; }
int16_t uniffi_tabs_checksum_method_tabsbridgedengine_ensure_current_sync_id(void) { return -31484; }
int16_t uniffi_tabs_checksum_method_tabsbridgedengine_last_sync(void) { return -9365; }
int16_t uniffi_tabs_checksum_method_tabsbridgedengine_prepare_for_sync(void) { return -16072; }
int16_t uniffi_tabs_checksum_method_tabsbridgedengine_reset(void) { return 15243; }
int16_t uniffi_tabs_checksum_method_tabsbridgedengine_reset_sync_id(void) { return -6188; }
int16_t uniffi_tabs_checksum_method_tabsbridgedengine_set_last_sync(void) { return -1453; }
int16_t uniffi_tabs_checksum_method_tabsbridgedengine_set_uploaded(void) { return 1599; }
int16_t uniffi_tabs_checksum_method_tabsbridgedengine_store_incoming(void) { return -15735; }
int16_t uniffi_tabs_checksum_method_tabsbridgedengine_sync_finished(void) { return -31874; }
int16_t uniffi_tabs_checksum_method_tabsbridgedengine_sync_id(void) { return 10877; }
int16_t uniffi_tabs_checksum_method_tabsbridgedengine_sync_started(void) { return 19846; }
int16_t uniffi_tabs_checksum_method_tabsbridgedengine_wipe(void) { return 21505; }
int16_t uniffi_tabs_checksum_method_tabsstore_bridged_engine(void) { return -22058; }
int16_t uniffi_tabs_checksum_method_tabsstore_close_connection(void) { return 6630; }
int16_t uniffi_tabs_checksum_method_tabsstore_get_all(void) { return 1572; }
int16_t uniffi_tabs_checksum_method_tabsstore_new_remote_command_store(void) { return 26531; }
int16_t uniffi_tabs_checksum_method_tabsstore_register_with_sync_manager(void) { return 1224; }
int16_t uniffi_tabs_checksum_method_tabsstore_set_local_tabs(void) { return 10534; }
int16_t uniffi_tabs_checksum_constructor_tabsstore_new(void) { return 15515; }

typedef struct {
    char *path;
    uint8_t *tabs; /* the local tabs as the bindings wrote them: an i32 count, then the records */
    size_t tabs_len;
    int64_t last_modified;
    int closed, registered;
    int refs; /* the store's own handle and each engine or command store handed out */
} TabsStore;

/* a bridged engine or a remote command store, tied to the store it came from */
typedef struct { TabsStore *store; } TabsPart;

static int tabs_closed(TabsStore *store, RustCallStatus *s) {
    if (!store->closed) return 0;
    s->code = CALL_PANIC;
    s->error_buf = rb_from_cstr("The tabs store's connection is closed");
    return 1;
}

void *uniffi_tabs_fn_constructor_tabsstore_new(RustBuffer path, RustCallStatus *s) {
    (void) s;
    TabsStore *store = calloc(1, sizeof *store);
    store->path = rb_to_cstr(path);
    store->refs = 1;
    rb_free(path);
    return store;
}

void *uniffi_tabs_fn_clone_tabsstore(void *ptr, RustCallStatus *s) { (void) s; return ptr; }

static void tabs_release(TabsStore *store) {
    if (__atomic_sub_fetch(&store->refs, 1, __ATOMIC_SEQ_CST)) return;
    free(store->tabs);
    free(store->path);
    free(store);
}

void uniffi_tabs_fn_free_tabsstore(void *ptr, RustCallStatus *s) { (void) s; tabs_release(ptr); }

static void *tabs_part(TabsStore *store, RustCallStatus *s) {
    if (tabs_closed(store, s)) return NULL;
    TabsPart *part = malloc(sizeof *part);
    part->store = store;
    __atomic_add_fetch(&store->refs, 1, __ATOMIC_SEQ_CST);
    return part;
}

static void tabs_part_free(TabsPart *part) {
    tabs_release(part->store);
    free(part);
}

void *uniffi_tabs_fn_method_tabsstore_bridged_engine(void *ptr, RustCallStatus *s) { return tabs_part(ptr, s); }

void *uniffi_tabs_fn_method_tabsstore_new_remote_command_store(void *ptr, RustCallStatus *s) {
    return tabs_part(ptr, s);
}

void uniffi_tabs_fn_free_tabsbridgedengine(void *ptr, RustCallStatus *s) { (void) s; tabs_part_free(ptr); }

void uniffi_tabs_fn_free_remotecommandstore(void *ptr, RustCallStatus *s) { (void) s; tabs_part_free(ptr); }

void uniffi_tabs_fn_method_tabsstore_set_local_tabs(void *ptr, RustBuffer tabs, RustCallStatus *s) {
    TabsStore *store = ptr;
    if (!tabs_closed(store, s)) {
        free(store->tabs);
        store->tabs = malloc(tabs.len ? (size_t) tabs.len : 1);
        memcpy(store->tabs, tabs.data, (size_t) tabs.len);
        store->tabs_len = (size_t) tabs.len;
        struct timeval tv;
        gettimeofday(&tv, NULL);
        store->last_modified = (int64_t) tv.tv_sec * 1000 + tv.tv_usec / 1000;
    }
    rb_free(tabs);
}

/* every client's tabs: here only this device, once it has set its tabs */
RustBuffer uniffi_tabs_fn_method_tabsstore_get_all(void *ptr, RustCallStatus *s) {
    TabsStore *store = ptr;
    RustBuffer out = {0};
    if (tabs_closed(store, s)) return out;
    Writer w = {0};
    w_i32(&w, store->tabs != NULL);
    if (store->tabs) {
        w_str(&w, "local");
        w_str(&w, "This device");
        w_i32(&w, 2); /* DeviceType.MOBILE */
        w_i64(&w, store->last_modified);
        w_raw(&w, store->tabs, store->tabs_len);
    }
    return w_finish(&w);
}

void uniffi_tabs_fn_method_tabsstore_close_connection(void *ptr, RustCallStatus *s) {
    if (!tabs_closed(ptr, s)) ((TabsStore *) ptr)->closed = 1;
}

void uniffi_tabs_fn_method_tabsstore_register_with_sync_manager(void *ptr, RustCallStatus *s) {
    if (!tabs_closed(ptr, s)) ((TabsStore *) ptr)->registered = 1;
}
