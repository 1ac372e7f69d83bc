/*
 * Plain stand-in of the telemetry core (README: "stubs/"). The app's telemetry binding
 * (mozilla.telemetry.glean.internal) loads the core's native library, glean_core, as libxul.so through JNA;
 * no registry serves it, so this small C library takes its place. It exports what the app's telemetry jobs
 * reach and what loading calls: the contract version, the rustbuffer functions, the two callback vtables,
 * constructor/clone/free of the metric objects that the definitions build, the glean_* functions, the
 * timespan and object metric methods and ping submission. Everything is kept in memory and computed from
 * the calls: the configuration, registered pings, the stored metric values per ping, recorded errors,
 * experiment annotations, the queue of ping upload requests (JSON bodies built from the stored values),
 * event listeners and the debug and server-knob settings. Calls back into the app run through the
 * registered vtables, after the stand-in's lock is released.
 */
#include "uniffi.h"
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <sys/random.h>
#include <time.h>
#include <unistd.h>

UNIFFI_RUSTBUFFER_FNS(glean_core)

/* ---- the app's callbacks (vtables registered by the binding, passed by pointer) ---- */
typedef void (*CbCall)(uint64_t handle, void *out, RustCallStatus *st);
typedef void (*CbFree)(uint64_t handle);
typedef void (*CbEvent)(uint64_t handle, RustBuffer id, void *out, RustCallStatus *st);
typedef struct { CbCall initialize_finished, trigger_upload, start_metrics_ping_scheduler, cancel_uploads, shutdown; CbFree free; } EventsVTable;
typedef struct { CbEvent on_event_recorded; CbFree free; } ListenerVTable;

static EventsVTable g_ev;
static ListenerVTable g_lv;

void uniffi_glean_core_fn_init_callback_vtable_ongleanevents(const EventsVTable *v) { g_ev = *v; }
void uniffi_glean_core_fn_init_callback_vtable_gleaneventlistener(const ListenerVTable *v) { g_lv = *v; }

/* ---- small string map (insertion order kept) ---- */
typedef struct { int n; char **k, **v; } Map;

static int map_find(const Map *m, const char *k) {
    for (int i = 0; i < m->n; i++) if (!strcmp(m->k[i], k)) return i;
    return -1;
}
static const char *map_get(const Map *m, const char *k) { int i = map_find(m, k); return i < 0 ? NULL : m->v[i]; }
/* takes ownership of k and v */
static void map_put(Map *m, char *k, char *v) {
    int i = map_find(m, k);
    if (i >= 0) { free(k); free(m->v[i]); m->v[i] = v; return; }
    m->k = realloc(m->k, sizeof(char *) * (size_t) (m->n + 1));
    m->v = realloc(m->v, sizeof(char *) * (size_t) (m->n + 1));
    m->k[m->n] = k; m->v[m->n++] = v;
}
static void map_clear(Map *m) {
    for (int i = 0; i < m->n; i++) { free(m->k[i]); free(m->v[i]); }
    free(m->k); free(m->v);
    m->n = 0; m->k = m->v = NULL;
}
/* a Map<String, String> in a buffer */
static void r_map(Reader *r, Map *m) {
    for (int32_t n = r_i32(r); n > 0; n--) { char *k = r_str(r); map_put(m, k, r_str(r)); }
}
/* a Vec<String> in a buffer, joined with commas */
static char *r_seq_joined(Reader *r) {
    Writer w = {0};
    for (int32_t i = 0, n = r_i32(r); i < n; i++) {
        char *s = r_str(r);
        if (i) w_raw(&w, ",", 1);
        w_raw(&w, s, strlen(s));
        free(s);
    }
    w_raw(&w, "", 1);
    return (char *) w.data;
}

/* ---- state ---- */
static pthread_mutex_t G = PTHREAD_MUTEX_INITIALIZER;
static int g_init, g_upload = 1, g_core_mps, g_internal_pings, g_dirty, g_log_pings, g_test_mode, g_log_fd = -1;
static int g_want_trigger, g_want_cancel, g_want_shutdown, g_want_finished;
static int g_have_cb;
static uint64_t g_cb;
static char *g_app_id, *g_data_path, *g_debug_tag, *g_source_tags, *g_xid;
static char g_client_id[37];
static Map g_client_info, g_schedule, g_knob_metrics, g_knob_pings;

static void gc_log(const char *fmt, ...) {
    if (g_log_fd < 0) return;
    char *line = NULL;
    va_list a;
    va_start(a, fmt);
    int n = vasprintf(&line, fmt, a);
    va_end(a);
    if (n < 0) return;
    if (write(g_log_fd, "glean_core: ", 12) < 0 || write(g_log_fd, line, (size_t) n) < 0 || write(g_log_fd, "\n", 1) < 0) n = -1;
    free(line);
}

static int8_t gc_call(CbCall f, uint64_t h, const char *what) {
    int8_t out = 0;
    RustCallStatus st = {0};
    if (!f) return 0;
    f(h, &out, &st);
    if (st.code != CALL_SUCCESS) { gc_log("callback %s failed", what); rb_free(st.error_buf); }
    return out;
}

static void gc_lock(void) { pthread_mutex_lock(&G); }
/* releases the lock, then runs the callbacks that the call asked for */
static void gc_unlock(void) {
    int trig = g_want_trigger, cancel = g_want_cancel, down = g_want_shutdown, fin = g_want_finished;
    int have = g_have_cb, mps = !g_core_mps;
    uint64_t h = g_cb;
    g_want_trigger = g_want_cancel = g_want_shutdown = g_want_finished = 0;
    pthread_mutex_unlock(&G);
    if (!have) return;
    if (cancel) gc_call(g_ev.cancel_uploads, h, "cancel_uploads");
    if (down) gc_call(g_ev.shutdown, h, "shutdown");
    if (fin && mps) gc_call(g_ev.start_metrics_ping_scheduler, h, "start_metrics_ping_scheduler");
    if (trig) gc_call(g_ev.trigger_upload, h, "trigger_upload");
    if (fin) gc_call(g_ev.initialize_finished, h, "initialize_finished");
}

