#!/usr/bin/env bash
# Run by Maven (process-resources) in place of the Android Gradle plugin: puts each AAR's classes on
# the class path (test-only AARs on the test class path), links the app's resources with every AAR's
# into target/app.apk with Debian's aapt2, compiles their R classes and tells Robolectric where all is.
set -e
t=$PWD/target
rm -rf "$t/res" "$t/r" && mkdir -p "$t/res" "$t/r" "$t/classes/com/android/tools" "$t/test-classes"
packages=
for a in "$t"/aar/*.aar "$t"/aar-test/*.aar; do
    d=${a%.aar} && rm -rf "$d" && mkdir "$d" && (cd "$d" && jar xf "$a")
    case $a in */aar-test/*) out=$t/test-classes ;; *) out=$t/classes ;; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$out" && jar xf "$j"); done
    if [ -d "$d/res" ] && [ "$out" = "$t/classes" ]; then
        aapt2 compile --dir "$d/res" -o "$t/res/$(basename "$d").zip"
        packages=$packages:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
    fi
done
aapt2 compile --dir src/main/res -o "$t/app-res.zip"
aapt2 link -o "$t/app.apk" -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
    --auto-add-overlay "$t/app-res.zip" $(printf -- '-R %s ' "$t"/res/*.zip) --java "$t/r" --extra-packages "${packages#:}"
javac -nowarn -d "$t/classes" $(find "$t/r" -name R.java)
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/app.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.melvovio.isubway
PROPS
