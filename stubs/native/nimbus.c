/*
 * Plain stand-in (README: "stubs/") for the experiments client's native library, uniffi component "nimbus",
 * linked into libmegazord.so. No registry serves the real one. It exports what the bindings' load path calls
 * (contract version 26, the 36 checksum values UniffiLibLoader expects, the two callback vtable registrations),
 * the rustbuffer functions, and the NimbusClient methods. Everything is kept in memory (the database path is
 * not used) and computed from the calls' inputs:
 *  - experiments JSON ({"data": [...]}) set locally is parsed by uniffi.h's small JSON reader and becomes
 *    pending; apply_pending_experiments makes it active and enrols this client into one branch of each
 *    experiment that targets its app (appName/appId/channel when the experiment names them) and whose
 *    feature ids no other enrolled experiment holds (coenrolling features may be shared); the branch is
 *    chosen by ratio from a hash of this client's id and the experiment slug, and stays while the
 *    experiment does;
 *  - opt in to a branch and opt out stick; global participation off unenrols everything;
 *  - the metrics handler is called back with every experiment's enrolment status on apply, with feature
 *    activations when variables are read, and with exposures and malformed configs when they are recorded;
 *  - events are recorded with a time, aged by advance_event_time and cleared; dump_state_to_log prints them;
 *  - fetch_experiments has no server to fetch from and changes nothing.
 */
#include "uniffi.h"
#include <ctype.h>
#include <stdio.h>
#include <time.h>

UNIFFI_RUSTBUFFER_FNS(nimbus)

#define NIMBUS_CHECKSUM(name, value) \
    uint16_t uniffi_nimbus_checksum_##name(void) { return (uint16_t) (value); }
NIMBUS_CHECKSUM(method_nimbusclient_advance_event_time, -24781)
NIMBUS_CHECKSUM(method_nimbusclient_apply_pending_experiments, 21020)
NIMBUS_CHECKSUM(method_nimbusclient_clear_events, -26845)
NIMBUS_CHECKSUM(method_nimbusclient_create_string_helper, -32201)
NIMBUS_CHECKSUM(method_nimbusclient_create_targeting_helper, 15785)
NIMBUS_CHECKSUM(method_nimbusclient_dump_state_to_log, -22162)
NIMBUS_CHECKSUM(method_nimbusclient_fetch_experiments, 7325)
NIMBUS_CHECKSUM(method_nimbusclient_get_active_experiments, -2233)
NIMBUS_CHECKSUM(method_nimbusclient_get_available_experiments, -11946)
NIMBUS_CHECKSUM(method_nimbusclient_get_experiment_branch, -30447)
NIMBUS_CHECKSUM(method_nimbusclient_get_experiment_branches, -4973)
NIMBUS_CHECKSUM(method_nimbusclient_get_feature_config_variables, 7354)
NIMBUS_CHECKSUM(method_nimbusclient_get_global_user_participation, -12535)
NIMBUS_CHECKSUM(method_nimbusclient_initialize, 500)
NIMBUS_CHECKSUM(method_nimbusclient_is_fetch_enabled, 9890)
NIMBUS_CHECKSUM(method_nimbusclient_opt_in_with_branch, -10860)
NIMBUS_CHECKSUM(method_nimbusclient_opt_out, 19195)
NIMBUS_CHECKSUM(method_nimbusclient_record_event, -4680)
NIMBUS_CHECKSUM(method_nimbusclient_record_feature_exposure, 19276)
NIMBUS_CHECKSUM(method_nimbusclient_record_malformed_feature_config, -13054)
NIMBUS_CHECKSUM(method_nimbusclient_record_past_event, 4442)
NIMBUS_CHECKSUM(method_nimbusclient_reset_enrollments, -26252)
NIMBUS_CHECKSUM(method_nimbusclient_reset_telemetry_identifiers, -21008)
NIMBUS_CHECKSUM(method_nimbusclient_set_experiments_locally, 29563)
NIMBUS_CHECKSUM(method_nimbusclient_set_fetch_enabled, -540)
NIMBUS_CHECKSUM(method_nimbusclient_set_global_user_participation, -23356)
NIMBUS_CHECKSUM(method_nimbusstringhelper_get_uuid, 24293)
NIMBUS_CHECKSUM(method_nimbusstringhelper_string_format, 12685)
NIMBUS_CHECKSUM(method_nimbustargetinghelper_eval_jexl, -23141)
NIMBUS_CHECKSUM(method_recordedcontext_record, 5916)
NIMBUS_CHECKSUM(method_recordedcontext_to_json, 530)
NIMBUS_CHECKSUM(constructor_nimbusclient_new, 8866)
NIMBUS_CHECKSUM(method_metricshandler_record_enrollment_statuses, 22229)
NIMBUS_CHECKSUM(method_metricshandler_record_feature_activation, 6186)
NIMBUS_CHECKSUM(method_metricshandler_record_feature_exposure, 14029)
NIMBUS_CHECKSUM(method_metricshandler_record_malformed_feature_config, 29240)

