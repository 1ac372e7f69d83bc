/*
 * Plain stand-in (README: "stubs/") for the native suggest store and its builder, which the suggest bindings
 * (mozilla/appservices/suggest) load from libmegazord. Each builder call hands out a new builder holding the
 * settings so far (data path, cache path, remote-settings bucket and server, extensions); build fails without
 * a data path and otherwise hands out a store that holds those settings. The store keeps in memory what it
 * ingests from its remote-settings server; no real server is reachable here, so a "file:" server URL names a
 * folder in the server's layout (see ingest below) and any other server fails with the Network error. Queries
 * match a keyword case-insensitively among the query's providers, less dismissed URLs, up to the limit.
 */
#include "uniffi.h"
#include <pthread.h>
#include <stdatomic.h>
#include <stdio.h>
#include <strings.h>

UNIFFI_RUSTBUFFER_FNS(suggest)

UNIFFI_CHECKSUM(suggest, constructor_suggeststorebuilder_new)
UNIFFI_CHECKSUM(suggest, method_suggeststorebuilder_build)
UNIFFI_CHECKSUM(suggest, method_suggeststorebuilder_cache_path)
UNIFFI_CHECKSUM(suggest, method_suggeststorebuilder_data_path)
UNIFFI_CHECKSUM(suggest, method_suggeststorebuilder_load_extension)
UNIFFI_CHECKSUM(suggest, method_suggeststorebuilder_remote_settings_bucket_name)
UNIFFI_CHECKSUM(suggest, method_suggeststorebuilder_remote_settings_server)
UNIFFI_CHECKSUM(suggest, method_suggeststore_clear)
UNIFFI_CHECKSUM(suggest, method_suggeststore_clear_dismissed_suggestions)
UNIFFI_CHECKSUM(suggest, method_suggeststore_dismiss_suggestion)
UNIFFI_CHECKSUM(suggest, method_suggeststore_fetch_global_config)
UNIFFI_CHECKSUM(suggest, method_suggeststore_fetch_provider_config)
UNIFFI_CHECKSUM(suggest, method_suggeststore_ingest)
UNIFFI_CHECKSUM(suggest, method_suggeststore_interrupt)
UNIFFI_CHECKSUM(suggest, method_suggeststore_query)
UNIFFI_CHECKSUM(suggest, method_suggeststore_query_with_metrics)

/* error variants, numbered as the bindings' FfiConverterTypeSuggestApiError reads them */
enum { SUGGEST_NETWORK = 1, SUGGEST_OTHER };

#define SUGGEST_MAX_EXTENSIONS 8
#define SUGGEST_PROVIDERS 10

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

/* a stored suggestion: its provider, keywords, record, URL and exposure type, and the suggestion as
   FfiConverterTypeSuggestion reads it */
typedef struct {
    int provider;
    char **keywords;
    int nkeywords;
    char *record, *url, *type;
    uint8_t *data;
    size_t len;
} SuggestItem;

/* a store: the builder's settings, what was ingested (config[0] the global configuration's JSON, config[p]
   provider p's), the dismissed URLs, and the interrupts so far of queries [0] and ingests [1]: a call in
   progress stops when its count moves */
typedef struct {
    SuggestSettings *settings;
    pthread_mutex_t lock;
    SuggestItem *items;
    int n;
    char *config[SUGGEST_PROVIDERS + 1];
    char **dismissed;
    int ndismissed;
    atomic_int interrupts[2];
} SuggestStoreState;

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
    SuggestStoreState *store = calloc(1, sizeof *store);
    store->settings = suggest_copy(settings);
    pthread_mutex_init(&store->lock, NULL);
    return store;
}

/* ---- the store ---- */

/* each provider (numbered from 1 as SuggestionProvider) by its name in records, with its Suggestion kind (the
   tag FfiConverterTypeSuggestion reads) and that kind's fields in read order: s string, o optional string,
   b optional bytes (a string's UTF-8), l i64, d f64, t boolean */
#define SUGGEST_AMP_FIELDS "s title s url s rawUrl b icon o iconMimetype s fullKeyword l blockId s advertiser " \
    "s iabCategory s impressionUrl s clickUrl s rawClickUrl d score"
