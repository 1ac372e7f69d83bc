/*
 * Plain stand-in (README: "stubs/") for the native places component of libmegazord.so, which no registry
 * serves: browsing history (visits, page titles, history metadata, frecency and autocomplete) and a bookmark
 * tree, kept in memory. Any non-null handle names a connection with its own store, made on first use and
 * dropped when the connection is freed. Results are computed from what the calls put in; failures come back
 * as the bindings' PlacesApiException. Record layouts: the converters of mozilla/appservices/places/uniffi.
 * A visit-type set (excludeTypes) holds bit 1 << n for visit type n (LINK = 1).
 */
#include <pthread.h>
#include <stdio.h>
#include <strings.h>
#include <time.h>
#include "uniffi.h"

UNIFFI_RUSTBUFFER_FNS(places)

#define PL_FN(name) uniffi_places_fn_method_placesconnection_##name

/* PlacesApiException variants */
enum { PL_E_UNEXPECTED = 1, PL_E_URL = 2, PL_E_UNKNOWN_ITEM = 5, PL_E_INVALID_OP = 6 };
/* visit types that are not pages of their own (shown as hidden) */
enum { PL_EMBED = 4, PL_FRAMED_LINK = 8 };
/* BookmarkItem variants */
enum { PL_BOOKMARK = 1, PL_SEPARATOR = 2, PL_FOLDER = 3 };
#define PL_ROOT "root________"

typedef struct { int64_t id; char *url, *title, *preview; int64_t accepted; } PlPlace;
typedef struct { int64_t place, at; int32_t type; int8_t remote; } PlVisit;
typedef struct { int64_t place; char *referrer, *search; int64_t created, updated; int32_t view_time, doc_type; } PlMeta;
typedef struct PlItem {
    char guid[13];
    int8_t bad_guid; /* one was given that is not 12 characters long */
    int32_t kind;
    int64_t added, modified;
    char *title, *url;
    struct PlItem *parent, **kids;
    size_t nkids;
} PlItem;
typedef struct PlStore {
    void *handle;
    struct PlStore *next;
    PlPlace *places; size_t nplaces, capplaces;
    PlVisit *visits; size_t nvisits, capvisits; /* oldest first */
    PlMeta *metas; size_t nmetas, capmetas;
    int64_t next_place_id;
    PlItem *root;
} PlStore;

#define PL_GROW(arr, n, cap) do { if ((n) == (cap)) { \
    (cap) = (cap) ? 2 * (cap) : 8; (arr) = realloc((arr), (cap) * sizeof *(arr)); } } while (0)

static PlStore *pl_stores;
static pthread_mutex_t pl_lock = PTHREAD_MUTEX_INITIALIZER;

static int64_t pl_now(void) {
    struct timespec t;
    clock_gettime(CLOCK_REALTIME, &t);
    return (int64_t) t.tv_sec * 1000 + t.tv_nsec / 1000000;
}

static PlItem *pl_item_new(int32_t kind, int64_t added) {
    PlItem *it = calloc(1, sizeof *it);
    it->kind = kind;
    it->added = it->modified = added;
    return it;
}

static void pl_item_free(PlItem *it) {
    for (size_t i = 0; i < it->nkids; i++) pl_item_free(it->kids[i]);
    free(it->kids); free(it->title); free(it->url); free(it);
}

/* the store of a handle, made on first use; the caller holds pl_lock until pl_leave */
static PlStore *pl_enter(void *handle) {
    pthread_mutex_lock(&pl_lock);
    for (PlStore *s = pl_stores; s; s = s->next) if (s->handle == handle) return s;
    PlStore *s = calloc(1, sizeof *s);
    s->handle = handle;
    s->next = pl_stores;
    s->next_place_id = 1;
    s->root = pl_item_new(PL_FOLDER, pl_now());
    strcpy(s->root->guid, PL_ROOT);
    pl_stores = s;
    return s;
}
static void pl_leave(void) { pthread_mutex_unlock(&pl_lock); }

static void pl_place_free(PlPlace *p) { free(p->url); free(p->title); free(p->preview); }
static void pl_meta_free(PlMeta *m) { free(m->referrer); free(m->search); }

static int pl_streq(const char *a, const char *b) { return a == b || (a && b && !strcmp(a, b)); }
static void pl_set(char **field, char *value) { if (value) { free(*field); *field = value; } }

/* a URL needs a scheme (a letter, then letters, digits, '+', '-' or '.'), a ':' and something after it */
static int pl_url_ok(const char *u) {
    size_t i = 0;
    if (!u || !((u[0] | 32) >= 'a' && (u[0] | 32) <= 'z')) return 0;
    while (u[i] && u[i] != ':') {
        char c = u[i++];
        if (!(((c | 32) >= 'a' && (c | 32) <= 'z') || (c >= '0' && c <= '9') || c == '+' || c == '-' || c == '.')) return 0;
    }
    return u[i] == ':' && u[i + 1];
}

static int pl_bad_url(RustCallStatus *st, const char *url) {
    if (pl_url_ok(url)) return 0;
    char msg[300];
    snprintf(msg, sizeof msg, "not a URL: %.250s", url ? url : "");
    call_fail_msg(st, PL_E_URL, msg);
    return 1;
}

/* ---- history ---- */

static PlPlace *pl_place(PlStore *s, const char *url, int create) {
    for (size_t i = 0; i < s->nplaces; i++) if (!strcmp(s->places[i].url, url)) return &s->places[i];
    if (!create) return NULL;
    PL_GROW(s->places, s->nplaces, s->capplaces);
    PlPlace *p = &s->places[s->nplaces++];
    memset(p, 0, sizeof *p);
    p->id = s->next_place_id++;
    p->url = strdup(url);
    return p;
}
static PlPlace *pl_place_id(PlStore *s, int64_t id) {
    for (size_t i = 0; i < s->nplaces; i++) if (s->places[i].id == id) return &s->places[i];
    return NULL;
}

