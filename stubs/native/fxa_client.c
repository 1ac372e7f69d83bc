/*
 * Plain stand-in (README: "stubs/") for the accounts component's native library, fxa_client. No
 * registry serves it and a sign-in service is not rebuilt: this keeps accounts, their devices and
 * the commands queued for those devices in memory, and computes every answer from the calls'
 * inputs. The OAuth URL is built from the config's server, client id, redirect URI and the scopes,
 * with a fresh state; the code handed back with that state signs the account in (the same code,
 * the same user); tokens and ids are hashes of what they derive from; the other URLs come from the
 * config's server. The devices registered by every account in this process stand for the server's
 * device list, so one account's device can send a tab to another's. The attached clients are the
 * account's devices, with this account's OAuth client and scopes on its own one. A signed-in account
 * hands out a fresh authorization code for given parameters. Access tokens also derive from an epoch
 * that clearing the cache or a temporary token issue renews; a permanent issue revokes the refresh
 * token; a simulated network error fails the next signed-in call. The account counts the commands it
 * sends and receives, which gather_telemetry hands out as JSON and resets. Push messages and the
 * serialized account are read with uniffi.h's JSON reader, each key at its own level.
 */
#include "uniffi.h"
#include <ctype.h>
#include <stddef.h>
#include <stdio.h>
#include <time.h>

UNIFFI_RUSTBUFFER_FNS(fxa_client)

/* the checksums the bindings check when they load the library */
#define FXA_CHECKSUM(name, value) int16_t uniffi_fxa_client_checksum_##name(void) { return (int16_t) (value); }
FXA_CHECKSUM(method_firefoxaccount_authorize_code_using_session_token, 17083)
FXA_CHECKSUM(method_firefoxaccount_begin_oauth_flow, 2998)
FXA_CHECKSUM(method_firefoxaccount_begin_pairing_flow, 21843)
FXA_CHECKSUM(method_firefoxaccount_check_authorization_status, 52519)
FXA_CHECKSUM(method_firefoxaccount_clear_access_token_cache, 36203)
FXA_CHECKSUM(method_firefoxaccount_clear_device_name, 42324)
FXA_CHECKSUM(method_firefoxaccount_close_tabs, 55044)
FXA_CHECKSUM(method_firefoxaccount_complete_oauth_flow, 41338)
FXA_CHECKSUM(method_firefoxaccount_disconnect, 807)
FXA_CHECKSUM(method_firefoxaccount_ensure_capabilities, 807)
FXA_CHECKSUM(method_firefoxaccount_gather_telemetry, 61296)
FXA_CHECKSUM(method_firefoxaccount_get_access_token, 23448)
FXA_CHECKSUM(method_firefoxaccount_get_attached_clients, 14470)
FXA_CHECKSUM(method_firefoxaccount_get_auth_state, 38375)
FXA_CHECKSUM(method_firefoxaccount_get_connection_success_url, 7413)
FXA_CHECKSUM(method_firefoxaccount_get_current_device_id, 45188)
FXA_CHECKSUM(method_firefoxaccount_get_devices, 41982)
FXA_CHECKSUM(method_firefoxaccount_get_manage_account_url, 29173)
FXA_CHECKSUM(method_firefoxaccount_get_manage_devices_url, 42582)
FXA_CHECKSUM(method_firefoxaccount_get_pairing_authority_url, 50743)
FXA_CHECKSUM(method_firefoxaccount_get_profile, 26069)
FXA_CHECKSUM(method_firefoxaccount_get_session_token, 45648)
FXA_CHECKSUM(method_firefoxaccount_get_state, 37802)
FXA_CHECKSUM(method_firefoxaccount_get_token_server_endpoint_url, 42568)
FXA_CHECKSUM(method_firefoxaccount_handle_push_message, 41561)
FXA_CHECKSUM(method_firefoxaccount_handle_session_token_change, 23593)
FXA_CHECKSUM(method_firefoxaccount_initialize_device, 14026)
FXA_CHECKSUM(method_firefoxaccount_on_auth_issues, 21675)
FXA_CHECKSUM(method_firefoxaccount_poll_device_commands, 37725)
FXA_CHECKSUM(method_firefoxaccount_process_event, 31348)
FXA_CHECKSUM(method_firefoxaccount_send_single_tab, 46148)
FXA_CHECKSUM(method_firefoxaccount_set_device_name, 49257)
FXA_CHECKSUM(method_firefoxaccount_set_push_subscription, 65018)
FXA_CHECKSUM(method_firefoxaccount_set_user_data, 1025)
FXA_CHECKSUM(method_firefoxaccount_simulate_network_error, 61828)
FXA_CHECKSUM(method_firefoxaccount_simulate_permanent_auth_token_issue, 25986)
FXA_CHECKSUM(method_firefoxaccount_simulate_temporary_auth_token_issue, 32382)
FXA_CHECKSUM(method_firefoxaccount_to_json, 27972)
FXA_CHECKSUM(method_fxastatemachinechecker_check_internal_state, 47586)
FXA_CHECKSUM(method_fxastatemachinechecker_check_public_state, 35267)
FXA_CHECKSUM(method_fxastatemachinechecker_handle_internal_event, 54231)
FXA_CHECKSUM(method_fxastatemachinechecker_handle_public_event, 63696)
FXA_CHECKSUM(constructor_firefoxaccount_from_json, 42320)
FXA_CHECKSUM(constructor_firefoxaccount_new, 34333)
FXA_CHECKSUM(constructor_fxastatemachinechecker_new, 5002)

/* FxaException variants, FxaState variants, FxaEvent variants, DeviceCapability bits */
enum { ERR_AUTHENTICATION = 1, ERR_NETWORK, ERR_NO_EXISTING_AUTH_FLOW, ERR_WRONG_AUTH_FLOW, ERR_ORIGIN_MISMATCH,
       ERR_OTHER = 8 };
