#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied (target/aar, target/aar-test) onto the
# class paths, and makes the R classes and the resource package with Debian's aapt.
# Usage: aar.sh <target dir> <framework-res.apk> <android-all.jar> <asm.jar>
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
x=$target/aar-x
mkdir -p "$x" "$target/classes" "$target/test-classes" "$target/assets"

unpack() { # <aar> <classes dir>
    local name dir jar
    name=$(basename "$1" .aar)
    dir=$x/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$1" -d "$dir"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        # some AARs ship an empty classes.jar
        if [ -f "$jar" ] && unzip -Z1 "$jar" >/dev/null 2>&1; then
            unzip -qq -n "$jar" -d "$2"
        fi
    done
    return 0
}

for aar in "$target"/aar/*.aar; do
    unpack "$aar" "$target/classes"
done
for aar in "$target"/aar-test/*.aar; do
    [ -f "$target/aar/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

# Resources: the app's own res first (it wins), then each AAR's, in a fixed order.
args=(-S "$base/src/main/res")
packages=com.jaldavex.android.video:com.jaldavex.android.location:android.chico.android.image:com.jaldavex.emoji
for aar in $(ls "$target"/aar/*.aar | sort); do
    dir=$x/$(basename "$aar" .aar)
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && args+=(-S "$dir/res")
    [ -d "$dir/assets" ] && cp -rn "$dir/assets/." "$target/assets/"
    if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        packages=$packages:$pkg
    fi
done
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$target/assets/"

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${args[@]}" \
    -A "$target/assets" --extra-packages "$packages" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

# Members of android-all that the SDK hides and that clash with the app's own methods.
java -cp "$4" "$base/build/StripHidden.java" "$3" "$target/classes" \
    android/content/Context#getUser android/content/Context#getUserId \
    android/content/ContextWrapper#getUser android/content/ContextWrapper#getUserId