static int64_t pl_visit_count(PlStore *s, int64_t place, int with_hidden) {
    int64_t n = 0;
    for (size_t i = 0; i < s->nvisits; i++) {
        PlVisit *v = &s->visits[i];
        if (v->place == place && (with_hidden || (v->type != PL_EMBED && v->type != PL_FRAMED_LINK))) n++;
    }
    return n;
}
/* how often a page was visited or chosen from the results */
static int64_t pl_frecency(PlStore *s, PlPlace *p) { return 100 * (pl_visit_count(s, p->id, 0) + p->accepted); }

/* highest key first; equal keys keep their order */
static void pl_rank(void **items, double *keys, size_t n) {
    for (size_t i = 1; i < n; i++) {
        void *it = items[i];
        double k = keys[i];
        size_t j = i;
        for (; j > 0 && keys[j - 1] < k; j--) { items[j] = items[j - 1]; keys[j] = keys[j - 1]; }
        items[j] = it; keys[j] = k;
    }
}

/* a sequence's count is written first as 0 and set once the items are written */
static void pl_set_count(Writer *w, size_t at, int32_t n) {
    for (int i = 0; i < 4; i++) w->data[at + (size_t) i] = (uint8_t) ((uint32_t) n >> (24 - 8 * i));
}

static int pl_contains(const char *hay, const char *needle) { return hay && strcasestr(hay, needle); }

static void pl_remove_place(PlStore *s, size_t i) {
    pl_place_free(&s->places[i]);
    s->places[i] = s->places[--s->nplaces];
}

/* drops the visits and metadata that match; place 0 stands for every place */
static void pl_remove_visits(PlStore *s, int64_t place, int64_t from, int64_t to) {
    size_t k = 0;
    for (size_t i = 0; i < s->nvisits; i++) {
        PlVisit *v = &s->visits[i];
        if ((place && v->place != place) || v->at < from || v->at > to) s->visits[k++] = *v;
    }
    s->nvisits = k;
}
static void pl_remove_metas(PlStore *s, int64_t place, int64_t older_than) {
    size_t k = 0;
    for (size_t i = 0; i < s->nmetas; i++) {
        PlMeta *m = &s->metas[i];
        if ((place && m->place != place) || m->updated >= older_than) s->metas[k++] = *m;
        else pl_meta_free(m);
    }
    s->nmetas = k;
}

/* HistoryVisitInfo */
static void pl_w_visit(Writer *w, PlStore *s, PlVisit *v) {
    PlPlace *p = pl_place_id(s, v->place);
    w_str(w, p->url);
    w_opt_str(w, p->title);
    w_i64(w, v->at);
    w_i32(w, v->type);
    w_i8(w, v->type == PL_EMBED || v->type == PL_FRAMED_LINK);
    w_opt_str(w, p->preview);
    w_i8(w, v->remote);
}

/* the visits in [from, to] whose type is not excluded, newest first, less the first `skip`, at most `count`;
 * *last_at is the time of the last one written and *at_last how many written have that time */
static int32_t pl_w_visits(Writer *w, PlStore *s, int64_t from, int64_t to, int32_t excl, int64_t skip,
                           int64_t count, int64_t *last_at, int64_t *at_last) {
    size_t start = w->len;
    int32_t n = 0;
    w_i32(w, 0);
    for (size_t i = s->nvisits; i-- > 0 && n < count;) {
        PlVisit *v = &s->visits[i];
        if (v->at < from || v->at > to || (v->type < 31 && (excl >> v->type) & 1)) continue;
        if (skip > 0) { skip--; continue; }
        pl_w_visit(w, s, v);
        n++;
        if (last_at) {
            *at_last = (n > 1 && *last_at == v->at) ? *at_last + 1 : 1;
            *last_at = v->at;
        }
    }
    pl_set_count(w, start, n);
    return n;
}

void PL_FN(apply_observation)(void *ptr, RustBuffer b, RustCallStatus *st) {
    Reader r = r_of(b);
    char *url = r_str(&r), *title = r_opt_str(&r);
    int32_t type = r_i8(&r) ? r_i32(&r) : 0;
    int64_t at = r_i8(&r) ? r_i64(&r) : pl_now();
    int8_t remote = r_i8(&r);
    char *preview = r_opt_str(&r);
    rb_free(b);
    PlStore *s = pl_enter(ptr);
    if (!pl_bad_url(st, url)) {
        PlPlace *p = pl_place(s, url, 1);
        pl_set(&p->title, title);
        pl_set(&p->preview, preview);
        title = preview = NULL;
        if (type) {
            PlVisit v = { p->id, at, type, remote };
            PL_GROW(s->visits, s->nvisits, s->capvisits);
            size_t i = s->nvisits++;
            for (; i > 0 && s->visits[i - 1].at > at; i--) s->visits[i] = s->visits[i - 1];
            s->visits[i] = v;
        }
    }
    pl_leave();
    free(url); free(title); free(preview);
}

RustBuffer PL_FN(get_visited)(void *ptr, RustBuffer b, RustCallStatus *st) {
    (void) st;
    Reader r = r_of(b);
    int32_t n = r_i32(&r);
    Writer w = {0};
    w_i32(&w, n);
    PlStore *s = pl_enter(ptr);
    for (int32_t i = 0; i < n; i++) {
        char *url = r_str(&r);
        PlPlace *p = pl_place(s, url, 0);
        w_i8(&w, p && pl_visit_count(s, p->id, 1) > 0);
        free(url);
    }
    pl_leave();
    rb_free(b);
    return w_finish(&w);
}