enum { ST_UNINITIALIZED = 1, ST_DISCONNECTED, ST_AUTHENTICATING, ST_CONNECTED, ST_AUTH_ISSUES };
enum { EV_INITIALIZE = 1, EV_BEGIN_OAUTH, EV_BEGIN_PAIRING, EV_COMPLETE_OAUTH, EV_CANCEL_OAUTH, EV_CHECK_AUTH,
       EV_DISCONNECT, EV_GET_PROFILE };
enum { CAP_SEND_TAB = 1, CAP_CLOSE_TABS = 2 };

/* a command queued for a device: its index, its variant and its IncomingDeviceCommand, serialized */
typedef struct FxaCommand { int32_t index, variant; RustBuffer bytes; struct FxaCommand *next; } FxaCommand;

/* a device of an account (uid), as the server would keep it */
typedef struct FxaDevice {
    char *uid, *id, *name, *push_endpoint, *push_public_key, *push_auth_key;
    int32_t type, next_index;
    uint32_t caps;
    int64_t last_access;
    FxaCommand *commands;
    struct FxaDevice *next;
} FxaDevice;

static FxaDevice *fxa_devices;

typedef struct {
    char *server, *client_id, *redirect_uri, *token_server;     /* the config */
    char *uid, *email, *refresh_token, *session_token, *scopes; /* the sign-in; scopes space-separated */
    char *oauth_state, *oauth_scopes;                           /* the pending OAuth flow */
    char *device_id, *auth_issues, *token_epoch;
    char *oauth_url, *config_name;                              /* the state machine */
    int32_t state, config_type;
    uint32_t config_caps;
    int network_error;                                          /* the next signed-in call fails */
    int32_t sent[2], received[2];                               /* commands, by kind, for telemetry */
} FxaAccount;

/* the fields that to_json writes and from_json reads back */
static const struct { const char *key; size_t off; } FXA_FIELDS[] = {
    {"server", offsetof(FxaAccount, server)}, {"client_id", offsetof(FxaAccount, client_id)},
    {"redirect_uri", offsetof(FxaAccount, redirect_uri)}, {"token_server", offsetof(FxaAccount, token_server)},
    {"uid", offsetof(FxaAccount, uid)}, {"email", offsetof(FxaAccount, email)},
    {"refresh_token", offsetof(FxaAccount, refresh_token)}, {"session_token", offsetof(FxaAccount, session_token)},
    {"scopes", offsetof(FxaAccount, scopes)}, {"oauth_state", offsetof(FxaAccount, oauth_state)},
    {"oauth_scopes", offsetof(FxaAccount, oauth_scopes)}, {"device_id", offsetof(FxaAccount, device_id)},
    {"auth_issues", offsetof(FxaAccount, auth_issues)}, {"token_epoch", offsetof(FxaAccount, token_epoch)},
};
#define FXA_NFIELDS (sizeof FXA_FIELDS / sizeof FXA_FIELDS[0])
#define FXA_FIELD(a, i) ((char **) ((char *) (a) + FXA_FIELDS[i].off))

static void fxa_set(char **dst, const char *value) {
    char *copy = str_dup(value);
    free(*dst);
    *dst = copy;
}

static char *fxa_cstr(Writer *w) {
    w_raw(w, "", 1);
    char *s = (char *) w->data;
    w->data = NULL;
    w->len = w->cap = 0;
    return s;
}

static int64_t fxa_now_ms(void) {
    struct timespec t;
    clock_gettime(CLOCK_REALTIME, &t);
    return (int64_t) t.tv_sec * 1000 + t.tv_nsec / 1000000;
}

/* 16 hex digits of a hash of two strings: ids and tokens derive from their inputs */
static char *fxa_hex(const char *a, const char *b) {
    uint64_t h = 1469598103934665603ULL;
    for (const char *p = a ? a : ""; *p; p++) h = (h ^ (uint8_t) *p) * 1099511628211ULL;
    h = (h ^ '|') * 1099511628211ULL;
    for (const char *p = b ? b : ""; *p; p++) h = (h ^ (uint8_t) *p) * 1099511628211ULL;
    char *s = malloc(17);
    snprintf(s, 17, "%016llx", (unsigned long long) h);
    return s;
}

/* a value never handed out before: an OAuth state, a device id */
static char *fxa_fresh(const char *seed) {
    static unsigned long long count;
    struct timespec t;
    clock_gettime(CLOCK_REALTIME, &t);
    char buf[64];
    snprintf(buf, sizeof buf, "%llu.%lld.%ld", ++count, (long long) t.tv_sec, t.tv_nsec);
    return fxa_hex(seed, buf);
}

/* ---- reading and writing the account's types ---- */

/* a sequence of strings, as one space-separated string */
static char *fxa_r_strings(Reader *r) {
    Writer w = {0};
    for (int32_t i = 0, n = r_i32(r); i < n; i++) {
        char *s = r_str(r);
        if (i) w_raw(&w, " ", 1);
        w_raw(&w, s, strlen(s));
        free(s);
    }
    return fxa_cstr(&w);
}

/* a space-separated string as a sequence of strings */
static void fxa_w_strings(Writer *w, const char *words) {
    Writer items = {0};
    int32_t n = 0;
    for (const char *p = words; *p; n++) {
        size_t len = strcspn(p, " ");
        w_i32(&items, (int32_t) len);
        w_raw(&items, p, len);
        p += len + (p[len] == ' ');
    }
    w_i32(w, n);
    if (items.len) w_raw(w, items.data, items.len);
    free(items.data);
}

static uint32_t fxa_r_caps(Reader *r) {
    uint32_t caps = 0;
    for (int32_t n = r_i32(r); n > 0; n--) {
        int32_t c = r_i32(r);
        if (c >= 1 && c <= 32) caps |= 1u << (c - 1);
    }
    return caps;
}

static void fxa_w_caps(Writer *w, uint32_t caps) {
    int32_t n = 0;
    for (int i = 0; i < 32; i++) n += (caps >> i) & 1;
    w_i32(w, n);
    for (int i = 0; i < 32; i++)
        if ((caps >> i) & 1) w_i32(w, i + 1);
}

