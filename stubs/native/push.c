/*
 * Plain stand-in (README: "stubs/") for the native push manager that the push bindings
 * (mozilla/appservices/push) load from libmegazord. No push server is reached: each PushManager keeps its
 * subscriptions in memory, one per scope, with a generated channel id, an endpoint on the configured server
 * and generated keys. A new registration token marks every subscription as changed until verify_connection
 * reports and renews them. decrypt takes the payload's base64url body as the message for a known channel.
 */
#include "uniffi.h"
#include <stdio.h>

UNIFFI_RUSTBUFFER_FNS(push)

UNIFFI_CHECKSUM(push, method_pushmanager_decrypt)
UNIFFI_CHECKSUM(push, method_pushmanager_get_subscription)
UNIFFI_CHECKSUM(push, method_pushmanager_subscribe)
UNIFFI_CHECKSUM(push, method_pushmanager_unsubscribe)
UNIFFI_CHECKSUM(push, method_pushmanager_unsubscribe_all)
UNIFFI_CHECKSUM(push, method_pushmanager_update)
UNIFFI_CHECKSUM(push, method_pushmanager_verify_connection)
UNIFFI_CHECKSUM(push, constructor_pushmanager_new)

/* error variants, numbered as the bindings' FfiConverterTypePushApiError reads them */
enum { PUSH_GENERAL = 1, PUSH_STORAGE, PUSH_RECORD_NOT_FOUND, PUSH_CRYPTO, PUSH_COMMUNICATION };

typedef struct {
    char *channel_id, *scope, *endpoint, *auth, *p256dh;
    int changed;
} PushSub;

typedef struct {
    char *server_host, *sender_id, *database_path, *token;
    int http; /* PushHttpProtocol: 1 https, 2 http */
    PushSub *subs;
    int count, cap;
} PushMgr;