static void set_str(char **slot, char *v) { free(*slot); *slot = v; }

static void new_uuid(char out[37]) {
    uint8_t b[16];
    if (getrandom(b, sizeof b, 0) != (ssize_t) sizeof b)
        for (int i = 0; i < 16; i++) b[i] = (uint8_t) rand();
    b[6] = (uint8_t) ((b[6] & 0x0f) | 0x40);
    b[8] = (uint8_t) ((b[8] & 0x3f) | 0x80);
    snprintf(out, 37, "%02x%02x%02x%02x-%02x%02x-%02x%02x-%02x%02x-%02x%02x%02x%02x%02x%02x", b[0], b[1], b[2], b[3],
             b[4], b[5], b[6], b[7], b[8], b[9], b[10], b[11], b[12], b[13], b[14], b[15]);
}

/* a panic as the binding reads it: code 2 and the message as a raw UTF-8 buffer */
static void gc_panic(RustCallStatus *s, const char *msg) {
    s->code = CALL_PANIC;
    s->error_buf = rb_from_cstr(msg);
}
/* an enum from a buffer: i32 variant counted from 1; returns the 0-based ordinal or -1 when out of range */
static int r_enum(Reader *r, int count, RustCallStatus *s) {
    int32_t v = r_i32(r);
    if (v < 1 || v > count) { gc_panic(s, "Failed to convert arg: invalid enum value"); return -1; }
    return v - 1;
}

/* ---- metric objects: one struct for every object type; handles are counted references ---- */
enum { LIFETIME_PING, LIFETIME_APPLICATION, LIFETIME_USER };
static const int64_t UNIT_NS[] = { 1, 1000, 1000000, 1000000000, 60000000000LL, 3600000000000LL, 86400000000000LL };
static const char *UNIT_NAME[] = { "nanosecond", "microsecond", "millisecond", "second", "minute", "hour", "day" };
static const char *ERROR_NAME[] = { "invalid_value", "invalid_label", "invalid_state", "invalid_overflow" };

typedef struct {
    int refs;
    char *id;         /* "category.name" (or the ping's name for a ping object) */
    char **pings;
    int npings, lifetime, disabled, unit;
    int running;
    int64_t start;
} Metric;

static void m_release(Metric *m) {
    if (--m->refs > 0) return;
    for (int i = 0; i < m->npings; i++) free(m->pings[i]);
    free(m->pings); free(m->id); free(m);
}

/* CommonMetricData: category, name, sendInPings, lifetime, disabled, dynamicLabel */
static Metric *m_read(Reader *r, RustCallStatus *s) {
    Metric *m = calloc(1, sizeof *m);
    char *cat = r_str(r), *name = r_str(r);
    size_t n = strlen(cat) + strlen(name) + 2;
    m->refs = 1;
    m->id = malloc(n);
    snprintf(m->id, n, *cat ? "%s.%s" : "%s%s", cat, name);
    free(cat); free(name);
    m->npings = r_i32(r);
    if (m->npings < 0) m->npings = 0;
    m->pings = calloc((size_t) m->npings + 1, sizeof(char *));
    for (int i = 0; i < m->npings; i++) m->pings[i] = r_str(r);
    m->lifetime = r_enum(r, 3, s);
    m->disabled = r_i8(r);
    free(r_opt_str(r));
    if (s->code != CALL_SUCCESS) { m_release(m); return NULL; }
    return m;
}

/* constructors: the metadata buffer, then for some types a unit buffer (TimeUnit or MemoryUnit) */
static void *m_ctor(RustBuffer meta, RustBuffer *unit, int units, RustCallStatus *s) {
    Reader r = r_of(meta);
    gc_lock();
    Metric *m = m_read(&r, s);
    if (m && unit) {
        Reader u = r_of(*unit);
        m->unit = r_enum(&u, units, s);
        if (m->unit < 0) { m_release(m); m = NULL; }
    }
    gc_unlock();
    rb_free(meta);
    if (unit) rb_free(*unit);
    return m;
}

#define OBJECT_FNS(x)                                                                                  \
    void *uniffi_glean_core_fn_clone_##x(Metric *m, RustCallStatus *s) {                               \
        (void) s; gc_lock(); m->refs++; gc_unlock(); return m; }                                       \
    void uniffi_glean_core_fn_free_##x(Metric *m, RustCallStatus *s) {                                 \
        (void) s; gc_lock(); m_release(m); gc_unlock(); }
#define CTOR(x) void *uniffi_glean_core_fn_constructor_##x##_new(RustBuffer meta, RustCallStatus *s) { return m_ctor(meta, NULL, 0, s); }
#define CTOR_UNIT(x, units) void *uniffi_glean_core_fn_constructor_##x##_new(RustBuffer meta, RustBuffer unit, RustCallStatus *s) { return m_ctor(meta, &unit, units, s); }

OBJECT_FNS(booleanmetric) CTOR(booleanmetric)
OBJECT_FNS(countermetric) CTOR(countermetric)
OBJECT_FNS(quantitymetric) CTOR(quantitymetric)
OBJECT_FNS(stringmetric) CTOR(stringmetric)
OBJECT_FNS(stringlistmetric) CTOR(stringlistmetric)
OBJECT_FNS(textmetric) CTOR(textmetric)
OBJECT_FNS(urlmetric) CTOR(urlmetric)
OBJECT_FNS(uuidmetric) CTOR(uuidmetric)
OBJECT_FNS(objectmetric) CTOR(objectmetric)
OBJECT_FNS(datetimemetric) CTOR_UNIT(datetimemetric, 7)
OBJECT_FNS(timespanmetric) CTOR_UNIT(timespanmetric, 7)
OBJECT_FNS(timingdistributionmetric) CTOR_UNIT(timingdistributionmetric, 7)
OBJECT_FNS(memorydistributionmetric) CTOR_UNIT(memorydistributionmetric, 4)
OBJECT_FNS(eventmetric)
OBJECT_FNS(customdistributionmetric)
OBJECT_FNS(labeledcounter)
OBJECT_FNS(labeledstring)
OBJECT_FNS(pingtype)