/* ---- the callback vtables the bindings register (slot order as in the Kotlin structures) ---- */
typedef void (*NimbusMethod)(uint64_t handle, RustBuffer args, void *out, RustCallStatus *s);
typedef void (*NimbusFree)(uint64_t handle);
static struct { NimbusMethod enrollment_statuses, feature_activation, feature_exposure, malformed; NimbusFree free; }
    nimbus_metrics_vt;
static struct { void *record, *to_json; NimbusFree free; } nimbus_context_vt;

void uniffi_nimbus_fn_init_callback_vtable_metricshandler(const void *vt) {
    memcpy(&nimbus_metrics_vt, vt, sizeof nimbus_metrics_vt);
}
void uniffi_nimbus_fn_init_callback_vtable_recordedcontext(const void *vt) {
    memcpy(&nimbus_context_vt, vt, sizeof nimbus_context_vt);
}

/* ---- experiments and the client ---- */
typedef struct { char *id, *value; } NimbusFeature;               /* value: the feature's JSON text */
typedef struct { char *slug; int ratio; NimbusFeature *features; int nfeatures; } NimbusBranch;
typedef struct {
    char *slug, *name, *description, *app_name, *app_id, *channel;
    char **feature_ids; int nfeature_ids;
    NimbusBranch *branches; int nbranches;
    int branch, opted_out, opted_in;                              /* enrolment: branch index or -1 */
} NimbusExperiment;
typedef struct { NimbusExperiment *items; int n; } NimbusList;
typedef struct { char *id; int64_t when; int64_t count; } NimbusEvent;
typedef struct {
    int64_t refs;
    char *app_name, *app_id, *channel, **coenrolling; int ncoenrolling;
    int has_context; uint64_t context, metrics;
    NimbusList pending, active; int has_pending;
    int fetch_enabled, participation, initialized;
    char id[37];
    NimbusEvent *events; int nevents; int64_t aged;
} NimbusClient;

static void nimbus_list_free(NimbusList *l) {
    for (int i = 0; i < l->n; i++) {
        NimbusExperiment *e = &l->items[i];
        free(e->slug); free(e->name); free(e->description); free(e->app_name); free(e->app_id); free(e->channel);
        for (int j = 0; j < e->nfeature_ids; j++) free(e->feature_ids[j]);
        free(e->feature_ids);
        for (int j = 0; j < e->nbranches; j++) {
            for (int k = 0; k < e->branches[j].nfeatures; k++) {
                free(e->branches[j].features[k].id); free(e->branches[j].features[k].value);
            }
            free(e->branches[j].slug); free(e->branches[j].features);
        }
        free(e->branches);
    }
    free(l->items);
    l->items = NULL; l->n = 0;
}

