#!/usr/bin/env bash
# Run by Maven in target/: unpacks the AARs, puts their classes on the class paths and has
# Debian's aapt make R (for the app and every AAR package) and the resource apk for Robolectric.
set -euo pipefail
base=$(cd .. && pwd)
pkg=zenvitec.screenmirroring.mirroring.screentvmirror.mobilescreenconnect
unpack() { # $1: folder of AARs, $2: where their classes go
  mkdir -p "$2"
  for a in $(find "$1" -name '*.aar'); do
    d=${a%.aar}
    mkdir -p "$d" && unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
}
unpack aar classes
if [ -d test-aar ]; then unpack test-aar test-classes; fi
res=() packages=()
for m in $(find aar -name AndroidManifest.xml); do
  d=$(dirname "$m")
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)")
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J generated-sources/r -F app.ap_
mkdir -p test-classes/com/android/tools
cat > test-classes/com/android/tools/test_config.properties <<CONF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$PWD/app.ap_
android_custom_package=$pkg
CONF