RustBuffer PL_FN(get_visited_urls_in_range)(void *ptr, int64_t from, int64_t to, int8_t remote, RustCallStatus *st) {
    (void) st;
    Writer w = {0};
    int32_t n = 0;
    w_i32(&w, 0);
    PlStore *s = pl_enter(ptr);
    int64_t *seen = malloc((s->nvisits + 1) * sizeof *seen);
    for (size_t i = 0; i < s->nvisits; i++) {
        PlVisit *v = &s->visits[i];
        if (v->at < from || v->at > to || (v->remote && !remote)) continue;
        int32_t j = 0;
        while (j < n && seen[j] != v->place) j++;
        if (j < n) continue;
        seen[n++] = v->place;
        w_str(&w, pl_place_id(s, v->place)->url);
    }
    pl_leave();
    free(seen);
    pl_set_count(&w, 0, n);
    return w_finish(&w);
}

int64_t PL_FN(get_visit_count)(void *ptr, int32_t excl, RustCallStatus *st) {
    (void) st;
    int64_t n = 0;
    PlStore *s = pl_enter(ptr);
    for (size_t i = 0; i < s->nvisits; i++) {
        int32_t t = s->visits[i].type;
        if (!(t < 31 && (excl >> t) & 1)) n++;
    }
    pl_leave();
    return n;
}

RustBuffer PL_FN(get_visit_infos)(void *ptr, int64_t from, int64_t to, int32_t excl, RustCallStatus *st) {
    (void) st;
    Writer w = {0};
    pl_w_visits(&w, pl_enter(ptr), from, to, excl, 0, INT64_MAX, NULL, NULL);
    pl_leave();
    return w_finish(&w);
}

RustBuffer PL_FN(get_visit_page)(void *ptr, int64_t offset, int64_t count, int32_t excl, RustCallStatus *st) {
    (void) st;
    Writer w = {0};
    pl_w_visits(&w, pl_enter(ptr), INT64_MIN, INT64_MAX, excl, offset, count, NULL, NULL);
    pl_leave();
    return w_finish(&w);
}

/* the page that starts at `bound`, less the `offset` visits at `bound` already seen; then the next bound and offset */
RustBuffer PL_FN(get_visit_page_with_bound)(void *ptr, int64_t bound, int64_t offset, int64_t count, int32_t excl,
                                            RustCallStatus *st) {
    (void) st;
    Writer w = {0};
    int64_t last_at = bound, at_last = 0;
    int32_t n = pl_w_visits(&w, pl_enter(ptr), INT64_MIN, bound, excl, offset, count, &last_at, &at_last);
    pl_leave();
    w_i64(&w, last_at);
    w_i64(&w, n == 0 ? offset : (last_at == bound ? offset + at_last : at_last));
    return w_finish(&w);
}

void PL_FN(delete_visit)(void *ptr, RustBuffer b, int64_t at, RustCallStatus *st) {
    (void) st;
    char *url = rb_to_cstr(b);
    rb_free(b);
    PlStore *s = pl_enter(ptr);
    PlPlace *p = pl_place(s, url, 0);
    if (p) pl_remove_visits(s, p->id, at, at);
    pl_leave();
    free(url);
}

/* a page's visits and metadata, and the page itself */
void PL_FN(delete_visits_for)(void *ptr, RustBuffer b, RustCallStatus *st) {
    (void) st;
    char *url = rb_to_cstr(b);
    rb_free(b);
    PlStore *s = pl_enter(ptr);
    PlPlace *p = pl_place(s, url, 0);
    if (p) {
        pl_remove_visits(s, p->id, INT64_MIN, INT64_MAX);
        pl_remove_metas(s, p->id, INT64_MAX);
        pl_remove_place(s, (size_t) (p - s->places));
    }
    pl_leave();
    free(url);
}

void PL_FN(delete_visits_between)(void *ptr, int64_t from, int64_t to, RustCallStatus *st) {
    (void) st;
    pl_remove_visits(pl_enter(ptr), 0, from, to);
    pl_leave();
}

void PL_FN(delete_everything_history)(void *ptr, RustCallStatus *st) {
    (void) st;
    PlStore *s = pl_enter(ptr);
    pl_remove_visits(s, 0, INT64_MIN, INT64_MAX);
    pl_remove_metas(s, 0, INT64_MAX);
    while (s->nplaces) pl_remove_place(s, 0);
    pl_leave();
}

/* the pages by frecency, highest first; with `query`, only those whose URL or title holds it */
static size_t pl_ranked_places(PlStore *s, const char *query, PlPlace ***out) {
    PlPlace **ps = malloc((s->nplaces + 1) * sizeof *ps);
    double *keys = malloc((s->nplaces + 1) * sizeof *keys);
    size_t n = 0;
    for (size_t i = 0; i < s->nplaces; i++) {
        PlPlace *p = &s->places[i];
        int64_t f = pl_frecency(s, p);
        if (f == 0 || (query && !pl_contains(p->url, query) && !pl_contains(p->title, query))) continue;
        ps[n] = p;
        keys[n++] = (double) f;
    }
    pl_rank((void **) ps, keys, n);
    free(keys);
    *out = ps;
    return n;
}