/* experiments JSON -> list; 0 when it is not an object holding a "data" array */
static int nimbus_parse(const char *text, NimbusList *out) {
    const char *end = nj_skip(text, 0), *data;
    if (!end || *nj_ws(end) || !(data = nj_get(text, "data")) || *data != '[') return 0;
    out->items = NULL; out->n = 0;
    for (const char *x = nj_first(data); x; x = nj_next(x)) {
        char *slug = nj_str(nj_get(x, "slug"));
        if (!slug) continue;
        out->items = realloc(out->items, sizeof(NimbusExperiment) * (size_t) (out->n + 1));
        NimbusExperiment *e = &out->items[out->n++];
        memset(e, 0, sizeof *e);
        e->slug = slug; e->branch = -1;
        e->name = nj_str_or(nj_get(x, "userFacingName"), "");
        e->description = nj_str_or(nj_get(x, "userFacingDescription"), "");
        e->app_name = nj_str(nj_get(x, "appName"));
        e->app_id = nj_str(nj_get(x, "appId"));
        e->channel = nj_str(nj_get(x, "channel"));
        for (const char *f = nj_first(nj_get(x, "featureIds")); f; f = nj_next(f)) {
            e->feature_ids = realloc(e->feature_ids, sizeof(char *) * (size_t) (e->nfeature_ids + 1));
            e->feature_ids[e->nfeature_ids++] = nj_str_or(f, "");
        }
        for (const char *b = nj_first(nj_get(x, "branches")); b; b = nj_next(b)) {
            char *bslug = nj_str(nj_get(b, "slug"));
            if (!bslug) continue;
            e->branches = realloc(e->branches, sizeof(NimbusBranch) * (size_t) (e->nbranches + 1));
            NimbusBranch *br = &e->branches[e->nbranches++];
            const char *ratio = nj_get(b, "ratio");
            br->slug = bslug; br->ratio = ratio ? atoi(ratio) : 1; br->features = NULL; br->nfeatures = 0;
            for (const char *f = nj_first(nj_get(b, "features")); f; f = nj_next(f)) {
                const char *v = nj_get(f, "value");
                br->features = realloc(br->features, sizeof(NimbusFeature) * (size_t) (br->nfeatures + 1));
                br->features[br->nfeatures].id = nj_str_or(nj_get(f, "featureId"), "");
                br->features[br->nfeatures++].value = v ? strndup(v, (size_t) (nj_skip(v, 0) - v)) : strdup("{}");
            }
        }
    }
    return 1;
}

static int nimbus_has(char **list, int n, const char *s) {
    for (int i = 0; i < n; i++) if (!strcmp(list[i], s)) return 1;
    return 0;
}
static NimbusExperiment *nimbus_find(NimbusClient *c, const char *slug) {
    for (int i = 0; i < c->active.n; i++) if (!strcmp(c->active.items[i].slug, slug)) return &c->active.items[i];
    return NULL;
}
static const char *nimbus_value(const NimbusExperiment *e, const char *feature) {
    if (e->branch < 0) return NULL;
    const NimbusBranch *b = &e->branches[e->branch];
    for (int i = 0; i < b->nfeatures; i++) if (!strcmp(b->features[i].id, feature)) return b->features[i].value;
    return NULL;
}
/* the enrolled experiment that holds one of e's feature ids that are not coenrolling, or NULL */
static NimbusExperiment *nimbus_conflict(NimbusClient *c, NimbusExperiment *e) {
    for (int i = 0; i < c->active.n; i++) {
        NimbusExperiment *o = &c->active.items[i];
        if (o == e || o->branch < 0) continue;
        for (int j = 0; j < e->nfeature_ids; j++)
            if (!nimbus_has(c->coenrolling, c->ncoenrolling, e->feature_ids[j])
                && nimbus_has(o->feature_ids, o->nfeature_ids, e->feature_ids[j])) return o;
    }
    return NULL;
}
static int nimbus_targets(NimbusClient *c, NimbusExperiment *e) {
    return (!e->app_name || !strcmp(e->app_name, c->app_name)) && (!e->app_id || !strcmp(e->app_id, c->app_id))
        && (!e->channel || !strcmp(e->channel, c->channel));
}
/* a branch by ratio, from a hash (FNV-1a) of this client's id and the slug; -1 when there is none */
static int nimbus_pick(NimbusClient *c, NimbusExperiment *e) {
    uint64_t h = 1469598103934665603ULL, total = 0;
    for (const char *s = c->id; *s; s++) h = (h ^ (uint8_t) *s) * 1099511628211ULL;
    for (const char *s = e->slug; *s; s++) h = (h ^ (uint8_t) *s) * 1099511628211ULL;
    for (int i = 0; i < e->nbranches; i++) total += (uint64_t) (e->branches[i].ratio > 0 ? e->branches[i].ratio : 0);
    if (!total) return -1;
    uint64_t at = h % total;
    for (int i = 0; i < e->nbranches; i++) {
        uint64_t r = (uint64_t) (e->branches[i].ratio > 0 ? e->branches[i].ratio : 0);
        if (at < r) return i;
        at -= r;
    }
    return -1;
}
static void nimbus_new_id(NimbusClient *c) {
    uint8_t b[16] = {0};
    FILE *f = fopen("/dev/urandom", "rb");
    if (!f || fread(b, 1, 16, f) != 16) for (int i = 0; i < 16; i++) b[i] = (uint8_t) (rand() ^ (intptr_t) c >> i);
    if (f) fclose(f);
    b[6] = (uint8_t) ((b[6] & 0x0F) | 0x40); b[8] = (uint8_t) ((b[8] & 0x3F) | 0x80);
    char *o = c->id;
    for (int i = 0; i < 16; i++) o += sprintf(o, i == 4 || i == 6 || i == 8 || i == 10 ? "-%02x" : "%02x", b[i]);
}

