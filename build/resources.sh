#!/usr/bin/env bash
# Run by the build (generate-sources): puts the classes of the AndroidX AARs that Maven copied into
# target/aar on the class path (target/classes), and links the app's resources with theirs through
# Debian's aapt, which writes R for the app and for each library package, the binary resources that
# Robolectric loads, and the test_config.properties that points Robolectric at them.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
t=$top/target
mkdir -p "$t/classes/com/android/tools" "$t/aar-res" "$t/generated-sources/r"
res=(-S "$top/src/main/res")
pkgs=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  d=$t/aar/$name/
  if [ ! -e "$t/aar-res/$name.done" ]; then
    rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$aar")
    for jar in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$jar" ] && (cd "$t/classes" && jar xf "$jar" && rm -rf META-INF/MANIFEST.MF)
    done
    if [ -d "$d/res" ]; then
      rm -rf "$t/aar-res/$name" && cp -r "$d/res" "$t/aar-res/$name"
      # framework-res.apk is Android 10 and aapt is version 1: drop the attributes that it lacks
      # (android:lStar, API 31), and write <id> tags in its form.
      find "$t/aar-res/$name" -name '*.xml' -exec sed -i -E \
        -e 's/ android:lStar="[^"]*"//g' -e '/<(item|attr) name="android:lStar"/d' \
        -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
    fi
    touch "$t/aar-res/$name.done"
  fi
  [ -d "$t/aar-res/$name" ] && res+=(-S "$t/aar-res/$name")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$top/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  --extra-packages "$extra" -F "$t/resources.ap_"
# Code that reads a dropped android:lStar reads the library's own lStar attribute in its place.
find "$t/generated-sources/r" -name R.java -exec sed -i -E \
  's/^( *)public static final int (\w+)_lStar = ([0-9]+);/&\n\1public static final int \2_android_lStar = \3;/' {} +
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=production.rydecust.customer
PROPS
