#!/usr/bin/env bash
# Compiles src/main/res with the AARs' res into the R classes and the resource package that Robolectric reads.
# Usage: aapt.sh TARGET_DIR FRAMEWORK_RES_APK  (called by Maven in generate-sources)
set -euo pipefail
target=$1; framework=$2; root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar
# dependency:copy@aars leaves each AAR as <name>/classes.jar: unzip it there, its own classes.jar replacing it.
for d in "$aars"/*/; do
  if unzip -l "$d/classes.jar" classes.jar >/dev/null 2>&1; then
    mv "$d/classes.jar" "$d/aar.zip" && unzip -qo "$d/aar.zip" -d "$d" && rm "$d/aar.zip"
  fi
done
# aapt 1 rejects a redefined android attribute: drop the format of <attr name="android:..."/> lines.
# aapt 1 also reads an id only as <item type="id" .../>.
for v in "$aars"/*/res/values/values.xml; do
  sed -i -E -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' -e 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' "$v"
done
res=(-S "$root/src/main/res"); pkgs=(com.elvador.core)
for d in "$aars"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  [ -f "$d/AndroidManifest.xml" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
mkdir -p "$target/generated-sources/r" "$target/res"
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" -I "$framework" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$target/generated-sources/r" -F "$target/res/resources.ap_"