/* EnrollmentChangeEvent: experimentSlug, branchSlug, reason?, change (1 enrollment, 2 unenrollment) */
typedef struct { Writer w; int32_t n; } NimbusEvents;
static void nimbus_event(NimbusEvents *ev, NimbusExperiment *e, int branch, const char *reason, int32_t change) {
    w_str(&ev->w, e->slug);
    w_str(&ev->w, e->branches[branch].slug);
    w_opt_str(&ev->w, reason);
    w_i32(&ev->w, change);
    ev->n++;
}
static RustBuffer nimbus_events_finish(NimbusEvents *ev) {
    Writer w = {0};
    w_i32(&w, ev->n);
    if (ev->w.len) w_raw(&w, ev->w.data, ev->w.len);
    free(ev->w.data);
    return w_finish(&w);
}
static void nimbus_unenrol(NimbusEvents *ev, NimbusExperiment *e, const char *reason) {
    if (e->branch >= 0 && ev) nimbus_event(ev, e, e->branch, reason, 2);
    e->branch = -1;
}

static void nimbus_callback(NimbusMethod m, uint64_t handle, Writer *args) {
    RustCallStatus s = {0};
    uint64_t out = 0;
    RustBuffer b = w_finish(args);
    if (m) m(handle, b, &out, &s); else rb_free(b);
    if (s.code) rb_free(s.error_buf);
}

/* brings the enrolments up to date with the active experiments; with statuses, reports them */
static void nimbus_evolve(NimbusClient *c, NimbusEvents *ev, int report) {
    Writer st = {0};
    w_i32(&st, c->active.n);
    for (int i = 0; i < c->active.n; i++) {
        NimbusExperiment *e = &c->active.items[i], *other = NULL;
        const char *status = "NotEnrolled", *reason;
        if (!c->participation || e->opted_out) { nimbus_unenrol(ev, e, "optout"); reason = "OptOut"; }
        else if (e->branch >= 0) { status = "Enrolled"; reason = e->opted_in ? "OptIn" : "Qualified"; }
        else if (!nimbus_targets(c, e)) reason = "NotTargeted";
        else if ((other = nimbus_conflict(c, e))) reason = "FeatureConflict";
        else if ((e->branch = nimbus_pick(c, e)) < 0) reason = "NotSelected";
        else { nimbus_event(ev, e, e->branch, NULL, 1); status = "Enrolled"; reason = "Qualified"; }
        /* EnrollmentStatusExtraDef: branch?, conflictSlug?, errorString?, reason?, slug?, status? */
        w_opt_str(&st, e->branch >= 0 ? e->branches[e->branch].slug : NULL);
        w_opt_str(&st, other ? other->slug : NULL);
        w_opt_str(&st, NULL);
        w_opt_str(&st, reason);
        w_opt_str(&st, e->slug);
        w_opt_str(&st, status);
    }
    if (report) nimbus_callback(nimbus_metrics_vt.enrollment_statuses, c->metrics, &st);
    else free(st.data);
}