RustBuffer PL_FN(get_top_frecent_site_infos)(void *ptr, int32_t limit, RustBuffer opt, RustCallStatus *st) {
    (void) st;
    Reader r = r_of(opt);
    int skip_once = r_i32(&r) == 2; /* SKIP_ONE_TIME_PAGES */
    rb_free(opt);
    PlStore *s = pl_enter(ptr);
    PlPlace **ps;
    size_t n = pl_ranked_places(s, NULL, &ps);
    Writer w = {0};
    int32_t k = 0;
    w_i32(&w, 0);
    for (size_t i = 0; i < n && k < limit; i++) {
        if (skip_once && pl_visit_count(s, ps[i]->id, 0) <= 1) continue;
        w_str(&w, ps[i]->url);
        w_opt_str(&w, ps[i]->title);
        k++;
    }
    pl_leave();
    free(ps);
    pl_set_count(&w, 0, k);
    return w_finish(&w);
}

RustBuffer PL_FN(query_autocomplete)(void *ptr, RustBuffer b, int32_t limit, RustCallStatus *st) {
    (void) st;
    char *q = rb_to_cstr(b);
    rb_free(b);
    PlStore *s = pl_enter(ptr);
    PlPlace **ps;
    size_t n = pl_ranked_places(s, q, &ps);
    Writer w = {0};
    int32_t k = 0;
    w_i32(&w, 0);
    for (; (size_t) k < n && k < limit; k++) {
        w_str(&w, ps[k]->url);
        w_str(&w, ps[k]->title ? ps[k]->title : ps[k]->url);
        w_i64(&w, pl_frecency(s, ps[k]));
    }
    pl_leave();
    free(ps); free(q);
    pl_set_count(&w, 0, k);
    return w_finish(&w);
}

/* the most frecent URL that, less its scheme and "www.", begins with the query */
RustBuffer PL_FN(match_url)(void *ptr, RustBuffer b, RustCallStatus *st) {
    (void) st;
    char *q = rb_to_cstr(b);
    rb_free(b);
    PlStore *s = pl_enter(ptr);
    PlPlace **ps;
    size_t n = pl_ranked_places(s, NULL, &ps);
    const char *found = NULL;
    for (size_t i = 0; i < n && !found; i++) {
        const char *u = ps[i]->url, *rest = strstr(u, "://");
        rest = rest ? rest + 3 : u;
        if (!strncasecmp(rest, "www.", 4) && strncasecmp(q, "www.", 4)) rest += 4;
        if (*q && (!strncasecmp(rest, q, strlen(q)) || !strncasecmp(u, q, strlen(q)))) found = u;
    }
    Writer w = {0};
    w_opt_str(&w, found);
    pl_leave();
    free(ps); free(q);
    return w_finish(&w);
}

/* the user chose `url` for a search: it ranks higher from now on */
void PL_FN(accept_result)(void *ptr, RustBuffer search, RustBuffer b, RustCallStatus *st) {
    char *url = rb_to_cstr(b);
    rb_free(b); rb_free(search);
    PlStore *s = pl_enter(ptr);
    if (!pl_bad_url(st, url)) pl_place(s, url, 1)->accepted++;
    pl_leave();
    free(url);
}

/* ---- history metadata ---- */

/* HistoryMetadata */
static void pl_w_meta(Writer *w, PlStore *s, PlMeta *m) {
    PlPlace *p = pl_place_id(s, m->place);
    w_str(w, p->url);
    w_opt_str(w, p->title);
    w_opt_str(w, p->preview);
    w_i64(w, m->created);
    w_i64(w, m->updated);
    w_i32(w, m->view_time);
    w_opt_str(w, m->search);
    w_i32(w, m->doc_type);
    w_opt_str(w, m->referrer);
}

void PL_FN(note_history_metadata_observation)(void *ptr, RustBuffer b, RustCallStatus *st) {
    Reader r = r_of(b);
    char *url = r_str(&r), *referrer = r_opt_str(&r), *search = r_opt_str(&r);
    int32_t view = r_i8(&r) ? r_i32(&r) : 0;
    int32_t doc = r_i8(&r) ? r_i32(&r) : 0;
    char *title = r_opt_str(&r);
    rb_free(b);
    PlStore *s = pl_enter(ptr);
    if (!pl_bad_url(st, url)) {
        PlPlace *p = pl_place(s, url, 1);
        int64_t now = pl_now();
        pl_set(&p->title, title);
        title = NULL;
        PlMeta *m = NULL;
        for (size_t i = 0; i < s->nmetas && !m; i++)
            if (s->metas[i].place == p->id && pl_streq(s->metas[i].referrer, referrer) && pl_streq(s->metas[i].search, search))
                m = &s->metas[i];
        if (!m) {
            PL_GROW(s->metas, s->nmetas, s->capmetas);
            m = &s->metas[s->nmetas++];
            PlMeta fresh = { p->id, referrer, search, now, now, 0, 1 /* REGULAR */ };
            *m = fresh;
            referrer = search = NULL;
        }
        m->view_time += view;
        if (doc) m->doc_type = doc;
        m->updated = now;
    }
    pl_leave();
    free(url); free(referrer); free(search); free(title);
}

/* the entries updated in [from, to] (and whose URL, title or search term holds `query`), newest first */
static RustBuffer pl_metas(PlStore *s, int64_t from, int64_t to, const char *query, int32_t limit) {
    PlMeta **ms = malloc((s->nmetas + 1) * sizeof *ms);
    double *keys = malloc((s->nmetas + 1) * sizeof *keys);
    size_t n = 0;
    for (size_t i = 0; i < s->nmetas; i++) {
        PlMeta *m = &s->metas[i];
        PlPlace *p = pl_place_id(s, m->place);
        if (m->updated < from || m->updated > to) continue;
        if (query && !pl_contains(p->url, query) && !pl_contains(p->title, query) && !pl_contains(m->search, query)) continue;
        ms[n] = m;
        keys[n++] = (double) m->updated;
    }
    pl_rank((void **) ms, keys, n);
    if (limit >= 0 && n > (size_t) limit) n = (size_t) limit;
    Writer w = {0};
    w_i32(&w, (int32_t) n);
    for (size_t i = 0; i < n; i++) pl_w_meta(&w, s, ms[i]);
    free(ms); free(keys);
    return w_finish(&w);
}