/* LocalDevice: id, name, type, capabilities, push subscription, push endpoint expired */
static void fxa_w_local_device(Writer *w, FxaDevice *d) {
    w_str(w, d->id);
    w_str(w, d->name);
    w_i32(w, d->type);
    fxa_w_caps(w, d->caps);
    w_i8(w, d->push_endpoint != NULL);
    if (d->push_endpoint) {
        w_str(w, d->push_endpoint);
        w_str(w, d->push_public_key);
        w_str(w, d->push_auth_key);
    }
    w_i8(w, 0);
}

/* Device: a LocalDevice, whether it is the caller's own, and when it was last seen */
static void fxa_w_device(Writer *w, FxaDevice *d, const char *own_id) {
    fxa_w_local_device(w, d);
    w_i8(w, own_id && !strcmp(d->id, own_id));
    w_i8(w, 1);
    w_i64(w, d->last_access);
}

/* AttachedClient: a device of the account, or (d NULL) this account's OAuth client while it has no device;
   the current one carries this account's client id and granted scopes */
static void fxa_w_client(Writer *w, FxaAccount *a, FxaDevice *d) {
    int current = !d || (a->device_id && !strcmp(d->id, a->device_id));
    w_opt_str(w, current ? a->client_id : NULL);
    w_opt_str(w, d ? d->id : NULL);
    w_i32(w, d ? d->type : 6); /* DeviceType.UNKNOWN */
    w_i8(w, current);
    w_opt_str(w, d ? d->name : NULL);
    w_i8(w, 0); /* no creation time is kept */
    w_i8(w, d != NULL);
    if (d) w_i64(w, d->last_access);
    w_i8(w, current && a->scopes);
    if (current && a->scopes) fxa_w_strings(w, a->scopes);
}

/* ---- JSON: the account's serialized form and push payloads ---- */

static void fxa_json_field(Writer *w, const char *key, const char *value) {
    if (w->len > 1) w_raw(w, ",", 1);
    w_json_str(w, key);
    w_raw(w, ":", 1);
    if (value) w_json_str(w, value);
    else w_raw(w, "null", 4);
}

/* the string under key in the JSON object j (NULL when j is not valid JSON), read by uniffi.h's reader */
static char *fxa_json_get(const char *j, const char *key) { return nj_str(nj_get(j, key)); }

/* ---- the account ---- */

/* fails the call with the network error that simulate_network_error set up, once */
static int fxa_offline(FxaAccount *a, RustCallStatus *s) {
    if (!a->network_error) return 0;
    a->network_error = 0;
    call_fail_msg(s, ERR_NETWORK, "Simulated network error");
    return 1;
}

static int fxa_need_signin(FxaAccount *a, RustCallStatus *s) {
    if (fxa_offline(a, s)) return 0;
    if (!a->uid) call_fail_msg(s, ERR_AUTHENTICATION, "The account is not signed in");
    return a->uid != NULL;
}

/* signed in with no auth issues */
static int fxa_need_connected(FxaAccount *a, RustCallStatus *s) {
    if (fxa_need_signin(a, s) && a->auth_issues)
        call_fail_msg(s, ERR_AUTHENTICATION, "The account has to sign in again");
    return s->code == CALL_SUCCESS;
}

static FxaDevice *fxa_device(const char *id) {
    for (FxaDevice *d = fxa_devices; d && id; d = d->next)
        if (!strcmp(d->id, id)) return d;
    return NULL;
}

static FxaDevice *fxa_need_device(FxaAccount *a, RustCallStatus *s) {
    if (fxa_offline(a, s)) return NULL;
    FxaDevice *d = a->uid ? fxa_device(a->device_id) : NULL;
    if (!d) call_fail_msg(s, ERR_OTHER, "This device is not registered");
    return d;
}

/* registers the account's own device, or updates it */
static FxaDevice *fxa_register(FxaAccount *a, const char *name, int32_t type, uint32_t caps) {
    FxaDevice *d = fxa_device(a->device_id);
    if (!d) {
        d = calloc(1, sizeof *d);
        d->uid = strdup(a->uid);
        d->id = a->device_id ? strdup(a->device_id) : fxa_fresh(a->uid);
        d->next_index = 1;
        d->next = fxa_devices;
        fxa_devices = d;
        fxa_set(&a->device_id, d->id);
    }
    fxa_set(&d->name, name);
    d->type = type;
    d->caps = caps;
    d->last_access = fxa_now_ms();
    return d;
}

static void fxa_free_commands(FxaCommand *c) {
    while (c) {
        FxaCommand *next = c->next;
        rb_free(c->bytes);
        free(c);
        c = next;
    }
}

/* signs out: the device leaves the account's list, the sign-in and any pending flow are dropped */
static void fxa_disconnect(FxaAccount *a) {
    for (FxaDevice **p = &fxa_devices; *p; p = &(*p)->next) {
        FxaDevice *d = *p;
        if (a->device_id && !strcmp(d->id, a->device_id)) {
            *p = d->next;
            fxa_free_commands(d->commands);
            free(d->uid); free(d->id); free(d->name);
            free(d->push_endpoint); free(d->push_public_key); free(d->push_auth_key);
            free(d);
            break;
        }
    }
    for (size_t i = 4; i < FXA_NFIELDS; i++) fxa_set(FXA_FIELD(a, i), NULL); /* all but the config */
    if (a->state != ST_UNINITIALIZED) a->state = ST_DISCONNECTED;
}

static void fxa_w_server(Writer *w, FxaAccount *a) {
    size_t n = strlen(a->server);
    while (n && a->server[n - 1] == '/') n--;
    w_raw(w, a->server, n);
}

static void fxa_w_encoded(Writer *w, const char *s) {
    for (; *s; s++) {
        unsigned char c = (unsigned char) *s;
        char e[4];
        if (isalnum(c) || strchr("-_.~", c)) {
            w_raw(w, s, 1);
        } else {
            snprintf(e, sizeof e, "%%%02X", c);
            w_raw(w, e, 3);
        }
    }
}

/* the config's server, a path and, when given, the entrypoint */
static RustBuffer fxa_url(FxaAccount *a, const char *path, const char *entrypoint) {
    Writer w = {0};
    fxa_w_server(&w, a);
    w_raw(&w, path, strlen(path));
    if (entrypoint) {
        w_raw(&w, "?entrypoint=", 12);
        fxa_w_encoded(&w, entrypoint);
    }
    return w_finish(&w);
}