/* the allowed extra keys are not checked by anything the app reaches */
void *uniffi_glean_core_fn_constructor_eventmetric_new(RustBuffer meta, RustBuffer keys, RustCallStatus *s) {
    rb_free(keys);
    return m_ctor(meta, NULL, 0, s);
}
void *uniffi_glean_core_fn_constructor_customdistributionmetric_new(RustBuffer meta, int64_t min, int64_t max,
                                                                   int64_t buckets, RustBuffer histogram, RustCallStatus *s) {
    (void) min; (void) max; (void) buckets;
    rb_free(histogram);
    return m_ctor(meta, NULL, 0, s);
}
/* LabeledMetricData: a variant (Common, CustomDistribution, MemoryDistribution, TimingDistribution), then the metadata */
static void *labeled_ctor(RustBuffer data, RustBuffer labels, RustCallStatus *s) {
    Reader r = r_of(data);
    Metric *m = NULL;
    gc_lock();
    if (r_enum(&r, 4, s) >= 0) m = m_read(&r, s);
    gc_unlock();
    rb_free(data); rb_free(labels);
    return m;
}
void *uniffi_glean_core_fn_constructor_labeledcounter_new(RustBuffer d, RustBuffer l, RustCallStatus *s) { return labeled_ctor(d, l, s); }
void *uniffi_glean_core_fn_constructor_labeledstring_new(RustBuffer d, RustBuffer l, RustCallStatus *s) { return labeled_ctor(d, l, s); }

/* ---- the store: values per ping, keyed by metric id (and label) ---- */
enum { K_TIMESPAN, K_OBJECT, K_LABELED_COUNTER, NKINDS };
static const char *KIND_NAME[] = { "timespan", "object", "labeled_counter" };

typedef struct Entry {
    struct Entry *next;
    char *ping, *key, *label, *json;
    int kind, lifetime, unit;
    int64_t num;
} Entry;
static Entry *g_store;

static Entry *st_find(const char *ping, const char *key, const char *label) {
    for (Entry *e = g_store; e; e = e->next)
        if (!strcmp(e->ping, ping) && !strcmp(e->key, key) && !strcmp(e->label ? e->label : "", label ? label : ""))
            return e;
    return NULL;
}
static Entry *st_put(const char *ping, const char *key, const char *label, int kind, int lifetime) {
    Entry *e = st_find(ping, key, label), **tail = &g_store;
    if (e) return e;
    while (*tail) tail = &(*tail)->next;
    e = *tail = calloc(1, sizeof *e);
    e->ping = strdup(ping); e->key = strdup(key); e->label = str_dup(label);
    e->kind = kind; e->lifetime = lifetime;
    return e;
}
/* removes the entries of one ping (or all, ping NULL) with one lifetime (or all, lifetime < 0) */
static void st_clear(const char *ping, int lifetime) {
    for (Entry **p = &g_store; *p;) {
        Entry *e = *p;
        if ((!ping || !strcmp(e->ping, ping)) && (lifetime < 0 || e->lifetime == lifetime)) {
            *p = e->next;
            free(e->ping); free(e->key); free(e->label); free(e->json); free(e);
        } else p = &e->next;
    }
}

/* whether a metric records now: upload on, and not disabled (a server knob overrides the definition) */
static int m_records(const Metric *m) {
    const char *knob = map_get(&g_knob_metrics, m->id);
    return g_upload && !(knob ? *knob == '0' : m->disabled);
}
/* errors count as labeled counters "glean.error.<type>" labeled with the metric id, in its pings and "metrics" */
static void m_error(const Metric *m, int type, const char *msg) {
    char key[40];
    int metrics = 0;
    snprintf(key, sizeof key, "glean.error.%s", ERROR_NAME[type]);
    gc_log("%s: %s", m->id, msg);
    for (int i = 0; i < m->npings; i++) {
        metrics |= !strcmp(m->pings[i], "metrics");
        st_put(m->pings[i], key, m->id, K_LABELED_COUNTER, LIFETIME_PING)->num++;
    }
    if (!metrics) st_put("metrics", key, m->id, K_LABELED_COUNTER, LIFETIME_PING)->num++;
}
static const char *m_ping(const Metric *m, const char *ping) { return ping ? ping : m->npings ? m->pings[0] : "metrics"; }

static int32_t m_errors(Metric *m, RustBuffer type, RustCallStatus *s) {
    Reader r = r_of(type);
    int32_t n = 0;
    gc_lock();
    int t = r_enum(&r, 4, s);
    if (t >= 0) {
        char key[40];
        snprintf(key, sizeof key, "glean.error.%s", ERROR_NAME[t]);
        Entry *e = st_find(m_ping(m, NULL), key, m->id);
        n = e ? (int32_t) e->num : 0;
    }
    m_release(m);
    gc_unlock();
    rb_free(type);
    return n;
}

