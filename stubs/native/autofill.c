/*
 * Plain stand-in (README: "stubs/") for the native autofill store that the autofill bindings
 * (mozilla/appservices/autofill) load from libmegazord. It keeps each Store's credit cards and addresses in
 * memory: records get generated guids and timestamps, are read, listed, updated, touched and deleted, and an
 * unknown guid fails with the NoSuchRecord error. Nothing is encrypted or synced.
 */
#include "uniffi.h"
#include <stdio.h>
#include <sys/time.h>

UNIFFI_RUSTBUFFER_FNS(autofill)

UNIFFI_CHECKSUM(autofill, func_create_autofill_key)
UNIFFI_CHECKSUM(autofill, func_decrypt_string)
UNIFFI_CHECKSUM(autofill, func_encrypt_string)
UNIFFI_CHECKSUM(autofill, method_store_add_address)
UNIFFI_CHECKSUM(autofill, method_store_add_credit_card)
UNIFFI_CHECKSUM(autofill, method_store_delete_address)
UNIFFI_CHECKSUM(autofill, method_store_delete_credit_card)
UNIFFI_CHECKSUM(autofill, method_store_get_address)
UNIFFI_CHECKSUM(autofill, method_store_get_all_addresses)
UNIFFI_CHECKSUM(autofill, method_store_get_all_credit_cards)
UNIFFI_CHECKSUM(autofill, method_store_get_credit_card)
UNIFFI_CHECKSUM(autofill, method_store_register_with_sync_manager)
UNIFFI_CHECKSUM(autofill, method_store_scrub_encrypted_data)
UNIFFI_CHECKSUM(autofill, method_store_touch_address)
UNIFFI_CHECKSUM(autofill, method_store_touch_credit_card)
UNIFFI_CHECKSUM(autofill, method_store_update_address)
UNIFFI_CHECKSUM(autofill, method_store_update_credit_card)
UNIFFI_CHECKSUM(autofill, constructor_store_new)

/* error variants, numbered as the bindings' FfiConverterTypeAutofillApiError reads them */
enum { AF_SQL = 1, AF_CRYPTO, AF_NO_SUCH_RECORD, AF_UNEXPECTED };

/* A record: a card has 4 strings (name, number, last 4, type) and 2 numbers (expiry month, year);
   an address has 10 strings. Both share guid and the four timestamps/counters. */
#define AF_MAX_STR 10
typedef struct {
    char *guid;
    char *str[AF_MAX_STR];
    int64_t num[2];
    int64_t created, last_used, modified, times_used;
    int has_last_used;
} AfRecord;

typedef struct {
    AfRecord *items;
    int count, cap;
} AfTable;

typedef struct {
    char *path;
    AfTable cards, addresses;
    int registered;
} AfStore;

static int64_t af_now_ms(void) {
    struct timeval tv;
    gettimeofday(&tv, NULL);
    return (int64_t) tv.tv_sec * 1000 + tv.tv_usec / 1000;
}

