#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that Maven copied into target/aar and
# target/aar-test, puts their classes on the compile and test class paths, and runs aapt once over
# the app's and the libraries' resources. aapt writes the libraries' R classes and the resources
# apk; the app's R stays src/main/java/com/lorrilio/rmdnerr/R.java. target/test-libs, on the test
# class path only (surefire), holds the test AARs' classes and the test_config.properties through
# which Robolectric finds the app.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
rm -rf "$T/aar-x" "$T/gen" "$T/test-libs"
mkdir -p "$T/aar-x" "$T/gen" "$T/classes" "$T/test-libs/com/android/tools"
res=(-S src/main/res)
pkgs=()
for aar in "$T"/aar/*.aar "$T"/aar-test/*.aar; do
    d=$T/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    case $aar in */aar-test/*) out=$T/test-libs ;; *) out=$T/classes ;; esac
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
    [ -d "$d/res" ] && res+=(-S "$d/res")
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J "$T/gen" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.apk"
rm "$T/gen/com/lorrilio/rmdnerr/R.java"
cat > "$T/test-libs/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.lorrilio.rmdnerr
PROPS