/* ---- the object: every method receives a cloned handle, which it gives back ---- */
static void nimbus_release(NimbusClient *c) {
    if (__atomic_sub_fetch(&c->refs, 1, __ATOMIC_ACQ_REL)) return;
    if (c->has_context && nimbus_context_vt.free) nimbus_context_vt.free(c->context);
    if (nimbus_metrics_vt.free) nimbus_metrics_vt.free(c->metrics);
    free(c->app_name); free(c->app_id); free(c->channel);
    for (int i = 0; i < c->ncoenrolling; i++) free(c->coenrolling[i]);
    free(c->coenrolling);
    nimbus_list_free(&c->pending); nimbus_list_free(&c->active);
    for (int i = 0; i < c->nevents; i++) free(c->events[i].id);
    free(c->events);
    free(c);
}
void *uniffi_nimbus_fn_clone_nimbusclient(void *p, RustCallStatus *s) {
    (void) s;
    __atomic_add_fetch(&((NimbusClient *) p)->refs, 1, __ATOMIC_ACQ_REL);
    return p;
}
void uniffi_nimbus_fn_free_nimbusclient(void *p, RustCallStatus *s) { (void) s; nimbus_release(p); }

void *uniffi_nimbus_fn_constructor_nimbusclient_new(RustBuffer app, RustBuffer context, RustBuffer coenrolling,
        RustBuffer dbpath, RustBuffer rs_config, uint64_t metrics, RustCallStatus *s) {
    (void) s;
    NimbusClient *c = calloc(1, sizeof *c);
    c->refs = 1; c->metrics = metrics; c->participation = 1; c->fetch_enabled = 1;
    Reader r = r_of(app);                                   /* AppContext: appName, appId, channel */
    c->app_name = r_str(&r); c->app_id = r_str(&r); c->channel = r_str(&r);
    r = r_of(context);
    if ((c->has_context = r_i8(&r))) c->context = (uint64_t) r_i64(&r);
    r = r_of(coenrolling);
    c->ncoenrolling = r_i32(&r);
    c->coenrolling = calloc((size_t) c->ncoenrolling + 1, sizeof(char *));
    for (int i = 0; i < c->ncoenrolling; i++) c->coenrolling[i] = r_str(&r);
    nimbus_new_id(c);
    rb_free(app); rb_free(context); rb_free(coenrolling); rb_free(dbpath); rb_free(rs_config);
    return c;
}

/* NimbusException variants (flat errors: variant, message) */
enum { NIMBUS_JSON_ERROR = 1, NIMBUS_NO_SUCH_EXPERIMENT, NIMBUS_NO_SUCH_BRANCH, NIMBUS_BEHAVIOR_ERROR };

#define NIMBUS_METHOD(name, ...) uniffi_nimbus_fn_method_nimbusclient_##name(NimbusClient *c, __VA_ARGS__)

void NIMBUS_METHOD(initialize, RustCallStatus *s) { (void) s; c->initialized = 1; nimbus_release(c); }
void NIMBUS_METHOD(fetch_experiments, RustCallStatus *s) { (void) s; nimbus_release(c); }
void NIMBUS_METHOD(set_fetch_enabled, int8_t on, RustCallStatus *s) { (void) s; c->fetch_enabled = on; nimbus_release(c); }
int8_t NIMBUS_METHOD(is_fetch_enabled, RustCallStatus *s) { (void) s; int8_t on = (int8_t) c->fetch_enabled; nimbus_release(c); return on; }
int8_t NIMBUS_METHOD(get_global_user_participation, RustCallStatus *s) {
    (void) s; int8_t on = (int8_t) c->participation; nimbus_release(c); return on;
}

void NIMBUS_METHOD(set_experiments_locally, RustBuffer json, RustCallStatus *s) {
    char *text = rb_to_cstr(json);
    NimbusList l;
    if (nimbus_parse(text, &l)) {
        nimbus_list_free(&c->pending);
        c->pending = l; c->has_pending = 1;
    } else call_fail_msg(s, NIMBUS_JSON_ERROR, "experiments JSON is not an object with a \"data\" array");
    free(text); rb_free(json); nimbus_release(c);
}