static char *af_new_guid(void) {
    static const char abc[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
    static uint64_t counter;
    uint64_t x = ((uint64_t) af_now_ms() << 16) ^ (++counter * 0x9E3779B97F4A7C15ull) ^ (uint64_t) rand();
    char *g = malloc(13);
    for (int i = 0; i < 12; i++) {
        g[i] = abc[x & 63];
        x = (x >> 6) ^ (x * 0x2545F4914F6CDD1Dull);
    }
    g[12] = 0;
    return g;
}

static AfRecord *af_find(AfTable *t, const char *guid) {
    for (int i = 0; i < t->count; i++)
        if (strcmp(t->items[i].guid, guid) == 0) return &t->items[i];
    return NULL;
}

/* the updatable fields, as the bindings write them */
static void af_read_fields(Reader *r, AfRecord *rec, int is_card) {
    if (is_card) {
        for (int i = 0; i < 3; i++) { free(rec->str[i]); rec->str[i] = r_str(r); }
        rec->num[0] = r_i64(r);
        rec->num[1] = r_i64(r);
        free(rec->str[3]); rec->str[3] = r_str(r);
    } else {
        for (int i = 0; i < 10; i++) { free(rec->str[i]); rec->str[i] = r_str(r); }
    }
}

static void af_write_record(Writer *w, const AfRecord *rec, int is_card) {
    w_str(w, rec->guid);
    if (is_card) {
        for (int i = 0; i < 3; i++) w_str(w, rec->str[i]);
        w_i64(w, rec->num[0]);
        w_i64(w, rec->num[1]);
        w_str(w, rec->str[3]);
    } else {
        for (int i = 0; i < 10; i++) w_str(w, rec->str[i]);
    }
    w_i64(w, rec->created);
    w_i8(w, (int8_t) rec->has_last_used);
    if (rec->has_last_used) w_i64(w, rec->last_used);
    w_i64(w, rec->modified);
    w_i64(w, rec->times_used);
}

static void af_not_found(RustCallStatus *s, const char *guid) {
    char msg[160];
    snprintf(msg, sizeof msg, "No record with guid %s", guid);
    call_fail_msg(s, AF_NO_SUCH_RECORD, msg);
}

static RustBuffer af_add(AfTable *t, RustBuffer fields, int is_card) {
    if (t->count == t->cap) {
        t->cap = t->cap * 2 + 4;
        t->items = realloc(t->items, sizeof(AfRecord) * (size_t) t->cap);
    }
    AfRecord *rec = &t->items[t->count++];
    memset(rec, 0, sizeof *rec);
    Reader r = r_of(fields);
    af_read_fields(&r, rec, is_card);
    rb_free(fields);
    rec->guid = af_new_guid();
    rec->created = rec->modified = af_now_ms();
    Writer w = {0};
    af_write_record(&w, rec, is_card);
    return w_finish(&w);
}

static RustBuffer af_get(AfTable *t, RustBuffer guid_buf, int is_card, RustCallStatus *s) {
    char *guid = rb_to_cstr(guid_buf);
    rb_free(guid_buf);
    AfRecord *rec = af_find(t, guid);
    RustBuffer out = {0};
    if (!rec) {
        af_not_found(s, guid);
    } else {
        Writer w = {0};
        af_write_record(&w, rec, is_card);
        out = w_finish(&w);
    }
    free(guid);
    return out;
}

static RustBuffer af_get_all(AfTable *t, int is_card) {
    Writer w = {0};
    w_i32(&w, t->count);
    for (int i = 0; i < t->count; i++) af_write_record(&w, &t->items[i], is_card);
    return w_finish(&w);
}

static void af_update(AfTable *t, RustBuffer guid_buf, RustBuffer fields, int is_card, RustCallStatus *s) {
    char *guid = rb_to_cstr(guid_buf);
    rb_free(guid_buf);
    AfRecord *rec = af_find(t, guid);
    if (!rec) {
        af_not_found(s, guid);
    } else {
        Reader r = r_of(fields);
        af_read_fields(&r, rec, is_card);
        rec->modified = af_now_ms();
    }
    rb_free(fields);
    free(guid);
}

static void af_touch(AfTable *t, RustBuffer guid_buf, RustCallStatus *s) {
    char *guid = rb_to_cstr(guid_buf);
    rb_free(guid_buf);
    AfRecord *rec = af_find(t, guid);
    if (!rec) {
        af_not_found(s, guid);
    } else {
        rec->times_used++;
        rec->last_used = af_now_ms();
        rec->has_last_used = 1;
    }
    free(guid);
}

static int8_t af_delete(AfTable *t, RustBuffer guid_buf) {
    char *guid = rb_to_cstr(guid_buf);
    rb_free(guid_buf);
    AfRecord *rec = af_find(t, guid);
    free(guid);
    if (!rec) return 0;
    free(rec->guid);
    for (int i = 0; i < AF_MAX_STR; i++) free(rec->str[i]);
    *rec = t->items[--t->count];
    return 1;
}

void *uniffi_autofill_fn_constructor_store_new(RustBuffer path, RustCallStatus *s) {
    (void) s;
    AfStore *store = calloc(1, sizeof *store);
    store->path = rb_to_cstr(path);
    rb_free(path);
    return store;
}

void *uniffi_autofill_fn_clone_store(void *ptr, RustCallStatus *s) { (void) s; return ptr; }

void uniffi_autofill_fn_free_store(void *ptr, RustCallStatus *s) {
    (void) s;
    AfStore *store = ptr;
    AfTable *tables[] = { &store->cards, &store->addresses };
    for (int t = 0; t < 2; t++) {
        for (int i = 0; i < tables[t]->count; i++) {
            free(tables[t]->items[i].guid);
            for (int j = 0; j < AF_MAX_STR; j++) free(tables[t]->items[i].str[j]);
        }
        free(tables[t]->items);
    }
    free(store->path);
    free(store);
}

RustBuffer uniffi_autofill_fn_method_store_add_credit_card(void *p, RustBuffer cc, RustCallStatus *s) {
    (void) s; return af_add(&((AfStore *) p)->cards, cc, 1);
}
RustBuffer uniffi_autofill_fn_method_store_get_credit_card(void *p, RustBuffer guid, RustCallStatus *s) {
    return af_get(&((AfStore *) p)->cards, guid, 1, s);
}
RustBuffer uniffi_autofill_fn_method_store_get_all_credit_cards(void *p, RustCallStatus *s) {
    (void) s; return af_get_all(&((AfStore *) p)->cards, 1);
}
void uniffi_autofill_fn_method_store_update_credit_card(void *p, RustBuffer guid, RustBuffer cc, RustCallStatus *s) {
    af_update(&((AfStore *) p)->cards, guid, cc, 1, s);
}
void uniffi_autofill_fn_method_store_touch_credit_card(void *p, RustBuffer guid, RustCallStatus *s) {
    af_touch(&((AfStore *) p)->cards, guid, s);
}
int8_t uniffi_autofill_fn_method_store_delete_credit_card(void *p, RustBuffer guid, RustCallStatus *s) {
    (void) s; return af_delete(&((AfStore *) p)->cards, guid);
}
RustBuffer uniffi_autofill_fn_method_store_add_address(void *p, RustBuffer a, RustCallStatus *s) {
    (void) s; return af_add(&((AfStore *) p)->addresses, a, 0);
}
RustBuffer uniffi_autofill_fn_method_store_get_address(void *p, RustBuffer guid, RustCallStatus *s) {
    return af_get(&((AfStore *) p)->addresses, guid, 0, s);
}
RustBuffer uniffi_autofill_fn_method_store_get_all_addresses(void *p, RustCallStatus *s) {
    (void) s; return af_get_all(&((AfStore *) p)->addresses, 0);
}
void uniffi_autofill_fn_method_store_update_address(void *p, RustBuffer guid, RustBuffer a, RustCallStatus *s) {
    af_update(&((AfStore *) p)->addresses, guid, a, 0, s);
}
void uniffi_autofill_fn_method_store_touch_address(void *p, RustBuffer guid, RustCallStatus *s) {
    af_touch(&((AfStore *) p)->addresses, guid, s);
}
int8_t uniffi_autofill_fn_method_store_delete_address(void *p, RustBuffer guid, RustCallStatus *s) {
    (void) s; return af_delete(&((AfStore *) p)->addresses, guid);
}

/* the card numbers are the only encrypted data: scrubbing forgets them */
void uniffi_autofill_fn_method_store_scrub_encrypted_data(void *p, RustCallStatus *s) {
    (void) s;
    AfTable *cards = &((AfStore *) p)->cards;
    for (int i = 0; i < cards->count; i++) {
        free(cards->items[i].str[1]);
        cards->items[i].str[1] = strdup("");
    }
}

void uniffi_autofill_fn_method_store_register_with_sync_manager(void *p, RustCallStatus *s) {
    (void) s; ((AfStore *) p)->registered = 1;
}
