#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources), since there is no Android Gradle plugin here:
# unpacks the AndroidX/Hilt aars copied by the dependency plugin, packages the resources with
# Debian's aapt (making the libraries' R classes and the resource package Robolectric loads), and
# compiles the proto schema with protoc.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# Each library's classes go straight into the output folder, so that kotlinc, javac and surefire
# find them with no classpath changes (their META-INF/*.kotlin_module files come along).
extract() { # unzip's 11 only says that an excluded name was absent
    unzip -qqo "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' \
        'META-INF/versions/*' 'module-info.class' || [ $? -eq 11 ]
}
unpack() { # $1 libraries folder, $2 classes folder
    mkdir -p "$2" "$T/aar"
    for f in "$1"/*; do
        case "$f" in
        *.aar)
            local d=$T/aar/$(basename "$f" .aar)
            rm -rf "$d" && unzip -qo "$f" -d "$d"
            for j in "$d"/classes.jar "$d"/libs/*.jar; do
                if [ -f "$j" ]; then extract "$j" "$2"; fi
            done ;;
        *.jar) extract "$f" "$2" ;;
        esac
    done
}
# Unpacked again whenever the dependency plugin has copied a library since the last time.
if [ ! -f "$T/aar/.done" ] || [ -n "$(find "$T/libs" -newer "$T/aar/.done" -print -quit)" ]; then
    unpack "$T/libs/main" "$T/classes"
    unpack "$T/libs/test" "$T/test-classes"
    touch "$T/aar/.done"
fi

# Resources. aapt 1 reads no aapt2 `<id name="x"/>` shorthand, so the unpacked copies are rewritten.
res_args=() packages=()
for d in "$T"/aar/*/; do
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && [ -f "$d/AndroidManifest.xml" ]; then
        find "$d/res" -name '*.xml' -path '*values*' -exec \
            sed -i -E 's#<id name="([^"]+)"[^>]*/>#<item type="id" name="\1"/>#g' {} +
        res_args+=(-S "$d/res")
        packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done
# framework-res is API 29; androidx.core needs android:attr/lStar (API 31), so a tiny second
# "android" package holds just that attribute.
L=$T/lstar
mkdir -p "$L/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$L/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > "$L/res/values/attrs.xml"
aapt package -f -x -M "$L/AndroidManifest.xml" -S "$L/res" -F "$L/lstar.apk" 2>/dev/null

R=$T/generated-sources/r
rm -rf "$R" && mkdir -p "$R"
# The second "android" package's short type tables make aapt warn; those lines are dropped.
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" -I "$L/lstar.apk" \
    -S src/main/res "${res_args[@]}" -J "$R" -F "$T/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" 2> >(grep -v 'ResTable_typeSpec\|entry index' >&2 || true)
# The app's own R.java is committed, with the ids that res/values/public.xml pins.
rm "$R/net/belnovio/gamecounter/R.java"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=net.belnovio.gamecounter
EOF

# Protocol buffers. ProtoNewGame.java and Player's Kotlin DSL (PlayerKt.kt) are
# committed, so protoc makes only the rest.
P=$T/generated-sources/proto
rm -rf "$P" && mkdir -p "$P"
protoc -Isrc/main/proto --java_out=lite:"$P" src/main/proto/game.proto
protoc -Isrc/main/proto --kotlin_out=lite:"$P" src/main/proto/game.proto src/main/proto/new_game.proto
rm "$P/net/belnovio/gamecounter/proto/PlayerKt.kt"

# The Hilt component is generated from classes that the other compile steps make, so it is built
# anew each time rather than being taken as up to date.
rm -f "$T"/classes/net/belnovio/gamecounter/{GameCounterApplication_HiltComponents,Hilt_GameCounterApplication}*.class
