/*
 * Plain stand-in support (README: "stubs/"): what every native stand-in of this project shares. The app's
 * uniffi bindings load a native library through JNA; no registry serves it, so small C stand-ins take its
 * place. This header holds the uniffi 0.28 ABI types (RustBuffer, ForeignBytes, RustCallStatus), one
 * allocator for every component (so a buffer allocated by one may be freed by another), and readers and
 * writers of the uniffi wire format: big-endian integers, i32-length-prefixed strings and sequences,
 * i8-tagged options, i32 enum variants counted from 1. A top-level string argument or result is a buffer of
 * raw UTF-8 with no prefix. Also a writer of JSON strings and a small reader of JSON text, working on the
 * text in place.
 */
#ifndef STUBS_UNIFFI_H
#define STUBS_UNIFFI_H

#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <ctype.h>
#include <stdio.h>

typedef struct { int64_t capacity; int64_t len; uint8_t *data; } RustBuffer;
typedef struct { int32_t len; const uint8_t *data; } ForeignBytes;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;

enum { CALL_SUCCESS = 0, CALL_ERROR = 1, CALL_PANIC = 2 };

/* a buffer of `size` zero bytes (len == size, as the bindings expect of rustbuffer_alloc; data never NULL) */
static inline RustBuffer rb_alloc(uint64_t size) {
    RustBuffer b = { (int64_t) size, (int64_t) size, calloc(size ? size : 1, 1) };
    return b;
}
static inline void rb_free(RustBuffer b) { free(b.data); }

/* the four rustbuffer functions of a component, all on the one allocator */
#define UNIFFI_RUSTBUFFER_FNS(comp)                                                                      \
    RustBuffer ffi_##comp##_rustbuffer_alloc(uint64_t size, RustCallStatus *s) { (void) s; return rb_alloc(size); } \
    RustBuffer ffi_##comp##_rustbuffer_from_bytes(ForeignBytes fb, RustCallStatus *s) {                   \
        (void) s; RustBuffer b = rb_alloc((uint64_t) fb.len); memcpy(b.data, fb.data, (size_t) fb.len);    \
        b.len = fb.len; return b; }                                                                       \
    void ffi_##comp##_rustbuffer_free(RustBuffer b, RustCallStatus *s) { (void) s; rb_free(b); }          \
    RustBuffer ffi_##comp##_rustbuffer_reserve(RustBuffer b, uint64_t extra, RustCallStatus *s) {         \
        (void) s; if ((uint64_t) (b.capacity - b.len) < extra) {                                          \
            b.capacity = b.len + (int64_t) extra; b.data = realloc(b.data, (size_t) b.capacity); }        \
        return b; }                                                                                       \
    uint32_t ffi_##comp##_uniffi_contract_version(void) { return 26; }

/* the checksum a stand-in reports for one of its functions, derived from the function's name
   (the bindings that load a stand-in hold the same values) */
static inline int16_t uniffi_name_checksum(const char *name) {
    uint32_t x = 0x811c9dc5u;
    for (const unsigned char *c = (const unsigned char *) name; *c; c++) x = (x ^ *c) * 0x01000193u;
    return (int16_t) ((x ^ (x >> 16)) & 0xffff);
}
#define UNIFFI_CHECKSUM(comp, name) \
    int16_t uniffi_##comp##_checksum_##name(void) { return uniffi_name_checksum(#name); }

/* ---- writing ---- */
typedef struct { uint8_t *data; size_t len, cap; } Writer;