/* starts an OAuth flow with a fresh state; the authorization URL it returns carries the config */
static char *fxa_begin(FxaAccount *a, const char *path, const char *scopes, const char *entrypoint,
                       const char *fragment) {
    char *state = fxa_fresh(a->client_id);
    fxa_set(&a->oauth_scopes, scopes);
    free(a->oauth_state);
    a->oauth_state = state;
    Writer w = {0};
    fxa_w_server(&w, a);
    w_raw(&w, path, strlen(path));
    const char *query[] = { "?client_id=", a->client_id, "&redirect_uri=", a->redirect_uri, "&scope=", scopes,
                            "&state=", state, "&entrypoint=", entrypoint };
    for (size_t i = 0; i < sizeof query / sizeof query[0]; i += 2) {
        w_raw(&w, query[i], strlen(query[i]));
        fxa_w_encoded(&w, query[i + 1]);
    }
    w_raw(&w, "&response_type=code&access_type=offline", 39);
    if (fragment) {
        w_raw(&w, "#", 1);
        w_raw(&w, fragment, strlen(fragment));
    }
    return fxa_cstr(&w);
}

/* pairing: the URL another device shows must be on the config's server */
static char *fxa_begin_pairing(FxaAccount *a, const char *pairing_url, const char *scopes, const char *entrypoint,
                               RustCallStatus *s) {
    Writer w = {0};
    fxa_w_server(&w, a);
    int same = !strncmp(pairing_url, (char *) w.data, w.len) && strchr("/?#", pairing_url[w.len]);
    free(w.data);
    if (!same) {
        call_fail_msg(s, ERR_ORIGIN_MISMATCH, "The pairing URL is not on the account's server");
        return NULL;
    }
    const char *fragment = strchr(pairing_url, '#');
    return fxa_begin(a, "/pair/supp", scopes, entrypoint, fragment ? fragment + 1 : "");
}

/* the code handed back with the flow's state signs the account in */
static int fxa_complete(FxaAccount *a, const char *code, const char *state, RustCallStatus *s) {
    if (!a->oauth_state) {
        call_fail_msg(s, ERR_NO_EXISTING_AUTH_FLOW, "There is no OAuth flow to complete");
        return 0;
    }
    if (strcmp(state, a->oauth_state)) {
        call_fail_msg(s, ERR_WRONG_AUTH_FLOW, "The OAuth state does not match the flow's");
        return 0;
    }
    char *uid = fxa_hex("uid", code), *flow = a->oauth_state, *scopes = a->oauth_scopes;
    a->oauth_state = a->oauth_scopes = NULL;
    if (a->uid && strcmp(a->uid, uid)) fxa_disconnect(a); /* another user: the old sign-in goes */
    free(a->uid);
    a->uid = uid;
    free(a->refresh_token);
    a->refresh_token = fxa_hex(code, flow);
    free(a->session_token);
    a->session_token = fxa_hex("session", a->refresh_token);
    free(a->scopes);
    a->scopes = scopes;
    fxa_set(&a->auth_issues, NULL);
    free(flow);
    return 1;
}

static int fxa_has_scope(const char *scopes, const char *scope) {
    size_t n = strlen(scope);
    for (const char *p = scopes; p && *p; p = strchr(p, ' ') ? strchr(p, ' ') + 1 : "")
        if (!strncmp(p, scope, n) && (p[n] == ' ' || !p[n])) return 1;
    return 0;
}

static void fxa_w_state(Writer *w, FxaAccount *a) {
    w_i32(w, a->state);
    if (a->state == ST_AUTHENTICATING) w_str(w, a->oauth_url);
}

/* ---- the exported FirefoxAccount ---- */

void *uniffi_fxa_client_fn_constructor_firefoxaccount_new(RustBuffer config, RustCallStatus *s) {
    (void) s;
    Reader r = r_of(config);
    FxaAccount *a = calloc(1, sizeof *a);
    a->server = r_str(&r);
    a->client_id = r_str(&r);
    a->redirect_uri = r_str(&r);
    a->token_server = r_opt_str(&r);
    a->state = ST_UNINITIALIZED;
    rb_free(config);
    return a;
}

void *uniffi_fxa_client_fn_constructor_firefoxaccount_from_json(RustBuffer data, RustCallStatus *s) {
    char *json = rb_to_cstr(data);
    rb_free(data);
    const char *j = nj_skip(json, 0) ? json : NULL;
    FxaAccount *a = calloc(1, sizeof *a);
    for (size_t i = 0; i < FXA_NFIELDS; i++) *FXA_FIELD(a, i) = fxa_json_get(j, FXA_FIELDS[i].key);
    if (!a->server || !a->client_id || !a->redirect_uri) {
        call_fail_msg(s, ERR_OTHER, "Not a serialized account");
        for (size_t i = 0; i < FXA_NFIELDS; i++) free(*FXA_FIELD(a, i));
        free(a);
        a = NULL;
    } else {
        a->state = ST_UNINITIALIZED;
        /* in a new process the device list starts empty: the account's own device comes back */
        if (a->uid && a->device_id && !fxa_device(a->device_id)) {
            char *name = fxa_json_get(j, "device_name"), *type = fxa_json_get(j, "device_type"),
                 *caps = fxa_json_get(j, "device_caps");
            FxaDevice *d = fxa_register(a, name, type ? atoi(type) : 0, caps ? (uint32_t) strtoul(caps, NULL, 10) : 0);
            d->push_endpoint = fxa_json_get(j, "push_endpoint");
            d->push_public_key = fxa_json_get(j, "push_public_key");
            d->push_auth_key = fxa_json_get(j, "push_auth_key");
            free(name);
            free(type);
            free(caps);
        }
    }
    free(json);
    return a;
}

void *uniffi_fxa_client_fn_clone_firefoxaccount(void *ptr, RustCallStatus *s) {
    (void) s;
    return ptr;
}