/* ---- timespan ---- */
static int64_t now_ns(void) {
    struct timespec t;
    clock_gettime(CLOCK_MONOTONIC, &t);
    return (int64_t) t.tv_sec * 1000000000 + t.tv_nsec;
}
static void ts_set(Metric *m, int64_t nanos) {
    if (m->running) { m_error(m, 2, "Timespan already running. Raw value not recorded."); return; }
    int exists = 0;
    for (int i = 0; i < m->npings; i++) {
        Entry *e = st_find(m->pings[i], m->id, NULL);
        if (e) { exists = 1; continue; }
        e = st_put(m->pings[i], m->id, NULL, K_TIMESPAN, m->lifetime);
        e->num = nanos; e->unit = m->unit;
    }
    if (exists) m_error(m, 2, "Timespan value already recorded. New value discarded.");
}
void uniffi_glean_core_fn_method_timespanmetric_start(Metric *m, RustCallStatus *s) {
    (void) s;
    gc_lock();
    if (m_records(m)) {
        if (m->running) m_error(m, 2, "Timespan already started");
        else { m->running = 1; m->start = now_ns(); }
    }
    m_release(m);
    gc_unlock();
}
void uniffi_glean_core_fn_method_timespanmetric_stop(Metric *m, RustCallStatus *s) {
    (void) s;
    gc_lock();
    int was = m->running;
    m->running = 0;
    if (m_records(m)) {
        if (!was) m_error(m, 2, "Timespan not running");
        else ts_set(m, now_ns() - m->start);
    }
    m_release(m);
    gc_unlock();
}
void uniffi_glean_core_fn_method_timespanmetric_cancel(Metric *m, RustCallStatus *s) {
    (void) s;
    gc_lock(); m->running = 0; m_release(m); gc_unlock();
}
void uniffi_glean_core_fn_method_timespanmetric_set_raw_nanos(Metric *m, int64_t nanos, RustCallStatus *s) {
    (void) s;
    gc_lock();
    if (m_records(m)) ts_set(m, nanos);
    m_release(m);
    gc_unlock();
}
/* Option<i64>: the value in the metric's time unit */
RustBuffer uniffi_glean_core_fn_method_timespanmetric_test_get_value(Metric *m, RustBuffer ping, RustCallStatus *s) {
    (void) s;
    Reader r = r_of(ping);
    char *name = r_opt_str(&r);
    Writer w = {0};
    gc_lock();
    Entry *e = st_find(m_ping(m, name), m->id, NULL);
    w_i8(&w, e != NULL);
    if (e) w_i64(&w, e->num / UNIT_NS[e->unit]);
    m_release(m);
    gc_unlock();
    free(name); rb_free(ping);
    return w_finish(&w);
}
int32_t uniffi_glean_core_fn_method_timespanmetric_test_get_num_recorded_errors(Metric *m, RustBuffer t, RustCallStatus *s) {
    return m_errors(m, t, s);
}

/* ---- JSON: whether a text is one valid value (uniffi.h's reader) ---- */
static int js_valid(const char *s) { const char *end = nj_skip(s, 0); return end && !*nj_ws(end); }

/* ---- object ---- */
void uniffi_glean_core_fn_method_objectmetric_set_string(Metric *m, RustBuffer value, RustCallStatus *s) {
    (void) s;
    char *json = rb_to_cstr(value);
    gc_lock();
    if (m_records(m)) {
        if (!js_valid(json)) m_error(m, 0, "Value did not match predefined schema");
        else for (int i = 0; i < m->npings; i++) set_str(&st_put(m->pings[i], m->id, NULL, K_OBJECT, m->lifetime)->json, strdup(json));
    }
    m_release(m);
    gc_unlock();
    free(json); rb_free(value);
}
void uniffi_glean_core_fn_method_objectmetric_record_schema_error(Metric *m, RustCallStatus *s) {
    (void) s;
    gc_lock(); m_error(m, 0, "Value did not match predefined schema"); m_release(m); gc_unlock();
}
RustBuffer uniffi_glean_core_fn_method_objectmetric_test_get_value(Metric *m, RustBuffer ping, RustCallStatus *s) {
    (void) s;
    Reader r = r_of(ping);
    char *name = r_opt_str(&r);
    Writer w = {0};
    gc_lock();
    Entry *e = st_find(m_ping(m, name), m->id, NULL);
    w_opt_str(&w, e ? e->json : NULL);
    m_release(m);
    gc_unlock();
    free(name); rb_free(ping);
    return w_finish(&w);
}
int32_t uniffi_glean_core_fn_method_objectmetric_test_get_num_recorded_errors(Metric *m, RustBuffer t, RustCallStatus *s) {
    return m_errors(m, t, s);
}

/* ---- pings and the upload queue ---- */
typedef struct Ping {
    struct Ping *next;
    char *name, *schedules;
    int client_id, if_empty, precise, info, enabled, seq;
    struct timespec start;
} Ping;
typedef struct Req {
    struct Req *next;
    char *doc, *path, *ping;
    Writer body;
    Map headers;
    int info, in_flight;
} Req;
static Ping *g_pings;
static Req *g_queue;

static Ping *ping_find(const char *name) {
    for (Ping *p = g_pings; p; p = p->next) if (!strcmp(p->name, name)) return p;
    return NULL;
}
static Ping *ping_register(const char *name, int client_id, int if_empty, int precise, int info, int enabled, char *schedules) {
    Ping *p = ping_find(name);
    if (!p) {
        p = calloc(1, sizeof *p);
        p->name = strdup(name);
        clock_gettime(CLOCK_REALTIME, &p->start);
        p->next = g_pings; g_pings = p;
    }
    p->client_id = client_id; p->if_empty = if_empty; p->precise = precise; p->info = info; p->enabled = enabled;
    set_str(&p->schedules, schedules);
    return p;
}
static void req_free(Req *q) { free(q->doc); free(q->path); free(q->ping); free(q->body.data); map_clear(&q->headers); free(q); }
static void queue_clear(void) { while (g_queue) { Req *q = g_queue; g_queue = q->next; req_free(q); } }

void *uniffi_glean_core_fn_constructor_pingtype_new(RustBuffer name, int8_t client_id, int8_t if_empty, int8_t precise,
                                                   int8_t info, int8_t enabled, RustBuffer schedules, RustBuffer reasons,
                                                   RustCallStatus *s) {
    (void) s;
    Metric *m = calloc(1, sizeof *m);
    Reader r = r_of(schedules);
    m->refs = 1;
    m->id = rb_to_cstr(name);
    gc_lock();
    ping_register(m->id, client_id, if_empty, precise, info, enabled, r_seq_joined(&r));
    gc_unlock();
    rb_free(name); rb_free(schedules); rb_free(reasons);
    return m;
}