static const struct { const char *name; int32_t kind; const char *fields; } suggest_providers[SUGGEST_PROVIDERS] = {
    { "amp", 1, SUGGEST_AMP_FIELDS },
    { "wikipedia", 3, "s title s url b icon o iconMimetype s fullKeyword" },
    { "amo", 4, "s title s url s iconUrl s description o rating l numberOfRatings s guid d score" },
    { "pocket", 2, "s title s url d score t isTopPick" },
    { "yelp", 5, "s url s title b icon o iconMimetype d score t hasLocationSign t subjectExactMatch s locationParam" },
    { "mdn", 6, "s title s url s description d score" },
    { "weather", 7, "o city o region o country d score" },
    { "amp_mobile", 1, SUGGEST_AMP_FIELDS },
    { "fakespot", 8, "s fakespotGrade s productId d rating s title l totalReviews s url b icon o iconMimetype d score" },
    { "exposure", 9, "s suggestionType d score" },
};

static int suggest_provider(const char *name) {
    for (int i = 0; name && i < SUGGEST_PROVIDERS; i++)
        if (!strcmp(name, suggest_providers[i].name)) return i + 1;
    return 0;
}

static void suggest_drop_items(SuggestStoreState *store, const char *record) {
    int kept = 0;
    for (int i = 0; i < store->n; i++) {
        SuggestItem *item = &store->items[i];
        if (record && strcmp(item->record, record)) {
            store->items[kept++] = *item;
            continue;
        }
        for (int k = 0; k < item->nkeywords; k++) free(item->keywords[k]);
        free(item->keywords); free(item->record); free(item->url); free(item->type); free(item->data);
    }
    store->n = kept;
}

static void suggest_drop_configs(SuggestStoreState *store) {
    for (int i = 0; i <= SUGGEST_PROVIDERS; i++) {
        free(store->config[i]);
        store->config[i] = NULL;
    }
}

void *uniffi_suggest_fn_clone_suggeststore(void *ptr, RustCallStatus *s) { (void) s; return ptr; }
void uniffi_suggest_fn_free_suggeststore(void *ptr, RustCallStatus *s) {
    (void) s;
    SuggestStoreState *store = ptr;
    suggest_drop_items(store, NULL);
    suggest_drop_configs(store);
    for (int i = 0; i < store->ndismissed; i++) free(store->dismissed[i]);
    free(store->items); free(store->dismissed);
    pthread_mutex_destroy(&store->lock);
    suggest_free(store->settings);
    free(store);
}

static char *suggest_read_file(const char *dir, const char *name) {
    char path[4096];
    snprintf(path, sizeof path, "%s/%s", dir, name);
    FILE *f = fopen(path, "rb");
    if (!f) return NULL;
    Writer w = {0};
    char chunk[4096];
    for (size_t n; (n = fread(chunk, 1, sizeof chunk, f)) > 0; ) w_raw(&w, chunk, n);
    fclose(f);
    w_raw(&w, "", 1);
    return (char *) w.data;
}

/* one suggestion of an attachment, of the record's provider */
static void suggest_add_item(SuggestStoreState *store, const char *record, int provider, const char *json) {
    Writer w = {0};
    char kind, name[32];
    w_i32(&w, suggest_providers[provider - 1].kind);
    for (const char *f = suggest_providers[provider - 1].fields; *f; ) {
        int used = 0;
        if (sscanf(f, " %c %31s%n", &kind, name, &used) != 2) break;
        f += used;
        const char *v = nj_get(json, name);
        char *text = nj_str(v);
        if (kind == 's') w_str(&w, text ? text : "");
        else if (kind == 'o') w_opt_str(&w, text);
        else if (kind == 'b') {
            w_i8(&w, text != NULL);
            if (text) { w_i32(&w, (int32_t) strlen(text)); w_raw(&w, text, strlen(text)); }
        } else if (kind == 'l') w_i64(&w, v ? strtoll(v, NULL, 10) : 0);
        else if (kind == 'd') w_f64(&w, v ? strtod(v, NULL) : 0);
        else w_i8(&w, v && !strncmp(v, "true", 4));
        free(text);
    }
    store->items = realloc(store->items, (size_t) (store->n + 1) * sizeof *store->items);
    SuggestItem *item = &store->items[store->n++];
    *item = (SuggestItem) { provider, NULL, 0, strdup(record), nj_str(nj_get(json, "url")),
                            nj_str(nj_get(json, "suggestionType")), w.data, w.len };
    for (const char *k = nj_first(nj_get(json, "keywords")); k; k = nj_next(k)) {
        item->keywords = realloc(item->keywords, (size_t) (item->nkeywords + 1) * sizeof(char *));
        item->keywords[item->nkeywords++] = nj_str_or(k, "");
    }
}

/* the records of the store's bucket, from the folder that a file: server URL names: the records list at
   v1/buckets/<bucket>/collections/quicksuggest/records ({"data": [...]}), each record's attachment beside it.
   A record names its provider ("provider", none for the global configuration) and holds either an attachment
   ({"location": file}: a JSON list of suggestions, each with its "keywords" and its kind's fields) or a
   "configuration" object. */