void uniffi_fxa_client_fn_free_firefoxaccount(void *ptr, RustCallStatus *s) {
    (void) s;
    FxaAccount *a = ptr;
    for (size_t i = 0; i < FXA_NFIELDS; i++) free(*FXA_FIELD(a, i));
    free(a->oauth_url);
    free(a->config_name);
    free(a);
}

RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_to_json(void *ptr, RustCallStatus *s) {
    (void) s;
    FxaAccount *a = ptr;
    Writer w = {0};
    w_raw(&w, "{", 1);
    for (size_t i = 0; i < FXA_NFIELDS; i++) fxa_json_field(&w, FXA_FIELDS[i].key, *FXA_FIELD(a, i));
    FxaDevice *d = a->uid ? fxa_device(a->device_id) : NULL;
    if (d) {
        char type[16], caps[16];
        snprintf(type, sizeof type, "%d", d->type);
        snprintf(caps, sizeof caps, "%u", d->caps);
        fxa_json_field(&w, "device_name", d->name);
        fxa_json_field(&w, "device_type", type);
        fxa_json_field(&w, "device_caps", caps);
        fxa_json_field(&w, "push_endpoint", d->push_endpoint);
        fxa_json_field(&w, "push_public_key", d->push_public_key);
        fxa_json_field(&w, "push_auth_key", d->push_auth_key);
    }
    w_raw(&w, "}", 1);
    return w_finish(&w);
}

RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_begin_oauth_flow(void *ptr, RustBuffer scopes,
        RustBuffer entrypoint, RustCallStatus *s) {
    (void) s;
    Reader r = r_of(scopes);
    char *sc = fxa_r_strings(&r), *ep = rb_to_cstr(entrypoint);
    char *url = fxa_begin(ptr, "/authorization", sc, ep, NULL);
    RustBuffer out = rb_from_cstr(url);
    free(url); free(sc); free(ep);
    rb_free(scopes);
    rb_free(entrypoint);
    return out;
}

RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_begin_pairing_flow(void *ptr, RustBuffer pairing_url,
        RustBuffer scopes, RustBuffer entrypoint, RustCallStatus *s) {
    Reader r = r_of(scopes);
    char *pu = rb_to_cstr(pairing_url), *sc = fxa_r_strings(&r), *ep = rb_to_cstr(entrypoint);
    char *url = fxa_begin_pairing(ptr, pu, sc, ep, s);
    RustBuffer out = url ? rb_from_cstr(url) : (RustBuffer) {0};
    free(url); free(pu); free(sc); free(ep);
    rb_free(pairing_url);
    rb_free(scopes);
    rb_free(entrypoint);
    return out;
}

void uniffi_fxa_client_fn_method_firefoxaccount_complete_oauth_flow(void *ptr, RustBuffer code, RustBuffer state,
        RustCallStatus *s) {
    char *c = rb_to_cstr(code), *st = rb_to_cstr(state);
    fxa_complete(ptr, c, st, s);
    free(c); free(st);
    rb_free(code);
    rb_free(state);
}

/* a new authorization code, made with the session token, for the parameters' client, scopes and state */
RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_authorize_code_using_session_token(void *ptr, RustBuffer params,
        RustCallStatus *s) {
    FxaAccount *a = ptr;
    Reader r = r_of(params);
    char *client = r_str(&r), *scopes = fxa_r_strings(&r), *state = r_str(&r);
    RustBuffer out = {0};
    if (fxa_need_connected(a, s)) {
        char *grant = fxa_hex(client, scopes), *bound = fxa_hex(a->session_token, state);
        char *seed = fxa_hex(grant, bound), *code = fxa_fresh(seed);
        out = rb_from_cstr(code);
        free(grant); free(bound); free(seed); free(code);
    }
    free(client); free(scopes); free(state);
    rb_free(params);
    return out;
}

void uniffi_fxa_client_fn_method_firefoxaccount_disconnect(void *ptr, RustCallStatus *s) {
    (void) s;
    fxa_disconnect(ptr);
}

void uniffi_fxa_client_fn_method_firefoxaccount_on_auth_issues(void *ptr, RustCallStatus *s) {
    (void) s;
    FxaAccount *a = ptr;
    if (!a->uid) return;
    fxa_set(&a->auth_issues, "1");
    if (a->state == ST_CONNECTED) a->state = ST_AUTH_ISSUES;
}

/* the cached access tokens are dropped: the next request mints new ones */
void uniffi_fxa_client_fn_method_firefoxaccount_clear_access_token_cache(void *ptr, RustCallStatus *s) {
    (void) s;
    FxaAccount *a = ptr;
    char *epoch = fxa_fresh(a->uid);
    free(a->token_epoch);
    a->token_epoch = epoch;
}

/* the current access tokens stop being valid, so the next request gets new ones */
void uniffi_fxa_client_fn_method_firefoxaccount_simulate_temporary_auth_token_issue(void *ptr, RustCallStatus *s) {
    uniffi_fxa_client_fn_method_firefoxaccount_clear_access_token_cache(ptr, s);
}

/* the refresh token is revoked: token requests fail until the account signs in again */
void uniffi_fxa_client_fn_method_firefoxaccount_simulate_permanent_auth_token_issue(void *ptr, RustCallStatus *s) {
    (void) s;
    FxaAccount *a = ptr;
    if (!a->uid) return;
    fxa_set(&a->refresh_token, NULL);
    fxa_set(&a->auth_issues, "1");
}

/* the next signed-in call fails with a network error */
void uniffi_fxa_client_fn_method_firefoxaccount_simulate_network_error(void *ptr, RustCallStatus *s) {
    (void) s;
    ((FxaAccount *) ptr)->network_error = 1;
}

RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_check_authorization_status(void *ptr, RustCallStatus *s) {
    FxaAccount *a = ptr;
    if (!fxa_need_signin(a, s)) return (RustBuffer) {0};
    Writer w = {0};
    w_i8(&w, !a->auth_issues);
    return w_finish(&w);
}

RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_get_auth_state(void *ptr, RustCallStatus *s) {
    (void) s;
    FxaAccount *a = ptr;
    Writer w = {0};
    w_i32(&w, !a->uid ? 1 : a->auth_issues ? 3 : 2);
    return w_finish(&w);
}

RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_get_profile(void *ptr, int8_t ignore_cache, RustCallStatus *s) {
    (void) ignore_cache;
    FxaAccount *a = ptr;
    if (!fxa_need_signin(a, s)) return (RustBuffer) {0};
    Writer w = {0};
    w_str(&w, a->uid);
    w_opt_str(&w, a->email);
    return w_finish(&w);
}

/* an access token for a granted scope, with the scope's key; ttl in seconds */
RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_get_access_token(void *ptr, RustBuffer scope, RustBuffer ttl,
        RustCallStatus *s) {
    FxaAccount *a = ptr;
    char *sc = rb_to_cstr(scope);
    Reader r = r_of(ttl);
    int64_t seconds = r_i8(&r) ? r_i64(&r) : 3600;
    rb_free(scope);
    rb_free(ttl);
    RustBuffer out = {0};
    if (fxa_need_connected(a, s) && !fxa_has_scope(a->scopes, sc)) {
        call_fail_msg(s, ERR_AUTHENTICATION, "The scope was not granted");
    } else if (s->code == CALL_SUCCESS) {
        char *key = fxa_hex(a->refresh_token, sc), *token = fxa_hex(key, a->token_epoch), *k = fxa_hex(key, "key"),
             *kid = fxa_hex(a->uid, sc);
        Writer w = {0};
        w_str(&w, sc);
        w_str(&w, token);
        w_i8(&w, 1);
        w_str(&w, "oct");
        w_str(&w, sc);
        w_str(&w, k);
        w_str(&w, kid);
        w_i64(&w, fxa_now_ms() + seconds * 1000);
        out = w_finish(&w);
        free(key); free(token); free(k); free(kid);
    }
    free(sc);
    return out;
}

RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_get_session_token(void *ptr, RustCallStatus *s) {
    FxaAccount *a = ptr;
    return fxa_need_signin(a, s) ? rb_from_cstr(a->session_token) : (RustBuffer) {0};
}

void uniffi_fxa_client_fn_method_firefoxaccount_handle_session_token_change(void *ptr, RustBuffer token,
        RustCallStatus *s) {
    FxaAccount *a = ptr;
    char *t = rb_to_cstr(token);
    rb_free(token);
    if (fxa_need_signin(a, s)) fxa_set(&a->session_token, t);
    free(t);
}

/* a sign-in handed over from elsewhere: session token, uid, email, verified */
void uniffi_fxa_client_fn_method_firefoxaccount_set_user_data(void *ptr, RustBuffer user_data, RustCallStatus *s) {
    (void) s;
    FxaAccount *a = ptr;
    Reader r = r_of(user_data);
    char *token = r_str(&r), *uid = r_str(&r), *email = r_str(&r);
    if (a->uid && strcmp(a->uid, uid)) fxa_disconnect(a);
    fxa_set(&a->session_token, token);
    fxa_set(&a->uid, uid);
    fxa_set(&a->email, email);
    free(token); free(uid); free(email);
    rb_free(user_data);
}

RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_get_state(void *ptr, RustCallStatus *s) {
    (void) s;
    Writer w = {0};
    fxa_w_state(&w, ptr);
    return w_finish(&w);
}

/* the state machine: an event that does not apply to the state, or whose call fails, leaves it as it is */
RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_process_event(void *ptr, RustBuffer event, RustCallStatus *s) {
    (void) s;
    FxaAccount *a = ptr;
    Reader r = r_of(event);
    RustCallStatus failed = {0};
    char *x = NULL, *y = NULL, *z = NULL, *url = NULL;
    int signed_out = a->state == ST_DISCONNECTED || a->state == ST_AUTHENTICATING || a->state == ST_AUTH_ISSUES;
    switch (r_i32(&r)) {
    case EV_INITIALIZE:
        x = r_str(&r);
        a->config_type = r_i32(&r);
        a->config_caps = fxa_r_caps(&r);
        fxa_set(&a->config_name, x);
        if (a->state != ST_UNINITIALIZED) break;
        if (a->uid && !a->auth_issues) fxa_register(a, x, a->config_type, a->config_caps);
        a->state = !a->uid ? ST_DISCONNECTED : a->auth_issues ? ST_AUTH_ISSUES : ST_CONNECTED;
        break;
    case EV_BEGIN_OAUTH:
        x = fxa_r_strings(&r);
        y = r_str(&r);
        if (signed_out) url = fxa_begin(a, "/authorization", x, y, NULL);
        break;
    case EV_BEGIN_PAIRING:
        z = r_str(&r);
        x = fxa_r_strings(&r);
        y = r_str(&r);
        if (signed_out) url = fxa_begin_pairing(a, z, x, y, &failed);
        break;
    case EV_COMPLETE_OAUTH:
        x = r_str(&r);
        y = r_str(&r);
        if (a->state == ST_AUTHENTICATING && fxa_complete(a, x, y, &failed)) {
            fxa_register(a, a->config_name, a->config_type, a->config_caps);
            a->state = ST_CONNECTED;
        }
        break;
    case EV_CANCEL_OAUTH:
        if (a->state != ST_AUTHENTICATING) break;
        fxa_set(&a->oauth_state, NULL);
        a->state = a->uid ? ST_AUTH_ISSUES : ST_DISCONNECTED;
        break;
    case EV_CHECK_AUTH:
        if (a->state == ST_CONNECTED || a->state == ST_AUTH_ISSUES)
            a->state = a->uid && !a->auth_issues ? ST_CONNECTED : ST_AUTH_ISSUES;
        break;
    case EV_DISCONNECT:
        if (a->state != ST_UNINITIALIZED) fxa_disconnect(a);
        break;
    default: /* EV_GET_PROFILE: the profile is read when asked for */
        break;
    }
    if (url) {
        free(a->oauth_url);
        a->oauth_url = url;
        a->state = ST_AUTHENTICATING;
    }
    rb_free(failed.error_buf);
    free(x); free(y); free(z);
    rb_free(event);
    Writer w = {0};
    fxa_w_state(&w, a);
    return w_finish(&w);
}

