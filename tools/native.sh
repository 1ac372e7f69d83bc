#!/bin/sh
# Builds the native stand-ins of stubs/native for this machine's own arch with gcc:
# glean_core.c -> libxul.so (the telemetry core's library name), every other .c -> libmegazord.so.
# The JVM finds them through -Djna.library.path=<out>.
set -eu
S=$(cd "$1" && pwd); OUT=$2
mkdir -p "$OUT"
CC="gcc -shared -fPIC -O1 -std=c11 -D_GNU_SOURCE -Wall -I$S"
[ -f "$S/glean_core.c" ] && $CC -o "$OUT/libxul.so" "$S/glean_core.c"
M=$(ls "$S"/*.c 2>/dev/null | grep -v '/glean_core\.c$' || true)
[ -n "$M" ] && $CC -o "$OUT/libmegazord.so" $M
echo "native: $(ls "$OUT")"
