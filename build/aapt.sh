#!/bin/bash
# Unpacks the Android libraries (AARs) that Maven copied to target/aars, puts their classes on the class path
# (target/classes) and links the app's resources with theirs through Debian's aapt: R classes go to
# target/generated-sources/r, the resource APK that Robolectric loads to target/resources.ap_.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-unpacked" "$T/generated-sources/r"
mkdir -p "$T/aar-unpacked" "$T/generated-sources/r" "$T/classes"
res_args=(-S src/main/res)
packages=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-unpacked/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 11 ]; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 does not know three newer idioms: rewrite them in the unpacked copy.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/g' {} +
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e 's/<attr format="[^"]*" (name="android:)/<attr $1/g; s/(<attr name="android:[^"]*") format="[^"]*"/$1/g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${res_args[@]}" -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"