RustBuffer PL_FN(get_latest_history_metadata_for_url)(void *ptr, RustBuffer b, RustCallStatus *st) {
    (void) st;
    char *url = rb_to_cstr(b);
    rb_free(b);
    PlStore *s = pl_enter(ptr);
    PlPlace *p = pl_place(s, url, 0);
    PlMeta *latest = NULL;
    for (size_t i = 0; p && i < s->nmetas; i++)
        if (s->metas[i].place == p->id && (!latest || s->metas[i].updated >= latest->updated)) latest = &s->metas[i];
    Writer w = {0};
    w_i8(&w, latest != NULL);
    if (latest) pl_w_meta(&w, s, latest);
    pl_leave();
    free(url);
    return w_finish(&w);
}

RustBuffer PL_FN(get_history_metadata_since)(void *ptr, int64_t from, RustCallStatus *st) {
    (void) st;
    RustBuffer out = pl_metas(pl_enter(ptr), from, INT64_MAX, NULL, -1);
    pl_leave();
    return out;
}

RustBuffer PL_FN(get_history_metadata_between)(void *ptr, int64_t from, int64_t to, RustCallStatus *st) {
    (void) st;
    RustBuffer out = pl_metas(pl_enter(ptr), from, to, NULL, -1);
    pl_leave();
    return out;
}

RustBuffer PL_FN(query_history_metadata)(void *ptr, RustBuffer b, int32_t limit, RustCallStatus *st) {
    (void) st;
    char *q = rb_to_cstr(b);
    rb_free(b);
    RustBuffer out = pl_metas(pl_enter(ptr), INT64_MIN, INT64_MAX, q, limit);
    pl_leave();
    free(q);
    return out;
}

/* the entry of exactly this URL, referrer and search term */
void PL_FN(metadata_delete)(void *ptr, RustBuffer ub, RustBuffer refb, RustBuffer sb, RustCallStatus *st) {
    (void) st;
    char *url = rb_to_cstr(ub);
    Reader r1 = r_of(refb), r2 = r_of(sb);
    char *referrer = r_opt_str(&r1), *search = r_opt_str(&r2);
    rb_free(ub); rb_free(refb); rb_free(sb);
    PlStore *s = pl_enter(ptr);
    PlPlace *p = pl_place(s, url, 0);
    size_t k = 0;
    for (size_t i = 0; i < s->nmetas; i++) {
        PlMeta *m = &s->metas[i];
        if (p && m->place == p->id && pl_streq(m->referrer, referrer) && pl_streq(m->search, search)) pl_meta_free(m);
        else s->metas[k++] = *m;
    }
    s->nmetas = k;
    pl_leave();
    free(url); free(referrer); free(search);
}

void PL_FN(metadata_delete_older_than)(void *ptr, int64_t older_than, RustCallStatus *st) {
    (void) st;
    pl_remove_metas(pl_enter(ptr), 0, older_than);
    pl_leave();
}

/* the pages with metadata, scored by weights.viewTime * their view time + weights.frequency * their visits */
RustBuffer PL_FN(get_history_highlights)(void *ptr, RustBuffer b, int32_t limit, RustCallStatus *st) {
    (void) st;
    Reader r = r_of(b);
    double wv = r_f64(&r), wf = r_f64(&r);
    rb_free(b);
    PlStore *s = pl_enter(ptr);
    PlPlace **ps = malloc((s->nplaces + 1) * sizeof *ps);
    double *keys = malloc((s->nplaces + 1) * sizeof *keys);
    size_t n = 0;
    for (size_t i = 0; i < s->nplaces; i++) {
        int64_t view = 0, has = 0;
        for (size_t j = 0; j < s->nmetas; j++)
            if (s->metas[j].place == s->places[i].id) { view += s->metas[j].view_time; has = 1; }
        if (!has) continue;
        ps[n] = &s->places[i];
        keys[n++] = wv * (double) view + wf * (double) pl_visit_count(s, s->places[i].id, 0);
    }
    pl_rank((void **) ps, keys, n);
    if (limit >= 0 && n > (size_t) limit) n = (size_t) limit;
    Writer w = {0};
    w_i32(&w, (int32_t) n);
    for (size_t i = 0; i < n; i++) {
        w_f64(&w, keys[i]);
        w_i32(&w, (int32_t) ps[i]->id);
        w_str(&w, ps[i]->url);
        w_opt_str(&w, ps[i]->title);
        w_opt_str(&w, ps[i]->preview);
    }
    pl_leave();
    free(ps); free(keys);
    return w_finish(&w);
}

/* no iOS history database can be read here */
RustBuffer PL_FN(places_history_import_from_ios)(void *ptr, RustBuffer b, int64_t since, RustCallStatus *st) {
    (void) ptr; (void) since;
    char *path = rb_to_cstr(b), msg[300];
    rb_free(b);
    snprintf(msg, sizeof msg, "cannot import the iOS history database %.250s", path);
    call_fail_msg(st, PL_E_UNEXPECTED, msg);
    free(path);
    RustBuffer none = {0};
    return none;
}

