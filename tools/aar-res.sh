#!/bin/sh
# Unpack the AARs copied by maven-dependency-plugin into <target>/aars, put their classes into <target>/classes,
# make their res/ acceptable to Debian aapt (v1), run aapt once for app + all library res, generate an R class for
# every library package that library bytecode references, and write Robolectric's test_config.properties.
# usage: aar-res.sh <target-dir> <android-src-dir (AndroidManifest.xml, res/, [assets/])> <app-package>
# A library package whose R the project's own sources hold (src/main/java/<pkg>/R.java or R$x.java) gets no generated R.
set -eu
T=$(cd "$1" && pwd); A=$(cd "$2" && pwd); PKG=$3
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# x <zip> <dir>: unzip is ~20x faster than one JVM per archive; JDK's jar is the fallback
if command -v unzip >/dev/null; then x() { unzip -qo "$1" -d "$2"; }; else x() { (cd "$2" && jar xf "$1"); }; fi
rm -rf "$T/aar" "$T/aar-ids" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aar-ids/values" "$T/generated-sources/r" "$T/classes" "$T/empty-assets"
ASSETS="$A/assets"; [ -d "$ASSETS" ] || ASSETS="$T/empty-assets"
S=""; ALL=""
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar); d="$T/aar/$n"; mkdir -p "$d"; x "$f" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && x "$j" "$T/classes"; done
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); ALL="$ALL|$(echo "$p" | sed 's/\./\\\//g')"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    S="$S -S $d/res"
    # aapt2-only syntax -> aapt v1: <id name=..> tag; format= on android: attrs inside declare-styleable
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
      s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;' {} +
  fi
done
# keep only the Kotlin module files: kotlinc finds the libraries' top-level functions (androidx.room.util.query, ...) through them
find "$T/classes/META-INF" -type f ! -name '*.kotlin_module' -delete 2>/dev/null || true
# library packages whose R class some library bytecode uses (e.g. androidx/core/R$id)
PKGS=$(grep -rhoaE "(${ALL#|})/R\\$" "$T/classes" | sed 's#/R\$$##' | sort -u | while read -r p; do
  [ -n "$(ls "$A/java/$p"/R.java "$A/java/$p"/R\$*.java 2>/dev/null)" ] || echo "$p"; done | sed 's#/#.#g' | tr '\n' ':')
# aapt v1 wants ids referenced as @id/x (forward refs inside a layout) declared beforehand; aapt2 did not
{ echo '<resources>'
  grep -rhoE '"@id/[A-Za-z0-9_.]+"' "$T"/aar/*/res "$A/res" 2>/dev/null | sed -E 's/"@id\/(.*)"/\1/' | sort -u | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'; } > "$T/aar-ids/values/ids.xml"
aapt package -f -m --auto-add-overlay --extra-packages "${PKGS%:}" -M "$A/AndroidManifest.xml" -S "$A/res" -S "$T/aar-ids" $S \
  -A "$ASSETS" -I "$FW" -F "$T/resources.ap_" -J "$T/generated-sources/r"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$A/AndroidManifest.xml
android_merged_assets=$ASSETS
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
P
echo "aar-res: $(ls "$T"/aars/*.aar | wc -l) AARs; R for $PKG:${PKGS%:}"
