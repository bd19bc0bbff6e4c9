#!/usr/bin/env bash
# Compiles src/main/res with the unpacked AARs' resources: R classes for the app and each library,
# the library classes into target/classes, and the resource table Robolectric reads.
set -euo pipefail
t=${1:-target}
mkdir -p $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
res=() pkgs=()
for a in $t/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "../$(basename "$a")")
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes -x "META-INF/*" >/dev/null 2>&1 || true
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  # libraries whose only resources are <id> tags, which aapt does not read: src/main/res declares those ids
  [ -d "$d/res" ] && ! grep -qs '<id ' "$d/res/values/values.xml" && res+=(-S "$d/res")
done
java build/Jetify.java $t/classes/com/scwang
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}"):androidx.media:com.yalantis.ucrop:com.just.agentweb" -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $t && pwd)/resources.ap_
android_custom_package=com.dranetor.jk
P