static inline void w_raw(Writer *w, const void *p, size_t n) {
    if (w->len + n > w->cap) {
        w->cap = (w->len + n) * 2 + 16;
        w->data = realloc(w->data, w->cap);
    }
    memcpy(w->data + w->len, p, n);
    w->len += n;
}
static inline void w_be(Writer *w, uint64_t v, int bytes) {
    uint8_t b[8];
    for (int i = 0; i < bytes; i++) b[i] = (uint8_t) (v >> (8 * (bytes - 1 - i)));
    w_raw(w, b, (size_t) bytes);
}
static inline void w_i8(Writer *w, int8_t v) { w_be(w, (uint8_t) v, 1); }
static inline void w_i32(Writer *w, int32_t v) { w_be(w, (uint32_t) v, 4); }
static inline void w_i64(Writer *w, int64_t v) { w_be(w, (uint64_t) v, 8); }
static inline void w_f64(Writer *w, double v) { uint64_t u; memcpy(&u, &v, 8); w_be(w, u, 8); }
/* a string inside a buffer: i32 byte length, then UTF-8 */
static inline void w_str(Writer *w, const char *s) {
    size_t n = s ? strlen(s) : 0;
    w_i32(w, (int32_t) n);
    if (n) w_raw(w, s, n);
}
/* Option<String>: 0, or 1 and the string */
static inline void w_opt_str(Writer *w, const char *s) {
    w_i8(w, s != NULL);
    if (s) w_str(w, s);
}
/* the written bytes as a RustBuffer (the writer's memory moves into it) */
static inline RustBuffer w_finish(Writer *w) {
    RustBuffer b = { (int64_t) w->cap, (int64_t) w->len, w->data ? w->data : malloc(1) };
    w->data = NULL; w->len = w->cap = 0;
    return b;
}

/* ---- reading ---- */
typedef struct { const uint8_t *p; size_t len, pos; } Reader;

static inline Reader r_of(RustBuffer b) { Reader r = { b.data, (size_t) b.len, 0 }; return r; }
static inline int r_more(const Reader *r) { return r->pos < r->len; }
static inline uint64_t r_be(Reader *r, int bytes) {
    uint64_t v = 0;
    for (int i = 0; i < bytes && r->pos < r->len; i++) v = (v << 8) | r->p[r->pos++];
    return v;
}
static inline int8_t r_i8(Reader *r) { return (int8_t) r_be(r, 1); }
static inline int32_t r_i32(Reader *r) { return (int32_t) r_be(r, 4); }
static inline int64_t r_i64(Reader *r) { return (int64_t) r_be(r, 8); }
static inline double r_f64(Reader *r) { uint64_t u = r_be(r, 8); double d; memcpy(&d, &u, 8); return d; }
/* a length-prefixed string, as a new NUL-terminated copy */
static inline char *r_str(Reader *r) {
    int32_t n = r_i32(r);
    if (n < 0 || (size_t) n > r->len - r->pos) n = (int32_t) (r->len - r->pos);
    char *s = malloc((size_t) n + 1);
    memcpy(s, r->p + r->pos, (size_t) n);
    s[n] = 0;
    r->pos += (size_t) n;
    return s;
}
static inline char *r_opt_str(Reader *r) { return r_i8(r) ? r_str(r) : NULL; }

/* ---- top-level strings: raw UTF-8 buffers ---- */
static inline char *rb_to_cstr(RustBuffer b) {
    char *s = malloc((size_t) b.len + 1);
    if (b.len) memcpy(s, b.data, (size_t) b.len);
    s[b.len] = 0;
    return s;
}
static inline RustBuffer rb_from_cstr(const char *s) {
    size_t n = s ? strlen(s) : 0;
    RustBuffer b = rb_alloc(n);
    if (n) memcpy(b.data, s, n);
    b.len = (int64_t) n;
    return b;
}
static inline char *str_dup(const char *s) { return s ? strdup(s) : NULL; }

/* a string as JSON text: quoted, with quotes, backslashes and control characters escaped */
static inline void w_json_str(Writer *w, const char *s) {
    w_raw(w, "\"", 1);
    for (; *s; s++) {
        unsigned char c = (unsigned char) *s;
        char b[8];
        if (c == '"' || c == '\\') { w_raw(w, "\\", 1); w_raw(w, s, 1); }
        else if (c < 0x20) { snprintf(b, sizeof b, "\\u%04x", c); w_raw(w, b, 6); }
        else w_raw(w, s, 1);
    }
    w_raw(w, "\"", 1);
}

/* ---- errors: a call fails with code CALL_ERROR and the error's serialized form in error_buf ---- */
static inline void call_fail(RustCallStatus *s, Writer *err) {
    s->code = CALL_ERROR;
    s->error_buf = w_finish(err);
}
/* the common shape of a uniffi error: variant number (from 1), then its message string */
static inline void call_fail_msg(RustCallStatus *s, int32_t variant, const char *message) {
    Writer w = {0};
    w_i32(&w, variant);
    w_str(&w, message);
    call_fail(s, &w);
}

