#!/usr/bin/env bash
# Maven can't put an AAR on a class path: this unpacks each AAR's classes into target/classes
# (test-scoped ones into target/test-classes), then runs Debian's aapt once over the app's res and
# the AARs' res, which makes com.evmelor.R, the libraries' R and the resource file Robolectric loads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
gen=$target/generated-sources/r
main=$(tr ':' '\n' < "$target/aars-main.txt")
all=$(tr ':' '\n' < "$target/aars-all.txt")
mkdir -p "$target/classes" "$target/test-classes"
if ! cmp -s "$target/aars-all.txt" "$aars/.stamp" 2>/dev/null; then
  rm -rf "$aars"
  n=0
  for aar in $all; do
    n=$((n + 1))
    # Two AARs can share a file name: each gets its own numbered folder.
    mkdir -p "$aars/$n"
    unzip -q -o "$aar" -d "$aars/$n"
    if grep -qxF "$aar" <<<"$main"; then out=$target/classes; else out=$target/test-classes; touch "$aars/$n/.test"; fi
    for jar in "$aars/$n"/classes.jar "$aars/$n"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
  done
  cp "$target/aars-all.txt" "$aars/.stamp"
fi
args=()
pkgs=()
for dir in "$aars"/*/; do
  [ -e "$dir/.test" ] && continue
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
rm -rf "$gen"
mkdir -p "$gen"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${args[@]}" \
  -J "$gen" --extra-packages "$extra" \
  -F "$target/tucao.ap_"