static void js_put(Writer *w, const char *s) { w_raw(w, s, strlen(s)); }
static void js_key(Writer *w, int *first, const char *k) { js_put(w, *first ? "" : ","); *first = 0; w_json_str(w, k); js_put(w, ":"); }
static void js_map(Writer *w, const Map *m) {
    int first = 1;
    js_put(w, "{");
    for (int i = 0; i < m->n; i++) { js_key(w, &first, m->k[i]); w_json_str(w, m->v[i]); }
    js_put(w, "}");
}
static void js_time(Writer *w, struct timespec t, int precise) {
    struct tm tm;
    char b[48];
    gmtime_r(&t.tv_sec, &tm);
    size_t n = strftime(b, sizeof b, precise ? "%Y-%m-%dT%H:%M:%S" : "%Y-%m-%dT%H:%M", &tm);
    if (precise) snprintf(b + n, sizeof b - n, ".%03ld+00:00", t.tv_nsec / 1000000);
    else snprintf(b + n, sizeof b - n, "+00:00");
    w_json_str(w, b);
}
static void js_entry_value(Writer *w, const Entry *e) {
    char b[64];
    if (e->kind == K_TIMESPAN) {
        snprintf(b, sizeof b, "{\"time_unit\":\"%s\",\"value\":%lld}", UNIT_NAME[e->unit], (long long) (e->num / UNIT_NS[e->unit]));
        js_put(w, b);
    } else if (e->kind == K_OBJECT) js_put(w, e->json);
    else { snprintf(b, sizeof b, "%lld", (long long) e->num); js_put(w, b); }
}
/* the "metrics" section: {kind: {key: value or {label: value}}} */
static void js_metrics(Writer *w, const char *ping) {
    int first = 1;
    js_put(w, "{");
    for (int k = 0; k < NKINDS; k++) {
        int firstkey = 1;
        for (Entry *e = g_store; e; e = e->next) {
            if (e->kind != k || strcmp(e->ping, ping)) continue;
            Entry *seen = g_store;
            while (seen != e && (seen->kind != k || strcmp(seen->ping, ping) || strcmp(seen->key, e->key))) seen = seen->next;
            if (seen != e) continue;
            if (firstkey) { js_key(w, &first, KIND_NAME[k]); js_put(w, "{"); }
            js_key(w, &firstkey, e->key);
            if (!e->label) { js_entry_value(w, e); continue; }
            int firstlabel = 1;
            js_put(w, "{");
            for (Entry *l = e; l; l = l->next)
                if (l->kind == k && !strcmp(l->ping, ping) && !strcmp(l->key, e->key)) { js_key(w, &firstlabel, l->label); js_entry_value(w, l); }
            js_put(w, "}");
        }
        if (!firstkey) js_put(w, "}");
    }
    if (g_xid) {
        js_key(w, &first, "string");
        js_put(w, "{");
        w_json_str(w, "glean.client.annotation.experimentation_id");
        js_put(w, ":");
        w_json_str(w, g_xid);
        js_put(w, "}");
    }
    js_put(w, "}");
}

typedef struct Exp { struct Exp *next; char *id, *branch; Map extra; } Exp;
static Exp *g_exps;

static Exp **exp_find(const char *id) {
    Exp **p = &g_exps;
    while (*p && strcmp((*p)->id, id)) p = &(*p)->next;
    return p;
}
static void exp_remove(Exp **p) { Exp *e = *p; *p = e->next; free(e->id); free(e->branch); map_clear(&e->extra); free(e); }

static int submit(const char *name, const char *reason, int depth);

static int submit_one(Ping *p, const char *reason) {
    int n = 0;
    for (Entry *e = g_store; e; e = e->next) n += !strcmp(e->ping, p->name);
    if (!n && !p->if_empty) { gc_log("Storage for %s empty. Bailing out.", p->name); return 0; }
    struct timespec now;
    char b[64];
    Req *q = calloc(1, sizeof *q);
    Writer *w = &q->body;
    int first = 1;
    clock_gettime(CLOCK_REALTIME, &now);
    js_put(w, "{");
    if (p->info) {
        js_key(w, &first, "ping_info");
        snprintf(b, sizeof b, "{\"seq\":%d,\"start_time\":", p->seq);
        js_put(w, b);
        js_time(w, p->start, p->precise);
        js_put(w, ",\"end_time\":");
        js_time(w, now, p->precise);
        if (reason) { js_put(w, ",\"reason\":"); w_json_str(w, reason); }
        if (g_exps) {
            int fe = 1;
            js_put(w, ",\"experiments\":{");
            for (Exp *e = g_exps; e; e = e->next) {
                js_key(w, &fe, e->id);
                js_put(w, "{\"branch\":");
                w_json_str(w, e->branch);
                if (e->extra.n) { js_put(w, ",\"extra\":"); js_map(w, &e->extra); }
                js_put(w, "}");
            }
            js_put(w, "}");
        }
        js_put(w, "},");
        w_json_str(w, "client_info");
        js_put(w, ":{\"telemetry_sdk_build\":\"stand-in\"");
        if (p->client_id) { js_put(w, ",\"client_id\":"); w_json_str(w, g_client_id); }
        for (int i = 0; i < g_client_info.n; i++) { js_put(w, ","); w_json_str(w, g_client_info.k[i]); js_put(w, ":"); w_json_str(w, g_client_info.v[i]); }
        js_put(w, "}");
    }
    js_key(w, &first, "metrics");
    js_metrics(w, p->name);
    js_put(w, "}");
    p->start = now;
    p->seq++;
    st_clear(p->name, LIFETIME_PING);

    char app[256], *a = app;
    for (const char *c = g_app_id ? g_app_id : ""; *c && a < app + sizeof app - 1; c++) {
        int ok = (*c >= 'a' && *c <= 'z') || (*c >= 'A' && *c <= 'Z') || (*c >= '0' && *c <= '9');
        if (ok) *a++ = (char) (*c | (*c >= 'A' && *c <= 'Z' ? 0x20 : 0));
        else if (a > app && a[-1] != '-') *a++ = '-';
    }
    *a = 0;
    char doc[37];
    new_uuid(doc);
    size_t pl = strlen(app) + strlen(p->name) + 64;
    q->doc = strdup(doc);
    q->path = malloc(pl);
    snprintf(q->path, pl, "/submit/%s/%s/1/%s", app, p->name, doc);
    q->ping = strdup(p->name);
    q->info = p->info;
    map_put(&q->headers, strdup("Content-Type"), strdup("application/json; charset=utf-8"));
    if (g_debug_tag) map_put(&q->headers, strdup("X-Debug-ID"), strdup(g_debug_tag));
    if (g_source_tags) map_put(&q->headers, strdup("X-Source-Tags"), strdup(g_source_tags));
    Req **tail = &g_queue;
    while (*tail) tail = &(*tail)->next;
    *tail = q;
    gc_log("ping %s submitted as %s", p->name, q->path);
    if (g_log_pings) gc_log("%.*s", (int) w->len, (const char *) w->data);
    g_want_trigger = 1;
    return 1;
}