/* ---- devices and their commands ---- */

RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_initialize_device(void *ptr, RustBuffer name,
        RustBuffer device_type, RustBuffer capabilities, RustCallStatus *s) {
    FxaAccount *a = ptr;
    char *n = rb_to_cstr(name);
    Reader rt = r_of(device_type), rc = r_of(capabilities);
    int32_t type = r_i32(&rt);
    uint32_t caps = fxa_r_caps(&rc);
    RustBuffer out = {0};
    if (fxa_need_signin(a, s)) {
        Writer w = {0};
        fxa_w_local_device(&w, fxa_register(a, n, type, caps));
        out = w_finish(&w);
    }
    free(n);
    rb_free(name);
    rb_free(device_type);
    rb_free(capabilities);
    return out;
}

RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_ensure_capabilities(void *ptr, RustBuffer capabilities,
        RustCallStatus *s) {
    FxaDevice *d = fxa_need_device(ptr, s);
    Reader r = r_of(capabilities);
    uint32_t caps = fxa_r_caps(&r);
    rb_free(capabilities);
    if (!d) return (RustBuffer) {0};
    d->caps = caps;
    Writer w = {0};
    fxa_w_local_device(&w, d);
    return w_finish(&w);
}

RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_set_device_name(void *ptr, RustBuffer name, RustCallStatus *s) {
    FxaDevice *d = fxa_need_device(ptr, s);
    char *n = rb_to_cstr(name);
    rb_free(name);
    RustBuffer out = {0};
    if (d) {
        fxa_set(&d->name, n);
        Writer w = {0};
        fxa_w_local_device(&w, d);
        out = w_finish(&w);
    }
    free(n);
    return out;
}

void uniffi_fxa_client_fn_method_firefoxaccount_clear_device_name(void *ptr, RustCallStatus *s) {
    FxaDevice *d = fxa_need_device(ptr, s);
    if (d) fxa_set(&d->name, NULL);
}

RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_set_push_subscription(void *ptr, RustBuffer subscription,
        RustCallStatus *s) {
    FxaDevice *d = fxa_need_device(ptr, s);
    Reader r = r_of(subscription);
    char *endpoint = r_str(&r), *public_key = r_str(&r), *auth_key = r_str(&r);
    rb_free(subscription);
    RustBuffer out = {0};
    if (d) {
        fxa_set(&d->push_endpoint, endpoint);
        fxa_set(&d->push_public_key, public_key);
        fxa_set(&d->push_auth_key, auth_key);
        Writer w = {0};
        fxa_w_local_device(&w, d);
        out = w_finish(&w);
    }
    free(endpoint); free(public_key); free(auth_key);
    return out;
}

RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_get_current_device_id(void *ptr, RustCallStatus *s) {
    FxaDevice *d = fxa_need_device(ptr, s);
    return d ? rb_from_cstr(d->id) : (RustBuffer) {0};
}

RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_get_devices(void *ptr, int8_t ignore_cache, RustCallStatus *s) {
    (void) ignore_cache;
    FxaAccount *a = ptr;
    if (!fxa_need_signin(a, s)) return (RustBuffer) {0};
    Writer items = {0};
    int32_t n = 0;
    for (FxaDevice *d = fxa_devices; d; d = d->next)
        if (!strcmp(d->uid, a->uid)) {
            fxa_w_device(&items, d, a->device_id);
            n++;
        }
    Writer w = {0};
    w_i32(&w, n);
    if (items.len) w_raw(&w, items.data, items.len);
    free(items.data);
    return w_finish(&w);
}

/* the account's attached clients: its devices, and its own OAuth client while it has no device */
RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_get_attached_clients(void *ptr, RustCallStatus *s) {
    FxaAccount *a = ptr;
    if (!fxa_need_signin(a, s)) return (RustBuffer) {0};
    FxaDevice *own = fxa_device(a->device_id);
    int32_t n = own == NULL;
    for (FxaDevice *d = fxa_devices; d; d = d->next) n += !strcmp(d->uid, a->uid);
    Writer w = {0};
    w_i32(&w, n);
    if (!own) fxa_w_client(&w, a, NULL);
    for (FxaDevice *d = fxa_devices; d; d = d->next)
        if (!strcmp(d->uid, a->uid)) fxa_w_client(&w, a, d);
    return w_finish(&w);
}

/* the target device of a command: one of the account's devices */
static FxaDevice *fxa_target(FxaAccount *a, RustBuffer target_id, RustCallStatus *s) {
    char *id = rb_to_cstr(target_id);
    rb_free(target_id);
    FxaDevice *d = fxa_need_signin(a, s) ? fxa_device(id) : NULL;
    if (s->code == CALL_SUCCESS && (!d || strcmp(d->uid, a->uid))) {
        call_fail_msg(s, ERR_OTHER, "No such device on the account");
        d = NULL;
    }
    free(id);
    return d;
}

/* queues a command of the given variant, sent by this account's device, for the target */
static void fxa_queue(FxaAccount *a, FxaDevice *target, int32_t variant, const uint8_t *payload, size_t len) {
    Writer w = {0};
    FxaDevice *sender = fxa_device(a->device_id);
    w_i32(&w, variant);
    w_i8(&w, sender != NULL);
    if (sender) fxa_w_device(&w, sender, NULL);
    w_raw(&w, payload, len);
    FxaCommand *c = calloc(1, sizeof *c), **tail = &target->commands;
    c->index = target->next_index++;
    c->variant = variant;
    c->bytes = w_finish(&w);
    a->sent[variant - 1]++;
    while (*tail) tail = &(*tail)->next;
    *tail = c;
}

void uniffi_fxa_client_fn_method_firefoxaccount_send_single_tab(void *ptr, RustBuffer target_id, RustBuffer title,
        RustBuffer url, RustCallStatus *s) {
    FxaDevice *target = fxa_target(ptr, target_id, s);
    char *t = rb_to_cstr(title), *u = rb_to_cstr(url);
    if (target && !(target->caps & (1u << (CAP_SEND_TAB - 1)))) {
        call_fail_msg(s, ERR_OTHER, "The device does not receive tabs");
    } else if (target) {
        Writer payload = {0}; /* SendTabPayload: one history entry */
        w_i32(&payload, 1);
        w_str(&payload, t);
        w_str(&payload, u);
        fxa_queue(ptr, target, 1, payload.data, payload.len);
        free(payload.data);
    }
    free(t); free(u);
    rb_free(title);
    rb_free(url);
}

RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_close_tabs(void *ptr, RustBuffer target_id, RustBuffer urls,
        RustCallStatus *s) {
    FxaDevice *target = fxa_target(ptr, target_id, s);
    RustBuffer out = {0};
    if (target) {
        /* a device that cannot close tabs gets no command: the URLs come back as not closed */
        int closes = (target->caps & (1u << (CAP_CLOSE_TABS - 1))) != 0;
        if (closes) fxa_queue(ptr, target, 2, urls.data, (size_t) urls.len);
        Writer w = {0};
        w_i32(&w, closes ? 1 : 2);
        if (!closes) w_raw(&w, urls.data, (size_t) urls.len);
        out = w_finish(&w);
    }
    rb_free(urls);
    return out;
}

RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_poll_device_commands(void *ptr, RustCallStatus *s) {
    FxaDevice *d = fxa_need_device(ptr, s);
    if (!d) return (RustBuffer) {0};
    Writer w = {0};
    int32_t n = 0;
    for (FxaCommand *c = d->commands; c; c = c->next) n++;
    w_i32(&w, n);
    for (FxaCommand *c = d->commands; c; c = c->next) {
        w_raw(&w, c->bytes.data, (size_t) c->bytes.len);
        ((FxaAccount *) ptr)->received[c->variant - 1]++;
    }
    fxa_free_commands(d->commands);
    d->commands = NULL;
    return w_finish(&w);
}

/* the commands sent and received since the last call, by kind, as JSON; the counts start again */
RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_gather_telemetry(void *ptr, RustCallStatus *s) {
    (void) s;
    FxaAccount *a = ptr;
    char json[160];
    snprintf(json, sizeof json, "{\"commands_sent\":{\"send_tab\":%d,\"close_tabs\":%d},"
             "\"commands_received\":{\"send_tab\":%d,\"close_tabs\":%d}}",
             a->sent[0], a->sent[1], a->received[0], a->received[1]);
    memset(a->sent, 0, sizeof a->sent);
    memset(a->received, 0, sizeof a->received);
    return rb_from_cstr(json);
}

/* a push message, {"command": [fxaccounts:]<AccountEvent in snake case>, "data": {...}}, as an AccountEvent */
RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_handle_push_message(void *ptr, RustBuffer payload,
        RustCallStatus *s) {
    static const char *names[] = { "command_received", "profile_updated", "account_auth_state_changed",
                                   "account_destroyed", "device_connected", "device_disconnected" };
    FxaAccount *a = ptr;
    char *json = rb_to_cstr(payload);
    rb_free(payload);
    const char *j = nj_skip(json, 0) ? json : NULL, *data = nj_get(j, "data");
    char *named = fxa_json_get(j, "command"), *command = named;
    if (command && !strncmp(command, "fxaccounts:", 11)) command += 11;
    int32_t variant = 7;
    for (int32_t i = 0; command && i < 6; i++)
        if (!strcmp(command, names[i])) variant = i + 1;
    Writer w = {0};
    if (variant == 1) { /* the device's queued command with the message's index */
        FxaDevice *d = fxa_need_device(a, s);
        const char *index = nj_get(data, "index"); /* a number */
        for (FxaCommand **c = d ? &d->commands : NULL; c && *c; c = &(*c)->next)
            if (index && (*c)->index == atoi(index)) {
                FxaCommand *found = *c;
                *c = found->next;
                found->next = NULL;
                w_i32(&w, 1);
                w_raw(&w, found->bytes.data, (size_t) found->bytes.len);
                a->received[found->variant - 1]++;
                fxa_free_commands(found);
                break;
            }
        if (!w.len) variant = 7;
    } else if (variant == 5) {
        char *name = fxa_json_get(data, "deviceName");
        w_i32(&w, 5);
        w_str(&w, name ? name : "");
        free(name);
    } else if (variant == 6) {
        char *id = fxa_json_get(data, "id");
        w_i32(&w, 6);
        w_str(&w, id ? id : "");
        w_i8(&w, id && a->device_id && !strcmp(id, a->device_id));
        free(id);
    }
    if (!w.len && s->code == CALL_SUCCESS) w_i32(&w, variant);
    free(named);
    free(json);
    if (s->code != CALL_SUCCESS) {
        free(w.data);
        return (RustBuffer) {0};
    }
    return w_finish(&w);
}

/* ---- URLs from the config's server ---- */

RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_get_manage_account_url(void *ptr, RustBuffer entrypoint,
        RustCallStatus *s) {
    (void) s;
    char *ep = rb_to_cstr(entrypoint);
    RustBuffer out = fxa_url(ptr, "/settings", ep);
    free(ep);
    rb_free(entrypoint);
    return out;
}

RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_get_manage_devices_url(void *ptr, RustBuffer entrypoint,
        RustCallStatus *s) {
    (void) s;
    char *ep = rb_to_cstr(entrypoint);
    RustBuffer out = fxa_url(ptr, "/settings/clients", ep);
    free(ep);
    rb_free(entrypoint);
    return out;
}

RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_get_connection_success_url(void *ptr, RustCallStatus *s) {
    (void) s;
    return fxa_url(ptr, "/connect_another_device?showSuccessMessage=true", NULL);
}

RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_get_pairing_authority_url(void *ptr, RustCallStatus *s) {
    (void) s;
    return fxa_url(ptr, "/pair", NULL);
}

RustBuffer uniffi_fxa_client_fn_method_firefoxaccount_get_token_server_endpoint_url(void *ptr, RustCallStatus *s) {
    (void) s;
    FxaAccount *a = ptr;
    return a->token_server ? rb_from_cstr(a->token_server) : fxa_url(a, "/token", NULL);
}