RustBuffer NIMBUS_METHOD(apply_pending_experiments, RustCallStatus *s) {
    (void) s;
    NimbusEvents ev = {0};
    if (c->has_pending) {
        for (int i = 0; i < c->pending.n; i++) {            /* carry each kept experiment's enrolment over */
            NimbusExperiment *e = &c->pending.items[i], *old = nimbus_find(c, e->slug);
            if (!old) continue;
            e->opted_out = old->opted_out; e->opted_in = old->opted_in;
            for (int j = 0; old->branch >= 0 && j < e->nbranches; j++)
                if (!strcmp(e->branches[j].slug, old->branches[old->branch].slug)) e->branch = j;
        }
        for (int i = 0; i < c->active.n; i++) {
            NimbusExperiment *old = &c->active.items[i];
            int kept = 0;
            for (int j = 0; j < c->pending.n; j++) kept |= !strcmp(c->pending.items[j].slug, old->slug);
            if (!kept) nimbus_unenrol(&ev, old, "experiment-ended");
        }
        nimbus_list_free(&c->active);
        c->active = c->pending; c->pending.items = NULL; c->pending.n = 0; c->has_pending = 0;
    }
    nimbus_evolve(c, &ev, 1);
    nimbus_release(c);
    return nimbus_events_finish(&ev);
}

static void nimbus_write_experiment(Writer *w, NimbusExperiment *e) {
    w_str(w, e->slug); w_str(w, e->name); w_str(w, e->description);
}
/* EnrolledExperiment: featureIds, slug, userFacingName, userFacingDescription, branchSlug */
RustBuffer NIMBUS_METHOD(get_active_experiments, RustCallStatus *s) {
    (void) s;
    Writer w = {0}, items = {0};
    int32_t n = 0;
    for (int i = 0; i < c->active.n; i++) {
        NimbusExperiment *e = &c->active.items[i];
        if (e->branch < 0) continue;
        w_i32(&items, e->nfeature_ids);
        for (int j = 0; j < e->nfeature_ids; j++) w_str(&items, e->feature_ids[j]);
        nimbus_write_experiment(&items, e);
        w_str(&items, e->branches[e->branch].slug);
        n++;
    }
    w_i32(&w, n);
    if (items.len) w_raw(&w, items.data, items.len);
    free(items.data);
    nimbus_release(c);
    return w_finish(&w);
}
/* ExperimentBranch: slug, ratio */
static void nimbus_write_branches(Writer *w, NimbusExperiment *e) {
    w_i32(w, e->nbranches);
    for (int j = 0; j < e->nbranches; j++) { w_str(w, e->branches[j].slug); w_i32(w, e->branches[j].ratio); }
}
/* AvailableExperiment: slug, userFacingName, userFacingDescription, branches */
RustBuffer NIMBUS_METHOD(get_available_experiments, RustCallStatus *s) {
    (void) s;
    Writer w = {0};
    w_i32(&w, c->active.n);
    for (int i = 0; i < c->active.n; i++) {
        nimbus_write_experiment(&w, &c->active.items[i]);
        nimbus_write_branches(&w, &c->active.items[i]);
    }
    nimbus_release(c);
    return w_finish(&w);
}

/* the active experiment named by the string argument; fails with NoSuchExperiment when there is none */
static NimbusExperiment *nimbus_arg_experiment(NimbusClient *c, RustBuffer slug, RustCallStatus *s) {
    char *name = rb_to_cstr(slug);
    NimbusExperiment *e = nimbus_find(c, name);
    if (!e) call_fail_msg(s, NIMBUS_NO_SUCH_EXPERIMENT, name);
    free(name); rb_free(slug);
    return e;
}
RustBuffer NIMBUS_METHOD(get_experiment_branch, RustBuffer slug, RustCallStatus *s) {
    (void) s;
    char *name = rb_to_cstr(slug);
    NimbusExperiment *e = nimbus_find(c, name);
    Writer w = {0};
    w_opt_str(&w, e && e->branch >= 0 ? e->branches[e->branch].slug : NULL);
    free(name); rb_free(slug); nimbus_release(c);
    return w_finish(&w);
}
RustBuffer NIMBUS_METHOD(get_experiment_branches, RustBuffer slug, RustCallStatus *s) {
    NimbusExperiment *e = nimbus_arg_experiment(c, slug, s);
    Writer w = {0};
    if (e) nimbus_write_branches(&w, e);
    nimbus_release(c);
    return w_finish(&w);
}