/* submits a ping by name and the pings it schedules (from its definition and the configuration) */
static int submit(const char *name, const char *reason, int depth) {
    Ping *p = ping_find(name);
    const char *knob = map_get(&g_knob_pings, name);
    if (!g_init) { gc_log("Glean must be initialized before submitting pings"); return 0; }
    if (!p) { gc_log("Attempted to submit unknown ping '%s'", name); return 0; }
    if (!g_upload) { gc_log("Glean disabled: not submitting ping %s", name); return 0; }
    if (!(knob ? *knob == '1' : p->enabled)) { gc_log("Ping %s is disabled", name); return 0; }
    int sent = submit_one(p, reason);
    if (depth) return sent;
    const char *lists[2] = { p->schedules, map_get(&g_schedule, name) };
    for (int i = 0; i < 2; i++) {
        char *copy = strdup(lists[i] ? lists[i] : ""), *save = NULL;
        for (char *t = strtok_r(copy, ",", &save); t; t = strtok_r(NULL, ",", &save)) submit(t, reason, depth + 1);
        free(copy);
    }
    return sent;
}

void uniffi_glean_core_fn_method_pingtype_submit(Metric *m, RustBuffer reason, RustCallStatus *s) {
    (void) s;
    Reader r = r_of(reason);
    char *why = r_opt_str(&r);
    gc_lock();
    submit(m->id, why, 0);
    m_release(m);
    gc_unlock();
    free(why); rb_free(reason);
}
static int8_t submit_by_name(RustBuffer name, RustBuffer reason) {
    Reader r = r_of(reason);
    char *n = rb_to_cstr(name), *why = r_opt_str(&r);
    gc_lock();
    int8_t sent = (int8_t) submit(n, why, 0);
    gc_unlock();
    free(n); free(why); rb_free(name); rb_free(reason);
    return sent;
}
void uniffi_glean_core_fn_func_glean_submit_ping_by_name(RustBuffer name, RustBuffer reason, RustCallStatus *s) {
    (void) s; submit_by_name(name, reason);
}
int8_t uniffi_glean_core_fn_func_glean_submit_ping_by_name_sync(RustBuffer name, RustBuffer reason, RustCallStatus *s) {
    (void) s; return submit_by_name(name, reason);
}

/* PingUploadTask: Upload(PingRequest) = 1, Wait(u64) = 2, Done(i8) = 3 */
RustBuffer uniffi_glean_core_fn_func_glean_get_upload_task(RustCallStatus *s) {
    (void) s;
    Writer w = {0};
    gc_lock();
    Req *q = g_queue;
    while (q && q->in_flight) q = q->next;
    if (!q) { w_i32(&w, 3); w_i8(&w, 0); }
    else {
        q->in_flight = 1;
        w_i32(&w, 1);
        w_str(&w, q->doc);
        w_str(&w, q->path);
        w_i32(&w, (int32_t) q->body.len);
        w_raw(&w, q->body.data, q->body.len);
        w_i32(&w, q->headers.n);
        for (int i = 0; i < q->headers.n; i++) { w_str(&w, q->headers.k[i]); w_str(&w, q->headers.v[i]); }
        w_i8(&w, (int8_t) q->info);
        w_str(&w, q->ping);
    }
    gc_unlock();
    return w_finish(&w);
}

/* UploadResult: RecoverableFailure = 1, UnrecoverableFailure = 2, HttpStatus(i32) = 3, Done = 4; answers UploadTaskAction Next = 1, End = 2 */
RustBuffer uniffi_glean_core_fn_func_glean_process_ping_upload_response(RustBuffer uuid, RustBuffer result, RustCallStatus *s) {
    Reader r = r_of(result);
    char *doc = rb_to_cstr(uuid);
    int v = r_enum(&r, 4, s), drop = v == 1, retry = v == 0;
    Writer w = {0};
    if (v == 2) {
        int32_t code = r_i32(&r);
        drop = (code >= 200 && code < 300) || (code >= 400 && code < 500);
        retry = !drop;
    }
    gc_lock();
    Req **p = &g_queue;
    while (*p && strcmp((*p)->doc, doc)) p = &(*p)->next;
    if (*p && drop) { Req *q = *p; *p = q->next; req_free(q); }
    if (*p && retry) (*p)->in_flight = 0;
    gc_unlock();
    free(doc); rb_free(uuid); rb_free(result);
    w_i32(&w, v == 3 ? 2 : 1);
    return w_finish(&w);
}

/* ---- initialization and the global controls ---- */
static void read_config(Reader *r) {
    set_str(&g_data_path, r_str(r));
    set_str(&g_app_id, r_str(r));
    free(r_str(r));                          /* language binding name */
    g_upload = r_i8(r);
    if (r_i8(r)) r_i32(r);                   /* max events */
    r_i8(r);                                 /* delay ping lifetime io */
    free(r_str(r));                          /* app build: the client info carries it too */
    g_core_mps = r_i8(r);
    r_i8(r);                                 /* trim data to registered pings */
    if (r_i8(r)) { if (r_i32(r) > 1 && g_log_fd < 0) g_log_fd = 2; }  /* log level: above Off logs to stderr */
    if (r_i8(r)) { r_i64(r); r_i32(r); }     /* rate limit */
    r_i8(r);                                 /* event timestamps */
    char *xid = r_opt_str(r);
    if (xid) set_str(&g_xid, xid);
    g_internal_pings = r_i8(r);
    map_clear(&g_schedule);
    for (int32_t n = r_i32(r); n > 0; n--) { char *k = r_str(r); map_put(&g_schedule, k, r_seq_joined(r)); }
}

