#!/usr/bin/env bash
# Build step (generate-sources): unpacks the support AARs onto the class path and compiles the
# Android resources with Debian's aapt into R classes, target/resources.ap_ and Robolectric's config.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
res=(-S src/main/res)
pkgs=com.alteza:com.alteza.res
for kind in main test; do
  dest=$t/classes; [ $kind = test ] && dest=$t/test-classes
  mkdir -p "$dest"
  for aar in "$t"/aar/$kind/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    if [ ! -e "$d/.unpacked" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
      for jar in "$d/classes.jar" "$d"/libs/*.jar; do
        if [ -e "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
      done
      touch "$d/.unpacked"
    fi
    if [ $kind = main ] && [ -d "$d/res" ]; then
      res+=(-S "$d/res")
      pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    fi
  done
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$t/aapt-gen"; mkdir -p "$t/aapt-gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/aapt-gen" --extra-packages "$pkgs" -F "$t/resources.ap_"
# copy only the R files that changed, so that an unchanged build recompiles nothing
(cd "$t/aapt-gen" && find . -name R.java) | while read -r f; do
  mkdir -p "$t/generated-sources/r/$(dirname "$f")"
  cmp -s "$t/aapt-gen/$f" "$t/generated-sources/r/$f" || cp "$t/aapt-gen/$f" "$t/generated-sources/r/$f"
done
mkdir -p "$t/test-config/com/android/tools"
cat > "$t/test-config/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.alteza.gallery
CFG