/* FeatureExposureExtraDef: branch?, slug, featureId */
static void nimbus_write_exposure(Writer *w, NimbusExperiment *e, const char *feature) {
    w_opt_str(w, e->branches[e->branch].slug); w_str(w, e->slug); w_str(w, feature);
}
RustBuffer NIMBUS_METHOD(get_feature_config_variables, RustBuffer feature, RustCallStatus *s) {
    (void) s;
    char *id = rb_to_cstr(feature);
    const char *value = NULL;
    for (int i = 0; i < c->active.n && !value; i++) {
        if (!(value = nimbus_value(&c->active.items[i], id))) continue;
        Writer a = {0};
        nimbus_write_exposure(&a, &c->active.items[i], id);
        nimbus_callback(nimbus_metrics_vt.feature_activation, c->metrics, &a);
    }
    Writer w = {0};
    w_opt_str(&w, value);
    free(id); rb_free(feature); nimbus_release(c);
    return w_finish(&w);
}

RustBuffer NIMBUS_METHOD(opt_in_with_branch, RustBuffer slug, RustBuffer branch, RustCallStatus *s) {
    NimbusExperiment *e = nimbus_arg_experiment(c, slug, s);
    NimbusEvents ev = {0};
    char *name = rb_to_cstr(branch);
    int found = -1;
    for (int j = 0; e && j < e->nbranches; j++) if (!strcmp(e->branches[j].slug, name)) found = j;
    if (e && found < 0) call_fail_msg(s, NIMBUS_NO_SUCH_BRANCH, name);
    if (found >= 0 && e->branch != found) {
        nimbus_unenrol(&ev, e, "optin");
        nimbus_event(&ev, e, found, "optin", 1);
    }
    if (found >= 0) { e->branch = found; e->opted_in = 1; e->opted_out = 0; }
    free(name); rb_free(branch); nimbus_release(c);
    return nimbus_events_finish(&ev);
}
RustBuffer NIMBUS_METHOD(opt_out, RustBuffer slug, RustCallStatus *s) {
    NimbusExperiment *e = nimbus_arg_experiment(c, slug, s);
    NimbusEvents ev = {0};
    if (e) { nimbus_unenrol(&ev, e, "optout"); e->opted_out = 1; e->opted_in = 0; }
    nimbus_release(c);
    return nimbus_events_finish(&ev);
}
RustBuffer NIMBUS_METHOD(set_global_user_participation, int8_t on, RustCallStatus *s) {
    (void) s;
    NimbusEvents ev = {0};
    c->participation = on;
    nimbus_evolve(c, &ev, 0);
    nimbus_release(c);
    return nimbus_events_finish(&ev);
}
void NIMBUS_METHOD(reset_enrollments, RustCallStatus *s) {
    (void) s;
    for (int i = 0; i < c->active.n; i++) {
        c->active.items[i].branch = -1; c->active.items[i].opted_in = c->active.items[i].opted_out = 0;
    }
    nimbus_release(c);
}
RustBuffer NIMBUS_METHOD(reset_telemetry_identifiers, RustCallStatus *s) {
    (void) s;
    NimbusEvents ev = {0};
    for (int i = 0; i < c->active.n; i++) nimbus_unenrol(&ev, &c->active.items[i], "reset");
    nimbus_new_id(c);
    nimbus_release(c);
    return nimbus_events_finish(&ev);
}