RustBuffer uniffi_suggest_fn_method_suggeststore_ingest(void *ptr, RustBuffer constraints, RustCallStatus *s) {
    SuggestStoreState *store = ptr;
    int interrupts = store->interrupts[1], wanted[SUGGEST_PROVIDERS + 1] = {0}, any = 1, ingested = 0;
    Reader r = r_of(constraints);
    if (r_i8(&r))
        for (int n = r_i32(&r); n > 0; n--, any = 0) {
            int32_t p = r_i32(&r);
            if (p >= 1 && p <= SUGGEST_PROVIDERS) wanted[p] = 1;
        }
    rb_free(constraints);
    const char *server = store->settings->setting[SUGGEST_SERVER] ? store->settings->setting[SUGGEST_SERVER] : "prod";
    const char *bucket = store->settings->setting[SUGGEST_BUCKET] ? store->settings->setting[SUGGEST_BUCKET] : "main";
    char dir[4096], *records = NULL;
    if (!strncmp(server, "file:", 5)) {
        const char *root = server + 5;
        if (!strncmp(root, "//", 2)) root += 2;
        snprintf(dir, sizeof dir, "%s/v1/buckets/%s/collections/quicksuggest", root, bucket);
        records = suggest_read_file(dir, "records");
    }
    if (!records) {
        char message[4200];
        snprintf(message, sizeof message, "remote settings server %s has no records for bucket %s", server, bucket);
        call_fail_msg(s, SUGGEST_NETWORK, message);
        return rb_alloc(0);
    }
    pthread_mutex_lock(&store->lock);
    for (const char *rec = nj_first(nj_get(records, "data")); rec && interrupts == store->interrupts[1]; rec = nj_next(rec)) {
        char *id = nj_str_or(nj_get(rec, "id"), ""), *name = nj_str(nj_get(rec, "provider"));
        int provider = suggest_provider(name);
        const char *config = nj_get(rec, "configuration");
        if ((provider || (config && !name)) && (any || wanted[provider] || !provider)) {
            if (config) {
                free(store->config[provider]);
                store->config[provider] = strndup(config, (size_t) (nj_skip(config, 0) - config));
            }
            char *location = nj_str(nj_get(nj_get(rec, "attachment"), "location"));
            char *attachment = location && provider ? suggest_read_file(dir, location) : NULL;
            if (attachment) suggest_drop_items(store, id);
            for (const char *item = nj_first(attachment); item; item = nj_next(item), ingested++)
                suggest_add_item(store, id, provider, item);
            free(location);
            free(attachment);
        }
        free(id);
        free(name);
    }
    pthread_mutex_unlock(&store->lock);
    free(records);
    Writer w = {0};
    w_i32(&w, ingested);
    return w_finish(&w);
}

static int suggest_matches(const SuggestItem *item, const char *keyword) {
    for (int k = 0; k < item->nkeywords; k++)
        if (!strcasecmp(item->keywords[k], keyword)) return 1;
    return 0;
}

/* the query's suggestions into w (count first); the number that matched before dismissals and the limit */
static int suggest_query(SuggestStoreState *store, RustBuffer query, Writer *w) {
    int interrupts = store->interrupts[0], providers[SUGGEST_PROVIDERS + 1] = {0}, matched = 0, count = 0;
    Reader r = r_of(query);
    char *keyword = r_str(&r), **types = NULL;
    for (int n = r_i32(&r); n > 0; n--) {
        int32_t p = r_i32(&r);
        if (p >= 1 && p <= SUGGEST_PROVIDERS) providers[p] = 1;
    }
    int ntypes = -1; /* exposure suggestion types the query asks for; -1 when it names none */
    if (r_i8(&r) && r_i8(&r)) {
        ntypes = r_i32(&r);
        types = calloc((size_t) ntypes + 1, sizeof(char *));
        for (int i = 0; i < ntypes; i++) types[i] = r_str(&r);
    }
    int limit = r_i8(&r) ? r_i32(&r) : -1;
    rb_free(query);
    Writer found = {0};
    pthread_mutex_lock(&store->lock);
    for (int i = 0; i < store->n && interrupts == store->interrupts[0]; i++) {
        SuggestItem *item = &store->items[i];
        int wanted = providers[item->provider] && suggest_matches(item, keyword);
        if (wanted && item->provider == SUGGEST_PROVIDERS && ntypes >= 0) {
            wanted = 0;
            for (int t = 0; t < ntypes && !wanted; t++) wanted = item->type && !strcmp(types[t], item->type);
        }
        if (!wanted) continue;
        matched++;
        for (int d = 0; item->url && d < store->ndismissed && wanted; d++) wanted = strcmp(item->url, store->dismissed[d]) != 0;
        if (wanted && (limit < 0 || count < limit)) {
            w_raw(&found, item->data, item->len);
            count++;
        }
    }
    pthread_mutex_unlock(&store->lock);
    if (interrupts != store->interrupts[0]) count = found.len = 0; /* an interrupted query finds nothing */
    w_i32(w, count);
    w_raw(w, found.data, found.len);
    free(found.data);
    for (int i = 0; i < ntypes; i++) free(types[i]);
    free(types);
    free(keyword);
    return matched;
}