static const char push_b64[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

/* n random characters from an alphabet of the first `radix` characters of push_b64 */
static char *push_random(int n, int radix) {
    static uint64_t x = 0;
    if (!x) {
        FILE *f = fopen("/dev/urandom", "rb");
        if (!f || fread(&x, sizeof x, 1, f) != 1) x = 0x9E3779B97F4A7C15ull;
        if (f) fclose(f);
    }
    char *s = malloc((size_t) n + 1);
    for (int i = 0; i < n; i++) {
        x ^= x << 13; x ^= x >> 7; x ^= x << 17;
        s[i] = push_b64[x % (uint64_t) radix];
    }
    s[n] = 0;
    return s;
}

/* a fresh channel id, endpoint and keys for a subscription */
static void push_issue(PushMgr *m, PushSub *sub) {
    free(sub->channel_id); free(sub->endpoint); free(sub->auth); free(sub->p256dh);
    char *hex = push_random(32, 16); /* the first 16 characters are 0-9A-F after this mapping */
    for (char *c = hex; *c; c++) *c = "0123456789abcdef"[strchr(push_b64, *c) - push_b64];
    sub->channel_id = hex;
    size_t n = strlen(m->server_host) + strlen(hex) + 32;
    sub->endpoint = malloc(n);
    snprintf(sub->endpoint, n, "%s://%s/wpush/v2/%s", m->http == 2 ? "http" : "https", m->server_host, hex);
    sub->auth = push_random(22, 64);
    sub->p256dh = push_random(87, 64);
    sub->changed = 0;
}

static PushSub *push_find(PushMgr *m, const char *key, int by_channel) {
    for (int i = 0; i < m->count; i++)
        if (strcmp(by_channel ? m->subs[i].channel_id : m->subs[i].scope, key) == 0) return &m->subs[i];
    return NULL;
}

static void push_write_response(Writer *w, const PushSub *sub) {
    w_str(w, sub->channel_id);
    w_str(w, sub->endpoint);
    w_str(w, sub->auth);
    w_str(w, sub->p256dh);
}

static void push_drop(PushSub *sub) {
    free(sub->channel_id); free(sub->scope); free(sub->endpoint); free(sub->auth); free(sub->p256dh);
}

void *uniffi_push_fn_constructor_pushmanager_new(RustBuffer config, RustCallStatus *s) {
    (void) s;
    PushMgr *m = calloc(1, sizeof *m);
    Reader r = r_of(config);
    m->server_host = r_str(&r);
    m->http = r_i32(&r);
    r_i32(&r); /* bridge type: only the sender of a real token would care */
    m->sender_id = r_str(&r);
    m->database_path = r_str(&r);
    rb_free(config);
    return m;
}

void *uniffi_push_fn_clone_pushmanager(void *ptr, RustCallStatus *s) { (void) s; return ptr; }

void uniffi_push_fn_free_pushmanager(void *ptr, RustCallStatus *s) {
    (void) s;
    PushMgr *m = ptr;
    for (int i = 0; i < m->count; i++) push_drop(&m->subs[i]);
    free(m->subs); free(m->server_host); free(m->sender_id); free(m->database_path); free(m->token);
    free(m);
}

RustBuffer uniffi_push_fn_method_pushmanager_subscribe(void *p, RustBuffer scope_buf, RustBuffer app_server_key, RustCallStatus *s) {
    (void) s;
    PushMgr *m = p;
    char *scope = rb_to_cstr(scope_buf);
    rb_free(scope_buf);
    rb_free(app_server_key);
    PushSub *sub = push_find(m, scope, 0);
    if (sub) {
        free(scope);
    } else {
        if (m->count == m->cap) {
            m->cap = m->cap * 2 + 4;
            m->subs = realloc(m->subs, sizeof(PushSub) * (size_t) m->cap);
        }
        sub = &m->subs[m->count++];
        memset(sub, 0, sizeof *sub);
        sub->scope = scope;
        push_issue(m, sub);
    }
    Writer w = {0};
    push_write_response(&w, sub);
    return w_finish(&w);
}

RustBuffer uniffi_push_fn_method_pushmanager_get_subscription(void *p, RustBuffer scope_buf, RustCallStatus *s) {
    (void) s;
    char *scope = rb_to_cstr(scope_buf);
    rb_free(scope_buf);
    PushSub *sub = push_find(p, scope, 0);
    free(scope);
    Writer w = {0};
    w_i8(&w, sub != NULL);
    if (sub) push_write_response(&w, sub);
    return w_finish(&w);
}

int8_t uniffi_push_fn_method_pushmanager_unsubscribe(void *p, RustBuffer scope_buf, RustCallStatus *s) {
    (void) s;
    PushMgr *m = p;
    char *scope = rb_to_cstr(scope_buf);
    rb_free(scope_buf);
    PushSub *sub = push_find(m, scope, 0);
    free(scope);
    if (!sub) return 0;
    push_drop(sub);
    *sub = m->subs[--m->count];
    return 1;
}

void uniffi_push_fn_method_pushmanager_unsubscribe_all(void *p, RustCallStatus *s) {
    (void) s;
    PushMgr *m = p;
    for (int i = 0; i < m->count; i++) push_drop(&m->subs[i]);
    m->count = 0;
}

/* a new registration token: every subscription made under the old one has changed */
void uniffi_push_fn_method_pushmanager_update(void *p, RustBuffer token_buf, RustCallStatus *s) {
    (void) s;
    PushMgr *m = p;
    char *token = rb_to_cstr(token_buf);
    rb_free(token_buf);
    if (m->token && strcmp(m->token, token) != 0)
        for (int i = 0; i < m->count; i++) m->subs[i].changed = 1;
    free(m->token);
    m->token = token;
}

/* reports the changed subscriptions (all, when forced), each with the channel id it had, and renews them */
RustBuffer uniffi_push_fn_method_pushmanager_verify_connection(void *p, int8_t force, RustCallStatus *s) {
    (void) s;
    PushMgr *m = p;
    Writer w = {0};
    int n = 0;
    for (int i = 0; i < m->count; i++) n += force || m->subs[i].changed;
    w_i32(&w, n);
    for (int i = 0; i < m->count; i++) {
        if (!force && !m->subs[i].changed) continue;
        w_str(&w, m->subs[i].channel_id);
        w_str(&w, m->subs[i].scope);
        push_issue(m, &m->subs[i]);
    }
    return w_finish(&w);
}

static int push_b64_value(char c) {
    if (c == '+') return 62;
    if (c == '/') return 63;
    const char *at = c ? strchr(push_b64, c) : NULL;
    return at ? (int) (at - push_b64) : -1;
}

/* payload: "chid" names the channel, "body" the message in base64url (or base64) */
RustBuffer uniffi_push_fn_method_pushmanager_decrypt(void *p, RustBuffer payload, RustCallStatus *s) {
    Reader r = r_of(payload);
    int32_t n = r_i32(&r);
    char *chid = NULL, *body = NULL;
    for (int i = 0; i < n; i++) {
        char *k = r_str(&r), *v = r_str(&r);
        if (strcmp(k, "chid") == 0) { free(chid); chid = v; }
        else if (strcmp(k, "body") == 0) { free(body); body = v; }
        else free(v);
        free(k);
    }
    rb_free(payload);
    RustBuffer out = {0};
    PushSub *sub = chid ? push_find(p, chid, 1) : NULL;
    if (!sub) {
        char msg[200];
        snprintf(msg, sizeof msg, "No subscription for channel %s", chid ? chid : "(none)");
        call_fail_msg(s, PUSH_RECORD_NOT_FOUND, msg);
    } else {
        Writer bytes = {0};
        uint32_t acc = 0;
        int bits = 0, bad = 0;
        for (const char *c = body ? body : ""; *c && *c != '='; c++) {
            int v = push_b64_value(*c);
            if (v < 0) { bad = 1; break; }
            acc = (acc << 6) | (uint32_t) v;
            bits += 6;
            if (bits >= 8) { bits -= 8; w_i8(&bytes, (int8_t) (acc >> bits)); }
        }
        if (bad) {
            call_fail_msg(s, PUSH_CRYPTO, "The message body is not base64");
        } else {
            Writer w = {0};
            w_i32(&w, (int32_t) bytes.len);
            if (bytes.len) w_raw(&w, bytes.data, bytes.len);
            w_str(&w, sub->scope);
            out = w_finish(&w);
        }
        free(bytes.data);
    }
    free(chid);
    free(body);
    return out;
}
