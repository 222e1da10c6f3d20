#!/usr/bin/env bash
# Unzips the support library AARs, puts their classes on the class path, runs aapt for R and
# writes Robolectric's test_config.properties.
#   $1 aars dir  $2 classes  $3 test-classes  $4 generated R dir  $5 framework-res.apk  $6 basedir  $7 target
set -euo pipefail
AARS=$1 CLASSES=$2 TCLASSES=$3 GEN=$4 FRAMEWORK=$5 BASE=$6 TARGET=$7
res_args=() pkgs=()
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$AARS/exploded/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -oq "$aar" -d "$dir"
  fi
  case "$name" in androidx.test*) dest=$TCLASSES ;; *) dest=$CLASSES ;; esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -oq "$jar" -d "$dest" -x "META-INF/*" || [ $? -eq 11 ]; }
  done
  case "$name" in androidx.test*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p "$GEN"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" -A "$BASE/src/main/assets" \
  "${res_args[@]}" -I "$FRAMEWORK" --extra-packages "$extra" -J "$GEN" -F "$TARGET/resources.ap_"
mkdir -p "$TCLASSES/com/android/tools"
cat > "$TCLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=com.rd.jkc
PROPS