RustBuffer uniffi_suggest_fn_method_suggeststore_query(void *ptr, RustBuffer query, RustCallStatus *s) {
    (void) s;
    Writer w = {0};
    suggest_query(ptr, query, &w);
    return w_finish(&w);
}

RustBuffer uniffi_suggest_fn_method_suggeststore_query_with_metrics(void *ptr, RustBuffer query, RustCallStatus *s) {
    (void) s;
    Writer w = {0};
    w_i32(&w, suggest_query(ptr, query, &w));
    return w_finish(&w);
}

void uniffi_suggest_fn_method_suggeststore_dismiss_suggestion(void *ptr, RustBuffer url, RustCallStatus *s) {
    (void) s;
    SuggestStoreState *store = ptr;
    pthread_mutex_lock(&store->lock);
    store->dismissed = realloc(store->dismissed, (size_t) (store->ndismissed + 1) * sizeof(char *));
    store->dismissed[store->ndismissed++] = suggest_take_string(url);
    pthread_mutex_unlock(&store->lock);
}

void uniffi_suggest_fn_method_suggeststore_clear_dismissed_suggestions(void *ptr, RustCallStatus *s) {
    (void) s;
    SuggestStoreState *store = ptr;
    pthread_mutex_lock(&store->lock);
    for (int i = 0; i < store->ndismissed; i++) free(store->dismissed[i]);
    store->ndismissed = 0;
    pthread_mutex_unlock(&store->lock);
}

/* all that was ingested: suggestions and configurations; dismissals stay */
void uniffi_suggest_fn_method_suggeststore_clear(void *ptr, RustCallStatus *s) {
    (void) s;
    SuggestStoreState *store = ptr;
    pthread_mutex_lock(&store->lock);
    suggest_drop_items(store, NULL);
    suggest_drop_configs(store);
    pthread_mutex_unlock(&store->lock);
}

/* the global configuration record's values; 0 where none was ingested */
RustBuffer uniffi_suggest_fn_method_suggeststore_fetch_global_config(void *ptr, RustCallStatus *s) {
    (void) s;
    SuggestStoreState *store = ptr;
    Writer w = {0};
    pthread_mutex_lock(&store->lock);
    const char *cap = nj_get(store->config[0], "showLessFrequentlyCap");
    w_i32(&w, cap ? (int32_t) strtol(cap, NULL, 10) : 0);
    pthread_mutex_unlock(&store->lock);
    return w_finish(&w);
}

/* a provider's configuration record, where its kind has one (only weather's does) */
RustBuffer uniffi_suggest_fn_method_suggeststore_fetch_provider_config(void *ptr, RustBuffer provider, RustCallStatus *s) {
    (void) s;
    SuggestStoreState *store = ptr;
    Reader r = r_of(provider);
    int32_t p = r_i32(&r);
    rb_free(provider);
    Writer w = {0};
    pthread_mutex_lock(&store->lock);
    const char *config = p == 7 ? store->config[p] : NULL;
    w_i8(&w, config != NULL);
    if (config) {
        const char *score = nj_get(config, "score"), *length = nj_get(config, "minKeywordLength");
        w_i32(&w, 1);
        w_f64(&w, score ? strtod(score, NULL) : 0);
        w_i32(&w, length ? (int32_t) strtol(length, NULL, 10) : 0);
    }
    pthread_mutex_unlock(&store->lock);
    return w_finish(&w);
}

/* stops the queries (READ), ingests (WRITE) or both (READ_WRITE, or no kind) in progress; takes no lock */
void uniffi_suggest_fn_method_suggeststore_interrupt(void *ptr, RustBuffer kind, RustCallStatus *s) {
    (void) s;
    SuggestStoreState *store = ptr;
    Reader r = r_of(kind);
    int32_t k = r_i8(&r) ? r_i32(&r) : 3;
    rb_free(kind);
    if (k != 2) store->interrupts[0]++;
    if (k != 1) store->interrupts[1]++;
}