/* maintenance: the store is counted in visits; pruning drops the oldest, at most purge_limit, down to target */
RustBuffer PL_FN(run_maintenance_prune)(void *ptr, int32_t target, int32_t purge_limit, RustCallStatus *st) {
    (void) st;
    PlStore *s = pl_enter(ptr);
    size_t before = s->nvisits, over = before > (uint32_t) target ? before - (uint32_t) target : 0;
    size_t drop = over < (uint32_t) purge_limit ? over : (uint32_t) purge_limit;
    memmove(s->visits, s->visits + drop, (before - drop) * sizeof *s->visits);
    s->nvisits -= drop;
    Writer w = {0};
    w_i8(&w, drop > 0);
    w_i32(&w, (int32_t) before);
    w_i32(&w, (int32_t) s->nvisits);
    pl_leave();
    return w_finish(&w);
}
/* nothing to compact or flush in memory */
void PL_FN(run_maintenance_vacuum)(void *ptr, RustCallStatus *st) { (void) ptr; (void) st; }
void PL_FN(run_maintenance_optimize)(void *ptr, RustCallStatus *st) { (void) ptr; (void) st; }
void PL_FN(run_maintenance_checkpoint)(void *ptr, RustCallStatus *st) { (void) ptr; (void) st; }

/* each call runs to its end at once, so a handle has nothing to interrupt */
void *PL_FN(new_interrupt_handle)(void *ptr, RustCallStatus *st) { (void) ptr; (void) st; return malloc(1); }
void *uniffi_places_fn_clone_sqlinterrupthandle(void *h, RustCallStatus *st) { (void) st; return h; }
void uniffi_places_fn_free_sqlinterrupthandle(void *h, RustCallStatus *st) { (void) st; free(h); }

/* ---- bookmarks ---- */

static PlItem *pl_find(PlItem *it, const char *guid) {
    if (!strcmp(it->guid, guid)) return it;
    for (size_t i = 0; i < it->nkids; i++) {
        PlItem *f = pl_find(it->kids[i], guid);
        if (f) return f;
    }
    return NULL;
}

static uint32_t pl_pos(PlItem *it) {
    uint32_t i = 0;
    if (it->parent) while (it->parent->kids[i] != it) i++;
    return i;
}

static void pl_attach(PlItem *parent, PlItem *it, size_t at) {
    if (at > parent->nkids) at = parent->nkids;
    parent->kids = realloc(parent->kids, (parent->nkids + 1) * sizeof *parent->kids);
    memmove(parent->kids + at + 1, parent->kids + at, (parent->nkids - at) * sizeof *parent->kids);
    parent->kids[at] = it;
    parent->nkids++;
    it->parent = parent;
}

static void pl_detach(PlItem *it) {
    PlItem *parent = it->parent;
    uint32_t i = pl_pos(it);
    memmove(parent->kids + i, parent->kids + i + 1, (parent->nkids - i - 1) * sizeof *parent->kids);
    parent->nkids--;
    it->parent = NULL;
}

/* BookmarkItem; a folder's children as nodes: none (depth 0), direct ones (1) or all (-1) */
static void pl_w_item(Writer *w, PlItem *it, int depth) {
    w_i32(w, it->kind);
    w_str(w, it->guid);
    w_i64(w, it->added);
    w_i64(w, it->modified);
    if (it->kind == PL_FOLDER) w_opt_str(w, it->parent ? it->parent->guid : NULL);
    else w_str(w, it->parent->guid);
    w_i32(w, (int32_t) pl_pos(it));
    if (it->kind == PL_BOOKMARK) {
        w_str(w, it->url);
        w_opt_str(w, it->title);
    } else if (it->kind == PL_FOLDER) {
        w_opt_str(w, it->title);
        w_i8(w, 1);
        w_i32(w, (int32_t) it->nkids);
        for (size_t i = 0; i < it->nkids; i++) w_str(w, it->kids[i]->guid);
        w_i8(w, depth != 0);
        if (depth != 0) {
            w_i32(w, (int32_t) it->nkids);
            for (size_t i = 0; i < it->nkids; i++) pl_w_item(w, it->kids[i], depth > 0 ? depth - 1 : -1);
        }
    }
}

/* the bookmarks (with a URL) under `it`, in tree order */
static void pl_collect(PlItem *it, PlItem ***out, size_t *n, size_t *cap) {
    if (it->kind == PL_BOOKMARK) {
        PL_GROW(*out, *n, *cap);
        (*out)[(*n)++] = it;
    }
    for (size_t i = 0; i < it->nkids; i++) pl_collect(it->kids[i], out, n, cap);
}

static RustBuffer pl_w_items(PlItem **items, size_t n, int32_t limit) {
    if (limit >= 0 && n > (size_t) limit) n = (size_t) limit;
    Writer w = {0};
    w_i32(&w, (int32_t) n);
    for (size_t i = 0; i < n; i++) pl_w_item(&w, items[i], 0);
    return w_finish(&w);
}

/* InsertableBookmarkItem, read into a detached item with its parent guid and position (-1: append) */
static PlItem *pl_r_insertable(Reader *r, char **parent, int64_t *pos, int64_t now) {
    int32_t kind = r_i32(r);
    char *guid = r_opt_str(r);
    *parent = r_str(r);
    *pos = r_i32(r) == 1 ? (int64_t) (uint32_t) r_i32(r) : -1;
    int64_t added = r_i8(r) ? r_i64(r) : now;
    int64_t modified = r_i8(r) ? r_i64(r) : added;
    PlItem *it = pl_item_new(kind == 1 ? PL_BOOKMARK : kind == 2 ? PL_FOLDER : PL_SEPARATOR, added);
    it->modified = modified;
    snprintf(it->guid, sizeof it->guid, "%s", guid ? guid : "");
    it->bad_guid = guid && strlen(guid) != 12;
    free(guid);
    if (kind == 1) it->url = r_str(r);
    if (kind != 3) it->title = r_opt_str(r);
    if (kind == 2) {
        int32_t n = r_i32(r);
        for (int32_t i = 0; i < n; i++) {
            char *kid_parent;
            int64_t kid_pos;
            pl_attach(it, pl_r_insertable(r, &kid_parent, &kid_pos, now), it->nkids);
            free(kid_parent);
        }
    }
    return it;
}