/* ---- reading JSON text in place (nimbus.c, suggest.c) ---- */
static inline const char *nj_ws(const char *p) {
    while (*p == ' ' || *p == '\t' || *p == '\n' || *p == '\r') p++;
    return p;
}
/* the end of the JSON value at p, or NULL when it is malformed */
static inline const char *nj_skip(const char *p, int depth) {
    p = nj_ws(p);
    if (depth > 64) return NULL;
    if (*p == '{' || *p == '[') {
        char close = *p == '{' ? '}' : ']';
        p = nj_ws(p + 1);
        if (*p == close) return p + 1;
        for (;;) {
            if (close == '}') {
                if (*p != '"' || !(p = nj_skip(p, depth + 1)) || *(p = nj_ws(p)) != ':') return NULL;
                p++;
            }
            if (!(p = nj_skip(p, depth + 1))) return NULL;
            p = nj_ws(p);
            if (*p != ',') return *p == close ? p + 1 : NULL;
            p = nj_ws(p + 1);
        }
    }
    if (*p == '"') {
        for (p++; *p != '"'; p++) {
            if ((unsigned char) *p < 0x20) return NULL;
            if (*p != '\\') continue;
            if (*++p == 'u') {
                for (int i = 1; i <= 4; i++) if (!isxdigit((unsigned char) p[i])) return NULL;
            } else if (!*p || !strchr("\"\\/bfnrt", *p)) return NULL;
        }
        return p + 1;
    }
    if (!strncmp(p, "true", 4) || !strncmp(p, "null", 4)) return p + 4;
    if (!strncmp(p, "false", 5)) return p + 5;
    if (*p != '-' && (*p < '0' || *p > '9')) return NULL;
    char *end;
    strtod(p, &end);
    return end == p ? NULL : end;
}
/* the value under key in the (valid) object at p, or NULL */
static inline const char *nj_get(const char *p, const char *key) {
    if (!p || *(p = nj_ws(p)) != '{') return NULL;
    for (p = nj_ws(p + 1); *p == '"'; ) {
        const char *k = p + 1, *colon = nj_ws(nj_skip(p, 0)), *v = nj_ws(colon + 1);
        if ((size_t) (colon - k) > strlen(key) && !strncmp(k, key, strlen(key)) && k[strlen(key)] == '"') return v;
        p = nj_ws(nj_skip(v, 0));
        if (*p == ',') p = nj_ws(p + 1);
    }
    return NULL;
}
/* the first item of the (valid) array at p, and the item after the one at p; NULL at the end */
static inline const char *nj_first(const char *p) {
    if (!p || *(p = nj_ws(p)) != '[') return NULL;
    p = nj_ws(p + 1);
    return *p == ']' ? NULL : p;
}
static inline const char *nj_next(const char *p) {
    p = nj_ws(nj_skip(p, 0));
    return *p == ',' ? nj_ws(p + 1) : NULL;
}
/* an unescaped copy of the string at p, or NULL when there is none */
static inline char *nj_str(const char *p) {
    if (!p || *(p = nj_ws(p)) != '"') return NULL;
    const char *end = nj_skip(p, 0) - 1;
    char *s = malloc((size_t) (end - p)), *o = s;
    for (p++; p < end; p++) {
        if (*p != '\\') { *o++ = *p; continue; }
        char c = *++p;
        if (c == 'u') {
            unsigned cp = (unsigned) strtoul((char[5]) { p[1], p[2], p[3], p[4], 0 }, NULL, 16);
            p += 4;
            if (cp < 0x80) *o++ = (char) cp;
            else if (cp < 0x800) { *o++ = (char) (0xC0 | cp >> 6); *o++ = (char) (0x80 | (cp & 0x3F)); }
            else { *o++ = (char) (0xE0 | cp >> 12); *o++ = (char) (0x80 | (cp >> 6 & 0x3F)); *o++ = (char) (0x80 | (cp & 0x3F)); }
        } else *o++ = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'b' ? '\b' : c == 'f' ? '\f' : c;
    }
    *o = 0;
    return s;
}
static inline char *nj_str_or(const char *p, const char *dflt) { char *s = nj_str(p); return s ? s : strdup(dflt); }

#endif