static void read_client_info(Reader *r) {
    static const char *keys[] = { "app_build", "app_display_version", "build_date", "architecture", "os_version",
                                  "app_channel", "locale", "device_manufacturer", "device_model", "android_sdk_version" };
    char b[64];
    for (int i = 0; i < 10; i++) {
        char *v = NULL;
        if (i == 2) {
            int32_t y = r_i32(r), mo = r_i32(r), d = r_i32(r), h = r_i32(r), mi = r_i32(r), sec = r_i32(r);
            r_i32(r);
            int32_t off = r_i32(r);
            snprintf(b, sizeof b, "%04d-%02d-%02dT%02d:%02d:%02d%c%02d:%02d", y, mo, d, h, mi, sec, off < 0 ? '-' : '+',
                     abs(off) / 3600, abs(off) / 60 % 60);
            v = strdup(b);
        } else v = i < 5 ? r_str(r) : r_opt_str(r);
        if (v) map_put(&g_client_info, strdup(keys[i]), v);
    }
    if (r_i8(r)) { snprintf(b, sizeof b, "%lld", (long long) r_i64(r)); map_put(&g_client_info, strdup("windows_build_number"), strdup(b)); }
    map_put(&g_client_info, strdup("os"), strdup("Android"));
}

static void upload_off(void) {
    st_clear(NULL, -1);
    queue_clear();
    g_want_cancel = 1;
}

void uniffi_glean_core_fn_func_glean_initialize(RustBuffer cfg, RustBuffer info, uint64_t callbacks, RustCallStatus *s) {
    (void) s;
    Reader c = r_of(cfg), i = r_of(info);
    gc_lock();
    uint64_t old = g_cb;
    int had = g_have_cb;
    read_config(&c);
    read_client_info(&i);
    g_cb = callbacks;
    g_have_cb = 1;
    if (!g_client_id[0]) new_uuid(g_client_id);
    if (!g_upload) upload_off();
    if (g_internal_pings) {
        ping_register("baseline", 1, 1, 1, 1, 1, NULL);
        ping_register("metrics", 1, 0, 1, 1, 1, NULL);
        ping_register("events", 1, 0, 1, 1, 1, NULL);
        ping_register("deletion-request", 1, 1, 1, 1, 1, NULL);
    }
    st_clear(NULL, LIFETIME_APPLICATION);
    g_init = 1;
    if (g_dirty) { submit("baseline", "dirty_startup", 0); g_dirty = 0; }
    g_want_finished = 1;
    gc_log("initialized %s at %s", g_app_id, g_data_path);
    gc_unlock();
    /* a later initialize (the host starts the app anew in one process) takes over: the earlier callbacks go */
    if (had && old != callbacks && g_ev.free) g_ev.free(old);
    rb_free(cfg); rb_free(info);
}

int8_t uniffi_glean_core_fn_func_glean_initialize_for_subprocess(RustBuffer cfg, RustCallStatus *s) {
    (void) s;
    Reader c = r_of(cfg);
    gc_lock();
    read_config(&c);
    g_init = 1;
    gc_unlock();
    rb_free(cfg);
    return 1;
}

void uniffi_glean_core_fn_func_glean_set_upload_enabled(int8_t enabled, RustCallStatus *s) {
    (void) s;
    gc_lock();
    if (g_upload && !enabled) upload_off();
    if (!g_upload && enabled) new_uuid(g_client_id);
    g_upload = enabled != 0;
    gc_unlock();
}

void uniffi_glean_core_fn_func_glean_set_experiment_active(RustBuffer id, RustBuffer branch, RustBuffer extra, RustCallStatus *s) {
    (void) s;
    Reader r = r_of(extra);
    Exp *e = calloc(1, sizeof *e);
    e->id = rb_to_cstr(id);
    e->branch = rb_to_cstr(branch);
    r_map(&r, &e->extra);
    gc_lock();
    Exp **p = exp_find(e->id);
    if (*p) exp_remove(p);
    e->next = *p; *p = e;
    gc_unlock();
    rb_free(id); rb_free(branch); rb_free(extra);
}
void uniffi_glean_core_fn_func_glean_set_experiment_inactive(RustBuffer id, RustCallStatus *s) {
    (void) s;
    char *n = rb_to_cstr(id);
    gc_lock();
    Exp **p = exp_find(n);
    if (*p) exp_remove(p);
    gc_unlock();
    free(n); rb_free(id);
}
/* Option<RecordedExperiment{branch, extra: Option<Map>}> */
RustBuffer uniffi_glean_core_fn_func_glean_test_get_experiment_data(RustBuffer id, RustCallStatus *s) {
    (void) s;
    char *n = rb_to_cstr(id);
    Writer w = {0};
    gc_lock();
    Exp *e = *exp_find(n);
    w_i8(&w, e != NULL);
    if (e) {
        w_str(&w, e->branch);
        w_i8(&w, e->extra.n > 0);
        if (e->extra.n) {
            w_i32(&w, e->extra.n);
            for (int i = 0; i < e->extra.n; i++) { w_str(&w, e->extra.k[i]); w_str(&w, e->extra.v[i]); }
        }
    }
    gc_unlock();
    free(n); rb_free(id);
    return w_finish(&w);
}
void uniffi_glean_core_fn_func_glean_set_experimentation_id(RustBuffer id, RustCallStatus *s) {
    (void) s;
    gc_lock(); set_str(&g_xid, rb_to_cstr(id)); gc_unlock();
    rb_free(id);
}
RustBuffer uniffi_glean_core_fn_func_glean_test_get_experimentation_id(RustCallStatus *s) {
    (void) s;
    Writer w = {0};
    gc_lock(); w_opt_str(&w, g_xid); gc_unlock();
    return w_finish(&w);
}

/* event listeners by tag; a replaced or unregistered listener is released through the vtable's free */
typedef struct { char *tag; uint64_t handle; } Listener;
static Listener *g_listeners;
static int g_nlisteners;

