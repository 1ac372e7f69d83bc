#!/bin/sh
# Links every source file of <src> into <out>, less the paths that tools/not-built.txt names
# (a shell pattern a line, matched as a prefix; '#' starts a comment). The build compiles <out>;
# the files stay where they are.
set -eu
SRC=$(cd "$1" && pwd); OUT=$2; LIST=$(dirname "$0")/not-built.txt
rm -rf "$OUT"; mkdir -p "$OUT"
sed 's/#.*//; s/[[:space:]]*$//; /^$/d' "$LIST" > "$OUT.skip"
(cd "$SRC" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) | while IFS= read -r f; do
  keep=1
  while IFS= read -r p; do case "$f" in $p*) keep=0; break;; esac; done < "$OUT.skip"
  [ $keep = 1 ] || continue
  mkdir -p "$OUT/$(dirname "$f")"; ln -s "$SRC/$f" "$OUT/$f"
done
echo "sources: $(find "$OUT" -type l | wc -l) files in the build"
