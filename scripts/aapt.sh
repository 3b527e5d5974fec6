#!/bin/bash
# Run by Maven (generate-sources): puts each AAR's classes.jar on the classpath (unpacked into
# target/classes, the test-only ones into target/test-classes), compiles the app's resources with
# the AARs' ones through Debian's aapt, writing the libraries' R classes, and tells Robolectric
# where the manifest and the compiled resources are.
set -euo pipefail
target=$(cd "$1" && pwd)
base=$(cd "$(dirname "$0")/.." && pwd)
gen="$target/generated-sources/r"
rm -rf "$gen"
mkdir -p "$gen" "$target/aars-unpacked" "$target/classes" "$target/test-classes/com/android/tools"

res=()
packages=()
for file in "$target"/aars/*.aar; do
    aar="$target/aars-unpacked/$(basename "$file" .aar)"
    rm -rf "$aar" && unzip -qo "$file" -d "$aar"
    if [ -f "$aar/classes.jar" ]; then
        unzip -qo "$aar/classes.jar" -d "$target/classes"
    fi
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        res+=(-S "$aar/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    fi
done
for file in "$target"/test-aars/*.aar; do
    unzip -qo -p "$file" classes.jar > "$target/test-aars/classes.jar"
    unzip -qo "$target/test-aars/classes.jar" -d "$target/test-classes"
done

aapt package -f -m -J "$gen" -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
    --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
# The project's own R classes are source files whose ids res/values/public.xml pins.
rm -rf "$gen/com/velnorex"

printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
    "$base/src/main/AndroidManifest.xml" "$target/resources.ap_" \
    > "$target/test-classes/com/android/tools/test_config.properties"
