/*
 * Plain stand-in (README: "stubs/") for the native suggest store builder that the suggest bindings
 * (mozilla/appservices/suggest) load from libmegazord. Each builder call hands out a new builder holding the
 * settings so far (data path, cache path, remote-settings bucket and server, extensions); build fails without
 * a data path and otherwise hands out a store that holds those settings. No suggestions are downloaded.
 */
#include "uniffi.h"

UNIFFI_RUSTBUFFER_FNS(suggest)

UNIFFI_CHECKSUM(suggest, constructor_suggeststorebuilder_new)
UNIFFI_CHECKSUM(suggest, method_suggeststorebuilder_build)
UNIFFI_CHECKSUM(suggest, method_suggeststorebuilder_cache_path)
UNIFFI_CHECKSUM(suggest, method_suggeststorebuilder_data_path)
UNIFFI_CHECKSUM(suggest, method_suggeststorebuilder_load_extension)
UNIFFI_CHECKSUM(suggest, method_suggeststorebuilder_remote_settings_bucket_name)
UNIFFI_CHECKSUM(suggest, method_suggeststorebuilder_remote_settings_server)

/* error variants, numbered as the bindings' FfiConverterTypeSuggestApiError reads them */
enum { SUGGEST_NETWORK = 1, SUGGEST_OTHER };

#define SUGGEST_MAX_EXTENSIONS 8

/* the settings a builder (and then its store) holds */
enum { SUGGEST_DATA_PATH, SUGGEST_CACHE_PATH, SUGGEST_BUCKET, SUGGEST_SERVER, SUGGEST_SETTINGS };
typedef struct {
    char *setting[SUGGEST_SETTINGS];
    char *extensions[SUGGEST_MAX_EXTENSIONS]; /* "library" or "library:entry point" */
    int extension_count;
} SuggestSettings;

static SuggestSettings *suggest_copy(const SuggestSettings *from) {
    SuggestSettings *to = calloc(1, sizeof *to);
    for (int i = 0; i < SUGGEST_SETTINGS; i++) to->setting[i] = str_dup(from->setting[i]);
    for (int i = 0; i < from->extension_count; i++) to->extensions[i] = str_dup(from->extensions[i]);
    to->extension_count = from->extension_count;
    return to;
}

static void suggest_free(SuggestSettings *s) {
    for (int i = 0; i < SUGGEST_SETTINGS; i++) free(s->setting[i]);
    for (int i = 0; i < s->extension_count; i++) free(s->extensions[i]);
    free(s);
}

/* a new builder: this one's settings with one setting replaced (the value is taken over) */
static void *suggest_with(void *ptr, int which, char *value) {
    SuggestSettings *next = suggest_copy(ptr);
    free(next->setting[which]);
    next->setting[which] = value;
    return next;
}

static char *suggest_take_string(RustBuffer value) {
    char *s = rb_to_cstr(value);
    rb_free(value);
    return s;
}

void *uniffi_suggest_fn_constructor_suggeststorebuilder_new(RustCallStatus *s) {
    (void) s;
    return calloc(1, sizeof(SuggestSettings));
}

void *uniffi_suggest_fn_clone_suggeststorebuilder(void *ptr, RustCallStatus *s) { (void) s; return ptr; }
void uniffi_suggest_fn_free_suggeststorebuilder(void *ptr, RustCallStatus *s) { (void) s; suggest_free(ptr); }
void *uniffi_suggest_fn_clone_suggeststore(void *ptr, RustCallStatus *s) { (void) s; return ptr; }
void uniffi_suggest_fn_free_suggeststore(void *ptr, RustCallStatus *s) { (void) s; suggest_free(ptr); }

void *uniffi_suggest_fn_method_suggeststorebuilder_data_path(void *ptr, RustBuffer path, RustCallStatus *s) {
    (void) s; return suggest_with(ptr, SUGGEST_DATA_PATH, suggest_take_string(path));
}
void *uniffi_suggest_fn_method_suggeststorebuilder_cache_path(void *ptr, RustBuffer path, RustCallStatus *s) {
    (void) s; return suggest_with(ptr, SUGGEST_CACHE_PATH, suggest_take_string(path));
}
void *uniffi_suggest_fn_method_suggeststorebuilder_remote_settings_bucket_name(void *ptr, RustBuffer name, RustCallStatus *s) {
    (void) s; return suggest_with(ptr, SUGGEST_BUCKET, suggest_take_string(name));
}

/* the server as the remote settings bindings lowered it: 1 prod, 2 stage, 3 dev, 4 custom with its url */
void *uniffi_suggest_fn_method_suggeststorebuilder_remote_settings_server(void *ptr, RustBuffer server, RustCallStatus *s) {
    (void) s;
    static const char *names[] = { "prod", "stage", "dev" };
    Reader r = r_of(server);
    int32_t variant = r_i32(&r);
    char *name = variant == 4 ? r_str(&r) : strdup(variant >= 1 && variant <= 3 ? names[variant - 1] : "unknown");
    rb_free(server);
    return suggest_with(ptr, SUGGEST_SERVER, name);
}

void *uniffi_suggest_fn_method_suggeststorebuilder_load_extension(void *ptr, RustBuffer library, RustBuffer entry_point, RustCallStatus *s) {
    (void) s;
    SuggestSettings *next = suggest_copy(ptr);
    char *lib = rb_to_cstr(library);
    Reader r = r_of(entry_point);
    char *entry = r_opt_str(&r);
    rb_free(library);
    rb_free(entry_point);
    if (next->extension_count < SUGGEST_MAX_EXTENSIONS) {
        size_t n = strlen(lib) + (entry ? strlen(entry) + 1 : 0) + 1;
        char *ext = malloc(n);
        strcpy(ext, lib);
        if (entry) { strcat(ext, ":"); strcat(ext, entry); }
        next->extensions[next->extension_count++] = ext;
    }
    free(lib);
    free(entry);
    return next;
}

void *uniffi_suggest_fn_method_suggeststorebuilder_build(void *ptr, RustCallStatus *s) {
    SuggestSettings *settings = ptr;
    if (!settings->setting[SUGGEST_DATA_PATH] || !*settings->setting[SUGGEST_DATA_PATH]) {
        Writer w = {0};
        w_i32(&w, SUGGEST_OTHER);
        w_str(&w, "A data path is required to build the store");
        call_fail(s, &w);
        return NULL;
    }
    return suggest_copy(settings);
}