static void listener_drop(const char *tag) {
    for (int i = 0; i < g_nlisteners; i++)
        if (!strcmp(g_listeners[i].tag, tag)) {
            if (g_lv.free) g_lv.free(g_listeners[i].handle);
            free(g_listeners[i].tag);
            g_listeners[i] = g_listeners[--g_nlisteners];
            return;
        }
}
void uniffi_glean_core_fn_func_glean_register_event_listener(RustBuffer tag, uint64_t listener, RustCallStatus *s) {
    (void) s;
    char *t = rb_to_cstr(tag);
    gc_lock();
    listener_drop(t);
    g_listeners = realloc(g_listeners, sizeof(Listener) * (size_t) (g_nlisteners + 1));
    g_listeners[g_nlisteners].tag = t;
    g_listeners[g_nlisteners++].handle = listener;
    gc_unlock();
    rb_free(tag);
}
void uniffi_glean_core_fn_func_glean_unregister_event_listener(RustBuffer tag, RustCallStatus *s) {
    (void) s;
    char *t = rb_to_cstr(tag);
    gc_lock(); listener_drop(t); gc_unlock();
    free(t); rb_free(tag);
}

/* debug tags: 1 to 20 of [a-zA-Z0-9-]; at most 5 source tags, none starting with "glean" */
static int tag_ok(const char *t) {
    size_t n = strlen(t);
    if (n < 1 || n > 20) return 0;
    for (; *t; t++) if (!((*t >= 'a' && *t <= 'z') || (*t >= 'A' && *t <= 'Z') || (*t >= '0' && *t <= '9') || *t == '-')) return 0;
    return 1;
}
int8_t uniffi_glean_core_fn_func_glean_set_debug_view_tag(RustBuffer tag, RustCallStatus *s) {
    (void) s;
    char *t = rb_to_cstr(tag);
    int ok = tag_ok(t);
    gc_lock();
    if (ok) { set_str(&g_debug_tag, t); t = NULL; }
    else gc_log("invalid debug view tag");
    gc_unlock();
    free(t); rb_free(tag);
    return (int8_t) ok;
}
int8_t uniffi_glean_core_fn_func_glean_set_source_tags(RustBuffer tags, RustCallStatus *s) {
    (void) s;
    Reader r = r_of(tags);
    int32_t n = r_i32(&r);
    int ok = n >= 1 && n <= 5;
    r.pos = 0;
    char *joined = r_seq_joined(&r), *copy = strdup(joined), *save = NULL;
    for (char *t = strtok_r(copy, ",", &save); t; t = strtok_r(NULL, ",", &save)) ok = ok && tag_ok(t) && strncmp(t, "glean", 5);
    free(copy);
    gc_lock();
    if (ok) { set_str(&g_source_tags, joined); joined = NULL; }
    else gc_log("invalid source tags");
    gc_unlock();
    free(joined); rb_free(tags);
    return (int8_t) ok;
}
void uniffi_glean_core_fn_func_glean_set_log_pings(int8_t value, RustCallStatus *s) {
    (void) s; gc_lock(); g_log_pings = value; gc_unlock();
}

/* the app comes to the foreground or goes to the background: a baseline ping (and an events ping) with the reason */
void uniffi_glean_core_fn_func_glean_handle_client_active(RustCallStatus *s) {
    (void) s;
    gc_lock();
    submit("baseline", "active", 0);
    g_dirty = 1;
    gc_unlock();
}
void uniffi_glean_core_fn_func_glean_handle_client_inactive(RustCallStatus *s) {
    (void) s;
    gc_lock();
    submit("baseline", "inactive", 0);
    submit("events", "inactive", 0);
    g_dirty = 0;
    gc_unlock();
}
void uniffi_glean_core_fn_func_glean_set_dirty_flag(int8_t flag, RustCallStatus *s) {
    (void) s; gc_lock(); g_dirty = flag; gc_unlock();
}
/* the stand-in's data lives in memory only, so there is nothing more to write */
void uniffi_glean_core_fn_func_glean_persist_ping_lifetime_data(RustCallStatus *s) {
    (void) s; gc_lock(); gc_log("ping lifetime data kept in memory"); gc_unlock();
}
void uniffi_glean_core_fn_func_glean_shutdown(RustCallStatus *s) {
    (void) s;
    gc_lock();
    if (g_init) { g_want_shutdown = 1; g_init = 0; }
    gc_unlock();
}
/* the stand-in runs every call to its end before returning, as test mode asks */
void uniffi_glean_core_fn_func_glean_set_test_mode(int8_t enabled, RustCallStatus *s) {
    (void) s; gc_lock(); g_test_mode = enabled; gc_unlock();
}
void uniffi_glean_core_fn_func_glean_test_destroy_glean(int8_t clear, RustBuffer path, RustCallStatus *s) {
    (void) s;
    gc_lock();
    g_init = 0;
    if (clear) {
        st_clear(NULL, -1);
        queue_clear();
        while (g_exps) exp_remove(&g_exps);
        set_str(&g_xid, NULL);
        g_dirty = 0;
        for (Ping *p = g_pings; p; p = p->next) p->seq = 0;
    }
    gc_unlock();
    rb_free(path);
}
void uniffi_glean_core_fn_func_glean_enable_logging(RustCallStatus *s) {
    (void) s; gc_lock(); g_log_fd = 2; gc_unlock();
}
void uniffi_glean_core_fn_func_glean_enable_logging_to_fd(uint64_t fd, RustCallStatus *s) {
    (void) s; gc_lock(); g_log_fd = (int) fd; gc_unlock();
}

/* server knobs: {"metrics_enabled": {id: bool}, "pings_enabled": {name: bool}, ...}; other members are skipped */
void uniffi_glean_core_fn_func_glean_apply_server_knobs_config(RustBuffer json, RustCallStatus *s) {
    (void) s;
    char *text = rb_to_cstr(json);
    gc_lock();
    if (!js_valid(text)) gc_log("invalid server knobs configuration");
    else for (int i = 0; i < 2; i++) {
        Map *into = i ? &g_knob_pings : &g_knob_metrics;
        const char *p = nj_get(text, i ? "pings_enabled" : "metrics_enabled");
        for (p = p && *p == '{' ? nj_ws(p + 1) : NULL; p && *p == '"';) {
            const char *v = nj_ws(nj_ws(nj_skip(p, 0)) + 1);
            if (*v == 't' || *v == 'f') map_put(into, nj_str(p), strdup(*v == 't' ? "1" : "0"));
            p = nj_ws(nj_skip(v, 0));
            if (*p == ',') p = nj_ws(p + 1);
        }
    }
    gc_unlock();
    free(text); rb_free(json);
}