static void nimbus_exposure_like(NimbusClient *c, RustBuffer feature, RustBuffer second, int malformed) {
    char *id = rb_to_cstr(feature), *slug = NULL, *part = NULL;
    if (malformed) part = rb_to_cstr(second);
    else { Reader r = r_of(second); slug = r_opt_str(&r); }
    for (int i = 0; i < c->active.n; i++) {
        NimbusExperiment *e = &c->active.items[i];
        if (!nimbus_value(e, id) || (slug && strcmp(slug, e->slug))) continue;
        Writer a = {0};
        if (malformed) {                   /* MalformedFeatureConfigExtraDef: slug?, branch?, featureId, part */
            w_opt_str(&a, e->slug); w_opt_str(&a, e->branches[e->branch].slug); w_str(&a, id); w_str(&a, part);
        } else nimbus_write_exposure(&a, e, id);
        nimbus_callback(malformed ? nimbus_metrics_vt.malformed : nimbus_metrics_vt.feature_exposure, c->metrics, &a);
    }
    free(id); free(slug); free(part); rb_free(feature); rb_free(second); nimbus_release(c);
}
void NIMBUS_METHOD(record_feature_exposure, RustBuffer feature, RustBuffer slug, RustCallStatus *s) {
    (void) s; nimbus_exposure_like(c, feature, slug, 0);
}
void NIMBUS_METHOD(record_malformed_feature_config, RustBuffer feature, RustBuffer part, RustCallStatus *s) {
    (void) s; nimbus_exposure_like(c, feature, part, 1);
}

/* ---- the event store: times in seconds; aging moves every recorded event further into the past ---- */
static void nimbus_add_event(NimbusClient *c, RustBuffer id, int64_t ago, int64_t count, RustCallStatus *s) {
    if (ago < 0) call_fail_msg(s, NIMBUS_BEHAVIOR_ERROR, "events cannot be recorded in the future");
    else {
        c->events = realloc(c->events, sizeof(NimbusEvent) * (size_t) (c->nevents + 1));
        c->events[c->nevents++] = (NimbusEvent) { rb_to_cstr(id), (int64_t) time(NULL) - ago, count };
    }
    rb_free(id); nimbus_release(c);
}
void NIMBUS_METHOD(record_event, RustBuffer id, int64_t count, RustCallStatus *s) { nimbus_add_event(c, id, 0, count, s); }
void NIMBUS_METHOD(record_past_event, RustBuffer id, int64_t ago, int64_t count, RustCallStatus *s) {
    nimbus_add_event(c, id, ago, count, s);
}
void NIMBUS_METHOD(advance_event_time, int64_t seconds, RustCallStatus *s) {
    if (seconds < 0) call_fail_msg(s, NIMBUS_BEHAVIOR_ERROR, "event time cannot go backwards");
    else for (int i = 0; i < c->nevents; i++) c->events[i].when -= seconds;
    nimbus_release(c);
}
void NIMBUS_METHOD(clear_events, RustCallStatus *s) {
    (void) s;
    for (int i = 0; i < c->nevents; i++) free(c->events[i].id);
    free(c->events); c->events = NULL; c->nevents = 0;
    nimbus_release(c);
}
void NIMBUS_METHOD(dump_state_to_log, RustCallStatus *s) {
    (void) s;
    fprintf(stderr, "nimbus %s: participation %d, fetch %d\n", c->id, c->participation, c->fetch_enabled);
    for (int i = 0; i < c->active.n; i++) {
        NimbusExperiment *e = &c->active.items[i];
        fprintf(stderr, "  %s: %s\n", e->slug, e->branch >= 0 ? e->branches[e->branch].slug : "(not enrolled)");
    }
    for (int i = 0; i < c->nevents; i++)
        fprintf(stderr, "  event %s x%lld, %llds ago\n", c->events[i].id, (long long) c->events[i].count,
            (long long) (time(NULL) - c->events[i].when));
    nimbus_release(c);
}

/* ---- the helpers hold the context JSON they were made for ---- */
static void *nimbus_helper(NimbusClient *c, RustBuffer context) {
    Reader r = r_of(context);
    char *json = r_opt_str(&r);
    rb_free(context); nimbus_release(c);
    return json ? json : strdup("{}");
}
void *NIMBUS_METHOD(create_string_helper, RustBuffer context, RustCallStatus *s) { (void) s; return nimbus_helper(c, context); }
void *NIMBUS_METHOD(create_targeting_helper, RustBuffer context, RustCallStatus *s) { (void) s; return nimbus_helper(c, context); }
void uniffi_nimbus_fn_free_nimbusstringhelper(void *p, RustCallStatus *s) { (void) s; free(p); }
void uniffi_nimbus_fn_free_nimbustargetinghelper(void *p, RustCallStatus *s) { (void) s; free(p); }