/* 0, or the error variant for a new subtree: a URL that does not parse, a guid already in use */
static int pl_check_new(PlStore *s, PlItem *top, PlItem *it, char *msg, size_t len) {
    if (it->kind == PL_BOOKMARK && !pl_url_ok(it->url)) {
        snprintf(msg, len, "not a URL: %.200s", it->url);
        return PL_E_URL;
    }
    if (it->bad_guid || (it->guid[0] && (pl_find(s->root, it->guid) || pl_find(top, it->guid) != it))) {
        snprintf(msg, len, "guid %s is invalid or already in use", it->guid);
        return PL_E_INVALID_OP;
    }
    for (size_t i = 0; i < it->nkids; i++) {
        int e = pl_check_new(s, top, it->kids[i], msg, len);
        if (e) return e;
    }
    return 0;
}

/* gives every new item without a guid a fresh one */
static void pl_name_new(PlStore *s, PlItem *top, PlItem *it) {
    static const char abc[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
    while (!it->guid[0]) {
        for (int i = 0; i < 12; i++) it->guid[i] = abc[rand() % 64];
        if (pl_find(s->root, it->guid) || pl_find(top, it->guid) != it) it->guid[0] = 0;
    }
    for (size_t i = 0; i < it->nkids; i++) pl_name_new(s, top, it->kids[i]);
}

RustBuffer PL_FN(bookmarks_insert)(void *ptr, RustBuffer b, RustCallStatus *st) {
    Reader r = r_of(b);
    char *parent_guid, msg[300];
    int64_t pos;
    PlStore *s = pl_enter(ptr);
    int64_t now = pl_now();
    PlItem *it = pl_r_insertable(&r, &parent_guid, &pos, now);
    rb_free(b);
    PlItem *parent = pl_find(s->root, parent_guid);
    int e = 0;
    if (!parent) {
        snprintf(msg, sizeof msg, "no folder %.200s", parent_guid);
        e = PL_E_UNKNOWN_ITEM;
    } else if (parent->kind != PL_FOLDER) {
        snprintf(msg, sizeof msg, "%.200s is not a folder", parent_guid);
        e = PL_E_INVALID_OP;
    } else {
        e = pl_check_new(s, it, it, msg, sizeof msg);
    }
    RustBuffer out;
    if (e) {
        call_fail_msg(st, e, msg);
        pl_item_free(it);
        RustBuffer none = {0};
        out = none;
    } else {
        pl_name_new(s, it, it);
        pl_attach(parent, it, pos < 0 ? parent->nkids : (size_t) pos);
        parent->modified = now;
        out = rb_from_cstr(it->guid);
    }
    pl_leave();
    free(parent_guid);
    return out;
}

RustBuffer PL_FN(bookmarks_get_by_guid)(void *ptr, RustBuffer b, int8_t kids, RustCallStatus *st) {
    (void) st;
    char *guid = rb_to_cstr(b);
    rb_free(b);
    PlItem *it = pl_find(pl_enter(ptr)->root, guid);
    Writer w = {0};
    w_i8(&w, it != NULL);
    if (it) pl_w_item(&w, it, kids ? 1 : 0);
    pl_leave();
    free(guid);
    return w_finish(&w);
}

RustBuffer PL_FN(bookmarks_get_tree)(void *ptr, RustBuffer b, RustCallStatus *st) {
    (void) st;
    char *guid = rb_to_cstr(b);
    rb_free(b);
    PlItem *it = pl_find(pl_enter(ptr)->root, guid);
    Writer w = {0};
    w_i8(&w, it != NULL);
    if (it) pl_w_item(&w, it, -1);
    pl_leave();
    free(guid);
    return w_finish(&w);
}

/* newest first */
RustBuffer PL_FN(bookmarks_get_recent)(void *ptr, int32_t limit, RustCallStatus *st) {
    (void) st;
    PlItem **items = NULL;
    size_t n = 0, cap = 0;
    pl_collect(pl_enter(ptr)->root, &items, &n, &cap);
    double *keys = malloc((n + 1) * sizeof *keys);
    for (size_t i = 0; i < n; i++) keys[i] = (double) items[i]->added;
    pl_rank((void **) items, keys, n);
    RustBuffer out = pl_w_items(items, n, limit);
    pl_leave();
    free(items); free(keys);
    return out;
}

/* the bookmarks whose title or URL holds the query */
RustBuffer PL_FN(bookmarks_search)(void *ptr, RustBuffer b, int32_t limit, RustCallStatus *st) {
    (void) st;
    char *q = rb_to_cstr(b);
    rb_free(b);
    PlItem **items = NULL;
    size_t n = 0, cap = 0, k = 0;
    pl_collect(pl_enter(ptr)->root, &items, &n, &cap);
    for (size_t i = 0; i < n; i++) if (pl_contains(items[i]->title, q) || pl_contains(items[i]->url, q)) items[k++] = items[i];
    RustBuffer out = pl_w_items(items, k, limit);
    pl_leave();
    free(items); free(q);
    return out;
}

RustBuffer PL_FN(bookmarks_get_all_with_url)(void *ptr, RustBuffer b, RustCallStatus *st) {
    (void) st;
    char *url = rb_to_cstr(b);
    rb_free(b);
    PlItem **items = NULL;
    size_t n = 0, cap = 0, k = 0;
    pl_collect(pl_enter(ptr)->root, &items, &n, &cap);
    for (size_t i = 0; i < n; i++) if (!strcmp(items[i]->url, url)) items[k++] = items[i];
    RustBuffer out = pl_w_items(items, k, -1);
    pl_leave();
    free(items); free(url);
    return out;
}

/* no call records a keyword, so none has a URL */
RustBuffer PL_FN(bookmarks_get_url_for_keyword)(void *ptr, RustBuffer b, RustCallStatus *st) {
    (void) ptr; (void) st;
    rb_free(b);
    Writer w = {0};
    w_opt_str(&w, NULL);
    return w_finish(&w);
}

/* the bookmarks in the trees of these folders */
int32_t PL_FN(bookmarks_count_bookmarks_in_trees)(void *ptr, RustBuffer b, RustCallStatus *st) {
    (void) st;
    Reader r = r_of(b);
    int32_t n = r_i32(&r), count = 0;
    PlStore *s = pl_enter(ptr);
    for (int32_t i = 0; i < n; i++) {
        char *guid = r_str(&r);
        PlItem *it = pl_find(s->root, guid), **items = NULL;
        size_t k = 0, cap = 0;
        if (it && it->kind == PL_FOLDER) pl_collect(it, &items, &k, &cap);
        count += (int32_t) k;
        free(items); free(guid);
    }
    pl_leave();
    rb_free(b);
    return count;
}

/* renames, changes the URL of, or moves an item (BookmarkUpdateInfo) */
void PL_FN(bookmarks_update)(void *ptr, RustBuffer b, RustCallStatus *st) {
    Reader r = r_of(b);
    char *guid = r_str(&r), *title = r_opt_str(&r), *url = r_opt_str(&r), *parent_guid = r_opt_str(&r), msg[300];
    int has_pos = r_i8(&r);
    uint32_t pos = has_pos ? (uint32_t) r_i32(&r) : 0;
    rb_free(b);
    PlStore *s = pl_enter(ptr);
    PlItem *it = pl_find(s->root, guid), *parent = it ? it->parent : NULL;
    int e = 0;
    if (parent_guid) parent = pl_find(s->root, parent_guid);
    if (!it) {
        snprintf(msg, sizeof msg, "no item %.200s", guid);
        e = PL_E_UNKNOWN_ITEM;
    } else if (it == s->root) {
        snprintf(msg, sizeof msg, "the root cannot be changed");
        e = PL_E_INVALID_OP;
    } else if (!parent) {
        snprintf(msg, sizeof msg, "no folder %.200s", parent_guid);
        e = PL_E_UNKNOWN_ITEM;
    } else if (url && it->kind != PL_BOOKMARK) {
        snprintf(msg, sizeof msg, "%.200s has no URL", guid);
        e = PL_E_INVALID_OP;
    } else if (title && it->kind == PL_SEPARATOR) {
        snprintf(msg, sizeof msg, "separator %.200s has no title", guid);
        e = PL_E_INVALID_OP;
    } else if (parent->kind != PL_FOLDER || pl_find(it, parent->guid)) {
        snprintf(msg, sizeof msg, "cannot move %.200s into %.60s", guid, parent->guid);
        e = PL_E_INVALID_OP;
    } else if (url && !pl_url_ok(url)) {
        snprintf(msg, sizeof msg, "not a URL: %.200s", url);
        e = PL_E_URL;
    }
    if (e) {
        call_fail_msg(st, e, msg);
    } else {
        pl_set(&it->title, title);
        pl_set(&it->url, url);
        title = url = NULL;
        if (parent_guid || has_pos) {
            PlItem *old = it->parent;
            size_t at = has_pos ? pos : (parent == old ? pl_pos(it) : parent->nkids);
            pl_detach(it);
            pl_attach(parent, it, at);
            old->modified = parent->modified = pl_now();
        }
        it->modified = pl_now();
    }
    pl_leave();
    free(guid); free(title); free(url); free(parent_guid);
}

/* false when there is no such item; the root stays */
int8_t PL_FN(bookmarks_delete)(void *ptr, RustBuffer b, RustCallStatus *st) {
    char *guid = rb_to_cstr(b);
    rb_free(b);
    PlStore *s = pl_enter(ptr);
    PlItem *it = pl_find(s->root, guid);
    int8_t done = 0;
    if (it == s->root) {
        call_fail_msg(st, PL_E_INVALID_OP, "the root cannot be deleted");
    } else if (it) {
        it->parent->modified = pl_now();
        pl_detach(it);
        pl_item_free(it);
        done = 1;
    }
    pl_leave();
    free(guid);
    return done;
}

void PL_FN(bookmarks_delete_everything)(void *ptr, RustCallStatus *st) {
    (void) st;
    PlItem *root = pl_enter(ptr)->root;
    while (root->nkids) {
        PlItem *it = root->kids[0];
        pl_detach(it);
        pl_item_free(it);
    }
    pl_leave();
}

/* ---- the connection ---- */

void *uniffi_places_fn_clone_placesconnection(void *ptr, RustCallStatus *st) { (void) st; return ptr; }

/* drops the connection's store */
void uniffi_places_fn_free_placesconnection(void *ptr, RustCallStatus *st) {
    (void) st;
    pthread_mutex_lock(&pl_lock);
    for (PlStore **at = &pl_stores; *at; at = &(*at)->next) {
        PlStore *s = *at;
        if (s->handle != ptr) continue;
        *at = s->next;
        pl_remove_metas(s, 0, INT64_MAX);
        while (s->nplaces) pl_remove_place(s, 0);
        pl_item_free(s->root);
        free(s->places); free(s->visits); free(s->metas); free(s);
        break;
    }
    pthread_mutex_unlock(&pl_lock);
}
