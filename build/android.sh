#!/usr/bin/env bash
# Android part of the Maven build (run by antrun in generate-sources): installs Debian's aapt,
# unpacks the AARs that maven-dependency-plugin copied, jetifies the libraries still built on the
# old support library, compiles the resources into R and resources.apk, and writes Robolectric's
# test_config.properties. Arguments: the android work folder and the jetifier class path.
set -euo pipefail
A=$1
JETIFIER_CP=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
TOP=$(pwd)
CLASSES=$TOP/target/classes
TEST_CLASSES=$TOP/target/test-classes

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
    apt-get install -y aapt android-framework-res || { apt-get update && apt-get install -y aapt android-framework-res; }
fi

rm -rf "$A/unpacked" "$A/jetified"
mkdir -p "$A/unpacked" "$A/jetified" "$CLASSES" "$TEST_CLASSES" "$TOP/target/generated-sources/r"

# Unzips a jar into a class folder; one that refers to the old support library (and is not an
# AndroidX one) is jetified first. A plain jar from Maven is already on the class path: only its
# jetified copy is unzipped.
add_jar() {
    local jar=$1 dest=$2 always=$3
    if ! unzip -Z1 "$jar" | grep -c '^androidx/' >/dev/null \
            && unzip -p "$jar" '*.class' 2>/dev/null | grep -ac 'android/support/' >/dev/null; then
        local out="$A/jetified/$(basename "$(dirname "$jar")")-$(basename "$jar")"
        java -cp "$JETIFIER_CP" "$TOP/build/Jetify.java" "$jar" "$out"
        jar=$out
    elif [ "$always" = no ]; then
        return
    fi
    unzip -qo "$jar" -x 'META-INF/*' -d "$dest"
}

res_args=()
packages=()
for aar in "$A"/aar-all/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$A/unpacked/$name"
    unzip -qo "$aar" -d "$dir"
    dest=$TEST_CLASSES
    [ -f "$A/aar-main/$name.aar" ] && dest=$CLASSES
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && add_jar "$jar" "$dest" yes
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt v1 does not know aapt2's <id name="x"/>.
        grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/g' || true
        res_args+=(-S "$dir/res")
    fi
    if { [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; } || [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
for jar in "$A"/jar-main/*.jar; do
    [ -f "$jar" ] && add_jar "$jar" "$CLASSES" no
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$TOP/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
    -S "$TOP/src/main/res" "${res_args[@]}" --extra-packages "$extra" \
    -J "$TOP/target/generated-sources/r" -F "$A/resources.apk"

mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$TOP/src/main/AndroidManifest.xml
android_resource_apk=$A/resources.apk
android_custom_package=com.lanlevio.stampcamera
PROPS
